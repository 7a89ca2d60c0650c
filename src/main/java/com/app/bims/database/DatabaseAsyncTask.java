/*
 * Runs a listener's database work on a background thread. doInBackground passes the first argument
 * string to doDatabaseBackGround and returns that same string, which onPostExecute then gives to
 * onDatabaseTaskComplete on the main thread.
 */
package com.app.bims.database;

import android.app.Activity;
import android.os.AsyncTask;

import com.app.bims.interfaces.KeyInterface;

public class DatabaseAsyncTask extends AsyncTask<String, Void, String> implements KeyInterface {

    private Activity mContext;
    private DatabaseAsyncTaskCompleteListener mCallback;

    public void setDatabaseCallback(DatabaseAsyncTaskCompleteListener databaseCallback) {
        this.mCallback = databaseCallback;
    }

    public DatabaseAsyncTask(Activity activity) {
        this.mContext = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String result) {
        mCallback.onDatabaseTaskComplete(result);
    }

    @Override
    protected String doInBackground(String... strings) {

        try {
            // The callback must be set and at least one string passed before execute. An exception
            // from the work is printed and swallowed, so the completion callback still runs.
            mCallback.doDatabaseBackGround(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strings[0];
    }
}
