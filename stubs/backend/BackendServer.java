/*
 * Stands in for the app's backend server (the service behind every FieldNames API path), which is
 * not available: a small HTTP server on 127.0.0.1 (port 8088 unless given) that keeps its state in
 * memory. Each request body is read with the app's own request model through ThriftUtil.fromJson,
 * and each reply is the app's own reply model written by ThriftUtil.toJson, so no JSON key is
 * repeated here. Reply code 0 is success; any other code comes with a message.
 *
 * Start: mvn -q compile exec:java@backend [-Dbackend.port=8088] [-Dbackend.data=FILE]
 * (or java backend.BackendServer [PORT] [DATA_FILE] on the compile class path)
 *
 * The codes it "sends" by SMS (login and the child's unbind) are printed as
 * "code for <phone>: 123456". Payment is never made here: this stand-in never marks an order paid,
 * so every order stays unpaid; only test code (src/test/java/backend/TestBackend) stands in for the
 * payment provider's notice.
 *
 * What only a child's device produces is read from a JSON file named at start (second argument or
 * system property backend.data), or given by loadDeviceData(String). Its format:
 *   {
 *     "<childId>" or "*": {                     "*" applies to every child without its own entry
 *       "phone": "13800000000",                 the bound device's phone; with it the child is bound
 *       "deviceName": "Watch",                  the bound device's name
 *       "apps": [ {"packageName": "com.a", "name": "A"} ],           installed apps
 *       "usage": [ {"date": "2024-05-01", "useTime": 3600, "info": "text", "steps": 1200,
 *                   "groups": [ {"title": "Games", "items": [ {"name": "A", "useTime": 600} ]} ]} ],
 *       "track": [ {"time": 1714550400000, "latitude": "39.9", "longitude": "116.3"} ]
 *     }
 *   }
 * useTime is in seconds; track time is epoch ms (a point without time is in every span; a span
 * without points is answered as a failure). Child ids are handed out by this server as "1", "2", ... in
 * the order children are added.
 */
package backend;

import app.model.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import org.apache.thrift.TBase;
import org.apache.thrift.ThriftUtil;
import org.json.JSONArray;
import org.json.JSONObject;

public class BackendServer {
  static class Parent {
    String phone;
    String token;
    long expiry;
    final List<ChildInfo> children = new ArrayList<>();
    final List<String[]> messages = new ArrayList<>();
  }

  static class Order {
    Parent account;
    boolean paid;
  }

  final SecureRandom random = new SecureRandom();
  final Map<String, Parent> accounts = new HashMap<>();
  final Map<String, String> codes = new HashMap<>();
  final Map<String, GuardAppInfo> rules = new HashMap<>();
  final Map<String, Schedule> plans = new HashMap<>();
  final Map<String, Order> orders = new LinkedHashMap<>();
  JSONObject deviceData = new JSONObject();
  int lastChildId;
  HttpServer http;

  public static void main(String[] args) throws Exception {
    int port = 8088;
    String dataFile = System.getProperty("backend.data");
    for (String arg : args) {
      if (arg.matches("\\d+")) {
        port = Integer.parseInt(arg);
      } else {
        dataFile = arg;
      }
    }
    BackendServer server = new BackendServer();
    if (dataFile != null) {
      server.loadDeviceData(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
    }
    server.start(port);
    System.out.println("backend on http://127.0.0.1:" + port + "/");
  }

  public void start(int port) throws Exception {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::serve);
    http.start();
  }

  public void stop() {
    http.stop(0);
  }

  // The last code sent to this phone, or null.
  public synchronized String codeFor(String phone) {
    return codes.get(phone);
  }

  public synchronized void loadDeviceData(String json) throws Exception {
    deviceData = new JSONObject(json);
    for (Parent account : accounts.values()) {
      for (ChildInfo child : account.children) {
        bindFromDevice(child);
      }
    }
  }

