/*
 * Feeds a RecyclerView with inspection rows and handles the actions on each row. The owner's full
 * list is copied into filterList, which rows are bound from; filter rebuilds filterList on a
 * background thread, and filterGeneration drops results that have gone stale. Tapping a row's
 * details reports the item to OnInspectionTap, and tapping its options icon opens an action sheet
 * whose entries depend on the inspection's status and scheduled time. Those entries lead to a
 * contract or report link, a template preview, a perform check against stored purchase and trial
 * data, or a schedule dialog. The schedule dialog collects a date, a start time and an estimated
 * time through pickers, converts the local date and time to UTC, sends them to the server and
 * reloads the fragment's list on success.
 */
package com.app.bims.adapter;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.getInspections.ClsInspection;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnInspectionTap;
import com.app.bims.interfaces.OnInspectionsPerformTap;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;
import com.app.bims.ui.fragment.inspection.ShowInspectionTemplate;
import com.app.bims.utility.OrderFormUtility;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GetInspectionsAdapter extends RecyclerView.Adapter<GetInspectionsAdapter.MyViewHolder> {
    private OnInspectionTap onInspectionTap;
    private OnInspectionsPerformTap onInspectionsPerformTap;
    private Fragment fragment = null;
    /**
     * Holds the caller's list object itself, not a copy; filter reads a snapshot of it, and
     * setInspectionsList replaces it.
     */
    private List<ClsInspection> inspectionsList = new ArrayList<>();
    /**
     * These are the rows actually shown: binding, the item count, the click handlers and the
     * schedule save all index into this list, so positions follow the filtered order.
     */
    private List<ClsInspection> filterList = new ArrayList<>();
    /**
     * Holds the last item bound by onBindViewHolder; the option sheet and the perform path use
     * their own local variables of the same name.
     */
    private ClsInspection clsInspection;
    /**
     * The schedule choices are kept on the adapter, so they outlive one dialog and seed the next
     * dialog's date picker; finalDate keeps the last UTC string that was sent.
     */
    private Calendar selectedDateOfInspection;
    private String selectedInspectionStartingTime;
    private String selectedEstimateTime;
    private String finalDate;
    private ArrayList<String> time24List;
    /**
     * These are the views of the most recently opened schedule dialog, reassigned each time
     * showDialog(int) inflates it; the picker callbacks write into whichever dialog was opened
     * last.
     */
    private TextView txtDateOfInspection, txtInspectionStartingTime, txtEstimatedTime;
    /**
     * Incremented by each filter call and by setInspectionsList; a filter result is applied only
     * if no increment happened after that filter started.
     */
    private int filterGeneration = 0;
    private OnDialogClick onDialogClickOfInternetConnection = new OnDialogClick() {
        @Override
        public void onDialogPositiveClick(int from) {
            Utility.dialogClick = null;
            if (fragment.getActivity() != null) {
                ((MainFragmentActivity) fragment.getActivity()).goBack();
            }
        }

        @Override
        public void onDialogNegativeClick(int from) {
            Utility.dialogClick = null;
            ((MainFragmentActivity) fragment.getActivity()).goBack();
        }
    };


    /**
     * Copies the given items into filterList so every row starts out visible, and builds the
     * estimated-time choices once for all schedule dialogs.
     */
    public GetInspectionsAdapter(Fragment fragment,
                                 OnInspectionTap onInspectionTap,
                                 OnInspectionsPerformTap onInspectionsPerformTap,
                                 List<ClsInspection> inspectionsList) {
        this.fragment = fragment;
        this.onInspectionTap = onInspectionTap;
        this.onInspectionsPerformTap = onInspectionsPerformTap;
        this.inspectionsList = inspectionsList;
        this.filterList.addAll(inspectionsList);
        time24List = OrderFormUtility.getTimeArray24();
    }

    public void setInspectionsList(List<ClsInspection> inspectionsList) {
        // Starting a new generation means a filter still running on the old list cannot overwrite
        // the new one; filterList is refilled but the RecyclerView is not notified here, so the
        // rows change only after a notify call.
        filterGeneration++;
        this.inspectionsList = inspectionsList;
        this.filterList.clear();
        this.filterList.addAll(inspectionsList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_get_inspections, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Builds the action sheet for one row. With status "0" and no date it offers View Contract and
     * Schedule Inspection; with status "0" and a date, or with status "1", it offers View
     * Contract, Preview Template and Perform Inspection; with status "2" or "3" and a report file
     * it offers View Contract and View Report.
     */
    private void optionSelectionDialoge(int position) {
        final ArrayList<String> arrOption = new ArrayList<>();
        // getAdapterPosition returns NO_POSITION while a row is being removed or rebound, and
        // indexing filterList with that value would fail.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final ClsInspection clsInspection = filterList.get(position);
        try {

            // View Contract is added before any status check, so it appears for every status and
            // is always the first entry.
            arrOption.add("View Contract");

            /** Open inspection without a date and time can be scheduled */
            if (clsInspection.getStatus().equalsIgnoreCase("0")
                    && clsInspection.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00")) {
                arrOption.add("Schedule Inspection");
            }

            /** Report is offered for status "2" or "3" when a report file is present */
            if ((clsInspection.getStatus().equalsIgnoreCase("3")
                    || clsInspection.getStatus().equalsIgnoreCase("2"))
                    && !TextUtils.isEmpty(clsInspection.getReportFileName())) {
                arrOption.add("View Report");
            }
            /** Template preview for status "1", or for status "0" once a date and time is set */
            if (clsInspection.getStatus().equalsIgnoreCase("1")
                    || clsInspection.getStatus().equalsIgnoreCase("0")) {
                if (clsInspection.getStatus().equalsIgnoreCase("0")) {
                    if (!clsInspection.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00")) {
                        arrOption.add("Preview Template");
                    }
                } else {
                    arrOption.add("Preview Template");
                }
            }

            /** Perform for status "0" with a date and time set, or for status "1" */
            if ((clsInspection.getStatus().equalsIgnoreCase("0") && !clsInspection.getInspectionDateTime().equalsIgnoreCase("0000-00-00 00:00:00")
                    || clsInspection.getStatus().equalsIgnoreCase("1"))) {
                arrOption.add("Perform Inspection");
            }

            // The sheet's button index equals the position in arrOption because both come from the
            // same list, which is why the listener looks up each label by index.
            final String arrString[] = arrOption.toArray(new String[arrOption.size()]);
            ActionSheet.createBuilder(fragment.getActivity(), fragment.getChildFragmentManager())
                    .setCancelButtonTitle(fragment.getString(R.string.cancel))
                    .setOtherButtonTitles(arrString)
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                            // The labels are compared in separate ifs with no else, which works
                            // because each label is added to arrOption at most once.
                            if (arrOption.get(index).equalsIgnoreCase("View Contract")) {
                                AnalyticsConstant.AddEvent(fragment.requireActivity(), AnalyticsConstant.EventKeyINSPECTIONS, AnalyticsConstant.EventAttribON_TAP_SHOW_CONTRACT_PDF);
                                Utility.openURLInBrowser(fragment.getActivity(), clsInspection.getContractFileName());
                            }
                            if (arrOption.get(index).equalsIgnoreCase("Schedule Inspection")) {
                                AnalyticsConstant.AddEvent(fragment.requireActivity(), AnalyticsConstant.EventKeyINSPECTIONS, AnalyticsConstant.EventAttribON_TAP_SCHEDULE_INSPECTION);
                                // Passes the adapter position captured when the sheet opened; the
                                // save step later reads filterList at that same index.
                                showDialog(position);
                            }
                            if (arrOption.get(index).equalsIgnoreCase("View Report")) {
                                AnalyticsConstant.AddEvent(fragment.requireActivity(), AnalyticsConstant.EventKeyINSPECTIONS, AnalyticsConstant.EventAttribON_TAP_SHOW_REPORT_PDF);
                                Utility.openURLInBrowser(fragment.getActivity(), clsInspection.getReportFileName());
                            }
                            if (arrOption.get(index).equalsIgnoreCase("Preview Template")) {
                                ShowInspectionTemplate.openTemplatePriviewPage(fragment.getActivity(), String.valueOf(clsInspection.getId()));
                            }
                            if (arrOption.get(index).equalsIgnoreCase("Perform Inspection")) {
                                performInspection(clsInspection);
                            }
                        }
                    }).show();
        } catch (Exception e) {
            // Only failures while building or showing the sheet are caught here, such as a null
            // field read by the checks above; the click callback runs later, outside this try.
            Utility.logError(e);
        }
    }

    /**
     * An inspection whose canPerform is not "1" is refused with an alert. Status "0" must also
     * pass the purchase check, while any other status goes straight to the listener. Both alerts
     * use request code 111.
     */
    private void performInspection(ClsInspection clsInspection) {
        /** If the inspection cannot be performed, a popup shows the appropriate message */
        if (clsInspection.getCanPerform().equalsIgnoreCase("1")) {
            if (clsInspection.getStatus().equalsIgnoreCase("0")) {
                if (checkForInspectionsPurchaseValidation(clsInspection)) {
                    if (onInspectionsPerformTap != null)
                        onInspectionsPerformTap.onInspectionPerformTap(clsInspection);
                } else {
                    Utility.openAlertDialog(fragment.getContext(), fragment.getString(R.string.perform_inspection_count_zero), 111, true);
                }
            } else {
                if (onInspectionsPerformTap != null)
                    onInspectionsPerformTap.onInspectionPerformTap(clsInspection);
            }
        } else {
            Utility.openAlertDialog(fragment.getContext(), fragment.getString(R.string.cannot_perform_message), 111, true);
        }

    }

    /**
     * Looks up the stored purchase details for the company that created the inspection, then
     * decides by payment type and prevention option. For payment type "1", option "1" needs an
     * active window with inspections left, option "2" accepts a card on file or the same window
     * check, option "0" uses the trial rules, and any other option fails. Any other payment type
     * uses the window check. Missing stored data, or no matching company, gives false.
     */
    private boolean checkForInspectionsPurchaseValidation(ClsInspection clsInspection) {
        boolean isPurchaseValidationSuccess = false;
        // Parsed fresh from preferences on each call; Gson returns null for a missing value, which
        // the next check handles.
        Data data = new Gson().fromJson(ApplicationBIMS.preferenceData.getValueFromKey(
                "pre_purchase_inspections_details"), Data.class);
        if (data != null) {
            PrePurchasedInspectionsDetail prePurchasedInspectionsDetail = null;
            for (PrePurchasedInspectionsDetail prt : data.getPrePurchasedInspectionsDetails()) {
                // The creator company id is turned into a trimmed string to compare with the
                // stored string id, and the first match wins.
                if (prt.getCompanyId().equals(String.valueOf(clsInspection.getInspectionCreatorCompanyId()).trim())) {
                    prePurchasedInspectionsDetail = prt;
                    break;
                }
            }
            if (prePurchasedInspectionsDetail != null) {
                if (prePurchasedInspectionsDetail.getPayment_type().equals("1")) {
                    if (prePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("1")) {
                        isPurchaseValidationSuccess = checkForExpirationDateRemainingInspections(prePurchasedInspectionsDetail);
                    } else if (prePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("2")) {
                        isPurchaseValidationSuccess = prePurchasedInspectionsDetail.getIsCardDetailAvailable() == 1 ||
                                checkForExpirationDateRemainingInspections(prePurchasedInspectionsDetail);
                    } else if (prePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("0")) {
                        isPurchaseValidationSuccess = checkForTrialPeriod(prePurchasedInspectionsDetail);
                    }
                } else {
                    isPurchaseValidationSuccess = checkForExpirationDateRemainingInspections(prePurchasedInspectionsDetail);
                }
            }
        }
        return isPurchaseValidationSuccess;
    }

    /**
     * Returns true only when the value from Utility.getCurrentMillisWithoutTime lies between the
     * start and expiration timestamps, with both ends inclusive, and at least one inspection
     * remains. Both strings are parsed as yyyy-MM-dd HH:mm:ss in the device zone. If either parse
     * fails, the expiration stays 0, so the window check fails for any positive current time.
     */
    private boolean checkForExpirationDateRemainingInspections(PrePurchasedInspectionsDetail prePurchasedInspectionsDetail) {
        long prePurchaseInspectionExpiration = 0;
        long prePurchaseInspectionStartDate = 0;
        try {
            SimpleDateFormat formatterServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatterServer.setTimeZone(TimeZone.getDefault());
            Date date = formatterServer.parse(prePurchasedInspectionsDetail.getPrePurchasedInspectionsStartDate());
            prePurchaseInspectionStartDate = date.getTime();
            Date date1 = formatterServer.parse(prePurchasedInspectionsDetail.getPrePurchasedInspectionsExpirationDate());
            prePurchaseInspectionExpiration = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) <= prePurchaseInspectionExpiration &&
                Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) >= prePurchaseInspectionStartDate
                && prePurchasedInspectionsDetail.getRemainingInspections() > 0;
    }

    /**
     * Trial status "0" is valid only when a subscription id is present. Status "1" is valid up to
     * and including the trial end if trial inspections remain or a subscription exists; after the
     * end, only a subscription counts. Any other status is invalid. An end date that cannot be
     * parsed stays 0 and is treated as already passed.
     */
    private boolean checkForTrialPeriod(PrePurchasedInspectionsDetail prePurchasedInspectionsDetail) {
        boolean isValidTrial = false;
        if (prePurchasedInspectionsDetail.getTrialStatus().equalsIgnoreCase("0")) {//not in trial
            if (!Utility.isValueNull(prePurchasedInspectionsDetail.getStripeSubscriptionId())) {//valid only with a subscription
                isValidTrial = true;
            } else {
                isValidTrial = false;
            }
        } else if (prePurchasedInspectionsDetail.getTrialStatus().equalsIgnoreCase("1")) {//in trial
            long trialEndDate = 0;
            try {
                SimpleDateFormat formatterServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                formatterServer.setTimeZone(TimeZone.getDefault());
                Date date = formatterServer.parse(prePurchasedInspectionsDetail.getTrialEndDate());
                trialEndDate = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) <= trialEndDate) {                    //trial not yet ended
                // For example, with 2 trial inspections left and no subscription, the result is
                // true until the end day passes and false after it.
                if (prePurchasedInspectionsDetail.getRemainingInspectionInTrial() > 0 ||                     //trial inspections left
                        !Utility.isValueNull(prePurchasedInspectionsDetail.getStripeSubscriptionId())) {      //or a subscription is present
                    isValidTrial = true;
                } else {
                    isValidTrial = false;
                }
            } else {
                isValidTrial = !Utility.isValueNull(prePurchasedInspectionsDetail.getStripeSubscriptionId());
            }
        }
        return isValidTrial;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Stores the bound item in the shared field; every bind overwrites it, so it reflects only
        // the most recent row.
        clsInspection = filterList.get(position);
        holder.txtInspectionNo.setText("#" + clsInspection.getInspectionNumber());

        String strTime = clsInspection.getInspectionDateTime();
        // The all-zero timestamp marks an inspection with no schedule, and both the date and the
        // time then show the not-applicable text.
        if (strTime.equalsIgnoreCase("0000-00-00 00:00:00")) {
            holder.txtInspectionDate.setText(R.string.not_applicable);
            holder.txtInspectionTime.setText(R.string.not_applicable);
        } else {
            // The server time is read as UTC and shown in the device zone, so near midnight a row
            // can show a different day from the stored one.
            String strDate = Utility.changeDateFormat(strTime, "yyyy-MM-dd HH:mm:ss",
                    "MMM dd",
                    TimeZone.getTimeZone("UTC"),
                    TimeZone.getDefault());
            holder.txtInspectionDate.setText(strDate);

            String strAMPM = Utility.changeDateFormat(strTime, "yyyy-MM-dd HH:mm:ss",
                    "hh:mm a",
                    TimeZone.getTimeZone("UTC"),
                    TimeZone.getDefault());

            // Removes the leading zero of a 12-hour time, so "09:30 AM" becomes "9:30 AM";
            // replaceFirst drops the first "0", which is that leading one.
            String finalAMPM = strAMPM;
            if (finalAMPM.startsWith("0")) {
                finalAMPM = finalAMPM.replaceFirst("0", "");
            }
            holder.txtInspectionTime.setText(finalAMPM);
        }

        holder.txtClientName.setText(clsInspection.getClientName());
        // Each optional field is made visible again when present, because recycled rows keep the
        // visibility set for an earlier item.
        if (!Utility.isValueNull(clsInspection.getCompanyName())) {
            holder.txtCompanyName.setVisibility(View.VISIBLE);
            holder.txtCompanyName.setText(clsInspection.getCompanyName());
        } else {
            holder.txtCompanyName.setVisibility(View.GONE);
        }
        holder.txtAddress.setText(clsInspection.getAddesss());
        holder.txtInspectorName.setText(clsInspection.getInspectorsName());

        String templateName = clsInspection.getInspectionWorkflowTemplateName();
        if (Utility.isValueNull(templateName)) {
            holder.txtTemplateName.setVisibility(View.GONE);
        } else {
            holder.txtTemplateName.setVisibility(View.VISIBLE);
            holder.txtTemplateName.setText(templateName);
        }
        String strSubStatus = clsInspection.getSubStatusName();
        if (Utility.isValueNull(strSubStatus)) {
            holder.txtSubStatus.setVisibility(View.GONE);
        } else {
            holder.txtSubStatus.setVisibility(View.VISIBLE);
            holder.txtSubStatus.setText(strSubStatus);
        }
        // Only shape backgrounds can be tinted in place, and other background types keep their
        // color. Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // every item needs a valid color string.
        if (holder.txtInspectionNo.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) holder.txtInspectionNo.getBackground()).setColor(Color.parseColor(clsInspection.getColor()));
        }
        if (holder.txtInspectionTime.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) holder.txtInspectionTime.getBackground()).setColor(Color.parseColor(clsInspection.getColor()));
        }

        holder.itemViewLeft.setBackgroundColor(Color.parseColor(clsInspection.getColor()));
        holder.relMain.setBackgroundColor(Color.parseColor(clsInspection.getColor()));

    }

    @Override
    public int getItemCount() {
        return filterList == null ? 0 : filterList.size();
    }

    /**
     * Row holder whose view fields are filled by its ViewBinder in the constructor, before the two
     * click listeners are set, so those fields are non-null at that point.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtInspectionNo;
        TextView txtTemplateName;
        TextView txtInspectionDate;
        View itemViewLeft;
        RelativeLayout relMain;
        TextView txtInspectionTime;
        TextView txtSubStatus;
        TextView txtClientName;
        TextView txtCompanyName;
        TextView txtAddress;
        TextView txtInspectorName;
        LinearLayout layoutDetail;
        ImageView imgOptions;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutDetail.setOnClickListener(this);
            imgOptions.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutDetail:
                    try {
                        if (onInspectionTap != null) {
                            // getAdapterPosition gives the row's current index in filterList; an
                            // invalid index such as NO_POSITION throws inside this try and is only
                            // logged.
                            onInspectionTap.onInspectionTap(filterList.get(MyViewHolder.this.getAdapterPosition()));
                        }
                    } catch (Exception ex) {
                        Log.e("GetInspectionsAdapter.java -> ", " " + ex.getLocalizedMessage());
                    }
                    break;
                case R.id.imgOptions:
                    // The NO_POSITION check for this path happens inside optionSelectionDialoge.
                    optionSelectionDialoge(MyViewHolder.this.getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the non-cancelable schedule dialog for the row at position. Save requires all three
     * fields to be filled, then dismisses the dialog, converts the values and sends them; Cancel
     * only dismisses. Nothing is shown when the fragment has no activity.
     */
    private void showDialog(final int position) {
        if (fragment.getActivity() == null) {
            return;
        }
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_schedule_inspection, null);
        alertDialog.setView(dialogView);
        final AlertDialog alert = alertDialog.create();
        alert.setCancelable(false);

        txtDateOfInspection = (TextView) dialogView.findViewById(R.id.txtDateOfInspection);
        txtInspectionStartingTime = (TextView) dialogView.findViewById(R.id.txtInspectionStartingTime);
        txtEstimatedTime = (TextView) dialogView.findViewById(R.id.txtEstimatedTime);
        Button saveButton = (Button) dialogView.findViewById(R.id.btnSave);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btnCancel);

        // Each field opens its own picker, which writes the chosen text back into it; the
        // start-time picker needs the date to be chosen first.
        txtDateOfInspection.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        txtInspectionStartingTime.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInspectionTimeDialog();
            }
        });

        txtEstimatedTime.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEstimatedTimeDialog();
            }
        });

        saveButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkValidation()) {
                    onSaveButtonClick();
                } else {
                    // The cast to GetInspectionsFragment means this path requires the adapter to
                    // be built with that fragment type.
                    Boast.showText(((GetInspectionsFragment) fragment).getActivity(), "Please fill up all the details");
                }
            }

            // Only checks that the three texts are not empty; their formats come from the pickers
            // that fill them.
            private boolean checkValidation() {
                if (TextUtils.isEmpty(txtDateOfInspection.getText().toString())) {
                    return false;
                }
                if (TextUtils.isEmpty(txtInspectionStartingTime.getText().toString())) {
                    return false;
                }
                if (TextUtils.isEmpty(txtEstimatedTime.getText().toString())) {
                    return false;
                }
                return true;
            }

            private void onSaveButtonClick() {
                alert.dismiss();
                // The id is read from filterList at save time, using the position captured when
                // the sheet was opened.
                String inspectionId = String.valueOf(filterList.get(position).getId());
                String estimatedTime = txtEstimatedTime.getText().toString().trim();
                String strDate = txtDateOfInspection.getText().toString();
                String strTime = txtInspectionStartingTime.getText().toString();
                // Joins the picker texts, such as a date followed by "09:30 AM", in the form MMMM
                // d, yyyy hh:mm a. It reads them in the device zone and writes them in UTC as
                // yyyy-MM-dd HH:mm:ss, the same form onBindViewHolder reads.
                finalDate = Utility.changeDateFormat(strDate + " " + strTime, "MMMM d, yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
                callScheduleInspectionWs(position, inspectionId, finalDate, estimatedTime);
            }

        });

        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });


        alert.show();
    }

    private void showDatePickerDialog() {
        // Starts at the last chosen date, or at today, and uses a clone so the picker does not
        // move the stored selection.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        if (selectedDateOfInspection != null) {
            c = (Calendar) selectedDateOfInspection.clone();
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
                // Picker months are 0-based like Calendar's, so they pass straight through; the
                // hour and minute keep the current time from getInstance.
                selectedDateOfInspection.set(selectedYear, selectedMonth, selectedDay);


                String formatedDate = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(selectedDateOfInspection.getTime());
                txtDateOfInspection.setText(Utility.checkAndGetNotNullString(formatedDate));
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getActivity(),
                datePickerListener, year, month, day);
        // The minimum is one second before now, so past days are blocked while today stays
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis() - 1000);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(fragment.getActivity().getString(R.string.select_date));
        datePickerDialog.show();

    }

    private void showInspectionTimeDialog() {
        // A chosen date is needed because today's start times come from a different
        // OrderFormUtility method than the lists for other days.
        if (selectedDateOfInspection == null) {
            Boast.showText(fragment.getActivity(), fragment.getActivity().getString(R.string.select_date_of_inspection));
            return;
        }

        ArrayList<DateTime> timeListObj;
        if (DateUtils.isToday(selectedDateOfInspection.getTimeInMillis())) {
            timeListObj = OrderFormUtility.getTimeArrayToday();
        } else {
            timeListObj = OrderFormUtility.getTimeArray();
        }
        final ArrayList<String> strTimeList = new ArrayList<>();
        for (DateTime dt : timeListObj) {
            // Formats each time as 12-hour text such as "09:30 AM", matching the hh:mm a part of
            // the format used when saving.
            strTimeList.add(dt.format("hh12:mm a", Locale.getDefault()));
        }
        showDialog(strTimeList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    // The selected object is an index into the list passed to the dialog, so it
                    // maps back to strTimeList.
                    int i = (int) obj;
                    selectedInspectionStartingTime = strTimeList.get(i);
                    txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(selectedInspectionStartingTime));
                }
            }
        });

    }

    private void showEstimatedTimeDialog() {
        // Reuses the list built in the constructor; the chosen text is trimmed and sent as the
        // estimated time on save.
        showDialog(time24List, new OnItemSelected() {
            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int i = (int) obj;
                    selectedEstimateTime = time24List.get(i);
                    txtEstimatedTime.setText(Utility.checkAndGetNotNullString(selectedEstimateTime));
                }
            }
        });

    }

    private void showDialog(final ArrayList<String> strList, final OnItemSelected onItemSelected) {
        // Shows the single-select list on the activity's fragment manager; callers treat the
        // object their listener receives as an index into strList.
        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(strList);
        singleSelectDialogFragment.setOnItemSelected(onItemSelected);
        singleSelectDialogFragment.show(fm, "");
    }

    /**
     * Case-insensitive substring match over six fields. Empty or null text restores the full list.
     * The matches are collected on a worker thread and put into filterList on the UI thread.
     */
    public void filter(final String text) {
        // The pre-increment gives this call its own number, and any later call makes it stale. For
        // example, filter("a") gets 1 and filter("ab") gets 2; if the first result arrives last,
        // it sees 1 != 2 and is dropped.
        final int generation = ++filterGeneration;
        // The snapshot is taken on the calling thread, so the worker never reads inspectionsList
        // while it is being replaced.
        final List<ClsInspection> source = new ArrayList<>(inspectionsList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Built apart and swapped in on the UI thread, so the list never changes while the
                // RecyclerView lays out its rows.
                final List<ClsInspection> result = new ArrayList<>();
                if (TextUtils.isEmpty(text)) {
                    result.addAll(source);
                } else {
                    // Client name, inspector name, number and address are read without null
                    // checks, while company name and template name may be null.
                    for (ClsInspection clsForm : source) {
                        // match the text against any of the displayed fields
                        if (clsForm.getClientName().toLowerCase().contains(text.toLowerCase()) ||
                                clsForm.getInspectorsName().toLowerCase().contains(text.toLowerCase()) ||
                                clsForm.getInspectionNumber().toLowerCase().contains(text.toLowerCase()) ||
                                (clsForm.getCompanyName() != null && clsForm.getCompanyName().toLowerCase().contains(text.toLowerCase())) ||
                                (clsForm.getInspectionWorkflowTemplateName() != null && clsForm.getInspectionWorkflowTemplateName().toLowerCase().contains(text.toLowerCase())) ||
                                clsForm.getAddesss().toLowerCase().contains(text.toLowerCase())) {
                            result.add(clsForm);
                        }
                    }
                }
                // When the fragment has no activity, the result is discarded and filterList stays
                // as it was.
                final FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != filterGeneration) {
                            return;
                        }
                        filterList.clear();
                        filterList.addAll(result);
                        notifyDataSetChanged();
                    }
                });
            }
        }).start();

    }

    private void callScheduleInspectionWs(final int position, String inspectionId, String dateOfInspection, String estimatedTime) {
        // Sends the request through the fragment's activity; on success the fragment reloads the
        // whole list, and on failure this callback changes nothing.
        ApiCallingMethods apiCallingMethods = new ApiCallingMethods(((GetInspectionsFragment) fragment).getActivity());
        apiCallingMethods.callScheduleInspectionWs(position,
                inspectionId,
                dateOfInspection,
                estimatedTime, new OnApiCallCompleted() {

                    @Override
                    public void onApiCallDone(boolean isSuccess, Object object) {
                        if (isSuccess) {
                            ((GetInspectionsFragment) fragment).callGetInspectionsWS();
                        }
                    }
                });
    }
}
