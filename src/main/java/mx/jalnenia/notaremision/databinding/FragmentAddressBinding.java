package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;

/**
 * Typed view holder for fragment_address (shown in a dialog): the seven address editors, of which all
 * but num_int_value are required, the accept and cancel buttons and the close icon. The layout has no
 * variables.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button addressKo;

  @NonNull
  public final Button addressOk;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText coloniaValue;

  @NonNull
  public final EditText cpValue;

  @NonNull
  public final EditText estadoValue;

  @NonNull
  public final EditText municipioValue;

  @NonNull
  public final EditText numExtValue;

  @NonNull
  public final EditText numIntValue;

  @NonNull
  public final EditText streetValue;

  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addressKo, Button addressOk, ImageView closeButton, EditText coloniaValue,
      EditText cpValue, EditText estadoValue, EditText municipioValue, EditText numExtValue,
      EditText numIntValue, EditText streetValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressKo = addressKo;
    this.addressOk = addressOk;
    this.closeButton = closeButton;
    this.coloniaValue = coloniaValue;
    this.cpValue = cpValue;
    this.estadoValue = estadoValue;
    this.municipioValue = municipioValue;
    this.numExtValue = numExtValue;
    this.numIntValue = numIntValue;
    this.streetValue = streetValue;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
