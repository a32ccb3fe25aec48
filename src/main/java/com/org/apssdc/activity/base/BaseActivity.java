/*
 * Base activity that gives subclasses one-line helpers for starting other activities, with or
 * without extras, task-clearing flags or a request code for a result. It also loads a list of
 * Religion records through NetworkManager and keeps it in an instance field, so later calls in the
 * same activity reuse that list instead of requesting again. Results reach callers through
 * OnStateDataLoadedListner.
 */
package com.org.apssdc.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.org.apssdc.model.Religion;
import com.org.apssdc.network.NetworkManager;
import com.org.apssdc.util.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    private final static String TAG = BaseActivity.class.getSimpleName();

    /**
     * Cache filled by the first getStatesData response that carries a list; it belongs to one
     * activity instance, so a new activity starts empty and fetches again.
     */
    private List<Religion> districtList = new ArrayList<Religion>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void launchAndFinishActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    protected void launchAndFinishActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    protected void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A non-empty cache goes straight to the listener; otherwise NetworkManager is asked for the
     * district list with stateId, and the listener runs later from the response callback. When the
     * response has no object the listener is never called, and an empty list from the server
     * leaves the cache empty, so the next call requests again.
     */
    protected void getStatesData(int stateId, final OnStateDataLoadedListner listner) {
        if (districtList.size() > 0) {
            listner.stateDataLoaded(districtList);
        } else {
            NetworkManager.getInstance(this).getDistrictList(this, null, new NetworkManager.ResponseListener() {
                @Override
                public void onResponse(NetworkManager.NetworkResponse networkResponse) {
                    if (networkResponse.responseObject != null) {
                        Logger.debug(TAG + networkResponse.responseObject);
                        // The response is parsed with the TypeToken passed below, which is what
                        // the unchecked cast to List<Religion> relies on.
                        districtList = (List<Religion>) networkResponse.responseObject;
                        listner.stateDataLoaded(districtList);
                    }
                }
            }, new TypeToken<List<Religion>>() {
            }.getType(), stateId);
        }
    }

    public interface OnStateDataLoadedListner {
        void stateDataLoaded(List<Religion> statesData);
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string for this device and writes it to the debug
     * log.
     */
    protected String getDeviceIMEI() {
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Log.d("Android", "Android ID : " + android_id);
        return android_id;
    }
}
