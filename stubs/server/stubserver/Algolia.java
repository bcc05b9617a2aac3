// Stand-in for Algolia (the app's search service) for local runs and tests. It answers the
// search request that Algolia's Android client sends (POST /1/indexes/{index}/query with the query
// as URL-encoded params), over indexes built from the seed's attendees, companies and sessions.
// Text matching, filters ("key:value", "key:\"v\"", AND, OR in brackets), tag filters and paging
// are applied as the service would.
package stubserver;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.list;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class Algolia {

  private final StubServer s;

  Algolia(StubServer s) {
    this.s = s;
  }

  /** The search key that me/algolia gives this user. */
  String keyFor(String attendanceId) {
    return "search-" + attendanceId;
  }

  Resp handle(Req r) {
    if (!r.method.equals("POST") || r.path.size() != 4 || !r.path.get(3).equals("query")) {
      return error(404, "Method not allowed with this API key");
    }
    synchronized (s) {
      JsonObject config = s.db.getAsJsonObject("search");
      if (!str(config, "app_id").equals(r.header("X-Algolia-Application-Id"))) return error(403, "Invalid Application-ID or API key");
      String key = r.header("X-Algolia-API-Key");
      boolean known = str(config, "api_key").equals(key);
      for (JsonElement e : s.table("accounts")) known |= keyFor(str(e.getAsJsonObject(), "attendance_id")).equals(key);
      if (!known) return error(403, "Invalid Application-ID or API key");
      String kind = null;
      for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("indexes").entrySet()) {
        if (e.getValue().getAsString().equals(r.path.get(2))) kind = e.getKey();
      }
      if (kind == null) return error(404, "Index " + r.path.get(2) + " does not exist");
      Map<String, String> params = StubServer.form(str(r.json(), "params") == null ? "" : str(r.json(), "params"));
      return search(records(kind), params);
    }
  }

  private Resp search(List<JsonObject> records, Map<String, String> params) {
    String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
    int page = Integer.parseInt(params.getOrDefault("page", "0"));
    int perPage = Integer.parseInt(params.getOrDefault("hitsPerPage", "20"));
    String filters = params.get("filters");
    List<String> tags = tagFilters(params.get("tagFilters"));
    List<JsonObject> hits = new ArrayList<>();
    // Hits keep the order of the table, with no ranking by relevance as Algolia gives them.
    for (JsonObject record : records) {
      if (!query.isEmpty() && !matchesText(record, query)) continue;
      if (filters != null && !filters.isBlank() && !matchesFilters(record, filters)) continue;
      if (!list(record.get("_tags")).containsAll(tags)) continue;
      hits.add(record);
    }
    JsonArray pageHits = new JsonArray();
    for (int i = page * perPage; i < Math.min(hits.size(), (page + 1) * perPage); i++) pageHits.add(hits.get(i));
    String paramString = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
        .reduce((a, b) -> a + "&" + b).orElse("");
    // Hits carry no _highlightResult, which Algolia adds to each hit by default.
    return Resp.json(200, obj("hits", pageHits, "nbHits", hits.size(), "page", page,
        "nbPages", (hits.size() + perPage - 1) / perPage, "hitsPerPage", perPage, "processingTimeMS", 1,
        "query", params.getOrDefault("query", ""), "params", paramString));
  }

  /** Every word of the query must prefix some word of the record's text fields. */
  private static boolean matchesText(JsonObject record, String query) {
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, JsonElement> e : record.entrySet()) {
      if (e.getValue().isJsonPrimitive() && !e.getKey().equals("objectID")) text.append(' ').append(e.getValue().getAsString());
      for (String value : values(e.getValue(), new String[] {"name"}, 0)) text.append(' ').append(value);
    }
    List<String> words = List.of(text.toString().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"));
    // Every query word is matched as a prefix and no typo is tolerated; Algolia by default treats
    // only the last word as a prefix and allows typos, so some queries find fewer or other records
    // here.
    for (String q : query.split("\\s+")) {
      if (words.stream().noneMatch(w -> w.startsWith(q))) return false;
    }
    return true;
  }

  /** key:value terms, joined by AND, and OR inside brackets. */
  private static boolean matchesFilters(JsonObject record, String filters) {
    // Only key:value terms are read, with AND between them and OR inside a single pair of
    // brackets; a term without a colon, such as a numeric comparison, matches nothing, and NOT or
    // nested brackets are not understood, though Algolia's filters accept all of these.
    for (String conjunct : filters.split("\\s+AND\\s+")) {
      String c = conjunct.trim();
      if (c.startsWith("(") && c.endsWith(")")) c = c.substring(1, c.length() - 1);
      boolean any = false;
      for (String term : c.split("\\s+OR\\s+")) any |= matchesTerm(record, term.trim());
      if (!any) return false;
    }
    return true;
  }

  private static boolean matchesTerm(JsonObject record, String term) {
    int colon = term.indexOf(':');
    if (colon < 0) return false;
    String key = term.substring(0, colon).trim();
    String value = term.substring(colon + 1).trim();
    if (value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
    // A dotted key ("schedule_track.name") reaches into nested records and lists of them.
    for (String v : values(record, key.split("\\."), 0)) {
      if (v.equalsIgnoreCase(value)) return true;
    }
    return false;
  }

  /** The primitive values at path[i..] under e, through objects and arrays. */
  private static List<String> values(JsonElement e, String[] path, int i) {
    List<String> out = new ArrayList<>();
    if (e == null || e.isJsonNull()) return out;
    if (e.isJsonArray()) {
      for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x, path, i));
    } else if (i == path.length) {
      if (e.isJsonPrimitive()) out.add(e.getAsString());
    } else if (e.isJsonObject()) {
      out.addAll(values(e.getAsJsonObject().get(path[i]), path, i + 1));
    }
    return out;
  }

  private static List<String> tagFilters(String raw) {
    if (raw == null || raw.isBlank()) return List.of();
    if (raw.trim().startsWith("[")) return list(JsonParser.parseString(raw));
    return StubServer.split(raw);
  }

  // ---------------------------------------------------------------------------------------------
  // Index records, built from the data as the backend would index it.

  private List<JsonObject> records(String kind) {
    List<JsonObject> out = new ArrayList<>();
    JsonArray tags = StubServer.strings(list(s.db.getAsJsonObject("search").get("tags")));
    if (kind.equals("attendances")) {
      for (JsonElement e : s.table("attendances")) {
        JsonObject a = e.getAsJsonObject();
        if (a.get("hidden").getAsBoolean()) continue;
        JsonObject p = a.getAsJsonObject("person");
        JsonObject role = a.get("public_role_id").isJsonObject() ? a.getAsJsonObject("public_role_id") : null;
        String avatar = str(p, "avatar_url");
        out.add(obj("objectID", str(a, "id"), "id", str(a, "id"), "person_id", str(p, "id"),
            "first_name", str(p, "first_name"), "last_name", str(p, "last_name"),
            "avatar_urls", obj("thumb", avatar, "tinythumb", avatar, "medium", avatar, "large", avatar),
            "company_name", str(p, "company_name"), "bio", str(p, "bio"), "job_title", str(p, "job_title"),
            "country", name("countries", str(p, "country_id")),
            "industry", name("conference_industries", str(a, "conference_industry_id")),
            "role", role == null ? null : str(role.getAsJsonObject("public_role_type"), "name"),
            "topics", topics(a.get("offering_topic_ids")), "_tags", tags));
      }
    } else if (kind.equals("appearances")) {
      for (JsonElement e : s.table("appearances")) {
        JsonObject a = e.getAsJsonObject();
        if (a.get("hidden").getAsBoolean()) continue;
        JsonObject c = a.getAsJsonObject("company");
        String logo = str(c, "logo_url");
        out.add(obj("objectID", str(a, "id"), "id", str(a, "id"), "company_id", str(c, "id"),
            "selected_for_investor_meetings", false, "score", s.graphQl.connectionsOf(str(a, "id")).size(),
            "logo_urls", obj("tinythumb", logo, "thumb", logo, "medium", logo, "large", logo),
            "name", str(c, "name"), "city", str(a, "city"), "elevator_pitch", str(c, "elevator_pitch"),
            "external_urls", c.get("external_urls"), "country", name("countries", str(c, "country_id")),
            "industry", name("conference_industries", str(c, "industry_id")),
            "track", str(a, "track_id"), "funding_tier", str(a, "funding_tier"), "_tags", tags));
      }
    } else {
      for (JsonElement e : s.table("schedule_timeslots")) {
        JsonObject t = e.getAsJsonObject();
        if (!t.get("visible").getAsBoolean()) continue;
        JsonObject hit = t.deepCopy();
        hit.addProperty("objectID", str(t, "id"));
        // Related records are nested objects, as the app's timeslot hit reads them.
        hit.add("location", ref("locations", str(t, "location_id"), "id", "name"));
        hit.add("schedule_track", ref("schedule_tracks", str(t, "schedule_track_id"), "id", "name", "description"));
        JsonArray tracks = new JsonArray();
        JsonArray curated = new JsonArray();
        for (String id : list(t.get("schedule_track_ids"))) {
          JsonObject track = byId(s.table("schedule_tracks"), id);
          if (track == null) continue;
          tracks.add(ref("schedule_tracks", id, "id", "name", "description"));
          if (track.has("is_curated") && track.get("is_curated").getAsBoolean()) curated.add(ref("schedule_tracks", id, "id", "name"));
        }
        hit.add("schedule_tracks", tracks);
        hit.add("curated_tracks", curated);
        JsonArray topics = new JsonArray();
        for (String id : list(t.get("conference_topic_ids"))) {
          JsonObject topic = byId(s.table("conference_topics"), id);
          if (topic != null) topics.add(obj("id", id, "name", str(topic.getAsJsonObject("topic"), "name")));
        }
        hit.add("conference_topics", topics);
        JsonElement format = ref("event_formats", str(t, "calendar_event_format_id"), "id", "label");
        hit.add("calendar_event_format", format);
        hit.add("format", format);
        hit.addProperty("date", str(t, "starts_at") == null ? null : str(t, "starts_at").substring(0, 10));
        hit.add("_tags", tags);
        out.add(hit);
      }
    }
    return out;
  }

  /** The given fields of a record, or JSON null when there is no such record. */
  private JsonElement ref(String table, String id, String... fields) {
    JsonObject o = byId(s.table(table), id);
    if (o == null) return com.google.gson.JsonNull.INSTANCE;
    JsonObject out = new JsonObject();
    for (String f : fields) out.add(f, o.get(f));
    return out;
  }

  /** The topics of these ids with their names, which a text search finds (a topic tag's search). */
  private JsonArray topics(JsonElement ids) {
    JsonArray out = new JsonArray();
    for (String id : list(ids)) {
      JsonObject topic = byId(s.table("conference_topics"), id);
      if (topic != null) out.add(obj("id", id, "name", str(topic.getAsJsonObject("topic"), "name")));
    }
    return out;
  }

  private String name(String table, String id) {
    JsonObject o = byId(s.table(table), id);
    return o == null ? null : str(o, "name");
  }

  private static Resp error(int status, String message) {
    return Resp.json(status, obj("message", message, "status", status));
  }
}
