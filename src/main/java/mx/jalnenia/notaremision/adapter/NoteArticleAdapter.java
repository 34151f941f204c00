/*
 * Shows a list of note articles in a RecyclerView, one data-bound row each, with a quantity field
 * that recalculates the row amount. The list starts null and gets its content from setData, which
 * copies it the first time and afterwards uses NoteArticleDiffCallback to animate only the changed
 * rows. Each bind attaches a decimal input filter and a focus listener to the quantity field.
 * Losing focus stores quantity times unit price in the article and calls importUpdate, and gaining
 * focus calls available. The listener set with setNoteArticleListListener must be in place before
 * any row gains or loses focus, because the focus listener calls it.
 */
package mx.jalnenia.notaremision.adapter;

import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.databinding.NoteArticleItemBinding;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.util.DecimalDigitsInputFilter;

public class NoteArticleAdapter extends RecyclerView.Adapter<NoteArticleAdapter.NoteArticleViewHolder> {
    private static final String TAG = "NoteArticleAdapter";
    private List<NoteArticle> data;
    private NoteArticleListListener mNoteArticleListListener;

    public NoteArticleAdapter() {
        // Rows keep their views across notifyDataSetChanged, so a quantity field keeps its focus.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position itself, so with stable IDs row 2 reports ID 2 whatever article it
        // holds after a data change.
        return position;
    }

    /**
     * This method inflates the card layout for every item on articles list.
     */
    @NonNull
    @Override
    public NoteArticleAdapter.NoteArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Log.d(TAG, "View type:" + viewType);
        NoteArticleItemBinding noteArticleItemBinding = NoteArticleItemBinding.inflate(layoutInflater, parent, false);
        return new NoteArticleViewHolder(noteArticleItemBinding);
    }

    /**
     * This method bind data on the inflated layout
     */
    @Override
    public void onBindViewHolder(
            @NonNull NoteArticleViewHolder holder, int position) {
        // Records the holder's layout position in the article's public position field before
        // binding, so the bound article carries its current row index.
        NoteArticle notearticle = data.get(position);
        notearticle.position = holder.getLayoutPosition();
        // A new filter array is built on every bind and replaces whatever filters the recycled
        // quantity field had before.
        holder.bind(notearticle, new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});
    }

    /**
     * This method returns the size of recycler view
     */
    @Override
    public int getItemCount() {
        // Zero until the first setData call, since data starts null.
        return data != null ? data.size() : 0;
    }

    /**
     * The first call copies the given list. Later calls copy newData into that same copy and
     * animate only the changed rows, so the caller's list is never emptied.
     */
    public void setData(List<NoteArticle> newData) {
        if (data != null) {
            // The diff is computed before clearing because the callback keeps a reference to
            // this.data; clearing first would make the old list look empty and every row would be
            // reported as inserted.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NoteArticleDiffCallback(this.data, newData));
            this.data.clear();
            this.data.addAll(newData);
            // Dispatched only after data holds the new items, so the rebinds it triggers read the
            // new content.
            diffResult.dispatchUpdatesTo(this);
        } else {
            data = new ArrayList<>(newData);
        }

    }

    @Override
    public void onViewRecycled(@NonNull NoteArticleViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setNoteArticleListListener(NoteArticleListListener noteArticleListListener) {
        mNoteArticleListListener = noteArticleListListener;
    }

    /**
     * Compares rows by ID to track identity and by equals to detect edits, so an article that
     * keeps its ID but changes a field is redrawn in place rather than removed and reinserted.
     */
    class NoteArticleDiffCallback extends DiffUtil.Callback {

        private final List<NoteArticle> mOld;
        private final List<NoteArticle> mNew;


        public NoteArticleDiffCallback(List<NoteArticle> oldNoteArticleList, List<NoteArticle> newNoteArticleList) {
            this.mOld = oldNoteArticleList;
            this.mNew = newNoteArticleList;
        }

        @Override
        public int getOldListSize() {
            return mOld.size();
        }

        @Override
        public int getNewListSize() {
            return mNew.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return mOld.get(oldPosition).getId() == mNew.get(newPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            NoteArticle old = mOld.get(oldPosition);
            NoteArticle update = mNew.get(newPosition);
            return old.equals(update);
        }
    }

    class NoteArticleViewHolder extends RecyclerView.ViewHolder {
        private NoteArticleItemBinding mBinding;

        public NoteArticleViewHolder(NoteArticleItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(NoteArticle noteArticle, InputFilter[] parms) {
            mBinding.quantity.setFilters(parms);
            // Recalculate the amount when the quantity field loses focus
            mBinding.quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    Log.d(TAG, "hasFocus:" + hasFocus);
                    if (!hasFocus) {
                        // For example, quantity 3 at unit price 12.5 stores 37.5, and importUpdate
                        // then lets the listener react to the changed amount.
                        noteArticle.setImporte(noteArticle.getQuantity() * noteArticle.getArticle().getPrecioUnitario());
                        mNoteArticleListListener.importUpdate();
                    } else {
                        mNoteArticleListListener.available();
                    }
                }
            });

            mBinding.setNoteArticle(noteArticle);
            mBinding.setListener(mNoteArticleListListener);
            mBinding.executePendingBindings();

        }
    }

    /**
     * Only available and importUpdate are called in this file, both from the quantity focus
     * listener; the same instance is also handed to each row binding.
     */
    public interface NoteArticleListListener {
        void available();

        void increase(NoteArticle noteArticle, int quantity);

        void increase(NoteArticle noteArticle);

        void onSelect(NoteArticle noteArticle);

        void onDelete(NoteArticle noteArticle);

        void onEdit(NoteArticle noteArticle);

        void importUpdate();
    }
}
