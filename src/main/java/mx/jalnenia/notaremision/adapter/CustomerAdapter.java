/*
 * Shows Customer items in a RecyclerView, one data-bound row each, and Dagger can build it through
 * its injectable constructor. setData keeps one owned ArrayList, diffs new contents against it by
 * id and dispatches the changes. Each bind stores the holder's layout position on the customer and
 * hands the customer, with the shared CustomerListListener, to the row binding.
 */
package mx.jalnenia.notaremision.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.databinding.CustomerItemBinding;
import mx.jalnenia.notaremision.persistence.model.Customer;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {

    /**
     * Null until the first setData, so the item count is zero before then. Later updates change
     * this same list in place.
     */
    private List<Customer> data;
    private CustomerListListener mCustomerListener;

    @Inject
    public CustomerAdapter() {
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomerItemBinding customerItemBinding = CustomerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomerViewHolder(customerItemBinding);
    }

    @Override
    public void onBindViewHolder(final CustomerViewHolder holder, int position) {
        final Customer customer = data.get(position);
        // Stores the row's layout position on the customer, so the position goes along with the
        // object passed to the listener.
        customer.position = holder.getLayoutPosition();
        holder.bind(customer);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Once a list is held, newData must not be null. The first call only copies the list and
     * dispatches no notification.
     */
    public void setData(List<Customer> newData) {
        if (null != data) {
            // Diffing first matters: after clear, the old list's items are gone and the callback
            // could not compare them.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CustomerDiffCallback(data, newData));
            data.clear();
            data.addAll(newData);
            diffResult.dispatchUpdatesTo(CustomerAdapter.this);
        } else {
            // Copies the list so the caller's instance is never cleared by later updates.
            this.data = new ArrayList<>(newData);
        }
    }

    public void setCustomerListener(CustomerListListener listener) {
        // Read when a row is bound, so rows bound earlier keep the previous listener until they
        // are rebound.
        mCustomerListener = listener;
    }

    class CustomerDiffCallback extends DiffUtil.Callback {

        private final List<Customer> mOld;
        private final List<Customer> mNew;

        public CustomerDiffCallback(List<Customer> oldCustomerList, List<Customer> newCustomerList) {
            this.mOld = oldCustomerList;
            this.mNew = newCustomerList;
        }

        @Override
        public int getOldListSize() {
            return mOld.size();
        }

        @Override
        public int getNewListSize() {
            return  mNew.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Matching ids mean the same customer. areContentsTheSame then decides whether the row
            // needs rebinding.
            return mOld.get(oldItemPosition).getId() == mNew.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return mOld.get(oldItemPosition).equals(mNew.get(newItemPosition));
        }
    }

    /*
     * View Holder Classes
     */

    class CustomerViewHolder extends RecyclerView.ViewHolder {

        private CustomerItemBinding mBinding;

        public CustomerViewHolder(CustomerItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Customer customer) {
            mBinding.setCustomer(customer);
            mBinding.setListener(mCustomerListener);
            mBinding.executePendingBindings();
        }
    }

    /*
     * Interface Classes
     */

    public interface CustomerListListener {
        /**
         * Each row binding gets this listener, and each callback receives that row's customer.
         */
        public void onSelect(Customer customer);

        public void onEdit(Customer customer);

        public void onDelete(Customer customer);
    }
}
