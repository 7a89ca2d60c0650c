package com.app.bims.api.models.getInspections;

/**
 * The "count" object of GetInspections. The app reads none of its fields.
 */
public class ClsCount {

}
