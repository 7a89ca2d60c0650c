/*
 * Shows attachments as swipeable rows with the file name, a comma-joined address and a type label,
 * and opens the file name as a URL in the browser when a row is tapped. Edit mode shows a drag
 * handle and turns swipe off. Touching the handle starts a drag through the drag listener, and
 * onItemMove then swaps entries in the list the caller passed in. setIndexInDatabase writes the
 * resulting order back through AttachmentDao. Outside edit mode, swiping reveals a delete button
 * that hands the row position to the delete callback.
 */
package com.app.bims.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.attachments.getattchments.response.AttachmentType;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.Dao.AttachmentDao;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnAttachmentDeleteCallable;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperAdapter;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperViewHolder;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.Collections;
import java.util.List;

/**
 * @ClassName : AttachmentListAdapter.
 * @Description : Adapter for Attachment list.
 */

public class AttachmentListAdapter extends RecyclerView.Adapter<AttachmentListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    private Fragment fragment;
    /**
     * The caller's own list reference, reordered in place by onItemMove, so the caller sees the
     * new order without a copy.
     */
    private List<Attachment> arrayList;
    private List<AttachmentType> attachmentTypes;
    private final OnStartDragListener mDragStartListener;
    private OnAttachmentDeleteCallable onAttachmentDeleteCallable;
    /**
     * True puts every row in drag mode: handle shown, swipe off.
     */
    private boolean isForEdit = false;
    /**
     * Controls whether the type label row is visible.
     */
    private boolean showInspNumber = true;

    public AttachmentListAdapter(Fragment fragment, List<Attachment> arrayList, List<AttachmentType> attachmentTypes, OnStartDragListener dragListener,OnAttachmentDeleteCallable onAttachmentDeleteCallable) {
        this.fragment = fragment;
        this.mDragStartListener = dragListener;
        this.arrayList = arrayList;
        this.attachmentTypes = attachmentTypes;
        this.onAttachmentDeleteCallable = onAttachmentDeleteCallable;
    }

    /**
     * Keeps the given reference and rebinds every row.
     */
    public void setArrayList(List<Attachment> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attachment, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Attachment attachment = arrayList.get(position);

        // Shows only the text after the last '/'; for "docs/a/report.pdf" that is "report.pdf",
        // and a name with no slash is shown whole because lastIndexOf gives -1.
        holder.txtName.setText(attachment.getFileName().substring(attachment.getFileName().lastIndexOf("/") + 1));
        // State and zip are joined with a space and trimmed, so a blank one leaves no stray space
        // before the joined address.
        holder.txtAddress.setText(Utility.toCSVString(attachment.getAddress1(), attachment.getAddress2(), attachment.getCity(), (Utility.checkAndGetNotNullString(attachment.getStateCode()) + " " + Utility.checkAndGetNotNullString(attachment.getZipcode())).trim()));

        // Code "3" shows the inspection prefix plus number, "2" the template name, and any other
        // code the global label.
        if (attachment.getAttachmentType().equals("3")) {
            holder.txtAttachmentType.setText(fragment.getString(R.string.inspection_hash) + attachment.getInspectionNumber());
        } else if (attachment.getAttachmentType().equals("2")) {
            holder.txtAttachmentType.setText(attachment.getTemplateName());
        } else {

                    holder.txtAttachmentType.setText(fragment.getString(R.string.global));

        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with no file name ignore the tap.
                if(!Utility.isValueNull(attachment.getFileName())) {
                    Utility.openURLInBrowser(fragment.getActivity(),
                            attachment.getFileName());
                }

            }
        });
        // Start a drag whenever the handle view is touched
        holder.handleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The drag starts on the first finger-down. Returning false leaves the touch
                // unconsumed.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });

        // Holders are recycled, so a row swiped open earlier is closed before it is reused.
        holder.swipeLayout.close();

        if(showInspNumber){
            holder.txtAttachmentType.setVisibility(View.VISIBLE);
        }else{
            holder.txtAttachmentType.setVisibility(View.GONE);
        }

        // Edit mode allows dragging only. Otherwise the handle is made INVISIBLE, which keeps its
        // space, and swipe-to-delete is enabled only for role ids "4", "5" and "8".
        if (isForEdit) {
            holder.handleView.setVisibility(View.VISIBLE);
            holder.swipeLayout.setSwipeEnabled(false);
        } else {
            holder.handleView.setVisibility(View.INVISIBLE);

            if(ApplicationBIMS.getRoleId().equalsIgnoreCase("4") || ApplicationBIMS.getRoleId().equalsIgnoreCase("5") || ApplicationBIMS.getRoleId().equalsIgnoreCase("8")){
                holder.swipeLayout.setSwipeEnabled(true);
            }else{
                holder.swipeLayout.setSwipeEnabled(false);
            }
        }

        holder.relativeSwipeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound.
                onAttachmentDeleteCallable.onAttachmentDelete(position);
            }
        });
    }

    /**
     * Linear search comparing the id's string form. It returns the first match, or null if none
     * match.
     */
    private AttachmentType getAttachmentTypeFromList(String typeId) {
        AttachmentType attachmentObject = null;
        for (AttachmentType attachmentType : attachmentTypes) {
            if (typeId.equals(attachmentType.getTypeId().toString())) {
                attachmentObject = attachmentType;
                break;
            }
        }
        return attachmentObject;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the list itself and reports a move, so rows animate without a
        // full rebind. Returning true accepts the move.
        Collections.swap(arrayList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Stores each row's 1-based list position as its display order and flags it as reordered,
     * updating rows one at a time. For rows [B, A], B gets "1" and A gets "2". The position comes
     * from indexOf, so it matches by equals.
     */
    public void setIndexInDatabase() {
        AttachmentDao attachmentDao = AppDataBase.getAppDatabase(fragment.getContext()).getAttachmentDao();
        for (Attachment attachment : arrayList) {
            attachment.setDisplayOrder(String.valueOf(arrayList.indexOf(attachment) + 1));
            attachment.setIsReordered("true");
            attachmentDao.update(attachment);
        }
    }

    /**
     * Rebinds all rows so handles and swipe state change together.
     */
    public void setForEdit(boolean isForEdit) {
        this.isForEdit = isForEdit;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows to show or hide the type label.
     */
    public void setIsShowInspNumber(boolean isShowInspNumber) {
        this.showInspNumber = isShowInspNumber;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        final TextView txtName;
        final TextView txtAddress;
        final TextView txtAttachmentType;
        final ImageView handleView;
        public final View layout;
        private SwipeLayout swipeLayout;
        private RelativeLayout relativeSwipeDelete;
        ItemViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtName);
            txtAddress = v.findViewById(R.id.txtAddress);
            txtAttachmentType = v.findViewById(R.id.txtAttachmentType);
            handleView = v.findViewById(R.id.handle);
            layout = v.findViewById(R.id.layout);
            relativeSwipeDelete = v.findViewById(R.id.relativeSwipeDelete);
            swipeLayout = v.findViewById(R.id.swipe);
        }

        /**
         * Highlights the row while it is being dragged.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Color 0 is fully transparent, which clears the drag highlight.
            itemView.setBackgroundColor(0);
        }
    }
}
