/*
 * Pushes an App into the app_item views. setApp stores the App and marks a dirty bit, and a later
 * executeBindings copies its name and photo into the views and hands the card and the App to the
 * click adapter. mDirtyFlags is shared between the setters and executeBindings under the object's
 * lock, so a change made while a rebind runs is kept for the next pass.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;

public class AppItemBindingImpl extends AppItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the layout into an array; both lookup tables
        // are null because no view is found by id or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the markers mapBindings used to locate each view.
        this.cardView.setTag(null);
        this.name.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still matches the 0x3 mask in
                // executeBindings, so every view is rebound.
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
        if (BR.app == variableId) {
            setApp((mx.jalnenia.notaremision.bean.App) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable mx.jalnenia.notaremision.bean.App App) {
        this.mApp = App;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees this change; several
            // sets before that pass end in one bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setApp that runs during this pass sets
        // bits again for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.bean.App app = mApp;
        java.lang.String appName = null;
        int appPhoto = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null App leaves the name null and the photo 0, and those values are still
                // written to the views below.
                if (app != null) {
                    // read app.name
                    appName = app.getName();
                    // read app.photo
                    appPhoto = app.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setOnClick(this.cardView, app);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, appName);
            mx.jalnenia.notaremision.bindingadapters.BindingAdapters.setImageResource(this.photo, appPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
