package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.addcontactnote.ClsAddContactNoteResponse;
import com.app.bims.api.models.contacthistory.ClsGetClientContactDetailResponse;
import com.app.bims.api.models.contactnotes.ClsGetContactNotesResponse;
import com.app.bims.api.models.contactnotes.ContactNote;
import com.app.bims.api.models.contacts.saveContact.ClsSaveContactResponse;
import com.app.bims.api.models.contacts.saveContact.SaveContactDetail;
import com.app.bims.api.models.quotes.ClsGetQuotesRequestResponse;
import com.app.bims.api.models.quotes.orderformstatuscounts.ClsGetOrderFormStatusCountsResponse;
import com.app.bims.api.models.statistics.inspectordetials.ClsGetStatisticsInspectorDetailsResponse;
import com.app.bims.api.models.statistics.inspectorlisting.ClsGetStatisticsInspectorListResponse;
import com.app.bims.api.models.statistics.propertylisting.ClsGetStatisticsPropertyListResponse;
import com.app.bims.api.models.statistics.statisticsmain.ClsGetStatisticsResponse;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wrappers around the app's REST calls, one method per server operation. Each method checks
 * connectivity, optionally shows progress, builds a JSON request, enqueues it, and reports at most
 * one result through OnApiCallCompleted. That result is a success flag plus a payload: the parsed
 * response body on success, or a message string on failure.
 */
public class ApiCallingMethods implements KeyInterface {

    /**
     * Used for the connectivity check, progress display, string resources and error messages.
     * Several paths call mContext.getString directly, so it has to be set before any method runs.
     */
    private Context mContext;

