package com.app.bims.api.models.contacthistory;

import java.io.Serializable;

/**
 * The "contacts_detail" object of GetClientContactDetail. The app reads none of its fields.
 */
public class ContactsDetail implements Serializable {

}
