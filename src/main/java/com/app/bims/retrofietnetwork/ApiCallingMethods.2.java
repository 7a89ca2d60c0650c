package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.contracttemplate.ClsGetContractTemplatesResponse;
import com.app.bims.api.models.dropdownoptions.ClsAllDropDownOptions;
import com.app.bims.api.models.dropdownoptions.DropdownOptions;
import com.app.bims.api.models.inspection.allinspections.ClsGetAllInspectionResponse;
import com.app.bims.api.models.inspection.allinspections.gettemplate.GetTemplateData;
import com.app.bims.api.models.messages.ClsInboxResponse;
import com.app.bims.api.models.messages.ClsSentMessageResponse;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.api.models.messages.contacts.ClsGetMessageContactsResponse;
import com.app.bims.api.models.messages.contacts.MessageContact;
import com.app.bims.api.models.orderform.completedinspections.ClsGetCompletedInspectionsResponse;
import com.app.bims.api.models.orderform.contactlisting.ClsGetContactListingForOrderFormResponse;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.internal.LinkedTreeMap;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the app's web service calls. Each method checks connectivity, optionally shows the shared
 * progress indicator, enqueues the Retrofit call asynchronously and reports through
 * onApiCallDone(success, payload). The payload is the data object on success and an error string
 * on failure. On Android, Retrofit delivers enqueue callbacks on the main thread.
 */
public class ApiCallingMethods implements KeyInterface {
    private Context mContext;


    /*********************************************************************************************************
     *                                                                                                        *
     *                                    INSPECTIONS AND TEMPLATES WS                                        *
     *                                                                                                        *
     **********************************************************************************************************/

