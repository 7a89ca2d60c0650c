package com.app.bims.api.models.orderform.statustype;

/**
 * Response of GetStatusType. The app reads none of its fields.
 */
public class ClsGetStatusTypeResponse {

}
