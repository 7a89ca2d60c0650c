/*
 * A LinearLayout that inflates the tenant part of an order form and keeps four tenant text fields
 * in step with an occupancy radio group. The host fragment must be passed to setContext before any
 * radio change, setCheckBox call or validation runs. Those paths cast the fragment to
 * OrderFormFragment, or otherwise to EditOrderFormFragment, to fetch the owner contact or the
 * order detail. Choosing owner-occupied or no tenant copies the owner contact into the fields and
 * hides them, while choosing tenant reloads the tenant values from the order detail.
 * setCheckValidation and getAllTenantInfoDetails then read the fields back.
 */
package com.app.bims.ui.fragment.orederform;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.orderform.contactlisting.Contact;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;

public class TenantInfoCustomClass extends LinearLayout {

    /**
     * Set only by setContext; when true, the occupancy label and radio row are hidden and
     * setCheckBox always shows and refills the tenant fields.
     */
    private boolean isFromEditOrderForm;
    private Fragment fragment;
    private OrderFormDetail allTenantInfoDetails;
    RadioGroup radGrpTenant;
    RadioButton radYesByOwner;
    RadioButton radYesByTenant;
    RadioButton radNoTenant;
    View llTenant;
    EditText edtTenantFirstName;
    EditText edtTenantLastName;
    EditText edtTenantEmail;
    EditText edtTenantPhone;
    TextView txtIsOccupied;
    LinearLayout linRdGrp;

    /**
     * Rewrites the phone field with Utility.formatPhoneNumberEditText's result after every change,
     * by clearing the text and then appending the formatted value.
     */
    private TextWatcher edtTenantPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String phone = Utility.formatPhoneNumberEditText(edtTenantPhone.getText().toString().trim());
            // If the formatted result counts as null or empty for Utility.isValueNull, the text is
            // left exactly as typed.
            if (!Utility.isValueNull(phone)) {
                edtTenantPhone.setText("");
                edtTenantPhone.append(phone);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Every constructor ends in init, so the layout is inflated and bound whichever constructor
     * the framework or the code uses.
     */
    public TenantInfoCustomClass(Context context) {
        super(context);
        init(context);
    }

    public TenantInfoCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TenantInfoCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /*Initialize view*/
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's views directly under this LinearLayout.
        View view = inflater.inflate(R.layout.order_form_tenant_info, this);
        // Binding must come before initView, because initView adds listeners to edtTenantPhone and
        // radGrpTenant, which stay null until bound.
        ButterKnife.bind(this, view);
        initView(view);
    }

