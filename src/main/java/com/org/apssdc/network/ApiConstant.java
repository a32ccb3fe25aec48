/*
 * Holds the training portal's endpoint URLs, HTTP header names and request/response key names as
 * compile-time string constants, grouped in nested interfaces whose fields are implicitly public,
 * static and final. Endpoint strings come in three shapes: complete URLs, URLs ending in '=', '?'
 * or '/' that expect text appended, and templates with %s or %d placeholders for String.format.
 * Callers read the constants directly, so there is no shared state and no required call order.
 */
package com.org.apssdc.network;

/**
 * The class is final and its constructor is private, so it can't be subclassed or instantiated and
 * only serves as a namespace for the nested interfaces.
 */
public final class ApiConstant {
  private ApiConstant() {
  }

  public interface Api {
    /**
     * Every URL below repeats this prefix in full instead of building on BASE_URL, so changing the
     * host means editing each string, not just this one.
     */
    String BASE_URL = "https://www.training-portal.example/home/";
    String LOGIN = "https://www.training-portal.example/home/login";
    /**
     * Template arguments fill placeholders in order. String.format throws
     * MissingFormatArgumentException if given fewer arguments than placeholders and ignores any
     * extras. For example, formatting this with 2020, 2021 and true gives
     * ...startyear=2020&endyear=2021&isunemployedyouth=true.
     */
    String GET_DASHBOARD_COUNTS = "https://www.training-portal.example/home/api/mobile/dashboardCountsForAdmin?startyear=%s&endyear=%s&isunemployedyouth=%s";
    String GET_ASSIGNED_DATA = "https://www.training-portal.example/home/mobile/mentor/getBatches?employeeInfoId=%s&date=%s";
    String GET_COLLEGE_LIST = "https://www.training-portal.example/home/mobile/getCollegeList?districtId=%s&collegeType=%s";
    /**
     * This ends in '=' with no placeholder, so the id is concatenated onto the end: appending 42
     * gives ...gettrainingcenter?trainingPartnerId=42. The same holds for the other constants
     * ending in '='.
     */
    String GET_TC_LIST = "https://www.training-portal.example/home/api/mobile/trainingpartner/gettrainingcenter?trainingPartnerId=";
    String GET_TC_ONGOING_BATCHES = "https://www.training-portal.example/home/api/mobile/getBatchesByTcId?TcId=";
    String GET_TP_DASHBOARD_COUNTS = "https://www.training-portal.example/home/api/mobile/loadtrainingpartnerdashboard?userMasterId=";
    String GET_PLACE_OF_WORK = "https://www.training-portal.example/home/mobile/getPlaceOfWorkOfEmployee?employeeInfoId=%s";
    String GET_ATTENDANCE_ID = "https://www.training-portal.example/home/mobile/getattendanceid?empid=%s&date=%s";
    String GET_TC_DASHBOARD_COUNTS = "https://www.training-portal.example/home/api/mobile/loadtrainingcenterdashboard?typeId=";
    String GET_TC_BATCH_ATTENDANCE = "https://www.training-portal.example/home/api/mobile/dayWiseAttedanceDetailsForCenter?batchId=%s&startdate=%s&userMasterId=%s&schemeId=%s";
    /**
     * Ends in a slash, so whatever is appended becomes a further path segment rather than a query
     * parameter.
     */
    String MARK_ATTENDANCE = "https://www.training-portal.example/home/mobile/markAttendance/";
    String DISTRICTS = "https://www.training-portal.example/home/dropdownsettings/getdropdowndata?key=DISTRICT";
    String CATEGORY = "https://www.training-portal.example/home/dropdownsettings/getdropdowndatawithoutrefid?key=CATEGORY";
    String RELIGION = "https://www.training-portal.example/home/dropdownsettings/getdropdowndatawithoutrefid?key=RELIGION";
    String CONSTITUTION = "https://www.training-portal.example/home/dropdownsettings/getdropdowndata?key=CONSTITUTION&ref_id=";
    String DISTRICT = "https://www.training-portal.example/home/dropdownsettings/getdropdowndata?key=DISTRICT&ref_id=";
    /**
     * Ends in '?', so the caller's own query string is appended directly after it.
     */
    String APPLY_BATCH = "https://www.training-portal.example/home/api/mobile/student/applyforbatch?";
    String GET_ALL_BATCHES = "https://www.training-portal.example/home/api/mobile/getAllBatches?InfoId=%s&districtId=%s";
    String GET_APPLIED_BATCHES = "https://www.training-portal.example/home/api/mobile/getAppliedBatches?userId=";
    String GET_ALL_ACADEMIC_BATCHES = "https://www.training-portal.example/home/api/mobile/getAcademicCandidateAvailableBatches?usermasterId=%s&districtId=%s";
    String CANDIDATE_DASHBOARD = "https://www.training-portal.example/home/api/mobile/candidatedashboard?userMasterId=";
    String ACADMEIC_DASHBOARD= "https://www.training-portal.example/home/api/mobile/academicCandidateDashboard?usermasterId=";
    String GET_NOTIFICATIONS = "https://www.training-portal.example/home/api/mobile/getNotifications?userMasterId=";
    String STATE = "https://www.training-portal.example/home/dropdownsettings/getdropdowndatawithoutrefid?key=STATE";
    String REGISTER = "https://www.training-portal.example/home/api/mobile/savecandidate";
    String GET_DISTRICTS = "https://www.training-portal.example/home/mobile/getDistrictList";
    String GET_ROLES = "https://www.training-portal.example/home/api/mobile/getRoleswithId";
    String MANDAL = "https://www.training-portal.example/home/dropdownsettings/getdropdowndata?key=MANDAL&ref_id=";
    String MUNICIPALITY = "https://www.training-portal.example/home/dropdownsettings/getdropdowndata?key=MUNICIPALITY&ref_id=";
    String GET_ASSESSMENTS = "https://www.training-portal.example/home/api/mobile/getAssesmentResultForStudent?infoId=";
    String GET_CERTIFICATES = "https://www.training-portal.example/home/api/mobile/getCertifiedStatusByAppId?appId=";
    String APPLY_JOB = "https://www.training-portal.example/home/api/mobile/candidate/applyforjob?appKey=mobile&userMasterId=";
    String GET_COLLEGE_LOCATION = "https://www.training-portal.example/home/api/mobile/getLatitudeLongitudeinCollege?userName=%s&password=%s&imei=%s";
    /**
     * %d accepts only integral arguments such as Integer or Long. Passing a String here makes
     * String.format throw IllegalFormatConversionException, unlike the %s templates, which accept
     * any object.
     */
    String GET_ENGINEERING_LOCATION_DETAILS = "https://www.training-portal.example/home//api/mobile/getEnggEmplocationdetails?userId=%d";
    String POST_NOTIFICATION = "https://www.training-portal.example/home/api/mobile/postNotifications";
    String GET_TC_IMAGES = "https://www.training-portal.example/home/api/mobile/getTcImages?typeId=";
    String UPLOAD_IMAGES = "https://www.training-portal.example/home/api/mobile/uploadtcimages?typeId=%s&filename=%s";
    String GET_UP_COMING_JOBS = "https://www.training-portal.example/home/api/mobile/getUpComingJobMela?infoId=";
    /**
     * Same path as GET_ATTENDANCE_ID, but empid is %d here, so the employee id must be passed as a
     * number rather than a string.
     */
    String ENGINEERING_ATTENDANCE_DETAILS = "https://www.training-portal.example/home/mobile/getattendanceid?empid=%d&date=%s";
    String VALIDATE_IMEI = "https://www.training-portal.example/home/api/mobile/employee/validateIMEINumber?infoId=%d&imei=%s";
    String MARK_ENGINEERING_ATTENDANCE = "https://www.training-portal.example/home/api/mobile/markAttendanceForOfficers";
    String GET_HEAD_OFFICE_LOCATION = "https://www.training-portal.example/home/api/mobile/getEnggHeadOfficeEmployeedetails?Id=%s";
    String MARK_HEAD_OFFICE_ATTENDANCE = "https://www.training-portal.example/home/api/mobile/markAttendanceforHeadOfficer";
    String MARK_COORDINATOR_ATTENDANCE = "https://www.training-portal.example/home/api/mobile/markAttendanceforCoordinator";
  }

  /**
   * Package-private, unlike the other nested interfaces, so these header names are visible only to
   * code in com.org.apssdc.network.
   */
  interface Header {
    String CONTENT_TYPE = "Content-Type";
    String AUTHORIZATION = "Authorization";
    String ACCEPT = "Accept";
  }


  /**
   * Response key names shared by every key group that extends this interface.
   */
  public interface RootApiKey {
    String ERROR = "error";
    String MESSAGE = "message";
  }

  /**
   * Inherits ERROR and MESSAGE, so LoginApiKey.ERROR resolves to "error". Its LOGIN names the
   * "username" field and is distinct from the login URL in Api.
   */
  public interface LoginApiKey extends RootApiKey {
    String LOGIN = "username";
    String PASSWORD = "password";
    String TYPE = "type";
  }
}
