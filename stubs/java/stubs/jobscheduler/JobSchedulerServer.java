// Stand-in for the SAP BTP Job Scheduler REST API (destination JOB_API_DESTINATION), as used by
// OnBatchStart: one-time schedules and their run logs. Requires a bearer token from stubs.oauth.
package stubs.jobscheduler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.Http;
import stubs.oauth.OAuthServer;

public class JobSchedulerServer {
    /** How the run of a schedule of one job shows up in the run log, counted in polls. */
    public static class Behaviour {
        public int noRunPolls;        // polls answering total 0 before the run exists (-1 = never)
        public int triggeredPolls;    // polls the run stays TRIGGERED (-1 = forever)
        public String runStatus = "COMPLETED";
        public String runState = "SUCCESS";
        public Integer httpStatus = 200;
    }

    private static class Schedule {
        int jobId;
        boolean active;
        Behaviour behaviour;
        ObjectNode json;
        int polls;
        String runId;
    }

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<Integer, Behaviour> behaviours = new ConcurrentHashMap<>();
    private static final Map<String, Schedule> schedules = new ConcurrentHashMap<>();
    private static Behaviour defaultBehaviour;

    static {
        reset();
    }

    /** Reloads behaviours from stubs/jobscheduler/jobs.json and forgets all schedules. */
    public static synchronized void reset() {
        behaviours.clear();
        schedules.clear();
        try (InputStream in = JobSchedulerServer.class.getResourceAsStream("/stubs/jobscheduler/jobs.json")) {
            JsonNode root = JSON.readTree(in);
            defaultBehaviour = JSON.treeToValue(root.get("default"), Behaviour.class);
            Iterator<Map.Entry<String, JsonNode>> it = root.get("jobs").fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                behaviours.put(Integer.valueOf(e.getKey()), JSON.treeToValue(e.getValue(), Behaviour.class));
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubs/jobscheduler/jobs.json", e);
        }
    }

    /** The schedules created for jobId (as answered on creation), for test checks. */
    public static List<JsonNode> getSchedules(int jobId) {
        List<JsonNode> list = new ArrayList<>();
        for (Schedule s : schedules.values()) {
            if (s.jobId == jobId) list.add(s.json.deepCopy());
        }
        return list;
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Only two calls are served: creating a schedule and reading its run log. Any other Job
        // Scheduler call answers 404 here, unlike the real service.
        server.createContext("/scheduler/jobs/", JobSchedulerServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        if (!OAuthServer.isValidBearer(ex.getRequestHeaders().getFirst("Authorization"))) {
            error(ex, 401, "Unauthorized: a valid bearer token is required");
            return;
        }
        // /scheduler/jobs/{jobId}/schedules[/{scheduleId}/runs]
        String[] p = ex.getRequestURI().getPath().split("/");
        Integer jobId = p.length > 3 && p[3].matches("\\d{1,9}") ? Integer.valueOf(p[3]) : null;
        String method = ex.getRequestMethod();
        if (jobId != null && p.length == 5 && p[4].equals("schedules") && method.equals("POST")) {
            createSchedule(ex, jobId);
        } else if (jobId != null && p.length == 7 && p[4].equals("schedules") && p[6].equals("runs") && method.equals("GET")) {
            runs(ex, jobId, p[5]);
        } else {
            error(ex, 404, "Not found: " + method + " " + ex.getRequestURI().getPath());
        }
    }

    private static void createSchedule(HttpExchange ex, int jobId) throws IOException {
        JsonNode body;
        try {
            body = JSON.readTree(ex.getRequestBody());
        } catch (IOException e) {
            body = null;
        }
        if (body == null || !body.isObject()) {
            error(ex, 400, "Schedule body must be a JSON object");
            return;
        }
        // Unlike the real Job Scheduler, which calls the job's action endpoint when a schedule is
        // due, nothing is ever called and the schedule's timing is ignored. The run exists only in
        // the run log, driven by the job's Behaviour.
        Schedule s = new Schedule();
        s.jobId = jobId;
        s.active = body.path("active").asBoolean(false);
        synchronized (JobSchedulerServer.class) {
            s.behaviour = behaviours.getOrDefault(jobId, defaultBehaviour);
        }
        s.json = ((ObjectNode) body).deepCopy();
        String scheduleId = UUID.randomUUID().toString();
        s.json.put("scheduleId", scheduleId);
        s.json.put("jobId", jobId);
        schedules.put(scheduleId, s);
        send(ex, 201, s.json);
    }

    private static void runs(HttpExchange ex, int jobId, String scheduleId) throws IOException {
        Schedule s = schedules.get(scheduleId);
        if (s == null || s.jobId != jobId) {
            error(ex, 404, "Schedule " + scheduleId + " not found for job " + jobId);
            return;
        }
        ObjectNode body = JSON.createObjectNode();
        synchronized (s) {
            // Each read of the run log moves the run on, instead of time passing. With noRunPolls
            // 2 and triggeredPolls 1, polls 1 and 2 give total 0, poll 3 gives RUNNING and
            // TRIGGERED, and poll 4 onward gives the configured final status.
            s.polls++;
            Behaviour b = s.behaviour;
            int sinceRun = s.polls - b.noRunPolls;
            if (!s.active || b.noRunPolls < 0 || sinceRun <= 0) {
                body.put("total", 0);
                body.putArray("results");
            } else {
                if (s.runId == null) s.runId = UUID.randomUUID().toString();
                ObjectNode run = body.put("total", 1).putArray("results").addObject();
                run.put("runId", s.runId);
                if (b.triggeredPolls < 0 || sinceRun <= b.triggeredPolls) {
                    run.put("runStatus", "RUNNING");
                    run.put("runState", "TRIGGERED");
                    run.putNull("httpStatus");
                } else {
                    run.put("runStatus", b.runStatus);
                    run.put("runState", b.runState);
                    if (b.httpStatus == null) run.putNull("httpStatus");
                    else run.put("httpStatus", b.httpStatus);
                }
            }
        }
        send(ex, 200, body);
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        ObjectNode body = JSON.createObjectNode();
        body.put("message", message);
        send(ex, status, body);
    }

    private static void send(HttpExchange ex, int status, JsonNode body) throws IOException {
        Http.sendJson(ex, status, body);
    }
}
