/*
 * Loads an existing inspection's order form, spreads it across the child form sections, decides
 * which fields and actions the signed-in user may use, and posts the edited form back.
 * onViewCreated fetches countries and then states for the default country. onStart runs
 * callGetOrderFormDetail, which fetches services first; that callback fetches the order form, and
 * its callback calls setOrderFromDetails. setOrderFromDetails re-runs the role, company and status
 * handlers. Those handlers share the inspection id, creator company and cancelled state, which
 * they re-read from the arguments. They also share the three isButton*Show flags, which onClick
 * reads to build the action menu. handleFormEditableAction sets those flags in onStart from the
 * arguments and the local database alone, so it runs before the server data arrives. The handlers
 * in setOrderFromDetails can overwrite what it set.
 */
package com.app.bims.ui.fragment.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.State;
import com.app.bims.api.models.getInspections.ClsInspection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.api.models.orderform.completedinspections.CompletedInspectionListing;
import com.app.bims.api.models.orderform.contactlisting.Contact;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.api.models.orderform.services.Service;
import com.app.bims.api.models.orderform.statustype.StatusType;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Templete;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.editorderform.ReScheduleInspection;
import com.app.bims.ui.fragment.inspection.InspectionAddressFragment;
import com.app.bims.ui.fragment.inspection.InspectionInfoFragment;
import com.app.bims.ui.fragment.inspection.PropertyInformationFragment;
import com.app.bims.ui.fragment.inspection.PropertyLayoutsFragment;
import com.app.bims.ui.fragment.orederform.ClientInformationCustomClass;
import com.app.bims.ui.fragment.orederform.DateAndTimeInspectionCustomClass;
import com.app.bims.ui.fragment.orederform.ExistingClientCustomClass;
import com.app.bims.ui.fragment.orederform.OwnerInfoCustomClass;
import com.app.bims.ui.fragment.orederform.PropertyDetailsCustomClass;
import com.app.bims.ui.fragment.orederform.RealEstateAgentClass;
import com.app.bims.ui.fragment.orederform.SiteContactCustomClass;
import com.app.bims.ui.fragment.orederform.TenantInfoCustomClass;
import com.app.bims.utility.SyncAllData;
import com.app.bims.utility.SyncMasterOnlyData;
import com.baoyz.actionsheet.ActionSheet;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements KeyInterface so that fragment tag constants such as EDIT_ORDER_FORM_FRAGMENT and
 * INSPECTION_ADDRESS_FRAGMENT can be used unqualified. Callers should create it through
 * newInstance so that every argument key the lifecycle methods read is present.
 */
public class EditOrderFormFragment extends Fragment implements KeyInterface {

