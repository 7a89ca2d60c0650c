/*
 * Shows a site-contact section of an order form as a LinearLayout that inflates its own layout,
 * binds its child views and wires a phone formatter and a yes/no radio listener. When "yes" is
 * checked, the name and phone fields are filled from the parent fragment's hiring-person contact
 * and the name fields are hidden. When "no" is checked, they are filled from the fragment's
 * order-form detail. The parent must call setContext before the radio group changes or validation
 * runs, because those paths read the fragment it stores. Callers read the entered values back
 * through getAllSiteInfoDetails and setCheckValidation.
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

public class SiteContactCustomClass extends LinearLayout
{
    //<editor-fold desc="@Declaration">
    // Views are bound by SiteContactCustomClass$$ViewBinder
    RadioGroup radGrpSiteContact;
    RadioButton radYesSiteContact;
    RadioButton radNoSiteContact;
    TextView txtSiteContactFirstName;
    EditText edtSiteContactFirstName;
    TextView txtSiteContactLastName;
    EditText edtSiteContactLastName;
    EditText edtSiteContactPhone;
    EditText edtSightContactNotes;
    TextView txtIsClientSiteContact;
    LinearLayout linRadioGroup;
    LinearLayout linContainer;
    /**
     * Holds the parent screen. Any fragment that is not an OrderFormFragment is cast to
     * EditOrderFormFragment, so only those two types fit here.
     */
    private Fragment fragment;
    /**
     * When true, the yes/no choice is hidden and the name fields stay visible, filled from the
     * order-form detail.
     */
    private boolean isFromEditOrderForm;
    //</editor-fold>

    //<editor-fold desc="@Constructor">
    public SiteContactCustomClass(Context context) {
        super(context);
        init(context);
    }

    public SiteContactCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SiteContactCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    //</editor-fold>

    //<editor-fold desc="@init custom view">
    private void init(Context context) {
        // Inflating with this view as the root attaches the layout's children directly to it.
        // Binding must come before initView, since initView uses the bound fields.
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.order_form_site_contact,this);
        ButterKnife.bind(this, view);
        initView(view);
    }

    private void initView(View view)
    {
        // Every edit to the phone field, typed or set from code, passes through the formatting
        // watcher.
        edtSiteContactPhone.addTextChangedListener(edtSiteContactPhoneWatcher);

        radGrpSiteContact.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Yes copies the hiring person's contact. Any other id, including the no button,
                // shows the name fields and loads the stored site contact, or blanks the fields
                // when the fragment has no detail.
                if (checkedId == R.id.radYesSiteContact) {

                    if (fragment instanceof OrderFormFragment)
                        radYesSiteContactSelected(((OrderFormFragment) fragment).getSiteContact());
                    else
                        radYesSiteContactSelected(((EditOrderFormFragment) fragment).getSiteContact());

                } else {

                    edtSiteContactFirstName.setVisibility(VISIBLE);
                    txtSiteContactFirstName.setVisibility(VISIBLE);
                    edtSiteContactLastName.setVisibility(VISIBLE);
                    txtSiteContactLastName.setVisibility(VISIBLE);

                    if (fragment instanceof OrderFormFragment)
                        setSiteInfo(((OrderFormFragment) fragment).getOrderFormDetail());
                    else
                        setSiteInfo(((EditOrderFormFragment) fragment).getOrderFormDetail());
                }
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="@radYesSiteContactSelected">
    private void radYesSiteContactSelected(Contact mContact)
    {
        // The fields are hidden but still filled, so getAllSiteInfoDetails returns the hiring
        // person's name even though it is not shown. A null mContact is not handled here.
        edtSiteContactFirstName.setVisibility(GONE);
        txtSiteContactFirstName.setVisibility(GONE);
        edtSiteContactLastName.setVisibility(GONE);
        txtSiteContactLastName.setVisibility(GONE);

        edtSiteContactFirstName.setText(Utility.checkAndGetNotNullString(mContact.getHiringPersonFirstName()));
        edtSiteContactLastName.setText(Utility.checkAndGetNotNullString(mContact.getHiringPersonLastName()));
        edtSiteContactPhone.setText(Utility.checkAndGetNotNullString(mContact.getHiringPersonPhoneNumber()));
    }
    //</editor-fold>

    //<editor-fold desc="@isRadYesSiteContact">
    public boolean isRadYesSiteContact()
    {
        return radYesSiteContact.isChecked();
    }
    //</editor-fold>

    //<editor-fold desc="@Public checkRadGrpSite">
    /**
     * If the hiring person is selected as site contact, fills the site fields
     * with the hiring person's contact details again.
     */
    public void checkRadGrpSite() {
        // This is a no-op unless the yes button is the group's checked button.
        if (radGrpSiteContact.getCheckedRadioButtonId() == R.id.radYesSiteContact) {
            if (fragment instanceof OrderFormFragment)
                radYesSiteContactSelected(((OrderFormFragment) fragment).getSiteContact());
            else
                radYesSiteContactSelected(((EditOrderFormFragment) fragment).getSiteContact());
        }
    }
    //</editor-fold>

    //<editor-fold desc="@setSiteInfo">
    private void setSiteInfo(OrderFormDetail mOrderFormDetail)
    {
        // A null detail, for example on a new order, clears the three fields instead of keeping
        // their previous values.
        if (mOrderFormDetail != null) {
            setSiteDetails(mOrderFormDetail);
        } else {
            clearSiteInfo();
        }
    }

    public void setSiteDetails(OrderFormDetail mOrderFormDetail)
    {
        edtSiteContactFirstName.setText(Utility.checkAndGetNotNullString(mOrderFormDetail.getSiteContactFirstName()));
        edtSiteContactLastName.setText(Utility.checkAndGetNotNullString(mOrderFormDetail.getSiteContactLastName()));
        edtSiteContactPhone.setText(Utility.checkAndGetNotNullString(mOrderFormDetail.getSiteContactPhoneNumber()));
    }
    //</editor-fold>

    //<editor-fold desc="@Clear order form site details">
    private void clearSiteInfo() {
        edtSiteContactFirstName.setText("");
        edtSiteContactLastName.setText("");
        edtSiteContactPhone.setText("");
    }
    //</editor-fold>

    //<editor-fold desc="@Clear editext fucos">
    public void clearEdtFocus() {
        edtSiteContactFirstName.clearFocus();
        edtSiteContactLastName.clearFocus();
        edtSiteContactPhone.clearFocus();
        edtSightContactNotes.clearFocus();
    }
    //</editor-fold>

    //<editor-fold desc="@Set site details and check box">
    public void setSightDetailsAndCheckBox(OrderFormDetail mDetails)
    {
        edtSightContactNotes.setText(Utility.checkAndGetNotNullString(mDetails.getSiteContactNotes()));
        // Any value starting with an upper-case Y, such as "Yes", counts as yes. A lower-case
        // "yes" does not. Checking the button through code also fires the group listener, which
        // runs the hiring-person fill.
        if (Utility.checkAndGetNotNullString(mDetails.getIfHiringPersonIsSiteContact()).startsWith("Y"))
            radYesSiteContact.setChecked(true);
        else
            radYesSiteContact.setChecked(false);

        // In edit mode the fields are refilled from the stored detail after the radio state is
        // set, so any hiring-person values the listener wrote are overwritten. Focus is then
        // cleared.
        if (isFromEditOrderForm) {
            edtSiteContactFirstName.setVisibility(VISIBLE);
            txtSiteContactFirstName.setVisibility(VISIBLE);
            edtSiteContactLastName.setVisibility(VISIBLE);
            txtSiteContactLastName.setVisibility(VISIBLE);
            if (fragment instanceof OrderFormFragment)
                setSiteInfo(((OrderFormFragment) fragment).getOrderFormDetail());
            else
                setSiteInfo(((EditOrderFormFragment) fragment).getOrderFormDetail());
            clearEdtFocus();
        }
    }
    //</editor-fold>

    //<editor-fold desc="@Public setContactNumber">
    public void setContactNumber(String strContact) {
        // A value that Utility.isValueNull rejects leaves the current phone untouched. An accepted
        // value still passes through the formatting watcher.
        if (!Utility.isValueNull(strContact))
            edtSiteContactPhone.setText(strContact);
    }
    //</editor-fold>

    /**
     * @param mFragment this must be set direct on parent fragment
     * @param fromEditOrderForm pass true if(is from edit order form)
     */
    //<editor-fold desc="@public setContext">
    public void setContext(Fragment mFragment, boolean fromEditOrderForm)
    {
        this.fragment = mFragment;
        this.isFromEditOrderForm = fromEditOrderForm;
        // Passing false never re-shows these views, so they stay hidden once edit mode has hidden
        // them.
        if (isFromEditOrderForm) {
            txtIsClientSiteContact.setVisibility(GONE);
            linRadioGroup.setVisibility(GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="@Public setDrawable">
    public void setDrawable(int drawableResId)
    {
        // The notes field is left out and keeps its own background. Passing the normal drawable
        // here undoes the red background set by validation.
        Utility.setViewBackgroundWithoutResettingPadding(edtSiteContactFirstName, drawableResId);
        Utility.setViewBackgroundWithoutResettingPadding(edtSiteContactLastName,drawableResId);
        Utility.setViewBackgroundWithoutResettingPadding(edtSiteContactPhone,drawableResId);
    }
    //</editor-fold>

    //<editor-fold desc="@Public getAllSiteInfoDetails">
    public OrderFormDetail getAllSiteInfoDetails()
    {
        OrderFormDetail details = new OrderFormDetail();
        details.setSiteContactFirstName(edtSiteContactFirstName.getText().toString().trim());
        details.setSiteContactLastName(edtSiteContactLastName.getText().toString().trim());
        // Only digits are kept, so "(555) 123-4567" is stored as "5551234567".
        details.setSiteContactPhoneNumber(edtSiteContactPhone.getText().toString().trim().replaceAll("[^0-9]",""));
        details.setSiteContactNotes(""+edtSightContactNotes.getText().toString().trim());

        return details;
    }
    //</editor-fold>

    //<editor-fold desc="@Public setCheckValidation">
    public String setCheckValidation()
    {
        String str = "";

        // An empty phone passes, since the field is optional. Otherwise exactly ten digits are
        // required. For example, "555-1234" leaves "5551234", which has 7 digits, so it fails.
        String strPhone = edtSiteContactPhone.getText().toString().trim().replaceAll("[^0-9]", "");

        if (!Utility.isValueNull(strPhone)) {
            if (strPhone.length() != 10) {
                if (fragment instanceof OrderFormFragment)
                    ((OrderFormFragment) fragment).scrollToView(edtSiteContactPhone);
                else
                    ((EditOrderFormFragment) fragment).scrollToView(edtSiteContactPhone);
                Utility.setViewBackgroundWithoutResettingPadding(edtSiteContactPhone, R.drawable.edt_bg_red);
                // On failure the field is scrolled into view and turned red. The message ends with
                // a newline so it can be joined with other messages one per line. getActivity
                // requires the fragment to be attached.
                return str = fragment.getActivity().getString(R.string.enter_site_contact_valid_phone) + "\n";
            }
        }

        return str;
    }
    //</editor-fold>

    //<editor-fold desc="@Text watcher">
    private TextWatcher edtSiteContactPhoneWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field and appending the formatted text replaces the whole text with its
            // formatted form. Both calls fire this watcher again, so the formatter also runs on
            // its own output.
            String inputText = edtSiteContactPhone.getText().toString().trim();
            inputText = Utility.formatPhoneNumberEditText(inputText);
            if (!Utility.isValueNull(inputText)) {
                edtSiteContactPhone.setText("");
                edtSiteContactPhone.append(inputText);
            }
        }
        @Override public void afterTextChanged(Editable s) {}
    };
    //</editor-fold>
}