    public void callGetInspectionDetail(final boolean showProgress, String inspectionID,
                                        final OnApiCallCompleted onApiCallCompleted) {
        // The offline check runs before any progress is shown. In that case the callback fires
        // synchronously, before this method returns.
        if (!Utility.isNetworkAvailable(mContext)) {
            // Template download uses its own hard-coded offline text rather than the shared
            // no_connection string.
            onApiCallCompleted.onApiCallDone(false, "Template unable to be downloaded while offline, please try again when you have an internet connection");
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);

        Call<ClsGetAllInspectionResponse> call = RetrofitInterface.getRestApiMethods().getInspectionDetail(
                createRequest("GetInspectionDetailById", RequestGenerator.createGetInspectionDetail(mContext, inspectionID)));

        call.enqueue(new Callback<ClsGetAllInspectionResponse>() {
            @Override
            public void onResponse(Call<ClsGetAllInspectionResponse> call, Response<ClsGetAllInspectionResponse> response) {
                // Cancels only when this call showed the progress indicator, matching the
                // showProgress check before the request.
                if (showProgress)
                    Utility.cancelProgress();

                // Only exactly 200 counts as success. Any other code, including other 2xx codes,
                // goes to the error path.
                if (response.code() == 200) {
                    ClsGetAllInspectionResponse responseBean = response.body();
                    // An HTTP 200 can still carry a false status flag, meaning the server rejected
                    // the request. That case is reported as a failure, with the message taken from
                    // the response.
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }

                   com.app.bims.api.models.inspection.allinspections.Data data=responseBean.getData();

                    // On success the callback gets the inspection Data object, not the whole
                    // response.
                    onApiCallCompleted.onApiCallDone(true, data);


                }  else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetAllInspectionResponse> call, Throwable t) {
                if (showProgress)
                    Utility.cancelProgress();
                // onFailure covers network errors and body conversion failures. The Throwable is
                // not forwarded, and callers only get the generic message.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetTemplateOldWS(final boolean showProgress, final String templateId, final String inspectionId,
                                     final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        if (showProgress)
            Utility.showProgress(null, mContext);

        // Both the template id and the inspection id go into the request.
        Call<GetTemplateData> call = RetrofitInterface.getRestApiMethods().postGetTemplateByTemplateId(
                createRequest("GetTemplateByTemplateID", RequestGenerator.createGetTemplateByTemplateIdRequest(mContext, templateId, inspectionId)));

        call.enqueue(new Callback<GetTemplateData>() {
            @Override
            public void onResponse(Call<GetTemplateData> call, Response<GetTemplateData> response) {
                // Cancels progress only if it was shown, so a caller-owned indicator stays up when
                // showProgress is false.
                if (showProgress)
                    Utility.cancelProgress();

                if (response.code() == 200) {
                    GetTemplateData responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                   // On success the callback gets the template Data object, not the whole
                   // response.
                   com.app.bims.api.models.inspection.allinspections.gettemplate.Data data=responseBean.getData();

                    onApiCallCompleted.onApiCallDone(true, data);


                }  else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<GetTemplateData> call, Throwable t) {
                if (showProgress)
                    Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callAllDropDownWebservice(boolean isShowLoader,
                                final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // Offline is reported with an empty message, so callers of this method get no text to
            // display.
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }

        if (isShowLoader)
            Utility.showProgress(null, mContext);

        // The drop-down options endpoint takes no request body.
        Call<ClsAllDropDownOptions> call = RetrofitInterface.getRestApiMethods().getAllDropDownMenuOptions();
        call.enqueue(new Callback<ClsAllDropDownOptions>() {
            @Override
            public void onResponse(Call<ClsAllDropDownOptions> call,
                    Response<ClsAllDropDownOptions> response) {
                if (response.code() == 200) {
                    ClsAllDropDownOptions responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                        return;
                    }

                    // On success only the nested DropdownOptions are passed on, not the enclosing
                    // data object.
                    DropdownOptions dropdownOptions = responseBean.getData()
                            .getDropdownOptions();

                    onApiCallCompleted.onApiCallDone(true, dropdownOptions);
                }  else {
                    onApiCallCompleted.onApiCallDone(false,getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsAllDropDownOptions> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }


    /*********************************************************************************************************
     *                                                                                                        *
     *                                             MESSAGES WS                                                *
     *                                                                                                        *
     **********************************************************************************************************/

    public void callGetSentMessageWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // Message calls always show progress. There is no flag to suppress it.
        Utility.showProgress(null, mContext);

        Call<ClsSentMessageResponse> call = RetrofitInterface.getRestApiMethods().postGetSentMessages(
                createRequest("SentMessages", RequestGenerator.createGetUserIDRequest(mContext)));

        call.enqueue(new Callback<ClsSentMessageResponse>() {
            @Override
            public void onResponse(Call<ClsSentMessageResponse> call, Response<ClsSentMessageResponse> response) {
                // No status flag is checked here. The whole response bean is handed on as success,
                // so callers must inspect its status and contents themselves.
                if (response.code() == 200) {
                    ClsSentMessageResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsSentMessageResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetInboxWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // Dismisses any progress indicator already on screen before reporting offline, because
            // this method returns before showing its own.
            Utility.cancelProgress();

            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // The inbox request is built from the user id only, the same as sent messages and
        // contacts.
        Utility.showProgress(null, mContext);

        Call<ClsInboxResponse> call = RetrofitInterface.getRestApiMethods().postGetInbox(
                createRequest("Inbox", RequestGenerator.createGetUserIDRequest(mContext)));

        call.enqueue(new Callback<ClsInboxResponse>() {
            @Override
            public void onResponse(Call<ClsInboxResponse> call, Response<ClsInboxResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // Like sent messages, the raw inbox bean is passed through without a status
                    // check.
                    ClsInboxResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsInboxResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetMessageContactsWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        Call<ClsGetMessageContactsResponse> call = RetrofitInterface.getRestApiMethods().postGetMessageContacts(
                createRequest("GetMessageContacts", RequestGenerator.createGetUserIDRequest(mContext)));

        call.enqueue(new Callback<ClsGetMessageContactsResponse>() {
            @Override
            public void onResponse(Call<ClsGetMessageContactsResponse> call, Response<ClsGetMessageContactsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // The raw contacts bean is passed through. A false server status still arrives
                    // as success.
                    ClsGetMessageContactsResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetMessageContactsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callReplyMessageWS(ArrayList<MessageContact> messageContactsList, Inbox inboxBean, String subject, String body,
                                                final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        // The reply request includes the original inbox message along with the chosen recipients,
        // subject and body.
        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postReplyMessage(
                createRequest("ReplyMessage", RequestGenerator.createReplyMessageRequest(mContext, messageContactsList, inboxBean, subject, body)));

        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // Reply success depends only on HTTP 200. The blank response is passed on so
                    // callers can read any status it carries.
                    BlankWsResponse responseBean = response.body();
                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callSendNewMessageWS(ArrayList<MessageContact> messageContactsList, String subject, String body,
                                            final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        Call<BlankWsResponse> call = RetrofitInterface.getRestApiMethods().postSendNewMessage(
                createRequest("SendMessage", RequestGenerator.createSendNewMessageRequest(mContext, messageContactsList,
                        subject, body)));

        call.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    // Sending a new message follows the same rule as reply: HTTP 200 means
                    // success, whatever the body's status.
                    BlankWsResponse responseBean = response.body();

                    onApiCallCompleted.onApiCallDone(true, responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();

                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }


    /*********************************************************************************************************
     *                                                                                                        *
     *                                             ORDER FORM WS                                              *
     *                                                                                                        *
     **********************************************************************************************************/

    public void callGetCompletedInspectionsWS(String orderFormID, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // Progress is shown unconditionally for order form calls.
        Utility.showProgress(null, mContext);

        // The order form id scopes the completed inspections that are returned.
        Call<ClsGetCompletedInspectionsResponse> call = RetrofitInterface.getRestApiMethods().postGetCompletedInspections(
                createRequest("GetCompletedInspectionForOrderForm", RequestGenerator.createGetCompletedInspectionRequest(mContext, orderFormID)));

        call.enqueue(new Callback<ClsGetCompletedInspectionsResponse>() {
            @Override
            public void onResponse(Call<ClsGetCompletedInspectionsResponse> call,
                                   Response<ClsGetCompletedInspectionsResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    ClsGetCompletedInspectionsResponse responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                    com.app.bims.api.models.orderform.completedinspections.Data data = responseBean.getData();

                    // On success the callback receives just the completed-inspection listing, not
                    // the Data wrapper.
                    onApiCallCompleted.onApiCallDone(true, data.getCompletedInspectionListing());
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetCompletedInspectionsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetContactListingOrderFormWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        // Contact listing is requested by company id, not user id.
        Call<ClsGetContactListingForOrderFormResponse> call = RetrofitInterface.getRestApiMethods().postGetContactListingOrderForm(
                createRequest("GetContactListingForOrderForm", RequestGenerator.createGetCompanyIdRequest(mContext)));

        call.enqueue(new Callback<ClsGetContactListingForOrderFormResponse>() {
            @Override
            public void onResponse(Call<ClsGetContactListingForOrderFormResponse> call,
                                   Response<ClsGetContactListingForOrderFormResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    ClsGetContactListingForOrderFormResponse responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                    com.app.bims.api.models.orderform.contactlisting.Data data = responseBean.getData();

                    // On success only the contacts collection from Data is passed on.
                    onApiCallCompleted.onApiCallDone(true, data.getContacts());
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetContactListingForOrderFormResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetContractTemplatesWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        Utility.showProgress(null, mContext);

        // Contract templates are also requested by company id.
        Call<ClsGetContractTemplatesResponse> call = RetrofitInterface.getRestApiMethods().postGetContractTemplates(
                createRequest("GetContractTemplates", RequestGenerator.createGetCompanyIdRequest(mContext)));

        call.enqueue(new Callback<ClsGetContractTemplatesResponse>() {
            @Override
            public void onResponse(Call<ClsGetContractTemplatesResponse> call,
                                   Response<ClsGetContractTemplatesResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    ClsGetContractTemplatesResponse responseBean = response.body();
                    if (!responseBean.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                        return;
                    }
                    com.app.bims.api.models.contracttemplate.Data data = responseBean.getData();

                    // On success only the contract template collection from Data is passed on.
                    onApiCallCompleted.onApiCallDone(true, data.getContractTemplates());
                }  else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            @Override
            public void onFailure(Call<ClsGetContractTemplatesResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetCountriesWS(boolean showLoader, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }

        // The loader is optional here. Callers that pass false must manage any indicator
        // themselves.
        if(showLoader)
            Utility.showProgress(null, mContext);

        // The countries endpoint takes no request body, unlike the createRequest-based calls.
        Call<HashMapDataResponse> call = RetrofitInterface.getRestApiMethods().getCountries();

        call.enqueue(new Callback<HashMapDataResponse>() {
            @Override
            public void onResponse(Call<HashMapDataResponse> call,
                                   Response<HashMapDataResponse> response) {
                Utility.cancelProgress();

                if (response.code() == 200) {
                    HashMapDataResponse responseBean = response.body();
                    // No status flag is checked for countries. Any 200 body goes straight to map
                    // parsing.
                    getCountriesRequestCompleted(responseBean);
                } else {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    return;
                }
            }

            // Defined inside the anonymous callback so it can reach the final onApiCallCompleted
            // parameter.
            private void getCountriesRequestCompleted(HashMapDataResponse mResponse) {
                ArrayList<Country> countries = new ArrayList<>();
                try {
                    // The countries object arrives as Gson's generic map, keyed by country id with
                    // the display name as value. Gson's LinkedTreeMap iterates in insertion order,
                    // so the list keeps the order the server sent.
                    LinkedTreeMap<String, String> mCountry = (LinkedTreeMap<String, String>) mResponse.getData().get("countries");
                    // A response without a "countries" key is not an error. It yields an empty
                    // list passed as success.
                    if (mCountry != null) {

                        for (Map.Entry<String, String> entry : mCountry.entrySet()) {

                            String key = entry.getKey();
                            String value = entry.getValue();
                            Country country = new Country();
                            // The map key becomes the country id and the value becomes the country
                            // name.
                            country.setCountryId(key);
                            country.setCountryName(value);
                            countries.add(country);
                        }
                    }
                } catch (Exception e1) {
                    Utility.logError(e1);
                }

                // The success payload is always an ArrayList of Country, never null. Callers
                // cannot tell a parse failure from an empty server list.
                onApiCallCompleted.onApiCallDone(true, countries);
            }

            @Override
            public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

}
