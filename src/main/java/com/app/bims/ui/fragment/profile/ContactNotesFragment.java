/*
 * Lists a contact's notes and lets the user add, edit or delete them. onCreateView reads the
 * contact from the arguments and fetches its notes. The reply's created dates are converted to
 * local time and the list is fed to a RecyclerView adapter. The header plus button and a tapped
 * note both open AddContactNoteFragment, blank or pre-filled, under the same back-stack tag.
 * Delete calls the service and removes the row on success. noteArrayList is shared by loading, the
 * adapter and deletion, and is replaced on every successful load.
 */
package com.app.bims.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.ContactNotesListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.contactnotes.ClsGetContactNotesResponse;
import com.app.bims.api.models.contactnotes.ContactNote;
import com.app.bims.api.models.contactnotes.Data;
import com.app.bims.api.models.contacts.Contact;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;

public class ContactNotesFragment extends Fragment implements KeyInterface {
    RecyclerView recyclerView;
    private Contact contact;
    /**
     * Starts empty so deleteNote has a list to index into even before any load finishes.
     */
    private ArrayList<ContactNote> noteArrayList = new ArrayList<>();

    public ContactNotesFragment() {
        // Required empty public constructor
    }

    /**
     * A null contact leaves the key out, so onCreateView skips the fetch and the list stays empty.
     */
    public static ContactNotesFragment newInstance(Contact contact) {
        Bundle bundle = new Bundle();
        if (contact != null) {
            bundle.putSerializable("contact", contact);
        }
        ContactNotesFragment contactNotesFragment = new ContactNotesFragment();
        contactNotesFragment.setArguments(bundle);
        return contactNotesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_only_recyclerview, null);
        ButterKnife.bind(this, rootView);
        if (getArguments() != null && getArguments().containsKey("contact")) {
            contact = (Contact) getArguments().getSerializable("contact");
            if (contact != null) {
                callGetContactNotesWS();
            }
        }
        // The launch event is logged whether or not a contact was supplied.
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribLAUNCH_CONTACT_NOTES_LISTING);
        return rootView;
    }

    // Call GET CONTACT NOTES Webservice
    public void callGetContactNotesWS() {
        // Any exception thrown while checking the network or setting up the request is logged
        // instead of crashing the screen.
        try {
            if (!Utility.isNetworkAvailable(getActivity())) {
                // When offline, the alert's positive button leaves the screen, since there is
                // nothing to show; the negative handler is empty.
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

                    }
                };
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
                return;
            }
            // On success, result is cast to the notes response; on failure, it is shown as an
            // error message string.
            new ApiCallingMethods(getActivity()).callGetContactNotesWS(true, contact.getId(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object result) {
                    if (isSuccess) {
                        getContactNotesRequestCompleted((ClsGetContactNotesResponse) result);
                    } else {
                        Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * On a true status the list is rebuilt. When data or its notes are missing, the list stays
     * empty and setAdapter is not called, so the RecyclerView keeps whatever adapter it had. Each
     * note's created time is converted from GMT to the device's local format, and the raw text is
     * kept when isValueNull flags the converted value. A false status shows the server message.
     */
    private void getContactNotesRequestCompleted(ClsGetContactNotesResponse getContactNotesResponse) {
        try {
            if (getContactNotesResponse != null) {
                if (getContactNotesResponse.getStatus()) {

                    Data data = getContactNotesResponse.getData();
                    noteArrayList = new ArrayList<>();
                    if (data != null && data.getContactNotes() != null) {
                        noteArrayList = data.getContactNotes();
                        if (noteArrayList == null) {
                            noteArrayList = new ArrayList<>();
                        }

                        //format date in device's locale..
                        for (ContactNote contactNote : noteArrayList) {
                            String formattedDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(contactNote.getCreated()), null);
                            if (!Utility.isValueNull(formattedDate)) {
                                contactNote.setCreated(formattedDate);
                            }
                        }

                        setAdapter();
                    }
                } else {
                    Utility.openAlertDialog(getActivity(), getContactNotesResponse.getMessage(), 0, true);
                }
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // hideAllHeaderItems runs before the back and right icons are switched on, so those are
        // the header items left visible.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(CONTACT_NOTES_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.contact_notes));
        activity.hideAllHeaderItems();
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        activity.setBackIconVisible(true);
        activity.setRightIconVisible(true);
        activity.setRightBtnImageResource(R.drawable.ic_plus_text);
    }

    /**
     * Right Header Button click
     */
    public void headerRightButtonClick() {
        // Opens the editor with no note, which AddContactNoteFragment treats as add mode; the
        // back-stack tag is the string form of ADD_CONTACT_NOTE_FRAGMENT.
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribON_TAP_ADD_CONTACT_NOTES);
        ((MainFragmentActivity) getActivity()).switchContent(AddContactNoteFragment.newInstance(contact, null), true, String.valueOf(ADD_CONTACT_NOTE_FRAGMENT));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a new adapter, layout manager and animator on each call rather than notifying the old
     * adapter, so after a delete the whole list is redrawn from noteArrayList.
     */
    private void setAdapter() {
        if (noteArrayList != null) {
            ContactNotesListAdapter adapter = new ContactNotesListAdapter(this, noteArrayList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Passing the tapped note puts the editor in edit mode, with its text pre-filled.
     */
    public void selectNote(ContactNote contactNote) {
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribON_TAP_EDIT_CONTACT_NOTES);
        ((MainFragmentActivity) getActivity()).switchContent(AddContactNoteFragment.newInstance(contact, contactNote), true, String.valueOf(ADD_CONTACT_NOTE_FRAGMENT));
    }

    public void deleteNote(int position) {
        callDeleteNoteWS(position);
    }


    // Call DELETE CONTACT NOTE Webservice
    public void callDeleteNoteWS(final int position) {
        try {
            if (!Utility.isNetworkAvailable(getActivity())) {
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
                return;
            }
            // The delete event is logged only after the network check passes, so offline taps are
            // not counted.
            AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS, AnalyticsConstant.EventAttribON_TAP_DELETE_CONTACT_NOTES);
            // Holding the ContactNote rather than the index lets the reply find the same note even
            // if rows shifted in the meantime. An out-of-range position throws here and is caught
            // and logged, so no request is sent.
            final ContactNote note = noteArrayList.get(position);
            new ApiCallingMethods(getActivity()).callDeleteNoteWS(true, note.getContactNoteId(), new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccess, Object result) {
                    if (isSuccess) {
                        deleteContractsRequestCompleted((BlankWsResponse) result, noteArrayList != null ? noteArrayList.indexOf(note) : -1);
                    } else {
                        Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * A null response or a detached fragment is ignored. setAdapter runs after any successful
     * delete, even when nothing was removed.
     */
    private void deleteContractsRequestCompleted(BlankWsResponse response, int position) {
        if (response != null) {
            if (getActivity() != null) {
                if (response.getStatus()) {
                    // The position is looked up when the response arrives; -1 means the note is
                    // no longer in the list. The size check avoids removing past the end.
                    if (noteArrayList != null && position >= 0 && noteArrayList.size() > position) {
                        noteArrayList.remove(position);
                    }
                    setAdapter();
                } else {
                    Utility.openAlertDialog(getActivity(), response.getMessage(), 0, true);
                }
            }
        }
    }
}
