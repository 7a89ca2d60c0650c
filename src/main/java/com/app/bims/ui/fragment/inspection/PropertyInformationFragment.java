/*
 * Shows and edits the property information of one inspection: owner, tenant and site contacts, the
 * direction the home faces, other details and a primary picture that can be rotated. A synced
 * inspection (status "2"), or one on a device that is online and outside offline mode, loads from
 * the server. The reply is stored locally unless the local record holds unsent edits; in every
 * other case the local record is read directly. initControls then fills the screen from
 * propertyInfo, the record all methods share. Saving validates, stores the record flagged offline,
 * and then either submits it or opens the next screen; the OnItemSelected fields carry each server
 * reply onward.
 */
package com.app.bims.ui.fragment.inspection;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.ClsGetLayoutByPropertyResponse;
import com.app.bims.api.models.inspection.layoutsbyproperty.Data;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.ClsGetPropertyInformationResponse;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.customviews.imageeditor.EditorUtility;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.GenericDropDown;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.utility.SyncOtherData;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import static com.app.bims.helper.Utility.formatPhoneNumberEditText;
import static com.app.bims.helper.Utility.isEmailValid;
import static com.app.bims.helper.Utility.isNetworkAvailable;
import static com.app.bims.helper.Utility.isValueNull;
import static com.app.bims.helper.Utility.logError;
import static com.app.bims.helper.Utility.openAlertDialog;
import static com.app.bims.helper.Utility.setViewBackgroundWithoutResettingPadding;
import static com.app.bims.helper.Utility.updateInspectionDataIsOfflineValue;

/**
 * This class is used for property info of selected inspection.
 * <p/>
 */
public class PropertyInformationFragment extends Fragment implements KeyInterface, ActionSheet.ActionSheetListener {

    /**
     * The view fields below are package-private because PropertyInformationFragment$$ViewBinder,
     * in the same package, assigns them directly when ButterKnife.bind runs in onCreateView; they
     * are null again after unbind.
     */
    CheckBox chkUseMapSnipet;

    RelativeLayout relPropertyImage;

    EditText edtOwnerFirstName;

    EditText edtOwnerLastName;

    EditText edtOwnerPhone;

    EditText edtOwnerEmail;

    EditText edtSiteFirstName;

    EditText edtSiteLastName;

    EditText edtSitePhone;

    EditText edtSiteNote;

    RadioGroup radGrpSite;

    RadioButton radYesSite;

    RadioButton radNoSite;

    RadioGroup radGrpTenant;

    RadioButton radNoTenant;

    RadioButton radYesTenant;

    RadioGroup radGrpOwner;

    RadioButton radNoOwner;

    RadioButton radYesOwner;

    EditText edtTenantFirstName;

    EditText edtTenantLastName;

    EditText edtTenantEmail;

    EditText edtTenantPhone;

    View llTenant;

    View llSameAsTenant;

    View lnSiteFLName;

    TextView txtDirectionHome;

    EditText edtEstimatedSquareFootage;

    EditText edtProjectNumber;

    EditText edtAlarmInfo;

    EditText edtKeyLocation;

    View llAddImage;

    View linRotate;

    ImageView imageView;

    ImageView icRotateLeft;

    ImageView icRotateRight;

    Button btnSave;

    EditText edtNotes;

    ScrollView scrollViewPropertyInfo;

    ScrollToTopClass scrollToTopView;

    SwipeRefreshLayout swipeToRefresh;

    /**
     * The chosen direction the home faces. initControls builds it from the stored text, using the
     * same string as key and value, and the dialog replaces it with a dropdown entry; saveDetails
     * writes only its value back. While it is null, saving leaves the stored direction as it was.
     */
    private GenericDropDown selectedDirection;
    /**
     * The record the screen edits. It is replaced each time the database is read again. When no
     * record exists, the offline path and onGetPropertyInfoItemSelected put an empty one in its
     * place, so saveDetails and setImage have an object to write into.
     */
    private PropertyInformation propertyInfo;
    /**
     * 0 before any choice, 1 for camera and 2 for gallery, as set by onOtherButtonClick and read
     * by getPhotoFromSelection and checkSelection.
     */
    private int fromPicSelection = 0;
    /**
     * Taken from the arguments. Many methods parse it with Long.valueOf, so it must hold a number
     * by the time any data is loaded or saved.
     */
    private String inspectionId;
    /**
     * True when the stored inspection has status "2". Such an inspection always loads, refreshes,
     * looks up directions and saves through the server, whatever the network state or offline
     * mode.
     */
    private boolean isInspectionSynced = false;
    /**
     * Direction options (generic dropdown type 1), cached after the first lookup so later taps
     * open the dialog without reloading; the dialog lists them in this order.
     */
    private ArrayList<GenericDropDown> dropdownList;

    /**
     * Instantiates a new Property Information fragment.
     */

    public static PropertyInformationFragment newInstance(String inspectionId) {
        // The key must match the one onCreateView reads back from the arguments.
        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        PropertyInformationFragment fragment = new PropertyInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // getView already returns the view from onCreateView at this point; any exception from
            // marking the label is printed and ignored, so the rest of the screen still works.
            TextView txtPrimaryPicture = getView().findViewById(R.id.txtPrimaryPicture);
            Utility.AddAstictSymbolInTetView(txtPrimaryPicture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and bound at once, because the view fields used on the
        // following lines are only set by ButterKnife.bind.
        View view = inflater.inflate(R.layout.fragment_inspection_property, null);
        ButterKnife.bind(this, view);

        MainFragmentActivity mainFragmentActivity;
        if (getActivity() != null) {
            mainFragmentActivity = (MainFragmentActivity) getActivity();
            mainFragmentActivity.setDrawerState(false);
        }
        // The phone watchers are attached before any text is loaded, so the numbers set later by
        // initControls pass through the same formatting as typed input.
        edtTenantPhone.addTextChangedListener(edtTenantPhoneWatcher);
        edtOwnerPhone.addTextChangedListener(edtOwnerPhoneWatcher);
        edtSitePhone.addTextChangedListener(edtSitePhoneWatcher);

        // The tenant sections start hidden; initControls shows them once the occupied choice from
        // the record is known.
        llTenant.setVisibility(View.GONE);
        llSameAsTenant.setVisibility(View.GONE);
        if (getArguments() != null) {
            if (getArguments().containsKey("inspectionId")) {
                inspectionId = getArguments().getString("inspectionId");
            }
        }

        InspectionData inspectionData = null;
        if (getContext() != null) {
            inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        }

        // A missing inspection counts as not synced, so it follows the unsynced route below.
        isInspectionSynced = (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2"));

        // A synced inspection always asks the server, even without a network; only the analytics
        // event differs from the unsynced route.
        if (isInspectionSynced) {
            callGetPropertyInfoWS();
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribLAUNCH_RF_PROPERTY_INFO_SCREEN);
        } else {
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_INSPECTION_INFO_SCREEN);

            // An unsynced inspection uses the server only when the network is up and the
            // offline_mode preference is off; otherwise the stored record is shown. Nothing loads
            // when the fragment has no activity.
            if (getActivity() != null) {
                if (isNetworkAvailable(getActivity())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                        handleGetPropertyInfoOffline();
                    } else {
                        callGetPropertyInfoWS();
                    }
                } else {
                    handleGetPropertyInfoOffline();
                }
            }
        }

