/*
 * Lists sent messages in rows showing the sender's name and initials, the subject, the body and a
 * created-time label. A tapped message is passed to the hosting MessageBoardFragment. ButterKnife
 * fills the holder's text views through the generated binder, and onBindViewHolder then sets their
 * text per message, passing each string through Utility.checkAndGetNotNullString.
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
import com.app.bims.api.models.messages.SentMessage;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.dashboard.MessageBoardFragment;

import java.util.ArrayList;
import java.util.Date;

public class SentMessagesAdapter extends RecyclerView.Adapter<SentMessagesAdapter.MyViewHolder> {

    private Fragment fragment = null;
    private ArrayList<SentMessage> listMessages = null;

    public SentMessagesAdapter(Fragment fragment, ArrayList<SentMessage> listMessages) {
        this.fragment = fragment;
        this.listMessages = listMessages;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_messages, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SentMessage sentMessage = listMessages.get(position);
        holder.txtName.setText(Utility.checkAndGetNotNullString(sentMessage.getName()));
        holder.txtMsg.setText(Utility.checkAndGetNotNullString(sentMessage.getSubject()));
        holder.txtDesc.setText(Utility.checkAndGetNotNullString(sentMessage.getMessage()));
        holder.txtNameInitial.setText(Utility.getInitials(Utility.checkAndGetNotNullString(sentMessage.getName())));

        // Created is parsed with the pattern yyyy-MM-dd HH:mm:ss only when it is present; a
        // missing value leaves isToday false.
        boolean isToday = false;
        if (!Utility.isValueNull(sentMessage.getCreated())) {
            Date date = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", sentMessage.getCreated());
            isToday = DateUtils.isToday(date.getTime());
        }

        // A message created today shows only the time, in 12-hour form with AM/PM. Older messages,
        // and those with no created value, go through the month-name, day and year pattern.
        String strDate = isToday ?
                Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a",
                        Utility.checkAndGetNotNullString(sentMessage.getCreated())) :
                Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy",
                        Utility.checkAndGetNotNullString(sentMessage.getCreated()));
        holder.txtDate.setText(strDate);
    }

    @Override
    public int getItemCount() {
        return listMessages == null ? 0 : listMessages.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtMsg;

        TextView txtDesc;

        TextView txtDate;

        TextView txtNameInitial;

        TextView txtName;

        public MyViewHolder(View view) {
            super(view);
            // Binding in the constructor runs once per holder, and the bound views are then reused
            // across binds.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind, so it follows
                    // moves. NO_POSITION, which is returned while the holder is being removed or
                    // an update is pending layout, is skipped.
                    int position = getAdapterPosition();
                    // Only a MessageBoardFragment host receives the selection; taps under any
                    // other host do nothing.
                    if (fragment instanceof MessageBoardFragment && position != RecyclerView.NO_POSITION) {
                        SentMessage message = listMessages.get(position);
                        ((MessageBoardFragment) fragment).setSelectionSentMessage(message);
                    }
                }
            });
        }
    }
}
