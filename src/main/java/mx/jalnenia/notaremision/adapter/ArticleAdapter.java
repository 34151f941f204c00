/*
 * Shows Article items as list rows or grid cells, picking the layout from the span count of an
 * optional GridLayoutManager. setData keeps one owned ArrayList, diffs new contents against it and
 * dispatches the changes. Each bind writes the holder's layout position into the article and
 * passes the article, with the one shared ArticleListListener, to the row binding. Only list rows
 * reflect the article's selected flag.
 */
package mx.jalnenia.notaremision.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.databinding.ArticleItemBinding;
import mx.jalnenia.notaremision.databinding.ArticleItemGridBinding;
import mx.jalnenia.notaremision.persistence.model.Article;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setData. After that the same ArrayList is updated in place, so getData
     * returns the live list the adapter reads.
     */
    private List<Article> data;
    /**
     * Read at bind time, so rows bound before a new listener is set keep the old one until they
     * are rebound.
     */
    private ArticleListListener mArticleListListener;
    private GridLayoutManager mGridLayoutManager;

    public ArticleAdapter() {
    }

    public List<Article> getData() {
        return data;
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        mGridLayoutManager = gridLayoutManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is an ordinal from getItemViewType, where GRID is 1 and LIST is 0. Any value
        // other than GRID gets a list row.
        if (viewType == ViewType.VIEWTYPE.GRID.ordinal()) {
            ArticleItemGridBinding binding = ArticleItemGridBinding.inflate(inflater, parent, false);
            return new ArticleGridViewHolder(binding);
        } else {
            ArticleItemBinding binding = ArticleItemBinding.inflate(inflater, parent, false);
            return new ArticleViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Article article = data.get(position);
        // Stores the position on the article itself, so the article handed to the listener carries
        // the place where its row was laid out.
        article.position = holder.getLayoutPosition();
        if (holder instanceof ArticleGridViewHolder) {
            ((ArticleGridViewHolder) holder).bind(article);
        } else {
            ((ArticleViewHolder) holder).bind(article, article.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Once a list is held, newData must not be null. The first call only copies the list and
     * dispatches no notification.
     */
    public void setData(List<Article> newData) {
        if (null != data) {
            // The diff runs before clear because the callback reads the old list by index.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ArticleDiffCallback(data, newData));
            data.clear();
            data.addAll(newData);
            result.dispatchUpdatesTo(ArticleAdapter.this);
        } else {
            // Copies the list, so later clear and addAll calls leave the caller's list untouched.
            this.data = new ArrayList<>(newData);
        }
    }

    public void setArticleListListener(ArticleListListener articleListListener) {
        this.mArticleListListener = articleListListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, and with no grid manager all items are list rows.
        if(mGridLayoutManager == null)
            return ViewType.VIEWTYPE.LIST.ordinal();

        int spanCount = mGridLayoutManager.getSpanCount();

        // For example, a span count of 2 or 3 yields GRID and a count of 1 yields LIST. The count
        // is read on each call, so changing it alters which layout newly created holders use.
        if(spanCount > 1)
            return ViewType.VIEWTYPE.GRID.ordinal();

        return ViewType.VIEWTYPE.LIST.ordinal();
    }

    /**
     * The ordinals of this enum serve as the view type ids.
     */
    static class ViewType {
        public enum VIEWTYPE{ LIST, GRID } ;
        VIEWTYPE temp;
    }

    class ArticleDiffCallback extends DiffUtil.Callback {

        private final List<Article> mOld;
        private final List<Article> mNew;

        public ArticleDiffCallback(List<Article> oldArticlesList, List<Article> newArticlesList) {
            this.mOld = oldArticlesList;
            this.mNew = newArticlesList;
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
            // The same id means the same article, which lets DiffUtil detect moves and changes.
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

    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        private ArticleItemBinding mBinding;

        public ArticleViewHolder(ArticleItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Article article, boolean isSelected) {
            // Marks the row activated, which state-list drawables in the row can render as
            // selection.
            itemView.setActivated(isSelected);
            mBinding.setArticle(article);
            mBinding.setListener(mArticleListListener);
            mBinding.executePendingBindings();
        }
    }

    class ArticleGridViewHolder extends RecyclerView.ViewHolder {

        private ArticleItemGridBinding mBinding;

        public ArticleGridViewHolder(ArticleItemGridBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Article article) {
            mBinding.setArticle(article);
            mBinding.setListener(mArticleListListener);
            mBinding.executePendingBindings();
        }
    }

    /*
     * Interface Classes
     */

    public interface ArticleListListener {
        /**
         * Each row binding receives this listener, and each callback takes the article of that
         * row.
         */
        public void onSelect(Article article);

        public void onEdit(Article article);

        public void onDelete(Article article);
    }
}
