/*
 * Shows a message trail in a RecyclerView as chat bubbles. The constructor reads the logged-in
 * user's id and two theme colours once. onBindViewHolder then compares each message's sender with
 * that id. The user's own messages get the right-hand bubble in the status colour and show the
 * recipient's name. Other messages get the left-hand bubble in the header colour and show the
 * sender's name. The creation time is reformatted for display.
 */
package com.app.bims.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.messages.MessageTrail;
import com.app.bims.helper.Utility;

import java.util.List;

public class ConversationListAdapter extends
        RecyclerView.Adapter<ConversationListAdapter.MyViewHolder> {

    /**
     * Used only in the constructor, to reach the application object for the bubble colours.
     */
    private Fragment fragment = null;

    /**
     * Stored by reference and never copied, so the caller's later changes show up after the
     * RecyclerView is notified.
     */
    private List<MessageTrail> arrayList = null;
    private int colorLeft;
    private int colorRight;
    /**
     * The logged-in user's id, fixed for the adapter's lifetime; onBindViewHolder compares each
     * sender id against it without regard to case.
     */
    private final String myId;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // is never called.
        return arrayList == null ? 0 : arrayList.size();
    }

    /*
     * ViewHolder class to held resources for each item view.
     * specify all the resources here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtDate;
        TextView txtMsg;
        TextView txtName;
        LinearLayout llConversation;


        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }

    }

    /**
     * The fragment must already be attached, because its activity's application context is cast to
     * ApplicationBIMS to read the two colours.
     */
    public ConversationListAdapter(Activity activity,
                                   Fragment _fragment,
                                   List<MessageTrail> _arrayList) {
        fragment = _fragment;
        arrayList = _arrayList;

        myId = ApplicationBIMS.getLoginUser(activity).getUserId();

        colorLeft = ((ApplicationBIMS) (fragment.getActivity().getApplicationContext()))
                .getColorHeaderBackground();

        colorRight = ((ApplicationBIMS) (fragment.getActivity().getApplicationContext()))
                .getColorStatusBackground();

    }


    // Create new views. This is invoked by the layout manager.
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {

        // Create a new view.
        View itemLayoutView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_conversations, parent, false);


        // create ViewHolder
        MyViewHolder viewHolder = new MyViewHolder(itemLayoutView);
        return viewHolder;
    }

    // Replace the contents of a view. This is invoked by the layout
    // manager.
    @Override
    public void onBindViewHolder(final MyViewHolder holder,
                                 int position) {
        MessageTrail item = arrayList.get(position);

        // This sender check decides both the bubble side and which name the row shows.
        if (item.getSenderId().equalsIgnoreCase(myId)) {
            holder.llConversation.setBackground(Utility.setTint(ContextCompat.getDrawable(
                    holder.itemView.getContext(), R.drawable.chat_bg_right), colorRight));
            holder.txtName.setText(item.getReceiptentName());
        } else {
            holder.llConversation.setBackground(Utility.setTint(ContextCompat.getDrawable(
                    holder.itemView.getContext(), R.drawable.chat_bg_left), colorLeft));
            holder.txtName.setText(item.getSenderName());

        }
        holder.txtMsg.setText(item.getMessage());

        // Converts from the stored "yyyy-MM-dd HH:mm:ss" pattern to a full month name, day, year
        // and 12-hour time with AM/PM; a null creation time is first replaced by a non-null
        // string.
        String date = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss",
                "MMMM d, yyyy hh:mm a", Utility.checkAndGetNotNullString(item.getCreated()));


        holder.txtDate.setText(date);
    }
}
