/*
 * Exposes the five named views of fragment_customer_list plus a viewModel slot, together with the
 * static inflate and bind entry points that produce a binding for that layout. Inflation goes
 * through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind, both keyed by R.layout.fragment_customer_list, with the default binding
 * component when none is given. The view fields are final and filled once by the subclass
 * constructor. mViewModel is the only field that changes later: the subclass's setViewModel writes
 * it and getViewModel reads it back.
 */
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
import mx.jalnenia.notaremision.ui.customers.CustomerListViewModel;

/**
 * Typed view holder for fragment_customer_list: the customer list, the add and export buttons, an
 * ad view and a wait overlay. The viewModel variable is held for callers; no view reads it.
 */
public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton addCustomer;

  @NonNull
  public final FloatingActionButton exportPdf;

  @NonNull
  public final RecyclerView recyclerCustomers;

  @NonNull
  public final ConstraintLayout waitDialog;

  @Bindable
  protected CustomerListViewModel mViewModel;

  /**
   * The views come in field-name order (adView, addCustomer, exportPdf, recyclerCustomers,
   * waitDialog), and a subclass must match that order.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FloatingActionButton addCustomer, FloatingActionButton exportPdf,
      RecyclerView recyclerCustomers, ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addCustomer = addCustomer;
    this.exportPdf = exportPdf;
    this.recyclerCustomers = recyclerCustomers;
    this.waitDialog = waitDialog;
  }

  /**
   * Left abstract so the subclass decides what storing a new value triggers. A null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable CustomerListViewModel viewModel);

  @Nullable
  public CustomerListViewModel getViewModel() {
    // Returns the last value set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its root layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper creates for view, so the cast holds
    // only for a view from fragment_customer_list.
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
