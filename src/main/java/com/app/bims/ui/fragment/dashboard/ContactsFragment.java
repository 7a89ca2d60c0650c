/*
 * Shows the user's contacts as a sorted list that can be filtered by group and by search text.
 * Fetching starts in onAttach: callGetContactsWS checks for a network connection and sends the
 * request. On success, getContactsRequestCompleted rebuilds contactsList and the group list, which
 * holds an "All" entry with key "-1" plus the server's groups. setFilterListByTypeMenu then copies
 * the selected group's contacts into filterList, and setAdapter sorts that list by first name and
 * attaches a new adapter. Search text narrows filterList without changing it, and choosing a group
 * in the header popup reselects a group and runs the filter again. The group list is handed to the
 * profile and add-contact screens, and setContact merges their results back into contactsList.
 */
package com.app.bims.ui.fragment.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.ContactsSectionAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.contacts.ClsGetContactsResponse;
import com.app.bims.api.models.contacts.Contact;
import com.app.bims.api.models.contacts.Data;
import com.app.bims.api.models.contacts.PropertyType;
import com.app.bims.api.models.inspection.dropdownoptions.DropdownOption;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.customviews.SideBar;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public class ContactsFragment extends Fragment implements KeyInterface {

    /**
     * Static, so the property types from the latest response are shared by all instances and can
     * be read without a fragment reference; each response replaces the list.
     */
    public static ArrayList<PropertyType> propertyTypeConatctAddressList = new ArrayList<>();
    /**
     * These three fields are assigned by ButterKnife.bind in onCreateView and stay null until
     * then.
     */
    RecyclerView recyclerView;
    ScrollToTopClass scrollToTopView;
    SideBar sideBar;
    private ContactsSectionAdapter adapter;
    /**
     * Kept after the first inflation so the layout and its bindings are created once per fragment
     * instance; later onCreateView calls return the same view.
     */
    private View root = null;
    /**
     * Filter choices built by getMasterData, with the "All" option (key "-1") at index 0. Exactly
     * one entry is selected after each rebuild or popup choice, and the popup uses each entry's
     * position as its menu item id.
     */
    private ArrayList<DropdownOption> groupList = new ArrayList<>();
    private ArrayList<Contact> contactsList = new ArrayList<>();
    /**
     * The selected group's contacts before any search; null until the first filter runs, which
     * onSearchTextChanged checks for.
     */
    private ArrayList<Contact> filterList;

    public ContactsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Contacts are fetched when the fragment attaches rather than on each view creation;
        // onResume only refreshes from data already held.
        callGetContactsWS();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_contacts, null);
            ButterKnife.bind(this, root);
        }
        // Logged on every onCreateView call, including calls that reuse the cached root.
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS,
                            AnalyticsConstant.EventAttribLAUNCH_CONTACTS_LISTING);
        return root;
    }

    /**
     * The flag decides, in handleHeaderViewVisibility, between a menu icon with the drawer enabled
     * and a back icon with the drawer disabled.
     */
    public static ContactsFragment newInstance(boolean isFromMenu) {
        Bundle args = new Bundle();
        args.putBoolean("isFromMenu", isFromMenu);
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the bound views exist by then.
        scrollToTopView.setData(this, recyclerView);
        handleHeaderViewVisibility();
    }

    /**
     * Casts the host to MainFragmentActivity, hides every header item, then turns on only the
     * items the contacts screen uses.
     */
    private void handleHeaderViewVisibility() {
        MainFragmentActivity activity = ((MainFragmentActivity) getActivity());
        activity.hideAllHeaderItems();
        try {
            // Missing arguments, a missing key or a false flag all take the back-icon branch.
            if (getArguments() != null && getArguments().containsKey("isFromMenu") && getArguments().getBoolean("isFromMenu")) {
                activity.setMenuIconVisible(true);
                ((MainFragmentActivity) getActivity()).setDrawerState(true);
            } else {
                ((MainFragmentActivity) getActivity()).setDrawerState(false);
                activity.setBackIconVisible(true);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        activity.setCurrentTopFragment(CONTACTS_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.contacts));
        activity.setSearchLayoutVisible(true);
        activity.setRightIconVisible(true);
        activity.setContactEditorImageButtonVisible(true);
    }

    /**
     * If there is no connection, shows an alert and stops; otherwise sends the request. A
     * successful callback casts the result to ClsGetContactsResponse; a failed one shows the
     * result as a message string.
     */
    public void callGetContactsWS() {
        try {
            if (!Utility.isNetworkAvailable(getActivity())) {
                // The callback is stored in a static field on Utility so the alert can reach it.
                // It clears itself on the positive click and then goes back only if the fragment
                // is still attached.
                Utility.dialogClick = new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int from) {
                        Utility.dialogClick = null;
                        if (getActivity() != null) {
                            ((MainFragmentActivity) getActivity())
                                    .goBack();
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(int from) {
                    }
                };
                Utility.openAlertDialog(getActivity(), getString(R.string.no_connection), 0, true);
                return;

            }

            new ApiCallingMethods(getActivity()).
                    callGetAllContactsWS(true,
                            new OnApiCallCompleted() {
                                @Override
                                public void onApiCallDone(boolean status, Object result) {
                                    if (status) {
                                        ClsGetContactsResponse object = (ClsGetContactsResponse) result;
                                        getContactsRequestCompleted(object);
                                    } else {
                                        Utility.openAlertDialog(getActivity(), (String) result, 0, true);
                                    }
                                }
                            });

        } catch (Exception e) {
        }

    }

    /**
     * All three lists are replaced before the response is read. For a null response they stay
     * empty, so setFilterListByTypeMenu finds no selected group and never calls setAdapter, and
     * the previous adapter stays on screen.
     */
    private void getContactsRequestCompleted(ClsGetContactsResponse object) {
        contactsList = new ArrayList<>();
        propertyTypeConatctAddressList = new ArrayList<>();
        groupList = new ArrayList<>();
        if (object != null) {
            // A false status still shows the server message and loads groups and property types,
            // but contactsList stays empty.
            if (!object.getStatus()) {
                Utility.openAlertDialog(getActivity(), object.getMessage(), 0, true);
                getMasterData(object, object.getData());
            } else {
                Data data = object.getData();
                getMasterData(object, data);
                contactsList = data.getContacts();
                if (contactsList == null) {
                    contactsList = new ArrayList<>();
                }
            }
        }

        setFilterListByTypeMenu();
    }

    /**
     * Adds the selected "All" option first, so after any call the group list has one selected
     * entry. If an exception is logged partway through, the list may hold only "All", and the
     * property types stay as the empty list set by the caller.
     */
    private void getMasterData(ClsGetContactsResponse object, Data data) {
        try {

            DropdownOption option = new DropdownOption();
            option.setKey("-1");
            option.setValue(getString(R.string.all));
            option.setSelected(true);
            groupList.add(option);

            // Reads groups through object.getData(), which is the same Data passed in by both
            // calls in getContactsRequestCompleted.
            LinkedTreeMap<String, String> contactGroups = object.getData().getContactGroups();
            if (contactGroups != null) {
                // Gson's LinkedTreeMap keeps insertion order, so groups appear in the order the
                // response listed them. Their keys are later compared with each contact's
                // contactGroupId.
                for (Map.Entry<String, String> map : contactGroups.entrySet()) {
                    String key = map.getKey();
                    String value = map.getValue();
                    DropdownOption dropdownOption = new DropdownOption();
                    dropdownOption.setKey(key);
                    dropdownOption.setValue(value);

                    groupList.add(dropdownOption);
                }
            }
            propertyTypeConatctAddressList = data.getPropertyType();

        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Uses only the first selected group because of the break. Key "-1" copies every contact. Any
     * other key keeps contacts whose group id, passed through Utility.checkAndGetNotNullString,
     * equals the key ignoring case. For example, with key "5" selected and contacts in groups "5",
     * "7" and null, only the first is kept.
     */
    public void setFilterListByTypeMenu() {
        filterList = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).isSelected()) {
                if (groupList.get(i).getKey().equalsIgnoreCase("-1")) {
                    filterList.addAll(contactsList);
                } else {
                    for (int j = 0; j < contactsList.size(); j++) {
                        if (Utility.checkAndGetNotNullString(contactsList.get(j).getContactGroupId()).equalsIgnoreCase(groupList.get(i).getKey())) {
                            filterList.add(contactsList.get(j));
                        }
                    }
                }
                // If no group is selected, filterList stays empty and the adapter is not replaced.
                setAdapter(filterList);
                break;
            }
        }
    }

    /**
     * Sorts the given list in place, so calling it with filterList reorders filterList itself.
     * Each call creates a new layout manager and adapter and reattaches the side bar to the
     * recycler view.
     */
    private void setAdapter(ArrayList<Contact> list) {
        Collections.sort(list, new Comparator<Contact>() {
            @Override
            public int compare(Contact c1, Contact c2) {
                // Uppercases in the default locale so the order ignores case. If either first name
                // is null the pair compares equal, and because Collections.sort is stable such
                // contacts keep their previous relative order.
                if (c1.getFirstname() != null && c2.getFirstname() != null)
                    return (c1.getFirstname().toUpperCase(Locale.getDefault())).compareTo(c2.getFirstname().toUpperCase(Locale.getDefault()));

                return 0;

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ContactsSectionAdapter(this, list);
        recyclerView.setAdapter(adapter);
        sideBar.setRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first adapter exists. The full contactsList is pushed first, then
        // setFilterListByTypeMenu replaces the adapter with one built from the selected group,
        // which picks up contacts added or edited through setContact.
        if (adapter != null) {
            adapter.setContactArrayList(contactsList);
            adapter.notifyDataSetChanged();
            sideBar.setRecyclerView(recyclerView);
            setFilterListByTypeMenu();
        }
    }


    /**
     * Searches filterList rather than contactsList, so results stay inside the selected group. The
     * query is matched as a lowercase substring of "first last"; for example "ann s" matches "Ann
     * Smith" because the joined name is "ann smith". Names shorter than the query are skipped,
     * since they could not contain it, and an empty query keeps every contact.
     */
    public void onSearchTextChanged(String s) {
        if (filterList != null) {
            int textlength = s.length();
            ArrayList<Contact> tempArray = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                String cName = Utility.checkAndGetNotNullString(filterList.get(i).getFirstname()) + " " + Utility.checkAndGetNotNullString(filterList.get(i).getLastname());
                if (textlength <= cName.length()) {
                    if (cName.toLowerCase(Locale.getDefault()).contains((s.toLowerCase(Locale.getDefault())))) {
                        tempArray.add(filterList.get(i));
                    }
                }
            }

            // setAdapter sorts tempArray and leaves filterList unchanged, so the next search again
            // starts from the whole selected group.
            setAdapter(tempArray);

        }
    }


    /**
     * The group list goes to the profile screen along with the tapped contact.
     */
    public void selectContact(Contact contact) {
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS,
                            AnalyticsConstant.EventAttribON_TAP_EDIT_CONTACT);
        ((MainFragmentActivity) getActivity()).switchContent(ProfileFragment
                .newInstance(false, contact, groupList), true, String.valueOf(PROFILE_FRAGMENT));

    }

    /**
     * Adds one checkable item per group to the menu inflated from XML and checks the selected
     * group. A click deselects every group, selects the one at the item's id, and filters again;
     * the new list ignores any search text typed earlier.
     */
    public void headerPopUpClick(View view) {

        PopupMenu popup;
        popup = new PopupMenu(getActivity(), view);

        //Inflating the Popup using xml file
        popup.inflate(R.menu.pop_up_menu_contacts);

        Menu contactStatusArray = popup.getMenu();

        int selectedItemIndex = 0;

        for (int i = 0; i < groupList.size(); i++) {
            DropdownOption contactStatus = groupList.get(i);
            if (contactStatus.isSelected()) {
                selectedItemIndex = i;
            }

            // The item id is set to the group's index i, which is how the click handler finds the
            // group.
            contactStatusArray.add(R.id.grp1, i, i, contactStatus.getValue());
            contactStatusArray.getItem(i).setCheckable(true);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //Hide the keyboard first
                Utility.hideKeyboard(getActivity());
                //Show the Search Bar
                ((MainFragmentActivity) getActivity())
                        .setSearchLayoutVisible(true);
                for (DropdownOption op : groupList) {

                    op.setSelected(false);
                }
                groupList.get(item.getItemId()).setSelected(true);
                setFilterListByTypeMenu();

                return true;
            }
        });

        // With an empty group list a toast is shown, but the popup still opens with only the
        // entries from the menu resource.
        if (groupList.size() > 0) {
            popup.getMenu().getItem(selectedItemIndex).setChecked(true);
        } else {
            Boast.showText(getActivity(), "No Contacts Found");
        }

        popup.show();//showing popup menu
    }


    /**
     * Click on add image button to create a new contact
     */
    public void headerAddButtonClick() {
        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyCONTACTS,
                            AnalyticsConstant.EventAttribON_TAP_ADD_CONTACT);
        ((MainFragmentActivity) getActivity()).switchToAddContactsFragment(false, groupList);
    }

    /**
     * A new, non-null contact is added and contactsList is sorted again by first name. An edit
     * replaces every entry whose id equals the edited contact's id. Only contactsList changes
     * here; the visible list is rebuilt from it in onResume.
     */
    public void setContact(Contact contact, boolean isEdit) {
        if (!isEdit) {
            if (!Utility.isValueNull(contact)) {
                contactsList.add(contact);
                Collections.sort(contactsList, new Comparator<Contact>() {
                    @Override
                    public int compare(Contact c1, Contact c2) {
                        if (c1.getFirstname() != null && c2.getFirstname() != null)
                            return (c1.getFirstname().toUpperCase(Locale.getDefault())).compareTo(c2.getFirstname().toUpperCase(Locale.getDefault()));

                        return 0;

                    }
                });
            }
        } else {
            for (int i = 0; i < contactsList.size(); i++) {
                if (contactsList.get(i).getId().equals(contact.getId())) {
                    contactsList.set(i, contact);
                }
            }
        }

    }

}
