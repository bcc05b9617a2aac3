// Stand-in for Branch's hosts (its API host and its link domain) for local runs and tests. Links are
// rows of the "branch_links" table ({url, data}): the seed's and those the server makes (the
// magic-link e-mail). Opening a link in a browser (GET branch/l/{alias}) records a click and
// redirects to the app's URI scheme with the click id, as Branch's link domain does; the SDK's
// install/open call then receives the clicked link's data, or no link at all.
package stubserver;

import static stubserver.StubServer.byField;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class Branch {

  private final StubServer s;

  Branch(StubServer s) {
    this.s = s;
  }

  /** A new link of Branch's link domain (this server) carrying [data]. */
  String createLink(JsonObject data) {
    String url = s.expand("{server}/branch/l/" + newId("link"));
    s.table("branch_links").add(obj("url", url, "data", data));
    return url;
  }

  Resp handle(Req req) {
    synchronized (s) {
      List<String> m;
      if ((m = req.match("GET", "branch/l/*")) != null) return click(s.expand("{server}/branch/l/" + m.get(0)));
      if (req.match("POST", "branch/v1/install") != null) return open(req.json(), true);
      if (req.match("POST", "branch/v1/open") != null) return open(req.json(), false);
      // The SDK also reports closes, events and identities: taken and not kept.
      if (req.method.equals("POST") && req.path.size() >= 2 && req.path.get(1).equals("v1")) return Resp.json(200, new JsonObject());
      return StubServer.error(404, "Not found: " + req.method + " /" + String.join("/", req.path));
    }
  }

  /** The link at [url]; the seed's links name this server as "{server}". */
  private JsonObject link(String url) {
    for (JsonElement e : s.table("branch_links")) {
      if (url != null && url.equals(s.expand(str(e.getAsJsonObject(), "url")))) return e.getAsJsonObject();
    }
    return null;
  }

  /** A browser opens the link: the click is recorded and the app is opened through its URI scheme. */
  private Resp click(String url) {
    if (link(url) == null) return StubServer.error(404, "No such link");
    String clickId = newId("click");
    s.table("branch_clicks").add(obj("id", clickId, "url", url));
    return Resp.empty(307).header("Location", str(s.db, "branch_uri_scheme") + "://open?link_click_id=" + clickId);
  }

  /**
   * The session of an install or open: the link the app was opened with (its click id, its app link or the link a
   * notification carried) with "+clicked_branch_link", else no link.
   */
  private Resp open(JsonObject request, boolean install) {
    JsonObject click = byField(s.table("branch_clicks"), "id", str(request, "link_identifier"));
    String url = click != null ? str(click, "url") : str(request, "android_app_link_url");
    if (url == null) url = str(request, "push_identifier");
    JsonObject link = link(url);
    JsonObject data = new JsonObject();
    if (link != null) {
      for (java.util.Map.Entry<String, JsonElement> e : link.getAsJsonObject("data").entrySet()) {
        // A URL in the data (a web_view link's) may name this server as "{server}".
        boolean text = e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString();
        data.add(e.getKey(), text ? new com.google.gson.JsonPrimitive(s.expand(e.getValue().getAsString())) : e.getValue());
      }
      data.addProperty("~referring_link", url);
    }
    data.addProperty("+clicked_branch_link", link != null);
    data.addProperty("+is_first_session", install);
    String identity = str(request, "identity_id") != null ? str(request, "identity_id") : newId("identity");
    return Resp.json(200, obj("session_id", newId("session"), "identity_id", identity,
        "device_fingerprint_id", newId("device"), "link", s.expand("{server}/branch/l/" + identity),
        "data", data.toString()));
  }
}
