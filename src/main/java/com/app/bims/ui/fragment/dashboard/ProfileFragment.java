/*
 * Shows a profile screen, either for a contact passed in the arguments or, when none is given, for
 * the user held in the stored login response. onCreate reads the arguments and, for a contact in
 * group "2", starts a web-service call whose result reaches contactAllDetail through the
 * onItemSelected callback. onCreateView binds the views, sets the header, picks the mode and calls
 * initControls, which fills the name, email, address and phone text and hides rows that do not
 * apply. buttonClick sends taps to mail, dial, map, history, notes, edit, statistics and password
 * screens. setContact hands in a replacement contact that initControls applies the next time the
 * view is built.
 */
package com.app.bims.ui.fragment.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.contacthistory.ClsGetClientContactDetailResponse;
import com.app.bims.api.models.contacthistory.ContactAllDetail;
import com.app.bims.api.models.contacthistory.Data;
import com.app.bims.api.models.contacts.Contact;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.app.bims.api.models.inspection.dropdownoptions.DropdownOption;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.login.User;
import com.app.bims.customviews.blurtransformation.BlurTransformation;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.ChangePasswordActivity;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.contact.AddContactDetailFragment;
import com.app.bims.ui.fragment.profile.ContactNotesFragment;
import com.app.bims.ui.fragment.profile.HistoryFragment;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Profile
 */
public class ProfileFragment extends Fragment implements KeyInterface {

    /**
     * Package-private so ProfileFragment$$ViewBinder can assign them during ButterKnife.bind and
     * null them on unbind. They are usable only between those two calls.
     */
    View llInspectionContractDetails;
    View llInspectionOrderDetails;
    View llNotes;
    View llChangePassword;
    View llCompany;
    View llStatistics;
    ImageView imgBgColor;
    ImageButton imgBtnLeft;
    TextView txtName;
    TextView txtCall;
    TextView txtCompany;
    TextView txtEmail;
    TextView txtLocation;
    CircleImageView imgProfile;
    CircleImageView imgEditBg;
    View imgBgImage;
    ImageView imgRight;
    TextView txtTitle;
    ImageButton imgEdit;

    /**
     * The contact on screen. It comes from the arguments, is rebuilt from the login response in
     * own-profile mode, or is replaced by contactNew.
     */
    private Contact contact;
    /**
     * Set to true only in the own-profile branch of onCreateView. It hides the company row and
     * makes mail and call taps do nothing.
     */
    private boolean isMyProfile = false;

    /**
     * Passed on to AddContactDetailFragment when the edit button is tapped. Outside contact mode
     * it stays the empty list created here.
     */
    private ArrayList<DropdownOption> groupList = new ArrayList<>();
    /**
     * Stays null until the details call returns data. While it is null, the two inspection rows
     * log their event but do not navigate.
     */
    private ContactAllDetail contactAllDetail;
    /**
     * Pending replacement set through setContact. initControls consumes it and then clears it.
     */
    private Contact contactNew;

