/*
 * Creates the customer-detail binding and applies its two validation bindings on every full
 * rebind. mapBindings fills twelve slots: 0 is the root, 3 to 11 come from sViewsWithIds, and 1
 * (razonSocialValue) and 2 (emailValue) are found by the binding tags that their bound attributes
 * give them. The constructor clears those tags and the root's tag, then invalidateAll sets bit 0x1
 * and requests a rebind. executeBindings later takes and clears that bit under the lock and, when
 * it was set, calls the validation helpers on the two editors.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.R;

/**
 * fragment_detail_customer has no variables. Its only bindings are the validation rules:
 * razon_social_value is required, and email_value must be an e-mail address (the fragment turns
 * that check off while the field is empty).
 */
public class FragmentDetailCustomerBindingImpl extends FragmentDetailCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 have no entry here because mapBindings reaches them by tag. The highest
        // slot, 11, fits the size 12 passed below.
        sViewsWithIds.put(R.id.movil_value, 3);
        sViewsWithIds.put(R.id.phone_value, 4);
        sViewsWithIds.put(R.id.without_address_value, 5);
        sViewsWithIds.put(R.id.content_adddres, 6);
        sViewsWithIds.put(R.id.complete_address, 7);
        sViewsWithIds.put(R.id.address_icon, 8);
        sViewsWithIds.put(R.id.save_ok, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.wait_dialog, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDetailCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's field-name order: emailValue (slot 2) is the fifth argument and
        // razonSocialValue (slot 1) the eighth.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Switch) bindings[5]
            );
        // Once mapBindings has read the binding tags they are no longer needed, so they are
        // cleared on both bound editors and on the root before setRootTag stores this binding.
        this.emailValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.razonSocialValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag drives both validation calls, so every invalidateAll reapplies
                // them together.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also reads as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means an invalidateAll that arrives during the
        // rebind sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when bit 0x1 is clear, but then the calls below are skipped too, so null
        // never reaches bindingEmpty.
        java.lang.String razonSocialValueResourcesGetStringRequiredField = null;

        // The message is looked up from the editor's resources when the rebind runs, so it comes
        // from the configuration the view has at that moment.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @string/required_field
                razonSocialValueResourcesGetStringRequiredField = razonSocialValue.getResources().getString(R.string.required_field);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            mx.jalnenia.support.validation.binding.TypeBindings.bindingTypeValidation(this.emailValue, "email", (java.lang.String) null, false);
            // Both helpers run in the same pass. emailValue gets type "email" with a null message,
            // and razonSocialValue gets the required_field message read above. They run only while
            // bit 0x1 is dirty, so invalidateAll is the way to apply them again.
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.razonSocialValue, true, razonSocialValueResourcesGetStringRequiredField, false);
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
