/*
 * Lists articles as draggable, swipeable rows and serves as the ActionCompletionContract for
 * SwipeAndDragHelper. The helper reports drags to onViewMoved, which reorders pagesList, and
 * swipes to onViewSwiped, which tells the ActionPageListener and then removes the row. Drags start
 * only when a row's reorder handle is touched, through the ItemTouchHelper given with
 * setTouchHelper. The drawable passed to the constructor is the icon the helper draws behind
 * swiped rows.
 */
package mx.jalnenia.notaremision.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.adapter.helper.SwipeAndDragHelper;
import mx.jalnenia.notaremision.databinding.PageItemBinding;
import mx.jalnenia.notaremision.persistence.model.Article;

public class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {
    private static final String TAG = "PagesListAdapter";
    private static final int USER_TYPE = 1;
    private static final int HEADER_TYPE = 2;
    private List<Article> pagesList;
    private ItemTouchHelper touchHelper;
    private ActionPageListener actionPageListener;
    private Drawable icon;

    public PagesAdapter(Drawable icon) {
        this.icon = icon;
        // Starts as an empty list, so the adapter shows no rows until data is set.
        pagesList = new ArrayList<>();
    }

    public void setActionPageListener(@NonNull ActionPageListener actionPageListener) {
        this.actionPageListener = actionPageListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PageItemBinding pageItemBinding = PageItemBinding.inflate(layoutInflater, parent, false);
        return new PageViewHolder(pageItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Reads by the holder's layout position rather than the position argument, stores that
        // index in the article and marks the row activated when the article is selected.
        Article page = pagesList.get(holder.getLayoutPosition());
        page.position = holder.getLayoutPosition();
        ((PageViewHolder) holder).bind(page, page.isSelected());
    }

    @Override
    public int getItemViewType(int position) {
        return USER_TYPE;
    }

    @Override
    public int getItemCount() {
        return pagesList == null ? 0 : pagesList.size();
    }

    public void setData(List<Article> pagesList) {
        // Copies the given list, so later moves and swipes do not touch the caller's list.
        this.pagesList = new ArrayList<>();
        this.pagesList.addAll(pagesList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so it reflects the order left by drags and the rows left after
     * swipes.
     */
    public List<Article> getPagesList() {
        return pagesList;
    }

    /**
     * Unlike setData, keeps the caller's list itself, so drags and swipes then reorder and shrink
     * that same list.
     */
    public void setPageList(List<Article> pagesList) {
        this.pagesList = pagesList;
        notifyDataSetChanged();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // A copy of the article is moved rather than the original; for example, moving 0 to 2 in
        // [A, B, C] removes A to get [B, C] and inserts its copy at 2 to get [B, C, A].
        Article originalPage = pagesList.get(oldPosition);
        Article page = new Article(originalPage);
        pagesList.remove(oldPosition);
        pagesList.add(newPosition, page);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {
        // The listener gets the article before it is removed, while pagesList.get(position) still
        // returns it.
        actionPageListener.onDelete(pagesList.get(position));
        pagesList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Must be set before any reorder handle is touched, since the handle's touch listener calls
     * startDrag on it.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    public class PageViewHolder extends RecyclerView.ViewHolder {
        private PageItemBinding mBinding;

        public PageViewHolder(PageItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void bind(Article page, boolean isActive) {
            itemView.setActivated(isActive);
            mBinding.setArticle(page);
            // Start dragging as soon as the reorder handle is touched
            mBinding.imageviewReorder.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(this);
                }
                // Returns false so the touch is not consumed and the view still handles it.
                return false;
            });
            mBinding.executePendingBindings();
        }
    }

    public interface ActionPageListener {
        void onDelete(Article page);
    }
}
