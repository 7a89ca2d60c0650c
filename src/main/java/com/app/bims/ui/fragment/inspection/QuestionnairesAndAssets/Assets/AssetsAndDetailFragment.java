/*
 * Hosts a two-tab screen for one layout object of an inspection: an assets tab backed by
 * AssetsCategoryListFragment and a detail tab backed by InspectionQuestionnaireFragment, swapped
 * into the llFragment container through the child fragment manager. selectedType holds the active
 * tab and drives setFragment, the tab colours, the forwarding of header clicks and back handling.
 * The arguments set by newInstance are read in onViewCreated, which then shows the current tab and
 * may lock the views based on the section's completion record. Both children are created lazily
 * and reused, and switching to assets first saves the detail child.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.InspectionQuestionnaireFragment;

import java.util.ArrayList;

public class AssetsAndDetailFragment extends Fragment implements KeyInterface {

    Button btnDetail;
    Button btnAsset;

    LinearLayout rootLayout;

    /**
     * inspectionType defaults to "1" when the argument is absent, and "2" relabels the detail tab
     * as a comment tab. The three ids are kept as strings and parsed to long in onViewCreated, so
     * they must hold numeric text.
     */
    private String inspectionType = "1", inspectionId, layoutId, objectId, objectName;
    private AssetsCategoryListFragment assetsFragment;
    /**
     * Created lazily by getDetailFragment and null until the detail tab is first requested.
     */
    public InspectionQuestionnaireFragment detailFragment;
    // 0 = assets tab, 1 = detail tab
    private int selectedType = 1, intHeaderBgColor;

    private ArrayList<Layout> layoutsList = new ArrayList<>();

    /**
     * Packs every value into the argument Bundle so it survives fragment re-creation;
     * onViewCreated reads them back by the same keys, which must stay in step.
     */
    public static AssetsAndDetailFragment newInstance(ArrayList<Layout> list, String type, String inspectionId, String layoutId, String objectId, String title) {
        Bundle args = new Bundle();
        args.putString("inspectionType", type);
        args.putString("inspectionId", inspectionId);
        args.putString("layoutId", layoutId);
        args.putString("objectId", objectId);
        args.putString("objectName", title);
        args.putParcelableArrayList("layoutsList", list);
        AssetsAndDetailFragment fragment = new AssetsAndDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the host to be MainFragmentActivity; all header items are hidden first
        // and then the menu, QR and back icons are turned back on.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(ASSETS_AND_DETAIL_FRAGMENT);
        mainFragmentActivity.hideAllHeaderItems();

        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        boolean isAuditInsp = false;
        if (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) {
            isAuditInsp = true;
        }
        mainFragmentActivity.setMenuIconVisible(true);
        ((MainFragmentActivity) getActivity()).setDrawerState(true);
        mainFragmentActivity.setQRCodeIconVisible(true);
        mainFragmentActivity.setBackIconVisible(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_inspection_assets_detail, null);
        ButterKnife.bind(this, viewGroup);
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        return viewGroup;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The header colour comes from the application object, so the application context must be
        // ApplicationBIMS.
        intHeaderBgColor = ((ApplicationBIMS) getActivity().getApplicationContext()).getColorHeaderBackground();

        if (getArguments() != null && getArguments().containsKey("inspectionType")) {
            inspectionType = getArguments().getString("inspectionType");
        }

        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
        }
        if (getArguments() != null && getArguments().containsKey("layoutId")) {
            layoutId = getArguments().getString("layoutId");
        }
        if (getArguments() != null && getArguments().containsKey("objectId")) {
            objectId = getArguments().getString("objectId");
        }
        if (getArguments() != null && getArguments().containsKey("layoutsList")) {
            layoutsList = getArguments().getParcelableArrayList("layoutsList");
        }
        if (getArguments() != null && getArguments().containsKey("objectName")) {
            objectName = getArguments().getString("objectName");
        }


        // Null-safe check: only type "2" changes the detail button's label to the comment string.
        if (inspectionType != null && inspectionType.equalsIgnoreCase("2")) {
            btnDetail.setText(R.string.comment);
        }

        // Clearing assetsFragment makes getAssetsFragment build a fresh one on next use, while an
        // existing detailFragment is kept; setFragment then shows the tab selectedType names,
        // which is the detail tab on a first creation.
        assetsFragment = null;
        setFragment();

        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();

        mainFragmentActivity.setHeaderTitle(objectName);
        mainFragmentActivity.setQRCodeIconVisible(true);

        // Long.parseLong throws NumberFormatException if any of the three ids is null or not
        // numeric, so the arguments must carry numeric ids.
        CompletedSection completedSection = AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao().getCompletedSectionOFInspectionByLayout(Long.parseLong(inspectionId), Long.parseLong(layoutId), Long.parseLong(objectId));

        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao()
            .getInspectionFromInspectionID(inspectionId);

        // The view is disabled only when a completed section exists with status 1 and the
        // inspection status is not "2". Every other case enables it. A missing inspection record
        // counts as a status other than "2".
        if (completedSection != null && (inspectionData == null || !inspectionData.getStatus().equalsIgnoreCase("2"))) {
            if (completedSection.getCompletedStatus() == 1) {
                Utility.disableViews(true, rootLayout);
            } else {
                Utility.disableViews(false, rootLayout);
            }

        } else {
            Utility.disableViews(false, rootLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stroke and fill are reapplied on every resume, and the fill follows selectedType, so the
        // highlighted tab matches the shown child after returning to this screen.
        setTabStrokeColor();
        setTabBgColors();
    }

    /**
     * The button id picks selectedType, then the child is swapped, the tabs recoloured and the
     * header edit button hidden for assets or shown for detail; any other id does nothing.
     */
    public void buttonClick(View view) {

        switch (view.getId()) {
            case R.id.btnAsset:
                selectedType = 0;
                setFragment();
                setTabBgColors();
                //edit button invisible
                ((MainFragmentActivity) getActivity()).setEditButtonVisible(false);
                break;
            case R.id.btnDetail:
                selectedType = 1;
                setFragment();
                setTabBgColors();
                //edit button visible
                ((MainFragmentActivity) getActivity()).setEditButtonVisible(true);
                break;
        }
    }

    /**
     * Getting the child first matters on the assets tab, because getAssetsFragment saves the
     * detail child before it is replaced. The tag is "0" or "1" from selectedType, and commit is
     * asynchronous, so the new child is not yet attached when this returns.
     */
    public void setFragment() {
        Fragment fragment;
        if (selectedType == 0) {
            fragment = getAssetsFragment();
        } else {
            fragment = getDetailFragment();
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.llFragment, fragment, String.valueOf(selectedType));
        fragmentTransaction.commit();
    }

    /**
     * Casts both backgrounds to GradientDrawable without checking, so the buttons need shape
     * backgrounds. The active tab is filled with the header colour and given white text, and the
     * other tab is the inverse; for example, with selectedType 0 the asset tab is coloured with
     * white text and the detail tab is white with coloured text.
     */
    private void setTabBgColors() {

        Drawable btnAssetBg = btnAsset.getBackground();
        Drawable btnDetailBg = btnDetail.getBackground();
        if (selectedType == 0) {
            btnAsset.setTextColor(Color.WHITE);
            btnDetail.setTextColor(intHeaderBgColor);

            ((GradientDrawable) btnAssetBg).setColor(intHeaderBgColor);
            ((GradientDrawable) btnDetailBg).setColor(Color.WHITE);
        } else {
            btnAsset.setTextColor(intHeaderBgColor);
            btnDetail.setTextColor(Color.WHITE);

            ((GradientDrawable) btnAssetBg).setColor(Color.WHITE);
            ((GradientDrawable) btnDetailBg).setColor(intHeaderBgColor);
        }
    }

    /**
     * Draws a 2-pixel border in the header colour on each tab, skipping any background that is not
     * a GradientDrawable.
     */
    private void setTabStrokeColor() {

        Drawable btnAssetBg = btnAsset.getBackground();
        if (btnAssetBg instanceof GradientDrawable) {
            ((GradientDrawable) btnAssetBg).setStroke(2, intHeaderBgColor);
        }

        Drawable btnDetailBg = btnDetail.getBackground();
        if (btnDetailBg instanceof GradientDrawable) {
            ((GradientDrawable) btnDetailBg).setStroke(2, intHeaderBgColor);
        }
    }

    /**
     * Hands the header pop-up click to the child of the active tab.
     */
    public void headerPopUpClick(View view) {
        if (selectedType == 0) {
            assetsFragment.headerRightButtonClick();
        } else {
            detailFragment.headerRightButtonClick(view);
        }
    }

    /**
     * Edit applies only to the detail tab, matching buttonClick, which hides the edit button on
     * the assets tab.
     */
    public void headerEditClick(View view) {
        if (selectedType != 0) {
            detailFragment.editTitleClick();
        }
    }

    /**
     * On the assets tab the QR click goes straight to the assets child. From the detail tab it
     * first switches to assets, then calls the child 500 ms later through btnAsset's message
     * queue, giving the asynchronous transaction time to attach the new child.
     */
    public void headerQRButtonClick() {
        if (selectedType == 0) {
            assetsFragment.headerQRButtonClick();
        } else {
            selectedType = 0;
            setFragment();
            setTabBgColors();
            //edit button invisible
            ((MainFragmentActivity) getActivity()).setEditButtonVisible(false);
            btnAsset.postDelayed(new Runnable() {
                @Override
                public void run() {
                    assetsFragment.headerQRButtonClick();
                }
            }, 500);
        }
    }

    /**
     * Saves the detail child with all four flags false each time the assets child is requested, so
     * edits made on the detail tab are stored before that tab is replaced; the assets child itself
     * is built once and reused.
     */
    public AssetsCategoryListFragment getAssetsFragment() {
        if (detailFragment != null) {
            detailFragment.saveInDb(false,false,false,false);
        }

        if (assetsFragment == null) {
            assetsFragment = AssetsCategoryListFragment.newInstance(inspectionId, layoutId, objectId, objectName);
            assetsFragment.setMainFragment(false);
        }
        return assetsFragment;
    }

    /**
     * Built once from the stored arguments and reused on later tab switches, so its state carries
     * over between switches.
     */
    public InspectionQuestionnaireFragment getDetailFragment() {
        if (detailFragment == null) {
            detailFragment = InspectionQuestionnaireFragment.newInstance(layoutsList, inspectionType, inspectionId, layoutId, objectId, objectName);
            detailFragment.setMainFragment(false);
        }
        return detailFragment;
    }

    /**
     * On the detail tab, back only calls saveInDb with the last three flags true, and what follows
     * is up to that method; on the assets tab it calls the activity's goBack, skipped when
     * detached.
     */
    public void onBackPressed() {

        if (selectedType == 1) {
            if (detailFragment != null) {
                detailFragment.saveInDb(false,true,true,true);
            }
        } else {
            if(getActivity() != null){
                ((MainFragmentActivity)getActivity()).goBack();
            }
        }
    }

    public int getSelectedType() {
        return selectedType;
    }

    /**
     * Changes only the field; the shown child and the tab colours follow it only after setFragment
     * and setTabBgColors run.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }
}
