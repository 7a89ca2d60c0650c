/*
 * Shows property images in a list the user can reorder by dragging. Each row loads the image from
 * its image name through Glide and shows the image data as its caption. On ACTION_DOWN, touching
 * the image asks the drag listener to start a drag for that holder. The touch helper then calls
 * onItemMove, which moves the element inside the same list the caller passed in, so getImagesList
 * returns the list in its new order.
 */
package com.app.bims.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.helper.Utility;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperAdapter;
import com.app.bims.utility.dragrecyclerviewhelper.ItemTouchHelperViewHolder;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ReOrderImageAdapter extends RecyclerView.Adapter<ReOrderImageAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    private final OnStartDragListener mDragStartListener;
    /**
     * Held by reference, not copied, so reorders made in onItemMove also change the caller's list;
     * a null list gives zero rows.
     */
    private ArrayList<PropertyImage> arrayList = null;
    /**
     * Its activity is the context Glide loads against in onBindViewHolder.
     */
    Fragment fragment = null;

    public ReOrderImageAdapter(Fragment fragment, ArrayList<PropertyImage> arrayList, OnStartDragListener dragListener) {
        this.fragment = fragment;
        mDragStartListener = dragListener;
        this.arrayList = arrayList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // The row layout also holds add-image and default-checkbox views, so every bind sets all
        // four visibilities, because a recycled holder keeps whatever was set on it before.
        final PropertyImage propertyImage = arrayList.get(position);
        holder.txtCaption.setText(Utility.checkAndGetNotNullString(propertyImage.getImageData()));
        holder.txtCaption.setVisibility(View.VISIBLE);
        holder.llAddImage.setVisibility(View.GONE);
        holder.chkDefault.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);

        // The image name is the load source, the placeholder colour fills the view until the load
        // finishes, and dontAnimate skips the crossfade.
        Glide.with(fragment.getActivity())
                .load(propertyImage.getImageName())
                .placeholder(R.color.caldroid_white)
                .dontAnimate()
                .into(holder.imageView);

        // Start a drag whenever the handle view is touched
        holder.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so other handling of the same event
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removes the element and reinserts it at the target index, so the rows in between shift
        // by one: moving index 0 to 2 in [A,B,C] first gives [B,C] and then [B,C,A].
        // notifyItemMoved animates just that one move.
        PropertyImage prev = arrayList.get(fromPosition);
        arrayList.remove(prev);
        arrayList.add(toPosition, prev);
        notifyItemMoved(fromPosition, toPosition);
        for (PropertyImage propertyImage : arrayList) {
            Log.d(">>>", "" + propertyImage.getCaption());
        }
        // Returning true tells the drag helper the move was applied.
        return true;
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Simple example of a view holder that implements {@link ItemTouchHelperViewHolder} and has a
     * "handle" view that initiates a drag event when touched.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {

        public final ImageView imageView;
        public final CheckBox chkDefault;
        public final TextView txtCaption;
        public final View llAddImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            txtCaption = itemView.findViewById(R.id.txtCaption);
            llAddImage = itemView.findViewById(R.id.llAddImage);
            chkDefault = itemView.findViewById(R.id.chkDefault);
        }

        @Override
        public void onItemSelected() {
            // The grey background marks the row while it is held, and onItemClear resets it to 0,
            // the fully transparent colour.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    /**
     * Returns the same list object the adapter reorders, not a copy.
     */
    public ArrayList<PropertyImage> getImagesList() {
        return this.arrayList;
    }
}
