/*
 * Shows report sections as a RecyclerView list for choosing which ones go into a PDF and for
 * reordering them. In normal mode, tapping a row toggles its selection and tells
 * GeneratePdfFragment whether every row is now selected. In edit mode (setForEdit), check marks
 * are hidden and drag handles appear. A drag starts from the handle through OnStartDragListener,
 * and onItemMove applies each move but refuses drops at or after the first "-8" section, whose
 * rows carry a red asterisk and get no handle.
 */
package com.app.bims.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.api.models.reportfinishing.getreportsections.ReportSection;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.inspection.GeneratePdfFragment;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperAdapter;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperViewHolder;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;

public class GeneratePdfListAdapter extends RecyclerView.Adapter<GeneratePdfListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter{

    private final OnStartDragListener mDragStartListener;
    /**
     * The caller's own list is held, not copied, so swaps and selection changes are visible to the
     * caller.
     */
    private ArrayList<ReportSection> arrayList = null;
    private boolean isForEdit = false;
    /**
     * Equals the list size when no "-8" section exists, so any move within the list is allowed.
     */
    private int attachmentFirstPos;
    Fragment fragment;

    public GeneratePdfListAdapter(Fragment fragment, ArrayList<ReportSection> arrayList, OnStartDragListener dragStartListener) {
        this.fragment = fragment;
        mDragStartListener = dragStartListener;
        this.arrayList = arrayList;
        findAttachmentsFirstPosition();
    }

    /**
     * Stores the index of the first "-8" section, e.g. 3 for five sections with "-8" at index 3,
     * or 5 when none exists; it is computed only in the constructor.
     */
    private void findAttachmentsFirstPosition() {
        attachmentFirstPos = arrayList.size();
        for (int i = 0; i < arrayList.size(); i++) {
            if(arrayList.get(i).getSectionId().equalsIgnoreCase("-8")) {
                attachmentFirstPos = i;
                break;
            }
        }
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_generate_pdf, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder,final int position) {
        if (!arrayList.get(position).getSectionId().equalsIgnoreCase("-8")) {
            holder.textView.setText(arrayList.get(position).getSectionName());
        } else {
            // For "-8" rows, the span covers only the appended " *", from the end of the name to
            // the end of the text, so just those two characters turn red.
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(Utility.checkAndGetNotNullString(arrayList.get(position).getSectionName()));
            int start = text.length();
            text.append(" *");
            int end = text.length();
            text.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textView.setText(text);
        }
        if (isForEdit) {
            holder.imgCheck.setVisibility(View.GONE);
        } else {
            holder.imgCheck.setVisibility(arrayList.get(position).isSelected() ? View.VISIBLE : View.GONE);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection toggles only outside edit mode, and the select-all state is recomputed
                // after each toggle.
                if (!isForEdit) {
                    arrayList.get(position).setSelected(!arrayList.get(position).isSelected());
                    checkSelection();
                    notifyDataSetChanged();
                }
            }
        });

        holder.handleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts the drag; returning false lets the touch continue to
                // other handlers.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });

        // Handles show only in edit mode and never on "-8" rows; INVISIBLE keeps their space so
        // rows stay aligned.
        if (isForEdit && !arrayList.get(position).getSectionId().equalsIgnoreCase("-8")) {
            holder.handleView.setVisibility(View.VISIBLE);
        } else {
            holder.handleView.setVisibility(View.INVISIBLE);
        }

    }

    public void selectAll(boolean b) {
        for (ReportSection pdf : arrayList) {
            pdf.setSelected(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts the selected rows and reports whether the count equals the list size, e.g. 4 of 4
     * gives true; an empty list also gives true, since 0 equals 0.
     */
    public void checkSelection() {
        int count = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                count++;
            }
        }
        if (fragment instanceof GeneratePdfFragment) {
            ((GeneratePdfFragment) fragment).setChkSelectAll(count == arrayList.size());
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // With attachmentFirstPos 3, a move to index 2 is swapped and animated, while a move to 3
        // or beyond returns false and leaves the list unchanged.
        if (toPosition < attachmentFirstPos) {
            Collections.swap(arrayList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        } else
            return false;
    }

    /**
     * Swipe dismissal changes nothing in the list.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public int getItemCount() {
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public void setForEdit(boolean forEdit) {
        isForEdit = forEdit;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final TextView textView;
        public final ImageView handleView;
        public final ImageView imgCheck;
        public final View layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            handleView = (ImageView) itemView.findViewById(R.id.handle);
            imgCheck = (ImageView) itemView.findViewById(R.id.imgCheck);
            layout = (View) itemView.findViewById(R.id.layout);
        }

        /**
         * Highlights the row in light grey while it is being dragged; onItemClear resets the
         * background to colour 0.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }
}
