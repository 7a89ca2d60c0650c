// Stand-in for com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter (the served 2.1.1 is built on
// the old support-library RecyclerView, which is not served, so it cannot join the app's androidx lists). An androidx
// RecyclerView adapter over a flat list of parents and, under each expanded parent, its child items.
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one flat list in which each parent's wrapper is followed by its children while it is
 * expanded. A click on a parent holder comes back through the listener methods, which insert or
 * remove that parent's run of children with range notifications. Unlike the library, the stub
 * drives expansion from code only through expandAllParents: there is no collapseAllParents, no
 * expandParent or collapseParent, and no notifyParentItem calls. After construction, changes to
 * the parent list reach the items only when onRestoreInstanceState rebuilds them.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final String EXPANDED_STATE_MAP = "ExpandableRecyclerAdapter.SavedState.ExpandedStateMap";
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** A parent in the flat item list, with its expansion state. */
    private static final class ParentWrapper {
        final ParentListItem parentListItem;
        boolean expanded;

        ParentWrapper(ParentListItem parentListItem) {
            this.parentListItem = parentListItem;
        }
    }

    private final List<? extends ParentListItem> parentItemList;
    /** ParentWrapper for each parent, followed by its child items while it is expanded. */
    private final List<Object> itemList = new ArrayList<>();
    private final List<RecyclerView> attachedRecyclerViews = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        this.parentItemList = parentItemList;
        for (ParentListItem parentListItem : parentItemList) {
            ParentWrapper wrapper = new ParentWrapper(parentListItem);
            wrapper.expanded = parentListItem.isInitiallyExpanded();
            itemList.add(wrapper);
            if (wrapper.expanded) {
                itemList.addAll(parentListItem.getChildItemList());
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any viewType other than TYPE_PARENT gets a child holder here, whereas the library throws
        // an IllegalStateException for a type it does not know.
        if (viewType == TYPE_PARENT) {
            PVH parentViewHolder = onCreateParentViewHolder(viewGroup);
            parentViewHolder.setParentListItemExpandCollapseListener(this);
            return parentViewHolder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = itemList.get(position);
        if (item instanceof ParentWrapper) {
            PVH parentViewHolder = (PVH) holder;
            parentViewHolder.setMainItemClickToExpand();
            ParentWrapper wrapper = (ParentWrapper) item;
            parentViewHolder.setExpanded(wrapper.expanded);
            onBindParentViewHolder(parentViewHolder, position, wrapper.parentListItem);
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerViews.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerViews.remove(recyclerView);
    }

    @Override
    public void onParentListItemExpanded(int position) {
        if (position >= 0 && itemList.get(position) instanceof ParentWrapper) {
            expandAt((ParentWrapper) itemList.get(position), position);
        }
    }

    @Override
    public void onParentListItemCollapsed(int position) {
        if (position >= 0 && itemList.get(position) instanceof ParentWrapper) {
            collapseAt((ParentWrapper) itemList.get(position), position);
        }
    }

    /** Expands every parent, updating the parent views on screen as a click would. */
    public void expandAllParents() {
        for (ParentListItem parentListItem : parentItemList) {
            int position = positionOf(parentListItem);
            if (position < 0) {
                continue;
            }
            ParentWrapper wrapper = (ParentWrapper) itemList.get(position);
            if (!wrapper.expanded) {
                showExpanded(position);
                expandAt(wrapper, position);
            }
        }
    }

    /** Saves which parents are expanded (by parent index). */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        HashMap<Integer, Boolean> expandedStateMap = new HashMap<>();
        int parentIndex = 0;
        for (Object item : itemList) {
            if (item instanceof ParentWrapper) {
                expandedStateMap.put(parentIndex++, ((ParentWrapper) item).expanded);
            }
        }
        savedInstanceState.putSerializable(EXPANDED_STATE_MAP, expandedStateMap);
    }

    /** Restores the expansion saved by onSaveInstanceState; does nothing if the bundle holds none. */
    @SuppressWarnings({"unchecked", "deprecation"})
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXPANDED_STATE_MAP)) {
            return;
        }
        HashMap<Integer, Boolean> expandedStateMap = (HashMap<Integer, Boolean>) savedInstanceState.getSerializable(EXPANDED_STATE_MAP);
        if (expandedStateMap == null) {
            return;
        }
        itemList.clear();
        for (int i = 0; i < parentItemList.size(); i++) {
            ParentListItem parentListItem = parentItemList.get(i);
            ParentWrapper wrapper = new ParentWrapper(parentListItem);
            Boolean expanded = expandedStateMap.get(i);
            wrapper.expanded = expanded != null ? expanded : parentListItem.isInitiallyExpanded();
            itemList.add(wrapper);
            if (wrapper.expanded) {
                itemList.addAll(parentListItem.getChildItemList());
            }
        }
        notifyDataSetChanged();
    }

    private void expandAt(ParentWrapper wrapper, int position) {
        if (wrapper.expanded) {
            return;
        }
        wrapper.expanded = true;
        List<?> children = wrapper.parentListItem.getChildItemList();
        if (children != null && !children.isEmpty()) {
            itemList.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
    }

    private void collapseAt(ParentWrapper wrapper, int position) {
        if (!wrapper.expanded) {
            return;
        }
        int count = 0;
        while (position + 1 + count < itemList.size() && !(itemList.get(position + 1 + count) instanceof ParentWrapper)) {
            count++;
        }
        wrapper.expanded = false;
        if (count > 0) {
            itemList.subList(position + 1, position + 1 + count).clear();
            notifyItemRangeRemoved(position + 1, count);
        }
    }

    /** Marks the on-screen holder of the parent at position expanded, telling it as a click would. */
    private void showExpanded(int position) {
        for (RecyclerView recyclerView : attachedRecyclerViews) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof ParentViewHolder) {
                ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
                if (!parentViewHolder.isExpanded()) {
                    parentViewHolder.setExpanded(true);
                    parentViewHolder.onExpansionToggled(false);
                }
            }
        }
    }

    private int positionOf(ParentListItem parentListItem) {
        for (int i = 0; i < itemList.size(); i++) {
            Object item = itemList.get(i);
            if (item instanceof ParentWrapper && ((ParentWrapper) item).parentListItem == parentListItem) {
                return i;
            }
        }
        return -1;
    }
}
