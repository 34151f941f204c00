package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import mx.jalnenia.notaremision.R;

/**
 * Typed view holder for fragment_configurator: the catalog name (also the preview of font and
 * colours), the font and colour spinners, the cover switch, the page count, the page list and an ad
 * view. The layout has no variables.
 */
public abstract class FragmentConfiguratorBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Spinner backgroundColorPicker;

  @NonNull
  public final Spinner fontColorPicker;

  @NonNull
  public final Spinner fontType;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView numberPages;

  @NonNull
  public final RecyclerView recyclerPages;

  @NonNull
  public final Switch useCover;

  protected FragmentConfiguratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Spinner backgroundColorPicker, Spinner fontColorPicker, Spinner fontType,
      EditText name, TextView numberPages, RecyclerView recyclerPages, Switch useCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backgroundColorPicker = backgroundColorPicker;
    this.fontColorPicker = fontColorPicker;
    this.fontType = fontType;
    this.name = name;
    this.numberPages = numberPages;
    this.recyclerPages = recyclerPages;
    this.useCover = useCover;
  }

  @NonNull
  public static FragmentConfiguratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfiguratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfiguratorBinding>inflateInternal(inflater, R.layout.fragment_configurator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfiguratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfiguratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfiguratorBinding>inflateInternal(inflater, R.layout.fragment_configurator, null, false, component);
  }

  public static FragmentConfiguratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfiguratorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfiguratorBinding)bind(component, view, R.layout.fragment_configurator);
  }
}
