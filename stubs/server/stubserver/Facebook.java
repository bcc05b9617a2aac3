// Facebook's part for the app's Facebook Login (seed "facebook"): the Facebook app's sign-in, which
// issues an access token for the app to a seed user, and the Graph API's "me" for that token. The
// Graph host is reached through the Facebook SDK's domain setting; its paths carry the API version.
package stubserver;

import static stubserver.StubServer.byField;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class Facebook {

  private final StubServer s;

  Facebook(StubServer s) {
    this.s = s;
  }

  /** Whether [r] is for Facebook: its sign-in, or a Graph path ("v7.0/..."). */
  static boolean handles(Req r) {
    return !r.path.isEmpty() && (r.path.get(0).equals("facebook") || r.path.get(0).matches("v\\d+\\.\\d+"));
  }

  Resp handle(Req r) {
    JsonObject app = s.db.getAsJsonObject("facebook");
    // The Facebook app's sign-in: the user signs in as "login" and grants the app, whose result carries
    // the token, its lifetime and the request signed with the app's secret (the user's id in it).
    if (r.match("GET", "facebook/login") != null) {
      if (!str(app, "app_id").equals(r.query.get("app_id"))) return Resp.json(400, error("Invalid app ID"));
      JsonObject user = byField(app.getAsJsonArray("users"), "login", r.query.get("login"));
      if (user == null) return Resp.json(401, error("Not signed in to Facebook"));
      String token = "EAA" + StubServer.newToken();
      synchronized (s) {
        s.table("facebook_tokens").add(obj("token", token, "id", str(user, "id")));
      }
      return Resp.json(200, obj("access_token", token, "expires_in", "5183999",
          "signed_request", signed(str(app, "app_secret"), obj("algorithm", "HMAC-SHA256", "user_id", str(user, "id")))));
    }
    // Graph's "me": the token's user, with the fields asked for.
    if (r.path.size() == 2 && r.path.get(1).equals("me") && r.method.equals("GET")) {
      JsonObject grant;
      synchronized (s) {
        grant = byField(s.table("facebook_tokens"), "token", r.query.get("access_token"));
      }
      if (grant == null) return Resp.json(400, error("Invalid OAuth access token."));
      JsonObject user = byField(app.getAsJsonArray("users"), "id", str(grant, "id"));
      JsonObject fields = new JsonObject();
      for (String field : r.query.getOrDefault("fields", "id,name").split(",")) {
        String name = field.trim().replaceAll("[.{].*", "");
        if (user.has(name)) fields.add(name, user.get(name));
      }
      return Resp.json(200, fields);
    }
    return Resp.json(404, error("Unknown path components: /" + String.join("/", r.path)));
  }

  private static JsonObject error(String message) {
    return obj("error", obj("message", message, "type", "OAuthException", "code", 2500));
  }

  /** A signed request: the HMAC-SHA256 signature and the payload, each base64url, joined by a dot. */
  private static String signed(String secret, JsonObject payload) {
    try {
      Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
      String body = b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
      return b64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) + "." + body;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
