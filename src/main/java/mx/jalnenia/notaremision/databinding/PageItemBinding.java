/*
 * Base type for the page_item layout. It holds final references to its six views and the bindable
 * Article that setArticle fills in. The static inflate and bind methods all load or attach
 * R.layout.page_item; the overloads without a component use DataBindingUtil's default component. A
 * concrete subclass keeps the views in step with the article.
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
import mx.jalnenia.notaremision.persistence.model.Article;

public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descripcion;

  @NonNull
  public final ConstraintLayout general;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView imageviewReorder;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Current article. It is read through getArticle and written only by the subclass's setArticle.
   */
  @Bindable
  protected Article mArticle;

  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descripcion, ConstraintLayout general, ShapeableImageView icon,
      ImageView imageviewReorder, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descripcion = descripcion;
    this.general = general;
    this.icon = icon;
    this.imageviewReorder = imageviewReorder;
    this.price = price;
    this.title = title;
  }

  /**
   * Implementations store the article and schedule a rebind. Null is allowed and shows the
   * layout's fallback values.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from page_item; the casts assume that
   * layout.
   */
  public static PageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageItemBinding)bind(component, view, R.layout.page_item);
  }
}
