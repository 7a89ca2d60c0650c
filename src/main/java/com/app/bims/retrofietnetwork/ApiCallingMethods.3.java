package com.app.bims.retrofietnetwork;

import android.content.Context;
import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.State;
import com.app.bims.api.models.UpdateInspection.ClsUpdateInspectionResponse;
import com.app.bims.api.models.cancelinspection.ClsCancelInspectionResponse;
import com.app.bims.api.models.contacts.ClsGetContactsResponse;
import com.app.bims.api.models.inspection.inspectordetails.ClsGetInspectorDetailsResponse;
import com.app.bims.api.models.orderform.editorderform.ClsEditOrderFormResponse;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.api.models.orderform.inspectiontype.ClsGetInspectionTypeResponse;
import com.app.bims.api.models.orderform.inspectionworkflowtemplate.ClsGetInspectionWorkFlowTemplateResponse;
import com.app.bims.api.models.orderform.propertyrelationship.ClsGetPropertyRelationShipResponse;
import com.app.bims.api.models.orderform.services.ClsGetServicesForOrderFormResponse;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.internal.LinkedTreeMap;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each web service call in the same sequence: check connectivity, show progress, enqueue
 * through Retrofit, then report through OnApiCallCompleted with a success flag and either a
 * payload or an error message. The payload type differs per call: a list, a Data object, a message
 * string or a whole response body. mContext is read for connectivity, the progress dialog and
 * string resources, so it must be set before any method is called.
 */
public class ApiCallingMethods implements KeyInterface {

    private Context mContext;

