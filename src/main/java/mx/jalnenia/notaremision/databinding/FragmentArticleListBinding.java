package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.ui.articles.ArticleListViewModel;

/**
 * Typed view holder for fragment_article_list: the article list, the add and export buttons, an ad
 * view and a wait overlay. The viewModel variable is held for callers; no view reads it.
 */
public abstract class FragmentArticleListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton addArticle;

  @NonNull
  public final FloatingActionButton exportPdf;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final ConstraintLayout waitDialog;

  @Bindable
  protected ArticleListViewModel mViewModel;

  protected FragmentArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FloatingActionButton addArticle, FloatingActionButton exportPdf,
      RecyclerView recyclerArticles, ConstraintLayout waitDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addArticle = addArticle;
    this.exportPdf = exportPdf;
    this.recyclerArticles = recyclerArticles;
    this.waitDialog = waitDialog;
  }

  public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

  @Nullable
  public ArticleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list, null, false, component);
  }

  public static FragmentArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleListBinding)bind(component, view, R.layout.fragment_article_list);
  }
}
