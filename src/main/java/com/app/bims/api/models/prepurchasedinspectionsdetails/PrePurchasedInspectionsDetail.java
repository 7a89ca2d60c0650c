/*
 * Carries one service's pre-purchase and billing details as Gson reads them from JSON. These cover
 * its workflow template and service, default contract template, price and payment type, trial and
 * pre-purchased inspection counts and dates, card availability, an important-message flag, and
 * company and customer identifiers. Each value is a plain field with a getter and setter and no
 * logic, so callers do any parsing, comparing or date handling.
 */
package com.app.bims.api.models.prepurchasedinspectionsdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the order-form models, this class does not implement Serializable, so as it stands it
 * cannot pass through Java object serialization.
 */
public class PrePurchasedInspectionsDetail {

    @Expose
    @SerializedName("is_house_layout")
    private String is_house_layout;
    /**
     * Ids arrive as Strings. Gson also accepts a JSON number in a String field and keeps its text,
     * so 42 becomes "42".
     */
    @Expose
    @SerializedName("inspection_workflow_template_id")
    private String inspection_workflow_template_id;
    @Expose
    @SerializedName("inspection_workflow_template_name")
    private String inspection_workflow_template_name;
    @Expose
    @SerializedName("service_id")
    private String service_id;
    @Expose
    @SerializedName("service_name")
    private String service_name;

    /**
     * The default contract template's id, title and description come as three flat keys, not as a
     * nested object.
     */
    @Expose
    @SerializedName("default_contract_template_id")
    private String default_contract_template_id;
    @Expose
    @SerializedName("default_contract_template_title")
    private String default_contract_template_title;
    @Expose
    @SerializedName("default_contract_template_description")
    private String default_contract_template_description;
    /**
     * Kept as raw text; nothing here checks which values it may take.
     */
    @Expose
    @SerializedName("payment_type")
    private String payment_type;
    /**
     * The price stays a String, so callers must parse it before doing arithmetic. A value such as
     * "49.99" needs Double or BigDecimal parsing, and text that is not a number throws
     * NumberFormatException at that point.
     */
    @Expose
    @SerializedName("service_price")
    private String service_price;
    @Expose
    @SerializedName("stripe_subscription_id")
    private String stripeSubscriptionId;
    /**
     * The trial values mix types: the trial status, end date and allowed trial count are Strings,
     * while the completed and remaining trial counts are Integers.
     */
    @Expose
    @SerializedName("trial_status")
    private String trialStatus;
    /**
     * Dates stay as unparsed text in whatever form the JSON holds, and nothing here validates
     * them.
     */
    @Expose
    @SerializedName("trial_end_date")
    private String trialEndDate;
    /**
     * The allowed trial count is text, so it must be parsed before comparing it with the Integer
     * counts below; for example, Integer.parseInt("10") gives 10 to set against
     * completedInspectionInTrial.
     */
    @Expose
    @SerializedName("no_of_inspection_for_trial")
    private String noOfInspectionForTrial;
    /**
     * Boxed Integers are null when the key is missing, and unboxing null into an int throws
     * NullPointerException. Gson also accepts a quoted number such as "3" here, but throws
     * JsonSyntaxException on other text.
     */
    @Expose
    @SerializedName("completed_inspection_in_trial")
    private Integer completedInspectionInTrial;
    @Expose
    @SerializedName("remaining_inspection_in_trial")
    private Integer remainingInspectionInTrial;
    /**
     * The pre-purchased inspection count is text, while the completed and remaining counts below
     * are Integers.
     */
    @Expose
    @SerializedName("pre_purchased_inspections")
    private String prePurchasedInspections;
    @Expose
    @SerializedName("account_prevention_option")
    private String accountPreventionOption;
    /**
     * The start and expiration dates of the pre-purchased period are also raw Strings, so they
     * must be parsed in the JSON's own format before they can be ordered.
     */
    @Expose
    @SerializedName("pre_purchased_inspections_start_date")
    private String prePurchasedInspectionsStartDate;
    @Expose
    @SerializedName("pre_purchased_inspections_expiration_date")
    private String prePurchasedInspectionsExpirationDate;
    @Expose
    @SerializedName("completed_inspection")
    private Integer completedInspection;
    @Expose
    @SerializedName("remaining_inspections")
    private Integer remainingInspections;
    /**
     * This is typed as Integer, not Boolean: Gson throws while parsing if it finds a JSON true or
     * false here, and keeps a numeric value as it is.
     */
    @Expose
    @SerializedName("is_card_detail_available")
    private Integer isCardDetailAvailable;
    /**
     * The important-message text and its flag come as separate keys. The flag is a String, so
     * tests on it are string comparisons, not boolean checks.
     */
    @Expose
    @SerializedName("mark_as_important_message")
    private String mark_as_important_message;
    @Expose
    @SerializedName("mark_as_important_flag")
    private String mark_as_important_flag;
    /**
     * The inspection type here is plain text, unlike the Object-typed inspectionType in
     * InspectionWorkflowTemplateList.
     */
    @Expose
    @SerializedName("type_of_inspection")
    private String type_of_inspection;

    /**
     * The company, customer and subscription identifiers are opaque Strings, stored and returned
     * unchanged.
     */
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("stripe_customer_id")
    private String stripeCustomerId;

    /**
     * The lsp company id and email are independent Strings, and nothing here ties them to
     * companyId.
     */
    @Expose
    @SerializedName("lsp_company_id")
    private String lspCompanyId;
    @Expose
    @SerializedName("lsp_company_email")
    private String lspCompanyEmail;


