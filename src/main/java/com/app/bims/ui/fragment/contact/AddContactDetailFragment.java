/*
 * Keeps the form's working state in the view tree rather than in lists: phone rows under
 * linPhoneNumbers and address views under linContactAddresses are read back only when Save is
 * pressed. Arguments are read in onCreate, the root view is built once and filled by initControls,
 * and the form's buttons route through buttonClick. Saving validates, builds one SaveContactDetail
 * from the rows, sends it, and on success uses that same object to update the edited contact and
 * reload the contact list. The static selectedAddressPosition links an address view to the place
 * search result that arrives in onActivityResult.
 */
package com.app.bims.ui.fragment.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.contacts.Contact;
import com.app.bims.api.models.contacts.ContactAddress;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.app.bims.api.models.contacts.saveContact.ClsSaveContactResponse;
import com.app.bims.api.models.contacts.saveContact.SaveContactDetail;
import com.app.bims.api.models.inspection.dropdownoptions.DropdownOption;
import com.app.bims.customviews.ContactAddressView;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;
import com.app.bims.ui.fragment.dashboard.ProfileFragment;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import java.util.ArrayList;

/**
 * Screen that adds a contact, or edits the one given in the "contact" argument: name, e-mail,
 * company, contact type, phone numbers and one or more addresses (each a ContactAddressView).
 * Save sends everything through the SaveContact call; on success the contact list (and, when
 * editing, the contact's profile) is refreshed and the screen goes back.
 */
public class AddContactDetailFragment extends Fragment implements KeyInterface {

    /**
     * viewID of the address view that started the place search; onActivityResult hands the picked
     * place to that view.
     */
    public static int selectedAddressPosition = 0;

    /**
     * Filled by the generated binder and set back to null by its unbind, so they are only usable
     * while bound.
     */
    @Bind(R.id.edtFirstName) EditText edtFirstName;
    @Bind(R.id.edtLastName) EditText edtLastName;
    @Bind(R.id.edtEmail) EditText edtEmail;
    @Bind(R.id.edtCompany) EditText edtCompany;
    @Bind(R.id.txtContactType) TextView txtContactType;
    @Bind(R.id.linPhoneNumbers) LinearLayout linPhoneNumbers;
    @Bind(R.id.linContactAddresses) LinearLayout linContactAddresses;

    private boolean isFromMenu;
    /**
     * Starts empty, so without arguments the type picker offers nothing and no group gets
     * selected.
     */
    private ArrayList<DropdownOption> contactTypeList = new ArrayList<>();
    private Contact contact;
    /**
     * Its key is sent as contact_group_id, or an empty string when no group is selected.
     */
    private DropdownOption selectedContactType;
    /**
     * Cached root; inflation, binding and initControls happen only while this is null.
     */
    private View rootView;
    /**
     * Ids given to phone rows and address views; they only grow, so ids are never reused.
     */
    private int phoneRowCount = 0;
    /**
     * Each value becomes both the address view's Integer tag and the number handed to setActivity.
     */
    private int addressViewCount = 0;

    public AddContactDetailFragment() {
    }

