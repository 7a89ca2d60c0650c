/*
 * Declares the app's remote web service as a Retrofit interface. A Retrofit instance generates an
 * implementation, and each method returns a Call that sends one HTTP request and converts the
 * reply into the declared response model. Most methods POST a Gson JsonObject built by the caller;
 * the six GET methods and one POST send no JSON payload. A Call does nothing until the caller runs
 * execute() or enqueue(), and each Call object runs only once, so a repeat needs clone() or a
 * fresh method call. Most paths are absolute and ignore the Retrofit base URL, but three are
 * relative and resolve against it.
 */
package com.app.bims.retrofietnetwork;

import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.HashMapDataResponse;
import com.app.bims.api.models.Narrative.ClsGetMasterTemplateWithNarrativeResponse;
import com.app.bims.api.models.UpdateInspection.ClsUpdateInspectionResponse;
import com.app.bims.api.models.UpdatePropertyLayoutImages;
import com.app.bims.api.models.addcategory.AddAssetCategoryRespone;
import com.app.bims.api.models.addcontactnote.ClsAddContactNoteResponse;
import com.app.bims.api.models.attachments.getattchments.response.ClsAttachmentsResponse;
import com.app.bims.api.models.attachments.reorderattachments.response.ClsReOrderAttachmentsResponse;
import com.app.bims.api.models.cancelinspection.ClsCancelInspectionResponse;
import com.app.bims.api.models.contacthistory.ClsGetClientContactDetailResponse;
import com.app.bims.api.models.contactnotes.ClsGetContactNotesResponse;
import com.app.bims.api.models.contacts.ClsGetContactsResponse;
import com.app.bims.api.models.contacts.saveContact.ClsSaveContactResponse;
import com.app.bims.api.models.contracttemplate.ClsGetContractTemplatesResponse;
import com.app.bims.api.models.customfields.CustomFields;
import com.app.bims.api.models.dashboardcounts.ClsDashboardCountResponse;
import com.app.bims.api.models.dropdownoptions.ClsAllDropDownOptions;
import com.app.bims.api.models.generatedrequest.ClsGetGeneratedRequestIDResponse;
import com.app.bims.api.models.getAsset.ClsGetAssetResponse;
import com.app.bims.api.models.getAsset.ClsGetQRAssetResponse;
import com.app.bims.api.models.getInspections.ClsGetInspectionsResponse;
import com.app.bims.api.models.inspection.ClsCreateNewFieldResponse;
import com.app.bims.api.models.inspection.addimagestosection.ClsAddImagesToSectionResponse;
import com.app.bims.api.models.inspection.addressinfo.ClsGetAddressInformationResponse;
import com.app.bims.api.models.inspection.allinspections.ClsGetAllInspectionResponse;
import com.app.bims.api.models.inspection.allinspections.ClsGetCompletedSectionResponse;
import com.app.bims.api.models.inspection.allinspections.gettemplate.GetTemplateData;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.ClsAssetsFixturesQuestionnaireResponse;
import com.app.bims.api.models.inspection.dropdownoptions.ClsGetDropDownOptionResponse;
import com.app.bims.api.models.inspection.getsectionimages.ClsGetSectionImagesResponse;
import com.app.bims.api.models.inspection.inspectiondetails.ClsGetInspectionDetailsResponse;
import com.app.bims.api.models.inspection.inspectioninfo.ClsGetInspectionInformationResponse;
import com.app.bims.api.models.inspection.inspectionlist.ClsGetInspectionListResponse;
import com.app.bims.api.models.inspection.inspectordetails.ClsGetInspectorDetailsResponse;
import com.app.bims.api.models.inspection.invoicedetails.ClsGetInvoiceDetailsResponse;
import com.app.bims.api.models.inspection.layoutsbyproperty.ClsGetLayoutByPropertyResponse;
import com.app.bims.api.models.inspection.propertyinfo.ClsGetPropertyInformationResponse;
import com.app.bims.api.models.inspection.questionnaire.ClsChangeLayoutImageStatusResponse;
import com.app.bims.api.models.inspection.questionnaire.ClsGetInspectionQuestionnaireResponse;
import com.app.bims.api.models.inspection.questionnaire.getPropertylayotuanswers.ClsGetPropertyLayoutAnswersResponse;
import com.app.bims.api.models.login.ClsLoginResponse;
import com.app.bims.api.models.messages.ClsInboxResponse;
import com.app.bims.api.models.messages.ClsSentMessageResponse;
import com.app.bims.api.models.messages.contacts.ClsGetMessageContactsResponse;
import com.app.bims.api.models.orderform.completedinspections.ClsGetCompletedInspectionsResponse;
import com.app.bims.api.models.orderform.contactlisting.ClsGetContactListingForOrderFormResponse;
import com.app.bims.api.models.orderform.editorderform.ClsEditOrderFormResponse;
import com.app.bims.api.models.orderform.inspectiontype.ClsGetInspectionTypeResponse;
import com.app.bims.api.models.orderform.inspectionworkflowtemplate.ClsGetInspectionWorkFlowTemplateResponse;
import com.app.bims.api.models.orderform.paymenttype.ClsGetPaymentTypeListingResponse;
import com.app.bims.api.models.orderform.propertyrelationship.ClsGetPropertyRelationShipResponse;
import com.app.bims.api.models.orderform.services.ClsGetServicesForOrderFormResponse;
import com.app.bims.api.models.orderform.statustype.ClsGetStatusTypeResponse;
import com.app.bims.api.models.prepurchasedinspectionsdetails.ClsPrepurchasedInspectionsDetailsResponse;
import com.app.bims.api.models.quotes.ClsGetQuotesRequestResponse;
import com.app.bims.api.models.quotes.orderformstatuscounts.ClsGetOrderFormStatusCountsResponse;
import com.app.bims.api.models.reportfinishing.generatepdf.ClsGeneratePDFResponse;
import com.app.bims.api.models.reportfinishing.getreportsections.ClsGetReportSectionsResponse;
import com.app.bims.api.models.reportfinishing.getreportsettings.ClsGetReportSettingsResponse;
import com.app.bims.api.models.reportfinishing.inspectorlist.ClsGetInspectorListResponse;
import com.app.bims.api.models.statistics.inspectordetials.ClsGetStatisticsInspectorDetailsResponse;
import com.app.bims.api.models.statistics.inspectorlisting.ClsGetStatisticsInspectorListResponse;
import com.app.bims.api.models.statistics.propertylisting.ClsGetStatisticsPropertyListResponse;
import com.app.bims.api.models.statistics.statisticsmain.ClsGetStatisticsResponse;
import com.app.bims.api.models.tasklist.TaskListData;
import com.app.bims.api.models.unscheduledinspection.ClsGetUnscheduledInspectionResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * This interface contains all WebService calls.
 **/

