// Stand-in for the app's REST API (and the small services it calls: calendar events, reference
// lists, web-app login, app links, perk redemption, the livestream gate, the video host's player
// config and the icon font) for local runs and tests. Answers are computed from seed.json and
// from what signed-in clients post.
package stubserver;

import static stubserver.StubServer.byField;
import static stubserver.StubServer.byId;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.newId;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;
import static stubserver.StubServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * Routes each request of the imitated API to in-memory tables held by the StubServer, one request
 * at a time under a lock on that server, and adds an ETag to every successful GET. Where it
 * departs from GitHub's OAuth web flow or from HTTP's rules for conditional requests, the comments
 * below say so.
 */
final class Rest {

  /** Lists that anyone may read, signed in or not (the app loads them before sign-in). */
  private static final Set<String> PUBLIC_LISTS = Set.of("countries", "conference_industries",
      "conference_topics", "content_themes", "public_roles", "tracks", "event_formats",
      "response_statuses", "locations");

  private final StubServer s;
  private final java.security.SecureRandom random = new java.security.SecureRandom();
  /** The SMS code last sent to each phone number. */
  private final Map<String, String> smsCodes = new HashMap<>();

  Rest(StubServer s) {
    this.s = s;
  }

  Resp handle(Req req) {
    synchronized (s) {
      Resp resp = route(req);
      return req.method.equals("GET") && resp.status == 200 ? withETag(req, resp) : resp;
    }
  }