  void serve(HttpExchange exchange) throws java.io.IOException {
    InputStream in = exchange.getRequestBody();
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    in.transferTo(buffer);
    String body = buffer.toString("UTF-8");
    String path = exchange.getRequestURI().getPath().substring(1);
    TBase reply = null;
    int status = 404;
    try {
      synchronized (this) {
        reply = answer(path, body);
      }
    } catch (Exception e) {
      // A request or device data the server cannot read: no reply model, status 500.
      e.printStackTrace();
      status = 500;
    }
    byte[] out = reply == null ? new byte[0] : ThriftUtil.toJson(reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(reply == null ? status : 200, out.length == 0 ? -1 : out.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(out);
    }
  }

  TBase answer(String path, String body) throws Exception {
    if (path.equals(FieldNames.API_SEND_CODE)) {
      LoginCodeRequest req = ThriftUtil.fromJson(body, LoginCodeRequest.class);
      ResultStatus reply = new ResultStatus();
      if (req == null || req.title == null || req.title.isEmpty()) {
        reply.code = 1;
        reply.label = "phone missing";
      } else {
        sendCode(req.title);
      }
      return reply;
    }
    if (path.equals(FieldNames.API_LOGIN)) {
      SmsLoginRequest req = ThriftUtil.fromJson(body, SmsLoginRequest.class);
      LoginResult reply = new LoginResult();
      if (req == null || req.key == null || req.value == null || !req.value.equals(codes.get(req.key))) {
        reply.id = 1;
        reply.name = "wrong code";
        return reply;
      }
      codes.remove(req.key);
      return login(req.key, reply);
    }
    if (path.equals(FieldNames.oneClickLogin)) {
      // The operator's service that would turn the one-click token into a phone number is not
      // here: the token itself names the account.
      OneClickLoginRequest req = ThriftUtil.fromJson(body, OneClickLoginRequest.class);
      LoginResult reply = new LoginResult();
      if (req == null || req.child == null || req.child.token == null || req.child.token.isEmpty()) {
        reply.id = 1;
        reply.name = "token missing";
        return reply;
      }
      return login(req.child.token, reply);
    }
    if (path.equals(FieldNames.logout)) {
      LogoutRequest req = ThriftUtil.fromJson(body, LogoutRequest.class);
      Parent account = account(req == null ? null : req.tag);
      LogoutResult reply = new LogoutResult();
      if (account == null) {
        reply.count = 1;
        reply.label = "not logged in";
      } else {
        account.token = null;
      }
      return reply;
    }
    if (path.equals(FieldNames.sendCode)) {
      UnbindCodeRequest req = ThriftUtil.fromJson(body, UnbindCodeRequest.class);
      UnbindResult reply = new UnbindResult();
      ChildInfo child = req == null ? null : child(account(req.label), req.meta);
      if (child == null || child.phone == null || child.phone.isEmpty()) {
        reply.count = 1;
        reply.label = "no bound child";
      } else {
        sendCode(child.phone);
      }
      return reply;
    }
    if (path.equals(FieldNames.verifyCode)) {
      UnbindRequest req = ThriftUtil.fromJson(body, UnbindRequest.class);
      UnbindResult reply = new UnbindResult();
      ChildInfo child = req == null ? null : child(account(req.label), req.meta);
      if (child == null || child.phone == null || req.note == null || !req.note.equals(codes.get(child.phone))) {
        reply.count = 1;
        reply.label = "wrong code";
      } else {
        codes.remove(child.phone);
        child.phone = "";
        child.deviceName = "";
        child.bindState = "0";
        reply.meta = child;
      }
      return reply;
    }
    if (path.equals(FieldNames.usageStats)) {
      UsageRequest req = ThriftUtil.fromJson(body, UsageRequest.class);
      UsageResult reply = new UsageResult();
      JSONObject device = req == null ? null : device(account(req.name), req.email);
      if (device == null) {
        reply.total = 1;
        reply.title = "no such child";
        return reply;
      }
      reply.entries = new Vector();
      JSONArray usage = device.optJSONArray("usage");
      for (int i = 0; usage != null && i < usage.length(); i++) {
        JSONObject day = usage.getJSONObject(i);
        String date = day.getString("date");
        if (date.compareTo(req.phone) < 0 || date.compareTo(req.address) > 0) {
          continue;
        }
        DayRecord record = new DayRecord();
        record.name = date;
        record.child = new ItemBatch();
        record.child.id = day.optInt("useTime");
        record.child.name = day.optString("info", null);
        record.child.count = day.optInt("steps");
        record.child.items = new Vector<>();
        JSONArray groups = day.optJSONArray("groups");
        for (int g = 0; groups != null && g < groups.length(); g++) {
          UsageGroup group = new UsageGroup();
          group.title = groups.getJSONObject(g).optString("title", null);
          group.items = new Vector<>();
          JSONArray items = groups.getJSONObject(g).optJSONArray("items");
          for (int k = 0; items != null && k < items.length(); k++) {
            UsageItem item = new UsageItem();
            item.name = items.getJSONObject(k).optString("name", null);
            item.count = items.getJSONObject(k).optInt("useTime");
            group.items.add(item);
          }
          record.child.items.add(group);
        }
        reply.entries.add(record);
      }
      return reply;
    }
    if (path.equals(FieldNames.DELETE_CHILD)) {
      DeleteChildRequest req = ThriftUtil.fromJson(body, DeleteChildRequest.class);
      ResultStatus reply = new ResultStatus();
      Parent account = req == null ? null : account(req.title);
      ChildInfo child = req == null ? null : child(account, req.meta);
      if (child == null) {
        reply.code = 1;
        reply.label = "no such child";
      } else {
        account.children.remove(child);
        rules.remove(child.childId);
        plans.remove(child.childId);
      }
      return reply;
    }
    if (path.equals(FieldNames.API_ADD_CHILD)) {
      ChildSaveRequest req = ThriftUtil.fromJson(body, ChildSaveRequest.class);
      ChildResult reply = new ChildResult();
      Parent account = req == null ? null : account(req.tag);
      if (account == null || req.meta == null) {
        reply.total = 1;
        reply.title = "not logged in";
        return reply;
      }
      ChildInfo child = req.meta;
      child.childId = String.valueOf(++lastChildId);
      child.phone = "";
      child.deviceName = "";
      child.bindState = "0";
      bindFromDevice(child);
      account.children.add(child);
      reply.detail = child;
      return reply;
    }
    if (path.equals(FieldNames.QUERY_CONTACT)) {
      ContactStateRequest req = ThriftUtil.fromJson(body, ContactStateRequest.class);
      NestedFlagResult reply = new NestedFlagResult();
      Parent account = account(req == null ? null : req.label);
      if (account == null) {
        reply.number = 1;
        reply.tag = "not logged in";
        return reply;
      }
      reply.link = new FlagMessage();
      reply.link.flag = !account.messages.isEmpty();
      return reply;
    }
    if (path.equals(FieldNames.childList)) {
      SessionRequest req = ThriftUtil.fromJson(body, SessionRequest.class);
      ChildListResult reply = new ChildListResult();
      Parent account = account(req == null ? null : req.label);
      if (account == null) {
        reply.revision = 1;
        reply.label = "not logged in";
        return reply;
      }
      reply.items = new Vector(account.children);
      return reply;
    }
    if (path.equals(FieldNames.updateChild)) {
      ChildSaveRequest req = ThriftUtil.fromJson(body, ChildSaveRequest.class);
      ChildResult reply = new ChildResult();
      ChildInfo child = req == null ? null : child(account(req.tag), req.meta);
      if (child == null) {
        reply.total = 1;
        reply.title = "no such child";
        return reply;
      }
      child.name = req.meta.name;
      child.sex = req.meta.sex;
      child.birthday = req.meta.birthday;
      child.grade = req.meta.grade;
      child.deviceType = req.meta.deviceType;
      child.relation = req.meta.relation;
      reply.detail = child;
      return reply;
    }
    if (path.equals(FieldNames.appList)) {
      IdRequest req = ThriftUtil.fromJson(body, IdRequest.class);
      ListDataResult reply = new ListDataResult();
      JSONObject device = req == null ? null : device(account(req.username), req.password);
      if (device == null) {
        reply.code = 1;
        reply.msg = "no such child";
        return reply;
      }
      // Each installed app carries the rule last saved for its package, if any.
      Map<String, AppInfo> saved = new HashMap<>();
      GuardAppInfo rule = rules.get(req.password);
      if (rule != null && rule.items != null) {
        for (Object o : rule.items) {
          saved.put(((AppInfo) o).packageName, (AppInfo) o);
        }
      }
      reply.items = new AppListResult();
      reply.items.second = new GuardAppInfo();
      reply.items.second.items = new Vector();
      JSONArray apps = device.optJSONArray("apps");
      for (int i = 0; apps != null && i < apps.length(); i++) {
        String packageName = apps.getJSONObject(i).getString("packageName");
        AppInfo app = saved.get(packageName);
        if (app == null) {
          app = new AppInfo();
          app.packageName = packageName;
          app.name = apps.getJSONObject(i).optString("name", null);
        }
        reply.items.second.items.add(app);
      }
      return reply;
    }
    if (path.equals(FieldNames.saveApps)) {
      AppRulesRequest req = ThriftUtil.fromJson(body, AppRulesRequest.class);
      CodeOnlyResult reply = new CodeOnlyResult();
      if (req == null || device(account(req.token), req.childId) == null) {
        reply.limit = 1;
        reply.name = "no such child";
      } else {
        rules.put(req.childId, req.apps);
      }
      return reply;
    }
    if (path.equals(FieldNames.getPlan)) {
      IdRequest req = ThriftUtil.fromJson(body, IdRequest.class);
      PlanQueryResult reply = new PlanQueryResult();
      if (req == null || device(account(req.username), req.password) == null) {
        reply.total = 1;
        reply.title = "no such child";
        return reply;
      }
      // No plan saved: no PlanResult, so the app opens its plan start page.
      if (plans.containsKey(req.password)) {
        reply.page = new PlanResult();
        reply.page.page = plans.get(req.password);
      }
      return reply;
    }
    if (path.equals(FieldNames.savePlan)) {
      PlanSaveRequest plan = ThriftUtil.fromJson(body, PlanSaveRequest.class);
      ResultMessage reply = new ResultMessage();
      if (plan == null || device(account(plan.name), plan.email) == null) {
        reply.code = 1;
        reply.message = "no such child";
      } else if (plan.settings == null) {
        plans.remove(plan.email);
      } else {
        plans.put(plan.email, plan.settings);
      }
      return reply;
    }
    if (path.equals(FieldNames.track)) {
      TextsRequest req = ThriftUtil.fromJson(body, TextsRequest.class);
      TrackResult reply = new TrackResult();
      JSONObject device = req == null ? null : device(account(req.title), req.summary);
      if (device == null) {
        reply.code = 1;
        reply.message = "no such child";
        return reply;
      }
      long start = Long.parseLong(req.url);
      long end = Long.parseLong(req.author);
      reply.items = new Vector();
      JSONArray track = device.optJSONArray("track");
      for (int i = 0; track != null && i < track.length(); i++) {
        JSONObject point = track.getJSONObject(i);
        long time = point.optLong("time", start);
        if (time < start || time > end) {
          continue;
        }
        TrackPoint trackPoint = new TrackPoint();
        trackPoint.latitude = point.getString("latitude");
        trackPoint.longitude = point.getString("longitude");
        reply.items.add(trackPoint);
      }
      // No position in the span (or no bound device to send any) is answered as a failure.
      if (reply.items.isEmpty()) {
        reply.code = 1;
        reply.message = "no points";
      }
      return reply;
    }
    if (path.equals(FieldNames.feedback)) {
      TextsRequest req = ThriftUtil.fromJson(body, TextsRequest.class);
      CodeOnlyResult reply = new CodeOnlyResult();
      Parent account = account(req == null ? null : req.title);
      if (account == null) {
        reply.limit = 1;
        reply.name = "not logged in";
      } else {
        account.messages.add(new String[] {req.summary, req.url, req.author});
        System.out.println("message from " + account.phone + ": " + req.summary + " | " + req.url + " | " + req.author);
      }
      return reply;
    }
    if (path.equals(FieldNames.memberInfo)) {
      SessionRequest req = ThriftUtil.fromJson(body, SessionRequest.class);
      ProductResult reply = new ProductResult();
      Parent account = account(req == null ? null : req.label);
      if (account == null) {
        reply.count = 1;
        reply.label = "not logged in";
        return reply;
      }
      reply.detail = new Stamp();
      reply.detail.timestamp = account.expiry;
      return reply;
    }
    if (path.equals(FieldNames.createOrder)) {
      IdRequest req = ThriftUtil.fromJson(body, IdRequest.class);
      PairResult reply = new PairResult();
      Parent account = account(req == null ? null : req.username);
      if (account == null) {
        reply.count = 1;
        reply.label = "not logged in";
        return reply;
      }
      Order order = new Order();
      order.account = account;
      String tradeNo = "T" + System.currentTimeMillis() + orders.size();
      orders.put(tradeNo, order);
      reply.detail = new NamedRecord();
      reply.detail.key = tradeNo;
      reply.detail.value = "out_trade_no=" + tradeNo + (req.password == null ? "" : "&product_id=" + req.password);
      return reply;
    }
    if (path.equals(FieldNames.checkOrder)) {
      IdRequest req = ThriftUtil.fromJson(body, IdRequest.class);
      SubscribeResult reply = new SubscribeResult();
      Parent account = account(req == null ? null : req.username);
      Order order = req == null ? null : orders.get(req.password);
      if (account == null || order == null || order.account != account) {
        reply.value = 1;
        reply.tag = "no such order";
      } else if (!order.paid) {
        reply.value = 2;
        reply.tag = "not paid";
      } else {
        reply.item = new ResultDetail();
        reply.item.topic = FieldNames.expectedTopic;
      }
      return reply;
    }
    return null;
  }

  void sendCode(String phone) {
    String code = String.format("%06d", random.nextInt(1000000));
    codes.put(phone, code);
    System.out.println("code for " + phone + ": " + code);
  }

  // Logs in the account kept under key (a phone, or a one-click token), making it on first use.
  LoginResult login(String key, LoginResult reply) {
    Parent account = accounts.get(key);
    if (account == null) {
      account = new Parent();
      account.phone = key;
      accounts.put(key, account);
    }
    if (account.token == null) {
      account.token = UUID.randomUUID().toString().replace("-", "");
    }
    reply.detail = new NamedRecord();
    reply.detail.key = account.token;
    reply.detail.value = account.children.isEmpty() ? "" : account.children.get(0).childId;
    return reply;
  }

  Parent account(String token) {
    if (token == null || token.isEmpty()) {
      return null;
    }
    for (Parent account : accounts.values()) {
      if (token.equals(account.token)) {
        return account;
      }
    }
    return null;
  }

  // The account's stored child with the sent child's id.
  ChildInfo child(Parent account, ChildInfo sent) {
    return account == null || sent == null ? null : child(account, sent.childId);
  }

  ChildInfo child(Parent account, String childId) {
    for (ChildInfo child : account.children) {
      if (child.childId.equals(childId)) {
        return child;
      }
    }
    return null;
  }

  // The device data of one of the account's children (empty when none was given), or null when the
  // account has no such child.
  JSONObject device(Parent account, String childId) throws Exception {
    if (account == null || child(account, childId) == null) {
      return null;
    }
    JSONObject device = deviceEntry(childId);
    return device == null ? new JSONObject() : device;
  }

  // The device data given for this child id, else the "*" entry, else null.
  JSONObject deviceEntry(String childId) {
    JSONObject device = deviceData.optJSONObject(childId);
    return device == null ? deviceData.optJSONObject("*") : device;
  }

  void bindFromDevice(ChildInfo child) throws Exception {
    JSONObject device = deviceEntry(child.childId);
    if (device != null && device.has("phone")) {
      child.phone = device.getString("phone");
      child.deviceName = device.optString("deviceName", "");
      child.bindState = "1";
    }
  }
}
