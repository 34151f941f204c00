/*
 * Binds one Article to the page_item row: description, icon bytes, price and title. setArticle
 * stores the article, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings runs its updates whenever either bit is in the 0x3 mask. A null article or a
 * null title falls back to defaults rather than failing.
 */
package mx.jalnenia.notaremision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.model.Article;

public class PageItemBindingImpl extends PageItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // general and imageview_reorder have ids but no expressions. They get slots 5 and 6 after the
    // tagged views 0–4.
    sViewsWithIds.put(R.id.general, 5);
    sViewsWithIds.put(R.id.imageview_reorder, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bit 0x1 is article and bit 0x2 is a full invalidation. Starting at -1 keeps the binding dirty
   * until the constructor runs.
   */
  private long mDirtyFlags = -1L;

  public PageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0–4 for the tagged views and 5–6 for the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.descripcion.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.article == variableId) {
      setArticle((Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable Article Article) {
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.article);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a setArticle call during this pass is kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Article article = mArticle;
    java.lang.String permutationP = null;
    java.lang.String articleDescripcion = null;
    java.lang.String articleTitle = null;
    boolean articleTitleJavaLangObjectNull = false;
    float articlePrecioUnitario = 0f;
    byte[] articleIcono = null;

    // With a null article, every value keeps its default: null description and icon, price 0 and a
    // null title.
    if ((dirtyFlags & 0x3L) != 0) {



        if (article != null) {
          // read article.descripcion
          articleDescripcion = article.getDescripcion();
          // read article.title
          articleTitle = article.getTitle();
          // read article.precioUnitario
          articlePrecioUnitario = article.getPrecioUnitario();
          // read article.icono
          articleIcono = article.getIcono();
        }


        // read article.title != null
        articleTitleJavaLangObjectNull = (articleTitle) != (null);
      // These extra bits mark which title branch applies. They live only in the local copy and are
      // not checked later in this method.
      if((dirtyFlags & 0x3L) != 0) {
        if(articleTitleJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read article.precioUnitario + ""
        permutationP = (articlePrecioUnitario) + ("");
        // read ("$ ") + (article.precioUnitario)
        permutationP = ("$ ") + (permutationP);
    }
    java.lang.String articleTitleJavaLangObjectNullTitleTitle = null;
    // A null title is shown as "Titulo"; any non-null title, even an empty one, is shown as is.
    if ((dirtyFlags & 0x3L) != 0) {

      if(articleTitleJavaLangObjectNull) {
        articleTitleJavaLangObjectNullTitleTitle = articleTitle;
      }
      else {
        articleTitleJavaLangObjectNullTitleTitle = "Titulo";
      }
    }
    // All four views refresh together whenever the article changed or everything was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descripcion, articleDescripcion);
      // The raw icon bytes, possibly null, go to setImageResource, which decides how to render
      // them.
      mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImageResource(this.icon, articleIcono);
      // The price is plain float-to-string concatenation with no fixed decimals: 12.5 shows "$
      // 12.5", 10 shows "$ 10.0" and a null article shows "$ 0.0".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, permutationP);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitleJavaLangObjectNullTitleTitle);
    }
  }
}
