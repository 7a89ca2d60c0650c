/*
 * Groups a contact's history: one contact record plus two lists, contract entries and
 * ordered-inspection entries. Gson fills each from its JSON key. The class is Serializable, but
 * serializing the whole tree works only if ContactsDetail is Serializable too; the two list
 * element types already are.
 */
package com.app.bims.api.models.contacthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactAllDetail implements Serializable {

    @SerializedName("contacts_detail")
    private ContactsDetail contactsDetail;
    /**
     * The JSON key must match inspection_contract_detail exactly. If the key is missing, the list
     * stays null rather than empty.
     */
    @SerializedName("inspection_contract_detail")
    private ArrayList<InspectionContractDetail> inspectionContractDetail = null;
    /**
     * The key spelling inspection_orderd_detail must match what the server sends, or this list
     * stays null.
     */
    @SerializedName("inspection_orderd_detail")
    private ArrayList<InspectionOrderdDetail> inspectionOrderdDetail = null;

    public ContactsDetail getContactsDetail() {
        return contactsDetail;
    }

    public void setContactsDetail(ContactsDetail contactsDetail) {
        this.contactsDetail = contactsDetail;
    }

    public ArrayList<InspectionContractDetail> getInspectionContractDetail() {
        return inspectionContractDetail;
    }

    public void setInspectionContractDetail(ArrayList<InspectionContractDetail> inspectionContractDetail) {
        this.inspectionContractDetail = inspectionContractDetail;
    }

    public ArrayList<InspectionOrderdDetail> getInspectionOrderdDetail() {
        return inspectionOrderdDetail;
    }

    public void setInspectionOrderdDetail(ArrayList<InspectionOrderdDetail> inspectionOrderdDetail) {
        this.inspectionOrderdDetail = inspectionOrderdDetail;
    }

}
