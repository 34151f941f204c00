/*
 * Holds typed references to the four views of the fragment_preview layout (an ImageView, a
 * TextView, a SubsamplingScaleImageView and a ConstraintLayout) and offers static factories that
 * either inflate that layout or attach to an existing view. Each factory without a component
 * argument fetches DataBindingUtil's default component and passes it to its deprecated
 * Object-typed twin, which gives R.layout.fragment_preview to ViewDataBinding. Since the class is
 * abstract, the object returned is always a subclass instance, which fills the final fields
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import mx.jalnenia.notaremision.R;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentDireccion;

  @NonNull
  public final SubsamplingScaleImageView previewNote;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only stores the views it is handed and looks none up, so the caller must pass views taken from
   * the same fragment_preview tree; the local field count goes straight to ViewDataBinding.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView contentDireccion, SubsamplingScaleImageView previewNote,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentDireccion = contentDireccion;
    this.previewNote = previewNote;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // parameters, and with attachToRoot true the inflated tree is also added to it as a child.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree detached, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    // The default component is null unless the app has installed one, and null is accepted here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for the view; the result is then
    // cast back to this abstract type.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