    /**
     * Instantiates a new fragment.
     *
     * @param isFromMenu  the is from menu
     * @param contact     the contact
     * @param groupList   list of all groups
     * @return ProfileFragment
     */
    public static ProfileFragment newInstance(boolean isFromMenu, Contact contact, ArrayList<DropdownOption> groupList) {
        // The "contact" key is put only when a contact exists, because onCreate and onCreateView
        // choose contact mode by whether the key is present. groupList is stored even when null.
        Bundle args = new Bundle();
        if (contact != null) {
            args.putSerializable("contact", contact);
        }
        args.putBoolean("isFromMenu", isFromMenu);
        args.putSerializable("groupList", groupList);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contact and its group id must be non-null here. The details call starts before any
        // view exists, so its result may arrive before or after onCreateView.
        if (getArguments() != null && getArguments().containsKey("contact")) {
            contact = (Contact) getArguments().getSerializable("contact");
            if (contact.getContactGroupId().equalsIgnoreCase("2")) {
                callGetClientContactDetailsWS();
            }
            groupList = (ArrayList<DropdownOption>) getArguments().getSerializable("groupList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout parameters of the XML root are not
        // resolved against the container.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_profile, null);
        // Only JsonSyntaxException from parsing the stored login response is caught here. Other
        // exceptions propagate to the caller.
        try {
            ButterKnife.bind(this, rootView);
            setHeader();
            if (getArguments() != null && getArguments().containsKey("contact")) {
                txtTitle.setText(R.string.txt_hesder_contact_detail);
                // onCreate normally has already read the contact, so the arguments are read again
                // only if it is still null.
                if (contact == null)
                    contact = (Contact) getArguments().getSerializable("contact");
                isMyProfile = false;
                imgRight.setVisibility(View.VISIBLE);
                AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribLAUNCH_CONTACT_DETAIL_SCREEN);
            } else {
                txtTitle.setText(R.string.txt_header_profile);
                imgRight.setVisibility(View.GONE);
                // Copies the user's fields into a new Contact, so initControls renders both modes
                // from one type.
                String strJson = ApplicationBIMS.preferenceData.getValueFromKey("login_response");
                ClsLoginResponse loginResponse = new Gson().fromJson(strJson, ClsLoginResponse.class);
                User user = loginResponse.getData();
                contact = new Contact();
                contact.setAddress1(user.getAddress1());
                contact.setAddress2(user.getAddress2());
                contact.setCountryName(user.getCountry());
                contact.setStateCode(user.getStateCode());
                contact.setCity(user.getCity());
                contact.setZipcode(user.getZipcode());
                contact.setEmail(user.getEmail());
                contact.setFirstname(user.getFirstname());
                contact.setLastname(user.getLastname());
                contact.setMobileNumber(user.getMobileNumber());
                contact.setPhoneNumber(user.getPhoneNumber());
                contact.setProfilePicture(user.getProfilePicture());
                contact.setCompanyField(user.getCompanyName());
                isMyProfile = true;
                AnalyticsConstant.AddEvent(requireContext(), AnalyticsConstant.EventKeyUSER_PROFILE, AnalyticsConstant.EventAttribLAUNCH_USER_PROFILE);
            }
            // Because this call sits inside the try, a parse failure above skips it, and the
            // layout is returned with its default content.
            initControls();
        } catch (JsonSyntaxException e) {
            Utility.logError(e);
        }
        return rootView;
    }

    /**
     * Initialize controls and fill data
     */
    private void initControls() {
        // A contact handed in through setContact wins over the current one. Passing null
        // afterwards makes it apply only once.
        if (contactNew != null) {
            contact = contactNew;
            setContact(null);
        }
        if (contact == null)
            return;
        // In contact mode, the password and statistics rows and both edit controls are hidden. In
        // own-profile mode their visibility is left as the layout sets it.
        if (!isMyProfile) {
            llChangePassword.setVisibility(View.GONE);
            llStatistics.setVisibility(View.GONE);

            // The inspection rows use the same group "2" test that made onCreate start the details
            // call.
            if (contact.getContactGroupId().equalsIgnoreCase("2")) {
                llInspectionContractDetails.setVisibility(View.VISIBLE);
                llInspectionOrderDetails.setVisibility(View.VISIBLE);
            } else {
                llInspectionContractDetails.setVisibility(View.GONE);
                llInspectionOrderDetails.setVisibility(View.GONE);
            }
            llNotes.setVisibility(View.VISIBLE);
            imgEditBg.setVisibility(View.GONE);
            imgEdit.setVisibility(View.GONE);
        }
        // Both images load only when a picture value is present. The second load blurs the same
        // picture with radius 5 to fill the header background.
        if (!Utility.isValueNull(contact.getProfilePicture())) {
            Glide.with(this).load(contact.getProfilePicture()).placeholder(R.drawable.profile_pic).dontAnimate().into(imgProfile);
            Glide.with(this).load(contact.getProfilePicture()).transform(new BlurTransformation(getActivity(), 5)).into(imgBgColor);
        }
        txtName.setText(Utility.checkAndGetNotNullString(contact.getFirstname()) + " " + Utility.checkAndGetNotNullString(contact.getLastname()));
        txtEmail.setText(Utility.checkAndGetNotNullString(contact.getEmail()));

        // Each missing part is skipped together with its separator, and address1 always starts the
        // text. With all five parts A, B, C, D and Z, the result reads "A, B,\nC, D\nZ"; with only
        // A and Z it reads "A\nZ".
        String location = Utility.checkAndGetNotNullString(contact.getAddress1());
        if (!Utility.isValueNull(contact.getAddress2()))
            location += ", " + contact.getAddress2();
        if (!Utility.isValueNull(contact.getCity()))
            location += ",\n" + contact.getCity();
        if (!Utility.isValueNull(contact.getStateCode()))
            location += ", " + contact.getStateCode();
        if (!Utility.isValueNull(contact.getZipcode()))
            location += "\n" + contact.getZipcode();
        txtLocation.setText(location);

        txtCall.setText(Utility.formatPhoneNumberText(contact.getMobileNumber()));
        // Builds one line per number as "formatted (label)", joined by newlines. For example, two
        // numbers give "N1 (Home)\nN2 (Work)". The text after the last loop pass holds the full
        // list, and a null or empty list clears the field.
        if (contact.getPhoneNumber() != null && contact.getPhoneNumber().size() > 0) {
            String phone = "";
            for (int i = 0; i < contact.getPhoneNumber().size(); i++) {
                PhoneNumber model = contact.getPhoneNumber().get(i);

                if (i != 0)
                    phone += "\n";
                phone += Utility.formatPhoneNumberText(model.getPhone_number()) + " (" + model.getLabel() + ")";

                txtCall.setText(phone);
            }
        } else
            txtCall.setText("");

        // The company row is hidden for the user's own profile. In contact mode it is made visible
        // only when a company value exists; otherwise it keeps the layout's visibility.
        if (isMyProfile) {
            llCompany.setVisibility(View.GONE);
        } else if (!Utility.isValueNull(contact.getCompanyField())) {
            txtCompany.setText(Utility.checkAndGetNotNullString(contact.getCompanyField()));
            llCompany.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be a MainFragmentActivity. It records this fragment as the top one and
        // hides the shared header, because this layout has its own title bar.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(PROFILE_FRAGMENT);
        activity.showHeaderView(false);
    }

    /**
     * Toolbar header
     */
    private void setHeader() {
        // When isFromMenu is true, the drawer is enabled and the left button shows the menu icon;
        // otherwise it shows a back arrow. The listener below re-reads the argument at tap time.
        if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
            ((MainFragmentActivity) getActivity()).setDrawerState(true);
            imgBtnLeft.setImageResource(R.drawable.menu);
        } else {
            ((MainFragmentActivity) getActivity()).setDrawerState(false);
            imgBtnLeft.setImageResource(R.drawable.back);
        }
        imgBtnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
                    ((MainFragmentActivity) getActivity()).openDrawer();
                } else {
                    // Before going back, the current contact is passed to the fragment tagged
                    // CONTACTS_FRAGMENT. That fragment must be found; a null result throws before
                    // goBack runs.
                    ContactsFragment fragment = (ContactsFragment) ((MainFragmentActivity) getActivity()).getFragmentFromTag(
                            String.valueOf(CONTACTS_FRAGMENT));
                    fragment.setContact(contact, true);

                    if (getActivity() != null)
                        ((MainFragmentActivity) getActivity()).goBack();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Receives taps from the binder's listeners and dispatches them by view id. Any exception is
     * logged so a failed navigation does not crash the screen. Mail and call do nothing on the
     * user's own profile, while location works in both modes.
     */
    public void buttonClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.imgEdit:
                    ((MainFragmentActivity) getActivity()).switchToEditProfileFragment();
                    break;

                case R.id.llMessage:
                    if (!isMyProfile)
                        setMailIntent();
                    break;

                case R.id.llCall:
                    if (!isMyProfile)
                        setCallIntent();
                    break;

                case R.id.llLocation:
                    setLocationIntent();
                    break;

                case R.id.llInspectionContractDetails:
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribON_TAP_INSPECTION_CONTRACT_LISTING);
                    if (contactAllDetail != null) {
                        ((MainFragmentActivity) getActivity()).switchContent(HistoryFragment.newInstance(contactAllDetail,
                                getString(R.string.inspection_contract_details)), true, String.valueOf(HISTORY_FRAGMENT));
                    }
                    break;

                case R.id.llInspectionOrderDetails:
                    AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribON_TAP_INSPECTION_ORDER_LISTING);
                    if (contactAllDetail != null) {
                        ((MainFragmentActivity) getActivity()).switchContent(HistoryFragment.newInstance(contactAllDetail,
                                getString(R.string.inspection_ordered_details)), true, String.valueOf(HISTORY_FRAGMENT));
                    }
                    break;

