/*
 * Shows App items in a RecyclerView, one data-bound row per item. The list given to the
 * constructor is kept as the live backing list. setData diffs that list against the new contents,
 * refills it in place and dispatches the computed changes, and each bind hands the App at its
 * position to the row binding.
 */
package mx.jalnenia.notaremision.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.jalnenia.notaremision.bean.App;
import mx.jalnenia.notaremision.databinding.AppItemBinding;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppsViewHolder> {
    /**
     * This is not a copy: the constructor's own list is cleared and refilled by setData, so the
     * caller sees those changes.
     */
    private List<App> data;

    public AppsAdapter(List<App> items) {
        this.data = items;
    }

    @Override
    public AppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppItemBinding binding = AppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AppsViewHolder holder, int position) {
        holder.bind(data.get(position), holder.getLayoutPosition());
    }

    @Override
    public int getItemCount() {
        // A null list, which happens when the constructor got null, reads as empty.
        return data != null ? data.size() : 0;
    }

    public void setData(List<App> newData) {
        if (null != data) {
            // The diff must run before clear, because the callback reads the old list by index.
            // Dispatching after addAll makes the count the adapter reports already match the new
            // list.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AppsDiffCallback(data, newData));
            data.clear();
            data.addAll(newData);
            result.dispatchUpdatesTo(AppsAdapter.this);
        } else {
            // Stores the list as it is and dispatches nothing.
            this.data = newData;
        }
    }

    class AppsDiffCallback extends DiffUtil.Callback {
        private final List<App> oldApps;
        private final List<App> newApps;

        public AppsDiffCallback(List<App> oldApps, List<App> newApps) {
            this.oldApps = oldApps;
            this.newApps = newApps;
        }

        @Override
        public int getOldListSize() {
            return oldApps.size();
        }

        @Override
        public int getNewListSize() {
            return newApps.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same item when their ids match, which lets DiffUtil report moves
            // and changes instead of a removal plus an insertion.
            return oldApps.get(oldItemPosition).getId() == newApps.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldApps.get(oldItemPosition).equals(newApps.get(newItemPosition));
        }

    }

    class AppsViewHolder extends RecyclerView.ViewHolder {

        private AppItemBinding mBinding;

        public AppsViewHolder(AppItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(App app, int position) {
            mBinding.setApp(app);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous app.
            mBinding.executePendingBindings();
        }
    }
}
