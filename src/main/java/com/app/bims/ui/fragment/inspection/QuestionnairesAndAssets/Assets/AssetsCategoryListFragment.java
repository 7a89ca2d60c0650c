/*
 * Lists the asset categories of one inspection and lets the user open, add, scan for or delete an
 * asset. onViewCreated reads the arguments and picks a source. One path calls the web service and
 * then always reloads from the local database. The other reads the database directly. Either way
 * getInspectionCategoryDataFromDB replaces the shared list and setAdapter rebuilds the
 * RecyclerView from it. Deletes index into that same list and shrink it in place. onStart resets
 * the host activity's header each time the fragment starts. The public header methods open the
 * scanner or an empty questionnaire screen.
 */
package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Assets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.AssetsCategoryListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;

/**
 * KeyInterface supplies the fragment constants, such as ASSETS_CATEGORY_LIST_FRAGMENT, that are
 * passed to the host activity.
 */
public class AssetsCategoryListFragment extends Fragment implements KeyInterface {
    /**
     * When false, onStart skips the menu, drawer and back icon setup. The title and right-side
     * header icons are still set.
     */
    private boolean isMainFragment = true;
    /**
     * These fields are package-private so the binder can assign them. They are null until
     * ButterKnife.bind runs in onCreateView.
     */
    RecyclerView recyclerView;
    ScrollToTopClass scrollToTopView;
    SwipeRefreshLayout swipeToRefresh;
    private String inspectionId;
    /**
     * The adapter is built on this list. Every database load replaces it, and local deletes remove
     * from it, so adapter positions match its indices only until the next load.
     */
    private ArrayList<InspectionAssetCategory> inspectionAssetCategoryArrayList = new ArrayList<>();

    private String objectName;
    /**
     * This is true when the stored inspection's status equals "2". In that case loads and deletes
     * go to the web service without checking the network or offline_mode.
     */
    private boolean isInspectionSynced = false;
    /**
     * propertyId is set only by callGetAssetWS, so callQRLogic sends whatever the last web-service
     * load found there, or null if none ran.
     */
    private String propertyId, layoutId, objectId;


    public void setMainFragment(boolean mainFragment) {
        isMainFragment = mainFragment;
    }

