package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;

/**
 * Holds the views of fragment_politica: the policy text and the accept button. The layout declares
 * no variables.
 */
public abstract class FragmentPoliticaBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  protected FragmentPoliticaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
  }

  @NonNull
  public static FragmentPoliticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPoliticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoliticaBinding>inflateInternal(inflater, R.layout.fragment_politica, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoliticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPoliticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoliticaBinding>inflateInternal(inflater, R.layout.fragment_politica, null, false, component);
  }

  public static FragmentPoliticaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPoliticaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPoliticaBinding)bind(component, view, R.layout.fragment_politica);
  }
}
