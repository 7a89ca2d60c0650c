/*
 * A compound LinearLayout that inflates the owner section of the order form into itself. It lets
 * the hosting order form fragment fill, read, clear and validate the owner's first name, last
 * name, phone and email. A yes/no radio group picks where the values come from: yes hides the
 * editable block and copies the host's hiring contact, while any other state shows the block and
 * loads the host's order detail or blanks it. Text watchers reformat the phone and tell the host
 * to recheck its tenant choice on each edit. The listeners call into the host, so setContext must
 * be called before any text or radio change.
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

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.orderform.completedinspections.CompletedInspectionListing;
import com.app.bims.api.models.orderform.contactlisting.Contact;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;

public class OwnerInfoCustomClass extends LinearLayout {
    /**
     * These nine fields are set by the generated view binder during init; every method here relies
     * on them being non-null.
     */
    View llRadGrpHiringOwner;
    RadioGroup radGrpHiringOwner;
    RadioButton radYesHiringOwner;
    RadioButton radNoHiringOwner;
    View llHiringOwner;
    EditText edtOwnerFirstName;
    EditText edtOwnerLastName;
    EditText edtOwnerPhone;
    EditText edtOwnerEmail;

    /**
     * Host given by setContext; each use treats it as an OrderFormFragment when it is one and
     * otherwise casts it to EditOrderFormFragment.
     */
    private Fragment fragment;
    private CompletedInspectionListing ownerInspectionDetail;
    /**
     * When true, the yes/no row is hidden and setOwnerCheckBoxorderFormDetail reloads owner values
     * from the host.
     */
    private boolean isFromEditOrderForm;

    public OwnerInfoCustomClass(Context context) {
        super(context);
        init(context);
    }

    public OwnerInfoCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OwnerInfoCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here. Passing this as the inflate root attaches the layout as
     * children of this view, and binding must come before initView, which uses the bound fields.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.order_form_owner_info, this);
        ButterKnife.bind(this, v);
        initView(v);
    }

    private void initView(View v) {
        edtOwnerPhone.addTextChangedListener(edtOwnerPhoneWatcher);
        edtOwnerFirstName.addTextChangedListener(edtOwnerNameTextWatcher);
        edtOwnerLastName.addTextChangedListener(edtOwnerNameTextWatcher);
        edtOwnerPhone.addTextChangedListener(edtOwnerNameTextWatcher);
        edtOwnerEmail.addTextChangedListener(edtOwnerNameTextWatcher);
        radGrpHiringOwner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes means the hiring contact is the owner, so the editable block is hidden and
                // filled from the host's client info contact. Any other id, including -1 from a
                // cleared group, shows the block and loads the saved owner detail, or empties the
                // fields when there is none.
                if (checkedId == R.id.radYesHiringOwner) {
                    llHiringOwner.setVisibility(GONE);
                    if (fragment instanceof OrderFormFragment) {
                        radYesHiringOwnerSelected(((OrderFormFragment) fragment).getClientInfoContact());
                    } else {
                        radYesHiringOwnerSelected(((EditOrderFormFragment) fragment).getClientInfoContact());
                    }
                } else {
                    llHiringOwner.setVisibility(VISIBLE);
                    if (fragment instanceof OrderFormFragment) {
                        if (((OrderFormFragment) fragment).getOrderFormDetail() != null) {
                            setOwnerInfoDetails(((OrderFormFragment) fragment).getOrderFormDetail());
                        } else {
                            clearOwnerInfo();
                        }
                    } else {
                        if (((EditOrderFormFragment) fragment).getOrderFormDetail() != null) {
                            setOwnerInfoDetails(((EditOrderFormFragment) fragment).getOrderFormDetail());
                        } else {
                            clearOwnerInfo();
                        }
                    }
                }
            }
        });
    }

    /**
     * True when the yes button is checked; validation and the radio listener branch on this same
     * state.
     */
    public boolean isRadYesHiringOwner() {
        return radYesHiringOwner.isChecked();
    }

    /**
     * Each getter result passes through Utility.checkAndGetNotNullString before setText; contact
     * itself must not be null.
     */
    private void radYesHiringOwnerSelected(Contact contact) {
        edtOwnerFirstName.setText(Utility.checkAndGetNotNullString(contact.getHiringPersonFirstName()));
        edtOwnerLastName.setText(Utility.checkAndGetNotNullString(contact.getHiringPersonLastName()));
        edtOwnerEmail.setText(Utility.checkAndGetNotNullString(contact.getHiringPersonEmail()));
        edtOwnerPhone.setText(Utility.checkAndGetNotNullString(contact.getHiringPersonPhoneNumber()));
    }

    public void setOwnerInfoDetails(OrderFormDetail orderFormDetail) {
        edtOwnerFirstName.setText(Utility.checkAndGetNotNullString(orderFormDetail.getOwnerFirstName()));
        edtOwnerLastName.setText(Utility.checkAndGetNotNullString(orderFormDetail.getOwnerLastName()));
        edtOwnerEmail.setText(Utility.checkAndGetNotNullString(orderFormDetail.getOwnerEmail()));
        edtOwnerPhone.setText(Utility.checkAndGetNotNullString(orderFormDetail.getOwnerPhoneNumber()));
    }

    public void clearOwnerInfo() {
        edtOwnerFirstName.setText("");
        edtOwnerLastName.setText("");
        edtOwnerEmail.setText("");
        edtOwnerPhone.setText("");
    }

    public void clearEdtFocus() {
        edtOwnerFirstName.clearFocus();
        edtOwnerLastName.clearFocus();
        edtOwnerEmail.clearFocus();
        edtOwnerPhone.clearFocus();
    }

    /**
     * Builds a new Contact from the trimmed field text; unlike getAllOwnerInfoDetails, the phone
     * keeps its formatting characters.
     */
    public Contact getOwnerContactDetails() {
        Contact contact = new Contact();
        contact.setHiringPersonFirstName(edtOwnerFirstName.getText().toString().trim());
        contact.setHiringPersonLastName(edtOwnerLastName.getText().toString().trim());
        contact.setHiringPersonEmail(edtOwnerEmail.getText().toString().trim());
        contact.setHiringPersonPhoneNumber(edtOwnerPhone.getText().toString().trim());

        return contact;
    }

    /**
     * Re-copies the hiring values only while yes is checked, taking them from the host's site
     * contact rather than the client info contact used by the radio listener; with any other state
     * the fields are left as they are.
     */
    public void checkRadGrpOwner() {
        if (radGrpHiringOwner.getCheckedRadioButtonId() == R.id.radYesHiringOwner) {
            if (fragment instanceof OrderFormFragment) {
                radYesHiringOwnerSelected(((OrderFormFragment) fragment).getSiteContact());
            } else {
                radYesHiringOwnerSelected(((EditOrderFormFragment) fragment).getSiteContact());
            }
        }
    }

    /**
     * Despite the parameter name, the argument is the host fragment. In edit mode the yes/no row
     * is hidden so only the owner fields remain.
     */
    public void setContext(Fragment activityContext, boolean isFromEditOrderForm) {
        this.fragment = activityContext;
        this.isFromEditOrderForm = isFromEditOrderForm;

        // for edit
        if (isFromEditOrderForm) {
            llRadGrpHiringOwner.setVisibility(GONE);
        }
    }

    /**
     * Compares case-insensitively with "1": "1" checks yes and shows the row, while anything else,
     * such as "0", checks no and hides it. Checking a button fires the group listener, which
     * refills the fields.
     */
    public void setRadGrpHiringOwner(String ifHiringPersonIsOwner) {
        if (ifHiringPersonIsOwner.equalsIgnoreCase("1")) {
            radYesHiringOwner.setChecked(true);
            llRadGrpHiringOwner.setVisibility(VISIBLE);
        } else {
            radNoHiringOwner.setChecked(true);
            llRadGrpHiringOwner.setVisibility(GONE);
        }
    }

    /**
     * A null listing blanks all four fields instead of reading from it.
     */
    public void setOwnerInspectionDetail(CompletedInspectionListing listing) {
        if (listing != null) {
            edtOwnerFirstName.setText(Utility.checkAndGetNotNullString(listing.getOwnerFirstName()));
            edtOwnerLastName.setText(Utility.checkAndGetNotNullString(listing.getOwnerLastName()));
            edtOwnerPhone.setText(Utility.checkAndGetNotNullString(listing.getOwnerPhoneNumber()));
            edtOwnerEmail.setText(Utility.checkAndGetNotNullString(listing.getOwnerEmail()));
        } else {
            edtOwnerFirstName.setText("");
            edtOwnerLastName.setText("");
            edtOwnerPhone.setText("");
            edtOwnerEmail.setText("");
        }
    }

    /**
     * The flag test is case-sensitive: "Yes" or "Y" checks yes, while "yes" or "No" uncheck it.
     * Only the hiring-person flag of the argument is read; the owner values come from the host's
     * own order detail.
     */
    public void setOwnerCheckBoxorderFormDetail(OrderFormDetail ownerInspectionDetail) {
        if (Utility.checkAndGetNotNullString(ownerInspectionDetail.getIfHiringPersonIsOwner()).startsWith("Y")) {
            radYesHiringOwner.setChecked(true);
        } else {
            radYesHiringOwner.setChecked(false);
        }

        // Edit mode always shows the owner block and reloads it from the host, whatever the flag
        // set above, then drops focus from the fields.
        if(isFromEditOrderForm){
            llHiringOwner.setVisibility(VISIBLE);
            if (fragment instanceof OrderFormFragment) {
                if (((OrderFormFragment) fragment).getOrderFormDetail() != null) {
                    setOwnerInfoDetails(((OrderFormFragment) fragment).getOrderFormDetail());
                } else {
                    clearOwnerInfo();
                }
            } else {
                if (((EditOrderFormFragment) fragment).getOrderFormDetail() != null) {
                    setOwnerInfoDetails(((EditOrderFormFragment) fragment).getOrderFormDetail());
                } else {
                    clearOwnerInfo();
                }
            }
            clearEdtFocus();

        }
    }

    /**
     * One call restyles all four fields, including any that setCheckValidation gave the red
     * background.
     */
    public void setDrawable(int drawable) {
        Utility.setViewBackgroundWithoutResettingPadding(edtOwnerFirstName, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(edtOwnerLastName, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(edtOwnerPhone, drawable);
        Utility.setViewBackgroundWithoutResettingPadding(edtOwnerEmail, drawable);
    }


    /**
     * Fills only the four owner values of a new OrderFormDetail. The phone keeps digits only, so
     * "(123) 456-7890" becomes "1234567890".
     */
    public OrderFormDetail getAllOwnerInfoDetails() {
        OrderFormDetail orderDetail = new OrderFormDetail();
        orderDetail.setOwnerFirstName(edtOwnerFirstName.getText().toString().trim());
        orderDetail.setOwnerLastName(edtOwnerLastName.getText().toString().trim());
        orderDetail.setOwnerEmail(edtOwnerEmail.getText().toString().trim());
        orderDetail.setOwnerPhoneNumber(edtOwnerPhone.getText().toString().trim().replaceAll("[^0-9]", ""));

        return orderDetail;
    }

    /**
     * Returns an empty string when everything passes, or else one newline-terminated message per
     * failed check. Checks run only when yes is not checked, and they need the host attached to an
     * activity to load the message strings.
     */
    public String setCheckValidation() {
        String msg = "";
        String phoneNumber = edtOwnerPhone.getText().toString().trim().replaceAll("[^0-9]", "");
        if (!radYesHiringOwner.isChecked()) {

            // A phone that has digits must have exactly ten: "123-45" strips to "12345", length 5,
            // so it is marked red and reported. A phone that Utility.isValueNull treats as empty
            // passes.
            if (!Utility.isValueNull(phoneNumber) && phoneNumber.length() != 10) {
                if (fragment instanceof OrderFormFragment) {
                    ((OrderFormFragment) fragment).scrollToView(edtOwnerPhone);
                } else {
                    ((EditOrderFormFragment) fragment).scrollToView(edtOwnerPhone);
                }
                Utility.setViewBackgroundWithoutResettingPadding(edtOwnerPhone, R.drawable.edt_bg_red);
                msg += fragment.getActivity().getString(R.string.enter_owner_valid_phone) + "\n";
            }

            if (!Utility.isValueNull(edtOwnerEmail.getText().toString().trim()) && !Utility.isEmailValid(edtOwnerEmail.getText().toString().trim())) {
                // Scrolls to the email only when the phone check added nothing, so the view lands
                // on the first error.
                if (msg.length() == 0) {
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).scrollToView(edtOwnerEmail);
                    } else {
                        ((EditOrderFormFragment) fragment).scrollToView(edtOwnerEmail);
                    }
                }
                Utility.setViewBackgroundWithoutResettingPadding(edtOwnerEmail, R.drawable.edt_bg_red);
                msg += fragment.getActivity().getString(R.string.enter_owner_valid_email) + "\n";
            }
        }

        return msg;
    }

    private TextWatcher edtOwnerPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit replaces the text with the formatter's output when that output is not
            // empty; clearing and appending, rather than calling setText, leaves the cursor after
            // the number. The phone field also carries the name watcher, and the replacement fires
            // both watchers again.
            String AFormattedPhoneNumber = Utility.formatPhoneNumberEditText(edtOwnerPhone.getText().toString().trim());
            if (!Utility.isValueNull(AFormattedPhoneNumber)) {
                edtOwnerPhone.setText("");
                edtOwnerPhone.append(AFormattedPhoneNumber);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher edtOwnerNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any change to the four fields, including text set by code, makes the host rerun
            // checkRadGrpTenantFromOwner.
            if (fragment instanceof OrderFormFragment) {
                ((OrderFormFragment) fragment).checkRadGrpTenantFromOwner();
            } else {
                ((EditOrderFormFragment) fragment).checkRadGrpTenantFromOwner();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
