package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.jalnenia.notaremision.R;

/**
 * Typed view holder for fragment_detail_customer: the name (required), mobile, phone and e-mail
 * (checked as an address) editors, the "sin dirección" switch with the address block it hides, the save
 * button, an ad view and a wait overlay. The layout has no variables.
 */
public abstract class FragmentDetailCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView completeAddress;

  @NonNull
  public final LinearLayout contentAdddres;

  @NonNull
  public final EditText emailValue;

  @NonNull
  public final EditText movilValue;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final EditText razonSocialValue;

  @NonNull
  public final FloatingActionButton saveOk;

  @NonNull
  public final ConstraintLayout waitDialog;

  @NonNull
  public final Switch withoutAddressValue;

  protected FragmentDetailCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView addressIcon, TextView completeAddress, LinearLayout contentAdddres,
      EditText emailValue, EditText movilValue, EditText phoneValue, EditText razonSocialValue,
      FloatingActionButton saveOk, ConstraintLayout waitDialog, Switch withoutAddressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addressIcon = addressIcon;
    this.completeAddress = completeAddress;
    this.contentAdddres = contentAdddres;
    this.emailValue = emailValue;
    this.movilValue = movilValue;
    this.phoneValue = phoneValue;
    this.razonSocialValue = razonSocialValue;
    this.saveOk = saveOk;
    this.waitDialog = waitDialog;
    this.withoutAddressValue = withoutAddressValue;
  }

  @NonNull
  public static FragmentDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCustomerBinding>inflateInternal(inflater, R.layout.fragment_detail_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCustomerBinding>inflateInternal(inflater, R.layout.fragment_detail_customer, null, false, component);
  }

  public static FragmentDetailCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDetailCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailCustomerBinding)bind(component, view, R.layout.fragment_detail_customer);
  }
}
