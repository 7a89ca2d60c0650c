// Stand-in for com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder (the served 2.1.1 is built on the
// old support-library RecyclerView, which is not served, so it cannot join the app's androidx lists). A click on the
// item view toggles the parent; as in the library, onExpansionToggled gets the state from BEFORE the toggle.
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told by the holder when the user expands or collapses it; the adapter implements it. */
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int position);

        void onParentListItemCollapsed(int position);
    }

    private ParentListItemExpandCollapseListener expandCollapseListener;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public void setMainItemClickToExpand() {
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Called when the user toggles the parent (not when it is bound).
     *
     * @param expanded true if the parent was expanded before this toggle
     */
    public void onExpansionToggled(boolean expanded) {
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        expandCollapseListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (expanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    protected void expandView() {
        setExpanded(true);
        onExpansionToggled(false);
        if (expandCollapseListener != null) {
            expandCollapseListener.onParentListItemExpanded(getBindingAdapterPosition());
        }
    }

    protected void collapseView() {
        setExpanded(false);
        onExpansionToggled(true);
        if (expandCollapseListener != null) {
            expandCollapseListener.onParentListItemCollapsed(getBindingAdapterPosition());
        }
    }
}
