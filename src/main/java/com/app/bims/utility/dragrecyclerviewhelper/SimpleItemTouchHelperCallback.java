/*
 * Connects RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter. The helper asks
 * getMovementFlags which directions a row may take, calls onMove each time a dragged row passes
 * another, and calls onSelectedChanged and clearView at the start and end of a drag. This class
 * forwards those two calls to the row's ItemTouchHelperViewHolder hooks. Reordering the data is
 * left to the adapter's onItemMove.
 */
package com.app.bims.utility.dragrecyclerviewhelper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that reorders rows of an ItemTouchHelperAdapter. Drags are started by
 * the adapters themselves (through OnStartDragListener), so long-press dragging and swiping are
 * off. In a grid rows can move in all four directions, in a list up and down.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Because this is false, the helper never starts a drag by itself; a drag begins only when
        // code calls the helper's startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // The swipe flags are 0 and swiping is switched off above, so no row gets a swipe
        // direction.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Rows of different view types never trade places: returning false leaves both where they
        // are, e.g. a row of type 0 dragged over a row of type 1 stays put.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter's answer goes back to ItemTouchHelper; true tells it the move took place, so
        // it calls onMoved and continues the drag from the new position.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state means a row was picked up; on idle the helper passes a null
        // viewHolder, and the end of a drag is handled in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super first resets the row's translation and elevation, and then the holder restores its
        // own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
