/*
 * Shows the user's attachments, lets them delete entries, drag them into a new order and save that
 * order, and opens the add-attachment screen. onCreateView binds the views and starts the fetch.
 * The fetch callback stores the returned Data, and setAdapter then builds the adapter, the drag
 * helper and the header state from it. The data field feeds the adapter list, the delete and
 * reorder requests and the add screen's type list. Header controls belong to MainFragmentActivity;
 * onStart and onResume set them, and handleCreateReOrderIconVisibility sets them again after each
 * list change.
 */
package com.app.bims.ui.fragment.dashboard;

import android.os.Build;
import android.os.Bundle;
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

import com.app.bims.R;
import com.app.bims.adapter.AttachmentListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.attachments.getattchments.response.Data;
import com.app.bims.api.models.attachments.reorderattachments.response.ClsReOrderAttachmentsResponse;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnAttachmentDeleteCallable;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.utility.dragrecyclerviewhelper.OnStartDragListener;
import com.app.bims.utility.dragrecyclerviewhelper.SimpleItemTouchHelperCallback;

/**
 * Implements OnStartDragListener so that adapter rows can hand a view holder to the item-touch
 * helper when a drag begins.
 */
public class AttachmentsFragment extends Fragment implements KeyInterface, OnStartDragListener {

    // Views are bound by AttachmentsFragment$$ViewBinder
    RecyclerView rvAttachments;

    ScrollToTopClass scrollToTopView;

    /**
     * Holds the edit and save reorder controls and is shown only when there are at least two
     * attachments to reorder.
     */
    LinearLayout layoutHeader;

    View viewEdit;

    View viewSave;


    /**
     * Stays null until a fetch succeeds with data, and buttonClick ignores both buttons while it
     * is null.
     */
    private AttachmentListAdapter attachmentListAdapter;
    /**
     * Created only in setAdapter, the same place the adapter is built, so drags can start only
     * after the list exists.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Holds the last fetched response. moveToAddAttachmentFragment sets it to null after passing
     * its attachment types on.
     */
    private Data data;

    public AttachmentsFragment() {
    }

    /**
     * isFromMenu picks the header: true shows the menu icon with the drawer enabled, while false
     * or a missing flag shows the back icon.
     */
    public static AttachmentsFragment newInstance(boolean isFromMenu) {
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        AttachmentsFragment tabsFragment = new AttachmentsFragment();
        tabsFragment.setArguments(args);

        return tabsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the fragment manager attaches the returned view itself.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_attachments, null);

        // Binding must come before initControls, which uses scrollToTopView and rvAttachments.
        ButterKnife.bind(this, view);

        initControls();

        AnalyticsConstant.AddEvent(requireContext(),
                AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribLAUNCH_ATTACHMENT_LISTING_SCREEN);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Assumes the host is MainFragmentActivity; any other host makes this cast fail.
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();

        mainFragmentActivity.setCurrentTopFragment(ATTACHMENTS_FRAGMENT);
        mainFragmentActivity.setHeaderTitle(getString(R.string.attachments));
        // Every header item is hidden first, then only the ones this screen needs are shown again.
        mainFragmentActivity.hideAllHeaderItems();

