/*
 * Callbacks for DatabaseAsyncTask: background work selected by a type string, then completion.
 */
package com.app.bims.database;

public interface DatabaseAsyncTaskCompleteListener {
     void onDatabaseTaskComplete(String result);
     void doDatabaseBackGround(String type);
}
