/*
 * Shows a list of images in a three-column grid whose items can be dragged to new positions. The
 * drag moves are applied by ReOrderImageAdapter through an ItemTouchHelper. updateImagesInDb reads
 * the adapter's current order, stores each image's 1-based position in the database, and passes
 * the ordered list to the OnItemSelected listener. The host passed to setFragment must be a
 * ReOrderImagesFragment, because onResume casts it in order to mark tag 149 as current and refresh
 * the header.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.ReOrderImageAdapter;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;
import com.app.bims.utility.dragrecyclerviewhelper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

public class ReorderChildImagesFragment extends Fragment implements KeyInterface, OnStartDragListener {
    private OnItemSelected onItemSelected;
    /**
     * The hosting dialog; onResume casts it, and updateImagesInDb uses its context to open the
     * database.
     */
    private Fragment fragment;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArrayList<PropertyImage> imageList = new ArrayList<>();

    private ItemTouchHelper mItemTouchHelper;
    private ReOrderImageAdapter reOrderImageAdapter;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter receives this fragment as its drag listener, so onStartDrag can start a drag.
     * The touch callback wraps the same adapter, so each move reorders the list that
     * updateImagesInDb reads.
     */
    private void setGridviewAdapter(PropertyImage image) {
        reOrderImageAdapter = new ReOrderImageAdapter(this, imageList, this);
        recyclerView.setAdapter(reOrderImageAdapter);

        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(reOrderImageAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

    }

    /**
     * Images with id "-1" are excluded; the rest are cloned, and any clone failure is logged and
     * skipped.
     */
    public static ReorderChildImagesFragment newInstance(ArrayList<PropertyImage> imageModels) {
        ArrayList<PropertyImage> propertyImages = new ArrayList<>();
        for (PropertyImage propertyImage : imageModels) {
            try {
                if (!propertyImage.getId().equals("-1")) {
                    PropertyImage k = (PropertyImage) propertyImage.clone();
                    propertyImages.add(k);
                }

            } catch (CloneNotSupportedException e) {
                Utility.logError(e);
            }
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", propertyImages);
        ReorderChildImagesFragment fragment = new ReorderChildImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("imageList")) {
            imageList = getArguments().getParcelableArrayList("imageList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null root, the layout parameters of the XML root element are ignored.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_only_recyclerview, null);
        ButterKnife.bind(this, v);
        recyclerView.setNestedScrollingEnabled(true);
        // Three columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initControls();
        return v;
    }

    @Override
    public void onResume() {
        // Marks the reorder step as current and updates the title when this child becomes visible.
        super.onResume();
        ((ReOrderImagesFragment) fragment).setCurrentTopFragment(149);
        ((ReOrderImagesFragment) fragment).updateHeader();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recyclerView reference once the view is destroyed.
        ButterKnife.unbind(this);
    }


    private void initControls() {
        // Adapter setup is skipped when the fragment has no activity.
        if (getActivity() == null)
            return;
        setGridviewAdapter(null);


    }


    /**
     * Saves the order the user dragged into. For example, if the adapter order is B, A, C, the
     * method calls changeOrderImage(B's id, 1), then (A's id, 2), then (C's id, 3). The listener
     * then gets a new list in that same order, which is empty but not null when the adapter holds
     * no images.
     */
    public void updateImagesInDb() {
        ArrayList<PropertyImage> newImages = new ArrayList<>();
        imageList = reOrderImageAdapter.getImagesList();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                newImages.add(imageList.get(i));
                AppDataBase.getAppDatabase(fragment.getContext()).generalImageDao().changeOrderImage(
                        imageList.get(i).
                                getId(), (i + 1));

            }


        }
        if (onItemSelected != null)
            onItemSelected.onItemSelected((Object) newImages);


    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    /**
     * Called by the adapter when an item's drag should begin; the drag is handed to the
     * ItemTouchHelper attached to the grid.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
}
