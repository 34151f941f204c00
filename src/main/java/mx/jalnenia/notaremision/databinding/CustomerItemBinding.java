/*
 * Holds typed references to the views of the customer_item layout, along with the customer and
 * listener variables bound into it. Static factories either inflate that layout or attach to an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to their component variants, which call ViewDataBinding with R.layout.customer_item.
 * The setters are abstract, so a subclass decides how a new customer or listener reaches the
 * views; the getters return the stored fields.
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
import mx.jalnenia.notaremision.adapter.CustomerAdapter;
import mx.jalnenia.notaremision.persistence.model.Customer;

/**
 * Abstract base: a subclass finds the six views, passes them in and implements both setters.
 */
public abstract class CustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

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
   * The row's customer; it stays null until setCustomer runs.
   */
  @Bindable
  protected Customer mCustomer;

  /**
   * Receiver for the row's actions; its type comes from CustomerAdapter.
   */
  @Bindable
  protected CustomerAdapter.CustomerListListener mListener;

  /**
   * Fields are assigned by parameter position, so views must be passed in exactly this order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected CustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, ImageView delete, ConstraintLayout general, ShapeableImageView icon,
      TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.delete = delete;
    this.general = general;
    this.icon = icon;
    this.name = name;
    this.phone = phone;
  }

  /**
   * Whatever the subclass stores in mCustomer here is what getCustomer returns.
   */
  public abstract void setCustomer(@Nullable Customer customer);

  @Nullable
  public Customer getCustomer() {
    return mCustomer;
  }

  public abstract void setListener(@Nullable CustomerAdapter.CustomerListListener listener);

  @Nullable
  public CustomerAdapter.CustomerListListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot true adds the row to root immediately; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup are both keyed by R.layout.customer_item.
    return ViewDataBinding.<CustomerItemBinding>inflateInternal(inflater, R.layout.customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row has no parent layout parameters yet.
    return ViewDataBinding.<CustomerItemBinding>inflateInternal(inflater, R.layout.customer_item, null, false, component);
  }

  /**
   * The view must have been inflated from customer_item, since the lookup uses that layout id.
   */
  @NonNull
  public static CustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerItemBinding)bind(component, view, R.layout.customer_item);
  }
}