    /**
     * Fetches the detail of one client contact by clientNo. On a 200 the caller receives a
     * ClsGetClientContactDetailResponse.
     */
    public void callGetClientContactDetailsWS(final boolean isProgressEnable, final String clientNo,
                                              final OnApiCallCompleted onApiCallCompleted) {
        // The offline check runs before any progress is shown, so this early return leaves nothing
        // to cancel. This callback fires synchronously, before the method returns. The success and
        // error callbacks fire later, from Retrofit.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetClientContactDetailsRequest(clientNo);
        // The operation name is a plain string, so the compiler does not check its spelling. It
        // must be kept in step with the server by hand; the same holds for every createRequest
        // call below.
        JsonObject jsonObject = createRequest("GetClientContactDetail", body);

        final Call<ClsGetClientContactDetailResponse> callGetClientContactDetail = RetrofitInterface.getRestApiMethods()
                .postGetClientContactDetails(jsonObject);
        // enqueue runs the request asynchronously. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, so onApiCallDone may update views directly.
        callGetClientContactDetail.enqueue(new Callback<ClsGetClientContactDetailResponse>() {
            @Override
            public void onResponse(Call<ClsGetClientContactDetailResponse> call,
                                   Response<ClsGetClientContactDetailResponse> response) {
                // Progress is cancelled on every outcome, even when isProgressEnable was false and
                // this call showed nothing.
                Utility.cancelProgress();
                // Any status other than exactly 200 counts as failure, including other 2xx codes
                // such as 201 or 204. Once this check fails, the else branch always matches. So
                // each response produces exactly one callback.
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetClientContactDetailResponse> call, Throwable t) {
                Utility.cancelProgress();
                // The Throwable is dropped. Timeouts, connection errors and body conversion
                // errors, which Retrofit also routes to onFailure, all reach the caller as the
                // same default message.
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });

    }

    /*
     * Get Contact Notes
     * */

    public void callGetContactNotesWS(final boolean isProgressEnable, final String leadsUms,
                                      final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetContactNotesRequest(leadsUms);
        final JsonObject jsonObject = createRequest("GetContactNotes", body);

        Call<ClsGetContactNotesResponse> callGetContactNotes = RetrofitInterface.getRestApiMethods()
                .postGetContactNotes(jsonObject);
        callGetContactNotes.enqueue(new Callback<ClsGetContactNotesResponse>() {
            @Override
            public void onResponse(Call<ClsGetContactNotesResponse> call,
                                   Response<ClsGetContactNotesResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetContactNotesResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends DeleteContactNotes for one note id. A 200 yields a BlankWsResponse, so the caller
     * learns only success or failure.
     */
    public void callDeleteNoteWS(final boolean isProgressEnable, final String contractNoteId,
                                 final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // From here through callGetStatesWS and callChangePasswordWS, the offline message
            // comes from R.string.no_connection. The contact-detail, contact-notes, statistics,
            // quotes and order-form calls instead pass the hard-coded English literal.
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject request = RequestGenerator.createDeleteContractsRequest(contractNoteId);
        JsonObject jsonObject = createRequest("DeleteContactNotes", request);

        Call<BlankWsResponse> deleteContactNotes = RetrofitInterface.getRestApiMethods()
                .postDeleteContactNotes(jsonObject);
        deleteContactNotes.enqueue(new Callback<BlankWsResponse>() {
            @Override
            public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends AddEditContactNotes built from the note, leadsUms and description. On a 200 the caller
     * receives a ClsAddContactNoteResponse.
     */
    public void callAddEditContactNotesWS(final boolean isProgressEnable, final ContactNote contactNote,
                                          final String leadsUms, final String description,
                                          final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject request = RequestGenerator.createAddEditContactNotesRequest(contactNote, leadsUms, description);
        JsonObject jsonObject = createRequest("AddEditContactNotes", request);

        Call<ClsAddContactNoteResponse> addEditContactNotes = RetrofitInterface.getRestApiMethods()
                .postAddEditContactNotes(jsonObject);
        addEditContactNotes.enqueue(new Callback<ClsAddContactNoteResponse>() {
            @Override
            public void onResponse(Call<ClsAddContactNoteResponse> call, Response<ClsAddContactNoteResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsAddContactNoteResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends SaveContact built from saveContact. On a 200 the caller receives a
     * ClsSaveContactResponse.
     */
    public void callWebserviceForSaveContact(final boolean isProgressEnable, final SaveContactDetail saveContact,
                                             final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject request = RequestGenerator.createSaveContactRequest(saveContact);
        JsonObject jsonObject = createRequest("SaveContact", request);

        Call<ClsSaveContactResponse> saveContactCall = RetrofitInterface.getRestApiMethods()
                .postSaveContact(jsonObject);
        saveContactCall.enqueue(new Callback<ClsSaveContactResponse>() {
            @Override
            public void onResponse(Call<ClsSaveContactResponse> call, Response<ClsSaveContactResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsSaveContactResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    public void callGetCountriesKartkWS(final boolean isProgressEnable, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            // When offline this call reports failure with an empty string as the message, so a
            // caller that displays it shows nothing. Other methods pass either the literal "No
            // internet connection" or R.string.no_connection.
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        // Countries are fetched with no request body and without going through createRequest,
        // unlike every other call here.
        final Call<HashMapDataResponse> countriesCall = RetrofitInterface.getRestApiMethods()
                .getCountries();
        countriesCall.enqueue(new Callback<HashMapDataResponse>() {
            @Override
            public void onResponse(Call<HashMapDataResponse> call, Response<HashMapDataResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    HashMapDataResponse countriesResponse = response.body();
                    // A 200 reply is not enough here. The body's status flag must also be true, or
                    // the caller gets a failure with the text from getErrorMessage. This is the
                    // only method in the class that checks a status flag. Every other method hands
                    // the body on for any 200, so their callers must inspect the body themselves.
                    if (!countriesResponse.getStatus()) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    } else {
                        onApiCallCompleted.onApiCallDone(true, countriesResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * This also returns a HashMapDataResponse, but unlike the countries call, a 200 reply is
     * passed on without checking the body's status flag.
     */
    public void callGetStatesWS(final boolean isProgressEnable, final Country country,
                                final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetStateRequest(country);
        JsonObject jsonObject = createRequest("GetStates", body);
        Call<HashMapDataResponse> getStateCall = RetrofitInterface.getRestApiMethods()
                .postGetStates(jsonObject);
        getStateCall.enqueue(new Callback<HashMapDataResponse>() {
            @Override
            public void onResponse(Call<HashMapDataResponse> call, Response<HashMapDataResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Sends ChangePassword with both passwords. A 200 yields a BlankWsResponse, so the caller
     * learns only success or failure.
     */
    public void callChangePasswordWS(final String oldPassword, final String newPassword,
                                     final OnApiCallCompleted onApiCallCompleted) {
        try {
            if (!Utility.isNetworkAvailable(mContext)) {
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
                return;
            }
            // Unlike every other method here, the progress indicator is always shown, since this
            // method takes no isProgressEnable parameter.
            Utility.showProgress(null, mContext);

            JsonObject body = RequestGenerator.createChangePwdRequest(oldPassword, newPassword);
            JsonObject jsonObject = createRequest("ChangePassword", body);

            Call<BlankWsResponse> changePwdCall = RetrofitInterface.getRestApiMethods()
                    .postChangePassword(jsonObject);
            changePwdCall.enqueue(new Callback<BlankWsResponse>() {
                @Override
                public void onResponse(Call<BlankWsResponse> call, Response<BlankWsResponse> response) {
                    Utility.cancelProgress();
                    if (response.code() != 200) {
                        onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                    } else if (response.code() == 200) {
                        onApiCallCompleted.onApiCallDone(true, response.body());
                    }
                }

                @Override
                public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                    Utility.cancelProgress();
                    onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building or enqueueing the request is only logged.
            // onApiCallDone is not called in that case, so a caller of this method cannot count on
            // always getting a callback. Exceptions thrown later inside onResponse or onFailure
            // are not caught by this block, because those run after this method has returned.
            Utility.logError(e);
        }
    }

    /*
     * Statistics webservice
     * */

    public void callGetStatisticsWS(final boolean isProgressEnable, final String fromDate, final String toDate,
                                    final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsRequest(fromDate, toDate);
        // The operation name sent for statistics is "Statistics_new", exactly as written. fromDate
        // and toDate are passed to RequestGenerator as given, with no format check in this method.
        JsonObject jsonObject = createRequest("Statistics_new", body);

        final Call<ClsGetStatisticsResponse> getStatisticsCall = RetrofitInterface.getRestApiMethods()
                .postGetStatistics(jsonObject);
        getStatisticsCall.enqueue(new Callback<ClsGetStatisticsResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsResponse> call,
                                   Response<ClsGetStatisticsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });

    }

    /**
     * Fetches the inspector list for statistics. The request takes no arguments from the caller.
     */
    public void callGetStatisticsInspectorsWS(final boolean isProgressEnable,
                                              final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsInspectorListRequest();
        JsonObject jsonObject = createRequest("StatisticsInspectorListing", body);

        final Call<ClsGetStatisticsInspectorListResponse> getInspectorsCall = RetrofitInterface.getRestApiMethods()
                .postGetStatisticsInspectorListing(jsonObject);
        getInspectorsCall.enqueue(new Callback<ClsGetStatisticsInspectorListResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsInspectorListResponse> call,
                                   Response<ClsGetStatisticsInspectorListResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsInspectorListResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Fetches statistics for a single inspector, identified by inspectorId.
     */
    public void callGetStatisticsInspectorDetailsWS(final boolean isProgressEnable, final String inspectorId,
                                                    final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsInspectorDetailsRequest(inspectorId);
        JsonObject jsonObject = createRequest("StatisticsInspectorDetail", body);

        final Call<ClsGetStatisticsInspectorDetailsResponse> getInspectorsCall = RetrofitInterface.getRestApiMethods()
                .postGetStatisticsInspectorDetails(jsonObject);
        getInspectorsCall.enqueue(new Callback<ClsGetStatisticsInspectorDetailsResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsInspectorDetailsResponse> call,
                                   Response<ClsGetStatisticsInspectorDetailsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsInspectorDetailsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Fetches the property list for statistics. The request takes no arguments from the caller.
     */
    public void callGetStatisticsPropertyListingWS(final boolean isProgressEnable,
                                                   final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createStatisticsPropertyListingRequest();
        JsonObject jsonObject = createRequest("StatisticsPropertyListing", body);

        final Call<ClsGetStatisticsPropertyListResponse> getPropertiesCall = RetrofitInterface.getRestApiMethods()
                .postGetStatisticsPropertyListing(jsonObject);
        getPropertiesCall.enqueue(new Callback<ClsGetStatisticsPropertyListResponse>() {
            @Override
            public void onResponse(Call<ClsGetStatisticsPropertyListResponse> call,
                                   Response<ClsGetStatisticsPropertyListResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetStatisticsPropertyListResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * requestType goes straight into the request with no range check in this method. Its meaning
     * is left to RequestGenerator and the server.
     */
    public void callGetQuotesRequestWS(final boolean isProgressEnable, final int requestType,
                                       final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetQuotesRequestRequest(requestType);
        JsonObject jsonObject = createRequest("GetRequestsAndQuotes", body);

        final Call<ClsGetQuotesRequestResponse> getPropertiesCall = RetrofitInterface.getRestApiMethods()
                .postGetQuotesRequest(jsonObject);
        getPropertiesCall.enqueue(new Callback<ClsGetQuotesRequestResponse>() {
            @Override
            public void onResponse(Call<ClsGetQuotesRequestResponse> call,
                                   Response<ClsGetQuotesRequestResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetQuotesRequestResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

    /**
     * Fetches order form counts per status. The request takes no arguments from the caller.
     */
    public void callGetOrderFormStatusCountsWS(final boolean isProgressEnable,
                                               final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "No internet connection");
            return;
        }
        if (isProgressEnable)
            Utility.showProgress(null, mContext);

        JsonObject body = RequestGenerator.createGetOrderFormStatusCountsRequest();
        JsonObject jsonObject = createRequest("GetOrderFormStatusCounts", body);

        final Call<ClsGetOrderFormStatusCountsResponse> getOrderFormsCall = RetrofitInterface.getRestApiMethods()
                .postGetOrderFormStatusCounts(jsonObject);
        getOrderFormsCall.enqueue(new Callback<ClsGetOrderFormStatusCountsResponse>() {
            @Override
            public void onResponse(Call<ClsGetOrderFormStatusCountsResponse> call,
                                   Response<ClsGetOrderFormStatusCountsResponse> response) {
                Utility.cancelProgress();
                if (response.code() != 200) {
                    onApiCallCompleted.onApiCallDone(false, getErrorMessage(mContext, response));
                } else if (response.code() == 200) {
                    onApiCallCompleted.onApiCallDone(true, response.body());
                }
            }

            @Override
            public void onFailure(Call<ClsGetOrderFormStatusCountsResponse> call, Throwable t) {
                Utility.cancelProgress();
                onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.default_error_messge));
            }
        });
    }

}
