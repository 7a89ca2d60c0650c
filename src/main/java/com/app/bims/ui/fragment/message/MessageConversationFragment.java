/*
 * Shows one message thread in a list under a subject line: either a received inbox thread or a
 * single sent message. The factory methods store the message in the arguments under "inbox" or
 * "sentMessage". onCreateView binds the views and initControls reads that key back to build
 * MessageTrail rows, while onStart reads it again to set up the host activity's header. Inbox rows
 * get the thread's names and local dates and are sorted newest first; a sent message becomes one
 * row attributed to the logged-in user. headerDoneBtnClick opens the compose screen with the held
 * inbox.
 */
package com.app.bims.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.adapter.ConversationListAdapter;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.api.models.messages.MessageTrail;
import com.app.bims.api.models.messages.SentMessage;
import com.app.bims.customviews.ScrollToTopClass;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MessageConversationFragment extends Fragment implements KeyInterface
{
	RecyclerView recyclerView;
	
	ScrollToTopClass scrollToTopView;
	
	TextView txtSubject;
	
	/**
	 * Filled from the arguments in onStart and initControls; it stays null when a sent message is
	 * shown, and it is the value passed on to the compose screen.
	 */
	Inbox inbox;
	SentMessage sentMessage;
	public static MessageConversationFragment newInstance(SentMessage sentMessage)
	{
		Bundle b=new Bundle();
		b.putSerializable("sentMessage", sentMessage);
		MessageConversationFragment fragment=new MessageConversationFragment();
		fragment.setArguments(b);
		return fragment;
	}
	
	public static MessageConversationFragment newInstance(Inbox inbox)
	{
		Bundle b=new Bundle();
		b.putSerializable("inbox", inbox);
		MessageConversationFragment fragment=new MessageConversationFragment();
		fragment.setArguments(b);
		return fragment;
	}
	@Override
	public void onStart() 
	{
		super.onStart();
		MainFragmentActivity activity = ((MainFragmentActivity)getActivity());
		activity.setCurrentTopFragment(CONVERSATION_FRAGMENT);
		activity.setHeaderTitle(getString(R.string.conversation));
		activity.hideAllHeaderItems();
		activity.setBackIconVisible(true);
		// Only a non-broadcast inbox thread gets the right-hand new-mail icon, since
		// hideAllHeaderItems has just hidden it for every other case.
		if(getArguments()!=null && getArguments().containsKey("inbox"))
		{
			inbox=(Inbox) getArguments().getSerializable("inbox");
			if(inbox!=null && !inbox.getMessageType().equalsIgnoreCase("broadcast"))
			{
				activity.setRightIconVisible(true);
				activity.setRightBtnImageResource(R.drawable.ic_new_mail);
			}
				
		}
		else if(getArguments()!=null && getArguments().containsKey("sentMessage"))
		{
			// A sent message replaces the conversation title that was set above.
			activity.setHeaderTitle(getString(R.string.sent_message));
		}
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		ViewGroup layout=(ViewGroup) inflater.inflate(R.layout.fragment_message_conversation, null);
		ButterKnife.bind(this, layout);
		// initControls writes to the bound views, so it must run after ButterKnife.bind.
		initControls();
		AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMESSAGE,
				AnalyticsConstant.EventAttribLAUNCH_MESSAGE_DETAIL_SCREEN);
		return layout;
	}

	private void initControls() {
		if(getArguments()!=null && getArguments().containsKey("inbox"))
		{
			inbox=(Inbox) getArguments().getSerializable("inbox");
			txtSubject.setText(getString(R.string.subject)+Utility.checkAndGetNotNullString(inbox.getSubject()));
			if(inbox!=null)
			{
				List<MessageTrail> messageList=inbox.getMessageTrail();
				if(messageList==null)
				{
					messageList=new ArrayList<MessageTrail>();
				}
				// Each row takes the thread-level sender and recipient names, because the trail
				// entries are filled with them here rather than read from the row.
				for (MessageTrail messageTrail : messageList) 
				{
					messageTrail.setSenderName(inbox.getSenderName());
					messageTrail.setReceiptentName(inbox.getReceiptentName());
					// The GMT created string is converted to local time; when the conversion comes
					// back empty, the original string is kept.
					String date=Utility.formatGMTDateToLocalDate(Utility.checkAndGetNotNullString(messageTrail.getCreated()),null);
					if(!Utility.isValueNull(date))
					{
						messageTrail.setCreated(date);
					}
				}
				// This path sorts before building the adapter; the sent-message path below skips
				// sorting.
				setAdapter(messageList);
			}
		}
		else if(getArguments()!=null && getArguments().containsKey("sentMessage"))
		{
			sentMessage=(SentMessage) getArguments().getSerializable("sentMessage");
			txtSubject.setText(getString(R.string.subject)+Utility.checkAndGetNotNullString(sentMessage.getSubject()));
			List<MessageTrail> messageList=new ArrayList<MessageTrail>();
			// A sent message has no trail, so one row is built from it, with the logged-in user as
			// sender and the message's name as recipient.
			MessageTrail messageTrail=new MessageTrail();
			messageTrail.setMessage(sentMessage.getMessage());
			messageTrail.setCreated(sentMessage.getCreated());
			messageTrail.setSenderId(ApplicationBIMS.getLoginUser(getActivity()).getUserId());
			messageTrail.setReceiptentName(sentMessage.getName());
			messageTrail.setSenderName(
					ApplicationBIMS.getLoginUser(getActivity()).getFirstname()+" "+
			ApplicationBIMS.getLoginUser(getActivity()).getLastname());
			messageList.add(messageTrail);
			setAdapterSentMail(messageList);
			
		}
		// The scroll-to-top view is linked to the list after the adapter is set, in both cases.
		scrollToTopView.setData(this, recyclerView);
	}
	
	private void setAdapter(List<MessageTrail> messageList)
	{
		// Sorting happens in place on the same list the adapter receives, so rows appear in sorted
		// order from the start.
		sortMessageTrailList(messageList);
		ConversationListAdapter adapter=new ConversationListAdapter(getActivity(), this, messageList);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
	}
	
	/**
	 * No sort is needed here, because the list holds exactly one row.
	 */
	private void setAdapterSentMail(List<MessageTrail> messageList)
	{
		ConversationListAdapter adapter=new ConversationListAdapter(getActivity(), this, messageList);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
	}
	
	
	/**
	 * 
	 * @param mMessageList
	 *            : Sort Messages List Order by Date
	 */
	private void sortMessageTrailList(List<MessageTrail> mMessageList) 
	{
		// The comparator compares date2 to date1, so later rows come first. For example, a row
		// created at 12:00:00 sorts ahead of one from 08:00:00 on the same day. When either value
		// is empty or fails to parse with "yyyy-MM-dd HH:mm:ss", it returns 0; Collections.sort is
		// stable, so such rows keep their relative order.
		Collections.sort(mMessageList, new Comparator<MessageTrail>() 
		{
			@Override
			public int compare(final MessageTrail object1,
					final MessageTrail object2) 
			{
				String created1 = object1.getCreated();
				String created2 = object2.getCreated();
				if (!Utility.isValueNull(created1)
						&& !Utility.isValueNull(created2)) 
				{
					Date date1 = Utility.convertStringDateToDate(
							"yyyy-MM-dd HH:mm:ss", created1);
					Date date2 = Utility.convertStringDateToDate(
							"yyyy-MM-dd HH:mm:ss", created2);
					if (date1 != null && date2 != null) {
						return date2.compareTo(date1);
					}
				}
				return 0;
			}

		});
	}
	
	/**
	 * Passes the held inbox so the compose screen opens in reply mode for this thread.
	 */
	public void headerDoneBtnClick()
	{
		((MainFragmentActivity)getActivity()).switchContent(NewMessageFragment.newInstance(inbox), true, String.valueOf(NEW_MESSAGE_FRAGMENT));
	}
}
