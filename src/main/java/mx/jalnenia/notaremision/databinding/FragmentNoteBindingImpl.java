/*
 * Builds FragmentNoteBinding from an inflated fragment_note tree. The public constructor has
 * mapBindings gather the root and seventeen id-tagged views into an eighteen-slot array, and the
 * private constructor casts each slot to the type of the matching superclass parameter. The
 * binding cycle holds only mDirtyFlags: invalidateAll sets flag 0 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.R;

/**
 * No view of fragment_note has a binding expression: every slot after the root is found by id,
 * in layout order.
 */
public class FragmentNoteBindingImpl extends FragmentNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index is the slot mapBindings writes that view into, and the constructor below
        // reads the same slots by number, so changing an index here means changing the argument
        // there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_name, 1);
        sViewsWithIds.put(R.id.pick_customer, 2);
        sViewsWithIds.put(R.id.customer_address, 3);
        sViewsWithIds.put(R.id.pick_article, 4);
        sViewsWithIds.put(R.id.recycler_articles, 5);
        sViewsWithIds.put(R.id.importe_text_value, 6);
        sViewsWithIds.put(R.id.pick_discount, 7);
        sViewsWithIds.put(R.id.discount_text_value, 8);
        sViewsWithIds.put(R.id.valor_total_text_value, 9);
        sViewsWithIds.put(R.id.pick_to_amount, 10);
        sViewsWithIds.put(R.id.to_amount_text_value, 11);
        sViewsWithIds.put(R.id.to_rest_text_value, 12);
        sViewsWithIds.put(R.id.clear_data, 13);
        sViewsWithIds.put(R.id.refresh_data, 14);
        sViewsWithIds.put(R.id.save_and_generate, 15);
        sViewsWithIds.put(R.id.adView, 16);
        sViewsWithIds.put(R.id.wait_dialog, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen ids, one more than the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter list of FragmentNoteBinding: bindings[13],
        // the clear_data button, comes second, after adView from slot 16.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Slot 0 is the root; its layout tag is cleared, and setRootTag then stores this binding
        // on it, where the library can find it from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag 0x1, the only flag this
                // binding defines.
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
        // Accepts any variable id without storing anything, since fragment_note declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields to the superclass, so no id can match and
        // false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the same lock as invalidateAll keeps a concurrent
            // invalidate from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
