/*
 * Fills a grid cell with a catalog's name, bare page count and cover bytes, and routes taps on two
 * icons to the listener. Setters mark bits in mDirtyFlags: 0x1 for the catalog, 0x2 for the
 * listener, 0x4 for a full refresh. They then request a rebind, and executeBindings consumes the
 * bits under the lock. Two OnClickListener objects with ids 1 and 2 call _internalCallbackOnClick,
 * which reads the current listener and catalog when the tap happens.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

public class CatalogItemGridBindingImpl extends CatalogItemGridBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 6 to 8, after the bound views at 0 to 5.
        sViewsWithIds.put(R.id.container_icon_actions, 6);
        sViewsWithIds.put(R.id.actions, 7);
        sViewsWithIds.put(R.id.general, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public CatalogItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, 0 to 8, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CatalogItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of order: 7 actions, 0 cardView (the root), 6 containerIconActions, 2
        // delete, 8 general, 1 icon, 4 name, 5 phone; nothing is observed, so the field count is
        // 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.delete.setTag(null);
        this.icon.setTag(null);
        // The image at slot 3 has no public field; it is the edit image wired to callback id 2.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        mCallback11 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, yet every view still refreshes because both masks in
                // executeBindings include 0x4.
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
        if (BR.catalog == variableId) {
            setCatalog((mx.jalnenia.notaremision.persistence.model.Catalog) variable);
        }
        else if (BR.listener == variableId) {
            setListener((mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalog(@Nullable mx.jalnenia.notaremision.persistence.model.Catalog Catalog) {
        // Written before the flag so that the next executeBindings, which reads mCatalog after
        // taking the flags, sees it.
        this.mCatalog = Catalog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalog);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested during binding, because listeners are read at tap time, so
            // setting only the listener redraws nothing.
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
            // Snapshot and reset under the lock, so a setter that runs during the pass queues
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCatalogNumberPages = null;
        byte[] catalogPortada = null;
        int catalogNumberPages = 0;
        mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
        java.lang.String catalogName = null;
        mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;

        // Mask 0x5 means the catalog changed or a full refresh is pending; for example, flags 0x2
        // alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null catalog the page count stays 0, so the phone view shows "0" and name
                // and cover are null.
                if (catalog != null) {
                    // read catalog.numberPages
                    catalogNumberPages = catalog.getNumberPages();
                    // read catalog.name
                    catalogName = catalog.getName();
                    // read catalog.portada
                    catalogPortada = catalog.getPortada();
                }


                // read String.valueOf(catalog.numberPages)
                stringValueOfCatalogNumberPages = java.lang.String.valueOf(catalogNumberPages);
        }
        // The callbacks are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImageResource(this.icon, catalogPortada);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, catalogName);
            // The page count appears in the view named phone as a bare number, for example "12",
            // with no label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, stringValueOfCatalogNumberPages);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id from the constructor; the clicked view is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // listener.onDelete
                mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;
                // catalog
                mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                // Nothing happens without a listener, while a null catalog is still passed to
                // onDelete.
                if (listenerJavaLangObjectNull) {




                    listener.onDelete(catalog);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // listener.onEdit
                mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;
                // catalog
                mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                // onEdit gets the catalog that is current at tap time, even if a rebind is still
                // pending.
                if (listenerJavaLangObjectNull) {




                    listener.onEdit(catalog);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
