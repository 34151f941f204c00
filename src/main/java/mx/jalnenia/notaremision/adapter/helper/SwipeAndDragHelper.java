/*
 * Drives drag and swipe for a RecyclerView as an ItemTouchHelper callback, passing each completed
 * move and swipe to an ActionCompletionContract as adapter positions. Rows can be dragged up and
 * down and swiped left or right, except holders of type SectionHeaderViewHolder, which get no
 * movement. While a row is swiped, onChildDraw fades it with distance. It also paints a red
 * background and the contract's icon in the strip uncovered on the side the row moves away from.
 */
package mx.jalnenia.notaremision.adapter.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeAndDragHelper extends ItemTouchHelper.Callback {

    private ActionCompletionContract contract;
    private ColorDrawable background;

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
        background = new ColorDrawable(Color.RED);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press never starts a drag, so drags begin only when the adapter calls startDrag
        // itself.
        return false;
    }

    @Override
    public int getMovementFlags(
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags disable both drag and swipe for that holder; every other holder may drag
        // vertically and swipe horizontally.
        if (viewHolder instanceof SectionHeaderViewHolder) {
            return 0;
        } else
            return makeMovementFlags(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

    }

    @Override
    public boolean onMove(
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        contract.onViewMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so dragging continues from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        contract.onViewSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(
            @NonNull Canvas c,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive) {
        super.onChildDraw(
                c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The row fades linearly with swipe distance in either direction: dX of 270 on a
            // 1080-pixel-wide list gives alpha 0.75, and a full-width swipe gives 0.
            float alpha = 1.0f - Math.abs(dX) / recyclerView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
        }
        View itemView = viewHolder.itemView;
        // The same margin centres the icon vertically and sets its gap from the row edge: a
        // 120-pixel row with a 48-pixel icon gives margin 36, the icon top 36 below the row top
        // and its bottom 48 lower.
        int iconMargin =
                (itemView.getHeight() - contract.getIcon().getIntrinsicHeight()) / 2;
        int iconTop =
                itemView.getTop() +
                        (itemView.getHeight() - contract.getIcon().getIntrinsicHeight())
                                / 2;
        int iconBottom =
                iconTop + contract.getIcon().getIntrinsicHeight();
        // A right swipe uncovers the left side, so the icon and background start at the row's left
        // edge, and the background reaches 20 pixels past the offset.
        if (dX > 0) {
            int iconLeft = itemView.getLeft() + iconMargin;
            int iconRight = itemView.getLeft() +
                    iconMargin + contract.getIcon().getIntrinsicWidth();
            contract.getIcon().setBounds(
                    iconLeft,
                    iconTop,
                    iconRight,
                    iconBottom);
            background.setBounds(
                    itemView.getLeft(),
                    itemView.getTop(),
                    itemView.getLeft() + ((int) dX) + 20,
                    itemView.getBottom());
        } else if (dX < 0) {
            // A left swipe mirrors this from the right edge; dX is negative here, so adding it
            // moves the background's left edge leftwards.
            int iconLeft = itemView.getRight() - iconMargin -
                    contract.getIcon().getIntrinsicWidth();
            int iconRight = itemView.getRight() - iconMargin;
            contract.getIcon().setBounds(
                    iconLeft,
                    iconTop,
                    iconRight,
                    iconBottom);
            background.setBounds(
                    itemView.getRight() + ((int) dX) - 20,
                    itemView.getTop(),
                    itemView.getRight(),
                    itemView.getBottom());
        } else {
            // With no offset, the background and the icon collapse to empty rectangles.
            background.setBounds(0, 0, 0, 0);
            contract.getIcon().setBounds(0, 0, 0, 0);
        }
        // Both are drawn on every frame after super.onChildDraw, including the empty bounds when
        // the row has no offset.
        background.draw(c);
        contract.getIcon().draw(c);
    }

    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);

        Drawable getIcon();
    }
}
