/*
 * Shows and collects the invoice for one inspection, whose id comes from the fragment arguments,
 * then marks that inspection complete and passes it to sync. On creation it deletes any signature
 * images left over for that id. Once the view exists it reads the inspection row from the local
 * database, fills in the due amount and payment type, and loads invoice details. An inspection
 * with status "2" loads them from the server through the local store; any other loads them from
 * the local store alone. Other-charge rows are inflated into llOtherCharges, and every edit to a
 * row recomputes the total from the due amount plus or minus each row. Completing validates the
 * form unless the invoice is bypassed, saves it locally as offline, runs a sync pass, and then
 * either submits to the server or finishes offline.
 */
package com.app.bims.ui.fragment.inspection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;
import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.api.models.orderform.paymenttype.PaymentType;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.customviews.signatureview.SignatureCaptureFragment;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.interfaces.OnSyncCompleted;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * KeyInterface is the only visible source of the unqualified constants used here, such as
 * SIGNATURE_BASE_PATH, INVOICE_FRAGMENT and GENERATE_PDF_FRAGMENT.
 */
public class InvoiceFragment extends Fragment implements KeyInterface {
    /**
     * These view fields are package-private because the generated InvoiceFragment$$ViewBinder
     * assigns them. They stay null until onCreateView calls ButterKnife.bind.
     */
    TextView txtDueAmount;
    LinearLayout llOtherCharges;
    EditText edtTotalAmount;
    TextView txtPaymentType;
    RadioButton radYesPaid;
    ImageView imgSignatureInspector;
    ImageView imgSignatureOwner;
    ImageButton btnAddOtherChargesLayout;
    Button btnCompleteInspection;
    LinearLayout linInvoiceDetail;
    ScrollView scrollViewInvoice;
    ScrollToTopClass scrollToTopView;

    /**
     * Filled from the local payment-type table in initControls. The payment dialog's selected
     * position indexes straight into this list.
     */
    private ArrayList<PaymentType> paymentTypeList;
    private InvoiceInformation invoiceInformation;
    private String inspectionId;
    /**
     * Due amount kept as text, starting at "0" when the inspection has none. updateTotalAmount
     * parses it as the base of every total, and completeInspection stores it unchanged.
     */
    private String amountDue = "0";
    private String propertyId;
    /**
     * Full-width, wrap-height parameters built once in onCreateView and reused for every
     * other-charge row added to llOtherCharges.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * True when the stored inspection status is "2". It decides whether invoice details are loaded
     * and submitted through the server or handled only locally, and which label the complete
     * button shows.
     */
    private boolean isSyncedInspection;
    private InspectionData inspectionData;

    /**
     * Null means no payment type has been chosen. That blocks completion unless the invoice is
     * bypassed.
     */
    private PaymentType selectedPaymentType;

    /**
     * The inspection id is the only argument. onCreate and onViewCreated both read it back under
     * the key "inspectionId".
     */
    public static InvoiceFragment newInstance(String inspectionId) {
        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so each new instance of this screen starts without
        // signature files for its inspection.
        createFileForSignatures();
    }

