/*
 * Wires fragment_address's views into the typed holder, and on its binding pass gives six address
 * editors a required-field rule with the localized required_field message. mapBindings fills
 * eleven slots, the constructor hands them to FragmentAddressBinding and schedules a full pass
 * through invalidateAll, and executeBindings consumes the single dirty flag. There are no
 * variables and no observed fields, so only another invalidateAll call marks the binding dirty
 * again.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.R;

/**
 * fragment_address has no variables. Its only bindings are the required-field rules on street,
 * num_ext, colonia, cp, municipio and estado; num_int_value may stay empty.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are taken by the bound editors, so views found only by id start at 7.
        // num_int_value is listed here because it has an id but no rule.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.num_int_value, 8);
        sViewsWithIds.put(R.id.address_ko, 9);
        sViewsWithIds.put(R.id.address_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 the ScrollView root, 1 street, 2 num_ext, 3 colonia, 4 cp, 5 municipio,
        // 6 estado, 7 close_button, 8 num_int, 9 address_ko and 10 address_ok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. The casts follow the base constructor's
        // parameter order rather than slot order, so a layout change must keep both in step.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        // Only the seven bound views, root included, have their tags reset.
        this.coloniaValue.setTag(null);
        this.cpValue.setTag(null);
        this.estadoValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.municipioValue.setTag(null);
        this.numExtValue.setTag(null);
        this.streetValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so the all-ones initial value becomes
                // just 0x1 before the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a request that arrives mid-pass sets
        // fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coloniaValueResourcesGetStringRequiredField = null;
        java.lang.String cpValueResourcesGetStringRequiredField = null;
        java.lang.String estadoValueResourcesGetStringRequiredField = null;
        java.lang.String municipioValueResourcesGetStringRequiredField = null;
        java.lang.String numExtValueResourcesGetStringRequiredField = null;
        java.lang.String streetValueResourcesGetStringRequiredField = null;

        // Each editor reads the same required_field string through its own resources. All six
        // values stay null when 0x1 is clear, and then the second block is skipped too.
        if ((dirtyFlags & 0x1L) != 0) {

                // read @string/required_field
                coloniaValueResourcesGetStringRequiredField = coloniaValue.getResources().getString(R.string.required_field);
                // read @string/required_field
                cpValueResourcesGetStringRequiredField = cpValue.getResources().getString(R.string.required_field);
                // read @string/required_field
                estadoValueResourcesGetStringRequiredField = estadoValue.getResources().getString(R.string.required_field);
                // read @string/required_field
                municipioValueResourcesGetStringRequiredField = municipioValue.getResources().getString(R.string.required_field);
                // read @string/required_field
                numExtValueResourcesGetStringRequiredField = numExtValue.getResources().getString(R.string.required_field);
                // read @string/required_field
                streetValueResourcesGetStringRequiredField = streetValue.getResources().getString(R.string.required_field);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.coloniaValue, true, coloniaValueResourcesGetStringRequiredField, false);
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.cpValue, true, cpValueResourcesGetStringRequiredField, false);
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.estadoValue, true, estadoValueResourcesGetStringRequiredField, false);
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.municipioValue, true, municipioValueResourcesGetStringRequiredField, false);
            // num_ext counts as required here, unlike num_int.
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.numExtValue, true, numExtValueResourcesGetStringRequiredField, false);
            mx.jalnenia.support.validation.binding.LengthBindings.bindingEmpty(this.streetValue, true, streetValueResourcesGetStringRequiredField, false);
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
