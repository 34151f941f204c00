/*
 * Connects one NoteArticle row layout to a NoteArticle and a NoteArticleListListener. setListener
 * and setNoteArticle store the value, set a dirty bit and request a rebind. executeBindings then
 * copies the pending bits and uses them to decide which views to refresh. The four click callbacks
 * carry ids 1–4, which _internalCallbackOnClick maps to listener calls. Typing in the quantity
 * field goes the other way: the inverse listener parses the text and writes it back into the
 * current NoteArticle.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

public class NoteArticleItemBindingImpl extends NoteArticleItemBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to binding slots 8–11 so mapBindings
     * can find them. Slots 0–7 are the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quantity_control, 8);
        sViewsWithIds.put(R.id.prices, 9);
        sViewsWithIds.put(R.id.pu_reference, 10);
        sViewsWithIds.put(R.id.importe_reference, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Dirty bits: 0x1 is the listener, 0x2 is noteArticle, 0x4 is a full invalidation. Starting at
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NoteArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array, indexed by layout tag or by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoteArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the base class constructor's parameter order.
        // Slots 9, 10, 11 and 8 are the untagged views listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free again
        // afterwards.
        this.delete.setTag(null);
        this.descripcion.setTag(null);
        this.iconLess.setTag(null);
        this.iconMore.setTag(null);
        this.importe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.puValue.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 3);
        // Each callback passes its id to _internalCallbackOnClick: 1 is the row root, 2 iconMore,
        // 3 iconLess and 4 delete. mCallback6 on the line above is id 3.
        mCallback4 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        mCallback7 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 4);
        mCallback5 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, so the listeners and text are applied before the row
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. It is enough because both masks in
                // executeBindings (0x4 and 0x6) include it.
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
        // Any variable id other than listener or noteArticle is rejected with false and leaves the
        // binding untouched.
        if (BR.listener == variableId) {
            setListener((mx.jalnenia.notaremision.adapter.NoteArticleAdapter.NoteArticleListListener) variable);
        }
        else if (BR.noteArticle == variableId) {
            setNoteArticle((mx.jalnenia.notaremision.persistence.model.NoteArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable mx.jalnenia.notaremision.adapter.NoteArticleAdapter.NoteArticleListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit alone triggers no view update in executeBindings, because the click
            // handlers read mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setNoteArticle(@Nullable mx.jalnenia.notaremision.persistence.model.NoteArticle NoteArticle) {
        this.mNoteArticle = NoteArticle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noteArticle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.adapter.NoteArticleAdapter.NoteArticleListListener listener = mListener;
        float noteArticleQuantity = 0f;
        mx.jalnenia.notaremision.persistence.model.NoteArticle noteArticle = mNoteArticle;
        java.lang.String puValue = null;
        float noteArticleArticlePrecioUnitario = 0f;
        java.lang.String noteArticleArticleDescripcion = null;
        mx.jalnenia.notaremision.persistence.model.Article noteArticleArticle = null;

        // Runs when the article changed (0x2) or on full invalidation (0x4). If noteArticle or its
        // article is null, the defaults stay: quantity 0, price 0, description null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (noteArticle != null) {
                    // read NoteArticle.article
                    noteArticleArticle = noteArticle.getArticle();
                    // read NoteArticle.quantity
                    noteArticleQuantity = noteArticle.getQuantity();
                }
                if (noteArticleArticle != null) {
                    // read NoteArticle.article.precioUnitario
                    noteArticleArticlePrecioUnitario = noteArticleArticle.getPrecioUnitario();
                    // read NoteArticle.article.descripcion
                    noteArticleArticleDescripcion = noteArticleArticle.getDescripcion();
                }


                // read String.format("%.2f", NoteArticle.article.precioUnitario)
                puValue = java.lang.String.format("%.2f", noteArticleArticlePrecioUnitario);
        }
        // Click listeners and the text watcher are attached only on full invalidation; later
        // passes reuse them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback7);
            this.iconLess.setOnClickListener(mCallback6);
            this.iconMore.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
            // Only the after-change hook is set, and it forwards each edit to
            // quantityandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descripcion, noteArticleArticleDescripcion);
            // setImporte receives the quantity and unit price, so the amount is refreshed together
            // with the price text.
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImporte(this.importe, noteArticleQuantity, noteArticleArticlePrecioUnitario);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.puValue, puValue);
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setText(this.quantity, noteArticleQuantity);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // noteArticle
        mx.jalnenia.notaremision.persistence.model.NoteArticle noteArticle = mNoteArticle;
        // listener
        mx.jalnenia.notaremision.adapter.NoteArticleAdapter.NoteArticleListListener listener = mListener;



        // A null listener makes every click a no-op. noteArticle is passed on as is, even when it
        // is null.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // The minus icon (id 3) reuses increase with a step of -1 rather than a
                    // separate method.
                    listener.increase(noteArticle, -(1));
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSelect(noteArticle);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDelete(noteArticle);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.increase(noteArticle, 1);
                }
                break;
            }
        }
    }
    /**
     * Reverse path for the quantity field. Each edit is parsed by getTextFloat and stored in the
     * current article. It does not request a rebind, so other views such as the amount are not
     * refreshed here.
     */
    private androidx.databinding.InverseBindingListener quantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NoteArticle.quantity
            //         is mx.jalnenia.notaremision.bindingadapters.BindingAdapters.getTextFloat(quantity)
            float noteArticleQuantity = mx.jalnenia.notaremision.bindingadapters.BindingAdapters.getTextFloat(quantity);
            // localize variables for thread safety
            // noteArticle
            mx.jalnenia.notaremision.persistence.model.NoteArticle noteArticle = mNoteArticle;
            // noteArticle != null
            boolean noteArticleJavaLangObjectNull = false;



            noteArticleJavaLangObjectNull = (noteArticle) != (null);
            // With no article bound, the typed value is dropped.
            if (noteArticleJavaLangObjectNull) {




                noteArticle.setQuantity(((float) (noteArticleQuantity)));
            }
        }
    };
}
