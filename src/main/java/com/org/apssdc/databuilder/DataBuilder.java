/*
 * Builds request bodies for API calls: HashMaps of string fields for login, batch, place-of-work
 * and dashboard lookups, and org.json JSONObjects for attendance and notification posts. Each
 * method is static, keeps no state and returns a new object, filling fixed keys from its arguments
 * plus some constant values.
 */
package com.org.apssdc.databuilder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBuilder {

    /**
     * <B>Purpose</B>: Creating Login Params to Call API
     *
     * @param userName - username for login
     * @param password - password for login
     * @return HashMap<String,String> return Login param
     */
    public static HashMap<String, String> getLoginParams(String userName, String password) {
        // Besides the two credentials, "type" is always set to "mobile".
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        map.put("type", "mobile");
        return map;
    }

    /**
     * <B>Purpose</B>: Creating register parameter
     *
     * @return HashMap<String,Object> register params.
     */
    public static HashMap<String, Object> getRegisterParams() {
        // Returns a new empty map; no fields are set here.
        return new HashMap<>();
    }
    public static HashMap<String, String> getBatchDetailsParams(String employeeInfoId, String date) {
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeInfoId", employeeInfoId);
        map.put("date", date);
        return map;
    }

    /**
     * Uses the same two keys as getBatchDetailsParams and adds "batchid".
     */
    public static HashMap<String, String> getAttendanceIdParams(String employeeInfoId,String date, String batchid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeInfoId", employeeInfoId);
        map.put("date", date);
        map.put("batchid", batchid);
        return map;
    }
    /**
     * Purpose: College login API parameters
     */
    public static HashMap<String, String> getCollegeLogin(String userName, String password, String imei) {
        // Unlike getLoginParams there is no "type" entry; the third field is "imei".
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        map.put("imei", imei);
        return map;
    }
    public static HashMap<String, String> getPlaceOfWorkParams(String employeeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("employeeInfoId", employeeId);
        return map;
    }
    public static JSONObject getAttendanceParams(String attendanceGivenBy,String batchId,String employeeInfoId,String collegeId,String date,String palcewofWork,String isEngg,String inTime,String outTime,String timeParamter,String imei) {
        // On Android's org.json, put with a null value removes the key, so null arguments are left
        // out of the body rather than sent as JSON null.
        JSONObject map = new JSONObject();
        try {
            // attendanceId is always empty here and attendanceType is "1"; isPresent is the string
            // "true" from String.valueOf, not a JSON boolean.
            map.put("attendanceId", "");
            map.put("attendanceType", "1");
            map.put("isPresent", String.valueOf(true));
            map.put("attendanceGivenBy", attendanceGivenBy);
            map.put("batchId", batchId);
            map.put("employeeInfoId", employeeInfoId);
            // Keys must match the server's exactly, so "placewofWork" stays as spelled.
            map.put("placewofWork", palcewofWork);
            map.put("collegeId", collegeId);
            map.put("isEngg", isEngg);
            map.put("date", date);
            map.put("inTime", inTime);
            map.put("outTime", outTime);
            map.put("timeParameter", timeParamter);
            map.put("imei", imei);


        }catch (JSONException exception){
            exception.printStackTrace();
        }
        return map;
    }
    public static JSONObject getMentorAttendanceParams(String attendanceGivenBy,String batchId,String employeeInfoId,String collegeId,String date,String palcewofWork,String isEngg,String inTime,String outTime,String timeParamter,String attendanceId) {
        JSONObject map = new JSONObject();
        try {
            // An empty id stays "" and any other value is parsed to a JSON number, e.g. "42"
            // becomes 42. Non-numeric text throws NumberFormatException, which this catch does not
            // handle, and a null id throws on isEmpty.
            map.put("attendanceId", attendanceId.isEmpty()?"": Long.valueOf(attendanceId));
            map.put("attendanceType", "1");
            map.put("isPresent", String.valueOf(true));
            map.put("attendanceGivenBy", attendanceGivenBy);
            map.put("batchId", batchId);
            map.put("employeeInfoId", employeeInfoId);
            map.put("placewofWork", palcewofWork);
            map.put("collegeId", collegeId);
            map.put("isEngg", isEngg);
            map.put("date", date);
            // Only one time is sent: "IN" in exactly that case sends inTime, and anything else,
            // including "in", "OUT" or null, sends outTime.
            if("IN".equals(timeParamter)) {
                map.put("inTime", inTime);
            }else {
                map.put("outTime", outTime);
            }
            map.put("timeParameter", timeParamter);
            map.put("imei", "123456789012345");


        }catch (JSONException exception){
            exception.printStackTrace();
        }
        return map;
    }
    /**
     * The years pass through as given under lowercase keys; "isunemployedyouth" is always "Y".
     */
    public static HashMap<String, String>getAdminDashboard(String startYear,String endYear) {
        HashMap<String, String> map = new HashMap<>();
        map.put("startyear", startYear);
        map.put("endyear", endYear);
        map.put("isunemployedyouth","Y");
       return map;
    }
    /**
     * Notification body where the value field holds the notificationText string as given.
     */
    public static JSONObject postNotificationParams(String refID,String notificationText) {
        JSONObject map = new JSONObject();
        try {
            // key is always "NOTIFICATION"; refID goes under the snake_case "reference_id".
            map.put("key","NOTIFICATION");
            map.put("value",notificationText);
            map.put("reference_id",refID);


        }catch (JSONException exception){
            exception.printStackTrace();
        }

        return map;
    }

}
