/*
 * Lists the asset and fixture categories of an inspection. Each row is a SwipeLayout whose right
 * swipe reveals a delete area. Tapping the header passes the row's category, layout, object and
 * asset ids to the fragment's selectAssetsFixtureCategory. Delete opens a confirmation dialog
 * whose answer comes back through the static Utility.dialogClick handler. On confirmation the
 * fragment deletes the row by position. When isDisable is set the list is read-only: header taps
 * do nothing and right swipe is turned off.
 */
package com.app.bims.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets.AssetsCategoryListFragment;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;

public class AssetsCategoryListAdapter extends RecyclerView.Adapter<AssetsCategoryListAdapter.MyViewHolder> implements KeyInterface {
    /**
     * This flag is unboxed in the click handler, so callers must pass a non-null value.
     */
    Boolean isDisable = false;
    private AssetsCategoryListFragment assetsCategoryListFragment = null;
    /**
     * The empty default is replaced by the constructor argument, which may be null; getItemCount
     * allows for that.
     */
    private ArrayList<InspectionAssetCategory> inspectionAssetCategoryArrayList = new ArrayList<>();

    /**
     * This method is used for to initialize objects.
     */
    public AssetsCategoryListAdapter(AssetsCategoryListFragment assetsCategoryListFragment, ArrayList<InspectionAssetCategory> inspectionAssetCategoryArrayList, Boolean isDisable) {
        this.assetsCategoryListFragment = assetsCategoryListFragment;
        this.isDisable = isDisable;
        this.inspectionAssetCategoryArrayList = inspectionAssetCategoryArrayList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_category, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final InspectionAssetCategory inspectionAssetCategory = inspectionAssetCategoryArrayList.get(position);


        // Closing the swipe on bind stops a recycled holder from showing another row's open delete
        // area.
        if (holder.swipe != null) {
            holder.swipe.close();
        }
        holder.relativeSwipeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is the one passed on for deletion.
                onDelete(position);

            }
        });

        // This is used for action perform on assets category item click.
        holder.layoutHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDisable) {
                    return;
                }
                // Categories without an id ignore header taps.
                if (!TextUtils.isEmpty(inspectionAssetCategory.getCategoryId())) {
                    assetsCategoryListFragment.selectAssetsFixtureCategory(inspectionAssetCategory.getCategoryId(), String.valueOf(inspectionAssetCategory.getLayoutId()), String.valueOf(inspectionAssetCategory.getObjectId()), String.valueOf(inspectionAssetCategory.getAssetsID()));

                }
            }
        });

        String assetName = "";
        if (!TextUtils.isEmpty(inspectionAssetCategory.getAssetName())) {
            assetName = inspectionAssetCategory.getAssetName();
        }
        holder.txtAssetsName.setText(assetName);
        // Only CATEGORY_TYPE_ASSETS shows the assets label; any other type value is labelled as a
        // fixture.
        holder.txtCategoryType.setText(inspectionAssetCategory.getCategoryType() == CATEGORY_TYPE_ASSETS.intValue() ? assetsCategoryListFragment.getString(R.string.assets) : assetsCategoryListFragment.getString(R.string.fixture));
        holder.txtCategoryName.setText(Utility.checkAndGetNotNullString(inspectionAssetCategory.getCategoryName()));


        // In read-only mode right swipe is disabled, which keeps the delete area hidden.
        holder.swipe.setRightSwipeEnabled(!isDisable);
        Utility.disableViews(isDisable,holder.swipe);

    }

    private void onDelete(final int position) {

        // The handler is stored in the static Utility.dialogClick before the dialog opens; both
        // branches reset it to null after a choice.
        Utility.dialogClick = new OnDialogClick() {
            @Override
            public void onDialogPositiveClick(int requestCode) {

                try {

                    // The handler is cleared before deleting, so an exception during deletion
                    // still leaves it reset.
                    Utility.dialogClick = null;
                    assetsCategoryListFragment.deleteAssetsFixtureCategory(position);

                } catch (Exception e) {
                    Utility.logError(e);
                }

            }

            @Override
            public void onDialogNegativeClick(int requestCode) {
                Utility.dialogClick = null;
            }
        };

        // The dialog is opened with request code 0.
        Utility.openAlertDialog(assetsCategoryListFragment.getActivity(), assetsCategoryListFragment.getString(R.string.delete_confirm), 0, false);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return inspectionAssetCategoryArrayList == null ? 0 : inspectionAssetCategoryArrayList.size();
    }

    /**
     * Fields are package-private so the generated ViewBinder in the same package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        TextView txtAssetsName;

        TextView txtCategoryType;

        TextView txtCategoryName;

        SwipeLayout swipe;

        RelativeLayout relativeSwipeDelete;

        View layoutHeader;
    }

}