                case R.id.llChangePassword:
                    startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                    break;

                case R.id.llStatistics:
                    ((MainFragmentActivity) getActivity()).switchToStatisticsFragment();
                    break;

                case R.id.llNotes:
                    ((MainFragmentActivity) getActivity()).switchContent(ContactNotesFragment.newInstance(contact), true,
                            String.valueOf(CONTACT_NOTES_FRAGMENT));
                    break;

                // Opens the contact editor with false as its first argument, the current group
                // list and the contact, under the literal tag "142".
                case R.id.imgRight:
                    ((MainFragmentActivity) getActivity()).switchContent(AddContactDetailFragment.newInstance(false, groupList, contact),
                            true, String.valueOf(142));
                    break;
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Get contact details
     */
    private void callGetClientContactDetailsWS() {
        // When offline, it shows an alert and returns without notifying onItemSelected. Otherwise
        // the request runs asynchronously, and a failure passes null to onItemSelected, which
        // leaves any earlier detail in place.
        try {
            if (!Utility.isNetworkAvailable(getContext())) {
                Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                return;
            }

            new ApiCallingMethods(getActivity()).callGetClientContactDetailsWS(true, contact.getId(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object response) {
                    if (isSuccess) {
                        getClientContactDetailsCompleted((ClsGetClientContactDetailResponse) response);
                    } else {
                        onItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(getActivity(), (String) response, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            Utility.logError(e);
            onItemSelected.onItemSelected(null);
        }
    }

    /**
     * Contact details call back
     *
     * @param response the response
     */
    private void getClientContactDetailsCompleted(ClsGetClientContactDetailResponse response) {
        // A null response is ignored without notice. A false status reports null and shows the
        // server message. A true status may still pass null when the data is missing.
        if (response != null) {
            try {
                if (response.getStatus()) {
                    Data data = response.getData();
                    ContactAllDetail _model = null;
                    if (data != null && data.getContactAllDetail() != null)
                        _model = data.getContactAllDetail();
                    onItemSelected.onItemSelected(_model);
                } else {
                    onItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
                }
            } catch (Exception e) {
                onItemSelected.onItemSelected(null);
                Utility.logError(e);
            }
        }
    }

    /**
     * Stores only non-null results, so a failed or empty call never clears a detail already
     * loaded.
     */
    OnItemSelected onItemSelected = new OnItemSelected() {

        @Override
        public void onItemSelected(Object obj) {
            if (obj != null) {
                contactAllDetail = (ContactAllDetail) obj;
            }
        }
    };

    /**
     * Mail intent
     */
    private void setMailIntent() {
        // The message/rfc822 type and the chooser limit the targets to mail apps the user picks
        // from. The recipient array holds the contact's email, and the subject and body are left
        // empty.
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{contact.getEmail()});
            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Location intent
     */
    private void setLocationIntent() {
        // Uses the displayed address text, trimmed, as the map query. Uri.encode escapes its
        // commas and newlines, and blank text makes the tap do nothing.
        if (!Utility.isValueNull(txtLocation.getText().toString().trim())) {
            try {
                String url = "http://maps.google.com/maps?q=" + Uri.encode(txtLocation.getText().toString().trim());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                Utility.logError(e);
            }
        }
    }

    /**
     * Open call screen
     */
    private void setCallIntent() {
        // Returns without a dialog when the contact has no numbers. The list keeps the contact's
        // order, so the position the dialog returns indexes it directly.
        if (contact.getPhoneNumber() == null)
            return;
        if (contact.getPhoneNumber().size() == 0)
            return;

        final ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < contact.getPhoneNumber().size(); i++) {
            PhoneNumber number = contact.getPhoneNumber().get(i);
            String phone = Utility.formatPhoneNumberText(number.getPhone_number());
            list.add(phone);
        }
        // The dialog reports the chosen position as an Integer. ACTION_DIAL opens the dialer with
        // the number filled in and places no call by itself.
        showDialog(list, new OnItemSelected() {

            @Override
            public void onItemSelected(Object obj) {
                if (obj != null) {
                    int position = (int) obj;
                    try {
                        String phoneNumber = "tel:" + Utility.checkAndGetNotNullString(list.get(position)).trim();
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        intentCall.setData(Uri.parse(phoneNumber));
                        startActivity(intentCall);
                    } catch (ActivityNotFoundException e) {
                        Utility.logError(e);
                    }
                }
            }
        });
    }

    /**
     * Open dialog model to show and select phone no.
     *
     * @param list     list of all phone numbers to show as item in model
     * @param listener listener for item selected
     */
    public void showDialog(ArrayList<String> list, OnItemSelected listener) {
        // The dialog is shown on the activity's fragment manager under an empty tag.
        FragmentManager ft = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(list);
        singleSelectDialogFragment.setOnItemSelected(listener);
        singleSelectDialogFragment.show(ft, "");
    }

    /**
     * Set contact
     *
     * @param contact the contact
     */
    public void setContact(Contact contact) {
        // Only stores the contact; it takes effect when initControls next runs. Passing null
        // cancels a pending replacement.
        contactNew = contact;
    }
}
