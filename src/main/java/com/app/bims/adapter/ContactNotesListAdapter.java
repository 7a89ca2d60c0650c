/*
 * Lists contact notes. Each row shows the note text and a reformatted creation time. Tapping the
 * header selects the note in ContactNotesFragment. Swiping reveals a delete button that opens a
 * confirmation dialog, and a positive answer calls deleteNote with the row position. The dialog's
 * answer arrives through the static Utility.dialogClick, which onDelete sets just before opening
 * the dialog.
 */
package com.app.bims.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.contactnotes.ContactNote;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.ui.fragment.profile.ContactNotesFragment;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;

public class ContactNotesListAdapter extends RecyclerView.Adapter<ContactNotesListAdapter.MyViewHolder> {

    private Fragment fragment = null;
    private ArrayList<ContactNote> arrayList = null;

    public ContactNotesListAdapter(Fragment fragment, ArrayList<ContactNote> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_note, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ContactNote note = arrayList.get(position);
        // Recycled holders may still be swiped open, so the row is closed before it is shown
        // again.
        if (holder.swipe != null)
            holder.swipe.close();

        holder.relativeSwipeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelete(position);
            }
        });

        holder.textView.setText(Utility.checkAndGetNotNullString(note.getNote()));
        // Converts a stored 24-hour timestamp into a month-name, 12-hour form with AM/PM.
        String createdDate = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy hh:mm a", Utility.checkAndGetNotNullString(note.getCreated()));
        holder.txtCreatedTime.setText(fragment.getString(R.string.created_time) + createdDate);
    }

    private void onDelete(final int position) {
        // The callback is assigned before the dialog opens because the dialog reports through this
        // shared static field. Both answers reset it to null.
        Utility.dialogClick = new OnDialogClick() {
            @Override
            public void onDialogPositiveClick(int id) {
                try {
                    Utility.dialogClick = null;
                    // Deletion happens only when the host is a ContactNotesFragment. Any exception
                    // from it is logged and not rethrown.
                    if (fragment instanceof ContactNotesFragment) {
                        ((ContactNotesFragment) fragment).deleteNote(position);
                    }
                } catch (Exception e) {
                    Utility.logError(e);
                }
            }

            @Override
            public void onDialogNegativeClick(int id) {
                Utility.dialogClick = null;
            }
        };
        Utility.openAlertDialog(fragment.getActivity(), fragment.getString(R.string.delete_confirm), 0, false);
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView)
        TextView textView;
        @Bind(R.id.txtCreatedTime)
        TextView txtCreatedTime;
        @Bind(R.id.swipe)
        SwipeLayout swipe;
        @Bind(R.id.relativeSwipeDelete)
        RelativeLayout relativeSwipeDelete;
        @Bind(R.id.layoutHeader)
        View layoutHeader;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Limits the preview to two lines, with an ellipsis at the end.
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            txtCreatedTime.setVisibility(View.VISIBLE);

            layoutHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position when the tap happens, so the right note is picked after
                    // inserts or removals. NO_POSITION is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                        return;
                    if (fragment instanceof ContactNotesFragment)
                        ((ContactNotesFragment) fragment).selectNote(arrayList.get(pos));
                }
            });
        }
    }
}
