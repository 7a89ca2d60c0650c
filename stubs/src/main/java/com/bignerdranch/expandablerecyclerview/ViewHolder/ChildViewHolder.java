// Stand-in for com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder (the served 2.1.1 is built on the
// old support-library RecyclerView, which is not served, so it cannot join the app's androidx lists).
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
