// Stand-in for the app's GraphQL backend (connection requests, connections, chat channels) for
// local runs and tests. It parses the operation document each client sends and resolves its
// fields, aliases and fragments against the in-memory data.
package stubserver;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.list;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class GraphQl {

  private final StubServer s;

  GraphQl(StubServer s) {
    this.s = s;
  }

  Resp handle(Req req) {
    JsonObject body = req.json();
    Parser doc;
    try {
      doc = new Parser(str(body, "query"));
    } catch (RuntimeException e) {
      return Resp.json(400, obj("errors", errors("Syntax error: " + e.getMessage())));
    }
    JsonObject vars = body.has("variables") && body.get("variables").isJsonObject()
        ? body.getAsJsonObject("variables") : new JsonObject();
    Map<String, Object> root = new HashMap<>();
    String viewer = req.viewer;
    synchronized (s) {
      if (doc.operationType.equals("mutation")) {
        root.put("connectionRequestCreate", (Resolver) a -> create(viewer, (JsonObject) a.get("input")));
        root.put("connectionRequestAccept", (Resolver) a -> answer(viewer, (JsonObject) a.get("input"), "ACCEPTED"));
        root.put("connectionRequestReject", (Resolver) a -> answer(viewer, (JsonObject) a.get("input"), "REJECTED"));
      } else {
        root.put("me", me(viewer));
        root.put("chatChannels", (Resolver) a -> chatChannels(viewer, a));
        root.put("chatChannel", (Resolver) a -> chatChannelNode(viewer, byProvider(viewer, string(a.get("providerId")))));
      }
      JsonObject data = doc.execute(root, vars);
      return Resp.json(200, obj("data", data));
    }
  }

  /** A field that takes arguments. */
  interface Resolver extends Function<Map<String, Object>, Object> {}

  // ---------------------------------------------------------------------------------------------
  // Connections (requests and links), shared with the REST side

  /** Entity ids linked with the given attendance or appearance. */
  List<String> connectionsOf(String id) {
    List<String> out = new ArrayList<>();
    for (JsonElement e : s.table("connection_links")) {
      JsonObject link = e.getAsJsonObject();
      if (id.equals(str(link, "a_id"))) out.add(str(link, "b_id"));
      else if (id.equals(str(link, "b_id"))) out.add(str(link, "a_id"));
    }
    return out;
  }

  boolean connected(String a, String b) {
    return connectionsOf(a).contains(b);
  }

  /** An appearance's requests are answered by its team. */
  private boolean receives(String viewer, JsonObject request) {
    String to = str(request, "to_id");
    if (viewer.equals(to)) return true;
    JsonObject appearance = byId(s.table("appearances"), to);
    return appearance != null && list(appearance.get("attendance_ids")).contains(viewer);
  }

  private Map<String, Object> create(String viewer, JsonObject input) {
    String id = str(input, "id");
    String type = "Appearance".equals(str(input, "type")) ? "Appearance" : "Attendee";
    String problem = null;
    if (byId(s.table(type.equals("Appearance") ? "appearances" : "attendances"), id) == null) problem = "Not found";
    else if (id.equals(viewer)) problem = "You cannot connect with yourself";
    else if (connected(viewer, id)) problem = "Already connected";
    for (JsonElement e : s.table("connection_requests")) {
      JsonObject r = e.getAsJsonObject();
      boolean between = (viewer.equals(str(r, "from_id")) && id.equals(str(r, "to_id")))
          || (id.equals(str(r, "from_id")) && viewer.equals(str(r, "to_id")));
      if (problem == null && between && "PENDING".equals(str(r, "status"))) problem = "A request is already pending";
    }
    if (problem != null) return payload(null, problem);
    JsonObject request = obj("id", newId("request"), "from_id", viewer, "from_type", "Attendee", "to_id", id,
        "to_type", type, "status", "PENDING", "created_at", now());
    s.table("connection_requests").add(request);
    return payload(request, null);
  }

  private Map<String, Object> answer(String viewer, JsonObject input, String status) {
    JsonObject request = byId(s.table("connection_requests"), str(input, "id"));
    if (request == null || !receives(viewer, request)) return payload(null, "Not found");
    if (!"PENDING".equals(str(request, "status"))) return payload(null, "This request was already answered");
    request.addProperty("status", status);
    if (status.equals("ACCEPTED")) {
      s.table("connection_links").add(obj("id", newId("link"), "a_id", str(request, "from_id"), "a_type",
          str(request, "from_type"), "b_id", str(request, "to_id"), "b_type", str(request, "to_type"), "created_at", now()));
    }
    return payload(request, null);
  }

  private Map<String, Object> payload(JsonObject request, String error) {
    Map<String, Object> out = node("ConnectionRequestPayload");
    out.put("connectionRequest", request == null ? null : requestNode(request));
    List<Object> errors = new ArrayList<>();
    if (error != null) {
      Map<String, Object> e = node("UserError");
      e.put("message", error);
      e.put("path", List.of("input", "id"));
      e.put("type", "VALIDATION");
      errors.add(e);
    }
    out.put("errors", errors);
    return out;
  }

  private Map<String, Object> requestNode(JsonObject r) {
    Map<String, Object> n = node("ConnectionRequest");
    n.put("id", str(r, "id"));
    // The request's status reads as the app's model keeps it (lower case); the status argument is the enum.
    n.put("status", str(r, "status").toLowerCase(java.util.Locale.ROOT));
    n.put("createdAt", str(r, "created_at"));
    n.put("from", entity(str(r, "from_type"), str(r, "from_id")));
    n.put("to", entity(str(r, "to_type"), str(r, "to_id")));
    return n;
  }

  private Map<String, Object> entity(String type, String id) {
    if (type.equals("Appearance")) {
      Map<String, Object> n = node("Appearance");
      n.put("id", id);
      JsonObject a = byId(s.table("appearances"), id);
      n.put("name", a == null ? null : str(a.getAsJsonObject("company"), "name"));
      return n;
    }
    return attendeeNode(id);
  }

  private Map<String, Object> attendeeNode(String id) {
    Map<String, Object> n = node("Attendee");
    JsonObject a = byId(s.table("attendances"), id);
    JsonObject p = a == null ? new JsonObject() : a.getAsJsonObject("person");
    n.put("id", id);
    n.put("firstName", str(p, "first_name"));
    n.put("lastName", str(p, "last_name"));
    n.put("name", (str(p, "first_name") + " " + str(p, "last_name")).trim());
    n.put("avatarUrl", str(p, "avatar_url"));
    return n;
  }

  private Map<String, Object> me(String viewer) {
    Map<String, Object> me = node("Me");
    me.put("profile", attendeeNode(viewer));
    me.put("connectionRequests", (Resolver) a -> {
      List<String> from = strings(a.get("fromIds"));
      List<String> to = strings(a.get("toIds"));
      String status = string(a.get("status"));
      List<Object> nodes = new ArrayList<>();
      for (JsonElement e : s.table("connection_requests")) {
        JsonObject r = e.getAsJsonObject();
        if (!viewer.equals(str(r, "from_id")) && !receives(viewer, r)) continue;
        if (from != null && !from.contains(str(r, "from_id"))) continue;
        if (to != null && !to.contains(str(r, "to_id"))) continue;
        if (status != null && !status.equals(str(r, "status"))) continue;
        nodes.add(requestNode(r));
      }
      return connection(nodes, a);
    });
    me.put("connectionLinks", (Resolver) a -> {
      String type = string(a.get("type"));
      List<String> only = strings(a.get("entityIds"));
      List<Object> nodes = new ArrayList<>();
      for (JsonElement e : s.table("connection_links")) {
        JsonObject link = e.getAsJsonObject();
        String otherId;
        String otherType;
        if (viewer.equals(str(link, "a_id"))) {
          otherId = str(link, "b_id");
          otherType = str(link, "b_type");
        } else if (viewer.equals(str(link, "b_id"))) {
          otherId = str(link, "a_id");
          otherType = str(link, "a_type");
        } else continue;
        if (type != null && !type.equals(otherType)) continue;
        if (only != null && !only.contains(otherId)) continue;
        Map<String, Object> n = node("ConnectionLink");
        n.put("id", str(link, "id"));
        n.put("createdAt", str(link, "created_at"));
        n.put("entity", entity(otherType, otherId));
        nodes.add(n);
      }
      return connection(nodes, a);
    });
    return me;
  }

  // ---------------------------------------------------------------------------------------------
  // Chat channels

  private Object chatChannels(String viewer, Map<String, Object> a) {
    List<String> ids = strings(a.get("ids"));
    // A company's id asks for the chat with its team (the app opens it under the appearance's id).
    if (ids != null) ids.forEach(id -> s.rest.appearanceChannel(viewer, id));
    List<Object> nodes = new ArrayList<>();
    for (JsonElement e : s.table("chat_channels")) {
      JsonObject c = e.getAsJsonObject();
      // No ids, or an empty list (the app's full sync), asks for every channel of the viewer.
      if (ids != null && !ids.isEmpty() && !ids.contains(str(c, "id")) && !ids.contains(str(c, "sid"))) continue;
      Map<String, Object> n = chatChannelNode(viewer, c);
      if (n != null) nodes.add(n);
    }
    return connection(nodes, a);
  }

  /** A channel by its provider's id, or by its own id (as chatChannels finds it). */
  private JsonObject byProvider(String viewer, String providerId) {
    JsonObject channel = StubServer.byField(s.table("chat_channels"), "sid", providerId);
    return channel != null ? channel : StubServer.byId(s.table("chat_channels"), providerId);
  }

  private Map<String, Object> chatChannelNode(String viewer, JsonObject c) {
    if (c == null || !list(c.get("member_ids")).contains(viewer)) return null;
    Map<String, Object> n = node("ChatChannel");
    n.put("id", str(c, "id"));
    n.put("providerId", str(c, "sid"));
    n.put("name", str(c, "name"));
    List<Object> members = new ArrayList<>();
    for (String id : list(c.get("member_ids"))) {
      Map<String, Object> m = node("ChatChannelMember");
      m.put("identity", s.rest.identity(id));
      m.put("profile", attendeeNode(id));
      members.add(m);
    }
    n.put("members", connection(members, Map.of("first", 1000)));
    return n;
  }

  // ---------------------------------------------------------------------------------------------
  // Relay-style pages: the cursor is the index of the last node given.

  private static Map<String, Object> connection(List<Object> nodes, Map<String, Object> args) {
    // No cursor, or an empty one (the app's first page), starts at the beginning.
    String after = args.get("after") == null ? "" : string(args.get("after"));
    int start = after.isEmpty() ? 0 : Integer.parseInt(after) + 1;
    int first = args.get("first") == null ? nodes.size() : ((Number) args.get("first")).intValue();
    int end = Math.min(nodes.size(), start + first);
    List<Object> edges = new ArrayList<>();
    for (int i = start; i < end; i++) {
      Map<String, Object> edge = node("Edge");
      edge.put("node", nodes.get(i));
      edge.put("cursor", String.valueOf(i));
      edges.add(edge);
    }
    Map<String, Object> pageInfo = node("PageInfo");
    pageInfo.put("hasNextPage", end < nodes.size());
    pageInfo.put("endCursor", end > start ? String.valueOf(end - 1) : null);
    Map<String, Object> out = node("Connection");
    out.put("edges", edges);
    out.put("pageInfo", pageInfo);
    return out;
  }

  private static Map<String, Object> node(String typename) {
    Map<String, Object> n = new LinkedHashMap<>();
    n.put("__typename", typename);
    return n;
  }

  private static JsonArray errors(String message) {
    JsonArray errors = new JsonArray();
    errors.add(obj("message", message));
    return errors;
  }

  private static String string(Object o) {
    return o == null ? null : o.toString();
  }

  @SuppressWarnings("unchecked")
  private static List<String> strings(Object o) {
    if (o == null) return null;
    List<String> out = new ArrayList<>();
    for (Object x : (List<Object>) o) out.add(string(x));
    return out;
  }

  // ---------------------------------------------------------------------------------------------
  // A small GraphQL reader: one operation, its fragments, fields with aliases and arguments.

  private static final class Field {
    String alias;
    String name;
    Map<String, Object> args = new LinkedHashMap<>(); // values: literals, Var, List, Map
    List<Object> selections; // Field, Spread or Inline
  }

  private record Var(String name) {}

  private record Spread(String fragment) {}

  private record Inline(String type, List<Object> selections) {}

  private record Fragment(String type, List<Object> selections) {}

  private static final class Parser {
    private final List<String> tokens = new ArrayList<>();
    private int pos;
    String operationType = "query";
    private List<Object> operation;
    private final Map<String, Fragment> fragments = new HashMap<>();

    Parser(String source) {
      tokenize(source == null ? "" : source);
      while (pos < tokens.size()) {
        String t = next();
        if (t.equals("fragment")) {
          String name = next();
          expect("on");
          String type = next();
          fragments.put(name, new Fragment(type, selectionSet()));
        } else if (t.equals("{")) {
          pos--;
          operation = selectionSet();
        } else {
          // When a document holds several operations, the last one read is run, with no choice by
          // operation name as a GraphQL server makes.
          operationType = t;
          if (!peek().equals("{") && !peek().equals("(")) next(); // operation name
          // Variable definitions are skipped whole, so a default value declared in them never
          // applies and an absent variable reads as null, where GraphQL would use the declared
          // default.
          if (peek().equals("(")) skipBalanced("(", ")");
          operation = selectionSet();
        }
      }
      if (operation == null) throw new IllegalArgumentException("no operation");
    }

    JsonObject execute(Map<String, Object> root, JsonObject vars) {
      return (JsonObject) select(root, operation, vars);
    }

    @SuppressWarnings("unchecked")
    private JsonElement select(Object value, List<Object> selections, JsonObject vars) {
      if (value == null) return JsonNull.INSTANCE;
      if (value instanceof List) {
        JsonArray out = new JsonArray();
        for (Object x : (List<Object>) value) out.add(select(x, selections, vars));
        return out;
      }
      JsonObject out = new JsonObject();
      collect((Map<String, Object>) value, selections, vars, out);
      return out;
    }

    @SuppressWarnings("unchecked")
    private void collect(Map<String, Object> obj, List<Object> selections, JsonObject vars, JsonObject out) {
      for (Object sel : selections) {
        if (sel instanceof Spread spread) {
          Fragment f = fragments.get(spread.fragment());
          // Fragment spreads and inline fragments apply only when their type condition equals the
          // object's __typename exactly, so one on an interface or union is skipped, unlike
          // GraphQL, which applies it to every member type.
          if (f != null && f.type().equals(obj.get("__typename"))) collect(obj, f.selections(), vars, out);
        } else if (sel instanceof Inline inline) {
          if (inline.type() == null || inline.type().equals(obj.get("__typename"))) collect(obj, inline.selections(), vars, out);
        } else {
          Field f = (Field) sel;
          // A field the object lacks gives null with no error, where a GraphQL server rejects a
          // query that names an unknown field.
          Object v = obj.get(f.name);
          if (v instanceof Resolver r) {
            Map<String, Object> args = new HashMap<>();
            f.args.forEach((k, a) -> args.put(k, resolve(a, vars)));
            v = r.apply(args);
          }
          String key = f.alias != null ? f.alias : f.name;
          if (f.selections != null) {
            JsonElement sub = select(v, f.selections, vars);
            JsonElement existing = out.get(key);
            // Two selections under one response key are merged only one level deep: a nested
            // object of the later one replaces that of the earlier, where GraphQL merges their
            // sub-selections all the way down.
            if (existing != null && existing.isJsonObject() && sub.isJsonObject()) {
              sub.getAsJsonObject().entrySet().forEach(e -> existing.getAsJsonObject().add(e.getKey(), e.getValue()));
            } else {
              out.add(key, sub);
            }
          } else {
            out.add(key, scalar(v));
          }
        }
      }
    }

    private static JsonElement scalar(Object v) {
      if (v == null) return JsonNull.INSTANCE;
      if (v instanceof Boolean b) return new JsonPrimitive(b);
      if (v instanceof Number n) return new JsonPrimitive(n);
      if (v instanceof List<?> l) {
        JsonArray out = new JsonArray();
        l.forEach(x -> out.add(scalar(x)));
        return out;
      }
      return new JsonPrimitive(v.toString());
    }

    /** Argument values with their variables filled in, as plain Java values (JSON objects kept). */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object arg, JsonObject vars) {
      if (arg instanceof Var v) return fromJson(vars.get(v.name()));
      if (arg instanceof List) {
        List<Object> out = new ArrayList<>();
        for (Object x : (List<Object>) arg) out.add(resolve(x, vars));
        return out;
      }
      if (arg instanceof Map) {
        JsonObject out = new JsonObject();
        ((Map<String, Object>) arg).forEach((k, x) -> out.add(k, toJson(resolve(x, vars))));
        return out;
      }
      return arg;
    }

    private static Object fromJson(JsonElement e) {
      if (e == null || e.isJsonNull()) return null;
      if (e.isJsonArray()) {
        List<Object> out = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> out.add(fromJson(x)));
        return out;
      }
      if (e.isJsonObject()) return e;
      JsonPrimitive p = e.getAsJsonPrimitive();
      // Numbers from variables become int, so a Float variable loses its fraction, unlike
      // GraphQL's Float type.
      return p.isNumber() ? (Object) p.getAsNumber().intValue() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
    }

    private static JsonElement toJson(Object o) {
      if (o instanceof JsonElement e) return e;
      return scalar(o);
    }

    private List<Object> selectionSet() {
      expect("{");
      List<Object> out = new ArrayList<>();
      while (!peek().equals("}")) {
        if (peek().equals("...")) {
          next();
          if (peek().equals("on")) {
            next();
            String type = next();
            out.add(new Inline(type, selectionSet()));
          } else if (peek().equals("{")) {
            out.add(new Inline(null, selectionSet()));
          } else {
            out.add(new Spread(next()));
          }
          continue;
        }
        Field f = new Field();
        f.name = next();
        if (peek().equals(":")) {
          next();
          f.alias = f.name;
          f.name = next();
        }
        if (peek().equals("(")) {
          next();
          while (!peek().equals(")")) {
            String name = next();
            expect(":");
            f.args.put(name, value());
          }
          next();
        }
        // Directives such as @skip and @include are not read: the @ and the directive's name each
        // become fields of their own, unlike GraphQL, which applies them to the field.
        if (peek().equals("{")) f.selections = selectionSet();
        out.add(f);
      }
      next();
      return out;
    }

    private Object value() {
      String t = next();
      if (t.equals("$")) return new Var(next());
      if (t.equals("[")) {
        List<Object> out = new ArrayList<>();
        while (!peek().equals("]")) out.add(value());
        next();
        return out;
      }
      if (t.equals("{")) {
        Map<String, Object> out = new LinkedHashMap<>();
        while (!peek().equals("}")) {
          String k = next();
          expect(":");
          out.put(k, value());
        }
        next();
        return out;
      }
      if (t.startsWith("\"")) return t.substring(1, t.length() - 1);
      if (t.equals("true") || t.equals("false")) return Boolean.valueOf(t);
      if (t.equals("null")) return null;
      // Only whole-number literals are read; a float literal such as 1.5 throws here, so the
      // request is answered as a syntax error, though GraphQL allows Float literals.
      if (Character.isDigit(t.charAt(0)) || t.charAt(0) == '-') return Integer.valueOf(t);
      return t; // an enum value
    }

    private void skipBalanced(String open, String close) {
      int depth = 0;
      do {
        String t = next();
        if (t.equals(open)) depth++;
        if (t.equals(close)) depth--;
      } while (depth > 0);
    }

    private String next() {
      if (pos >= tokens.size()) throw new IllegalArgumentException("unexpected end");
      return tokens.get(pos++);
    }

    private String peek() {
      if (pos >= tokens.size()) throw new IllegalArgumentException("unexpected end");
      return tokens.get(pos);
    }

    private void expect(String t) {
      String got = next();
      if (!got.equals(t)) throw new IllegalArgumentException("expected " + t + " but got " + got);
    }

    private void tokenize(String src) {
      int i = 0;
      while (i < src.length()) {
        char c = src.charAt(i);
        if (Character.isWhitespace(c) || c == ',') {
          i++;
        } else if (c == '#') {
          while (i < src.length() && src.charAt(i) != '\n') i++;
        } else if (src.startsWith("...", i)) {
          tokens.add("...");
          i += 3;
        } else if (c == '"') {
          int j = i + 1;
          StringBuilder sb = new StringBuilder("\"");
          while (src.charAt(j) != '"') {
            if (src.charAt(j) == '\\') j++;
            sb.append(src.charAt(j++));
          }
          tokens.add(sb.append('"').toString());
          i = j + 1;
        } else if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
          int j = i;
          while (j < src.length() && (Character.isLetterOrDigit(src.charAt(j)) || src.charAt(j) == '_'
              || src.charAt(j) == '.' || src.charAt(j) == '-')) j++;
          tokens.add(src.substring(i, j));
          i = j;
        } else {
          tokens.add(String.valueOf(c));
          i++;
        }
      }
    }
  }
}
