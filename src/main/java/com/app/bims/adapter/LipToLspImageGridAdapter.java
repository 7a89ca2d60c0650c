/*
 * Backs a grid of property images that ends with an extra tile for adding a new image. The
 * constructor works on a shallow copy of the given list and appends a placeholder whose id is
 * "-1"; that id is how the view code, the click handler and getImagesList tell the tile from real
 * images. addImage inserts each new image before the last entry, so the tile stays at the end.
 * Tile taps go to the host when it is an AddTaskFragment, up to a size limit.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.app.bims.R;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LipToLspImageGridAdapter extends BaseAdapter implements KeyInterface {

    private Context context = null;

    private ArrayList<PropertyImage> arrayList = null;
    private Fragment fragment;


    public LipToLspImageGridAdapter(Context context, Fragment fragment, ArrayList<PropertyImage> arrayList) {
        this.context = context;
        this.fragment = fragment;
        // ArrayList.clone copies the list but not the PropertyImage objects. Appending the tile
        // therefore leaves the caller's list unchanged, while the image objects themselves stay
        // shared.
        this.arrayList = arrayList == null ? new ArrayList<PropertyImage>() : (ArrayList<PropertyImage>) arrayList.clone();
        // Placeholder entry shown as the "add image" tile
        PropertyImage image = new PropertyImage();
        image.setDefault("0");
        image.setId("-1");
        image.setImageName("");
        this.arrayList.add(image);
    }


    /**
     * Builds a new list on each call, so callers can change it without affecting the grid.
     */
    public ArrayList<PropertyImage> getImagesList(){
        ArrayList<PropertyImage> imagesList=new ArrayList<>();
        if (arrayList!=null){
            for (int i=0;i<arrayList.size();i++){
                PropertyImage  image=arrayList.get(i);
                if (!image.getId().equalsIgnoreCase("-1")){
                    imagesList.add(image);
                }
            }
        }
        return imagesList;
    }

    /**
     * The list is used as given and no tile is appended; addImage then inserts before whatever
     * entry is last.
     */
    public void setArrayList(ArrayList<PropertyImage> arrayList) {
        this.arrayList = arrayList;
    }


    public void addImage(PropertyImage propertyImage) {

        // Example: [a, tile] has size 2, so b goes in at index 1, giving [a, b, tile]. An empty
        // list simply receives the image.
        if (arrayList.size() > 0) {
            arrayList.add(arrayList.size() - 1, propertyImage);
        } else {
            arrayList.add(propertyImage);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public PropertyImage getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        try {
            // Reuses the recycled row when the grid supplies one and inflates a new one only
            // otherwise.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_add_task_image, parent, false);
            }
            final PropertyImage imageDetails = arrayList.get(position);
            ImageView imageView = view.findViewById(R.id.image);
            final View addImageView = view.findViewById(R.id.llAddImage);
            if (Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")) {
                addImageView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                addImageView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(fragment.getActivity()).load(imageDetails.getImageName())
                        .placeholder(R.color.caldroid_white)
                        .dontAnimate()
                        .into(imageView);
            }

            addImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (Utility.checkAndGetNotNullString(imageDetails.getId()).equalsIgnoreCase("-1")) {
                        // The size includes the tile. With 999 images plus the tile the size is
                        // 1000, which still passes. With 1000 images the size is 1001, and the
                        // limit message is shown instead.
                        if (arrayList.size() <=1000) {
                            // With any other fragment type, a tile tap does nothing.
                            if (fragment instanceof AddTaskFragment) {
                                ((AddTaskFragment) fragment).addImage();
                            }
                        } else {
                            Boast.showText(fragment.getActivity(), fragment.getString(R.string.limit_images));
                        }
                    }
                }
            });

        } catch (Exception e) {
            Utility.logError(e);
        }
        return view;
    }

}
