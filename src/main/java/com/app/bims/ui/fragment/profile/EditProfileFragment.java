/*
 * Lets the signed-in user edit their profile and save it to the server. When the view is created,
 * the form is filled from the login response stored in preferences, and then a country list is
 * requested. The loaded countries fill the country spinner, and the chosen country triggers a
 * state request that fills the state spinner; both spinners preselect the user's stored ids. Phone
 * rows are built at runtime inside linMobileNumber, each tagged with its server id or "0". Save
 * validates the form, collects the rows and calls the edit API. On success it rewrites the stored
 * login response and the local user record, then goes back once the alert is answered.
 */
package com.app.bims.ui.fragment.profile;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.State;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.customviews.blurtransformation.BlurTransformation;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.ImageFilePath;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * UI Class to edit user profile info.
 */


public class EditProfileFragment extends Fragment implements KeyInterface{

    /**
     * Photo source chosen in the action sheet: 0 means none chosen yet, 1 camera and 2 gallery.
     * getPhotoFromSelection and the public checkSelection read it, so the value must persist until
     * the permission step finishes.
     */
    private int fromPicSelection = 0;
    EditText edtFirstName;
    EditText edtLastName;
    EditText edtAddress1;
    EditText edtAddress2;
    Spinner spinnerCountry;
    Spinner spinnerState;
    EditText edtCity;
    EditText edtZipCode;
    EditText edtPhone;
    CircleImageView imgProfile;
    ImageView imgBgColor;
    ImageButton imgBtnLeft;
    protected LinearLayout linMobileNumber;
    protected ImageButton imgEdit;
    ScrollView scrollViewEditProfile;

    /**
     * Lists kept index-aligned with the spinner adapters: spinner position i always maps to
     * element i here.
     */
    private ArrayList<Country> countryListWs;
    private ArrayList<State> stateListWs;


    /**
     * Both hold the current spinner choices, are updated by the spinner listeners, and are sent as
     * objects in the edit request.
     */
    private State selectedState;
    private Country selectedCountry;

    /**
     * Empty until setImage stores a picked image path. It is passed to the save call, and the file
     * at this path is deleted after a successful save.
     */
    private String coverImagePath = "";

    /**
     * Parsed in initControls. The spinner setup methods read it to preselect the user's stored
     * country and state, so it must be set before any list arrives.
     */
    private ClsLoginResponse clsLoginResponse;

    ScrollToTopClass scrollToTopView;

    /**
     * on country selected data success
     *
     */
    OnItemSelected countryItemSelected = new OnItemSelected()
    {
        // A null argument marks a failed or offline country load and only stops the progress
        // indicator. A list argument replaces countryListWs and rebuilds the spinner.
        @Override
        public void onItemSelected(Object object)
        {
            if (object != null) {
                countryListWs = (ArrayList<Country>) object;
                setCountrySpinner();
            }else{
                Utility.cancelProgress();
            }
        }
    };


    /**
     * Row counter used as each phone row's view id, starting at 1. It is never reset, so ids stay
     * unique for this fragment instance even after rows are deleted.
     */
    int count = 0;
    /**
     * on state seleted  data success
     *
     */
    OnItemSelected stateItemSelected = new OnItemSelected()
    {
        // Progress is always cancelled here, on success or failure, because the state request is
        // the last step of the country-then-state loading chain.
        @Override
        public void onItemSelected(Object object)
        {
            Utility.cancelProgress();
            if (object != null) {
                stateListWs = (ArrayList<State>) object;
                setStateSpinner();
            }
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding comes next because setHeader and initControls both use the bound fields.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_edit_profile, null);
        ButterKnife.bind(this,view);
        ((MainFragmentActivity) getActivity()).setDrawerState(false);

        setHeader();
        // initControls must run before callGetCountriesWS, since setCountrySpinner reads
        // clsLoginResponse to pick the preselected country.
        initControls();

        AnalyticsConstant.AddEvent(requireContext(),AnalyticsConstant.EventKeyUSER_PROFILE,AnalyticsConstant.EventAttribLAUNCH_EDIT_USER_PROFILE);
        callGetCountriesWS();

        return view;
    }


