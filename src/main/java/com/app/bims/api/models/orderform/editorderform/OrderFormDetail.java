/*
 * Carries one order form's details as plain fields: Gson copies each JSON key named in a
 * @SerializedName onto its field, and code then reads or overwrites the values through getters and
 * setters. Apart from the int addClientInContact and the boolean fromEditOrderForm, every field is
 * a String, so ids, rates, amounts and flags keep the text that was sent and must be parsed by
 * whoever needs numbers. Twelve fields have getters only, so only parsing fills them; several are
 * one half of an id/name pair whose other half is settable, and the two can then drift apart.
 * Implementing Serializable lets Java serialization copy every field, fromEditOrderForm included.
 */
package com.app.bims.api.models.orderform.editorderform;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderFormDetail implements Serializable {

    /**
     * The only numeric JSON field here: Gson parses the number into an int, and an absent key
     * leaves it 0, which cannot be told apart from a 0 that was sent.
     */
    @SerializedName("add_client_in_contact")
    @Expose
    private int addClientInContact;
    /**
     * Kept beside agentAddress1 and agentAddress2. Each of the three reads its own key, so nothing
     * here joins the lines or keeps them in step.
     */
    @SerializedName("agent_address")
    @Expose
    private String agentAddress;
    @SerializedName("agent_address1")
    @Expose
    private String agentAddress1;
    @SerializedName("agent_address2")
    @Expose
    private String agentAddress2;
    @SerializedName("agent_city")
    @Expose
    private String agentCity;
    /**
     * The id and the name of the agent's country come from separate keys and have separate
     * setters, so changing one leaves the other as parsed.
     */
    @SerializedName("agent_country_id")
    @Expose
    private String agentCountryId;
    @SerializedName("agent_country_name")
    @Expose
    private String agentCountryName;
    @SerializedName("agent_email")
    @Expose
    private String agentEmail;
    /**
     * Spelled agentFirstname, while the hiring person, owner, tenant and site contact use
     * FirstName; the JSON keys are lower snake case in every case.
     */
    @SerializedName("agent_firstname")
    @Expose
    private String agentFirstname;
    @SerializedName("agent_lastname")
    @Expose
    private String agentLastname;
    /**
     * Phone numbers are stored exactly as received; no format is checked or normalized anywhere in
     * this class.
     */
    @SerializedName("agent_phone_number")
    @Expose
    private String agentPhoneNumber;
    @SerializedName("agent_state_id")
    @Expose
    private String agentStateId;
    @SerializedName("agent_state_name")
    @Expose
    private String agentStateName;
    /**
     * Zip codes are Strings, so values that contain letters or start with zero survive parsing
     * unchanged.
     */
    @SerializedName("agent_zipcode")
    @Expose
    private String agentZipcode;
    @SerializedName("alarm_information")
    @Expose
    private String alarmInformation;
    /**
     * The amount is kept as the text the server sent: Gson reads a JSON number such as 150.5 into
     * the String "150.5", so any arithmetic needs an explicit parse first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * A flag held as text. Compare its value instead of treating it as a boolean, because Gson
     * turns a JSON true into the String "true" and a 1 into "1".
     */
    @SerializedName("assets_enable")
    @Expose
    private String assetsEnable;
    /**
     * Has a getter but no setter, so after parsing it changes only through reflection or Java
     * deserialization.
     */
    @SerializedName("can_perform")
    @Expose
    private String canPerform;
    @SerializedName("company")
    @Expose
    private String companyField;
    @SerializedName("company_notes")
    @Expose
    private String companyNotes;
    /**
     * Only the id has a setter, while contractTemplateName keeps the parsed text. After
     * setContractTemplateId the two can therefore disagree until a new reply is parsed.
     */
    @SerializedName("contract_template_id")
    @Expose
    private String contractTemplateId;
    @SerializedName("contract_template_name")
    @Expose
    private String contractTemplateName;
    /**
     * As with every String field here, a JSON object or array under this key makes Gson throw
     * JsonSyntaxException instead of storing a value.
     */
    @SerializedName("email_summary_users")
    @Expose
    private String emailSummaryUsers;
    /**
     * Free text as parsed; the class attaches no unit or range to this estimate or to
     * estimatedTime.
     */
    @SerializedName("estimated_square_footage")
    @Expose
    private String estimatedSquareFootage;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    /**
     * The hiring-person fields mirror the agent block key for key (address1, address2, city,
     * country and state id and name, email, names, phone, zip), but this block has no single
     * combined address field.
     */
    @SerializedName("hiring_person_address1")
    @Expose
    private String hiringPersonAddress1;
    @SerializedName("hiring_person_address2")
    @Expose
    private String hiringPersonAddress2;
    @SerializedName("hiring_person_city")
    @Expose
    private String hiringPersonCity;
    @SerializedName("hiring_person_country_id")
    @Expose
    private String hiringPersonCountryId;
    /**
     * Unlike agentCountryName, this name and hiringPersonStateName have no setters, so setting the
     * matching id leaves the parsed name in place.
     */
    @SerializedName("hiring_person_country_name")
    @Expose
    private String hiringPersonCountryName;
    @SerializedName("hiring_person_email")
    @Expose
    private String hiringPersonEmail;
    @SerializedName("hiring_person_firstname")
    @Expose
    private String hiringPersonFirstName;
    @SerializedName("hiring_person_lastname")
    @Expose
    private String hiringPersonLastName;
    @SerializedName("hiring_person_phone_number")
    @Expose
    private String hiringPersonPhoneNumber;
    @SerializedName("hiring_person_state_id")
    @Expose
    private String hiringPersonStateId;
    @SerializedName("hiring_person_state_name")
    @Expose
    private String hiringPersonStateName;
    @SerializedName("hiring_person_zipcode")
    @Expose
    private String hiringPersonZipcode;
    /**
     * A flag kept as text. Neither it nor ifHiringPersonIsSiteContact causes any copying between
     * the hiring-person, owner and site-contact fields inside this class.
     */
    @SerializedName("if_hiring_person_is_owner")
    @Expose
    private String ifHiringPersonIsOwner;
    @SerializedName("if_hiring_person_is_site_contact")
    @Expose
    private String ifHiringPersonIsSiteContact;
    /**
     * These keys use an inspection_site_ prefix that the field names drop: inspectionCity reads
     * "inspection_site_city", and the same holds for the address, country, state and zip fields.
     */
    @SerializedName("inspection_site_address1")
    @Expose
    private String inspectionAddress1;
    @SerializedName("inspection_site_address2")
    @Expose
    private String inspectionAddress2;
    @SerializedName("inspection_site_city")
    @Expose
    private String inspectionCity;
    @SerializedName("inspection_site_country_id")
    @Expose
    private String inspectionCountryId;
    /**
     * This field has no setter while inspectionStateName has one, so the site's country name
     * changes only through parsing.
     */
    @SerializedName("inspection_site_country_name")
    @Expose
    private String inspectionCountryName;
    /**
     * The date and time arrive as one String; the class neither parses it nor fixes a format or
     * time zone.
     */
    @SerializedName("inspection_date_time")
    @Expose
    private String inspectionDateTime;
    /**
     * Both inspectionId and orderFormId can be held at once; nothing in this class requires either
     * to be present or picks between them.
     */
    @SerializedName("inspection_id")
    @Expose
    private String inspectionId;
    @SerializedName("inspection_site_state_id")
    @Expose
    private String inspectionStateId;
    @SerializedName("inspection_site_state_name")
    @Expose
    private String inspectionStateName;
    /**
     * The type name has a setter but inspectionTypeId does not, so choosing a new type by name
     * leaves the parsed id unchanged.
     */
    @SerializedName("inspection_type")
    @Expose
    private String inspectionType;
    @SerializedName("inspection_type_id")
    @Expose
    private String inspectionTypeId;
    /**
     * The template id is settable while inspectionWorkflowTemplateName is read-only, the same
     * split as the contract template pair.
     */
    @SerializedName("inspection_workflow_template_id")
    @Expose
    private String inspectionWorkflowTemplateId;
    @SerializedName("inspection_workflow_template_name")
    @Expose
    private String inspectionWorkflowTemplateName;
    @SerializedName("inspection_site_zipcode")
    @Expose
    private String inspectionZipcode;
    /**
     * The fixed, hourly and new rates are separate texts; inspectorsRateType is stored beside
     * them, but nothing here uses it to pick which rate applies.
     */
    @SerializedName("inspectors_fixed_rate")
    @Expose
    private String inspectorsFixedRate;
    @SerializedName("inspectors_hourly_rate")
    @Expose
    private String inspectorsHourlyRate;
    @SerializedName("inspectors_id")
    @Expose
    private String inspectorsId;
    @SerializedName("inspectors_new_rate")
    @Expose
    private String inspectorsNewRate;
    @SerializedName("inspectors_rate_type")
    @Expose
    private String inspectorsRateType;
    /**
     * Mapped from "requested_as", a key without the inspectors_ prefix that the field name
     * carries.
     */
    @SerializedName("requested_as")
    @Expose
    private String inspectorsRequestAs;
    /**
     * Read-only after parsing; like isRecurring and statusId, it has a getter but no setter.
     */
    @SerializedName("is_awarded")
    @Expose
    private String isAwarded;
    @SerializedName("is_home_currently_occupied")
    @Expose
    private String isHomeCurrentlyOccupied;
    @SerializedName("is_recurring")
    @Expose
    private String isRecurring;
    /**
     * The field keeps the key's snake case, so its getter is getIs_house_layout; no setter exists.
     */
    @SerializedName("is_house_layout")
    @Expose
    private String is_house_layout;
    @SerializedName("key_location")
    @Expose
    private String keyLocation;
    /**
     * General notes. companyNotes and siteContactNotes come from their own keys and are never
     * merged with this one.
     */
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("order_form_id")
    @Expose
    private String orderFormId;
    /**
     * The owner, tenant and site contact each carry only names and a phone, plus an email for the
     * owner and tenant; none of them has an address here.
     */
    @SerializedName("owner_email")
    @Expose
    private String ownerEmail;
    @SerializedName("owner_firstname")
    @Expose
    private String ownerFirstName;
    @SerializedName("owner_lastname")
    @Expose
    private String ownerLastName;
    @SerializedName("owner_phone_number")
    @Expose
    private String ownerPhoneNumber;
    /**
     * The payment type text is read-only while paymentTypeId has a setter, so choosing a new id
     * leaves this name as last parsed.
     */
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("payment_type_id")
    @Expose
    private String paymentTypeId;
    /**
     * Held as text, so a project number is kept exactly as sent, with no numeric conversion.
     */
    @SerializedName("project_number")
    @Expose
    private String projectNumber;
    @SerializedName("revise_reject_reason")
    @Expose
    private String reviseRejectReason;
    /**
     * A single id String, the same type that Service.getId returns.
     */
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    @SerializedName("site_contact_firstname")
    @Expose
    private String siteContactFirstName;
    @SerializedName("site_contact_lastname")
    @Expose
    private String siteContactLastName;
    @SerializedName("site_contact_notes")
    @Expose
    private String siteContactNotes;
    @SerializedName("site_contact_phone_number")
    @Expose
    private String siteContactPhoneNumber;
    /**
     * A text status, unlike the Boolean "status" of the response wrappers.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("tenant_email")
    @Expose
    private String tenantEmail;
    @SerializedName("tenant_firstname")
    @Expose
    private String tenantFirstName;
    @SerializedName("tenant_lastname")
    @Expose
    private String tenantLastName;
    @SerializedName("tenant_phone_number")
    @Expose
    private String tenantPhoneNumber;
    /**
     * A flag held as text; the setter stores any String, null included, without checking it.
     */
    @SerializedName("unscheduled_inspection")
    @Expose
    private String unscheduledInspection;
    /**
     * Set by the edit screen; decides whether the request names the inspection or the order form.
     */
    private boolean fromEditOrderForm;

    public int getAddClientInContact() {
        return addClientInContact;
    }

    /**
     * Any int is stored; the class does not limit it to particular values.
     */
    public void setAddClientInContact(int addClientInContact) {
        this.addClientInContact = addClientInContact;
    }

    public String getAgentAddress() {
        return agentAddress;
    }

    /**
     * Setters here replace the field outright and accept null. Gson then omits that key when this
     * object is serialized, unless the Gson instance was built with serializeNulls.
     */
    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public String getAgentAddress1() {
        return agentAddress1;
    }

    public void setAgentAddress1(String agentAddress1) {
        this.agentAddress1 = agentAddress1;
    }

    public String getAgentAddress2() {
        return agentAddress2;
    }

    public void setAgentAddress2(String agentAddress2) {
        this.agentAddress2 = agentAddress2;
    }

    public String getAgentCity() {
        return agentCity;
    }

    public void setAgentCity(String agentCity) {
        this.agentCity = agentCity;
    }

    public String getAgentCountryId() {
        return agentCountryId;
    }

    public void setAgentCountryId(String agentCountryId) {
        this.agentCountryId = agentCountryId;
    }

    public String getAgentCountryName() {
        return agentCountryName;
    }

    /**
     * The agent block is the only one here whose country and state names both have setters, so it
     * alone can keep its names consistent with a changed id.
     */
    public void setAgentCountryName(String agentCountryName) {
        this.agentCountryName = agentCountryName;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public String getAgentFirstname() {
        return agentFirstname;
    }

    public void setAgentFirstname(String agentFirstname) {
        this.agentFirstname = agentFirstname;
    }

    public String getAgentLastname() {
        return agentLastname;
    }

    public void setAgentLastname(String agentLastname) {
        this.agentLastname = agentLastname;
    }

    public String getAgentPhoneNumber() {
        return agentPhoneNumber;
    }

    public void setAgentPhoneNumber(String agentPhoneNumber) {
        this.agentPhoneNumber = agentPhoneNumber;
    }

    public String getAgentStateId() {
        return agentStateId;
    }

    public void setAgentStateId(String agentStateId) {
        this.agentStateId = agentStateId;
    }

    public String getAgentStateName() {
        return agentStateName;
    }

    public void setAgentStateName(String agentStateName) {
        this.agentStateName = agentStateName;
    }

    public String getAgentZipcode() {
        return agentZipcode;
    }

    public void setAgentZipcode(String agentZipcode) {
        this.agentZipcode = agentZipcode;
    }

    public String getAlarmInformation() {
        return alarmInformation;
    }

    public void setAlarmInformation(String alarmInformation) {
        this.alarmInformation = alarmInformation;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAssetsEnable() {
        return assetsEnable;
    }

    public void setAssetsEnable(String assetsEnable) {
        this.assetsEnable = assetsEnable;
    }

    /**
     * Returns null when the reply omitted "can_perform" or sent JSON null, so callers comparing
     * its text must guard for that.
     */
    public String getCanPerform() {
        return canPerform;
    }

    public String getCompanyField() {
        return companyField;
    }

    /**
     * Writes the field behind the "company" key, so serializing with Gson after this call sends
     * the new text under that key.
     */
    public void setCompanyField(String companyField) {
        this.companyField = companyField;
    }

    public String getCompanyNotes() {
        return companyNotes;
    }

    public void setCompanyNotes(String companyNotes) {
        this.companyNotes = companyNotes;
    }

    public String getContractTemplateId() {
        return contractTemplateId;
    }

    public void setContractTemplateId(String contractTemplateId) {
        this.contractTemplateId = contractTemplateId;
    }

    public String getContractTemplateName() {
        return contractTemplateName;
    }

    public String getEmailSummaryUsers() {
        return emailSummaryUsers;
    }

    public void setEmailSummaryUsers(String emailSummaryUsers) {
        this.emailSummaryUsers = emailSummaryUsers;
    }

    public String getEstimatedSquareFootage() {
        return estimatedSquareFootage;
    }

    public void setEstimatedSquareFootage(String estimatedSquareFootage) {
        this.estimatedSquareFootage = estimatedSquareFootage;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getHiringPersonAddress1() {
        return hiringPersonAddress1;
    }

    public void setHiringPersonAddress1(String hiringPersonAddress1) {
        this.hiringPersonAddress1 = hiringPersonAddress1;
    }

    public String getHiringPersonAddress2() {
        return hiringPersonAddress2;
    }

    public void setHiringPersonAddress2(String hiringPersonAddress2) {
        this.hiringPersonAddress2 = hiringPersonAddress2;
    }

    public String getHiringPersonCity() {
        return hiringPersonCity;
    }

    public void setHiringPersonCity(String hiringPersonCity) {
        this.hiringPersonCity = hiringPersonCity;
    }

    public String getHiringPersonCountryId() {
        return hiringPersonCountryId;
    }

    public void setHiringPersonCountryId(String hiringPersonCountryId) {
        this.hiringPersonCountryId = hiringPersonCountryId;
    }

    public String getHiringPersonCountryName() {
        return hiringPersonCountryName;
    }

    public String getHiringPersonEmail() {
        return hiringPersonEmail;
    }

    public void setHiringPersonEmail(String hiringPersonEmail) {
        this.hiringPersonEmail = hiringPersonEmail;
    }

    public String getHiringPersonFirstName() {
        return hiringPersonFirstName;
    }

    public void setHiringPersonFirstName(String hiringPersonFirstName) {
        this.hiringPersonFirstName = hiringPersonFirstName;
    }

    public String getHiringPersonLastName() {
        return hiringPersonLastName;
    }

    public void setHiringPersonLastName(String hiringPersonLastName) {
        this.hiringPersonLastName = hiringPersonLastName;
    }

    public String getHiringPersonPhoneNumber() {
        return hiringPersonPhoneNumber;
    }

    public void setHiringPersonPhoneNumber(String hiringPersonPhoneNumber) {
        this.hiringPersonPhoneNumber = hiringPersonPhoneNumber;
    }

    public String getHiringPersonStateId() {
        return hiringPersonStateId;
    }

    public void setHiringPersonStateId(String hiringPersonStateId) {
        this.hiringPersonStateId = hiringPersonStateId;
    }

    public String getHiringPersonStateName() {
        return hiringPersonStateName;
    }

    public String getHiringPersonZipcode() {
        return hiringPersonZipcode;
    }

    public void setHiringPersonZipcode(String hiringPersonZipcode) {
        this.hiringPersonZipcode = hiringPersonZipcode;
    }

    /**
     * The value may be null when the key was absent, so put the literal first when comparing with
     * equals.
     */
    public String getIfHiringPersonIsOwner() {
        return ifHiringPersonIsOwner;
    }

    public void setIfHiringPersonIsOwner(String ifHiringPersonIsOwner) {
        this.ifHiringPersonIsOwner = ifHiringPersonIsOwner;
    }

    public String getIfHiringPersonIsSiteContact() {
        return ifHiringPersonIsSiteContact;
    }

    public void setIfHiringPersonIsSiteContact(String ifHiringPersonIsSiteContact) {
        this.ifHiringPersonIsSiteContact = ifHiringPersonIsSiteContact;
    }

    public String getInspectionAddress1() {
        return inspectionAddress1;
    }

    public void setInspectionAddress1(String inspectionAddress1) {
        this.inspectionAddress1 = inspectionAddress1;
    }

    public String getInspectionAddress2() {
        return inspectionAddress2;
    }

    public void setInspectionAddress2(String inspectionAddress2) {
        this.inspectionAddress2 = inspectionAddress2;
    }

    public String getInspectionCity() {
        return inspectionCity;
    }

    public void setInspectionCity(String inspectionCity) {
        this.inspectionCity = inspectionCity;
    }

    public String getInspectionCountryId() {
        return inspectionCountryId;
    }

    public void setInspectionCountryId(String inspectionCountryId) {
        this.inspectionCountryId = inspectionCountryId;
    }

    public String getInspectionCountryName() {
        return inspectionCountryName;
    }

    public String getInspectionDateTime() {
        return inspectionDateTime;
    }

    /**
     * Stores the text unvalidated; whatever format it has is what Gson writes back if this object
     * is serialized.
     */
    public void setInspectionDateTime(String inspectionDateTime) {
        this.inspectionDateTime = inspectionDateTime;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getInspectionStateId() {
        return inspectionStateId;
    }

    public void setInspectionStateId(String inspectionStateId) {
        this.inspectionStateId = inspectionStateId;
    }

    public String getInspectionStateName() {
        return inspectionStateName;
    }

    public void setInspectionStateName(String inspectionStateName) {
        this.inspectionStateName = inspectionStateName;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    /**
     * Reflects the last parsed reply only, even after setInspectionType has changed the type name.
     */
    public String getInspectionTypeId() {
        return inspectionTypeId;
    }

    public String getInspectionWorkflowTemplateId() {
        return inspectionWorkflowTemplateId;
    }

    public void setInspectionWorkflowTemplateId(String inspectionWorkflowTemplateId) {
        this.inspectionWorkflowTemplateId = inspectionWorkflowTemplateId;
    }

    public String getInspectionWorkflowTemplateName() {
        return inspectionWorkflowTemplateName;
    }

    public String getInspectionZipcode() {
        return inspectionZipcode;
    }

    public void setInspectionZipcode(String inspectionZipcode) {
        this.inspectionZipcode = inspectionZipcode;
    }

    public String getInspectorsFixedRate() {
        return inspectorsFixedRate;
    }

    public void setInspectorsFixedRate(String inspectorsFixedRate) {
        this.inspectorsFixedRate = inspectorsFixedRate;
    }

    public String getInspectorsHourlyRate() {
        return inspectorsHourlyRate;
    }

    public void setInspectorsHourlyRate(String inspectorsHourlyRate) {
        this.inspectorsHourlyRate = inspectorsHourlyRate;
    }

    public String getInspectorsId() {
        return inspectorsId;
    }

    public void setInspectorsId(String inspectorsId) {
        this.inspectorsId = inspectorsId;
    }

    public String getInspectorsNewRate() {
        return inspectorsNewRate;
    }

    public void setInspectorsNewRate(String inspectorsNewRate) {
        this.inspectorsNewRate = inspectorsNewRate;
    }

    public String getInspectorsRateType() {
        return inspectorsRateType;
    }

    /**
     * Changing the rate type neither clears nor recomputes any of the three rate fields; they keep
     * their own values.
     */
    public void setInspectorsRateType(String inspectorsRateType) {
        this.inspectorsRateType = inspectorsRateType;
    }

    public String getInspectorsRequestAs() {
        return inspectorsRequestAs;
    }

    public void setInspectorsRequestAs(String inspectorsRequestAs) {
        this.inspectorsRequestAs = inspectorsRequestAs;
    }

    public String getIsAwarded() {
        return isAwarded;
    }

    public String getIsHomeCurrentlyOccupied() {
        return isHomeCurrentlyOccupied;
    }

    public void setIsHomeCurrentlyOccupied(String isHomeCurrentlyOccupied) {
        this.isHomeCurrentlyOccupied = isHomeCurrentlyOccupied;
    }

    public String getIsRecurring() {
        return isRecurring;
    }

    public String getIs_house_layout() {
        return is_house_layout;
    }

    public String getKeyLocation() {
        return keyLocation;
    }

    public void setKeyLocation(String keyLocation) {
        this.keyLocation = keyLocation;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    /**
     * Independent of inspectionId: setting one never changes the other.
     */
    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        this.ownerLastName = ownerLastName;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getReviseRejectReason() {
        return reviseRejectReason;
    }

    public void setReviseRejectReason(String reviseRejectReason) {
        this.reviseRejectReason = reviseRejectReason;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSiteContactFirstName() {
        return siteContactFirstName;
    }

    public void setSiteContactFirstName(String siteContactFirstName) {
        this.siteContactFirstName = siteContactFirstName;
    }

    public String getSiteContactLastName() {
        return siteContactLastName;
    }

    public void setSiteContactLastName(String siteContactLastName) {
        this.siteContactLastName = siteContactLastName;
    }

    public String getSiteContactNotes() {
        return siteContactNotes;
    }

    public void setSiteContactNotes(String siteContactNotes) {
        this.siteContactNotes = siteContactNotes;
    }

    public String getSiteContactPhoneNumber() {
        return siteContactPhoneNumber;
    }

    public void setSiteContactPhoneNumber(String siteContactPhoneNumber) {
        this.siteContactPhoneNumber = siteContactPhoneNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * statusId has no setter, so after this call the status text and the parsed statusId may no
     * longer agree.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTenantEmail() {
        return tenantEmail;
    }

    public void setTenantEmail(String tenantEmail) {
        this.tenantEmail = tenantEmail;
    }

    public String getTenantFirstName() {
        return tenantFirstName;
    }

    public void setTenantFirstName(String tenantFirstName) {
        this.tenantFirstName = tenantFirstName;
    }

    public String getTenantLastName() {
        return tenantLastName;
    }

    public void setTenantLastName(String tenantLastName) {
        this.tenantLastName = tenantLastName;
    }

    public String getTenantPhoneNumber() {
        return tenantPhoneNumber;
    }

    public void setTenantPhoneNumber(String tenantPhoneNumber) {
        this.tenantPhoneNumber = tenantPhoneNumber;
    }

    public String getUnscheduledInspection() {
        return unscheduledInspection;
    }

    public void setUnscheduledInspection(String unscheduledInspection) {
        this.unscheduledInspection = unscheduledInspection;
    }

    public boolean isFromEditOrderForm() {
        return fromEditOrderForm;
    }

    /**
     * Java serialization carries this value along, so a copy made after this call keeps it.
     */
    public void setFromEditOrderForm(boolean fromEditOrderForm) {
        this.fromEditOrderForm = fromEditOrderForm;
    }

}
