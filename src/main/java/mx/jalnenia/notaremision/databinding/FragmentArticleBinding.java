/*
 * Declares the typed holder for fragment_article: ten final view references, set once by the
 * constructor from an implementation's slot array, plus the bindable viewModel, which only
 * subclasses set through setViewModel. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_article. The short forms supply
 * DataBindingUtil's default component, and the generic call or explicit cast returns this type.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.ui.articles.ArticleViewModel;

/**
 * Typed view holder for fragment_article: the icon with its album, camera, edit and delete icons,
 * the descripcion and precio_unitario editors (filled from viewModel.article and both required),
 * the save button, an ad view and a wait overlay.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView albumIcono;

  @NonNull
  public final ImageView cameraIcono;

  @NonNull
  public final ImageView deleteIcono;

  @NonNull
  public final EditText descripcion;

  @NonNull
  public final ImageView editIcono;

  @NonNull
  public final ImageView icono;

  @NonNull
  public final EditText precioUnitario;

  @NonNull
  public final FloatingActionButton save;

  @NonNull
  public final ConstraintLayout waitDialog;

  /**
   * Holds the last value passed to setViewModel. getViewModel only reads it, so it stays null
   * until a subclass sets it.
   */
  @Bindable
  protected ArticleViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * implementation passes 1, for viewModel.article.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView albumIcono, ImageView cameraIcono, ImageView deleteIcono,
      EditText descripcion, ImageView editIcono, ImageView icono, EditText precioUnitario,
      FloatingActionButton save, ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.albumIcono = albumIcono;
    this.cameraIcono = cameraIcono;
    this.deleteIcono = deleteIcono;
    this.descripcion = descripcion;
    this.editIcono = editIcono;
    this.icono = icono;
    this.precioUnitario = precioUnitario;
    this.save = save;
    this.waitDialog = waitDialog;
  }

  /**
   * Abstract so that the implementation can also flag a rebind and notify BR.viewModel when the
   * value changes.
   */
  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  @Nullable
  public ArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    // Binds a fragment_article view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the implementation class through the app's mapper for R.layout.fragment_article and
    // narrows the result to this type.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
