/*
 * Static helpers that turn inspection and template data from the server into local database rows,
 * and read those rows back for sending. The time helper builds a "start to end" text from a GMT
 * start timestamp plus a duration string. Template sync deletes and reinserts each template, then
 * inserts layouts, sections, questions and options from the same TemplateList, linked by the ids
 * they carry. Layout sync writes one home or non-home layout row per server layout and one object
 * row per comma-separated object id, then updates the inspection's offline flag. The rename call
 * gathers the stored object rows through the two list getters and sends them only when the network
 * is up and at least one object exists.
 */
package com.app.bims.utility;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.app.bims.ApplicationBIMS;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.allinspections.TemplateList;
import com.app.bims.api.models.inspection.questionnaire.InspectionTemplate;
import com.app.bims.api.models.inspection.questionnaire.Question;
import com.app.bims.api.models.inspection.questionnaire.QuestionOptionNew;
import com.app.bims.api.models.inspection.questionnaire.SectionList;
import com.app.bims.api.models.inspection.questionnaire.TemplateLayoutDetail;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Layout;
import com.app.bims.database.modal.Questions;
import com.app.bims.database.modal.QuestionsOptions;
import com.app.bims.database.modal.Section;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SyncInstectionUtility {


    /**
     * Returns text such as "7:30 AM to 10:45 AM". It returns an empty string when either input is
     * null per Utility.isValueNull, and also when any parse or format step throws, because the
     * exception is caught and only logged. The duration is parsed as a time of day, and only its
     * hour and minute fields are added to the start, so its seconds are ignored.
     */
    static String getInspectionTimeText(String strDate, String timeString) {
        String earliestCompletionTime = "";
        try {

            if (!Utility.isValueNull(strDate) && !Utility.isValueNull(timeString)) {
                Date convertedDate = Utility.convertGMTStringDateToLocalDate("yyyy-MM-dd HH:mm:ss", Utility.checkAndGetNotNullString(strDate));
                Calendar inspectionDateCal = Calendar.getInstance();
                inspectionDateCal.setTime(convertedDate);

                // A five-character "HH:mm" duration such as "07:30" gets ":00" appended so that it
                // fits the "HH:mm:ss" pattern below. Strings of any other length are passed on
                // unchanged and must already fit that pattern, or the parse fails and an empty
                // string is returned.
                if (timeString.length() == 5)//07:30
                    timeString += ":00";

                Date estimatedCompletionDate = Utility.convertStringDateToDate("HH:mm:ss", Utility.checkAndGetNotNullString(timeString));
                Calendar estimatedCompletionTime = Calendar.getInstance();
                estimatedCompletionTime.setTime(estimatedCompletionDate);

                SimpleDateFormat dateForInspectionStartTime = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                SimpleDateFormat dateForInspectionEndTime = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                // dateForInspectionEndTime holds the "hh:mm a" pattern and gives the start time
                // here, while dateForInspectionStartTime holds the date-only pattern used for the
                // same-day check. Both are read before the duration is added, so they describe the
                // unshifted start.
                String inspectionStartTime = dateForInspectionEndTime.format(inspectionDateCal.getTime());
                String inspectionCompareTime = dateForInspectionStartTime.format(inspectionDateCal.getTime());
                // Calendar.add rolls into the next day when needed. For example, a local start of
                // 22:00 plus "03:15" gives 01:15 on the following day, so the date check below
                // differs and the end text also carries its date.
                inspectionDateCal.add(Calendar.HOUR_OF_DAY, estimatedCompletionTime.get(Calendar.HOUR_OF_DAY));
                inspectionDateCal.add(Calendar.MINUTE, estimatedCompletionTime.get(Calendar.MINUTE));

                // The end time also shows its date when it falls on another day than the start
                String inspectionEndTime;
                if (!inspectionCompareTime.equalsIgnoreCase(dateForInspectionStartTime.format(inspectionDateCal.getTime()))) {
                    inspectionEndTime = new SimpleDateFormat("hh:mm a MMM dd, yyyy", Locale.getDefault()).format(inspectionDateCal.getTime());
                } else {
                    inspectionEndTime = dateForInspectionEndTime.format(inspectionDateCal.getTime());
                }

                // Only one leading zero from the 12-hour clock is dropped, for example "07:30 am"
                // becomes "7:30 am". The startsWith check ensures that the first "0" replaced is
                // the leading one and not a zero inside the minutes.
                inspectionStartTime = inspectionStartTime.startsWith("0") ? inspectionStartTime.replaceFirst("0", "") : inspectionStartTime;

                if (inspectionEndTime.startsWith("0"))
                    inspectionEndTime = inspectionEndTime.replaceFirst("0", "");

                // Upper-casing turns the locale's AM/PM marker, and any month name in the end
                // text, into capitals before the two parts are joined.
                inspectionStartTime = inspectionStartTime.toUpperCase();
                inspectionEndTime = inspectionEndTime.toUpperCase();
                earliestCompletionTime = inspectionStartTime + " to " + inspectionEndTime;

            }
        } catch (Exception e) {
            Utility.logError(e);
        }
        return earliestCompletionTime;
    }


    /**
     * Each list in the TemplateList is walked in a fixed order: templates, layouts, sections,
     * questions, then options. Only template rows are deleted before they are inserted. Ids are
     * parsed with Integer.parseInt or Long.parseLong without a catch, so one non-numeric id throws
     * out of the method and leaves the rows written before it in place.
     */
    public static void handleTempleteListsData(Context mContext, TemplateList templateLists) {
        for (InspectionTemplate inspectionTemplating : templateLists.getInspectionTemplateList()) {
            // Deleting by template id first means that a template sent again by the server
            // replaces its stored row.
            AppDataBase.getAppDatabase(mContext).templateDao().deleteTemplate(Integer.parseInt(inspectionTemplating.getTemplateId()));

            Templete templeteRecord = new Templete();
            // The company id is read again for every template, from the stored user whose id is
            // kept under the "user_id" preference. That user row must already be in the database,
            // and its company id must be numeric.
            templeteRecord.companyID = Integer.parseInt(AppDataBase.getAppDatabase(mContext).userDao()
                    .findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId());
            templeteRecord.modified = inspectionTemplating.getModified();
            templeteRecord.description = inspectionTemplating.getDescription();
            templeteRecord.isHouseLayout = inspectionTemplating.getIsHouseLayout();
            templeteRecord.templateId = Integer.parseInt(inspectionTemplating.getTemplateId());
            templeteRecord.title = inspectionTemplating.getTitle();
            templeteRecord.typeOfInspection = Integer.parseInt(inspectionTemplating.getTypeOfInspection());
            AppDataBase.getAppDatabase(mContext).templateDao().insert(templeteRecord);
        }

        for (TemplateLayoutDetail templateLayoutDetail : templateLists.getTemplateLayoutDetailList()) {
            Layout layout = new Layout();
            layout.uID = templateLayoutDetail.getId().intValue();
            layout.templateId = Long.parseLong(templateLayoutDetail.getTemplateId());
            layout.layoutId = Integer.parseInt(templateLayoutDetail.getLayoutId());
            layout.categoryName = templateLayoutDetail.getCategoryName();
            layout.imageCount = templateLayoutDetail.getImageCount();

            AppDataBase.getAppDatabase(mContext).layoutDao().insert(layout);
        }

        for (SectionList section : templateLists.getSectionList()) {
            Log.e("@#@# : Section",String.valueOf(section.getId()) );
            Section sections = new Section();
            sections.sectionId = section.getId().intValue();
            // The section's parent id is stored as layoutID. This is the link from each section to
            // its layout.
            sections.layoutID = Long.parseLong(section.getParentId());
            sections.categoryName = section.getCategoryName();
            sections.sectionBreadcrumb = section.getSectionBreadcrumb();
            sections.imageCount = section.getImageCount();
            sections.is_hidden = section.getIs_hidden();
            AppDataBase.getAppDatabase(mContext).sectionDao().insert(sections);
        }

        for (Question questionList : templateLists.getQuestionList()) {
            Log.e("@#@# : Question",questionList.getSectionId() );
            Questions questions = new Questions();
            // The question's key is its template layout id. Each option below stores the same
            // value in questionsID, which ties options to their question.
            questions.questionsID = Long.parseLong(questionList.getTemplateLayoutId());
            questions.sectionId = Long.parseLong(questionList.getSectionId());
            questions.inputMethod = questionList.getInputMethod();
            questions.inputType = questionList.getInputMethodType();
            questions.inputMethodType = questionList.getInputMethodType();
            questions.numberOFOption = questionList.getNoOfOptions();
            questions.isForImportant = questionList.getIsForImportant();
            questions.serialNumber = questionList.getSerialNumber();
            questions.sectionText = questionList.getSectionText();

            // Any value other than "0" counts as required. "0", null or an empty string store
            // "false", while "1" or any other text stores "true". The flag is kept as a string,
            // not a boolean.
            if (!TextUtils.isEmpty(questionList.getIsRequired())) {
                if (questionList.getIsRequired().equals("0")) {
                    questions.isRequired = "false";
                } else {
                    questions.isRequired = "true";
                }
            } else {
                questions.isRequired = "false";
            }

            AppDataBase.getAppDatabase(mContext).questionDao().insert(questions);
        }


        // Options are inserted one row each, with the option id and text taken as they are from
        // the server item.
        for (QuestionOptionNew item : templateLists.getQuestionOptionList()) {
            QuestionsOptions questionsOptions = new QuestionsOptions();
            questionsOptions.optionId = item.getInputId();
            questionsOptions.optionText = item.getOptionText();
            questionsOptions.questionsID = Long.parseLong(item.getTemplateLayoutId());
            AppDataBase.getAppDatabase(mContext).questionOptionsDao().insert(questionsOptions);
        }
    }


    //Below one code for Home Layout
    public static void updateHomeLayoutData(Context context, List<com.app.bims.api.models.inspection.layoutsbyproperty.Layout> layoutArrayList, long inspectionID) {
        // Each server layout becomes one home layout row, with the inspection id stored as a
        // string. Object rows reuse that row's layout id and inspection id so that they can be
        // looked up by the pair later. The offline flag update at the end runs even when the list
        // is null or empty.
        if (layoutArrayList != null && layoutArrayList.size() > 0) {
            for (int i = 0; i < layoutArrayList.size(); i++) {
                InspectionHomeLayout layout = new InspectionHomeLayout();
                layout.setLayoutId(layoutArrayList.get(i).getLayoutId());
                layout.setInspectionId(String.valueOf(inspectionID));
                layout.setIsOffline(layoutArrayList.get(i).isOffline());
                layout.setLayoutName(layoutArrayList.get(i).getLayoutName());
                layout.setNoOfObjects(layoutArrayList.get(i).getNoOfObjects());
                AppDataBase.getAppDatabase(context).inspectionLayoutHomeDao().insert(layout);

                // Ids and names are split on commas and paired by index. For example, ids "11,12"
                // with names "Kitchen,Bath" give the rows (11, Kitchen) and (12, Bath). The name
                // string needs at least as many parts as the id string, or lstText[j] throws
                // ArrayIndexOutOfBoundsException.
                if (layoutArrayList.get(i).getObjectIds().length() > 0) {
                    String[] lstIds = layoutArrayList.get(i).getObjectIds().split(",");
                    String[] lstText = layoutArrayList.get(i).getObjectName().split(",");
                    for (int j = 0; j < lstIds.length; j++) {
                        InspectionHomeObjectLayout objectLayout = new InspectionHomeObjectLayout();
                        objectLayout.setLayoutId(layout.getLayoutId());
                        objectLayout.setInspectionId(layout.getInspectionId());
                        // Home object rows copy the offline flag of their server layout.
                        objectLayout.setIsOffline(layoutArrayList.get(i).isOffline());
                        objectLayout.setObjectIds(lstIds[j]);
                        objectLayout.setObjectName(lstText[j]);
                        AppDataBase.getAppDatabase(context).inspectionLayoutHomeObjectDao().insert(objectLayout);
                    }
                }

            }
        }
        // The inspection's offline value is updated only after all layout and object inserts have
        // been made.
        Utility.updateInspectionDataIsOfflineValue(context, inspectionID);
    }

    //Below one code for Non home Layout
    public static void updateNonHomeLayoutData(Context context, List<com.app.bims.api.models.inspection.layoutsbyproperty.Layout> layoutArrayList, long inspectionID) {
        // This mirrors the home layout method but writes the non-home tables. The same comma
        // pairing rule applies to object ids and names.
        if (layoutArrayList != null && layoutArrayList.size() > 0) {
            for (int i = 0; i < layoutArrayList.size(); i++) {
                InspectionNonHomeLayout layout = new InspectionNonHomeLayout();
                layout.setLayoutId(layoutArrayList.get(i).getLayoutId());
                layout.setInspectionId(String.valueOf(inspectionID));
                layout.setIsOffline(layoutArrayList.get(i).isOffline());
                layout.setLayoutName(layoutArrayList.get(i).getLayoutName());
                layout.setNoOfObjects(layoutArrayList.get(i).getNoOfObjects());
                AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeDao().insert(layout);

                if (layoutArrayList.get(i).getObjectIds().length() > 0) {
                    String[] lstIds = layoutArrayList.get(i).getObjectIds().split(",");
                    String[] lstText = layoutArrayList.get(i).getObjectName().split(",");
                    for (int j = 0; j < lstIds.length; j++) {
                        InspectionNonHomeObjectLayout objectLayout = new InspectionNonHomeObjectLayout();
                        objectLayout.setLayoutId(layout.getLayoutId());
                        objectLayout.setInspectionId(layout.getInspectionId());
                        // Non-home object rows always store the string "false" as their offline
                        // flag, whatever value their layout carries.
                        objectLayout.setIsOffline(String.valueOf(false));
                        objectLayout.setObjectIds(lstIds[j]);
                        objectLayout.setObjectName(lstText[j]);
                        AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeObjectDao().insert(objectLayout);
                    }
                }

            }
        }
        Utility.updateInspectionDataIsOfflineValue(context, inspectionID);
    }

    /**
     * The inspection is loaded by id before the network check, and nothing is sent while offline.
     * The rename request carries both object lists and the inspection id. Its callback is empty,
     * so success or failure changes nothing locally.
     */
    public static void callRenameHighLevelSection(String currentInspectionID, Context context) {


        InspectionData inspectionData = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(currentInspectionID);
        if (Utility.isNetworkAvailable(context)) {

            ArrayList<InspectionHomeObjectLayout> lstHome = getHomeListOfObeject(inspectionData, context);
            ArrayList<InspectionNonHomeObjectLayout> lstNonHome = getNonHomeListOfObeject(inspectionData, context);

            // Both getters build and return new lists, so the request is sent only when the stored
            // layouts for this inspection have at least one object row.
            if ((lstHome != null && lstHome.size() > 0) || (lstNonHome != null && lstNonHome.size() > 0)) {
                ApiCallingMethods apiCallingMethods = new ApiCallingMethods(context);

                apiCallingMethods.callRenameLayoutByPropertyWS(lstHome, lstNonHome, String.valueOf(inspectionData.getInspectionId()), false, new OnApiCallCompleted() {
                    @Override
                    public void onApiCallDone(boolean isSuccess, Object response) {

                    }
                });
            }
        }
    }

    /**
     * The inspection is read again by the id of the one passed in, and that stored copy's id is
     * used for the layout query. Object rows are then collected layout by layout, in the order the
     * DAO returns the layouts. The result is an empty list when no home layouts are stored.
     */
    public static ArrayList<InspectionHomeObjectLayout> getHomeListOfObeject(InspectionData inspectionData, Context context) {
        ArrayList<InspectionHomeObjectLayout> arrayList = new ArrayList<>();
        InspectionData inspectionData1 = AppDataBase.getAppDatabase(context).inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionData.getInspectionId()));


        // The DAO result is cast to ArrayList, so the query must return an ArrayList at runtime,
        // or a ClassCastException is thrown.
        ArrayList<InspectionHomeLayout> lstInspectionHomeLayout = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(String.valueOf(inspectionData1.getInspectionId()));

        if (lstInspectionHomeLayout != null) {
            for (int i = 0; i < lstInspectionHomeLayout.size(); i++) {
                InspectionHomeLayout homeLayout = lstInspectionHomeLayout.get(i);
                // Objects are queried by both the inspection id and the layout id, which are the
                // two keys written by updateHomeLayoutData. addAll requires the query result to be
                // non-null.
                ArrayList<InspectionHomeObjectLayout> lstObject = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(homeLayout.getInspectionId(), homeLayout.getLayoutId());
                arrayList.addAll(lstObject);
            }
        }
        return arrayList;
    }

    /**
     * This works like the home getter, but it uses the passed inspection's id directly and does
     * not read the inspection again.
     */
    public static ArrayList<InspectionNonHomeObjectLayout> getNonHomeListOfObeject(InspectionData inspectionData, Context context) {
        ArrayList<InspectionNonHomeObjectLayout> arrayList = new ArrayList<>();


        ArrayList<InspectionNonHomeLayout> lstInspectionNonHomeLayout = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(String.valueOf(inspectionData.getInspectionId()));

        if (lstInspectionNonHomeLayout != null) {
            for (int i = 0; i < lstInspectionNonHomeLayout.size(); i++) {
                InspectionNonHomeLayout nonHomeLayout = lstInspectionNonHomeLayout.get(i);
                ArrayList<InspectionNonHomeObjectLayout> lstObject = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(context).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectListLayoutFromInspectionID(nonHomeLayout.getInspectionId(), nonHomeLayout.getLayoutId());
                arrayList.addAll(lstObject);
            }
        }
        return arrayList;
    }
}
