/*
 * Binds fragment_settings_extra, a layout with no variables, so its one binding pass runs only
 * after a full invalidation. The constructor maps ten view slots, hands nine of them to the base
 * class and clears their tags, then calls invalidateAll. That sets the only dirty flag, so
 * executeBindings reads the required_field string and passes it to LengthBindings.bindingEmpty for
 * notaVenta. No setter or observable field ever sets a flag, so a later pass happens only when
 * invalidateAll is called again.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.R;

/**
 * fragment_settings_extra has no variables. Its only binding is the required-field rule on
 * nota_venta.
 */
public class FragmentSettingsExtraBindingImpl extends FragmentSettingsExtraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (notaVenta) are not in this table because both carry
        // bindings, so mapBindings finds them by tag instead of by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.actions, 5);
        sViewsWithIds.put(R.id.save_ko, 6);
        sViewsWithIds.put(R.id.save_ok, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.wait_dialog, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own parameter order, so the slot indexes are out
        // of sequence here: actions is slot 5, adView 8, content 2, notaVenta 1, save_ko 6,
        // save_ok 7, subtitle 4, title 3 and waitDialog 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings relied on frees the root and notaVenta tags, and
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.notaVenta.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives while
            // this pass is running sets a fresh flag and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notaVentaResourcesGetStringRequiredField = null;

        // Flag 0x1 is set only by invalidateAll and by the all-ones starting value, so the string
        // is read and the rule is applied once per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @string/required_field
                notaVentaResourcesGetStringRequiredField = notaVenta.getResources().getString(R.string.required_field);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.notaVenta, true, notaVentaResourcesGetStringRequiredField, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
