// Stand-in for the app's backends (REST API, GraphQL, PubNub, Algolia) for local runs and tests.
// One HTTP listener on 127.0.0.1 answers them all from the data in seed.json and what clients
// post, kept in memory. Algolia's client only speaks https, so the same handler also listens with
// TLS on a second port (a self-signed certificate made at start; trustContext() trusts it).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

  static final Gson GSON = new GsonBuilder().serializeNulls().create();
  private static final SecureRandom RANDOM = new SecureRandom();
  private static KeyStore keyStore;

  /** The seed data, changed in place by what clients post. Guarded by this server's lock. */
  final JsonObject db;
  /** Auth token to attendance id, chat token to attendance id. */
  final Map<String, String> authTokens = new HashMap<>();
  final Map<String, String> chatTokens = new HashMap<>();
  private HttpServer http;
  private final HttpsServer https;
  private final ExecutorService executor = Executors.newCachedThreadPool();
  final Rest rest;
  final GraphQl graphQl;
  final PubNub pubNub;
  final Algolia algolia;
  final Branch branch;
  /** The device's way to PubNub here, which its network's loss cuts. */
  private final DeviceLink pubNubLink;

  private StubServer(int port) throws Exception {
    db = JsonParser.parseString(Files.readString(seedFile())).getAsJsonObject();
    rest = new Rest(this);
    graphQl = new GraphQl(this);
    pubNub = new PubNub(this);
    algolia = new Algolia(this);
    branch = new Branch(this);
    InetAddress loopback = InetAddress.getByName("127.0.0.1");
    http = listen(new InetSocketAddress(loopback, port));
    https = HttpsServer.create(new InetSocketAddress(loopback, port == 0 ? 0 : port + 1), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
    https.createContext("/", this::handle);
    https.setExecutor(executor);
    https.start();
    pubNubLink = new DeviceLink(http.getAddress(), executor);
    expandAll(db);
  }

  /** The HTTP listener on address, started. */
  private HttpServer listen(InetSocketAddress address) throws IOException {
    HttpServer server = HttpServer.create(address, 0);
    server.createContext("/", this::handle);
    server.setExecutor(executor);
    server.start();
    return server;
  }

  public static StubServer start(int port) {
    try {
      return new StubServer(port);
    } catch (Exception e) {
      throw new IllegalStateException("stub server did not start", e);
    }
  }

  public static void main(String[] args) {
    StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    System.out.println("stub server listening on 127.0.0.1:" + server.port());
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The TLS port, for Algolia's client (its hosts are always https). */
  public int httpsPort() {
    return https.getAddress().getPort();
  }

  public void stop() {
    pubNub.wakeAll();
    setOnline(false);
    http.stop(0);
    https.stop(0);
    executor.shutdownNow();
  }

  /** An SSL context that trusts this server's self-signed certificate (for a client's https). */
  public static SSLContext trustContext() {
    try {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(keyStore());
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, tmf.getTrustManagers(), null);
      return context;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static SSLContext serverContext() throws Exception {
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keyStore(), "stubpass".toCharArray());
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(kmf.getKeyManagers(), null, null);
    return context;
  }

  /** Made once a run with the JDK's keytool: a key for CN=127.0.0.1 with the IP in its SAN. */
  private static synchronized KeyStore keyStore() throws Exception {
    if (keyStore == null) {
      Path dir = Files.createTempDirectory("stubserver");
      Path file = dir.resolve("stub.p12");
      String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
          "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext",
          "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", file.toString(),
          "-storepass", "stubpass", "-keypass", "stubpass").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
      KeyStore ks = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(file)) {
        ks.load(in, "stubpass".toCharArray());
      }
      Files.delete(file);
      Files.delete(dir);
      keyStore = ks;
    }
    return keyStore;
  }

  private static Path seedFile() {
    String configured = System.getProperty("stubserver.seed");
    if (configured != null) return Path.of(configured);
    for (Path candidate : List.of(Path.of("stubs/server/seed.json"), Path.of("seed.json"))) {
      if (Files.exists(candidate)) return candidate;
    }
    try {
      // Beside the compiled classes when they were built into stubs/server itself.
      Path classes = Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      return classes.resolve("seed.json");
    } catch (Exception e) {
      throw new IllegalStateException("seed.json not found", e);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Requests and dispatch

  /** One incoming request, with its decoded path segments and query. */
  static final class Req {
    final String method;
    final List<String> path = new ArrayList<>();
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    final byte[] body;
    String viewer; // attendance id of the bearer token's owner, if any

    Req(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      for (String seg : ex.getRequestURI().getRawPath().split("/")) {
        if (!seg.isEmpty()) path.add(decode(seg));
      }
      String raw = ex.getRequestURI().getRawQuery();
      if (raw != null) query.putAll(form(raw));
      headers = ex.getRequestHeaders();
      body = ex.getRequestBody().readAllBytes();
    }

    String header(String name) {
      List<String> values = headers.get(name);
      return values == null || values.isEmpty() ? null : values.get(0);
    }

    String text() {
      return new String(body, StandardCharsets.UTF_8);
    }

    JsonObject json() {
      JsonElement element = body.length == 0 ? null : JsonParser.parseString(text());
      return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Matches "GET me/scans/*" style patterns; returns the wildcard values, or null. */
    List<String> match(String method, String pattern) {
      if (!this.method.equals(method)) return null;
      String[] parts = pattern.isEmpty() ? new String[0] : pattern.split("/");
      if (parts.length != path.size()) return null;
      List<String> values = new ArrayList<>();
      for (int i = 0; i < parts.length; i++) {
        if (parts[i].equals("*")) values.add(path.get(i));
        else if (!parts[i].equals(path.get(i))) return null;
      }
      return values;
    }
  }

  /** An answer: status, content type, body and extra headers. */
  static final class Resp {
    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Resp(int status, String type, byte[] body) {
      this.status = status;
      this.type = type;
      this.body = body;
    }

    static Resp json(int status, JsonElement body) {
      return new Resp(status, "application/json; charset=utf-8",
          GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Resp empty(int status) {
      return new Resp(status, null, new byte[0]);
    }

    Resp header(String name, String value) {
      headers.put(name, value);
      return this;
    }
  }

  private void handle(HttpExchange ex) {
    try (ex) {
      Req req = new Req(ex);
      // Off the network, a request reaches nobody: the connection closes without an answer.
      if (!online) return;
      Resp resp;
      try {
        resp = route(req);
      } catch (RuntimeException e) {
        e.printStackTrace();
        resp = error(500, e.toString());
      }
      if (!online) return;
      for (Map.Entry<String, String> h : resp.headers.entrySet()) {
        ex.getResponseHeaders().set(h.getKey(), h.getValue());
      }
      if (resp.type != null) ex.getResponseHeaders().set("Content-Type", resp.type);
      boolean noBody = resp.body.length == 0 || resp.status == 204 || resp.status == 304;
      ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
      if (!noBody) {
        try (OutputStream out = ex.getResponseBody()) {
          out.write(resp.body);
        }
      }
    } catch (IOException e) {
      // The client went away; nothing to answer.
    }
  }

  private Resp route(Req req) {
    List<String> p = req.path;
    String first = p.isEmpty() ? "" : p.get(0);
    if (first.equals("v2") || first.equals("v3") || first.equals("v1") || first.equals("publish")
        || first.equals("signal")) {
      if (first.equals("v1") && (p.size() < 2 || !p.get(1).equals("message-actions") && !p.get(1).equals("files"))) {
        return error(404, "not found");
      }
      return pubNub.handle(req);
    }
    if (first.equals("1") && p.size() > 1 && p.get(1).equals("indexes")) return algolia.handle(req);
    if (first.equals("time")) return pubNub.time();
    if (first.equals("remote-config")) return remoteConfig();
    if (first.equals("branch")) return branch.handle(req);
    // The REST base may carry the conference path (…/conferences/{slug}/); it is not needed here.
    if (first.equals("conferences") && p.size() >= 2) {
      p.subList(0, 2).clear();
      first = p.isEmpty() ? "" : p.get(0);
    }
    req.viewer = viewerOf(req);
    if (first.equals("pages")) return Pages.handle(this, req);
    if (req.method.equals("POST") && (p.isEmpty() || (p.size() == 1 && first.equals("graphql")))) {
      if (req.viewer == null) return error(401, "Unauthorized");
      return graphQl.handle(req);
    }
    return rest.handle(req);
  }

  /**
   * The Remote Config template of this machine, in the shape of Remote Config's fetch answer: the app's
   * backend settings pointed at this server's own ports.
   */
  private Resp remoteConfig() {
    JsonObject entries = new JsonObject();
    String http = "http://127.0.0.1:" + port();
    Pages.configure(this, entries);
    entries.addProperty("apiProductionURL", http + "/conferences/cc21/");
    entries.addProperty("apiProductionURLGraphQL", http + "/graphql");
    entries.addProperty("algoliaReadHosts", "127.0.0.1:" + httpsPort());
    entries.addProperty("pubNubOrigin", "127.0.0.1:" + pubNubLink.port());
    entries.addProperty("iconFontURL", http + "/fonts/icons.ttf");
    entries.addProperty("gitHubURL", http + "/github/");
    entries.addProperty("gitHubApiURL", http + "/github-api/");
    // The event's own parameters as its console publishes them: the "remote_config" table's key and value.
    synchronized (this) {
      for (JsonElement e : table("remote_config")) entries.add(str(e.getAsJsonObject(), "key"), e.getAsJsonObject().get("value"));
    }
    JsonObject body = new JsonObject();
    body.add("entries", entries);
    body.addProperty("state", "UPDATE");
    return Resp.json(200, body);
  }

  private String viewerOf(Req req) {
    String auth = req.header("Authorization");
    if (auth == null || !auth.startsWith("Bearer ")) return null;
    synchronized (this) {
      return authTokens.get(auth.substring(7).trim());
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Helpers shared by the parts

  static Resp error(int status, String message) {
    JsonObject body = new JsonObject();
    body.addProperty("error", message);
    return Resp.json(status, body);
  }

  static String newId(String prefix) {
    return prefix + "-" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
  }

  static String newToken() {
    byte[] bytes = new byte[20];
    RANDOM.nextBytes(bytes);
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  static String now() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date());
  }

  static String decode(String s) {
    return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
  }

  /** Parses an application/x-www-form-urlencoded string (a query, or Algolia's params). */
  static Map<String, String> form(String raw) {
    Map<String, String> map = new LinkedHashMap<>();
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return map;
  }

  /** Ends every session of an attendee on the server's side, as an expired or revoked token: later calls get 401. */
  public synchronized void revokeSessions(String attendanceId) {
    authTokens.values().removeIf(attendanceId::equals);
  }

  private volatile boolean online = true;

  /**
   * The device's network as this server sees it: while it is down, the device reaches no server (tests). The HTTP
   * port and the way to PubNub refuse connections and end those they had open, as a phone makes none without a
   * network, and no request gets an answer.
   */
  public void setOnline(boolean online) {
    boolean was = this.online;
    this.online = online;
    try {
      // The way to PubNub goes down before the listener behind it and comes up after it.
      if (!was && online) http = listen(http.getAddress());
      pubNubLink.setUp(online);
      if (was && !online) http.stop(0);
    } catch (IOException e) {
      throw new IllegalStateException("the device's way to the server did not open again", e);
    }
  }

  /** The rows of one table, as the server keeps them (tests read what the app sent). */
  public JsonArray table(String name) {
    JsonArray array = db.getAsJsonArray(name);
    if (array == null) {
      array = new JsonArray();
      db.add(name, array);
    }
    return array;
  }

  static JsonObject byId(JsonArray array, String id) {
    return byField(array, "id", id);
  }

  static JsonObject byField(JsonArray array, String field, String value) {
    for (JsonElement e : array) {
      JsonObject o = e.getAsJsonObject();
      if (value != null && value.equals(str(o, field))) return o;
    }
    return null;
  }

  static String str(JsonObject o, String field) {
    JsonElement e = o == null ? null : o.get(field);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : null;
  }

  static JsonArray strings(List<String> values) {
    JsonArray array = new JsonArray();
    values.forEach(array::add);
    return array;
  }

  static List<String> list(JsonElement e) {
    List<String> out = new ArrayList<>();
    if (e != null && e.isJsonArray()) {
      for (JsonElement x : e.getAsJsonArray()) {
        out.add(x.isJsonObject() ? str(x.getAsJsonObject(), "id") : x.getAsString());
      }
    }
    return out;
  }


  static JsonObject obj(Object... keyValues) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < keyValues.length; i += 2) {
      Object v = keyValues[i + 1];
      String k = (String) keyValues[i];
      if (v instanceof JsonElement) o.add(k, (JsonElement) v);
      else if (v instanceof Number) o.addProperty(k, (Number) v);
      else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
      else if (v == null) o.add(k, JsonNull.INSTANCE);
      else o.addProperty(k, v.toString());
    }
    return o;
  }

  /** The seed's "{server}" placeholder becomes this server's own base URL. */
  String expand(String value) {
    return value == null ? null : value.replace("{server}", "http://127.0.0.1:" + port());
  }

  /** Every "{server}" in the seed's values (stream, video and thumbnail URLs...) becomes this server's base URL. */
  private void expandAll(JsonElement e) {
    if (e.isJsonArray()) {
      JsonArray array = e.getAsJsonArray();
      for (int i = 0; i < array.size(); i++) {
        JsonElement x = array.get(i);
        if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isString()) array.set(i, new com.google.gson.JsonPrimitive(expand(x.getAsString())));
        else expandAll(x);
      }
    } else if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
        JsonElement x = entry.getValue();
        if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isString()) entry.setValue(new com.google.gson.JsonPrimitive(expand(x.getAsString())));
        else expandAll(x);
      }
    }
  }


  static List<String> split(String csv) {
    List<String> out = new ArrayList<>();
    if (csv != null) {
      for (String s : csv.split(",")) if (!s.isBlank()) out.add(s.trim());
    }
    return out;
  }

  static boolean same(List<String> a, List<String> b) {
    return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
  }

}
