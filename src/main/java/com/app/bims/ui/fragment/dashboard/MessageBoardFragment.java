/*
 * Shows a two-tab message board, inbox and sent, in one RecyclerView, with a count on each tab
 * button and a text filter. onCreateView starts a chain of requests: the sent list is fetched
 * first, and only on success is the inbox fetched. Each response has its dates converted to local
 * time and is stored in its field, and the selected tab is shown newest first. selectedType
 * decides which list buttonClick, onSearchTextChanged and both response handlers render, and which
 * tab gets the filled header colour.
 */
package com.app.bims.ui.fragment.dashboard;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.InboxAdapter;
import com.app.bims.adapter.SentMessagesAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.messages.ClsInboxResponse;
import com.app.bims.api.models.messages.ClsSentMessageResponse;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.api.models.messages.SentMessage;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.message.MessageConversationFragment;
import com.app.bims.ui.fragment.message.NewMessageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The unqualified tag constants used below, such as MESSAGE_BOARD_FRAGMENT, come from
 * KeyInterface.
 */
public class MessageBoardFragment extends Fragment implements KeyInterface {

    // Views are bound by MessageBoardFragment$$ViewBinder
    Button btnInbox;

    Button btnSent;

    RecyclerView recyclerView;

    ScrollToTopClass scrollToTopView;


    private final int TYPE_INBOX = 0;
    private final int TYPE_SENT = 1;
    /**
     * Changed only by buttonClick, and read by search and both response handlers to pick what to
     * render.
     */
    int selectedType = TYPE_INBOX;
    /**
     * Set in onCreateView from ApplicationBIMS; onResume needs it for both strokes and fills.
     */
    private int intHeaderBgColor;

    /**
     * Full lists from the last successful response; search builds filtered copies and never
     * replaces these.
     */
    private ArrayList<Inbox> inboxList = new ArrayList<>();
    private ArrayList<SentMessage> sentMessagesList = new ArrayList<>();

    /**
     * onStart reads isFromMenu to choose the menu icon with setDrawerState(true), or the back icon
     * with setDrawerState(false); a missing argument takes the back-icon path.
     */
    public static MessageBoardFragment newInstance(boolean isFromMenu) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromMenu", isFromMenu);
        MessageBoardFragment fragment = new MessageBoardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        final MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setHeaderTitle(getString(R.string.messages));
        activity.setCurrentTopFragment(MESSAGE_BOARD_FRAGMENT);
        activity.hideAllHeaderItems();
        // An exception here is logged and skips only the menu/back choice; the header setup after
        // the catch still runs.
        try {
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
        scrollToTopView.setData(this, recyclerView);
        activity.setSearchLayoutVisible(true);
        activity.setRightIconVisible(true);
        activity.setRightBtnImageResource(R.drawable.ic_new_mail);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_quotes, null);
        ButterKnife.bind(this, root);
        intHeaderBgColor = ((ApplicationBIMS) getActivity().getApplicationContext()).getColorHeaderBackground();

        // When the view is recreated after returning from another screen, the fragment keeps its
        // old lists, so the counts show the previous sizes until new responses arrive; on first
        // creation both show (0).
        if (inboxList == null) inboxList = new ArrayList<>();
        btnInbox.setText(getString(R.string.inbox) + " (" + inboxList.size() + ")");

        if (sentMessagesList == null) sentMessagesList = new ArrayList<>();
        btnSent.setText(getString(R.string.sent_messages) + " (" + sentMessagesList.size() + ")");

        // Only the sent request starts here; the inbox request is chained from its success
        // callback.
        callGetSentMessageWS();

        AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMESSAGE, AnalyticsConstant.EventAttribLAUNCH_MESSAGE_LISTING);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTabStrokeColor();
        setTabBgColors();
    }

    /**
     * Both tab buttons call this. Switching tab rebuilds the adapter from the chosen tab's full
     * list, not a filtered one.
     */
    public void buttonClick(final View view) {
        Utility.hideKeyboard(getActivity());
        ((MainFragmentActivity) getActivity()).setSearchLayoutVisible(true);
        switch (view.getId()) {
            case R.id.btnRequest:
                selectedType = TYPE_INBOX;
                setTabBgColors();
                setInboxAdapter(inboxList);
                break;
            case R.id.btnQuotes:
                selectedType = TYPE_SENT;
                setTabBgColors();
                setSentMessageAdapter(sentMessagesList);
                break;
        }
    }

    public void headerAddBtnClick() {
        ((MainFragmentActivity) getActivity()).switchContent(new NewMessageFragment(), true, String.valueOf(NEW_MESSAGE_FRAGMENT));
    }

    public void setSelection(Inbox info) {
        ((MainFragmentActivity) getActivity()).switchContent(MessageConversationFragment.newInstance(info), true, String.valueOf(CONVERSATION_FRAGMENT));
    }

    public void setSelectionSentMessage(SentMessage info) {
        ((MainFragmentActivity) getActivity()).switchContent(MessageConversationFragment.newInstance(info), true, String.valueOf(CONVERSATION_FRAGMENT));
    }

    /**
     * Null input is ignored. The list is sorted in place before the adapter gets it, so passing
     * sentMessagesList reorders the stored field too. The count comes from the list passed in, so
     * after a search it shows the number of matches.
     */
    private void setSentMessageAdapter(ArrayList<SentMessage> sentMessageList) {
        if (sentMessageList == null)
            return;
        sortSentMessagesList(sentMessageList);
        SentMessagesAdapter sentMessagesAdapter = new SentMessagesAdapter(this, sentMessageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sentMessagesAdapter);
        btnSent.setText(getString(R.string.sent_messages) + " (" + sentMessageList.size() + ")");
    }

    /**
     * Here the count on the button comes from the stored inboxList, not the list passed in, so it
     * keeps the full total during a search.
     */
    private void setInboxAdapter(ArrayList<Inbox> inboxArrayList) {
        if (inboxArrayList == null)
            return;
        sortInboxList(inboxArrayList);
        InboxAdapter inboxAdapter = new InboxAdapter(this, inboxArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(inboxAdapter);
        btnInbox.setText(getString(R.string.inbox) + " (" + inboxList.size() + ")");
    }

    /**
     * Orders newest first by comparing rhs to lhs: if lhs was created before rhs, d1.compareTo(d)
     * is positive and rhs moves ahead. A pair where either value is rejected by isValueNull or
     * parses to a null Date compares as equal.
     */
    private void sortInboxList(List<Inbox> inboxArrayList) {
        Collections.sort(inboxArrayList, new Comparator<Inbox>() {
            @Override
            public int compare(Inbox lhs, Inbox rhs) {
                String status = lhs.getCreated();
                String status1 = rhs.getCreated();
                if (!Utility.isValueNull(status) && !Utility.isValueNull(status1)) {
                    // The response handlers have already rewritten created through
                    // formatGMTDateToLocalDate, so this parse gives a Date only if that output
                    // still matches this pattern.
                    Date d = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", status);
                    Date d1 = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", status1);
                    if (d != null && d1 != null)
                        return d1.compareTo(d);
                }
                return 0;
            }
        });
    }

    /**
     * Same newest-first order and equal-on-missing rule as sortInboxList.
     */
    private void sortSentMessagesList(List<SentMessage> sentMessagesInfoList) {
        Collections.sort(sentMessagesInfoList, new Comparator<SentMessage>() {
            @Override
            public int compare(SentMessage lhs, SentMessage rhs) {
                String creationDate = lhs.getCreated();
                String creationDate1 = rhs.getCreated();
                if (!Utility.isValueNull(creationDate) && !Utility.isValueNull(creationDate1)) {

                    Date d = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", creationDate);
                    Date d1 = Utility.convertStringDateToDate("yyyy-MM-dd HH:mm:ss", creationDate1);
                    if (d != null && d1 != null)
                        return d1.compareTo(d);
                }
                return 0;
            }
        });
    }

    /**
     * The selected tab gets white text on an intHeaderBgColor fill, and the other tab the reverse.
     * A background that is not a GradientDrawable throws ClassCastException, which the catch logs
     * after the text colours are already set, so the fills stay unchanged.
     */
    private void setTabBgColors() {
        try {
            Drawable backgroundInboxBtn = btnInbox.getBackground();
            Drawable backgroundSentBtn = btnSent.getBackground();
            if (selectedType == TYPE_INBOX) {
                btnInbox.setTextColor(Color.WHITE);
                btnSent.setTextColor(intHeaderBgColor);
                ((GradientDrawable) backgroundInboxBtn).setColor(intHeaderBgColor);
                ((GradientDrawable) backgroundSentBtn).setColor(Color.WHITE);

            } else {
                btnInbox.setTextColor(intHeaderBgColor);
                btnSent.setTextColor(Color.WHITE);
                ((GradientDrawable) backgroundInboxBtn).setColor(Color.WHITE);
                ((GradientDrawable) backgroundSentBtn).setColor(intHeaderBgColor);
            }
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    /**
     * Draws a 2-pixel border in the header colour on each tab, checking the drawable type instead
     * of catching.
     */
    private void setTabStrokeColor() {
        Drawable backgroundInboxBtn = btnInbox.getBackground();
        if (backgroundInboxBtn instanceof GradientDrawable) {
            ((GradientDrawable) backgroundInboxBtn).setStroke(2, intHeaderBgColor);
        }
        Drawable backgroundSentBtn = btnSent.getBackground();
        if (backgroundSentBtn instanceof GradientDrawable) {
            ((GradientDrawable) backgroundSentBtn).setStroke(2, intHeaderBgColor);
        }
    }

    /**
     * Filters the selected tab's full list into a new list and shows it. Sent messages match on
     * name, subject or message, and inbox items only on subject, all case-insensitive. Every
     * string contains the empty string, so empty text shows the full list.
     */
    public void onSearchTextChanged(String text) {
        int searchStrLength = text.length();
        if (selectedType == TYPE_SENT) {
            if (sentMessagesList != null) {
                ArrayList<SentMessage> list = new ArrayList<>();
                for (int i = 0; i < sentMessagesList.size(); i++) {

                    {

                        if (Utility.checkAndGetNotNullString(sentMessagesList.get(i).getName()).toLowerCase().contains(text.toLowerCase())
                                || Utility.checkAndGetNotNullString(sentMessagesList.get(i).getSubject()).toLowerCase().contains(text.toLowerCase())
                                || Utility.checkAndGetNotNullString(sentMessagesList.get(i).getMessage()).toLowerCase().contains(text.toLowerCase()))
                            list.add(sentMessagesList.get(i));
                    }
                }
                setSentMessageAdapter(list);
            }
        } else if (inboxList != null) {
            ArrayList<Inbox> list = new ArrayList<>();
            for (int i = 0; i < inboxList.size(); i++) {

                // A subject shorter than the text cannot contain it, so it is skipped: with text
                // "ab", subject "a" fails here while "cab" passes on to the contains check.
                if (searchStrLength <= Utility.checkAndGetNotNullString(inboxList.get(i).getSubject()).length()) {
                    if (Utility.checkAndGetNotNullString(inboxList.get(i).getSubject()).toLowerCase().contains(text.toLowerCase()))
                        list.add(inboxList.get(i));
                }
            }
            setInboxAdapter(list);
        }
    }

    /**
     * On failure the callback's object is cast to String as the alert text, and the inbox request
     * is never made.
     */
    public void callGetSentMessageWS() {
        ApiCallingMethods mPresenter = new ApiCallingMethods(getActivity());
        mPresenter.callGetSentMessageWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {
                    getSentMessagesRequestCompleted((ClsSentMessageResponse) object);
                    callGetInboxWS();
                } else
                    Utility.openAlertDialog(getActivity(), (String) object, 0, true);
            }
        });
    }

    public void callGetInboxWS() {
        ApiCallingMethods mPresenter = new ApiCallingMethods(getActivity());
        mPresenter.callGetInboxWS(new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean isSuccess, Object object) {
                if (isSuccess) {
                    getInboxRequestCompleted((ClsInboxResponse) object);
                } else
                    Utility.openAlertDialog(getActivity(), (String) object, 0, true);
            }
        });
    }

    /**
     * Skips a null response or a fragment no longer attached, since getString needs an activity. A
     * false status leaves the old list and count in place.
     */
    private void getInboxRequestCompleted(ClsInboxResponse commonResponseObj) {
        if (commonResponseObj == null || getActivity() == null)
            return;
        if (commonResponseObj.getStatus()) {
            inboxList = (ArrayList<Inbox>) commonResponseObj.getInboxData().getInboxList();

            if (inboxList == null) inboxList = new ArrayList<>();

            for (int i = 0; i < inboxList.size(); i++) {
                // Each created value is converted from GMT to local time in place; if isValueNull
                // rejects the result, the original string stays.
                String formattedDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(inboxList.get(i).getCreated()), null);
                if (!Utility.isValueNull(formattedDate))
                    inboxList.get(i).setCreated(formattedDate);
            }
            btnInbox.setText(getString(R.string.inbox) + " (" + inboxList.size() + ")");
            if(selectedType == TYPE_INBOX){
                setInboxAdapter(inboxList);
            }else{
                setSentMessageAdapter(sentMessagesList);
            }
        }
    }

    private void getSentMessagesRequestCompleted(ClsSentMessageResponse commonResponseObj) {
        if (commonResponseObj == null || getActivity() == null)
            return;
        if (commonResponseObj.getStatus()) {
            sentMessagesList = (ArrayList<SentMessage>) commonResponseObj.getSentData().getMessages();
            if (sentMessagesList == null) sentMessagesList = new ArrayList<>();
            for (int i = 0; i < sentMessagesList.size(); i++) {
                String formattedDate = Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(sentMessagesList.get(i).getCreated()), null);
                if (!Utility.isValueNull(formattedDate))
                    sentMessagesList.get(i).setCreated(formattedDate);
            }
            btnSent.setText(getString(R.string.sent_messages) + " (" + sentMessagesList.size() + ")");
            // On the first load this runs before the inbox request, so with the inbox tab selected
            // it shows the inbox as it stood, empty on first creation, until
            // getInboxRequestCompleted replaces it.
            if(selectedType == TYPE_SENT){
                setSentMessageAdapter(sentMessagesList);
            }else{
                setInboxAdapter(inboxList);
            }
        }
    }

}
