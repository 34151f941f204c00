/*
 * Holds typed references to the views of the catalog_item_grid layout, a card-based cell, plus the
 * catalog and listener variables bound into it. Static factories either inflate that layout or
 * attach to an already inflated view. The overloads without a component pass DataBindingUtil's
 * default component to their component variants, which call ViewDataBinding with
 * R.layout.catalog_item_grid. The setters are abstract, so the subclass decides how a new catalog
 * or listener reaches the views; the getters return the stored fields unchanged.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.CatalogAdapter;
import mx.jalnenia.notaremision.persistence.model.Catalog;

/**
 * Abstract base: the subclass finds the views and passes them in; the root CardView itself is
 * exposed as cardView.
 */
public abstract class CatalogItemGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerIconActions;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout general;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The cell's item, null until a catalog is set; the subclass setter writes it and schedules a
   * rebind.
   */
  @Bindable
  protected Catalog mCatalog;

  /**
   * Receives the cell's delete and edit taps; it is read at tap time, not copied into the views.
   */
  @Bindable
  protected CatalogAdapter.CatalogListListener mListener;

  /**
   * Fields are assigned by parameter position, so a subclass must pass each view in exactly this
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected CatalogItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, CardView cardView, ConstraintLayout containerIconActions,
      ImageView delete, ConstraintLayout general, ShapeableImageView icon, TextView name,
      TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.cardView = cardView;
    this.containerIconActions = containerIconActions;
    this.delete = delete;
    this.general = general;
    this.icon = icon;
    this.name = name;
    this.phone = phone;
  }

  /**
   * The subclass shown assigns mCatalog here, so getCatalog returns the last value passed.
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
   * attachToRoot true adds the cell to root immediately; with false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static CatalogItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the binding lookup use R.layout.catalog_item_grid, so the result is typed
    // for that layout.
    return ViewDataBinding.<CatalogItemGridBinding>inflateInternal(inflater, R.layout.catalog_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a parent yet.
    return ViewDataBinding.<CatalogItemGridBinding>inflateInternal(inflater, R.layout.catalog_item_grid, null, false, component);
  }

  /**
   * The view passed in must come from catalog_item_grid, because the lookup uses that layout id.
   */
  @NonNull
  public static CatalogItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the layout id used in the lookup.
    return (CatalogItemGridBinding)bind(component, view, R.layout.catalog_item_grid);
  }
}
