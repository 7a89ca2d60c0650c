/*
 * A LinearLayout that inflates the existing-client part of an order form and drives it. A yes/no
 * radio group shows or hides the contact options, and a tap on the contact name opens a picker
 * backed by a lazily fetched contact list. Each choice is pushed to the host fragment and, when a
 * contact is chosen, enables a completed-inspections lookup that the host displays. The host must
 * be supplied through setContext before the user interacts, because every listener dereferences
 * it. A host that is not an OrderFormFragment is always cast to EditOrderFormFragment.
 */
package com.app.bims.ui.fragment.orederform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.orderform.completedinspections.CompletedInspectionListing;
import com.app.bims.api.models.orderform.contactlisting.Contact;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;

import java.util.ArrayList;
import java.util.List;

public class ExistingClientCustomClass extends LinearLayout {
    // Views below are bound by ExistingClientCustomClass$$ViewBinder
    View llContactName;
    View llExistingClientOptions;
    View llCompletedInspections;
    View llExistingClient;
    View llGeneratedPDF;
    View radYesExistingClient;
    View radNoExistingClient;
    TextView txtContactName;
    TextView txtCompletedInspections;
    TextView txtGeneratedPDF;
    View txtSectionExistingClient;
    RadioGroup radGrpExistingClient;
    /**
     * Host fragment that receives contact changes and shows dialogs; it stays null until
     * setContext is called.
     */
    private Fragment fragment;
    /**
     * Cached contacts: while this list is empty, a tap on the contact name fetches it, and
     * afterwards the cached list is reused.
     */
    private List<Contact> contactArrayList = new ArrayList<>();
    private List<CompletedInspectionListing> completedInspectionListingList = new ArrayList<>();
    /**
     * Current contact; null means none is chosen, which matches position 0 in the picker and the
     * No answer.
     */
    private Contact selectedContact;

    public ExistingClientCustomClass(Context context) {
        super(context);
        init(context);
    }

