// Stand-in for the training portal's server (outside code that can't be had here): answers the app's /home/... requests from seed.json and what requests change.
package com.org.apssdc.portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The portal's mobile API on 127.0.0.1 at a free port. Every answer is computed from the data loaded
 * from seed.json and from what earlier requests changed; files (certificates, notification and
 * centre images) are served from /home/&lt;path&gt;.
 */
public class PortalServer {
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Pattern RELATIVE_DATE = Pattern.compile("today(?:([+-])(\\d+))?");
    private static final String UPLOAD_ROOT = "/opt/FileUpload/";
    private static PortalServer shared;

    private final HttpServer server;
    private JsonObject db;
    private final Map<String, byte[]> files = new HashMap<>();

    private PortalServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts a new server with the seed data.
     */
    public static PortalServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final PortalServer portal = new PortalServer(http);
        portal.reset();
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                portal.handle(exchange);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "portal-stand-in");
                thread.setDaemon(true);
                return thread;
            }
        }));
        http.start();
        return portal;
    }

    /**
     * One server for this copy of the class, started on first use, with the portal hosts routed to it.
     */
    public static synchronized PortalServer shared() throws IOException {
        if (shared == null) {
            shared = start();
            PortalHosts.route(shared.port());
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Drops every change and loads the seed data again.
     */
    public synchronized void reset() {
        InputStream in = PortalServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(db);
        files.clear();
        for (JsonElement path : db.getAsJsonArray("files")) {
            files.put(path.getAsString(), png(path.getAsString()));
        }
    }

    /**
     * A copy of what the portal holds now.
     */
    public synchronized JsonObject data() {
        return db.deepCopy();
    }

    /**
     * What the portal holds now, as JSON text (readable from another class loader).
     */
    public synchronized String json() {
        return db.toString();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = HttpURLConnection.HTTP_OK;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Object answer;
            synchronized (this) {
                answer = path.startsWith("/home/") ? answer(path.substring(5), query, body, contentType) : null;
            }
            if (answer instanceof JsonElement) {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                out = message(false, "Not found: " + path).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Unauthorized e) {
            status = HttpURLConnection.HTTP_UNAUTHORIZED;
            out = message(false, "Unauthorized").toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            out = message(false, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    /**
     * JSON for an API path, the bytes of a held file, or null.
     */
    private Object answer(String path, Map<String, String> q, byte[] body, String contentType) {
        switch (path) {
            case "/login":
                return login(form(new String(body, StandardCharsets.UTF_8)));
            case "/dropdownsettings/getdropdowndatawithoutrefid":
            case "/dropdownsettings/getdropdowndata":
                return dropdown(q.get("key"), q.get("ref_id"));
            case "/api/mobile/savecandidate":
                return register(jsonBody(body));
            case "/api/mobile/candidatedashboard":
                return candidateDashboard(user(q.get("userMasterId")));
            case "/api/mobile/academicCandidateDashboard":
                return academicDashboard(user(q.get("usermasterId")));
            case "/api/mobile/getAllBatches":
                return allBatches(user(q.get("InfoId")), q.get("districtId"), q.get("SearchText"));
            case "/api/mobile/getAcademicCandidateAvailableBatches":
                return academicBatches(user(q.get("usermasterId")), q.get("districtId"), q.get("searchText"));
            case "/api/mobile/student/applyforbatch":
                return applyBatch(user(q.get("userMasterId")), q);
            case "/api/mobile/getUpComingJobMela":
                return upcomingJobs(user(q.get("infoId")));
            case "/api/mobile/candidate/applyforjob":
                return applyJob(user(q.get("userMasterId")), jsonBody(body));
            case "/api/mobile/getAssesmentResultForStudent":
                return assessments(user(q.get("infoId")));
            case "/api/mobile/getNotifications":
                return notifications(user(q.get("userMasterId")));
            case "/api/mobile/getAppliedBatches":
                return appliedBatches(user(q.get("userId")));
            case "/api/mobile/getCertifiedStatusByAppId":
                return certificate(q.get("appId"));
            case "/api/mobile/dashboardCountsForAdmin":
                return adminCounts(q.get("startyear"), q.get("endyear"), q.get("isunemployedyouth"));
            case "/api/mobile/getRoleswithId":
                return envelope(true, "", db.getAsJsonArray("roles").deepCopy());
            case "/api/mobile/postNotifications":
                return postNotification(contentType, body);
            case "/api/mobile/loadtrainingpartnerdashboard":
                return partnerDashboard(userByMasterId(q.get("userMasterId")));
            case "/api/mobile/trainingpartner/gettrainingcenter":
                return centers(q.get("trainingPartnerId"));
            case "/api/mobile/getTcImages":
                return centerImages(q.get("typeId"));
            case "/api/mobile/uploadtcimages":
                return uploadCenterImage(q.get("typeId"), q.get("filename"), contentType, body);
            case "/api/mobile/loadtrainingcenterdashboard":
                return centerDashboard(q.get("typeId"));
            case "/api/mobile/getBatchesByTcId":
                return ongoingBatches(q.get("TcId"));
            case "/api/mobile/dayWiseAttedanceDetailsForCenter":
                return batchAttendance(q.get("batchId"), q.get("startdate"));
            case "/api/mobile/employee/validateIMEINumber":
                return validateDevice(user(q.get("infoId")), q.get("imei"));
            case "/api/mobile/getEnggEmplocationdetails":
            case "/mobile/getPlaceOfWorkOfEmployee":
                return placesOfWork(user(q.containsKey("userId") ? q.get("userId") : q.get("employeeInfoId")));
            case "/mobile/mentor/getBatches":
                return mentorBatches(user(q.get("employeeInfoId")), dmy(q.get("date")));
            case "/mobile/getattendanceid":
                return attendanceOfDay(user(q.get("empid")), dmy(q.get("date")));
            case "/mobile/markAttendance":
                return markAttendance("MENTOR", jsonBody(body));
            case "/api/mobile/markAttendanceForOfficers":
                return markAttendance("ENGINEERING", jsonBody(body));
            case "/api/mobile/markAttendanceforCoordinator":
                return markAttendance("COORDINATOR", jsonBody(body));
            case "/api/mobile/markAttendanceforHeadOfficer":
                return markAttendance("HEAD_OFFICE", jsonBody(body));
            case "/api/mobile/getEnggHeadOfficeEmployeedetails":
                return headOffices(user(q.get("Id")));
            case "/mobile/getDistrictList":
                return districts();
            case "/mobile/getCollegeList":
                return colleges(q.get("districtId"), q.get("collegeType"));
            case "/api/mobile/getLatitudeLongitudeinCollege":
                return collegeLogin(q.get("userName"), q.get("password"), q.get("imei"));
            default:
                return files.get(path.substring(1));
        }
    }

    // ---------------------------------------------------------------- sign-in and registration

    private JsonObject login(Map<String, String> form) {
        for (JsonObject u : list("users")) {
            if (str(u, "username").equals(form.get("username")) && str(u, "password").equals(form.get("password"))) {
                JsonObject result = u.getAsJsonObject("profile").deepCopy();
                result.addProperty("id", num(u, "id"));
                result.addProperty("role", str(u, "role"));
                JsonObject role = new JsonObject();
                role.addProperty("name", str(u, "role"));
                JsonObject userMaster = new JsonObject();
                userMaster.addProperty("id", num(u, "userMasterId"));
                userMaster.add("role", role);
                result.add("userMaster", userMaster);
                JsonObject response = new JsonObject();
                response.addProperty("status", true);
                response.add("result", result);
                return response;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", false);
        response.addProperty("errorMessage", "Invalid username or password");
        return response;
    }

    private JsonObject register(JsonObject body) {
        JsonObject master = body.has("userMaster") ? body.getAsJsonObject("userMaster") : new JsonObject();
        String username = str(master, "username").trim();
        List<String> errors = new ArrayList<>();
        if (username.isEmpty()) {
            errors.add("User name is required");
        } else {
            for (JsonObject u : list("users")) {
                if (str(u, "username").equalsIgnoreCase(username)) {
                    errors.add("User name already exists");
                }
            }
        }
        if (str(master, "password").isEmpty()) {
            errors.add("Password is required");
        }
        if (!errors.isEmpty()) {
            JsonObject response = message(false, "Registration failed");
            response.add("errorMessageList", strings(errors));
            return response;
        }
        JsonObject profile = body.deepCopy();
        profile.remove("userMaster");
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId("users", "id"));
        user.addProperty("userMasterId", nextId("users", "userMasterId"));
        user.addProperty("username", username);
        user.addProperty("password", str(master, "password"));
        user.addProperty("role", "ROLE_CANDIDATE");
        user.add("profile", profile);
        db.getAsJsonArray("users").add(user);
        return message(true, "Registered successfully. Please sign in with user name " + username);
    }

    private JsonArray dropdown(String key, String refId) {
        JsonArray out = new JsonArray();
        JsonArray items = key == null ? null : db.getAsJsonObject("dropdowns").getAsJsonArray(key);
        if (items != null) {
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (refId == null || String.valueOf(num(item, "ref_id")).equals(refId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", num(item, "id"));
                    o.addProperty("value", str(item, "value"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- candidates

    private JsonObject candidateDashboard(JsonObject user) {
        JsonArray applications = new JsonArray();
        for (JsonObject a : where("applications", "userId", num(user, "id"))) {
            JsonObject batch = byId("batches", num(a, "batchId"));
            JsonObject program = byId("programs", num(batch, "programId"));
            JsonObject o = new JsonObject();
            o.addProperty("Designation", str(program, "name"));
            o.addProperty("batch", str(batch, "name"));
            o.addProperty("institute", str(institute(batch), "name"));
            o.addProperty("college", batch.has("collegeId") ? str(institute(batch), "name") : "");
            o.addProperty("instituteID", num(institute(batch), "id"));
            o.addProperty("applicationtype", batch.has("collegeId") ? "COLLEGE_BATCH" : "TC_BATCH");
            o.addProperty("applicationtypeID", batch.has("collegeId") ? 2 : 1);
            o.addProperty("batchID", num(batch, "id"));
            o.addProperty("programid", num(program, "id"));
            o.addProperty("iscertified", str(a, "iscertified"));
            o.addProperty("status", num(a, "status"));
            applications.add(o);
        }
        JsonArray jobs = new JsonArray();
        for (JsonObject ja : where("jobApplications", "userId", num(user, "id"))) {
            JsonObject job = byId("jobs", num(ja, "jobId"));
            JsonObject o = new JsonObject();
            o.addProperty("jobtitle", str(job, "title"));
            o.addProperty("orgName", str(job, "organization"));
            o.addProperty("jobDescription", str(job, "description"));
            o.addProperty("status", num(ja, "status"));
            jobs.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("candidateApplications", applications);
        data.add("candidateJobApplications", jobs);
        data.addProperty("candidateApplicationCount", applications.size());
        data.addProperty("jobApplicationCout", jobs.size());
        JsonObject response = message(true, "");
        response.add("data", data);
        return response;
    }

    private JsonObject academicDashboard(JsonObject user) {
        JsonArray batches = new JsonArray();
        for (JsonObject a : where("applications", "userId", num(user, "id"))) {
            JsonObject batch = byId("batches", num(a, "batchId"));
            JsonObject o = new JsonObject();
            o.addProperty("batch_name", str(batch, "name"));
            o.addProperty("startdate", str(batch, "startdate"));
            o.addProperty("enddate", str(batch, "enddate"));
            o.addProperty("status", trainingStatus(num(a, "status")));
            batches.add(o);
        }
        JsonArray jobs = new JsonArray();
        for (JsonObject ja : where("jobApplications", "userId", num(user, "id"))) {
            JsonObject job = byId("jobs", num(ja, "jobId"));
            JsonObject o = new JsonObject();
            o.addProperty("title", str(job, "title"));
            o.addProperty("org_name", str(job, "organization"));
            o.addProperty("description", str(job, "description"));
            o.addProperty("status", jobStatus(num(ja, "status")));
            jobs.add(o);
        }
        JsonObject dashboard = new JsonObject();
        dashboard.addProperty("batch_count", batches.size());
        dashboard.add("batch_list", batches);
        dashboard.addProperty("job_count", jobs.size());
        dashboard.add("job_list", jobs);
        JsonArray data = new JsonArray();
        data.add(dashboard);
        return envelope(true, "", data);
    }

    /**
     * Approved centre batches still open for applications, in the district (-1: all) and matching the
     * search text.
     */
    private JsonObject allBatches(JsonObject user, String districtId, String search) {
        JsonArray data = new JsonArray();
        for (JsonObject batch : openBatches("centerId", districtId, search)) {
            JsonObject center = institute(batch);
            JsonObject program = byId("programs", num(batch, "programId"));
            JsonObject o = new JsonObject();
            o.addProperty("batchid", num(batch, "id"));
            o.addProperty("batchname", str(batch, "name"));
            o.addProperty("startdate", str(batch, "startdate"));
            o.addProperty("enddate", str(batch, "enddate"));
            o.addProperty("starttime", str(batch, "starttime"));
            o.addProperty("endtime", str(batch, "endtime"));
            o.addProperty("dailyhours", str(batch, "dailyhours"));
            o.addProperty("applicationclosuredate", millis(str(batch, "closuredate")));
            o.addProperty("instituteid", num(center, "id"));
            o.addProperty("institutename", str(center, "name"));
            o.addProperty("address", str(center, "address"));
            o.addProperty("districtid", num(center, "districtId"));
            o.addProperty("district", districtName(num(center, "districtId")));
            o.addProperty("programid", num(program, "id"));
            o.addProperty("program", str(program, "name"));
            o.addProperty("programcode", str(program, "code"));
            o.addProperty("sector", str(program, "sector"));
            o.addProperty("scheme", str(program, "scheme"));
            o.addProperty("minimumqualification", str(program, "minimumqualification"));
            o.addProperty("minimumage", str(program, "minimumage"));
            JsonObject application = application(num(user, "id"), num(batch, "id"));
            if (application != null) {
                o.addProperty("candidateapplicationid", num(application, "id"));
                o.addProperty("candidateapplicationstatus", num(application, "status"));
            }
            data.add(o);
        }
        return envelope(data.size() > 0, data.size() > 0 ? "" : "No Batches Found", data);
    }

    private JsonObject academicBatches(JsonObject user, String districtId, String search) {
        JsonArray centerBatches = new JsonArray();
        for (JsonObject batch : openBatches("centerId", districtId, search)) {
            JsonObject center = institute(batch);
            JsonObject o = academicBatch(batch);
            o.addProperty("tc_id", num(center, "id"));
            o.addProperty("tc_name", str(center, "name"));
            o.addProperty("tc_address", str(center, "address"));
            o.addProperty("tc_district", districtName(num(center, "districtId")));
            centerBatches.add(o);
        }
        JsonArray collegeBatches = new JsonArray();
        for (JsonObject batch : openBatches("collegeId", districtId, search)) {
            collegeBatches.add(academicBatch(batch));
        }
        JsonObject lists = new JsonObject();
        lists.add("TC_Batches", centerBatches);
        lists.add("College_Batches", collegeBatches);
        JsonArray data = new JsonArray();
        data.add(lists);
        return envelope(true, "", data);
    }

    private JsonObject academicBatch(JsonObject batch) {
        JsonObject program = byId("programs", num(batch, "programId"));
        JsonObject o = new JsonObject();
        o.addProperty("batchid", num(batch, "id"));
        o.addProperty("batchname", str(batch, "name"));
        o.addProperty("program", str(program, "name"));
        o.addProperty("program_id", num(program, "id"));
        o.addProperty("scheme", str(program, "scheme"));
        o.addProperty("startdate", str(batch, "startdate"));
        o.addProperty("enddate", str(batch, "enddate"));
        o.addProperty("starttime", str(batch, "starttime"));
        o.addProperty("endtime", str(batch, "endtime"));
        o.addProperty("appclosuredate", millis(str(batch, "closuredate")));
        return o;
    }

    private List<JsonObject> openBatches(String instituteKey, String districtId, String search) {
        long district = parse(districtId);
        String text = search == null ? "" : search.trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject batch : list("batches")) {
            if (!batch.has(instituteKey) || !bool(batch, "approved")
                    || LocalDate.parse(str(batch, "closuredate")).isBefore(LocalDate.now())) {
                continue;
            }
            JsonObject place = institute(batch);
            if (district > 0 && num(place, "districtId") != district) {
                continue;
            }
            JsonObject program = byId("programs", num(batch, "programId"));
            String haystack = (str(batch, "name") + " " + str(program, "name") + " " + str(program, "code") + " "
                    + str(program, "sector") + " " + str(program, "scheme") + " " + str(place, "name") + " "
                    + districtName(num(place, "districtId"))).toLowerCase();
            if (text.isEmpty() || haystack.contains(text)) {
                out.add(batch);
            }
        }
        return out;
    }

    private JsonObject applyBatch(JsonObject user, Map<String, String> q) {
        JsonObject batch = byId("batches", parse(q.get("batchId")));
        String refusal = null;
        if (batch == null || !bool(batch, "approved")) {
            refusal = "Batch not found";
        } else if (application(num(user, "id"), num(batch, "id")) != null) {
            refusal = "Already applied for this batch";
        } else if (LocalDate.parse(str(batch, "closuredate")).isBefore(LocalDate.now())) {
            refusal = "Applications for this batch are closed";
        }
        if (refusal != null) {
            JsonObject response = new JsonObject();
            response.addProperty("status", false);
            response.add("errorMessageList", strings(Collections.singletonList(refusal)));
            return response;
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", nextId("applications", "id"));
        a.addProperty("userId", num(user, "id"));
        a.addProperty("batchId", num(batch, "id"));
        a.addProperty("status", 3);
        a.addProperty("iscertified", "N");
        a.addProperty("date", LocalDate.now().toString());
        a.addProperty("applicationType", q.get("applicationType"));
        db.getAsJsonArray("applications").add(a);
        return message(true, "Applied successfully for batch " + str(batch, "name"));
    }

    /**
     * Jobs of the job melas from today on, with this candidate's application where there is one.
     */
    private JsonObject upcomingJobs(JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonObject job : list("jobs")) {
            JsonObject mela = byId("jobMelas", num(job, "melaId"));
            if (LocalDate.parse(str(mela, "date")).isBefore(LocalDate.now())) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("JObid", num(job, "id"));
            o.addProperty("jobdescription", str(job, "description"));
            o.addProperty("salary", num(job, "salary"));
            o.addProperty("organizationid", num(job, "organizationId"));
            o.addProperty("ornizationname", str(job, "organization"));
            o.addProperty("JobMelaId", num(mela, "id"));
            o.addProperty("JobMelaname", str(mela, "name"));
            o.addProperty("JobMeladescription", str(mela, "description"));
            o.addProperty("JobMelalocation", str(mela, "location"));
            o.addProperty("location", str(mela, "location"));
            o.addProperty("drivedate", str(mela, "date"));
            o.addProperty("districtid", String.valueOf(num(mela, "districtId")));
            JsonObject ja = jobApplication(num(user, "id"), num(job, "id"));
            if (ja != null) {
                o.addProperty("applicationid", num(ja, "id"));
                o.addProperty("status", jobStatus(num(ja, "status")));
            }
            data.add(o);
        }
        return envelope(true, "", data);
    }

    private JsonObject applyJob(JsonObject user, JsonObject body) {
        JsonArray ids = body.has("data") ? body.getAsJsonArray("data") : new JsonArray();
        List<String> applied = new ArrayList<>();
        String refusal = ids.size() == 0 ? "No job selected" : null;
        for (JsonElement id : ids) {
            JsonObject job = byId("jobs", id.getAsLong());
            if (job == null) {
                refusal = "Job not found";
            } else if (jobApplication(num(user, "id"), num(job, "id")) != null) {
                refusal = "Already applied for " + str(job, "title");
            } else if (LocalDate.parse(str(byId("jobMelas", num(job, "melaId")), "date")).isBefore(LocalDate.now())) {
                refusal = "The job mela for " + str(job, "title") + " is over";
            } else {
                JsonObject ja = new JsonObject();
                ja.addProperty("id", nextId("jobApplications", "id"));
                ja.addProperty("userId", num(user, "id"));
                ja.addProperty("jobId", num(job, "id"));
                ja.addProperty("status", 2);
                ja.addProperty("date", LocalDate.now().toString());
                db.getAsJsonArray("jobApplications").add(ja);
                applied.add(str(job, "title"));
            }
        }
        if (applied.isEmpty()) {
            return message(false, refusal);
        }
        return message(true, "Applied successfully for " + join(applied));
    }

    private JsonObject assessments(JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonObject a : where("assessments", "userId", num(user, "id"))) {
            JsonObject batch = byId("batches", num(a, "batchId"));
            JsonObject program = byId("programs", num(batch, "programId"));
            JsonObject o = new JsonObject();
            o.addProperty("batchid", num(batch, "id"));
            o.addProperty("batchname", str(batch, "name"));
            o.addProperty("programid", num(program, "id"));
            o.addProperty("programname", str(program, "name"));
            o.addProperty("schemeid", num(program, "schemeId"));
            o.addProperty("schemenane", str(program, "scheme"));
            o.addProperty("percentage", num(a, "percentage"));
            o.addProperty("passorfail", str(a, "passorfail"));
            data.add(o);
        }
        return envelope(true, "", data);
    }

    /**
     * The notifications posted for the user's role, newest first.
     */
    private JsonArray notifications(JsonObject user) {
        long roleId = roleId(str(user, "role"));
        List<JsonObject> mine = where("notifications", "roleId", roleId);
        Collections.reverse(mine);
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(num(n, "id")));
            o.addProperty("notification", str(n, "notification"));
            if (n.has("file_path")) {
                o.addProperty("file_path", str(n, "file_path"));
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject appliedBatches(JsonObject user) {
        JsonArray data = new JsonArray();
        for (JsonObject a : where("applications", "userId", num(user, "id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("application_id", num(a, "id"));
            o.addProperty("batch_id", num(a, "batchId"));
            o.addProperty("batch_name", str(byId("batches", num(a, "batchId")), "name"));
            data.add(o);
        }
        return envelope(data.size() > 0, data.size() > 0 ? "" : "No Batches Applied", data);
    }

    private JsonObject certificate(String appId) {
        JsonObject a = byId("applications", parse(appId));
        JsonArray data = new JsonArray();
        if (a != null && "Y".equals(str(a, "iscertified")) && a.has("certificate")) {
            JsonObject o = new JsonObject();
            o.addProperty("filepath", UPLOAD_ROOT + "SKILLPORTAL/" + str(a, "certificate"));
            data.add(o);
        }
        return envelope(data.size() > 0, data.size() > 0 ? "" : "No certificate issued for this application", data);
    }

    // ---------------------------------------------------------------- admin

    /**
     * Counts of the applications dated within the given days, of candidates with the given
     * unemployed-youth flag.
     */
    private JsonObject adminCounts(String startYear, String endYear, String unemployed) {
        LocalDate from = LocalDate.parse(startYear);
        LocalDate to = LocalDate.parse(endYear);
        int trained = 0, underTraining = 0, certified = 0, placed = 0;
        for (JsonObject a : list("applications")) {
            if (counts(a, from, to, unemployed)) {
                trained += num(a, "status") == 0 ? 1 : 0;
                underTraining += num(a, "status") == 1 ? 1 : 0;
                certified += "Y".equals(str(a, "iscertified")) ? 1 : 0;
            }
        }
        for (JsonObject ja : list("jobApplications")) {
            if (counts(ja, from, to, unemployed) && num(ja, "status") == 1) {
                placed++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TraininedCount", trained);
        o.addProperty("PlacedCount", placed);
        o.addProperty("UndertrainingCount", underTraining);
        o.addProperty("CertifiedCount", certified);
        JsonArray data = new JsonArray();
        data.add(o);
        return envelope(true, "", data);
    }

    private boolean counts(JsonObject application, LocalDate from, LocalDate to, String unemployed) {
        LocalDate date = LocalDate.parse(str(application, "date"));
        JsonObject profile = userById(num(application, "userId")).getAsJsonObject("profile");
        return !date.isBefore(from) && !date.isAfter(to)
                && (unemployed == null || unemployed.equalsIgnoreCase(str(profile, "isUnEmployed")));
    }

    /**
     * Keeps a notification for the role in reference_id, from a multipart body whose optional part
     * "file" is its image.
     */
    private JsonObject postNotification(String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        Part image = null;
        for (Map.Entry<String, Part> e : multipart(contentType, body).entrySet()) {
            if (e.getValue().filename != null) {
                image = "file".equals(e.getKey()) ? e.getValue() : image;
            } else {
                fields.put(e.getKey(), new String(e.getValue().content, StandardCharsets.UTF_8));
            }
        }
        JsonObject role = byId("roles", parse(fields.get("reference_id")));
        String text = fields.get("value") == null ? "" : fields.get("value").trim();
        if (!"NOTIFICATION".equals(fields.get("key")) || role == null) {
            return message(false, "Please select a valid role");
        }
        if (text.isEmpty()) {
            return message(false, "Notification message can't be empty");
        }
        JsonObject n = new JsonObject();
        long id = nextId("notifications", "id");
        n.addProperty("id", id);
        n.addProperty("roleId", num(role, "id"));
        n.addProperty("notification", text);
        if (image != null && image.content.length > 0) {
            String path = "NOTIFICATIONS/" + id + "/" + image.filename;
            files.put(path, image.content);
            n.addProperty("file_path", path);
        }
        db.getAsJsonArray("notifications").add(n);
        return message(true, "Notification posted successfully");
    }

    // ---------------------------------------------------------------- training partners and centres

    private JsonArray partnerDashboard(JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject partner = byId("partners", num(user, "id"));
        if (partner == null) {
            return out;
        }
        int centers = 0, trainers = 0, batches = 0;
        List<Long> students = new ArrayList<>();
        for (JsonObject center : where("centers", "partnerId", num(partner, "id"))) {
            centers++;
            trainers += center.getAsJsonArray("trainers").size();
            for (JsonObject batch : where("batches", "centerId", num(center, "id"))) {
                batches++;
                for (JsonObject a : where("applications", "batchId", num(batch, "id"))) {
                    if (!students.contains(num(a, "userId"))) {
                        students.add(num(a, "userId"));
                    }
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("trainer", String.valueOf(trainers));
        o.addProperty("tcstudents", students.size());
        o.addProperty("tccount", String.valueOf(centers));
        o.addProperty("tcbatches", batches);
        out.add(o);
        return out;
    }

    private JsonObject centers(String partnerId) {
        JsonObject partner = byId("partners", parse(partnerId));
        JsonArray data = new JsonArray();
        if (partner != null) {
            for (JsonObject c : where("centers", "partnerId", num(partner, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("tc_id", num(c, "id"));
                o.addProperty("tc_name", str(c, "name"));
                o.addProperty("tc_umalias_username", str(c, "alias"));
                o.addProperty("tc_umusername", str(c, "alias"));
                o.addProperty("tc_address", str(c, "address"));
                o.addProperty("tc_pincode", num(c, "pincode"));
                o.addProperty("tc_district_id", num(c, "districtId"));
                o.addProperty("tc_districtname", districtName(num(c, "districtId")));
                o.addProperty("latitude", c.get("latitude").getAsDouble());
                o.addProperty("longitude", c.get("longitude").getAsDouble());
                if (c.has("status")) {
                    o.addProperty("tc_status", num(c, "status"));
                }
                o.addProperty("tp_id", num(partner, "id"));
                o.addProperty("tp_name", str(partner, "name"));
                o.addProperty("tp_email", str(partner, "email"));
                o.addProperty("tp_contact", num(partner, "contact"));
                o.addProperty("tp_add", str(partner, "address"));
                o.addProperty("tp_location", str(partner, "location"));
                o.addProperty("tp_scheme", str(partner, "scheme"));
                data.add(o);
            }
        }
        return envelope(data.size() > 0, data.size() > 0 ? "" : "No Training Centers Found", data);
    }

    private JsonObject centerImages(String centerId) {
        JsonObject center = byId("centers", parse(centerId));
        if (center == null) {
            return message(false, "Training centre not found");
        }
        // The seven slots 001-007 in order, "" for a slot without an image.
        String[] paths = new String[7];
        Arrays.fill(paths, "");
        for (JsonElement e : center.getAsJsonArray("images")) {
            String image = e.getAsString();
            paths[Integer.parseInt(image.substring(image.lastIndexOf('/') + 1, image.lastIndexOf('.'))) - 1] = UPLOAD_ROOT + image;
        }
        JsonObject data = new JsonObject();
        data.add("files", strings(Arrays.asList(paths)));
        JsonObject response = message(true, "");
        response.add("data", data);
        return response;
    }

    /**
     * Stores the multipart part "file" as the centre's image of the given slot, replacing an earlier
     * one of that slot.
     */
    private JsonObject uploadCenterImage(String centerId, String slot, String contentType, byte[] body) {
        JsonObject center = byId("centers", parse(centerId));
        Part file = contentType != null && contentType.startsWith("multipart/") ? multipart(contentType, body).get("file") : null;
        if (center == null || slot == null || slot.isEmpty()) {
            return message(false, "Training centre not found");
        }
        if (file == null || file.filename == null || file.content.length == 0) {
            return message(false, "No image received");
        }
        String name = file.filename;
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String prefix = "TCIMAGES/" + num(center, "id") + "/" + slot + ".";
        JsonArray images = center.getAsJsonArray("images");
        for (Iterator<JsonElement> it = images.iterator(); it.hasNext(); ) {
            String old = it.next().getAsString();
            if (old.startsWith(prefix)) {
                it.remove();
                files.remove(old);
            }
        }
        images.add(prefix + extension.substring(1));
        files.put(prefix + extension.substring(1), file.content);
        return message(true, "Image uploaded successfully");
    }

    private JsonObject centerDashboard(String centerId) {
        JsonObject center = byId("centers", parse(centerId));
        JsonArray data = new JsonArray();
        if (center != null) {
            int total = 0, active = 0, notApproved = 0, registered = 0;
            for (JsonObject batch : where("batches", "centerId", num(center, "id"))) {
                total++;
                active += bool(batch, "approved") && ongoing(batch) ? 1 : 0;
                notApproved += bool(batch, "approved") ? 0 : 1;
                registered += where("applications", "batchId", num(batch, "id")).size();
            }
            JsonObject o = new JsonObject();
            o.addProperty("tcbatchcount", String.valueOf(total));
            o.addProperty("activebatchcount", active);
            o.addProperty("notapproved", String.valueOf(notApproved));
            o.addProperty("registeredstudenttobatch", String.valueOf(registered));
            data.add(o);
        }
        return envelope(center != null, center != null ? "" : "Training centre not found", data);
    }

    private JsonObject ongoingBatches(String centerId) {
        JsonArray data = new JsonArray();
        for (JsonObject batch : where("batches", "centerId", parse(centerId))) {
            if (bool(batch, "approved") && ongoing(batch)) {
                JsonObject program = byId("programs", num(batch, "programId"));
                JsonObject o = new JsonObject();
                o.addProperty("batch_id", num(batch, "id"));
                o.addProperty("batch_name", str(batch, "name"));
                o.addProperty("program_name", str(program, "name"));
                o.addProperty("scheme_id", num(program, "schemeId"));
                o.addProperty("scheme_name", str(program, "scheme"));
                data.add(o);
            }
        }
        return envelope(data.size() > 0, data.size() > 0 ? "" : "No On-Going Batches Found", data);
    }

    /**
     * The batch's trainees present (with their times) and absent on a day given as dd-MM-yyyy.
     */
    private JsonObject batchAttendance(String batchId, String day) {
        JsonObject batch = byId("batches", parse(batchId));
        LocalDate date = dmy(day);
        if (batch == null || date == null) {
            return message(false, batch == null ? "Batch not found" : "Invalid date");
        }
        JsonArray present = new JsonArray();
        JsonArray absent = new JsonArray();
        for (JsonObject a : where("applications", "batchId", num(batch, "id"))) {
            if (num(a, "status") != 1 && num(a, "status") != 0) {
                continue;
            }
            JsonObject profile = userById(num(a, "userId")).getAsJsonObject("profile");
            JsonObject o = new JsonObject();
            o.addProperty("name", str(profile, "firstname") + " " + str(profile, "lastname"));
            JsonObject mark = null;
            for (JsonObject m : where("batchAttendance", "batchId", num(batch, "id"))) {
                if (num(m, "userId") == num(a, "userId") && date.toString().equals(str(m, "date"))) {
                    mark = m;
                }
            }
            if (mark != null) {
                o.addProperty("intime", str(mark, "intime"));
                o.addProperty("outtime", str(mark, "outtime"));
                present.add(o);
            } else {
                absent.add(o);
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("date", DMY.format(date));
        count.addProperty("presents", present.size());
        count.addProperty("absents", absent.size());
        count.addProperty("district", districtName(num(institute(batch), "districtId")));
        JsonArray counts = new JsonArray();
        counts.add(count);
        JsonObject data = new JsonObject();
        data.add("presentiesDetails", present);
        data.add("absentiesDetails", absent);
        data.add("attendanceCount", counts);
        JsonObject response = message(true, "");
        response.add("data", data);
        return response;
    }

    // ---------------------------------------------------------------- engineering and colleges

    private JsonObject validateDevice(JsonObject user, String imei) {
        if (!user.has("deviceId")) {
            JsonObject response = new JsonObject();
            response.addProperty("status", false);
            response.addProperty("errorMessageList", "No device is registered for this employee");
            return response;
        }
        if (!str(user, "deviceId").equals(imei)) {
            JsonObject response = new JsonObject();
            response.addProperty("status", false);
            response.addProperty("errorMessageList", "This device is not registered for this employee");
            return response;
        }
        return message(true, "Device validated");
    }

    private JsonArray placesOfWork(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject place : where("placesOfWork", "employeeId", num(user, "id"))) {
            out.add(location(user, byId("colleges", num(place, "collegeId")),
                    place.has("batchId") ? byId("enggBatches", num(place, "batchId")) : null, place));
        }
        return out;
    }

    /**
     * The mentor's batches running on that day.
     */
    private JsonArray mentorBatches(JsonObject user, LocalDate day) {
        JsonArray out = new JsonArray();
        for (JsonObject batch : where("enggBatches", "mentorId", num(user, "id"))) {
            if (day != null && !day.isBefore(LocalDate.parse(str(batch, "startdate")))
                    && !day.isAfter(LocalDate.parse(str(batch, "enddate")))) {
                JsonObject place = null;
                for (JsonObject p : where("placesOfWork", "employeeId", num(user, "id"))) {
                    place = num(p, "collegeId") == num(batch, "collegeId") ? p : place;
                }
                out.add(location(user, byId("colleges", num(batch, "collegeId")), batch, place));
            }
        }
        return out;
    }

    private JsonObject location(JsonObject user, JsonObject college, JsonObject batch, JsonObject place) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject o = new JsonObject();
        o.addProperty("emp_id", num(user, "id"));
        o.addProperty("emp_name", str(profile, "employeeName"));
        o.addProperty("emp_role", str(user, "role"));
        o.addProperty("clg_id", num(college, "id"));
        o.addProperty("clg_name", str(college, "name"));
        o.addProperty("clg_address", str(college, "address"));
        o.addProperty("district", districtName(num(college, "districtId")));
        o.addProperty("latitude", college.get("latitude").getAsDouble());
        o.addProperty("longitude", college.get("longitude").getAsDouble());
        if (place != null) {
            o.addProperty("placeofwork", num(place, "id"));
        }
        if (batch != null) {
            o.addProperty("tb_id", num(batch, "id"));
            o.addProperty("tb_name", str(batch, "name"));
            o.addProperty("startdate", str(batch, "startdate"));
            o.addProperty("enddate", str(batch, "enddate"));
            o.addProperty("starttime", str(batch, "starttime"));
            o.addProperty("endtime", str(batch, "endtime"));
        }
        return o;
    }

    private JsonObject headOffices(JsonObject user) {
        JsonArray data = new JsonArray();
        JsonObject profile = user.getAsJsonObject("profile");
        for (JsonObject office : list("headOffices")) {
            if (office.getAsJsonArray("employeeIds").contains(new JsonPrimitive(num(user, "id")))) {
                JsonObject o = new JsonObject();
                o.addProperty("emp_id", num(user, "id"));
                o.addProperty("emp_name", str(profile, "employeeName"));
                o.addProperty("emp_email", str(profile, "officialEmailID"));
                o.addProperty("emp_role", str(user, "role"));
                o.addProperty("role_id", roleId(str(user, "role")));
                o.addProperty("clg_id", num(office, "id"));
                o.addProperty("clg_name", str(office, "name"));
                o.addProperty("clg_address", str(office, "address"));
                o.addProperty("latitude", office.get("latitude").getAsDouble());
                o.addProperty("longitude", office.get("longitude").getAsDouble());
                data.add(o);
            }
        }
        return envelope(data.size() > 0, data.size() > 0 ? "" : "No head office assigned", data);
    }

    /**
     * The employee's attendance record of that day (one a day, whichever screen marked it).
     */
    private JsonObject attendanceOfDay(JsonObject user, LocalDate day) {
        JsonArray data = new JsonArray();
        JsonObject record = day == null ? null : attendance(num(user, "id"), day);
        if (record != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(record, "id"));
            o.addProperty("date", DMY.format(day));
            o.addProperty("in_time", str(record, "inTime"));
            o.addProperty("out_time", str(record, "outTime"));
            o.addProperty("collegeId", num(record, "collegeId"));
            o.addProperty("batchId", num(record, "batchId"));
            o.addProperty("message", str(record, "outTime").isEmpty() ? "IN marked" : "IN and OUT marked");
            data.add(o);
        }
        JsonObject response = envelope(record != null, "", data);
        response.addProperty("serviceName", "getattendanceid");
        if (record == null) {
            response.addProperty("errorMessageList", "No attendance marked on this date");
        }
        return response;
    }

    /**
     * IN opens the employee's record of the day, OUT closes it; a second IN, an OUT without IN, or a
     * second OUT are refused.
     */
    private JsonObject markAttendance(String kind, JsonObject body) {
        JsonObject employee = userById(parse(str(body, "employeeInfoId")));
        LocalDate day = dmy(str(body, "date"));
        String when = str(body, "timeParameter");
        if (employee == null) {
            return refusal("Employee not found");
        }
        if (day == null) {
            return refusal("Invalid date");
        }
        JsonObject record = attendance(num(employee, "id"), day);
        if ("IN".equals(when)) {
            if (record != null) {
                return refusal("IN attendance is already marked for " + DMY.format(day));
            }
            record = new JsonObject();
            record.addProperty("id", nextId("attendance", "id"));
            record.addProperty("employeeId", num(employee, "id"));
            record.addProperty("date", day.toString());
            record.addProperty("inTime", str(body, "inTime"));
            record.addProperty("outTime", "");
            record.addProperty("kind", kind);
            record.addProperty("collegeId", parse(str(body, "collegeId")));
            record.addProperty("batchId", parse(str(body, "batchId")));
            record.addProperty("placeOfWork", parse(str(body, "placewofWork")));
            record.addProperty("imei", str(body, "imei"));
            db.getAsJsonArray("attendance").add(record);
            return message(true, "IN attendance marked at " + str(body, "inTime"));
        }
        if ("OUT".equals(when)) {
            String attendanceId = str(body, "attendanceId");
            if (record == null || (!attendanceId.isEmpty() && parse(attendanceId) != num(record, "id"))) {
                return refusal("Please mark IN attendance first");
            }
            if (!str(record, "outTime").isEmpty()) {
                return refusal("OUT attendance is already marked for " + DMY.format(day));
            }
            record.addProperty("outTime", str(body, "outTime"));
            return message(true, "OUT attendance marked at " + str(body, "outTime"));
        }
        return refusal("timeParameter must be IN or OUT");
    }

    private JsonArray districts() {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonObject("dropdowns").getAsJsonArray("DISTRICT")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", num(d, "id"));
            o.addProperty("name", str(d, "value"));
            o.addProperty("stateId", num(d, "ref_id"));
            out.add(o);
        }
        return out;
    }

    private JsonArray colleges(String districtId, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject college : where("colleges", "districtId", parse(districtId))) {
            if (str(college, "type").equalsIgnoreCase(type)) {
                out.add(collegeData(college));
            }
        }
        return out;
    }

    /**
     * Degree college sign-in: the college whose credentials these are.
     */
    private JsonObject collegeLogin(String username, String password, String imei) {
        for (JsonObject college : list("colleges")) {
            if (college.has("username") && str(college, "username").equals(username) && str(college, "password").equals(password)) {
                JsonObject response = message(true, "Login successful");
                response.add("data", collegeData(college));
                return response;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", false);
        response.addProperty("errorMessageList", "Invalid username or password");
        return response;
    }

    private JsonObject collegeData(JsonObject college) {
        JsonObject o = new JsonObject();
        o.addProperty("college_id", num(college, "id"));
        o.addProperty("college_name", str(college, "name"));
        o.addProperty("college_district", districtName(num(college, "districtId")));
        o.addProperty("latitude", college.get("latitude").getAsDouble());
        o.addProperty("longitude", college.get("longitude").getAsDouble());
        if (college.has("username")) {
            o.addProperty("college_aliasUserName", str(college, "username"));
        }
        JsonObject coordinator = college.has("coordinatorId") ? userById(num(college, "coordinatorId")) : null;
        if (coordinator != null) {
            JsonObject profile = coordinator.getAsJsonObject("profile");
            o.addProperty("co-ordinator_id", num(coordinator, "id"));
            o.addProperty("co-ordinator_name", str(profile, "employeeName"));
            o.addProperty("co-ordinator_emai", str(profile, "officialEmailID"));
            o.addProperty("co-ordinator_contactNo", num(profile, "alternatecontact"));
            o.addProperty("co-ordinator_address", str(profile, "addressline"));
        }
        return o;
    }

    // ---------------------------------------------------------------- data helpers

    /**
     * The user with that id or user-master id (the two ranges don't overlap); an unknown user is not
     * signed in.
     */
    private JsonObject user(String id) {
        long value = parse(id);
        for (JsonObject u : list("users")) {
            if (num(u, "id") == value || num(u, "userMasterId") == value) {
                return u;
            }
        }
        throw new Unauthorized();
    }

    /**
     * The user with that user-master id; an unknown user is not signed in.
     */
    private JsonObject userByMasterId(String id) {
        List<JsonObject> found = where("users", "userMasterId", parse(id));
        if (found.isEmpty()) {
            throw new Unauthorized();
        }
        return found.get(0);
    }

    private JsonObject userById(long id) {
        return byId("users", id);
    }

    private JsonObject institute(JsonObject batch) {
        return batch.has("centerId") ? byId("centers", num(batch, "centerId")) : byId("colleges", num(batch, "collegeId"));
    }

    private JsonObject application(long userId, long batchId) {
        for (JsonObject a : where("applications", "userId", userId)) {
            if (num(a, "batchId") == batchId) {
                return a;
            }
        }
        return null;
    }

    private JsonObject jobApplication(long userId, long jobId) {
        for (JsonObject ja : where("jobApplications", "userId", userId)) {
            if (num(ja, "jobId") == jobId) {
                return ja;
            }
        }
        return null;
    }

    private JsonObject attendance(long employeeId, LocalDate day) {
        for (JsonObject a : where("attendance", "employeeId", employeeId)) {
            if (day.toString().equals(str(a, "date"))) {
                return a;
            }
        }
        return null;
    }

    private boolean ongoing(JsonObject batch) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(str(batch, "startdate"))) && !today.isAfter(LocalDate.parse(str(batch, "enddate")));
    }

    private long roleId(String role) {
        for (JsonObject r : list("roles")) {
            if (str(r, "role").equals(role)) {
                return num(r, "id");
            }
        }
        return -1;
    }

    private String districtName(long id) {
        for (JsonElement e : db.getAsJsonObject("dropdowns").getAsJsonArray("DISTRICT")) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    private static String trainingStatus(long status) {
        switch ((int) status) {
            case 3:
                return "Applied";
            case 2:
                return "Approved";
            case 1:
                return "Batch Ongoing";
            case 0:
                return "Course Completion";
            default:
                return "Rejected";
        }
    }

    private static String jobStatus(long status) {
        return status == 2 ? "Applied" : status == 1 ? "Placed" : "Rejected";
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private List<JsonObject> where(String name, String key, long value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (o.has(key) && num(o, key) == value) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject byId(String name, long id) {
        List<JsonObject> found = where(name, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private long nextId(String name, String key) {
        long max = 0;
        for (JsonObject o : list(name)) {
            max = Math.max(max, num(o, key));
        }
        return max + 1;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static long num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsLong();
    }

    private static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).getAsBoolean();
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(number == null ? "" : number.trim());
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    private static LocalDate dmy(String date) {
        try {
            return LocalDate.parse(date, DMY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long millis(String isoDate) {
        return LocalDate.parse(isoDate).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(sb.length() > 0 ? ", " : "").append(part);
        }
        return sb.toString();
    }

    private static JsonArray strings(List<String> values) {
        JsonArray out = new JsonArray();
        for (String value : values) {
            out.add(value);
        }
        return out;
    }

    private static JsonObject message(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject refusal(String message) {
        JsonObject o = message(false, message);
        o.addProperty("error", true);
        return o;
    }

    private static JsonObject envelope(boolean status, String message, JsonElement data) {
        JsonObject o = message(status, message);
        o.add("data", data);
        return o;
    }

    /**
     * Replaces "today", "today+N" and "today-N" anywhere in the tree with that ISO date.
     */
    private static void resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    Matcher m = RELATIVE_DATE.matcher(value.getAsString());
                    if (m.matches()) {
                        long days = m.group(1) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
                        e.setValue(new JsonPrimitive(LocalDate.now().plusDays(days).toString()));
                    }
                } else {
                    resolveDates(value);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                resolveDates(e);
            }
        }
    }

    // ---------------------------------------------------------------- request bodies

    private static JsonObject jsonBody(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            try {
                out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                out.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return out;
    }

    private static final class Part {
        String filename;
        byte[] content;
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /**
     * The parts of a multipart/form-data body by field name.
     */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
                Matcher name = NAME.matcher(headers);
                if (name.find()) {
                    Part part = new Part();
                    Matcher filename = FILENAME.matcher(headers);
                    part.filename = filename.find() ? filename.group(1) : null;
                    int contentEnd = Math.max(headerEnd + 4, next - 2);
                    part.content = new byte[contentEnd - headerEnd - 4];
                    System.arraycopy(body, headerEnd + 4, part.content, 0, part.content.length);
                    parts.put(name.group(1), part);
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A small PNG whose colours depend on its path.
     */
    private static byte[] png(String path) {
        int color = path.hashCode() & 0xFFFFFF;
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 160; x++) {
                boolean border = x < 8 || y < 8 || x >= 152 || y >= 112;
                image.setRGB(x, y, border ? 0xFFFFFF : color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static final class Unauthorized extends RuntimeException {
    }
}
