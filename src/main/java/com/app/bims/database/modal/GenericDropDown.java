package com.app.bims.database.modal;

/**
 * One key/value option of a server dropdown list (table GenericDropDown, keyed by key); type tells
 * which list it belongs to. Public fields, used directly by the DAO.
 */
public class GenericDropDown {

    public String key;

    public String value;

    public int type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
