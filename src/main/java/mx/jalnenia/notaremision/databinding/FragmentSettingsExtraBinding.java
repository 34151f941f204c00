/*
 * Holds typed, non-null references to the nine views of the fragment_settings_extra layout: two
 * ConstraintLayouts, an AdView, a ScrollView, an EditText, two FloatingActionButtons and two
 * TextViews. The static factories follow one pattern. Forms without a component pass
 * DataBindingUtil's default component to the deprecated Object-typed forms, which hand
 * R.layout.fragment_settings_extra to ViewDataBinding. The fields are final and are set only
 * through the protected constructor.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.jalnenia.notaremision.R;

public abstract class FragmentSettingsExtraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText notaVenta;

  @NonNull
  public final FloatingActionButton saveKo;

  @NonNull
  public final FloatingActionButton saveOk;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout waitDialog;

  /**
   * Fields are assigned in listed order. The pairs actions/waitDialog, saveKo/saveOk and
   * subtitle/title share a type each, so swapped arguments would compile but bind the wrong views.
   */
  protected FragmentSettingsExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, AdView adView, ScrollView content, EditText notaVenta,
      FloatingActionButton saveKo, FloatingActionButton saveOk, TextView subtitle, TextView title,
      ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.adView = adView;
    this.content = content;
    this.notaVenta = notaVenta;
    this.saveKo = saveKo;
    this.saveOk = saveOk;
    this.subtitle = subtitle;
    this.title = title;
    this.waitDialog = waitDialog;
  }

  @NonNull
  public static FragmentSettingsExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that both entry points share the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; with attachToRoot true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<FragmentSettingsExtraBinding>inflateInternal(inflater, R.layout.fragment_settings_extra, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSettingsExtraBinding>inflateInternal(inflater, R.layout.fragment_settings_extra, null, false, component);
  }

  public static FragmentSettingsExtraBinding bind(@NonNull View view) {
    // Resolves the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build for the view; the result is cast back to this
    // abstract type.
    return (FragmentSettingsExtraBinding)bind(component, view, R.layout.fragment_settings_extra);
  }
}
