/*
 * Gives each note_article_item row typed access to eleven views and two bindable values, a
 * NoteArticle and its NoteArticleListListener. The constructor only stores the views a subclass
 * passes in. The setters are abstract, so how a new article or listener reaches the views is left
 * to that subclass, while the getters return whatever was last stored. The inflate and bind
 * overloads all resolve to R.layout.note_article_item, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.NoteArticleAdapter;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;

/**
 * Holds the views of note_article_item, plus the note article shown and the listener that
 * receives its clicks. Either may be null.
 */
public abstract class NoteArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final ImageView iconLess;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextView importe;

  @NonNull
  public final TextView importeReference;

  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final TextView puReference;

  @NonNull
  public final TextView puValue;

  /**
   * quantity is an EditText, so its text can change through user input as well as through binding.
   */
  @NonNull
  public final EditText quantity;

  @NonNull
  public final ConstraintLayout quantityControl;

  /**
   * A subclass writes this field in setListener, and getListener returns it with no null check, so
   * callers must handle null.
   */
  @Bindable
  protected NoteArticleAdapter.NoteArticleListListener mListener;

  /**
   * Holds the article shown in the row; getNoteArticle returns it as stored, and it stays null
   * until setNoteArticle is given a value.
   */
  @Bindable
  protected NoteArticle mNoteArticle;

  protected NoteArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView descripcion, ImageView iconLess, ImageView iconMore,
      TextView importe, TextView importeReference, ConstraintLayout prices, TextView puReference,
      TextView puValue, EditText quantity, ConstraintLayout quantityControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.descripcion = descripcion;
    this.iconLess = iconLess;
    this.iconMore = iconMore;
    this.importe = importe;
    this.importeReference = importeReference;
    this.prices = prices;
    this.puReference = puReference;
    this.puValue = puValue;
    this.quantity = quantity;
    this.quantityControl = quantityControl;
  }

  public abstract void setListener(@Nullable NoteArticleAdapter.NoteArticleListListener listener);

  @Nullable
  public NoteArticleAdapter.NoteArticleListListener getListener() {
    return mListener;
  }

  public abstract void setNoteArticle(@Nullable NoteArticle noteArticle);

  @Nullable
  public NoteArticle getNoteArticle() {
    return mNoteArticle;
  }

  @NonNull
  public static NoteArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters come from whatever component
    // has been set globally, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoteArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoteArticleItemBinding>inflateInternal(inflater, R.layout.note_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoteArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoteArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root view gets no layout parameters from a container.
    return ViewDataBinding.<NoteArticleItemBinding>inflateInternal(inflater, R.layout.note_article_item, null, false, component);
  }

  public static NoteArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NoteArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated note_article_item.
    return (NoteArticleItemBinding)bind(component, view, R.layout.note_article_item);
  }
}
