/*
 * Builds the JSON bodies for the app's network calls, plus one multipart upload body. Almost every
 * method is a static factory that creates a fresh Gson JsonObject and fills named keys from its
 * arguments, from the logged-in user, or from rows in the local AppDataBase. The user is found by
 * reading the "user_id" preference and looking it up through userDao, so those builders need a
 * logged-in user already stored locally. Most builders catch any exception, log it through
 * Utility.logError and return whatever was built by then, which can be partial or empty.
 * createRequest wraps a finished body with an endpoint name. The sync builders (questionnaire,
 * assets, narratives, asset categories) gather locally stored changes for upload.
 */
package com.app.bims.retrofietnetwork;

import android.content.Context;

import com.app.bims.ApplicationBIMS;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.State;
import com.app.bims.api.models.attachments.getattchments.response.Attachment;
import com.app.bims.api.models.contactnotes.ContactNote;
import com.app.bims.api.models.contacts.ContactAddress;
import com.app.bims.api.models.contacts.PhoneNumber;
import com.app.bims.api.models.contacts.saveContact.SaveContactDetail;
import com.app.bims.api.models.customfields.AddLSPTaskRequest;
import com.app.bims.api.models.customfields.FileldAnswer;
import com.app.bims.api.models.inspection.ClsCreateNewFieldRequest;
import com.app.bims.api.models.inspection.allinspections.CompletedSection;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest.AdditionalField;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest.Asset;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest.ConditionsOfAsset;
import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest.QuestionnaireSaveAssetRequest;
import com.app.bims.api.models.inspection.inspectiondetails.ClsSaveInspectionDetailsRequest;
import com.app.bims.api.models.inspection.inspectioninfo.InspectionInformation;
import com.app.bims.api.models.inspection.invoicedetails.InvoiceInformation;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.api.models.messages.Inbox;
import com.app.bims.api.models.messages.contacts.MessageContact;
import com.app.bims.api.models.orderform.editorderform.OrderFormDetail;
import com.app.bims.api.models.reportfinishing.submitreportsettings.ClsSubmitReportSettingsRequest;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.AssetCategory;
import com.app.bims.database.modal.AssetQuestionsNew;
import com.app.bims.database.modal.InspectionAssetCategory;
import com.app.bims.database.modal.InspectionAssetNotes;
import com.app.bims.database.modal.InspectionAssetQuestionAnswer;
import com.app.bims.database.modal.InspectionInspectAssets;
import com.app.bims.database.modal.InspectionQuestion;
import com.app.bims.database.modal.Narratives;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.TemplateData;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields, so no builder depends on an earlier call. Every method except
 * createSaveAssetRequest is static and returns a new object on each call.
 */
public class RequestGenerator implements KeyInterface {

