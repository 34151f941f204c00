package mx.jalnenia.notaremision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.jalnenia.notaremision.BR;
import mx.jalnenia.notaremision.R;

/**
 * Row binding for one Customer: name and phone, and the row, delete and edit clicks forwarded to
 * the listener with the customer.
 */
public class CustomerItemBindingImpl extends CustomerItemBinding implements mx.jalnenia.notaremision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // general, icon and actions carry ids but no bindings, so they come after the bound slots
        // 0 to 4.
        sViewsWithIds.put(R.id.general, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.actions, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public CustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 name, 2 phone, 3 delete, 4 edit icon, 5 general, 6 icon, 7
        // actions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 1);
        mCallback3 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 3);
        mCallback2 = new mx.jalnenia.notaremision.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.customer == variableId) {
            setCustomer((mx.jalnenia.notaremision.persistence.model.Customer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((mx.jalnenia.notaremision.adapter.CustomerAdapter.CustomerListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable mx.jalnenia.notaremision.persistence.model.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mx.jalnenia.notaremision.adapter.CustomerAdapter.CustomerListListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view reads the listener during a bind; it is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.jalnenia.notaremision.persistence.model.Customer customer = mCustomer;
        java.lang.String customerName = null;
        java.lang.String customerPhone = null;
        mx.jalnenia.notaremision.adapter.CustomerAdapter.CustomerListListener listener = mListener;

        // 0x5 reacts to a new customer or a full invalidation. A null customer leaves both texts
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (customer != null) {
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.phone
                    customerPhone = customer.getPhone();
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, customerPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener and customer are read at click time, so the callback sees the latest values
        // without a rebind. A null listener drops the click, and a null customer is passed on.
        mx.jalnenia.notaremision.adapter.CustomerAdapter.CustomerListListener listener = mListener;
        mx.jalnenia.notaremision.persistence.model.Customer customer = mCustomer;

        switch(sourceId) {
            case 1: {
                if(listener != null) {
                    listener.onSelect(customer);
                }
                break;
            }
            case 2: {
                if(listener != null) {
                    listener.onDelete(customer);
                }
                break;
            }
            case 3: {
                if(listener != null) {
                    listener.onEdit(customer);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
