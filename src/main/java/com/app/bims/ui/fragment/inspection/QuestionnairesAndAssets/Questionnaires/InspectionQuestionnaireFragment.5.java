package com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.QuestionImageGridAdapter;
import com.app.bims.adapter.SectionImageGridAdapter;
import com.app.bims.api.models.inspection.propertyinfo.DeleteImage;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.customviews.ExpandableHeightGridView;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.MoveImagesClass;
import com.app.bims.ui.fragment.inspection.addtask.AddTaskFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.daimajia.swipe.SwipeLayout;
import java.util.ArrayList;

public class InspectionQuestionnaireFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    LinearLayout mainLayout;
    Button btnSave;
    SwipeRefreshLayout swipeToRefresh;
    private LinearLayout.LayoutParams layoutParams;
    private boolean isInspectionSynced = false;
    private String typeOfInspection = "1";
    private ArrayList<PropertyImage> imageList;
    private OnItemSelected onItemSelected;
    private String inspectionId;
    private String layoutId;
    private String mainLayoutId;
    private String objectID;

    // Method to refresh the SI Grid and the PI Grid
    private void updatePIGridSIGrid(String sectionID) {
        // Refresh order: reload the section grid from the database, reload the property image
        // list, rebuild its adapter, then mark the inspection as changed offline. inspectionId
        // must be a decimal number, or parsing throws.
        setSectionGridView(sectionID, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionID));
        getImageList();
        setGridviewAdapter(null);
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
    }

    //Method to refresh the SI Grid and the PI Grid
    private void updateSIGridPIGrid(String sectionID) {
        // Same steps as updatePIGridSIGrid.
        setSectionGridView(sectionID, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionID));
        getImageList();
        setGridviewAdapter(null);
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
    }

    //Method to move images from PI to SI offline
    private void MovePImageToSImageOffline(ArrayList<PropertyImage> imagePathList, String sectionID) {

        ArrayList<PropertyImage> imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionID, "false", 3);
        // Free room in the target section, capped at 1000 images. Example: 990 already there and
        // 15 selected leaves 10, so only the first 10 move and the limit message is shown. If 1000
        // or more are already there, this is zero or less and nothing moves.
        int remainingSIImages = 1000 - imageListsOptions.size();

        int remainingImageAdjust = 0;
        remainingImageAdjust = imagePathList.size();
        if (imagePathList.size() > remainingSIImages) {
            Boast.showText(getActivity(), getString(R.string.limit_images));
            remainingImageAdjust = remainingSIImages;
        }
        for (int counter = 0; counter < remainingImageAdjust; counter++) {
            PropertyImage propertyImage = imagePathList.get(counter);

            String isMove = "false";
            // Only names beginning with "http" are flagged isMove "true". Local file paths keep
            // "false".
            if (propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https")) {
                isMove = "true";
            }
            // Each moved row gets image type 3, the same type counted above, so it enters the
            // section pool the 1000 limit was checked against.
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updatePImageToSImage(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), sectionID, isMove, "true", 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));

            // Re-queries the section grid after every single move, so it grows one image at a time
            // while the loop runs.
            setSectionGridView(sectionID, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionID));
            // Walks backwards so removing a match does not shift the next unchecked element into
            // the index just visited.
            for (int i = imageList.size() - 1; i >= 0; i--) {
                PropertyImage propertyImage1 = imageList.get(i);
                if (propertyImage1.getId().equalsIgnoreCase(propertyImage.getId())) {
                    imageList.remove(propertyImage1);
                }
            }
            setGridviewAdapter(null);
        }
    }

    //Method to move images from SI to PI offline
    private void MoveSImageToPImageOffline(ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {

        ArrayList<PropertyImage> imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfLayoutId(inspectionId, layoutId, objectId, "false", 2);
        // Same 1000 cap, counted against property images (type 2) for this layout and object
        // rather than against a section.
        int remainingPIImages = 1000 - imageListsOptions.size();

        int remainingImageAdjust = 0;
        remainingImageAdjust = imagePathList.size();
        if (imagePathList.size() > remainingPIImages) {
            Boast.showText(getActivity(), getString(R.string.limit_images));
            remainingImageAdjust = remainingPIImages;
        }

        for (int counter = 0; counter < remainingImageAdjust; counter++) {
            PropertyImage propertyImage = imagePathList.get(counter);

            String isMove = "false";
            if (propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https")) {
                isMove = "true";
            }
            // Update the image record in the DB
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSImageToPImage(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), "0", isMove, "true", 2);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));

            setSectionGridView(sectionId, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionId));

            // Mirrors the database update on the in-memory object before adding it. The property
            // grid is rebuilt from imageList, not from the database, so without these setters the
            // grid would show stale values.
            propertyImage.setSectionId("0");
            propertyImage.setIsMove(isMove);
            propertyImage.setIsOffline("true");
            propertyImage.setImageType(2);
            imageList.add(propertyImage);
            setGridviewAdapter(null);
        }
    }

    // Method to move SI to another SI
    private void moveSIToSI(ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {

        // Routing rule: a synced inspection always goes online. Otherwise it goes online only when
        // the network is up and the "offline_mode" preference is off. Every other case is handled
        // offline.
        if (isInspectionSynced) {
            this.moveSIToSIOnline(imagePathList, layoutId, objectId, sectionId);
        } else if (Utility.isNetworkAvailable(getContext())) {
            // if user is on offline mode
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                this.MoveSIToSImageOffline(imagePathList, layoutId, objectId, sectionId);
            } else {
                this.moveSIToSIOnline(imagePathList, layoutId, objectId, sectionId);
            }
        } else {
            this.MoveSIToSImageOffline(imagePathList, layoutId, objectId, sectionId);
        }
    }

    //Method to move images from SI to SI through the web service
    private void moveSIToSIOnline(final ArrayList<PropertyImage> imagePathList, String layoutId, String objectId, String sectionId) {
        String imageIds = "";
        String layoutID = "";
        String objectID = "";
        String sectionID = "";

        // Builds parallel comma lists with one entry per image. Example: ids 5, 6, 7 moved to
        // layout L give "5,6,7" and "L,L,L", after the trailing comma is cut below. This path does
        // not apply the 1000 cap used offline.
        for (int i = 0; i < imagePathList.size(); i++) {
            imageIds += imagePathList.get(i).getId() + ",";
            layoutID += layoutId + ",";
            objectID += objectId + ",";
            sectionID += sectionId + ",";
        }
        // An empty selection sends no request, and the completion callback never runs.
        if (imageIds.length() > 0) {
            imageIds = imageIds.substring(0, imageIds.length() - 1);
            layoutID = layoutID.substring(0, layoutID.length() - 1);
            objectID = objectID.substring(0, objectID.length() - 1);
            sectionID = sectionID.substring(0, sectionID.length() - 1);
            PropertyImage deleteImage = new PropertyImage();
            deleteImage.setInspectionId(inspectionId);
            // The test uses the layoutId parameter, not the joined list. With no layout, a single
            // "0" is sent for layout, object and section whatever the image count.
            if (!TextUtils.isEmpty(layoutId)) {
                deleteImage.setLayoutId(layoutID);
                deleteImage.setObjectId(objectID);
                deleteImage.setSectionId(sectionID);
            } else {
                deleteImage.setLayoutId("0");
                deleteImage.setObjectId("0");
                deleteImage.setSectionId("0");
            }
            deleteImage.setId(imageIds);
            new ApiCallingMethods(getContext()).callAddImagesToSectionWS(true, deleteImage, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object obj) {
                    if (isSuccess) {
                        // Receives the full list captured by the closure. The database is changed
                        // only after the server reports success. On failure, the server's message
                        // is shown and local rows are left as they were.
                        moveSIToSICompleted(imagePathList, layoutId, objectId, sectionId);
                    } else {
                        Utility.openAlertDialog(getContext(), (String) obj, 0, true);
                    }
                }
            });
        }
    }

    //Method to update image type
    private void moveSIToSICompleted(ArrayList<PropertyImage> imageList, String layoutId, String objectId, String sectionId) {
        // Type 3 is used when a layout is given, otherwise type 1. The isMove and isOffline flags
        // are reset to "false" because the server already holds the move.
        for (int i = 0; i < imageList.size(); i++) {
            PropertyImage image = imageList.get(i);
            if (!TextUtils.isEmpty(layoutId)) {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSIToSI(Long.parseLong(image.getInspectionId()), image.getId(), "false", "false", 3);
            } else {
                AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSIToSI(Long.parseLong(image.getInspectionId()), image.getId(), "false", "false", 1);
            }

        }
        updateSIToSIGrid(imageList, layoutId, objectId, sectionId);
    }


    private void updateSIToSIGrid(ArrayList<PropertyImage> imageList, String layoutId, String objectId, String sectionId) {
        // Precondition: imageList is not empty, or get(0) throws. The source layout and section
        // are read from the first image only, so all images are expected to come from the same
        // place.
        String imageLayoutId = imageList.get(0).getLayoutId();
        String imageSectionId = imageList.get(0).getSectionId();
        // The target section grid is refreshed only when the target is in the same layout as the
        // source. The source section is always refreshed.
        if (!TextUtils.isEmpty(layoutId)) {
            if (imageLayoutId.equalsIgnoreCase(layoutId)) {
                setSectionGridView(sectionId, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + sectionId));
            }
        }
        setSectionGridView(imageSectionId, (ExpandableHeightGridView) mainLayout.findViewWithTag("sectionImage" + imageSectionId));
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
    }

    //Move images from SI to SI offline
    private void MoveSIToSImageOffline(ArrayList<PropertyImage> imagePathList, final String layoutId, String objectId, String sectionId) {
        // With a layout, the images are treated as section images (type 3). Without one, they
        // count as inspection-level images (type 1). The limit below is checked against the
        // matching pool.
        String imageType = "";
        if (!TextUtils.isEmpty(layoutId)) {
            imageType = "3";
        } else {
            imageType = "1";
        }
        ArrayList<PropertyImage> imageListsOptions = new ArrayList<>();
        if (imageType.equalsIgnoreCase("3")) {
            imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, layoutId, objectId, sectionId, "false", 3);
        } else {
            imageListsOptions = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfInspectionId(inspectionId, "false", 1);
        }
        int remainingSIImages = 1000 - imageListsOptions.size();

        int remainingImageAdjust = 0;
        remainingImageAdjust = imagePathList.size();
        if (imagePathList.size() > remainingSIImages) {
            Boast.showText(getActivity(), getString(R.string.limit_images));
            remainingImageAdjust = remainingSIImages;
        }
        for (int counter = 0; counter < remainingImageAdjust; counter++) {
            PropertyImage propertyImage = imagePathList.get(counter);

            String isMove = "false";
            if (propertyImage.getImageName().startsWith("http") || propertyImage.getImageName().startsWith("https")) {
                isMove = "true";
            }
            // Update the image record in the DB
            AppDataBase.getAppDatabase(getContext()).generalImageDao().updateSIToSI(Long.parseLong(propertyImage.getInspectionId()), propertyImage.getId(), isMove, "true", Integer.parseInt(imageType));
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(String.valueOf(inspectionId)));
            // Refreshes both grids after each image instead of once at the end.
            updateSIToSIGrid(imagePathList, layoutId, objectId, sectionId);
        }
    }

    // Method to set Questions Images GridView
    private void setQuestionGridView(String questionId, String questionSr, ExpandableHeightGridView gridView) {
        // A null grid means no view carried the expected tag, so nothing is loaded.
        if (gridView == null)
            return;
        ArrayList<PropertyImage> imageList;
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfQuestion(inspectionId, mainLayoutId, objectID, questionId, questionSr, "false", 3);

        QuestionImageGridAdapter imageGridAdapter = new QuestionImageGridAdapter(getContext(), this, questionId, questionSr, imageList, true);
        imageGridAdapter.setInspectionSynced(isInspectionSynced);
        imageGridAdapter.setOnDeleteItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    PropertyImage propertyImage = (PropertyImage) object;
                    deleteQuestionImage(propertyImage);
                }
            }
        });
        gridView.setAdapter(imageGridAdapter);
    }

    // Method to set Section Images GridView
    private void setSectionGridView(String sectionId, ExpandableHeightGridView gridView) {
        if (gridView == null)
            return;

        ArrayList<PropertyImage> imageList;
        imageList = (ArrayList<PropertyImage>) AppDataBase.getAppDatabase(getContext()).generalImageDao().getImageListOfSectionId(inspectionId, mainLayoutId, objectID, sectionId, "false", 3);

        // The last argument is the inverse of the synced flag, while setInspectionSynced passes
        // the flag itself.
        final SectionImageGridAdapter imageGridAdapter = new SectionImageGridAdapter(getContext(), this, sectionId, imageList, !isInspectionSynced);
        imageGridAdapter.setInspectionSynced(isInspectionSynced);
        imageGridAdapter.setOnDeleteItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    PropertyImage propertyImage = (PropertyImage) object;
                    // Uses the same online/offline routing as moveSIToSI: synced always deletes
                    // online, and unsynced follows network state and the "offline_mode"
                    // preference.
                    if (isInspectionSynced) {
                        deleteSectionImage(propertyImage);
                    } else {
                        PropertyImage deletedImage = propertyImage;
                        if (Utility.isNetworkAvailable(getActivity())) {
                            // if user is on offline mode
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                handleDeleteSectionImageOffline(propertyImage, deletedImage, imageGridAdapter);
                            } else {
                                deleteSectionImage(propertyImage);
                            }
                        } else {
                            handleDeleteSectionImageOffline(propertyImage, deletedImage, imageGridAdapter);
                        }
                    }
                    // Runs after every delete branch, online or offline.
                    updateMoveAndReorderButton();
                }
            }
        });
        gridView.setAdapter(imageGridAdapter);
    }

    //Method to delete SI offline
    private void handleDeleteSectionImageOffline(PropertyImage propertyImage, PropertyImage deletedImage, SectionImageGridAdapter imageGridAdapter) {
        // Both branches write the same tombstone. It is inserted into the deleted-image table
        // before the live row is removed, so the deletion is still recorded for sync after the
        // image is gone.
        if (deletedImage.getImageName().contains("http") || deletedImage.getImageName().contains("https")) {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(deletedImage.getId());
            deleteImage.setImageName(deletedImage.getImageName());
            deleteImage.setCaption(deletedImage.getImageData());
            deleteImage.setImageData(deletedImage.getImageData());
            deleteImage.setInspectionId(deletedImage.getInspectionId());
            deleteImage.setLayoutId(deletedImage.getLayoutId());
            deleteImage.setObjectId(deletedImage.getObjectId());
            deleteImage.setSectionId(deletedImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(deletedImage.getIsEdited());
            deleteImage.setIsMove(deletedImage.getIsMove());
            deleteImage.setSelected(deletedImage.isSelected());
            deleteImage.setIsCaptionAdded(deletedImage.getIsCaptionAdded());
            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(deletedImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        } else {
            DeleteImage deleteImage = new DeleteImage();
            deleteImage.setId(deletedImage.getId());
            deleteImage.setImageName(deletedImage.getImageName());
            deleteImage.setCaption(deletedImage.getImageData());
            deleteImage.setImageData(deletedImage.getImageData());
            deleteImage.setInspectionId(deletedImage.getInspectionId());
            deleteImage.setLayoutId(deletedImage.getLayoutId());
            deleteImage.setObjectId(deletedImage.getObjectId());
            deleteImage.setSectionId(deletedImage.getSectionId());
            deleteImage.setIsDeleted("true");
            deleteImage.setIsOffline("true");
            deleteImage.setImageType(3);
            deleteImage.setIsEdited(deletedImage.getIsEdited());
            deleteImage.setIsMove(deletedImage.getIsMove());
            deleteImage.setSelected(deletedImage.isSelected());
            deleteImage.setIsCaptionAdded(deletedImage.getIsCaptionAdded());

            AppDataBase.getAppDatabase(getContext()).deletedImageDao().insert(deleteImage);
            AppDataBase.getAppDatabase(getContext()).generalImageDao().deleteImage(deletedImage.getId(), 3);
            Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        }
        // The adapter is updated in place instead of re-querying, so the grid shrinks without a
        // rebuild.
        imageGridAdapter.remove(propertyImage);
    }

    /**
     * Builds one question row, wires its buttons and swipe actions, and attaches it to
     * llSectionParent when one is given.
     */
    private void setQuestionView(LinearLayout llSectionParent, InspectionQuestion inspectionQuestion) {
        final LinearLayout llQuestionParent = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_questionnaire_question_new, mainLayout, false);
        if (llQuestionParent == null)
            return;
        final SwipeLayout swipe = (SwipeLayout) llQuestionParent.findViewById(R.id.swipe);
        TextView txtAddTask = (TextView) llQuestionParent.findViewById(R.id.txtAddTask);
        TextView txtHiideTextView = (TextView) llQuestionParent.findViewById(R.id.txtHiideTextView);
        LinearLayout questionLayout = llQuestionParent.findViewById(R.id.llQuestionParent);

        final InspectionQuestion question = inspectionQuestion;
        final ImageButton btnImp = (ImageButton) questionLayout.findViewById(R.id.btnImp);
        btnImp.setVisibility(View.VISIBLE);
        btnImp.setTag(question);
        btnImp.setOnClickListener(btnImpOnClickListener);
        boolean isQuestionImportant;
        // A question counts as important if at least one matching row flagged "true" exists. The
        // lookup uses layoutId, while the image queries use mainLayoutId.
        isQuestionImportant = AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().getQuestionIsForImportant(inspectionId, layoutId, objectID, String.valueOf(question.getSectionId()), question.getId(), question.getSerialNumber(), "true").size() > 0;

        if (isQuestionImportant) {
            btnImp.setImageResource(R.drawable.ic_imp_selected);
        } else {
            btnImp.setImageResource(R.drawable.ic_imp_deselected);
        }
        setUpCreateTaskButton(question, txtAddTask);
        txtAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replace Fragment
                ((MainFragmentActivity) getActivity()).switchContent(new AddTaskFragment(question), true, String.valueOf(154));
            }
        });

        // On a synced inspection, a hidden question stays visible in orange and cannot be swiped.
        // On an unsynced one, swiping is always allowed here, though later checks may turn it off.
        if (isInspectionSynced) {
            if (question.getIsHidden().equals("false")) {
                swipe.setSwipeEnabled(true);
            } else {
                swipe.setSwipeEnabled(false);
                llQuestionParent.setBackgroundColor(getResources().getColor(R.color.orange));
            }
        } else {
            swipe.setSwipeEnabled(true);
        }
        txtHiideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding is saved by re-inserting the whole question with isHidden and isOffline
                // set to "true". The parent inspection is then flagged for sync.
                question.setIsOffline("true");
                question.setIsHidden("true");
                AppDataBase.getAppDatabase(getContext()).inspectionQuestionDao().insert(question);
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(question.getInspectionId()));
                if (isInspectionSynced) {
                    swipe.close();
                    swipe.setSwipeEnabled(false);
                    llQuestionParent.setBackgroundColor(getResources().getColor(R.color.orange));
                } else {
                    // Unsynced hides remove the row content entirely. Synced hides keep it visible
                    // but locked and orange.
                    llQuestionParent.removeView(swipe);
                }
            }
        });

        final ImageButton btnAddComment = (ImageButton) questionLayout.findViewById(R.id.btnAddComment);
        btnAddComment.setVisibility(View.VISIBLE);
        btnAddComment.setTag(question);
        btnAddComment.setOnClickListener(btnAddCommentOnClickListener);

        // A question can get a comment only while it has none. After that, the button is dimmed
        // and disabled.
        if (TextUtils.isEmpty(question.getComment())) {
            btnAddComment.setEnabled(true);
            btnAddComment.setAlpha(1f);
        } else {
            btnAddComment.setEnabled(false);
            btnAddComment.setAlpha(0.5f);
        }
        TextView txtQuestion = (TextView) questionLayout.findViewById(R.id.txtQuestion);
        if (!isInspectionSynced) {
            // Reads the required flag. "false" shows plain text, any other non-empty value marks
            // the question required, and an empty result also shows plain text.
            String requiredFieldValue = AppDataBase.getAppDatabase(getContext()).questionDao().getQuestion(Long.parseLong(question.getId()));
            if (!TextUtils.isEmpty(requiredFieldValue)) {
                if (requiredFieldValue.equals("false")) {
                    txtQuestion.setText("" + inspectionQuestion.getSectionText());
                } else {
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(Utility.checkAndGetNotNullString(inspectionQuestion.getSectionText()));
                    // The span covers only the appended " *". Example: "Roof" (length 4) becomes
                    // "Roof *" with red over indexes 4 to 6.
                    int lengthBefore = spannable.length();
                    spannable.append(" *");
                    int lengthAfter = spannable.length();
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), lengthBefore, lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtQuestion.setText(spannable);
                    // Required questions cannot be swiped, so they cannot be hidden.
                    swipe.setSwipeEnabled(false);
                }
            } else {
                txtQuestion.setText("" + inspectionQuestion.getSectionText());
            }
        } else {
            txtQuestion.setText("" + inspectionQuestion.getSectionText());
        }

        // Question images gridview
        if (typeOfInspection.equalsIgnoreCase("2")) {
            RelativeLayout relativeLayout = (RelativeLayout) llQuestionParent.findViewById(R.id.relSectionImagesHeader);
            TextView textView = (TextView) llQuestionParent.findViewById(R.id.txtSectionImages);
            MoveImagesClass moveImagesClass = (MoveImagesClass) llQuestionParent.findViewById(R.id.classMoveImages);
            textView.setText(inspectionQuestion.getSectionText() + " " + getString(R.string.images));
            ExpandableHeightGridView expandableHeightGridView = (ExpandableHeightGridView) llQuestionParent.findViewById(R.id.gridviewSection);
            // The tag format "questionImage<id>,<serial>" is what lookups by tag must rebuild
            // exactly.
            expandableHeightGridView.setTag("questionImage" + inspectionQuestion.getId() + "," + inspectionQuestion.getSerialNumber());

            relativeLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);

            setQuestionGridView(inspectionQuestion.getId(), inspectionQuestion.getSerialNumber(), expandableHeightGridView);
        }

        // Add question button
        if (!isInspectionSynced && typeOfInspection.equalsIgnoreCase("2")) {
            View btnAddQuestion = questionLayout.findViewById(R.id.btnAddQuestion);
            btnAddQuestion.setVisibility(View.VISIBLE);
            btnAddQuestion.setTag(question);
            btnAddQuestion.setOnClickListener(commentAddOnClickListener);
        }
        // The narrative button appears only for free-text inputs ("textbox" or "textarea"),
        // compared without regard to case.
        if (question.getInputMethod() != null) {
            if (question.getInputMethod().equalsIgnoreCase("textbox")
                    || question.getInputMethod().equalsIgnoreCase("textarea")) {
                View imgNarratives = questionLayout.findViewById(R.id.imgNarratives);
                imgNarratives.setVisibility(View.VISIBLE);
                imgNarratives.setTag(question);
                imgNarratives.setOnClickListener(narrativeAddOnClickListener);
            }
        }
        if (llSectionParent != null) {

            // Hide the row controls for note questions
            if (question.getInputMethod().equals("note")) {
                View imgNarratives = questionLayout.findViewById(R.id.imgNarratives);
                btnImp.setVisibility(View.GONE);
                btnAddComment.setVisibility(View.GONE);
                imgNarratives.setVisibility(View.GONE);
                txtHiideTextView.setVisibility(View.GONE);
                txtQuestion.setTypeface(txtQuestion.getTypeface(), Typeface.ITALIC);

                swipe.setSwipeEnabled(false);

                if (!isInspectionSynced) {
                    // On unsynced inspections, notes with input type "1" are built but left fully
                    // invisible.
                    if (question.getInputMethodType().equalsIgnoreCase("1")) {
                        questionLayout.setVisibility(View.GONE);
                        txtQuestion.setVisibility(View.GONE);
                        swipe.setVisibility(View.GONE);
                    }
                }
            }
            // With a null llSectionParent, the row is inflated and wired but never attached, and
            // its input view is never set up.
            llSectionParent.addView(llQuestionParent, layoutParams);

            // Set up Input View
            setViewDependsOnInputType(questionLayout, question);
        }
        // Re-evaluated for every question added. getView() must already exist, so this may only
        // run after the fragment's view is created. A completed section locks refresh and saving
        // and shows the disable overlay.
        if (checkSectionCompleteOrNot()) {
            Utility.disableViews(true, swipeToRefresh);
            btnSave.setAlpha(0.5f);
            btnSave.setEnabled(false);
            getView().findViewById(R.id.disableView).setVisibility(View.VISIBLE);
        } else {
            Utility.disableViews(false, swipeToRefresh);
            btnSave.setAlpha(1f);
            btnSave.setEnabled(true);
            getView().findViewById(R.id.disableView).setVisibility(View.GONE);
        }
    }

}