        // The swipe indicator is dismissed right away, and then the same source rule as above runs
        // again, so a refresh behaves exactly like the first load.
        swipeToRefresh.setOnRefreshListener(() -> {
            swipeToRefresh.setRefreshing(false);

            if (isInspectionSynced) {
                callGetPropertyInfoWS();
            } else {
                if (getActivity() != null) {
                    if (isNetworkAvailable(getActivity())) {
                        if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                            handleGetPropertyInfoOffline();
                        } else {
                            callGetPropertyInfoWS();
                        }
                    } else {
                        handleGetPropertyInfoOffline();
                    }
                }
            }
        });

        // Resets the picture rotation for a newly created view; saveDetails writes a rotated copy
        // of the picture only when this is non-zero.
        angle = 0;
        return view;
    }


    /**
     * Reads the stored record for this inspection without the server. When one is found the screen
     * is filled. When none is found the screen closes, unless the inspection's status is "0" or
     * the inspection itself is missing; in that case the screen stays open with empty fields.
     */
    private void handleGetPropertyInfoOffline() {
        if (getContext() != null)
            propertyInfo = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));

        if (propertyInfo != null) {
            initControls();
        } else {
            InspectionData inspectionData = null;
            if (getContext() != null) {
                inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            }
            if (getActivity() != null && inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("0")) {
                ((MainFragmentActivity) getActivity()).goBack();
            }
        }
        // A new inspection with no stored record starts an empty one, for the picture and the save.
        if (propertyInfo == null)
            propertyInfo = new PropertyInformation();
    }

    /*------------------------------------------------------------------------------------------------------------------------------------
     * Call Get Property Information WebService
     *-----------------------------------------------------------------------------------------------------------------------------------*/

    private void callGetPropertyInfoWS() {
        // Asks the server for this inspection's property information. A success passes the reply
        // to getPropertyInfoRequestCompleted. On failure data carries the error text; it is shown
        // only after onGetPropertyInfoItemSelected(null) has decided whether to leave the screen.
        if (getActivity() != null) {
            try {
                ApiCallingMethods apiCall = new ApiCallingMethods(getActivity());
                apiCall.callGetPropertyInfoWS(false, inspectionId, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            getPropertyInfoRequestCompleted((ClsGetPropertyInformationResponse) data, inspectionId);
                        } else {
                            // If Property Info is Not fetched from Server, Stop the Flow
                            onGetPropertyInfoItemSelected.onItemSelected(null);

                            String msg = (String) data;
                            openAlertDialog(getActivity(), msg, 0, true);
                        }
                    }
                });
            } catch (Exception e) {
                // An exception while starting the call is logged and then handled like a failed
                // reply.
                logError(e);
                // If Unexpected error received, Stop the Flow
                onGetPropertyInfoItemSelected.onItemSelected(null);
            }
        }
    }

    /**
     * When Property Information is Fetched Successfully, stores it in the Local Database
     * unless the locally stored Property Information has changes that are not synced yet.
     */
    private void getPropertyInfoRequestCompleted(ClsGetPropertyInformationResponse response, String inspectionId) {
        // A null reply ends here without any callback, so the screen stays as it was.
        if (response != null) {
            PropertyInformation propertyInformation;
            try {
                // status false means the server returned no information. The null callback decides
                // whether to stay on the screen, and the alert is skipped when the reply only says
                // no record exists.
                if (!response.getStatus()) {
                    if (onGetPropertyInfoItemSelected != null) {
                        onGetPropertyInfoItemSelected.onItemSelected(null);
                    }
                    if (!response.getNoRecords()) {
                        Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
                    }

                } else {
                    propertyInformation = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));
                    this.propertyInfo = propertyInformation;

                    // The server copy replaces the local one when there is no local record, when
                    // its isOffline flag is unset, or when the flag equals "false", meaning
                    // nothing is waiting to be sent. Any other flag, such as "true" written by
                    // saveDetails before a submit succeeded, keeps the local edits, and those are
                    // shown instead.
                    if (propertyInfo == null || isValueNull(propertyInfo.getIsOffline())) {
                        updateLocalDataWithServerData(response, inspectionId);
                    } else {
                        if (propertyInfo.getIsOffline().equals(String.valueOf(false))) {
                            updateLocalDataWithServerData(response, inspectionId);
                        } else if (onGetPropertyInfoItemSelected != null) {
                            onGetPropertyInfoItemSelected.onItemSelected(true);

                        }
                    }
                }

            } catch (Exception e) {
                // If Unexpected error received, Stop the Flow
                onGetPropertyInfoItemSelected.onItemSelected(null);
                Utility.logError(e);
            }
        }
    }

    /**
     * Stores the server model tagged with this inspection ID and isOffline "false", and updates
     * the inspection's offline value through Utility. The true callback then reads the record back
     * from the database to fill the screen. A reply without property information is handled like a
     * failure.
     */
    private void updateLocalDataWithServerData(ClsGetPropertyInformationResponse response, String inspectionId) {
        if (getContext() != null) {
            PropertyInformation propertyInformation = response.getData().getPropertyInformation();
            if (propertyInformation != null) {
                // Store Inspection ID in Property Information Model
                propertyInformation.setInspectionId(Long.valueOf(inspectionId));
                propertyInformation.setIsOffline(String.valueOf(false));
                AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().insert(propertyInformation);
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
                onGetPropertyInfoItemSelected.onItemSelected(true);
            } else {
                onGetPropertyInfoItemSelected.onItemSelected(null);
            }
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, after onCreateView, so the drawer disabled there ends up enabled.
        // The activity's header is also set up for this screen and it is registered as the top
        // fragment.
        super.onStart();
        MainFragmentActivity mainActivity;
        if (getActivity() != null) {
            mainActivity = (MainFragmentActivity) getActivity();
            mainActivity.setCurrentTopFragment(INSPECTION_PROPERTY_FRAGMENT);
            mainActivity.setHeaderTitle(getString(R.string.property_info));
            mainActivity.hideAllHeaderItems();

            mainActivity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            mainActivity.setBackIconVisible(true);
        }
    }

    private void initControls() {
        // Fills every field from propertyInfo and wires the radio groups and the checkbox; it does
        // nothing while propertyInfo is null. The listeners are registered before the buttons and
        // checkbox are set from the record, so a change of selection made here runs them just as a
        // tap would.
        if (propertyInfo != null) {
            scrollToTopView.setData(this, scrollViewPropertyInfo);

            edtOwnerEmail.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerEmail()));
            edtOwnerFirstName.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerFirstName()));
            edtOwnerLastName.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerLastName()));
            edtOwnerPhone.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerPhoneNumber()));

            edtTenantFirstName.setText(Utility.checkAndGetNotNullString(propertyInfo.getTenantFirstName()));
            edtTenantLastName.setText(Utility.checkAndGetNotNullString(propertyInfo.getTenantLastName()));
            edtTenantEmail.setText(Utility.checkAndGetNotNullString(propertyInfo.getTenantEmail()));
            edtTenantPhone.setText(Utility.checkAndGetNotNullString(propertyInfo.getTenantPhoneNumber()));

            edtSiteFirstName.setText(Utility.checkAndGetNotNullString(propertyInfo.getSiteContactFirstName()));
            edtSiteLastName.setText(Utility.checkAndGetNotNullString(propertyInfo.getSiteContactLastName()));
            edtSitePhone.setText(Utility.checkAndGetNotNullString(propertyInfo.getSiteContactPhoneNumber()));
            edtSiteNote.setText(Utility.checkAndGetNotNullString(propertyInfo.getSiteContactNote()));

            edtEstimatedSquareFootage.setText(Utility.checkAndGetNotNullString(propertyInfo
                    .getEstimatedSquareFootage()));

            edtProjectNumber.setText(Utility.checkAndGetNotNullString(propertyInfo.getProjectNumber()));
            edtAlarmInfo.setText(Utility.checkAndGetNotNullString(propertyInfo.getAlarmInformation()));
            edtKeyLocation.setText(Utility.checkAndGetNotNullString(propertyInfo.getKeyLocation()));
            edtNotes.setText(Utility.checkAndGetNotNullString(propertyInfo.getNotes()));

            // The stored direction is plain text, so one string serves as both key and value of
            // the rebuilt dropdown entry. Without stored text, the direction field and
            // selectedDirection keep whatever they held.
            if (!isValueNull(propertyInfo.getDirectionHomeFaces())) {
                selectedDirection = new GenericDropDown();
                selectedDirection.setKey(Utility.checkAndGetNotNullString(propertyInfo.getDirectionHomeFaces()));
                selectedDirection.setValue(Utility.checkAndGetNotNullString(propertyInfo.getDirectionHomeFaces()));
                txtDirectionHome.setText(Utility.checkAndGetNotNullString(propertyInfo.getDirectionHomeFaces()));
            }

            // This reads the tenant choice before the record has set it further down. Checking
            // radYesTenant or radNoTenant from the record then runs the listener registered next,
            // which brings the visibility in line.
            if (radNoTenant.isChecked()) {
                llTenant.setVisibility(View.GONE);
                llSameAsTenant.setVisibility(View.GONE);
            } else {
                llTenant.setVisibility(View.VISIBLE);
                llSameAsTenant.setVisibility(View.VISIBLE);
            }
            radGrpTenant.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radNoTenant) {
                    llTenant.setVisibility(View.GONE);
                    llSameAsTenant.setVisibility(View.GONE);
                } else {
                    llTenant.setVisibility(View.VISIBLE);
                    llSameAsTenant.setVisibility(View.VISIBLE);
                }
            });
            // Yes fills the site name fields from the inspection's client name, split on single
            // spaces. "Ann Lee Smith" gives first name "Ann" and last name "Lee", and a one-word
            // name leaves the last name as it was. Any lookup error is ignored, and the name row
            // is hidden. No restores the stored site contact names and shows the row again.
            radGrpSite.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radYesSite) {
                    try {
                        String clientName = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId).getClientName();
                        if (clientName != null) {
                            String[] clientNames = clientName.split(" ");
                            if (clientNames.length > 0) {
                                edtSiteFirstName.setText(Utility.checkAndGetNotNullString(clientNames[0]));
                                if (clientNames.length > 1) {
                                    edtSiteLastName.setText(Utility.checkAndGetNotNullString(clientNames[1]));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    lnSiteFLName.setVisibility(View.GONE);
                } else {
                    edtSiteFirstName.setText(Utility.checkAndGetNotNullString(propertyInfo.getSiteContactFirstName()));
                    edtSiteLastName.setText(Utility.checkAndGetNotNullString(propertyInfo.getSiteContactLastName()));

                    lnSiteFLName.setVisibility(View.VISIBLE);
                }
            });

            // Only "Y", in any case, selects Yes; an empty value or any other value selects No.
            // The same rule applies to the two groups below.
            if (Utility.checkAndGetNotNullString(propertyInfo.getSameAsClient()).equalsIgnoreCase("Y")) {
                radYesSite.setChecked(true);
            } else {
                radNoSite.setChecked(true);
            }

            if (Utility.checkAndGetNotNullString(propertyInfo.getIsHomeCurrentlyOccupied()).equalsIgnoreCase("Y")) {
                radYesTenant.setChecked(true);
            } else {
                radNoTenant.setChecked(true);
            }

            if (Utility.checkAndGetNotNullString(propertyInfo.getSameAsTenant()).equalsIgnoreCase("Y")) {
                radYesOwner.setChecked(true);
            } else {
                radNoOwner.setChecked(true);
            }

            // Yes copies the current tenant fields into the owner fields, so the owner matches
            // what was typed for the tenant at that moment.
            radGrpOwner.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radYesOwner) {
                    edtOwnerFirstName.setText(edtTenantFirstName.getText().toString().trim());
                    edtOwnerLastName.setText(edtTenantLastName.getText().toString().trim());
                    edtOwnerPhone.setText(edtTenantPhone.getText().toString().trim());
                    edtOwnerEmail.setText(edtTenantEmail.getText().toString().trim());
                } else if (propertyInfo != null) {
                    // When the stored record says No, its owner values are restored. When it says
                    // Yes, those values were saved while Yes was selected, so the fields are
                    // cleared instead of being shown as the owner's own.
                    if (!Utility.checkAndGetNotNullString(propertyInfo.getSameAsTenant()).equalsIgnoreCase("Y")) {
                        edtOwnerEmail.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerEmail()));
                        edtOwnerFirstName.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerFirstName()));
                        edtOwnerLastName.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerLastName()));
                        edtOwnerPhone.setText(Utility.checkAndGetNotNullString(propertyInfo.getOwnerPhoneNumber()));
                    } else {
                        edtOwnerFirstName.setText("");
                        edtOwnerLastName.setText("");
                        edtOwnerPhone.setText("");
                        edtOwnerEmail.setText("");
                    }
                } else {
                    edtOwnerFirstName.setText("");
                    edtOwnerLastName.setText("");
                    edtOwnerPhone.setText("");
                    edtOwnerEmail.setText("");
                }
            });

            // setImage also stores the path back into propertyInfo and shows the rotate controls
            // in place of the add button.
            if (!isValueNull(propertyInfo.getPropertyImage())) {
                setImage(propertyInfo.getPropertyImage());
            }

            // A checked box hides the picture area, because the map snippet then stands in for the
            // picture and saveDetails requires no image.
            chkUseMapSnipet.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    relPropertyImage.setVisibility(View.GONE);
                } else {
                    relPropertyImage.setVisibility(View.VISIBLE);
                }
            });
            // Only "1" checks the box. Visibility is also set directly, because setChecked does
            // not call the listener when the state is unchanged, for example when an unchecked box
            // is set to false.
            if (propertyInfo.getUseMapSnippetAsCoverPhoto() != null && propertyInfo.getUseMapSnippetAsCoverPhoto().length() > 0) {
                if (propertyInfo.getUseMapSnippetAsCoverPhoto().equals("1")) {
                    chkUseMapSnipet.setChecked(true);
                    relPropertyImage.setVisibility(View.GONE);
                } else {
                    chkUseMapSnipet.setChecked(false);
                    relPropertyImage.setVisibility(View.VISIBLE);
                }
            } else {
                chkUseMapSnipet.setChecked(false);
                relPropertyImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void buttonClick(View v) {
        // Reached through the ViewBinder's click listeners; the id of the tapped view picks the
        // action.
        switch (v.getId()) {
            case R.id.txtDirectionHome:
                clearFocus();
                // A cached, non-empty list opens the dialog at once; otherwise the directions are
                // loaded first, and the dialog opens when they arrive.
                if (dropdownList != null && dropdownList.size() > 0) {
                    showDirectionDialog();
                } else {
                    // Display Directions from Generic DropDown Tables
                    handleGetDirectionFaces();
                }
                break;

            case R.id.btnSave:
                saveDetails();
                break;
            case R.id.llAddImage:
            case R.id.image:
                openActionSheet();
                break;
        }
    }

    /**
     * Display Directions from Generic DropDown Tables based on the scenario of Inspection Synced and not Synced.
     */
    private void handleGetDirectionFaces() {
        // Follows the same source rule as loading the record. A synced inspection, or an unsynced
        // one that is online and outside offline mode, refreshes all dropdowns from the server
        // first; otherwise the stored type 1 dropdowns are used directly. An empty result opens no
        // dialog.
        if (getActivity() != null) {
            if (isInspectionSynced) {
                handleGetDirectionFacesOnlineOfflineMode();
            } else {
                if (isNetworkAvailable(getContext())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                        dropdownList = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(1);
                        if (dropdownList != null && dropdownList.size() > 0)
                            showDirectionDialog();
                    } else {
                        handleGetDirectionFacesOnlineOfflineMode();
                    }
                } else {
                    dropdownList = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(1);
                    if (dropdownList != null && dropdownList.size() > 0)
                        showDirectionDialog();
                }
            }
        }
    }

    /**
     * Call All Drop Down Web Service and then fetch the Directions from local and show the Single Selection Dialog.
     */
    private void handleGetDirectionFacesOnlineOfflineMode() {
        // The completion runs whether or not the refresh succeeded. It always cancels progress,
        // and after a failure it still shows whatever directions are already stored.
        new SyncOtherData(getActivity()).callAllDropDownWebservice(true, false, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object data) {
                Utility.cancelProgress();
                dropdownList = (ArrayList<GenericDropDown>) AppDataBase.getAppDatabase(getActivity()).genericDropDownDao().getGenericDropdownByType(1);
                if (dropdownList != null && dropdownList.size() > 0)
                    showDirectionDialog();
            }
        });
    }

    /**
     * Removes focus from every text field of the form before the direction dialog is opened.
     */
    private void clearFocus() {
        edtTenantFirstName.clearFocus();
        edtTenantLastName.clearFocus();
        edtTenantPhone.clearFocus();
        edtTenantEmail.clearFocus();

        edtOwnerFirstName.clearFocus();
        edtOwnerLastName.clearFocus();
        edtOwnerPhone.clearFocus();
        edtOwnerEmail.clearFocus();

        edtEstimatedSquareFootage.clearFocus();

        edtProjectNumber.clearFocus();
        edtAlarmInfo.clearFocus();
        edtKeyLocation.clearFocus();
        edtNotes.clearFocus();

        edtSiteFirstName.clearFocus();
        edtSiteLastName.clearFocus();
        edtSitePhone.clearFocus();
        edtSiteNote.clearFocus();
    }

    /**
     * Convert Directions from Generic Drop Down Tables to Array of String format.
     * And then provide that data to {@link SingleSelectDialogFragment} to show the single Selection Dialog with Directions.
     */
    private void showDirectionDialog() {
        // The labels follow dropdownList's order, so the 0-based position the dialog returns
        // indexes straight back into it: picking the third label gives 2, which maps to
        // dropdownList.get(2). A null value shows as whatever checkAndGetNotNullString returns for
        // it.
        ArrayList<String> directions = new ArrayList<>();
        for (int i = 0; i < dropdownList.size(); i++)
            directions.add(Utility.checkAndGetNotNullString(dropdownList.get(i).getValue()));
        showDialog(directions, new OnItemSelected() {
            @Override
            public void onItemSelected(Object position) {
                // A null position leaves the current direction unchanged.
                if (position != null) {
                    int pos = (int) position;
                    // 0 Based
                    selectedDirection = dropdownList.get(pos);
                    txtDirectionHome.setText(selectedDirection == null ? "" : Utility.checkAndGetNotNullString(selectedDirection.getValue()));
                    Utility.cancelProgress();
                }
            }
        });
    }

    public void showDialog(ArrayList<String> list, OnItemSelected onItemSelected) {
        // Shows SingleSelectDialogFragment with the given labels under the tag
        // "inspectionProperty"; nothing is shown when the fragment has no activity.
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            SingleSelectDialogFragment dialog = SingleSelectDialogFragment.newInstance(list);
            dialog.setOnItemSelected(onItemSelected);
            dialog.show(fm, "inspectionProperty");
        }
    }

    /**
     * Update PropertyInfo model with View's Data, Store it in Local Database
     * and then submit it to the server or move on to the next screen.
     */
    private void saveDetails() {
        try {
            // Resets earlier red highlights first, so only the problems found in this run are
            // marked.
            setDefaultDrawableToViews();
            String strOwnerFirstName = edtOwnerFirstName.getText().toString().trim();
            String strOwnerLastName = edtOwnerLastName.getText().toString().trim();
            String strOwnerPhone = edtOwnerPhone.getText().toString().trim();
            // Phone numbers keep only their digits. "(555) 123-4567" becomes "5551234567", which
            // passes the ten-digit check below, while "555-1234" gives seven digits and fails. An
            // empty number passes.
            strOwnerPhone = strOwnerPhone.replaceAll("[^0-9]", "");

            String strOwnerEmail = edtOwnerEmail.getText().toString().trim();

            String strTenantFirstName = edtTenantFirstName.getText().toString().trim();
            String strTenantLastName = edtTenantLastName.getText().toString().trim();
            String strTenantEmail = edtTenantEmail.getText().toString().trim();
            String strTenantPhone = edtTenantPhone.getText().toString().trim();
            strTenantPhone = strTenantPhone.replaceAll("[^0-9]", "");

            String strEstimatedSQuareFootage = edtEstimatedSquareFootage.getText().toString().trim();

            String strProjectNumber = edtProjectNumber.getText().toString().trim();

            String strAlarmInfo = edtAlarmInfo.getText().toString().trim();

            String strKeyLocation = edtKeyLocation.getText().toString().trim();

            // Collects every validation message, one per line, so all the problems appear together
            // in a single alert.
            StringBuilder strMsg = new StringBuilder();

            if (!isValueNull(strOwnerPhone) && strOwnerPhone.length() != 10) {
                setViewBackgroundWithoutResettingPadding(edtOwnerPhone, R.drawable.edt_bg_red);
                strMsg.append(getString(R.string.enter_owner_valid_phone)).append("\n");
            }

            if (!isValueNull(strOwnerEmail) && !isEmailValid(strOwnerEmail)) {
                setViewBackgroundWithoutResettingPadding(edtOwnerEmail, R.drawable.edt_bg_red);
                strMsg.append(getString(R.string.enter_owner_valid_email)).append("\n");
            }

            // Tenant email and phone are checked only while the No tenant option is not selected.
            if (!radNoTenant.isChecked()) {

                if (!isValueNull(strTenantEmail) && !isEmailValid(strTenantEmail)) {
                    setViewBackgroundWithoutResettingPadding(edtTenantEmail, R.drawable.edt_bg_red);
                    strMsg.append(getString(R.string.enter_tenant_valid_email)).append("\n");
                }

                if (!isValueNull(strTenantPhone) && strTenantPhone.length() != 10) {
                    setViewBackgroundWithoutResettingPadding(edtTenantPhone, R.drawable.edt_bg_red);
                    strMsg.append(getString(R.string.enter_tenant_valid_phone)).append("\n");
                }
            }


            // A primary picture is required unless the map snippet is used; with the snippet, the
            // stored picture path is dropped.
            if (!chkUseMapSnipet.isChecked()) {
                if (isValueNull(propertyInfo.getPropertyImage())) {
                    strMsg.append(getString(R.string.select_primary_picture)).append("\n");
                } else {
                    // A non-zero angle means the picture was turned on screen, so a rotated copy
                    // is written to a new file and its path replaces the original. This runs
                    // before the message check, so it happens even when other fields fail
                    // validation.
                    if (angle != 0) {
                        String rotatedPhoto = saveRotateImage();
                        propertyInfo.setPropertyImage(rotatedPhoto);
                    }
                }
            } else {
                propertyInfo.setPropertyImage(null);
            }

            // Any message stops the save, and the database is left untouched.
            if (strMsg.length() != 0) {
                if (getActivity() != null) {
                    openAlertDialog(getActivity(), strMsg.toString(), 0, true);
                }
            } else {

                // Without a selected direction, the record keeps its previous value.
                if (selectedDirection != null)
                    propertyInfo.setDirectionHomeFaces(selectedDirection.getValue());

                propertyInfo.setEstimatedSquareFootage(strEstimatedSQuareFootage);
                propertyInfo.setProjectNumber(strProjectNumber);
                // Radio choices are stored as "Y" or "N", the same codes initControls reads back.
                propertyInfo.setIsHomeCurrentlyOccupied(radYesTenant.isChecked() ? "Y" : "N");
                propertyInfo.setKeyLocation(strKeyLocation);
                propertyInfo.setNotes(edtNotes.getText().toString().trim());
                propertyInfo.setOwnerEmail(strOwnerEmail);
                propertyInfo.setOwnerFirstName(strOwnerFirstName);
                propertyInfo.setOwnerLastName(strOwnerLastName);
                propertyInfo.setOwnerPhoneNumber(strOwnerPhone);
                propertyInfo.setTenantEmail(strTenantEmail);
                propertyInfo.setTenantFirstName(strTenantFirstName);
                propertyInfo.setTenantLastName(strTenantLastName);
                propertyInfo.setTenantPhoneNumber(strTenantPhone);
                propertyInfo.setAlarmInformation(strAlarmInfo);
                propertyInfo.setSameAsTenant(radYesOwner.isChecked() ? "Y" : "N");

                propertyInfo.setSiteContactFirstName(edtSiteFirstName.getText().toString().trim());
                propertyInfo.setSiteContactLastName(edtSiteLastName.getText().toString().trim());
                String strSitePhone = edtSitePhone.getText().toString().trim();
                strSitePhone = strSitePhone.replaceAll("[^0-9]", "");
                propertyInfo.setSiteContactPhoneNumber(strSitePhone);
                propertyInfo.setSiteContactNote(edtSiteNote.getText().toString().trim());
                propertyInfo.setSameAsClient(radYesSite.isChecked() ? "Y" : "N");


                // The snippet choice is stored as "1" or "0"; initControls checks the box only for
                // "1".
                if (chkUseMapSnipet.isChecked())
                    propertyInfo.setUseMapSnippetAsCoverPhoto("1");
                else
                    propertyInfo.setUseMapSnippetAsCoverPhoto("0");


                propertyInfo.setInspectionId(Long.valueOf(inspectionId));
                // isOffline "true" marks changes the server has not yet accepted.
                // getPropertyInfoRequestCompleted keeps such a record instead of overwriting it,
                // and a successful submit sets the flag back to "false".
                propertyInfo.setIsOffline(String.valueOf(true));
                if (getContext() != null) {
                    AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().insert(propertyInfo);
                    updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
                }
                // A synced inspection always submits to the server. An unsynced one submits only
                // when online and outside offline mode; otherwise the record stays local and the
                // next screen opens directly.
                if (isInspectionSynced) {
                    callSubmitPropertyInformationFormWS(propertyInfo);

                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribON_TAP_SAVE_RF_PROPERTY_INFO);
                } else {
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribON_TAP_SAVE_PROPERTY_INFO);

                    if (getActivity() != null) {
                        if (isNetworkAvailable(getActivity())) {
                            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                                checkWhetherInformationIscypassOrNot();
                            } else {
                                callSubmitPropertyInformationFormWS(propertyInfo);
                            }
                        } else {
                            checkWhetherInformationIscypassOrNot();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and ends the save without a message, for example a null
            // propertyInfo or a shown picture that is not a bitmap.
            logError(e);
        }
    }

    private void setDefaultDrawableToViews() {
        // Restores the normal background on the direction field and on the four contact fields
        // that validation marks red.
        setViewBackgroundWithoutResettingPadding(txtDirectionHome, R.drawable.edt_bg);
        setViewBackgroundWithoutResettingPadding(edtOwnerPhone, R.drawable.edt_bg);
        setViewBackgroundWithoutResettingPadding(edtOwnerEmail, R.drawable.edt_bg);
        setViewBackgroundWithoutResettingPadding(edtTenantEmail, R.drawable.edt_bg);
        setViewBackgroundWithoutResettingPadding(edtTenantPhone, R.drawable.edt_bg);
    }

    private void callSubmitPropertyInformationFormWS(PropertyInformation propertyInformation) {
        // Submits the saved record. A success goes to
        // getSubmitPropertyInformationFormRequestCompleted. A failure cancels progress through the
        // null callback, leaving the user on this screen, and shows the error text carried in
        // data.
        if (getActivity() != null) {
            ApiCallingMethods apiCall = new ApiCallingMethods(getActivity());
            apiCall.callSubmitPropertyInformationFormWS(true, propertyInformation, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object data) {
                    if (isSuccess) {
                        getSubmitPropertyInformationFormRequestCompleted((BlankWsResponse) data, inspectionId);

                    } else {

                        onSubmitPropertyInfoItemSelected.onItemSelected(null);

                        String msg = (String) data;
                        openAlertDialog(getActivity(), msg, 0, true);
                    }
                }
            });
        }
    }

    /**
     * Submit Property Info completed.
     */
    private void getSubmitPropertyInformationFormRequestCompleted(BlankWsResponse response, String inspectionId) {
        if (response != null) {
            PropertyInformation propertyInformation;
            try {
                // A false status stops the flow and shows the server's message; the local record
                // stays flagged as offline.
                if (!response.getStatus()) {
                    onSubmitPropertyInfoItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
                } else {
                    // The local record is read back rather than the object that was sent. It is
                    // flagged "false" so a later server load may replace it, and stored again
                    // before the flow continues. If no local record exists, the exception is
                    // caught below and the flow stops.
                    propertyInformation = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));

                    propertyInformation.setInspectionId(Long.valueOf(inspectionId));
                    propertyInformation.setIsOffline(String.valueOf(false));

                    AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().insert(propertyInformation);
                    updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));

                    if (onSubmitPropertyInfoItemSelected != null) {
                        onSubmitPropertyInfoItemSelected.onItemSelected(true);
                    }
                }

            } catch (Exception e) {
                // If Unexpected error received, Stop the Flow
                if (onSubmitPropertyInfoItemSelected != null) {
                    onSubmitPropertyInfoItemSelected.onItemSelected(null);
                }
                Utility.logError(e);
            }
        }
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------------
     *Check Property Information is Bypass Or Not
     *---------------------------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * Opens the Layouts screen when the inspection bypasses the inspection information,
     * otherwise the Inspection Info screen.
     */
    private void checkWhetherInformationIscypassOrNot() {
        if (getActivity() != null && getContext() != null) {
            InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionId));
            if (inspectionData.getBypassInspectionInformation().equals("1")) {
                //skip inspection info fragment and move to layout fragment
                Templete template = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData
                        .getTemplateId()));
                boolean isLayoutHouse;
                if (template != null) {
                    // A template whose isHouseLayout is "0" opens the non-house layouts; any other
                    // value, or a missing template, opens the house layouts.
                    isLayoutHouse = !template.getIsHouseLayout().equalsIgnoreCase("0");
                } else {
                    isLayoutHouse = true;
                }
                ((MainFragmentActivity) getActivity()).switchContent(PropertyLayoutsFragment.newInstance(isLayoutHouse, "false", String.valueOf(inspectionId)), true, String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
            } else {

                ((MainFragmentActivity) getActivity()).switchContent(InspectionInfoFragment.newInstance(inspectionId), true, String.valueOf(INSPECTION_INFORMATION_FRAGMENT));
            }
        }
    }

    /**
     * Fetches the Layouts of the property from the server.
     */

    private void callGetLayoutByPropertyWS() {
        // make a call to GetLayoutByProperty web service to the server
        ApiCallingMethods apiCall = new ApiCallingMethods(getActivity());
        // propertyInfo must be non-null here to supply the property ID. A failure stops the flow
        // through onGetLayoutItemSelected(null) and shows the error text.
        apiCall.callGetLayoutByPropertyWS(true, inspectionId, propertyInfo.getPropertyId(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object data) {
                if (isSuccess) {
                    getGetLayoutByPropertyCompleted((ClsGetLayoutByPropertyResponse) data, inspectionId);
                } else {
                    // If Layout Information is Not fetched from Server, Stop the Flow
                    if (onGetLayoutItemSelected != null) {
                        onGetLayoutItemSelected.onItemSelected(null);
                    }
                    String msg = (String) data;
                    openAlertDialog(getActivity(), msg, 0, true);
                }
            }
        });
    }

    /**
     * When Layout Information is Fetched Successfully, passes the received data on.
     * Otherwise stops the flow and shows the error message.
     */
    private void getGetLayoutByPropertyCompleted(ClsGetLayoutByPropertyResponse response, String inspectionId) {
        if (response != null) {
            try {
                if (!response.getStatus()) {
                    if (onGetLayoutItemSelected != null) {
                        onGetLayoutItemSelected.onItemSelected(null);
                    }
                    Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
                } else {
                    // The received Data is passed on as a non-null result; onGetLayoutItemSelected
                    // then builds the list from the local database.
                    Data data = response.getData();
                    onGetLayoutItemSelected.onItemSelected(data);
                }

            } catch (Exception e) {
                // If Unexpected error received, Stop the Flow
                if (onGetLayoutItemSelected != null) {
                    onGetLayoutItemSelected.onItemSelected(null);
                }
                Utility.logError(e);
            }
        }
    }


    /**
     * Builds the layout list for this inspection from the local tables, then opens the Layouts
     * screen. The non-house tables are used when the template's isHouseLayout is "0"; the house
     * tables are used otherwise, including when no template is stored.
     */
    private void setListData() {
        if (getContext() != null) {
            ArrayList<Layout> list = new ArrayList<>();
            InspectionData inspectionData;
            list.clear();
            inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            Templete template = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData
                    .getTemplateId()));
            Layout layout;

            String strObjectName;
            String strObjectIds;

            if (template != null && template.getIsHouseLayout().equalsIgnoreCase("0")) {
                ArrayList<InspectionNonHomeLayout> inspectionNonHomeLayouts = (ArrayList<InspectionNonHomeLayout>)
                        AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(inspectionId);
                if (inspectionNonHomeLayouts != null) {
                    for (int index = 0; index < inspectionNonHomeLayouts.size(); index++) {
                        InspectionNonHomeLayout inspectionNonHomeLayout = inspectionNonHomeLayouts.get(index);

                        ArrayList<InspectionNonHomeObjectLayout> inspectionNonHomeObjects =
                                (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao()
                                        .getInspectionNonHomeObjectListLayoutFromInspectionID(inspectionNonHomeLayout.getInspectionId(), inspectionNonHomeLayout.getLayoutId());
                        layout = new Layout();
                        layout.setLayoutId(inspectionNonHomeLayout.getLayoutId());

                        layout.setLayoutName(inspectionNonHomeLayout.getLayoutName());

                        layout.setNoOfObjects(inspectionNonHomeLayout.getNoOfObjects());

                        // Object IDs and names are joined with commas in matching order, skipping
                        // objects whose IDs isValueNull reports as unset. For objects named Door,
                        // Wall and Roof with IDs "4", unset and "7", the result is "4,7" and
                        // "Door,Roof".
                        strObjectIds = "";
                        strObjectName = "";
                        for (int j = 0; j < inspectionNonHomeObjects.size(); j++) {
                            if (!isValueNull(inspectionNonHomeObjects.get(j).getObjectIds())) {
                                if (strObjectIds.isEmpty()) {
                                    strObjectIds = inspectionNonHomeObjects.get(j).getObjectIds();
                                    strObjectName = inspectionNonHomeObjects.get(j).getObjectName();
                                } else {
                                    strObjectIds = strObjectIds + "," + inspectionNonHomeObjects.get(j).getObjectIds();
                                    strObjectName = strObjectName + "," + inspectionNonHomeObjects.get(j).getObjectName();
                                }
                            }
                        }

                        layout.setObjectIds(strObjectIds);
                        layout.setObjectName(strObjectName);

                        layout.setInspectionId(inspectionNonHomeLayout.getInspectionId());

                        layout.setOffline(inspectionNonHomeLayout.getIsOffline());

                        list.add(layout);

                    }
                }
            } else {
                ArrayList<InspectionHomeLayout> inspectionHomeLayouts = (ArrayList<InspectionHomeLayout>)
                        AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(inspectionId);
                if (inspectionHomeLayouts != null) {
                    for (int i = 0; i < inspectionHomeLayouts.size(); i++) {
                        InspectionHomeLayout inspectionHomeLayout = inspectionHomeLayouts.get(i);

                        ArrayList<InspectionHomeObjectLayout> inspectionHomeObjects =
                                (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao()
                                        .getInspectionHomeObjectListLayoutFromInspectionID(inspectionHomeLayout.getInspectionId(), inspectionHomeLayout.getLayoutId());
                        layout = new Layout();
                        layout.setLayoutId(inspectionHomeLayout.getLayoutId());

                        layout.setLayoutName(inspectionHomeLayout.getLayoutName());

                        layout.setNoOfObjects(inspectionHomeLayout.getNoOfObjects());

                        // Same comma joining and skipping as in the non-house branch.
                        strObjectIds = "";
                        strObjectName = "";
                        for (int j = 0; j < inspectionHomeObjects.size(); j++) {
                            if (!isValueNull(inspectionHomeObjects.get(j).getObjectIds())) {
                                if (strObjectIds.isEmpty()) {
                                    strObjectIds = inspectionHomeObjects.get(j).getObjectIds();
                                    strObjectName = inspectionHomeObjects.get(j).getObjectName();
                                } else {
                                    strObjectIds = strObjectIds + "," + inspectionHomeObjects.get(j).getObjectIds();
                                    strObjectName = strObjectName + "," + inspectionHomeObjects.get(j).getObjectName();
                                }
                            }
                        }

                        layout.setObjectIds(strObjectIds);
                        layout.setObjectName(strObjectName);

                        layout.setInspectionId(inspectionHomeLayout.getInspectionId());

                        layout.setOffline(inspectionHomeLayout.getIsOffline());

                        list.add(layout);

                    }
                }
            }
            switchContentToLayoutFragment(list);
        }
    }

    /**
     * Switch to the Layouts screen of the inspection.
     */

    private void switchContentToLayoutFragment(ArrayList<Layout> list) {
        // Repeats the house or non-house choice from the template, defaulting to house when no
        // template is stored, and opens PropertyLayoutsFragment for this inspection.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        Templete template = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData
                .getTemplateId()));
        boolean isLayoutHouse;
        if (template != null) {
            isLayoutHouse = !template.getIsHouseLayout().equalsIgnoreCase("0");
        } else {
            isLayoutHouse = true;
        }
        ((MainFragmentActivity) getActivity()).switchContent(PropertyLayoutsFragment.newInstance(isLayoutHouse, "false", String.valueOf(inspectionId)), true, String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
    }

    /*-------------------------------------------------------------------------------------------------------------------------
     *Image Area
     *----------------------------------------------------------------------------------------------------------------------*/

    /*
    * To set the image in image view
    * @param imagePath for which the image is to be set
    * */
    public void setImage(String imagePath) {
        // Does nothing unless the fragment is attached and propertyInfo exists, and in that case
        // the path is not kept. Otherwise the path becomes the record's picture, and the image
        // with its rotate controls replaces the add button. Glide then loads the file with a color
        // placeholder and no animation.
        if (getActivity() != null && propertyInfo != null) {
            propertyInfo.setPropertyImage(imagePath);
            imageView.setVisibility(View.VISIBLE);
            linRotate.setVisibility(View.VISIBLE);
            llAddImage.setVisibility(View.GONE);
            imageView.invalidate();

            Glide.with(getActivity())
                    .load(imagePath)
                    .placeholder(R.color.caldroid_middle_gray)
                    .dontAnimate()
                    .into(imageView);
            // Both rotate listeners are set again on every call, replacing any set before.
            icRotateLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateImage(false);
                }
            });

            icRotateRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rotateImage(true);
                }
            });
        }
    }

    /**
     * Current on-screen rotation of the picture in degrees. Within this class it stays a multiple
     * of 90 between -360 and 360; right turns subtract 90 and left turns add 90.
     */
    int angle = 0;

    public void angleSetup() {
        // Returns the picture to no rotation, in the stored angle as well as on screen.
        angle = 0;
        rotateView(imageView, angle);
    }

    private void rotateView(View view, int angle) {
        // Animating from 0 to the target angle with zero duration applies the rotation at once and
        // makes it absolute, so the view shows exactly that angle whatever it showed before.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, angle);
        animator.setDuration(0); // set animation duration zero because we want imediate effect
        animator.start();
    }

    private void rotateImage(boolean isRight) {
        // At a full turn the count restarts a quarter turn further on. Four left turns reach 360
        // and a fifth gives 90 instead of 450; a right turn from 360 gives -90, the same position
        // as 270.
        if (angle == 360 || angle == -360) {
            if (isRight)
                angle = -90;
            else
                angle = 90;
        } else {
            if (isRight)
                angle = angle - 90;
            else
                angle = angle + 90;
        }

        rotateView(imageView, angle);
    }


    public String saveRotateImage() {
        // Rotates the bitmap currently shown by angle degrees and saves it under a name built from
        // the current time; EditorUtility.saveImage's return value becomes the new picture path.
        // The drawable must be a BitmapDrawable for the cast to succeed. Positive degrees turn
        // clockwise both for a View rotation and for Matrix.postRotate, so the saved file matches
        // what is on screen.
        imageView.invalidate();
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        final String path = "ROTATED_IMAGE" + System.currentTimeMillis() + ".jpg";
        Log.d("dsds", "dssdds");

        return EditorUtility.saveImage(rotateBitmap, path);
    }

    //    Image From Action Sheet .................
    private void openActionSheet() {
        if (getActivity() != null) {
            // Offers camera and gallery in that order, plus cancel. That order fixes the indexes
            // handled in onOtherButtonClick, with this fragment as the listener.
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle(getString(R.string.cancel))
                    .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is camera and index 1 gallery; cancel is not one of the other buttons, so it
        // leaves the previous choice unchanged.
        if (index == 0) {
            fromPicSelection = 1;
            getPhotoFromSelection();
        } else if (index == 1) {
            fromPicSelection = 2;
            getPhotoFromSelection();
        }
    }

    /*
    * check the permission for camera and external storage from android marshmallow on
    * else get img from camera or gallery directly
    * */
    private void getPhotoFromSelection() {
        // Without a choice nothing happens. From API 23 on, camera and storage access need runtime
        // permission, so the activity is asked for the permission matching the choice; older
        // versions go straight to checkSelection.
        if (fromPicSelection == 0)
            return;

        if (getActivity() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fromPicSelection == 1) {
                    ((MainFragmentActivity) getActivity()).requestCameraPermission();
                } else {
                    ((MainFragmentActivity) getActivity()).requestReadExternalStoragePermission();
                }
            } else {
                checkSelection();
            }
        }
    }

    /*
    * check user selection either camera or gallery, then open the gallery or the camera if available
    * */
    public void checkSelection() {
        if (getActivity() != null) {
            // Any value other than 2 is treated as camera; a device without a camera gets an alert
            // instead.
            if (fromPicSelection == 2) {
                getFromGallery();
            } else {
                if (Utility.isCameraAvailable(getActivity())) {
                    getFromCamera();
                } else {
                    Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
                }
            }
        }
    }

    private void getFromCamera() {
        if (getContext() != null) {
            // Hands the capture to ImageFilePath.takePicture for this inspection's ID.
            ImageFilePath.takePicture(getContext(), inspectionId,
                    new ImageFilePath.OnImageChosen() {
                        @Override
                        public void onImageChosen(String path) {

                        }
                    }, false);
        }
    }

    /*
    * get image from the gallery
    * */
    private void getFromGallery() {
        if (getContext() != null) {
            // Hands the gallery pick to ImageFilePath.choosePicture for this inspection's ID.
            ImageFilePath.choosePicture(getContext(), inspectionId,
                    false, new ImageFilePath.OnImageChosen() {
                        @Override
                        public void onImageChosen(String path) {
                        }
                    });
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean b) {

    }

    private TextWatcher edtOwnerPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Rewrites the whole field with the formatted number on each change. Clearing the
            // field and then appending the text leaves the cursor at the end of the new value.
            String str = edtOwnerPhone.getText().toString().trim();
            str = formatPhoneNumberEditText(str);

            if (!isValueNull(str)) {
                edtOwnerPhone.setText("");
                edtOwnerPhone.append(str);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher edtSitePhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same formatting as the owner phone watcher, applied to the site contact phone.
            String str = edtSitePhone.getText().toString().trim();
            str = formatPhoneNumberEditText(str);

            if (!isValueNull(str)) {
                edtSitePhone.setText("");
                edtSitePhone.append(str);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher edtTenantPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same formatting as the owner phone watcher, applied to the tenant phone.
            String str = edtTenantPhone.getText().toString().trim();
            str = formatPhoneNumberEditText(str);

            if (!isValueNull(str)) {
                edtTenantPhone.setText("");
                edtTenantPhone.append(str);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    OnItemSelected onGetLayoutItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object data) {
            // Progress is cancelled for every outcome; only a non-null result goes on to
            // setListData and the Layouts screen.
            Utility.cancelProgress();
            if (data != null) {
                setListData();
            }
        }
    };

    /**
     * Shows the locally stored Property Information, or leaves the screen
     * when none is available for an inspection that is not new.
     */
    OnItemSelected onGetPropertyInfoItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object data) {
            // Nothing happens while the fragment is detached. The record is read from the database
            // rather than taken from the reply, so any local edits kept by
            // getPropertyInfoRequestCompleted are what the screen shows.
            if (getContext() != null) {
                if (data != null) {
                    propertyInfo = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));
                    if (propertyInfo != null) {
                        initControls();
                    } else {
                        InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);

                        if (getActivity() != null && inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("0")) {
                            ((MainFragmentActivity) getActivity()).goBack();
                        }
                    }
                } else {
                    InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);

                    if (getActivity() != null && inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("0")) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                }
                if (propertyInfo == null)
                    propertyInfo = new PropertyInformation();
            }
        }
    };

    OnItemSelected onSubmitPropertyInfoItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object data) {
            // After a successful submit, a synced inspection (status "2") fetches its layouts from
            // the server before moving on. An unsynced one cancels progress and goes straight to
            // the next screen through checkWhetherInformationIscypassOrNot. A null result only
            // cancels progress, leaving the user on this screen.
            if (getContext() != null) {
                if (data != null) {
                    boolean isSynced = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId).getStatus().equalsIgnoreCase("2");

                    if (isSynced) {
                        callGetLayoutByPropertyWS();
                    } else {
                        Utility.cancelProgress();
                        checkWhetherInformationIscypassOrNot();
                    }
                } else {
                    Utility.cancelProgress();
                }
            }
        }
    };
}