        // When offline, the add button and the reorder header stay hidden, since both lead to
        // network calls.
        if (Utility.isNetworkAvailable(getContext()))
            handleCreateReOrderIconVisibility();
        else {
            mainFragmentActivity.setRightIconVisible(false);
            layoutHeader.setVisibility(View.GONE);
        }

        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {

            mainFragmentActivity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
        } else {
            mainFragmentActivity.setBackIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        }
    }

    /**
     * The fetch is asynchronous, so the list appears only when its callback runs.
     */
    private void initControls() {
        scrollToTopView.setData(this, rvAttachments);
        callGetAttachmentsWS();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    private void setAdapter() {
        if (data != null) {
            // The fragment is passed both as the owner and as the drag listener. The delete
            // callback asks for confirmation before calling the server.
            attachmentListAdapter = new AttachmentListAdapter(this, data.getAttachments(), data.getAttachmentTypes(), this, new OnAttachmentDeleteCallable() {
                @Override
                public void onAttachmentDelete(int position) {
                    // Utility.dialogClick is a shared static slot read by the alert dialog. It is
                    // set before the dialog opens, and each button clears it so the fragment is
                    // not kept alive.
                    Utility.dialogClick = new OnDialogClick() {
                        @Override
                        public void onDialogPositiveClick(int flag) {
                            Utility.dialogClick = null;
                            AnalyticsConstant.AddEvent(AttachmentsFragment.this.requireContext(),
                                    AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribDELETE_ATTACHMENT);
                            try {
                                // The position is captured when the row is tapped and indexes
                                // data's list once the user confirms.
                                callDeleteAttachmentWS(position);
                            } catch (Exception e) {
                                Utility.logError(e);
                            }
                        }

                        @Override
                        public void onDialogNegativeClick(int flag) {
                            Utility.dialogClick = null;

                        }
                    };
                    Utility.openAlertDialog(AttachmentsFragment.this.getContext(),
                            AttachmentsFragment.this.getString(R.string.delete_confirm), 0, false);
                }
            });
            rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAttachments.setItemAnimator(new DefaultItemAnimator());
            rvAttachments.setAdapter(attachmentListAdapter);

            // The helper is attached to the list here, so onStartDrag has a helper to use once
            // rows exist.
            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(attachmentListAdapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(rvAttachments);
            handleCreateReOrderIconVisibility();
        } else {
            // Reached when a fetch succeeded but returned null, which hides both the reorder and
            // add controls.
            layoutHeader.setVisibility(View.GONE);
            ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
        }
    }

    private void callDeleteAttachmentWS(final int position) {
        new ApiCallingMethods(getActivity())
                .callDeleteAttachmentWS(true, ((Attachment) data.getAttachments().get(position)).getId(), new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean status, Object response) {
                        if (status) {
                            Toast.makeText(getContext(), ((ClsReOrderAttachmentsResponse) response).getMessage(), Toast.LENGTH_SHORT).show();
                            // Removes the item from the shared list, hands the list to the adapter
                            // and then re-checks the header. For example, going from 2 to 1
                            // attachments hides the reorder header, and going from 1 to 0 shows
                            // the empty toast.
                            if (attachmentListAdapter != null) {
                                data.getAttachments().remove(position);
                                attachmentListAdapter.setArrayList(data.getAttachments());
                                handleCreateReOrderIconVisibility();
                            }
                        } else
                            Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, onStart has already hidden reordering and adding.
        if (Utility.isNetworkAvailable(getContext()))
            handleCreateReOrderIconVisibility();
    }

    private void handleCreateReOrderIconVisibility() {
        MainFragmentActivity mainFragmentActivity = (MainFragmentActivity) getActivity();

        // The empty message appears only for a fetched, empty list, not when data or its list is
        // null.
        if (data != null && data.getAttachments() != null && data.getAttachments().size() == 0)
            Toast.makeText(getContext(), getString(R.string.no_attachments_avail), Toast.LENGTH_SHORT).show();

        if (data != null && data.getAttachments() != null && data.getAttachments().size() > 1)
            layoutHeader.setVisibility(View.VISIBLE);
        else
            layoutHeader.setVisibility(View.GONE);

        // The add button appears only when there is at least one attachment type to choose from,
        // and it gets its plus image.
        if (data != null && data.getAttachmentTypes() != null && data.getAttachmentTypes().size() > 0) {
            mainFragmentActivity.setRightIconVisible(true);
            mainFragmentActivity.setRightBtnImageResource(R.drawable.ic_plus_text);
        } else
            mainFragmentActivity.setRightIconVisible(false);
    }


    /**
     * Edit swaps the edit button for save and puts the adapter into edit mode. Save sends the
     * current order, and afterwards the reorder callback switches back to view mode.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.viewEdit:
                if (attachmentListAdapter != null) {
                    this.viewEdit.setVisibility(View.GONE);
                    this.viewSave.setVisibility(View.VISIBLE);
                    attachmentListAdapter.setForEdit(true);
                }
                break;
            case R.id.viewSave:
                if (attachmentListAdapter != null) {
                    AnalyticsConstant.AddEvent(requireContext(),
                            AnalyticsConstant.EventKeyATTACHMENTS, AnalyticsConstant.EventAttribREORDER_ATTACHMENTS);
                    callReOrderAttachmentsWS();
                }
                break;
        }
    }

    private void callReOrderAttachmentsWS() {
        new ApiCallingMethods(getActivity())
                .callReOrderAttachmentsWS(true, data.getAttachments(), new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean status, Object response) {
                        if (status) {
                            Toast.makeText(getContext(), ((ClsReOrderAttachmentsResponse) response).getMessage(), Toast.LENGTH_SHORT).show();
                            // On success the screen returns to view mode: the save button is
                            // hidden, edit is shown and the adapter leaves edit mode.
                            layoutHeader.setVisibility(View.VISIBLE);
                            viewSave.setVisibility(View.GONE);
                            viewEdit.setVisibility(View.VISIBLE);
                            attachmentListAdapter.setForEdit(false);
                        } else
                            Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                    }
                });
    }

    public void callGetAttachmentsWS() {
        new ApiCallingMethods(getActivity()).callGetAttachmentsWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean status, Object response) {
                // If the fragment has lost its activity, the response is dropped, because handling
                // it needs the activity and the views.
                if (getActivity() == null) return;
                if (status) {
                    // On success the response is the Data payload; on failure it is a message
                    // string shown in an alert.
                    data = (Data) response;
                    setAdapter();
                } else {
                    layoutHeader.setVisibility(View.GONE);
                    ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
                    Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                }
            }
        });
    }

    /**
     * On API 23 and above this only asks the activity for write-storage permission. Below that,
     * permissions are granted at install time, so the add screen opens directly.
     */
    public void headerRightButtonClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((MainFragmentActivity) requireActivity()).requestWriteExternalStoragePermission();
        } else {
            moveToAddAttachmentFragment();
        }
    }

    public void moveToAddAttachmentFragment() {
        AddAttachmentsFragment addAttachmentsFragment = AddAttachmentsFragment.newInstance(false);
        // The attachment types must be read before data is cleared, and data must not be null here
        // or this call fails.
        addAttachmentsFragment.setAttachmentTypes(data.getAttachmentTypes());
        data = null;
        ((MainFragmentActivity) getActivity()).switchContent(addAttachmentsFragment, true, String.valueOf(ADD_ATTACHMENTS_FRAGMENT));
    }
}
