// Stand-in for the company's sign-api server (the paths of com.robot.base.common.api.UserService): a small
// HTTPS server on 127.0.0.1 with real state, seeded from signapi/orders.json, serving TLS with signapi/server.pem
// (the certificate the app trusts, src/main/assets/dormetro.pem). Answers {code, msg, data}; code 0 is success.
// uploadFiles also takes a call without an Access-Token (the app's video upload sends none); a token that is sent
// but unknown gets code 401 there as everywhere. The test JVM trusts the certificate through signapi/truststore.p12.
package signapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormetro.onLineSignApp.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SignApiServer {

    private static final Set<String> NO_TOKEN = Set.of("send-code", "login", "version", "agreements");
    private static final String[] LOADING_LISTS = {"loadingStoreImageList", "loadingCarHeadImageList",
            "loadingCarBodyImageList", "loadingCarTailImageList", "loadingOtherImageList"};
    private static final String[] SIGN_LISTS = {"signReceiptImageList", "signCarHeadImageList",
            "signCarBodyImageList", "signCarTailImageList", "signOtherImageList"};
    private static final Map<String, String> STATUS_DESC = Map.of("10", "待配送", "0", "配送中", "1", "配送完成");

    private final SecureRandom random = new SecureRandom();
    private JSONObject drivers;
    private JSONObject agreements;
    private JSONObject bdEyesConfig;
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();        // phone -> last code sent
    private final Map<String, String> tokens = new HashMap<>();       // token -> phone
    private final Map<String, byte[]> files = new LinkedHashMap<>();  // fileId -> content
    private final Map<String, String> fileNames = new HashMap<>();    // fileId -> original name
    private final List<JSONObject> feedbacks = new ArrayList<>();
    private final List<JSONObject> trackLogs = new ArrayList<>();
    private String version = BuildConfig.VERSION_NAME;
    private int fileSeq;
    private HttpsServer server;
    private HttpServer fileHost;  // plain HTTP, as a public file store: the image loader and web view trust no self-signed certificate

    public SignApiServer() {
        reset();
    }

    /** Back to the seed state: orders from orders.json, no codes, tokens, uploads, feedback or track logs. */
    public synchronized void reset() {
        JSONObject seed = JSON.parseObject(resource("orders.json"));
        drivers = seed.getJSONObject("drivers");
        agreements = seed.getJSONObject("agreements");
        bdEyesConfig = seed.getJSONObject("bdEyesConfig");
        orders.clear();
        codes.clear();
        tokens.clear();
        files.clear();
        fileNames.clear();
        feedbacks.clear();
        trackLogs.clear();
        version = BuildConfig.VERSION_NAME;
        for (Object o : seed.getJSONArray("orders")) {
            orders.put(((JSONObject) o).getString("id"), (JSONObject) o);
        }
        putFile("apk", "app-release.apk", new byte[0]);
    }

    public synchronized void start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::handle);
        server.start();
        fileHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fileHost.createContext("/", this::handle);
        fileHost.start();
    }

    public synchronized void stop() {
        server.stop(0);
        fileHost.stop(0);
    }

    /** Base URL for the app (system property sign.api.url), e.g. https://127.0.0.1:40123/ */
    public synchronized String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Base URL of uploads, the update package and agreement pages, e.g. http://127.0.0.1:40124/ */
    public synchronized String filesUrl() {
        return "http://127.0.0.1:" + fileHost.getAddress().getPort() + "/";
    }

    // ---- for tests ----

    /** The last code sent to this phone by send-code (null if none is pending). */
    public synchronized String code(String phone) {
        return codes.get(phone);
    }

    /** Issues a valid Access-Token for this phone, as login does. */
    public synchronized String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    public synchronized boolean isTokenValid(String token) {
        return tokens.containsKey(token);
    }

    /** A copy of the order's current state (the detail answer plus its "track"). */
    public synchronized JSONObject order(String id) {
        return orders.get(id).clone();
    }

    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<JSONObject> trackLogs() {
        return new ArrayList<>(trackLogs);
    }

    /** Uploaded files by fileId (plus "apk", the update package). */
    public synchronized Map<String, byte[]> files() {
        return new LinkedHashMap<>(files);
    }

    public synchronized void setVersion(String version) {
        this.version = version;
    }

    /** The package the version answer's url serves. */
    public synchronized void setApk(byte[] apk) {
        putFile("apk", "app-release.apk", apk);
    }

    public synchronized void setBdEyesConfig(int uploadTime, int collectTime, boolean uploadFlag, boolean collectFlag) {
        bdEyesConfig.put("uploadTime", uploadTime);
        bdEyesConfig.put("collectTime", collectTime);
        bdEyesConfig.put("uploadFlag", uploadFlag);
        bdEyesConfig.put("collectFlag", collectFlag);
    }

    /** Records a driven location of the order (listTrackLog, shipTrack distance). */
    public synchronized void addLocation(String orderId, double latitude, double longitude) {
        track(orders.get(orderId)).add(location(latitude, longitude));
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                String id = path.substring("/files/".length()).replaceAll("\\..*", "");
                if (!files.containsKey(id)) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                send(ex, URLConnection.guessContentTypeFromName(fileNames.get(id)), files.get(id));
                return;
            }
            if (path.startsWith("/agreements/")) {
                JSONObject a = agreements.getJSONObject(path.replaceAll("\\D", ""));
                send(ex, "text/html; charset=utf-8", ("<html><head><title>" + a.getString("title") + "</title></head><body><h1>"
                        + a.getString("title") + "</h1><p>" + a.getString("text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject answer = new JSONObject(true);
            try {
                Object data = api(path.replaceFirst("^/sign-api/", ""), ex, body);
                answer.put("code", 0);
                answer.put("msg", "success");
                answer.put("data", data);
            } catch (Failure f) {
                answer.put("code", f.code);
                answer.put("msg", f.getMessage());
            }
            send(ex, "application/json; charset=utf-8", JSON.toJSONBytes(answer));
        }
    }

    private Object api(String rest, HttpExchange ex, byte[] body) {
        String op = rest;
        String arg = null;
        int slash = rest.lastIndexOf('/');
        if (slash > 0 && !rest.equals("shipOrder/list")) {
            op = rest.substring(0, slash);
            arg = rest.substring(slash + 1);
        }
        String token = ex.getRequestHeaders().getFirst("Access-Token");
        String phone = tokens.get(String.valueOf(token));
        if (phone == null && !NO_TOKEN.contains(op) && !(token == null && op.equals("uploadFiles"))) {
            throw new Failure(401, "登录已失效，请重新登录");
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JSONObject in = type.startsWith("application/json") ? JSON.parseObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
        switch (op) {
            case "send-code": {
                String to = in.getString("phone");
                if (to == null || !to.matches("1\\d{10}")) {
                    throw new Failure(400, "请输入正确的手机号");
                }
                codes.put(to, String.format("%06d", random.nextInt(1000000)));
                JSONObject time = new JSONObject();
                time.put("time", 60);
                return time;
            }
            case "login": {
                String to = in.getString("phone");
                if (to == null || !String.valueOf(in.getString("code")).equals(codes.get(to))) {
                    throw new Failure(400, "验证码错误");
                }
                codes.remove(to);
                JSONObject login = new JSONObject();
                login.put("accessToken", newToken(to));
                return login;
            }
            case "userInfo": {
                JSONObject user = drivers.containsKey(phone) ? drivers.getJSONObject(phone).clone() : new JSONObject();
                user.put("driverPhone", phone);
                return user;
            }
            case "version": {
                JSONObject v = new JSONObject();
                v.put("version", version);
                v.put("url", filesUrl() + "files/apk.apk");
                return v;
            }
            case "agreements": {
                JSONArray list = new JSONArray();
                for (String t : agreements.keySet()) {
                    JSONObject a = new JSONObject();
                    a.put("type", t);
                    a.put("url", filesUrl() + "agreements/" + t + ".html");
                    list.add(a);
                }
                return list;
            }
            case "loginOut":
                tokens.remove(arg);
                return null;
            case "uploadFiles":
                return upload(type, body);
            case "submit-feedback": {
                in.put("phone", phone);
                feedbacks.add(in);
                return null;
            }
            case "collectTrackLog": {
                in.put("phone", phone);
                in.put("time", now());
                trackLogs.add(in);
                return String.valueOf(trackLogs.size());
            }
            case "getBdEyesConfig":
                return bdEyesConfig.clone();
            case "shipOrder/list":
                return list(in);
            case "shipOrder/detail": {
                JSONObject detail = find(arg).clone();
                detail.remove("track");
                detail.put("statusDesc", STATUS_DESC.get(detail.getString("status")));
                return detail;
            }
            case "submit-ship": {
                JSONObject o = find(in.getString("id"));
                requireStatus(o, "10");
                o.put("status", "0");
                o.put("arriveStatus", "0");
                o.put("shipTime", now());
                o.put("shipRemark", in.getString("remark"));
                keepUploads(o, in, LOADING_LISTS, "loadingVideoList");
                return null;
            }
            case "arrived": {
                JSONObject o = find(arg);
                requireStatus(o, "0");
                o.put("arriveStatus", "1");
                o.put("arriveTime", now());
                return null;
            }
            case "submit-sign": {
                JSONObject o = find(in.getString("id"));
                requireStatus(o, "0");
                if (!"1".equals(o.getString("arriveStatus"))) {
                    throw new Failure(400, "请先确认到达");
                }
                o.put("status", "1");
                o.put("signType", "1");
                o.put("signTime", now());
                o.put("signRemark", in.getString("remark"));
                JSONArray signed = new JSONArray();
                for (Object w : o.getJSONArray("waitSignUserList")) {
                    JSONObject s = new JSONObject();
                    s.put("signName", ((JSONObject) w).getString("signName"));
                    signed.add(s);
                }
                o.put("signedUserList", signed);
                o.put("waitSignUserList", new JSONArray());
                keepUploads(o, in, SIGN_LISTS, "signVideoList");
                return null;
            }
            case "shipTrack":
                return shipTrack(find(arg));
            case "listTrackLog":
                return track(find(arg));
            default:
                throw new Failure(404, "接口不存在：" + rest);
        }
    }

    private JSONArray list(JSONObject in) {
        String status = in.getString("status");
        String key = in.getString("searchKey");
        int pageNum = in.containsKey("pageNum") ? in.getIntValue("pageNum") : 1;
        int pageSize = in.containsKey("pageSize") ? in.getIntValue("pageSize") : 10;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            boolean statusOk = status == null || "-1".equals(status) || status.equals(o.getString("status"));
            boolean keyOk = key == null || key.isEmpty();
            for (String f : new String[]{"orderNo", "waybillNo", "shipNo", "factoryAddress", "proAddress", "proManagerName"}) {
                keyOk = keyOk || o.getString(f) != null && o.getString(f).contains(key);
            }
            if (statusOk && keyOk) {
                found.add(o);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < found.size() && i < pageNum * pageSize; i++) {
            JSONObject o = found.get(i);
            JSONObject row = new JSONObject();
            for (String f : new String[]{"id", "status", "arriveStatus", "shipTime", "arriveTime", "proAddress", "factoryAddress",
                    "proManagerName", "proManagerPhone", "orderNo", "waybillNo", "shipNo", "deliveryWay"}) {
                row.put(f, o.get(f));
            }
            row.put("statusDesc", STATUS_DESC.get(o.getString("status")));
            List<String> names = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Object item : o.getJSONArray("itemList")) {
                names.add(((JSONObject) item).getString("goodsName"));
                total = total.add(new BigDecimal(((JSONObject) item).getString("goodsNumber")));
            }
            row.put("goodsName", String.join("、", names));
            row.put("goodsTotalNum", total.toPlainString());
            page.add(row);
        }
        return page;
    }

    /** Driving time from shipTime to arriveTime (or now) and the length of the recorded track in km. */
    private JSONObject shipTrack(JSONObject o) {
        long minutes = 0;
        if (o.getString("shipTime") != null) {
            long end = o.getString("arriveTime") != null ? parse(o.getString("arriveTime")) : System.currentTimeMillis();
            minutes = Math.max(0, (end - parse(o.getString("shipTime"))) / 60000);
        }
        double km = 0;
        JSONArray track = track(o);
        for (int i = 1; i < track.size(); i++) {
            km += distanceKm(track.getJSONObject(i - 1), track.getJSONObject(i));
        }
        JSONObject t = new JSONObject();
        t.put("totalTime", (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟");
        t.put("distance", String.format("%.1f", km));
        return t;
    }

    private static double distanceKm(JSONObject a, JSONObject b) {
        double lat1 = Math.toRadians(a.getDoubleValue("latitude"));
        double lat2 = Math.toRadians(b.getDoubleValue("latitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getDoubleValue("longitude") - a.getDoubleValue("longitude"));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    /** Stores each multipart file part and answers [{fileId, url, title}]. */
    private JSONArray upload(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JSONArray result = new JSONArray();
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? "" : new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String fileId = "F" + (++fileSeq);
            putFile(fileId, name.group(1), part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            result.add(uploadBean(fileId));
        }
        return result;
    }

    private void putFile(String fileId, String name, byte[] bytes) {
        files.put(fileId, bytes);
        fileNames.put(fileId, name);
    }

    private JSONObject uploadBean(String fileId) {
        String name = fileNames.get(fileId);
        JSONObject bean = new JSONObject(true);
        bean.put("fileId", fileId);
        bean.put("url", filesUrl() + "files/" + fileId + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""));
        bean.put("title", name);
        return bean;
    }

    /** Puts the uploaded files named by the request's id lists on the order (image lists by key, videos from videoIds). */
    private void keepUploads(JSONObject o, JSONObject in, String[] imageKeys, String videoKey) {
        for (String key : imageKeys) {
            o.put(key, uploadBeans(in.getJSONArray(key)));
        }
        o.put(videoKey, uploadBeans(in.getJSONArray("videoIds")));
    }

    private JSONArray uploadBeans(JSONArray ids) {
        JSONArray beans = new JSONArray();
        for (Object id : ids == null ? new JSONArray() : ids) {
            if (files.containsKey(String.valueOf(id))) {
                beans.add(uploadBean(String.valueOf(id)));
            }
        }
        return beans;
    }

    private JSONObject find(String id) {
        JSONObject o = orders.get(id);
        if (o == null) {
            throw new Failure(404, "运单不存在");
        }
        return o;
    }

    private static void requireStatus(JSONObject o, String status) {
        if (!status.equals(o.getString("status"))) {
            throw new Failure(400, "运单状态已变更");
        }
    }

    private static JSONArray track(JSONObject o) {
        if (o.getJSONArray("track") == null) {
            o.put("track", new JSONArray());
        }
        return o.getJSONArray("track");
    }

    private static JSONObject location(double latitude, double longitude) {
        JSONObject l = new JSONObject(true);
        l.put("latitude", latitude);
        l.put("longitude", longitude);
        return l;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new Failure(500, e.getMessage());
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String resource(String name) {
        try (InputStream in = SignApiServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TLS with the key and certificate in server.pem (through the first TLS provider, e.g. Robolectric's Conscrypt). */
    private static SSLContext sslContext() throws Exception {
        String pem = resource("server.pem");
        String key = pem.substring(pem.indexOf("-----BEGIN PRIVATE KEY-----") + 27, pem.indexOf("-----END PRIVATE KEY-----"));
        char[] password = "signapi".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(pem.substring(pem.indexOf("-----BEGIN CERTIFICATE-----")).getBytes(StandardCharsets.US_ASCII)));
        keyStore.setKeyEntry("server", KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key))), password, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
