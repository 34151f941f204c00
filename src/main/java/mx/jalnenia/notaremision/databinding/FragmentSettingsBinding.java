/*
 * Gives typed, non-null references to the 35 named views of the fragment_settings layout: thirteen
 * TextViews, eight EditTexts, six ImageViews, three ConstraintLayouts, two FloatingActionButtons,
 * and one each of ScrollView, AdView and Switch. Instances come from the static inflate or bind
 * factories. The component-less forms pass DataBindingUtil's default component to the deprecated
 * Object-typed forms, which hand R.layout.fragment_settings to ViewDataBinding. The subclass in
 * this package attaches HTML label text and input checks to several of these views on each full
 * rebind, so code that sets text or validators on those views directly may be overwritten.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView albumLogo;

  @NonNull
  public final ImageView cameraLogo;

  @NonNull
  public final TextView completeAddress;

  @NonNull
  public final ConstraintLayout containerLogo;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView contentCurp;

  /**
   * On each full rebind, the subclass renders the setting_email string resource into this view as
   * HTML.
   */
  @NonNull
  public final TextView contentEmail;

  @NonNull
  public final TextView contentFijo;

  @NonNull
  public final TextView contentMovil;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentNotaInicial;

  @NonNull
  public final TextView contentPersona;

  @NonNull
  public final TextView contentRazon;

  @NonNull
  public final TextView contentRfc;

  @NonNull
  public final EditText curpValue;

  @NonNull
  public final ImageView deleteLogo;

  /**
   * Its text is reset from the setting_address resource, rendered as HTML, on each full rebind.
   */
  @NonNull
  public final TextView direccionRef;

  @NonNull
  public final ImageView editLogo;

  /**
   * The subclass registers an empty-value check and a type check named "email" on this input.
   */
  @NonNull
  public final EditText emailValue;

  /**
   * Receives an empty-value check with the required_field message on each full rebind.
   */
  @NonNull
  public final EditText initialNote;

  @NonNull
  public final TextView labelSize;

  @NonNull
  public final ImageView logo;

  /**
   * Receives an empty-value check with the required_field message on each full rebind.
   */
  @NonNull
  public final EditText movilValue;

  /**
   * Receives an empty-value check with the required_field message on each full rebind.
   */
  @NonNull
  public final EditText nombreValue;

  @NonNull
  public final TextView notaWarn;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final EditText razonValue;

  @NonNull
  public final EditText rfcValue;

  @NonNull
  public final FloatingActionButton saveKo;

  @NonNull
  public final FloatingActionButton saveOk;

  @NonNull
  public final Switch tipoPersonaValue;

  @NonNull
  public final ConstraintLayout waitDialog;

  /**
   * Assigns all 35 parameters to fields in listed order. Thirteen are TextViews, eight are
   * EditTexts and six are ImageViews, so passing two same-typed views in swapped order compiles
   * silently but binds the wrong views. The argument order must match the parameter list exactly.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, AdView adView, ImageView addressIcon, ImageView albumLogo,
      ImageView cameraLogo, TextView completeAddress, ConstraintLayout containerLogo,
      ScrollView content, TextView contentCurp, TextView contentEmail, TextView contentFijo,
      TextView contentMovil, TextView contentName, TextView contentNotaInicial,
      TextView contentPersona, TextView contentRazon, TextView contentRfc, EditText curpValue,
      ImageView deleteLogo, TextView direccionRef, ImageView editLogo, EditText emailValue,
      EditText initialNote, TextView labelSize, ImageView logo, EditText movilValue,
      EditText nombreValue, TextView notaWarn, EditText phoneValue, EditText razonValue,
      EditText rfcValue, FloatingActionButton saveKo, FloatingActionButton saveOk,
      Switch tipoPersonaValue, ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.adView = adView;
    this.addressIcon = addressIcon;
    this.albumLogo = albumLogo;
    this.cameraLogo = cameraLogo;
    this.completeAddress = completeAddress;
    this.containerLogo = containerLogo;
    this.content = content;
    this.contentCurp = contentCurp;
    this.contentEmail = contentEmail;
    this.contentFijo = contentFijo;
    this.contentMovil = contentMovil;
    this.contentName = contentName;
    this.contentNotaInicial = contentNotaInicial;
    this.contentPersona = contentPersona;
    this.contentRazon = contentRazon;
    this.contentRfc = contentRfc;
    this.curpValue = curpValue;
    this.deleteLogo = deleteLogo;
    this.direccionRef = direccionRef;
    this.editLogo = editLogo;
    this.emailValue = emailValue;
    this.initialNote = initialNote;
    this.labelSize = labelSize;
    this.logo = logo;
    this.movilValue = movilValue;
    this.nombreValue = nombreValue;
    this.notaWarn = notaWarn;
    this.phoneValue = phoneValue;
    this.razonValue = razonValue;
    this.rfcValue = rfcValue;
    this.saveKo = saveKo;
    this.saveOk = saveOk;
    this.tipoPersonaValue = tipoPersonaValue;
    this.waitDialog = waitDialog;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that both entry points use the same layout id and
    // component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; with attachToRoot true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Resolves the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for an existing view; the result is cast
    // back to this abstract type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
