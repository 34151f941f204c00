/*
 * Declares the typed view references for fragment_note and the static entry points that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_note, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id, so the data binding library builds the concrete binding. The fields are set once, in
 * the protected constructor, which FragmentNoteBindingImpl calls with views it has already found
 * by id.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import mx.jalnenia.notaremision.R;

/**
 * Holds the views of fragment_note: the customer, the article list, the totals, the buttons
 * that pick and save, an ad view and a wait overlay. The layout declares no variables.
 */
public abstract class FragmentNoteBinding extends ViewDataBinding {
  /**
   * Each field is final and set only by the constructor; FragmentNoteBindingImpl fills this one
   * from slot 16, the view with id adView.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button clearData;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView discountTextValue;

  @NonNull
  public final TextView importeTextValue;

  @NonNull
  public final Button pickArticle;

  @NonNull
  public final Button pickCustomer;

  @NonNull
  public final Button pickDiscount;

  @NonNull
  public final Button pickToAmount;

  /**
   * Set from slot 5, the view with id recycler_articles.
   */
  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final Button refreshData;

  @NonNull
  public final Button saveAndGenerate;

  @NonNull
  public final TextView toAmountTextValue;

  @NonNull
  public final TextView toRestTextValue;

  @NonNull
  public final TextView valorTotalTextValue;

  /**
   * The view with id wait_dialog, slot 17, must be a ConstraintLayout or a subclass, or the cast
   * in FragmentNoteBindingImpl fails.
   */
  @NonNull
  public final ConstraintLayout waitDialog;

  /**
   * Parameters follow the field names in alphabetical order, so callers pass views in that order,
   * not in layout order. _localFieldCount is the number of observable fields the subclass tracks,
   * and FragmentNoteBindingImpl passes 0.
   */
  protected FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button clearData, TextView customerAddress, TextView customerName,
      TextView discountTextValue, TextView importeTextValue, Button pickArticle,
      Button pickCustomer, Button pickDiscount, Button pickToAmount, RecyclerView recyclerArticles,
      Button refreshData, Button saveAndGenerate, TextView toAmountTextValue,
      TextView toRestTextValue, TextView valorTotalTextValue, ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clearData = clearData;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.discountTextValue = discountTextValue;
    this.importeTextValue = importeTextValue;
    this.pickArticle = pickArticle;
    this.pickCustomer = pickCustomer;
    this.pickDiscount = pickDiscount;
    this.pickToAmount = pickToAmount;
    this.recyclerArticles = recyclerArticles;
    this.refreshData = refreshData;
    this.saveAndGenerate = saveAndGenerate;
    this.toAmountTextValue = toAmountTextValue;
    this.toRestTextValue = toRestTextValue;
    this.valorTotalTextValue = valorTotalTextValue;
    this.waitDialog = waitDialog;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; in both cases a non-null root
    // supplies the layout params of the top view.
    return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the top view of fragment_note are ignored and the
    // tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, null, false, component);
  }

  public static FragmentNoteBinding bind(@NonNull View view) {
    // The view should be the top view of an inflated fragment_note tree, because the binding is
    // built for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for R.layout.fragment_note to this type.
    return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
  }
}
