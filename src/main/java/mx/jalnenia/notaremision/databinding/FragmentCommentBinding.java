/*
 * Gives typed access to the nine views of the fragment_comment layout and provides the static ways
 * to obtain such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_comment, and each bind overload ends in ViewDataBinding.bind, using the
 * default binding component when none is passed. The concrete subclass fills the final view fields
 * once through the constructor, and they never change afterwards.
 */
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
 * Holds the views of fragment_comment: the comment text, the extra image with its four actions and
 * the accept/cancel buttons. The layout declares no variables.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumIcono;

  @NonNull
  public final ImageView cameraIcono;

  @NonNull
  public final ImageView deleteComment;

  @NonNull
  public final ImageView deleteIcono;

  @NonNull
  public final ImageView editIcono;

  @NonNull
  public final ImageView icono;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
   * are ordered by field name (albumIcono first, positiveButton last), not by layout position, so
   * a subclass must pass its views in this order.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumIcono, ImageView cameraIcono, ImageView deleteComment, ImageView deleteIcono,
      ImageView editIcono, ImageView icono, EditText inputValue, Button negativeButton,
      Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumIcono = albumIcono;
    this.cameraIcono = cameraIcono;
    this.deleteComment = deleteComment;
    this.deleteIcono = deleteIcono;
    this.editIcono = editIcono;
    this.icono = icono;
    this.inputValue = inputValue;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root layout_ attributes
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create for view, so the cast
    // holds only for a view inflated from fragment_comment.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
