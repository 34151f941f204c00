package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListViewModel;

/**
 * Typed view holder for fragment_catalog_list: the catalog list, the add button, an ad view and a
 * wait overlay. The viewModel variable is held for callers; no view reads it.
 */
public abstract class FragmentCatalogListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton addCatalog;

  @NonNull
  public final RecyclerView recyclerCatalogs;

  @NonNull
  public final ConstraintLayout waitDialog;

  @Bindable
  protected CatalogListViewModel mViewModel;

  protected FragmentCatalogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FloatingActionButton addCatalog, RecyclerView recyclerCatalogs,
      ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addCatalog = addCatalog;
    this.recyclerCatalogs = recyclerCatalogs;
    this.waitDialog = waitDialog;
  }

  public abstract void setViewModel(@Nullable CatalogListViewModel viewModel);

  @Nullable
  public CatalogListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogListBinding>inflateInternal(inflater, R.layout.fragment_catalog_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogListBinding>inflateInternal(inflater, R.layout.fragment_catalog_list, null, false, component);
  }

  public static FragmentCatalogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCatalogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogListBinding)bind(component, view, R.layout.fragment_catalog_list);
  }
}
