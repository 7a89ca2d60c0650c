package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectionPropertyImageGridAdapter;
import com.app.bims.adapter.QuestionImageGridAdapter;
import com.app.bims.adapter.SectionImageGridAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.InspectionQuestionOption;
import com.app.bims.database.modal.InspectionSectionList;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.interfaces.MoveImagesCallable;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImagesWithIdsModel;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.SelectImageSectionFragment;
import com.baoyz.actionsheet.ActionSheet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the sections, questions and images of one layout for one object of an inspection. Once an
 * inspection is synced, its content is refreshed from the server.
 */
public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    @BindView(R.id_2.gridview)
    ExpandableHeightGridView gridview;
    @BindView(R.id_2.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id_2.txtPropertyImages)
    TextView txtPropertyImages;
    @BindView(R.id_2.moveImagesClass)
    MoveImagesClass moveImagesClass;
    @BindView(R.id_2.scrollToTopView)
    ScrollToTopClass scrollToTopView;
    @BindView(R.id_2.scrollView)
    ScrollView scrollView;
    @BindView(R.id_2.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    View llGeneralImages;

    private String inspectionId;
    private String objectID;
    private String objectName;
    private String mainLayoutId;
    private String layoutId;

    private LinearLayout.LayoutParams layoutParams;

    private boolean isInspectionSynced = false, onAPIsCalled = false, isEnvironmentalLayouts = false;

    private ArrayList<PropertyImage> imageList, generalImageList;
    private ArrayList<PropertyImage> imageSectionList = new ArrayList<>();
    private Templete templateDetails;
    private String typeOfInspection = "1";
    private ArrayList<InspectionSectionList> sectionList;

    /**
     * Rebuilds every section view. It is posted from initControls so the sections are built after
     * the header and grids.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setSections();
        }
    };
    private OnItemSelected onItemSelected;
    private String sectionId;
    private String serialNumber;
    private String questionId;

    /**
     * This is the second step of the refresh chain: pending options, then layout answers, then
     * section images, then initControls. The callback ignores the success flag, so the chain goes
     * on even when a call fails.
     */
    private void callGetPropertyLayoutAnswersWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        apiCallingMethods.callGetPropertyLayoutAnswersWS(inspectionId, layoutId, mainLayoutId, objectID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean flag, Object obj) {
                callGetSectionImagesWS();
            }
        });
    }

    private void callGetSectionImagesWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
        apiCallingMethods.callGetSectionImagesWS(getActivity(), typeOfInspection, inspectionId, mainLayoutId, objectID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean flag, Object obj1) {
                getImageList();

                // This is reloaded before the view check, so the list is fresh when onCreateView
                // later calls initControls.
                generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.parseLong(inspectionId), "false", 1);

                // The view may be gone by now; initControls runs again from onCreateView
                if (getActivity() == null || getView() == null) {
                    // This flag makes the next onCreateView call initControls even for a synced
                    // inspection, so data fetched while the view was gone still gets shown.
                    onAPIsCalled = true;
                    return;
                }

                initControls();
            }
        });
    }

    private void getImageList() {
        // Loads this layout and object's images with type 2 that have "false" in the flag
        // argument.
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(mainLayoutId, inspectionId, objectID, "false", 2);

    }

    /**
     * The loop keeps only the last image whose name lookup returns rows. For type "2" that image
     * supplies questionId and serialNumber, and otherwise it supplies sectionId.
     */
    private void getSectionImageList() {

        ArrayList<PropertyImage> imagesList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getAllDetails("false", 3);
        ArrayList<PropertyImage> imagesPath = new ArrayList<>();

        if (typeOfInspection.equalsIgnoreCase("2")) {
            for (int i = 0; i < imagesList.size(); i++) {
                imagesPath = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getDetailsFromImageName(imagesList.get(i).getImageName(), 3);
                if (imagesPath.size() > 0) {
                    questionId = imagesPath.get(0).getQuestionId();
                    serialNumber = imagesPath.get(0).getSerialNumber();
                }
            }
            Utility.appLog("Size", "" + imagesPath.size());
            // If no image matched, this runs with whatever questionId and serialNumber the fields
            // already held.
            imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfQuestion(inspectionId, mainLayoutId, objectID, questionId, serialNumber, "false", 3);
        } else {
            for (int i = 0; i < imagesList.size(); i++) {
                imagesPath = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getDetailsFromImageName(imagesList.get(i).getImageName(), 3);
                if (imagesPath.size() > 0) {
                    // When the first matching row belongs to section "0" and a second row exists,
                    // the second row's section is used instead.
                    if (imagesPath.get(0).getSectionId().equalsIgnoreCase("0") && imagesPath.size() > 1) {
                        sectionId = imagesPath.get(1).getSectionId();
                    } else {
                        sectionId = imagesPath.get(0).getSectionId();
                    }
                }
            }
            Utility.appLog("Size", "" + imagesPath.size());
            // The section list is loaded only when the last lookup returned rows. An empty result
            // leaves imageSectionList unchanged.
            if (imagesPath.size() != 0) {
                imageSectionList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionId, "false", 3);
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // 5000 returns from the property image grid, 444 from a section image, and 555 from a
            // question image.
            if (requestCode == 5000) {
                final String imagePath = data.getStringExtra("imagePath");
                // position falls back to -1 when the extra is missing.
                int position = data.getIntExtra("position", -1);
                InspectionPropertyImageGridAdapter adapter = (InspectionPropertyImageGridAdapter) gridview.getAdapter();
                adapter.onImageUpdated(typeOfInspection, mainLayoutId, imagePath, position, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            getImageList();
                            setGridviewAdapter(null);
                        }
                    }
                });
            } else if (requestCode == 444) {
                final String imagePath = data.getStringExtra("imagePath");
                String sectionId = data.getStringExtra("sectionId");
                String isCameraImage = data.getStringExtra("isCameraImage");
                int position = data.getIntExtra("position", -1);
                // The tag must match the one set on gridviewSection in setSectionView, which is
                // "sectionImage" followed by the section id.
                SectionImageGridAdapter adapter = (SectionImageGridAdapter) ((ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage"+sectionId)).getAdapter();
                adapter.onImageUpdated(typeOfInspection, layoutId, imagePath, position, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {

                            // The lookup below reads this field, so it is set to the returned
                            // section first.
                            InspectionQuestionnaireFragment.this.sectionId = sectionId;
                            ArrayList<String> images = new ArrayList<>();
                            images.add(imagePath);
                            setImage(images, "false", false,false, isCameraImage);

                            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("sectionImage" + InspectionQuestionnaireFragment.this.sectionId);
                            setSectionGridView(InspectionQuestionnaireFragment.this.sectionId, gridView);
                        }
                    }
                });
            } else if (requestCode == 555) {
                final String imagePath = data.getStringExtra("imagePath");
                String questionId = data.getStringExtra("questionId");
                String serialNumber = data.getStringExtra("serialNumber");
                String isCameraImage = data.getStringExtra("isCameraImage");
                int position = data.getIntExtra("position", -1);
                // The grid is found by the tag "questionImage" + questionId + "," + serialNumber.
                // Both extras must match the values used when that tag was set.
                QuestionImageGridAdapter adapter = (QuestionImageGridAdapter) ((ExpandableHeightGridView) mainLayout.findViewWithTag("questionImage" + questionId + "," + serialNumber)).getAdapter();
                adapter.onImageUpdated(typeOfInspection, layoutId, imagePath, position, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object object) {
                        if (object != null) {
                            // A changed question image also changes the property image grid, so
                            // that grid is reloaded too.
                            getImageList();
                            setGridviewAdapter(null);
                            ArrayList<String> images = new ArrayList<>();
                            images.add(imagePath);
                            setImage(images, "false", false,false, isCameraImage);

                            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("questionImage" + questionId + "," + serialNumber);
                            setQuestionGridView(questionId, serialNumber, gridView);
                        }
                    }
                });
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // With a null parent, the root's layout attributes from the XML are not applied.
        view = inflater.inflate(R.layout.fragment_inspection_questionnaire, null);
        ButterKnife.bind(this, view);
        setButtonBgColors();

        scrollToTopView.setData(this, scrollView);

        // A synced inspection waits for the API chain to finish before building controls. An
        // unsynced one builds straight away from the local database.
        if (!isInspectionSynced || onAPIsCalled) {
            initControls();
        }

        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKey, AnalyticsConstant.EventAttribLAUNCH_LAYOUT_QUESTIONS);

        return view;
    }

    private void initControls() {
        // This clears the flag so a later onCreateView does not run initControls again without a
        // new fetch.
        onAPIsCalled = false;

        ((MainFragmentActivity) getActivity()).setHeaderTitle(objectName);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setGridviewAdapter(null);


        if (isInspectionSynced) {
            llGeneralImages.setVisibility(View.VISIBLE);
            setGridviewAdapterGeneralImages(null);
        }


        handlePropertyMoveImages();

        // The sections are built 50 ms later on the current thread's looper. setSections clears
        // mainLayout first, so repeated posts replace the views instead of adding to them.
        new Handler().postDelayed(runnable, 50);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and the work below runs without it. A synced
                // inspection needs only a network. An unsynced one also needs offline_mode to be
                // off.
                swipeToRefresh.setRefreshing(false);

                if (isInspectionSynced) {
                    if (Utility.isNetworkAvailable(getActivity())) {
                        callGetNarrativeListingWS();
                        callSyncLayoutQuestionnaireWSFirst();
                    }
                } else if (Utility.isNetworkAvailable(getActivity()) && !ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                    callGetNarrativeListingWS();
                    callSyncLayoutQuestionnaireWSFirst();
                }
            }
        });


    }

    /**
     * This passes only the first entry of the unsynced option list. When nothing is pending, it
     * goes straight to fetching the answers.
     */
    private void callSyncLayoutQuestionnaireWSFirst() {
        ArrayList<InspectionQuestionOption> questionOptionsToSync = (ArrayList<InspectionQuestionOption>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionOptionDao().getAllQuestionOptions(inspectionId, layoutId, objectID, "false");
        if (questionOptionsToSync.size() > 0) {
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
            apiCallingMethods.callSyncLayoutQuestionnaireWS(true, questionOptionsToSync.get(0), true, false, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean flag, Object obj1) {
                    callGetPropertyLayoutAnswersWS();
                }
            });
        } else {
            callGetPropertyLayoutAnswersWS();
        }
    }

    private void handlePropertyMoveImages() {

        moveImagesClass.setIds(inspectionId, mainLayoutId, objectID, "");
        moveImagesClass.setData(this, isInspectionSynced, new MoveImagesCallable() {
            @Override
            public void onMove(MoveImagesWithIdsModel moveImagesWithIdsModel) {
                if (moveImagesWithIdsModel != null) {
                    int type = moveImagesWithIdsModel.getMoveImageLayout().getLayoutType();
                    // This condition holds only when type equals TYPE_ITEM. A section grid is
                    // refreshed only when the target layout and object are the ones shown here.
                    if (type != SelectImageSectionFragment.TYPE_HEADER && type == SelectImageSectionFragment.TYPE_ITEM) {
                        // Images were moved into a section of this layout and object
                        if (mainLayoutId.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getLayoutId()) && objectID.equalsIgnoreCase(moveImagesWithIdsModel.getMoveImageLayout().getObjectId())) {
                            ExpandableHeightGridView gridView = mainLayout.findViewWithTag("sectionImage" + moveImagesWithIdsModel.getMoveImageLayout().getSectionId());
                            setSectionGridView(moveImagesWithIdsModel.getMoveImageLayout().getSectionId(), gridView);
                        }
                    }
                    // The property grid is always reloaded after a move. The general images grid
                    // is reloaded only for synced inspections.
                    getImageList();
                    setGridviewAdapter(null);

                    if (isInspectionSynced) {
                        generalImageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListFromInspectionId(Long.parseLong(inspectionId), "false", 1);
                        setGridviewAdapterGeneralImages(null);
                    }
                    // inspectionId must be a numeric string, or parseLong throws.
                    Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
                    updateMoveAndReorderButton();
                }
            }
        }, "PROPERTY");
    }

    private void setSections() {
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.removeAllViews();
        sectionList = (ArrayList<InspectionSectionList>) AppDataBase.getAppDatabase(getContext()).inspectionSectionDao().getSectionList(inspectionId, layoutId, objectID);
        // Sorts by the is_hidden string in descending order, so "1" sorts before "0".
        // Collections.sort is stable, so equal entries keep their database order. A null is_hidden
        // value throws here.
        Collections.sort(sectionList, new Comparator<InspectionSectionList>() {
            @Override
            public int compare(InspectionSectionList lhs, InspectionSectionList rhs) {
                return rhs.getIs_hidden().compareTo(lhs.getIs_hidden());
            }

        });
        if (sectionList != null) {
            for (InspectionSectionList section : sectionList) {
                setSectionView(section);
            }
        }

        SetTextViewBasedOnRequiremen(txtPropertyImages, getRequiredPropertyImageCount(), "Property Images");
        handlePropertyImageSection();

        Utility.appLog("child count","" + mainLayout.getChildCount());
    }


    /**
     * Returns how many property images the layout requires. It returns 0 when no layout is found,
     * or when the count is null, empty or not numeric.
     */
    private int getRequiredPropertyImageCount() {

        int imageCount = 0;
        InspectionData inspectionDetails = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        com.app.bims.database.modal.Layout inspectionLayout = null;

        // Environmental layouts are looked up by layoutId alone. Other layouts are looked up by
        // the inspection's template id and layoutId, so inspectionDetails must exist on that path.
        if (isEnvironmentalLayouts) {
            inspectionLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutFromUId(Long.parseLong(String.valueOf(layoutId)));
        } else {
            inspectionLayout = AppDataBase.getAppDatabase(getContext()).layoutDao().getLayoutListLa(Long.parseLong(inspectionDetails.getTemplateId()), Long.parseLong(layoutId));
        }

        if (inspectionLayout != null && inspectionLayout != null && inspectionLayout.imageCount != null) {
            if (inspectionLayout.imageCount.length() != 0) {
                try {
                    imageCount = Integer.parseInt(inspectionLayout.imageCount);
                } catch (Exception e) {

                }
            }
        }
        return imageCount;
    }


    /**
     * This adds one section block to mainLayout and then fills in its questions. A section is
     * skipped entirely when the fragment has no activity.
     */
    private void setSectionView(final InspectionSectionList sectionList) {
        if(getActivity() == null) return;
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        LinearLayout sectionView = (LinearLayout) layoutInflater.inflate(R.layout.item_questionnaire_section_title, mainLayout, false);
        TextView textSectionTitle = sectionView.findViewById(R.id_2.txtSectionText);
        // House layouts flagged "0" show the breadcrumb as the title, and all others show the
        // section name.
        if (templateDetails != null && templateDetails.getIsHouseLayout() != null && templateDetails.getIsHouseLayout().equalsIgnoreCase("0")) {
            textSectionTitle.setText(Utility.checkAndGetNotNullString(sectionList.getSectionBreadcrumb()));
        } else {
            textSectionTitle.setText(Utility.checkAndGetNotNullString(sectionList.getSectionName()));
        }
        // The add-details button appears only on unsynced type "1" inspections. The section object
        // is stored in its tag for the listener.
        if (isInspectionSynced == false) {
            if (typeOfInspection.equalsIgnoreCase("1")) {
                View btnAddDescription = sectionView.findViewById(R.id_2.btnAddQuestionDetails);
                btnAddDescription.setVisibility(View.VISIBLE);
                btnAddDescription.setTag(sectionList);
                btnAddDescription.setOnClickListener(detailsAddOnClickListener);
            }
        }
        LinearLayout llQuestion = sectionView.findViewById(R.id_2.llSectionQuestions);
        // The questions container is tagged "section" + id so it can be found by section later.
        llQuestion.setTag("section" + sectionList.getSectionId());
        RelativeLayout relSectionImagesHeader = sectionView.findViewById(R.id_2.relSectionImagesHeader);
        TextView txtSectionImages = sectionView.findViewById(R.id_2.txtSectionImages);
        ExpandableHeightGridView gridviewSection = sectionView.findViewById(R.id_2.gridviewSection);
        gridviewSection.setTag("sectionImage" + sectionList.getSectionId());

        // Section images are not shown for inspection type 2
        if (!typeOfInspection.equalsIgnoreCase("2")) {
            relSectionImagesHeader.setVisibility(View.VISIBLE);
            txtSectionImages.setVisibility(View.VISIBLE);
            setSectionGridView(String.valueOf(sectionList.getSectionId()), gridviewSection);
        }

        handleMoveSectionImagesView(sectionView, gridviewSection, String.valueOf(sectionList.getSectionId()));

        int imagesCount = 0;

        // The required image count stays 0 when the value is null, empty or not numeric.
        if (sectionList.getNumberOfImageRequired() != null && sectionList.getNumberOfImageRequired().length() != 0) {
            try {
                imagesCount = Integer.parseInt(sectionList.getNumberOfImageRequired());
            } catch (Exception e) {

            }
        }

        // Section is hidden or not
        int sectionhidden = 0;

        if (sectionList.getIs_hidden() != null && sectionList.getIs_hidden().length() != 0) {
            try {
                sectionhidden = Integer.parseInt(sectionList.getIs_hidden());
            } catch (Exception e) {

            }
        }
        View lnMainLayoutForSectionTitle = sectionView.findViewById(R.id_2.lnMainLayoutForSectionTitle);
        // Only the header is hidden when is_hidden is 1. The section view is still added and its
        // questions are still built.
        if (sectionhidden == 1) {
            textSectionTitle.setVisibility(View.INVISIBLE);
            lnMainLayoutForSectionTitle.setVisibility(View.GONE);
        } else {
            textSectionTitle.setVisibility(View.VISIBLE);
            lnMainLayoutForSectionTitle.setVisibility(View.VISIBLE);
        }

        SetTextViewBasedOnRequiremen(txtSectionImages, imagesCount, "Section Images");

        mainLayout.addView(sectionView, layoutParams);

        List<InspectionQuestion> inspectionQuestionListDefault = new ArrayList<>();

        // Both branches apply the same test. A question is kept only when its objectId equals
        // objectID as an integer, so "07" matches "7", and a non-numeric id throws
        // NumberFormatException.
        ArrayList<InspectionQuestion> inspectionQuestionList1 = (ArrayList<InspectionQuestion>) AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getDefaultQuestionsList(inspectionId, layoutId, String.valueOf(sectionList.getSectionId()));
        for (int i = 0; i < inspectionQuestionList1.size(); i++) {

            if (inspectionQuestionList1.get(i).getIsFromMasterTable().equalsIgnoreCase("true") ) {
                if(Integer.parseInt(inspectionQuestionList1.get(i).getObjectId()) == Integer.parseInt(objectID))
                {
                    inspectionQuestionListDefault.add(inspectionQuestionList1.get(i));
                }
            } else {
                if(Integer.parseInt(inspectionQuestionList1.get(i).getObjectId()) == Integer.parseInt(objectID))
                {
                    inspectionQuestionListDefault.add(inspectionQuestionList1.get(i));
                }
            }
        }

        if (inspectionQuestionList1 != null) {
            for (InspectionQuestion inspectionQuestion : inspectionQuestionListDefault) {
                if (inspectionQuestion != null) {
                    if (isInspectionSynced) {
                        setQuestionView(llQuestion, inspectionQuestion);
                    } else {
                        // Unsynced inspections show only questions whose isHidden is exactly
                        // "false". Synced inspections show every question.
                        if (inspectionQuestion.getIsHidden().equals("false")) {
                            setQuestionView(llQuestion, inspectionQuestion);
                        }
                    }
                }
            }
        }

    }

}