    /**
     * Loads the country list. Every failure path (no network, API failure, thrown exception) feeds
     * null into countryItemSelected so a pending progress indicator is cancelled.
     */
    public void callGetCountriesWS() {
        if (!Utility.isNetworkAvailable(getContext())) {
            countryItemSelected.onItemSelected(null);
            Utility.openAlertDialog(getContext(),getContext().getString(R.string.no_connection), 0, true);
            return;
        }

        try{
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            apiCallingMethods.callGetCountriesKartkWS(true,new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object type) {
                    if (isSuccess){
                        // On success the payload is a HashMapDataResponse; on failure the second
                        // argument is the message string shown in the alert.
                        getCountriesRequestCompleted((HashMapDataResponse) type);
                    }else{
                        countryItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(getActivity(), (String) type, 0, true);
                    }
                }
            });
        }catch (Exception e){
            // Covers exceptions thrown while building or starting the request, as opposed to
            // errors reported through the callback.
            Utility.cancelProgress();
            countryItemSelected.onItemSelected(null);
            Utility.logError(e);
        }
    }

    /**
     * This method parses the countries request response
     */
    private void getCountriesRequestCompleted(HashMapDataResponse response) {
        // Converts the "countries" object, a map from country id to name, into Country objects in
        // map iteration order. Gson parses untyped JSON objects into LinkedTreeMap, which keeps
        // insertion order, so the spinner lists countries in server order. For example
        // {"1":"A","2":"B"} yields A then B.
        if(response == null){
            countryItemSelected.onItemSelected(null);
            return;
        }
        try {

            if (response.getStatus()){
                ArrayList<Country> countryArrayList = new ArrayList<>();
                // A parse failure is only logged, so whatever was collected (possibly an empty
                // list) is still passed on. setCountrySpinner then cancels progress for an empty
                // list.
                try{
                    LinkedTreeMap<String,String> countries = (LinkedTreeMap<String, String>)
                            response.getData().get("countries");

                    if(countries !=null){
                        for (Map.Entry<String, String> entry : countries.entrySet()) {
                            String key = entry.getKey();

                            Country country = new Country();
                            String countryName = entry.getValue();
                            country.setCountryId(key);
                            country.setCountryName(countryName);
                            countryArrayList.add(country);
                        }
                    }
                }catch (Exception e){
                    Utility.logError(e);
                }
                countryItemSelected.onItemSelected(countryArrayList);
            } else {
                countryItemSelected.onItemSelected(null);
                Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
            }
        }catch (Exception e){
            countryItemSelected.onItemSelected(null);
            Utility.logError(e);
        }
    }

    private void initControls() {

        // Gives the scroll-to-top control this fragment and the scroll view it should scroll.
        scrollToTopView.setData(this,scrollViewEditProfile);

        // Reformats the main phone field on every edit; see watcher below.
        edtPhone.addTextChangedListener(watcher);
        //Get data from preference
        String storedData = ApplicationBIMS.preferenceData.getValueFromKey("login_response");
        Gson gson = new Gson();
        // The stored JSON under "login_response" is the same value edtProfileRequestCompleted
        // rewrites, so reopening the screen after a save shows the saved data.
        clsLoginResponse = gson.fromJson(storedData, ClsLoginResponse.class);

        String imageUrl = clsLoginResponse.getData().getProfilePicture();
        // Images are loaded only when a URL is present; otherwise the layout's own images remain.
        // The second load draws the same picture blurred, with radius 5, as the header background.
        if(!Utility.isValueNull(imageUrl)) {
            Glide.with(this).load(imageUrl).placeholder(R.drawable.profile_pic)
                    .dontAnimate().into(imgProfile);
            Glide.with(this).load(imageUrl).
                    transform(new BlurTransformation(getActivity(), 5)).into(imgBgColor);
        }


        edtFirstName.setText(Utility.checkAndGetNotNullString(clsLoginResponse.getData().getFirstname()));
        edtLastName.setText(Utility.checkAndGetNotNullString(clsLoginResponse.getData().getLastname()));
        edtAddress1.setText(Utility.checkAndGetNotNullString(clsLoginResponse.getData().getAddress1()));
        edtAddress2.setText(Utility.checkAndGetNotNullString(clsLoginResponse.getData().getAddress2()));
        edtCity.setText(Utility.checkAndGetNotNullString(clsLoginResponse.getData().getCity()));
        edtZipCode.setText(Utility.checkAndGetNotNullString(clsLoginResponse.getData().getZipcode()));
        edtPhone.setText(Utility.formatPhoneNumberText(clsLoginResponse.getData().getMobileNumber()));

        // Only a non-empty server list clears the container's current children and rebuilds one
        // row per number, in list order.
        if (clsLoginResponse.getData().getPhoneNumber()!=null && clsLoginResponse.getData().getPhoneNumber().size()>0){
            linMobileNumber.removeAllViews();
            for (int i = 0; i <clsLoginResponse.getData().getPhoneNumber().size() ; i++) {
                addContactNumberInView(clsLoginResponse.getData().getPhoneNumber().get(i));
            }
        }

        // Adds a blank row labelled "Mobile" with tag "0", which marks a number with no server id
        // yet.
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addContactNumberInView(null);
            }
        });



        // Setting the adapter and selection in setCountrySpinner fires this listener, so the
        // programmatic preselect also loads states. Every later user choice reloads them too.
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // position indexes countryListWs because the adapter was built from that list in
                // the same order.
                selectedCountry = countryListWs.get(position);

                if (selectedCountry != null) {
                    callGetStatesWS();
                }else {
                    Utility.cancelProgress();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // This is the only place selectedState changes; the preselect in setStateSpinner
                // sets it through this listener.
                selectedState = stateListWs.get(position);

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Builds one phone row and appends it to linMobileNumber. The tag holds the server id, or "0"
     * for a new row. getPhoneNumberArrayList reads the tag back with a String cast, so the tag
     * must stay a String.
     */
    public void addContactNumberInView(PhoneNumber phoneNumber){
        count++;
        final View child = getLayoutInflater().inflate(R.layout.row_add_conatct, null);
        // The checkbox listener compares these ids to find the other rows, so each row needs a
        // distinct id.
        child.setId(count);
        TextView txtPhoneType = (TextView) child.findViewById(R.id.txtPhoneType);
        EditText edtPhoneNumber = (EditText) child.findViewById(R.id.edtPhoneNumber);
        ImageButton imgDelete = (ImageButton) child.findViewById(R.id.imgDelete);
        CheckBox checkBox = (CheckBox) child.findViewById(R.id.checkBox);

        if (phoneNumber!=null)
        {
            txtPhoneType.setText(phoneNumber.getLabel());
            // The stored number is trimmed and formatted for display. Saving strips it back to
            // digits.
            edtPhoneNumber.setText(Utility.formatPhoneNumberEditText(phoneNumber.getPhone_number().trim()));
            child.setTag(phoneNumber.getId());
            // isdefault is an int flag where 1 means this is the default number; any other value
            // leaves the box unchecked.
            if (phoneNumber.getIsdefault()==1){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }
        }else
        {
            txtPhoneType.setText("Mobile");
            child.setTag(String.valueOf(0));
        }

        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same approach as the main phone watcher: the text is cleared and the formatted
                // value appended, which leaves the cursor at the end. A null or empty formatted
                // result leaves the text untouched.
                String phoneNumber =  Utility.formatPhoneNumberEditText(edtPhoneNumber.getText().toString().trim());
                if(Utility.isValueNull(phoneNumber)){
                    return;
                }
                edtPhoneNumber.setText("");
                edtPhoneNumber.append(phoneNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });




        // A removed row is no longer a child of the container, so save and validation no longer
        // see it.
        imgDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                linMobileNumber.removeView(child);
            }
        });

        // Keeps at most one default: checking a box unchecks every other row's box. Unchecking
        // does nothing, so zero defaults is possible, and checkValidation rejects that case.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    for (int i = 0; i < linMobileNumber.getChildCount(); i++) {
                        View childView = linMobileNumber.getChildAt(i);
                        CheckBox checkBox = childView.findViewById(R.id.checkBox);
                        if (child.getId()!=childView.getId()){
                            checkBox.setChecked(false);
                        }
                    }
                }
            }
        });

        // The dialog returns the chosen position as an int index into this five-item list. For
        // example, 3 sets "Office".
        txtPhoneType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ArrayList<String> list=new ArrayList<>();
                list.add("Fax");
                list.add("Home");
                list.add("Mobile");
                list.add("Office");
                list.add("Other");
                showDialog(list, new OnItemSelected() {
                    @Override
                    public void onItemSelected(Object obj) {
                        if (obj != null) {
                            int position = (int) obj;
                            String phone_type = list.get(position);
                            txtPhoneType.setText(phone_type);
                        }
                    }
                }) ;
            }
        });

        // Rows are appended at the end, so their order in the container is the order sent to the
        // server.
        linMobileNumber.addView(child);
    }


    /**
     * open single select dialog
     *
     * @param items items to choose from
     * @param result callback with the selected position
     */
    public void showDialog(ArrayList<String> items, OnItemSelected result) {
        // The dialog is shown through the activity's fragment manager, and the callback is
        // attached before show so a selection cannot be missed.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment dialog = SingleSelectDialogFragment.newInstance(items);
        dialog.setOnItemSelected(result);
        dialog.show(manager, "");
    }

    /**
     * Always requests states for whatever country the spinner last set.
     */
    private void callGetStatesWS() {
        callGetStates(selectedCountry, true);
    }


    /**
     * Does nothing for a null country. When offline it cancels progress itself, because no
     * callback will run to do so.
     */
    private void callGetStates(final Country country1, boolean showProgress) {
        if (country1 != null) {
            try {
                if (!Utility.isNetworkAvailable(getContext())) {
                    Utility.cancelProgress();
                    Utility.openAlertDialog(getContext(), getContext().getString(R.string.no_connection), 0, true);
                    return;
                }
                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
                    apiCallingMethods.callGetStatesWS(true,country1,new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object type) {
                            if (isSuccess) {
                        // The country is passed along so each parsed State can record which
                        // country it belongs to.
                        getStatesRequestCompleted((HashMapDataResponse) type,country1);
                    } else {
                        // A null list only cancels progress, so the state spinner keeps its
                        // previous adapter and selectedState keeps its previous value.
                        stateItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(getActivity(), (String) type,
                                0, true);
                    }
                }
            });
            } catch (Exception e) {
               Utility.logError(e);
            }
        }
    }

    /**
     * Parses the "states" map from state id to name the same way countries are parsed, stamping
     * each State with country1's id. A parse error still delivers the partial list.
     */
    private void getStatesRequestCompleted(HashMapDataResponse response,Country country1) {

        if(response == null){
            stateItemSelected.onItemSelected(null);
            return;
        }

        if (response.getStatus()) {
            ArrayList<State> stateArrayList = new ArrayList<>();
            try{
                LinkedTreeMap<String,String> countries = (LinkedTreeMap<String, String>)
                        response.getData().get("states");

                if(countries !=null){
                    for (Map.Entry<String, String> entry : countries.entrySet()) {
                        String key = entry.getKey();

                        State state = new State();
                        String StateName = entry.getValue();
                        state.setCountryId(country1.getCountryId());
                        state.setStateId(key);
                        state.setStateName(StateName);
                        stateArrayList.add(state);
                    }
                }
            }catch (Exception e){
                Utility.logError(e);
            }
            stateItemSelected.onItemSelected(stateArrayList);
        } else {
            stateItemSelected.onItemSelected(null);
            Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
        }
    }

    /**
     * set country data in spinner
     *
     */
    private void setCountrySpinner() {
        // Builds the name list and finds the position whose id matches the stored countryId,
        // ignoring case. For instance, if that id sits at position 3, setSelection(3) fires the
        // listener, which loads that country's states. With no match, index stays 0 and the first
        // country is selected.
        if (countryListWs != null) {
            List<String> arrCountry = new ArrayList<String>();
            int index = 0;
            for (int i = 0; i < countryListWs.size(); i++) {
                arrCountry.add(countryListWs.get(i).getCountryName());
                if (countryListWs.get(i).getCountryId().equalsIgnoreCase(clsLoginResponse.getData()
                        .getCountryId())){
                    index = i;
                }
            }

            ArrayAdapter<String> stringArrayAdapter =
                    new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_textview, arrCountry);
            stringArrayAdapter.setDropDownViewResource(R.layout.item_spinner_checked_textview);
            spinnerCountry.setAdapter(stringArrayAdapter);

            spinnerCountry.setSelection(index);
            // An empty list selects nothing, so no state request will follow to cancel progress;
            // it is cancelled here instead.
            if (countryListWs.isEmpty()) {
                Utility.cancelProgress();
            }
        } else {
            Utility.cancelProgress();
        }
    }

    /**
     * set state data in spinner
     *
     */
    private void setStateSpinner() {

        // Mirrors setCountrySpinner using the stored stateId. Progress has already been cancelled
        // by stateItemSelected.
        if (stateListWs != null) {
            List<String> arrModules = new ArrayList<String>();
            int index = 0;
            for (int i = 0; i < stateListWs.size(); i++) {
                arrModules.add(stateListWs.get(i).getStateName());
                if (stateListWs.get(i).getStateId().equalsIgnoreCase(clsLoginResponse.getData().getStateId())){
                    index = i;
                }
            }

            ArrayAdapter<String> stringArrayAdapter =
                    new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_textview, arrModules);
            stringArrayAdapter.setDropDownViewResource(R.layout.item_spinner_checked_textview);
            spinnerState.setAdapter(stringArrayAdapter);

            spinnerState.setSelection(index);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this screen as the activity's top fragment and hides the shared header,
        // because this layout draws its own header and back button.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(EDIT_PROFILE_FRAGMENT);
        activity.showHeaderView(false);
    }

    /**
     * Header tasks
     */
    private void setHeader() {
        // The activity is checked for null because the click can arrive after the fragment has
        // detached.
        imgBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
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
     * Onclick listener events
     */
    public void buttonClick(View view)
    {
        // Both cases are wired by the view binder. Any other id is ignored.
        switch (view.getId()) {

            case R.id.btnSave:
                if(checkValidation()) {
                    callEditProfileWS();
                }
                break;

            case R.id.imgProfile:
                openActionSheet();
                break;


            default:
                break;
        }
    }

    /**
     * This method validates the profile fields and phone numbers.
     *
     */
    private boolean checkValidation() {
        String firstName = edtFirstName.getText().toString().trim();
        String lastname = edtLastName.getText().toString().trim();
        String address1 = edtAddress1.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String zipCode = edtZipCode.getText().toString().trim();


        if (firstName.length() == 0) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_first_name), 0, true);
            return false;
        } else if (lastname.length() == 0) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_last_name), 0, true);
            return false;
        } else if (address1.length() == 0) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_address1), 0, true);
            return false;
        } else if (city.length() == 0) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_city), 0, true);
            return false;
        } else if (zipCode.length() == 0) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_zipcode), 0, true);
            return false;
        } else if (zipCode.length() < 5) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_valid_zipcode), 0, true);
            return false;
        }
        else {
            // Phone rules: at least one row; every row needs at least 10 digits after non-digits
            // are stripped; at least one non-empty row must be marked default. "(555) 123-4567"
            // becomes "5551234567", 10 digits, and passes. The length error is reported before the
            // default error.
            ArrayList<PhoneNumber> arrPhoneNumber = getPhoneNumberArrayList();
            if (arrPhoneNumber.size()==0){
                Utility.openAlertDialog(getActivity(), "Please enter atleast one phone number", 0, true);
                return false;
            }else {
                boolean isValid=true;
                boolean isDefaultValid=false;
                for (PhoneNumber phoneNumber : arrPhoneNumber){
                    // A checked row counts as the default only if it has digits, so a checked
                    // empty row does not satisfy the rule.
                    if (phoneNumber.getPhone_number()!=null && phoneNumber.getPhone_number().length()>0){
                        if (phoneNumber.getIsdefault()==1){
                            isDefaultValid=true;
                        }
                    }
                    if (phoneNumber.getPhone_number().length()==0|| phoneNumber.getPhone_number().length()<10){
                        isValid=false;
                    }
                }
                if (!isValid){
                    Utility.openAlertDialog(getActivity(), "Please add all phone numbers properly. \nExp.(000) 000-0000", 0, true);
                    return false;
                }else{
                    if (!isDefaultValid){
                        Utility.openAlertDialog(getActivity(), "Please make atleast one phone number as defult", 0, true);
                        return false;
                    }
                }
            }
        }
       return true;
    }

    /**
     * Reads every row currently in the container into PhoneNumber objects: the tag becomes the id,
     * the checkbox becomes 1 or 0, and only digits are kept. Validation and save both call this,
     * so they see the same data.
     */
    private ArrayList<PhoneNumber> getPhoneNumberArrayList() {
        final ArrayList<PhoneNumber> list = new ArrayList<>();
        for (int i = 0; i <linMobileNumber.getChildCount() ; i++) {
            View view = linMobileNumber.getChildAt(i);
            TextView txtPhoneType = (TextView) view.findViewById(R.id.txtPhoneType);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            EditText edtPhoneNumber = (EditText) view.findViewById(R.id.edtPhoneNumber);
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.setId((String) view.getTag());
            phoneNumber.setIsdefault(checkBox.isChecked() ? 1 :0);
            phoneNumber.setLabel(txtPhoneType.getText().toString());
            phoneNumber.setPhone_number(edtPhoneNumber.getText().toString().trim().replaceAll("[^0-9]", ""));
            list.add(phoneNumber);
        }
        return list;
    }

    /**
     * request of webservice to edit user
     */
    public void callEditProfileWS(){

        try {
            if (!Utility.isNetworkAvailable(getActivity())) {
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
                return;
            }
            //log analytics event
            AnalyticsConstant.AddEvent(requireContext(),AnalyticsConstant.EventKeyUSER_PROFILE,AnalyticsConstant.EventAttribON_TAP_SAVE_USER_PROFILE);


            ArrayList<PhoneNumber> arrPhoneNumber = getPhoneNumberArrayList();
            ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
            apiCallingMethods.callEditProfileWS(true,coverImagePath,edtFirstName.getText().toString().trim(),
                    edtLastName.getText().toString().trim(),
                    edtAddress1.getText().toString().trim(),
                    edtAddress2.getText().toString().trim(),
                    edtCity.getText().toString().trim(),
                    selectedState, selectedCountry,
                    edtZipCode.getText().toString().trim(),
                    edtPhone.getText().toString().trim(), arrPhoneNumber, new OnApiCallCompleted() {
                        @Override
                        public void onApiCallDone(boolean isSuccess, Object type) {
                            if (isSuccess){
                                // After a successful save the picked image file at coverImagePath
                                // is deleted before the response is handled.
                                File file = new File(coverImagePath);
                                file.delete();
                                edtProfileRequestCompleted((ClsLoginResponse) type);
                            }else{
                                Utility.openAlertDialog(getContext(), (String) type, 0, true);
                            }
                        }
                    });

        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * This method handles the edit profile response
     *
     * @param response updated login response
     */
    private void edtProfileRequestCompleted(ClsLoginResponse response)
    {
        // Nothing is done once the fragment has detached, because every following step needs the
        // activity.
        if(response == null || getActivity() == null){
            return;
        }

        if (response.getStatus()) {
            // The server response replaces the stored login response under the key initControls
            // reads. The local user record and the navigation drawer header are updated from the
            // same data.
            String responseData = new Gson().toJson(response);
            ApplicationBIMS.preferenceData.setValue("login_response", responseData);
            AppDataBase appDataBase = AppDataBase.getAppDatabase(getContext());
            appDataBase.userDao().updateUserProfile(response.getData().getUserId(), response.getData().getFirstname(),
                    response.getData().getLastname(), response.getData().getAddress1(), response.getData().getAddress2(),
                    response.getData().getCountry(), response.getData().getState(), response.getData().getStateCode(),
                    response.getData().getCity(), response.getData().getZipcode(), response.getData().getMobileNumber(),
                    response.getData().getProfilePicture());
            Utility.appLog("== Response ", " :: :: " + responseData);
            ((MainFragmentActivity) getActivity()).refreshNameAndImageOfNavigationDrawer();
            // Utility.dialogClick is set before the alert opens so that either button goes back.
            // Each handler clears the field first so it does not fire again for a later dialog.
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int callFrom) {
                    Utility.dialogClick = null;
                    if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                }
                @Override
                public void onDialogNegativeClick(int callFrom) {
                    Utility.dialogClick = null;
                    if (getActivity() != null) {
                        ((MainFragmentActivity) getActivity()).goBack();
                    }
                }
            };
            Utility.openAlertDialog(getActivity(), getString(R.string.profile_update_success), 0, true);
        } else {
            Utility.openAlertDialog(getActivity(), response.getMessage(), 0, true);
        }
    }


    /***
     * show the chosen image as profile picture and blurred background
     *
     */
    public void setImage(String path) {
        // This is the only place coverImagePath is set. Both image views show the picked file, the
        // background blurred as in initControls.
        coverImagePath = path;
        Glide.with(getActivity()).load(path).into(imgProfile);
        Glide.with(this).load(path).
                transform(new BlurTransformation(getActivity(), 5)).into(imgBgColor);
    }

    private void openActionSheet() {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel))
                .setOtherButtonTitles(getString(R.string.camera), getString(R.string.gallery))
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }
                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 0 is the first extra button (camera) and index 1 the second
                        // (gallery); cancelling leaves fromPicSelection unchanged.
                        if (index == 0) {
                            fromPicSelection = 1;
                            getPhotoFromSelection();
                        } else if (index == 1) {
                            fromPicSelection = 2;
                            getPhotoFromSelection();
                        }
                    }
                }).show();
    }

    /***
     * request the permission needed for the chosen photo source.
     */
    private void getPhotoFromSelection() {
        // On API 23 and above the activity asks for the runtime permission the chosen source needs
        // (camera or storage read). Older versions grant permissions at install, so the picker
        // opens directly.
        if (fromPicSelection == 0) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fromPicSelection == 1) {
                ((MainFragmentActivity) getActivity()).requestCameraPermission();
            } else {
                ((MainFragmentActivity) getActivity()).requestReadExternalStoragePermission();
            }
        } else {
            checkSelection();
        }
    }

    /***
     * get photo from gallery or capture from camera.
     *
     */
    public void checkSelection() {
        // Value 2 opens the gallery; any other value takes the camera path. Both chooser callbacks
        // take no action, so the form and preview change only when setImage is called.
        if (fromPicSelection == 2) {
            ImageFilePath.choosePicture(getContext(), null, false, new ImageFilePath.OnImageChosen() {
                @Override
                public void onImageChosen(String str) {
                    //not implemented
                }
            });
        } else {
            // Devices without a camera get an alert and no capture is started.
            if (Utility.isCameraAvailable(getActivity())) {
                ImageFilePath.takePicture(getContext(), null, new ImageFilePath.OnImageChosen() {
                    @Override
                    public void onImageChosen(String str) {
                        //do nothing
                    }
                }, false);
            } else {
                //else camera is not available
                Utility.openAlertDialog(getActivity(), getString(R.string.device_does_not_support_camera), 0, true);
            }
        }
    }

    /**
     * Reformats the main phone field as the user types by replacing the text and appending the
     * formatted value, which keeps the cursor at the end. A null or empty formatted result leaves
     * the field as typed, and exceptions are logged.
     */
    private TextWatcher watcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try{

                String phoneNumber = Utility.formatPhoneNumberEditText(edtPhone.getText().toString().trim());
                if (Utility.isValueNull(phoneNumber)) {
                    return;
                }
                edtPhone.setText("");
                edtPhone.append(phoneNumber);

            }catch (Exception e){
                Utility.logError(e);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}
