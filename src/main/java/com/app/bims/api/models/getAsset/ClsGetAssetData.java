/*
 * One asset's details as Gson reads them: strings for identity, category, purchase and warranty,
 * plus lists of notes, additional field answers, uploaded images as PropertyImage and conditions
 * as ConditionsOfAsset. Every field, here and in the nested classes, has only a getter, so the
 * object reflects exactly what was parsed. Dates and the price stay raw strings; any parsing or
 * arithmetic happens in the caller. Each list is null, not empty, when its key is absent, so loops
 * over them need a null check.
 */
package com.app.bims.api.models.getAsset;

import com.app.bims.api.models.inspection.assetsfixturesquestionnaire.syncassetsrequest.ConditionsOfAsset;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClsGetAssetData {

    @SerializedName("asset_notes")
    @Expose
    private List<AssetNote> assetNotes;
    /**
     * The keys "asstes_additional_fields_data" and "asstes_upload_data" are matched character for
     * character, so the annotations must keep this spelling for the lists to fill.
     */
    @SerializedName("asstes_additional_fields_data")
    @Expose
    private List<AdditionalFieldData> asstesAdditionalFieldsData;
    @SerializedName("asstes_upload_data")
    @Expose
    private List<PropertyImage> asstesUploadData;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * The per-answer categoryId inside AdditionalFieldData is a separate value; nothing here
     * checks it against this one.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_type")
    @Expose
    private String categoryType;
    @SerializedName("conditions_of_assets")
    @Expose
    private List<ConditionsOfAsset> conditionsOfAssets;
    @SerializedName("date_of_purchase")
    @Expose
    private String dateOfPurchase;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("object_entity_id")
    @Expose
    private String objectEntityId;
    @SerializedName("object_id")
    @Expose
    private String objectId;
    @SerializedName("place_of_purchase")
    @Expose
    private String placeOfPurchase;
    @SerializedName("purchase_price")
    @Expose
    private String purchasePrice;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("warranty_expiration_date")
    @Expose
    private String warrantyExpirationDate;

    public List<AssetNote> getAssetNotes() {
        return assetNotes;
    }

    public List<AdditionalFieldData> getAsstesAdditionalFieldsData() {
        return asstesAdditionalFieldsData;
    }

    public List<PropertyImage> getAsstesUploadData() {
        return asstesUploadData;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public List<ConditionsOfAsset> getConditionsOfAssets() {
        return conditionsOfAssets;
    }

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getObjectEntityId() {
        return objectEntityId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPlaceOfPurchase() {
        return placeOfPurchase;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWarrantyExpirationDate() {
        return warrantyExpirationDate;
    }

    /**
     * One element of "asset_notes".
     */
    public static class AssetNote {

        /**
         * Both nested classes are static, which lets Gson build them without an enclosing
         * ClsGetAssetData instance; only "note" is read here, and Gson ignores any other keys in a
         * note element.
         */
        @SerializedName("note")
        @Expose
        private String note;

        public String getNote() {
            return note;
        }
    }

    /**
     * One element of "asstes_additional_fields_data": the answer to an additional asset field.
     */
    public static class AdditionalFieldData {

        @SerializedName("category_id")
        @Expose
        private String categoryId;
        /**
         * Each answer carries field_text beside field_id, so the label arrives with the answer.
         */
        @SerializedName("field_id")
        @Expose
        private String fieldId;
        @SerializedName("field_text")
        @Expose
        private String fieldText;
        /**
         * answer is a raw string whatever the field is; unlike FileldAnswer there is no input
         * method or options list here.
         */
        @SerializedName("answer")
        @Expose
        private String answer;

        public String getCategoryId() {
            return categoryId;
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getFieldText() {
            return fieldText;
        }

        public String getAnswer() {
            return answer;
        }
    }

}
