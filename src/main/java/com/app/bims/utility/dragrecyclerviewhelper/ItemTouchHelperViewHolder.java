package com.app.bims.utility.dragrecyclerviewhelper;

/**
 * Implemented by a ViewHolder that shows when it is being dragged.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * The row was picked up for dragging.
     */
    void onItemSelected();

    /**
     * The drag ended; the row goes back to its normal look.
     */
    void onItemClear();
}