public interface RestApiMethods {

    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time constant
     * shared by every implementation and readable as RestApiMethods.USER_ID without an instance.
     */
    final String USER_ID = "userId";

    /**
     * Only this method declares a static Content-Type header. Retrofit adds it to this request
     * alone. The other body-carrying methods send whatever content type the configured converter
     * assigns to their JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("https://service.example/api_v4/Login")
    Call<ClsLoginResponse> postLogin(@Body JsonObject jsonObject);

    /**
     * The reply is parsed as ClsGetInspectionsResponse, a different model from the inspection-list
     * and offline-list calls further down, so these server paths are not interchangeable.
     */
    @POST("https://service.example/api_v4/GetInspections")
    Call<ClsGetInspectionsResponse> postGetInspections(@Body JsonObject jsonObject);

    /**
     * Retrofit passes the JsonObject to the converter without checking its keys, so every field
     * the server expects must already be in the object when this method is called.
     */
    @POST("https://service.example/api_v4/GetDashboardCounts")
    Call<ClsDashboardCountResponse> postGetDashboardCounts(@Body JsonObject jsonObject);

    /**
     * Passing null instead of a JsonObject makes Retrofit throw IllegalArgumentException when the
     * request is built, so callers must supply an object, even an empty one.
     */
    @POST("https://service.example/api_v4/GetGeneratedLspRequestId")
    Call<ClsGetGeneratedRequestIDResponse> postGetGeneratedLSPRequestID(@Body JsonObject jsonObject);

    @GET("https://service.example/api_v4/GetDropdownOptionsAll")
    Call<ClsAllDropDownOptions> getAllDropDownMenuOptions();

