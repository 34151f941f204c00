/*
 * Declares the binding for R.layout.article_item_grid. It exposes the card, its containers, the
 * delete image, the shapeable icon and two text views. It also holds a bindable Article and an
 * ArticleAdapter.ArticleListListener, whose setters the subclass implements. inflate builds a new
 * tree from that layout and bind wraps an existing one, with the overloads that take no component
 * falling back to DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.ArticleAdapter;
import mx.jalnenia.notaremision.persistence.model.Article;

public abstract class ArticleItemGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerIconActions;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout general;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Text view the subclass fills with the article's description.
   */
  @NonNull
  public final TextView name;

  /**
   * Text view the subclass fills with the unit price as plain String.valueOf text, without a
   * currency prefix.
   */
  @NonNull
  public final TextView phone;

  /**
   * Article shown in the card; getArticle returns null until one is set.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Click receiver; while it is null, the card's clicks do nothing in the subclass.
   */
  @Bindable
  protected ArticleAdapter.ArticleListListener mListener;

  /**
   * Views arrive in alphabetical field order; the subclass maps each one to a slot of its bindings
   * array.
   */
  protected ArticleItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actions, CardView cardView, ConstraintLayout containerIconActions,
      ImageView delete, ConstraintLayout general, ShapeableImageView icon, TextView name,
      TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.cardView = cardView;
    this.containerIconActions = containerIconActions;
    this.delete = delete;
    this.general = general;
    this.icon = icon;
    this.name = name;
    this.phone = phone;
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
  public static ArticleItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ArticleItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<ArticleItemGridBinding>inflateInternal(inflater, R.layout.article_item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ArticleItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the tree is returned on its own.
    return ViewDataBinding.<ArticleItemGridBinding>inflateInternal(inflater, R.layout.article_item_grid, null, false, component);
  }

  public static ArticleItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ArticleItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.article_item_grid.
    return (ArticleItemGridBinding)bind(component, view, R.layout.article_item_grid);
  }
}
