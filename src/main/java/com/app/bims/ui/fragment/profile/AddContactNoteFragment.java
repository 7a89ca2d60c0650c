/*
 * Lets the user add a note to a contact or edit an existing one, then saves it through the
 * contact-note web service. newInstance packs the contact and an optional note into the arguments;
 * onCreateView reads them back and pre-fills the screen. onStart titles the header Edit or Add
 * depending on whether a note was passed. A save tap is validated and checked for network before
 * it is posted. A successful reply shows the server message and registers a dialog handler that
 * goes back to the previous screen.
 */
package com.app.bims.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.addcontactnote.ClsAddContactNoteResponse;
import com.app.bims.api.models.contactnotes.ContactNote;
import com.app.bims.api.models.contacts.Contact;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

public class AddContactNoteFragment extends Fragment implements KeyInterface {
    TextView txtContactName;
    EditText edtNotes;
    private Contact contact;
    private ContactNote contactNote;

    public AddContactNoteFragment() {
        // Required empty public constructor
    }

    /**
     * The note key is written only when a note is given, so its presence later is what marks edit
     * mode for both onCreateView and onStart.
     */
    public static AddContactNoteFragment newInstance(Contact contact, ContactNote contactNote) {
        Bundle bundle = new Bundle();
        if (contactNote != null) {
            bundle.putSerializable("contactNote", contactNote);
        }
        bundle.putSerializable("contact", contact);
        AddContactNoteFragment addContactNoteFragment = new AddContactNoteFragment();
        addContactNoteFragment.setArguments(bundle);
        return addContactNoteFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_contact_note, null);
        // Binding has to happen before initControls, which writes into the bound txtContactName
        // and edtNotes fields.
        ButterKnife.bind(this, rootView);
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        if (getArguments() != null && getArguments().containsKey("contactNote")) {
            contactNote = (ContactNote) getArguments().getSerializable("contactNote");
        }
        if (getArguments() != null && getArguments().containsKey("contact")) {
            contact = (Contact) getArguments().getSerializable("contact");
        }
        initControls();
        return rootView;
    }

    /**
     * Leaves the note field blank in add mode, and leaves the name blank when no contact was
     * passed. Each name part goes through checkAndGetNotNullString before the parts are joined
     * with a single space.
     */
    private void initControls() {

        if (contactNote != null) {
            edtNotes.setText(contactNote.getNote());
        }
        if (contact != null) {
            String fullName = Utility.checkAndGetNotNullString(contact.getFirstname()) + " " + Utility.checkAndGetNotNullString(contact.getLastname());
            txtContactName.setText(fullName);
        }

    }


    /**
     * Returns false and shows the enter-note alert when the note is empty after trimming, so a
     * note of only spaces or newlines never reaches the web service.
     */
    private boolean checkValidation() {

        // Check note is empty or not
        if (edtNotes.getText().toString().trim().length() == 0) {
            Utility.openAlertDialog(getActivity(), getString(R.string.enter_note), 0, true);
            return false;
        }

        return true;
    }

    /**
     * Save is the only id handled; any other id falls through the switch and does nothing.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (checkValidation()) {
                    callAddEditContactNotesWS();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        // ADD_CONTACT_NOTE_FRAGMENT is also the back-stack tag ContactNotesFragment uses when it opens this screen, so
        // keep the two in step.
        activity.setCurrentTopFragment(ADD_CONTACT_NOTE_FRAGMENT);
        if (getArguments() != null && getArguments().containsKey("contactNote")) {
            activity.setHeaderTitle(getString(R.string.edit_contact_note));
        } else {
            activity.setHeaderTitle(getString(R.string.add_contact_note));
        }
        activity.hideAllHeaderItems();
        activity.setBackIconVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Call ADD EDIT CONTACT NOTES Webservice
    public void callAddEditContactNotesWS() {
        // Returns early when the fragment is detached, since both the network check and the alert
        // need an Activity.
        if (getActivity() == null) {
            return;
        }
        if (!Utility.isNetworkAvailable(getActivity())) {
            Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
            return;
        }
        // The same call serves both modes: contactNote is null when adding and set when editing.
        // The note text is sent trimmed. On failure, result is treated as an error message string
        // and shown as is.
        new ApiCallingMethods(getActivity()).callAddEditContactNotesWS(true, contactNote, contact.getId(), edtNotes.getText().toString().trim(), new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object result) {
                if (isSuccess) {
                    addEditContactNotesRequestCompleted((ClsAddContactNoteResponse) result);
                } else {
                    Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                }
            }
        });
    }


    /**
     * Does nothing if the response is null or the fragment has been detached. The back-navigation
     * handler is installed only on a true status, so a failed save shows the server message and
     * keeps the user on this screen to retry. Each handler clears the shared static
     * Utility.dialogClick before acting, so later dialogs do not reuse it.
     */
    private void addEditContactNotesRequestCompleted(ClsAddContactNoteResponse addContactNoteResponse) {
        if (addContactNoteResponse != null && getActivity() != null) {
            if (addContactNoteResponse.getStatus()) {
                Utility.dialogClick = new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int Id) {
                        Utility.dialogClick = null;
                        if (getActivity() != null) {
                            ((MainFragmentActivity) getActivity()).goBack();
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(int Id) {
                        Utility.dialogClick = null;
                        if (getActivity() != null) {
                            ((MainFragmentActivity) getActivity()).goBack();
                        }
                    }
                };
            }
            Utility.openAlertDialog(getActivity(), addContactNoteResponse.getMessage(), 0, true);
        }
    }


}
