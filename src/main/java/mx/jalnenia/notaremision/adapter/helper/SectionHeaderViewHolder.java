package mx.jalnenia.notaremision.adapter.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a section header; SwipeAndDragHelper neither drags nor swipes it.
 */
public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public SectionHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