    /**
     * Resolves the current user by passing the stored "user_id" preference to
     * userDao().findUserbyID. If no matching row exists, the chained getUserId() call throws, the
     * catch logs the error, and the caller gets an empty JsonObject.
     */
    public static JsonObject createGetUserIDRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {

            // The key is filled from the database row, not from the preference string that was
            // used to find that row.
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Same lookup chain as createGetUserIDRequest, but it sends the user's company id. A failed
     * lookup yields an empty object.
     */
    public static JsonObject createGetCompanyIdRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * The user row is queried three separate times, once for each key. If the lookup fails, the
     * exception stops the method at the first key that hits it, so the keys added before it stay
     * in the result.
     */
    public static JsonObject createGetUnscheduledInspectionsRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

            jsonObject.addProperty("role_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getRoleId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * A caller-supplied companyId takes precedence. When Utility.isValueNull reports it null, the
     * logged-in user's company id is used instead. For example, passing "42" sends company_id "42"
     * without touching the database.
     */
    public static JsonObject createGetInspectionCompanyIdRequest(Context mContext, String companyId) {
        JsonObject jsonObject = new JsonObject();
        try {

            if (!Utility.isValueNull(companyId)) {
                jsonObject.addProperty("company_id", companyId);
            } else {
                jsonObject.addProperty("company_id",
                        AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            }

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Builds the login body. device_type is always "A". device_token comes from the "access_token"
     * preference, and the literal "test123" is sent instead when Utility.isValueNull reports that
     * preference null.
     */
    public static JsonObject createLoginRequest(String strEmail, String strPwd) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("email", strEmail);
            jsonObject.addProperty("password", strPwd);
            jsonObject.addProperty("device_type", "A");
            String deviceToken = ApplicationBIMS.preferenceData.getValueFromKey("access_token");
            // This is the same token fallback used by createLogoutRequest, so login and logout
            // send the same device_token value.
            jsonObject.addProperty("device_token", (Utility.isValueNull(deviceToken) ? "test123" : deviceToken));

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * The email is trimmed before it is sent. A null email makes trim() throw, which is caught,
     * and the result is an empty object.
     */
    public static JsonObject createForgotPwdRequest(String strEmail) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("email", strEmail.trim());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Copies the three version strings without changes. Gson turns a null String argument into a
     * JSON null value instead of leaving the key out.
     */
    public static JsonObject createGetAppVersionRequest(String strPlatForm, String strVersionName, String strVersionCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("platform", strPlatForm);
            jsonObject.addProperty("version_name", strVersionName);
            jsonObject.addProperty("version_code", strVersionCode);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Takes the user id from ApplicationBIMS.getLoginUser, trimmed, rather than from userDao. The
     * device token follows the same fallback to "test123" as in login.
     */
    public static JsonObject createLogoutRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("user_id", ApplicationBIMS.getLoginUser(mContext).getUserId().trim());
            String deviceToken = ApplicationBIMS.preferenceData.getValueFromKey("access_token");
            jsonObject.addProperty("device_token", (Utility.isValueNull(deviceToken) ? "test123" : deviceToken));

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Has no try/catch, unlike most builders here. If the logged-in user or its database row is
     * missing, the exception reaches the caller instead of producing an empty object.
     */
    public static JsonObject createDashboardCountsRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("user_id", ApplicationBIMS.getLoginUser(mContext).getUserId());
        jsonObject.addProperty("company_id",
                AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

        return jsonObject;
    }


    /**
     * Requests the inspection questionnaire, adding incremental info when it applies. The
     * "questionnaire_last_load_date" preference is expected to hold "companyId,lastModified".
     */
    public static JsonObject createGetInspectionQuestionnaireRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

            String questionnaire_last_load_date = ApplicationBIMS.preferenceData.getValueFromKey("questionnaire_last_load_date");
            // Nothing beyond company_id is added when the preference is unset, so the request
            // carries no last_modified.
            if (!Utility.isValueNull(questionnaire_last_load_date)) {

                // The timestamp is reused only when the preference splits into exactly two parts
                // and the first part matches the current company id, ignoring case. For example,
                // "12,abc" with company 12 sends last_modified "abc".
                if (questionnaire_last_load_date.split(",").length == 2 && questionnaire_last_load_date.split(",")[0].equalsIgnoreCase(AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId())) {
                    jsonObject.addProperty("last_modified", questionnaire_last_load_date.split(",")[1]);
                } else {
                    // In every other case, such as a different company ("15,abc" while the user is
                    // in company 12) or a value with extra commas,
                    // ApplicationBIMS.clearAllTableData() runs. The request is then built without
                    // last_modified. Calling this builder can therefore wipe local tables as a
                    // side effect.
                    ApplicationBIMS.clearAllTableData();
                }

            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Sends company_id together with the "last_sync_time" preference, passed as it is. If the
     * preference is null, Gson stores a JSON null under last_sync_time instead of omitting the
     * key.
     */
    public static JsonObject createGetAssetsFixturesQuestionnaireRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

            String last_sync_time = ApplicationBIMS.preferenceData.getValueFromKey("last_sync_time");
            jsonObject.addProperty("last_sync_time", last_sync_time);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Builds the "all inspections" fetch from flags and local state. The flags are sent as the
     * strings "1"/"0", while is_encoded is the number 1. It also lists every locally stored
     * inspection id and every local template with its modified date.
     */
    public static JsonObject createGetAllInspectionRequest(boolean is_templates_required, int fromWhere, Context mContext) {
        JsonObject jsonObject = new JsonObject();

        try {

            if (is_templates_required) {
                jsonObject.addProperty("is_templates_required", "1");
            } else {
                jsonObject.addProperty("is_templates_required", "0");
            }


            // fromWhere 5 is the only value that sets is_completed to "1". All other values send
            // "0".
            if (fromWhere == 5) {

                jsonObject.addProperty("is_completed", "1");
            } else {
                jsonObject.addProperty("is_completed", "0");
            }

            // fromWhere values 0, 1 and 2 set is_calendar to "1". For example, fromWhere 5 gives
            // is_completed "1" and is_calendar "0".
            if (fromWhere == 0 || fromWhere == 1 || fromWhere == 2) {
                jsonObject.addProperty("is_calendar", "1");
            } else {
                jsonObject.addProperty("is_calendar", "0");
            }
            // Encoded data
            jsonObject.addProperty("is_encoded", 1);

            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

            jsonObject.addProperty("role_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getRoleId());


            // Every inspection row in the local table is included, whatever its state.
            List<InspectionData> allInspectionData = AppDataBase.getAppDatabase(mContext).inspectionDao().getAllInspections();
            String inspectionIds = "";
            // Joins the ids with commas and no trailing separator. For example, ids 7, 9 and 12
            // give "7,9,12", and an empty table gives "".
            for (int i = 0; i < allInspectionData.size(); i++) {
                if (i == 0) {
                    inspectionIds = String.valueOf(allInspectionData.get(i).getInspectionId());
                } else {
                    inspectionIds += "," + String.valueOf(allInspectionData.get(i).getInspectionId());
                }


            }
            jsonObject.addProperty("inspection_ids", inspectionIds);


            List<TemplateData> mDatum = new ArrayList<>();
            //Template ids added
            List<Templete> allTemplate = AppDataBase.getAppDatabase(mContext).templateDao().getAllTemplate();
            // Each local template becomes a TemplateData carrying its id, as a string, and its
            // modified date.
            for (Templete templete : allTemplate) {
                TemplateData templateData = new TemplateData();
                templateData.setTemplateId(String.valueOf(templete.templateId));
                templateData.setLastModifiedDate(templete.getModified());
                mDatum.add(templateData);

            }
            // Gson serializes the TemplateData list into a real JSON array. The key names inside
            // each element follow TemplateData's Gson field mapping.
            JsonArray jsonElements = new Gson().toJsonTree(mDatum).getAsJsonArray();
            jsonObject.add("template_ids", jsonElements);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Copies the template id and last-modified date unchanged. The Context argument is not read
     * here.
     */
    public static JsonObject createGetTemplateByTemplateIdRequest(Context mContext, String templateId, String lastModifiedDate) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("template_id", templateId);
            jsonObject.addProperty("last_modified_date", lastModifiedDate);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Builds a one-key body holding inspection_id.
     */
    public static JsonObject createGetInspectionDetail(Context mContext, String inspectionId) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("inspection_id", inspectionId);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Sends the LSP company id and the inspection id as separate keys.
     */
    public static JsonObject createGetLSPCustomFieldRequest(Context mContext, String lspCompanyId, String inspectionId) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("lsp_company_id", lspCompanyId);
            jsonObject.addProperty("inspection_id", inspectionId);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Collects the completed sections of an inspection from the local database. Each section
     * becomes an object with its user_id, layout_id, object_id and status.
     */
    public static JsonObject createUpdateRoomCompletedStuatus(Context mContext, String inspectionId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspection_id", inspectionId);
            jsonObject.addProperty("is_encoded", 1);
            // inspectionId is parsed with Integer.parseInt for the DAO query. A non-numeric id
            // throws here after inspection_id and is_encoded were already added, so the result has
            // no completed_sections key.
            List<CompletedSection> completedSectionList = AppDataBase.getAppDatabase(mContext).getCompletedSectionDao().getAllCompletedSectionOFInspection(Integer.parseInt(inspectionId));
            JsonArray jsonArray = new JsonArray();

            for (CompletedSection completedSection : completedSectionList) {
                JsonObject jsonElements = new JsonObject();
                jsonElements.addProperty("user_id", completedSection.getUserID());
                jsonElements.addProperty("layout_id", completedSection.getLayoutId());
                jsonElements.addProperty("object_id", completedSection.getObjectId());
                jsonElements.addProperty("status", completedSection.getCompletedStatus());


                jsonArray.add(jsonElements);
            }
            jsonObject.add("completed_sections", jsonArray);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Builds a reply inside an existing conversation. parent_id and conversation_id are taken from
     * the message being answered, and mail_to lists the selected recipients.
     */
    public static JsonObject createReplyMessageRequest(Context mContext, ArrayList<MessageContact> mReciever, Inbox message, String pSubject, String pMessg) {
        JsonObject jsonObject = new JsonObject();
        String mailTo = "";
        try {

            // Comma-separated ids of the selected recipients
            for (int i = 0; i < mReciever.size(); i++) {


                // Only recipients whose isSelected() is true are included. Unselected contacts are
                // skipped without adding a separator.
                if (mReciever.get(i).isSelected()) {
                    // The ternary puts a comma before every id except the first. For example,
                    // selected ids 4 and 9, with 5 unselected in between, give "4,9". No selection
                    // gives "".
                    mailTo += (mailTo.length() == 0 ? "" : ",") + Utility.checkAndGetNotNullString(mReciever.get(i).getId());
                }
            }
            // The sender's user_id comes from the database row and is trimmed before sending.
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId().trim());
            jsonObject.addProperty("mail_to", mailTo);
            jsonObject.addProperty("parent_id", message.getParentId());
            jsonObject.addProperty("conversation_id", message.getConversationId());
            jsonObject.addProperty("subject", pSubject);
            jsonObject.addProperty("message", pMessg);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Same recipient join and sender lookup as createReplyMessageRequest. There are no parent or
     * conversation ids because this starts a new thread.
     */
    public static JsonObject createSendNewMessageRequest(Context mContext, ArrayList<MessageContact> mReciever, String pSubject, String pMessg) {
        JsonObject jsonObject = new JsonObject();
        String mailTo = "";
        try {

            // Comma-separated ids of the selected recipients
            for (int i = 0; i < mReciever.size(); i++) {


                if (mReciever.get(i).isSelected()) {
                    mailTo += (mailTo.length() == 0 ? "" : ",") + Utility.checkAndGetNotNullString(mReciever.get(i).getId());
                }
            }
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId().trim());
            jsonObject.addProperty("mail_to", mailTo);


            jsonObject.addProperty("subject", pSubject);
            jsonObject.addProperty("message", pMessg);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Pairs the logged-in user's company with the given contact id.
     */
    public static JsonObject createGetCompletedInspectionRequest(Context mContext, String contactId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            jsonObject.addProperty("contact_id", contactId);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * inspection_type is added only when Utility.isValueNull reports it non-null. company_id is
     * always attempted afterwards.
     */
    public static JsonObject createInspectionWorkFlowTemplateRequest(Context mContext, String inspection_type) {
        JsonObject jsonObject = new JsonObject();
        try {
            if (!Utility.isValueNull(inspection_type)) {
                jsonObject.addProperty("inspection_type", inspection_type);
            }
            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * is_vendor_user_required is always the number 1. inspection_id is added only when
     * Utility.isValueNull reports it non-null.
     */
    public static JsonObject createGetInspectorDetailsRequest(Context mContext, String inspection_id) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

            if (!Utility.isValueNull(inspection_id)) {
                jsonObject.addProperty("inspection_id", inspection_id);

            }

            jsonObject.addProperty("is_vendor_user_required", 1);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    public static JsonObject createGetOrderFormRequest(Context mContext, String inspectionID, String order_form_id) {
        JsonObject jsonObject = new JsonObject();
        try {

            // A null inspection id is sent as an empty string rather than a JSON null.
            // order_form_id gets no such handling.
            if (inspectionID == null) {
                jsonObject.addProperty("inspection_id", "");
            } else {
                jsonObject.addProperty("inspection_id", inspectionID);
            }

            jsonObject.addProperty("order_form_id", order_form_id);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * The inspection id is paired with a fixed status "3".
     */
    public static JsonObject createCancelInspectionRequest(String inspectionID) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("inspection_id", inspectionID);


            jsonObject.addProperty("status", "3");


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * A null country produces an empty body with no country_id.
     */
    public static JsonObject createGetStateRequest(Country selectCountry) {
        JsonObject jsonObject = new JsonObject();
        try {
            if (selectCountry != null) {
                jsonObject.addProperty("country_id", selectCountry.getCountryId());
            }

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Builds the full order-form submission. The caller's companyId overrides the user's company
     * as in createGetInspectionCompanyIdRequest. Edit mode identifies the record by inspection id,
     * new forms by order form id, and then each OrderFormDetail field is copied to its key.
     */
    public static JsonObject createSubmitOrderFormRequest(Context mContext, String companyId, OrderFormDetail orderFormDetail) {


        JsonObject jsonObject = new JsonObject();

        try {

            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());
            if (!Utility.isValueNull(companyId)) {

                jsonObject.addProperty("company_id", companyId);

            } else {
                jsonObject.addProperty("company_id",
                        AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

            }


            // Only one identifier is sent, chosen by isFromEditOrderForm(). It is left out
            // entirely when Utility.isValueNull reports that identifier null.
            if (orderFormDetail.isFromEditOrderForm()) {

                if (!Utility.isValueNull(orderFormDetail.getInspectionId())) {
                    jsonObject.addProperty("inspection_id", orderFormDetail.getInspectionId());
                }

            } else {

                if (!Utility.isValueNull(orderFormDetail.getOrderFormId())) {
                    jsonObject.addProperty("order_form_id", orderFormDetail.getOrderFormId());
                }

            }


            // The hiring person block copies address, name, email and phone. Gson stores null
            // getter results as JSON nulls.
            jsonObject.addProperty("hiring_person_country_id", orderFormDetail.getHiringPersonCountryId());

            jsonObject.addProperty("hiring_person_address1", orderFormDetail.getHiringPersonAddress1());


            jsonObject.addProperty("hiring_person_address2", orderFormDetail.getHiringPersonAddress2());


            jsonObject.addProperty("hiring_person_city", orderFormDetail.getHiringPersonCity());
            jsonObject.addProperty("hiring_person_zipcode", orderFormDetail.getHiringPersonZipcode());


            jsonObject.addProperty("hiring_person_firstname", orderFormDetail.getHiringPersonFirstName());


            jsonObject.addProperty("hiring_person_lastname", orderFormDetail.getHiringPersonLastName());

            jsonObject.addProperty("hiring_person_state_id", orderFormDetail.getHiringPersonStateId());


            jsonObject.addProperty("hiring_person_email", orderFormDetail.getHiringPersonEmail());


            jsonObject.addProperty("hiring_person_phone_number", orderFormDetail.getHiringPersonPhoneNumber());


            jsonObject.addProperty("site_contact_firstname", orderFormDetail.getSiteContactFirstName());


            jsonObject.addProperty("site_contact_lastname", orderFormDetail.getSiteContactLastName());


            jsonObject.addProperty("site_contact_phone_number", orderFormDetail.getSiteContactPhoneNumber());


            // The owner, tenant and inspection-site blocks follow the same direct copy pattern.
            jsonObject.addProperty("owner_firstname", orderFormDetail.getOwnerFirstName());
            jsonObject.addProperty("owner_lastname", orderFormDetail.getOwnerLastName());


            jsonObject.addProperty("owner_phone_number", orderFormDetail.getOwnerPhoneNumber());


            jsonObject.addProperty("owner_email", orderFormDetail.getOwnerEmail());


            jsonObject.addProperty("is_home_currently_occupied", orderFormDetail.getIsHomeCurrentlyOccupied());


            jsonObject.addProperty("tenant_firstname", orderFormDetail.getTenantFirstName());
            jsonObject.addProperty("tenant_lastname", orderFormDetail.getTenantLastName());


            jsonObject.addProperty("tenant_email", orderFormDetail.getTenantEmail());


            jsonObject.addProperty("tenant_phone_number", orderFormDetail.getTenantPhoneNumber());


            jsonObject.addProperty("inspection_site_country_id", orderFormDetail.getInspectionCountryId());


            jsonObject.addProperty("inspection_site_address1", orderFormDetail.getInspectionAddress1());


            jsonObject.addProperty("inspection_site_address2", orderFormDetail.getInspectionAddress2());

            jsonObject.addProperty("inspection_site_city", orderFormDetail.getInspectionCity());


            jsonObject.addProperty("inspection_site_zipcode", orderFormDetail.getInspectionZipcode());


            jsonObject.addProperty("inspection_site_state_id", orderFormDetail.getInspectionStateId());


            jsonObject.addProperty("estimated_square_footage", orderFormDetail.getEstimatedSquareFootage());


            jsonObject.addProperty("key_location", orderFormDetail.getKeyLocation());


            jsonObject.addProperty("service_id", orderFormDetail.getServiceId());


            jsonObject.addProperty("payment_type_id", orderFormDetail.getPaymentTypeId());

            jsonObject.addProperty("inspection_type_id", orderFormDetail.getInspectionType());

            jsonObject.addProperty("contract_template_id", orderFormDetail.getContractTemplateId());

            // status is first sent exactly as stored on the form.
            jsonObject.addProperty("status", orderFormDetail.getStatus());

            // A stored status of "-1" is rewritten. Adding "status" again replaces the earlier
            // value, so the body carries "3", and is_perform_inspection 1 is added. A null status
            // throws here, is caught, and every key after this point is missing from the result.
            if (orderFormDetail.getStatus().equalsIgnoreCase(String.valueOf(-1))) {

                jsonObject.addProperty("status", String.valueOf(3));
                jsonObject.addProperty("is_perform_inspection", 1);
            }


            jsonObject.addProperty("estimated_time", orderFormDetail.getEstimatedTime());


            jsonObject.addProperty("inspection_date_time", orderFormDetail.getInspectionDateTime());

            jsonObject.addProperty("alarm_information", orderFormDetail.getAlarmInformation());


            jsonObject.addProperty("unscheduled_inspection", orderFormDetail.getUnscheduledInspection());


            jsonObject.addProperty("if_hiring_person_is_owner", orderFormDetail.getIfHiringPersonIsOwner());


            jsonObject.addProperty("if_hiring_person_is_site_contact", orderFormDetail.getIfHiringPersonIsSiteContact());


            jsonObject.addProperty("site_contact_notes", orderFormDetail.getSiteContactNotes());


            jsonObject.addProperty("notes", orderFormDetail.getNotes());


            jsonObject.addProperty("revise_reject_reason", orderFormDetail.getReviseRejectReason());


            jsonObject.addProperty("company_notes", orderFormDetail.getCompanyNotes());


            jsonObject.addProperty("amount", orderFormDetail.getAmount());


            // The inspector assignment, rate type and three rate amounts are copied as stored.
            jsonObject.addProperty("inspectors_id", orderFormDetail.getInspectorsId());


            jsonObject.addProperty("requested_as", orderFormDetail.getInspectorsRequestAs());
            jsonObject.addProperty("inspectors_rate_type", orderFormDetail.getInspectorsRateType());


            jsonObject.addProperty("inspectors_new_rate", orderFormDetail.getInspectorsNewRate());


            jsonObject.addProperty("inspectors_fixed_rate", orderFormDetail.getInspectorsFixedRate());


            jsonObject.addProperty("inspectors_hourly_rate", orderFormDetail.getInspectorsHourlyRate());


            // getCompanyField() is sent under "company", separate from company_id set earlier.
            jsonObject.addProperty("company", orderFormDetail.getCompanyField());


            jsonObject.addProperty("assets_enable", orderFormDetail.getAssetsEnable());


            jsonObject.addProperty("inspection_workflow_template_id", orderFormDetail.getInspectionWorkflowTemplateId());


            jsonObject.addProperty("add_client_in_contact", orderFormDetail.getAddClientInContact());


            jsonObject.addProperty("email_summary_users", orderFormDetail.getEmailSummaryUsers());


            jsonObject.addProperty("project_number", orderFormDetail.getProjectNumber());

            // The agent block sends both ids and display names for the country and state.
            jsonObject.addProperty("agent_firstname", orderFormDetail.getAgentFirstname());

            jsonObject.addProperty("agent_lastname", orderFormDetail.getAgentLastname());

            jsonObject.addProperty("agent_address", orderFormDetail.getAgentAddress());
            jsonObject.addProperty("agent_address1", orderFormDetail.getAgentAddress1());
            jsonObject.addProperty("agent_address2", orderFormDetail.getAgentAddress2());
            jsonObject.addProperty("agent_city", orderFormDetail.getAgentCity());
            jsonObject.addProperty("agent_zipcode", orderFormDetail.getAgentZipcode());

            jsonObject.addProperty("agent_country_id", orderFormDetail.getAgentCountryId());
            jsonObject.addProperty("agent_country_name", orderFormDetail.getAgentCountryName());
            jsonObject.addProperty("agent_state_id", orderFormDetail.getAgentStateId());
            jsonObject.addProperty("agent_state_name", orderFormDetail.getAgentStateName());


            jsonObject.addProperty("agent_phone_number", orderFormDetail.getAgentPhoneNumber());

            jsonObject.addProperty("agent_email", orderFormDetail.getAgentEmail());

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;

    }

    /**
     * Adds the new service's name and price to the user and company ids read from the database.
     */
    public static JsonObject createSaveServiceRequest(Context mContext, String serviceName, String servicePrice) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            jsonObject.addProperty("service_name", serviceName);
            jsonObject.addProperty("service_price", servicePrice);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Takes the user, company and role ids from ApplicationBIMS getters rather than from a userDao
     * lookup.
     */
    public static JsonObject createContactsRequest() {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());
            jsonObject.addProperty("role_id", ApplicationBIMS.getRoleId());
        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * The given id is sent under the key user_id.
     */
    public static JsonObject createGetClientContactDetailsRequest(String id) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("user_id", id);

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * The given id is sent under the key contact_id.
     */
    public static JsonObject createGetContactNotesRequest(String id) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("contact_id", id);

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * The given id is sent under the key contact_note_id.
     */
    public static JsonObject createDeleteContractsRequest(String id) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("contact_note_id", id);

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * The note text arrives in the parameter named id and is sent as "note". The sender's id is
     * trimmed.
     */
    public static JsonObject createAddEditContactNotesRequest(ContactNote mSelectedContactNote, String contactId, String id) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId().trim());
            jsonObject.addProperty("contact_id", contactId);
            jsonObject.addProperty("note", id);
            // contact_note_id is added only when an existing note is passed. A null note therefore
            // produces a body without that key, and an existing note produces one with it.
            if (mSelectedContactNote != null) {
                jsonObject.addProperty("contact_note_id", mSelectedContactNote.getContactNoteId());

            }

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Flattens a SaveContactDetail into the top-level fields plus two nested arrays. is_encoded is
     * the string "0" here, not a number.
     */
    public static JsonObject createSaveContactRequest(SaveContactDetail saveContactDetail) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("addess2", saveContactDetail.getAddress2());
            jsonObject.addProperty("is_encoded", "0");
            jsonObject.addProperty("address1", saveContactDetail.getAddress1());
            jsonObject.addProperty("city", saveContactDetail.getCity());
            jsonObject.addProperty("company", saveContactDetail.getCompany());
            jsonObject.addProperty("company_id", saveContactDetail.getCompany_id());
            jsonObject.addProperty("contact_group_id", saveContactDetail.getContact_group_id());
            jsonObject.addProperty("country_id", saveContactDetail.getCountry_id());
            jsonObject.addProperty("email", saveContactDetail.getEmail());
            jsonObject.addProperty("firstname", saveContactDetail.getFirstname());
            jsonObject.addProperty("id", saveContactDetail.getId());
            jsonObject.addProperty("lastname", saveContactDetail.getLastname());
            jsonObject.addProperty("mobile_number", saveContactDetail.getMobile_number());
            jsonObject.addProperty("state_id", saveContactDetail.getState_id());
            jsonObject.addProperty("status", saveContactDetail.getStatus());
            jsonObject.addProperty("zipcode", saveContactDetail.getZipcode());
            // Each phone number becomes an object with id, label, phone_number and default.
            JsonArray phoneNumberArray = new JsonArray();
            // A null phone list throws here. The scalar fields are already present, but neither
            // array is added.
            for (PhoneNumber phoneNumber : saveContactDetail.getPhoneNumber()) {
                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("id", phoneNumber.getId());
                jsonObjectNumber.addProperty("label", phoneNumber.getLabel());
                jsonObjectNumber.addProperty("phone_number", phoneNumber.getPhone_number());
                jsonObjectNumber.addProperty("default", phoneNumber.getIsdefault());
                phoneNumberArray.add(jsonObjectNumber);
            }
            jsonObject.add("phone_numbers", phoneNumberArray);

            // Each address becomes an object carrying its ids for state, country and property
            // type.
            JsonArray addressArray = new JsonArray();
            for (ContactAddress contactAddress : saveContactDetail.getContactAddresses()) {


                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("id", contactAddress.getId());
                jsonObjectNumber.addProperty("address1", contactAddress.getAddress1());
                jsonObjectNumber.addProperty("address2", contactAddress.getAddress2());
                jsonObjectNumber.addProperty("city", contactAddress.getCity());
                jsonObjectNumber.addProperty("zipcode", contactAddress.getZipcode());
                jsonObjectNumber.addProperty("state_id", contactAddress.getState_id());
                jsonObjectNumber.addProperty("country_id", contactAddress.getCountry_id());
                jsonObjectNumber.addProperty("property_type_id", contactAddress.getProperty_type_id());


                addressArray.add(jsonObjectNumber);


            }

            jsonObject.add("addresses", addressArray);


        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Trims both passwords and the user id. A null password throws, and the result holds only
     * user_id.
     */
    public static JsonObject createChangePwdRequest(String oldPwd, String newPwd) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId().trim());
            jsonObject.addProperty("old_password", oldPwd.trim());
            jsonObject.addProperty("new_password", newPwd.trim());

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Walks the selected images once and fills two parallel lists in the same order. The
     * comma-joined strings therefore line up by position: images 3 (favourite 1) and 8 (favourite
     * 0) give image_ids "3,8" and marked_as_important "1,0".
     */
    public static JsonObject createMarkImageAsImportantRequest(ArrayList<PropertyImage> mSelectedImage) {
        JsonObject jsonObject = new JsonObject();
        try {
            ArrayList<String> mMark = new ArrayList<>();
            ArrayList<String> mImgIDS = new ArrayList<>();
            for (PropertyImage info : mSelectedImage) {
                mMark.add(String.valueOf(info.getIsFavoutrite()));
                mImgIDS.add(String.valueOf(info.getId()));
            }

            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId().trim());
            jsonObject.addProperty("image_ids", convertUsingStringBuilder(mImgIDS));
            jsonObject.addProperty("marked_as_important", convertUsingStringBuilder(mMark));

        } catch (Exception e) {

            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Joins with commas and adds a separator only when something is already in the builder, so
     * there is no leading or trailing comma. For example, ["a","b"] gives "a,b", and an empty list
     * gives "". Values are not escaped, and a null element is appended as "null".
     */
    public static String convertUsingStringBuilder(List<String> list) {
        StringBuilder sb = new StringBuilder();

        for (String t : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(t);

        }
        return sb.toString();
    }


    /**
     * The date range is sent only when both ends are non-null. If either end is missing, neither
     * key is added.
     */
    public static JsonObject createStatisticsRequest(String startDate, String endDate) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());
            jsonObject.addProperty("role_id", ApplicationBIMS.getRoleId());
            if (startDate != null && endDate != null) {
                jsonObject.addProperty("start_date", startDate);
                jsonObject.addProperty("end_date", endDate);
            }


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Sends company and role from the ApplicationBIMS getters.
     */
    public static JsonObject createStatisticsInspectorListRequest() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());
            jsonObject.addProperty("role_id", ApplicationBIMS.getRoleId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Builds a one-key body holding inspector_id.
     */
    public static JsonObject createStatisticsInspectorDetailsRequest(String inspectorId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspector_id", inspectorId);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }

    /**
     * Same company and role pair as the inspector list request.
     */
    public static JsonObject createStatisticsPropertyListingRequest() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());
            jsonObject.addProperty("role_id", ApplicationBIMS.getRoleId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * status is added as a JSON number because the parameter is an int.
     */
    public static JsonObject createGetQuotesRequestRequest(int status) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("status", status);
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Sends the user and company ids for the status-count call.
     */
    public static JsonObject createGetOrderFormStatusCountsRequest() {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Builds a one-key body holding order_form_id.
     */
    public static JsonObject createSendInspectionContractRequest(String order_form_id) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("order_form_id", order_form_id);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Copies all three arguments unchanged. The user id is supplied by the caller rather than
     * looked up.
     */
    public static JsonObject createChangeOrderFormStatusRequest(String order_form_id, String status, String user_id) {
        JsonObject jsonObject = new JsonObject();
        try {


            jsonObject.addProperty("order_form_id", order_form_id);
            jsonObject.addProperty("status", status);
            jsonObject.addProperty("user_id", user_id);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }


    /**
     * Wraps a finished body in an envelope of the form {"name": url, "body": object}. The whole
     * envelope is written to the app log after the try block, so logging happens even if the build
     * failed.
     */
    public static JsonObject createRequest(String url, JsonObject object) {


        JsonObject jsonObject = new JsonObject();


        try {

            jsonObject.addProperty("name", url);
            jsonObject.add("body", object);
        } catch (Exception e) {
            Utility.logError(e);
        }
        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", jsonObject.toString());
        return jsonObject;
    }


    /**
     * Builds the profile update. A null state or country is sent as "" rather than a JSON null.
     */
    public static JsonObject createEditProfileRequest(String fname, String lname, String address1, String address2, String city, State selectedState, Country selectedCountry, String zipcode, String mobileno, ArrayList<PhoneNumber> phoneNumbers) {
        JsonObject jsonObject = new JsonObject();
        try {

            String stateId = "";
            String countryId = "";

            if (selectedState != null) {
                stateId = selectedState.getStateId();
            }
            if (selectedCountry != null) {
                countryId = selectedCountry.getCountryId();
            }
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId().trim());
            jsonObject.addProperty("firstname", fname);
            jsonObject.addProperty("lastname", lname);
            jsonObject.addProperty("address1", address1);
            jsonObject.addProperty("address2", address2);
            jsonObject.addProperty("city", city);
            jsonObject.addProperty("state", stateId);
            jsonObject.addProperty("country", countryId);
            jsonObject.addProperty("zipcode", zipcode);
            jsonObject.addProperty("mobile_number", mobileno);
            // The phone entries use the same four-key shape as createSaveContactRequest. A null
            // list throws here, and the result has no phone_numbers key.
            JsonArray phoneNumberArray = new JsonArray();
            for (PhoneNumber phoneNumber : phoneNumbers) {
                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("id", phoneNumber.getId());
                jsonObjectNumber.addProperty("label", phoneNumber.getLabel());
                jsonObjectNumber.addProperty("phone_number", phoneNumber.getPhone_number());
                jsonObjectNumber.addProperty("default", phoneNumber.getIsdefault());
                phoneNumberArray.add(jsonObjectNumber);
            }
            jsonObject.add("phone_numbers", phoneNumberArray);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Looks the user up twice, once for company_id and once for user_id.
     */
    public static JsonObject createGetInspectionsRequest(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Builds a one-key body holding inspection_id.
     */
    public static JsonObject createAddressInfoRequest(String inspectionId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspection_id", inspectionId);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Sends the inspection id, date-time and estimated time. The int parameter is not written into
     * the body.
     */
    public static JsonObject createScheduleInspectionRequest(int INSPSCTIONINFO, String strInspectionID, String pInspection_date_time, String estimatedTime) {
        JsonObject jsonObject = new JsonObject();

        try {

            jsonObject.addProperty("inspection_id", strInspectionID);
            jsonObject.addProperty("inspection_date_time", pInspection_date_time);
            jsonObject.addProperty("estimated_time", estimatedTime);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Adds inspector_id next to the new date-time for rescheduling.
     */
    public static JsonObject createReScheduleInspectionRequest(String strInspectionID, String pInspector_id, String pInspection_date_time) {
        JsonObject jsonObject = new JsonObject();

        try {

            jsonObject.addProperty("inspection_id", strInspectionID);
            jsonObject.addProperty("inspector_id", pInspector_id);
            jsonObject.addProperty("inspection_date_time", pInspection_date_time);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Copies the inspection's amount, schedule and inspector rate fields from the request object
     * key by key.
     */
    public static JsonObject createSaveInspectionDetailsRequest(ClsSaveInspectionDetailsRequest clsSaveInspectionDetailsRequest) {
        JsonObject jsonObject = new JsonObject();

        try {

            jsonObject.addProperty("inspection_id", clsSaveInspectionDetailsRequest.getInspectionId());


            jsonObject.addProperty("amount", clsSaveInspectionDetailsRequest.getAmount());

            jsonObject.addProperty("inspection_date_time", clsSaveInspectionDetailsRequest.getInspectionDateTime());


            jsonObject.addProperty("estimated_time", clsSaveInspectionDetailsRequest.getEstimatedTime());

            jsonObject.addProperty("inspectors_id", clsSaveInspectionDetailsRequest.getInspectorsId());


            jsonObject.addProperty("inspectors_rate_type", clsSaveInspectionDetailsRequest.getInspectorsRateType());

            jsonObject.addProperty("inspectors_new_rate", clsSaveInspectionDetailsRequest.getInspectorsNewRate());

            jsonObject.addProperty("inspectors_hourly_rate", clsSaveInspectionDetailsRequest.getInspectorsHourlyRate());


            jsonObject.addProperty("inspectors_fixed_rate", clsSaveInspectionDetailsRequest.getInspectorsFixedRate());


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * groupName is sent under the key dropdown_name.
     */
    public static JsonObject createGetDropdownOptionsRequest(String groupName) {


        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("dropdown_name", groupName);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Copies the edited property information into the body. direction_home_faces is the only field
     * left out when null. Every other null becomes a JSON null.
     */
    public static JsonObject createSubmitPropertyInformationFormRequest(PropertyInformation selectedObject) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspection_id", selectedObject.getInspectionId());

            jsonObject.addProperty("property_id", selectedObject.getPropertyId());
            jsonObject.addProperty("tenant_firstname", selectedObject.getTenantFirstName());
            jsonObject.addProperty("tenant_lastname", selectedObject.getTenantLastName());

            jsonObject.addProperty("same_as_tenant", selectedObject.getSameAsTenant());
            jsonObject.addProperty("tenant_phone_number", selectedObject.getTenantPhoneNumber());
            jsonObject.addProperty("tenant_email", selectedObject.getTenantEmail());
            jsonObject.addProperty("owner_firstname", selectedObject.getOwnerFirstName());
            jsonObject.addProperty("owner_lastname", selectedObject.getOwnerLastName());

            jsonObject.addProperty("owner_phone_number", selectedObject.getOwnerPhoneNumber());
            jsonObject.addProperty("owner_email", selectedObject.getOwnerEmail());
            jsonObject.addProperty("site_contact_firstname", selectedObject.getSiteContactFirstName());
            jsonObject.addProperty("site_contact_lastname", selectedObject.getSiteContactLastName());
            jsonObject.addProperty("site_contact_phone_number", selectedObject.getSiteContactPhoneNumber());

            jsonObject.addProperty("site_contact_notes", selectedObject.getSiteContactNote());
            // getSameAsClient() is sent under if_hiring_person_is_site_contact.
            jsonObject.addProperty("if_hiring_person_is_site_contact", selectedObject.getSameAsClient());


            jsonObject.addProperty("estimated_square_footage", selectedObject.getEstimatedSquareFootage());
            jsonObject.addProperty("project_number", selectedObject.getProjectNumber());
            jsonObject.addProperty("alarm_information", selectedObject.getAlarmInformation());
            jsonObject.addProperty("key_location", selectedObject.getKeyLocation());
            jsonObject.addProperty("is_home_currently_occupied", selectedObject.getIsHomeCurrentlyOccupied());

            if (selectedObject.getDirectionHomeFaces() != null) {
                jsonObject.addProperty("direction_home_faces", selectedObject.getDirectionHomeFaces());
            }


            jsonObject.addProperty("notes", selectedObject.getNotes());
            jsonObject.addProperty("use_map_snippet_as_cover_photo", selectedObject.getUseMapSnippetAsCoverPhoto());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * The first argument is sent as property_id and the second as inspection_id.
     */
    public static JsonObject createGetLayoutByPropertyRequest(String inspection_id, String inspectionId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("property_id", inspection_id);
            jsonObject.addProperty("inspection_id", inspectionId);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Copies the weather and site-condition fields. The two temperature scales are sent as
     * separate keys.
     */
    public static JsonObject createSubmitInspectionInformationFormRequest(InspectionInformation selectedObject) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspection_id", selectedObject.getInspectionId());
            jsonObject.addProperty("property_id", selectedObject.getPropertyId());
            jsonObject.addProperty("weather_condition", selectedObject.getWeatherCondition());

            jsonObject.addProperty("tempreture_f", selectedObject.getTempretureF());

            jsonObject.addProperty("tempreture_c", selectedObject.getTempretureC());

            jsonObject.addProperty("ground_cover", selectedObject.getGroundCover());

            jsonObject.addProperty("recent_rain_or_snow", selectedObject.getRecentRainOrSnow());

            jsonObject.addProperty("persons_present", selectedObject.getPersonsPresent());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Nests the layouts under "layouts", with separate home_layouts and non_home_layouts arrays.
     * Each entry carries no_of_objects, layout_id, object_ids and object_name.
     */
    public static JsonObject createSaveLayoutByPropertyRequest(ArrayList<Layout> mUpdatedHomeLayout, ArrayList<Layout> mUpdatednonHomeLayout, String propertyId, String inspectionId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspection_id", inspectionId);
            jsonObject.addProperty("property_id", propertyId);
            jsonObject.addProperty("is_encoded", "0");
            JsonObject jsonObjectLayout = new JsonObject();
            JsonArray mHome = new JsonArray();
            for (Layout layout : mUpdatedHomeLayout) {
                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("no_of_objects", layout.getNoOfObjects());
                jsonObjectNumber.addProperty("layout_id", layout.getLayoutId());
                jsonObjectNumber.addProperty("object_ids", layout.getObjectIds());
                jsonObjectNumber.addProperty("object_name", layout.getObjectName());
                mHome.add(jsonObjectNumber);
            }
            jsonObjectLayout.add("home_layouts", mHome);

            JsonArray mNonHome = new JsonArray();
            for (Layout layout : mUpdatednonHomeLayout) {
                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("no_of_objects", layout.getNoOfObjects());
                jsonObjectNumber.addProperty("layout_id", layout.getLayoutId());
                jsonObjectNumber.addProperty("object_ids", layout.getObjectIds());
                jsonObjectNumber.addProperty("object_name", layout.getObjectName());
                mNonHome.add(jsonObjectNumber);
            }
            jsonObjectLayout.add("non_home_layouts", mNonHome);
            jsonObject.add("layouts", jsonObjectLayout);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Builds a one-key body holding inspection_id.
     */
    public static JsonObject createInspectionIDRequest(String inspectionId) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("inspection_id", inspectionId);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Starts from Gson's full serialization of the invoice, then adds user_id.
     */
    public static JsonObject createSubmitInvoiceFormRequest(InvoiceInformation invoiceInformation) {
        JsonObject jsonObject = new JsonObject();
        try {

            Gson mGsonUtil = new Gson();
            jsonObject = mGsonUtil.toJsonTree(invoiceInformation).getAsJsonObject();
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            // Replaces other_charges with a string holding its JSON array text, for example
            // "[{...}]". A null charges list makes getAsJsonArray throw, and the result then keeps
            // the serialized invoice plus user_id.
            jsonObject.addProperty("other_charges", mGsonUtil.toJsonTree(invoiceInformation.getOtherCharges()).getAsJsonArray().toString());

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Sends the company and inspection ids.
     */
    public static JsonObject createGetReportSettingsRequest(String inspectionID, String companyId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id", companyId);
            jsonObject.addProperty("inspection_id", inspectionID);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * The body is exactly Gson's serialization of the request object. The key names come from that
     * class.
     */
    public static JsonObject createSubmitReportSettingsRequest(ClsSubmitReportSettingsRequest clsSubmitReportSettingsRequest) {
        JsonObject jsonObject = new JsonObject();
        try {

            Gson mGsonUtil = new Gson();
            jsonObject = mGsonUtil.toJsonTree(clsSubmitReportSettingsRequest).getAsJsonObject();

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Adds the logged-in user to the caller's section selection and asset flag for PDF generation.
     */
    public static JsonObject createGeneratePDFRequest(String inspection_id, String companyId, String selected_sections, String include_assets) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("company_id", companyId);
            jsonObject.addProperty("inspection_id", inspection_id);
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());


            jsonObject.addProperty("selected_sections", selected_sections);
            jsonObject.addProperty("include_assets", include_assets);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


    /**
     * Sends both the image id and the image name.
     */
    public static JsonObject createDeleteImageRequest(String imageId, String imageName) {
        JsonObject jsonObject = null;
        try {


            jsonObject = new JsonObject();
            jsonObject.addProperty("image_id", imageId);
            jsonObject.addProperty("image_name", imageName);

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;

    }


    /**
     * The first argument is sent as inspection_id.
     */
    public static JsonObject createGetPropertyLayoutAnswers(String propertyID, String sectionId, String objectEntityId) {

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("inspection_id", propertyID);
            jsonObject.addProperty("section_id", sectionId);
            jsonObject.addProperty("object_entity_id", objectEntityId);
        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Reads the ids of images marked deleted for this inspection and caption value from
     * generalImageDao, querying with the flag "true". Each id becomes one string element of the
     * image_id array.
     */
    public static JsonObject createDeleteImagesByIdRequest(Context mContext, int caption, String inspectionId) {


        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            // Long.valueOf throws on a non-numeric inspection id. The caught error leaves an empty
            // object without image_id.
            ArrayList<String> mImages = (ArrayList< String >) AppDataBase.getAppDatabase(mContext).generalImageDao().getDeletedImagesList(Long.valueOf(inspectionId), "true", caption);

            // Add jsonArray in jsonObject
            JsonArray jsonElements = new JsonArray();
            for (int i = 0; i < mImages.size(); i++) {
                jsonElements.add(mImages.get(i));
            }
            jsonObject.add("image_id", jsonElements);
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;


    }

    /**
     * When fromPropety is true, section_id comes from the argument. Otherwise it comes from the
     * image itself.
     */
    public static JsonObject createEditPropertyImageRequest(Context mContext, String sectionId, boolean fromPropety, PropertyImage selectedImageRequest) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("inspection_id", selectedImageRequest.getInspectionId());
            if (fromPropety) {
                jsonObject.addProperty("section_id", sectionId);
            } else {
                jsonObject.addProperty("section_id", selectedImageRequest.getSectionId());
            }
            jsonObject.addProperty("inspection_id", selectedImageRequest.getInspectionId());
            jsonObject.addProperty("object_entity_id", selectedImageRequest.getObjectId());

            jsonObject.addProperty("id", selectedImageRequest.getId());


        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;


    }

    /**
     * Collects the captions of images for a layout and sends the ids and the captions as two
     * comma-joined strings in matching order.
     */
    public static JsonObject createImagesCaptionRequest(Context mContext, String layoutId) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            String imgID = "";
            String capt = "";
            ArrayList<PropertyImage> mImages = (ArrayList< PropertyImage >) AppDataBase.getAppDatabase(mContext).generalImageDao().getCaptionsList(layoutId, "true", 1);
            // Each value is followed by a comma. For example, ids 4 and 6 with captions "Roof" and
            // "Wall" give "4,6," and "Roof,Wall,", and the trailing comma is removed below.
            for (int i = 0; i < mImages.size(); i++) {
                imgID = imgID + mImages.get(i).getId() + ",";
                capt = capt + mImages.get(i).getImageData() + ",";
            }

            // With no images, the strings are empty and substring(0, -1) throws. The caught
            // exception leaves an empty, non-null JsonObject.
            imgID = imgID.substring(0, imgID.length() - 1);
            capt = capt.substring(0, capt.length() - 1);


            jsonObject.addProperty("image_ids", imgID);
            jsonObject.addProperty("caption", capt);
            Utility.appLog("== Caption Image Request", jsonObject.toString());
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Sends one image id with its new caption.
     */
    public static JsonObject createAddGeneralImageCaptionRequest(String strImgId, String pCaptionText) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("image_id", strImgId);
            jsonObject.addProperty("caption", pCaptionText);

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Builds a one-key body holding image_id.
     */
    public static JsonObject createDeleteSectionImageRequest(String strImgId) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("image_id", strImgId);

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }


    /**
     * Places one image into a section. The local inspection row decides which sub-section and
     * serial number are sent.
     */
    public static JsonObject createAddImagesToSectionRequest(Context mContext, PropertyImage propertyImage) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();

            jsonObject.addProperty("inspection_id", propertyImage.getInspectionId());
            InspectionData mInspectiondata = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(propertyImage.getInspectionId());
            jsonObject.addProperty("section_id", propertyImage.getLayoutId());
            jsonObject.addProperty("object_entity_id", propertyImage.getObjectId());
            jsonObject.addProperty("image_ids", propertyImage.getId());

            // Inspection type "2" uses the image's question id and its own serial number. Any
            // other type uses the section id and serial "1". A missing inspection row throws here,
            // and the first four keys stay in the result.
            if (mInspectiondata.getInspectionType().equalsIgnoreCase("2")) {
                jsonObject.addProperty("sub_section_id", propertyImage.getQuestionId());
                jsonObject.addProperty("serial_number", propertyImage.getSerialNumber());
            } else {
                jsonObject.addProperty("sub_section_id", propertyImage.getSectionId());
                jsonObject.addProperty("serial_number", "1");

            }

            // display_order is a string holding a one-element JSON array. For example, order 5
            // becomes "[5]".
            ArrayList<Integer> mDisplayOrderArray = new ArrayList<>();
            mDisplayOrderArray.add(propertyImage.getOrder());
            Gson gson = new Gson();
            String jsonTree = gson.toJsonTree(mDisplayOrderArray).getAsJsonArray().toString();

            jsonObject.addProperty("display_order", jsonTree);

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Uses the same fields and type-"2" rule as createAddImagesToSectionRequest, but sends no
     * display_order.
     */
    public static JsonObject createMoveImagesRequest(Context mContext, PropertyImage propertyImage) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();

            jsonObject.addProperty("inspection_id", propertyImage.getInspectionId());
            InspectionData mInspectiondata = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(propertyImage.getInspectionId());
            jsonObject.addProperty("section_id", propertyImage.getLayoutId());
            jsonObject.addProperty("object_entity_id", propertyImage.getObjectId());
            jsonObject.addProperty("image_ids", propertyImage.getId());

            if (mInspectiondata.getInspectionType().equalsIgnoreCase("2")) {
                jsonObject.addProperty("sub_section_id", propertyImage.getQuestionId());
                jsonObject.addProperty("serial_number", propertyImage.getSerialNumber());
            } else {
                jsonObject.addProperty("sub_section_id", propertyImage.getSectionId());
                jsonObject.addProperty("serial_number", "1");

            }


        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Sends the new image order as two parallel values built in one pass. For example, ids 11 and
     * 12 with orders 1 and 2 give image_ids "11,12" and display_order "[1,2]".
     */
    public static JsonObject createReOrderImagesRequest(Context mContext, List<PropertyImage> mImages) {
        JsonObject jsonObject = null;
        try {

            String imgID = "";
            try {
                jsonObject = new JsonObject();
                ArrayList<Integer> mDisplayOrderArray = new ArrayList<>();


                for (int i = 0; i < mImages.size(); i++) {
                    imgID = imgID + mImages.get(i).getId() + ",";
                    mDisplayOrderArray.add(mImages.get(i).getOrder());
                }


                // With an empty list, substring(0, -1) throws. The inner catch returns the already
                // created empty object.
                imgID = imgID.substring(0, imgID.length() - 1);


                jsonObject.addProperty("image_ids", imgID);
                Gson gson = new Gson();
                String jsonTree = gson.toJsonTree(mDisplayOrderArray).getAsJsonArray().toString();

                jsonObject.addProperty("display_order", jsonTree);
            } catch (Exception e) {
                Utility.logError(e);
            }

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }


    /**
     * Same type-"2" choice as the add and move builders, but the keys are plural (image_ids,
     * section_ids, object_entity_ids, sub_section_ids).
     */
    public static JsonObject createUpdatePropertyLayoutImagesRequest(Context mContext, PropertyImage propertyImage) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();

            InspectionData mInspectiondata = AppDataBase.getAppDatabase(mContext).inspectionDao().getInspectionFromInspectionID(propertyImage.getInspectionId());

            jsonObject.addProperty("image_ids", propertyImage.getId());
            jsonObject.addProperty("section_ids", propertyImage.getLayoutId());
            jsonObject.addProperty("object_entity_ids", propertyImage.getObjectId());
            if (mInspectiondata.getInspectionType().equalsIgnoreCase("2")) {
                jsonObject.addProperty("sub_section_ids", propertyImage.getQuestionId());
            } else {
                jsonObject.addProperty("sub_section_ids", propertyImage.getSectionId());


            }

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }


    /**
     * The argument named propertyID is sent as inspection_id, alongside section, object and type.
     */
    public static JsonObject createGetSectionImagesRequest(String inspection_type, String propertyID, String sectionId, String objectEntityId) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("inspection_id", propertyID);

            jsonObject.addProperty("section_id", sectionId);

            jsonObject.addProperty("object_entity_id", objectEntityId);

            jsonObject.addProperty("inspection_type", inspection_type);


        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Builds the mark-question-as-important body. section_id comes from getLayoutUId() and
     * sub_section_id from getSectionId().
     */
    public static JsonObject createMarkAsImportantRequest(InspectionQuestion selectedQuestion) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("inspection_id", selectedQuestion.getInspectionId());
            jsonObject.addProperty("section_id", selectedQuestion.getLayoutUId());
            jsonObject.addProperty("object_entity_id", selectedQuestion.getObjectId());
            jsonObject.addProperty("sub_section_id", selectedQuestion.getSectionId());
            jsonObject.addProperty("serial_number", selectedQuestion.getSerialNumber());
            jsonObject.addProperty("question_id", selectedQuestion.getId());
            // Only the value "true" (ignoring case) maps to "1". null or any other value sends
            // "0".
            jsonObject.addProperty("marked_as_important", selectedQuestion.getIsForImportant() != null && selectedQuestion.getIsForImportant().equalsIgnoreCase("true") ? "1" : "0");


        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }


    /**
     * The body is exactly Gson's serialization of ClsCreateNewFieldRequest.
     */
    public static JsonObject createCreateNewFieldRequest(ClsCreateNewFieldRequest clsCreateNewFieldRequest) {
        JsonObject jsonObject = new JsonObject();
        try {
            Gson mGsonUtil = new Gson();
            jsonObject = mGsonUtil.toJsonTree(clsCreateNewFieldRequest).getAsJsonObject();
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Sends the asset image's id and name.
     */
    public static JsonObject createDeleteAssetImageRequest(String imageId, String imageName) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("image_id", imageId);
            jsonObject.addProperty("image_name", imageName);

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * The argument named inspection_id is sent as property_id, and inspectionId as inspection_id.
     */
    static JsonObject createGetAsset(String companyId, String inspection_id, String inspectionId, String layoutId, String objectEntityId) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("property_id", inspection_id);
            jsonObject.addProperty("inspection_id", inspectionId);
            jsonObject.addProperty("layout_id", layoutId);
            jsonObject.addProperty("object_entity_id", objectEntityId);
            jsonObject.addProperty("company_id", companyId);
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;


    }


    /**
     * Same id mapping as createGetAsset, with asset_id in place of the layout and object keys.
     */
    static JsonObject createGetQRAsset(String companyId, String inspection_id, String inspectionId, String assetId) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("property_id", inspection_id);
            jsonObject.addProperty("inspection_id", inspectionId);
            jsonObject.addProperty("asset_id", assetId);
            jsonObject.addProperty("company_id", companyId);
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;


    }


    /**
     * Builds a one-key body holding asset_id.
     */
    static JsonObject createDeleteAssetCategoryRequest(String strAssetsId) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("asset_id", strAssetsId);

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Home and non-home layouts are appended to the same mHome array, so layout_object_name holds
     * both kinds in that order. Each entry repeats the inspection id.
     */
    public static JsonObject createReNameLayoutByPropertyRequest(ArrayList<InspectionHomeObjectLayout> homeObjectLayoutList, ArrayList<InspectionNonHomeObjectLayout> nonHomeObjectLayoutList, String inspectionId) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("is_encoded", "0");

            JsonArray mHome = new JsonArray();
            for (InspectionHomeObjectLayout layout : homeObjectLayoutList) {
                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("inspection_id", inspectionId);
                jsonObjectNumber.addProperty("object_id", layout.getLayoutId());
                jsonObjectNumber.addProperty("object_entity_id", layout.getObjectIds());
                jsonObjectNumber.addProperty("object_name", layout.getObjectName());
                mHome.add(jsonObjectNumber);
            }

            for (InspectionNonHomeObjectLayout layout : nonHomeObjectLayoutList) {
                JsonObject jsonObjectNumber = new JsonObject();
                jsonObjectNumber.addProperty("inspection_id", inspectionId);
                jsonObjectNumber.addProperty("object_id", layout.getLayoutId());
                jsonObjectNumber.addProperty("object_entity_id", layout.getObjectIds());
                jsonObjectNumber.addProperty("object_name", layout.getObjectName());
                mHome.add(jsonObjectNumber);
            }

            jsonObject.add("layout_object_name", mHome);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;

    }

    /**
     * lspCompanyId is sent as status, inspectionId as assign_id and sectionId as contact_id. The
     * user and role come from ApplicationBIMS.
     */
    public static JsonObject createEdiTaskRequest(String taskId, String title, String description, String lspCompanyId, String inspectionId, String sectionId) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            // task_id is added only for a non-empty taskId, so an empty id gives a body without
            // task_id. A null taskId throws here, which leaves an empty object.
            if (taskId.length() != 0) {
                jsonObject.addProperty("task_id", taskId);
            }
            jsonObject.addProperty("title", title);
            jsonObject.addProperty("description", description);
            jsonObject.addProperty("status", lspCompanyId);
            jsonObject.addProperty("assign_id", inspectionId);
            jsonObject.addProperty("contact_id", sectionId);
            jsonObject.addProperty("assign_id", inspectionId);
            jsonObject.addProperty("contact_id", sectionId);
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("role_id", ApplicationBIMS.getRoleId());
        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Fills an AddLSPTaskRequest and returns its Gson serialization. There is no try/catch, so
     * errors reach the caller.
     */
    public static JsonObject createAddLSPTaskRequest(Context mContext, InspectionQuestion selectedQuestion, String strLSPcompanyName, String strLSPcompanyId, String trim, ArrayList<FileldAnswer> mFieldAnswerArray) {
        AddLSPTaskRequest mTaskRequest = new AddLSPTaskRequest();
        mTaskRequest.setRequest_detail(trim);
        mTaskRequest.setLsp_company_id(strLSPcompanyId);
        mTaskRequest.setObject_entity_id(selectedQuestion.getObjectId());
        // sub_section_id comes from getLayoutUId() and section_id from getSectionId(), the reverse
        // of createMarkAsImportantRequest.
        mTaskRequest.setSub_section_id(selectedQuestion.getLayoutUId());
        mTaskRequest.setSection_id(selectedQuestion.getSectionId());
        mTaskRequest.setCompany_name(strLSPcompanyName);
        mTaskRequest.setTemplate_layout_id(selectedQuestion.getId());
        mTaskRequest.setInspector_id(ApplicationBIMS.getLoggedInUserId());
        mTaskRequest.setInspection_id(selectedQuestion.getInspectionId());

        Gson mGsonUtil = new Gson();
        // The field answers are stored as a JSON array string in custom_fields. A null list makes
        // getAsJsonArray throw to the caller.
        String jsonTree = mGsonUtil.toJsonTree(mFieldAnswerArray).getAsJsonArray().toString();
        mTaskRequest.setCustom_fields(jsonTree);
        return mGsonUtil.toJsonTree(mTaskRequest).getAsJsonObject();
    }


    /**
     * Builds the same name/body envelope and log line as createRequest, but as an instance method.
     */
    private JsonObject createSaveAssetRequest(String url, JsonObject object) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("name", url);
            jsonObject.add("body", object);

        } catch (Exception e) {
            Utility.logError(e);
        }
        Utility.appLog("Final Request >>>>>>>>>>>>>>>>::::", jsonObject.toString());
        return jsonObject;
    }

    /**
     * Builds the upload for one asset in one layout object. The asset carries its category,
     * answers to the category's questions, notes, condition entries and a list of history ids. The
     * asset list is serialized to a JSON string and stored in assets, then the whole request is
     * serialized.
     */
    public static JsonObject createSyncAssetsQuestionnaireRequest(Context mContext, InspectionAssetCategory selectedAssetCat, String propertyID, String inspection_type, String inspectionId, String layoutId, String objectEntityId) {
        JsonObject jsonObject = null;
        Gson mGsonUtil = null;
        // Long.valueOf(inspectionId) is outside any try, so a non-numeric id throws to the caller.
        PropertyInformation inspectionPropertyInfo = AppDataBase.getAppDatabase(mContext).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));


        // Without a property information row for the inspection, the method returns null rather
        // than an empty object, and callers must handle that.
        if (inspectionPropertyInfo == null) {

            return null;
        }
        QuestionnaireSaveAssetRequest mAssetRequest;
        mAssetRequest = new QuestionnaireSaveAssetRequest();
        List<Asset> mArrayAsset = new ArrayList<Asset>();


        Asset assetObj = new Asset();

        List<InspectionAssetNotes> allNotesList = AppDataBase.getAppDatabase(mContext).inspectionAssetNotesDao().getAllNotes(inspection_type, inspectionId, layoutId, objectEntityId);

        // The rows fetched with the flag "false" become conditionsOfAssets below.
        List<InspectionInspectAssets> mDeletedLists = AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().getAllINspectAssetsCreatorOnly(inspection_type, inspectionId, layoutId, objectEntityId, "false");

        // The rows fetched with "true" supply only the ids for deletedAssetHistoryIds.
        List<InspectionInspectAssets> allINspectAssetsList = AppDataBase.getAppDatabase(mContext).inspectionInspectAssetsDao().getAllINspectAssets(inspection_type, inspectionId, layoutId, objectEntityId, "true");
        List<InspectionAssetQuestionAnswer> allQueAns = AppDataBase.getAppDatabase(mContext).inspectionAssetQuestionAnswerDao().getAllQueAnsList(inspection_type, inspectionId, layoutId, objectEntityId);


        // An asset id that Utility.isValueNull reports null is sent as "" rather than "null".
        if (Utility.isValueNull(selectedAssetCat.getAssetsID())) {
            assetObj.setAssetId("");
        } else {
            assetObj.setAssetId(String.valueOf(selectedAssetCat.getAssetsID()));
        }

        assetObj.setCategoryId(String.valueOf(selectedAssetCat.getCategoryId()));
        assetObj.setCategoryType(String.valueOf(selectedAssetCat.getCategoryType()));


        //Get questions

        ArrayList<AssetQuestionsNew> mAssetQuestionsList = (ArrayList< AssetQuestionsNew >) AppDataBase.getAppDatabase(mContext).assetQuestionsDao().getQuestionListFromCategoryId(selectedAssetCat.categoryId);
        // Every question in the selected category produces one AdditionalField, with an empty
        // answer when none is stored.
        List<AdditionalField> mAdditionalFields = new ArrayList<>();
        // Additional fields with their answers
        try {
            // setAdditionalFields is called on every pass with the same growing list. With no
            // questions it is never called, and the asset keeps its default value. Any exception
            // in the loop is swallowed, keeping the fields built before it.
            for (int i = 0; i < mAssetQuestionsList.size(); i++) {
                AdditionalField mAdfield = new AdditionalField();
                mAdfield.setFieldId(String.valueOf(mAssetQuestionsList.get(i).getFieldId()));


                // Looks up the stored answer for this field id. A missing answer comes back as "".
                String strAnswer = Utility.checkAndGetNotNullString(getAnswerOfAssetFiled(allQueAns, mAssetQuestionsList.get(i).getFieldId()));
                // Calendar fields are flagged "1", and a non-empty answer is converted from the
                // "MMMM d, yyyy" pattern to "yyyy-MM-dd". Other fields are flagged "0" and sent as
                // stored.
                if (mAssetQuestionsList.get(i).getInputMethod().equalsIgnoreCase("calendar")) {
                    mAdfield.setIsDateField("1");
                    if (!Utility.isValueNull(strAnswer)) {
                        strAnswer = Utility.convertDateFormat("MMMM d, yyyy", "yyyy-MM-dd", strAnswer);
                    }

                    mAdfield.setAnswer(strAnswer);

                } else {
                    mAdfield.setIsDateField("0");
                    mAdfield.setAnswer(Utility.checkAndGetNotNullString(strAnswer));
                }
                mAdditionalFields.add(mAdfield);
                assetObj.setAdditionalFields(mAdditionalFields);
            }


        } catch (Exception e) {

        }

        // Each stored note becomes one string in the asset's notes list.
        List<String> notesList = new ArrayList<>();
        // Notes
        for (InspectionAssetNotes obj : allNotesList) {

            notesList.add(Utility.checkAndGetNotNullString(obj.getNotesText()));
        }

        assetObj.setNotes(notesList);

        // Each fetched row becomes a ConditionsOfAsset with its condition id, value, note and
        // modified stamp.
        List<ConditionsOfAsset> conditionsOfAssets = new ArrayList<>();
        ConditionsOfAsset conditionsOfAsset;
        // ASSET CONDITIONS ARRAY


        for (InspectionInspectAssets propertyImage : mDeletedLists) {
            conditionsOfAsset = new ConditionsOfAsset();

            conditionsOfAsset.setAssetConditionId(String.valueOf(propertyImage.getAssetCondition()));
            conditionsOfAsset.setAssetCondition(propertyImage.getAssetConditionValue());


            conditionsOfAsset.setNote(propertyImage.getNotesText());


            // Negative inspect-asset ids are sent as "0". Zero and positive ids are sent as they
            // are.
            if (propertyImage.getInspectAssetsId() < 0) {
                conditionsOfAsset.setId("0");
            } else {
                conditionsOfAsset.setId(String.valueOf(propertyImage.getInspectAssetsId()));

            }

            conditionsOfAsset.setModified(propertyImage.getModified());


            conditionsOfAssets.add(conditionsOfAsset);


        }
        assetObj.setConditionsOfAssets(conditionsOfAssets);

        // Joins the history ids with commas and no trailing separator, mapping zero or negative
        // ids to "0". For example, ids 14, -2 and 30 give "14,0,30".
        long inspectAssetsId = 0;
        String DeletedAssestCondtionID = "";

        try {
            for (int i = 0; i < allINspectAssetsList.size(); i++) {

                inspectAssetsId = allINspectAssetsList.get(i).getInspectAssetsId();

                DeletedAssestCondtionID +=
                        inspectAssetsId > 0 ? String.valueOf(inspectAssetsId) : "0";

                // The comma is skipped after the last element, so an empty list gives "".
                if (i != allINspectAssetsList.size() - 1) {
                    DeletedAssestCondtionID += ",";
                }


            }

        } catch (Exception e) {

        }
        assetObj.setDeletedAssetHistoryIds(DeletedAssestCondtionID);


        mArrayAsset.add(assetObj);

        // Top-level fields: layout and object come from the arguments, the property id from the
        // stored property information, and the user from ApplicationBIMS.
        mAssetRequest.setLayoutId(layoutId);
        mAssetRequest.setObjectEntityId(objectEntityId);
        mAssetRequest.setPropertyId(inspectionPropertyInfo.getPropertyId());

        mAssetRequest.setUserId(ApplicationBIMS.getLoggedInUserId());


        mGsonUtil = new Gson();
        // assets is a string holding a JSON array of exactly one Asset, not a nested array.
        String jsonTree = mGsonUtil.toJsonTree(mArrayAsset).getAsJsonArray().toString();
        mAssetRequest.setAssets(jsonTree);
        jsonObject = mGsonUtil.toJsonTree(mAssetRequest).getAsJsonObject();


        return jsonObject;
    }

    /**
     * Scans linearly and returns the first answer whose question id equals the field id's decimal
     * text, ignoring case. For example, fieldId 42 matches "42". It returns "" when nothing
     * matches. A null question id throws to the caller.
     */
    private static String getAnswerOfAssetFiled(List<InspectionAssetQuestionAnswer> mAnswList, long fieldId) {

        for (InspectionAssetQuestionAnswer answineInspectionAssetQuestionAnswer : mAnswList) {
            if (answineInspectionAssetQuestionAnswer.getQuestionId().equalsIgnoreCase(String.valueOf(fieldId))) {
                return answineInspectionAssetQuestionAnswer.getAnswer();
            }
        }
        return "";
    }

    public static RequestBody sendToServer(ArrayList<String> mImages, String jsonData, String photos) {

        File file;
        MediaType MEDIA_TYPE = null;

        okhttp3.RequestBody body = null;
        MEDIA_TYPE = okhttp3.MediaType.parse("image/*");
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        mBuilder.setType(MultipartBody.FORM);
        try {
            if (mImages != null) {
                // Part names use the list index, so a missing file leaves a gap. For example, with
                // photos "img" and only files 0 and 2 on disk, the parts are "img[0]" and
                // "img[2]".
                for (int i = 0; i < mImages.size(); i++) {
                    file = new File(mImages.get(i));
                    // Paths that do not exist are skipped without an error.
                    if (file.exists()) {
                        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MEDIA_TYPE, file);
                        mBuilder.addFormDataPart(photos + "[" + i + "]", file.getName(), requestBody);
                    }
                }
            }

            // The json part is added even when mImages is null or empty, so the body always
            // carries the JSON data if it builds.
            mBuilder.addFormDataPart("json", jsonData);
            body = mBuilder.build();

        } catch (Exception e) {
            Utility.logError(e);
        }
        return body;
    }


    /**
     * Sends one image id with its caption.
     */
    public static JsonObject createAddCaptionRequest(String imageId, String pCaptionText) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("image_id", imageId);
            jsonObject.addProperty("caption", pCaptionText);

        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * The caption comes from getImageData(). serial_number defaults to "1" when
     * Utility.isValueNull reports the image's own value null.
     */
    public static JsonObject createEditSectionImageRequest(PropertyImage selectedImageRequest) {
        JsonObject jsonObject = null;
        try {
            jsonObject = new JsonObject();
            jsonObject.addProperty("inspection_id", selectedImageRequest.getInspectionId());
            jsonObject.addProperty("section_id", selectedImageRequest.getSectionId());
            jsonObject.addProperty("object_entity_id", selectedImageRequest.getObjectId());

            if (Utility.isValueNull(selectedImageRequest.getSerialNumber())) {
                jsonObject.addProperty("serial_number", "1");
            } else {
                jsonObject.addProperty("serial_number", selectedImageRequest.getSerialNumber());
            }

            jsonObject.addProperty("id", selectedImageRequest.getId());
            jsonObject.addProperty("caption", selectedImageRequest.getImageData());

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;


    }


    /**
     * Sends user, company and role from the ApplicationBIMS getters.
     */
    static JsonObject createGetAttachmentsRequest() {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());
            jsonObject.addProperty("role_id", ApplicationBIMS.getRoleId());

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Sends the attachment ids in list order as one comma-joined string. For example, ids 3, 1 and
     * 2 give "3,1,2", and an empty list gives "".
     */
    static JsonObject createReOrderAttachmentsRequest(List<Attachment> list) {

        JsonObject jsonObject = new JsonObject();
        try {

            StringBuilder str_id_comma = new StringBuilder();


            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    str_id_comma.append(list.get(i).getId());
                } else {
                    str_id_comma.append(",").append(list.get(i).getId());
                }
            }


            jsonObject.addProperty("id", str_id_comma.toString());


        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;

    }


    /**
     * Pairs the attachment id with the current company.
     */
    static JsonObject createDeleteAttachmentsRequest(String attachmentId) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("id", attachmentId);
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }

    /**
     * Pairs the task id with the current company.
     */
    static JsonObject createDeleteTaskRequest(String taskId) {
        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("task_id", taskId);
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());

        } catch (Exception e) {
            Utility.logError(e);
        }

        return jsonObject;
    }


    /**
     * The user and company ids come from the ApplicationBIMS getters, but the role is read from
     * the database row. The three ids are sent as JSON numbers.
     */
    static JsonObject createAddAttachmentRequest(int attachmentTypeId, int templateId, int inspectionID, Context mContext) {

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("user_id", ApplicationBIMS.getLoggedInUserId());
            jsonObject.addProperty("company_id", ApplicationBIMS.getCompanyId());
            jsonObject.addProperty("role_id",

                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getRoleId());
            jsonObject.addProperty("attachment_type_id", attachmentTypeId);
            jsonObject.addProperty("template_id", templateId);
            jsonObject.addProperty("inspection_id", inspectionID);


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Sends identity fields plus any narratives stored offline, fetched with the flag "true".
     * add_comment appears only when at least one such narrative exists.
     */
    public static JsonObject creategetNarrativeBasedOnMasterTemplate(Context mContext) {
        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("is_encoded", 1);
            jsonObject.addProperty("company_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());

            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

            jsonObject.addProperty("role_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getRoleId());
            ArrayList<Narratives> mOfflineNar = (ArrayList< Narratives >) AppDataBase.getAppDatabase(mContext).getNarrativeDao().getAllOfflineNarrative("true");
            if (mOfflineNar.size() > 0) {
                JsonArray jsonArray = new JsonArray();

                // Each offline narrative becomes an object with its template id, category id and
                // comment text.
                for (Narratives narratives : mOfflineNar) {
                    JsonObject jsonElements = new JsonObject();

                    jsonElements.addProperty("template_id", narratives.templateId);
                    jsonElements.addProperty("category_id", narratives.categoryId);
                    jsonElements.addProperty("comment", narratives.comment);

                    jsonArray.add(jsonElements);
                }
                jsonObject.add("add_comment", jsonArray);

            }


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }

    /**
     * Sends unsynced asset categories together with their unsynced sub-categories.
     */
    public static JsonObject creategetAddCategoryRequet(Context mContext) {

        JsonObject jsonObject = new JsonObject();
        try {

            jsonObject.addProperty("is_encoded", 1);
            jsonObject.addProperty("user_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getUserId());

            jsonObject.addProperty("role_id",
                    AppDataBase.getAppDatabase(mContext).userDao().findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getRoleId());
            // The DAO is queried with 0 for the outer list and with each entry's categoryId for
            // its sub-list.
            ArrayList<AssetCategory> listCategory = (ArrayList< AssetCategory >) AppDataBase.getAppDatabase(mContext).assetCategoryDao().getUnSyncAssetCategoryByCategoryId(0, true);
            // company_id is added only when categories exist, and it is taken from the first one.
            // With no categories the body has just is_encoded, user_id and role_id.
            if (listCategory.size() > 0) {
                jsonObject.addProperty("company_id", listCategory.get(0).companyID);
                JsonArray jsonArray = new JsonArray();

                for (AssetCategory assetCategory : listCategory) {
                    JsonObject jsonElements = new JsonObject();

                    //Main Categoty id
                    if (assetCategory.getAutoId() == 1) {
                        // A category whose autoId is exactly 1 sends its own categoryId as
                        // parent_category_id. All others send "0".
                        jsonElements.addProperty("parent_category_id", assetCategory.categoryId);
                    } else {

                        jsonElements.addProperty("parent_category_id", "0");
                    }

                    jsonElements.addProperty("parent_category_name", assetCategory.categoryName);
                    jsonElements.addProperty("local_id", assetCategory.categoryId);
                    ArrayList<AssetCategory> listSubCategory = (ArrayList< AssetCategory >) AppDataBase.getAppDatabase(mContext).assetCategoryDao().getUnSyncAssetCategoryByCategoryId(assetCategory.categoryId, true);
                    // sub_category is added only for categories that have unsynced children. Each
                    // child sends its name and its categoryId as local_id.
                    if (listSubCategory.size() > 0) {
                        JsonArray jsonArray2 = new JsonArray();
                        for (AssetCategory subAssetCategory : listSubCategory) {
                            JsonObject jsonElements2 = new JsonObject();
                            jsonElements2.addProperty("category_name", subAssetCategory.categoryName);
                            jsonElements2.addProperty("local_id", subAssetCategory.categoryId);
                            jsonArray2.add(jsonElements2);
                        }
                        jsonElements.add("sub_category", jsonArray2);

                    }
                    jsonArray.add(jsonElements);
                }

                jsonObject.add("asset_category_data", jsonArray);

            }


        } catch (Exception e) {
            Utility.logError(e);
        }
        return jsonObject;
    }


}
