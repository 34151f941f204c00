/*
 * Fills a catalog_item row with a catalog's name, page count and cover bytes, and routes taps on
 * four icons to the listener. Each setter records a bit in mDirtyFlags and requests a rebind: 0x1
 * for the catalog, 0x2 for the listener, 0x4 for a full refresh. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Four
 * OnClickListener objects created in the constructor with ids 1 to 4 call back into
 * _internalCallbackOnClick. That method reads the current listener and catalog at the moment of
 * the tap.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

/**
 * Implementing the callback Listener lets every OnClickListener created below send its id back to
 * _internalCallbackOnClick.
 */
public class CatalogItemBindingImpl extends CatalogItemBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get fixed slots after the bound views,
        // which occupy slots 0 to 7: container_icon_actions takes slot 8 and actions takes slot 9.
        sViewsWithIds.put(R.id.container_icon_actions, 8);
        sViewsWithIds.put(R.id.actions, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public CatalogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-slot array, one slot per view this
        // class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: 9 actions, 8 containerIconActions, 5 delete, 6
        // exportPdf, 1 icon, 3 labelPages, 4 share, 2 title; the field count is 0 because no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset to null once mapBindings has collected the views.
        this.delete.setTag(null);
        this.exportPdf.setTag(null);
        this.icon.setTag(null);
        this.labelPages.setTag(null);
        // The root (slot 0) and the image at slot 7 have no public field, so they are kept
        // privately; mboundView7 is the image wired to callback id 4.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 4);
        mCallback14 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        mCallback15 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 3);
        mCallback13 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, which is when the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned instead of OR-ed, which still refreshes everything
                // because executeBindings tests 0x4 in both its masks: 0x4 & 0x5 is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but has not run yet.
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
        // The field is written before the flag is set, and executeBindings reads mCatalog only
        // after taking the flags, so the pass sees the new catalog.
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
            // executeBindings never tests bit 0x2, because clicks read mListener at tap time, so
            // changing only the listener updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting under the lock means a setter that runs during this pass sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfCatalogNumberPages = null;
        int catalogNumberPages = 0;
        java.lang.String stringPhotoLabelPagesCatalogNumberPages = null;
        byte[] catalogPortada = null;
        mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
        java.lang.String catalogName = null;
        mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;

        // 0x5 combines the catalog bit and the full-refresh bit; after setCatalog alone the flags
        // are 0x1, so text and image update but the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null catalog the defaults stay: page count 0, name null, cover null, so
                // the label shows its fixed prefix followed by 0.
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


                // read ("Número de páginas:") + (String.valueOf(catalog.numberPages))
                stringPhotoLabelPagesCatalogNumberPages = ("Número de páginas:") + (stringValueOfCatalogNumberPages);
        }
        // The callback objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback14);
            this.exportPdf.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.share.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover bytes go to the app's BindingAdapters.setImageResource, which is handed
            // null when no catalog is set.
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImageResource(this.icon, catalogPortada);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPages, stringPhotoLabelPagesCatalogNumberPages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, catalogName);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to the OnClickListener in the constructor; the clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // listener.onShare
                mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;
                // catalog
                mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                // A null listener makes the tap do nothing, while a null catalog is still passed
                // to onShare.
                if (listenerJavaLangObjectNull) {




                    listener.onShare(catalog);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // listener.onDelete
                mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;
                // catalog
                mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                // The same click-time read applies: onDelete gets whatever catalog is set now,
                // even if no rebind has run since it changed.
                if (listenerJavaLangObjectNull) {




                    listener.onDelete(catalog);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // listener.onPdf
                mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;
                // catalog
                mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                // onPdf is called only when a listener is present; the catalog may be null.
                if (listenerJavaLangObjectNull) {




                    listener.onPdf(catalog);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean listenerJavaLangObjectNull = false;
                // listener.onEdit
                mx.jalnenia.notaremision.adapter.CatalogAdapter.CatalogListListener listener = mListener;
                // catalog
                mx.jalnenia.notaremision.persistence.model.Catalog catalog = mCatalog;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                // Tap on mboundView7; onEdit receives the current catalog, or null if none is set.
                if (listenerJavaLangObjectNull) {




                    listener.onEdit(catalog);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