    /**
     * Deletes the two files whose base path and names match the ones later passed to
     * SignatureCaptureFragment. Each name is the inspection id directly followed by
     * inspector_signature.png or owner_signature.png; for id 42 that gives
     * 42inspector_signature.png. Without arguments inspectionId stays null and nothing is deleted.
     */
    private void createFileForSignatures() {
        if (getArguments() != null && getArguments().containsKey("inspectionId")) {
            inspectionId = getArguments().getString("inspectionId");
            File appDir = new File(SIGNATURE_BASE_PATH + "/" + inspectionId + "inspector_signature.png");
            if (appDir.exists())
                appDir.delete();
            appDir = new File(SIGNATURE_BASE_PATH + "/" + inspectionId + "owner_signature.png");
            if (appDir.exists())
                appDir.delete();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the layout's root tag are not applied.
        // ButterKnife then fills the view fields through the generated binder.
        View view = inflater.inflate(R.layout.fragment_invoice, null);
        ButterKnife.bind(this, (ViewGroup) view);
        // The drawer state is set to false while the view is built, and onStart sets it back to
        // true.
        if (getActivity() != null)
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
        // One shared instance is used for every other-charge row that setOtherChargesView adds.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKey, AnalyticsConstant.EventAttribLAUNCH_INVOICE_DETAIL_SCREEN);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments or the inspection row are missing, nothing is loaded. The fields keep
        // their layout defaults and invoiceInformation stays null.
        if (getArguments() != null && getArguments().containsKey("inspectionId") && getActivity() != null) {
            inspectionId = getArguments().getString("inspectionId");
            inspectionData = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
            if (inspectionData != null) {
                // "2" is the status callSubmitInvoiceFormWS writes on completion. An inspection
                // that has already been completed therefore loads and submits its invoice through
                // the server.
                if (inspectionData.getStatus().equalsIgnoreCase("2")) {
                    isSyncedInspection = true;
                }

                // Long.parseLong expects a numeric inspection id; any other id throws here.
                PropertyInformation propertyInformation = AppDataBase.getAppDatabase(getActivity()).inspectionPropertyInformationDao().getPropertyInformation(Long.parseLong(inspectionId));
                if (propertyInformation != null) {
                    propertyId = propertyInformation.getPropertyId();
                }
                // amountDue keeps its default "0" when the inspection carries no due amount.
                if (!Utility.isValueNull(inspectionData.getAmountDue()))
                    try {
                        amountDue = inspectionData.getAmountDue();
                    } catch (NumberFormatException ignored) {
                        Utility.logError(ignored);
                    }
                // initControls runs first so the form shows the inspection's values. The invoice
                // loaded next may then overwrite them through setInvoiceDetails.
                initControls();
                callGetInvoiceDetailsWS(inspectionId);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            MainFragmentActivity activity = (MainFragmentActivity) getActivity();
            activity.setCurrentTopFragment(INVOICE_FRAGMENT);
            activity.hideAllHeaderItems();
            activity.setMenuIconVisible(true);
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            activity.setBackIconVisible(true);
            if (isSyncedInspection) {
                btnCompleteInspection.setText(R.string.save);

            } else {
                btnCompleteInspection.setText(R.string.complete_inspection);
            }
        }
    }

    /**
     * Fills the form from the inspection row alone. The due amount and the total both start at
     * amountDue, and the payment type text and selection come from the inspection's own payment
     * fields.
     */
    private void initControls() {
        scrollToTopView.setData(this, scrollViewInvoice);
        txtDueAmount.setText(amountDue);
        if (getActivity() != null) {
            paymentTypeList = (ArrayList<PaymentType>) AppDataBase.getAppDatabase(getActivity()).paymentTypeDao().getAllPaymentTypeList();
        }
        edtTotalAmount.setText(amountDue);

        txtPaymentType.setText(Utility.checkAndGetNotNullString(inspectionData.getPaymentType()));
        // An order form without a payment type leaves none selected.
        selectedPaymentType = Utility.isValueNull(inspectionData.getPaymentTypeId()) ? null : new PaymentType();
        if (selectedPaymentType != null) {
            selectedPaymentType.setPaymentType(inspectionData.getPaymentType());
            // Integer.parseInt expects a numeric payment type id whenever one is present.
            selectedPaymentType.setId(Integer.parseInt(inspectionData.getPaymentTypeId()));
        }
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();

        // A bypass value of "1" hides the invoice block. completeInspection then skips every
        // invoice check for this inspection.
        if (inspectionData.getBypassInvoice().equals("1")) {
            linInvoiceDetail.setVisibility(View.GONE);
            activity.setHeaderTitle("Complete Inspection");

        } else {
            linInvoiceDetail.setVisibility(View.VISIBLE);
            activity.setHeaderTitle(getString(R.string.invoice_details));
        }

        try {
            Utility.AddAstictSymbolInTetView(((TextView)getView().findViewById(R.id.txtIsInspectionPaidFOr)));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * For a synced inspection, the server copy is stored first, unless an offline local copy
     * exists, and the form is then read back from the database. For any other inspection only the
     * local copy is shown. A failed call shows the returned message and leaves the form as
     * initControls set it.
     */
    public void callGetInvoiceDetailsWS(final String inspectionId) {
        if (getActivity() != null) {
            if (isSyncedInspection) {
                new ApiCallingMethods(getActivity()).callGetInvoiceDetailsWS(inspectionId, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            InvoiceInformation responseObject = (InvoiceInformation) data;
                            insertDataInInvoiceFragment(inspectionId, responseObject);
                            getInvoiceDetailsFormDb();
                        } else {
                            Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                        }
                    }
                });
            } else {
                getInvoiceDetailsFormDb();
            }
        }
    }

    /**
     * Replaces the local invoice with the server one only when none is stored, or when the stored
     * one has an offline flag of "false". An invoice saved by completeInspection keeps the flag
     * "true" until a successful submit, so it is not overwritten here.
     */
    private void insertDataInInvoiceFragment(String inspectionId, InvoiceInformation responseObject) {
        if (getContext() != null) {
            InvoiceInformation dbResponseObject = AppDataBase.getAppDatabase(getContext()).invoiceInformationDao().getInvoiceInformationFromInspectionID(inspectionId);
            if (dbResponseObject != null) {
                if (dbResponseObject.getIsOffline().equals(String.valueOf(false))) {
                    updateLocalDataWithServerData(false, inspectionId, responseObject);
                }
            } else {
                updateLocalDataWithServerData(false, inspectionId, responseObject);
            }

        }
    }

    /**
     * Stores the invoice, then replaces all of this inspection's other charges with the invoice's
     * list. Each charge is tagged with the inspection id and the offline flag as the text "true"
     * or "false". Finally the inspection's offline value is updated through Utility.
     */
    private void updateLocalDataWithServerData(boolean isOffline, String inspectionId, InvoiceInformation responseObject) {
        if (getActivity() != null) {
            responseObject.setIsOffline(String.valueOf(isOffline));
            AppDataBase.getAppDatabase(getActivity()).invoiceInformationDao().insert(responseObject);
            // Existing charges are deleted before the new ones are inserted. A row removed on
            // screen therefore does not survive in the database.
            AppDataBase.getAppDatabase(getActivity()).invoiceOtherChargesDao().deleteAllOtherCharges(inspectionId);
            ArrayList<OtherCharges> listOtherCharges = (ArrayList<OtherCharges>) responseObject.getOtherCharges();
            if (listOtherCharges.size() > 0) {
                for (OtherCharges otherCharges : listOtherCharges) {
                    otherCharges.setInspectionId(inspectionId);
                    otherCharges.setIsOffline(String.valueOf(isOffline));
                    AppDataBase.getAppDatabase(getActivity()).invoiceOtherChargesDao().insert(otherCharges);
                }
            }

            if (getContext() != null) {
                // Long.valueOf expects the inspection id to be numeric.
                Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
            }
        }
    }

    /**
     * Loads the stored invoice and shows it. When none exists, an empty InvoiceInformation is
     * created so that later signature and completion code can set fields on it.
     */
    private void getInvoiceDetailsFormDb() {
        if (getActivity() != null) {
            invoiceInformation = AppDataBase.getAppDatabase(getActivity()).invoiceInformationDao().getInvoiceInformationFromInspectionID(inspectionId);
            if (invoiceInformation != null) {
                setInvoiceDetails();
                setFileImages();

            } else if (invoiceInformation == null) {
                invoiceInformation = new InvoiceInformation();
            }
        }
    }

    /**
     * Overwrites what initControls set with the stored invoice, including propertyId and the
     * selected payment type. The paid radio is checked only when the stored value is "Y", ignoring
     * case. The other-charge rows are rebuilt from the database.
     */
    private void setInvoiceDetails() {
        propertyId = invoiceInformation.getPropertyId();
        txtDueAmount.setText(Utility.checkAndGetNotNullString(invoiceInformation.getAmountDue()));
        edtTotalAmount.setText(Utility.checkAndGetNotNullString(invoiceInformation.getTotalAmount()));
        txtPaymentType.setText(Utility.checkAndGetNotNullString(invoiceInformation.getPaymentType()));
        selectedPaymentType = Utility.isValueNull(invoiceInformation.getPaymentTypeId()) ? null : new PaymentType();
        if (selectedPaymentType != null) {
            selectedPaymentType.setPaymentType(invoiceInformation.getPaymentType());
            selectedPaymentType.setId(Integer.parseInt(invoiceInformation.getPaymentTypeId()));
        }
        radYesPaid.setChecked(Utility.checkAndGetNotNullString(invoiceInformation.getPaidYet()).equalsIgnoreCase("Y"));
        setOtherChargesList();
    }

    /**
     * Handles the inspector and owner signatures the same way. A stored path or URL is loaded into
     * the signature's image; if the load fails, the stored value is cleared to "" so
     * completeInspection's signature check catches it. When nothing is stored, the per-inspection
     * file under SIGNATURE_BASE_PATH is used if it exists, and its absolute path is recorded on
     * the invoice.
     */
    public void setFileImages() {
        if (getActivity() == null)
            return;
        if (!Utility.isValueNull(invoiceInformation.getSignatureInspectorImage())) {
            Glide.with(getActivity())
                    .load(invoiceInformation.getSignatureInspectorImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            invoiceInformation.setSignatureInspectorImage("");
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target after the stored value is cleared.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imgSignatureInspector);
        } else {
            File imgFile = new File(SIGNATURE_BASE_PATH + "/" + inspectionId + "inspector_signature.png");
            if (imgFile.exists()) {
                invoiceInformation.setSignatureInspectorImage(imgFile.getAbsolutePath());
                Glide.with(getActivity())
                        .load(imgFile)
                        .into(imgSignatureInspector);
            }
        }

        /*Set owners signature*/
        if (!Utility.isValueNull(invoiceInformation.getSignatureOwnerImage())) {
            Glide.with(getActivity())
                    .load(invoiceInformation.getSignatureOwnerImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            invoiceInformation.setSignatureOwnerImage("");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imgSignatureOwner);
        } else {
            File imgFile = new File(SIGNATURE_BASE_PATH + "/" + inspectionId + "owner_signature.png");
            if (imgFile.exists()) {
                Glide.with(getActivity())
                        .load(imgFile)
                        .into(imgSignatureOwner);
                invoiceInformation.setSignatureOwnerImage(imgFile.getAbsolutePath());
            }
        }
    }

    /**
     * Removes all rows first so that a reload does not duplicate them, then adds one row per
     * stored charge in the order the DAO returns them.
     */
    private void setOtherChargesList() {
        if (getActivity() != null) {
            llOtherCharges.removeAllViews();
            final ArrayList<OtherCharges> listOtherCharges = (ArrayList<OtherCharges>) AppDataBase.getAppDatabase(getActivity()).invoiceOtherChargesDao().getInvoiceOtherChargesFromInspectionID(inspectionId);
            for (OtherCharges otherCharges : listOtherCharges) {
                setOtherChargesView(otherCharges);
            }
        }
    }

    /**
     * Inflates one charge row; a null charge gives the empty row used by the add button. Changes
     * to the amount or the operator recompute the total, but the description does not. The remove
     * button holds its row as its tag, and the row holds its source charge, which
     * completeInspection reads to keep the charge id.
     */
    private void setOtherChargesView(OtherCharges otherCharges) {
        if (getActivity() != null) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_other_charges, llOtherCharges, false);
            EditText edtOtherCharges = linearLayout.findViewById(R.id.edtOtherCharges);
            edtOtherCharges.addTextChangedListener(edtOtherChargesTextWatcher);
            TextView txtOperator = linearLayout.findViewById(R.id.txtOperator);
            txtOperator.addTextChangedListener(edtOtherChargesTextWatcher);
            EditText edtOtherChargesFor = linearLayout.findViewById(R.id.edtOtherChargesFor);
            txtOperator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOperatorDialog((TextView) v);
                }
            });
            // The row is added before its stored text is set. The watcher's updateTotalAmount
            // therefore already counts this row when setText fires it.
            llOtherCharges.addView(linearLayout, layoutParams);
            if (otherCharges != null) {
                edtOtherCharges.setText(Utility.checkAndGetNotNullString(otherCharges.getOtherChargesAmount()));
                txtOperator.setText(Utility.checkAndGetNotNullString(otherCharges.getOperator()));
                edtOtherChargesFor.setText(Utility.checkAndGetNotNullString(otherCharges.getOtherChargesFor()));
            }
            ImageButton btnRemoveQuestion = linearLayout.findViewById(R.id.btnRemoveQuestion);
            btnRemoveQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row comes from the button's tag set below. The total is recomputed
                    // because removing a view fires no text change.
                    llOtherCharges.removeView((View) v.getTag());
                    updateTotalAmount();
                }
            });
            btnRemoveQuestion.setTag(linearLayout);
            // Rows added by the button get a null tag, so completeInspection saves them without a
            // charge id.
            linearLayout.setTag(otherCharges);
        }
    }


    /**
     * Display the "+" / "-" operator selection dialog for an other charge
     */
    private void showOperatorDialog(final TextView txtOperator) {
        // The dialog reports the chosen position as an int, which is mapped back to "+" or "-"
        // through the same list. A null result leaves the operator unchanged.
        final ArrayList<String> list = new ArrayList<>();
        list.add("+");
        list.add("-");
        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    int i = (int) object;
                    txtOperator.setText(list.get(i));
                }
            }
        });
    }

    /**
     * One watcher is shared by every row's amount and operator views. Only onTextChanged acts, and
     * it recomputes the whole total on each change.
     */
    TextWatcher edtOtherChargesTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateTotalAmount();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Recomputes the total from scratch each time. It starts at 0, adds or subtracts every
     * non-empty row amount, then adds amountDue and formats the result to two decimals. For
     * example, amountDue "100" with rows +25 and -10.5 gives 100 + 25 - 10.5 = 114.50. The result
     * overwrites edtTotalAmount, so a hand-typed total is replaced on the next row change.
     */
    private void updateTotalAmount() {
        double total = 0;
        for (int i = 0; i < llOtherCharges.getChildCount(); i++) {
            LinearLayout otherChargesView = (LinearLayout) llOtherCharges.getChildAt(i);
            EditText edtOtherCharges = otherChargesView.findViewById(R.id.edtOtherCharges);
            TextView txtOperatorTemp = otherChargesView.findViewById(R.id.txtOperator);
            String otherChargesStr = edtOtherCharges.getText().toString().trim();
            if (otherChargesStr.length() > 0)
                try {
                    // Any operator other than "+", including an empty one, subtracts the amount.
                    if (txtOperatorTemp.getText().toString().trim().equalsIgnoreCase("+")) {
                        total = total + Double.parseDouble(otherChargesStr);
                    } else {
                        total = total - Double.parseDouble(otherChargesStr);
                    }
                } catch (NumberFormatException ignored) {
                    Utility.logError(ignored);
                }
        }
        double totalAmt = total + Double.parseDouble(amountDue);
        String totalAmountStr = new DecimalFormat("0.00").format(totalAmt);
        edtTotalAmount.setText(String.valueOf(totalAmountStr));
    }

    /**
     * Receives the five clicks wired by the view binder and picks the action by view id. The add
     * button appends an empty charge row.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.txtPaymentType: {
                edtTotalAmount.clearFocus();
                showPaymentTypeDialog();
                break;
            }
            case R.id.btnAddOtherChargesLayout: {
                setOtherChargesView(null);
                break;
            }
            case R.id.btnCompleteInspection: {
                completeInspection();
                break;
            }
            case R.id.imgSignatureInspector: {
                onSignatureInspectorClick();
                break;
            }
            case R.id.imgSignatureOwner: {
                onSignatureOwnerClick();
                break;
            }
        }

    }

    /**
     * Labels are built in the same order as paymentTypeList, so the position the dialog returns
     * picks the matching PaymentType.
     */
    private void showPaymentTypeDialog() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < paymentTypeList.size(); i++) {
            list.add(Utility.checkAndGetNotNullString(paymentTypeList.get(i).getPaymentType()));
        }
        showDialog(list, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    int i = (int) object;
                    selectedPaymentType = paymentTypeList.get(i);
                    txtPaymentType.setText(selectedPaymentType == null ? "" : Utility.checkAndGetNotNullString(selectedPaymentType.getPaymentType()));
                }
            }
        });
    }


    /**
     * Used by both the operator picker and the payment type picker. The result arrives later
     * through onItemSelected, not as a return value.
     */
    public void showDialog(ArrayList<String> list, OnItemSelected onItemSelected) {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            SingleSelectDialogFragment editNameDialogFragment = SingleSelectDialogFragment.newInstance(list);
            editNameDialogFragment.setOnItemSelected(onItemSelected);
            editNameDialogFragment.show(fm, "");
        }
    }

    /**
     * Opens signature capture with the base path, the per-inspection file name and the plain file
     * name. On a non-null result the returned path is stored on invoiceInformation, and
     * setFileImages reloads both signature images.
     */
    private void onSignatureInspectorClick() {
        if (getActivity() != null) {
            SignatureCaptureFragment signatureCaptureFragment = SignatureCaptureFragment.newInstance(SIGNATURE_BASE_PATH, inspectionId + "inspector_signature.png", "inspector_signature.png");
            signatureCaptureFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        invoiceInformation.setSignatureInspectorImage((String) object);
                        setFileImages();
                    }
                }
            });
            signatureCaptureFragment.show(getActivity().getFragmentManager(), "");
        }
    }

    /**
     * Same flow as the inspector signature, using the owner file name and the owner image field.
     */
    private void onSignatureOwnerClick() {
        if (getActivity() != null) {
            SignatureCaptureFragment signatureCaptureFragment = SignatureCaptureFragment.newInstance(SIGNATURE_BASE_PATH, inspectionId + "owner_signature.png", "owner_signature.png");
            signatureCaptureFragment.setOnItemSelected(new OnItemSelected() {
                @Override
                public void onItemSelected(Object object) {
                    if (object != null) {
                        invoiceInformation.setSignatureOwnerImage((String) object);
                        setFileImages();
                    }
                }
            });
            signatureCaptureFragment.show(getActivity().getFragmentManager(), "");
        }
    }

    /**
     * Validation runs only when the invoice is not bypassed. It collects messages for a missing
     * payment type, an empty total, a missing inspector signature, and the first charge row with
     * an empty description or amount. Any message is shown in one alert and stops completion.
     * Otherwise the button is disabled, the invoice is filled in and saved locally as offline, a
     * sync pass runs, and its callback submits.
     */
    public void completeInspection() {
        String message = "";
        final String totalAmount = edtTotalAmount.getText().toString().trim();
        final ArrayList<OtherCharges> otherChargesList = new ArrayList<>();
        // With bypass "1" no checks run and the charge list stays empty. The save below then
        // clears this inspection's stored charges.
        if (!inspectionData.getBypassInvoice().equals("1")) {
            // Earlier red highlights are reset before checking again, so fields the user has fixed
            // lose their red background.
            setDefaultDrawableToViews();

            if (selectedPaymentType == null) {
                Utility.setViewBackgroundWithoutResettingPadding(txtPaymentType, R.drawable.edt_bg_red);
                message = message + getString(R.string.select_payment_type) + ".\n";
            }
            if (Utility.isValueNull(totalAmount)) {
                Utility.setViewBackgroundWithoutResettingPadding(edtTotalAmount, R.drawable.edt_bg_red);
                message = message + getString(R.string.enter_total_amount) + ".\n";
            }

            if (invoiceInformation == null || Utility.isValueNull(invoiceInformation.getSignatureInspectorImage())) {
                message = message + getString(R.string.insert_inspector_signature) + "\n";
            }

            for (int i = 0; i < llOtherCharges.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) llOtherCharges.getChildAt(i);
                EditText edtOtherCharges = linearLayout.findViewById(R.id.edtOtherCharges);
                final TextView txtOperator = linearLayout.findViewById(R.id.txtOperator);
                final EditText edtOtherChargesFor = linearLayout.findViewById(R.id.edtOtherChargesFor);
                final OtherCharges otherCharges = new OtherCharges();
                otherCharges.setInspectionId(inspectionId);
                if (edtOtherChargesFor.getText().toString().trim().length() == 0) {
                    Utility.setViewBackgroundWithoutResettingPadding(edtOtherChargesFor, R.drawable.edt_bg_red);
                    message = message + getString(R.string.enter_) + getString(R.string.other_charges_for) + ".\n";
                    // Checking stops at the first incomplete row, so only that row is marked and
                    // later rows are not checked.
                    break;
                } else if (edtOtherCharges.getText().toString().trim().length() == 0) {
                    Utility.setViewBackgroundWithoutResettingPadding(edtOtherCharges, R.drawable.edt_bg_red);
                    message = message + getString(R.string.enter_other_charges_amount) + ".\n";
                    break;
                }

                otherCharges.setOperator(txtOperator.getText().toString().trim());
                otherCharges.setOtherChargesAmount(edtOtherCharges.getText().toString().trim());
                otherCharges.setOtherChargesFor(edtOtherChargesFor.getText().toString().trim());
                otherCharges.setIsOffline("true");
                // Rows loaded from the database carry their OtherCharges tag, so the saved charge
                // keeps its existing id.
                if (linearLayout.getTag() != null)
                    otherCharges.setOtherChargesID(((OtherCharges) linearLayout.getTag()).getOtherChargesID());
                otherChargesList.add(otherCharges);
            }

        }
        if (message.length() != 0) {
            if (getActivity() != null) {
                Utility.openAlertDialog(getActivity(), message, 0, true);
            }
            return;
        }

        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKey, AnalyticsConstant.EventAttribON_TAP_COMPLETE_INSPECTION);

        // Disabled once validation passes, so further taps cannot start another save and sync
        // while this one runs.
        btnCompleteInspection.setClickable(false);
        btnCompleteInspection.setEnabled(false);

        if (invoiceInformation == null) {
            invoiceInformation = new InvoiceInformation();
        }

        if (selectedPaymentType != null) {
            invoiceInformation.setPaymentType(selectedPaymentType.getPaymentType());
            invoiceInformation.setPaymentTypeId(String.valueOf(selectedPaymentType.getId()));
        }
        // The original due amount is stored as it was loaded; the edited total goes into the total
        // amount field.
        invoiceInformation.setAmountDue(amountDue);
        invoiceInformation.setOtherCharges(otherChargesList);
        invoiceInformation.setPaidYet(radYesPaid.isChecked() ? "Y" : "N");
        invoiceInformation.setInspectionId(inspectionId);
        invoiceInformation.setTotalAmount(totalAmount);
        invoiceInformation.setPropertyId(propertyId);
        // Signature timestamps are read from preferences under the keys "owner_sign" and
        // "inspector_sign".
        invoiceInformation.setOwnerTimestamp(ApplicationBIMS.preferenceData.getValueFromKey("owner_sign"));
        invoiceInformation.setInspectorTimestamp(ApplicationBIMS.preferenceData.getValueFromKey("inspector_sign"));
        if (invoiceInformation != null) {
            // Saving with offline set to true makes insertDataInInvoiceFragment keep this copy
            // instead of replacing it with server data.
            updateLocalDataWithServerData(true, inspectionId, invoiceInformation);
        }
        if (getContext() != null) {
            // Submission happens only inside the sync callback, so the local data is synced before
            // callSubmitInvoiceFormWS runs.
            new SyncInspectionUtility(false, getContext(), inspectionId, 7, new OnSyncCompleted() {
                @Override
                public void syncCompleted() {
                    /*Responsible for calling InvoiceDetailsForm Webservice*/
                    callSubmitInvoiceFormWS(inspectionId);
                }
            }).callPropertyInformationAPI();
        }
    }

    /**
     * Restores the normal background on every field completeInspection can mark red, plus
     * txtDueAmount, before each validation pass.
     */
    private void setDefaultDrawableToViews() {
        Utility.setViewBackgroundWithoutResettingPadding(txtDueAmount, R.drawable.edt_bg);
        Utility.setViewBackgroundWithoutResettingPadding(edtTotalAmount, R.drawable.edt_bg);
        Utility.setViewBackgroundWithoutResettingPadding(txtPaymentType, R.drawable.edt_bg);
        for (int i = 0; i < llOtherCharges.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) llOtherCharges.getChildAt(i);
            EditText edtOtherCharges = linearLayout.findViewById(R.id.edtOtherCharges);
            EditText edtOtherChargesFor = linearLayout.findViewById(R.id.edtOtherChargesFor);
            Utility.setViewBackgroundWithoutResettingPadding(edtOtherCharges, R.drawable.edt_bg);
            Utility.setViewBackgroundWithoutResettingPadding(edtOtherChargesFor, R.drawable.edt_bg);
        }
    }

    /**
     * For a synced inspection the invoice is submitted to the server. On success it is stored
     * again with offline "false", status "2" is set in both inspection tables, a toast is shown,
     * and the back stack is popped. On failure the message is shown and the invoice keeps its
     * offline flag. Otherwise the invoice is saved locally, marked "2", queued for questionnaire
     * sync, and a dialog is shown depending on network and offline mode.
     */
    public void callSubmitInvoiceFormWS(final String inspectionId) {
        if (getActivity() != null && getContext() != null) {
            if (isSyncedInspection) {
                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
                apiCallingMethods.callSubmitInvoiceFormWS(true, inspectionId, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object data) {
                        if (isSuccess) {
                            if (data != null)
                                Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                            updateLocalDataWithServerData(false, inspectionId, invoiceInformation);
                            // Status "2" is what onViewCreated reads as synced, so reopening this
                            // inspection later loads and submits through the server.
                            AppDataBase.getAppDatabase(getContext()).inspectionDao().updateStatus("2", inspectionId);
                            AppDataBase.getAppDatabase(getContext()).getAllInspectionsDao().updateStatus("2",
                                    "#3CC93C", inspectionId);
                            Boast.showText(getActivity(), getString(R.string.inspection_completed_sucessfully));
                            ((MainFragmentActivity) getActivity()).popAll();
                        } else {
                            Utility.openAlertDialog(getActivity(), (String) data, 0, true);
                        }
                    }
                });
            } else {
                if (invoiceInformation != null) {
                    updateLocalDataWithServerData(true, inspectionId, invoiceInformation);
                }
                AppDataBase.getAppDatabase(getContext()).inspectionDao().updateStatus("2", inspectionId);
                AppDataBase.getAppDatabase(getContext()).getAllInspectionsDao().updateStatus("2",
                        "#3CC93C", inspectionId);
                // Starts the questionnaire sync service right after the local status change,
                // whether or not a network is available.
                ApplicationBIMS.startSyncQuestionnaireService(getActivity());

                // Online with offline_mode off, the user is asked whether to generate the report
                // now. Offline, or with offline_mode on, the same completion notice is shown and
                // its positive button pops the back stack.
                if (Utility.isNetworkAvailable(getContext())) {
                    if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
                        Utility.openAlertDialog(requireActivity(),
                                "Inspection has been successfully completed. You can generate and view report once you're online again.", 100, true, new OnDialogClick() {
                                    @Override
                                    public void onDialogPositiveClick(int flag) {
                                        ((MainFragmentActivity) getActivity()).popAll();
                                    }

                                    @Override
                                    public void onDialogNegativeClick(int flag) {

                                    }
                                });
                    } else {
                        // Both answers call popAll first. On yes, the report screen is then pushed
                        // onto the cleared back stack.
                        Utility.openAlertDialogWithYesNo(requireActivity(),
                                "Do you want to generate report now?", 100, false, new OnDialogClick() {
                                    @Override
                                    public void onDialogPositiveClick(int flag) {
                                        ((MainFragmentActivity) getActivity()).popAll();
                                        ((MainFragmentActivity) getActivity()).switchContent(GeneratePdfFragment.newInstance(String.valueOf(inspectionId)),
                                                true, String.valueOf(GENERATE_PDF_FRAGMENT));

                                    }

                                    @Override
                                    public void onDialogNegativeClick(int flag) {
                                        ((MainFragmentActivity) getActivity()).popAll();

                                    }
                                });
                    }
                } else {
                    Utility.openAlertDialog(requireActivity(),
                            "Inspection has been successfully completed. You can generate and view report once you're online again.",
                            100, true, new OnDialogClick() {
                                @Override
                                public void onDialogPositiveClick(int flag) {
                                    ((MainFragmentActivity) getActivity()).popAll();
                                }

                                @Override
                                public void onDialogNegativeClick(int flag) {

                                }
                            });
                }
            }
        }
    }

    /**
     * Sync Service offline data
     */

    public void syncOfflineDataOnDrawerMenuButtonClick() {
        // Runs the same sync step as completion, with true as the first argument and an empty
        // callback, so no submission follows.
        if (getActivity() != null) {
            new SyncInspectionUtility(true, getActivity(), inspectionId, 7, new OnSyncCompleted() {
                @Override
                public void syncCompleted() {

                }
            }).callPropertyInformationAPI();
        }
    }
}
