package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;

/**
 * Binding of fragment_note_old, an earlier note screen that no fragment inflates any more. It has
 * no views with ids and no variables.
 */
public abstract class FragmentNoteOldBinding extends ViewDataBinding {
  protected FragmentNoteOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNoteOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteOldBinding>inflateInternal(inflater, R.layout.fragment_note_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteOldBinding>inflateInternal(inflater, R.layout.fragment_note_old, null, false, component);
  }

  public static FragmentNoteOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNoteOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoteOldBinding)bind(component, view, R.layout.fragment_note_old);
  }
}
