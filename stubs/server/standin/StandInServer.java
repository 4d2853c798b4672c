// Stands in for the app's backend (the service behind qm.base_url), which cannot be had here.
// A loopback HTTP server with in-memory state that speaks the app's protocol: every request is a
// POST form "data=" + 40 random characters + Base64(JSON of the params), every answer is 40 random
// characters + Base64(JSON {code, msg, timestamp, data}), code "0" meaning success. It delivers the
// SMS codes to its log (lastCode), keeps users and their naming and analysis records, and serves
// the home data from stubs/server/home.json (a review's "ago" is seconds before start, turned into
// time_review). Suggested names and analysis scores are not computed here: the real service's
// pages and data cannot be had, so records carry score "0" and the answers say so.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class StandInServer {

    /** One request as it arrived: its path (without the leading '/') and its decoded params. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return path + " " + params;
        }
    }

    private static final Set<String> USER_PATHS = Set.of("index/user/xinxi1", "index/qiming/qiming",
            "index/jieming/jieming", "index/jieming/getJieMingRecordList");

    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();       // phone -> last SMS code
    private final Map<String, String> ucodes = new HashMap<>();      // phone -> ucode
    private final Map<String, JSONObject> users = new HashMap<>();   // ucode -> user info
    private final Map<String, List<JSONObject>> qiming = new HashMap<>(), jieming = new HashMap<>();
    private final Map<String, Object[]> failures = new HashMap<>();  // path -> {status, body}
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private String baseUrl;
    private JSONObject data;
    private byte[] png;
    private int nextId = 1;

    /** Starts on a free loopback port and returns the base URL, ending in '/'. */
    public String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/home.json")), StandardCharsets.UTF_8);
        data = JSON.parseObject(text.replace("{base}", baseUrl));
        long now = System.currentTimeMillis() / 1000;
        for (Object review : homeData().getJSONArray("reviews")) {
            JSONObject r = (JSONObject) review;
            r.put("time_review", now - r.getLongValue("ago"));
            r.remove("ago");
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) image.setRGB(i % 64, i / 64, 0xFFD6E0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        http.createContext("/", this::handle);
        http.start();
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The next answer of this path carries this code and message (e.g. "102", "701", "803"). */
    public synchronized void failNext(String path, String code, String msg) {
        failures.put(path, new Object[]{200, encode(answer(code, msg, null))});
    }

    /** The next answer of this path is this HTTP status and raw body ("" empty, "x" unparsable). */
    public synchronized void failNextRaw(String path, int status, String body) {
        failures.put(path, new Object[]{status, body});
    }

    /** The ucode of this phone's user, registering it the first time (as a login does). */
    public synchronized String userFor(String phone) {
        String ucode = ucodes.computeIfAbsent(phone, k -> UUID.randomUUID().toString().replace("-", ""));
        if (!users.containsKey(ucode)) {
            JSONObject info = new JSONObject();
            info.put("phone", phone);
            info.put("nick_name", "");
            info.put("usericon", baseUrl + "img/head.png");
            info.put("kefuqq", data.getString("kefuqq"));
            users.put(ucode, info);
            qiming.put(ucode, new ArrayList<>());
            jieming.put(ucode, new ArrayList<>());
        }
        return ucode;
    }

    /** Every request so far, oldest first (a live list: tests may clear it). */
    public List<Request> requests() {
        return requests;
    }

    /** The home data served by getQimingHomeData (live: tests may change e.g. "update"). */
    public JSONObject homeData() {
        return data.getJSONObject("home");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if ("GET".equals(exchange.getRequestMethod())) {
            boolean image = path.startsWith("img/");
            byte[] page = ("<html><body>stand-in page " + path + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", image ? "image/png" : "text/html; charset=utf-8");
            send(exchange, 200, image ? png : page);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("data=")) body = body.substring(5);
        if (body.contains("%")) body = URLDecoder.decode(body, StandardCharsets.UTF_8).replace(' ', '+');
        String json = body.startsWith("{") ? body
                : new String(Base64.getDecoder().decode(body.substring(40)), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        JSON.parseObject(json).forEach((k, v) -> params.put(k, v == null ? "" : String.valueOf(v)));
        requests.add(new Request(path, params));
        Object[] failure = failures.remove(path);
        if (failure != null) {
            send(exchange, (Integer) failure[0], ((String) failure[1]).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONObject answer;
        try {
            answer = answer(path, params);
        } catch (RuntimeException e) {
            answer = answer("701", "参数错误：" + e.getMessage(), null);
        }
        if (answer == null) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, encode(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(String path, Map<String, String> p) {
        String phone = p.get("phone");
        JSONObject user = users.get(p.get("ucode"));
        if (USER_PATHS.contains(path) && user == null) return answer("102", "请先登录", null);
        List<JSONObject> names = user == null ? null : qiming.get(p.get("ucode"));
        List<JSONObject> analyses = user == null ? null : jieming.get(p.get("ucode"));
        switch (path) {
            case "index/send/sendVerifycode":
                if (phone == null || !phone.matches("\\d{11}")) return answer("701", "请输入正确的手机号", null);
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone, code);
                System.out.println("[stand-in SMS] to " + phone + ": 验证码 " + code);
                return answer("0", "发送成功", null);
            case "index/send/loginAndRegist":
                if (phone == null || codes.get(phone) == null || !codes.get(phone).equals(p.get("verifycode"))) {
                    return answer("701", "验证码错误", null);
                }
                return answer("0", "登录成功", new JSONObject(Map.of("ucode", userFor(phone))));
            case "index/user/xinxi1":
                return answer("0", "", user);
            case "index/qiming/qiming":
                JSONObject name = record(p, "qimingrecordid");
                // The record holds the solar date (the app turns it back into a lunar one).
                Solar solar = "2".equals(p.get("datetype"))
                        ? Lunar.fromYmdHms(num(p, "year"), num(p, "isyunyue") == 1 ? -num(p, "month") : num(p, "month"),
                        num(p, "day"), Math.max(num(p, "hour"), 0), 0, 0).getSolar()
                        : Solar.fromYmdHms(num(p, "year"), num(p, "month"), num(p, "day"), Math.max(num(p, "hour"), 0), 0, 0);
                EightChar bazi = solar.getLunar().getEightChar();
                name.put("bazi", num(p, "hour") < 0 ? bazi.getYear() + " " + bazi.getMonth() + " " + bazi.getDay() : bazi.toString());
                name.put("year", solar.getYear());
                name.put("month", solar.getMonth());
                name.put("day", solar.getDay());
                name.put("hour", num(p, "hour"));
                name.put("isyunyue", num(p, "isyunyue"));
                names.add(0, name);
                return answer("0", "已保存；替身服务不生成推荐名字", new JSONObject(Map.of("qimingrecordid", name.getString("qimingrecordid"))));
            case "index/jieming/jieming":
                JSONObject analysis = record(p, "jiemingrecordid");
                for (String key : new String[]{"year", "month", "day", "hour", "isyunyue"}) analysis.put(key, p.getOrDefault(key, ""));
                analysis.put("mingzi", p.getOrDefault("ming", ""));
                analysis.put("fenshu", "0");
                analysis.put("date_add", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                analysis.put("mingzirecordid", "");
                analysis.put("payorderid", "");
                analysis.put("uid", p.get("ucode"));
                analyses.add(0, analysis);
                return answer("0", "已保存；替身服务不计算解名评分（分数为 0）", new JSONObject(Map.of("jiemingrecordid", analysis.getString("jiemingrecordid"))));
            case "index/jieming/getJieMingRecordList":
                int from = Math.min(Math.max(num(p, "page") - 1, 0) * 10, analyses.size());
                JSONArray list = new JSONArray(new ArrayList<>(analyses.subList(from, Math.min(from + 10, analyses.size()))));
                return answer("0", "替身服务不计算解名评分", new JSONObject(Map.of("list", list)));
            case "index/data/getQimingHomeData":
                JSONObject home = (JSONObject) homeData().clone();
                if (names != null && !names.isEmpty()) home.put("qimingrecordlast", names.get(0));
                return answer("0", "", home);
            default:
                return null;
        }
    }

    private JSONObject record(Map<String, String> p, String idKey) {
        JSONObject record = new JSONObject();
        record.put(idKey, String.valueOf(nextId++));
        record.put("time_add", System.currentTimeMillis() / 1000);
        record.put("datetype", num(p, "datetype"));
        record.put("xing", p.get("xing"));
        record.put("sex", p.get("sex"));
        return record;
    }

    private static int num(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    private static JSONObject answer(String code, String msg, Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("timestamp", System.currentTimeMillis() / 1000);
        answer.put("data", data);
        return answer;
    }

    private String encode(JSONObject answer) {
        StringBuilder prefix = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        while (prefix.length() < 40) prefix.append(chars.charAt(random.nextInt(chars.length())));
        return prefix + Base64.getEncoder().encodeToString(JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
