/*
 * Gives typed access to the seven views of the custom_content_dialog layout: a title, a switch, a
 * text input, a TextThumbSeekBar from the app's widget package, two buttons and their container.
 * Static factories either inflate that layout or attach to an already inflated view. The overloads
 * without a component use DataBindingUtil's default component. No variables are declared, so
 * callers read and write the views directly.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.widget.TextThumbSeekBar;

/**
 * Abstract base with no bindable variables; a subclass only supplies the found views through the
 * constructor.
 */
public abstract class CustomContentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentInput;

  /**
   * A custom seek bar type from the app itself, not a platform widget.
   */
  @NonNull
  public final TextThumbSeekBar inputPercentage;

  @NonNull
  public final Switch inputType;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned by parameter position, so a subclass must pass the views in exactly this
   * order.
   */
  protected CustomContentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentInput, TextThumbSeekBar inputPercentage, Switch inputType,
      EditText inputValue, Button negativeButton, Button positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.inputPercentage = inputPercentage;
    this.inputType = inputType;
    this.inputValue = inputValue;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  /**
   * attachToRoot true adds the dialog content to root at once; false leaves adding it to the
   * caller.
   */
  @NonNull
  public static CustomContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup are keyed by R.layout.custom_content_dialog.
    return ViewDataBinding.<CustomContentDialogBinding>inflateInternal(inflater, R.layout.custom_content_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated content gets no parent layout parameters, which suits content
    // handed to a dialog afterwards.
    return ViewDataBinding.<CustomContentDialogBinding>inflateInternal(inflater, R.layout.custom_content_dialog, null, false, component);
  }

  /**
   * The view must come from custom_content_dialog, since the lookup uses that layout id.
   */
  @NonNull
  public static CustomContentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomContentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomContentDialogBinding)bind(component, view, R.layout.custom_content_dialog);
  }
}
