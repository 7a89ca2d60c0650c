package com.app.bims.utility.dragrecyclerviewhelper;

/**
 * Implemented by an adapter whose rows can be reordered by dragging.
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row moved from one position to another; returns true when the move was applied.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * A row was swiped away.
     */
    void onItemDismiss(int position);
}
