/*
 * Declares the binding for R.layout.article_item. It exposes the row's containers, delete image,
 * text views and shapeable icon. It also holds two bindable values, an Article and an
 * ArticleAdapter.ArticleListListener, whose setters the subclass implements to refresh the views
 * or route clicks. inflate builds a new tree from the layout and bind wraps an existing one, and
 * the overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.ArticleAdapter;
import mx.jalnenia.notaremision.persistence.model.Article;

public abstract class ArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final ConstraintLayout general;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Article whose fields fill the row; null until setArticle is called.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Receiver for the row's click actions; the subclass reads it at click time, so while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected ArticleAdapter.ArticleListListener mListener;

  /**
   * The view arguments arrive in alphabetical field order; the subclass picks each one out of its
   * bindings array by slot index.
   */
  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, ImageView delete, TextView descripcion, ConstraintLayout general,
      ShapeableImageView icon, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.delete = delete;
    this.descripcion = descripcion;
    this.general = general;
    this.icon = icon;
    this.price = price;
    this.title = title;
  }

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public ArticleAdapter.ArticleListListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ArticleAdapter.ArticleListListener listener);

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ArticleItemBinding>inflateInternal(inflater, R.layout.article_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the tree is returned on its own.
    return ViewDataBinding.<ArticleItemBinding>inflateInternal(inflater, R.layout.article_item, null, false, component);
  }

  public static ArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.article_item.
    return (ArticleItemBinding)bind(component, view, R.layout.article_item);
  }
}