    /**
     * Despite its get prefix, this sends a POST with a body. It shares
     * ClsAssetsFixturesQuestionnaireResponse with getAssetsFixturesQuestionnaire, so a change to
     * that model must fit both the categories-list and the questionnaire replies.
     */
    @POST("https://service.example/api_v4/GetAssetsFixturesCategoriesList")
    Call<ClsAssetsFixturesQuestionnaireResponse> getAssetsFixtures(@Body JsonObject jsonObject);

    /**
     * BlankWsResponse is the reply type of many write calls in this interface. Editing its fields
     * changes what every one of those callers can read back from the server.
     */
    @POST("https://service.example/api_v4/SaveInspectionDetail")
    Call<BlankWsResponse> postSaveInspectionDetails(@Body JsonObject jsonObject);

    /**
     * A parameterless GET lookup, so every call sends the same request.
     */
    @GET("https://service.example/api_v4/GetPropertyRelationShip")
    Call<ClsGetPropertyRelationShipResponse> getPropertyRelationships();

    /**
     * The server route is fixed by the path string, not by the method name. Renaming the method
     * leaves the request unchanged, while editing the string retargets it.
     */
    @POST("https://service.example/api_v4/Statistics_new")
    Call<ClsGetStatisticsResponse> postGetStatistics(@Body JsonObject jsonObject);

