/*
 * Shows a full-screen dialog for drilling down a category tree held as a flat list, where each
 * AssetCategory refers to its parent by id and 0 marks the top level. setAdapter filters the list
 * to one parent's children and shows them. getSubCategory moves down a level when the tapped
 * category has children, the left header button moves up a level, and selectCategory reports the
 * choice to the OnItemSelected listener and closes. parentCategoryId tracks the level on screen
 * and is shared by all these paths.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.AssetsCategoryDialogAdapter;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;

import java.util.ArrayList;

public class AssetsCategoryListDialogFragment extends DialogFragment implements KeyInterface {


    /**
     * Filled by the ButterKnife view binder in onCreateView.
     */
    RecyclerView recyclerView;

    /*--Class members declaration here --*/
    private TextView dialogTitle = null;
    private ImageButton imgBtnLeft;
    private AssetsCategoryDialogAdapter assetsCategoryDialogAdapter;
    /**
     * Id of the parent whose children are listed, 0 being the root; setParentCategoryId can preset
     * it before the view is created to open at a deeper level.
     */
    private int parentCategoryId = 0;
    private ArrayList<AssetCategory> categoryList = new ArrayList<>();

    /**
     * Needs to be set before a category is picked, since selectCategory calls the listener
     * directly.
     */
    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    private OnItemSelected onItemSelected;

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public static AssetsCategoryListDialogFragment newInstance(ArrayList<AssetCategory> assetCategoryList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("categoryList", assetCategoryList);
        AssetsCategoryListDialogFragment fragment = new AssetsCategoryListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.fragment_only_recyclerview, null);
        ButterKnife.bind(this, linearLayout);
        // requestFeature has to run before the window gets content, which is why it happens while
        // the view is still being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The header is inflated on its own and later inserted at index 0 so it sits above the
        // list.
        RelativeLayout headerlayout = (RelativeLayout) inflater.inflate(R.layout.layout_header, null);
        dialogTitle = (TextView) headerlayout.findViewById(R.id.txtTitle);
        dialogTitle.setText(R.string.select_category);

        ImageButton imgBtnRight = (ImageButton) headerlayout.findViewById(R.id.imgBtnRight);
        imgBtnRight.setImageResource(R.drawable.ic_cancel);
        imgBtnRight.setVisibility(View.VISIBLE);
        imgBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imgBtnLeft = (ImageButton) headerlayout.findViewById(R.id.imgBtnLeft);
        imgBtnLeft.setVisibility(View.VISIBLE);
        imgBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // go up one level in the category tree
                if (assetsCategoryDialogAdapter != null && parentCategoryId != 0) {
                    // Two passes: the first replaces parentCategoryId with the current parent's
                    // own parent, and the second finds that record so its name becomes the title.
                    // Example: viewing children of 7, whose parent is 3, sets the level to 3 and
                    // calls setAdapter(3, category 3); if the new level is 0 the second pass finds
                    // nothing and the default title returns.
                    for (AssetCategory assetCategory : categoryList) {
                        if (assetCategory.getCategoryId() == parentCategoryId) {
                            parentCategoryId = assetCategory.getParentCategoryID();
                            break;
                        }
                    }
                    AssetCategory parentCategory = null;
                    for (AssetCategory assetCategory : categoryList) {
                        if (parentCategoryId != 0 && assetCategory.getCategoryId() == parentCategoryId) {
                            parentCategory = assetCategory;
                            break;
                        }
                    }
                    setAdapter(parentCategoryId, parentCategory);
                }
            }
        });

        linearLayout.addView(headerlayout, 0);
        if (getArguments() != null && getArguments().containsKey("categoryList")) {
            categoryList = getArguments().getParcelableArrayList("categoryList");
            if (categoryList != null) {
                // Opens at parentCategoryId, which is 0 unless preset, with the default title.
                setAdapter(parentCategoryId, null);
            }
        }
        return linearLayout;
    }


    /**
     * Takes the title from the selected category's name or falls back to the default, stores the
     * level, and lists the categories whose parent id matches. With no match, the recycler keeps
     * its previous adapter and the up button is hidden.
     */
    private void setAdapter(int parentCategoryId, AssetCategory selectedCategory) {
        if (Utility.isValueNull(selectedCategory) || Utility.isValueNull(selectedCategory.getCategoryName())) {
            dialogTitle.setText(getString(R.string.select_category));
        } else {
            dialogTitle.setText(selectedCategory.getCategoryName());
        }

        if (parentCategoryId == 0) {
            imgBtnLeft.setVisibility(View.GONE);
        } else {
            imgBtnLeft.setVisibility(View.VISIBLE);
        }

        this.parentCategoryId = parentCategoryId;
        ArrayList<AssetCategory> arrayList = new ArrayList<>();
        for (AssetCategory item : categoryList) {
            if (item.getParentCategoryID() == parentCategoryId) {
                arrayList.add(item);
            }
        }

        if (arrayList.size() > 0) {
            assetsCategoryDialogAdapter = new AssetsCategoryDialogAdapter(this, arrayList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(assetsCategoryDialogAdapter);
        } else {
            imgBtnLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen; done in onStart because the dialog's
            // window exists by then.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Passes the pick to the listener first and then dismisses.
     */
    public void selectCategory(AssetCategory assetCategory) {
        onItemSelected.onItemSelected(assetCategory);
        dismiss();
    }

    /**
     * Descends only if at least one category names this one as its parent, so tapping a leaf
     * leaves the current level shown; the break makes setAdapter run once.
     */
    public void getSubCategory(AssetCategory assetCategory) {
        for (AssetCategory item : categoryList) {
            if (assetCategory.getCategoryId() == item.getParentCategoryID()) {
                setAdapter(assetCategory.getCategoryId(), assetCategory);
                break;
            }
        }
    }
}
