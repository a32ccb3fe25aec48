/*
 * Wraps Volley so screens can call a fixed set of portal endpoints and get one uniform result
 * object back. Each public method builds a URL, and sometimes a form or JSON body, then passes it
 * to a `sendRequest` overload. The overloads end in the full version, which checks connectivity,
 * shows a progress dialog and queues a `StringRequest`. Replies go through `onResponse`, which
 * parses the text with `JSONObject` and Gson into a `NetworkResponse`. Failures go through
 * `onError`, which picks a message and, on HTTP 401, clears preferences and returns to login. The
 * request queue and one progress dialog field are shared by every request made through the single
 * instance.
 */
package com.org.apssdc.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.org.apssdc.R;
import com.org.apssdc.activity.login.LoginActivity;
import com.org.apssdc.util.Logger;
import com.org.apssdc.util.PreferenceManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.json.JSONObject;

public class NetworkManager {
    private static final String TAG = NetworkManager.class.getSimpleName();
    /**
     * Created lazily by `getInstance`, so only the first caller's context is used to build the
     * request queue.
     */
    private static NetworkManager sInstance;
    private RequestQueue mRequestQueue;
    /**
     * One dialog shared by all in-flight requests. It is set back to null when dismissed or
     * cancelled, so that `showProgressDialog` knows when to create a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Static and shared, so every response is mapped to the caller's `Type` by the same Gson
     * configuration.
     */
    private static final Gson gson = new Gson();
    /**
     * Written only by `buildMultipartEntity` and read by `getBodyContentType`, so that builder
     * must run before the content type is asked for.
     */
    private HttpEntity entity;