  private Resp route(Req r) {
    List<String> m;
    // Sign-in, before any token exists.
    if (r.match("POST", "token") != null) return signIn(r.json());
    if (r.match("POST", "forgot_booking_ref") != null) {
      JsonObject account = byField(s.table("accounts"), "email", str(r.json(), "email"));
      if (account == null) return alert(404, "No booking found", "We found no booking for this e-mail address.", false);
      log("booking reference e-mailed to " + str(account, "email"));
      s.table("mails").add(obj("to", str(account, "email"), "subject", "Your booking reference",
          "attendance_id", str(account, "attendance_id"), "booking_ref", str(account, "booking_ref")));
      return Resp.empty(204);
    }
    if (r.match("POST", "login_token") != null) {
      JsonObject account = byBookingRef(r.query.get("booking_ref"));
      if (account == null) return error(404, "Unknown booking reference");
      String token = StubServer.newToken();
      account.addProperty("magic_token", token);
      log("magic link for " + str(account, "email") + ": token " + token);
      String link = s.branch.createLink(obj("type", "login", "token", token));
      s.table("mails").add(obj("to", str(account, "email"), "subject", "Your login link", "link", link));
      return Resp.empty(204);
    }
    if (r.path.size() == 1 && PUBLIC_LISTS.contains(r.path.get(0)) && r.method.equals("GET")) {
      return listing(r, s.table(r.path.get(0)));
    }
    // Video, public as the app calls it: the livestream gate and the video host's player config.
    if (r.match("GET", "url") != null) return liveStream(r.query);
    if ((m = r.match("GET", "video/*/config")) != null) return videoConfig(m.get(0));
    // The icon font that the app downloads (and then only revalidates) from its iconFontURL setting.
    if ((m = r.match("GET", "fonts/*")) != null) return iconFont(r, m.get(0));
    // A picture on the file host, public as a chat picture's URL is: the bytes of the "pictures" row of that name.
    if ((m = r.match("GET", "pictures/*")) != null) {
      JsonObject picture = byField(s.table("pictures"), "name", m.get(0));
      if (picture == null) return error(404, "No such picture");
      return new Resp(200, java.net.URLConnection.guessContentTypeFromName(m.get(0)), java.util.Base64.getDecoder().decode(str(picture, "bytes")));
    }
    // A saved profile photo, public as a picture's URL is: the image loaders send no sign-in.
    if ((m = r.match("GET", "avatars/*")) != null) {
      JsonObject avatar = byField(s.table("avatars"), "url", s.expand("{server}/avatars/" + m.get(0)));
      if (avatar == null) return error(404, "No such avatar");
      return new Resp(200, "image/jpeg", java.util.Base64.getDecoder().decode(str(avatar, "bytes")));
    }
    // GitHub's two hosts (the app's gitHubURL and gitHubApiURL settings): sign-in, token exchange, user.
    if (!r.path.isEmpty() && (r.path.get(0).equals("github") || r.path.get(0).equals("github-api"))) return gitHub(r);
    // Facebook's sign-in and Graph host (the Facebook SDK's domain setting): token, "me".
    if (Facebook.handles(r)) return new Facebook(s).handle(r);
    if (r.viewer == null) return error(401, "Unauthorized");
    String me = r.viewer;

    // The signed-in user.
    if (r.match("GET", "me") != null) return data(attendee(me));
    if (r.match("PUT", "me") != null) return data(updateMe(me, r.json()));
    if (r.match("POST", "me/logout") != null) {
      s.authTokens.values().removeIf(me::equals);
      s.table("logouts").add(obj("attendance_id", me, "at", now()));
      return Resp.json(200, new JsonObject());
    }
    if (r.match("PUT", "me/people/verify_phone_number") != null) {
      // A new code for each request, kept for the number that it is sent to.
      String number = str(r.json(), "phone_number");
      String code = String.format(java.util.Locale.ROOT, "%04d", random.nextInt(10000));
      smsCodes.put(number, code);
      person(me).addProperty("phone_number", number);
      person(me).addProperty("phone_number_verified", false);
      log("SMS code for " + number + ": " + code);
      s.table("sms").add(obj("to", number, "text", "Your verification code is " + code));
      return Resp.json(200, obj("status", 200, "body", "Verification code sent"));
    }
    if (r.match("PUT", "me/people/verify_pin_code") != null) {
      // Checked against the code last sent to my (unverified) number.
      String sent = smsCodes.get(str(person(me), "phone_number"));
      if (sent == null || !sent.equals(str(r.json(), "verification_code"))) {
        return Resp.json(422, obj("status", 422, "body", "Invalid verification code"));
      }
      person(me).addProperty("phone_number_verified", true);
      return Resp.json(200, obj("status", 200, "body", "Phone number verified"));
    }
    if (r.match("POST", "me/avatar") != null) {
      String url = s.expand("{server}/avatars/" + me + "-" + System.currentTimeMillis() + ".jpg");
      s.table("avatars").add(obj("url", url, "bytes", java.util.Base64.getEncoder().encodeToString(filePart(r))));
      person(me).addProperty("avatar_url", url);
      return data(obj("person", obj("avatar_url", url)));
    }
    if (r.match("POST", "me/social_authentications") != null) {
      JsonObject account = r.json();
      account.remove("credentials");
      account.addProperty("id", newId("social"));
      socialAccounts(me).add(account);
      return data(account);
    }
    if ((m = r.match("DELETE", "me/social_authentications/*")) != null) {
      return removeById(socialAccounts(me), m.get(0), null);
    }
    if (r.match("POST", "me/devices") != null) {
      s.table("devices").add(obj("attendance_id", me, "push_notification_token", str(r.json(), "push_notification_token")));
      return Resp.empty(204);
    }
    if (r.match("GET", "me/settings") != null) return data(account(me).getAsJsonObject("settings"));
    if (r.match("PATCH", "me/settings") != null) {
      JsonObject settings = account(me).getAsJsonObject("settings");
      r.json().entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
      return Resp.empty(204);
    }
    if (r.match("GET", "me/config/menus") != null) return listing(r, s.table("menus"));
    if (r.match("GET", "me/push_campaigns") != null) return listing(r, pushCampaigns(me));
    if (r.match("PUT", "me/push_campaigns/open") != null) {
      JsonObject body = r.json();
      for (String id : list(body.get("push_campaign_ids"))) {
        JsonObject n = byId(owned("notifications", me), id);
        if (n != null) n.add("opened_at", body.get("opened_at"));
      }
      return Resp.empty(204);
    }
    if (r.match("GET", "me/algolia") != null) {
      JsonObject search = s.db.getAsJsonObject("search");
      return data(obj("key", s.algolia.keyFor(me), "indexes", search.get("indexes")));
    }
    if (r.match("POST", "me/chat_token") != null) return data(chatToken(me));
    if (r.match("POST", "me/chat_channels") != null) return data(createChannel(me, list(r.json().get("attendances_ids"))));
    if ((m = r.match("DELETE", "me/chat_channels/*/participation")) != null) {
      JsonObject channel = byId(s.table("chat_channels"), m.get(0));
      if (channel == null || !list(channel.get("member_ids")).contains(me)) return error(404, "No such channel");
      removeString(channel.getAsJsonArray("member_ids"), me);
      s.pubNub.removeFromGroup(group(me), str(channel, "sid"));
      return Resp.empty(204);
    }
    if (r.match("GET", "me/chat_blocks") != null) return listing(r, owned("chat_blocks", me));
    if (r.match("POST", "me/chat_blocks") != null) {
      String blocked = str(r.json(), "attendance_id");
      if (byId(s.table("attendances"), blocked) == null) return error(404, "No such attendance");
      JsonObject block = obj("id", newId("block"), "blocked_id", blocked, "owner", me);
      s.table("chat_blocks").add(block);
      return data(block);
    }
    if ((m = r.match("DELETE", "me/chat_blocks/*")) != null) return removeById(s.table("chat_blocks"), m.get(0), me);
    if ((m = r.match("GET", "me/connections/*")) != null) return data(socialConnections(me, m.get(0)));
    if (r.match("POST", "me/contacts") != null) {
      s.table("contacts").remove(byField(s.table("contacts"), "owner", me)); // each sync sends the whole book
      s.table("contacts").add(obj("owner", me, "contacts", r.json().get("contacts")));
      return Resp.empty(204);
    }

    // Badge scans (contact capture), requests to me, and companies' scans of me.
    if (r.match("POST", "me/scans") != null) return scan(me, r.json());
    if (r.match("GET", "me/scans") != null) return listing(r, scanViews(me, owned("scans", me)));
    if (r.match("POST", "me/scans/email") != null) {
      log("contacts of " + me + " e-mailed: " + owned("scans", me).size() + " scans");
      s.table("scan_emails").add(obj("owner", me, "scans", owned("scans", me).size(), "sent_at", now()));
      return Resp.empty(204);
    }
    if (r.match("GET", "me/scan_requests") != null) {
      JsonArray requests = new JsonArray();
      for (JsonElement e : s.table("scans")) {
        JsonObject scan = e.getAsJsonObject();
        if (me.equals(str(scan, "scanned_attendance_id"))) {
          requests.add(obj("id", str(scan, "id"), "attendance_id", str(scan, "owner"),
              "accepted_at", scan.get("accepted_at"), "rejected_at", scan.get("rejected_at")));
        }
      }
      return data(requests);
    }
    if ((m = r.match("PUT", "me/scan_requests/*/*")) != null) {
      return answer(byField(s.table("scans"), "id", m.get(0)), "scanned_attendance_id", me, m.get(1));
    }
    if (r.match("GET", "me/scans_appearances") != null) {
      JsonArray mine = new JsonArray();
      s.table("scans_appearances").forEach(e -> {
        if (me.equals(str(e.getAsJsonObject(), "scanned_attendance_id"))) mine.add(e);
      });
      return data(mine);
    }
    if ((m = r.match("PUT", "me/scans_appearances/*/*")) != null) {
      return answer(byId(s.table("scans_appearances"), m.get(0)), "scanned_attendance_id", me, m.get(1));
    }

    // Notes on attendees.
    if (r.match("POST", "me/attendance_notes") != null) {
      JsonObject body = r.json();
      if (byId(s.table("attendances"), str(body, "subject_attendance_id")) == null) return error(404, "No such attendance");
      JsonObject note = obj("id", newId("note"), "owner", me, "subject_attendance_id",
          str(body, "subject_attendance_id"), "content", str(body, "content"), "created_at", now());
      s.table("notes").add(note);
      return data(note);
    }
    if ((m = r.match("PUT", "me/attendance_notes/*")) != null) {
      JsonObject note = byId(owned("notes", me), m.get(0));
      if (note == null) return error(404, "No such note");
      note.addProperty("content", str(r.json(), "content"));
      return data(note);
    }
    if ((m = r.match("DELETE", "me/attendance_notes/*")) != null) return removeById(s.table("notes"), m.get(0), me);

    // Attendees and companies.
    if ((m = r.match("GET", "me/attendances/*")) != null) return data(discoverAttendances(me, m.get(0)));
    if (r.match("GET", "me/appearances/popular") != null) return data(popularAppearances(me));
    if ((m = r.match("GET", "me/timeslots/*")) != null) return data(recommendedTimeslots(me));
    if (r.match("GET", "attendances") != null) {
      JsonArray all = new JsonArray();
      for (JsonElement e : s.table("attendances")) all.add(attendance(me, str(e.getAsJsonObject(), "id")));
      return page(r, all);
    }
    if ((m = r.match("GET", "attendances/*")) != null) {
      JsonObject a = attendance(me, m.get(0));
      return a == null ? error(404, "No such attendance") : data(a);
    }
    if ((m = r.match("GET", "attendances/*/mutual_attendee_connections")) != null) {
      JsonArray out = new JsonArray();
      for (String id : mutual(me, m.get(0))) out.add(attendance(me, id));
      return data(out);
    }
    if ((m = r.match("GET", "attendances/*/mutual_social_connections")) != null) {
      JsonArray out = new JsonArray();
      for (String id : mutual(me, m.get(0))) {
        JsonObject person = byId(s.table("attendances"), id).getAsJsonObject("person");
        for (JsonElement acc : person.getAsJsonArray("social_authentications")) {
          JsonObject a = acc.getAsJsonObject();
          out.add(obj("uid", str(a, "username"), "avatar_url", str(person, "avatar_url"),
              "display_name", str(a, "display_name"), "profile_url", str(a, "url"), "provider", str(a, "provider")));
        }
      }
      return data(out);
    }
    if ((m = r.match("GET", "similar_attendances/*")) != null) return data(similar(me, m.get(0)));
    if (r.match("GET", "appearances") != null) return page(r, s.table("appearances"));
    if ((m = r.match("GET", "appearances/*")) != null) {
      JsonObject a = byId(s.table("appearances"), m.get(0));
      return a == null ? error(404, "No such appearance") : data(a);
    }

    // Schedule.
    if (r.match("GET", "schedule_timeslots") != null) return listing(r, s.table("schedule_timeslots"));
    if ((m = r.match("GET", "schedule_timeslots/*")) != null) {
      JsonObject t = byId(s.table("schedule_timeslots"), m.get(0));
      return t == null ? error(404, "No such timeslot") : data(t);
    }
    if (r.match("GET", "schedule_tracks") != null) return listing(r, s.table("schedule_tracks"));
    if ((m = r.match("GET", "schedule_tracks/*/schedule_timeslots")) != null) {
      if (byId(s.table("schedule_tracks"), m.get(0)) == null) return error(404, "No such track");
      JsonArray out = new JsonArray();
      for (JsonElement e : s.table("schedule_timeslots")) {
        JsonObject t = e.getAsJsonObject();
        if (m.get(0).equals(str(t, "schedule_track_id")) || list(t.get("schedule_track_ids")).contains(m.get(0))) out.add(t);
      }
      return data(out);
    }

    // Calendar: meetings, pinned sessions, invitations.
    if (r.match("GET", "calendar_events") != null) {
      JsonArray out = new JsonArray();
      for (JsonElement e : s.table("calendar_events")) {
        JsonObject event = e.getAsJsonObject();
        if (canSee(me, event) && (isMeeting(event) || pinOf(me, str(event, "id")) != null)) out.add(view(me, event));
      }
      return data(out);
    }
    if (r.match("POST", "calendar_events") != null) {
      JsonObject body = r.json();
      JsonObject event = obj("id", newId("event"), "type", "calendar_event", "title", str(body, "title"),
          "description", body.get("description"), "starts_at", body.get("starts_at"), "ends_at", body.get("ends_at"),
          "location", location(body), "organizer", obj("id", me, "type", "attendance"),
          "invitations", new JsonArray(), "pin_id", null, "source", obj("id", "user", "type", "user"), "app_link", null);
      // A meeting is the user's own event, joinable in the web app; its organiser is invited, already accepted.
      event.add("app_link", obj("id", str(event, "id"), "type", "calendar_event"));
      JsonObject organiser = newInvitation(me);
      organiser.add("response", obj("response_status", str(s.table("response_statuses").get(0).getAsJsonObject(), "id"), "responded_at", now()));
      event.getAsJsonArray("invitations").add(organiser);
      s.table("calendar_events").add(event);
      return data(view(me, event));
    }
    if ((m = r.match("GET", "calendar_events/*")) != null) {
      JsonObject event = byId(s.table("calendar_events"), m.get(0));
      return event == null || !canSee(me, event) ? error(404, "No such event") : data(view(me, event));
    }
    if ((m = r.match("PUT", "calendar_events/*")) != null) {
      JsonObject event = organised(me, m.get(0));
      if (event == null) return error(404, "No such event");
      JsonObject body = r.json();
      for (String key : List.of("title", "description", "starts_at", "ends_at")) {
        if (body.has(key) && !body.get(key).isJsonNull()) event.add(key, body.get(key));
      }
      if (body.has("location_id") || body.has("location_name")) event.add("location", location(body));
      return data(view(me, event));
    }
    if ((m = r.match("DELETE", "calendar_events/*")) != null) {
      JsonObject event = organised(me, m.get(0));
      if (event == null) return error(404, "No such event");
      s.table("calendar_events").remove(event);
      return Resp.empty(204);
    }
    if ((m = r.match("POST", "calendar_events/*/pin")) != null) {
      JsonObject event = byId(s.table("calendar_events"), m.get(0));
      if (event == null || !canSee(me, event)) return error(404, "No such event");
      String pin = pinOf(me, m.get(0));
      if (pin == null) {
        pin = newId("pin");
        s.table("pins").add(obj("id", pin, "owner", me, "calendar_event_id", m.get(0)));
      }
      return data(obj("id", pin, "calendar_event_id", m.get(0)));
    }
    if ((m = r.match("DELETE", "calendar_events/*/pin")) != null) {
      String pin = pinOf(me, m.get(0));
      return pin == null ? error(404, "Not pinned") : removeById(s.table("pins"), pin, me);
    }
    if ((m = r.match("POST", "calendar_events/*/invitations")) != null) {
      JsonObject event = organised(me, m.get(0));
      if (event == null) return error(404, "No such event");
      JsonObject invitee = r.json().getAsJsonObject("invitation").getAsJsonObject("invitee");
      if (byId(s.table("attendances"), str(invitee, "id")) == null) return error(404, "No such attendance");
      JsonObject invitation = newInvitation(str(invitee, "id"));
      event.getAsJsonArray("invitations").add(invitation);
      return data(invitation);
    }
    if ((m = r.match("PUT", "calendar_events/*/invitations/*/response")) != null) {
      JsonObject invitation = invitation(m.get(0), m.get(1));
      if (invitation == null || !me.equals(str(invitation.getAsJsonObject("invitee"), "id"))) return error(404, "No such invitation");
      String status = str(r.json().getAsJsonObject("response"), "response_status");
      if (!list(invitation.get("valid_response_status_ids")).contains(status)) return error(422, "Invalid response status");
      invitation.add("response", obj("response_status", status, "responded_at", now()));
      return Resp.empty(204);
    }
    if ((m = r.match("DELETE", "calendar_events/*/invitations/*")) != null) {
      JsonObject event = organised(me, m.get(0));
      JsonObject invitation = invitation(m.get(0), m.get(1));
      if (event == null || invitation == null) return error(404, "No such invitation");
      event.getAsJsonArray("invitations").remove(invitation);
      return Resp.empty(204);
    }

    // Perks.
    if (r.match("GET", "perks") != null) return data(perks(me, null));
    if ((m = r.match("GET", "events_by_appearance/*")) != null) return data(perks(me, m.get(0)));
    if ((m = r.match("POST", "perks/*/redeem")) != null) {
      JsonObject perk = byId(s.table("perks"), m.get(0));
      if (perk == null) return error(404, "No such perk");
      if (!perk.get("spaces_available").getAsBoolean()) return error(422, "No spaces left");
      String status = str(s.table("response_statuses").get(0).getAsJsonObject(), "id");
      s.table("redemptions").add(obj("perk_id", m.get(0), "owner", me, "response_status_id", status,
          "request", r.json()));
      // The answer names the events (perks) the registration covers; the app marks those as redeemed.
      JsonArray out = new JsonArray();
      out.add(m.get(0));
      return Resp.json(200, out);
    }

    // Web app sign-in by QR code, and "join the call" links.
    if (r.match("POST", "auth") != null) {
      // The app sends the web app's QR code (the session id the web app shows) Base64-encoded.
      String uuid;
      try {
        uuid = new String(java.util.Base64.getDecoder().decode(String.valueOf(str(r.json(), "uuid"))), StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
        uuid = null;
      }
      JsonObject session = byField(s.table("web_app_sessions"), "uuid", uuid);
      if (session == null || !session.get("attendance_id").isJsonNull()) {
        return alert(404, "Not a web app code", "Scan the QR code that the web app shows to log in.", false);
      }
      session.addProperty("attendance_id", me);
      session.addProperty("signed_in_at", now());
      return Resp.empty(204);
    }
    if ((m = r.match("POST", "*/api/app_links")) != null) {
      JsonObject resource = r.json().getAsJsonObject("resource");
      JsonObject event = resource == null ? null : byId(s.table("calendar_events"), str(resource, "id"));
      if (event == null || !canSee(me, event)) return error(404, "No such resource");
      s.table("app_links").add(obj("app", m.get(0), "attendance_id", me, "resource", resource, "created_at", now()));
      return Resp.empty(204);
    }
    return error(404, "Not found: " + r.method + " /" + String.join("/", r.path));
  }

  // ---------------------------------------------------------------------------------------------
  // GitHub's OAuth web flow for the app's OAuth client (seed "github")

  private Resp gitHub(Req r) {
    JsonObject app = s.db.getAsJsonObject("github");
    String host = r.path.get(0);
    r.path.remove(0);
    // The sign-in page: the user signs in as "login" and approves the app, and GitHub redirects to its callback.
    if (host.equals("github") && r.match("GET", "login/oauth/authorize") != null) {
      // GitHub shows its own sign-in and consent pages at this address. This stub has no pages: it
      // takes the user from a "login" query parameter, which GitHub does not have, and answers 401
      // when that user is not in the seed.
      if (!str(app, "client_id").equals(r.query.get("client_id"))) return error(404, "Unknown OAuth application");
      JsonObject user = byField(app.getAsJsonArray("users"), "login", r.query.get("login"));
      if (user == null) return error(401, "Sign in to GitHub");
      String code = StubServer.newToken();
      s.table("github_codes").add(obj("code", code, "login", str(user, "login")));
      // Unlike GitHub, which sends the client's state parameter back on the callback and honours a
      // redirect_uri given in the request, this stub always redirects to the seed's callback_url
      // with only the code. A client that checks state will find it missing.
      return Resp.empty(302).header("Location", s.expand(str(app, "callback_url")) + "?code=" + code);
    }
    if (host.equals("github") && r.match("POST", "login/oauth/access_token") != null) {
      Map<String, String> form = StubServer.form(r.text());
      if (!str(app, "client_id").equals(form.get("client_id")) || !str(app, "client_secret").equals(form.get("client_secret"))) {
        return Resp.json(200, obj("error", "incorrect_client_credentials"));
      }
      // GitHub's codes expire after ten minutes; here a code stays valid until it is exchanged.
      // The redirect_uri is not checked against the authorize request either.
      JsonObject grant = byField(s.table("github_codes"), "code", form.get("code"));
      if (grant == null) return Resp.json(200, obj("error", "bad_verification_code"));
      s.table("github_codes").remove(grant); // a code is exchanged once
      String token = "gho_" + StubServer.newToken();
      s.table("github_tokens").add(obj("token", token, "login", str(grant, "login")));
      // GitHub answers form-encoded unless the request's Accept header asks for JSON, and it
      // reports the scopes that were granted. This stub always answers JSON, with an empty scope.
      return Resp.json(200, obj("access_token", token, "token_type", "bearer", "scope", ""));
    }
    if (host.equals("github-api") && r.match("GET", "user") != null) {
      String token = r.query.get("access_token");
      String auth = r.header("Authorization");
      // GitHub's API also accepts the "Bearer" scheme and no longer accepts an access_token query
      // parameter. This stub accepts the query parameter, which takes precedence, and only the
      // "token " scheme with that exact case.
      if (token == null && auth != null && auth.startsWith("token ")) token = auth.substring(6);
      JsonObject grant = byField(s.table("github_tokens"), "token", token);
      if (grant == null) return Resp.json(401, obj("message", "Bad credentials"));
      JsonObject user = byField(app.getAsJsonArray("users"), "login", str(grant, "login")).deepCopy();
      user.addProperty("html_url", s.expand(str(user, "html_url")));
      return Resp.json(200, user);
    }
    return Resp.json(404, obj("message", "Not Found"));
  }

  // ---------------------------------------------------------------------------------------------
  // Sign-in and the user's own data

  /**
   * The livestream gate: the stream URL (Base64, as sent) is let through when the token is the
   * hex HMAC-MD5 of "secret:timestamp" under one of the seed's client secrets, the timestamp is
   * within ten minutes of now, and a session or stage of the seed streams that URL.
   */
  private Resp liveStream(Map<String, String> q) {
    String encoded = q.getOrDefault("livestream_url", "").replace(' ', '+');
    String token = q.getOrDefault("token", "");
    long timestamp;
    String url;
    try {
      timestamp = Long.parseLong(q.getOrDefault("timestamp", ""));
      url = new String(java.util.Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8).trim();
    } catch (IllegalArgumentException e) {
      return error(400, "Bad livestream request");
    }
    boolean signed = false;
    for (String secret : list(s.db.getAsJsonObject("video").get("client_secrets"))) {
      signed |= hmacMd5(secret, secret + ":" + timestamp).equals(token);
    }
    if (!signed || Math.abs(System.currentTimeMillis() - timestamp) > 600_000) return error(403, "Invalid token");
    JsonObject source = byField(s.table("schedule_timeslots"), "livestream_url", url);
    if (source == null) source = byField(s.table("locations"), "livestream_url", url);
    if (source == null) return error(404, "No such stream");
    String title = str(source, "title") != null ? str(source, "title") : str(source, "name");
    String description = str(source, "description");
    return data(obj("title", title, "description", description == null ? "" : description,
        "thumbnail", "", "video_url", url));
  }

  private static String hmacMd5(String key, String text) {
    try {
      javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacMD5");
      mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
      StringBuilder hex = new StringBuilder();
      for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The fonts folder, which holds icons.ttf: the font file that the seed names (a path from the working directory),
   * with its date; not again to a client that has it since that date (If-Modified-Since: 304). Each request is kept
   * in "icon_font_requests".
   */
  private Resp iconFont(Req r, String name) {
    java.nio.file.Path file = java.nio.file.Path.of(str(s.db, "icon_font"));
    Resp resp;
    try {
      if (!name.equals("icons.ttf")) throw new java.nio.file.NoSuchFileException(name);
      java.time.ZonedDateTime modified = java.nio.file.Files.getLastModifiedTime(file).toInstant().atZone(java.time.ZoneOffset.UTC)
          .withNano(0);
      String lastModified = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(modified);
      String since = r.header("If-Modified-Since");
      boolean unchanged = false;
      try {
        // HTTP says to ignore If-Modified-Since when If-None-Match is also sent, and it lets
        // recipients accept the older RFC 850 and asctime date formats. Here If-Modified-Since is
        // used whatever If-None-Match says, and only RFC 1123 dates count. So a stale ETag with a
        // fresh date still gets 304.
        unchanged = since != null && !modified.isAfter(java.time.ZonedDateTime.parse(since, java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME));
      } catch (java.time.format.DateTimeParseException e) {
        // Not a date: the header is ignored, as HTTP says.
      }
      byte[] bytes = java.nio.file.Files.readAllBytes(file);
      resp = unchanged ? Resp.empty(304).header("Last-Modified", lastModified).header("ETag", etag(bytes))
          : new Resp(200, "font/ttf", bytes).header("Last-Modified", lastModified);
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    } catch (java.io.IOException e) {
      resp = error(404, "No font " + name);
    }
    s.table("icon_font_requests").add(obj("font", name, "if_modified_since", r.header("If-Modified-Since"), "status", resp.status));
    return resp;
  }

  /** The video host's player config of a seed video: its title, thumbnail and HLS stream. */
  private Resp videoConfig(String id) {
    JsonObject video = byId(s.table("videos"), id);
    if (video == null) return error(404, "No such video");
    JsonObject cdns = obj("default", obj("url", str(video, "hls_url")));
    return Resp.json(200, obj("video", obj("id", id, "title", str(video, "title"),
        "thumbs", obj("base", str(video, "thumbnail"))), "request", obj("files", obj("hls", obj("cdns", cdns)))));
  }

  private Resp signIn(JsonObject credentials) {
    JsonObject account = null;
    String token = str(credentials, "token");
    if (token != null) {
      account = byField(s.table("accounts"), "magic_token", token);
      if (account != null) account.remove("magic_token"); // a magic link works once
    } else {
      JsonObject candidate = byField(s.table("accounts"), "email", lower(str(credentials, "email")));
      String ref = str(credentials, "booking_ref");
      if (candidate != null && ref != null && refKey(ref).equals(refKey(str(candidate, "booking_ref")))) account = candidate;
    }
    if (account == null && token != null) return alert(401, "Login link not valid", "This login link was used or replaced. Ask for a new one.", true);
    if (account == null) return error(401, "Invalid e-mail or booking reference");
    String authToken = StubServer.newToken();
    s.authTokens.put(authToken, str(account, "attendance_id"));
    return data(obj("auth_token", authToken));
  }

  /** A booking reference without its spaces and case, as the app's field formats it: a dash after the fourth character. */
  private static String refKey(String ref) {
    return ref == null ? "" : ref.replaceAll("\\s", "").toUpperCase();
  }

  private JsonObject byBookingRef(String ref) {
    for (JsonElement e : s.table("accounts")) {
      if (!refKey(ref).isEmpty() && refKey(ref).equals(refKey(str(e.getAsJsonObject(), "booking_ref")))) return e.getAsJsonObject();
    }
    return null;
  }

  private static String lower(String s) {
    return s == null ? null : s.trim().toLowerCase();
  }

  JsonObject account(String me) {
    return byField(s.table("accounts"), "attendance_id", me);
  }

  private JsonObject person(String attendanceId) {
    return byId(s.table("attendances"), attendanceId).getAsJsonObject("person");
  }

  private JsonArray socialAccounts(String me) {
    return person(me).getAsJsonArray("social_authentications");
  }

  /** The Attendee that GET me answers: the attendance plus the account's private fields. */
  private JsonObject attendee(String me) {
    JsonObject attendance = byId(s.table("attendances"), me);
    JsonObject account = account(me);
    JsonObject out = obj("id", me, "person_id", str(attendance.getAsJsonObject("person"), "id"),
        "qr_code", str(account, "qr_code"), "ticket", account.get("ticket"), "oref", attendance.get("oref"),
        "seeking_topic_ids", attendance.get("seeking_topic_ids"), "offering_topic_ids", attendance.get("offering_topic_ids"),
        "onboarded", account.get("onboarded"), "checked_in_at", account.get("checked_in_at"),
        "person", attendance.get("person"), "conference_industry_id", attendance.get("conference_industry_id"),
        "public_role_id", attendance.get("public_role_id"));
    return out;
  }

  private JsonObject updateMe(String me, JsonObject body) {
    JsonObject attendance = byId(s.table("attendances"), me);
    if (body.has("person")) {
      body.getAsJsonObject("person").entrySet().forEach(e -> attendance.getAsJsonObject("person").add(e.getKey(), e.getValue()));
      account(me).addProperty("onboarded", true); // the profile is onboarding's last step
    }
    for (String key : List.of("conference_industry_id", "seeking_topic_ids", "offering_topic_ids")) {
      if (body.has(key)) attendance.add(key, body.get(key));
    }
    return attendee(me);
  }

  private JsonObject chatToken(String me) {
    String token = null;
    for (Map.Entry<String, String> e : s.chatTokens.entrySet()) if (e.getValue().equals(me)) token = e.getKey();
    if (token == null) {
      token = StubServer.newToken();
      s.chatTokens.put(token, me);
    }
    s.pubNub.addToGroup(group(me), inbox(me));
    for (JsonElement e : s.table("chat_channels")) {
      JsonObject c = e.getAsJsonObject();
      if (list(c.get("member_ids")).contains(me)) s.pubNub.addToGroup(group(me), str(c, "sid"));
    }
    JsonArray groups = new JsonArray();
    groups.add(group(me));
    return obj("chat_token", token, "identity", identity(me), "channel_groups", groups);
  }

  /** A member's chat identity is the attendance id: the app tells its own messages and members by its attendee's id. */
  String identity(String attendanceId) {
    return attendanceId;
  }

  static String group(String attendanceId) {
    return "cg-" + attendanceId;
  }

  static String inbox(String attendanceId) {
    return "inbox-" + attendanceId;
  }

  /** A one-to-one chat is reused; otherwise a new channel joins every member's channel group. */
  private JsonObject createChannel(String me, List<String> others) {
    List<String> members = new ArrayList<>(new LinkedHashSet<>(others));
    members.remove(me);
    members.add(0, me);
    for (String id : members) {
      if (byId(s.table("attendances"), id) == null) throw new IllegalArgumentException("No such attendance " + id);
    }
    JsonObject channel = null;
    if (members.size() == 2) {
      for (JsonElement e : s.table("chat_channels")) {
        if (StubServer.same(list(e.getAsJsonObject().get("member_ids")), members)) channel = e.getAsJsonObject();
      }
    }
    if (channel == null) {
      channel = obj("id", newId("channel"), "sid", newId("ch"), "name", null, "member_ids", strings(members),
          "created_at", now(), "can_leave", members.size() > 2);
      s.table("chat_channels").add(channel);
    }
    for (String id : members) join(id, channel);
    JsonArray participations = new JsonArray();
    for (String id : members) {
      participations.add(obj("id", id + "@" + str(channel, "id"), "person_id", identity(id),
          "user_identity", identity(id), "created_at", channel.get("created_at")));
    }
    return obj("id", str(channel, "id"), "can_leave", channel.get("can_leave"), "uid", str(channel, "id"),
        "last_message_sent_at", s.pubNub.lastMessageAt(str(channel, "sid")), "channel_sid", str(channel, "sid"),
        "created_at", channel.get("created_at"), "chat_channel_participations", participations);
  }

  /** A member gets the channel's messages through their channel group and hears of it in their inbox. */
  private void join(String id, JsonObject channel) {
    s.pubNub.addToGroup(group(id), str(channel, "sid"));
    JsonArray added = new JsonArray();
    added.add(str(channel, "sid"));
    s.pubNub.publishAsServer(inbox(id), obj("action", "add", "channels", added));
  }

  /**
   * A company's chat with its team: one channel under the appearance's id, named after the company, whose members are
   * the team and every attendee who opened it; the viewer who asks for it joins it.
   */
  void appearanceChannel(String me, String appearanceId) {
    JsonObject appearance = byId(s.table("appearances"), appearanceId);
    if (me == null || appearance == null) return;
    JsonObject channel = byId(s.table("chat_channels"), appearanceId);
    if (channel == null) {
      channel = obj("id", appearanceId, "sid", newId("ch"), "name", str(appearance.getAsJsonObject("company"), "name"),
          "member_ids", appearance.get("attendance_ids").deepCopy(), "created_at", now(), "can_leave", true);
      s.table("chat_channels").add(channel);
      for (String id : list(channel.get("member_ids"))) join(id, channel);
    }
    if (!list(channel.get("member_ids")).contains(me)) {
      channel.getAsJsonArray("member_ids").add(me);
      join(me, channel);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Attendees, connections, discovery

  /** An attendance as the viewer sees it: e-mail only once connected, their own notes, mutuals. */
  JsonObject attendance(String viewer, String id) {
    JsonObject stored = byId(s.table("attendances"), id);
    if (stored == null) return null;
    JsonObject out = stored.deepCopy();
    if (!id.equals(viewer) && !s.graphQl.connected(viewer, id)) out.add("email", JsonNull.INSTANCE);
    JsonArray notes = new JsonArray();
    for (JsonElement e : owned("notes", viewer)) {
      JsonObject note = e.getAsJsonObject();
      if (id.equals(str(note, "subject_attendance_id"))) notes.add(obj("id", str(note, "id"), "content", str(note, "content")));
    }
    out.add("notes", notes);
    List<String> mutual = mutual(viewer, id);
    out.addProperty("mutual_connections_count", mutual.size());
    out.add("top_mutual_attendee_connections", strings(mutual.subList(0, Math.min(3, mutual.size()))));
    boolean blocked = byField(owned("chat_blocks", viewer), "blocked_id", id) != null
        || byField(owned("chat_blocks", id), "blocked_id", viewer) != null;
    out.addProperty("chat_available", stored.get("chat_available").getAsBoolean() && !blocked);
    return out;
  }

  private List<String> mutual(String viewer, String other) {
    List<String> mine = s.graphQl.connectionsOf(viewer);
    List<String> out = new ArrayList<>();
    for (String id : s.graphQl.connectionsOf(other)) if (mine.contains(id) && !id.equals(viewer)) out.add(id);
    return out;
  }

  private int topicMatch(JsonObject a, JsonObject b) {
    int score = 0;
    for (String t : list(a.get("seeking_topic_ids"))) if (list(b.get("offering_topic_ids")).contains(t)) score++;
    for (String t : list(a.get("offering_topic_ids"))) if (list(b.get("seeking_topic_ids")).contains(t)) score++;
    return score;
  }

  private List<JsonObject> others(String me) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.table("attendances")) {
      JsonObject a = e.getAsJsonObject();
      String id = str(a, "id");
      if (!id.equals(me) && !a.get("hidden").getAsBoolean() && byField(owned("chat_blocks", me), "blocked_id", id) == null) out.add(a);
    }
    return out;
  }

  /** "personalised": best topic match first; any other list (e.g. "featured"): most connected first. */
  private JsonArray discoverAttendances(String me, String kind) {
    JsonObject mine = byId(s.table("attendances"), me);
    List<JsonObject> people = others(me);
    if (kind.equals("personalised")) {
      people.removeIf(a -> topicMatch(mine, a) == 0);
      people.sort(Comparator.comparingInt((JsonObject a) -> -topicMatch(mine, a)));
    } else {
      people.sort(Comparator.comparingInt((JsonObject a) -> -s.graphQl.connectionsOf(str(a, "id")).size())
          .thenComparingInt(a -> a.get("oref").getAsInt()));
    }
    JsonArray out = new JsonArray();
    for (JsonObject a : people) {
      JsonObject p = a.getAsJsonObject("person");
      out.add(obj("type", "attendances", "id", str(a, "id"), "mutual_connections_count", mutual(me, str(a, "id")).size(),
          "first_name", str(p, "first_name"), "last_name", str(p, "last_name"), "job_title", str(p, "job_title"),
          "company_name", str(p, "company_name"), "avatar_url", str(p, "avatar_url"),
          "seeking_topic_ids", a.get("seeking_topic_ids"), "offering_topic_ids", a.get("offering_topic_ids")));
    }
    return out;
  }

  private JsonArray popularAppearances(String me) {
    List<JsonObject> companies = new ArrayList<>();
    s.table("appearances").forEach(e -> companies.add(e.getAsJsonObject()));
    companies.removeIf(a -> a.get("hidden").getAsBoolean());
    companies.sort(Comparator.comparingInt((JsonObject a) -> -s.graphQl.connectionsOf(str(a, "id")).size())
        .thenComparingInt(a -> a.get("oref").getAsInt()));
    JsonArray out = new JsonArray();
    for (JsonObject a : companies) {
      JsonObject c = a.getAsJsonObject("company");
      out.add(obj("type", "appearances", "id", str(a, "id"), "mutual_connections_count", 0, "first_name", str(c, "name"),
          "last_name", null, "job_title", null, "company_name", str(c, "name"), "avatar_url", str(c, "logo_url"),
          "seeking_topic_ids", new JsonArray(), "offering_topic_ids", new JsonArray()));
    }
    return out;
  }

  /** Sessions on topics the user seeks, soonest first. */
  private JsonArray recommendedTimeslots(String me) {
    List<String> seeking = list(byId(s.table("attendances"), me).get("seeking_topic_ids"));
    List<JsonObject> slots = new ArrayList<>();
    for (JsonElement e : s.table("schedule_timeslots")) {
      JsonObject t = e.getAsJsonObject();
      if (list(t.get("conference_topic_ids")).stream().anyMatch(seeking::contains)) slots.add(t);
    }
    slots.sort(Comparator.comparing((JsonObject t) -> str(t, "starts_at")));
    JsonArray out = new JsonArray();
    for (JsonObject t : slots) {
      out.add(obj("type", "timeslots", "id", str(t, "id"), "mutual_connections_count", 0,
          "first_name", str(t, "title"), "last_name", null, "job_title", null, "company_name", null, "avatar_url", null,
          "seeking_topic_ids", new JsonArray(), "offering_topic_ids", t.get("conference_topic_ids")));
    }
    return out;
  }

  private JsonArray similar(String me, String id) {
    JsonObject target = byId(s.table("attendances"), id);
    JsonArray out = new JsonArray();
    if (target == null) return out;
    List<JsonObject> people = others(me);
    people.removeIf(a -> str(a, "id").equals(id));
    // Similar = shares topics with the target, in either direction or the same interests.
    Map<String, Integer> score = new HashMap<>();
    for (JsonObject a : people) {
      int n = topicMatch(target, a);
      for (String t : list(a.get("seeking_topic_ids"))) if (list(target.get("seeking_topic_ids")).contains(t)) n++;
      if (n > 0) score.put(str(a, "id"), n);
    }
    people.removeIf(a -> !score.containsKey(str(a, "id")));
    people.sort(Comparator.comparingInt((JsonObject a) -> -score.get(str(a, "id"))));
    for (JsonObject a : people) out.add(obj("attendance_id", str(a, "id")));
    return out;
  }

  private JsonObject socialConnections(String me, String service) {
    Set<String> found = new LinkedHashSet<>();
    if (service.equals("phonebook") || service.equals("contacts")) {
      for (JsonElement e : owned("contacts", me)) {
        for (JsonElement c : e.getAsJsonObject().getAsJsonArray("contacts")) {
          JsonObject contact = c.getAsJsonObject();
          for (JsonObject a : others(me)) {
            // The app sends SHA-256 digests: of the lower-case e-mail, and of the number's international digits.
            String email = str(a, "email");
            String phone = digits(str(a.getAsJsonObject("person"), "phone_number"));
            if (email != null && digests(contact.get("emails"), null).contains(sha256(email.toLowerCase()))) found.add(str(a, "id"));
            if (!phone.isEmpty() && digests(contact.get("phone_numbers"), "international").contains(sha256(phone))) found.add(str(a, "id"));
          }
        }
      }
    } else if (byField(socialAccounts(me), "provider", service) != null) {
      for (JsonObject a : others(me)) {
        if (byField(a.getAsJsonObject("person").getAsJsonArray("social_authentications"), "provider", service) != null) found.add(str(a, "id"));
      }
    }
    JsonArray connections = new JsonArray();
    for (String id : found) connections.add(obj("id", id, "type", "attendances"));
    return obj("description", found.size() + " attendees found through " + service, "connections", connections);
  }

  private static String digits(String s) {
    return s == null ? "" : s.replaceAll("[^0-9]", "");
  }

  /** The "digest" of each of a contact's values (or of their [field]). */
  private static List<String> digests(JsonElement values, String field) {
    List<String> out = new ArrayList<>();
    if (values == null || !values.isJsonArray()) return out;
    for (JsonElement e : values.getAsJsonArray()) {
      JsonObject value = field == null ? e.getAsJsonObject() : e.getAsJsonObject().getAsJsonObject(field);
      if (value != null && str(value, "digest") != null) out.add(str(value, "digest"));
    }
    return out;
  }

  private static String sha256(String text) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private Resp scan(String me, JsonObject body) {
    JsonObject scanned = byField(s.table("accounts"), "qr_code", str(body, "scanned_qr_code"));
    if (scanned == null) return error(404, "Unknown badge");
    String target = str(scanned, "attendance_id");
    if (target.equals(me)) return error(422, "You cannot scan your own badge");
    JsonObject scan = null;
    for (JsonElement e : owned("scans", me)) {
      if (target.equals(str(e.getAsJsonObject(), "scanned_attendance_id"))) scan = e.getAsJsonObject();
    }
    if (scan == null) {
      boolean auto = scanned.getAsJsonObject("settings").get("accept_all_scans").getAsBoolean();
      scan = obj("id", newId("scan"), "owner", me, "scanned_attendance_id", target,
          "scanned_at", body.get("scanned_at"), "accepted_at", auto ? now() : null, "rejected_at", null);
      s.table("scans").add(scan);
    }
    return data(scanView(me, scan));
  }

  /** A scan as the app reads it: with the scanned attendance. */
  private JsonObject scanView(String me, JsonObject scan) {
    JsonObject out = scan.deepCopy();
    out.add("attendance", attendance(me, str(scan, "scanned_attendance_id")));
    return out;
  }

  private JsonArray scanViews(String me, JsonArray scans) {
    JsonArray out = new JsonArray();
    for (JsonElement e : scans) out.add(scanView(me, e.getAsJsonObject()));
    return out;
  }

  /** Accepting or rejecting a scan of me (by an attendee or a company). */
  private Resp answer(JsonObject scan, String ownerField, String me, String action) {
    if (scan == null || !me.equals(str(scan, ownerField))) return error(404, "No such scan");
    if (!action.equals("accept") && !action.equals("reject")) return error(404, "Not found");
    scan.addProperty(action.equals("accept") ? "accepted_at" : "rejected_at", now());
    scan.add(action.equals("accept") ? "rejected_at" : "accepted_at", JsonNull.INSTANCE);
    return Resp.empty(204);
  }

  // ---------------------------------------------------------------------------------------------
  // Calendar and perks

  private boolean isMeeting(JsonObject event) {
    return event.has("organizer") && !event.get("organizer").isJsonNull();
  }

  /** Sessions' events are public; a meeting is seen by its organiser and invitees. */
  private boolean canSee(String me, JsonObject event) {
    if (!isMeeting(event)) return true;
    if (me.equals(str(event.getAsJsonObject("organizer"), "id"))) return true;
    for (JsonElement e : event.getAsJsonArray("invitations")) {
      if (me.equals(str(e.getAsJsonObject().getAsJsonObject("invitee"), "id"))) return true;
    }
    return false;
  }

  private JsonObject organised(String me, String id) {
    JsonObject event = byId(s.table("calendar_events"), id);
    return event != null && isMeeting(event) && me.equals(str(event.getAsJsonObject("organizer"), "id")) ? event : null;
  }

  /** A new invitation of an attendance, not answered yet. */
  private JsonObject newInvitation(String inviteeId) {
    return obj("id", newId("invitation"), "type", "invitation", "hidden", false,
        "invitee", obj("id", inviteeId, "type", "attendance"), "response", null,
        "valid_response_status_ids", strings(ids(s.table("response_statuses"))));
  }

  private JsonObject invitation(String eventId, String invitationId) {
    JsonObject event = byId(s.table("calendar_events"), eventId);
    return event == null ? null : byId(event.getAsJsonArray("invitations"), invitationId);
  }

  private String pinOf(String me, String eventId) {
    for (JsonElement e : owned("pins", me)) {
      if (eventId.equals(str(e.getAsJsonObject(), "calendar_event_id"))) return str(e.getAsJsonObject(), "id");
    }
    return null;
  }

  private JsonObject view(String me, JsonObject event) {
    JsonObject out = event.deepCopy();
    out.addProperty("pin_id", pinOf(me, str(event, "id")));
    return out;
  }

  private static JsonObject location(JsonObject body) {
    String id = str(body, "location_id");
    if (id != null) return obj("type", "location", "id", id);
    String name = str(body, "location_name");
    return name == null ? null : obj("type", "text", "name", name);
  }

  private JsonArray perks(String me, String appearanceId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : s.table("perks")) {
      JsonObject perk = e.getAsJsonObject().deepCopy();
      if (appearanceId != null && !appearanceId.equals(str(perk, "appearance_id"))) continue;
      perk.addProperty("redeem_url", s.expand(str(perk, "redeem_url")));
      boolean responded = false;
      for (JsonElement x : owned("redemptions", me)) responded |= str(perk, "id").equals(str(x.getAsJsonObject(), "perk_id"));
      perk.addProperty("already_responded", responded);
      out.add(perk);
    }
    return out;
  }

  // ---------------------------------------------------------------------------------------------
  // Plumbing

  private JsonArray owned(String table, String me) {
    JsonArray out = new JsonArray();
    for (JsonElement e : s.table(table)) if (me.equals(str(e.getAsJsonObject(), "owner"))) out.add(e);
    return out;
  }

  /** The user's notifications as the API lists them: a deep link of this server's Branch links names its address. */
  private JsonArray pushCampaigns(String me) {
    JsonArray out = new JsonArray();
    for (JsonElement e : owned("notifications", me)) {
      JsonObject campaign = e.getAsJsonObject().deepCopy();
      if (str(campaign, "deep_link") != null) campaign.addProperty("deep_link", s.expand(str(campaign, "deep_link")));
      out.add(campaign);
    }
    return out;
  }

  private Resp removeById(JsonArray array, String id, String owner) {
    JsonObject o = byId(array, id);
    if (o == null || (owner != null && !owner.equals(str(o, "owner")))) return error(404, "Not found");
    array.remove(o);
    return Resp.empty(204);
  }

  private static void removeString(JsonArray array, String value) {
    array.remove(new JsonPrimitive(value));
  }

  private static List<String> ids(JsonArray array) {
    List<String> out = new ArrayList<>();
    array.forEach(e -> out.add(str(e.getAsJsonObject(), "id")));
    return out;
  }

  private static Resp data(JsonElement payload) {
    return Resp.json(200, obj("data", payload));
  }

  /** A list, paged when the client asks for per_page (then a Link header names the next page). */
  private Resp listing(Req r, JsonArray all) {
    return r.query.containsKey("per_page") ? page(r, all) : data(all);
  }

  private Resp page(Req r, JsonArray all) {
    // The app asks for everything with per_page = Long.MAX_VALUE.
    long perPage = Math.max(1, Math.min(Integer.MAX_VALUE, Long.parseLong(r.query.getOrDefault("per_page", "50"))));
    long page = Math.max(1, Math.min(Integer.MAX_VALUE, Long.parseLong(r.query.getOrDefault("page", "1"))));
    JsonArray slice = new JsonArray();
    for (long i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) slice.add(all.get((int) i));
    Resp resp = data(slice);
    if (page * perPage < all.size()) {
      resp.header("Link", "<" + s.expand("{server}/" + String.join("/", r.path)) + "?per_page=" + perPage
          + "&page=" + (page + 1) + ">; rel=\"next\"");
    }
    return resp;
  }

  /** Conditional GET: an ETag from the body; a matching If-None-Match gets 304. */
  private static Resp withETag(Req r, Resp resp) {
    try {
      String etag = etag(resp.body);
      // HTTP lets If-None-Match carry a comma-separated list, weak W/ tags or "*". Here only a
      // header equal to this one quoted strong tag matches. Any other form gets the full 200
      // answer, with its ETag.
      if (etag.equals(r.header("If-None-Match"))) return Resp.empty(304).header("ETag", etag);
      return resp.header("ETag", etag);
    } catch (Exception e) {
      return resp;
    }
  }

  /** The ETag of a body: the start of its SHA-256, quoted. */
  private static String etag(byte[] body) throws java.security.NoSuchAlgorithmException {
    byte[] hash = MessageDigest.getInstance("SHA-256").digest(body);
    StringBuilder tag = new StringBuilder("\"");
    for (int i = 0; i < 8; i++) tag.append(String.format("%02x", hash[i]));
    return tag.append('"').toString();
  }

  /** The first file in a multipart/form-data body. */
  private static byte[] filePart(Req r) {
    String type = r.header("Content-Type");
    if (type == null || !type.contains("boundary=")) return r.body;
    String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
    String text = new String(r.body, StandardCharsets.ISO_8859_1);
    int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
    int end = text.indexOf("\r\n" + boundary, start);
    if (start < 0 || end < 0) return r.body;
    return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
  }

  /** An error as the app's API answers it: an alert (title, detail, shown as a dialog or not). */
  private static Resp alert(int status, String title, String detail, boolean dialog) {
    JsonArray errors = new JsonArray();
    errors.add(obj("title", title, "detail", detail, "dialog", dialog));
    return Resp.json(status, obj("errors", errors));
  }

  private static void log(String message) {
    System.out.println("[stub server] " + message);
  }
}
