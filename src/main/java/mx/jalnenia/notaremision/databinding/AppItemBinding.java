/*
 * Declares the binding for the R.layout.app_item layout. It holds the card, text and image views
 * found in that layout plus one bindable App, and leaves setApp to the subclass that pushes the
 * App into the views. The static inflate methods build a new view tree from the layout, while bind
 * wraps a view tree that already exists. The shorter overloads all pass
 * DataBindingUtil.getDefaultComponent() on to the longer ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.App;

public abstract class AppItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  /**
   * Last App handed to setApp; getApp returns it as stored, which is null before any set.
   */
  @Bindable
  protected App mApp;

  /**
   * Called by the subclass with views it has already pulled out of the inflated tree;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView name, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.name = name;
    this.photo = photo;
  }

  @Nullable
  public App getApp() {
    return mApp;
  }

  public abstract void setApp(@Nullable App app);

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<AppItemBinding>inflateInternal(inflater, R.layout.app_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemBinding>inflateInternal(inflater, R.layout.app_item, null, false, component);
  }

  public static AppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.app_item.
    return (AppItemBinding)bind(component, view, R.layout.app_item);
  }
}
