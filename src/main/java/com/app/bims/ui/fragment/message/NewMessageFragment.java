/*
 * Composes a new message, replies to an inbox thread, or shows a sent message read-only; the mode
 * depends on which argument key the factory set. onCreateView loads the argument and initControls
 * fills and locks the fields for reply and sent modes. In new-message mode it instead fetches
 * contacts and lets the recipient field open a multi-select dialog. The header send button calls
 * headerRightButtonClick, which validates the three fields and sends a reply or a new message
 * using the selected flags in contactList as recipients. On success a handler stored in
 * Utility.dialogClick returns to the previous screen.
 */
package com.app.bims.ui.fragment.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.api.models.messages.MessageTrail;
import com.app.bims.api.models.messages.SentMessage;
import com.app.bims.api.models.messages.contacts.ClsGetMessageContactsResponse;
import com.app.bims.api.models.messages.contacts.Data;
import com.app.bims.api.models.messages.contacts.MessageContact;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;
import java.util.Date;

public class NewMessageFragment extends Fragment implements KeyInterface 
{
	TextView edtTo;
	
	TextView txtDate;
	
	
	
	EditText edtSubject;
	
	EditText edtMessage;
	
	
	/**
	 * Holds the contacts offered in the dialog, and each entry's selected flag marks a recipient.
	 * It is replaced by the fetched list, or in reply mode by the single sender, and is passed
	 * whole to the send and reply requests.
	 */
	private ArrayList<MessageContact> contactList=new ArrayList<MessageContact>();
	
	private Inbox inbox;
	
	private SentMessage sentMessage;
	
	public static NewMessageFragment newInstance(Inbox inbox)
	{
		Bundle b=new Bundle();
		b.putSerializable("inbox", inbox);
		NewMessageFragment fragment=new NewMessageFragment();
		fragment.setArguments(b);
		return fragment;
	}
	
