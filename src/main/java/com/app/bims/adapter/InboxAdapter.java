/*
 * Shows inbox messages as rows with the sender name, name initials, subject, message text and
 * creation date. The date shows only a time of day for messages created today and a full date for
 * anything older. Tapping a row passes its Inbox item to the hosting MessageBoardFragment through
 * setSelection; under any other fragment type taps do nothing. The message list is kept by
 * reference and read at both bind time and click time.
 */
package com.app.bims.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.dashboard.MessageBoardFragment;

import java.util.ArrayList;

/**
 * data bind Inbox message list item
 */

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.MyViewHolder> {
    private Fragment fragment = null;
    private ArrayList<Inbox> listMessages = null;

    public InboxAdapter(Fragment fragment, ArrayList<Inbox> addressList) {
        this.fragment = fragment;
        this.listMessages = addressList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_messages, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Inbox inbox = listMessages.get(position);
        holder.txtName.setText(Utility.checkAndGetNotNullString(inbox.getName()));
        holder.txtMsg.setText(Utility.checkAndGetNotNullString(inbox.getSubject()));
        holder.txtDesc.setText(Utility.checkAndGetNotNullString(inbox.getMessage()));
        // Initials are computed from the null-safe name, so a missing name passes the fallback
        // string to getInitials instead of null.
        holder.txtNameInitial.setText(Utility.getInitials(Utility.checkAndGetNotNullString(inbox.getName())));
        // The null check short-circuits first, so a missing created value never reaches the date
        // parser and counts as not today.
        boolean isDateToday = (!Utility.isValueNull(inbox.getCreated()))
                && DateUtils.isToday(Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", inbox.getCreated()).getTime());
        String date;
        // Today's messages show only hour and minute with AM/PM, while older ones show month name,
        // day and year.
        if (isDateToday) {
            date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", Utility.checkAndGetNotNullString(inbox.getCreated()));
        } else {
            date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", Utility.checkAndGetNotNullString(inbox.getCreated()));
        }
        holder.txtDate.setText(date);
    }

    @Override
    public int getItemCount() {
        // A null message list counts as empty, so no rows are shown.
        if (listMessages == null) return 0;
        return listMessages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtMsg;
        TextView txtDesc;
        TextView txtDate;
        TextView txtNameInitial;
        TextView txtName;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is attached once per holder and finds its message from
            // getAdapterPosition when tapped, so recycled holders stay correct.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Only MessageBoardFragment hosts react, and taps are ignored while the holder
                    // has no adapter position.
                    if (fragment instanceof MessageBoardFragment && position != RecyclerView.NO_POSITION) {
                        Inbox inbox = listMessages.get(position);
                        ((MessageBoardFragment) fragment).setSelection(inbox);
                    }
                }
            });
        }

    }
}