    private void initView(View view) {
        edtTenantPhone.addTextChangedListener(edtTenantPhoneWatcher);
        radGrpTenant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The tenant fields are shown first; the owner and no-tenant branches hide them
                // again inside radYesByOwnerORadNoTenantSelected, so they stay visible only for
                // the tenant choice.
                llTenant.setVisibility(VISIBLE);
                if (fragment instanceof OrderFormFragment) {
                    if (i == R.id.radYesByOwner || i == R.id.radNoTenant) {
                        radYesByOwnerORadNoTenantSelected(((OrderFormFragment) fragment).getOwnerContact());
                    } else {
                        // The fields are cleared first because setTenantData writes only when the
                        // stored occupancy is "T"; otherwise the tenant fields are left empty.
                        clearTenantData();
                        setTenantData(((OrderFormFragment) fragment).getOrderFormDetail());
                    }
                } else {
                    if (i == R.id.radYesByOwner || i == R.id.radNoTenant) {
                        radYesByOwnerORadNoTenantSelected(((EditOrderFormFragment) fragment).getOwnerContact());
                    } else {
                        clearTenantData();
                        setTenantData(((EditOrderFormFragment) fragment).getOrderFormDetail());
                    }
                }
            }
        });
    }

    /**
     * A null detail, or an occupancy value other than "T" in any letter case, leaves the fields
     * untouched.
     */
    public void setTenantData(OrderFormDetail orderFormDetail) {
        if (orderFormDetail != null) {
            if (Utility.checkAndGetNotNullString(orderFormDetail.getIsHomeCurrentlyOccupied()).equalsIgnoreCase("T")) {
                setTenanatDetails(orderFormDetail);
            }
        }
    }

    /**
     * Unlike setTenantData, this method does not check occupancy and does not check the detail for
     * null; each null value is passed through Utility.checkAndGetNotNullString before it is
     * written.
     */
    public void setTenanatDetails(OrderFormDetail orderFormDetail) {
        edtTenantFirstName.setText(Utility.checkAndGetNotNullString(orderFormDetail.getTenantFirstName()));
        edtTenantLastName.setText(Utility.checkAndGetNotNullString(orderFormDetail.getTenantLastName()));
        // Setting the phone text fires edtTenantPhoneWatcher, so a stored value is shown in
        // formatted form.
        edtTenantPhone.setText(Utility.checkAndGetNotNullString(orderFormDetail.getTenantPhoneNumber()));
        edtTenantEmail.setText(Utility.checkAndGetNotNullString(orderFormDetail.getTenantEmail()));
    }

    public void clearTenantData() {
        edtTenantFirstName.setText("");
        edtTenantLastName.setText("");
        edtTenantPhone.setText("");
        edtTenantEmail.setText("");
    }

    /**
     * Expects a non-null contact; it copies the owner's hiring-person details into the tenant
     * fields and then hides them, so the hidden fields still hold owner data.
     */
    public void radYesByOwnerORadNoTenantSelected(Contact selectedContact) {
        edtTenantFirstName.setText(Utility.checkAndGetNotNullString(selectedContact.getHiringPersonFirstName()));
        edtTenantLastName.setText(Utility.checkAndGetNotNullString(selectedContact.getHiringPersonLastName()));
        edtTenantPhone.setText(Utility.checkAndGetNotNullString(selectedContact.getHiringPersonPhoneNumber()));
        edtTenantEmail.setText(Utility.checkAndGetNotNullString(selectedContact.getHiringPersonEmail()));
        llTenant.setVisibility(GONE);
    }

    /**
     * Re-applies the fragment's current owner contact only when owner-occupied or no tenant is
     * checked; with tenant checked, or nothing checked, the fields are not changed.
     */
    public void checkRadGrpTenant() {
        if (radGrpTenant.getCheckedRadioButtonId() == R.id.radYesByOwner || radGrpTenant.getCheckedRadioButtonId() == R.id.radNoTenant) {
            if (fragment instanceof OrderFormFragment) {
                radYesByOwnerORadNoTenantSelected(((OrderFormFragment) fragment).getOwnerContact());
            } else {
                radYesByOwnerORadNoTenantSelected(((EditOrderFormFragment) fragment).getOwnerContact());
            }
        }
    }

    public boolean isRadYesByOwner() {
        return radYesByOwner.isChecked();
    }

    public boolean isRadYesByTenant() {
        return radYesByTenant.isChecked();
    }

    /**
     * Stores the fragment that later casts rely on; in edit mode the occupancy label and radio row
     * are hidden for good.
     */
    public void setContext(Fragment fragment, boolean isFromEditOrderForm) {
        this.fragment = fragment;
        this.isFromEditOrderForm = isFromEditOrderForm;

        if (isFromEditOrderForm) {
            txtIsOccupied.setVisibility(GONE);
            linRdGrp.setVisibility(GONE);
        }
    }

    //O -> occupied by owner
    //T -> occupied by tenant
    //anything else -> no tenant
    public void setCheckBox(OrderFormDetail orderFormDetail) {
        // Example: "o" checks radYesByOwner, "T" checks radYesByTenant, and null (made a string by
        // checkAndGetNotNullString) or any other value checks radNoTenant. Checking a button fires
        // the group listener when the check state changes, so the fields are filled from there.
        String tenantVal = Utility.checkAndGetNotNullString(orderFormDetail.getIsHomeCurrentlyOccupied());
        if (tenantVal.equalsIgnoreCase("O")) {
            radYesByOwner.setChecked(true);
        } else if (tenantVal.equalsIgnoreCase("T")) {
            radYesByTenant.setChecked(true);
        } else {
            radNoTenant.setChecked(true);
        }

        // In edit mode, whatever the listener did is overridden: the fields are shown and reloaded
        // from the fragment's order detail whatever the occupancy, and then focus is cleared.
        if (isFromEditOrderForm) {
            llTenant.setVisibility(VISIBLE);

            if (fragment instanceof OrderFormFragment) {
                clearTenantData();
                setTenanatDetails(((OrderFormFragment) fragment).getOrderFormDetail());
            } else {
                clearTenantData();
                setTenanatDetails(((EditOrderFormFragment) fragment).getOrderFormDetail());
            }
            clearEdtFocus();
        }
    }

    public void clearEdtFocus() {
        edtTenantFirstName.clearFocus();
        edtTenantLastName.clearFocus();
        edtTenantEmail.clearFocus();
        edtTenantPhone.clearFocus();
    }

    /**
     * Gives the four fields one shared background, which can replace the red error background that
     * setCheckValidation applies.
     */
    public void setDrawable(int drawable) {
        Utility.setViewBackgroundWithoutResettingPadding(edtTenantFirstName, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(edtTenantLastName, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(edtTenantEmail, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(edtTenantPhone, drawable);
    }

    /**
     * Checks only when tenant is selected, and empty fields pass. Each failure adds its message
     * followed by a newline, so an empty result means valid.
     */
    public String setCheckValidation() {
        String tenantValidation = "";

        if (radYesByTenant.isChecked()) {
            if (!Utility.isValueNull(edtTenantEmail.getText().toString().trim()) && !Utility.isEmailValid(edtTenantEmail.getText().toString().trim())) {
                // The email is checked first, so the view scrolls to it when it fails.
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(edtTenantEmail);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(edtTenantEmail);
                }
                Utility.setViewBackgroundWithoutResettingPadding(edtTenantEmail, R.drawable.edt_bg_red);
                tenantValidation += fragment.getActivity().getString(R.string.enter_tenant_valid_email) + "\n";
            }

            // Only the digits are counted, e.g. "123-45" becomes "12345", five digits, which fails
            // the ten-digit rule.
            String phone = edtTenantPhone.getText().toString().trim().replaceAll("[^0-9]", "");
            if (!Utility.isValueNull(phone) && phone.length() != 10) {
                // The view scrolls to the phone field only if the email passed, so the first
                // failing field is the one scrolled to.
                if (tenantValidation.length() == 0) {
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).scrollToView(edtTenantPhone);
                    } else {
                        ((EditOrderFormFragment) fragment).scrollToView(edtTenantPhone);
                    }
                }
                Utility.setViewBackgroundWithoutResettingPadding(edtTenantPhone, R.drawable.edt_bg_red);
                tenantValidation += fragment.getActivity().getString(R.string.enter_tenant_valid_phone) + "\n";
            }
        }

        return tenantValidation;
    }

    /**
     * Returns a new detail holding only the four tenant fields, trimmed, with the phone reduced to
     * its digits; occupancy is not stored here and is read separately through isRadYesByOwner and
     * isRadYesByTenant.
     */
    public OrderFormDetail getAllTenantInfoDetails() {
        OrderFormDetail orderFormDetail = new OrderFormDetail();

        orderFormDetail.setTenantFirstName(edtTenantFirstName.getText().toString().trim());
        orderFormDetail.setTenantLastName(edtTenantLastName.getText().toString().trim());
        orderFormDetail.setTenantEmail(edtTenantEmail.getText().toString().trim());
        orderFormDetail.setTenantPhoneNumber(edtTenantPhone.getText().toString().trim().replaceAll("[^0-9]", ""));

        return orderFormDetail;
    }
}