    /**
     * The arguments are stored under the keys that onStart and onViewCreated read back. name is
     * used as the header title.
     */
    public static AssetsCategoryListFragment newInstance(String inspectionId, String layoutId, String objectId, String name) {
        AssetsCategoryListFragment fragment = new AssetsCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        bundle.putString("layoutId", layoutId);
        bundle.putString("objectId", objectId);
        bundle.putString("objectName", name);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity mainFragmentActivity = ((MainFragmentActivity) getActivity());
        if (isMainFragment) {
            mainFragmentActivity.setCurrentTopFragment(ASSETS_CATEGORY_LIST_FRAGMENT);
            mainFragmentActivity.hideAllHeaderItems();
            ((MainFragmentActivity) getActivity()).setDrawerState(false);

            //THIS METHOD CALLS TO CHECK INSPECTION IS SYNCED OR NOT
            InspectionData dbInspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            // onViewCreated runs before onStart and has already set inspectionId from the
            // arguments, so this lookup has an id on the first start.
            isInspectionSynced = dbInspectionData != null && dbInspectionData.getStatus().equalsIgnoreCase("2");


            mainFragmentActivity.setMenuIconVisible(true);

            ((MainFragmentActivity) getActivity()).setDrawerState(true);

            mainFragmentActivity.setBackIconVisible(true);

        }
        if (getArguments() != null) {
            if (getArguments().containsKey("inspectionId")) {
                inspectionId = getArguments().getString("inspectionId");
                if (inspectionId != null && !Utility.isValueNull(inspectionId)) {
                    // This repeats the status check so that it also runs when isMainFragment is
                    // false.
                    InspectionData dbInspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                    isInspectionSynced = dbInspectionData != null && dbInspectionData.getStatus().equalsIgnoreCase("2");
                }
            }
        }

        if (getArguments() != null) {
            if (getArguments().containsKey("objectName")) {
                objectName = getArguments().getString("objectName");
            }

        }
        // When no object name was passed, the generic category-list title is used instead.
        if (Utility.isValueNull(objectName)) {
            mainFragmentActivity.setHeaderTitle(getString(R.string.category_list));
        } else {
            mainFragmentActivity.setHeaderTitle(objectName);
        }

        // For every host, the header ends with the plus icon on the right, the QR icon shown and
        // the edit button hidden.
        mainFragmentActivity.setRightIconVisible(true);
        mainFragmentActivity.setEditButtonVisible(false);
        mainFragmentActivity.setQRCodeIconVisible(true);
        mainFragmentActivity.setRightBtnImageResource(R.drawable.ic_plus_text);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout parameters are not
        // applied to the root view.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_only_recyclerview_list_aseet, null);
        // This fills recyclerView, scrollToTopView and swipeToRefresh. They are null before this
        // call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("inspectionId")) {
                inspectionId = getArguments().getString("inspectionId");
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("layoutId")) {
                layoutId = getArguments().getString("layoutId");
            }
        }

        if (getArguments() != null) {
            if (getArguments().containsKey("objectId")) {
                objectId = getArguments().getString("objectId");
            }
        }

        // The template comes from the stored inspection's template id. Its house-layout flag
        // decides whether later requests are limited to this layout and object.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete templeteInfoData = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
        isInspectionSynced = inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2");

        // The source is chosen as follows. A status-"2" inspection always uses the web service.
        // Otherwise, being online with offline_mode off uses the web service, while offline_mode
        // on or no network reads only the local database. The analytics event key differs between
        // these two branches.
        if (isInspectionSynced) {
            handleGetAssetWSCall(templeteInfoData);
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyRF_ASSET_FLOW, AnalyticsConstant.EventAttribLAUNCH_ASSET_LISTING_SCREEN);
        } else {
            if (Utility.isNetworkAvailable(getContext())) {
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    getInspectionCategoryDataFromDB(inspectionId, layoutId, objectId);
                } else {
                    handleGetAssetWSCall(templeteInfoData);
                }
            } else {
                getInspectionCategoryDataFromDB(inspectionId, layoutId, objectId);
            }
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPI_ASSET_FLOW, AnalyticsConstant.EventAttribLAUNCH_ASSET_LISTING_SCREEN);
        }

        // The spinner is stopped at once and the same source choice is repeated. templeteInfoData
        // is captured from onViewCreated, so a refresh does not read the template again.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh.setRefreshing(false);
                if (isInspectionSynced) {
                    handleGetAssetWSCall(templeteInfoData);
                } else {
                    if (Utility.isNetworkAvailable(getContext())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            getInspectionCategoryDataFromDB(inspectionId, layoutId, objectId);
                        } else {
                            handleGetAssetWSCall(templeteInfoData);
                        }
                    } else {

                        getInspectionCategoryDataFromDB(inspectionId, layoutId, objectId);
                    }
                }
            }
        });

        // The scroll-to-top view gets this fragment and the list it should act on.
        scrollToTopView.setData(AssetsCategoryListFragment.this, recyclerView);


    }

    private void handleGetAssetWSCall(Templete templeteInfoData) {
        // When the template's house-layout flag is "0", the request asks for the whole inspection
        // with empty layout and object ids. Otherwise, including when no template is stored, it is
        // limited to this fragment's layout and object.
        if (templeteInfoData != null && templeteInfoData.getIsHouseLayout().equalsIgnoreCase("0")) {
            callGetAssetWS(inspectionId, "", "");
        } else {
            callGetAssetWS(inspectionId, layoutId, objectId);

        }
    }

    public void headerQRButtonClick() {
        QrCodeDialogFragment qrCodeDialogFragment = new QrCodeDialogFragment();
        qrCodeDialogFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {

                String assetID = null;
                String qrResult = (String) object;
                String[] splitedUrl = qrResult.split("/");
                // The scanned text is split on "/" and the asset id is the segment just before
                // "asset_data". For example, "x/123/asset_data" gives [x, 123, asset_data], so
                // assetKeyPos is 2 and the id is "123". There is no break, so the last
                // "asset_data" segment wins.
                if (splitedUrl.length > 1 && qrResult.contains("asset_data")) {
                    int assetKeyPos = 0;
                    for (int i = 0; i < splitedUrl.length; i++) {
                        if (splitedUrl[i].equals("asset_data")) {
                            assetKeyPos = i;
                        }
                    }

                    // the asset id is the path segment just before "asset_data"
                    if (assetKeyPos > 0) {
                        assetID = splitedUrl[assetKeyPos - 1];
                        callQRLogic(assetID);
                    } else {
                        Utility.openAlertDialog(getActivity(), "Not valid QR code", 100, true);
                    }
                } else {
                    Utility.openAlertDialog(getActivity(), "Not valid QR code", 100, true);
                }


            }
        });
        qrCodeDialogFragment.show(getActivity().getFragmentManager(), "");
    }

    /**
     * The server is asked about the scanned asset first. Only on success are the locally stored
     * categories searched, and the failure message comes from the callback object.
     */
    public void callQRLogic(String assetID) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callQRGetAssetWS(ApplicationBIMS.getCompanyId(), propertyId, inspectionId, assetID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, @Nullable Object object) {

                if (isSuccess) {

                    // The template is looked up here, but both branches below read every category
                    // of the inspection, whatever layout this fragment shows.
                    InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                    Templete templeteInfoData = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
                    ArrayList<InspectionAssetCategory> inspectionAssetCategoryArrayList;
                    if (templeteInfoData != null && templeteInfoData.getIsHouseLayout().equalsIgnoreCase("0")) {
                        inspectionAssetCategoryArrayList = (ArrayList<InspectionAssetCategory>) AppDataBase.getAppDatabase(getActivity()).inspectionAssetCategoryDao().getAssetsCategoryList(inspectionId);

                    } else {
                        inspectionAssetCategoryArrayList = (ArrayList<InspectionAssetCategory>) AppDataBase.getAppDatabase(getActivity()).inspectionAssetCategoryDao().getAssetsCategoryList(inspectionId);


                    }
                    boolean isAssetsAlreadyAvailableInInspection = false;
                    InspectionAssetCategory inspectionAssetCategory = null;
                    // The asset id is compared without regard to case, and there is no break, so
                    // with duplicates the last matching row is opened.
                    for (InspectionAssetCategory inspectionAssetCategory1 : inspectionAssetCategoryArrayList) {
                        if (inspectionAssetCategory1.getAssetsID().equalsIgnoreCase(assetID)) {
                            isAssetsAlreadyAvailableInInspection = true;
                            inspectionAssetCategory = inspectionAssetCategory1;
                        }
                    }

                    if (isAssetsAlreadyAvailableInInspection && inspectionAssetCategory != null) {
                        // The questionnaire opens with the matched row's own category, layout and
                        // object, which may differ from this fragment's layout and object.
                        selectAssetsFixtureCategory(inspectionAssetCategory.getCategoryId(), String.valueOf(inspectionAssetCategory.getLayoutId()), String.valueOf(inspectionAssetCategory.getObjectId()), inspectionAssetCategory.getAssetsID());
                    } else {
                        Utility.openAlertDialog(getActivity(), "Selected asset not available in property", 100, true);

                    }


                } else {
                    Utility.openAlertDialog(getActivity(), (String) object, 100, true);

                }
            }
        });


    }

    /**
     * Long.parseLong is used here, so a non-numeric inspection, layout or object id throws
     * NumberFormatException.
     */
    public void headerRightButtonClick() {
        boolean isCompleted = false;
        CompletedSection completedSection = AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao().getCompletedSectionOFInspectionByLayout(Long.parseLong(inspectionId), Long.parseLong(layoutId), Long.parseLong(objectId));
        InspectionData dbInspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);

        // The section counts as completed only when its completed status is 1 and the inspection's
        // status is not "2". Example: status "2" leaves isCompleted false even when the section
        // status is 1.
        if (completedSection != null && !dbInspectionData.getStatus().equalsIgnoreCase("2")) {
            isCompleted = completedSection.getCompletedStatus() == 1;
        }

        // When the section is completed, the button does nothing.
        if (isCompleted) {

        } else {
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            Templete templeteInfoData = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));

            // A new asset gets empty category and asset ids. Layout and object are also left empty
            // under the house-layout flag "0", the same way callGetAssetWS is scoped.
            if (templeteInfoData != null && templeteInfoData.getIsHouseLayout().equalsIgnoreCase("0")) {
                selectAssetsFixtureCategory("", "", "", "");

            } else {
                selectAssetsFixtureCategory("", layoutId, objectId, "");

            }
        }

    }


    /**
     * The parameters shadow the fields, so the questionnaire gets the passed layout and object.
     * The inspection id always comes from the field.
     */
    public void selectAssetsFixtureCategory(String categoryId, String layoutId, String objectId, String assetsId) {

        AssetsQuestionnaireFragment assetsList = AssetsQuestionnaireFragment.newInstance(inspectionId, layoutId, objectId, categoryId, assetsId);
        ((MainFragmentActivity) getActivity()).switchContent(assetsList, true, String.valueOf(ASSETS_QUESTIONNAIRE_FRAGMENT));

    }

    /**
     * Deletes follow the same routing as loads. The server path removes the local rows only after
     * the server reports success. The asset id is read from the list before any range check, so
     * itemPosition must be a valid index.
     */
    public void deleteAssetsFixtureCategory(int itemPosition) {
        if (isInspectionSynced) {
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyRF_ASSET_FLOW, AnalyticsConstant.EventAttribDELETE_ASSET);
            callDeleteAssetCategoryWS(itemPosition, inspectionAssetCategoryArrayList.get(itemPosition).getAssetsID());


        } else {
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPI_ASSET_FLOW, AnalyticsConstant.EventAttribDELETE_ASSET);
            if (Utility.isNetworkAvailable(getContext())) {
                //check for offline mode or not
                if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    deleteAssetFromLocalDB(itemPosition);
                } else {
                    callDeleteAssetCategoryWS(itemPosition, inspectionAssetCategoryArrayList.get(itemPosition).getAssetsID());

                }
            } else {
                deleteAssetFromLocalDB(itemPosition);
            }

        }
    }

    private void deleteAssetFromLocalDB(int itemPosition) {


        // Positions outside the list are ignored. The child rows keyed by this row's table id are
        // removed before the category row itself.
        if (inspectionAssetCategoryArrayList != null && inspectionAssetCategoryArrayList.size() > itemPosition) {
            AppDataBase.getAppDatabase(getActivity()).inspectionAssetNotesDao().clearInspectionNotesWithTableAssetCategoryId(String.valueOf(inspectionAssetCategoryArrayList.get(itemPosition).getTableAssetCategoryID()));

            AppDataBase.getAppDatabase(getActivity()).inspectionInspectAssetsDao().clearInspectionNotesWithTableAssetCategoryId(String.valueOf(inspectionAssetCategoryArrayList.get(itemPosition).getTableAssetCategoryID()));

            AppDataBase.getAppDatabase(getActivity()).inspectionAssetQuestionAnswerDao().clearQueAnsWithTableAssetCategoryId(String.valueOf(inspectionAssetCategoryArrayList.get(itemPosition).getTableAssetCategoryID()));

            AppDataBase.getAppDatabase(getActivity()).generalImageDao().deleteImagesByImageIdOfGeneralImages(String.valueOf(inspectionAssetCategoryArrayList.get(itemPosition).getTableAssetCategoryID()), Long.parseLong(inspectionId), 4);

            // A row with no asset id is deleted by its table id. A row with an asset id is deleted
            // by that asset id.
            if (Utility.isValueNull(inspectionAssetCategoryArrayList.get(itemPosition).getAssetsID())) {
                AppDataBase.getAppDatabase(getActivity()).inspectionAssetCategoryDao().deleteItemFromTableID(String.valueOf(inspectionAssetCategoryArrayList.get(itemPosition).getTableAssetCategoryID()));
            } else {
                AppDataBase.getAppDatabase(getActivity()).inspectionAssetCategoryDao().deleteItemFromTableAssetCategoryID(String.valueOf(inspectionAssetCategoryArrayList.get(itemPosition).getAssetsID()));
            }
            // The inspection's offline value is updated through Utility before the in-memory list
            // changes.
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));

            // The list is changed in memory instead of being read from the database again. Rows
            // after itemPosition shift down by one, and the new adapter shows the new positions.
            inspectionAssetCategoryArrayList.remove(itemPosition);
            setAdapter();
        }
    }

    /**
     * A new adapter and layout manager are created on every call. isCompleted uses the same rule
     * as headerRightButtonClick and is passed to the adapter. A null list leaves the view as it
     * was.
     */
    private void setAdapter() {
        if (inspectionAssetCategoryArrayList != null) {
            boolean isCompleted = false;
            CompletedSection completedSection = AppDataBase.getAppDatabase(getContext()).getCompletedSectionDao().getCompletedSectionOFInspectionByLayout(Long.parseLong(inspectionId), Long.parseLong(layoutId), Long.parseLong(objectId));
            InspectionData dbInspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            if (completedSection != null && !dbInspectionData.getStatus().equalsIgnoreCase("2")) {
                isCompleted = completedSection.getCompletedStatus() == 1;
            }

            AssetsCategoryListAdapter assetsCategoryListAdapter = new AssetsCategoryListAdapter(this, inspectionAssetCategoryArrayList, isCompleted);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(assetsCategoryListAdapter);


        }
    }

    /**
     * The parameters shadow the fields, so under the house-layout flag "0" the empty layout and
     * object ids reach both the request and the database reload.
     */
    public void callGetAssetWS(String inspectionId, String layoutId, String objectId) {

        InspectionData inspData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        // The request sends the inspection creator's company id, or an empty string when the
        // inspection is not stored.
        String inspectionsSelectedCompanyId = (inspData != null) ? inspData.getInspectionCreatorCompanyId() : "";

        InspectionInformation inspectionInformation = AppDataBase.getAppDatabase(getActivity()).inspectionWheaterInformationDao().getInspectionInformation(Long.parseLong(inspectionId));
        if (inspectionInformation != null) {
            propertyId = inspectionInformation.getPropertyId();
        }

        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(requireActivity());
        apiCallingMethods.callGetAssetWS(inspectionsSelectedCompanyId, propertyId, inspectionId, layoutId, objectId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, @Nullable Object object) {
                // The list reloads from the database whether the call succeeded or failed, so
                // after a failure the previously stored rows are shown.
                getInspectionCategoryDataFromDB(inspectionId, layoutId, objectId);

            }
        });

    }

    private void getInspectionCategoryDataFromDB(String inspectionId, String layoutId, String objectId) {

        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete templeteInfoData = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
        // Under the house-layout flag "0", every category of the inspection is loaded. Otherwise
        // only rows matching the layout and object ids are loaded.
        if (templeteInfoData != null && templeteInfoData.getIsHouseLayout().equalsIgnoreCase("0")) {
            inspectionAssetCategoryArrayList = (ArrayList<InspectionAssetCategory>) AppDataBase.getAppDatabase(getActivity()).inspectionAssetCategoryDao().getAssetsCategoryList(inspectionId);

        } else {
            inspectionAssetCategoryArrayList = (ArrayList<InspectionAssetCategory>) AppDataBase.getAppDatabase(getActivity()).inspectionAssetCategoryDao().getAssetsCategoryList(inspectionId, layoutId, objectId);

        }

        // The list field is replaced before setAdapter, so positions used by later deletes refer
        // to this new order.
        setAdapter();

    }

    public void callDeleteAssetCategoryWS(int itemPosition, String assetID) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(requireActivity());
        apiCallingMethods.callDeleteAssetCategoryWS(assetID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, @Nullable Object object) {
                // The server's message is shown in both cases. Only on success is the row also
                // removed locally, at the position captured when the delete was requested.
                if (isSuccess) {
                    Utility.openAlertDialog(getActivity(), (String) object, 0, true);
                    deleteAssetFromLocalDB(itemPosition);
                } else {
                    Utility.openAlertDialog(getActivity(), (String) object, 0, true);

                }
            }
        });
    }
}