    public ExistingClientCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExistingClientCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's children to this LinearLayout, and the
        // returned view is this, which ButterKnife then binds from.
        View view = inflater.inflate(R.layout.order_form_existing_client, this);
        // Binding has to come before initView, which uses radGrpExistingClient straight away.
        ButterKnife.bind(this, view);
        initView(view);
    }

    private void initView(View view) {
        radGrpExistingClient.clearFocus();
        radGrpExistingClient.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only Yes reveals the options. Any other checked id, No or the -1 reported when
                // the group is cleared, takes the reset path.
                if (checkedId == R.id.radYesExistingClient) {
                    llExistingClientOptions.setVisibility(VISIBLE);
                } else {
                    // Reset order: clear the selection, tell the host there is no contact, then
                    // hide the inspections row and blank the name.
                    selectedContact = null;
                    if (fragment instanceof OrderFormFragment) {
                        ((OrderFormFragment) fragment).setContactDetails(selectedContact);
                    } else {
                        ((EditOrderFormFragment) fragment).setContactDetails(selectedContact);
                    }
                    showCompletedInspectionView(selectedContact);
                    llExistingClientOptions.setVisibility(GONE);
                }
            }
        });
        // A failure to mark the label with an asterisk is printed and otherwise ignored, so
        // inflation still succeeds.
        try {
            Utility.AddAstictSymbolInTetView((TextView) view.findViewById(R.id.txtIsExistingClient));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the contact, completed-inspections, section-title and existing-client rows; the
     * options container and PDF row keep their current visibility.
     */
    public void goneViewsOrderFromDetails() {
        llCompletedInspections.setVisibility(GONE);
        llContactName.setVisibility(GONE);
        txtSectionExistingClient.setVisibility(GONE);
        llExistingClient.setVisibility(GONE);
    }

    /**
     * The null check is on the argument while the name is read from selectedContact; every call
     * here passes selectedContact, so both refer to the same contact.
     */
    private void showCompletedInspectionView(Contact contact) {
        if (contact != null) {
            llCompletedInspections.setVisibility(VISIBLE);
            txtContactName.setText(Utility.checkAndGetNotNullString(selectedContact.getHiringPersonFirstName()) + " " + Utility
                    .checkAndGetNotNullString(selectedContact.getHiringPersonLastName()));
        } else {
            llCompletedInspections.setVisibility(GONE);
            txtContactName.setText("");
        }
    }

    /**
     * Receives the clicks wired by the view binder. Completed inspections reads selectedContact's
     * id, and its row is only made visible once a contact has been chosen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.txtContactName:
            // A null or empty cache triggers a fetch. A failed fetch leaves it empty, so the next
            // tap retries.
            if (contactArrayList != null && contactArrayList.size() > 0) {
                showContactDialog();
            } else {
                callGetContactListingOrderFormWS();
            }
            break;
        case R.id.txtCompletedInspections:
            callGetCompletedInspectionsWS(selectedContact.getContactListingId());
            break;
        }
    }

    public void setContext(Fragment fragment) {
        this.fragment = fragment;
    }

    public void clearTxtCompletedInspections() {
        txtCompletedInspections.setText("");
    }

    /**
     * A null listing clears the text instead of failing.
     */
    public void setTxtCompletedInspections(CompletedInspectionListing completedInspectionListing) {
        txtCompletedInspections.setText(
                completedInspectionListing == null ? "" : Utility.checkAndGetNotNullString(completedInspectionListing.getCompletedInspection()));
    }

    /**
     * Shows the PDF row with the link text, and a tap opens it in the browser through the host's
     * activity. Both host branches do the same thing.
     */
    public void showContractPDFLink(final String contractPdf) {
        llGeneratedPDF.setVisibility(View.VISIBLE);
        txtGeneratedPDF.setText(contractPdf);
        txtGeneratedPDF.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (fragment instanceof OrderFormFragment) {
                    Utility.openURLInBrowser(fragment.getActivity(), contractPdf);
                } else {
                    Utility.openURLInBrowser(fragment.getActivity(), contractPdf);
                }
            }
        });
    }

    private void showContactDialog() {
        // Labels are offset by one: index 0 is the select prompt and index i+1 is contact i. With
        // contacts [A, B], picking position 2 selects B at index 1.
        ArrayList<String> contacts = new ArrayList<>();
        if (fragment instanceof OrderFormFragment) {
            contacts.add(fragment.getActivity().getString(R.string.select_contact));
        } else {
            contacts.add(fragment.getActivity().getString(R.string.select_contact));
        }
        for (int i = 0; i < contactArrayList.size(); i++) {
            contacts.add(Utility.checkAndGetNotNullString(contactArrayList.get(i).getHiringPersonFirstName()) + " " + Utility
                    .checkAndGetNotNullString(contactArrayList.get(i).getHiringPersonLastName()));
        }
        if (fragment instanceof OrderFormFragment) {
            ((OrderFormFragment) fragment).showDialog(contacts, new OnItemSelected() {
                @Override public void onItemSelected(Object object) {
                    // A null result leaves the current selection and views unchanged.
                    if (object != null) {
                        int position = (int) object;
                        // Picking the prompt at position 0 clears the contact, just as answering
                        // No does.
                        if (position == 0) {
                            selectedContact = null;
                        } else {
                            selectedContact = contactArrayList.get(position - 1);
                        }
                        ((OrderFormFragment) fragment).setContactDetails(selectedContact);
                        showCompletedInspectionView(selectedContact);
                    }
                }
            }, true);
        } else {
            ((EditOrderFormFragment) fragment).showDialog(contacts, new OnItemSelected() {
                @Override public void onItemSelected(Object object) {
                    if (object != null) {
                        int position = (int) object;
                        if (position == 0) {
                            selectedContact = null;
                        } else {
                            selectedContact = contactArrayList.get(position - 1);
                        }
                        ((EditOrderFormFragment) fragment).setContactDetails(selectedContact);
                        showCompletedInspectionView(selectedContact);
                    }
                }
            });
        }
    }

    /**
     * Fetches the contacts, and on success replaces the cache with the returned list and opens the
     * picker; on failure nothing changes. Both host branches make the same call.
     */
    public void callGetContactListingOrderFormWS() {
        if (fragment instanceof OrderFormFragment) {
            new ApiCallingMethods(fragment.getActivity()).callGetContactListingOrderFormWS(new OnApiCallCompleted() {
                @Override public void onApiCallDone(boolean status, Object object) {
                    if (status) {
                        // The result object is cast unchecked to a list of contacts; a list of any
                        // other element type would fail only when an element is read.
                        contactArrayList = (List<Contact>) object;
                        showContactDialog();
                    }
                }
            });
        } else {
            new ApiCallingMethods(fragment.getActivity()).callGetContactListingOrderFormWS(new OnApiCallCompleted() {
                @Override public void onApiCallDone(boolean status, Object object) {
                    if (status) {
                        contactArrayList = (List<Contact>) object;
                        showContactDialog();
                    }
                }
            });
        }
    }

    /**
     * Fetches completed inspections for the given contact id on every call, with no caching. On
     * success it stores the list and hands it to the host's dialog; on failure nothing happens.
     */
    public void callGetCompletedInspectionsWS(String ContactListingId) {
        if (fragment instanceof OrderFormFragment) {
            new ApiCallingMethods(fragment.getActivity()).callGetCompletedInspectionsWS(ContactListingId, new OnApiCallCompleted() {
                @Override public void onApiCallDone(boolean status, Object object) {
                    if (status) {
                        completedInspectionListingList = (List<CompletedInspectionListing>) object;
                        ((OrderFormFragment) fragment).showCompletedInspectionsDialog(completedInspectionListingList);
                    }
                }
            });
        } else {
            new ApiCallingMethods(fragment.getActivity()).callGetCompletedInspectionsWS(ContactListingId, new OnApiCallCompleted() {
                @Override public void onApiCallDone(boolean status, Object object) {
                    if (status) {
                        completedInspectionListingList = (List<CompletedInspectionListing>) object;
                        ((EditOrderFormFragment) fragment).showCompletedInspectionsDialog(completedInspectionListingList);
                    }
                }
            });
        }
    }
}