    /**
     * The read call here and the update call below both parse into ClsGetCompletedSectionResponse,
     * so one model class must match both server replies.
     */
    @POST("https://service.example/api_v4/GetCompletedSection")
    Call<ClsGetCompletedSectionResponse> postGetCompletedSections(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/UpdateCompletedSection")
    Call<ClsGetCompletedSectionResponse> postUpdateCompletedSections(@Body JsonObject jsonObject);

    /**
     * Returns its own detail model, separate from the notes list fetched by postGetContactNotes.
     */
    @POST("https://service.example/api_v4/GetClientContactDetail")
    Call<ClsGetClientContactDetailResponse> postGetClientContactDetails(@Body JsonObject jsonObject);

    /**
     * Returns a typed reply model, whereas the delete counterpart below only yields
     * BlankWsResponse.
     */
    @POST("https://service.example/api_v4/AddEditContactNotes")
    Call<ClsAddContactNoteResponse> postAddEditContactNotes(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetContactNotes")
    Call<ClsGetContactNotesResponse> postGetContactNotes(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/DeleteContactNotes")
    Call<BlankWsResponse> postDeleteContactNotes(@Body JsonObject jsonObject);

    /**
     * The statistics listing and detail calls each map to their own model in the statistics
     * package, separate from the summary model returned by postGetStatistics.
     */
    @POST("https://service.example/api_v4/StatisticsPropertyListing")
    Call<ClsGetStatisticsPropertyListResponse> postGetStatisticsPropertyListing(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/StatisticsInspectorListing")
    Call<ClsGetStatisticsInspectorListResponse> postGetStatisticsInspectorListing(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/StatisticsInspectorDetail")
    Call<ClsGetStatisticsInspectorDetailsResponse> postGetStatisticsInspectorDetails(@Body JsonObject jsonObject);

    /**
     * The method name omits it, but the route and the response model both belong to the order-form
     * flow.
     */
    @POST("https://service.example/api_v4/GetCompletedInspectionForOrderForm")
    Call<ClsGetCompletedInspectionsResponse> postGetCompletedInspections(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetContacts")
    Call<ClsGetContactsResponse> postGetContacts(@Body JsonObject jsonObject);

    /**
     * The reply is ClsSaveContactResponse rather than BlankWsResponse, so a caller can read the
     * server's typed result after saving.
     */
    @POST("https://service.example/api_v4/SaveContact")
    Call<ClsSaveContactResponse> postSaveContact(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetOrderFormStatusCounts")
    Call<ClsGetOrderFormStatusCountsResponse> postGetOrderFormStatusCounts(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetRequestsAndQuotes")
    Call<ClsGetQuotesRequestResponse> postGetQuotesRequest(@Body JsonObject jsonObject);

    /**
     * Payment types, inspection types and status types are all fetched by GET with no arguments,
     * so these three lookups cannot be filtered per request.
     */
    @GET("https://service.example/api_v4/GetPaymentTypeListing")
    Call<ClsGetPaymentTypeListingResponse> getPaymentTypeListing();

    @GET("https://service.example/api_v4/GetInspectionTypes")
    Call<ClsGetInspectionTypeResponse> getInspectionType();

    @GET("https://service.example/api_v4/GetStatusType")
    Call<ClsGetStatusTypeResponse> getStatusType();

    /**
     * Submitting, scheduling and rescheduling each return only BlankWsResponse; the caller gets no
     * typed model of the saved entity from these replies.
     */
    @POST("https://service.example/api_v4/SubmitOrderForm")
    Call<BlankWsResponse> postSubmitOrderForm(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/ScheduleInspection")
    Call<BlankWsResponse> postScheduleInspection(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/RescheduleInspection")
    Call<BlankWsResponse> postReScheduleInspection(@Body JsonObject jsonObject);

    /**
     * The unscheduled list has its own model, separate from the scheduled-inspection reads above.
     */
    @POST("https://service.example/api_v4/GetUnscheduleInspections")
    Call<ClsGetUnscheduledInspectionResponse> postGetUnscheduledInspection(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetContractTemplates")
    Call<ClsGetContractTemplatesResponse> postGetContractTemplates(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/SendInspectionContract")
    Call<BlankWsResponse> postSendInspectionContract(@Body JsonObject jsonObject);

    /**
     * Property information uses its own model, separate from the address information fetched by
     * postGetAddressInformation.
     */
    @POST("https://service.example/api_v4/GetPropertyInformation")
    Call<ClsGetPropertyInformationResponse> postGetPropertyInformation(@Body JsonObject jsonObject);

    /**
     * This path is relative, so Retrofit resolves it against the base URL the Retrofit instance
     * was built with. If that base differs from the absolute host used elsewhere, this request
     * goes to a different server. The base must also end in a slash, or its last segment is
     * replaced instead of extended.
     */
    @POST("SubmitInspectionInformationForm")
    Call<BlankWsResponse> postSubmitInspectionInformationForm(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/MarkAsImportant")
    Call<BlankWsResponse> postMarkAsImportant(@Body JsonObject jsonObject);

    /**
     * Distinct from getInspectionDetail further down: that one calls a different route and parses
     * into ClsGetAllInspectionResponse.
     */
    @POST("https://service.example/api_v4/GetInspectionDetail")
    Call<ClsGetInspectionDetailsResponse> postGetInspectionDetails(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/UpdateInspection")
    Call<ClsUpdateInspectionResponse> postUpdateInspection(@Body JsonObject jsonObject);

    /**
     * A typed reply model is returned, so the caller can read the server's result for the field it
     * created.
     */
    @POST("https://service.example/api_v4/CreateNewField")
    Call<ClsCreateNewFieldResponse> postCreateNewField(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetAddressInformation")
    Call<ClsGetAddressInformationResponse> postGetAddressInformation(@Body JsonObject jsonObject);

    /**
     * The response model here comes from the top-level models package and carries the same name as
     * the route, unlike the Cls-prefixed models.
     */
    @POST("https://service.example/api_v4/UpdatePropertyLayoutImages")
    Call<UpdatePropertyLayoutImages> postUpdatePropertyLayoutImages(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInspectionWorkFlowTemplate")
    Call<ClsGetInspectionWorkFlowTemplateResponse> postGetInspectionWorkFlowTemplate(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetAsset")
    Call<ClsGetAssetResponse> postGetAsset(@Body JsonObject jsonObject);

    /**
     * Parses into CustomFields.
     */
    @POST("https://service.example/api_v4/GetLspCustomFieldsList")
    Call<CustomFields> postGetLspCustomField(@Body JsonObject jsonObject);

    /**
     * Also a relative path resolved against the Retrofit base URL. It is a separate route from the
     * general-image and AddImagesToSection calls below.
     */
    @POST("AddSectionImagesToLayout")
    Call<BlankWsResponse> postAddImagesToLayout(@Body JsonObject jsonObject);

    /**
     * Only BlankWsResponse comes back. Any local session state must be cleared by the caller,
     * since this call alone does not touch it.
     */
    @POST("https://service.example/api_v4/Logout")
    Call<BlankWsResponse> postLogout(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/SubmitReportSettings")
    Call<BlankWsResponse> postSubmitReportSettings(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/DeleteTask")
    Call<BlankWsResponse> postDeleteTask(@Body JsonObject jsonObject);

    /**
     * Adding and editing a task share this one route and return BlankWsResponse. The list is
     * fetched separately with postGetTaskList.
     */
    @POST("https://service.example/api_v4/AddEditTask")
    Call<BlankWsResponse> postAddEdit(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetTaskList")
    Call<TaskListData> postGetTaskList(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetSectionImages")
    Call<ClsGetSectionImagesResponse> postGetSectionImages(@Body JsonObject jsonObject);

    /**
     * Retrofit sends the path string exactly as written, so it must match the server route
     * character for character.
     */
    @POST("https://service.example/api_v4/AddGenearlImagesToLayout")
    Call<BlankWsResponse> postAddGeneralImagesToLayout(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/DeleteImage")
    Call<BlankWsResponse> postDeleteImage(@Body JsonObject jsonObject);

    /**
     * The method name differs from the route it calls, SaveHomeAndNonHomePropertyLayout. The saved
     * layout is read back through postGetLayoutByProperty just below.
     */
    @POST("https://service.example/api_v4/SaveHomeAndNonHomePropertyLayout")
    Call<BlankWsResponse> postSaveLayoutByProperty(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetLayoutByProperty")
    Call<ClsGetLayoutByPropertyResponse> postGetLayoutByProperty(@Body JsonObject jsonObject);

    /**
     * This call and postmoveImages both parse into ClsAddImagesToSectionResponse, so that model
     * must suit both replies.
     */
    @POST("https://service.example/api_v4/AddImagesToSection")
    Call<ClsAddImagesToSectionResponse> postAddImagesToSection(@Body JsonObject jsonObject);

    /**
     * Deleting by a set of ids, deleting one image, deleting a section image and deleting an asset
     * image are four separate routes. Choosing the wrong method hits a different server operation.
     */
    @POST("https://service.example/api_v4/DeleteImagesByIds")
    Call<BlankWsResponse> postDeleteImagesById(@Body JsonObject jsonObject);

    /**
     * Layout-image captions, general-image captions and postUpdateImagesCaption each use a
     * separate route, even though all three return BlankWsResponse.
     */
    @POST("https://service.example/api_v4/AddCaptionToImage")
    Call<BlankWsResponse> postAddCaptionToImage(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/AddgeneralImageCaption")
    Call<BlankWsResponse> postAddGeneralImageCaption(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetPropertyLayoutAnswers")
    Call<ClsGetPropertyLayoutAnswersResponse> postGetPropertyLayoutAnswers(@Body JsonObject jsonObject);

    /**
     * Narratives grouped by master category come back in one model from the Narrative package.
     */
    @POST("https://service.example/api_v4/GetNarrativesWithMasterCategories")
    Call<ClsGetMasterTemplateWithNarrativeResponse> postGetNarrativeWithMasterCategories(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/DeleteSectionImage")
    Call<BlankWsResponse> postDeleteSectionImage(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/DeleteAssetImage")
    Call<BlankWsResponse> postDeleteAssetImage(@Body JsonObject jsonObject);

    /**
     * The method name says category, but the route is DeleteAsset. Adding a category goes through
     * postAddCategory instead.
     */
    @POST("https://service.example/api_v4/DeleteAsset")
    Call<BlankWsResponse> postDeleteAssetCategory(@Body JsonObject jsonObject);


    /**
     * Deleting attachments returns the same ClsReOrderAttachmentsResponse as reordering, so one
     * model parses both replies.
     */
    @POST("https://service.example/api_v4/DeleteAttachments")
    Call<ClsReOrderAttachmentsResponse> postDeleteAttachments(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetAttachmentListing")
    Call<ClsAttachmentsResponse> postGetAttachments(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/ReordereAttachments")
    Call<ClsReOrderAttachmentsResponse> postReOrderAttachments(@Body JsonObject jsonObject);

    /**
     * Countries are fetched by GET without arguments, while states are fetched by POST with a
     * body. Both replies parse into HashMapDataResponse.
     */
    @GET("https://service.example/api_v4/GetCountries")
    Call<HashMapDataResponse> getCountries();

    @POST("https://service.example/api_v4/GetStates")
    Call<HashMapDataResponse> postGetStates(@Body JsonObject jsonObject);

    /**
     * The route fetches order-form detail, but the reply is parsed as ClsEditOrderFormResponse,
     * the model also used when editing an order form.
     */
    @POST("https://service.example/api_v4/GetOrderFormDetail")
    Call<ClsEditOrderFormResponse> postGetOrderForm(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInspectionInformation")
    Call<ClsGetInspectionInformationResponse> postGetInspectionInformation(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/SaveNewService")
    Call<BlankWsResponse> postSaveNewService(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetServicesForOrderForm")
    Call<ClsGetServicesForOrderFormResponse> postGetServicesOrderForm(@Body JsonObject jsonObject);

    /**
     * The services and contact listings for the order form come from separate routes, each with
     * its own model in the orderform package.
     */
    @POST("https://service.example/api_v4/GetContactListingForOrderForm")
    Call<ClsGetContactListingForOrderFormResponse> postGetContactListingOrderForm(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/ChangeOrderFormStatus")
    Call<BlankWsResponse> postChangeOrderFormStatus(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInspectionList")
    Call<ClsGetInspectionListResponse> postGetInspectionList(@Body JsonObject jsonObject);

    /**
     * Looks up an asset by QR data and returns ClsGetQRAssetResponse, not the ClsGetAssetResponse
     * from postGetAsset.
     */
    @POST("https://service.example/api_v4/GetQRCodeAssetDetailById")
    Call<ClsGetQRAssetResponse> postGetQRAsset(@Body JsonObject jsonObject);

    /**
     * The method is called rename, but the route is UpdateLayoutName.
     */
    @POST("https://service.example/api_v4/UpdateLayoutName")
    Call<BlankWsResponse> postRenameLayout(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/ReorderImages")
    Call<BlankWsResponse> postReorderImage(@Body JsonObject jsonObject);

    /**
     * Fetches a single template by id into GetTemplateData.
     */
    @POST("https://service.example/api_v4/GetTemplateByTemplateID")
    Call<GetTemplateData> postGetTemplateByTemplateId(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInspectionQuestionnaire")
    Call<ClsGetInspectionQuestionnaireResponse> postGetInspectionQuestionnaire(@Body JsonObject jsonObject);

    /**
     * Uses POST despite its get prefix. It parses into ClsGetAllInspectionResponse, the same model
     * as both offline list calls below, so that class must cover a single-inspection reply as well
     * as the lists.
     */
    @POST("https://service.example/api_v4/GetInspectionDetailById")
    Call<ClsGetAllInspectionResponse> getInspectionDetail(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInvoiceDetails")
    Call<ClsGetInvoiceDetailsResponse> postGetInvoiceDetails(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetPrePurchasedInspectionsDetails")
    Call<ClsPrepurchasedInspectionsDetailsResponse> postGetPrePurchasedInspectionsDetails();

    @POST("https://service.example/api_v4/SubmitInvoiceForm")
    Call<BlankWsResponse> postSubmitInvoiceForm(@Body JsonObject jsonObject);

    /**
     * Report sections and report settings are read from separate routes. Settings are written back
     * through postSubmitReportSettings.
     */
    @POST("https://service.example/api_v4/GetReportSections")
    Call<ClsGetReportSectionsResponse> postGetReportSections(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetReportSettings")
    Call<ClsGetReportSettingsResponse> postGetReportSettings(@Body JsonObject jsonObject);

    /**
     * This filtered POST differs from the argument-less GET getAllDropDownMenuOptions; the two
     * return different models.
     */
    @POST("https://service.example/api_v4/GetDropdownOptions")
    Call<ClsGetDropDownOptionResponse> postGetDropdownOptions(@Body JsonObject jsonObject);

    /**
     * The two offline calls hit different routes but parse into one model, so fields present in
     * only one reply arrive unset in the other.
     */
    @POST("https://service.example/api_v4/GetAllInspectionsList")
    Call<ClsGetAllInspectionResponse> postgetAllInspectionsForOffline(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInspectionsData")
    Call<ClsGetAllInspectionResponse> postgetAllInspectionsForOfflineOnlyList(@Body JsonObject jsonObject);

    /**
     * Despite its get prefix, this sends a POST with a body. It returns the report-finishing
     * inspector list, not the statistics inspector listing.
     */
    @POST("https://service.example/api_v4/GetInspectorList")
    Call<ClsGetInspectorListResponse> getInspectorList(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetInspectorDetail")
    Call<ClsGetInspectorDetailsResponse> postGetInspectorDetails(@Body JsonObject jsonObject);

    /**
     * The inbox and sent-message lists use separate routes and models. Sending and replying both
     * return only BlankWsResponse.
     */
    @POST("https://service.example/api_v4/Inbox")
    Call<ClsInboxResponse> postGetInbox(@Body JsonObject jsonObject);

    /**
     * Returns a typed reply model, so the caller reads the PDF generation result from
     * ClsGeneratePDFResponse.
     */
    @POST("https://service.example/api_v4/GeneratePDF")
    Call<ClsGeneratePDFResponse> postGeneratePDF(@Body JsonObject jsonObject);

    /**
     * The third relative path: it resolves against the Retrofit base URL, not the absolute host
     * used by the surrounding calls.
     */
    @POST("ChangeLayoutImageStatus")
    Call<ClsChangeLayoutImageStatusResponse> postChangeLayoutImageStatus(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/MoveImages")
    Call<ClsAddImagesToSectionResponse> postmoveImages(@Body JsonObject jsonObject);

    /**
     * The change-password and forgot-password calls each return BlankWsResponse; success must be
     * read from that shared model.
     */
    @POST("https://service.example/api_v4/ChangePassword")
    Call<BlankWsResponse> postChangePassword(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/SentMessages")
    Call<ClsSentMessageResponse> postGetSentMessages(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/SendMessage")
    Call<BlankWsResponse> postSendNewMessage(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetMessageContacts")
    Call<ClsGetMessageContactsResponse> postGetMessageContacts(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/ReplyMessage")
    Call<BlankWsResponse> postReplyMessage(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/ForgotPassword")
    Call<BlankWsResponse> postForgotPassword(@Body JsonObject jsonObject);

    /**
     * Adding a category returns its own response model, AddAssetCategoryRespone, used as spelled.
     */
    @POST("https://service.example/api_v4/AddAssetCategory")
    Call<AddAssetCategoryRespone> postAddCategory(@Body JsonObject jsonObject);

    /**
     * The reply is parsed as BlankWsResponse, so any value the caller needs from it must be a
     * field of that shared class.
     */
    @POST("https://service.example/api_v4/GetAppVersion")
    Call<BlankWsResponse> postGetAppVersion(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/GetAssetsFixturesQuestionnaire")
    Call<ClsAssetsFixturesQuestionnaireResponse> getAssetsFixturesQuestionnaire(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/UpdateImageCaption")
    Call<BlankWsResponse> postUpdateImagesCaption(@Body JsonObject jsonObject);

    /**
     * Deleting a contract template returns BlankWsResponse; the template list is fetched again
     * through postGetContractTemplates.
     */
    @POST("https://service.example/api_v4/DeleteContractTemplate")
    Call<BlankWsResponse> postDeleteContractTemplates(@Body JsonObject jsonObject);

    @POST("https://service.example/api_v4/AddLayoutImagesToGeneral")
    Call<BlankWsResponse> postAddLayoutImagesToGeneral(@Body JsonObject jsonObject);

    /**
     * Unlike postMarkAsImportant, which calls MarkAsImportant, this method calls the
     * MarkImageAsImportant route. The two similarly named methods are not interchangeable.
     */
    @POST("https://service.example/api_v4/MarkImageAsImportant")
    Call<BlankWsResponse> markAsImportant(@Body JsonObject jsonObject);

    /**
     * The method is named cancelInspection, but the route is UpdateInspectionStatus. What status
     * is set depends on the body the caller builds.
     */
    @POST("https://service.example/api_v4/UpdateInspectionStatus")
    Call<ClsCancelInspectionResponse> cancelInspection(@Body JsonObject jsonObject);

}
