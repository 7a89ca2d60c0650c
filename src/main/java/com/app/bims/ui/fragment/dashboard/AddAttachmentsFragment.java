/*
 * Lets the user pick one PDF, choose an attachment type and, for two of the types, a template or
 * an inspection, then uploads the file through the API layer. The file picker result is copied
 * into a BIMS folder under the public Documents directory, and that local copy is what gets
 * uploaded. The copy is deleted when another file is picked, after a successful upload, or when
 * the fragment is destroyed. setAttachmentTypes must be called before the type, template or
 * inspection dialogs are opened, since they all read that list. The selection state lives in three
 * int ids where -1 means nothing is chosen.
 */
package com.app.bims.ui.fragment.dashboard;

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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.attachments.addattachments.AddAttachmentsResponse;
import com.app.bims.api.models.attachments.getattchments.response.AttachmentType;
import com.app.bims.api.models.attachments.getattchments.response.Lists;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AddAttachmentsFragment extends Fragment implements KeyInterface {

    /**
     * Request code used to match the picker's result in onActivityResult.
     */
    private static final int READ_REQUEST_CODE = 42;
    @Bind(R.id.btnChooseFiles)
    Button btnChooseFiles;

    @Bind(R.id.txtSelectAttachmentType)
    TextView txtSelectAttachmentType;

    @Bind(R.id.txtSelectAttachmentTypeDataHeader)
    TextView txtSelectAttachmentTypeDataHeader;

    @Bind(R.id.txtSelectAttachmentTypeData)
    TextView txtSelectAttachmentTypeData;

    @Bind(R.id.txtFileName)
    TextView txtFileName;


    @Bind(R.id.btnSave)
    Button btnSave;

    @Bind(R.id.btnCancel)
    Button btnCancel;

    /**
     * Type id of the chosen attachment type; 2 is handled as Template and 3 as Inspection, and -1
     * means none.
     */
    private int selectedAttachmentType = -1;

    /**
     * Id of the chosen template, parsed from its string id; reset to -1 whenever the type changes.
     */
    private int selectedTemplateId = -1;

    /**
     * Id of the chosen inspection, reset the same way as the template id.
     */
    private int selectedInspectionId = -1;

    /**
     * Local copy of the picked PDF, not the document the picker returned; null until a copy
     * succeeds.
     */
    private File selectedFile = null;


    /**
     * Types supplied by the caller; each entry carries the list of templates or inspections
     * offered for it.
     */
    private List<AttachmentType> attachmentTypes;

    public AddAttachmentsFragment() {
        // Required empty public constructor
    }


    /**
     * The flag decides in onStart whether the header shows the menu icon with the drawer unlocked,
     * or a back icon with it locked.
     */
    public static AddAttachmentsFragment newInstance(boolean isFromMenu) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMenu", isFromMenu);
        AddAttachmentsFragment fragment = new AddAttachmentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list is kept by reference, so the removal below also changes the caller's list.
     */
    public void setAttachmentTypes(List<AttachmentType> attachmentTypes) {
        this.attachmentTypes = attachmentTypes;

        /**
         * For role 8, remove the Template type from the list when it has no entries
         */

        if (ApplicationBIMS.getRoleId().equals("8")) {
            // Only the first Template entry is examined, and only when it has no entries is it
            // dropped.
            for (AttachmentType type : this.attachmentTypes) {
                if (type.getType().equals("Template")) {
                    if (type.getList().size() <= 0) {
                        // Breaking right after the removal stops the for-each loop before its
                        // iterator sees the changed list, which would otherwise throw.
                        this.attachmentTypes.remove(type);
                        break;
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout params come from the layout file alone.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_add_attachments, null);
        ButterKnife.bind(this, view);
        initControls();
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyATTACHMENTS,
                AnalyticsConstant.EventAttribLAUNCH_CREATE_ATTACHMENT_SCREEN);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the host is a MainFragmentActivity; the cast fails under any other activity.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(ADD_ATTACHMENTS_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.add_attachments));
        activity.hideAllHeaderItems();
        // A missing bundle or key is treated the same as false and gets the back-icon layout.
        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            activity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
        } else {
            activity.setBackIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
    }

    /**
     * The template/inspection row stays hidden until a type that needs it is selected.
     */
    private void initControls() {
        txtSelectAttachmentTypeDataHeader.setVisibility(View.GONE);
        txtSelectAttachmentTypeData.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnCancel, R.id.btnSave, R.id.txtSelectAttachmentType, R.id.btnChooseFiles, R.id.txtSelectAttachmentTypeData})
    public void buttonClick(View view) {
        // One handler serves all five bound views, told apart by id.
        switch (view.getId()) {
            case R.id.btnCancel:
                getActivity().onBackPressed();
                break;
            case R.id.btnSave:
                validationForSaveAttachment();
                break;
            case R.id.txtSelectAttachmentType:
                showAttachmentTypesDialog();
                break;
            case R.id.txtSelectAttachmentTypeData:
                // The second picker only has meaning for types 2 and 3; for any other type a tap
                // does nothing.
                if (selectedAttachmentType == 2) {
                    showInspectionTemplatesDialog();
                } else if (selectedAttachmentType == 3) {
                    showInspectionsDialog();
                }
                break;
            case R.id.btnChooseFiles:
                performFileSelection();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, e.g. with a file chosen and type
     * 2 selected but no template, only the template message is shown and no request is sent.
     */
    private void validationForSaveAttachment() {
        if (selectedFile == null) {
            Toast.makeText(getContext(), getString(R.string.select_file_to_upload), Toast.LENGTH_SHORT).show();
        } else if (selectedAttachmentType == -1) {
            Toast.makeText(getContext(), getString(R.string.please_select_attachment_type), Toast.LENGTH_SHORT).show();
        } else if (selectedAttachmentType == 2 && selectedTemplateId == -1) {
            Toast.makeText(getContext(), getString(R.string.please_select_inspection_template), Toast.LENGTH_SHORT).show();
        } else if (selectedAttachmentType == 3 && selectedInspectionId == -1) {
            Toast.makeText(getContext(), getString(R.string.please_select_inspection), Toast.LENGTH_SHORT).show();
        } else {
            // Network is checked last, so the offline message only appears once the form itself is
            // complete.
            if (Utility.isNetworkAvailable(getContext())) {
                callAddAttachmentWS();
            } else {
                Toast.makeText(getContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void callAddAttachmentWS() {
        // Sends the local copy's path with all three ids; the ids not used by the chosen type are
        // still -1 at this point.
        new ApiCallingMethods(getActivity()).callAddAttachmentWS(true, selectedFile.getAbsolutePath(), selectedAttachmentType, selectedTemplateId, selectedInspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                // On success the screen is closed, so the copy does not need to outlive the
                // request.
                if (isSuccess) {
                    // The local copy is removed; the event, message and closing of the screen
                    // follow whether or not that removal succeeds.
                    selectedFile.delete();
                    AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyATTACHMENTS,
                            AnalyticsConstant.EventAttribNEW_ATTACHMENT_CREATED);
                    // A null response skips the message but still closes the screen.
                    AddAttachmentsResponse addAttachmentsResponse = (AddAttachmentsResponse) response;

                    if (addAttachmentsResponse != null) {
                        Toast.makeText(getContext(), addAttachmentsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Leaving triggers onDestroy, whose clean-up finds the file already deleted.
                    getActivity().onBackPressed();

                } else {
                    // On failure the file and selections are kept so the user can retry; a null
                    // response shows nothing.
                    AddAttachmentsResponse addAttachmentsResponse = (AddAttachmentsResponse) response;

                    if (addAttachmentsResponse != null) {
                        Utility.openAlertDialog(getActivity(), addAttachmentsResponse.getMessage(), 0, true);
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Invoke a file selection picker to select a PDF file
     */
    public void performFileSelection() {

        // Start a file chooser
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only PDFs are offered, and only one can be picked.
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        // Asks for read access that can be made persistent, which onActivityResult then takes.
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The chooser result comes back to this fragment's onActivityResult under
            // READ_REQUEST_CODE.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_a_file_to_upload)), READ_REQUEST_CODE);

        } catch (ActivityNotFoundException ex) {
            // Shown when no app on the device can handle the open-document request.
            Toast.makeText(getContext(), getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Show attachment types dialog
     */
    private void showAttachmentTypesDialog() {
        // Index 0 of this list is the placeholder entry, so dialog positions map straight onto it.
        final ArrayList<AttachmentType> attachmentTypeArrayList = getAttachmentTypeNameList();
        ArrayList<String> attachmentNameList = new ArrayList<>();
        for (AttachmentType type : attachmentTypeArrayList) {
            attachmentNameList.add(type.getType());
        }
        showDialog(attachmentNameList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // Picking the placeholder at index 0 sets the type back to -1, which hides the
                    // extra row.
                    selectedAttachmentType = attachmentTypeArrayList.get((int) object).getTypeId();
                    txtSelectAttachmentType.setText(attachmentTypeArrayList.get((int) object).getType());
                    handleViewsBasedOnSelectedAttachmentType(selectedAttachmentType);
                }
            }
        });
    }


    /**
     * Add an option to put default attachment type to be displayed on list
     *
     * @return list of attachment types
     */

    private ArrayList<AttachmentType> getAttachmentTypeNameList() {
        // Builds a new list each time, so the placeholder is never added to attachmentTypes
        // itself.
        ArrayList<AttachmentType> attachmentTypeNameList = new ArrayList<>();
        AttachmentType attachmentType = new AttachmentType();
        attachmentType.setList(new ArrayList<Lists>());
        // Id -1 matches the "nothing selected" value checked in validationForSaveAttachment.
        attachmentType.setTypeId(-1);
        attachmentType.setType(getString(R.string.select_attachment_type));
        attachmentTypeNameList.add(attachmentType);
        // The caller's types follow the placeholder in their original order.
        attachmentTypeNameList.addAll(attachmentTypes);
        return attachmentTypeNameList;
    }


    /**
     * Manage view visibility on Template Type or Inspection Type Selection
     *
     * @param selectedAttachmentType the type id of attachment type
     */
    private void handleViewsBasedOnSelectedAttachmentType(int selectedAttachmentType) {
        // Every branch clears both dependent ids and the shown text, so a choice made under the
        // old type can never be sent with the new one.
        switch (selectedAttachmentType) {
            // Type 1 needs no extra choice and is treated like having no type.
            case -1:
            case 1:
                txtSelectAttachmentTypeDataHeader.setVisibility(View.GONE);
                txtSelectAttachmentTypeData.setVisibility(View.GONE);
                txtSelectAttachmentTypeData.setText("");
                selectedTemplateId = -1;
                selectedInspectionId = -1;
                break;
            case 2:
                // Template
                txtSelectAttachmentTypeDataHeader.setVisibility(View.VISIBLE);
                txtSelectAttachmentTypeDataHeader.setText(getString(R.string.inspection_template));
                txtSelectAttachmentTypeData.setVisibility(View.VISIBLE);
                txtSelectAttachmentTypeData.setHint(getString(R.string.select_inspection_template));
                txtSelectAttachmentTypeData.setText("");
                selectedTemplateId = -1;
                selectedInspectionId = -1;
                break;
            case 3:
                // Inspection
                txtSelectAttachmentTypeDataHeader.setVisibility(View.VISIBLE);
                txtSelectAttachmentTypeDataHeader.setText(getString(R.string.inspection));
                txtSelectAttachmentTypeData.setVisibility(View.VISIBLE);
                txtSelectAttachmentTypeData.setHint(getString(R.string.select_inspection));
                txtSelectAttachmentTypeData.setText("");
                selectedTemplateId = -1;
                selectedInspectionId = -1;
                break;
        }
    }


    /**
     * Show list of the inspection templates
     */
    private void showInspectionTemplatesDialog() {
        // The first entry is a placeholder with id "-1", so choosing it parses back to -1 and
        // counts as no template.
        final ArrayList<Lists> inspectionTemplateList = getInspectionTemplateList();
        ArrayList<String> inspectionTemplateNamesList = new ArrayList<>();
        for (Lists inspectionTemplate : inspectionTemplateList) {
            inspectionTemplateNamesList.add(inspectionTemplate.getName());
        }
        showDialog(inspectionTemplateNamesList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // The id is parsed from a string, so a non-numeric id would throw here.
                    selectedTemplateId = Integer.parseInt(inspectionTemplateList.get((int) object).getId());
                    txtSelectAttachmentTypeData.setText(inspectionTemplateList.get((int) object).getName());
                }
            }
        });
    }

    /**
     * Get inspection template list
     *
     * @return list of inspections templates
     */
    private ArrayList<Lists> getInspectionTemplateList() {
        // Entries come from the first type whose id equals the selected type, i.e. the Template
        // type when this is reached.
        ArrayList<Lists> inspectionTemplates = new ArrayList<>();
        Lists templatesLists = new Lists();
        templatesLists.setId("-1");
        templatesLists.setName(getString(R.string.select_inspection_template));
        inspectionTemplates.add(templatesLists);
        // If no type matches, only the placeholder is offered.
        for (int i = 0; i < attachmentTypes.size(); i++) {
            if (attachmentTypes.get(i).getTypeId() == selectedAttachmentType) {
                inspectionTemplates.addAll(attachmentTypes.get(i).getList());
                break;
            }
        }
        return inspectionTemplates;
    }


    /**
     * Gets inspection list and show on dialog at selection
     */
    private void showInspectionsDialog() {
        // Built the same way as the template list, from the selected type's entries.
        final ArrayList<Lists> inspectionList = getInspectionList();
        ArrayList<String> inspectionNamesList = new ArrayList<>();
        for (Lists inspection : inspectionList) {
            inspectionNamesList.add(inspection.getName());
        }
        showDialog(inspectionNamesList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // Choosing the placeholder yields -1, which validation treats as no
                    // inspection.
                    selectedInspectionId = Integer.parseInt(inspectionList.get((int) object).getId());
                    txtSelectAttachmentTypeData.setText(inspectionList.get((int) object).getName());
                }
            }
        });
    }

    /**
     * @return list of inspection drop down
     */
    private ArrayList<Lists> getInspectionList() {
        ArrayList<Lists> inspections = new ArrayList<>();
        Lists lists = new Lists();
        lists.setId("-1");
        lists.setName(getString(R.string.select_inspection));
        inspections.add(lists);
        for (int i = 0; i < attachmentTypes.size(); i++) {
            if (attachmentTypes.get(i).getTypeId() == selectedAttachmentType) {
                inspections.addAll(attachmentTypes.get(i).getList());
                break;
            }
        }
        return inspections;

    }

    /**
     * Show single select dialog
     *
     * @param namesList  list of the names
     * @param onItemSelectedListener on Item selected
     */

    public void showDialog(ArrayList<String> namesList, OnItemSelected onItemSelectedListener) {
        // The dialog reports the tapped position, which the listeners use as an index into the
        // list they built.
        FragmentManager ft = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(namesList);

        dialogFragment.setOnItemSelected(onItemSelectedListener);
        // The empty tag means this dialog is not looked up again by tag.
        dialogFragment.show(ft, "");
    }


    /**
     * Processes result of selected file from file manager
     * @param requestCode request code of the intent
     * @param resultCode result code of the intent
     * @param resultData data returned from the intent which contains the uri of the selected file
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Results for other request codes, or cancelled picks, leave the current file as it is.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = resultData.getData();
            // Without a usable URI the previous selection is cleared, not kept.
            if (uri == null || uri.toString().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.default_error_messge), Toast.LENGTH_SHORT).show();
                txtFileName.setText(getString(R.string.no_file_chosen));
                selectedFile = null;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Only the read permission is kept from the returned flags before it is made
                    // persistent.
                    int takeFlags = (resultData.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION));
                    getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                }
                // The earlier copy is removed before the new one is made, so at most one copy
                // exists.
                deleteSelectedFileWithFolder();
                String fileName = getFileName(uri);
                // The copy is written under the display name, so picking a file with the same name
                // overwrites the earlier copy.
                String copiedPath = copyFileFromUri(getContext(), fileName, uri);
                if (copiedPath == null) {
                    Toast.makeText(getContext(), getString(R.string.default_error_messge), Toast.LENGTH_SHORT).show();
                    txtFileName.setText(getString(R.string.no_file_chosen));
                    selectedFile = null;
                } else {
                    selectedFile = new File(copiedPath);
                    txtFileName.setText(selectedFile.getName());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    /**
     * Get the file name using URI and content resolver
     * @param uri the URI of the selected file
     * @return the display name, ending with ".pdf"
     */

    private String getFileName(Uri uri) {
        // Reads the display name from the first row of the content provider's answer.
        Cursor cursor = getActivity().getContentResolver()
                .query(uri, null, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        String name = cursor.getString(columnIndex);
        cursor.close();
        // Adds the extension when missing, e.g. "report" becomes "report.pdf"; the check trims but
        // the result does not, so "a.pdf " is returned with its trailing space.
        if (!name.trim().endsWith(".pdf")) {
            return name + ".pdf";
        }
        return name;
    }

    /**
     * Copy file from URI and store in a documents directory
     * @param context the current context
     * @param filename the name of the file
     * @param uri the URI of the selected file
     * @return the path to the copied file, or null if the copy failed
     */
    public String copyFileFromUri(Context context, String filename, Uri uri) {
        // Folder is Documents/BIMS on shared external storage, created on first use.
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "BIMS" + File.separator);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Taking only the last path segment of the name keeps any slashes in it from pointing
        // outside the folder.
        File file = new File(folder, new File(filename).getName());

        boolean copied = false;
        // Both streams are closed by try-with-resources, and a close failure lands in the catch
        // below.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file.getAbsoluteFile())) {
            Log.e("BIMS", "Output Stream Opened successfully");

            byte buffer[] = new byte[1000];
            int length = 0;

            // Copies in 1000-byte chunks until read returns -1 at the end of the stream.
            while ((length = inputStream.read(buffer, 0, 1000)) >= 0) {
                outputStream.write(buffer, 0, length);
            }
            copied = true;
        } catch (Exception e) {
            // Any error before all bytes were written deletes the partial file and reports failure
            // with null.
            Log.e("BIMS", "Exception occurred " + e.getMessage());
            // A failure to close after the whole file was written still keeps the copy.
            if (!copied) {
                file.delete();
                return null;
            }
        }
        // Reached on a full copy, including when only closing a stream failed afterwards.
        return file.getAbsolutePath();
    }


    /**
     * Delete selected file and its parent folder when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        // Removes the local copy so that a screen left without saving does not leave files behind.
        deleteSelectedFileWithFolder();
        super.onDestroy();
    }


    /**
     * Delete selected file, and its folder if that is left empty
     */
    private void deleteSelectedFileWithFolder() {
        // Does nothing when no copy exists; the file field itself is not reset here.
        if (selectedFile != null) {
            selectedFile.delete();
            // The parent is the BIMS folder made by copyFileFromUri.
            File parentFolder = new File(selectedFile.getParent());

            // The folder is removed only when it lists no files, or when listing it returns null,
            // so other files kept there survive.
            if (parentFolder.isDirectory() && (parentFolder.listFiles() == null || parentFolder.listFiles().length <= 0)) {
                parentFolder.delete();
            }
        }
    }
}