    /**
     * @param isFromMenu      opened from the drawer menu.
     * @param contactTypeList contact groups; the "All" entry (key "-1") is not offered.
     * @param contact         the contact to edit, or null to add a new one.
     */
    public static Fragment newInstance(boolean isFromMenu, ArrayList<DropdownOption> contactTypeList, Contact contact) {
        // The type list and contact travel as Serializable values; for a new contact the key is
        // left out, so onCreate reads null and the screen runs in add mode.
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        args.putSerializable("contactTypeList", contactTypeList);
        if (contact != null)
            args.putSerializable("contact", contact);
        AddContactDetailFragment fragment = new AddContactDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFromMenu = getArguments().getBoolean("isFromMenu", false);
            // Copied into a fresh list while filtering, and a missing list leaves the picker
            // empty. Example: keys -1, 3, 7 give a picker of 3 and 7, with index 0 now meaning key
            // 3.
            ArrayList<DropdownOption> list = (ArrayList<DropdownOption>) getArguments().getSerializable("contactTypeList");
            contactTypeList = new ArrayList<>();
            if (list != null) {
                for (DropdownOption option : list) {
                    if (!"-1".equals(option.getKey()))
                        contactTypeList.add(option);
                }
            }
            contact = (Contact) getArguments().getSerializable("contact");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so coming back from the place search does not lose what was typed.
        if (rootView == null) {
            // Binding and initControls run only on this first inflation, so saved rows are not
            // added a second time when the view is shown again.
            rootView = inflater.inflate(R.layout.fragment_add_contact_detail, container, false);
            ButterKnife.bind(this, rootView);
            initControls();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        if (activity == null)
            return;
        // The header is reset on every start: the menu entry gets the menu icon and an open
        // drawer, otherwise the drawer is locked and a back icon shown. The title depends on
        // whether a contact was given.
        activity.hideAllHeaderItems();
        if (isFromMenu) {
            activity.setDrawerState(true);
            activity.setMenuIconVisible(true);
        } else {
            activity.setDrawerState(false);
            activity.setBackIconVisible(true);
        }
        activity.setHeaderTitle(getString(contact == null ? R.string.vw_add_contact : R.string.vw_edit_contact));
    }

    private void initControls() {
        if (contact != null) {
            edtFirstName.setText(Utility.checkAndGetNotNullString(contact.getFirstname()));
            edtLastName.setText(Utility.checkAndGetNotNullString(contact.getLastname()));
            edtEmail.setText(Utility.checkAndGetNotNullString(contact.getEmail()));
            edtCompany.setText(Utility.checkAndGetNotNullString(contact.getCompanyField()));
            // There is no break, so with duplicate keys the last match wins. A group id that
            // matches no option leaves selectedContactType null until the fallback below.
            for (DropdownOption option : contactTypeList) {
                if (option.getKey() != null && option.getKey().equals(contact.getContactGroupId())) {
                    selectedContactType = option;
                }
            }
            // Saved rows are added before the checks at the end, so the blank phone row and blank
            // address view are created only when the contact has none.
            if (contact.getPhoneNumber() != null) {
                for (PhoneNumber phoneNumber : contact.getPhoneNumber()) {
                    addPhoneNumberRow(phoneNumber);
                }
            }
            if (contact.getContactAddresses() != null) {
                for (ContactAddress contactAddress : contact.getContactAddresses()) {
                    addAddressView(contactAddress);
                }
            }
        }
        // A new contact starts in the first group.
        if (selectedContactType == null && contactTypeList.size() > 0)
            selectedContactType = contactTypeList.get(0);
        // An empty group list shows a blank type and leaves selectedContactType null.
        txtContactType.setText(selectedContactType != null ? Utility.checkAndGetNotNullString(selectedContactType.getValue()) : "");
        if (linPhoneNumbers.getChildCount() == 0)
            addPhoneNumberRow(null);
        if (linContactAddresses.getChildCount() == 0)
            addAddressView(null);
    }

    /**
     * Reached through the generated binder for the type picker, the two add links and Save.
     */
    public void buttonClick(View view) {
        // Any exception from the actions below is logged through Utility.logError instead of
        // leaving the click handler.
        try {
            switch (view.getId()) {
                case R.id.txtContactType:
                    showContactTypeDialog();
                    break;
                case R.id.txtAddPhoneNumber:
                    addPhoneNumberRow(null);
                    break;
                case R.id.txtAddAddress:
                    addAddressView(null);
                    break;
                case R.id.btnSaveContact:
                    // The keyboard is hidden even when validation then fails and nothing is sent.
                    Utility.hideKeyboard(requireActivity());
                    if (checkValidation())
                        callSaveContactWS();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    private void showContactTypeDialog() {
        // Names are built in the same order as contactTypeList, so the Integer position the dialog
        // returns indexes straight back into that list.
        ArrayList<String> names = new ArrayList<>();
        for (DropdownOption option : contactTypeList) {
            names.add(Utility.checkAndGetNotNullString(option.getValue()));
        }
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        SingleSelectDialogFragment dialogFragment = SingleSelectDialogFragment.newInstance(names);
        dialogFragment.setOnItemSelected(new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                // A null selection leaves the current type unchanged.
                if (object != null) {
                    selectedContactType = contactTypeList.get((Integer) object);
                    txtContactType.setText(Utility.checkAndGetNotNullString(selectedContactType.getValue()));
                }
            }
        });
        dialogFragment.show(fragmentManager, "");
    }

    /*--------------------------------------------------
     |          P H O N E   N U M B E R S              |
     =================================================*/

    /**
     * One row per number (label, number, default box, delete). The row's tag is the number's id,
     * "0" for a new number. Checking one default box unchecks the others.
     */
    private void addPhoneNumberRow(PhoneNumber phoneNumber) {
        // The counter is raised before use, so the first row gets id 1. The default-box listener
        // tells rows apart only by these ids.
        phoneRowCount++;
        final View child = LayoutInflater.from(getActivity()).inflate(R.layout.row_add_conatct, linPhoneNumbers, false);
        child.setId(phoneRowCount);
        TextView txtPhoneType = (TextView) child.findViewById(R.id.txtPhoneType);
        final EditText edtPhoneNumber = (EditText) child.findViewById(R.id.edtPhoneNumber);
        ImageButton imgDelete = (ImageButton) child.findViewById(R.id.imgDelete);
        CheckBox checkBox = (CheckBox) child.findViewById(R.id.checkBox);

        if (phoneNumber != null) {
            txtPhoneType.setText(phoneNumber.getLabel());
            // Stored digits are trimmed and formatted for display; getPhoneNumberArrayList strips
            // the formatting again on save.
            edtPhoneNumber.setText(Utility.formatPhoneNumberEditText(Utility.checkAndGetNotNullString(phoneNumber.getPhone_number()).trim()));
            // A saved number without an id is tagged "0" like a new one, and the tag is sent back
            // as the number's id.
            child.setTag(phoneNumber.getId() != null ? phoneNumber.getId() : String.valueOf(0));
            // These checks happen before the listener below is attached, so loading several saved
            // defaults leaves all of them checked.
            checkBox.setChecked(phoneNumber.getIsdefault() == 1);
        } else {
            txtPhoneType.setText(getString(R.string.vw_mobile));
            child.setTag(String.valueOf(0));
            // The first number of the contact is its default.
            checkBox.setChecked(linPhoneNumbers.getChildCount() == 0);
        }

        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText and append below each fire this watcher again. The empty-text and
                // already-formatted checks return early, which ends the repeated calls once the
                // text matches its formatted form.
                String formatted = Utility.formatPhoneNumberEditText(s.toString().trim());
                if (Utility.isValueNull(formatted) || formatted.equals(s.toString()))
                    return;
                // Clearing and then appending replaces the whole field with the formatted text.
                edtPhoneNumber.setText("");
                edtPhoneNumber.append(formatted);
            }
        });

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing a row does not move the default. Deleting the checked row can leave no
                // row checked, and getSaveContactDetail then falls back to the first number.
                linPhoneNumbers.removeView(child);
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check starts the sweep. Each setChecked(false) re-enters this listener
                // for that row with isChecked false, and it stops there.
                if (isChecked) {
                    for (int i = 0; i < linPhoneNumbers.getChildCount(); i++) {
                        View row = linPhoneNumbers.getChildAt(i);
                        if (row.getId() != child.getId())
                            ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(false);
                    }
                }
            }
        });
        linPhoneNumbers.addView(child);
    }

    /**
     * The numbers as entered, digits only; rows left empty are skipped.
     */
    private ArrayList<PhoneNumber> getPhoneNumberArrayList() {
        ArrayList<PhoneNumber> list = new ArrayList<>();
        for (int i = 0; i < linPhoneNumbers.getChildCount(); i++) {
            View row = linPhoneNumbers.getChildAt(i);
            TextView txtPhoneType = (TextView) row.findViewById(R.id.txtPhoneType);
            CheckBox checkBox = (CheckBox) row.findViewById(R.id.checkBox);
            EditText edtPhoneNumber = (EditText) row.findViewById(R.id.edtPhoneNumber);
            // Example: "(555) 123-4567" becomes "5551234567"; a row holding only spaces or
            // punctuation counts as empty and is skipped.
            String number = edtPhoneNumber.getText().toString().trim().replaceAll("[^0-9]", "");
            if (number.length() == 0)
                continue;
            PhoneNumber phoneNumber = new PhoneNumber();
            // The tag is the saved id, or "0" for a new number.
            phoneNumber.setId((String) row.getTag());
            phoneNumber.setIsdefault(checkBox.isChecked() ? 1 : 0);
            phoneNumber.setLabel(txtPhoneType.getText().toString());
            phoneNumber.setPhone_number(number);
            list.add(phoneNumber);
        }
        return list;
    }

    /*--------------------------------------------------
     |               A D D R E S S E S                 |
     =================================================*/

    private void addAddressView(ContactAddress contactAddress) {
        addressViewCount++;
        ContactAddressView contactAddressView = new ContactAddressView(getActivity());
        // The view is given this fragment and its number; the same number becomes the tag set
        // next, which is how the place result finds the view again.
        contactAddressView.setActivity(this, addressViewCount);
        contactAddressView.setTag(addressViewCount);
        linContactAddresses.addView(contactAddressView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contactAddressView.setData(contactAddress);
    }

    private ArrayList<ContactAddress> getContactAddresses() {
        ArrayList<ContactAddress> list = new ArrayList<>();
        for (int i = 0; i < linContactAddresses.getChildCount(); i++) {
            View view = linContactAddresses.getChildAt(i);
            // Children that are not ContactAddressView are skipped. Addresses come out in screen
            // order, so index 0 is the top address.
            if (view instanceof ContactAddressView)
                list.add(((ContactAddressView) view).getContactAddress());
        }
        return list;
    }

    /**
     * Result of the place search started by a ContactAddressView (request code 125).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass call above.
        if (requestCode != AUTO_SEARCH_ADDRESS_ADD_EDIT_CONTACT)
            return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            // findViewWithTag compares with equals, so the static int is boxed to match the
            // Integer tag. If that view has been removed, or the place has no coordinates, the
            // result is dropped.
            View view = linContactAddresses.findViewWithTag(selectedAddressPosition);
            if (view instanceof ContactAddressView && place.getLatLng() != null) {
                ((ContactAddressView) view).getMyAddress(place.getName(), place.getLatLng().latitude, place.getLatLng().longitude);
            }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
            // A search error is only logged. Any other result code, such as a cancel, matches
            // neither branch and does nothing.
            Status status = Autocomplete.getStatusFromIntent(data);
            Utility.logError(new Exception(status.getStatusMessage()));
        }
    }

    /*--------------------------------------------------
     |                  S A V I N G                    |
     =================================================*/

    private boolean checkValidation() {
        // All failed checks are collected one per line and shown together; trim drops the last
        // newline.
        String message = "";
        if (edtFirstName.getText().toString().trim().length() == 0)
            message += getString(R.string.vw_enter_first_name) + "\n";
        if (edtLastName.getText().toString().trim().length() == 0)
            message += getString(R.string.vw_enter_last_name) + "\n";
        String email = edtEmail.getText().toString().trim();
        // E-mail is optional: only a non-empty value is matched against Patterns.EMAIL_ADDRESS.
        if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            message += getString(R.string.vw_enter_valid_email) + "\n";
        for (PhoneNumber phoneNumber : getPhoneNumberArrayList()) {
            // Each number needs at least 10 digits, and several short numbers add the message only
            // once. Example: "12345" has 5 digits and fails.
            if (phoneNumber.getPhone_number().length() < 10) {
                message += getString(R.string.vw_enter_valid_phone) + "\n";
                break;
            }
        }
        if (message.length() > 0) {
            Utility.openAlertDialog(getActivity(), message.trim(), 0, true);
            return false;
        }
        return true;
    }

    private SaveContactDetail getSaveContactDetail() {
        ArrayList<PhoneNumber> phoneNumbers = getPhoneNumberArrayList();
        ArrayList<ContactAddress> addresses = getContactAddresses();

        SaveContactDetail saveContactDetail = new SaveContactDetail();
        // An empty id asks the server for a new contact.
        saveContactDetail.setId(contact != null ? Utility.checkAndGetNotNullString(contact.getId()) : "");
        saveContactDetail.setFirstname(edtFirstName.getText().toString().trim());
        saveContactDetail.setLastname(edtLastName.getText().toString().trim());
        saveContactDetail.setEmail(edtEmail.getText().toString().trim());
        saveContactDetail.setCompany(edtCompany.getText().toString().trim());
        saveContactDetail.setCompany_id(ApplicationBIMS.getCompanyId());
        saveContactDetail.setContact_group_id(selectedContactType != null ? selectedContactType.getKey() : "");
        saveContactDetail.setStatus("1");
        // The flat mobile number is the default number (or the first one).
        String mobileNumber = "";
        // Example: numbers A (not default), B (default), C give A on the first pass, then B on the
        // second, and the loop stops. With no default the first number stays; with no numbers the
        // field stays empty.
        for (PhoneNumber phoneNumber : phoneNumbers) {
            if (mobileNumber.length() == 0 || phoneNumber.getIsdefault() == 1)
                mobileNumber = phoneNumber.getPhone_number();
            if (phoneNumber.getIsdefault() == 1)
                break;
        }
        saveContactDetail.setMobile_number(mobileNumber);
        saveContactDetail.setPhoneNumber(phoneNumbers);
        // The flat address fields repeat the first address.
        if (addresses.size() > 0) {
            // With no address views these flat fields are left unset.
            ContactAddress first = addresses.get(0);
            saveContactDetail.setAddress1(first.getAddress1());
            saveContactDetail.setAddress2(first.getAddress2());
            saveContactDetail.setCity(first.getCity());
            saveContactDetail.setZipcode(first.getZipcode());
            saveContactDetail.setState_id(first.getState_id());
            saveContactDetail.setCountry_id(first.getCountry_id());
        }
        saveContactDetail.setContactAddresses(addresses);
        return saveContactDetail;
    }

    private void callSaveContactWS() {
        // A detached fragment returns silently; with no network a message is shown and nothing is
        // sent.
        if (getActivity() == null)
            return;
        if (!Utility.isNetworkAvailable(getActivity())) {
            Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
            return;
        }
        // Built once and kept final, so the values sent are the same values later copied into
        // other screens.
        final SaveContactDetail saveContactDetail = getSaveContactDetail();
        new ApiCallingMethods(getActivity()).callWebserviceForSaveContact(true, saveContactDetail, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                // The reply can arrive after the fragment has left its activity, and it is then
                // ignored.
                if (getActivity() == null)
                    return;
                if (isSuccess) {
                    saveContactRequestCompleted((ClsSaveContactResponse) result, saveContactDetail);
                } else {
                    // On failure the result is expected to be the message text.
                    Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                }
            }
        });
    }

    private void saveContactRequestCompleted(ClsSaveContactResponse response, SaveContactDetail saveContactDetail) {
        // A null response shows nothing and leaves the screen open.
        if (response == null)
            return;
        if (response.getStatus()) {
            // Other screens are updated before the message appears. The go-back listener is
            // installed only when status is true, while the message is shown either way.
            updateOtherScreens(saveContactDetail);
            // Either button of the message goes back; the listener clears itself first.
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int id) {
                    Utility.dialogClick = null;
                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).goBack();
                }

                @Override
                public void onDialogNegativeClick(int id) {
                    Utility.dialogClick = null;
                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).goBack();
                }
            };
        }
        Utility.openAlertDialog(getActivity(), response.getMessage(), 0, true);
    }

    /**
     * The contact list is fetched again (it holds the server's ids); an edited contact's profile
     * gets the new values right away.
     */
    private void updateOtherScreens(SaveContactDetail saveContactDetail) {
        // Nothing is refreshed when the activity is gone.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        if (activity == null)
            return;
        if (contact != null) {
            // The held contact's fields are overwritten with the values that were sent, and that
            // object is then given to the profile screen if it is present.
            contact.setFirstname(saveContactDetail.getFirstname());
            contact.setLastname(saveContactDetail.getLastname());
            contact.setEmail(saveContactDetail.getEmail());
            contact.setCompanyField(saveContactDetail.getCompany());
            contact.setMobileNumber(saveContactDetail.getMobile_number());
            contact.setPhoneNumber(saveContactDetail.getPhoneNumber());
            contact.setAddress1(saveContactDetail.getAddress1());
            contact.setAddress2(saveContactDetail.getAddress2());
            contact.setCity(saveContactDetail.getCity());
            contact.setZipcode(saveContactDetail.getZipcode());
            contact.setContactGroupId(saveContactDetail.getContact_group_id());
            contact.setContactAddresses(saveContactDetail.getContactAddresses());
            Fragment profileFragment = activity.getFragmentFromTag(String.valueOf(PROFILE_FRAGMENT));
            if (profileFragment instanceof ProfileFragment)
                ((ProfileFragment) profileFragment).setContact(contact);
        }
        // The contact list reloads after both adding and editing, but only when a ContactsFragment
        // is found under its tag.
        Fragment contactsFragment = activity.getFragmentFromTag(String.valueOf(CONTACTS_FRAGMENT));
        if (contactsFragment instanceof ContactsFragment)
            ((ContactsFragment) contactsFragment).callGetContactsWS();
    }
}
