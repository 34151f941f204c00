/*
 * Shows Note items as history rows in a RecyclerView, and Dagger can build it through its
 * injectable constructor. setData keeps one owned ArrayList, diffs new contents against it by note
 * id and dispatches the changes. Each bind stores the holder's layout position on the note and
 * hands the note, with the shared NoteListListener, to the row binding.
 */
package mx.jalnenia.notaremision.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.databinding.HistoryItemBinding;
import mx.jalnenia.notaremision.persistence.model.Note;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private List<Note> data;
    private NoteListListener mNoteListListener;

    @Inject
    public HistoryAdapter() {
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryItemBinding binding = HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        final Note note = data.get(position);
        // The note carries its row's layout position, so the listener gets the position along with
        // the note.
        note.setPosition(holder.getLayoutPosition());
        holder.bind(note);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Once a list is held, newData must not be null. The first call only copies the list and
     * dispatches no notification.
     */
    public void setData(List<Note> newData) {
        if (null != data) {
            // The diff runs before clear because the callback reads the old notes by index.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new NoteDiffCallback(data, newData));
            data.clear();
            data.addAll(newData);
            result.dispatchUpdatesTo(HistoryAdapter.this);
        } else {
            // Copies the list, so later in-place updates leave the caller's list as it was.
            this.data = new ArrayList<>(newData);
        }
    }

    public void setNoteListListener(NoteListListener listener) {
        // Read at bind time, so rows already bound keep the old listener until they are rebound.
        mNoteListListener = listener;
    }

    class NoteDiffCallback extends DiffUtil.Callback {

        private final List<Note> mOld;
        private final List<Note> mNew;

        public NoteDiffCallback(List<Note> oldNoteList, List<Note> newNoteList) {
            this.mOld = oldNoteList;
            this.mNew = newNoteList;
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
            // Notes with equal ids are one item, so edits show as changes instead of a removal
            // plus an insertion.
            return mOld.get(oldItemPosition).getId() == mNew.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return mOld.get(oldItemPosition).equals(mNew.get(newItemPosition));
        }
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        private HistoryItemBinding mBinding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(Note note) {
            mBinding.setNote(note);
            mBinding.setListener(mNoteListListener);
            mBinding.executePendingBindings();
        }
    }

    public interface NoteListListener {
        /**
         * Every row binding gets this listener, and each of the five callbacks receives that row's
         * note.
         */
        public void onPreview(Note note);

        public void onEdit(Note note);

        public void onBuild(Note note);

        public void onDelete(Note note);

        public void onReportError(Note note);
    }
}