    /**
     * Builds the Volley queue once; the string-request path reuses it for every call.
     */
    private NetworkManager(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Returns the same instance on every call after the first. The context given on later calls is
     * ignored, because the queue already exists.
     */
    public static NetworkManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NetworkManager(context);
        }
        return sInstance;
    }

    /**
     * Form POST. Volley's `getParams` turns `params` into a url-encoded body, and a progress
     * dialog is shown by default.
     */
    public void login(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/login", params, listener, responseClassType);
    }

    /**
     * JSON POST. With `jsonParams` set, `getBody` sends the object's UTF-8 text and ignores form
     * params, while the header is plain "application/json".
     */
    public void register(Activity activity, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/api/mobile/savecandidate", null, "application/json",
                jsonObject, null, true, listener, responseClassType);
    }

    /**
     * Dropdown lookups pass the key in the query string. Volley writes a body only for POST, PUT
     * and PATCH, so `params` given to a GET like this is not sent to the server.
     */
    public void getReligionList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndatawithoutrefid?key=RELIGION", params, listener, responseClassType);
    }

    public void getCategoryList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndatawithoutrefid?key=CATEGORY", params, listener, responseClassType);
    }

    public void getStatesList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndatawithoutrefid?key=STATE", params, listener, responseClassType);
    }

    /**
     * A `stateId` of 0 omits `ref_id`, giving the unfiltered district list. Any other value is
     * appended as is; for example, 28 yields "...key=DISTRICT&ref_id=28".
     */
    public void getDistrictList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType, int stateId) {
        if (stateId == 0) {
            sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndata?key=DISTRICT", params, listener, responseClassType);
        } else {
            sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndata?key=DISTRICT&ref_id=" + stateId, params, listener, responseClassType);
        }
    }

    /**
     * The district id becomes `ref_id` for the key CONSTITUTION. Callers get whatever list the
     * server returns for that key.
     */
    public void getConstituencyList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType, int districtId) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndata?key=CONSTITUTION&ref_id=" + districtId, params, listener, responseClassType);
    }

    /**
     * Same pattern as the constituency lookup, but with key MUNICIPALITY.
     */
    public void getMunicipalityList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType, int districtId) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndata?key=MUNICIPALITY&ref_id=" + districtId, params, listener, responseClassType);
    }

    /**
     * The constituency id, not a district id, is the `ref_id` for the MANDAL key.
     */
    public void getMandalList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType, int constituencyId) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/dropdownsettings/getdropdowndata?key=MANDAL&ref_id=" + constituencyId, params, listener, responseClassType);
    }

    /**
     * `userId` is concatenated straight into the query; `params` travels with a GET, so it is not
     * sent.
     */
    public void getCandidateDashboard(Activity activity, long userId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/candidatedashboard?userMasterId=" + userId, params, listener, responseClassType);
    }

    /**
     * Same shape as the candidate dashboard, but note the lower-case `usermasterId` query name
     * used here.
     */
    public void getAcademicDashboard(Activity activity, long userId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/academicCandidateDashboard?usermasterId=" + userId, params, listener, responseClassType);
    }

    /**
     * Reads "employeeInfoId" and "date" from `params`. A missing key formats as the text "null",
     * and values are not URL-encoded, so callers must pass query-safe text.
     */
    public void getAssignedData(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/mobile/mentor/getBatches?employeeInfoId=%s&date=%s",
                params.get("employeeInfoId"), params.get("date"));
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    /**
     * Only "employeeInfoId" is read from `params`. The map itself is not forwarded because `null`
     * is passed as the params argument.
     */
    public void getPlaceofWork(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/mobile/getPlaceOfWorkOfEmployee?employeeInfoId=%s",
                params.get("employeeInfoId"));
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    /**
     * Fills `userName`, `password` and `imei` from the keys "username", "password" and "imei". The
     * values go into the query unencoded.
     */
    public void getCollegeLocation(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/getLatitudeLongitudeinCollege?userName=%s&password=%s&imei=%s",
                params.get("username"), params.get("password"), params.get("imei"));
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    /**
     * The `userId` argument is sent under the query name `infoId`.
     */
    public void getAssessments(Activity activity, long userId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getAssesmentResultForStudent?infoId=" + userId, params, listener, responseClassType);
    }

    public void getNotifications(Activity activity, long userId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getNotifications?userMasterId=" + userId, params, listener, responseClassType);
    }

    /**
     * Looks up by application id rather than user id.
     */
    public void getCertificates(Activity activity, long applicationId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getCertifiedStatusByAppId?appId=" + applicationId, params, listener, responseClassType);
    }

    public void getAppliedBatches(Activity activity, long userId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getAppliedBatches?userId=" + userId, params, listener, responseClassType);
    }

    public void getUpComingJobs(Activity activity, long userId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getUpComingJobMela?infoId=" + userId, params, listener, responseClassType);
    }

    /**
     * `searchText` must be non-null, since `isEmpty` is called on it. An empty string drops the
     * search filter. Otherwise the text is `Uri.encode`d; for example, "web dev" becomes
     * "&SearchText=web%20dev". `%s` uses `toString` on the longs, so the device locale does not
     * change the digits.
     */
    public void getAllBatches(Activity activity, long userId, long districtId, String searchText, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = searchText.isEmpty() ?
                String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/getAllBatches?InfoId=%s&districtId=%s", userId, districtId) :
                String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/getAllBatches?InfoId=%s&districtId=%s", userId, districtId) + "&SearchText=" + Uri.encode(searchText);
        sendRequest(activity, Request.Method.GET, url, params, listener, responseClassType);
    }

    /**
     * Same layout as `getAllBatches`, but the query names are `usermasterId` and lower-case
     * `searchText`.
     */
    public void getAllAcademicBatches(Activity activity, long userId, long districtId, String searchText, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = searchText.isEmpty() ?
                String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/getAcademicCandidateAvailableBatches?usermasterId=%s&districtId=%s", userId, districtId) :
                String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/getAcademicCandidateAvailableBatches?usermasterId=%s&districtId=%s", userId, districtId) + "&searchText=" + Uri.encode(searchText);
        sendRequest(activity, Request.Method.GET, url, params, listener, responseClassType);
    }

    /**
     * `userMasterId` is appended unencoded. The JSON body is sent with a UTF-8 content-type
     * header.
     */
    public void applyJob(Activity activity, String userMasterId, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/api/mobile/candidate/applyforjob?appKey=mobile&userMasterId=" + userMasterId, null, "application/json; charset=utf8",
                jsonObject, null, true, listener, responseClassType);
    }

    /**
     * `query` is appended after "?" verbatim, so the caller must supply an already encoded string
     * such as "a=1&b=2".
     */
    public void applyBatch(Activity activity, String query, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/student/applyforbatch?" + query, null, listener, responseClassType);
    }

    /**
     * The attendance posts differ only in path. Each sends `jsonObject` as a UTF-8 JSON body with
     * the dialog shown.
     */
    public void markCoordinatorAttendance(Activity activity, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/api/mobile/markAttendanceforCoordinator", null, "application/json; charset=utf8",
                jsonObject, null, true, listener, responseClassType);
    }

    public void markHeadOfficeAttendance(Activity activity, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/api/mobile/markAttendanceforHeadOfficer", null, "application/json; charset=utf8",
                jsonObject, null, true, listener, responseClassType);
    }

    public void markEnginerringAttendance(Activity activity, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/api/mobile/markAttendanceForOfficers", null, "application/json; charset=utf8",
                jsonObject, null, true, listener, responseClassType);
    }

    /**
     * Unlike the other attendance posts, this path ends in a slash and lacks the "/api" segment;
     * it is kept exactly as the server expects it.
     */
    public void markAttendance(Activity activity, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/mobile/markAttendance/", null,
                "application/json; charset=utf8", jsonObject, null, true, listener, responseClassType);
    }

    /**
     * Builds the query from the keys "startyear", "endyear" and "isunemployedyouth"; absent keys
     * become the text "null".
     */
    public void getAdminDashboardData(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/dashboardCountsForAdmin?startyear=%s&endyear=%s&isunemployedyouth=%s",
                params.get("startyear"), params.get("endyear"), params.get("isunemployedyouth"));
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    public void postNotification(Activity activity, JSONObject jsonObject, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.POST, "https://skills-portal.example/home/api/mobile/postNotifications", null, "application/json; charset=utf8",
                jsonObject, null, true, listener, responseClassType);
    }

    /**
     * Takes no parameters; the role list comes back through the listener.
     */
    public void getRoles(Activity activity, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getRoleswithId", null, listener, responseClassType);
    }

    /**
     * Ids are passed as strings and concatenated without encoding.
     */
    public void getTPDashboardData(Activity activity, String id, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/loadtrainingpartnerdashboard?userMasterId=" + id, null, listener, responseClassType);
    }

    public void getTCDashboardData(Activity activity, String id, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/loadtrainingcenterdashboard?typeId=" + id, null, listener, responseClassType);
    }

    public void getTCListData(Activity activity, String id, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/trainingpartner/gettrainingcenter?trainingPartnerId=" + id, null, listener, responseClassType);
    }

    public void getTCImages(Activity activity, String id, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getTcImages?typeId=" + id, null, listener, responseClassType);
    }

    /**
     * Maps the `params` keys "batch_id", "date", "user_id" and "scheme_id" to the query names
     * `batchId`, `startdate`, `userMasterId` and `schemeId`, in that order.
     */
    public void getTCAttendance(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/dayWiseAttedanceDetailsForCenter?batchId=%s&startdate=%s&userMasterId=%s&schemeId=%s",
                params.get("batch_id"), params.get("date"), params.get("user_id"), params.get("scheme_id"));
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    public void getOnGoingBatches(Activity activity, String id, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/api/mobile/getBatchesByTcId?TcId=" + id, null, listener, responseClassType);
    }

    /**
     * "employeeInfoId" from `params` becomes the `empid` query value.
     */
    public void getAttendanceID(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/mobile/getattendanceid?empid=%s&date=%s", params.get("employeeInfoId"), params.get("date"));
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    public void getAllDistricts(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(activity, Request.Method.GET, "https://skills-portal.example/home/mobile/getDistrictList", params, listener, responseClassType);
    }

    /**
     * `districtId` and `collegeType` are taken from `params` into the query. The map is also
     * forwarded but, as a GET, has no body.
     */
    public void getCollegeList(Activity activity, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/mobile/getCollegeList?districtId=%s&collegeType=%s",
                params.get("districtId"), params.get("collegeType"));
        sendRequest(activity, Request.Method.GET, url, params, listener, responseClassType);
    }

    /**
     * `empInfoId` is sent under the query name `Id`.
     */
    public void getHeadOfficeData(Activity activity, long empInfoId, HashMap<String, String> params, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.getDefault(), "https://skills-portal.example/home/api/mobile/getEnggHeadOfficeEmployeedetails?Id=%s", empInfoId);
        sendRequest(activity, Request.Method.GET, url, params, listener, responseClassType);
    }

    /**
     * `Locale.US` with `%d` keeps the digits ASCII whatever the device language is, which matters
     * for server-side number parsing.
     */
    public void getEngineeringLocationDetails(Activity activity, long userId, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.US, "https://skills-portal.example/home//api/mobile/getEnggEmplocationdetails?userId=%d", userId);
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    /**
     * Same endpoint as `getAttendanceID`, but takes the id and date directly instead of from a
     * map.
     */
    public void getEngineeringAttendanceDetails(Activity activity, long empId, String date, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.US, "https://skills-portal.example/home/mobile/getattendanceid?empid=%d&date=%s", empId, date);
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    /**
     * `imei` is inserted unencoded, so it must not contain query-reserved characters.
     */
    public void validateIMEI(Activity activity, long empInfoId, String imei, ResponseListener listener, Type responseClassType) {
        String url = String.format(Locale.US, "https://skills-portal.example/home/api/mobile/employee/validateIMEINumber?infoId=%d&imei=%s", empInfoId, imei);
        sendRequest(activity, Request.Method.GET, url, null, listener, responseClassType);
    }

    /**
     * Shorthand that always shows the progress dialog.
     */
    private void sendRequest(Context context, int requestMethod, String url,
                             Map<String, String> params, ResponseListener listener, Type responseClassType) {
        sendRequest(context, requestMethod, url, params, true, listener, responseClassType);
    }

    /**
     * Form-only path: no content type, JSON or raw body. The full overload therefore falls back to
     * the url-encoded content type and builds the body from `params`.
     */
    private void sendRequest(Context context, int requestMethod, String url, Map<String, String> params,
                             boolean isProgressDialogVisible, ResponseListener listener, Type responseClassType) {
        sendRequest(context, requestMethod, url, params,
                null, null, null, isProgressDialogVisible, listener, responseClassType);
    }

    /**
     * JSON path without a content type. The full overload then labels the request form-urlencoded
     * while `getBody` sends the JSON text.
     */
    private void sendRequest(Context context, int requestMethod, String url, JSONObject params,
                             boolean isProgressDialogVisible, ResponseListener listener, Type responseClassType) {
        sendRequest(context, requestMethod, url, null,
                null, params, null, isProgressDialogVisible, listener, responseClassType);
    }

    /**
     * Full request path. With no connectivity it reports failure at once through `onError` and
     * queues nothing. Otherwise it optionally shows the dialog and queues a string request whose
     * callbacks Volley delivers on the main thread.
     */
    private void sendRequest(final Context context, int requestMethod, String url, final Map<String, String> params,
                             final String contentType, final JSONObject jsonParams, final byte[] body,
                             boolean isProgressDialogVisible, final ResponseListener listener, final Type responseClassType) {
        Logger.debug(TAG, url);
        // A null error makes `getErrorMessageForCode` fall through to the default resource string.
        // No dialog was shown, so dismissing is harmless.
        if (!isNetworkAvailable(context)) {
            onError(null, listener, context);
        } else {
            // A dialog needs an Activity window, so other context types run silently.
            if (isProgressDialogVisible && context instanceof Activity) {
                showProgressDialog((Activity) context);
            }
            StringRequest stringRequest = new StringRequest(requestMethod, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Casts the context to `Activity`; every public entry point passes an
                    // `Activity`, so the cast holds for them.
                    NetworkManager.this.onResponse((Activity) context, response, listener, responseClassType);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onError(error, listener, context);
                }
            }) {
                @Override
                public String getBodyContentType() {
                    // A null `contentType` defaults to form encoding, which matches the body
                    // `super.getBody()` builds from `getParams`.
                    return contentType != null ? contentType : "application/x-www-form-urlencoded; charset=UTF-8";
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Returns an empty map, so no extra headers are added beyond what Volley and
                    // the stack add.
                    return new HashMap<String, String>();
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // `super.getBody()` encodes this map. A null map gives a null body, so a POST
                    // with neither params nor JSON sends nothing.
                    return params;
                }

                @Override
                public byte[] getBody() throws AuthFailureError {
                    try {
                        // JSON wins over form params whenever `jsonParams` is set.
                        return jsonParams == null ? super.getBody() : jsonParams.toString().getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        // UTF-8 is guaranteed by the Java platform, so this fallback to the form
                        // body is a formality.
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonParams, "utf-8");
                        return super.getBody();
                    }
                }
            };
            // First attempt times out after 10000 ms. Volley's default of one retry and backoff of
            // 1 grows the timeout by itself, giving 10000 + 10000 × 1 = 20000 ms for the retry.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            mRequestQueue.add(stringRequest);
        }
    }

    /**
     * Byte-response variant. It decodes the reply as UTF-8 and hands it to `onResponse`. With no
     * network it does nothing at all, so neither the dialog nor the listener is touched.
     */
    private void sendRequest(final Context context, int requestMethod, String url, boolean isProgressDialogVisible,
                             final ResponseListener listener, final Type responseClassType) {
        Logger.debug(TAG, url);
        if (isNetworkAvailable(context)) {
            if (isProgressDialogVisible && context instanceof Activity) {
                showProgressDialog((Activity) context);
            }
            VolleyInputStreamRequest inputStreamRequest = new VolleyInputStreamRequest(requestMethod, url, new Response.Listener<byte[]>() {
                @Override
                public void onResponse(byte[] response) {
                    String responseBody = null;
                    try {
                        // If decoding ever failed, `responseBody` would stay null. `onResponse`
                        // would then report success with no parsed object.
                        responseBody = new String(response, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    NetworkManager.this.onResponse((Activity) context, responseBody, listener, responseClassType);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The Volley error is dropped, so the message falls back to the default
                    // resource string and the 401 redirect cannot trigger on this path.
                    onError(null, listener, context);
                }
            }, null);
            // Builds a separate queue with `HurlStack` for each call instead of using
            // `mRequestQueue`.
            Volley.newRequestQueue(context, new HurlStack()).add(inputStreamRequest);
        }
    }

    private void sendRequest(Context context, int requestMethod, String url,
                             boolean isProgressDialogVisible, Map<String, VolleyMultipartRequest.DataPart> filePart,
                             final ResponseListener listener, final Type responseClassType) {
        Logger.debug(TAG, url);
        if (isNetworkAvailable(context) && isProgressDialogVisible && context instanceof Activity) {
            showProgressDialog((Activity) context);
        }
    }

    /**
     * Returns the multipart content type, which carries the boundary chosen by
     * `MultipartEntityBuilder`. `buildMultipartEntity` must have run first, or `entity` is null.
     */
    public String getBodyContentType() {
        return entity.getContentType().getValue();
    }

    /**
     * Turns a failure into a `NetworkResponse` with `success` false. With a null listener, nothing
     * happens: no dialog dismissal and no 401 handling.
     */
    private void onError(VolleyError error, ResponseListener listener, Context context) {
        if (listener != null) {
            NetworkResponse networkResponse = new NetworkResponse();
            networkResponse.success = false;
            // Volley errors often carry no message. In that case the empty check below replaces it
            // with a type-based one.
            if (error != null) {
                networkResponse.message = error.getMessage();
            }
            if (TextUtils.isEmpty(networkResponse.message)) {
                // `statusCode` is still 0 here. The chosen message depends only on the error's
                // class.
                networkResponse.message = getErrorMessageForCode(context, networkResponse.statusCode, error);
            }
            Logger.error(TAG, networkResponse.message);
            // On 401 the stored session is wiped and login is started with flags that clear the
            // back stack. `FLAG_ACTIVITY_NEW_TASK` lets this work from a non-Activity context.
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                PreferenceManager.removeAllKeys(context);
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            // Dismissing before the callback lets the listener open its own UI without the old
            // dialog in front.
            dismissProgressDialog();
            listener.onResponse(networkResponse);
        }
    }

    /**
     * Handles three reply shapes. A JSON array is parsed straight into the caller's type. Text
     * holding braces is read as an object, with `success` derived from its "error" flag. Anything
     * else, including empty or null, is reported as success with no data.
     */
    private void onResponse(Activity activity, String response, ResponseListener listener, Type responseClassType) {
        Logger.debug(TAG, "Response->" + response);
        if (listener != null) {
            NetworkResponse networkResponse = new NetworkResponse();
            networkResponse.success = true;
            networkResponse.message = null;

            try {
                // Arrays carry no error or message fields, so `success` stays true and `response`
                // is an empty object placeholder.
                if (!TextUtils.isEmpty(response) && response.startsWith("[") &&
                        response.endsWith("]")) {
                    networkResponse.success = true;
                    networkResponse.message = "";
                    networkResponse.response = new JSONObject();
                    networkResponse.responseObject = gson.fromJson(response, responseClassType);
                } else if (!TextUtils.isEmpty(response) && response.contains("{") && response.contains("}")) {
                    // Trims anything outside the first '{' and last '}'; for example,
                    // "x{\"error\":false}y" yields {"error":false}. Gson below still parses the
                    // full untrimmed text.
                    JSONObject jsonObject = new JSONObject(response.substring(response.indexOf('{'), response.lastIndexOf('}') + 1));
                    // A missing "error" key reads as false, so the reply counts as a success. A
                    // missing "message" reads as an empty string.
                    networkResponse.success = !jsonObject.optBoolean("error");
                    networkResponse.message = jsonObject.optString("message");
                    networkResponse.response = jsonObject;
                    networkResponse.responseObject = gson.fromJson(response, responseClassType);
                }

            } catch (Exception e) {
                Logger.error(TAG, e);
                networkResponse.success = false;
            }
            dismissProgressDialog();
            listener.onResponse(networkResponse);
        }
    }

    /**
     * Static so it can be called without an instance. No active network reports false, and
     * `isConnected` decides otherwise.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean conected = activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
        Logger.debug(TAG, "Connected to network :: " + conected);
        return conected;
    }

    /**
     * Picks a user message from the error's class, checked in order; null or unmatched types keep
     * the resource default. `NoConnectionError` is a subclass of `NetworkError` in Volley, so the
     * first check covers both.
     */
    private String getErrorMessageForCode(Context context, int errorCodes, final VolleyError error) {
        final Resources resource = context.getResources();
        String message = resource.getString(R.string.Internet_error);
        if (error instanceof NetworkError || error instanceof NoConnectionError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof TimeoutError) {
            message = "Connection TimeOut! Please check your internet connection.";
        }
        return message;
    }

    /**
     * Creates a dialog only when none exists, so overlapping requests share one. The first
     * response to finish dismisses it for all of them.
     */
    private ProgressDialog showProgressDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, R.style.StyleProgressDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            // Backing out of the dialog clears the field, so the next request builds a fresh one
            // instead of reusing a cancelled dialog.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    progressDialog = null;
                }
            });
            // `show` can throw when the activity window is no longer valid. That error is logged
            // so the request still proceeds.
            try {
                progressDialog.show();
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        return progressDialog;
    }

    /**
     * Always clears the field, even when the dialog was not showing, so the next
     * `showProgressDialog` creates a new one.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        }
        progressDialog = null;
    }

    private void printParams(Map<String, String> params) {
        // `JSONObject(Map)` renders the map as one JSON line for the debug log.
        JSONObject jsonObject = new JSONObject(params);
        Logger.debug(TAG, "PARAMS:: " + jsonObject.toString());
    }

    /**
     * Fills `entity` for a multipart upload. `stringParams` must be non-null, since its keys are
     * iterated.
     */
    private void buildMultipartEntity(String fileParamKey, String fileName, Map<String, String> stringParams) {
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        // An empty or null `fileName` adds no file part; only the text fields are sent.
        if (!TextUtils.isEmpty(fileName)) {
            // Remote paths are not attached as files
            if (!fileName.startsWith("http")) {
                // Only a local path is wrapped in a `FileBody`, sent as octet-stream under the
                // file's base name.
                File file = new File(fileName);
                entityBuilder.addPart(fileParamKey, new FileBody(file,
                        ContentType.APPLICATION_OCTET_STREAM, file.getName()));
            }
        }

        for (String key : stringParams.keySet()) {
            entityBuilder.addTextBody(key, stringParams.get(key));
        }
        entity = entityBuilder.build();
    }

    /**
     * Callbacks get one `NetworkResponse` for both success and failure. Callers check `success`
     * and then read `message`, `response` or `responseObject`.
     */
    public interface ResponseListener<T>
    {
        void onResponse(NetworkResponse<T> response);
    }

    /**
     * Not a static class, so each instance is tied to a `NetworkManager`. `statusCode` is never
     * assigned in this class and stays 0. `responseObject` holds the Gson result for the requested
     * `Type`.
     */
    public class NetworkResponse<T> {
        public int statusCode;
        public String message;
        public boolean success;
        public JSONObject response;
        public T responseObject;

    }
}
