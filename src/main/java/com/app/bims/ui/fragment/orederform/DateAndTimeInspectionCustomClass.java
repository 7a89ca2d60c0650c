/*
 * Provides the scheduling and billing block of an order form as a LinearLayout that inflates
 * itself: inspection date, start time and length, a TBD and a schedule-now checkbox, services,
 * amount, payment type, contract and workflow templates, notes, inspectors and summary-mail users.
 * The host fragment comes from setContext and must be an OrderFormFragment or an
 * EditOrderFormFragment. Each picker passes a list of strings to that fragment's showDialog and
 * maps the returned index back to its source list. Lookup lists are fetched through
 * ApiCallingMethods and kept in fields. setDataOrderFromDetails fills the block from a saved
 * order, and setCheckValidation reads the selections back.
 */
package com.app.bims.ui.fragment.orederform;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InspectorListAdapter;
import com.app.bims.adapter.InspectorRvAdapter;
import com.app.bims.adapter.UserListAdapter;
import com.app.bims.adapter.UserRvAdapter;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.contracttemplate.ContractTemplate;
import com.app.bims.api.models.inspection.allinspections.emailsummarysection.CompanySummarySetting;
import com.app.bims.api.models.inspection.inspectiondetails.InspectorDetail;
import com.app.bims.api.models.inspection.inspectiondetails.UserDetail;
import com.app.bims.api.models.inspection.inspectordetails.Inspector;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.api.models.orderform.inspectionworkflowtemplate.InspectionWorkflowTemplateList;
import com.app.bims.api.models.orderform.paymenttype.PaymentType;
import com.app.bims.api.models.orderform.services.Service;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.utility.ScrollableRecyclerView;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.utility.OrderFormUtility;
import com.google.gson.Gson;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * KeyInterface is implemented but adds nothing this class uses directly. The view's state lives in
 * the selected* fields, not in the text of the TextViews, which only display them.
 */
public class DateAndTimeInspectionCustomClass extends LinearLayout implements KeyInterface {

    /**
     * The fields up to edtProjectNumber are package-private so that
     * DateAndTimeInspectionCustomClass$$ViewBinder can assign them. They are null until
     * ButterKnife.bind runs in init.
     */
    LinearLayout linSchduleLater;
    CheckBox chkTBD;
    /**
     * Public so the host can read or toggle it; toggling it runs the listener set in initView,
     * with all of that listener's side effects.
     */
    public CheckBox chkScheduleNow;
    TextView txtInternalNote;
    TextView txtViewContractTemplate;
    TextView txtNotes;
    View llDateTimeTDB;
    LinearLayout linDisableViews;
    LinearLayout linDisableViewsTemplate;
    TextView txtDateOfInspection;
    TextView txtInspectionStartingTime;
    TextView txtEstimatedTime;
    TextView txtService;
    Button btnSelectUsers;
    ScrollableRecyclerView listviewUsers;
    Button btnAddNewService;
    EditText edtAmount;
    TextView txtPaymentType;
    EditText edtInspectionNote;
    EditText edtInternalNote;
    View llReviseNote;
    EditText edtReviseNotes;
    TextView txtContractTemplate;
    TextView txtInspectionType;
    View llInspectionOverflowTemplate;
    TextView txtInspectionOverflowTemplate;
    TextView txtStatusType;
    ScrollableRecyclerView recyclerView;
    Button btnSelectInspectors;

    TextView txtProjectNumberLabel;
    EditText edtProjectNumber;

