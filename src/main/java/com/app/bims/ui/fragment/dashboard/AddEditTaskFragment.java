/*
 * Screen for creating a task, or for editing one from a task list. All of its choices come from a
 * Data object passed in with setData, and its mode comes from setClickPosition: -1 means a new
 * task, and any other value is an index into the task list. When the view is created, the form is
 * filled from that data. Status is chosen in a single-choice dialog, while inspectors and contacts
 * are chosen in multi-choice dialogs whose ticks are written straight into the selected flags of
 * Data's lists. validationForSaveTaskDetail checks the form and sends every field in one API call,
 * with selected ids joined by commas, and closes the screen on success.
 */
package com.app.bims.ui.fragment.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.tasklist.Data;
import com.app.bims.api.models.tasklist.SelectedContact;
import com.app.bims.api.models.tasklist.SelectedInspector;
import com.app.bims.api.models.tasklist.StatusList;
import com.app.bims.api.models.tasklist.TaskList;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AddEditTaskFragment extends Fragment implements KeyInterface {

    protected TextView txtSelectStatusData;
    protected TextView txtTaskTitle;
    protected TextView txtSelectInspector;
    protected TextView txtSelectInspectorHeader;
    protected TextView txtSelectContactData;
    protected EditText edtTitle;
    protected EditText edtDescription;

    /**
     * Status chosen for the task; it stays null until initControls preselects one or the user
     * picks one in the dialog, and a null here blocks saving.
     */
    private StatusList selectedStatus;
    /**
     * Holds the task, status, inspector and contact lists; the inspector and contact items also
     * carry the selection flags this screen edits, so selections live on those objects rather than
     * in this fragment.
     */
    private Data data;
    /**
     * -1 for a new task, otherwise the index of the edited task in data's task list; the field
     * starts at 0, so setClickPosition must run before the view is created to pick the mode.
     */
    private int position;

    public AddEditTaskFragment() {
    }

    /**
     * isFromMenu is read in onStart to choose between the menu icon with drawer state true and the
     * back icon with drawer state false.
     */
    public static AddEditTaskFragment newInstance(boolean isFromMenu) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMenu", isFromMenu);
        AddEditTaskFragment frag = new AddEditTaskFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View viewFragmentLayout = (View) inflater.inflate(R.layout.fragment_add_task,
                null);
        // Binding must come before initControls, which writes into the bound views.
        ButterKnife.bind(this, viewFragmentLayout);
        initControls();

        // Logs whether the edit or the create screen was opened, using the same position test as
        // the rest of the class.
        if (position != -1) {
            AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTASK_LIST, AnalyticsConstant.EventAttribLAUNCH_EDIT_TASK_SCREEN);
        } else {
            AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTASK_LIST, AnalyticsConstant.EventAttribLAUNCH_CREATE_TASK_SCREEN);
        }

        return viewFragmentLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainFragmentActivity) getActivity()).setCurrentTopFragment(ADD_TASK_FRAGMENT);
        // Title follows the mode; then every header item is hidden before only the ones this
        // screen needs are turned back on.
        if (position != -1)
            ((MainFragmentActivity) getActivity()).setHeaderTitle("Edit Task");
        else
            ((MainFragmentActivity) getActivity()).setHeaderTitle("Add Task");

        ((MainFragmentActivity) getActivity()).hideAllHeaderItems();
        // Missing arguments or a missing key count as not opened from the menu.
        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            ((MainFragmentActivity) getActivity()).setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
        } else {
            ((MainFragmentActivity) getActivity()).setBackIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
        ((MainFragmentActivity) getActivity()).setRightTextButtonVisible(true);
        ((MainFragmentActivity) getActivity()).setRightTextButtonText("Save");
    }

    private void initControls() {

        try {
            // A failure to decorate the title label is only logged, so the form still loads.
            Utility.AddAstictSymbolInTetView(txtTaskTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (position != -1) {
            // Edit mode prefills from the task at position; data and its lists must already be
            // set, as nothing here checks for null.
            TaskList taskList = data.getTaskList().get(position);
            edtTitle.setText(taskList.getTitle());
            edtDescription.setText(taskList.getDescription());


            // The loop has no break, so if several statuses match the task's status id (ignoring
            // case) the last one wins; with no match, selectedStatus stays null and the label
            // keeps its layout text.
            for (StatusList statusList : data.getStatusList()) {
                if (statusList.getStatusId().equalsIgnoreCase(taskList.getStatusId())) {
                    selectedStatus = statusList;
                }
            }

            if (selectedStatus != null) {
                txtSelectStatusData.setText(selectedStatus.getStatusText());
            }

            // Every contact flag is cleared first, then set where its id matches one of the task's
            // selected contacts, so ticks left from an earlier visit do not carry into this task;
            // contacts A, B, C with task contact B give flags false, true, false.
            for (int i = 0; i < data.getContactList().size(); i++) {
                data.getContactList().get(i).setSelected(false);
                for (SelectedContact selectedContact : taskList.getSelectedContact()) {
                    if (data.getContactList().get(i).getContactId().equalsIgnoreCase(selectedContact.getContactId())) {
                        data.getContactList().get(i).setSelected(true);
                    }
                }

            }

            // Shows the matched contacts in the label before any dialog is opened.
            setDataforSelectedContact();

            // Same reset-then-match pass for inspectors, matched by id.
            for (int i = 0; i < data.getInspectorList().size(); i++) {
                data.getInspectorList().get(i).setSelected(false);
                for (SelectedInspector selectedInspector : taskList.getSelectedInspector()) {
                    if (data.getInspectorList().get(i).getId().equalsIgnoreCase(selectedInspector.getId())) {
                        data.getInspectorList().get(i).setSelected(true);
                    }
                }

            }

            setDataforSelectedInspector();

        } else {
            // For a new task, the default is the status whose text is Incomplete (ignoring case),
            // with the last match winning; if none exists, the user has to choose a status before
            // saving.
            for (StatusList statusList : data.getStatusList()) {
                if (statusList.getStatusText().equalsIgnoreCase("Incomplete")) {
                    selectedStatus = statusList;
                }
            }

            if (selectedStatus != null) {
                txtSelectStatusData.setText(selectedStatus.getStatusText());
            }

        }

        // Inspector selection is hidden for role "6"
        if (ApplicationBIMS.getRoleId().equalsIgnoreCase("6")) {
            txtSelectInspectorHeader.setVisibility(View.GONE);
            txtSelectInspector.setVisibility(View.GONE);
        }
    }

    /**
     * Shared click handler for the three selector views; any other id does nothing.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.txtSelectStatusData:
                showSelectedStatusDialoge();
                break;
            case R.id.txtSelectInspector:
                showInspectorDialoge();
                break;
            case R.id.txtSelectContactData:
                showContactDialoge();
                break;

        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: first a blank or
     * whitespace-only title, then no status, then no network; only when all three pass is the
     * request sent.
     */
    public void validationForSaveTaskDetail() {

        if (edtTitle.getText().toString().trim().length() == 0) {
            Toast.makeText(getContext(), "Please enter task title", Toast.LENGTH_SHORT).show();
        } else if (selectedStatus == null) {
            Toast.makeText(getContext(), "Please select status", Toast.LENGTH_SHORT).show();
        } else {
            if (Utility.isNetworkAvailable(getContext())) {
                callAddEditTask();
            } else {
                Toast.makeText(getContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void callAddEditTask() {


        ApiCallingMethods methods = new ApiCallingMethods(getActivity());
        // Stays empty for a new task; in edit mode the existing task's id is sent.
        String TaskId = "";
        if (position != -1) {
            TaskId = data.getTaskList().get(position).getTaskId();

        }
        String Title = edtTitle.getText().toString().trim();
        String Description = edtDescription.getText().toString().trim();
        String StatusId = selectedStatus.getStatusId();
        ArrayList<String> InspectorIds = new ArrayList<>();
        String InspectorId;
        String ContactIds;
        // Only inspectors flagged as selected are sent, in list order; with none selected,
        // InspectorId is an empty string.
        for (int i = 0; i < data.getInspectorList().size(); i++) {
            if (data.getInspectorList().get(i).isSelected())
                InspectorIds.add(data.getInspectorList().get(i).getId());
        }
        InspectorId = convertUsingStringBuilder(InspectorIds);

        ArrayList<String> ContactIdsArray = new ArrayList<>();


        for (int i = 0; i < data.getContactList().size(); i++) {
            if (data.getContactList().get(i).isSelected())
                ContactIdsArray.add(data.getContactList().get(i).getContactId());
        }
        ContactIds = convertUsingStringBuilder(ContactIdsArray);


        // All values were read before this call, so edits made while the request is running are
        // not part of it.
        methods.callAddEditTask(TaskId, Title, Description, StatusId, InspectorId, ContactIds, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSucess, Object object) {
                // On success the object is read as a BlankWsResponse, whose message is shown
                // before the screen is popped with a back press; on failure it is read as an error
                // string and shown in an alert.
                if (isSucess) {

                    if (position != -1) {
                        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTASK_LIST, AnalyticsConstant.EventAttribOLD_TASK_EDITED);
                    } else {
                        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTASK_LIST, AnalyticsConstant.EventAttribNEW_TASK_CREATED);
                    }

                    BlankWsResponse response = (BlankWsResponse) object;
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                } else {
                    Utility.openAlertDialog(getActivity(), (String) object, 0,true);
                }

            }
        });
    }

    /**
     * Joins with commas and no spaces: "12", "7", "30" give "12,7,30", a single id gives just that
     * id, and an empty list gives an empty string.
     */
    public static String convertUsingStringBuilder(List<String> contacts) {
        StringBuilder builder = new StringBuilder();
        for (String contact : contacts) {
            if (builder.length() > 0)
                builder.append(",");
            builder.append(contact);
        }
        return builder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showSelectedStatusDialoge() {
        // Without data there are no statuses to offer, so the dialog is not opened.
        if (data == null) {
            return;
        }

        ArrayList<String> listTypes = new ArrayList<>();
        for (StatusList value : data.getStatusList()) {
            listTypes.add(value.getStatusText());
        }
        // The callback reads the result as an index; because listTypes was built from
        // getStatusList in order, that index maps back to the same StatusList item.
        showDialog(listTypes, new OnItemSelected() {

            @Override
            public void onItemSelected(Object t) {
                // A null result leaves the current status unchanged.
                if (t != null) {
                    int index = (int) t;
                    selectedStatus = data.getStatusList().get(index);
                    txtSelectStatusData.setText(selectedStatus.getStatusText());
                }
            }
        });
    }

    /**
     * Shows the list in a SingleSelectDialogFragment with an empty tag and hands it the callback.
     */
    public void showDialog(ArrayList<String> listTypes, OnItemSelected onItemSelected) {
        FragmentManager fManager = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment dialog = SingleSelectDialogFragment
                .newInstance(listTypes);
        dialog.setOnItemSelected(onItemSelected);
        dialog.show(fManager, "");
    }

    public void showInspectorDialoge() {

        // Names and checked states are built in parallel from the inspector list, so index which
        // in the click listener refers to the same inspector.
        CharSequence[] citiesNames = new CharSequence[data.getInspectorList().size()];
        boolean[] checkedCities = new boolean[data.getInspectorList().size()];

        for (int i = 0; i < data.getInspectorList().size(); i++) {
            citiesNames[i] = Utility.checkAndGetNotNullString(data.getInspectorList().get(i).getFullname());
            checkedCities[i] = (data.getInspectorList().get(i).isSelected());

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMultiChoiceItems(citiesNames, checkedCities, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which,
                                boolean isChecked) {
                // Each tick is written into the inspector's flag at once, not on OK, so closing
                // the dialog another way keeps the change even though the label only refreshes on
                // OK.
                data.getInspectorList().get(which).setSelected(isChecked);
            }
        });


        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rebuilds the label from the flags now held in data.
                setDataforSelectedInspector();

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void setDataforSelectedInspector() {
        String strDataCity = "";

        // Selected names are joined one per line, so names A and B give "A\nB"; with none selected
        // the label is cleared.
        for (int i = 0; i < data.getInspectorList().size(); i++) {
            if (data.getInspectorList().get(i).isSelected()) {
                strDataCity = strDataCity + (strDataCity.length() == 0 ? "" : "\n") + Utility.checkAndGetNotNullString(data.getInspectorList().get(i).getFullname());
            }
        }
        txtSelectInspector.setText(strDataCity);
    }

    public void showContactDialoge() {


        // Works like the inspector dialog, but for contacts: flags change on each tick, and OK
        // redraws the label.
        CharSequence[] citiesNames = new CharSequence[data.getContactList().size()];
        boolean[] checkedCities = new boolean[data.getContactList().size()];

        for (int i = 0; i < data.getContactList().size(); i++) {
            citiesNames[i] = Utility.checkAndGetNotNullString(data.getContactList().get(i).getFullname());
            checkedCities[i] = (data.getContactList().get(i).isSelected());

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMultiChoiceItems(citiesNames, checkedCities, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which,
                                boolean isChecked) {
                data.getContactList().get(which).setSelected(isChecked);
            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDataforSelectedContact();

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setDataforSelectedContact() {
        String strDataCity = "";

        // Builds the newline-joined names of the selected contacts, which is empty when none is
        // selected.
        for (int i = 0; i < data.getContactList().size(); i++) {
            if (data.getContactList().get(i).isSelected()) {
                strDataCity = strDataCity + (strDataCity.length() == 0 ? "" : "\n") + Utility.checkAndGetNotNullString(data.getContactList().get(i).getFullname());
            }

        }
        txtSelectContactData.setText(strDataCity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must be called before the view is created, since initControls and the dialogs read from this
     * object.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setClickPosition(int position) {
        this.position = position;
    }
}
