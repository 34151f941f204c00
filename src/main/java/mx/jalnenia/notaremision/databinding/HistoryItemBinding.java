/*
 * Gives each history_item row typed access to seven views and two bindable values, a Note and its
 * NoteListListener. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.history_item, and the shorter overloads fill in DataBindingUtil's default component.
 * HistoryItemBindingImpl supplies the setters: setNote marks the text views for rebinding, while
 * the listener is looked up only when a click arrives.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.HistoryAdapter;
import mx.jalnenia.notaremision.persistence.model.Note;

/**
 * Holds the views of history_item, plus the note shown and the listener that receives its
 * clicks. Either may be null.
 */
public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView build;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final TextView importe;

  @NonNull
  public final TextView numItems;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView reportError;

  /**
   * HistoryItemBindingImpl reads this at click time and not during binding, so a replacement
   * listener takes effect on the very next click.
   */
  @Bindable
  protected HistoryAdapter.NoteListListener mListener;

  /**
   * This note feeds the number, date, item count and importe texts. In the default locale, a note
   * with id 42 and importe 12.5 shows 00000042 and $ 12.50, and a null note shows 00000000 and $
   * 0.00.
   */
  @Bindable
  protected Note mNote;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView build, ImageView delete, TextView fecha, TextView importe, TextView numItems,
      TextView number, ImageView reportError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.build = build;
    this.delete = delete;
    this.fecha = fecha;
    this.importe = importe;
    this.numItems = numItems;
    this.number = number;
    this.reportError = reportError;
  }

  /**
   * The implementation stores the value and requests a rebind, and getListener returns the stored
   * value without binding.
   */
  public abstract void setListener(@Nullable HistoryAdapter.NoteListListener listener);

  @Nullable
  public HistoryAdapter.NoteListListener getListener() {
    return mListener;
  }

  /**
   * Setting the same Note again still marks it dirty and requests a rebind, because the
   * implementation makes no equality check.
   */
  public abstract void setNote(@Nullable Note note);

  @Nullable
  public Note getNote() {
    return mNote;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root supplies the layout parameters for the row's root
    // view, which a row inside a RecyclerView needs.
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, null, false, component);
  }

  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated history_item.
    return (HistoryItemBinding)bind(component, view, R.layout.history_item);
  }
}
