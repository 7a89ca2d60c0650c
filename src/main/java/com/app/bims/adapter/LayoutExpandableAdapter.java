/*
 * Drives a two-level expandable list: each LayoutGroup is a parent row and its Layout entries are
 * the child rows. The base ExpandableRecyclerAdapter receives the group list and decides which
 * rows exist and where they go. Parent holders show the group name and an arrow whose rotation
 * follows expand and collapse, and their header can be hidden. Child holders show the layout name,
 * a red asterisk when required questions are still open on an unsynced inspection, and a
 * completion icon. Child taps are sent to the owning fragment, which must be a LayoutListFragment
 * for the casts in the click handlers to succeed.
 */
package com.app.bims.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;

public class LayoutExpandableAdapter extends ExpandableRecyclerAdapter<LayoutExpandableAdapter.LayoutGroupViewHolder, LayoutExpandableAdapter.LayoutViewHolder> {

    private final LayoutInflater mInflator;
    /**
     * Kept so child clicks can reach the fragment; it is cast only when a click happens.
     */
    private Fragment fragment;

    private ArrayList<LayoutListFragment.LayoutGroup> groupList = new ArrayList<>();
    /**
     * Read on each parent bind, so it must be set before rows are bound to affect them.
     */
    private boolean hideHeaderVIew=false;
    /**
     * When true, the unanswered-required marker is never shown, whatever the layout's state.
     */
    private boolean isSyncedInspection=false;

    public LayoutExpandableAdapter(Fragment fragment,
                                   ArrayList<LayoutListFragment.LayoutGroup> itemList, boolean isSyncedInspection) {
        // The base class builds its parent and child rows from these groups.
        super(itemList);

        this.fragment = fragment;
        this.groupList = itemList;
        this.isSyncedInspection = isSyncedInspection;
        mInflator = LayoutInflater.from(fragment.getContext());
    }

    public void hideHeaderView(boolean isHideHeader){
        this.hideHeaderVIew=isHideHeader;
    }

    @Override
    public LayoutGroupViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View view = mInflator.inflate(R.layout.item_layouts_group, parentViewGroup, false);
        return new LayoutGroupViewHolder(view);
    }

    @Override
    public LayoutViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View view = mInflator.inflate(R.layout.item_layouts, childViewGroup, false);
        return new LayoutViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(LayoutGroupViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The cast holds because the list given to the constructor holds only LayoutGroup items.
        LayoutListFragment.LayoutGroup group = (LayoutListFragment.LayoutGroup) parentListItem;
        parentViewHolder.bind(group);
    }

    @Override
    public void onBindChildViewHolder(LayoutViewHolder childViewHolder, int position, Object childListItem) {
        // This cast requires every group's child items to be Layout objects.
        Layout layout = (Layout) childListItem;
        childViewHolder.bind(layout);
    }

    public class LayoutGroupViewHolder extends ParentViewHolder {

        TextView textView;
        ImageView arrow;
        LinearLayout layout;

        public LayoutGroupViewHolder(View itemView) {
            super(itemView);

            // A binding failure is logged, not thrown, so the holder is still created, though its
            // fields may then be null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                Utility.logError(e);
            }
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);

            // The arrow sits at 0 degrees when expanded and at 90 degrees when collapsed.
            if (expanded)
                animateExpand();
            else
                animateCollapse();

        }


        private void animateCollapse() {
            try {
                arrow.setRotation(90f);
            } catch (Exception e) {
                Utility.logError(e);
            }


        }

        private void animateExpand() {
            try {
                arrow.setRotation(0f);
            } catch (Exception e) {
                Utility.logError(e);
            }

        }

        /**
         * Holders are recycled, so the arrow rotation is set again from isExpanded() on every
         * bind.
         */
        public void bind(LayoutListFragment.LayoutGroup group) {
            textView.setText(group.getName());
            if (isExpanded()) {
                animateCollapse();
            } else {
                animateExpand();
            }

            // Only the hidden case is applied here.
            if (hideHeaderVIew){
                layout.setVisibility(View.GONE);
            }
        }
    }


    public class LayoutViewHolder extends ChildViewHolder {
        TextView textView;
        LinearLayout layout;
        ImageView imgMarkAsCompleted;

        public LayoutViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                Utility.logError(e);
            }
        }

        public void bind(final Layout layoutObj) {
            // The flag is text and must equal the exact lowercase string "true".
            if (layoutObj.isRequiredQuestionNotAnswered().equals("true") && !isSyncedInspection) {
                // Mark rooms with unanswered required questions with a red asterisk
                SpannableStringBuilder name = new SpannableStringBuilder();
                name.append(Utility.checkAndGetNotNullString(layoutObj.getLayoutName()));
                // Example: for "Kitchen", start is 7 and end is 9, so only the appended " *" turns
                // red.
                int start = name.length();
                name.append(" *");
                int end = name.length();
                name.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(name);
            } else {
                textView.setText(Utility.checkAndGetNotNullString(layoutObj.getLayoutName()));
            }

            // 1 shows the completed icon, -1 hides the icon, and any other value shows the
            // incomplete icon.
            if (layoutObj.isRoomMarkAsComplete == 1) {
                imgMarkAsCompleted.setVisibility(View.VISIBLE);
                imgMarkAsCompleted.setImageResource(R.drawable.ic_completed);
            } else if (layoutObj.isRoomMarkAsComplete == -1) {
                imgMarkAsCompleted.setVisibility(View.GONE);
            } else {
                imgMarkAsCompleted.setVisibility(View.VISIBLE);
                imgMarkAsCompleted.setImageResource(R.drawable.ic_in_completed);
            }

            // Listeners are attached again on each bind so that recycled views act on the Layout
            // they now show.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((LayoutListFragment) fragment).selectLayout(layoutObj);
                }
            });
            imgMarkAsCompleted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((LayoutListFragment) fragment).markAsCompleteRoom(layoutObj);
                }
            });
        }
    }
}