    /**
     * The accessors below do no conversion or copying: each getter returns its field as stored,
     * null included, and each setter overwrites it.
     */
    public String getDefault_contract_template_id() {
        return default_contract_template_id;
    }

    public void setDefault_contract_template_id(String default_contract_template_id) {
        this.default_contract_template_id = default_contract_template_id;
    }

    public String getDefault_contract_template_title() {
        return default_contract_template_title;
    }

    public void setDefault_contract_template_title(String default_contract_template_title) {
        this.default_contract_template_title = default_contract_template_title;
    }

    public String getDefault_contract_template_description() {
        return default_contract_template_description;
    }

    public void setDefault_contract_template_description(String default_contract_template_description) {
        this.default_contract_template_description = default_contract_template_description;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getInspection_workflow_template_id() {
        return inspection_workflow_template_id;
    }

    public void setInspection_workflow_template_id(String inspection_workflow_template_id) {
        this.inspection_workflow_template_id = inspection_workflow_template_id;
    }

    public String getInspection_workflow_template_name() {
        return inspection_workflow_template_name;
    }

    public void setInspection_workflow_template_name(String inspection_workflow_template_name) {
        this.inspection_workflow_template_name = inspection_workflow_template_name;
    }

    public String getIs_house_layout() {
        return is_house_layout;
    }

    public void setIs_house_layout(String is_house_layout) {
        this.is_house_layout = is_house_layout;
    }

    public String getType_of_inspection() {
        return type_of_inspection;
    }

    public void setType_of_inspection(String type_of_inspection) {
        this.type_of_inspection = type_of_inspection;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public String getStripeSubscriptionId() {
        return stripeSubscriptionId;
    }

    public void setStripeSubscriptionId(String stripeSubscriptionId) {
        this.stripeSubscriptionId = stripeSubscriptionId;
    }

    public String getTrialStatus() {
        return trialStatus;
    }

    public void setTrialStatus(String trialStatus) {
        this.trialStatus = trialStatus;
    }

    public String getTrialEndDate() {
        return trialEndDate;
    }

    public void setTrialEndDate(String trialEndDate) {
        this.trialEndDate = trialEndDate;
    }

    public String getNoOfInspectionForTrial() {
        return noOfInspectionForTrial;
    }

    public void setNoOfInspectionForTrial(String noOfInspectionForTrial) {
        this.noOfInspectionForTrial = noOfInspectionForTrial;
    }

    public Integer getCompletedInspectionInTrial() {
        return completedInspectionInTrial;
    }

    public void setCompletedInspectionInTrial(Integer completedInspectionInTrial) {
        this.completedInspectionInTrial = completedInspectionInTrial;
    }

    public Integer getRemainingInspectionInTrial() {
        return remainingInspectionInTrial;
    }

    public void setRemainingInspectionInTrial(Integer remainingInspectionInTrial) {
        this.remainingInspectionInTrial = remainingInspectionInTrial;
    }

    public String getPrePurchasedInspections() {
        return prePurchasedInspections;
    }

    public void setPrePurchasedInspections(String prePurchasedInspections) {
        this.prePurchasedInspections = prePurchasedInspections;
    }

    public String getAccountPreventionOption() {
        return accountPreventionOption;
    }

    public void setAccountPreventionOption(String accountPreventionOption) {
        this.accountPreventionOption = accountPreventionOption;
    }

    public String getPrePurchasedInspectionsStartDate() {
        return prePurchasedInspectionsStartDate;
    }

    public void setPrePurchasedInspectionsStartDate(String prePurchasedInspectionsStartDate) {
        this.prePurchasedInspectionsStartDate = prePurchasedInspectionsStartDate;
    }

    public String getPrePurchasedInspectionsExpirationDate() {
        return prePurchasedInspectionsExpirationDate;
    }

    public void setPrePurchasedInspectionsExpirationDate(String prePurchasedInspectionsExpirationDate) {
        this.prePurchasedInspectionsExpirationDate = prePurchasedInspectionsExpirationDate;
    }

    /**
     * Returns null when the response had no completed_inspection key, so check for null before
     * unboxing.
     */
    public Integer getCompletedInspection() {
        return completedInspection;
    }

    public void setCompletedInspection(Integer completedInspection) {
        this.completedInspection = completedInspection;
    }

    public Integer getRemainingInspections() {
        return remainingInspections;
    }

    public void setRemainingInspections(Integer remainingInspections) {
        this.remainingInspections = remainingInspections;
    }

    public Integer getIsCardDetailAvailable() {
        return isCardDetailAvailable;
    }

    public void setIsCardDetailAvailable(Integer isCardDetailAvailable) {
        this.isCardDetailAvailable = isCardDetailAvailable;
    }

    public String getMark_as_important_flag() {
        return mark_as_important_flag;
    }

    public void setMark_as_important_flag(String mark_as_important_flag) {
        this.mark_as_important_flag = mark_as_important_flag;
    }

    public String getMark_as_important_message() {
        return mark_as_important_message;
    }

    public void setMark_as_important_message(String mark_as_important_message) {
        this.mark_as_important_message = mark_as_important_message;
    }

    public String getLspCompanyId() {
        return lspCompanyId;
    }

    public void setLspCompanyId(String lspCompanyId) {
        this.lspCompanyId = lspCompanyId;
    }

    public String getLspCompanyEmail() {
        return lspCompanyEmail;
    }

    public void setLspCompanyEmail(String lspCompanyEmail) {
        this.lspCompanyEmail = lspCompanyEmail;
    }
}
