package com.app.bims.api.models.inspection.dropdownoptions;

/**
 * Response of GetDropdownOptions. The app reads none of its fields.
 */
public class ClsGetDropDownOptionResponse {

}
