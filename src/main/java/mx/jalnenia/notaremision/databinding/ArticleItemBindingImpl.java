/*
 * Fills an article_item row from an Article and sends its three clicks to an ArticleListListener.
 * setArticle and setListener record dirty bits and request a rebind. executeBindings then writes
 * the description, icon, price text and title when the article changed or a full invalidation is
 * pending, and attaches the fixed click listeners only on a full invalidation. Each click goes
 * through the callback OnClickListener, which calls _internalCallbackOnClick with its source id,
 * and that method reads mListener and mArticle at that moment. mDirtyFlags is shared by these
 * methods under the object's lock.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

public class ArticleItemBindingImpl extends ArticleItemBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // general and actions carry no binding marker, so they are found by id and stored in slots
        // 7 and 8, after the seven tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.general, 7);
        sViewsWithIds.put(R.id.actions, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.delete.setTag(null);
        this.descripcion.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        mCallback10 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 3);
        mCallback9 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        // Queued after the callbacks are built because the full bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x6 for the article views, 0x4
                // for the click listeners), so every view is written.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener) variable);
        }
        else if (BR.article == variableId) {
            setArticle((mx.jalnenia.notaremision.persistence.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x1 falls outside both masks in executeBindings, so a new listener
            // rewrites no view; clicks still pick it up because _internalCallbackOnClick reads
            // mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable mx.jalnenia.notaremision.persistence.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // 0x2 matches the 0x6 mask, so the texts and icon are rewritten, but it does not match
            // the 0x4 mask, so the click listeners stay as attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during this pass is
            // picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener listener = mListener;
        mx.jalnenia.notaremision.persistence.model.Article article = mArticle;
        java.lang.String articleTitle = null;
        float articlePrecioUnitario = 0f;
        byte[] articleIcono = null;
        java.lang.String articleDescripcion = null;
        java.lang.String articlePriceJavaLangStringNull = null;
        java.lang.String stringValueOfArticlePrecioUnitario = null;
        boolean articleTitleJavaLangObjectNull = false;

        // Mask 0x6 means the article changed or everything was invalidated; the price text is
        // built here, so precioUnitario 12.5f gives "$ 12.5".
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null Article the title, icon and description stay null and the price
                // stays 0f, which yields "$ 0.0".
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.precioUnitario
                    articlePrecioUnitario = article.getPrecioUnitario();
                    // read article.icono
                    articleIcono = article.getIcono();
                    // read article.descripcion
                    articleDescripcion = article.getDescripcion();
                }

                // read String.valueOf(article.precioUnitario)
                stringValueOfArticlePrecioUnitario = java.lang.String.valueOf(articlePrecioUnitario);

                // read article.title != null
                articleTitleJavaLangObjectNull = (articleTitle) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(articleTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read "$ " + String.valueOf(article.precioUnitario)
        articlePriceJavaLangStringNull = ("$ ") + (stringValueOfArticlePrecioUnitario);
        }

        // Falls back to "Titulo" whether the Article itself or only its title is null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read article.title != null ? article.title : "Titulo"
                articleTitle = ((articleTitleJavaLangObjectNull) ? (articleTitle) : ("Titulo"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descripcion, articleDescripcion);
            // Hands the raw icono bytes, null for a null Article, to
            // BindingAdapters.setImageResource.
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImageResource(this.icon, articleIcono);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, articlePriceJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
        // Listeners are attached only on a full invalidation because the three callbacks never
        // change; each one defers to mListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delete.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time, so the listener and article are the ones last set, even
        // if no rebind has run since.
        mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener listener = mListener;
        mx.jalnenia.notaremision.persistence.model.Article article = mArticle;

        switch(sourceId) {
            // With no listener the click is dropped; the article may be null and is passed on as
            // is.
            case 1: {
                if(listener != null) {
                    listener.onSelect(article);
                }
                break;
            }
            case 2: {
                if(listener != null) {
                    listener.onDelete(article);
                }
                break;
            }
            case 3: {
                if(listener != null) {
                    listener.onEdit(article);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): article
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): article.title == null
        flag 4 (0x10L): article.title != null
    flag mapping end*/
}
