/*
 * Holds typed references to the views of the catalog_item layout together with the catalog and
 * listener variables bound into it, and provides static factories that either inflate that layout
 * or attach to a view already inflated from it. The overloads without a component forward to their
 * component variants with DataBindingUtil's default component. Those variants reach
 * ViewDataBinding through R.layout.catalog_item. The setters are abstract, so a subclass decides
 * how a new catalog or listener reaches the views, while the getters return the stored fields.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.CatalogAdapter;
import mx.jalnenia.notaremision.persistence.model.Catalog;

/**
 * Abstract base: a subclass locates the views, passes them through the constructor and implements
 * the two setters that drive the binding.
 */
public abstract class CatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final ConstraintLayout containerIconActions;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView exportPdf;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView labelPages;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  /**
   * The row's item, protected so the subclass setter can assign it; null until a catalog is set.
   */
  @Bindable
  protected Catalog mCatalog;

  /**
   * Receives the row's click actions; the subclass reads it when a click happens, not when the row
   * is bound.
   */
  @Bindable
  protected CatalogAdapter.CatalogListListener mListener;

  /**
   * A subclass must pass each view in the position declared here, because the constructor assigns
   * the fields by parameter order; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected CatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, ConstraintLayout containerIconActions, ImageView delete,
      ImageView exportPdf, ShapeableImageView icon, TextView labelPages, ImageView share,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.containerIconActions = containerIconActions;
    this.delete = delete;
    this.exportPdf = exportPdf;
    this.icon = icon;
    this.labelPages = labelPages;
    this.share = share;
    this.title = title;
  }

  /**
   * The subclass shown stores the value in mCatalog and schedules a rebind, so getCatalog returns
   * the last value passed here.
   */
  public abstract void setCatalog(@Nullable Catalog catalog);

  @Nullable
  public Catalog getCatalog() {
    return mCatalog;
  }

  public abstract void setListener(@Nullable CatalogAdapter.CatalogListListener listener);

  @Nullable
  public CatalogAdapter.CatalogListListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the new row is added to root at once; with false, a non-null root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding lookup are both keyed by R.layout.catalog_item, so the returned object
    // is typed for that layout.
    return ViewDataBinding.<CatalogItemBinding>inflateInternal(inflater, R.layout.catalog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view receives no parent layout
    // parameters.
    return ViewDataBinding.<CatalogItemBinding>inflateInternal(inflater, R.layout.catalog_item, null, false, component);
  }

  /**
   * The view must have been inflated from catalog_item, because the lookup is keyed by that layout
   * id.
   */
  @NonNull
  public static CatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CatalogItemBinding)bind(component, view, R.layout.catalog_item);
  }
}