	public static NewMessageFragment newInstance(SentMessage sentMessage)
	{
		Bundle b=new Bundle();
		b.putSerializable("sentMessage", sentMessage);
		NewMessageFragment fragment=new NewMessageFragment();
		fragment.setArguments(b);
		return fragment;
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
		MainFragmentActivity activity=((MainFragmentActivity)getActivity());
		activity.setCurrentTopFragment(NEW_MESSAGE_FRAGMENT);
		activity.setHeaderTitle(getString(R.string.new_message));
		activity.hideAllHeaderItems();
		activity.setBackIconVisible(true);
		activity.setRightTextButtonText(getString(R.string.send));
		// The title set above is overwritten per mode. Sent mode also hides the send button, since
		// its fields are read-only.
		if(getArguments()!=null && getArguments().containsKey("inbox"))
		{
			activity.setHeaderTitle(getString(R.string.reply));
		}
		else if(getArguments()!=null && getArguments().containsKey("sentMessage"))
		{
			activity.setHeaderTitle(getString(R.string.sent_message));
			activity.setRightTextButtonVisible(false);
		}
		else
			activity.setHeaderTitle(getString(R.string.new_message));
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		ViewGroup layout=(ViewGroup) inflater.inflate(R.layout.fragment_new_message, null);
		ButterKnife.bind(this, layout);
		((MainFragmentActivity)getActivity()).setDrawerState(false);
		// The argument is copied into fields before initControls, because initControls branches on
		// the inbox and sentMessage fields rather than on the arguments.
		if(getArguments()!=null && getArguments().containsKey("inbox"))
			inbox=(Inbox) getArguments().getSerializable("inbox");
		if(getArguments()!=null && getArguments().containsKey("sentMessage"))
		{
			txtDate.setVisibility(View.VISIBLE);
			sentMessage=(SentMessage) getArguments().getSerializable("sentMessage");
			// Converts the stored year-month-day, 24-hour value to the month name, day, year and
			// 12-hour time with AM/PM.
			String sendDate=Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy hh:mm a", Utility.checkAndGetNotNullString(sentMessage.getCreated()));
			txtDate.setText(sendDate);
		}
		initControls();
		AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMESSAGE,
				AnalyticsConstant.EventAttribLAUNCH_NEW_MESSAGE_SCREEN);
		return layout;
	}

	private void initControls() {
		// The inbox check comes first. Only when neither the inbox nor sentMessage is set does the
		// recipient field become clickable and the contact request start.
		if(inbox!=null)
		{
			contactList=new ArrayList<MessageContact>();
			// The reply goes to the thread's sender, pre-marked selected so it is sent without
			// opening the contact dialog.
			MessageContact contact=new MessageContact();
			contact.setSelected(true);
			contact.setId(inbox.getSenderId());
			contact.setEmail(inbox.getSenderEmail());
			contactList.add(contact);
			edtTo.setText(inbox.getSenderEmail());
			edtSubject.setText(inbox.getSubject());
			edtSubject.setEnabled(false);
		}
		else if(sentMessage!=null)
		{
			edtTo.setText(sentMessage.getName());
			edtSubject.setText(sentMessage.getSubject());
			edtSubject.setEnabled(false);
			edtMessage.setText(sentMessage.getMessage());
			edtMessage.setEnabled(false);
		}
		else
		{
			edtTo.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) 
				{
					// Until the asynchronous contact request fills the list, tapping the recipient
					// field only shows the no-contacts message.
					if(contactList!=null && contactList.size()>0)
					{
						showContactListDialog();
					}
					else
						Boast.showText(getActivity(), getString(R.string.no_contacts_found));
				}
			});
			callGetMessageContactsWS();
		}
	}
	
	/**
	 * Checks the recipient, subject and message in that order after trimming; the first empty one
	 * shows its alert and stops, so at most one alert appears. For example, a whitespace-only
	 * subject with a blank message reports only the subject.
	 */
	private boolean checkValidation()
	{
		String to=edtTo.getText().toString().trim();
		String subject=edtSubject.getText().toString().trim();
		String message=edtMessage.getText().toString().trim();
		if(to.length()==0)
		{
			Utility.openAlertDialog(getActivity(), getString(R.string.enter_recipients), 0, true);
			return false;
		}
		else if(subject.length()==0)
		{
			Utility.openAlertDialog(getActivity(), getString(R.string.enter_subject), 0, true);
			return false;
		}
		else if(message.length()==0)
		{
			Utility.openAlertDialog(getActivity(), getString(R.string.enter_message), 0, true);
			return false;
		}
		return true;
	}
	
	
	public void headerRightButtonClick()
	{
		if(checkValidation())
		{
			AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyMESSAGE,
					AnalyticsConstant.EventAttribON_TAP_SEND_NEW_MESSAGE);
			// An inbox means reply mode; otherwise a new message is sent. In sent mode onStart
			// hides this button.
			if(inbox!=null)
				callReplyMessageWS();
			else
				callSendNewMessageWS();
		}
		
	}
	
	private void showContactListDialog()
	{
		if(contactList!=null)
		{
			// Both arrays are indexed like contactList, so the dialog position "which" maps
			// straight back to contactList.get(which). Each label is the first name, a space, the
			// last name, a newline, the email and another newline.
			CharSequence[] cs = new CharSequence[contactList.size()];
			boolean[] selection = new boolean[contactList.size()];
			for (int i = 0; i < contactList.size(); i++) 
			{
				cs[i] = Utility.checkAndGetNotNullString(contactList.get(i).getFirstname())+" "+Utility.checkAndGetNotNullString(contactList.get(i).getLastname())+"\n"+Utility.checkAndGetNotNullString(contactList.get(i).getEmail())+"\n";
				selection[i] = contactList.get(i).isSelected();
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMultiChoiceItems(cs, selection,
					new DialogInterface.OnMultiChoiceClickListener() {

						public void onClick(DialogInterface dialog,
								int which, boolean isChecked) {
							// Toggling updates the contact's selected flag immediately, so the
							// choice stays even if the dialog is dismissed without OK; the
							// recipient text changes only on OK.
							contactList.get(which).setSelected(isChecked);
						}
					});

			builder.setPositiveButton("OK",new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int which) 
				{
					// Joins the emails of the selected contacts with ", ". For example, two
					// selected contacts give "a, b" and none give an empty string, which
					// checkValidation then rejects.
					String toString="";
					for (int i = 0; i < contactList.size(); i++) 
					{
						if (contactList.get(i).isSelected())
							toString=toString+(toString.length()==0?"":", ")+Utility.checkAndGetNotNullString(contactList.get(i).getEmail());
					}
					edtTo.setText(toString);
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
	
	/**
	 * CALL GET MESSAGE CONTACTS WS
	 */
	public void callGetMessageContactsWS() {
		// On success the result object is cast to the contacts response; on failure it is treated
		// as the error message string to show.
		new ApiCallingMethods(getActivity())
				.callGetMessageContactsWS(new OnApiCallCompleted() {

					@Override
					public void onApiCallDone(boolean success, Object obj) {
						if (success) {
							getMessageContactsRequestCompleted((ClsGetMessageContactsResponse) obj);
						} else
							Utility.openAlertDialog(getActivity(),
									(String) obj, 0, true);
					}
				});
	}
	
	
	/**
	 * CALL REPLY MESSAGE WS
	 */
	public void callReplyMessageWS() {
		String subject=edtSubject.getText().toString().trim();
		String message=edtMessage.getText().toString().trim();
		// The reply sends both contactList, which holds the single pre-selected sender, and the
		// inbox being answered.
		new ApiCallingMethods(getActivity())
				.callReplyMessageWS(contactList,inbox,
						subject,message,new OnApiCallCompleted() {

							@Override
							public void onApiCallDone(boolean success,
									Object obj) {
								if (success)
									replyMessageRequestCompleted((BlankWsResponse) obj);
								else
									Utility.openAlertDialog(getActivity(),
											(String) obj, 0, true);
							}
						});
	}
	
	
	public void callSendNewMessageWS() {
		String subject=edtSubject.getText().toString().trim();
		String message=edtMessage.getText().toString().trim();
		new ApiCallingMethods(getActivity())
				.callSendNewMessageWS(contactList,
						subject,message,new OnApiCallCompleted() {

							@Override
							public void onApiCallDone(boolean success,
									Object obj) {
								if (success)
									sendMessageRequestCompleted((BlankWsResponse) obj);
								else
									Utility.openAlertDialog(getActivity(),
											(String) obj, 0, true);
							}
						});
	}
	
	
	
	/**
	 * Get Message Contacts Completed
	 */
	private void getMessageContactsRequestCompleted(
			ClsGetMessageContactsResponse response) 
	{
		// A null activity means the fragment is no longer attached when the response arrives, so
		// the result is dropped.
		if ((response != null) && (getActivity() != null)) 
		{
			boolean status =response.getStatus();
			String msg = response.getMessage();
			if (status) 
			{
				Data data = response.getData();
				// The current list is kept when the data or its contacts are missing, and the next
				// check replaces a null list with an empty one so later size checks work.
				if(data!=null && data.getMessageContacts()!=null)
					contactList=(ArrayList<MessageContact>) data.getMessageContacts();
				if(contactList==null)
					contactList=new ArrayList<MessageContact>();
			} 
			else
				Utility.openAlertDialog(getActivity(), msg, 0, true);
		}
		
	}
	
	
	private void sendMessageRequestCompleted(
			BlankWsResponse response) 
	{
		if ((response != null) && (getActivity() != null)) 
		{
			boolean status =response.getStatus();
			String msg = response.getMessage();
			if (status) 
			{
				// Only a successful send stores a handler in the shared static Utility.dialogClick
				// before the alert opens. Both callbacks clear that field first and go back only
				// while the fragment is still attached.
				Utility.dialogClick=new OnDialogClick() {
					
					@Override
					public void onDialogPositiveClick(int requestCode) 
					{
						Utility.dialogClick=null;
						if(getActivity()!=null)
							((MainFragmentActivity)getActivity()).goBack();
					}
					
					@Override
					public void onDialogNegativeClick(int requestCode) 
					{
						Utility.dialogClick=null;
						if(getActivity()!=null)
							((MainFragmentActivity)getActivity()).goBack();
					}
				};
			} 
			// The server message is shown whether or not the send succeeded.
			Utility.openAlertDialog(getActivity(), msg, 0, true);
		}
		
	}
	
	private void replyMessageRequestCompleted(
			BlankWsResponse response) 
	{
		if ((response != null) && (getActivity() != null)) 
		{
			boolean status =response.getStatus();
			String msg = response.getMessage();
			if (status) 
			{
				// The sent text is appended to the held inbox's trail with a created value in
				// "yyyy-MM-dd HH:mm:ss", the same pattern the conversation sort parses.
				MessageTrail messageTrail=new MessageTrail();
				messageTrail.setMessage(edtMessage.getText().toString().trim());
				messageTrail.setCreated(Utility.convertDateToStringDate("yyyy-MM-dd HH:mm:ss", new Date()));
				messageTrail.setSenderId(ApplicationBIMS.getLoginUser(getActivity()).getUserId());
				messageTrail.setReceiptentName(inbox.getName());
				messageTrail.setSenderName(
						ApplicationBIMS.getLoginUser(getActivity()).getFirstname()+" "+
				ApplicationBIMS.getLoginUser(getActivity()).getLastname());
				inbox.getMessageTrail().add(messageTrail);
				
				// As with a new message, either button clears the shared handler and then goes
				// back if the fragment is still attached.
				Utility.dialogClick=new OnDialogClick() {
					
					@Override
					public void onDialogPositiveClick(int requestCode) 
					{
						Utility.dialogClick=null;
						if(getActivity()!=null)
							((MainFragmentActivity)getActivity()).goBack();
					}
					
					@Override
					public void onDialogNegativeClick(int requestCode) 
					{
						Utility.dialogClick=null;
						if(getActivity()!=null)
							((MainFragmentActivity)getActivity()).goBack();
					}
				};
			} 
			Utility.openAlertDialog(getActivity(), msg, 0, true);
		}
		
	}
	
}
