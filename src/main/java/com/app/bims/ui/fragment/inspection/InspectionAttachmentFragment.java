/*
 * Shows the PDF attachments of one inspection in a draggable list and lets the user add, delete
 * and reorder them. Loading, deleting and reordering share one route: a synced inspection (stored
 * status "2") goes to the server; otherwise the server is used only when the network is up and the
 * "offline_mode" preference is off, and the local database is used in every other case. Adding
 * follows the same route, but an unsynced inspection that uploads also stores the row locally. The
 * attachments field holds the current list and feeds the adapter. Adding runs from the picker
 * through onActivityResult, which copies the document and passes its path to setImage.
 */
package com.app.bims.ui.fragment.inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.AttachmentListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.attachments.addattachments.AddAttachmentsResponse;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.attachments.getattchments.response.Data;
import com.app.bims.api.models.attachments.reorderattachments.response.ClsReOrderAttachmentsResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnAttachmentDeleteCallable;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;
import com.app.bims.utility.dragrecyclerviewhelper.SimpleItemTouchHelperCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Implements OnStartDragListener so list rows can hand a drag gesture to the ItemTouchHelper built
 * in setAdapter.
 */
public class InspectionAttachmentFragment extends Fragment implements KeyInterface, OnStartDragListener {


    RecyclerView rvAttachments;

    /**
     * Set once in onCreate from the stored inspection. When it is true, loading, deleting,
     * reordering and uploading go straight to the server, whatever the network state or
     * offline_mode.
     */
    private boolean isInspectionSynced = false;
    ScrollToTopClass scrollToTopView;

    LinearLayout layoutHeader;

    View viewEdit;

    View viewSave;

    private ItemTouchHelper mItemTouchHelper;
    private static final String ARG_INSP_ID = "inspectionId";
    private static final String ARG_LAYOUT_ID = "mainlayoutId";
    private static final String ARG_OBJ_ID = "objectId";
    private static final String ARG_VIEW_MODE = "viewMode";
    private String inspectionId;
    /**
     * Holds the current list for this inspection and is null until the first load. It is replaced
     * after each database reload and edited in place by deleteAttachmentOffline.
     */
    private List<Attachment> attachments;
    /**
     * Type code 3 is written on each new attachment and sent with each upload.
     */
    private final int attachmentType = 3;

    /**
     * Holds the copy of the picked PDF under Documents/BIMS. onActivityResult sets it before
     * setImage runs, and callAddAttachmentWS reads it, so it must not be null when an upload
     * starts.
     */
    private File selectedFile = null;

