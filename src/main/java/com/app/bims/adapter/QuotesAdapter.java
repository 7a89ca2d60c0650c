/*
 * Lists quotes in a RecyclerView and lets the user act on each quote through web-service calls.
 * onBindViewHolder fills a row from its Quote and shows either the send-contract button or the
 * status popup button, depending on the quote's status. Sending a contract records the row
 * position in a shared field and calls the service. On success it removes that row and asks a
 * QuotesFragment host to refresh its status counts. Choosing a popup entry sends a status change,
 * and on success the host activity goes back. Both flows route their results through an
 * OnItemSelected listener that acts only on a non-null item.
 */
package com.app.bims.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.orderform.statustype.StatusType;
import com.app.bims.api.models.quotes.Quote;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.app.bims.ui.fragment.dashboard.QuotesFragment;

import java.util.ArrayList;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.MyViewHolder> implements KeyInterface {

    /**
     * One tinted drawable, built once in the constructor and used as the background of every row's
     * send button.
     */
    private final Drawable backgroundRact;
    private Fragment fragment = null;
    private ArrayList<Quote> quoteArrayList = null;

    public QuotesAdapter(Fragment fragment, ArrayList<Quote> quoteArrayList) {
        this.fragment = fragment;
        this.quoteArrayList = quoteArrayList;
        // The theme's colorButtonBackground attribute is resolved to a color int and used to tint
        // the rounded rectangle, so the button follows the current theme.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = fragment.getContext().getTheme();
        theme.resolveAttribute(R.attr.colorButtonBackground, typedValue, true);
        @ColorInt int color = typedValue.data;
        backgroundRact = Utility.setTint(ContextCompat.getDrawable(fragment.getContext(), R.drawable.dashboard_white_rounded_corner_ractangle), color);
    }

    //<editor-fold desc="Change Order Form Status">
    public void callChangeOrderFormStatus(final String orderFormId,
                                          final String statusId, String changedBy) {
        try {
            // Without a network the call stops after showing an alert, and the result listener is
            // not invoked at all.
            if (!Utility.isNetworkAvailable(fragment.getContext())) {
                Utility.openAlertDialog(fragment.getContext(), fragment.getContext().getString(R.string.no_connection), 0, true);
                return;
            }
            final ApiCallingMethods apiCallingMethods = new ApiCallingMethods(
                    fragment.getContext());
            // Success passes the parsed response on; failure passes null to the listener and shows
            // the message carried in apiResult.
            apiCallingMethods.callChangeOrderFormStatus(true, orderFormId, statusId, changedBy, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccessResponse, Object apiResult) {
                    if (isSuccessResponse) {
                        getChangeOrderFormStatusCompleted((BlankWsResponse) apiResult);
                    } else {
                        onChangeOrderFormStatusItemSelected.onItemSelected(null);
                        Utility.openAlertDialog(fragment.getContext(), (String) apiResult, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            onChangeOrderFormStatusItemSelected.onItemSelected(null);
            Utility.logError(e);
        }
    }

    private void getChangeOrderFormStatusCompleted(BlankWsResponse apiResult) {
        try {
            if (apiResult != null) {
                // Only a response whose status is true reports success; a false status shows the
                // server's message, and a null response is reported as failure without an alert.
                if (apiResult.getStatus()) {
                    onChangeOrderFormStatusItemSelected.onItemSelected(true);
                } else {
                    onChangeOrderFormStatusItemSelected.onItemSelected(null);
                    Utility.openAlertDialog(fragment.getContext(), apiResult.getMessage(), 0, true);
                }

            } else
                onChangeOrderFormStatusItemSelected.onItemSelected(null);
        } catch (Exception e) {
            onChangeOrderFormStatusItemSelected.onItemSelected(null);
            Utility.logError(e);
        }
    }

    /**
     * Receives true on success and null on any failure; null does nothing, while success returns
     * the host activity to its previous screen if the fragment is still attached.
     */
    OnItemSelected onChangeOrderFormStatusItemSelected = new OnItemSelected() {
        @Override
        public void onItemSelected(Object item) {
            if (item != null) {
                Utility.appLog("RESPONSE_CODE_SUCCESS", "RESPONSE_CODE_SUCCESS");
                if (fragment.getActivity() != null) {
                    ((MainFragmentActivity) fragment.getActivity()).goBack();
                }
            }
        }
    };
    //</editor-fold>

    //<editor-fold desc="SEND INSPECTION CONTRACT">
    private int position = 0;

    private void callSendInspectionContractWS(int pos) {
        // The field must be set here, before the asynchronous call, because the success listener
        // reads the field rather than the pos argument.
        position = pos;
        callSendInspectionContract(quoteArrayList.get(pos).getOrderFormId(), pos);
    }

    /**
     * The position parameter shadows the field and only travels on to
     * getSendInspectionContractCompleted; the removal on success uses the field.
     */
    public void callSendInspectionContract(final String orderFormId, int position) {

        try {
            if (!Utility.isNetworkAvailable(fragment.getContext())) {
                Utility.openAlertDialog(fragment.getContext(), fragment.getContext().getString(R.string.no_connection), 0, true);
                return;
            }
            final ApiCallingMethods apiCallingMethods = new ApiCallingMethods(
                    fragment.getContext());
            apiCallingMethods.callSendInspectionContract(true, orderFormId, new OnApiCallCompleted() {
                @Override
                public void onApiCallDone(boolean isSuccessResponse, Object apiResult) {
                    if (isSuccessResponse) {
                        getSendInspectionContractCompleted((BlankWsResponse) apiResult, position);
                    } else {
                        SendInspectionContract.onItemSelected(null);
                        Utility.openAlertDialog(fragment.getContext(), (String) apiResult, 0, true);
                    }
                }
            });
        } catch (Exception e) {
            SendInspectionContract.onItemSelected(null);
            Utility.logError(e);
        }
    }

    private void getSendInspectionContractCompleted(BlankWsResponse apiResult, int position) {
        try {
            // Follows the same rule as the status change: success only when the response exists
            // and its status is true.
            if (apiResult != null) {
                if (apiResult.getStatus()) {
                    SendInspectionContract.onItemSelected(true);
                } else {
                    SendInspectionContract.onItemSelected(null);
                    Utility.openAlertDialog(fragment.getContext(), apiResult.getMessage(), 0, true);
                }

            } else
                SendInspectionContract.onItemSelected(null);
        } catch (Exception e) {
            SendInspectionContract.onItemSelected(null);
            Utility.logError(e);
        }
    }

    /**
     * On success, removes the row at the stored position and rebinds the list; for a
     * QuotesFragment host, it then refetches the order form status counts. Null does nothing.
     */
    OnItemSelected SendInspectionContract = new OnItemSelected() {
        @Override
        public void onItemSelected(Object item) {
            if (item != null) {
                quoteArrayList.remove(position);
                notifyDataSetChanged();
                if (fragment instanceof QuotesFragment)
                    ((QuotesFragment) fragment).callGetOrderFormStatusCountsWS();
            }
        }
    };
    //</editor-fold>

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quotes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Quote quote = quoteArrayList.get(position);

        // The template-name row is hidden for every quote.
        holder.linTemplateName.setVisibility(View.GONE);
        holder.txtName.setText(Utility.checkAndGetNotNullString(quote.getHiringPersonFirstName()) + " " + Utility.checkAndGetNotNullString(quote.getHiringPersonLastName()));
        holder.imgSendToClient.setBackground(backgroundRact);
        // Joins the address parts with the state code and zip; the state-zip pair is trimmed so
        // that a missing value leaves no stray space.
        holder.txtAddress.setText(Utility.toCSVString(quote.getAddress1(), quote.getAddress2(), quote.getCity(),
                (Utility.checkAndGetNotNullString(quote.getStateCode()) + " " + Utility.checkAndGetNotNullString(quote.getZipcode())).trim()));

        // The send-contract button appears only for status 1 with a generated contract.
        if (quote.getStatus() == 1 && quote.getIs_contract_generated())
            holder.imgSendToClient.setVisibility(View.VISIBLE);
        else
            holder.imgSendToClient.setVisibility(View.GONE);


        // Status 0 shows the owner's email in the cost field and hides its label; any other status
        // shows the formatted amount with the label.
        if (quote.getStatus() == 0) {
            holder.txtLabel.setVisibility(View.GONE);
            holder.txtCost.setText(Utility.checkAndGetNotNullString(quote.getOwnerEmail()));
        } else {
            holder.txtLabel.setVisibility(View.VISIBLE);
            holder.txtCost.setText(Utility.getFormattedDecimalNumberString(quote.getAmount()));
        }

        // The status-change popup button is offered only for status 2.
        if (quote.getStatus() == 2)
            holder.imgBtnPopup.setVisibility(View.VISIBLE);
        else
            holder.imgBtnPopup.setVisibility(View.GONE);

        // Cleared on every bind so that a recycled row never keeps an old value.
        holder.txtMiles.setText("");

        // When requestedOn is missing, blank placeholders of two and three spaces stand in for the
        // day and month, so the date block still takes two lines.
        String dayStr = "  ";
        String monthStr = "   ";
        // A requestedOn value in yyyy-MM-dd HH:mm:ss form is split into a two-digit day and a
        // short month name.
        if (!Utility.isValueNull(quote.getRequestedOn())) {
            dayStr = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd",
                    Utility.checkAndGetNotNullString(quote.getRequestedOn()));
            monthStr = Utility.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MMM",
                    Utility.checkAndGetNotNullString(quote.getRequestedOn()));
        }
        int sizeOne = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.textsize_27sp);
        int sizeTwo = fragment.getContext().getResources().getDimensionPixelSize(R.dimen.textsize_15_33sp);
        SpannableString daySpannable = new SpannableString(dayStr);
        // The day is drawn at the larger size and the month below it at the smaller size; the two
        // are joined by a newline into one two-line label.
        daySpannable.setSpan(new AbsoluteSizeSpan(sizeOne), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString monthSpannable = new SpannableString(monthStr);
        monthSpannable.setSpan(new AbsoluteSizeSpan(sizeTwo), 0, monthStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence finalText = TextUtils.concat(daySpannable, "\n", monthSpannable);
        holder.txtDateInitial.setText(finalText);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return quoteArrayList == null ? 0 : quoteArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated view binder assigns these in the constructor, so they stay package-visible
         * rather than private.
         */
        TextView
                txtAddress,
                txtMiles,
                txtCost,
                txtLabel,
                txtDateInitial,
                txtName;
        LinearLayout linTemplateName;
        View imgSendToClient;
        ImageButton imgBtnPopup;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding must run before the listeners below are attached, because imgSendToClient
            // and imgBtnPopup stay null until then.
            ButterKnife.bind(MyViewHolder.this, itemView);
            // Tapping a row opens its order form for editing, but only when the adapter lives in a
            // QuotesFragment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsConstant.AddEvent(fragment.requireActivity(), AnalyticsConstant.EventKeyLEADS_QUOTES, AnalyticsConstant.EventAttribON_TAP_EDIT_ORDER_FORM);
                    if (fragment instanceof QuotesFragment) {
                        // Skips rows with no position or whose position is past the end of the list after removals.
                        if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < quoteArrayList.size())
                            ((MainFragmentActivity) fragment.getActivity())
                                    .switchContent(OrderFormFragment.
                                            newInstance(false, quoteArrayList.get(getAdapterPosition()).getOrderFormId(), false), true, String.valueOf(ORDER_FORM_FRAGMENT));
                    }
                }
            });

            imgSendToClient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsConstant.AddEvent(fragment.requireActivity(), AnalyticsConstant.EventKeyLEADS_QUOTES, AnalyticsConstant.EventAttribON_TAP_SEND_INSPECTION_CONTRACT);
                    // A row that is being removed or is not yet laid out has NO_POSITION and is
                    // ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        callSendInspectionContractWS(getAdapterPosition());
                }
            });

            imgBtnPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    //popup menu
                    final ArrayList<StatusType> statusList = new ArrayList<>();

                    // The popup offers three status choices with ids 3, 4 and 5. The first is
                    // labelled unscheduled when the quote's unscheduled flag is "Y", to-scheduled
                    // when it is "N", and gets no label for any other value.
                    StatusType statusType = new StatusType();
                    statusType.setId(String.valueOf(3));
                    if (quoteArrayList.get(getAdapterPosition()).getUnscheduled_inspection().equalsIgnoreCase("Y")) {
                        statusType.setStatusType(fragment.getActivity().getString(R.string.unscheduled));
                    } else if (quoteArrayList.get(getAdapterPosition()).getUnscheduled_inspection().equalsIgnoreCase("N")) {
                        statusType.setStatusType(fragment.getActivity().getString(R.string.to_scheduled));
                    }
                    statusList.add(statusType);

                    StatusType statusType1 = new StatusType();
                    statusType1.setId(String.valueOf(4));
                    statusType1.setStatusType(fragment.getActivity().getString(R.string.reject));
                    statusList.add(statusType1);

                    StatusType statusType2 = new StatusType();
                    statusType2.setId(String.valueOf(5));
                    statusType2.setStatusType(fragment.getActivity().getString(R.string.revise));
                    statusList.add(statusType2);

                    final PopupMenu popup = new PopupMenu(fragment.getActivity(), view);
                    //Inflating the Popup using xml file
                    popup.inflate(R.menu.pop_up_menu_contacts);
                    Menu menu = popup.getMenu();
                    for (int x = 0; x < statusList.size(); x++) {
                        // Each entry's item id and order are its index in statusList, so the
                        // reject entry gets id 1.
                        menu.add(R.id.grp1, x, x, statusList.get(x).getStatusType());
                    }
                    //registering popup with OnMenuItemClickListener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The position is read again at click time because the row may have
                            // moved or gone since the popup opened.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                                return true;
                            String orderFormId = quoteArrayList.get(getAdapterPosition()).getOrderFormId();
                            // menu item ids are indexes into statusList
                            String statusId = statusList.get(item.getItemId()).getId();
                            String changedBy = ApplicationBIMS.getLoggedInUserId();
                            // Sends the change for the row's order form on behalf of the logged-in
                            // user; the result reaches onChangeOrderFormStatusItemSelected, so a
                            // chosen item 2 sends status "5".
                            callChangeOrderFormStatus(orderFormId, statusId, changedBy);
                            return true;
                        }
                    });
                    popup.show(); //showing popup menu
                }
            });

        }
    }
}
