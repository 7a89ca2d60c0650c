/*
 * Binds a list of TaskList items to RecyclerView rows inflated from item_task_list. Each row shows
 * a title, a description and a status line made of a black label with the status text appended
 * after it. Each bind closes the row's swipe layout, sends a tap on the revealed delete area to
 * the OnAttachmentDeleteCallable, and sends a tap on the row body to
 * TaskListFragment.headerRightButtonClick, both with the bound position. setArrayList swaps the
 * backing list and redraws every row. The view holder greys its background in onItemSelected and
 * resets it in onItemClear.
 */
package com.app.bims.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.api.models.tasklist.StatusList;
import com.app.bims.api.models.tasklist.TaskList;
import com.app.bims.interfaces.OnAttachmentDeleteCallable;
import com.app.bims.ui.fragment.dashboard.TaskListFragment;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ItemViewHolder> {


    /**
     * Row taps cast this to TaskListFragment, so the adapter must be built with that fragment type
     * or a tap throws ClassCastException.
     */
    private Fragment fragment;
    private List<TaskList> arrayList;
    private boolean isForEdit = false;
    private OnAttachmentDeleteCallable onAttachmentDeleteCallable;
    private List<StatusList> attachmentTypes;


    public TaskListAdapter(Fragment fragment, List<TaskList> arrayList, List<StatusList> attachmentTypes, OnAttachmentDeleteCallable onAttachmentDeleteCallable) {
        this.fragment = fragment;
        this.arrayList = arrayList;
        this.attachmentTypes = attachmentTypes;
        this.onAttachmentDeleteCallable = onAttachmentDeleteCallable;

    }

    /**
     * Only the reference is replaced. notifyDataSetChanged then rebinds every visible row, because
     * the adapter keeps nothing to diff the old list against the new one.
     */
    public void setArrayList(List<TaskList> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_list, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(v);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder,
                                 final int position) {

        // Position indexes the list directly, so the list must not shrink without the adapter
        // being notified.
        TaskList taskList = this.arrayList.get(position);

        holder.txtName.setText(taskList.getTitle());
        holder.txtDiscription.setText(taskList.getDescription());


        // The label is set with setText and the status is appended to it, so this order matters:
        // setting the status first would have it overwritten by the label.
        Spannable span1 = new SpannableString("Status: ");
        span1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtStatus.setText(span1);


        // Completed tasks are shown in green, all other statuses in pink
        Spannable span2 = new SpannableString(taskList.getStatusText());
        // The status text is used both to build the span and for the comparison, so it must not be
        // null. Because the match ignores case, "COMPLETED" also takes the first colour.
        if (taskList.getStatusText().equalsIgnoreCase("Completed"))
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#3ED573")), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF68CC")), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtStatus.append(span2);


        // Rows are recycled, so without closing it a swipe left open on an earlier item would
        // still show the delete area on the newly bound item.
        holder.swipeLayout.close();
        // The position captured at bind time tells the callback which row's delete area was
        // tapped.
        holder.relativeSwipeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAttachmentDeleteCallable.onAttachmentDelete(position);
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TaskListFragment) fragment).headerRightButtonClick(position);
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before its data is set.
        return arrayList == null ? 0 : arrayList.size();
    }


    /**
     * Looks up each child view by id once, when the holder is created, so each bind only sets
     * content.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperViewHolder {

        public final View layout;
        final TextView txtName, txtDiscription, txtStatus;
        private RelativeLayout relativeSwipeDelete;
        private SwipeLayout swipeLayout;

        ItemViewHolder(View view) {
            super(view);


            txtName = (TextView) view.findViewById(R.id.txtName);
            txtDiscription = (TextView) view.findViewById(R.id.txtDiscription);
            txtStatus = (TextView) view.findViewById(R.id.txtStatus);
            layout = view.findViewById(R.id.layout);
            relativeSwipeDelete = (RelativeLayout) view.findViewById(R.id.relativeSwipeDelete);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);

        }


        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        /**
         * A colour value of 0 is fully transparent, which removes the grey set in onItemSelected.
         */
        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }


    }
}