    private AttachmentListAdapter attachmentListAdapter;
    /**
     * Request code for the document picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int READ_REQUEST_CODE = 43;
    public InspectionAttachmentFragment() {
    }

    /**
     * The inspection ID is stored as a string argument, but it is later parsed with Long.parseLong
     * and Integer.parseInt, so it must hold a number, for example "1234".
     */
    public static InspectionAttachmentFragment newInstance(Layout layout) {
        InspectionAttachmentFragment fragment = new InspectionAttachmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INSP_ID, layout.getInspectionId());
        args.putString(ARG_LAYOUT_ID, layout.getLayoutId());
        args.putString(ARG_OBJ_ID, layout.getObjectIds());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inspectionId = getArguments().getString(ARG_INSP_ID);
            String mainLayoutId = getArguments().getString(ARG_LAYOUT_ID);
            String objectId = getArguments().getString(ARG_OBJ_ID);
        }
        // Without an inspection ID the lookup is skipped and isInspectionSynced stays false. A
        // missing database row also counts as not synced.
        if (inspectionId != null) {
            InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            isInspectionSynced = inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2");
        }

    }

    @SuppressLint({"InflateParams", "CheckResult"})
    @Override
    public View onCreateView(LayoutInflater getLayoutInflater, ViewGroup root, Bundle savedInstanceState) {
        View view = getLayoutInflater.inflate(R.layout.fragment_inspection_attachments, null);
        // Views must be bound before initControls runs, because it uses rvAttachments and
        // scrollToTopView and may call setAdapter.
        ButterKnife.bind(this, view);
        initControls();

        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribLAUNCH_ATTACHMENT_LISTING_SCREEN);

        return view;
    }

    /**
     * Chooses where the list comes from. When the server is used, setAdapter runs in the web
     * call's callback. On the unsynced branch setAdapter also runs right away, so during a server
     * load it first sees the list as it stands (null on first open) and hides the header until the
     * response arrives.
     */
    private void handleGetAttachments() {
        if (isInspectionSynced) {
            callGetAttachmentsWS();

        } else {
            if (Utility.isNetworkAvailable(getContext())) {
                boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
                if (isOfflineMode) {
                    // Offline mode reads the local rows even while a network is available.
                    attachments = AppDataBase.getAppDatabase(getContext()).getAttachmentDao().getInspectionAttachmentsSorted(Long.parseLong(inspectionId));
                } else {
                    callGetAttachmentsWS();
                }
            } else {
                attachments = AppDataBase.getAppDatabase(getContext()).getAttachmentDao().getInspectionAttachmentsSorted(Long.parseLong(inspectionId));
            }
            setAdapter();
        }

    }

    /**
     * With a list, builds the adapter, its delete callback and drag-to-reorder. With null, hides
     * the reorder header and the activity's add icon. In both cases manageReorderVisibility then
     * sets the header from the list size, which is why it runs last.
     */
    private void setAdapter() {
        if (attachments != null) {

            attachmentListAdapter = new AttachmentListAdapter(this, attachments, null, this, new OnAttachmentDeleteCallable() {
                @Override
                public void onAttachmentDelete(final int position) {
                    // The confirm handler is stored in Utility.dialogClick before the dialog
                    // opens, and both the positive and the negative handler clear it again.
                    Utility.dialogClick = new OnDialogClick() {
                        @Override
                        public void onDialogPositiveClick(int type) {
                            Utility.dialogClick = null;
                            AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribDELETE_ATTACHMENT);

                            // Deletion uses the same routing as loading. Any exception thrown here
                            // is only logged.
                            try {
                                if (isInspectionSynced) {
                                    callDeleteAttachmentWS(position);
                                } else {
                                    if (Utility.isNetworkAvailable(getContext())) {
                                        boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
                                        if (isOfflineMode) {
                                            deleteAttachmentOffline(position);
                                        } else {
                                            callDeleteAttachmentWS(position);

                                        }
                                    } else {
                                        deleteAttachmentOffline(position);
                                    }
                                }


                            } catch (Exception e) {
                                Utility.logError(e);
                            }
                        }

                        @Override
                        public void onDialogNegativeClick(int type) {
                            Utility.dialogClick = null;
                        }
                    };
                    // An attachment whose isDeleted value is "0" cannot be removed. The stored
                    // handler is cleared first so no stale callback stays behind, and only an
                    // informational alert is shown. Any other value, null included, gets the
                    // confirm dialog.
                    if (Objects.equals(attachments.get(position).getIsDeleted(), "0")) {
                        Utility.dialogClick = null;
                        Utility.openAlertDialog(getContext(), getString(R.string.can_not_delete_attachment), 0, false);
                    } else {
                        if (!Objects.equals(attachments.get(position).getIsDeleted(), "0")) {
                            Utility.openAlertDialog(getContext(), getString(R.string.delete_confirm), 0, false);
                        }
                    }
                }
            });


            attachmentListAdapter.setIsShowInspNumber(false);
            rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAttachments.setItemAnimator(new DefaultItemAnimator());
            rvAttachments.setAdapter(attachmentListAdapter);
            // SimpleItemTouchHelperCallback receives the adapter, and the helper made here is the
            // one onStartDrag uses.
            ItemTouchHelper.Callback callback =
                    new SimpleItemTouchHelperCallback(attachmentListAdapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(rvAttachments);
        } else {
            layoutHeader.setVisibility(View.GONE);

            ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
        }


        manageReorderVisibility();

    }

    /**
     * An attachment marked isOffline "true" has its row removed outright. Any other attachment
     * stays stored and is flagged through deleteAttachmentOffline("true", id). The item is then
     * dropped from the in-memory list, and the adapter gets the list again.
     */
    private void deleteAttachmentOffline(int position) {
        if (Objects.equals(attachments.get(position).getIsOffline(), "true")) {
            AppDataBase.getAppDatabase(requireContext()).getAttachmentDao().deleteAttachment(attachments.get(position).getId());
        } else {
            AppDataBase.getAppDatabase(requireContext()).getAttachmentDao().deleteAttachmentOffline("true", attachments.get(position).getId());
        }
        attachments.remove(position);
        attachmentListAdapter.setArrayList(attachments);
    }

    /**
     * On success the local row is removed and the whole list is fetched again, which rebuilds the
     * adapter. The success reply is read as ClsReOrderAttachmentsResponse for its message; a
     * failure reply is a String shown in an alert.
     */
    private void callDeleteAttachmentWS(final int position) {
        new ApiCallingMethods(getActivity()).callDeleteAttachmentWS(true, attachments.get(position).getId(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    AppDataBase.getAppDatabase(requireContext()).getAttachmentDao().deleteAttachment(attachments.get(position).getId());
                    callGetAttachmentsWS();
                    ClsReOrderAttachmentsResponse responseData = (ClsReOrderAttachmentsResponse) response;
                    Toast.makeText(getContext(), responseData.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Utility.openAlertDialog(getActivity(), (String) response, 0, true);

                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // change header title and icons
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(INSPECTION_ATTACHMENT_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.attachments));
        activity.hideAllHeaderItems();
        layoutHeader.setVisibility(View.VISIBLE);

        ((MainFragmentActivity) getActivity()).setDrawerState(true);
        activity.setMenuIconVisible(true);
        activity.setBackIconVisible(true);
        activity.setRightIconVisible(true);
        activity.setRightBtnImageResource(R.drawable.ic_plus_text);
    }

    private void initControls() {
        // The scroll-to-top control is wired to the list before loading starts.
        scrollToTopView.setData(this, rvAttachments);
        handleGetAttachments();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // mItemTouchHelper is assigned only in setAdapter when a list exists, so drags depend on
        // that having run.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onResume() {
        super.onResume();
        manageReorderVisibility();
    }

    /**
     * Reordering needs at least two items. For example, a null list or a size of 1 hides the
     * header, and a size of 2 shows it.
     */
    void manageReorderVisibility() {
        if (attachments != null && attachments.size() > 1) {
            layoutHeader.setVisibility(View.VISIBLE);

        } else {
            layoutHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The toast appears only for an empty list, not a null one. The add icon is then shown
     * whatever the list holds.
     */
    private void handleCreateReOrderIconVisibility() {
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        if (attachments != null) {
            if (attachments.size() == 0) {
                Toast.makeText(getContext(), getString(R.string.no_attachments_avail), Toast.LENGTH_SHORT).show();
            }
        }
        manageReorderVisibility();
        activity.setRightIconVisible(true);

        activity.setRightBtnImageResource(R.drawable.ic_plus_text);
    }

    /**
     * Edit puts the adapter into edit mode and swaps the edit view for the save view. Save stores
     * the new order using the same routing as loading. Neither does anything until an adapter
     * exists.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.viewEdit:
                if (attachmentListAdapter != null) {
                    viewEdit.setVisibility(View.GONE);
                    viewSave.setVisibility(View.VISIBLE);
                    attachmentListAdapter.setForEdit(true);
                }
                break;
            case R.id.viewSave:
                if (attachmentListAdapter != null) {
                    AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribREORDER_ATTACHMENTS);

                    if (isInspectionSynced) {
                        callReOrderAttachmentsWS();
                    } else {
                        if (Utility.isNetworkAvailable(getContext())) {
                            boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
                            if (isOfflineMode) {
                                reorderAttachmentOffline();
                            } else {
                                callReOrderAttachmentsWS();
                            }
                        } else {
                            reorderAttachmentOffline();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The adapter writes the current order into the database, and the screen returns from edit
     * mode to normal mode. The inspection is then flagged through
     * Utility.updateInspectionDataIsOfflineValue.
     */
    void reorderAttachmentOffline() {
        attachmentListAdapter.setIndexInDatabase();
        layoutHeader.setVisibility(View.VISIBLE);
        viewSave.setVisibility(View.GONE);
        viewEdit.setVisibility(View.VISIBLE);
        attachmentListAdapter.setForEdit(false);
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
    }

    /**
     * Sends the attachments list to the server. On success it leaves edit mode and reloads from
     * the server; on failure it stays in edit mode and shows the returned String.
     */
    private void callReOrderAttachmentsWS() {
        new ApiCallingMethods(getActivity()).callReOrderAttachmentsWS(true, attachments, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    ClsReOrderAttachmentsResponse responseData = (ClsReOrderAttachmentsResponse) response;

                    Toast.makeText(getContext(), responseData.getMessage(), Toast.LENGTH_SHORT).show();
                    layoutHeader.setVisibility(View.VISIBLE);
                    viewSave.setVisibility(View.GONE);
                    viewEdit.setVisibility(View.VISIBLE);
                    attachmentListAdapter.setForEdit(false);
                    callGetAttachmentsWS();
                } else {
                    Utility.openAlertDialog(getActivity(), (String) response, 0, true);

                }
            }
        });
    }

    //Call Get_Attachments
    public void callGetAttachmentsWS() {
        // Without a connection only an alert is shown, and the list stays as it was.
        try {
            if (!Utility.isNetworkAvailable(getActivity())) {
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
            } else {
                new ApiCallingMethods(getActivity()).callGetAttachmentsWS(new OnApiCallCompleted() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {

                        if (isSuccess) {

                            Data clsAttachmentsResponse = (Data) response;
                            List<Attachment> attachmentList = clsAttachmentsResponse.getAttachments();
                            // Stored rows selected by deleteOldAttachments("false") are cleared
                            // before the server's attachments are inserted one at a time.
                            AppDataBase.getAppDatabase(getContext()).getAttachmentDao().deleteOldAttachments("false");
                            for (int i = 0; i < attachmentList.size(); i++) {
                                AppDataBase.getAppDatabase(getContext()).getAttachmentDao().insert(attachmentList.get(i));
                            }

                            // The displayed list is read back from the database, sorted and
                            // limited to this inspection, rather than taken from the response. Any
                            // rows that the clear kept therefore appear alongside the server's
                            // rows.
                            attachments = AppDataBase.getAppDatabase(getContext()).getAttachmentDao().getInspectionAttachmentsSorted(Long.parseLong(inspectionId));

                            setAdapter();
                        } else {
                            // On failure the reorder header and the add icon are hidden, and the
                            // error String is shown.
                            layoutHeader.setVisibility(View.GONE);
                            ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
                            Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                        }

                    }
                });
            }
        } catch (Exception e) {
            // An exception while starting the call also clears any progress display and is logged.
            Utility.cancelProgress();
            Utility.logError(e);
        }
    }

    public void headerRightButtonClick() {
        // On API 23 and later the hosting activity is asked for storage permission instead of the
        // picker opening here. Older versions open the picker at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((MainFragmentActivity) requireActivity()).requestWriteExternalStoragePermission();
        } else {
            performFileSelection();
        }
    }

    public void performFileSelection() {
        // Opens a picker for a single PDF with read and persistable-read grants. If no app can
        // handle it, a toast asks the user to install a file manager.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        try {
            startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.select_a_file_to_upload)),
                    READ_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new local attachment for the copied file and routes it. The ID is random in
     * 0..999999 and zero-padded to at least four digits, so 42 becomes "0042". It is drawn again
     * while the general image table already reports that ID.
     */
    public void setImage(String fileUri) {

        Attachment attachment = new Attachment();
        Random random = new Random();

        //generate randomID
        String randomID = String.format("%04d", random.nextInt(1000000));
        while (AppDataBase.getAppDatabase(getContext()).generalImageDao().checkGeneralImageIDExists(randomID) != null) {
            randomID = String.format("%04d", random.nextInt(1000000));
        }

        attachment.setId(randomID);
        // isOffline "true" marks a row that is not yet on the server, and fileName holds the
        // absolute local path.
        attachment.setIsOffline("true");
        attachment.setFileName(fileUri);
        attachment.setInspectionId(inspectionId);
        attachment.setAttachmentType(String.valueOf(attachmentType));

        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        if (inspectionData != null) {
            attachment.setAddress1(inspectionData.getAddress1());
            attachment.setAddress2(inspectionData.getAddress2());
            attachment.setStateCode(inspectionData.getStateCode());
            attachment.setStateName(inspectionData.getStateName());
            attachment.setCity(inspectionData.getCity());
            attachment.setZipcode(inspectionData.getZipcode());
        }

        try {
            // The display order goes after the largest stored one, so a maximum of 4 gives 5. If
            // the query throws, the display order stays unset.
            int displayOrder = AppDataBase.getAppDatabase(getContext()).getAttachmentDao().getMaxDisplayOrder() + 1;
            attachment.setDisplayOrder(String.valueOf(displayOrder));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A synced inspection only uploads. An unsynced inspection that is online without offline
        // mode both stores the row locally and uploads. In every other case the row is only stored
        // locally.
        if (isInspectionSynced) {
            callAddAttachmentWS(attachment);
        } else {
            if (Utility.isNetworkAvailable(getContext())) {
                boolean isOfflineMode = ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false);
                if (isOfflineMode) {
                    handleAddImageOffline(attachment);
                } else {
                    handleAddImageOffline(attachment);
                    callAddAttachmentWS(attachment);
                }
            } else {
                handleAddImageOffline(attachment);
            }
        }

    }

    /**
     * Inserts the row, reloads the sorted list for this inspection, flags the inspection and
     * rebuilds the adapter.
     */
    private void handleAddImageOffline(Attachment attachment) {
        AppDataBase.getAppDatabase(getContext()).getAttachmentDao().insert(attachment);
        attachments = AppDataBase.getAppDatabase(getContext()).getAttachmentDao().getInspectionAttachmentsSorted(Long.parseLong(inspectionId));
        Utility.updateInspectionDataIsOfflineValue(getContext(), Long.parseLong(inspectionId));
        setAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ACTION_OPEN_DOCUMENT intent was sent with the request code
        // READ_REQUEST_CODE. If the request code seen here doesn't match, it's the
        // response to some other intent, and the code below shouldn't run at all.

        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            // Pull that URI using data.getData().
            Uri uri = data.getData();
            // A missing or empty URI shows an error toast and clears selectedFile.
            if (uri != null && !uri.toString().isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Check for the freshest data.
                    int takeFlags = data.getFlags();
                    // Only the read grant is kept from the returned flags, so a read permission on
                    // the document is the one that is persisted.
                    takeFlags &= Intent.FLAG_GRANT_READ_URI_PERMISSION;
                    getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                }
                // Perform operations on the document using its URI.
                String fileName = getFileName(uri);
                // getFileName runs before the copy because its result names the destination file.
                String fileUri = copyFileFromUri(getContext(), fileName, uri);

                // A null path means the copy failed. An error toast is shown and no attachment is
                // created.
                if (fileUri != null) {
                    selectedFile = new File(fileUri);

                    setImage(selectedFile.getAbsolutePath());
                } else {
                    Toast.makeText(getContext(), getString(R.string.default_error_messge), Toast.LENGTH_SHORT).show();
                    selectedFile = null;
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.default_error_messge), Toast.LENGTH_SHORT).show();
                selectedFile = null;
            }

        }

        // super receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void callAddAttachmentWS(Attachment attachment) {
        // Uploads the file at selectedFile rather than the attachment's fileName. The inspection
        // ID is taken from the arguments and parsed as an int.
        new ApiCallingMethods(getActivity()).callAddAttachmentWS(true, selectedFile.getAbsolutePath(), attachmentType, 0, Integer.parseInt(getArguments().getString(ARG_INSP_ID)), new OnApiCallCompleted() {
            @SuppressWarnings("unchecked")
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    // The local copy is removed; the server reply is applied whether or not that
                    // removal succeeds.
                    selectedFile.delete();
                    AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribNEW_ATTACHMENT_CREATED);

                    AddAttachmentsResponse responseData = (AddAttachmentsResponse) response;
                    List<Attachment> attachmentList = responseData.getData().getAttachments();
                    // When the server returns attachments, the temporary local row with the random
                    // ID is replaced by the first returned attachment, and the list is fetched
                    // again.
                    if (!attachmentList.isEmpty()) {

                        AppDataBase.getAppDatabase(requireContext()).getAttachmentDao().deleteAttachment(attachment.getId());

                        AppDataBase.getAppDatabase(requireContext()).getAttachmentDao().insert(attachmentList.get(0));
                        callGetAttachmentsWS();
                    }
                    if (responseData != null) {
                        Toast.makeText(getContext(), responseData.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // On failure a synced inspection's row with the temporary ID is deleted. An
                    // unsynced inspection keeps the row that handleAddImageOffline inserted.
                    if (isInspectionSynced) {
                        AppDataBase.getAppDatabase(requireContext()).getAttachmentDao().deleteAttachment(attachment.getId());
                    }
                    Utility.openAlertDialog(getActivity(), (String) response, 0, true);

                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Deletes selectedFile, then deletes its parent folder when listing that folder gives null or
     * no entries.
     */
    private void deleteSelectedFileWithFolder() {
        if (selectedFile != null) {
            selectedFile.delete();
            String strDirectory = selectedFile.getParent();
            File f = new File(strDirectory);

            if (f.isDirectory()) {
                // if the directory is empty, delete it
                if (f.listFiles() == null || f.listFiles().length <= 0) {
                    f.delete();
                }
            }
        }
    }

    @SuppressLint("Range")
    private String getFileName(Uri uri) {
        // The query, since it only applies to a single document, will only return
        // one row. There's no need to filter, sort, or select fields, since we want
        // all fields for one document.
        Cursor cursor = getActivity().getContentResolver()
                .query(uri, null, null, null, null);
        cursor.moveToFirst();

        // Get the column indexes of the data in the Cursor,
        // move to the first row in the Cursor, get the data,
        // and display it.
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        String name = cursor.getString(nameIndex);
        cursor.close();
        // Takes DISPLAY_NAME from the first row of the query and forces a .pdf suffix. The check
        // is case-sensitive: "report" becomes "report.pdf", and "a.PDF" becomes "a.PDF.pdf".
        if (!name.trim().endsWith(".pdf")) {
            name = name + ".pdf";
        }
        return name;
    }

    /**
     * Copies the document into Documents/BIMS on public external storage, creating the folder if
     * needed. Returns the copy's absolute path, or null.
     */
    public String copyFileFromUri(Context context, String fileName, Uri uri) {
        //create file reference for the output folder Documents/BIMS
        @SuppressLint("SdCardPath")
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "BIMS" + File.separator);
        //check the output folder exists or not
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }

        // Only the last path segment of fileName is used, so "x/y.pdf" gives "y.pdf". An existing
        // file with that name is overwritten.
        File destinationFile = new File(outputFile.getPath() + File.separator + new File(fileName).getName());

        boolean copied = false;
        try (InputStream ins = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(destinationFile.getAbsoluteFile())) {
            Log.e("BIMS", "Output Stream Opened successfully");
            byte[] buffer = new byte[1000];
            int length;
            // read returns -1 at the end of the stream, which ends the loop. Each chunk of up to
            // 1000 bytes is written as it is read.
            while ((length = ins.read(buffer, 0, buffer.length)) >= 0) {
                os.write(buffer, 0, length);
            }
            copied = true;
        } catch (Exception e) {
            Log.e("BIMS", "Exception occurred " + e.getMessage());
            // A failure before the copy finished deletes the partial file and returns null.
            if (!copied) {
                destinationFile.delete();
                return null;
            }
        }
        // The path is returned when the whole file was copied, even if closing a stream then
        // failed. Other failures are logged and give null.
        return destinationFile.getAbsolutePath();
    }

}
