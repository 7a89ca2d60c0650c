/*
 * Runs the create and edit inspection order form. After binding ten section views it gives each
 * this fragment as host, fetches countries, then states and services, and for an existing order
 * chains the services fetch into loading the order, whose detail is spread across the sections.
 * Sections call public methods here to open country, state, service and completed-inspection
 * pickers whose choices are kept in this class's fields. Saving gathers every section's data and
 * validation message, builds one OrderFormDetail with a status code from the action sheet or
 * header popup, submits it and navigates after the success dialog.
 */
package com.app.bims.ui.fragment.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.State;
import com.app.bims.api.models.contracttemplate.ContractTemplate;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;
import com.app.bims.api.models.orderform.completedinspections.CompletedInspectionListing;
import com.app.bims.api.models.orderform.contactlisting.Contact;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.api.models.orderform.services.Service;
import com.app.bims.api.models.orderform.statustype.StatusType;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.orederform.ClientInformationCustomClass;
import com.app.bims.ui.fragment.orederform.DateAndTimeInspectionCustomClass;
import com.app.bims.ui.fragment.orederform.ExistingClientCustomClass;
import com.app.bims.ui.fragment.orederform.OwnerInfoCustomClass;
import com.app.bims.ui.fragment.orederform.PropertyDetailsCustomClass;
import com.app.bims.ui.fragment.orederform.RealEstateAgentClass;
import com.app.bims.ui.fragment.orederform.SiteContactCustomClass;
import com.app.bims.ui.fragment.orederform.TenantInfoCustomClass;
import com.baoyz.actionsheet.ActionSheet;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderFormFragment extends Fragment implements KeyInterface {
    /**
     * Service ids string copied into the request's service id on save; set from outside through
     * setStrServices and empty until then.
     */
    private String strServices = "";

    /**
     * These ten view fields are assigned by the generated view binder in onCreateView and nulled
     * again on unbind, so they are only usable between those points.
     */
    ScrollView scrollView;
    ScrollToTopClass scrollToTopView;
    ExistingClientCustomClass existingClient;
    ClientInformationCustomClass clientInformation;
    RealEstateAgentClass realEstateAgent;
    PropertyDetailsCustomClass propertyDetails;
    SiteContactCustomClass siteContact;
    OwnerInfoCustomClass ownerInfo;
    TenantInfoCustomClass tenantInfo;
    DateAndTimeInspectionCustomClass dateAndTimeInspection;
    /**
     * Null for a new form; set from the arguments in onCreateView only when the network check
     * passes, and when present it is attached to the saved request and changes which actions the
     * option sheet offers.
     */
    public String orderFormId;
    /**
     * Chosen countries for the client, agent and inspection site; all three default to the second
     * entry of the fetched country list and are replaced by picker selections, contact data or
     * loaded order details.
     */
    private Country selectedCountryHiringPerson, selectedCountryAgent, selectedCountryInspection;
    /**
     * Chosen states for the client and inspection site; when null at save time the state id is
     * looked up by name in stateListWs instead.
     */
    private State selectedStateHiringPerson, selectedStateInspection;
    /**
     * States of the country last requested through callGetStatesWS; replaced as a whole on each
     * response and used for name-to-id lookups when saving.
     */
    private ArrayList<State> stateListWs = new ArrayList<>();
    private ArrayList<Country> countryList = new ArrayList<>();
    /**
     * Services offered on the form with their selection flags; each fetch replaces the list but
     * keeps the flags of services whose ids match.
     */
    private List<Service> servicesList = new ArrayList<>();
    /**
     * Rebuilt on every header popup so that menu item ids 0 to 2 index straight into it.
     */
    private ArrayList<StatusType> statusList = new ArrayList<>();
    /**
     * Null until an existing order has loaded; the submit success handler treats null as a new
     * form.
     */
    private OrderFormDetail orderFormDetail;
    /**
     * Inspectors attached to the order; only those flagged selected are written into the
     * comma-joined inspector fields of the request.
     */
    private List<InspectorDetail> inspectorList = new ArrayList<>();
    /**
     * Users for the email summary; only selected ones are sent, joined by commas.
     */
    private List<UserDetail> userList = new ArrayList<>();
    /**
     * Completed inspection chosen in the picker, or null when the placeholder row is chosen or a
     * contact is set.
     */
    private CompletedInspectionListing selectedCompletedInspection;

    /**
     * orderFormId is stored only when non-null, because onCreateView uses the presence of that
     * key, not its value, to choose edit mode. Example: newInstance(true, null, false) gives a
     * new-form screen opened from the menu without the search-address option.
     */
    public static OrderFormFragment newInstance(boolean isFromMenu, String orderFormId, boolean showSearchAddress) {
        Bundle bnd = new Bundle();
        if (orderFormId != null) {
            bnd.putString("orderFormId", orderFormId);
        }
        bnd.putBoolean("isFromMenu", isFromMenu);
        bnd.putBoolean("showSearchAddress", showSearchAddress);
        OrderFormFragment fragment = new OrderFormFragment();
        fragment.setArguments(bnd);
        return fragment;
    }

    /**
     * Configures the host activity's header each time the fragment becomes visible; the cast
     * assumes a MainFragmentActivity host. Opened from the menu it shows the menu icon, otherwise
     * the back icon; the drawer state is set to false on both paths.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity act = ((MainFragmentActivity) getActivity());
        act.setCurrentTopFragment(ORDER_FORM_FRAGMENT);
        act.setHeaderTitle(getString(R.string.create_inspection));
        act.hideAllHeaderItems();
        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            act.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        } else {
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
            act.setBackIconVisible(true);
        }
    }

    /**
     * Forwards the pause to the two sections that have their own pause handling, client
     * information and property details.
     */
    @Override
    public void onPause() {
        super.onPause();

        clientInformation.onPause();
        propertyDetails.onPause();
    }


    /**
     * Inflates the form, binds the views, then starts loading. With network and an orderFormId
     * argument, the id is stored and the services fetch is chained into loading that order;
     * without the argument the new-form services fetch runs instead. With no network only the
     * connection alert is shown and no data is fetched here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root.
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_order_form, null);

        // Binding has to come before any use of the section fields below and in onViewCreated.
        ButterKnife.bind(this, root);

        if (getActivity() != null && Utility.isNetworkAvailable(getActivity())) {
            if (getArguments() != null && getArguments().containsKey("orderFormId")) {

                this.orderFormId = getArguments().getString("orderFormId");
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyORDER_FORM,
                        AnalyticsConstant.EventAttribLAUNCH_EDIT_ORDER_FORM);
                callGetServicesOrderFormWS(false, false);
            } else {
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyORDER_FORM,
                        AnalyticsConstant.EventAttribLAUNCH_ORDER_FORM);
                callGetServicesOrderFormWS1();
            }
        } else {
            Utility.openInternetConnectionAlertDialog((MainFragmentActivity) getActivity(), getString(R.string.no_connection));
        }
        // orderFormId is only set above on the network path, so the schedule-now checkbox is
        // hidden only when an existing order is opened with a connection.
        if (!Utility.isValueNull(orderFormId)) {
            dateAndTimeInspection.chkScheduleNow.setVisibility(View.GONE);
        } else {
            dateAndTimeInspection.chkScheduleNow.setVisibility(View.VISIBLE);
        }
        return root;
    }

    /**
     * Receives Places autocomplete results. The request code picks the section that gets the place
     * name and coordinates: 123 goes to client information, 126 to the real estate agent and 124
     * to the property address. Other codes with RESULT_OK are only logged; errors and
     * cancellations are logged as well.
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
                // For the property address the client section's address-inspected state is set and
                // the property's earlier detail is cleared before the new place is applied.
                clientInformation.setAddressInSpectedFalse(true);
                propertyDetails.clearPropertyDetail();
                propertyDetails.getMyAddress(place.getName(), place.getLatLng().latitude, place.getLatLng().longitude);

            }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            Status status = Autocomplete.getStatusFromIntent(data);
            Log.e("BIMS", status.getStatusMessage());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.e("BIMS", "User cancelled the operation.");
        }
    }

    /**
     * Runs after onCreateView, so the bound sections already exist when initControls uses them;
     * Places is initialised only when isInitialized reports it is not yet set up.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initControls();
        if (!Places.isInitialized())
            Places.initialize(requireActivity(), "YOUR_GOOGLE_PLACES_API_KEY");
    }

    /**
     * Sets up in a fixed order: the search-address flag, the scroll-to-top button, the host
     * context for each section, the workflow template load for the date and time section, then the
     * country fetch with a progress dialog, which in turn triggers the state fetch.
     */
    private void initControls() {
        // setShowSearchAddress is called only when the flag is present and true, so a false
        // argument leaves the section's own default.
        if (getArguments() != null && getArguments().containsKey("showSearchAddress") && getArguments().getBoolean("showSearchAddress")) {
            clientInformation.setShowSearchAddress(getArguments().getBoolean("showSearchAddress"));
        }
        scrollToTopView.setData(this, scrollView);
        setUpContextToAllView();
        if (dateAndTimeInspection != null)
            dateAndTimeInspection.callGetInspectionWorkFlowTemplateWS1(null);
        callGetCountriesWS(true);
    }

    /**
     * Gives every section a reference to this fragment so they can reach its picker and scroll
     * methods, then applies the default start time and email summary settings to the date and time
     * section with the current, still empty, user list.
     */
    private void setUpContextToAllView() {
        existingClient.setContext(this);
        clientInformation.setContext(this, false);
        realEstateAgent.setContext(this, false);
        propertyDetails.setContext(this);
        ownerInfo.setContext(this, false);
        siteContact.setContext(this, false);
        tenantInfo.setContext(this, false);
        dateAndTimeInspection.setContext(this, false);
        if (dateAndTimeInspection != null)
            dateAndTimeInspection.setDefaultStartingTime();
        if (dateAndTimeInspection != null) dateAndTimeInspection.handleEmailSummaryView(false, null);
        if (dateAndTimeInspection != null)
            dateAndTimeInspection.setEmailSummarySettingDefaultUser(false, userList);
        // Delayed by 5 ms so the jump to the top runs after the pending layout of the sections
        // rather than before it.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        }, 5);
    }

    /**
     * Click target wired by the view binder; only the btnOnTheGo id opens the action sheet.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnOnTheGo) {
            openOptionDialoge();
        }

    }

    /**
     * Builds the save actions and maps each to a status code for saveOrderForm: Save as Lead sends
     * 0, Generate Quote 1 and Create Inspection -1. Generate Quote appears only when the quote
     * process is on; Create Inspection is always offered for a new form but for an existing order
     * only when the quote process is off. Example: editing with the quote process on gives Save as
     * Lead and Generate Quote.
     */
    private void openOptionDialoge() {
        final ArrayList<String> options = new ArrayList<>();
        options.add("Save as Lead");
        Boolean isQuotesProcessOn = ApplicationBIMS.getUseQuoteProcess();
        if (isQuotesProcessOn) {
            options.add("Generate Quote");
        }

        if (!Utility.isValueNull(orderFormId)) {
            if (!isQuotesProcessOn) {
                options.add("Create Inspection");
            }
        } else {
            options.add("Create Inspection");
        }

        // The sheet's button index matches the list index, so options.get(index) below recovers
        // the chosen label.
        final String[] options1 = options.toArray(new String[options.size()]);
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(options1)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Choices are matched by label text, so these strings must stay identical
                        // to the ones added above.
                        if (options.get(index).equalsIgnoreCase("Save as Lead")) {
                            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyORDER_FORM,
                                    AnalyticsConstant.EventAttribON_TAP_SAVE_AS_LEAD);
                            saveOrderForm(String.valueOf(0));
                        }
                        if (options.get(index).equalsIgnoreCase("Generate Quote")) {
                            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyORDER_FORM,
                                    AnalyticsConstant.EventAttribON_TAP_GENERATE_QUOTE);
                            saveOrderForm(String.valueOf(1));
                        }
                        if (options.get(index).equalsIgnoreCase("Create Inspection")) {
                            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyORDER_FORM,
                                    AnalyticsConstant.EventAttribON_TAP_BEGIN_INSPECTION_NOW);
                            saveOrderForm(String.valueOf(-1));
                        }
                    }
                })
                .show();
    }

    /**
     * Removes focus from the editable fields of every section except the existing-client one.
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
     * Returns the contact as currently filled in the client information section.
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
     * Each of these three forwards to the radio-group check of one section: tenant, site contact
     * or owner.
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
     * Spreads a loaded order across the sections and does nothing while orderFormDetail is null. A
     * status id of 2 shows the header's right icon, any other hides it. Inspection country and
     * state are rebuilt from the order only when their ids are present; otherwise the values
     * already held, such as the defaults from the country fetch, are passed on.
     */
    private void setOrderFromDetails() {
        if (orderFormDetail != null) {
            if (orderFormDetail.getStatusId().equalsIgnoreCase(String.valueOf(2))) {
                ((MainFragmentActivity) getActivity()).setRightIconVisible(true);
            } else {
                ((MainFragmentActivity) getActivity()).setRightIconVisible(false);
            }
            // The existing-client section switches to its order-details layout first; every other
            // section is then filled from the same detail object.
            existingClient.goneViewsOrderFromDetails();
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
        }
    }

    /**
     * Posted so it runs after pending layout. scrollTo moves to the view's top within the scrolled
     * content; getTop alone is only its offset within its own section.
     */
    public void scrollToView(final View v) {
        scrollView.post(new Runnable() {
            public void run() {
                Rect rect = new Rect();
                v.getDrawingRect(rect);
                scrollView.offsetDescendantRectToMyCoords(v, rect);
                scrollView.scrollTo(0, rect.top);
                v.requestFocus();
            }
        });
    }

    /**
     * Collects, validates and submits the form with the given status code. Each section returns
     * its data and a validation message; the messages are concatenated, and the date and time
     * section receives the accumulated text and returns the final message. A non-empty message is
     * shown in an alert and nothing is sent; otherwise an OrderFormDetail is built field by field
     * and submitted. Any exception is logged and the save stops.
     */
    private void saveOrderForm(final String status) {
        try {
            // Resets every section to the plain edt_bg background before validating, so each
            // attempt starts from the same look.
            setDefaultDrawableToViews();
            final Contact clientInfoContactDetails = clientInformation.getAllClientInfoContactDetails();
            String errorMsg = "" + clientInformation.setCheckValidation();
            final OrderFormDetail siteInfoDetails = siteContact.getAllSiteInfoDetails();
            errorMsg += siteContact.setCheckValidation();
            final OrderFormDetail ownerInfoDetails = ownerInfo.getAllOwnerInfoDetails();
            errorMsg += ownerInfo.setCheckValidation();
            final OrderFormDetail tenantInfoDetails = tenantInfo.getAllTenantInfoDetails();
            errorMsg += tenantInfo.setCheckValidation();
            final OrderFormDetail agentInfoDetails = realEstateAgent.getRealEstateAgentDetails();
            errorMsg += realEstateAgent.setCheckValidation();
            final OrderFormDetail propertyInfo = propertyDetails.getAllPropertyInfoDetails();
            errorMsg += propertyDetails.setCheckValidation(selectedCountryInspection, selectedStateInspection);
            final String editTextAmount = dateAndTimeInspection.getEdtAmount();
            // Assignment, not append: the returned string replaces errorMsg, so it has to carry
            // the messages passed in.
            errorMsg = dateAndTimeInspection.setCheckValidation(errorMsg, servicesList);

            // Parallel comma lists built from selected inspectors and aligned by position;
            // requestAs keeps only the last selected inspector's value.
            String requestAs = "", inspectorIds = "", inspectorRateType = "", inspectorRates = "", fixedRates = "", hourlyRates = "";
            if (inspectorList != null) {
                for (int i = 0; i < inspectorList.size(); i++) {
                    if (inspectorList.get(i).isSelected()) {
                        inspectorIds += inspectorList.get(i).getInspectorId() + ",";
                        requestAs = inspectorList.get(i).getRequestedAs();
                        inspectorRateType += inspectorList.get(i).getInspectorRateType() + ",";
                        // A selected inspector with no rate adds an error and stops the loop, so
                        // later inspectors are not collected; with errorMsg now non-empty the
                        // request is not sent.
                        if (Utility.isValueNull(inspectorList.get(i).getRate())) {
                            errorMsg += getString(R.string.enter_rate_of) + inspectorList.get(i).getInspectorName() + ".\n";
                            break;
                        } else {
                            inspectorRates += inspectorList.get(i).getRate() + ",";
                            fixedRates += inspectorList.get(i).getFixedRate() + ",";
                            hourlyRates += inspectorList.get(i).getHourlyRate() + ",";
                        }
                    }
                }
            }
            String emailSubmaryUsersId = "";
            if (userList != null) {
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).isSelected()) {
                        emailSubmaryUsersId += userList.get(i).getUserId() + ",";
                    }
                }
            }

            // Drops the trailing comma: user ids 12 and 15 collected as "12,15," become "12,15".
            if (emailSubmaryUsersId.length() != 0 && emailSubmaryUsersId.length() > 0) {
                final int lastComma = emailSubmaryUsersId.length() - 1;
                emailSubmaryUsersId = emailSubmaryUsersId.substring(0, lastComma);
            }
            // No selected inspector, or one with an empty requested-as value, sends 0.
            if (Utility.isValueNull(requestAs)) {
                requestAs = "0";
            }
            // Trailing commas are trimmed only when some inspector id was collected; each list is
            // checked on its own since any of them may be empty.
            if (inspectorIds.length() != 0) {
                if (inspectorIds.length() > 0) {
                    final int lastComma = inspectorIds.length() - 1;
                    inspectorIds = inspectorIds.substring(0, lastComma);
                }
                if (inspectorRateType.length() > 0) {
                    final int lastComma = inspectorRateType.length() - 1;
                    inspectorRateType = inspectorRateType.substring(0, lastComma);
                }
                if (inspectorRates.length() > 0) {
                    final int lastComma = inspectorRates.length() - 1;
                    inspectorRates = inspectorRates.substring(0, lastComma);
                }
                if (fixedRates.length() > 0) {
                    final int lastComma = fixedRates.length() - 1;
                    fixedRates = fixedRates.substring(0, lastComma);
                }
                if (hourlyRates.length() > 0) {
                    final int lastComma = hourlyRates.length() - 1;
                    hourlyRates = hourlyRates.substring(0, lastComma);
                }
            }

            // Any validation text blocks the save and is shown as one alert listing every message.
            if (errorMsg.length() != 0) {
                Utility.openAlertDialog(getActivity(), errorMsg, 0, true);
            } else {
                final OrderFormDetail orderFormRequest = new OrderFormDetail();
                // The hiring person country id is set only when a country is selected; the request
                // field is left untouched otherwise.
                if (selectedCountryHiringPerson != null) {
                    orderFormRequest.setHiringPersonCountryId(selectedCountryHiringPerson.getCountryId());
                }
                orderFormRequest.setHiringPersonAddress1(clientInfoContactDetails.getHiringPersonAddress1());
                orderFormRequest.setHiringPersonAddress2(clientInfoContactDetails.getHiringPersonAddress2());
                orderFormRequest.setHiringPersonCity(clientInfoContactDetails.getHiringPersonCity());
                orderFormRequest.setHiringPersonZipcode(clientInfoContactDetails.getHiringPersonZipcode());
                orderFormRequest.setHiringPersonFirstName(clientInfoContactDetails.getHiringPersonFirstName());
                orderFormRequest.setHiringPersonLastName(clientInfoContactDetails.getHiringPersonLastName());
                // Without a selected state the id comes from a case-insensitive name match in
                // stateListWs; the loop has no break, so the last match wins, and with no match
                // the id stays unset.
                if (selectedStateHiringPerson != null) {
                    orderFormRequest.setHiringPersonStateId(selectedStateHiringPerson.getStateId());
                } else {
                    for (int i = 0; i < stateListWs.size(); i++) {
                        if (stateListWs.get(i).getStateName().equalsIgnoreCase(clientInfoContactDetails.getHiringPersonStateName())) {
                            orderFormRequest.setHiringPersonStateId(stateListWs.get(i).getStateId());
                        }
                    }
                }
                orderFormRequest.setHiringPersonEmail(clientInfoContactDetails.getHiringPersonEmail());
                orderFormRequest.setHiringPersonPhoneNumber(clientInfoContactDetails.getHiringPersonPhoneNumber());

                if (selectedCountryAgent != null) {
                    orderFormRequest.setAgentCountryId(selectedCountryAgent.getCountryId());
                }
                orderFormRequest.setAgentFirstname(agentInfoDetails.getAgentFirstname());
                orderFormRequest.setAgentLastname(agentInfoDetails.getAgentLastname());
                orderFormRequest.setAgentCountryName(agentInfoDetails.getAgentCountryName());
                orderFormRequest.setAgentAddress(agentInfoDetails.getAgentAddress());
                orderFormRequest.setAgentAddress1(agentInfoDetails.getAgentAddress1());
                orderFormRequest.setAgentAddress2(agentInfoDetails.getAgentAddress2());
                orderFormRequest.setAgentCity(agentInfoDetails.getAgentCity());
                orderFormRequest.setAgentStateName(agentInfoDetails.getAgentStateName());
                orderFormRequest.setAgentZipcode(agentInfoDetails.getAgentZipcode());
                orderFormRequest.setAgentEmail(agentInfoDetails.getAgentEmail());
                orderFormRequest.setAgentPhoneNumber(agentInfoDetails.getAgentPhoneNumber());
                // The agent state id always comes from a name match in stateListWs, which holds
                // the states of the last requested country only.
                for (int i = 0; i < stateListWs.size(); i++) {
                    if (stateListWs.get(i).getStateName().equalsIgnoreCase(agentInfoDetails.getAgentStateName())) {
                        orderFormRequest.setAgentStateId(stateListWs.get(i).getStateId());
                    }
                }
                orderFormRequest.setSiteContactFirstName(siteInfoDetails.getSiteContactFirstName());
                orderFormRequest.setSiteContactLastName(siteInfoDetails.getSiteContactLastName());
                orderFormRequest.setSiteContactPhoneNumber(siteInfoDetails.getSiteContactPhoneNumber());
                orderFormRequest.setOwnerFirstName(ownerInfoDetails.getOwnerFirstName());
                orderFormRequest.setOwnerLastName(ownerInfoDetails.getOwnerLastName());
                orderFormRequest.setOwnerPhoneNumber(ownerInfoDetails.getOwnerPhoneNumber());
                orderFormRequest.setOwnerEmail(ownerInfoDetails.getOwnerEmail());
                // Occupancy code: N by default, O when the owner option is chosen, T when the
                // tenant option is; the owner check is made first.
                String isHomeCurrentlyOccupied = "N";
                if (tenantInfo.isRadYesByOwner()) {
                    isHomeCurrentlyOccupied = "O";
                } else if (tenantInfo.isRadYesByTenant()) {
                    isHomeCurrentlyOccupied = "T";
                }
                orderFormRequest.setIsHomeCurrentlyOccupied(isHomeCurrentlyOccupied);
                orderFormRequest.setTenantFirstName(tenantInfoDetails.getTenantFirstName());
                orderFormRequest.setTenantLastName(tenantInfoDetails.getTenantLastName());
                orderFormRequest.setTenantEmail(tenantInfoDetails.getTenantEmail());
                orderFormRequest.setTenantPhoneNumber(tenantInfoDetails.getTenantPhoneNumber());
                if (selectedCountryInspection != null) {
                    orderFormRequest.setInspectionCountryId(selectedCountryInspection.getCountryId());
                }
                orderFormRequest.setInspectionAddress1(propertyInfo.getInspectionAddress1());
                orderFormRequest.setInspectionAddress2(propertyInfo.getInspectionAddress2());
                orderFormRequest.setInspectionCity(propertyInfo.getInspectionCity());
                orderFormRequest.setInspectionZipcode(propertyInfo.getInspectionZipcode());
                orderFormRequest.setEstimatedSquareFootage(propertyInfo.getEstimatedSquareFootage());
                orderFormRequest.setCompanyField(clientInfoContactDetails.getCompany());
                orderFormRequest.setKeyLocation(propertyInfo.getKeyLocation());
                if (selectedStateInspection != null) {
                    orderFormRequest.setInspectionStateId(selectedStateInspection.getStateId());
                } else {
                    for (int i = 0; i < stateListWs.size(); i++) {
                        if (stateListWs.get(i).getStateName().equalsIgnoreCase(propertyInfo.getInspectionStateName())) {
                            orderFormRequest.setInspectionStateId(stateListWs.get(i).getStateId());
                        }
                    }
                }
                orderFormRequest.setServiceId(getStrServices());
                orderFormRequest.setInspectionType("");

                // Payment type is sent only when one is selected, as its id in string form.
                if (dateAndTimeInspection.getSelectedPaymentType() != null) {
                    orderFormRequest.setPaymentTypeId(String.valueOf(dateAndTimeInspection.getSelectedPaymentType().getId()));
                }
                // Builds the inspection date and time: the chosen day is formatted as yyyy-MM-dd,
                // passed through Utility's local-to-GMT conversion and set back on the calendar,
                // then the hour and minute parsed from the hh:mm a start time are added. Example:
                // start time 02:30 PM adds HOUR_OF_DAY 14 and MINUTE 30 before formatting as
                // yyyy-MM-dd HH:mm:ss.
                if (dateAndTimeInspection.getSelectedDateOfInspection() != null) {

                    String strTime = Utility.checkAndGetNotNullString(dateAndTimeInspection.getSelectedInspectionStartingTime());
                    DateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    final String dateInString = dateOnlyFormat.format(dateAndTimeInspection.getSelectedDateOfInspection().getTime());
                    final Date inspectionGmtDateTime = Utility.convertLocalStringDateToGMTDate("yyyy-MM-dd",
                            dateInString);

                    dateAndTimeInspection.getSelectedDateOfInspection().setTime(inspectionGmtDateTime);
                    String date = null;
                    if (!Utility.isValueNull(dateAndTimeInspection.getSelectedDateOfInspection())) {
                        final Date dateF = Utility.convertStringDateToDate("hh:mm a", strTime);
                        final Calendar cal = Calendar.getInstance();
                        cal.setTime(dateF);
                        dateAndTimeInspection.getSelectedDateOfInspection().add(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
                        dateAndTimeInspection.getSelectedDateOfInspection().add(Calendar.MINUTE, cal.get(Calendar.MINUTE));

                        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateAndTimeInspection.getSelectedDateOfInspection().getTime());
                    } else {
                        date = "";
                    }
                    orderFormRequest.setInspectionDateTime(date);
                }

                // Estimated time is reformatted from HH:mm to HH:mm:ss, for example 01:30 becomes
                // 01:30:00.
                orderFormRequest.setEstimatedTime(Utility.convertDateFormat("HH:mm", "HH:mm:ss",
                        Utility.checkAndGetNotNullString(dateAndTimeInspection.getSelectedEstimateTime())));

                // getSelectedContractTemplate is dereferenced directly, so a template must be
                // selected by now; an exception here lands in the catch below and nothing is
                // submitted.
                orderFormRequest.setContractTemplateId(dateAndTimeInspection.getSelectedContractTemplate().getContractTemplateId());
                orderFormRequest.setInspectionWorkflowTemplateId(dateAndTimeInspection.getSelectedInspectionWorkflowTemplate() == null ? "" : dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getInspectionWorkflowTemplateId());
                orderFormRequest.setStatus(status);
                orderFormRequest.setAlarmInformation(propertyInfo.getAlarmInformation());
                // Boolean choices travel as Y or N: a checked TBD box marks the inspection
                // unscheduled, and the two radio states say whether the hiring person is also the
                // owner or the site contact.
                orderFormRequest.setUnscheduledInspection(dateAndTimeInspection.isChkTbdChecked() ? "Y" : "N");
                orderFormRequest.setIfHiringPersonIsOwner(ownerInfo.isRadYesHiringOwner() ? "Y" : "N");
                orderFormRequest.setIfHiringPersonIsSiteContact(siteContact.isRadYesSiteContact() ? "Y" : "N");
                orderFormRequest.setSiteContactNotes(siteInfoDetails.getSiteContactNotes());
                orderFormRequest.setNotes(dateAndTimeInspection.getInspectionNote());
                orderFormRequest.setCompanyNotes(dateAndTimeInspection.getInternalNote());
                orderFormRequest.setReviseRejectReason(dateAndTimeInspection.getReviseNotes());
                orderFormRequest.setAmount(editTextAmount);
                orderFormRequest.setInspectorsId(inspectorIds);
                orderFormRequest.setInspectorsRequestAs(requestAs);
                orderFormRequest.setInspectorsRateType(inspectorRateType);
                orderFormRequest.setInspectorsNewRate(inspectorRates);
                orderFormRequest.setInspectorsFixedRate(fixedRates);
                orderFormRequest.setInspectorsHourlyRate(hourlyRates);
                orderFormRequest.setEmailSummaryUsers(emailSubmaryUsersId);
                orderFormRequest.setAssetsEnable("1");
                // Replaces the workflow id set above with id, inspection type and house-layout
                // flag joined by underscores, for example 8, 2 and 0 give 8_2_0.
                orderFormRequest.setInspectionWorkflowTemplateId(dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getInspectionWorkflowTemplateId() + "_" + dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getInspectionType() + "_" + dateAndTimeInspection.getSelectedInspectionWorkflowTemplate().getIsHouseLayout());

                // A missing or empty project number is sent as an empty string.
                if (dateAndTimeInspection != null) {
                    dateAndTimeInspection.getProjectNumber();
                    if (!Utility.isValueNull(dateAndTimeInspection.getProjectNumber())) {
                        orderFormRequest.setProjectNumber(dateAndTimeInspection.getProjectNumber());
                    } else {
                        orderFormRequest.setProjectNumber("");
                    }
                } else {
                    orderFormRequest.setProjectNumber("");
                }

                // The order form id is attached only when editing; a new form leaves it unset.
                if (orderFormId != null) {
                    orderFormRequest.setOrderFormId(orderFormId);
                }

                orderFormRequest.setAddClientInContact(1);
                orderFormRequest.setFromEditOrderForm(false);
                orderFormRequest.setInspectionId(null);
                Log.e("BIMS", "saveOrderForm:  " + orderFormRequest);
                callSubmitOrderFormWS(orderFormRequest);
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
     * Applies a contact picked for the client. It first clears any chosen completed inspection,
     * which also resets the property and owner inspection details, then fills the client section
     * and, for a non-null contact, rebuilds the hiring person country and state from the contact's
     * fields through the null-safe helper.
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
     * Pushes the current completed inspection, possibly null, to the property and owner sections.
     * A non-null selection also sets the inspection country and state from its site fields; null
     * instead clears the existing-client text and leaves the inspection country and state as they
     * were.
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
     * Shows a popup of status changes and saves with the chosen status id: 3 labelled unscheduled
     * or to be scheduled depending on the TBD checkbox, 4 reject and 5 revise. Menu item ids are
     * list positions, so choosing revise, item id 2, saves with status 5.
     */
    public void headerPopUpClick(View v) {
        statusList = new ArrayList<>();
        final StatusType todoStatus = new StatusType();
        todoStatus.setId(String.valueOf(3));
        if (dateAndTimeInspection.isChkTbdChecked()) {
            todoStatus.setStatusType(getString(R.string.unscheduled));
        } else {
            todoStatus.setStatusType(getString(R.string.to_scheduled));
        }
        statusList.add(todoStatus);

        final StatusType rejectStatus = new StatusType();
        rejectStatus.setId(String.valueOf(4));
        rejectStatus.setStatusType(getString(R.string.reject));
        statusList.add(rejectStatus);

        final StatusType reviseStatus = new StatusType();
        reviseStatus.setId(String.valueOf(5));
        reviseStatus.setStatusType(getString(R.string.revise));
        statusList.add(reviseStatus);

        final PopupMenu popupMenu = new PopupMenu(getActivity(), v);
        // The menu resource is inflated first and the status items are added to group grp1 after
        // its own items.
        popupMenu.inflate(R.menu.pop_up_menu_contacts);
        final Menu menu = popupMenu.getMenu();
        for (int i = 0; i < statusList.size(); i++) {
            menu.add(R.id.grp1, i, i, statusList.get(i).getStatusType());
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(final MenuItem item) {
                Utility.hideKeyboard(getActivity());
                saveOrderForm(statusList.get(item.getItemId()).getId());
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Syncs the property section with the client address. When the address is being inspected, the
     * property section gets the completed inspection listing and the inspection country and state
     * are copied from the hiring person's, with the autocomplete filter CA for Canada and US for
     * any other country. Otherwise the property fields are cleared, and inspection country and
     * state are reset to null unless isCountryUnEdited is true.
     */
    public void setPropertyDetailsOnISAddressInspected(boolean isCountryUnEdited, boolean isAddressInSpected,
                                                       CompletedInspectionListing completedInspectionListing) {
        if (isAddressInSpected) {
            propertyDetails.setDetails(completedInspectionListing);
            if (selectedCountryHiringPerson != null) {
                selectedCountryInspection = new Country();
                selectedCountryInspection.setCountryName(selectedCountryHiringPerson.getCountryName());
                // New objects are built so later changes to the inspection selection leave the
                // hiring person's objects untouched.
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
            if (!isCountryUnEdited) {
                selectedCountryInspection = null;
                selectedStateInspection = null;
            }
        }
    }

    /**
     * Shows the shared list picker on the activity's fragment manager; it reports the chosen
     * position through onItemSelected, which callers cast to int.
     */
    public void showDialog(ArrayList<String> dataList, OnItemSelected onItemSelected, boolean isMultiSelected) {
        FragmentManager fm = ((MainFragmentActivity) getActivity()).getSupportFragmentManager();
        SingleSelectDialogFragment multi = SingleSelectDialogFragment.newInstance(dataList, isMultiSelected);
        multi.setOnItemSelected(onItemSelected);
        multi.show(fm, "");
    }

    /**
     * Lists fetched countries by name; the picked position indexes countryList. For the client, a
     * country with a different id clears the client data first; for the inspection site, a
     * different id clears the property details and the client's address-inspected state, but only
     * when an inspection country was already set. Either way the filter becomes CA for Canada and
     * US otherwise, and the selection is stored.
     */
    public void showCountryDialog(final boolean isForHiringPerson) {
        List<String> countryListString = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            // Prefixing with an empty string turns a null name into the text null instead of
            // failing.
            countryListString.add("" + countryList.get(i).getCountryName());
        }

        showDialog((ArrayList<String>) countryListString, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                int index = (int) obj;
                if (isForHiringPerson) {
                    if (!selectedCountryHiringPerson.getCountryId().equals(countryList.get(index).getCountryId())) {
                        clientInformation.clearClientInfoData();
                    }
                    if (countryList.get(index).getCountryName().equalsIgnoreCase("Canada")) {
                        clientInformation.setUPAutoCompleteFilter("CA");
                    } else {
                        clientInformation.setUPAutoCompleteFilter("US");
                    }
                    clientInformation.setCountry(countryList.get(index));
                    selectedCountryHiringPerson = countryList.get(index);
                } else {
                    if (selectedCountryInspection != null && !selectedCountryInspection.getCountryId().equals(countryList.get(index).getCountryId())) {
                        clientInformation.setAddressInSpectedFalse(false);
                        propertyDetails.clearPropertyDetail();
                    }
                    if (countryList.get(index).getCountryName().equalsIgnoreCase("Canada")) {
                        propertyDetails.setUPAutoCompleteFilter("CA");
                    } else {
                        propertyDetails.setUPAutoCompleteFilter("US");
                    }
                    propertyDetails.setCountry(countryList.get(index));
                    selectedCountryInspection = countryList.get(index);
                }
            }
        }, false);
    }

    /**
     * Same flow for the agent: a country whose id differs from selectedCountryAgent clears the
     * agent data before the new filter and country are applied. selectedCountryAgent is read
     * without a null check, so the country fetch must have set it first.
     */
    public void showCountryForAgentDialog() {
        List<String> countryListString = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            countryListString.add("" + countryList.get(i).getCountryName());
        }

        showDialog((ArrayList<String>) countryListString, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                int index = (int) obj;
                if (!selectedCountryAgent.getCountryId().equals(countryList.get(index).getCountryId())) {
                    realEstateAgent.clearAgentInfoData();
                }
                if (countryList.get(index).getCountryName().equalsIgnoreCase("Canada")) {
                    realEstateAgent.setUPAutoCompleteFilter("CA");
                } else {
                    realEstateAgent.setUPAutoCompleteFilter("US");
                }
                realEstateAgent.setCountry(countryList.get(index));
                selectedCountryAgent = countryList.get(index);
            }
        }, false);
    }

    /**
     * Shows the names from the given list; a null result is ignored, otherwise the index picks a
     * State from stateListWs and hands it to the client or property section.
     */
    public void showStateDialog(final ArrayList<State> stateList, final boolean isForHiringPerson) {
        ArrayList<String> stateListString = new ArrayList<>();
        for (int i = 0; i < stateList.size(); i++) {
            stateListString.add("" + stateList.get(i).getStateName());
        }
        showDialog(stateListString, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int index = (int) obj;
                    if (isForHiringPerson) {
                        clientInformation.setStateText(stateListWs.get(index));
                    } else {
                        propertyDetails.setStateText(stateListWs.get(index));
                    }
                }
            }
        }, false);
    }

    /**
     * Shows a multi-choice dialog of services labelled name (price). Each toggle writes straight
     * into servicesList, so toggles remain even when the dialog is dismissed without OK. OK joins
     * the selected labels with newlines and sums their prices into the amount field; a price that
     * is not a number is logged and left out. Example: selected prices 250 and 100.5 give 350.5.
     */
    public void showServiceDialog() {
        if (servicesList != null) {
            final CharSequence[] items = new CharSequence[servicesList.size()];
            final boolean[] checkedItems = new boolean[servicesList.size()];
            for (int i = 0; i < servicesList.size(); i++) {
                items[i] = Utility.checkAndGetNotNullString(servicesList.get(i).getServiceName())
                        + " (" + Utility.checkAndGetNotNullString(servicesList.get(i).getServicePrice()) + ")";
                checkedItems[i] = servicesList.get(i).isSelected();
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    servicesList.get(which).setSelected(isChecked);
                }
            });
            dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String txtTitle = "";
                    float totalPrice = 0;
                    for (int i = 0; i < servicesList.size(); i++) {
                        if (servicesList.get(i).isSelected()) {
                            txtTitle += txtTitle.length() == 0 ? "" : "\n";
                            txtTitle += Utility.checkAndGetNotNullString(servicesList.get(i).getServiceName()
                                    + " (" + servicesList.get(i).getServicePrice() + ")");

                            try {
                                totalPrice += Float.parseFloat(servicesList.get(i).getServicePrice());
                            } catch (NumberFormatException e) {
                                Utility.logError(e);
                            }
                        }
                    }
                    dateAndTimeInspection.setTxtServiceText(txtTitle);
                    dateAndTimeInspection.setEdtAmount(Utility.getFormattedDecimalNumberString(String.valueOf(totalPrice)));
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Row 0 is the select-address entry, so picking it clears the selection and row n maps to
     * listing n-1; row 3 picks completedInspectionListings.get(2). The result is shown in the
     * existing-client section and pushed to the property and owner sections.
     */
    public void showCompletedInspectionsDialog(final List<CompletedInspectionListing> completedInspectionListings) {
        ArrayList<String> listString = new ArrayList<>();
        listString.add(getString(R.string.select_address));
        for (int i = 0; i < completedInspectionListings.size(); i++) {
            listString.add(Utility.checkAndGetNotNullString(completedInspectionListings.get(i).getCompletedInspection()));
        }
        showDialog(listString, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int index = (int) obj;
                    if ((index) == 0) {
                        selectedCompletedInspection = null;
                    } else {
                        selectedCompletedInspection = completedInspectionListings.get(index - 1);
                    }
                    existingClient.setTxtCompletedInspections(selectedCompletedInspection);
                    setCompletedInspectionDetails();
                }
            }
        }, false);
    }

    /**
     * Fetches countries and, on success, shares the list with the client, agent and property
     * sections, requests states for the entry at index 1 and makes that entry the default for
     * client, agent and inspection. get(1) needs at least two entries; on failure nothing changes.
     */
    public void callGetCountriesWS(boolean isShowProgressDialog) {
        final ApiCallingMethods apiMethods = new ApiCallingMethods(getActivity());
        apiMethods.callGetCountriesWS(isShowProgressDialog, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isDone, Object object) {
                if (isDone) {
                    countryList = (ArrayList<Country>) object;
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
     * Loads states for one country and on success replaces stateListWs and passes it to the client
     * and property sections; a failure keeps the previous list.
     */
    private void callGetStatesWS(final Country country) {
        final ApiCallingMethods apiMethods = new ApiCallingMethods(getActivity());
        apiMethods.callGetStatesWS(country, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isDone, Object object) {
                if (isDone) {
                    stateListWs = (ArrayList<State>) object;
                    clientInformation.setStateList(stateListWs);
                    propertyDetails.setStateList(stateListWs);
                }
            }
        });
    }


    /**
     * Fetches services, carries each selection flag by matching id from the current list onto the
     * received one, replaces the list and hands it to the date and time section. With
     * isShowAlertDialog it reopens the service picker; otherwise, unless isForNewService, it loads
     * the order named by orderFormId, so services are in place before the order details are
     * applied.
     */
    public void callGetServicesOrderFormWS(final boolean isShowAlertDialog, final boolean isForNewService) {
        final ApiCallingMethods apiMethods = new ApiCallingMethods(getActivity());
        apiMethods.callGetServicesOrderFormWS(isShowAlertDialog, "", new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isDone, Object object) {
                if (isDone) {
                    List<Service> receivedServicesList = (List<Service>) object;
                    // The nested scan makes one comparison per pair of old and received services;
                    // services absent from the new response are dropped along with their flags.
                    for (Service service : servicesList) {
                        for (Service receivedService : receivedServicesList) {
                            if (receivedService.getId().equals(service.getId())) {
                                receivedService.setSelected(service.isSelected());
                            }
                        }
                    }
                    servicesList = receivedServicesList;
                    dateAndTimeInspection.setServicesArrayList(servicesList);
                    if (isShowAlertDialog) {
                        showServiceDialog();
                    } else if (!isForNewService) {
                        callGetOrderFormWS(orderFormId);
                    }
                }
            }
        });
    }

    /**
     * New-form variant. Before merging it applies the company's default contract template and
     * appends the company's default service, already marked selected, to servicesList, so a
     * received service with that id comes out selected. It then builds the service text and total
     * amount the same way as the dialog's OK button.
     */
    public void callGetServicesOrderFormWS1() {
        final ApiCallingMethods apiMethods = new ApiCallingMethods(getActivity());
        apiMethods.callGetServicesOrderFormWS(false, "", new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isDone, Object object) {
                if (isDone) {
                    getDefultContractTemplate();
                    Service defultService = getDefultService();
                    if (defultService != null) {
                        servicesList.add(defultService);
                    }
                    List<Service> receivedServicesList = (List<Service>) object;
                    for (Service service : servicesList) {
                        for (Service receivedService : receivedServicesList) {
                            if (receivedService.getId().equals(service.getId())) {
                                receivedService.setSelected(service.isSelected());
                            }
                        }
                    }
                    servicesList = receivedServicesList;
                    dateAndTimeInspection.setServicesArrayList(servicesList);

                    String txtTitle = "";
                    float totalPrice = 0;
                    for (int i = 0; i < servicesList.size(); i++) {
                        if (servicesList.get(i).isSelected()) {
                            txtTitle += txtTitle.length() == 0 ? "" : "\n";
                            txtTitle += Utility.checkAndGetNotNullString(servicesList.get(i).getServiceName()
                                    + " (" + servicesList.get(i).getServicePrice() + ")");

                            try {
                                totalPrice += Float.parseFloat(servicesList.get(i).getServicePrice());
                            } catch (NumberFormatException e) {
                                Utility.logError(e);
                            }
                        }
                    }

                    dateAndTimeInspection.setTxtServiceText(txtTitle);
                    dateAndTimeInspection.setEdtAmount(Utility.getFormattedDecimalNumberString(String.valueOf(totalPrice)));


                }
            }
        });
    }


    /**
     * Reads the stored pre-purchase details JSON, finds the first entry for the current company
     * with a non-empty default template id, and makes that template the selection of the date and
     * time section. Nothing happens when the preference is empty or no entry qualifies.
     */
    private void getDefultContractTemplate() {
        String valueFromKey = ApplicationBIMS.preferenceData.getValueFromKey
                ("pre_purchase_inspections_details");

        if (!Utility.isValueNull(valueFromKey)) {

            Gson gson = new Gson();
            Data data = gson.fromJson(valueFromKey, Data.class);

            if (data != null) {
                for (PrePurchasedInspectionsDetail detail : data.getPrePurchasedInspectionsDetails()) {
                    if (detail.getCompanyId().equals(ApplicationBIMS.getCompanyId())) {
                        if (detail.getDefault_contract_template_id() != null && detail.getDefault_contract_template_id().length() > 0) {
                            ContractTemplate contractTemplate = new ContractTemplate();
                            contractTemplate.setContractTemplateId(detail.getDefault_contract_template_id());
                            contractTemplate.setDescription(detail.getDefault_contract_template_description());
                            contractTemplate.setTitle(detail.getDefault_contract_template_title());
                            if (dateAndTimeInspection != null)
                                dateAndTimeInspection.setSelectedContractTemplate(contractTemplate);
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Same lookup as the template: the first entry for the current company with a non-empty
     * service id becomes a selected Service built from its id, name and price; otherwise null is
     * returned.
     */
    private Service getDefultService() {
        String valueFromKey = ApplicationBIMS.preferenceData.getValueFromKey
                ("pre_purchase_inspections_details");

        if (!Utility.isValueNull(valueFromKey)) {

            Gson gson = new Gson();
            Data data = gson.fromJson(valueFromKey, Data.class);

            if (data != null) {
                for (PrePurchasedInspectionsDetail detail : data.getPrePurchasedInspectionsDetails()) {
                    if (detail.getCompanyId().equals(ApplicationBIMS.getCompanyId())) {
                        if (detail.getService_id() != null && detail.getService_id().length() > 0) {
                            Service service = new Service();
                            service.setId(detail.getService_id());
                            service.setServiceName(detail.getService_name());
                            service.setServicePrice(detail.getService_price());
                            service.setSelected(true);
                            return service;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Loads an existing order and fills the form; a null payload on success sends the user back.
     * The contract PDF link is offered only when the order's status id is 1. Inspectors are
     * normalised: Fixed Rate becomes rate type 1 and any other type 2, a blank rate is filled from
     * the fixed or hourly rate, and all are marked default and selected. Email summary users are
     * all marked selected before setOrderFromDetails runs.
     */
    public void callGetOrderFormWS(String orderFormId) {
        final ApiCallingMethods apiMethods = new ApiCallingMethods(getActivity());
        apiMethods.callGetOrderFormWS(null, orderFormId, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isDone, Object object) {
                if (isDone) {
                    if (object != null) {
                        com.app.bims.api.models.orderform.editorderform.Data data = (com.app.bims.api.models.orderform.editorderform.Data) object;
                        orderFormDetail = data.getOrderFormDetail();

                        if (!Utility.isValueNull(data.getContractPdf()) && orderFormDetail.getStatusId().equalsIgnoreCase(String.valueOf(1))) {
                            existingClient.showContractPDFLink(data.getContractPdf());
                        }
                        if (data.getInspectorHistories() != null) {
                            inspectorList = data.getInspectorHistories();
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
                            inspectorList.get(i).setDefault(true);
                            inspectorList.get(i).setSelected(true);
                        }
                        // Called after the loop, so it runs once the rate types and rates have
                        // been filled in.
                        dateAndTimeInspection.setAdapter();


                        if (data.getEmailSummaryUsers() != null) {
                            userList = data.getEmailSummaryUsers();
                            for (UserDetail user : userList) {
                                user.setSelected(true);
                            }
                            dateAndTimeInspection.setEmailSummarySettingDefaultUser(true, userList);
                        } else {
                            userList = new ArrayList<>();
                            dateAndTimeInspection.setEmailSummarySettingDefaultUser(true, userList);
                        }

                        setOrderFromDetails();

                    } else if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                }
            }
        });
    }

    /**
     * Submits the request and on success shows the saved dialog with a callback stored in
     * Utility.dialogClick, cleared again on either button. On the positive button, with a response
     * and an attached activity, it goes back, then for status -1 opens the unscheduled list if TBD
     * was checked or the inspection list at the request's date; for other statuses on a new form
     * it opens the quotes screen.
     */
    private void callSubmitOrderFormWS(final OrderFormDetail orderFormRequest) {
        final ApiCallingMethods apiMethods = new ApiCallingMethods(getActivity());
        apiMethods.callSubmitOrderFormWS(orderFormRequest, "",
                new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isDone, final Object object) {
                        if (isDone) {
                            Utility.dialogClick = new OnDialogClick() {
                                @Override
                                public void onDialogPositiveClick(int which) {
                                    Utility.dialogClick = null;
                                    if (object != null && getActivity() != null) {
                                        ((MainFragmentActivity) getActivity()).goBack();
                                        if (orderFormRequest.getStatus().equalsIgnoreCase(String.valueOf(-1))) {
                                            if (dateAndTimeInspection.isChkTbdChecked()) {
                                                ((MainFragmentActivity) getActivity()).switchToUnscheduledInspectionListFragment();
                                            } else {
                                                ((MainFragmentActivity) getActivity()).switchToInspectionListFragment(false, 3, "",
                                                        orderFormRequest.getInspectionDateTime());
                                            }
                                        } else if (orderFormDetail == null) {
                                            ((MainFragmentActivity) getActivity()).switchToQuotesFragment(false);
                                        }
                                    }
                                }

                                @Override
                                public void onDialogNegativeClick(int which) {
                                    Utility.dialogClick = null;
                                }
                            };

                            Utility.openAlertDialog(getActivity(), getString(R.string.form_saved_success), 0, true);
                        }
                    }
                });
    }


    /**
     * These two setters replace the lists whose selected entries saveOrderForm sends.
     */
    public void setInspectorList(List<InspectorDetail> inspectorList) {
        this.inspectorList = inspectorList;
    }

    public void setUserList(List<UserDetail> userList) {
        this.userList = userList;
    }

    public void handleForUseQuotesProcess() {
    }

    /**
     * Ignored when the site contact section is not bound.
     */
    public void setSiteContactNumber(String phoneNumber) {
        if (siteContact != null) {
            siteContact.setContactNumber(phoneNumber);
        }
    }
}