    /**
     * Every branch on this field casts to OrderFormFragment, and otherwise to
     * EditOrderFormFragment. Any other type, or null before setContext, fails at the first such
     * cast.
     */
    private Fragment fragment;
    /**
     * Set only in setContext. It hides the schedule-later, contract and project-number views, and
     * it turns on the company filter applied to inspectors after a fetch.
     */
    private boolean isFromEditOrderForm;
    /**
     * Becomes true only when an inspector or user dialog is actually shown. Both select buttons
     * share it, because one inspector fetch fills both inspectorList and userList.
     */
    private boolean isGetInspectorWsCalled = false;
    /**
     * Mirrors chkTBD, updated from its listener. setDataOrderFromDetails can also change it
     * without touching the checkbox.
     */
    private boolean isChkTdbChecked = false;
    /**
     * Null means no date is chosen, and setCheckValidation reports that as an error unless TBD is
     * checked.
     */
    private Calendar selectedDateOfInspection;
    private PaymentType selectedPaymentType;
    /**
     * The start time is text such as "02:30 PM". The estimate is whatever string the estimate list
     * or the default supplies, for example "01:00". Null in either one fails validation.
     */
    private String selectedInspectionStartingTime, selectedEstimateTime;
    private ContractTemplate selectedContractTemplate;
    private InspectionWorkflowTemplateList selectedInspectionWorkflowTemplate;
    /**
     * Filled by setContext from OrderFormUtility.getTimeArray24. It is empty until then, so the
     * estimate picker has nothing to offer before setContext runs.
     */
    private ArrayList<String> time24List = new ArrayList<String>();
    /**
     * The host pushes this in through setServicesArrayList. setDataOrderFromDetails marks entries
     * selected in place, and onClick only checks whether the list is empty.
     */
    private List<Service> servicesArrayList = new ArrayList<Service>();
    private List<InspectionWorkflowTemplateList> inspectionWorkflowTemplateList = new ArrayList<InspectionWorkflowTemplateList>();
    private List<ContractTemplate> contractTemplateList = new ArrayList<ContractTemplate>();
    /**
     * Raw result of the last inspector fetch. It is merged into inspectorList and userList as new
     * InspectorDetail and UserDetail rows.
     */
    private List<Inspector> inspectorWSList = new ArrayList<Inspector>();
    /**
     * The candidate inspectors, each with its own isSelected flag. showInspectorsDialog casts it
     * to ArrayList, so any list passed in through setInspectorList must be an ArrayList.
     */
    private List<InspectorDetail> inspectorList = new ArrayList<InspectorDetail>();
    /**
     * The candidate users for the summary mail, each with its own isSelected flag. It is also cast
     * to ArrayList for UserRvAdapter.
     */
    private List<UserDetail> userList = new ArrayList<UserDetail>();
    private ArrayList<PaymentType> paymentTypeList = new ArrayList<PaymentType>();
    /**
     * Compared with the logged-in user's company after an inspector fetch on the edit form. If
     * they differ, the inspectors are filtered to the user's own company.
     */
    private String inspectionCreatorCompanyId;
    /**
     * Only ever set to true, by makeInspectorSelectionForRecurringInspection. When set, the edit
     * form applies the own-company inspector filter even if the companies match.
     */
    private boolean isRecurringInspection = false;
    /** Swallows every touch on the list items; it holds no state, so both lists share it. */
    private final RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            return true;
        }
    };

    /**
     * All three constructors end in init, so the layout is inflated and bound the same way whether
     * the view is built in code or from XML.
     */
    public DateAndTimeInspectionCustomClass(Context context) {
        super(context);
        init(context);
    }

    /**
     * Must be set before the inspector fetch on the edit form. If it is null there, equals returns
     * false, and the own-company filter is applied.
     */
    public void setInspectionCreatorCompanyId(String inspectionCreatorCompanyId) {
        this.inspectionCreatorCompanyId = inspectionCreatorCompanyId;
    }

    public DateAndTimeInspectionCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateAndTimeInspectionCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as the parent, which makes the layout's views children of this
     * LinearLayout.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.order_form_date_and_time_of_inspection, this);
        // Binding has to come before initView, because initView puts listeners on chkTBD and
        // chkScheduleNow and writes to txtEstimatedTime.
        ButterKnife.bind(this, rootView);
        initView();
    }

    private void initView() {
        // Seeds the estimated length with the 60-minute default before any listener exists, so a
        // new form starts with "01:00" filled in.
        setDefaultEstimatedTime();
        // Checking TBD hides the date and time block and clears the date, start time and estimated
        // length. Unchecking shows the block again and restores the default estimate only for a
        // form with no orderFormId yet.
        chkTBD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                // The flag is updated first, so isChkTbdChecked is already current while the rest
                // of this handler runs.
                setChkTbdChecked(isChecked);
                if (isChecked) {
                    // Unchecking chkScheduleNow runs its own listener right here. That listener
                    // makes the block VISIBLE and clears the date and time; the GONE below runs
                    // afterwards, so the block still ends hidden.
                    if (chkScheduleNow.isChecked()) {
                        chkScheduleNow.setChecked(false);
                    }
                    llDateTimeTDB.setVisibility(View.GONE);
                    // Clearing to null, not to empty strings, makes setCheckValidation count these
                    // as missing if TBD is later unchecked.
                    selectedDateOfInspection = null;
                    txtDateOfInspection.setText("");
                    selectedInspectionStartingTime = null;
                    txtInspectionStartingTime.setText("");
                    txtEstimatedTime.setText("");
                    selectedEstimateTime = null;


                } else {
                    llDateTimeTDB.setVisibility(View.VISIBLE);
                    // The orderFormId test reads a field of the host fragment, so setContext must
                    // come before any change to this checkbox. Otherwise the cast below receives
                    // null.
                    if (fragment instanceof OrderFormFragment) {
                        if (TextUtils.isEmpty(((OrderFormFragment) fragment).orderFormId)) {
                            setDefaultEstimatedTime();
                        }
                    } else {
                        if (TextUtils.isEmpty(((EditOrderFormFragment) fragment).orderFormId)) {
                            setDefaultEstimatedTime();
                        }
                    }
                }
            }
        });
        // Checking schedule-now unchecks TBD and fills in the current date and the next time slot.
        // Unchecking keeps the block visible but clears the date and start time, and keeps the
        // estimate.
        chkScheduleNow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Unchecking chkTBD runs its listener first: the block becomes visible, and
                    // the estimate may be reset. Then setCurrentDateTime overwrites the date and
                    // start time.
                    if (chkTBD.isChecked()) {
                        chkTBD.setChecked(false);
                    }
                    llDateTimeTDB.setVisibility(View.VISIBLE);
                    setCurrentDateTime();
                } else {
                    llDateTimeTDB.setVisibility(View.VISIBLE);
                    selectedDateOfInspection = null;
                    txtDateOfInspection.setText("");
                    selectedInspectionStartingTime = null;
                    txtInspectionStartingTime.setText("");

                }
            }
        });
        // These labels are found through getRootView. While the view is still being constructed
        // and has no parent, that is this view, so only the inflated layout is searched. An
        // exception here is printed, and the labels after the failing one get no marker.
        try {
            Utility.AddAstictSymbolInTetView(((TextView) getRootView().findViewById(R.id.txtDateOfInspectionText)));
            Utility.AddAstictSymbolInTetView(((TextView) getRootView().findViewById(R.id.txtStartTimeOfInspectionText)));
            Utility.AddAstictSymbolInTetView(((TextView) getRootView().findViewById(R.id.txtEstimatedLengthOfInspectionText)));
            Utility.AddAstictSymbolInTetView(((TextView) getRootView().findViewById(R.id.txtServiceText)));
            Utility.AddAstictSymbolInTetView(((TextView) getRootView().findViewById(R.id.txtViewContractTemplate)));
            Utility.AddAstictSymbolInTetView(((TextView) getRootView().findViewById(R.id.txtWorkFlowTemplateText)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the default length as an offset from midnight. In date4j, "hh" is the 24-hour hour,
     * so 0:00 plus 60 minutes gives "01:00". A different offset, such as 90 minutes, would give
     * "01:30".
     */
    private void setDefaultEstimatedTime() {
        try {
            // The date part, year 1, day 1, only gives plus a valid base. Only the time part
            // reaches the formatted text.
            DateTime startDateTime = new DateTime(1, 1, 1, 0, 0, 0, 0);
            // Default estimated length is 60 minutes.
            DateTime endDateTime = startDateTime.plus(0, 0, 0, 0, 60, 0, 0, DateTime.DayOverflow.LastDay);
            // DayOverflow.LastDay only matters if the offset crosses a month boundary, which a
            // 60-minute offset from midnight does not.
            selectedEstimateTime = endDateTime.format("hh:mm", Locale.getDefault());
            txtEstimatedTime.setText(Utility.checkAndGetNotNullString(selectedEstimateTime));
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Reads the company default start time as "HH:mm:ss" and shows it in 12-hour form. For
     * example, "14:30:00" becomes "02:30 PM". The AM/PM marker follows the default locale, because
     * neither format names a locale.
     */
    public void setDefaultStartingTime() {
        try {
            // When the preference is empty or null, nothing changes, and any start time already
            // chosen stays.
            String valueFromKey = ApplicationBIMS.preferenceData.getValueFromKey("default_inspection_start_time");

            if (!Utility.isValueNull(valueFromKey)) {
                // Parsing only succeeds for the "HH:mm:ss" shape. Any other stored value throws,
                // and the catch clears the field.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                Date date = sdf.parse(valueFromKey);
                sdf = new SimpleDateFormat("hh:mm a");
                String startTime = sdf.format(date);
                selectedInspectionStartingTime = startTime;
                txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));

            }
        } catch (Exception e) {
            // On a parse failure the start time becomes "" rather than null. setCheckValidation
            // only tests for null, so an empty start time passes validation.
            selectedInspectionStartingTime = "";
            txtInspectionStartingTime.setText("");
        }
    }

    /**
     * Sets the date to now, then picks the first slot from OrderFormUtility.getTimeArrayToday that
     * is at or after the current moment.
     */
    private void setCurrentDateTime() {
        selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        String formattedPayLocationDate = simpleDateFormat.format(selectedDateOfInspection.getTime());
        txtDateOfInspection.setText(Utility.checkAndGetNotNullString(formattedPayLocationDate));

        // For example, with slots at 10:00 and 10:30 and the time now 10:07, the loop skips 10:00,
        // takes 10:30, and shows "10:30 AM".
        ArrayList<DateTime> timeArray = OrderFormUtility.getTimeArrayToday();
        // The fallback when no slot is at or after now, such as late in the day. The current time
        // itself is then shown, minutes included.
        DateTime nextMachingTimeSlot = DateTime.now(TimeZone.getDefault());

        for (DateTime timeSlot : timeArray) {
            // now() is read again on each pass, so a loop that crosses a minute compares against
            // the newer time.
            if (timeSlot.gteq(DateTime.now(TimeZone.getDefault()))) {
                nextMachingTimeSlot = timeSlot;
                break;
            }
        }

        // In date4j, "hh12" is the two-digit 12-hour hour, which matches the "hh:mm a" text used
        // when loading a saved order.
        selectedInspectionStartingTime = nextMachingTimeSlot.format("hh12:mm a", Locale.getDefault());
        txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));
    }

    /**
     * Disabling also dims the selected-inspector list and blocks its touches through
     * makeAllFieldDisabled(true). Enabling restores both. Button and list always change together.
     */
    public void makeSelectInspectorsButtonEnabled(boolean enable) {

        if (!enable) {
            btnSelectInspectors.setAlpha(0.5f);
            btnSelectInspectors.setEnabled(false);
            makeAllFieldDisabled(true);

        } else {
            btnSelectInspectors.setAlpha(1.0f);
            btnSelectInspectors.setEnabled(true);
            makeAllFieldDisabled(false);
        }

    }


    /**
     * There is no way to reset this. Once called, every later inspector fetch on the edit form
     * keeps only the user's own company's inspectors.
     */
    public void makeInspectorSelectionForRecurringInspection() {
        this.isRecurringInspection = true;
    }

    /**
     * Reached through the click listeners that the ViewBinder installs. It dispatches on the id,
     * and ids without a case are ignored.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnAddNewService: {
                showAddServiceDialog();
                break;
            }

            case R.id.btnSelectInspectors: {
                // The first tap fetches inspectors and opens the dialog from the callback. Later
                // taps reuse the merged list without a network call.
                if (isGetInspectorWsCalled) {
                    showInspectorsDialog();
                } else {
                    callGetInspectorDetailsWS("", true);
                }
                break;
            }

            case R.id.btnSelectUsers: {
                if (isGetInspectorWsCalled) {
                    showEmailSummaryUsersDialog();
                } else {
                    callGetInspectorDetailsWS("", false);
                }
                break;
            }

            // Contract templates are fetched only while the cached list is empty. After one
            // successful fetch, every tap just reopens the list.
            case R.id.txtContractTemplate: {

                // clearAllEdtFocus runs before the picker opens, so no EditText keeps focus, or an
                // open keyboard, behind the dialog.
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                    if (contractTemplateList != null && contractTemplateList.size() > 0) {
                        showContractTemplateDialog();
                    } else {
                        callGetContractTemplatesWS();
                    }

                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                    if (contractTemplateList != null && contractTemplateList.size() > 0) {

                        showContractTemplateDialog();
                    } else {
                        callGetContractTemplatesWS();
                    }
                }

                break;
            }

            case R.id.txtDateOfInspection: {
                showDatePickerDialog();
                break;
            }

            case R.id.txtEstimatedTime: {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                }
                showEstimatedTimeDialog();
                break;
            }
            case R.id.txtInspectionOverflowTemplate: {
                // Workflow templates are fetched again on every tap, with no search key. The list
                // is null until the response arrives, and it stays null if the call fails.
                inspectionWorkflowTemplateList = null;
                callGetInspectionWorkFlowTemplateWS(null);
                break;
            }
            case R.id.txtInspectionStartingTime: {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                }
                showInspectionTimeDialog();
                break;
            }
            case R.id.txtPaymentType: {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                }
                // Payment types are cached the same way as contract templates: fetched only while
                // the list is empty.
                if (paymentTypeList != null && paymentTypeList.size() > 0) {
                    showPaymentTypeDialog();
                } else {
                    callGetPaymentTypeWS();
                }
                break;
            }
            // The service picker itself belongs to the fragment. This view only decides between
            // reopening it and fetching first, based on the list that the host pushed in.
            case R.id.txtService: {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).clearAllEdtFocus();
                    if (servicesArrayList != null && servicesArrayList.size() > 0) {
                        ((OrderFormFragment) fragment).showServiceDialog();
                    } else {
                        ((OrderFormFragment) fragment).callGetServicesOrderFormWS(true, false);
                    }
                } else {
                    ((EditOrderFormFragment) fragment).clearAllEdtFocus();
                    if (servicesArrayList != null && servicesArrayList.size() > 0) {
                        ((EditOrderFormFragment) fragment).showServiceDialog();
                    } else {
                        ((EditOrderFormFragment) fragment).callGetServicesOrderFormWS(true, false);
                    }
                }
                break;
            }
        }
    }

    /**
     * Clears focus from the four free-text fields. The pickers are TextViews and hold no input
     * focus.
     */
    public void clearEdtFocus() {
        edtAmount.clearFocus();
        edtInspectionNote.clearFocus();
        edtInternalNote.clearFocus();
        edtReviseNotes.clearFocus();
    }


    public List<InspectorDetail> getInspectorList() {
        return inspectorList;
    }

    /**
     * Stores the reference as given, not a copy. showInspectorsDialog and the fetch callback later
     * sort it, add to it and clear it in place.
     */
    public void setInspectorList(List<InspectorDetail> inspectorList) {
        this.inspectorList = inspectorList;

    }

    /**
     * Must run before any click or checkbox change, since those read fragment. It also loads
     * time24List, which the estimate picker depends on.
     */
    public void setContext(Fragment fragment, boolean isFromEditOrderForm) {
        this.fragment = fragment;
        this.isFromEditOrderForm = isFromEditOrderForm;
        time24List = OrderFormUtility.getTimeArray24();
        // The edit form hides schedule-later, the contract template and the project number.
        // setCheckValidation still checks selectedContractTemplate, so an edit form depends on
        // setDataOrderFromDetails having set it.
        if (this.isFromEditOrderForm) {
            linSchduleLater.setVisibility(GONE);
            txtViewContractTemplate.setVisibility(GONE);
            txtContractTemplate.setVisibility(GONE);
            txtProjectNumberLabel.setVisibility(GONE);
            edtProjectNumber.setVisibility(GONE);
        }
    }

    /**
     * The user list is visible in every case. The select button is hidden only when isSetting is
     * true and summaryCompanyId differs from the login user's company.
     */
    public void handleEmailSummaryView(boolean isSetting, String summaryCompanyId) {
        if (isSetting) {
            String myCompanyId = ApplicationBIMS.getLoginUser(getContext()).getCompanyId();
            // The comparison ignores case. summaryCompanyId must not be null when isSetting is
            // true, since equalsIgnoreCase is called on it.
            if (summaryCompanyId.equalsIgnoreCase(myCompanyId)) {
                btnSelectUsers.setVisibility(VISIBLE);
                listviewUsers.setVisibility(VISIBLE);
            } else {
                btnSelectUsers.setVisibility(GONE);
                listviewUsers.setVisibility(VISIBLE);
            }
        } else {
            btnSelectUsers.setVisibility(VISIBLE);
            listviewUsers.setVisibility(VISIBLE);
        }
    }

    /**
     * Without a creator value, the user list is seeded from the "company_summary_setting"
     * preference. With one, the supplied list replaces userList and is displayed.
     */
    public void setEmailSummarySettingDefaultUser(boolean hasCreatorValue, List<UserDetail> setUserDetails) {
        if (!hasCreatorValue) {
            String emailSettingValue = ApplicationBIMS.preferenceData.getValueFromKey("company_summary_setting");
            CompanySummarySetting companySummarySetting = new Gson().fromJson(emailSettingValue, CompanySummarySetting.class);
            // When the setting's summary flag is "1", the single configured user replaces the
            // whole list and is pre-selected. Otherwise only the list's visibility changes.
            if (companySummarySetting != null && companySummarySetting.getSummarySectionSetting().equalsIgnoreCase("1")) {
                UserDetail userDetail = companySummarySetting.getUserDetail();
                UserDetail detail1 = new UserDetail();
                detail1.setUserId(userDetail.getUserId());
                detail1.setUserName(userDetail.getUserName());
                detail1.setSelected(true);
                // The replacement user is a fresh UserDetail with only id, name and the selected
                // flag. RequestedAs is left unset, which matters for the later duplicate check
                // against fetched users.
                userList.clear();
                userList.add(detail1);
                displayEmailSummarySettingUsersInTextView();
                // Only the new-order fragment receives this default list. The edit fragment gets
                // its users through the other branch.
                if (fragment instanceof OrderFormFragment)
                    ((OrderFormFragment) fragment).setUserList(userList);
            } else {
                if (userList.size() > 0) {
                    listviewUsers.setVisibility(VISIBLE);
                } else {
                    listviewUsers.setVisibility(GONE);
                }
            }
        } else {
            // The old list object is emptied in place before the field switches to setUserDetails,
            // so anyone still holding the old reference sees an empty list.
            userList.clear();
            userList = setUserDetails;
            displayEmailSummarySettingUsersInTextView();
        }
    }

    /**
     * Only the selected-inspector list is hidden. The amount field and the service prices stay as
     * they are.
     */
    public void hideRatesPricesInformation(boolean isHidePrices) {
        if (isHidePrices) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public void setServicesArrayList(List<Service> servicesArrayList) {
        this.servicesArrayList = servicesArrayList;
    }

    public void setTxtServiceText(String serviceText) {
        this.txtService.setText(serviceText);
    }

    public void setEdtAmount(String amount) {
        edtAmount.setText(amount);
    }

    /**
     * Trimmed text, so an amount of only spaces reads as "".
     */
    public String getEdtAmount() {
        return edtAmount.getText().toString().trim();
    }

    /**
     * Returns the live Calendar, not a copy, so a caller that changes it also changes this view's
     * selection.
     */
    public Calendar getSelectedDateOfInspection() {
        return selectedDateOfInspection;
    }

    public PaymentType getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public String getSelectedInspectionStartingTime() {
        return selectedInspectionStartingTime;
    }

    public String getSelectedEstimateTime() {
        return selectedEstimateTime;
    }

    public ContractTemplate getSelectedContractTemplate() {
        return selectedContractTemplate;
    }

    public InspectionWorkflowTemplateList getSelectedInspectionWorkflowTemplate() {
        return selectedInspectionWorkflowTemplate;
    }

    /**
     * The "" prefix has no effect, because toString already returns a String.
     */
    public String getInspectionNote() {
        return "" + edtInspectionNote.getText().toString().trim();
    }

    public String getInternalNote() {
        return "" + edtInternalNote.getText().toString().trim();
    }

    public String getReviseNotes() {
        return "" + edtReviseNotes.getText().toString().trim();
    }

    public boolean isChkTbdChecked() {
        return isChkTdbChecked;
    }

    /**
     * Changes only the flag. The chkTBD checkbox and the visibility of the date block stay as they
     * are.
     */
    public void setChkTbdChecked(boolean isChkTdbChecked) {
        this.isChkTdbChecked = isChkTdbChecked;
    }

    public String getProjectNumber() {
        return edtProjectNumber.getText().toString().trim() + "";
    }

    /**
     * Rebuilds the selected-inspector list from the entries with isSelected set. The RecyclerView
     * is hidden when none are selected. It needs fragment.getActivity() for the layout manager, so
     * it only works while the fragment is attached.
     */
    public void setAdapter() {

        List<InspectorDetail> inspectorDetailsSelected = new ArrayList<InspectorDetail>();

        // A null inspectorList gives an empty adapter and a hidden list, not an exception.
        if (inspectorList != null) {
            for (int i = 0; i < inspectorList.size(); i++) {
                if (inspectorList.get(i).isSelected()) {
                    inspectorDetailsSelected.add(inspectorList.get(i));
                }
            }
        }

        final InspectorListAdapter inspectorListAdapter = new InspectorListAdapter(fragment,
                inspectorDetailsSelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(inspectorListAdapter);

        if (inspectorDetailsSelected.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
        } else {
            recyclerView.setVisibility(GONE);
        }
    }

    /**
     * getPaymentTypeId must hold a decimal integer; a non-numeric value makes Integer.parseInt
     * throw. Only id and name are set on the rebuilt PaymentType.
     */
    public void setPaymentTypeDetails(OrderFormDetail orderFormDetail) {
        if (!Utility.isValueNull(orderFormDetail.getPaymentTypeId())) {
            selectedPaymentType = new PaymentType();
            selectedPaymentType.setId(Integer.parseInt(orderFormDetail.getPaymentTypeId()));
            selectedPaymentType.setPaymentType(orderFormDetail.getPaymentType());
            txtPaymentType.setText(Utility.checkAndGetNotNullString(selectedPaymentType.getPaymentType()));
        }
    }

    /**
     * Fills the block from a saved order. servicesArrayList must already be set, because the
     * service ids are matched against it. Each date, template and estimate part is applied only
     * when its source value is present.
     */
    public void setDataOrderFromDetails(OrderFormDetail orderFormDetail) {
        if (!Utility.isValueNull(orderFormDetail.getServiceId())) {
            // The ids are compared as strings, ignoring case. For example, "2,5" marks the
            // services with ids "2" and "5" as selected, giving text such as "Name (price)" per
            // line. Ids with no matching service are skipped.
            String[] selectedServiceArray = orderFormDetail.getServiceId().split(",");
            String selectedServiceName = "";
            for (int i = 0; i < selectedServiceArray.length; i++) {
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (selectedServiceArray[i].equalsIgnoreCase(servicesArrayList.get(j).getId())) {
                        servicesArrayList.get(j).setSelected(true);
                        selectedServiceName = selectedServiceName
                                + servicesArrayList.get(j).getServiceName() + " ("
                                + servicesArrayList.get(j).getServicePrice() + ")\n";
                    }
                }
            }
            txtService.setText(Utility.checkAndGetNotNullString(selectedServiceName));
        }
        // The amount is always overwritten, even when the saved order has none.
        edtAmount.setText(Utility.getFormattedDecimalNumberString(orderFormDetail.getAmount()));

        // Dates starting with "0000-00-00" count as no date, so an unscheduled order leaves the
        // date and start time empty.
        if (!Utility.isValueNull(orderFormDetail.getInspectionDateTime()) && !orderFormDetail.getInspectionDateTime().startsWith("0000-00-00"))
        {
            Calendar date = Calendar.getInstance(TimeZone.getDefault());
            // The stored value is treated as GMT "yyyy-MM-dd HH:mm:ss" and converted to local time
            // before the date and time texts are formatted.
            date.setTime(Utility.convertGMTStringDateToLocalDate("yyyy-MM-dd HH:mm:ss", Utility.checkAndGetNotNullString(orderFormDetail.getInspectionDateTime())));
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            String formattedDate = sdf.format(date.getTime());

            txtDateOfInspection.setText("" + formattedDate);
            sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String formattedTime = sdf.format(date.getTime());
            selectedInspectionStartingTime = formattedTime;
            txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));

            selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
            // clear() zeroes every field, so the kept date is local midnight with no time part.
            // The time is carried separately in selectedInspectionStartingTime.
            selectedDateOfInspection.clear();
            selectedDateOfInspection.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH));
        }

        // The contract template is rebuilt from id and name only; no template list is fetched for
        // it.
        if (!Utility.isValueNull(orderFormDetail.getContractTemplateId())) {
            selectedContractTemplate = new ContractTemplate();
            selectedContractTemplate.setContractTemplateId(orderFormDetail.getContractTemplateId());
            selectedContractTemplate.setTitle(orderFormDetail.getContractTemplateName());
            txtContractTemplate.setText(Utility.checkAndGetNotNullString(selectedContractTemplate.getTitle()));
        }

        // A partial workflow template is built from the order's fields, without fetching the
        // template list.
        if (!Utility.isValueNull(orderFormDetail.getInspectionWorkflowTemplateId())) {
            selectedInspectionWorkflowTemplate = new InspectionWorkflowTemplateList();
            selectedInspectionWorkflowTemplate.setInspectionWorkflowTemplateId(orderFormDetail.getInspectionWorkflowTemplateId());
            selectedInspectionWorkflowTemplate.setTitle(orderFormDetail.getInspectionWorkflowTemplateName());
            selectedInspectionWorkflowTemplate.setInspectionType(orderFormDetail.getInspectionTypeId());
            selectedInspectionWorkflowTemplate.setInspectionWorkflowTemplateId(orderFormDetail.getInspectionWorkflowTemplateId());
            selectedInspectionWorkflowTemplate.setIsHouseLayout(String.valueOf(orderFormDetail.getIs_house_layout()));
            txtInspectionOverflowTemplate.setText(Utility.checkAndGetNotNullString(selectedInspectionWorkflowTemplate.getTitle()));
        }
        edtInspectionNote.setText(Utility.checkAndGetNotNullString(orderFormDetail.getNotes()));
        edtInternalNote.setText(Utility.checkAndGetNotNullString(orderFormDetail.getCompanyNotes()));
        // The revise note is shown only for status ids "4" and "5"; for any other status it keeps
        // its earlier visibility. getStatusId must not be null.
        if (orderFormDetail.getStatusId().equalsIgnoreCase(String.valueOf(5))
                || orderFormDetail.getStatusId().equalsIgnoreCase(String.valueOf(4))) {
            llReviseNote.setVisibility(VISIBLE);
            edtReviseNotes.setText(Utility.checkAndGetNotNullString(orderFormDetail.getReviseRejectReason()));
        }

        // Drops the seconds, for example "01:30:00" becomes "01:30", so the text matches the
        // "HH:mm" shape of the default estimate.
        if (!Utility.isValueNull(orderFormDetail.getEstimatedTime())) {
            selectedEstimateTime = Utility.convertDateFormat("HH:mm:ss", "HH:mm", orderFormDetail.getEstimatedTime());
            txtEstimatedTime.setText(selectedEstimateTime);
        }

        // Only the flag changes when the order is unscheduled. The checkbox and the hidden date
        // block are left to the host.
        if (Utility.checkAndGetNotNullString(orderFormDetail.getUnscheduledInspection()).equalsIgnoreCase("Y")) {

            setChkTbdChecked(false);
        }

        edtProjectNumber.setText(Utility.checkAndGetNotNullString(orderFormDetail.getProjectNumber()));
    }

    /**
     * Lists the titles in the same order as inspectionWorkflowTemplateList, so the index returned
     * by showDialog maps straight back to a template.
     */
    private void showInspectionWorkflowTemplateDialog() {
        ArrayList<String> nameInspectionWorkflowTemplate = new ArrayList<String>();
        for (int i = 0; i < inspectionWorkflowTemplateList.size(); i++) {
            nameInspectionWorkflowTemplate.add(Utility.checkAndGetNotNullString(inspectionWorkflowTemplateList.get(i).getTitle()));
        }
        // An empty response shows a "no data" alert instead of an empty picker.
        if (nameInspectionWorkflowTemplate.size() == 0) {
            Utility.openAlertDialog(fragment.getActivity(), fragment.getActivity().getString(R.string.no_data_found), 0, true);
        } else {
            if (fragment instanceof OrderFormFragment) {
                ((OrderFormFragment) fragment).showDialog(nameInspectionWorkflowTemplate, new OnItemSelected() {

                    @Override
                    public void onItemSelected(Object item) {
                        if (item != null) {
                            // showDialog reports the chosen row as an Integer index into the name
                            // list. A null item, as when the dialog closes without a choice,
                            // leaves the selection alone.
                            int type = (Integer) item;
                            selectedInspectionWorkflowTemplate = inspectionWorkflowTemplateList.get(type);
                            txtInspectionOverflowTemplate.setText(selectedInspectionWorkflowTemplate == null ? "" : Utility.checkAndGetNotNullString(selectedInspectionWorkflowTemplate.getTitle()));
                        }
                    }

                }, false);
            } else {
                ((EditOrderFormFragment) fragment).showDialog(nameInspectionWorkflowTemplate, new OnItemSelected() {

                    @Override
                    public void onItemSelected(Object item) {
                        if (item != null) {
                            int type = (Integer) item;
                            selectedInspectionWorkflowTemplate = inspectionWorkflowTemplateList.get(type);
                            txtInspectionOverflowTemplate.setText(selectedInspectionWorkflowTemplate == null ? "" : Utility.checkAndGetNotNullString(selectedInspectionWorkflowTemplate.getTitle()));
                        }
                    }

                });
            }
        }
    }

    /**
     * Unlike the workflow picker, this opens even when contractTemplateList is empty. The dialog
     * then has no rows.
     */
    private void showContractTemplateDialog() {
        ArrayList<String> nameContractTemplateList = new ArrayList<String>();
        for (int i = 0; i < contractTemplateList.size(); i++) {
            nameContractTemplateList.add(Utility.checkAndGetNotNullString(contractTemplateList.get(i).getTitle()));
        }

        if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).showDialog(nameContractTemplateList, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedContractTemplate = contractTemplateList.get(type);
                        txtContractTemplate.setText(selectedContractTemplate == null ? "" : Utility.checkAndGetNotNullString(selectedContractTemplate.getTitle()));
                    }
                }

            }, false);
        } else {
            ((EditOrderFormFragment) fragment).showDialog(nameContractTemplateList, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedContractTemplate = contractTemplateList.get(type);
                        txtContractTemplate.setText(selectedContractTemplate == null ? "" : Utility.checkAndGetNotNullString(selectedContractTemplate.getTitle()));
                    }
                }

            });
        }
    }

    /**
     * Passing null clears both the selection and the text.
     */
    public void setSelectedContractTemplate(ContractTemplate contractTemplate) {
        this.selectedContractTemplate = contractTemplate;
        txtContractTemplate.setText(selectedContractTemplate == null ? "" : Utility.checkAndGetNotNullString(selectedContractTemplate.getTitle()));
    }

    /**
     * Builds fresh 12-hour labels from OrderFormUtility.getTimeArray on every open. The chosen
     * string itself becomes selectedInspectionStartingTime.
     */
    private void showInspectionTimeDialog() {
        ArrayList<DateTime> timeArray = OrderFormUtility.getTimeArray();
        final ArrayList<String> strTimeList = new ArrayList<String>();
        for (DateTime dateTime : timeArray) {
            strTimeList.add(dateTime.format("hh12:mm a", Locale.getDefault()));
        }

        if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).showDialog(strTimeList, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedInspectionStartingTime = strTimeList.get(type);
                        txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));
                    }
                }

            }, false);
        } else {
            ((EditOrderFormFragment) fragment).showDialog(strTimeList, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedInspectionStartingTime = strTimeList.get(type);
                        txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));
                    }
                }

            });
        }
    }

    /**
     * The selected entry of time24List is stored as the estimate text as it is, with no further
     * formatting.
     */
    private void showEstimatedTimeDialog() {
        if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).showDialog(time24List, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedEstimateTime = time24List.get(type);
                        txtEstimatedTime.setText(Utility.checkAndGetNotNullString(selectedEstimateTime));
                    }
                }

            }, false);
        } else {
            ((EditOrderFormFragment) fragment).showDialog(time24List, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedEstimateTime = time24List.get(type);
                        txtEstimatedTime.setText(Utility.checkAndGetNotNullString(selectedEstimateTime));
                    }
                }

            });
        }
    }

    /**
     * The picker opens at the selected date, or at today when there is none. It cannot be
     * cancelled, so the user has to choose a date.
     */
    private void showDatePickerDialog() {
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        if (selectedDateOfInspection != null) {
            calendar.setTime(selectedDateOfInspection.getTime());
        }
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The date starts from now, and set changes only year, month and day, so the
                // current time of day stays in the Calendar. monthOfYear is zero-based, the same
                // as in Calendar.
                selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
                selectedDateOfInspection.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
                String formattedPayLocationDate = simpleDateFormat.format(selectedDateOfInspection.getTime());
                txtDateOfInspection.setText(Utility.checkAndGetNotNullString(formattedPayLocationDate));
            }
        };
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(fragment.getActivity(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.getDatePicker();
        mDatePickerDialog.setCancelable(false);
        mDatePickerDialog.setTitle(fragment.getActivity().getString(R.string.select_date));
        mDatePickerDialog.show();
    }

    /**
     * Shows a name-and-price form. The dialog stays open until the save call succeeds, so input
     * can be corrected after an error.
     */
    public void showAddServiceDialog() {
        // Stops before any dialog is built if the fragment is detached, because the builder and
        // the inflater both need the activity.
        if (fragment.getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        LayoutInflater mInflater = fragment.getActivity().getLayoutInflater();
        final View dialogLayout = mInflater.inflate(R.layout.dialog_order_form_save_service, null);
        builder.setView(dialogLayout);

        ((TextView) dialogLayout.findViewById(R.id.txtTitle)).setText(R.string.add_service);

        final AlertDialog mServiceDialog = builder.create();
        final EditText edtAddServiceName = (EditText) dialogLayout.findViewById(R.id.edtAddServiceName);
        final EditText edtAddServicePrice = (EditText) dialogLayout.findViewById(R.id.edtAddServicePrice);
        final Button btnAddServiceSave = (Button) dialogLayout.findViewById(R.id.btnAddServiceSave);
        // OnClickListener here is View.OnClickListener, reached through this class being a View.
        btnAddServiceSave.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String serviceName = edtAddServiceName.getText().toString().trim();
                String servicePrice = edtAddServicePrice.getText().toString().trim();
                // Empty checks are done on the trimmed text, so a name of only spaces asks for a
                // name.
                if (serviceName.length() == 0) {
                    Utility.openAlertDialog(fragment.getActivity(), fragment.getActivity().getString(R.string.enter_service_name), 0, true);
                } else if (servicePrice.length() == 0) {
                    Utility.openAlertDialog(fragment.getActivity(), fragment.getActivity().getString(R.string.enter_service_price), 0, true);
                } else {
                    callSaveServiceOrderFormWS(serviceName, servicePrice);
                }
            }

            private void callSaveServiceOrderFormWS(String serviceName, String servicePrice) {
                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getActivity());
                apiCallingMethods.callSaveServiceOrderFormWS(serviceName, servicePrice, new OnApiCallCompleted() {

                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {
                        if (isSuccess) {
                            // On success the dialog closes and the fragment refetches its
                            // services, so the new service appears in the service picker.
                            mServiceDialog.dismiss();
                            Boast.showText(fragment.getActivity(), fragment.getActivity().getString(R.string.service_save_success));
                            if (DateAndTimeInspectionCustomClass.this.fragment instanceof OrderFormFragment) {
                                ((OrderFormFragment) DateAndTimeInspectionCustomClass.this.fragment).callGetServicesOrderFormWS(false, true);
                            } else {
                                ((EditOrderFormFragment) DateAndTimeInspectionCustomClass.this.fragment).callGetServicesOrderFormWS(false, true);
                            }
                        } else {
                            // Failure messages are shown only when the response is a String or a
                            // BlankWsResponse. Any other response fails without a message.
                            if (response instanceof String) {
                                String message = (String) response;
                                Utility.openAlertDialog(fragment.getActivity(), message, 0, true);
                            } else if (response instanceof BlankWsResponse) {
                                String message = ((BlankWsResponse) response).getMessage();
                                Utility.openAlertDialog(fragment.getActivity(), message, 0, true);
                            }
                        }
                    }
                });
            }
        });
        mServiceDialog.show();
    }

    /**
     * Sorts inspectorList in place, opens a list dialog over it, and on OK takes the adapter's
     * list, redraws the selected list and hands it to the host fragment.
     */
    private void showInspectorsDialog() {

        if (inspectorList != null) {
            // Marks the cache as filled. Later taps on either select button open dialogs instead
            // of calling the web service.
            isGetInspectorWsCalled = true;

            // Sorts by name, ignoring case. Two entries are treated as equal if either name is
            // null, so entries without names are not moved relative to each other.
            Collections.sort(inspectorList, new Comparator<InspectorDetail>() {
                @Override
                public int compare(final InspectorDetail object1, final InspectorDetail object2) {

                    if ((object1.getInspectorName() != null) && (object2.getInspectorName() != null)) {
                        return object1.getInspectorName().compareToIgnoreCase(object2.getInspectorName());
                    } else {
                        return 0;
                    }
                }
            });

            final Dialog dialog = new Dialog(fragment.getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.setContentView(R.layout.inspector_selection_dialog);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            RecyclerView rvInspectorList = dialog.findViewById(R.id.rvInspectorList);

            // The cast assumes inspectorList is an ArrayList; another List type throws
            // ClassCastException here.
            InspectorRvAdapter inspectorRvAdapter = new InspectorRvAdapter(fragment.requireContext(),
                    (ArrayList<InspectorDetail>) inspectorList);

            rvInspectorList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            rvInspectorList.setAdapter(inspectorRvAdapter);

            Button btnDialogOk = dialog.findViewById(R.id.btnInspectorOk);
            btnDialogOk.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Whatever list the adapter returns becomes the new inspectorList, and the
                    // same list is pushed to the fragment. After this, both share one object.
                    inspectorList = inspectorRvAdapter.getInspectors();
                    setAdapter();
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).setInspectorList(inspectorList);
                    } else {
                        ((EditOrderFormFragment) fragment).setInspectorList(inspectorList);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Maps picker rows to paymentTypeList by index, so the two lists must keep the same order.
     */
    private void showPaymentTypeDialog() {
        ArrayList<String> strPaymentTypeList = new ArrayList<String>();
        for (int i = 0; i < paymentTypeList.size(); i++) {
            strPaymentTypeList.add(Utility.checkAndGetNotNullString(paymentTypeList.get(i).getPaymentType()));
        }

        if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).showDialog(strPaymentTypeList, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedPaymentType = paymentTypeList.get(type);
                        txtPaymentType.setText(selectedPaymentType == null ? "" : Utility.checkAndGetNotNullString(selectedPaymentType.getPaymentType()));
                    }
                }

            }, false);
        } else {
            ((EditOrderFormFragment) fragment).showDialog(strPaymentTypeList, new OnItemSelected() {

                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        int type = (Integer) item;
                        selectedPaymentType = paymentTypeList.get(type);
                        txtPaymentType.setText(selectedPaymentType == null ? "" : Utility.checkAndGetNotNullString(selectedPaymentType.getPaymentType()));
                    }
                }

            });
        }
    }

    /**
     * Used by the workflow template field: on success it replaces the list and opens the picker.
     * On failure nothing is shown.
     */
    public void callGetInspectionWorkFlowTemplateWS(String searchKey) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getActivity());
        apiCallingMethods.callGetInspectionWorkFlowTemplateWS(searchKey, new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    // The response is cast unchecked. A response of another type throws only when
                    // an element is read.
                    inspectionWorkflowTemplateList = (List<InspectionWorkflowTemplateList>) response;
                    showInspectionWorkflowTemplateDialog();
                }
            }
        });
    }

    /**
     * Same fetch as callGetInspectionWorkFlowTemplateWS, but it opens no dialog. It preselects the
     * template set for the company's pre-purchased inspections, if one is found in the list.
     */
    public void callGetInspectionWorkFlowTemplateWS1(String searchKey) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getActivity());
        apiCallingMethods.callGetInspectionWorkFlowTemplateWS(searchKey, new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    inspectionWorkflowTemplateList = (List<InspectionWorkflowTemplateList>) response;

                    // Preselect the workflow template configured for the company's pre-purchased inspections.
                    int selectedTemplateId = getSelectedWorkFLow(inspectionWorkflowTemplateList);
                    if (selectedTemplateId != -1) {
                        int position = -1;
                        // The loop runs to the end, so with duplicate ids the last match is
                        // chosen.
                        for (int i = 0; i < inspectionWorkflowTemplateList.size(); i++) {
                            if (inspectionWorkflowTemplateList.get(i).getInspectionWorkflowTemplateId().equalsIgnoreCase(String.valueOf(selectedTemplateId))) {
                                position = i;
                            }
                        }
                        // A configured id that is not in the fetched list leaves the current
                        // selection as it is.
                        if (position != -1) {
                            selectedInspectionWorkflowTemplate = inspectionWorkflowTemplateList.get(position);
                            txtInspectionOverflowTemplate.setText(selectedInspectionWorkflowTemplate == null ? "" : Utility.checkAndGetNotNullString(selectedInspectionWorkflowTemplate.getTitle()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the workflow template id from the first entry of the stored pre-purchase data whose
     * company matches ApplicationBIMS.getCompanyId() and whose id is non-empty. Returns -1 when
     * none matches.
     */
    private int getSelectedWorkFLow(List<InspectionWorkflowTemplateList> inspectionWorkflowTemplateList) {

        String json = ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details");
        if (!Utility.isValueNull(json)) {

            Data data = new Gson().fromJson(json, Data.class);
            if (data != null) {
                // getPrePurchasedInspectionsDetails must be non-null once the JSON parses to a
                // Data object, or this loop throws.
                for (PrePurchasedInspectionsDetail singleClass : data.getPrePurchasedInspectionsDetails()) {
                    if (singleClass.getCompanyId().equals(ApplicationBIMS.getCompanyId())) {
                        if (singleClass.getInspection_workflow_template_id() != null && singleClass.getInspection_workflow_template_id().length() > 0) {
                            // The stored id must be a decimal integer. The caller compares it back
                            // as a string, so an id of "12" matches "12" in the list.
                            int selectedtemp = Integer.parseInt(singleClass.getInspection_workflow_template_id());
                            return selectedtemp;
                        }
                    }
                }

            }
        }

        return -1;
    }

    /**
     * On success the fetched list is cached and the picker opens right away. On failure the list
     * stays as it was, and nothing is shown.
     */
    public void callGetContractTemplatesWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getActivity());
        apiCallingMethods.callGetContractTemplatesWS(new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    contractTemplateList = (List<ContractTemplate>) response;
                    showContractTemplateDialog();
                }
            }
        });
    }

    /**
     * Fetches inspectors and merges them into both inspectorList and userList. Existing entries
     * keep their selection. Depending on isForInspectors, it then opens the inspector or the user
     * dialog.
     */
    public void callGetInspectorDetailsWS(String searchKey, final Boolean isForInspectors) {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getActivity());
        apiCallingMethods.callGetInspectorDetailsWS(searchKey, new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    inspectorWSList = (List<Inspector>) response;
                    boolean duplicated = false;
                    // An inspector is new if no existing entry has both the same id, compared
                    // ignoring case, and the same requestedAs. The same person with two
                    // requestedAs values gives two rows.
                    for (int i = 0; i < inspectorWSList.size(); i++) {
                        if (inspectorList != null) {
                            Inspector inspector = inspectorWSList.get(i);
                            duplicated = false;
                            for (int j = 0; j < inspectorList.size(); j++) {
                                // getRequestedAs must not be null on fetched inspectors, since
                                // equals is called on it.
                                if (String.valueOf(inspector.getInspectorID()).equalsIgnoreCase(inspectorList.get(j).getInspectorId()) &&
                                        inspector.getRequestedAs().equals(inspectorList.get(j).getRequestedAs())) {
                                    duplicated = true;
                                    break;
                                }
                            }
                            if (!duplicated) {
                                InspectorDetail inspectorDetail = new InspectorDetail();
                                inspectorDetail.setFixedRate(inspector.getFixedRate());
                                inspectorDetail.setHourlyRate(inspector.getHourlyRate());
                                inspectorDetail.setInspectorId(String.valueOf(inspector.getInspectorID()));
                                inspectorDetail.setInspectorName(inspector.getFirstName() + " " + inspector.getLastName());
                                inspectorDetail.setInspectorRateType("1");// Fixed rate is selected by default
                                inspectorDetail.setRate(Utility.checkAndGetNotNullString(inspector.getFixedRate()));
                                inspectorDetail.setDefault(false);
                                inspectorDetail.setRequestedAs(inspector.getRequestedAs());
                                inspectorDetail.setCompanyId(inspector.getCompanyId());
                                inspectorList.add(inspectorDetail);
                            }
                        }
                    }
                    // On the edit form, when the login company is not the inspection's creator, or
                    // the inspection is recurring, only inspectors from the login company are
                    // kept.
                    if (isFromEditOrderForm) {
                        String companyId = ApplicationBIMS.getLoginUser(getContext()).getCompanyId();
                        // A null inspectionCreatorCompanyId never equals the company id, so in
                        // that case the filter is applied.
                        if (!companyId.equals(inspectionCreatorCompanyId) || isRecurringInspection) {
                            List<InspectorDetail> newInspectorList = new ArrayList<>();
                            for (InspectorDetail detail : inspectorList) {
                                if (detail.getCompanyId().equals(companyId)) {
                                    newInspectorList.add(detail);
                                }
                            }
                            // The old list is emptied in place before being replaced, so a
                            // fragment holding the earlier reference sees it empty until the
                            // dialog's OK pushes the new one.
                            inspectorList.clear();
                            inspectorList = newInspectorList;
                        }
                    }
                    // set for user details
                    for (int i = 0; i < inspectorWSList.size(); i++) {
                        // Users are merged with the same id-and-requestedAs rule as inspectors.
                        // New users start unselected, so fetched users are never pre-selected.
                        if (userList != null) {
                            Inspector inspector = inspectorWSList.get(i);
                            duplicated = false;
                            for (int j = 0; j < userList.size(); j++) {
                                if (String.valueOf(inspector.getInspectorID()).equalsIgnoreCase(
                                        userList.get(j).getUserId()) && inspector.getRequestedAs().equals(
                                        userList.get(j).getRequestedAs())) {
                                    duplicated = true;
                                    break;
                                }
                            }
                            if (!duplicated) {
                                UserDetail userDetail = new UserDetail();
                                userDetail.setUserId(String.valueOf(inspector.getInspectorID()));
                                userDetail.setUserName(inspector.getFirstName() + " " + inspector.getLastName());
                                userDetail.setRequestedAs(inspector.getRequestedAs());
                                userDetail.setSelected(false);
                                userList.add(userDetail);
                            }
                        }
                    }
                    // Only the button that started the fetch opens its dialog. The other list is
                    // already merged, and isGetInspectorWsCalled becomes true once that dialog
                    // shows.
                    if (isForInspectors) {
                        showInspectorsDialog();
                    } else {
                        showEmailSummaryUsersDialog();
                    }
                } else {
                    // Errors show only while a fragment is set, and only for String or
                    // BlankWsResponse responses. requireContext throws if the fragment is
                    // detached.
                    if (fragment != null) {
                        if (response instanceof String) {
                            String message = (String) response;
                            Utility.openAlertDialog(fragment.requireContext(), message, 0, true);
                        } else if (response instanceof BlankWsResponse) {
                            String message = ((BlankWsResponse) response).getMessage();
                            Utility.openAlertDialog(fragment.requireContext(), message, 0, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Works like showInspectorsDialog but on userList. The adapter also receives inspectorList,
     * and on OK the selected users are shown and pushed to the host.
     */
    private void showEmailSummaryUsersDialog() {
        if (userList != null) {
            isGetInspectorWsCalled = true;

            Collections.sort(userList, new Comparator<UserDetail>() {
                @Override
                public int compare(final UserDetail object1, final UserDetail object2) {

                    if ((object1.getUserName() != null) && (object2.getUserName() != null)) {
                        return object1.getUserName().compareToIgnoreCase(object2.getUserName());
                    } else {
                        return 0;
                    }
                }
            });

            final Dialog dialog = new Dialog(fragment.getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            dialog.setContentView(R.layout.inspector_selection_dialog);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            RecyclerView rvInspectorList = dialog.findViewById(R.id.rvInspectorList);

            // Both lists are cast to ArrayList; a list of another List type throws
            // ClassCastException here.
            UserRvAdapter userRvAdapter = new UserRvAdapter(fragment.requireContext(), (ArrayList<UserDetail>) userList, (ArrayList<InspectorDetail>) inspectorList);

            rvInspectorList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            rvInspectorList.setAdapter(userRvAdapter);

            Button btnDialogOk = dialog.findViewById(R.id.btnInspectorOk);
            btnDialogOk.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Like the inspector dialog, the adapter's list becomes userList and is also
                    // the list handed to the fragment.
                    userList = userRvAdapter.getUsers();
                    displayEmailSummarySettingUsersInTextView();
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).setUserList(userList);
                    } else {
                        ((EditOrderFormFragment) fragment).setUserList(userList);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows only the selected users in listviewUsers, and hides the list when none are selected.
     * This is a RecyclerView, not a TextView.
     */
    private void displayEmailSummarySettingUsersInTextView() {
        List<UserDetail> userDetails = new ArrayList<>();
        if (userList != null) {
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).isSelected()) {
                    userDetails.add(userList.get(i));
                }
            }
        }

        final UserListAdapter inspectorListAdapter = new UserListAdapter(fragment,
                userDetails);
        listviewUsers.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        listviewUsers.setItemAnimator(new DefaultItemAnimator());
        listviewUsers.setAdapter(inspectorListAdapter);

        if (userDetails.size() > 0) {
            listviewUsers.setVisibility(VISIBLE);
        } else {
            listviewUsers.setVisibility(GONE);
        }
    }

    /**
     * The flag passed to callGetPaymentTypeWS is always true here. A successful response replaces
     * the cache and opens the picker.
     */
    private void callGetPaymentTypeWS() {
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(fragment.getActivity());
        apiCallingMethods.callGetPaymentTypeWS(true, new OnApiCallCompleted() {

            @Override
            public void onApiCallDone(boolean isSuccess, Object response) {
                if (isSuccess) {
                    paymentTypeList = (ArrayList<PaymentType>) response;
                    showPaymentTypeDialog();
                }
            }
        });
    }

    /**
     * Applies one background to the seven picker fields and keeps their padding.
     * setCheckValidation uses the same helper to paint failing fields with edt_bg_red.
     */
    public void setDrawable(int drawable) {
        Utility.setViewBackgroundWithoutResettingPadding(txtService, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(txtPaymentType, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(txtEstimatedTime, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(txtInspectionStartingTime, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(txtDateOfInspection, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(txtInspectionOverflowTemplate, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(txtContractTemplate, drawable);
    }

    /**
     * Appends one line per missing input to errorMessage and paints each failing field red. It
     * scrolls only to the first failure, and only if errorMessage was empty on entry. It always
     * hands the joined service ids to the host fragment.
     */
    public String setCheckValidation(String errorMessage, List<Service> servicesArrayList) {
        // With TBD checked, the date, start time and length checks are skipped, since those fields
        // were cleared on purpose.
        if (!chkTBD.isChecked()) {
            if (selectedDateOfInspection == null) {
                // Comparing against the accumulated message is what makes only the first failing
                // field get the scroll. If the caller passes a non-empty message, nothing scrolls.
                if (errorMessage.length() == 0) {
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).scrollToView(txtDateOfInspection);
                    } else {
                        ((EditOrderFormFragment) fragment).scrollToView(txtDateOfInspection);
                    }
                }
                // Fields that pass are not repainted here, so an earlier red background stays
                // until something else resets it.
                Utility.setViewBackgroundWithoutResettingPadding(txtDateOfInspection, R.drawable.edt_bg_red);
                errorMessage += fragment.getActivity().getString(R.string.select_date_of_inspection) + "\n";
            }
            if (selectedInspectionStartingTime == null) {
                if (errorMessage.length() == 0) {
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).scrollToView(txtInspectionStartingTime);
                    } else {
                        ((EditOrderFormFragment) fragment).scrollToView(txtInspectionStartingTime);
                    }
                }
                Utility.setViewBackgroundWithoutResettingPadding(txtInspectionStartingTime, R.drawable.edt_bg_red);
                errorMessage += fragment.getActivity().getString(R.string.select_inspection_start_time) + "\n";
            }
            if (selectedEstimateTime == null) {
                if (errorMessage.length() == 0) {
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).scrollToView(txtEstimatedTime);
                    } else {
                        ((EditOrderFormFragment) fragment).scrollToView(txtEstimatedTime);
                    }
                }
                Utility.setViewBackgroundWithoutResettingPadding(txtEstimatedTime, R.drawable.edt_bg_red);
                errorMessage += fragment.getActivity().getString(R.string.select_estimated_length) + "\n";
            }
        }

        // Joins the ids of selected services with commas. For example, "3" and "7" give "3,7,",
        // and the trailing comma is cut below to leave "3,7".
        String strServices = "";
        if (servicesArrayList != null) {
            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).isSelected()) {
                    strServices += servicesArrayList.get(i).getId() + ",";
                }
            }
        }
        // No selected service, or a null list, gives an empty string. That is reported as an error
        // and still passed to the host.
        if (strServices.length() == 0) {
            if (errorMessage.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(txtService);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(txtService);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(txtService, R.drawable.edt_bg_red);
            errorMessage += fragment.getActivity().getString(R.string.select_any_service) + "\n";
        } else {
            strServices = strServices.substring(0, strServices.length() - 1);
        }

        // The fragment receives the id string even when validation fails, so its previous value is
        // always overwritten.
        if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).setStrServices(strServices);
        } else {
            ((EditOrderFormFragment) fragment).setStrServices(strServices);

        }

        // The amount only has to be non-empty after trimming. Its numeric value is not checked
        // here.
        if (Utility.isValueNull(edtAmount.getText().toString().trim())) {
            if (errorMessage.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(edtAmount);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(edtAmount);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(edtAmount, R.drawable.edt_bg_red);
            errorMessage += fragment.getActivity().getString(R.string.enter_amount) + "\n";
        }
        // The contract and workflow messages end in ".\n", while the others end in "\n".
        if (selectedContractTemplate == null) {
            if (errorMessage.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(txtContractTemplate);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(txtContractTemplate);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(txtContractTemplate, R.drawable.edt_bg_red);
            errorMessage += fragment.getActivity().getString(R.string.select_contract_template) + ".\n";
        }
        if (selectedInspectionWorkflowTemplate == null) {
            if (errorMessage.length() == 0) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(txtInspectionOverflowTemplate);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(txtInspectionOverflowTemplate);
                }
            }
            Utility.setViewBackgroundWithoutResettingPadding(txtInspectionOverflowTemplate, R.drawable.edt_bg_red);
            errorMessage += fragment.getActivity().getString(R.string.select_ins_workflow_temp) + ".\n";
        }
        // An empty return value means every check passed.
        return errorMessage;
    }

    /**
     * Greys out and disables every leaf view under the two containers, templates first. Passing
     * false restores them.
     */
    public void makeRunningInspectionFieldDisabled(boolean disable) {
        disableViews(disable, linDisableViewsTemplate);
        disableViews(disable, linDisableViews);
    }

    /**
     * Recurses into nested ViewGroups and changes only the views that are not ViewGroups.
     * Containers keep their own alpha and enabled state, so the dimming is not applied twice.
     */
    private void disableViews(boolean disable, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableViews(disable, (ViewGroup) child);
            } else {
                if (disable) {
                    child.setAlpha(0.5f);
                    child.setEnabled(false);
                } else {
                    child.setAlpha(1.0f);
                    child.setEnabled(true);
                }
            }
        }
    }

    /**
     * An interceptor returning true swallows every touch on the inspector list items. The enable
     * branch removes it.
     */
    public void makeAllFieldDisabled(boolean disable) {
        if (disable) {

            recyclerView.setAlpha(0.5f);
            // The blocker is removed before it is added, so repeated disable calls register it
            // only once. A single remove in the enable branch then unblocks the list fully.
            recyclerView.removeOnItemTouchListener(touchBlocker);
            recyclerView.addOnItemTouchListener(touchBlocker);
        } else {
            recyclerView.setAlpha(1.0f);
            recyclerView.removeOnItemTouchListener(touchBlocker);
        }
    }

    /**
     * Works like makeAllFieldDisabled for the user list. It shares the same touchBlocker instance,
     * which is fine because the blocker keeps no per-list state.
     */
    public void makeUserListFieldDisabled(boolean disable) {
        if (disable) {
            listviewUsers.setAlpha(0.5f);
            // Removing before adding keeps at most one copy registered, so one enable call is
            // enough to restore touches.
            listviewUsers.removeOnItemTouchListener(touchBlocker);
            listviewUsers.addOnItemTouchListener(touchBlocker);
        } else {
            listviewUsers.setAlpha(1.0f);
            listviewUsers.removeOnItemTouchListener(touchBlocker);
        }
    }


}
