/*
 * Shows the task list and lets only a task's creator delete it. onCreateView binds the views and
 * starts the task-list request. Its response is stored in data, which the adapter, the delete
 * flow, the header plus icon and headerRightButtonClick all read. The plus icon appears only when
 * the stored response has a non-empty status list, and onStart hides it outright when offline.
 * Deleting goes through a confirm dialog and a delete request, then removes the row from the local
 * list.
 */
package com.app.bims.ui.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.TaskListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.tasklist.Data;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnAttachmentDeleteCallable;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

public class TaskListFragment extends Fragment implements KeyInterface {

    /**
     * Holds the last successful task-list response. It is null before that response arrives and
     * again after headerRightButtonClick hands it on.
     */
    private TaskListAdapter taskListAdapter;
    private Data data;

    /**
     * Both are set by the view binder in onCreateView and cleared on unbind.
     */
    RecyclerView rvAttachments;
    ScrollToTopClass scrollToTopView;


    public TaskListFragment() {
    }

    /**
     * Method to get a fragment instance
     *
     * @param isFromMenu - Flag to know whether it is called from menu or not
     * @return This fragment instance.
     */
    public static TaskListFragment newInstance(boolean isFromMenu) {
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region Override Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_task_list, null);
        ButterKnife.bind(this, rootView);
        // initControls uses the bound views, so it must follow ButterKnife.bind.
        initControls();
        AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTASK_LIST, AnalyticsConstant.EventAttribLAUNCH_TASK_LISTING_SCREEN);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();
        mainFragmentActivity.setCurrentTopFragment(TASK_LIST_FRAGMENT);
        mainFragmentActivity.setHeaderTitle(getString(R.string.task_list));
        mainFragmentActivity.hideAllHeaderItems();

        // Before the list has loaded, data is null, so this call hides the plus icon until
        // setAdapter runs.
        if (Utility.isNetworkAvailable(getContext()))
            handleCreateReOrderIconVisibility();
        else
            mainFragmentActivity.setRightIconVisible(false);

        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            mainFragmentActivity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
        } else {
            mainFragmentActivity.setBackIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
    }
    //endregion

    //region Controls Methods

    private void initControls() {
        // Links the scroll-to-top view to the list before any data arrives.
        scrollToTopView.setData(TaskListFragment.this, rvAttachments);
        callGetAttachmentsWS();
    }

    private void setAdapter() {

        if (data != null) {
            // The delete callback gets the row position and compares that task's creator with the
            // logged-in user, ignoring case; only a match gets the confirm dialog.
            taskListAdapter = new TaskListAdapter(this, data.getTaskList(), data.getStatusList(), new OnAttachmentDeleteCallable() {
                @Override
                public void onAttachmentDelete(final int position) {
                    if (ApplicationBIMS.getLoggedInUserId().equalsIgnoreCase(data.getTaskList().get(position).getCreatedBy())) {
                        // Utility.dialogClick is a static field, so it is set just before
                        // openAlertDialog, and each button handler clears it to null once it runs.
                        Utility.dialogClick = new OnDialogClick() {
                            @Override
                            public void onDialogPositiveClick(int requestCode) {
                                Utility.dialogClick = null;
                                AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyTASK_LIST, AnalyticsConstant.EventAttribDELETE_TASK);
                                // Any exception from building or sending the delete request is
                                // logged rather than thrown out of the dialog click.
                                try {
                                    callDeleteTaskWs(position);
                                } catch (Exception e) {
                                    Utility.logError(e);
                                }
                            }

                            @Override
                            public void onDialogNegativeClick(int requestCode) {
                                Utility.dialogClick = null;
                            }
                        };
                        Utility.openAlertDialog(getContext(), getString(R.string.delete_confirm), 0, false);
                    } else {
                        Utility.openAlertDialog(getContext(), "You can not delete this task", 0, false);
                    }
                }
            });
            rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAttachments.setItemAnimator(new DefaultItemAnimator());
            rvAttachments.setAdapter(taskListAdapter);

            handleCreateReOrderIconVisibility();
        }else{
            ((MainFragmentActivity) getActivity()).setRightIconVisible(false);

        }
    }

    private void callDeleteTaskWs(final int position) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());

        // The task id is read by position when the request is made, and the same position is used
        // again to remove the row on success.
        apiCallingMethods.callDeleteTaskWS(data.getTaskList().get(position).getTaskId(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object response) {
                if (status) {
                    Toast.makeText(getContext(), ((BlankWsResponse) response).getMessage(), Toast.LENGTH_SHORT).show();

                    if (taskListAdapter != null) {
                        // Example: with three tasks and position 1, the middle task is removed and
                        // the adapter gets the remaining two. Removing the only task makes
                        // handleCreateReOrderIconVisibility show the empty-list toast.
                        data.getTaskList().remove(position);
                        taskListAdapter.setArrayList(data.getTaskList());

                        handleCreateReOrderIconVisibility();
                    }
                } else {
                    // On failure the response is treated as an error message string.
                    Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, onStart has already hidden the plus icon.
        if (Utility.isNetworkAvailable(getContext()))
            handleCreateReOrderIconVisibility();
    }

    private void handleCreateReOrderIconVisibility() {
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();

        // An empty task list only produces a toast and does not hide the icon, which depends
        // solely on the status list.
        if (data != null && data.getTaskList() != null && data.getTaskList().size() == 0)
            Toast.makeText(getContext(), "No Task List available", Toast.LENGTH_SHORT).show();

        // So a null response, a null status list or an empty one all hide the plus icon.
        if (data != null && data.getStatusList() != null && data.getStatusList().size() > 0) {
            mainFragmentActivity.setRightIconVisible(true);
            mainFragmentActivity.setRightBtnImageResource(R.drawable.ic_plus_text);
        }else{
            mainFragmentActivity.setRightIconVisible(false);
        }
    }
    //endregion

    //region Retrofit Calling Methods
    public void callGetAttachmentsWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());

        apiCallingMethods.callTaskListWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object response) {
                // The callback can arrive after the fragment has left its activity; returning
                // early avoids working with a null activity.
                if (getActivity() == null) return;
                if (status) {
                    // On success the response is cast to Data and on failure to a String, so
                    // callTaskListWS must pass those types.
                    data = (Data) response;
                    setAdapter();
                } else {
                    ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
                    Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                }
            }
        });
    }
    //endregion

    //region On Click Methods
    public void headerRightButtonClick(int position) {
        // The add/edit screen receives the current data and the given position. data is then
        // cleared here, so until a new list response arrives, this fragment treats itself as
        // having no data and hides the plus icon.
        AddEditTaskFragment addEditAttachmentFragment = AddEditTaskFragment.newInstance(false);
        addEditAttachmentFragment.setData(data);
        addEditAttachmentFragment.setClickPosition(position);
        data = null;
        ((MainFragmentActivity) getActivity()).switchContent(addEditAttachmentFragment, true, String.valueOf(ADD_TASK_FRAGMENT));
    }
    //endregion
}
