// Stand-in for the event's web pages that Remote Config names (FAQ, terms, anti-harassment policy,
// the event's website), for local runs and tests: rows of the "pages" table ({id, config_key, title,
// body}) served as HTML at pages/{id}; the Remote Config template points each page's key here.
package stubserver;

import static stubserver.StubServer.byId;
import static stubserver.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class Pages {

  private Pages() {
  }

  /** Adds each page's Remote Config key, pointed at this server, to the template's [entries]. */
  static void configure(StubServer s, JsonObject entries) {
    for (JsonElement e : s.table("pages")) {
      JsonObject page = e.getAsJsonObject();
      entries.addProperty(str(page, "config_key"), s.expand("{server}/pages/" + str(page, "id")));
    }
  }

  static Resp handle(StubServer s, Req req) {
    synchronized (s) {
      java.util.List<String> m = req.match("GET", "pages/*");
      JsonObject page = m == null ? null : byId(s.table("pages"), m.get(0));
      if (page == null) return StubServer.error(404, "No such page");
      String html = "<html><head><title>" + str(page, "title") + "</title></head><body><h1>" + str(page, "title")
          + "</h1>" + s.expand(str(page, "body")) + "</body></html>";
      return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
  }
}
