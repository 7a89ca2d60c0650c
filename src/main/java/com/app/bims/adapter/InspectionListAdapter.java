/*
 * Shows a list of inspections in a RecyclerView and turns taps on each row into navigation or
 * selection in the hosting fragment. onBindViewHolder fills a recycled row from arrayList: it adds
 * a date header only where the date differs from the row above, and it builds inspector initials
 * from inspectors read from the local database. Row taps, the perform button and the options
 * action sheet route either to InspectionListFragment.setSelection or, through
 * MainFragmentActivity.switchContent, to report screens. Starting an open inspection first has to
 * pass checkForInspectionsPurchaseValidation, which reads the stored purchase details JSON and
 * checks dates, remaining counts and trial state. The list, fragment and viewMode given to the
 * constructor are read by both the bind code and the click code.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.inspectordetails.Inspector;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.inspection.GeneratePdfFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.ReportFinishingSettingsFragment;
import com.app.bims.ui.fragment.inspection.ShowInspectionTemplate;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class InspectionListAdapter extends RecyclerView.Adapter<InspectionListAdapter.MyViewHolder> {
    /**
     * Both sizes are read once in pixels and later applied with COMPLEX_UNIT_PX. The large size is
     * used when a row has exactly one inspector chip, and the small size when it has two to four
     * inspectors or none.
     */
    private final float textSizeLarge;
    private final float textSizeSmall;
    private Context mContext;
    /**
     * The caller's list is kept by reference, and the positions used in bind and in the click
     * handlers index straight into it.
     */
    private ArrayList<InspectionData> arrayList = null;
    private Fragment fragment;
    /**
     * viewMode 0 and 2 offer the Perform Inspection option for open and in-progress rows. Modes 3,
     * 4 and 5 make a tap on a row the user cannot perform show an alert instead of selecting it.
     */
    private int viewMode = 0;

    public InspectionListAdapter(Fragment fragment, Context context, ArrayList<InspectionData> fireCodeList, int viewMode) {
        this.fragment = fragment;
        this.arrayList = fireCodeList;
        this.mContext = context;
        this.viewMode = viewMode;

        textSizeLarge = mContext.getResources().getDimension(R.dimen.textsize_27sp);
        textSizeSmall = mContext.getResources().getDimension(R.dimen.textsize_16_67sp);
    }

    /**
     * Decides whether an open inspection may be started. It deserializes the purchase details
     * saved under the pre_purchase_inspections_details preference and takes the first detail whose
     * company id equals the creator company id as a trimmed string, so a creator id of 42 matches
     * "42". With payment type "1", the account prevention option picks the rule: "1" checks dates
     * and remaining count, "2" accepts a card on file or else applies the same check, "0" defers
     * to checkForTrialPeriod, and any other value refuses. Other payment types use the date and
     * count check. No stored data, or no matching company, returns false.
     */
    private boolean checkForInspectionsPurchaseValidation(InspectionData inspectionData) {
        Data PrePurchasedInspectionsData = new Gson()
                .fromJson(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"),
                        Data.class);
        if (PrePurchasedInspectionsData != null) {
            PrePurchasedInspectionsDetail mPrePurchasedInspectionsDetail = null;
            for (PrePurchasedInspectionsDetail mData : PrePurchasedInspectionsData.getPrePurchasedInspectionsDetails()) {
                if (mData.getCompanyId().equals(String.valueOf(inspectionData.getInspectionCreatorCompanyId()).trim())) {
                    mPrePurchasedInspectionsDetail = mData;
                    break;
                }
            }

            if (mPrePurchasedInspectionsDetail != null) {
                if (mPrePurchasedInspectionsDetail.getPayment_type().equals("1")) {
                    if (mPrePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("1")) {
                        return checkForExpirationDateRemainingInspections(mPrePurchasedInspectionsDetail);
                    } else if (mPrePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("2")) {
                        return mPrePurchasedInspectionsDetail.getIsCardDetailAvailable() == 1 ? true : checkForExpirationDateRemainingInspections(mPrePurchasedInspectionsDetail);
                    } else if (mPrePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("0")) {
                        return checkForTrialPeriod(mPrePurchasedInspectionsDetail);
                    }
                    return false;
                } else {
                    return checkForExpirationDateRemainingInspections(mPrePurchasedInspectionsDetail);
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true only when the value from Utility.getCurrentMillisWithoutTime lies between the
     * parsed start and expiration instants, both ends included, and at least one inspection
     * remains.
     */
    private boolean checkForExpirationDateRemainingInspections(PrePurchasedInspectionsDetail mPrePurchasedInspectionsDetail) {
        long pre_PurchasedInspectionsStartDateAndTime = 0, pre_PurchasedInspectionsExpirationDateAndTime = 0;
        // Both dates are parsed as yyyy-MM-dd HH:mm:ss in the device time zone. If either parse
        // fails, the expiration stays 0 (a failed start parse also skips the expiration parse), so
        // the current time exceeds it and the method returns false.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            pre_PurchasedInspectionsStartDateAndTime = simpleDateFormat.parse(mPrePurchasedInspectionsDetail.getPrePurchasedInspectionsStartDate()).getTime();
            pre_PurchasedInspectionsExpirationDateAndTime = simpleDateFormat.parse(mPrePurchasedInspectionsDetail.getPrePurchasedInspectionsExpirationDate()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return !(Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) > pre_PurchasedInspectionsExpirationDateAndTime ||
                Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) < pre_PurchasedInspectionsStartDateAndTime ||
                mPrePurchasedInspectionsDetail.getRemainingInspections() <= 0);
    }

    /**
     * Trial status "0" passes only when Utility.isValueNull finds a subscription id. Status "1"
     * depends on the trial end date, and any other status returns false.
     */
    private boolean checkForTrialPeriod(PrePurchasedInspectionsDetail mPrePurchasedInspectionsDetail) {
        if (mPrePurchasedInspectionsDetail.getTrialStatus().equalsIgnoreCase("0")) {
            return !Utility.isValueNull(mPrePurchasedInspectionsDetail.getStripeSubscriptionId()) && true;
        } else if (mPrePurchasedInspectionsDetail.getTrialStatus().equalsIgnoreCase("1")) {
            long mTrialEndDateAndTime = 0;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                mTrialEndDateAndTime = simpleDateFormat.parse(mPrePurchasedInspectionsDetail.getTrialEndDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Once the current time is past the trial end, only a subscription id lets the
            // inspection start; before it, either a remaining trial inspection or a subscription
            // id does. For example, 3 trial inspections left and no subscription gives true, while
            // 0 left and no subscription gives false. A trial end that fails to parse stays 0 and
            // counts as already past.
            return !(Utility.getCurrentMillisWithoutTime(Calendar.getInstance()) > mTrialEndDateAndTime ?
                    Utility.isValueNull(mPrePurchasedInspectionsDetail.getStripeSubscriptionId())
                    : !(mPrePurchasedInspectionsDetail.getRemainingInspectionInTrial() > 0 || !Utility.isValueNull(mPrePurchasedInspectionsDetail.getStripeSubscriptionId())));
        }
        return false;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Row views are reset or set on the paths below because holders are reused and would
        // otherwise keep the previous item's visibility and text.
        InspectionData inspectionData = arrayList.get(position);

        if (inspectionData.getStatus().equalsIgnoreCase("2")) {
            //CompletedStatus
            viewHolder.imgGeneratePDF.setVisibility(View.VISIBLE);
            viewHolder.imgPDFSettings.setVisibility(View.VISIBLE);
            viewHolder.imgTemplatePriview.setVisibility(View.GONE);
        } else {
            viewHolder.imgGeneratePDF.setVisibility(View.GONE);
            viewHolder.imgPDFSettings.setVisibility(View.GONE);
            viewHolder.imgTemplatePriview.setVisibility(View.VISIBLE);
            // The background may be another drawable type, so the tint is applied only when it is
            // a GradientDrawable.
            if (viewHolder.imgTemplatePriview.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) viewHolder.imgTemplatePriview.getBackground()).setColor(Color.parseColor("#035CB5"));
            }
        }

        if (viewMode == 0 || viewMode == 2) {
            String status = inspectionData.getStatus();
            if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("1")) {
                viewHolder.imgPerformInspection.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgPerformInspection.setVisibility(View.GONE);
            }
        } else {
            viewHolder.imgPerformInspection.setVisibility(View.GONE);
        }

        // These four lines run after the branches above, so all four buttons end up hidden on
        // every row. The tint applied to the preview background still stays on the drawable, and
        // the same actions remain reachable through the options sheet.
        viewHolder.imgTemplatePriview.setVisibility(View.GONE);
        viewHolder.imgPerformInspection.setVisibility(View.GONE);
        viewHolder.imgGeneratePDF.setVisibility(View.GONE);
        viewHolder.imgPDFSettings.setVisibility(View.GONE);

        // The header text is the inspection date formatted through
        // Utility.formatGMTDateToLocalDate with the pattern MMMM d, yyyy. It is shown by default
        // and hidden below when the row above formats to the same text.
        String date = Utility.checkAndGetNotNullString(inspectionData.getDateOfInspection());
        date = Utility.formatGMTDateToLocalDate(date, "MMMM d, yyyy");
        viewHolder.txtSection.setText(date);
        viewHolder.txtSection.setVisibility(View.VISIBLE);

        // Headers group rows only when equal dates are adjacent. Dates A, A, B show a header on
        // the first and third rows, while A, B, A would show A twice, so the list should arrive
        // sorted by date.
        if (position > 0) {
            InspectionData prevContractor = arrayList.get(position - 1);
            String date2 = Utility.checkAndGetNotNullString(prevContractor.getDateOfInspection());
            date2 = Utility.formatGMTDateToLocalDate(date2, "MMMM d, yyyy");

            String newDate = Utility.checkAndGetNotNullString(date);
            if (newDate.equalsIgnoreCase(date2)) {
                viewHolder.txtSection.setVisibility(View.GONE);
            }
        }

        String itemName = inspectionData.getInspectionTimeText();
        itemName = Utility.checkAndGetNotNullString(itemName);
        viewHolder.txtName.setText(itemName);

        // Address parts go through Utility.toCSVString, with state code and zip joined by a space
        // and trimmed. A missing zip therefore leaves just the state code, for example "TX" rather
        // than "TX ".
        String address = Utility.toCSVString(inspectionData.getAddress1(), inspectionData.getAddress2(), inspectionData.getCity(),
                (Utility.checkAndGetNotNullString(inspectionData.getStateCode()) + " " + Utility.checkAndGetNotNullString(inspectionData.getZipcode())).trim());

        viewHolder.txtAddress.setText(address);

        // The client name line appears only for completed inspections and is cleared otherwise, so
        // a recycled row shows no stale name.
        if (inspectionData.getStatus().equalsIgnoreCase("2")) {
            viewHolder.linClientName.setVisibility(View.VISIBLE);
            viewHolder.txtClientName.setText(inspectionData.getClientName() + "");

        } else {
            viewHolder.linClientName.setVisibility(View.GONE);
            viewHolder.txtClientName.setText("");
        }

        String inspectors = "";

        // All chip views are hidden first because a recycled row may still show chips, separators
        // or the group icon from its previous item.
        viewHolder.txtInspector1.setVisibility(View.GONE);
        viewHolder.txtInspector2.setVisibility(View.GONE);
        viewHolder.txtInspector3.setVisibility(View.GONE);
        viewHolder.txtInspector4.setVisibility(View.GONE);
        viewHolder.view1.setVisibility(View.INVISIBLE);
        viewHolder.view2.setVisibility(View.INVISIBLE);
        viewHolder.view3.setVisibility(View.INVISIBLE);
        viewHolder.ll2.setVisibility(View.GONE);
        viewHolder.imgGroup.setVisibility(View.GONE);

        // The inspectors are looked up in the local database by inspection id on every bind.
        List<Inspector> list = AppDataBase.getAppDatabase(mContext).inspectorDao().getAllIspectorOFInspection(inspectionData.getInspectionId());

        if (list != null && list.size() > 0) {
            int count = list.size();
            // The full names are joined with ", " for txtInspectors, so two inspectors become
            // "first1 last1, first2 last2".
            for (int i = 0; i < count; i++) {
                inspectors += (i == 0 ? "" : ", ")
                        + Utility.checkAndGetNotNullString(list.get(i).getFirstName()) + " " + Utility.checkAndGetNotNullString(list.get(i).getLastName());
            }

            // One to four inspectors get initials chips, with the separators view1 to view3
            // between consecutive chips; five or more show only imgGroup. For three inspectors,
            // chips 1 to 3, ll2, view1 and view2 are visible, and view3 stays invisible.
            if (count < 5) {
                if (count > 0) {
                    String intials1 = Utility.getInitialsNew(list.get(0).getFirstName(), list.get(0).getLastName());

                    viewHolder.txtInspector1.setVisibility(View.VISIBLE);
                    viewHolder.txtInspector1.setText(intials1);

                    // The first chip shrinks to the small size as soon as a second chip appears
                    // and keeps the large size only when it is alone. The size is set on both
                    // paths because a reused row may carry either one.
                    if (count > 1) {
                        viewHolder.txtInspector1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);

                        viewHolder.ll2.setVisibility(View.VISIBLE);
                        viewHolder.txtInspector2.setVisibility(View.VISIBLE);
                        String intials2 = Utility.getInitialsNew(list.get(1).getFirstName(), list.get(1).getLastName());
                        viewHolder.txtInspector2.setText(intials2);
                        viewHolder.view1.setVisibility(View.VISIBLE);

                        if (count > 2) {
                            viewHolder.view2.setVisibility(View.VISIBLE);
                            viewHolder.txtInspector3.setVisibility(View.VISIBLE);
                            String intials3 = Utility.getInitialsNew(list.get(2).getFirstName(), list.get(2).getLastName());
                            viewHolder.txtInspector3.setText(intials3);

                            if (count > 3) {
                                viewHolder.txtInspector4.setVisibility(View.VISIBLE);
                                String intials4 = Utility.getInitialsNew(list.get(3).getFirstName(), list.get(3).getLastName());
                                viewHolder.txtInspector4.setText(intials4);

                                viewHolder.view3.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        viewHolder.txtInspector1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
                    }
                }
            } else {
                viewHolder.imgGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // No inspectors shows the not-applicable text in the first chip, at the layout's
            // default (small) size that a freshly inflated row has.
            viewHolder.txtInspector1.setVisibility(View.VISIBLE);
            viewHolder.txtInspector1.setText(R.string.not_applicable);
            viewHolder.txtInspector1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        }
        // With no inspectors this sets an empty string, which clears any names left from the
        // previous item.
        viewHolder.txtInspectors.setText(inspectors);

        String mTemplateName = arrayList.get(position).getInspectionWorkflowTemplateName();
        // Template name and sub-status each hide their view when Utility.isValueNull reports the
        // value empty, so absent data takes no space in the row.
        if (Utility.isValueNull(mTemplateName)) {
            viewHolder.linTemplateName.setVisibility(View.GONE);
        } else {
            viewHolder.linTemplateName.setVisibility(View.VISIBLE);
            viewHolder.txtTemplateName.setText(mTemplateName);
        }

        String mSubStatusName = arrayList.get(position).getSubStatusName();
        if (Utility.isValueNull(mSubStatusName)) {
            viewHolder.txtSubStatus.setVisibility(View.GONE);
        } else {
            viewHolder.txtSubStatus.setVisibility(View.VISIBLE);
            viewHolder.txtSubStatus.setText(mSubStatusName);
        }
    }

    /**
     * Opens the report screen for the row's inspection and serves both Generate Report and Preview
     * Report. The cast requires the fragment to be attached to a MainFragmentActivity.
     */
    private void onGeneratePDF(int position) {
        GeneratePdfFragment generatePdfFragment = GeneratePdfFragment.newInstance(String.valueOf(arrayList.get(position).getInspectionId()));

        ((MainFragmentActivity) fragment.getActivity()).switchContent(generatePdfFragment,
                true, String.valueOf(KeyInterface.GENERATE_PDF_FRAGMENT));
    }

    /**
     * Opens the template preview for the row's inspection id from the fragment's activity.
     */
    private void onTemplatePriview(int position) {
        ShowInspectionTemplate.openTemplatePriviewPage(fragment.getActivity(),
                String.valueOf(arrayList.get(position).getInspectionId()));
    }


    /**
     * Builds an action sheet whose entries depend on status and viewMode, then dispatches the
     * tapped entry by comparing its label. The listener matches the same literal strings that are
     * added here, so a renamed label must change in both places. The sheet's index lines up with
     * arrOption because the button titles are copied from it in order.
     */
    private void onOptionSelect(final int position) {

        final InspectionData inspectionData = arrayList.get(position);

        try {
            final ArrayList<String> arrOption = new ArrayList<>();
            if (inspectionData.getStatus().equalsIgnoreCase("2")) {
                //CompletedStatus
                arrOption.add("Generate Report");
                arrOption.add("Report Setting");
            } else {
                arrOption.add("Preview Template");
            }

            if (inspectionData.getStatus().equalsIgnoreCase("1")) {
                // InProgress

                InspectionData inspectionDataFromDatabase = AppDataBase.getAppDatabase(mContext).inspectionDao()
                        .getInspectionFromInspectionID(String.valueOf(inspectionData.getInspectionId()));

                // An in-progress inspection counts as offline when its stored copy exists, has a
                // non-empty isOffline value, and that value is anything but "false". For example,
                // "true" hides Preview Report, while "false" or a missing record keeps it as long
                // as the network is available.
                boolean isOfflineInspection = (inspectionDataFromDatabase != null &&
                        !Utility.isValueNull(inspectionDataFromDatabase.getIsOffline())) &&
                        !inspectionDataFromDatabase.getIsOffline().equals(String.valueOf(false));

                if (!isOfflineInspection && Utility.isNetworkAvailable(mContext)) {
                    arrOption.add("Preview Report");
                }
            }

            if (viewMode == 0 || viewMode == 2) {
                String status = inspectionData.getStatus();
                if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("1")) {
                    arrOption.add("Perform Inspection");
                }
            }

            String[] otherButtonTitle = arrOption.toArray(new String[arrOption.size()]);

            ActionSheet.createBuilder(fragment.getActivity(), fragment.getChildFragmentManager())
                    .setCancelButtonTitle(fragment.getString(R.string.cancel))
                    .setOtherButtonTitles(otherButtonTitle)
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            if (arrOption.get(index).equalsIgnoreCase("Report Setting")) {
                                onSettings(position);

                            } else if (arrOption.get(index).equalsIgnoreCase("Generate Report") ||
                                    arrOption.get(index).equalsIgnoreCase("Preview Report")) {
                                onGeneratePDF(position);

                            } else if (arrOption.get(index).equalsIgnoreCase("Preview Template")) {
                                onTemplatePriview(position);

                            } else if (arrOption.get(index).equalsIgnoreCase("Perform Inspection")) {
                                // This path follows the perform button's rule: the user must be
                                // allowed to perform the inspection, and only an open inspection
                                // also needs the purchase check. An in-progress one is selected
                                // straight away with true.
                                if (fragment instanceof InspectionListFragment) {
                                    InspectionData inspectionData = arrayList.get(position);
                                    if (inspectionData.getCanPerform().equalsIgnoreCase("1")) {

                                        if (inspectionData.getStatus().equalsIgnoreCase("0")) {  //Open status

                                            //PaidAndUnpaidLogic
                                            if (checkForInspectionsPurchaseValidation(inspectionData)) {
                                                ((InspectionListFragment) fragment).setSelection(inspectionData, true);
                                            } else {
                                                Utility.openAlertDialog(mContext,
                                                        mContext.getString(R.string.perform_inspection_count_zero),
                                                        111, true);
                                            }
                                        } else {
                                            ((InspectionListFragment) fragment).setSelection(inspectionData, true);
                                        }
                                    } else {
                                        Utility.openAlertDialog(mContext,
                                                mContext.getString(R.string.cannot_perform_message),
                                                111, true);
                                    }
                                }
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Opens the report finishing settings for the row's inspection; like onGeneratePDF, it
     * requires a MainFragmentActivity host.
     */
    private void onSettings(int position) {
        ReportFinishingSettingsFragment reportFinishingSettingsFragment = ReportFinishingSettingsFragment.newInstance(String.valueOf(arrayList.get(position).getInspectionId()));
        ((MainFragmentActivity) fragment.getActivity()).switchContent(reportFinishingSettingsFragment,
                true, String.valueOf(KeyInterface.REPORT_FINISHING_SETTINGS_FRAGMENT));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * The fields are filled by the generated binder and stay null until ButterKnife.bind runs in
     * the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtAddress;

        LinearLayout linTemplateName;

        TextView txtTemplateName;

        TextView txtSubStatus;

        TextView txtInspectors;

        View view1;

        View view2;

        View view3;

        View ll2;

        TextView txtInspector1;

        View imgGroup;

        TextView txtInspector2;

        TextView txtInspector3;

        TextView txtInspector4;

        TextView txtName;

        TextView txtClientName;

        LinearLayout linClientName;

        TextView txtSection;

        ImageView imgPerformInspection;

        View imgPDFSettings;

        View imgTemplatePriview;

        View imgGeneratePDF;

        View imgOptions;

        public MyViewHolder(View view) {
            super(view);
            // Binding must come before the listeners are set below, since the listener targets are
            // these fields.
            ButterKnife.bind(this, view);

            // A row tap selects with false unless the inspection is open and performable; in that
            // case the purchase check decides between selecting with true and showing an alert.
            // Rows the user cannot perform only show an alert in viewMode 3, 4 or 5.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment instanceof InspectionListFragment) {
                        InspectionData inspectionData = arrayList.get(getAdapterPosition());
                        if (!inspectionData.getCanPerform().equalsIgnoreCase("1")) {
                            if (viewMode == 3
                                    || viewMode == 4
                                    || viewMode == 5) {

                                Utility.openAlertDialog(mContext,
                                        mContext.getString(R.string.cannot_perform_message),
                                        111, true);
                            } else {
                                ((InspectionListFragment) fragment).setSelection(inspectionData, false);
                            }
                        } else {
                            if (inspectionData.getStatus().equalsIgnoreCase("0")) {  //Open status
                                //PaidAndUnpaidLogic
                                if (checkForInspectionsPurchaseValidation(inspectionData)) {
                                    ((InspectionListFragment) fragment).setSelection(inspectionData, true);
                                } else {
                                    Utility.openAlertDialog(mContext,
                                            mContext.getString(R.string.perform_inspection_count_zero),
                                            111, true);
                                }
                            } else {
                                ((InspectionListFragment) fragment).setSelection(inspectionData, false);
                            }
                        }
                    }
                }
            });

            imgPDFSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION (-1) while the row is being removed
                    // or is not yet laid out, and passing that on would index the list at -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onSettings(getAdapterPosition());
                }
            });

            imgGeneratePDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onGeneratePDF(getAdapterPosition());
                }
            });

            imgTemplatePriview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onTemplatePriview(getAdapterPosition());
                }
            });

            imgOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        onOptionSelect(getAdapterPosition());
                }
            });

            // Unlike a row tap, this button selects any performable non-open inspection with true.
            // Open ones still need the purchase check, and rows the user cannot perform get the
            // cannot-perform alert.
            imgPerformInspection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (fragment instanceof InspectionListFragment) {
                        InspectionData inspectionData = arrayList.get(getAdapterPosition());
                        if (inspectionData.getCanPerform().equalsIgnoreCase("1")) {
                            if (inspectionData.getStatus().equalsIgnoreCase("0")) {  //Open status
                                //PaidAndUnpaidLogic
                                if (checkForInspectionsPurchaseValidation(inspectionData)) {
                                    ((InspectionListFragment) fragment).setSelection(inspectionData, true);
                                } else {
                                    Utility.openAlertDialog(mContext,
                                            mContext.getString(R.string.perform_inspection_count_zero),
                                            111, true);
                                }
                            } else {
                                ((InspectionListFragment) fragment).setSelection(inspectionData, true);
                            }
                        } else {
                            Utility.openAlertDialog(mContext,
                                    mContext.getString(R.string.cannot_perform_message),
                                    111, true);
                        }
                    }
                }
            });
        }
    }
}
