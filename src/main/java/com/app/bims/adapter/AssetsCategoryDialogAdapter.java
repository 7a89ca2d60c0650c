/*
 * Lists asset categories in a selection dialog. Each row's name and radio button are taken from
 * the AssetCategory. Tapping the name asks the owning dialog fragment for subcategories, and
 * tapping a checked radio button tells the fragment to select that category. Holder views are
 * filled by ButterKnife when each holder is created.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsCategoryListDialogFragment;

import java.util.ArrayList;

public class AssetsCategoryDialogAdapter extends RecyclerView.Adapter<AssetsCategoryDialogAdapter.MyViewHolder> implements KeyInterface {

    private ArrayList<AssetCategory> arrayList = null;
    private AssetsCategoryListDialogFragment fragment = null;
    private final LayoutInflater inflater;

    public AssetsCategoryDialogAdapter(AssetsCategoryListDialogFragment inspectionAssetCategoryListDialogFragment, ArrayList<AssetCategory> arrayList) {
        this.fragment = inspectionAssetCategoryListDialogFragment;
        this.arrayList = arrayList;
        // The inflater comes from the fragment's activity at construction time, so the fragment
        // must already be attached; getActivity returns null otherwise.
        this.inflater = LayoutInflater.from(inspectionAssetCategoryListDialogFragment.getActivity());


    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            // This fills textView and radioButton through the generated binder, so both ids must
            // exist in item_assets_category_dialog.
            ButterKnife.bind(this, view);
        }

        TextView textView;

        RadioButton radioButton;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_assets_category_dialog, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final AssetCategory category = arrayList.get(position);

        holder.textView.setText(Utility.checkAndGetNotNullString(category.getCategoryName()));

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.getSubCategory(category);
            }
        });


        // The checked state is restored from the model on every bind, because holders are reused
        // for other categories.
        holder.radioButton.setChecked(category.isSelected());

        // A click listener is used instead of a change listener, so the setChecked call during
        // binding never triggers a selection.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.radioButton.isChecked())
                    fragment.selectCategory(category);
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list yields an empty dialog instead of an exception.
        return arrayList == null ? 0 : arrayList.size();
    }
}
