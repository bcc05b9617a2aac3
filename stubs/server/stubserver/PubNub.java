// Stand-in for PubNub (the chat's publish/subscribe network) for local runs and tests. It speaks
// the REST protocol that the PubNub Java SDK sends when its origin is this server: long-poll
// subscribe by channel group, publish, signal, history with message actions, adding message
// actions, and files (upload, the file's message, download). Access is checked as PubNub's access manager would, with the chat tokens that the REST
// side hands out (me/chat_token) as auth keys.
package stubserver;

import static stubserver.StubServer.list;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class PubNub {

  /** How long an idle subscribe waits before it answers with no messages. */
  private static final long LONG_POLL_MS = 20_000;
  private static final int MESSAGE = 0;
  private static final int SIGNAL = 1;
  private static final int ACTION = 3;
  private static final int FILE = 4;

  private final StubServer s;
  private final Map<String, Set<String>> groups = new HashMap<>();
  /** Stored messages by channel, oldest first. */
  private final Map<String, List<Stored>> history = new HashMap<>();
  /** Everything delivered to subscribers, oldest first. */
  private final List<Event> events = new ArrayList<>();
  private long lastTimetoken;
  private boolean stopped;

  private static final class Stored {
    long tt;
    String uuid;
    JsonElement message;
    JsonElement meta;
    /** type -> value -> actions (uuid, actionTimetoken). */
    final Map<String, Map<String, JsonArray>> actions = new LinkedHashMap<>();
  }

  /** A file sent to a channel: its upload slot, then its content. */
  private static final class Upload {
    String id;
    String name;
    String channel;
    byte[] content;
  }

  /** Files by id. */
  private final Map<String, Upload> uploads = new HashMap<>();

  private record Event(long tt, String channel, int type, JsonElement payload, String uuid, JsonElement meta) {}

  PubNub(StubServer s) {
    this.s = s;
    // Seeded conversations get timetokens a minute apart, ending now.
    JsonArray seed = s.db.getAsJsonArray("chat_history");
    if (seed != null) {
      long tt = System.currentTimeMillis() * 10_000L - seed.size() * 600_000_000L;
      for (JsonElement e : seed) {
        JsonObject m = e.getAsJsonObject();
        Stored stored = new Stored();
        stored.tt = tt += 600_000_000L;
        stored.uuid = str(m, "uuid");
        stored.message = m.get("message");
        history.computeIfAbsent(str(m, "channel"), k -> new ArrayList<>()).add(stored);
      }
    }
  }

  Resp handle(Req r) {
    List<String> p = r.path;
    String viewer;
    JsonObject keys = s.db.getAsJsonObject("pubnub");
    synchronized (s) {
      viewer = s.chatTokens.get(r.query.get("auth"));
    }
    if (at(p, 1).equals("files")) return files(r, viewer, keys);
    String subKey = p.get(0).equals("publish") || p.get(0).equals("signal") ? at(p, 2)
        : p.get(0).equals("v1") ? at(p, 2) : p.get(0).equals("v2") && at(p, 1).equals("subscribe") ? at(p, 2) : at(p, 3);
    if (!str(keys, "subscribe_key").equals(subKey)) return status(400, "Invalid Subscribe Key");
    if (p.get(0).equals("publish") || p.get(0).equals("signal")) {
      if (!str(keys, "publish_key").equals(at(p, 1))) return status(400, "Invalid Key");
      if (p.size() < 6) return status(400, "Invalid path");
      String channel = p.get(4);
      if (!mayUse(viewer, channel)) return forbidden(channel);
      String raw = p.size() > 6 ? p.get(6) : r.text();
      JsonElement message = JsonParser.parseString(raw);
      JsonElement meta = r.query.containsKey("meta") ? JsonParser.parseString(r.query.get("meta")) : null;
      boolean signal = p.get(0).equals("signal");
      long tt = publish(channel, signal ? SIGNAL : MESSAGE, message, r.query.get("uuid"), meta,
          !signal && !"0".equals(r.query.get("store")));
      JsonArray out = new JsonArray();
      out.add(1);
      out.add("Sent");
      out.add(String.valueOf(tt));
      return Resp.json(200, out);
    }
    if (p.get(0).equals("v2") && at(p, 1).equals("subscribe")) return subscribe(r, viewer, subKey);
    if (p.get(0).equals("v2") && at(p, 1).equals("presence")) {
      return Resp.json(200, obj("status", 200, "message", "OK", "service", "Presence"));
    }
    if (p.get(0).equals("v3") && (at(p, 1).equals("history") || at(p, 1).equals("history-with-actions"))
        && at(p, 4).equals("channel")) {
      boolean withActions = at(p, 1).equals("history-with-actions");
      JsonObject channels = new JsonObject();
      for (String channel : StubServer.split(at(p, 5))) {
        if (!mayUse(viewer, channel)) return forbidden(channel);
        channels.add(channel, page(channel, r.query, withActions ? 25 : 100, withActions));
      }
      return Resp.json(200, obj("status", 200, "error", false, "error_message", "", "channels", channels));
    }
    if (p.get(0).equals("v1") && p.size() == 7 && r.method.equals("POST")) {
      String channel = p.get(4);
      if (!mayUse(viewer, channel)) return forbidden(channel);
      return addAction(channel, Long.parseLong(p.get(6)), r.json(), r.query.get("uuid"));
    }
    return status(404, "Not found");
  }

  /**
   * PubNub's file API as the SDK's sendFile and getFileUrl use it: an upload slot for a named file, the upload itself
   * (a multipart form, as the storage behind PubNub takes it), the file's message published to the channel, and the
   * file served back to the channel's members.
   */
  private Resp files(Req r, String viewer, JsonObject keys) {
    List<String> p = r.path;
    boolean publishFile = at(p, 2).equals("publish-file");
    if (!str(keys, "subscribe_key").equals(at(p, publishFile ? 4 : 2))) return status(400, "Invalid Subscribe Key");
    if (at(p, 3).equals("uploads") && r.method.equals("POST")) {
      byte[] content = filePart(r);
      synchronized (this) {
        if (!uploads.containsKey(at(p, 4)) || content == null) return status(400, "Upload refused");
        uploads.get(at(p, 4)).content = content;
      }
      return new Resp(204, "text/plain", new byte[0]);
    }
    String channel = at(p, publishFile ? 6 : 4);
    if (!mayUse(viewer, channel)) return forbidden(channel);
    if (publishFile) {
      if (!str(keys, "publish_key").equals(at(p, 3))) return status(400, "Invalid Key");
      JsonObject message = JsonParser.parseString(at(p, 8)).getAsJsonObject();
      Upload upload;
      synchronized (this) {
        upload = uploads.get(str(message.getAsJsonObject("file"), "id"));
      }
      if (upload == null || upload.content == null || !upload.channel.equals(channel)) return status(400, "File not uploaded");
      long tt = publish(channel, FILE, message, r.query.get("uuid"), null, !"0".equals(r.query.get("store")));
      JsonArray out = new JsonArray();
      out.add(1);
      out.add("Sent");
      out.add(String.valueOf(tt));
      return Resp.json(200, out);
    }
    if (at(p, 5).equals("generate-upload-url") && r.method.equals("POST")) {
      String name = str(r.json(), "name");
      if (name == null || name.isEmpty()) return status(400, "Missing name");
      Upload upload = new Upload();
      upload.id = java.util.UUID.randomUUID().toString();
      upload.name = name;
      upload.channel = channel;
      synchronized (this) {
        uploads.put(upload.id, upload);
      }
      JsonArray fields = new JsonArray();
      fields.add(obj("key", "key", "value", channel + "/" + upload.id + "/" + name));
      return Resp.json(200, obj("status", 200, "data", obj("id", upload.id, "name", name),
          "file_upload_request", obj("url", "http://127.0.0.1:" + s.port() + "/v1/files/" + at(p, 2) + "/uploads/" + upload.id,
              "method", "POST", "expiration_date", "2099-01-01T00:00:00Z", "form_fields", fields)));
    }
    if (at(p, 5).equals("files") && p.size() == 8 && r.method.equals("GET")) {
      Upload upload;
      synchronized (this) {
        upload = uploads.get(p.get(6));
      }
      if (upload == null || upload.content == null || !upload.channel.equals(channel) || !upload.name.equals(p.get(7))) {
        return status(404, "File not found");
      }
      return new Resp(200, "application/octet-stream", upload.content);
    }
    return status(404, "Not found");
  }

  /** The "file" part of a multipart form body, or null. */
  private static byte[] filePart(Req r) {
    String type = r.header("Content-Type");
    if (type == null || !type.contains("boundary=")) return null;
    byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    String body = new String(r.body, java.nio.charset.StandardCharsets.ISO_8859_1);
    String b = new String(boundary, java.nio.charset.StandardCharsets.ISO_8859_1);
    for (String part : body.split(java.util.regex.Pattern.quote(b))) {
      int head = part.indexOf("\r\n\r\n");
      if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
      String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
      return content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
    return null;
  }

  private static String at(List<String> p, int i) {
    return i < p.size() ? p.get(i) : "";
  }

  /** Members may use their channels, and each user their own inbox. */
  private boolean mayUse(String viewer, String channel) {
    if (viewer == null) return false;
    if (channel.equals(Rest.inbox(viewer))) return true;
    synchronized (s) {
      JsonObject c = StubServer.byField(s.table("chat_channels"), "sid", channel);
      return c != null && list(c.get("member_ids")).contains(viewer);
    }
  }

  private Resp subscribe(Req r, String viewer, String subKey) {
    List<String> wanted = new ArrayList<>();
    for (String c : StubServer.split(at(r.path, 3))) {
      if (!mayUse(viewer, c)) return forbidden(c);
      wanted.add(c);
    }
    List<String> wantedGroups = StubServer.split(r.query.get("channel-group"));
    for (String g : wantedGroups) {
      if (viewer == null || !g.equals(Rest.group(viewer))) {
        return Resp.json(403, obj("message", "Forbidden", "payload", obj("channel-groups", StubServer.strings(List.of(g))),
            "error", true, "service", "Access Manager", "status", 403));
      }
    }
    long since = Long.parseLong(r.query.getOrDefault("tt", "0"));
    if (since == 0 && viewer != null) {
      synchronized (s) { // a client's first subscribe: who, by the chat token it authenticated with, and to what
        s.table("chat_subscriptions").add(obj("attendance_id", viewer, "channel_groups", StubServer.strings(wantedGroups)));
      }
    }
    long deadline = System.currentTimeMillis() + LONG_POLL_MS;
    synchronized (this) {
      if (since == 0) return subscribeEnvelope(now(), new JsonArray());
      while (true) {
        JsonArray messages = new JsonArray();
        long last = since;
        for (Event e : events) {
          if (e.tt() <= since) continue;
          String via = null;
          if (wanted.contains(e.channel())) via = e.channel();
          for (String g : wantedGroups) if (groups.getOrDefault(g, Set.of()).contains(e.channel())) via = g;
          if (via == null) continue;
          JsonObject m = obj("a", "0", "f", 0, "i", e.uuid(), "p", obj("t", String.valueOf(e.tt()), "r", 0),
              "k", subKey, "c", e.channel(), "b", via, "d", e.payload());
          if (e.meta() != null) m.add("u", e.meta());
          if (e.type() != MESSAGE) m.addProperty("e", e.type());
          messages.add(m);
          last = Math.max(last, e.tt());
        }
        long wait = deadline - System.currentTimeMillis();
        if (messages.size() > 0 || wait <= 0 || stopped) return subscribeEnvelope(Math.max(last, since), messages);
        try {
          wait(wait);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          return subscribeEnvelope(since, messages);
        }
      }
    }
  }

  private static Resp subscribeEnvelope(long tt, JsonArray messages) {
    return Resp.json(200, obj("t", obj("t", String.valueOf(tt), "r", 0), "m", messages));
  }

  private synchronized long now() {
    lastTimetoken = Math.max(lastTimetoken + 1, System.currentTimeMillis() * 10_000L);
    return lastTimetoken;
  }

  private synchronized long publish(String channel, int type, JsonElement message, String uuid, JsonElement meta,
      boolean store) {
    long tt = now();
    if (store) {
      Stored stored = new Stored();
      stored.tt = tt;
      stored.uuid = uuid;
      stored.message = message;
      stored.meta = meta;
      history.computeIfAbsent(channel, k -> new ArrayList<>()).add(stored);
    }
    events.add(new Event(tt, channel, type, message, uuid, meta));
    notifyAll();
    return tt;
  }

  /** The server's own notices (e.g. "you were added to a channel"), sent as a message. */
  void publishAsServer(String channel, JsonObject message) {
    publish(channel, MESSAGE, message, "server", null, false);
  }

  synchronized void addToGroup(String group, String channel) {
    groups.computeIfAbsent(group, k -> new LinkedHashSet<>()).add(channel);
  }

  synchronized void removeFromGroup(String group, String channel) {
    groups.getOrDefault(group, new LinkedHashSet<>()).remove(channel);
  }

  /** ISO time of a channel's latest stored message, or null. */
  synchronized String lastMessageAt(String channel) {
    List<Stored> stored = history.get(channel);
    if (stored == null || stored.isEmpty()) return null;
    java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    return f.format(new java.util.Date(stored.get(stored.size() - 1).tt / 10_000L));
  }

  synchronized void wakeAll() {
    stopped = true;
    notifyAll();
  }

  /** History as PubNub pages it: start is exclusive (older than), end inclusive (from). */
  private synchronized JsonArray page(String channel, Map<String, String> q, int defaultMax, boolean withActions) {
    int max = q.containsKey("max") ? Integer.parseInt(q.get("max")) : defaultMax;
    Long start = q.containsKey("start") ? Long.parseLong(q.get("start")) : null;
    Long end = q.containsKey("end") ? Long.parseLong(q.get("end")) : null;
    List<Stored> slice = new ArrayList<>();
    for (Stored m : history.getOrDefault(channel, List.of())) {
      if ((start == null || m.tt < start) && (end == null || m.tt >= end)) slice.add(m);
    }
    if (slice.size() > max) slice = start == null && end != null ? slice.subList(0, max) : slice.subList(slice.size() - max, slice.size());
    JsonArray out = new JsonArray();
    for (Stored m : slice) {
      JsonObject item = obj("message", m.message, "timetoken", String.valueOf(m.tt), "uuid", m.uuid,
          "meta", m.meta == null ? "" : m.meta, "message_type", null);
      if (withActions) {
        JsonObject actions = new JsonObject();
        m.actions.forEach((type, values) -> {
          JsonObject byValue = new JsonObject();
          values.forEach(byValue::add);
          actions.add(type, byValue);
        });
        item.add("actions", actions);
      }
      out.add(item);
    }
    return out;
  }

  private synchronized Resp addAction(String channel, long messageTt, JsonObject body, String uuid) {
    String type = str(body, "type");
    String value = str(body, "value");
    if (type == null || value == null) return status(400, "Missing type or value");
    Stored target = null;
    for (Stored m : history.getOrDefault(channel, List.of())) if (m.tt == messageTt) target = m;
    if (target == null) return status(400, "Message not found");
    JsonArray given = target.actions.computeIfAbsent(type, k -> new LinkedHashMap<>())
        .computeIfAbsent(value, k -> new JsonArray());
    for (JsonElement e : given) {
      if (uuid != null && uuid.equals(str(e.getAsJsonObject(), "uuid"))) return status(409, "Action Already Added");
    }
    long actionTt = now();
    given.add(obj("uuid", uuid, "actionTimetoken", String.valueOf(actionTt)));
    JsonObject data = obj("type", type, "value", value, "uuid", uuid, "actionTimetoken", String.valueOf(actionTt),
        "messageTimetoken", String.valueOf(messageTt));
    publish(channel, ACTION, obj("source", "actions", "version", "1.0", "data", data, "event", "added"), uuid, null, false);
    return Resp.json(200, obj("status", 200, "data", data));
  }

  private static Resp status(int status, String message) {
    return Resp.json(status, obj("status", status, "error", true, "message", message, "service", "Stub"));
  }

  private static Resp forbidden(String channel) {
    return Resp.json(403, obj("message", "Forbidden", "payload", obj("channels", StubServer.strings(List.of(channel))),
        "error", true, "service", "Access Manager", "status", 403));
  }
}