    /**
     * ButterKnife fills these bound views in onCreateView. Any method that touches them, including
     * the handlers reached from onStart and from network callbacks, relies on the view having been
     * created first.
     */
    @Bind(R.id.clientInformation)
    ClientInformationCustomClass clientInformation;
    @Bind(R.id.realEstateAgent)
    RealEstateAgentClass realEstateAgent;
    @Bind(R.id.dateAndTimeInspection)
    DateAndTimeInspectionCustomClass dateAndTimeInspection;
    @Bind(R.id.propertyDetails)
    PropertyDetailsCustomClass propertyDetails;
    @Bind(R.id.ipOwnerInfo)
    OwnerInfoCustomClass ownerInfo;
    @Bind(R.id.ipSiteContact)
    SiteContactCustomClass siteContact;
    @Bind(R.id.ipTenantInfo)
    TenantInfoCustomClass tenantInfo;
    @Bind(R.id.ipReScheduleInspection)
    ReScheduleInspection reScheduleInspection;
    @Bind(R.id.scrollToTopView)
    ScrollToTopClass scrollToTopView;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.existingClient)
    ExistingClientCustomClass existingClient;
    /**
     * Root of the subtree that disableViews walks recursively to grey out or re-enable every leaf
     * view in the form at once.
     */
    @Bind(R.id.linDisableViews)
    LinearLayout linDisableViews;
    /**
     * These three flags do not change any view directly. onClick reads them when the on-the-go
     * button is tapped to decide which of the Perform, Save and Cancel options to offer.
     */
    boolean isButtonCancelInspectionShow = false;
    boolean isButtonSaveInspectionShow = false;
    boolean isButtonPerfomInspectionShow = false;
    /**
     * Public, and filled from the "orderFormId" argument in callGetOrderFormDetail. It is later
     * copied onto the outgoing form in saveOrderForm when it is non-null.
     */
    public String orderFormId;
    /**
     * Service ids string that the service section writes through setStrServices. saveOrderForm
     * sends it unchanged as the form's service id.
     */
    private String strServices = "";
    /**
     * States of the country loaded by callGetStatesWS. saveOrderForm matches state names against
     * this list, ignoring case, to recover state ids when no State object was selected.
     */
    private ArrayList<State> stateListWs = new ArrayList<>();
    private ArrayList<Country> countryList = new ArrayList<>();
    /**
     * Country selections for the hiring person, the agent and the inspection site.
     * callGetCountriesWS sets all three to the second country in the list. The country dialogs and
     * the order-form data replace them later.
     */
    private Country selectedCountryHiringPerson;
    private Country selectedCountryAgent;
    private Country selectedCountryInspection;
    /**
     * Completed inspection picked in showCompletedInspectionsDialog. It is null when the
     * placeholder row is chosen or when a contact is set through setContactDetails.
     */
    private CompletedInspectionListing selectedCompletedInspection;
    private State selectedStateHiringPerson;
    /**
     * Keeps each service's selected flag. When callGetServicesOrderFormWS reloads the list, it
     * carries the flags over by matching service id.
     */
    private List<Service> servicesList = new ArrayList<>();
    private ArrayList<StatusType> statusList = new ArrayList<>();
    /**
     * Inspector rows from the order form response, or from setInspectorList. saveOrderForm turns
     * the selected rows into comma-separated id and rate strings.
     */
    private List<InspectorDetail> inspectorList = new ArrayList<>();
    private List<UserDetail> userList = new ArrayList<>();
    private OrderFormDetail orderFormDetail;
    /**
     * Resolved again from the arguments by many of the handlers. It holds whichever source each
     * handler read last: the id string, or the ClsInspection id.
     */
    private String inspectionId;
    private String inspectionCreatorCompanyId;
    /**
     * Set true only when a ClsInspection argument has status "3". When the fragment was opened
     * with a non-empty id string, no ClsInspection is read and the value stays false.
     */
    private boolean isCancelledInspection = false;
    private State selectedStateInspection;

    /**
     * Builds the argument bundle that every lifecycle method reads. The "orderFormId" key is
     * stored only when it is non-null, and callGetOrderFormDetail loads nothing without it. The
     * ClsInspection is stored as a Serializable, so it must implement Serializable.
     */
    public static EditOrderFormFragment newInstance(String inspectionId, ClsInspection inspectionData, boolean isUnscheduled, boolean isFromMenu, String orderFormId, boolean showSearchAddress, String inspectionCreatorCompanyId) {
        EditOrderFormFragment editOrderFormFragment = new EditOrderFormFragment();
        Bundle args = new Bundle();
        if (orderFormId != null) {
            args.putString("orderFormId", orderFormId);
        }
        args.putString("inspection_id_bundle", inspectionId);
        args.putSerializable("inspection_data", inspectionData);
        args.putBoolean("is_Unscheduled", isUnscheduled);
        args.putBoolean("isFromMenu", isFromMenu);
        args.putBoolean("showSearchAddress", showSearchAddress);
        args.putString("inspection_creator_company_id", inspectionCreatorCompanyId);
        editOrderFormFragment.setArguments(args);
        return editOrderFormFragment;
    }

    /**
     * Runs each time the fragment becomes visible, including on return from the back stack. Each
     * run resets the header and reloads the services and order form from the server. The activity
     * is cast to MainFragmentActivity, so this fragment must be hosted there.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(EDIT_ORDER_FORM_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.inspection_details));
        activity.hideAllHeaderItems();
        // This call starts asynchronous requests. The synchronous handleFormEditableAction below
        // therefore sets the first field and button state from local data, and setOrderFromDetails
        // later applies the server-based rules on top of it.
        callGetOrderFormDetail();

        if (getArguments() != null) {
            handleFormEditableAction();
        }

        // Shows the menu icon only when the fragment was opened from the menu; otherwise it shows
        // the back icon. The drawer is closed in both branches.
        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            activity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        } else {
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
            activity.setBackIconVisible(true);
        }
    }

    /**
     * Decides the first editable state from the role, the launch arguments and the locally stored
     * inspection. Roles other than "6" get a fully editable form when the inspection is new or
     * unscheduled. Otherwise only the scheduling fields are locked, and a cancelled inspection
     * unlocks everything again. Role "6", which the log labels inspector, gets the whole form
     * disabled. It then sets the perform flag and passes the creator company to the date and time
     * section.
     */
    private void handleFormEditableAction() {
        ClsInspection clsInspection = null;
        // When a non-empty id string was passed, clsInspection stays null. Every clsInspection
        // test below is then skipped, so only the database row and the "is_Unscheduled" flag
        // decide the outcome.
        if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
            inspectionId = getArguments().getString("inspection_id_bundle");
            inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");
        } else {
            if (getArguments().containsKey("inspection_data")) {
                clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                if (clsInspection != null) {
                    inspectionId = String.valueOf(clsInspection.getId());
                    inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    isCancelledInspection = clsInspection.getStatus().equals("3");
                }
            }
        }

        // Room lookup by id. It can return null when the inspection is not stored locally, which
        // is why each later use is preceded by a null test.
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        if (!ApplicationBIMS.getRoleId().equalsIgnoreCase("6")) {
            // Any one of these makes the form fully editable: the "is_Unscheduled" argument, a
            // local status "0", or a ClsInspection with status "0" and the all-zero date
            // "0000-00-00 00:00:00". For example, a local row with status "1" and no unscheduled
            // flag takes the else branch and locks scheduling.
            if (getArguments().getBoolean("is_Unscheduled") || (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("0")) || (clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("0") && clsInspection.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00")) || (clsInspection != null && inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("0"))) {
                makeAllFieldEnabled(inspectionData, clsInspection);
                Log.e("EditOrderForm", "Inspection is new, unscheduled or date & time invalid.");

            } else {
                Log.e("EditOrderForm", "Inspection is in progress or completed.");
                //In Progress or Completed so Lock scheduling
                makeRunningInspectionFieldDisabled(inspectionData, clsInspection);
                if ((inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2")) || (clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("2"))) {
                    Log.e("EditOrderForm", "Inspection is completed.");
                    //completed
                    isButtonCancelInspectionShow = false;
                } else {
                    //in progress
                    Log.e("EditOrderForm", "Inspection is in progress.");
                }
            }

            // Runs after the branch above, so a cancelled inspection (ClsInspection status "3")
            // ends up fully editable even if its scheduling was just locked.
            if (isCancelledInspection) {
                makeAllFieldEnabled(inspectionData, clsInspection);
                isButtonCancelInspectionShow = false;
            }
        } else {
            Log.e("EditOrderForm", "Login user is inspector.");
            // With both arguments false, disableViews greys out every leaf view except
            // btnCancelInspection, and the date and time section is fully locked with prices
            // hidden.
            makeAllFieldDisabled(false, false);
            isButtonCancelInspectionShow = false;
        }

        // Check for perform inspection button show or gone.
        if (getArguments().getBoolean("is_Unscheduled") || isCancelledInspection || (clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("0") && clsInspection.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00")) || (clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("2")) || (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2"))) {
            makePIBtnEnable(false);
        } else if ((clsInspection != null && clsInspection.getCanPerform().equalsIgnoreCase("1")) || (inspectionData != null && inspectionData.getCanPerform().equalsIgnoreCase("1"))) {
            makePIBtnEnable(true);
        } else {
            makePIBtnEnable(false);
        }
        // The date and time section needs the creator company id to decide its email summary view.
        // It is passed here once the id has been resolved from the arguments.
        if (dateAndTimeInspection != null) {
            dateAndTimeInspection.setInspectionCreatorCompanyId(inspectionCreatorCompanyId);
            dateAndTimeInspection.handleEmailSummaryView(true, inspectionCreatorCompanyId);
        }
    }

    /**
     * Receives Places Autocomplete results. The request code selects the section that receives the
     * place name and coordinates: 123 goes to the client section, 126 to the agent section and 124
     * to the property section. Other successful codes are only logged. Error results log the
     * status message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            Log.e("BIMS", "Place: " + place.getName() + ", " + place.getId());

            if (requestCode == 123) {
                clientInformation.getMyAddress(place.getName(), place.getLatLng().latitude, place.getLatLng().longitude);
            } else if (requestCode == 126) {
                realEstateAgent.getMyAddress(place.getName(), place.getLatLng().latitude, place.getLatLng().longitude);

            } else if (requestCode == 124) {
                // A new property address first resets the client section's address-inspected state
                // and clears the current property details. This stops fields from the previous
                // address from mixing with the new place.
                clientInformation.setAddressInSpectedFalse(true);
                propertyDetails.clearPropertyDetail();
                propertyDetails.getMyAddress(place.getName(), place.getLatLng().latitude, place.getLatLng().longitude);
            }

        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            Status status = Autocomplete.getStatusFromIntent(data);
            Log.e("BIMS", status.getStatusMessage());

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // The user canceled the operation.
            Log.e("BIMS", "User cancelled the operation.");
        }
    }


    /**
     * Enables every leaf view under linDisableViews except the amount field, which keeps its
     * current state. It also unlocks the date and time section and offers Save. Both branches
     * below leave the cancel flag false. Only the cancel handlers called from setOrderFromDetails
     * can raise it.
     */
    private void makeAllFieldEnabled(InspectionData inspectionData, ClsInspection clsInspection) {
        //Allow all field data as editable.
        disableViews(false, linDisableViews, false, false);
        dateAndTimeInspection.makeAllFieldDisabled(false);
        dateAndTimeInspection.makeUserListFieldDisabled(false);
        dateAndTimeInspection.hideRatesPricesInformation(false);
        isButtonSaveInspectionShow = true;

        // Check for cancel inspection button show or gone.
        if ((!isCancelledInspection && inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("2")) || (clsInspection != null && !clsInspection.getStatus().equalsIgnoreCase("2"))) {
            isButtonCancelInspectionShow = false;
        } else {
            isButtonCancelInspectionShow = false;
        }
    }

    /**
     * Unlike makeAllFieldEnabled, this leaves the general form views alone. It asks only the date
     * and time section to lock the fields a running inspection may not change, and it still offers
     * Save.
     */
    private void makeRunningInspectionFieldDisabled(InspectionData inspectionData, ClsInspection clsInspection) {
        //Not Allow Scheduling information as editable.
        dateAndTimeInspection.makeRunningInspectionFieldDisabled(true);
        dateAndTimeInspection.hideRatesPricesInformation(false);
        isButtonSaveInspectionShow = true;

        // Check for cancel inspection button show or gone.
        if (!isCancelledInspection && ((inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("2")) || (clsInspection != null && !clsInspection.getStatus().equalsIgnoreCase("2")))) {
            isButtonCancelInspectionShow = false;
        }
    }

    /**
     * checkInspectorDisabled true keeps btnSelectInspectors and btnOnTheGo usable, unlocks the
     * date and time section and offers Save. cancelDisabled true also greys btnCancelInspection.
     * The shown calls are (false, false) for role "6" in handleFormEditableAction, (false, true)
     * for roles "6" and "8" and for vendors with request type "1", and (true, true) for other
     * vendors.
     */
    private void makeAllFieldDisabled(boolean checkInspectorDisabled, boolean cancelDisabled) {
        //Not Allow Scheduling information as editable.
        disableViews(true, linDisableViews, checkInspectorDisabled, cancelDisabled);
        if (checkInspectorDisabled) {
            dateAndTimeInspection.makeAllFieldDisabled(false);
            dateAndTimeInspection.makeUserListFieldDisabled(false);
            dateAndTimeInspection.hideRatesPricesInformation(false);
        } else {
            dateAndTimeInspection.makeAllFieldDisabled(true);
            dateAndTimeInspection.makeUserListFieldDisabled(true);
            dateAndTimeInspection.hideRatesPricesInformation(true);
        }

        if (checkInspectorDisabled) {
            isButtonSaveInspectionShow = true;
        } else {
            isButtonSaveInspectionShow = false;
        }
        // This block resolves the inspection again from the arguments and database, with the same
        // side effects on inspectionId, inspectionCreatorCompanyId and isCancelledInspection as
        // the other handlers.
        ClsInspection clsInspection = null;
        if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
            inspectionId = getArguments().getString("inspection_id_bundle");
            inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");

        } else {
            if (getArguments().containsKey("inspection_data")) {
                clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                if (clsInspection != null) {
                    inspectionId = String.valueOf(clsInspection.getId());
                    inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    isCancelledInspection = clsInspection.getStatus().equals("3");
                }
            }
        }

        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

        // Both branches set the cancel flag false. After this method the flag stays false until
        // handleCancelInspectionBtnForSameCompanyUsers runs.
        if (!isCancelledInspection && ((inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("2")) || (clsInspection != null && !clsInspection.getStatus().equalsIgnoreCase("2")))) {
            isButtonCancelInspectionShow = false;
        } else {
            isButtonCancelInspectionShow = false;
        }

    }

    /**
     * Walks the view tree depth-first and changes only leaf views; ViewGroups themselves are never
     * disabled. A disabled leaf gets alpha 0.5 and an enabled one alpha 1.0. For example, with
     * disable true, cancelDisabled false and checkInspectorDisabled true, btnOnTheGo stays at 1.0
     * and enabled, btnCancelInspection is left as it was, and every other leaf is greyed and
     * disabled.
     */
    private void disableViews(boolean disable, ViewGroup layout,
                              boolean checkInspectorDisabled, boolean cancelDisabled) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                // The recursion makes sure leaves inside nested layouts, including the custom
                // section views when they are ViewGroups, are reached with the same flags.
                disableViews(disable, (ViewGroup) child, checkInspectorDisabled, cancelDisabled);
            } else {
                if (disable) {
                    if (cancelDisabled) {
                        // When the cancel button is also being disabled, only the inspector-select
                        // and on-the-go buttons can stay active, and only if
                        // checkInspectorDisabled is set.
                        if (checkInspectorDisabled && (child.getId() == R.id.btnSelectInspectors || child.getId() == R.id.btnOnTheGo)) {
                            child.setAlpha((float) 1.0);
                            child.setEnabled(true);
                        } else {
                            child.setAlpha((float) 0.5);
                            child.setEnabled(false);
                        }


                    } else {
                        // Without cancelDisabled, the cancel button is skipped entirely, so it
                        // keeps whatever enabled state and alpha it already had.
                        if (child.getId() != R.id.btnCancelInspection) {
                            if (checkInspectorDisabled && (child.getId() == R.id.btnSelectInspectors || child.getId() == R.id.btnOnTheGo)) {
                                child.setAlpha((float) 1.0);
                                child.setEnabled(true);
                            } else {
                                child.setAlpha((float) 0.5);
                                child.setEnabled(false);
                            }
                        }
                    }

                } else {
                    // On the enabling path the amount field is skipped, so it keeps its current
                    // enabled state and alpha rather than being re-enabled with the rest.
                    if (child.getId() != R.id.edtAmount) {
                        child.setAlpha((float) 1.0);
                        child.setEnabled(true);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the client and property sections react to the pause as well; the other sections are
        // not notified.
        clientInformation.onPause();
        propertyDetails.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout parameters declared on the root of the layout
        // are not applied. ButterKnife must bind before onViewCreated and onStart touch any
        // section field. The analytics launch event is recorded each time the view is created.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_edit_order_form, null);
        ButterKnife.bind(this, rootView);
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyUPDATE_INSPECTION_DETAIl, AnalyticsConstant.EventAttribLAUNCH_INSPECTION_DETAIL);
        return rootView;
    }

    /**
     * Starts the load chain only when a network is available and an "orderFormId" argument exists.
     * With no network it shows the no-connection dialog and loads nothing. The creator company id
     * is resolved first because the services request is scoped by it. Services are then requested
     * with both flags false, which makes their callback go on to fetch the order form.
     */
    private void callGetOrderFormDetail() {
        if (getActivity() != null && Utility.isNetworkAvailable(getActivity())) {
            if (getArguments() != null && getArguments().containsKey("orderFormId")) {
                orderFormId = getArguments().getString("orderFormId");
                if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
                    inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");
                } else {
                    // In this path a ClsInspection argument is the only other source of the
                    // company id. The null test on the stored value keeps the cast object from
                    // being dereferenced when it is absent.
                    if (getArguments() != null && getArguments().containsKey("inspection_data") && getArguments().getSerializable("inspection_data") != null) {
                        ClsInspection clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                        inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    }
                }
                callGetServicesOrderFormWS(false, false);
            }
        } else {
            Utility.openInternetConnectionAlertDialog((MainFragmentActivity) getActivity(), getString(R.string.no_connection));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initControls();
        // Places is initialized at most once per process, before any section can start an
        // autocomplete request that onActivityResult later handles.
        if (!Places.isInitialized()) {
            Places.initialize(requireActivity(), "YOUR_PLACES_API_KEY");
        }
    }

    private void initControls() {
        // The search-address option reaches the client section only when the argument is present
        // and true, so the section's default is kept otherwise.
        if (getArguments() != null && getArguments().containsKey("showSearchAddress") && getArguments().getBoolean("showSearchAddress")) {
            clientInformation.setShowSearchAddress(getArguments().getBoolean("showSearchAddress"));
        }
        scrollToTopView.setData(this, scrollView);
        // Countries are requested with a progress bar. Their callback then requests states, so
        // both lists arrive after the view exists but independently of the order form chain.
        callGetCountriesWS(true);
        setUpContextToAllView();
    }

    /**
     * Gives each section a reference to this fragment so it can call back into the public methods
     * here, such as the dialogs, scrollToView and clearAllEdtFocus. The boolean each receives is
     * passed as it stands.
     */
    private void setUpContextToAllView() {
        existingClient.setContext(this);
        clientInformation.setContext(this, true);
        realEstateAgent.setContext(this, false);
        propertyDetails.setContext(this);
        ownerInfo.setContext(this, true);
        siteContact.setContext(this, true);
        tenantInfo.setContext(this, true);
        dateAndTimeInspection.setContext(this, true);
    }

    /**
     * Builds the action list in a fixed order from the three isButton*Show flags. A single option
     * runs directly; otherwise an ActionSheet lists the options. If no flag is set, the sheet
     * shows only its cancel button. Options are recognized by their label text, so each label must
     * match between the add calls and the comparisons.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btnOnTheGo) {
            ArrayList<String> arrOption = new ArrayList<>();

            if (isButtonPerfomInspectionShow) {
                arrOption.add("Perform Inspection");
            }
            if (isButtonSaveInspectionShow) {
                arrOption.add("Save Inspection");
            }
            if (isButtonCancelInspectionShow) {
                arrOption.add("Cancel Inspection");
            }
            if (arrOption.size() == 1) {

                if (arrOption.get(0).equalsIgnoreCase("Perform Inspection")) {
                    performInspection();
                }

                if (arrOption.get(0).equalsIgnoreCase("Save Inspection")) {
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyUPDATE_INSPECTION_DETAIl, AnalyticsConstant.EventAttribON_TAP_SAVE_INSPECTION_DETAIL);

                    // Saving from this button is refused while the to-be-determined checkbox is
                    // ticked; an alert asks for scheduling instead. An allowed save sends status
                    // "-1".
                    if (!dateAndTimeInspection.isChkTbdChecked()) {
                        saveOrderForm(String.valueOf(-1));
                    } else {
                        Utility.openAlertDialog(getActivity(), getString(R.string.must_be_scheduled_on_the_go), 0, true);
                    }
                }

                if (arrOption.get(0).equalsIgnoreCase("Cancel Inspection")) {
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyUPDATE_INSPECTION_DETAIl, AnalyticsConstant.EventAttribON_TAP_CANCEL_INSPECTION);
                    cancelInspection();
                }
            } else {
                // The sheet receives the labels in arrOption order, so the index from
                // onOtherButtonClick can be used directly on arrOption.
                String[] array = arrOption.toArray(new String[arrOption.size()]);
                ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                        .setCancelButtonTitle(getString(R.string.cancel))
                        .setOtherButtonTitles(array)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {

                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                                if (arrOption.get(index).equalsIgnoreCase("Perform Inspection")) {
                                    performInspection();
                                }

                                if (arrOption.get(index).equalsIgnoreCase("Save Inspection")) {
                                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyUPDATE_INSPECTION_DETAIl, AnalyticsConstant.EventAttribON_TAP_SAVE_INSPECTION_DETAIL);

                                    if (!dateAndTimeInspection.isChkTbdChecked()) {
                                        saveOrderForm(String.valueOf(-1));
                                    } else {
                                        Utility.openAlertDialog(getActivity(), getString(R.string.must_be_scheduled_on_the_go), 0, true);
                                    }
                                }

                                if (arrOption.get(index).equalsIgnoreCase("Cancel Inspection")) {
                                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyUPDATE_INSPECTION_DETAIl, AnalyticsConstant.EventAttribON_TAP_CANCEL_INSPECTION);
                                    cancelInspection();
                                }
                            }
                        }).show();
            }
        }
    }

    /**
     * Refreshes the inspections through SyncMasterOnlyData before deciding, so the status and
     * flags come from the server rather than a stale local row. It expects the row for
     * inspectionId to be in the local database after the refresh. A row with status "0" must also
     * pass the purchase check, otherwise an alert with code 111 is shown; any other status goes
     * straight to redirectFragment.
     */
    private void performInspection() {
        //First sync only that inspection whose perform inspection button click
        // not like all pending inspections.
        SyncMasterOnlyData syncMasterOnlyData = new SyncMasterOnlyData(getActivity());
        syncMasterOnlyData.callGetAllInspectionWS(false, true, false, 4, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {

                InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
                if (inspectionData.getStatus().equalsIgnoreCase("0")) {
                    if (checkForInspectionsPurchaseValidation(inspectionData)) {
                        redirectFragment(inspectionData);
                    } else {
                        Utility.openAlertDialog(getContext(), getContext().getString(R.string.perform_inspection_count_zero), 111, true);
                    }
                } else {
                    redirectFragment(inspectionData);
                }
            }
        });
    }

    /**
     * Reads the JSON stored under "pre_purchase_inspections_details" and picks the entry whose
     * company id equals the inspection's creator company id, trimmed. No stored data or no
     * matching entry gives false. With payment type "1" the prevention option decides. Option "1"
     * uses the date and count check. Option "2" allows at once when a card is on file and
     * otherwise uses the date and count check. Option "0" uses the trial check, and any other
     * option gives false. Any other payment type uses the date and count check.
     */
    private boolean checkForInspectionsPurchaseValidation(InspectionData connectionData) {
        String preData = ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details");
        Gson gson = new Gson();
        Data data = gson.fromJson(preData, Data.class);
        PrePurchasedInspectionsDetail prePurchasedData = null;
        if (data != null) {
            // The first matching company wins; later entries with the same company id are ignored.
            for (PrePurchasedInspectionsDetail prePurchasedInspectionsDetail : data.getPrePurchasedInspectionsDetails()) {
                if (prePurchasedInspectionsDetail.getCompanyId().equals(String.valueOf(connectionData.getInspectionCreatorCompanyId()).trim())) {
                    prePurchasedData = prePurchasedInspectionsDetail;
                    break;
                }
            }

            if (prePurchasedData != null) {
                if (prePurchasedData.getPayment_type().equals("1")) {
                    if (prePurchasedData.getAccountPreventionOption().equalsIgnoreCase("1")) {
                        return checkForExpirationDateRemainingInspections(prePurchasedData);
                    } else if (prePurchasedData.getAccountPreventionOption().equalsIgnoreCase("2")) {
                        if (prePurchasedData.getIsCardDetailAvailable() == 1) {
                            return true;
                        } else {
                            return checkForExpirationDateRemainingInspections(prePurchasedData);
                        }
                    } else if (prePurchasedData.getAccountPreventionOption().equalsIgnoreCase("0")) {
                        return checkForTrialPeriod(prePurchasedData);
                    } else {
                        return false;
                    }
                } else {
                    return checkForExpirationDateRemainingInspections(prePurchasedData);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Both dates are parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone. A parse failure
     * leaves a bound at 0. A failed end date makes the check fail, because the current value is
     * never at or before 0. A failed start date lets the start test pass. Inside the window, the
     * result still needs a remaining count above 0, so one remaining gives true and zero gives
     * false.
     */
    private boolean checkForExpirationDateRemainingInspections(PrePurchasedInspectionsDetail prePurchasedData) {
        long subscriptionEndDate = 0;
        long subscriptionStartDate = 0;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            df.setTimeZone(TimeZone.getDefault());
            subscriptionStartDate = df.parse(prePurchasedData.getPrePurchasedInspectionsStartDate()).getTime();
            subscriptionEndDate = df.parse(prePurchasedData.getPrePurchasedInspectionsExpirationDate()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) <= subscriptionEndDate && Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) >= subscriptionStartDate && prePurchasedData.getRemainingInspections() > 0;
    }


    /**
     * Trial status "0" passes only when a subscription id is present. Status "1" passes while the
     * current value is at or before the trial end and trial inspections remain. Otherwise it falls
     * back to the subscription id. An unparsable trial end stays 0 and counts as expired. Any
     * other trial status gives false.
     */
    private boolean checkForTrialPeriod(PrePurchasedInspectionsDetail prePurchasedData) {
        if (prePurchasedData.getTrialStatus().equalsIgnoreCase("0")) {
            if (!Utility.isValueNull(prePurchasedData.getStripeSubscriptionId())) {
                return true;
            }
        } else if (prePurchasedData.getTrialStatus().equalsIgnoreCase("1")) {
            long trialEndDate = 0;
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                df.setTimeZone(TimeZone.getDefault());
                trialEndDate = df.parse(prePurchasedData.getTrialEndDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) <= trialEndDate) {
                if (prePurchasedData.getRemainingInspectionInTrial() > 0) {
                    return true;
                } else {
                    if (!Utility.isValueNull(prePurchasedData.getStripeSubscriptionId())) {
                        return true;
                    }
                }
            } else {
                if (!Utility.isValueNull(prePurchasedData.getStripeSubscriptionId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chooses where to go once an inspection may be performed. A missing template or property
     * information triggers a download, or an alert when the "offline_mode" preference is set. A
     * template id equal to the master template id shows a wait alert. Otherwise status "0" or "2"
     * opens the address screen and status "1" goes through the bypass rules. Any other status
     * navigates nowhere. It returns early when the fragment is detached, which matters because it
     * also runs from network callbacks.
     */
    public void redirectFragment(InspectionData inspectionData) {
        if (getActivity() == null || getContext() == null)
            return;
        // check room template is available or not.
        Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
        // check property information is available or not.
        PropertyInformation propertyInformation = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionData.getInspectionId()));

        if (templete == null || propertyInformation == null) {
            if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                Utility.openAlertDialog(getContext(), getString(R.string.cant_download_template_due_to_offile_mode), 0, true);
            } else {
                getTemplate(inspectionData);
            }
        } else if (!Utility.isValueNull(inspectionData.getMasterTemplateId()) && String.valueOf(templete.templateId).equals(inspectionData.getMasterTemplateId())) {

            Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(inspectionData.getDateOfInspection()), "MMMM d, yyyy");
            //open alert
            Utility.openErrorAlertDialog(getContext(), getString(R.string.please_wait_a_couple_of_minutes_to_create_the_template), 0, true);
        } else {
            if (String.valueOf(inspectionData.getInspectionId()) != null) {

                String currentInspectionStatus = inspectionData.getStatus();

                if (currentInspectionStatus.equalsIgnoreCase("0") || currentInspectionStatus.equalsIgnoreCase("2")) {
                    ((MainFragmentActivity) getActivity()).switchContent(InspectionAddressFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_ADDRESS_FRAGMENT));
                } else if (currentInspectionStatus.equalsIgnoreCase("1")) {
                    bypassPropertyInformationFragmentBasedOnCondition(inspectionData);
                }
            }
        }
    }

    /**
     * Downloads the inspection details through SyncAllData and, on success, calls redirectFragment
     * again so the template and property checks run against the refreshed data. On failure the
     * callback object is cast to String and shown as the message.
     */
    private void getTemplate(InspectionData inspectionData) {
        if (getContext() == null) {
            return;
        }

        Templete previousTemplete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.parseLong(inspectionData.getTemplateId()));
        Long.parseLong(inspectionData.getTemplateId());
        if (previousTemplete != null) {
            previousTemplete.getTemplateId();
            previousTemplete.getModified();
        }
        SyncAllData syncAllData = new SyncAllData(getContext());
        syncAllData.callGetInspectionDetail(true, String.valueOf(inspectionData.getInspectionId()), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {
                    redirectFragment(inspectionData);
                } else {
                    Utility.openAlertDialog(getContext(), (String) object, 0, true);
                }
            }
        });
    }

    /**
     * Reads the inspection row again by id and chooses the first screen for a running inspection.
     * Both bypass flags "1" open the layouts screen. Only the property bypass "1" opens the
     * inspection information screen. Otherwise the property information screen opens. The house
     * layout flag is true unless a stored template exists with isHouseLayout "0", so a missing
     * template counts as a house layout.
     */
    private void bypassPropertyInformationFragmentBasedOnCondition(InspectionData inspectionData) {
        if (getContext() == null) {
            return;
        }

        InspectionData mInspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionData.getInspectionId()));
        if (mInspectionData.getBypassPropertyInformation().equals("1")) {
            if (mInspectionData.getBypassInspectionInformation().equals("1")) {
                boolean isHouseLayout = false;
                Templete templete = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(mInspectionData.getTemplateId()));
                if (templete == null || !templete.getIsHouseLayout().equalsIgnoreCase("0")) {
                    isHouseLayout = true;
                }
                if (getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).switchContent(PropertyLayoutsFragment.newInstance(isHouseLayout, "false", String.valueOf(inspectionData.getInspectionId()))
                            , true, String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
                }

            } else {
                if (getActivity() != null) {
                    ((MainFragmentActivity) getActivity()).switchContent(InspectionInfoFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_INFORMATION_FRAGMENT));
                }
            }
        } else {
            if (getActivity() != null) {
                ((MainFragmentActivity) getActivity()).switchContent(PropertyInformationFragment.newInstance(String.valueOf(inspectionData.getInspectionId())), true, String.valueOf(INSPECTION_PROPERTY_FRAGMENT));
            }
        }

    }

    /**
     * Calls the cancel API for inspectionId. On success the shared Utility.dialogClick listener is
     * set before the alert opens, so pressing its positive button goes back a screen. Both
     * callbacks reset the listener to null so a later dialog does not reuse it. A failure shows
     * the message when the object is a String or a BlankWsResponse; any other type shows nothing.
     */
    private void cancelInspection() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callCancelInspectionWS(inspectionId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {

                if (isSuccess) {

                    Utility.dialogClick = new OnDialogClick() {
                        @Override
                        public void onDialogPositiveClick(int type) {
                            Utility.dialogClick = null;
                            if (object != null && getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }

                        @Override
                        public void onDialogNegativeClick(int type) {
                            Utility.dialogClick = null;
                        }
                    };

                    Utility.openAlertDialog(getActivity(), "Inspection cancelled successfully.", 0, true);

                } else {
                    if (object instanceof String) {
                        Utility.openAlertDialog(requireActivity(), (String) object, 0, true);
                    } else if (object instanceof BlankWsResponse) {
                        BlankWsResponse response = (BlankWsResponse) object;
                        Utility.openAlertDialog(requireActivity(), response.getMessage(), 0, true);
                    }
                }
            }
        });
    }

    /**
     * Lets any section remove focus from every section's edit fields at once, since the sections
     * hold no references to each other.
     */
    public void clearAllEdtFocus() {
        clientInformation.clearEdtFocus();
        realEstateAgent.clearEdtFocus();
        propertyDetails.clearEdtFocus();
        siteContact.clearEdtFocus();
        ownerInfo.clearEdtFocus();
        tenantInfo.clearEdtFocus();
        dateAndTimeInspection.clearEdtFocus();
    }

    public OrderFormDetail getOrderFormDetail() {
        return orderFormDetail;
    }

    public void setOrderFormDetail(OrderFormDetail orderFormDetail) {
        this.orderFormDetail = orderFormDetail;
    }

    /**
     * Sections read the client contact through these getters. All three return the client
     * information section's contact details.
     */
    public Contact getClientInfoContact() {
        return clientInformation.getClientInfoContactDetails();
    }

    public Contact getOwnerContact() {
        return clientInformation.getClientInfoContactDetails();
    }

    public Contact getSiteContact() {
        return clientInformation.getClientInfoContactDetails();
    }

    /**
     * These relays let one section ask another to refresh its radio group, for example the owner
     * section triggering the tenant section.
     */
    public void checkRadGrpTenantFromOwner() {
        tenantInfo.checkRadGrpTenant();
    }

    public void checkRadGrpSiteInfo() {
        siteContact.checkRadGrpSite();
    }

    public void checkRadGrpOwnerInfo() {
        ownerInfo.checkRadGrpOwner();
    }

    public String getStrServices() {
        return strServices;
    }

    public void setStrServices(String strServices) {
        this.strServices = strServices;
    }

    /**
     * Fills every section from the loaded orderFormDetail, then re-applies the role, company and
     * status rules. Status id "2" shows the header's right icon. The inspection country and state
     * are rebuilt from the response only when their ids are present; otherwise the defaults from
     * the countries load stay. The handler order matters: the inspector-selection handler may call
     * makeAllFieldDisabled, which resets the Save and Cancel flags. The two cancel handlers run
     * last, so they have the final say on the Cancel flag.
     */
    private void setOrderFromDetails() {

        if (orderFormDetail == null || getActivity() == null) {
            return;
        }
        if (orderFormDetail.getStatusId().equalsIgnoreCase(String.valueOf(2))) {
            ((MainFragmentActivity) getActivity()).setRightIconVisible(true);
        } else {
            ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
        }

        existingClient.goneViewsOrderFromDetails();
        // Passes the current hiring-person country and state selections, which at this point are
        // the defaults from the countries load unless a contact was picked earlier.
        clientInformation.setClientInfoOrderFromDetails(orderFormDetail, selectedCountryHiringPerson, selectedStateHiringPerson);
        realEstateAgent.setAgentInfoOrderFromDetails(orderFormDetail, selectedCountryAgent);

        if (!Utility.isValueNull(orderFormDetail.getInspectionCountryId())) {
            selectedCountryInspection = new Country();
            selectedCountryInspection.setCountryId(orderFormDetail.getInspectionCountryId());
            selectedCountryInspection.setCountryName(orderFormDetail.getInspectionCountryName());
        }

        if (!Utility.isValueNull(orderFormDetail.getInspectionStateId())) {
            selectedStateInspection = new State();
            selectedStateInspection.setCountryId(orderFormDetail.getInspectionCountryId());
            selectedStateInspection.setStateId(orderFormDetail.getInspectionStateId());
            selectedStateInspection.setStateName(orderFormDetail.getInspectionStateName());
        }

        propertyDetails.setPropertyDetails(orderFormDetail, selectedCountryInspection, selectedStateInspection);
        dateAndTimeInspection.setPaymentTypeDetails(orderFormDetail);
        dateAndTimeInspection.setDataOrderFromDetails(orderFormDetail);
        ownerInfo.setOwnerInfoDetails(orderFormDetail);
        ownerInfo.setOwnerCheckBoxorderFormDetail(orderFormDetail);
        siteContact.setSiteDetails(orderFormDetail);
        siteContact.setSightDetailsAndCheckBox(orderFormDetail);
        tenantInfo.setTenanatDetails(orderFormDetail);
        tenantInfo.setCheckBox(orderFormDetail);

        //Setting visibility / state of the inspector's button
        handleInspectorSelectionBasedOnInspectionTypes();

        //Setting visibility / state of the perform inspection button.
        handlePerformInspectionBtn(orderFormDetail);

        //Setting visibility / state of the rescheduled inspection button.
        handleReScheduleInspectionBtn(orderFormDetail);

        handleSelectInspectorButton();

        //Setting visibility / state of the cancel inspection button.
        handleCancelInspectionBtn(orderFormDetail);
        handleCancelInspectionBtnForSameCompanyUsers(orderFormDetail);

    }

    /**
     * Shows the reschedule view only for role "6" users in the creator's company. The
     * ClsInspection argument must be present with status "0" (or the local row status "0"), and
     * canPerform must be "1" both there and on orderFormDetail. When the fragment was opened with
     * an id string, clsInspection is null, so the first condition fails and the view is hidden.
     */
    private void handleReScheduleInspectionBtn(OrderFormDetail orderFormDetail) {
        ClsInspection clsInspection = null;
        if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
            inspectionId = getArguments().getString("inspection_id_bundle");
            inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");

        } else {
            if (getArguments().containsKey("inspection_data")) {
                clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                if (clsInspection != null) {
                    inspectionId = String.valueOf(clsInspection.getId());
                    inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    isCancelledInspection = clsInspection.getStatus().equals("3");
                }
            }
        }
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
        // equalsIgnoreCase is called on inspectionCreatorCompanyId, so this line expects the
        // company id to have been resolved from the arguments.
        if (ApplicationBIMS.getRoleId().equalsIgnoreCase("6") && inspectionCreatorCompanyId.equalsIgnoreCase(ApplicationBIMS.getCompanyId())) {
            //Inspector is Login

            if (clsInspection != null && (clsInspection.getStatus().equalsIgnoreCase("0") || (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("0")))) {
                if ((clsInspection != null && clsInspection.getCanPerform().equalsIgnoreCase("1") && orderFormDetail != null && orderFormDetail.getCanPerform().equalsIgnoreCase("1")) || (inspectionData != null && inspectionData.getCanPerform().equalsIgnoreCase("1") && orderFormDetail != null && orderFormDetail.getCanPerform().equalsIgnoreCase("1"))) {
                    makeReScheduleBtnEnable(true);
                } else {
                    makeReScheduleBtnEnable(false);
                }
            } else {
                makeReScheduleBtnEnable(false);
            }
        } else {
            makeReScheduleBtnEnable(false);
        }
    }


    /**
     * Repeats the suppression rules of handleFormEditableAction, then also requires the server's
     * orderFormDetail to report canPerform "1". For example, if the local row says canPerform "1"
     * but the order form says "0", the perform option stays hidden.
     */
    private void handlePerformInspectionBtn(OrderFormDetail orderFormDetail) {
        ClsInspection clsInspection = null;
        if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
            inspectionId = getArguments().getString("inspection_id_bundle");
            inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");

        } else {
            if (getArguments().containsKey("inspection_data")) {
                clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                if (clsInspection != null) {
                    inspectionId = String.valueOf(clsInspection.getId());
                    inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    isCancelledInspection = clsInspection.getStatus().equals("3");
                }
            }
        }
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

        if (getArguments().getBoolean("is_Unscheduled") || isCancelledInspection || (clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("0") && clsInspection.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00")) || (clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("2")) || (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2"))) {
            makePIBtnEnable(false);
        } else {
            if ((clsInspection != null && clsInspection.getCanPerform().equalsIgnoreCase("1") && orderFormDetail != null && orderFormDetail.getCanPerform().equalsIgnoreCase("1")) || (inspectionData != null && inspectionData.getCanPerform().equalsIgnoreCase("1") && orderFormDetail != null && orderFormDetail.getCanPerform().equalsIgnoreCase("1"))) {
                makePIBtnEnable(true);
            } else {
                makePIBtnEnable(false);
            }
        }
    }

    /**
     * Roles "8" and "6" get the whole form disabled with the cancel button greyed. For other
     * roles, when the creator company is known and matches the user's company, the order type
     * chooses how inspector selection works: recurring first, then awarded, then normal. A
     * different company is treated as a vendor. An unknown creator company changes nothing.
     */
    private void handleInspectorSelectionBasedOnInspectionTypes() {
        if (ApplicationBIMS.getRoleId().equals("8") || ApplicationBIMS.getRoleId().equals("6")) {
            //Inspector is Login
            //Not Allow Scheduling information as editable.
            makeAllFieldDisabled(false, true);
        } else {

            if (!Utility.isValueNull(inspectionCreatorCompanyId)) {
                if (String.valueOf(inspectionCreatorCompanyId).equals(ApplicationBIMS.getLoginUser(getContext()).getCompanyId())) {

                    if (orderFormDetail.getIsRecurring().equalsIgnoreCase("1")) {
                        handleInspectorSelectionForRecurringInspection();
                    } else if (orderFormDetail.getIsAwarded().equalsIgnoreCase("1")) {
                        handleInspectorSelectionForAwardedInspection();
                    } else {
                        handleInspectorSelectionForNormalInspection();
                    }
                } else {
                    handleFieldsForVendorUser();
                }
            }
        }
    }

    /**
     * A vendor whose inspectors were requested with type "1" gets everything disabled, inspector
     * buttons included. Any other request type keeps Select Inspectors and On The Go usable and
     * offers Save.
     */
    private void handleFieldsForVendorUser() {
        if (orderFormDetail.getInspectorsRequestAs().equals("1")) {
            makeAllFieldDisabled(false, true);
        } else {
            makeAllFieldDisabled(true, true);
        }

    }

    /**
     * These three delegate to the date and time section: recurring orders get its
     * recurring-specific handling, awarded orders have the inspector button disabled, and normal
     * orders have it enabled.
     */
    private void handleInspectorSelectionForRecurringInspection() {
        if (dateAndTimeInspection != null) {
            dateAndTimeInspection.makeInspectorSelectionForRecurringInspection();
        }
    }

    private void handleInspectorSelectionForAwardedInspection() {
        if (dateAndTimeInspection != null) {
            dateAndTimeInspection.makeSelectInspectorsButtonEnabled(false);
        }
    }

    private void handleInspectorSelectionForNormalInspection() {
        if (dateAndTimeInspection != null) {
            dateAndTimeInspection.makeSelectInspectorsButtonEnabled(true);
        }
    }

    /**
     * Runs after the inspector-selection handlers and disables the Select Inspectors button for
     * status "2" from either source. This overrides the enable done for normal inspections.
     */
    private void handleSelectInspectorButton() {
        ClsInspection clsInspection = null;
        if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
            inspectionId = getArguments().getString("inspection_id_bundle");
            inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");

        } else {
            if (getArguments().containsKey("inspection_data")) {
                clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                if (clsInspection != null) {
                    inspectionId = String.valueOf(clsInspection.getId());
                    inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    isCancelledInspection = clsInspection.getStatus().equals("3");
                }
            }
        }
        InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

        if ((clsInspection != null && clsInspection.getStatus().equalsIgnoreCase("2")) || (inspectionData != null && inspectionData.getStatus().equalsIgnoreCase("2"))) {
            if (dateAndTimeInspection != null) {
                dateAndTimeInspection.makeSelectInspectorsButtonEnabled(false);
            }
        }
    }

    // If the inspection belongs to the user's company, the roles allowed to cancel come from the preferences.
    private void handleCancelInspectionBtnForSameCompanyUsers(OrderFormDetail orderFormDetail) {
        // Raises the Cancel flag only when the inspection is not in status "2" and the user's role
        // id appears in the comma-separated "users_can_cancel_inspection" preference. Entries are
        // compared whole, ignoring case but not trimmed. For example, "3,6" matches role "6",
        // while "3, 6" does not, because the entry is " 6". When the preference is empty the flag
        // is cleared. For a status "2" inspection the flag is left as it was.
        ClsInspection clsInspection = null;
        if (!TextUtils.isEmpty(getArguments().getString("inspection_id_bundle"))) {
            inspectionId = getArguments().getString("inspection_id_bundle");
            inspectionCreatorCompanyId = getArguments().getString("inspection_creator_company_id");

        } else {
            if (getArguments().containsKey("inspection_data")) {
                clsInspection = (ClsInspection) getArguments().getSerializable("inspection_data");
                if (clsInspection != null) {
                    inspectionId = String.valueOf(clsInspection.getId());
                    inspectionCreatorCompanyId = clsInspection.getInspectionCreatorCompanyId();
                    isCancelledInspection = clsInspection.getStatus().equals("3");
                }
            }
        }
        // String.valueOf turns a null company id into the text "null", so an unresolved creator
        // company never matches and this whole check is skipped.
        if (String.valueOf(inspectionCreatorCompanyId).equals(ApplicationBIMS.getLoginUser(getContext()).getCompanyId())) {
            InspectionData inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);

            if ((!isCancelledInspection && clsInspection != null && !clsInspection.getStatus().equalsIgnoreCase("2")) || (inspectionData != null && !inspectionData.getStatus().equalsIgnoreCase("2"))) {
                String userRoleIds = ApplicationBIMS.preferenceData.getValueFromKey("users_can_cancel_inspection");

                if (!Utility.isValueNull(userRoleIds)) {
                    String[] roleIdsArray = userRoleIds.split(",");
                    String myUserRoleId = ApplicationBIMS.getRoleId();
                    boolean isAvailable = false;
                    for (String roleId : roleIdsArray) {
                        if (myUserRoleId.equalsIgnoreCase(roleId)) {
                            isAvailable = true;
                            break;
                        }
                    }
                    if (isAvailable) {
                        isButtonCancelInspectionShow = true;
                    } else {
                        isButtonCancelInspectionShow = false;
                    }
                } else {
                    isButtonCancelInspectionShow = false;
                }
            }
        }
    }


    /**
     * Roles "8" and "6" never get the Cancel option. For a user outside the creator's company, a
     * missing request type counts as "0", and request types "0" and "1" clear the flag. Other
     * request types and same-company users leave it for the next handler to decide.
     */
    private void handleCancelInspectionBtn(OrderFormDetail orderFormDetail) {

        if (ApplicationBIMS.getRoleId().equals("8") || ApplicationBIMS.getRoleId().equals("6")) {
            //Inspector is Login
            isButtonCancelInspectionShow = false;
        } else {
            if (!String.valueOf(inspectionCreatorCompanyId).equals(ApplicationBIMS.getLoginUser(getContext()).getCompanyId())) {

                String requestedAs = orderFormDetail.getInspectorsRequestAs();
                if (Utility.isValueNull(requestedAs)) {
                    requestedAs = "0";
                }
                if (requestedAs.equals("1") || requestedAs.equals("0")) {
                    isButtonCancelInspectionShow = false;
                }
            }
        }
    }

    /**
     * Only records whether Perform Inspection is offered; onClick reads the flag when the action
     * button is tapped.
     */
    private void makePIBtnEnable(boolean b) {
        if (b) {
            isButtonPerfomInspectionShow = true;
        } else {
            isButtonPerfomInspectionShow = false;
        }
    }

    /**
     * Showing the reschedule view also hands it this fragment, the current inspectionId and the
     * logged-in user id, so it is set up with the id resolved just before. Hiding uses GONE, so
     * the view takes no space in the layout.
     */
    private void makeReScheduleBtnEnable(boolean b) {
        if (b) {
            reScheduleInspection.setVisibility(View.VISIBLE);
            reScheduleInspection.setAlpha((float) 1.0);
            reScheduleInspection.setEnabled(true);
            reScheduleInspection.setFragment(this, inspectionId, ApplicationBIMS.getLoggedInUserId());
        } else {
            reScheduleInspection.setVisibility(View.GONE);
        }
    }

    /**
     * Posted so it runs after layout, when the view's position in the scrolled content is known.
     */
    public void scrollToView(final View view) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The drawing rect starts in the view's own coordinates.
                // offsetDescendantRectToMyCoords converts it into the scroll view's content
                // coordinates, so rect.top is the scroll offset that brings the view to the top.
                // The view must be a descendant of scrollView for this conversion.
                Rect rect = new Rect();
                view.getDrawingRect(rect);
                scrollView.offsetDescendantRectToMyCoords(view, rect);
                scrollView.scrollTo(0, rect.top);
                view.requestFocus();
            }
        });

    }

    /**
     * Resets field backgrounds, then collects each section's data and appends its validation text.
     * The date and time section receives the collected text and returns the full message. Selected
     * inspectors are joined into comma-separated ids and rates, and any inspector without a rate
     * adds an error. If any error text exists it is shown and nothing is sent. Otherwise a new
     * OrderFormDetail is built and submitted. Any exception is only logged, so the user then sees
     * no dialog.
     */
    private void saveOrderForm(String orderFormStatus) {
        try {
            // Setting every section back to the default background first means only fields that
            // fail this validation pass are marked.
            setDefaultDrawableToViews();

            Contact clientInfoContact = clientInformation.getAllClientInfoContactDetails();
            String errorMessage = "";

            errorMessage += clientInformation.setCheckValidation();

            OrderFormDetail siteInfoDetail = siteContact.getAllSiteInfoDetails();

            errorMessage += siteContact.setCheckValidation();

            OrderFormDetail ownerInfoData = ownerInfo.getAllOwnerInfoDetails();
            errorMessage += ownerInfo.setCheckValidation();
            OrderFormDetail tenantInfoData = tenantInfo.getAllTenantInfoDetails();
            errorMessage += tenantInfo.setCheckValidation();

            OrderFormDetail realEstateAgentData = realEstateAgent.getRealEstateAgentDetails();

            errorMessage += realEstateAgent.setCheckValidation();
            OrderFormDetail propertyDetailsData = propertyDetails.getAllPropertyInfoDetails();
            errorMessage += propertyDetails.setCheckValidation(selectedCountryInspection, selectedStateInspection);

            String amountString = dateAndTimeInspection.getEdtAmount();

            // This uses assignment, not +=, so the date and time section must return the text it
            // received plus its own messages, or earlier errors are lost.
            errorMessage = dateAndTimeInspection.setCheckValidation(errorMessage, servicesList);

            String requestedAs = "";
            String inspectorIds = "";

            String rateTypes = "";
            String rates = "";
            String fixedRates = "";
            String hourlyRates = "";

            if (inspectorList != null) {
                for (int i = 0; i < inspectorList.size(); i++) {

                    if (inspectorList.get(i).isSelected()) {

                        inspectorIds += inspectorList.get(i).getInspectorId() + ",";

                        // Overwritten for each selected inspector, so the request type of the last
                        // selected one is sent.
                        requestedAs = inspectorList.get(i).getRequestedAs();

                        rateTypes += inspectorList.get(i).getInspectorRateType() + ",";

                        if (Utility.isValueNull(inspectorList.get(i).getRate())) {
                            errorMessage += getString(R.string.enter_rate_of) + inspectorList.get(i).getInspectorName() + ".\n";
                            // The loop stops at the first selected inspector without a rate. The
                            // lists are then incomplete, but the error text blocks the save.
                            break;
                        } else {
                            rates += inspectorList.get(i).getRate() + ",";
                            fixedRates += inspectorList.get(i).getFixedRate() + ",";
                            hourlyRates += inspectorList.get(i).getHourlyRate() + ",";
                        }
                    }
                }
            }

            String emailSummaryUserIds = "";
            if (userList != null) {
                for (int i = 0; i < userList.size(); i++) {

                    if (userList.get(i).isSelected()) {
                        emailSummaryUserIds += userList.get(i).getUserId() + ",";
                    }
                }
            }

            // Removes the trailing separator left by the loop; for example "12,15," becomes
            // "12,15". An empty string is left unchanged.
            if (emailSummaryUserIds.length() != 0 && emailSummaryUserIds.length() > 0) {
                emailSummaryUserIds = emailSummaryUserIds.substring(0, emailSummaryUserIds.length() - 1);
            }

            if (Utility.isValueNull(requestedAs)) {
                requestedAs = "0";
            }

            // The rate strings are trimmed only when at least one inspector id was collected,
            // since each selected inspector adds to all of these lists together.
            if (inspectorIds.length() != 0) {

                if (inspectorIds.length() > 0) {
                    inspectorIds = inspectorIds.substring(0, inspectorIds.length() - 1);
                }

                if (rateTypes.length() > 0) {
                    rateTypes = rateTypes.substring(0, rateTypes.length() - 1);
                }

                if (rates.length() > 0) {
                    rates = rates.substring(0, rates.length() - 1);
                }
                if (fixedRates.length() > 0) {
                    fixedRates = fixedRates.substring(0, fixedRates.length() - 1);
                }
                if (hourlyRates.length() > 0) {
                    hourlyRates = hourlyRates.substring(0, hourlyRates.length() - 1);
                }
            }

            if (errorMessage.length() != 0) {

                Utility.openAlertDialog(getActivity(), errorMessage, 0, true);

            } else {

                OrderFormDetail orderFormDetail = new OrderFormDetail();


                if (selectedCountryHiringPerson != null) {
                    orderFormDetail.setHiringPersonCountryId(selectedCountryHiringPerson.getCountryId());
                }

                orderFormDetail.setHiringPersonAddress1(clientInfoContact.getHiringPersonAddress1());
                orderFormDetail.setHiringPersonAddress2(clientInfoContact.getHiringPersonAddress2());

                orderFormDetail.setHiringPersonCity(clientInfoContact.getHiringPersonCity());
                orderFormDetail.setHiringPersonZipcode(clientInfoContact.getHiringPersonZipcode());

                orderFormDetail.setHiringPersonFirstName(clientInfoContact.getHiringPersonFirstName());
                orderFormDetail.setHiringPersonLastName(clientInfoContact.getHiringPersonLastName());

                // Without a selected State object, the id is recovered by matching the typed state
                // name against stateListWs, ignoring case. The last match wins, and the id stays
                // unset when nothing matches.
                if (selectedStateHiringPerson != null) {
                    orderFormDetail.setHiringPersonStateId(selectedStateHiringPerson.getStateId());
                } else {
                    for (int i = 0; i < stateListWs.size(); i++) {
                        if (stateListWs.get(i).getStateName().equalsIgnoreCase(clientInfoContact.getHiringPersonStateName())) {
                            orderFormDetail.setHiringPersonStateId(stateListWs.get(i).getStateId());
                        }
                    }
                }

                orderFormDetail.setHiringPersonEmail(clientInfoContact.getHiringPersonEmail());
                orderFormDetail.setHiringPersonPhoneNumber(clientInfoContact.getHiringPersonPhoneNumber());

                if (selectedCountryAgent != null) {
                    orderFormDetail.setAgentCountryId(selectedCountryAgent.getCountryId());
                }

                orderFormDetail.setAgentFirstname(realEstateAgentData.getAgentFirstname());
                orderFormDetail.setAgentLastname(realEstateAgentData.getAgentLastname());

                orderFormDetail.setAgentCountryName(realEstateAgentData.getAgentCountryName());
                orderFormDetail.setAgentAddress(realEstateAgentData.getAgentAddress());
                orderFormDetail.setAgentAddress1(realEstateAgentData.getAgentAddress1());
                orderFormDetail.setAgentAddress2(realEstateAgentData.getAgentAddress2());

                orderFormDetail.setAgentCity(realEstateAgentData.getAgentCity());
                orderFormDetail.setAgentStateName(realEstateAgentData.getAgentStateName());
                orderFormDetail.setAgentZipcode(realEstateAgentData.getAgentZipcode());
                orderFormDetail.setAgentEmail(realEstateAgentData.getAgentEmail());
                orderFormDetail.setAgentPhoneNumber(realEstateAgentData.getAgentPhoneNumber());

                // The agent's state id is always resolved by name from stateListWs, which is
                // loaded for one country only, so an agent state from another country finds no id.
                for (int i = 0; i < stateListWs.size(); i++) {
                    if (stateListWs.get(i).getStateName().equalsIgnoreCase(realEstateAgentData.getAgentStateName())) {
                        orderFormDetail.setAgentStateId(stateListWs.get(i).getStateId());
                    }
                }


                orderFormDetail.setSiteContactFirstName(siteInfoDetail.getSiteContactFirstName());
                orderFormDetail.setSiteContactLastName(siteInfoDetail.getSiteContactLastName());
                orderFormDetail.setSiteContactPhoneNumber(siteInfoDetail.getSiteContactPhoneNumber());
                orderFormDetail.setSiteContactNotes(siteInfoDetail.getSiteContactNotes());


                orderFormDetail.setOwnerFirstName(ownerInfoData.getOwnerFirstName());
                orderFormDetail.setOwnerLastName(ownerInfoData.getOwnerLastName());
                orderFormDetail.setOwnerPhoneNumber(ownerInfoData.getOwnerPhoneNumber());
                orderFormDetail.setOwnerEmail(ownerInfoData.getOwnerEmail());

                // Occupancy code: "O" when the owner-occupied option is chosen, "T" for
                // tenant-occupied, and "N" otherwise. The owner option is checked first.
                String orderFormHomeCurrentlyOccupied = "N";

                if (tenantInfo.isRadYesByOwner()) {
                    orderFormHomeCurrentlyOccupied = "O";
                } else if (tenantInfo.isRadYesByTenant()) {
                    orderFormHomeCurrentlyOccupied = "T";
                }
                orderFormDetail.setIsHomeCurrentlyOccupied(orderFormHomeCurrentlyOccupied);

                orderFormDetail.setTenantFirstName(tenantInfoData.getTenantFirstName());
                orderFormDetail.setTenantLastName(tenantInfoData.getTenantLastName());
                orderFormDetail.setTenantEmail(tenantInfoData.getTenantEmail());
                orderFormDetail.setTenantPhoneNumber(tenantInfoData.getTenantPhoneNumber());


                if (selectedCountryInspection != null) {
                    orderFormDetail.setInspectionCountryId(selectedCountryInspection.getCountryId());
                }

                orderFormDetail.setInspectionAddress1(propertyDetailsData.getInspectionAddress1());
                orderFormDetail.setInspectionAddress2(propertyDetailsData.getInspectionAddress2());
                orderFormDetail.setInspectionCity(propertyDetailsData.getInspectionCity());
                orderFormDetail.setInspectionZipcode(propertyDetailsData.getInspectionZipcode());
                orderFormDetail.setEstimatedSquareFootage(propertyDetailsData.getEstimatedSquareFootage());


                orderFormDetail.setCompanyField(clientInfoContact.getCompany());
                orderFormDetail.setKeyLocation(propertyDetailsData.getKeyLocation());

                if (selectedStateInspection != null) {
                    orderFormDetail.setInspectionStateId(selectedStateInspection.getStateId());
                } else {
                    for (int i = 0; i < stateListWs.size(); i++) {
                        if (stateListWs.get(i).getStateName().equalsIgnoreCase(propertyDetailsData.getInspectionStateName())) {
                            orderFormDetail.setInspectionStateId(stateListWs.get(i).getStateId());
                        }
                    }
                }

                orderFormDetail.setServiceId(getStrServices());
                orderFormDetail.setInspectionType("");

                if (dateAndTimeInspection.getSelectedPaymentType() != null) {
                    orderFormDetail.setPaymentTypeId(String.valueOf(dateAndTimeInspection.getSelectedPaymentType().getId()));
                }

                // Rebuilds the inspection date time. The selected day is formatted locally as
                // "yyyy-MM-dd", converted to a GMT date by Utility and set back on the section's
                // calendar. Hours and minutes from the "hh:mm a" starting time are then added. For
                // example, a start of "02:30 PM" adds 14 hours and 30 minutes before formatting as
                // "yyyy-MM-dd HH:mm:ss". Without a selected date, the date time is not set at all.
                if (dateAndTimeInspection.getSelectedDateOfInspection() != null) {
                    String localTime = "yyyy-MM-dd";
                    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(localTime, Locale.getDefault());
                    String dateLocalGMT = localSimpleDateFormat.format(dateAndTimeInspection.getSelectedDateOfInspection().getTime());

                    Date gmtDateOfInspection = Utility.convertLocalStringDateToGMTDate("yyyy-MM-dd", dateLocalGMT);
                    dateAndTimeInspection.getSelectedDateOfInspection().setTime(gmtDateOfInspection);

                    String date = "";
                    if (!Utility.isValueNull(dateAndTimeInspection.getSelectedDateOfInspection())) {
                        String timeInGMT = Utility.checkAndGetNotNullString(dateAndTimeInspection.getSelectedInspectionStartingTime());
                        Date time = Utility.convertStringDateToDate("hh:mm a", timeInGMT);
                        Calendar timeCalender = Calendar.getInstance();
                        timeCalender.setTime(time);
                        dateAndTimeInspection.getSelectedDateOfInspection().add(Calendar.HOUR_OF_DAY, timeCalender.get(Calendar.HOUR_OF_DAY));
                        dateAndTimeInspection.getSelectedDateOfInspection().add(Calendar.MINUTE, timeCalender.get(Calendar.MINUTE));
                        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateAndTimeInspection.getSelectedDateOfInspection().getTime());
                    }
                    orderFormDetail.setInspectionDateTime(date);
                }
                // Converts the estimate from "HH:mm" to "HH:mm:ss"; for example "01:30" becomes
                // "01:30:00".
                String estimatedTimeString = Utility.convertDateFormat("HH:mm", "HH:mm:ss", Utility.checkAndGetNotNullString(dateAndTimeInspection.getSelectedEstimateTime()));
                orderFormDetail.setEstimatedTime(estimatedTimeString);

                orderFormDetail.setContractTemplateId(dateAndTimeInspection.getSelectedContractTemplate().getContractTemplateId());
                orderFormDetail.setInspectionWorkflowTemplateId(dateAndTimeInspection.getSelectedInspectionWorkflowTemplate() != null ? dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getInspectionWorkflowTemplateId() : "");
                // The status is "-1" when saving from the on-the-go button, or the id "3", "4" or
                // "5" chosen in headerPopUpClick.
                orderFormDetail.setStatus(orderFormStatus);
                orderFormDetail.setAlarmInformation(propertyDetailsData.getAlarmInformation());
                orderFormDetail.setUnscheduledInspection(dateAndTimeInspection.isChkTbdChecked() ? "Y" : "N");
                orderFormDetail.setIfHiringPersonIsOwner(ownerInfo.isRadYesHiringOwner() ? "Y" : "N");
                orderFormDetail.setIfHiringPersonIsSiteContact(siteContact.isRadYesSiteContact() ? "Y" : "N");
                orderFormDetail.setNotes(dateAndTimeInspection.getInspectionNote());
                orderFormDetail.setCompanyNotes(dateAndTimeInspection.getInternalNote());
                orderFormDetail.setReviseRejectReason(dateAndTimeInspection.getReviseNotes());
                orderFormDetail.setAmount(amountString);
                orderFormDetail.setInspectorsId(inspectorIds);
                orderFormDetail.setInspectorsRequestAs(requestedAs);
                orderFormDetail.setInspectorsRateType(rateTypes);
                orderFormDetail.setInspectorsNewRate(rates);
                orderFormDetail.setInspectorsFixedRate(fixedRates);
                orderFormDetail.setInspectorsHourlyRate(hourlyRates);
                orderFormDetail.setEmailSummaryUsers(emailSummaryUserIds);
                orderFormDetail.setAssetsEnable("1"); //"Assets Enable" is "Always True"
                // Overwrites the workflow template id set a few lines earlier with the id,
                // inspection type and house layout flag joined by underscores. For example, id
                // "7", type "2" and flag "1" give "7_2_1".
                orderFormDetail.setInspectionWorkflowTemplateId(dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getInspectionWorkflowTemplateId() + "_" + dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getInspectionType() + "_" + dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getIsHouseLayout());
                if (orderFormId != null) {
                    orderFormDetail.setOrderFormId(orderFormId);
                }
                // Every save asks for the client to be added to contacts and marks the request as
                // coming from the edit form, with the inspection id attached.
                orderFormDetail.setAddClientInContact(1);
                orderFormDetail.setFromEditOrderForm(true);
                orderFormDetail.setInspectionId(inspectionId);

                Log.e("BIMS", "saveOrderForm:  " + orderFormDetail);
                callSubmitOrderFormWS(orderFormDetail);
            }

        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    private void setDefaultDrawableToViews() {
        clientInformation.setDrawable(R.drawable.edt_bg);
        realEstateAgent.setDrawable(R.drawable.edt_bg);
        dateAndTimeInspection.setDrawable(R.drawable.edt_bg);
        ownerInfo.setDrawable(R.drawable.edt_bg);
        propertyDetails.setDrawable(R.drawable.edt_bg);
        siteContact.setDrawable(R.drawable.edt_bg);
        tenantInfo.setDrawable(R.drawable.edt_bg);
    }

    /**
     * Picking a contact first discards any chosen completed inspection, which resets the property
     * and owner sections. It then fills the client section. Country and state selections are
     * rebuilt from the contact with null fields turned into strings by Utility, and a null contact
     * leaves the previous selections in place.
     */
    public void setContactDetails(Contact contact) {
        selectedCompletedInspection = null;
        setCompletedInspectionDetails();
        clientInformation.setContactDetailsData(contact);

        if (contact != null) {
            selectedCountryHiringPerson = new Country();
            selectedCountryHiringPerson.setCountryId(Utility.checkAndGetNotNullString(contact.getHiringPersonCountryId()));
            selectedCountryHiringPerson.setCountryName(Utility.checkAndGetNotNullString(contact.getHiringPersonCountryName()));

            selectedStateHiringPerson = new State();
            selectedStateHiringPerson.setStateId(Utility.checkAndGetNotNullString(contact.getHiringPersonStateId()));
            selectedStateHiringPerson.setStateName(Utility.checkAndGetNotNullString(contact.getHiringPersonStateName()));
            selectedStateHiringPerson.setCountryId(Utility.checkAndGetNotNullString(contact.getHiringPersonCountryId()));
        }
    }

    /**
     * Pushes the current completed-inspection choice, possibly null, into the property and owner
     * sections. A non-null choice also becomes the inspection country and state. A null choice
     * clears the label in the existing-client section but keeps the current inspection country and
     * state.
     */
    private void setCompletedInspectionDetails() {
        propertyDetails.setPropertyCompleteInspectionDetails(selectedCompletedInspection);
        ownerInfo.setOwnerInspectionDetail(selectedCompletedInspection);

        if (selectedCompletedInspection != null) {
            selectedCountryInspection = new Country();
            selectedCountryInspection.setCountryId(Utility.checkAndGetNotNullString(selectedCompletedInspection.getInspectionSiteCountryId()));
            selectedCountryInspection.setCountryName(Utility.checkAndGetNotNullString(selectedCompletedInspection.getInspectionSiteCountryName()));

            selectedStateInspection = new State();
            selectedStateInspection.setStateId(Utility.checkAndGetNotNullString(selectedCompletedInspection.getInspectionSiteStateId()));
            selectedStateInspection.setStateName(Utility.checkAndGetNotNullString(selectedCompletedInspection.getInspectionSiteStateName()));

            selectedStateInspection.setCountryId(Utility.checkAndGetNotNullString(selectedCompletedInspection.getInspectionSiteCountryId()));
        } else {

            existingClient.clearTxtCompletedInspections();
        }
    }

    /**
     * Offers three target statuses with ids "3", "4" and "5". The label of "3" depends on the
     * to-be-determined checkbox. Each menu item gets its list index as its item id, so
     * item.getItemId() indexes statusList. For example, the third entry has item id 2 and saves
     * with status "5". Unlike onClick, this path saves even when the checkbox is ticked.
     */
    public void headerPopUpClick(View view) {
        statusList = new ArrayList<>();
        StatusType statusType = new StatusType();
        statusType.setId(String.valueOf(3));

        if (dateAndTimeInspection.isChkTbdChecked()) {
            statusType.setStatusType(getString(R.string.unscheduled));

        } else {
            statusType.setStatusType(getString(R.string.to_scheduled));
        }
        statusList.add(statusType);
        StatusType statusType1 = new StatusType();
        statusType1.setId(String.valueOf(4));
        statusType1.setStatusType(getString(R.string.reject));
        statusList.add(statusType1);

        StatusType statusType2 = new StatusType();
        statusType2.setId(String.valueOf(5));
        statusType2.setStatusType(getString(R.string.revise));
        statusList.add(statusType2);
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.inflate(R.menu.pop_up_menu_contacts);

        Menu popupMenuItems = popupMenu.getMenu();
        for (int i = 0; i < statusList.size(); i++) {
            String status = statusList.get(i).getStatusType();
            popupMenuItems.add(R.id.grp1, i, i, status);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Utility.hideKeyboard(getActivity());
                saveOrderForm(statusList.get(item.getItemId()).getId());
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * When the inspected address is the hiring person's, the property section gets the
     * completed-inspection data, and the hiring country and state are copied into the inspection
     * selections. The autocomplete filter becomes "CA" only for a country named "Canada" and "US"
     * otherwise. Else the property fields are cleared, and the inspection selections are dropped
     * unless the property details are marked the same as the hiring person's.
     */
    public void setPropertyDetailsOnISAddressInspected(boolean isSameAsHiringPersonOfPropertyDetails, boolean isAddressInspection, CompletedInspectionListing completedInspections) {

        if (isAddressInspection) {
            propertyDetails.setDetails(completedInspections);
            if (selectedCountryHiringPerson != null) {
                selectedCountryInspection = new Country();

                selectedCountryInspection.setCountryName(selectedCountryHiringPerson.getCountryName());
                selectedCountryInspection.setCountryId(selectedCountryHiringPerson.getCountryId());
                if (selectedCountryHiringPerson.getCountryName().equalsIgnoreCase("Canada")) {
                    propertyDetails.setUPAutoCompleteFilter("CA");
                } else {
                    propertyDetails.setUPAutoCompleteFilter("US");
                }
                propertyDetails.setCountry(selectedCountryInspection);

            }

            if (selectedStateHiringPerson != null) {
                selectedStateInspection = new State();
                selectedStateInspection.setCountryId(selectedStateHiringPerson.getCountryId());
                selectedStateInspection.setStateId(selectedStateHiringPerson.getStateId());
                selectedStateInspection.setStateName(selectedStateHiringPerson.getStateName());
            }
        } else {
            propertyDetails.clearAllFiels();
            if (!isSameAsHiringPersonOfPropertyDetails) {
                selectedCountryInspection = null;
                selectedStateInspection = null;
            }
        }
    }

    /**
     * Shared single-choice dialog. The chosen position reaches the callback through
     * OnItemSelected, and the callers cast it to int.
     */
    public void showDialog(ArrayList<String> valuesList, OnItemSelected onItemSelected) {

        FragmentManager fragmentManager = ((MainFragmentActivity) getActivity()).getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(valuesList);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fragmentManager, "");
    }

    /**
     * Lists countryList names in order, so the chosen position indexes countryList directly.
     * Changing the hiring country clears the client section's data, which expects
     * selectedCountryHiringPerson to be set already by the countries load. Changing the inspection
     * country clears property details only when an earlier selection exists and differs. Either
     * way the matching autocomplete filter and country are applied.
     */
    public void showCountryDialog(final boolean isForHiringPerson) {

        List<String> valuesList = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            valuesList.add("" + countryList.get(i).getCountryName());
        }
        showDialog((ArrayList<String>) valuesList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {

                int position = (int) object;
                if (isForHiringPerson) {

                    if (!selectedCountryHiringPerson.getCountryId().equals(countryList.get(position).getCountryId())) {
                        clientInformation.clearClientInfoData();
                    }

                    if (countryList.get(position).getCountryName().equalsIgnoreCase("Canada")) {
                        clientInformation.setUPAutoCompleteFilter("CA");
                    } else {
                        clientInformation.setUPAutoCompleteFilter("US");
                    }
                    clientInformation.setCountry(countryList.get(position));
                    selectedCountryHiringPerson = countryList.get(position);

                } else {
                    if (selectedCountryInspection != null && !selectedCountryInspection.getCountryId().equals(countryList.get(position).getCountryId())) {
                        clientInformation.setAddressInSpectedFalse(false);
                        propertyDetails.clearPropertyDetail();
                    }

                    if (countryList.get(position).getCountryName().equalsIgnoreCase("Canada")) {
                        propertyDetails.setUPAutoCompleteFilter("CA");
                    } else {
                        propertyDetails.setUPAutoCompleteFilter("US");
                    }
                    propertyDetails.setCountry(countryList.get(position));

                    selectedCountryInspection = countryList.get(position);
                }
            }
        });
    }

    /**
     * Same as the hiring-person case for the agent: a different country clears the agent data, and
     * the "CA" or "US" filter follows the name "Canada". It relies on selectedCountryAgent having
     * been set by the countries load.
     */
    public void showCountryForAgentDialog() {
        List<String> valuesList = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            valuesList.add("" + countryList.get(i).getCountryName());
        }
        showDialog((ArrayList<String>) valuesList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                int position = (int) object;
                if (!selectedCountryAgent.getCountryId().equals(countryList.get(position).getCountryId())) {
                    realEstateAgent.clearAgentInfoData();
                }
                if (countryList.get(position).getCountryName().equalsIgnoreCase("Canada")) {
                    realEstateAgent.setUPAutoCompleteFilter("CA");
                } else {
                    realEstateAgent.setUPAutoCompleteFilter("US");
                }

                realEstateAgent.setCountry(countryList.get(position));
                selectedCountryAgent = countryList.get(position);
            }
        });
    }

    /**
     * Names come from the stateList argument, and the chosen position is applied to stateListWs. A
     * null selection object is ignored.
     */
    public void showStateDialog(ArrayList<State> stateList, final boolean isForHiringPerson) {

        final ArrayList<String> valuesList = new ArrayList<>();
        for (int i = 0; i < stateList.size(); i++) {
            valuesList.add("" + stateList.get(i).getStateName());
        }

        showDialog(valuesList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {

                if (object != null) {
                    int position = (int) object;

                    if (isForHiringPerson) {
                        clientInformation.setStateText(stateListWs.get(position));
                    } else {
                        propertyDetails.setStateText(stateListWs.get(position));
                    }
                }
            }
        });
    }

    /**
     * Each checkbox toggle writes straight into servicesList, so the changes stay even when the
     * dialog is dismissed without OK. OK rebuilds the services text, one "name (price)" per line,
     * and totals the prices of the checked services. For example, prices "100" and "50.5" give
     * 150.5, which Utility then formats. A price that fails to parse is logged and left out of the
     * total.
     */
    public void showServiceDialog() {
        if (servicesList == null) return;


        final CharSequence[] itemsArray = new CharSequence[servicesList.size()];
        final boolean[] isCheckedArray = new boolean[servicesList.size()];

        for (int i = 0; i < servicesList.size(); i++) {
            itemsArray[i] = Utility.checkAndGetNotNullString(servicesList.get(i).getServiceName()) + " (" + Utility.checkAndGetNotNullString(servicesList.get(i).getServicePrice()) + ")";
            isCheckedArray[i] = servicesList.get(i).isSelected();
        }

        // arg1  Which item was checked  arg2  True if checked, otherwise false
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMultiChoiceItems(itemsArray, isCheckedArray, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                servicesList.get(which).setSelected(isChecked);
            }
        });

        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String serviceNames = "";
                float totalPrice = 0;

                for (int i = 0; i < servicesList.size(); i++) {
                    if (servicesList.get(i).isSelected()) {
                        serviceNames += (serviceNames.length() == 0 ? "" : "\n") + Utility.checkAndGetNotNullString(servicesList.get(i).getServiceName() + " (" + servicesList.get(i).getServicePrice() + ")");
                        try {
                            float price = Float.parseFloat(servicesList.get(i).getServicePrice());
                            totalPrice += price;
                        } catch (NumberFormatException e) {
                            Utility.logError(e);
                        }

                    }
                }
                dateAndTimeInspection.setTxtServiceText(serviceNames);
                dateAndTimeInspection.setEdtAmount(Utility.getFormattedDecimalNumberString(String.valueOf(totalPrice)));
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Row 0 is the "select address" entry, so the chosen position is shifted down by one to index
     * completedInspections, and choosing row 0 clears the selection.
     */
    public void showCompletedInspectionsDialog(final List<CompletedInspectionListing> completedInspections) {
        final ArrayList<String> valuesList = new ArrayList<>();
        valuesList.add(getString(R.string.select_address));
        for (int i = 0; i < completedInspections.size(); i++) {
            valuesList.add(Utility.checkAndGetNotNullString(completedInspections.get(i).getCompletedInspection()));
        }

        showDialog(valuesList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {

                if (object != null) {
                    int position = (int) object;

                    if (position == 0) {
                        selectedCompletedInspection = null;
                    } else {
                        selectedCompletedInspection = completedInspections.get(position - 1);
                    }

                    existingClient.setTxtCompletedInspections(selectedCompletedInspection);
                    setCompletedInspectionDetails();
                }
            }
        });
    }

    /**
     * On success, shares the country list with three sections and loads states for the second
     * country. It also makes that country the default for the hiring person, the agent and the
     * inspection site, so at least two countries must come back. On failure nothing changes.
     */
    public void callGetCountriesWS(final boolean isProgressBarShow) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callGetCountriesWS(isProgressBarShow, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseObject) {

                if (isSuccess) {
                    countryList = (ArrayList<Country>) responseObject;
                    clientInformation.setCountryArrayList(countryList);
                    realEstateAgent.setCountryArrayList(countryList);
                    propertyDetails.setCountryArrayList(countryList);
                    callGetStatesWS(countryList.get(1));
                    selectedCountryHiringPerson = countryList.get(1);
                    selectedCountryAgent = countryList.get(1);
                    selectedCountryInspection = countryList.get(1);
                }
            }
        });
    }

    /**
     * Replaces stateListWs and hands it to the client and property sections. On failure the
     * previous list stays.
     */
    private void callGetStatesWS(Country selectedCountry) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callGetStatesWS(selectedCountry, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseObject) {

                if (isSuccess) {
                    stateListWs = (ArrayList<State>) responseObject;
                    clientInformation.setStateList(stateListWs);
                    propertyDetails.setStateList(stateListWs);
                }
            }
        });
    }

    /**
     * Reloads the services for the creator company and carries each old selection over by matching
     * service id before replacing the list. The two flags choose what follows. isProgressBarShow
     * true opens the service dialog. Both false, as on the initial load, go on to fetch the order
     * form whether or not the services call succeeded. The remaining combination only refreshes
     * the list.
     */
    public void callGetServicesOrderFormWS(final boolean isProgressBarShow, final boolean isFormCallEdtServices) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callGetServicesOrderFormWS(isProgressBarShow, inspectionCreatorCompanyId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseObject) {

                if (isSuccess) {
                    List<Service> servicesListResponse = (List<Service>) responseObject;
                    for (Service service : servicesList) {
                        for (Service serviceOne : servicesListResponse) {
                            if (serviceOne.getId().equals(service.getId())) {
                                serviceOne.setSelected(service.isSelected());
                            }
                        }
                    }

                    servicesList = servicesListResponse;
                    dateAndTimeInspection.setServicesArrayList(servicesList);

                    if (isProgressBarShow) {
                        showServiceDialog();
                    }
                }

                if (!isProgressBarShow && !isFormCallEdtServices) {
                    //calling services for edt just show dialog so not calling order form ws
                    callGetOrderFormWS(orderFormId, inspectionId);
                }
            }
        });
    }


    /**
     * Loads the order form for the inspection. A successful call with a null response goes back a
     * screen. A contract PDF link is shown only when one exists and the status id is "1".
     * Inspector rows are normalized: "Fixed Rate" becomes rate type "1" with the fixed rate as the
     * default rate, and anything else becomes "2" with the hourly rate. Every inspector and
     * email-summary user starts selected, so saving unchanged resubmits them all. A failed call
     * changes nothing.
     */
    public void callGetOrderFormWS(String orderFormID, String inspectionId) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callGetOrderFormWS(inspectionId, orderFormID, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object responseObject) {

                if (isSuccess) {

                    if (responseObject != null) {
                        com.app.bims.api.models.orderform.editorderform.Data orderFormDetailResponse = (com.app.bims.api.models.orderform.editorderform.Data) responseObject;
                        orderFormDetail = orderFormDetailResponse.getOrderFormDetail();

                        if (!Utility.isValueNull(orderFormDetailResponse.getContractPdf()) && orderFormDetail.getStatusId().equalsIgnoreCase(String.valueOf(1))) {
                            existingClient.showContractPDFLink(orderFormDetailResponse.getContractPdf());
                        }

                        if (orderFormDetailResponse.getInspectorHistories() != null) {
                            inspectorList = orderFormDetailResponse.getInspectorHistories();
                            dateAndTimeInspection.setInspectorList(inspectorList);

                        } else {
                            inspectorList = new ArrayList<>();
                            dateAndTimeInspection.setInspectorList(inspectorList);
                        }

                        for (int i = 0; i < inspectorList.size(); i++) {
                            if (inspectorList.get(i).getInspectorRateType().equalsIgnoreCase("Fixed Rate")) {

                                if (Utility.isValueNull(inspectorList.get(i).getRate())) {
                                    inspectorList.get(i).setRate(Utility.checkAndGetNotNullString(inspectorList.get(i).getFixedRate()));
                                }
                                inspectorList.get(i).setInspectorRateType("1");

                            } else {

                                if (Utility.isValueNull(inspectorList.get(i).getRate())) {
                                    inspectorList.get(i).setRate(Utility.checkAndGetNotNullString(inspectorList.get(i).getHourlyRate()));
                                }
                                inspectorList.get(i).setInspectorRateType("2");
                            }
                            // Marking each row as default and selected means saveOrderForm
                            // includes every loaded inspector unless the user deselects one.
                            inspectorList.get(i).setDefault(true);
                            inspectorList.get(i).setSelected(true);
                        }

                        dateAndTimeInspection.setAdapter();

                        if (orderFormDetailResponse.getEmailSummaryUsers() != null) {
                            userList = orderFormDetailResponse.getEmailSummaryUsers();
                            for (UserDetail user : userList) {
                                user.setSelected(true);
                            }
                            dateAndTimeInspection.setEmailSummarySettingDefaultUser(true, userList);
                        } else {
                            userList = new ArrayList<>();
                            dateAndTimeInspection.setEmailSummarySettingDefaultUser(true, userList);
                        }

                        // Runs only after the inspector and user lists are in place, so the
                        // handlers it calls work on fresh orderFormDetail data.
                        setOrderFromDetails();
                    } else {
                        if (getActivity() != null) {
                            ((MainFragmentActivity) getActivity()).goBack();
                        }
                    }
                }
            }
        });

    }

    /**
     * Sends the built form with the creator company id. On success it installs the shared
     * Utility.dialogClick listener before showing the saved alert, so the positive button goes
     * back, and both callbacks reset it. On failure the object's text is shown as the message.
     */
    private void callSubmitOrderFormWS(OrderFormDetail orderFormDetail) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
        apiCallingMethods.callUpdateInspection(orderFormDetail, inspectionCreatorCompanyId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {

                    Utility.dialogClick = new OnDialogClick() {
                        @Override
                        public void onDialogPositiveClick(int type) {
                            Utility.dialogClick = null;

                            if (object != null && getActivity() != null) {
                                ((MainFragmentActivity) getActivity()).onBackPressed();
                            }
                        }

                        @Override
                        public void onDialogNegativeClick(int type) {
                            Utility.dialogClick = null;

                        }
                    };

                    Utility.openAlertDialog(getActivity(), getString(R.string.form_saved_success), 0, true);

                } else {
                    Utility.openAlertDialog(getActivity(), String.valueOf(object), 0, true);
                }
            }
        });

    }

    /**
     * Replaces the inspector list that saveOrderForm reads, so selections made elsewhere are sent
     * on the next save.
     */
    public void setInspectorList(List<InspectorDetail> inspectorList) {
        this.inspectorList = inspectorList;
    }

    /**
     * Replaces the email summary user list whose selected entries saveOrderForm joins into the
     * comma-separated id list.
     */
    public void setUserList(List<UserDetail> userList) {
        this.userList = userList;
    }

    /**
     * Forwards the number to the site contact section, and does nothing before that view is bound.
     */
    public void setSiteContactNumber(String phoneNumber) {
        if (siteContact != null) {
            siteContact.setContactNumber(phoneNumber);

        }

    }

}
