/*
 * Shows Catalog items in a RecyclerView, one data-bound row each. setData keeps one owned
 * ArrayList, diffs new contents against it by catalog id and dispatches the changes. Each bind
 * stores the holder's layout position on the catalog, marks the row activated from its selected
 * flag and passes the shared CatalogListListener to the binding. getItemViewType reports LIST or
 * GRID from the grid manager's span count, but onCreateViewHolder inflates the same catalog row
 * for either type.
 */
package mx.jalnenia.notaremision.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.databinding.CatalogItemBinding;
import mx.jalnenia.notaremision.persistence.model.Catalog;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder> {

    /**
     * Null until the first setData. After that the same ArrayList is changed in place, and getData
     * returns it live.
     */
    private List<Catalog> data;
    private CatalogListListener mCatalogListListener;
    private GridLayoutManager mGridLayoutManager;

    public CatalogAdapter() {
    }

    public List<Catalog> getData() {
        return data;
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        mGridLayoutManager = gridLayoutManager;
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so the grid and list types differ only in which recycled
        // holders RecyclerView reuses for them.
        CatalogItemBinding binding = CatalogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CatalogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CatalogViewHolder holder, int position) {
        Catalog catalog = data.get(position);
        // The catalog keeps the position of its row, so the position travels with the object the
        // listener receives.
        catalog.setPosition(holder.getLayoutPosition());
        holder.bind(catalog, catalog.isSelected());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Once a list is held, newData must not be null. The first call only copies the list and
     * dispatches no notification.
     */
    public void setData(List<Catalog> newData) {
        if (null != data) {
            // The diff is taken before clear, since the callback reads the old list by index.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CatalogDiffCallback(data, newData));
            data.clear();
            data.addAll(newData);
            result.dispatchUpdatesTo(CatalogAdapter.this);
        } else {
            // Takes a copy, so later clear and addAll calls never touch the caller's list.
            this.data = new ArrayList<>(newData);
        }
    }

    public void setCatalogListListener(CatalogListListener catalogListListener) {
        this.mCatalogListListener = catalogListListener;
    }

    @Override
    public int getItemViewType(int position) {
        if(mGridLayoutManager == null)
            return ViewType.VIEWTYPE.LIST.ordinal();

        int spanCount = mGridLayoutManager.getSpanCount();

        // A span count of 2 gives GRID, and a count of 1 gives LIST.
        if(spanCount > 1)
            return ViewType.VIEWTYPE.GRID.ordinal();

        return ViewType.VIEWTYPE.LIST.ordinal();
    }

    static class ViewType {
        public enum VIEWTYPE{ LIST, GRID } ;
        VIEWTYPE temp;
    }

    class CatalogDiffCallback extends DiffUtil.Callback {

        private final List<Catalog> mOld;
        private final List<Catalog> mNew;

        public CatalogDiffCallback(List<Catalog> oldCatalogList, List<Catalog> newCatalogList) {
            this.mOld = oldCatalogList;
            this.mNew = newCatalogList;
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
            // Catalogs with equal ids are treated as one item, so edits show as changes rather
            // than a removal plus an insertion.
            return mOld.get(oldItemPosition).getCatalogId() == mNew.get(newItemPosition).getCatalogId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return mOld.get(oldItemPosition).equals(mNew.get(newItemPosition));
        }
    }

    /*
     * View Holder Classes
     */

    public class CatalogViewHolder extends RecyclerView.ViewHolder {

        private CatalogItemBinding mBinding;

        public CatalogViewHolder(CatalogItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Catalog catalog, boolean isSelected) {
            // Selection is shown through the row's activated state.
            itemView.setActivated(isSelected);
            mBinding.setCatalog(catalog);
            mBinding.setListener(mCatalogListListener);
            mBinding.executePendingBindings();
        }
    }

    /*
     * Interface Classes
     */

    public interface CatalogListListener {
        /**
         * Every row binding gets this listener, and each callback takes the catalog of that row.
         */
        public void onPdf(Catalog catalog);

        public void onEdit(Catalog catalog);

        public void onShare(Catalog catalog);

        public void onDelete(Catalog catalog);
    }
}