    /**
     * this method is being used to make get inspection type
     * api call
     *
     * @param onApiCallCompleted listener
     */
    public void callGetInspectionTypeWS(final OnApiCallCompleted onApiCallCompleted) {
        // With no connection the listener is called synchronously and no progress dialog has been
        // opened, so nothing needs cancelling.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        // Shown before enqueue. Both onResponse and onFailure cancel it before notifying the
        // listener, so the listener can start its own UI.
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .getInspectionType()
                .enqueue(new Callback<ClsGetInspectionTypeResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionTypeResponse> call, Response<ClsGetInspectionTypeResponse> response) {
                        Utility.cancelProgress();
                        // Any code other than 200, including other 2xx codes, is treated as
                        // failure. The message text comes from getErrorMessage for the response.
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionTypeResponse obj = response.body();
                            // The server can answer 200 with status false. That case is also a
                            // failure, with the error text taken from the response.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.inspectiontype.Data data = obj.getData();
                            // Only the inspection type list reaches the listener, not the Data
                            // wrapper.
                            onApiCallCompleted.onApiCallDone(true, data.getInspectionTypes());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionTypeResponse> call, Throwable t) {
                        // Transport and conversion errors end here. The Throwable is dropped and
                        // the listener gets the generic default error text.
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to make get inspection work flow template
     * api call
     *
     * @param inspectionId       the inspection id
     * @param onApiCallCompleted listener
     */
    public void callGetInspectionWorkFlowTemplateWS(String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetInspectionWorkFlowTemplate(
                        createRequest("GetInspectionWorkFlowTemplate",
                                RequestGenerator.createInspectionWorkFlowTemplateRequest(mContext, inspectionId))
                )
                .enqueue(new Callback<ClsGetInspectionWorkFlowTemplateResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectionWorkFlowTemplateResponse> call,
                                           Response<ClsGetInspectionWorkFlowTemplateResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectionWorkFlowTemplateResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.inspectionworkflowtemplate.Data data = obj.getData();
                            // Only the workflow template list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getInspectionWorkflowTemplateList());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectionWorkFlowTemplateResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to make get inspector details
     * api call
     *
     * @param inspectorId        the inspector id
     * @param onApiCallCompleted listener
     */
    public void callGetInspectorDetailsWS(String inspectorId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetInspectorDetails(
                        createRequest("GetInspectorDetail",
                                RequestGenerator.createGetInspectorDetailsRequest(mContext, inspectorId))
                )
                .enqueue(new Callback<ClsGetInspectorDetailsResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetInspectorDetailsResponse> call,
                                           Response<ClsGetInspectorDetailsResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetInspectorDetailsResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.inspection.inspectordetails.Data data = obj.getData();
                            // Only the inspectors list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getInspectors());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetInspectorDetailsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get order form ws
     *
     * @param inspectionId       the inspection id
     * @param companyId          the company id
     * @param onApiCallCompleted listener
     */
    public void callGetOrderFormWS(final String inspectionId, final String companyId,
                                   final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetOrderForm(
                        createRequest("GetOrderFormDetail",
                                RequestGenerator.createGetOrderFormRequest(mContext, inspectionId, companyId))
                )
                .enqueue(new Callback<ClsEditOrderFormResponse>() {
                    @Override
                    public void onResponse(Call<ClsEditOrderFormResponse> call,
                                           Response<ClsEditOrderFormResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsEditOrderFormResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }

                            com.app.bims.api.models.orderform.editorderform.Data data = obj.getData();
                            // Unlike the list calls, the whole Data object is passed so the caller
                            // gets the full order form detail.
                            onApiCallCompleted.onApiCallDone(true, data);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsEditOrderFormResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call cancel inspection ws
     *
     * @param inspectionId       the inspection id
     * @param onApiCallCompleted listener
     */
    public void callCancelInspectionWS(String inspectionId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false,
                    mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .cancelInspection(
                        createRequest("UpdateInspectionStatus",
                                RequestGenerator.createCancelInspectionRequest(inspectionId))
                )
                .enqueue(new Callback<ClsCancelInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsCancelInspectionResponse> call,
                                           Response<ClsCancelInspectionResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsCancelInspectionResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }
                            // On success the listener gets the server message string rather than a
                            // data object.
                            onApiCallCompleted.onApiCallDone(true, obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsCancelInspectionResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get property relationship ws
     *
     * @param onApiCallCompleted listener
     */
    public void callGetPropertyRelationshipsWS(final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);
        RetrofitInterface.getRestApiMethods()
                .getPropertyRelationships()
                .enqueue(new Callback<ClsGetPropertyRelationShipResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetPropertyRelationShipResponse> call,
                                           Response<ClsGetPropertyRelationShipResponse> response) {
                        Utility.cancelProgress();

                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetPropertyRelationShipResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }
                            com.app.bims.api.models.orderform.propertyrelationship.Data data = obj.getData();
                            // Only the property relationship list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getPropertyRelationshipList());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetPropertyRelationShipResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get services ws
     *
     * @param onApiCallCompleted listener
     */
    public void callGetServicesOrderFormWS(boolean showLoader, String companyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        // With showLoader false no dialog is opened. The cancelProgress calls below still run on
        // every response and failure.
        if (showLoader)
            Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetServicesOrderForm(
                        createRequest("GetServicesForOrderForm",
                                RequestGenerator.createGetInspectionCompanyIdRequest(mContext, companyId))
                )
                .enqueue(new Callback<ClsGetServicesForOrderFormResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetServicesForOrderFormResponse> call,
                                           Response<ClsGetServicesForOrderFormResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            ClsGetServicesForOrderFormResponse obj = response.body();
                            // A 200 with status false is a failure, the same as a non-200 code.
                            if (!obj.getStatus()) {
                                onApiCallCompleted.onApiCallDone(false,
                                        getErrorMessage(mContext, response));
                                return;
                            }
                            com.app.bims.api.models.orderform.services.Data data = obj.getData();
                            // Only the services list is passed on success.
                            onApiCallCompleted.onApiCallDone(true, data.getServices());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetServicesForOrderFormResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call get states ws
     *
     * @param country            the country for which states are to be fetched
     * @param onApiCallCompleted listener
     */
    public void callGetStatesWS(Country country, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetStates(
                        createRequest("GetStates",
                                RequestGenerator.createGetStateRequest(country))
                )
                .enqueue(new Callback<HashMapDataResponse>() {
                    @Override
                    public void onResponse(Call<HashMapDataResponse> call,
                                           Response<HashMapDataResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        // Unlike the other typed calls, no status field is checked here. The raw
                        // body goes straight to the parser.
                        if (response.code() == 200) {
                            getStatesRequestCompleted(country, response.body());
                        }
                    }


                    @Override
                    public void onFailure(Call<HashMapDataResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }

                    // Turns the "states" entry of the response data into State objects. Each map
                    // key becomes a state id and each value a state name. Every State gets the id
                    // of the country that was requested, so the list can be matched back to that
                    // country.
                    private void getStatesRequestCompleted(Country countryForStates,
                                                           HashMapDataResponse statesResponse) {
                        ArrayList<State> states = new ArrayList<>();
                        try {
                            // The unchecked cast assumes Gson parsed "states" as a JSON object of
                            // string pairs. If the data is absent or has another shape, the
                            // exception is caught below and the list stays empty. Gson's
                            // LinkedTreeMap keeps insertion order, so states come out in the order
                            // the server sent them.
                            LinkedTreeMap<String, String> statesMap = (LinkedTreeMap<String, String>) statesResponse.getData().get("states");
                            if (statesMap != null) {
                                for (Map.Entry<String, String> entry : statesMap.entrySet()) {
                                    String stateId = entry.getKey();
                                    String stateName = entry.getValue();
                                    State state = new State();
                                    state.setCountryId(countryForStates.getCountryId());
                                    state.setStateId(stateId);
                                    state.setStateName(stateName);
                                    states.add(state);
                                }
                            }
                        } catch (Exception e) {
                            Utility.logError(e);
                        }
                        // Success is reported without reading any status flag. An empty list can
                        // therefore mean either no states or a reply that could not be parsed.
                        onApiCallCompleted.onApiCallDone(true, states);
                    }
                });
    }

    /**
     * this method is being used to call submit order form ws
     *
     * @param orderFormDetail    the order form detail
     * @param companyId          the company id
     * @param onApiCallCompleted listener
     */
    public void callSubmitOrderFormWS(OrderFormDetail orderFormDetail, String companyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postSubmitOrderForm(
                        createRequest("SubmitOrderForm",
                                RequestGenerator.createSubmitOrderFormRequest(mContext, companyId, orderFormDetail))
                )
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call,
                                           Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        // A 200 counts as success without checking a status in the body. The whole
                        // BlankWsResponse is passed on so the caller can inspect it.
                        if (response.code() == 200) {
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }


    /**
     * this method is being used to call Update inspection
     *
     * @param orderFormDetail    the order form detail
     * @param companyId          the company id
     * @param onApiCallCompleted listener
     */
    public void callUpdateInspection(OrderFormDetail orderFormDetail, String companyId, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postUpdateInspection(
                        createRequest("UpdateInspection",
                                RequestGenerator.createSubmitOrderFormRequest(mContext, companyId, orderFormDetail))
                )
                .enqueue(new Callback<ClsUpdateInspectionResponse>() {
                    @Override
                    public void onResponse(Call<ClsUpdateInspectionResponse> call,
                                           Response<ClsUpdateInspectionResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            // No status field in the body is consulted. On any 200 the listener
                            // receives the server message as a success.
                            onApiCallCompleted.onApiCallDone(true, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsUpdateInspectionResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

    /**
     * this method is being used to call save service ws
     *
     * @param companyId          the company id
     * @param updatedServiceData the updated data of service that array of services
     * @param onApiCallCompleted listener
     */
    public void callSaveServiceOrderFormWS(String companyId, String updatedServiceData, final OnApiCallCompleted onApiCallCompleted) {
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, mContext.getString(R.string.no_connection));
            return;
        }
        Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postSaveNewService(
                        createRequest("SaveNewService",
                                RequestGenerator.createSaveServiceRequest(mContext, companyId, updatedServiceData))
                )
                .enqueue(new Callback<BlankWsResponse>() {
                    @Override
                    public void onResponse(Call<BlankWsResponse> call,
                                           Response<BlankWsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            // As with order form submission, a 200 alone means success and the
                            // whole body is handed over.
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlankWsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }
    /**
     * *************************************************************************
     * GET ALL CONTACTS
     * *************************************************************************
     */

    public void callGetAllContactsWS(boolean showLoader, final OnApiCallCompleted onApiCallCompleted) {
        // Offline is reported as failure with an empty message instead of the no_connection text
        // used by every other call here. Callers should not expect a displayable message in this
        // case.
        if (!Utility.isNetworkAvailable(mContext)) {
            onApiCallCompleted.onApiCallDone(false, "");
            return;
        }
        // With showLoader false no dialog is opened. The cancelProgress calls below still run on
        // every response and failure.
        if (showLoader)
            Utility.showProgress(null, mContext);

        RetrofitInterface.getRestApiMethods()
                .postGetContacts(
                        createRequest("GetContacts", RequestGenerator.createContactsRequest())
                )
                .enqueue(new Callback<ClsGetContactsResponse>() {
                    @Override
                    public void onResponse(Call<ClsGetContactsResponse> call,
                                           Response<ClsGetContactsResponse> response) {
                        Utility.cancelProgress();
                        if (response.code() != 200) {
                            onApiCallCompleted.onApiCallDone(false,
                                    getErrorMessage(mContext, response));
                            return;
                        }
                        if (response.code() == 200) {
                            // A 200 alone means success. The whole ClsGetContactsResponse is
                            // handed over without a status check.
                            onApiCallCompleted.onApiCallDone(true, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ClsGetContactsResponse> call, Throwable t) {
                        Utility.cancelProgress();
                        // Transport and conversion errors give the generic default error text even
                        // though the offline case above uses an empty message.
                        onApiCallCompleted.onApiCallDone(false,
                                mContext.getString(R.string.default_error_messge));
                    }
                });
    }

}
