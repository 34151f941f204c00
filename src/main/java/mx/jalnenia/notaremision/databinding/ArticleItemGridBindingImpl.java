/*
 * Fills an article_item_grid card from an Article and routes the card's three clicks to an
 * ArticleListListener. setArticle and setListener set dirty bits and request a rebind.
 * executeBindings then writes the icon, description and price when the article changed or
 * everything was invalidated, and attaches the click listeners only on a full invalidation. Clicks
 * reach _internalCallbackOnClick through the callback OnClickListener with source ids 1 to 3, and
 * each case reads mListener and mArticle at click time. mDirtyFlags is shared by these methods
 * under the object's lock.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

public class ArticleItemGridBindingImpl extends ArticleItemGridBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views without binding markers are found by id and stored after the seven tagged
        // ones, in slots 7, 8 and 9, for a bindings array of 10.
        sViewsWithIds.put(R.id.container_icon_actions, 7);
        sViewsWithIds.put(R.id.actions, 8);
        sViewsWithIds.put(R.id.general, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ArticleItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticleItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.delete.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        mCallback18 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        mCallback19 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 article mask and the 0x4 listener mask, so the
                // first pass writes every view.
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
        boolean variableSet = true;
        if (BR.article == variableId) {
            setArticle((mx.jalnenia.notaremision.persistence.model.Article) variable);
        }
        else if (BR.listener == variableId) {
            setListener((mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable mx.jalnenia.notaremision.persistence.model.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Here the article is bit 0x1 and the listener 0x2, the reverse of
            // ArticleItemBindingImpl; 0x1 is in the 0x5 mask, so the texts and icon are rewritten
            // while the click listeners stay as attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so a new listener redraws nothing; clicks
            // still see it because the callback reads mListener when invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copies and clears the flags under the lock, so a setter that races this pass sets
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.persistence.model.Article article = mArticle;
        mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener listener = mListener;
        java.lang.String articleDescripcion = null;
        float articlePrecioUnitario = 0f;
        byte[] articleIcono = null;
        java.lang.String stringValueOfArticlePrecioUnitario = null;

        // For a null Article the description and icon stay null and the price stays 0f, so the
        // price text reads "0.0"; 12.5f would read "12.5", with no "$ " prefix here.
        if ((dirtyFlags & 0x5L) != 0) {
                if (article != null) {
                    // read article.descripcion
                    articleDescripcion = article.getDescripcion();
                    // read article.precioUnitario
                    articlePrecioUnitario = article.getPrecioUnitario();
                    // read article.icono
                    articleIcono = article.getIcono();
                }

                // read String.valueOf(article.precioUnitario)
                stringValueOfArticlePrecioUnitario = java.lang.String.valueOf(articlePrecioUnitario);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The raw icono bytes go to BindingAdapters.setImageResource as they are, null
            // included.
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImageResource(this.icon, articleIcono);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, articleDescripcion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, stringValueOfArticlePrecioUnitario);
        }
        // Only a full invalidation reattaches listeners, since the three callbacks never change
        // after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delete.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so the article and listener are the ones last
        // set; a null listener drops the click, and a null article is passed on.
        switch(sourceId) {
            case 1: {
                mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener listener = mListener;
                mx.jalnenia.notaremision.persistence.model.Article article = mArticle;
                if (listener != null) {
                    listener.onSelect(article);
                }
                break;
            }
            case 2: {
                mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener listener = mListener;
                mx.jalnenia.notaremision.persistence.model.Article article = mArticle;
                if (listener != null) {
                    listener.onDelete(article);
                }
                break;
            }
            case 3: {
                mx.jalnenia.notaremision.adapter.ArticleAdapter.ArticleListListener listener = mListener;
                mx.jalnenia.notaremision.persistence.model.Article article = mArticle;
                if (listener != null) {
                    listener.onEdit(article);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
