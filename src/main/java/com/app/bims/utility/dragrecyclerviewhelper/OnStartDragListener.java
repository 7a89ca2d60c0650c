package com.app.bims.utility.dragrecyclerviewhelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked by an adapter to start dragging a row (e.g. when its drag handle is touched).
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
