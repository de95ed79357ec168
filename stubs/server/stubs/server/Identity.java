// Replacement for the sign-in services in the stub server, NOT the real identity provider:
// OpenID "MAIAM" on secure.examplestore.example (/{locale}/authorize, /{locale}/token with PKCE,
// /{locale}/user/logout), identity (GET /api/user/me with the Bearer token) and the web-view
// login bridge (POST /api/oauth/maiam on www.examplestore.*). Accounts come from users.json; codes
// and tokens live in memory for the life of the JVM.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.*;

/**
 * Issues codes at authorize, exchanges them for access and refresh tokens at token, and checks
 * those access tokens for the user endpoint and the web-view bridge, all through the in-memory
 * maps below.
 */
final class Identity {
    private Identity() {}

    private static final long ACCESS_SECONDS = 3600;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern OIDC = Pattern.compile("/([^/]+)/(authorize|token|user/logout)/?");

    private static final class Code {
        final int user; final String clientId, redirectUri, challenge, method, scope; final Instant expires;
        Code(int user, String clientId, String redirectUri, String challenge, String method, String scope) {
            this.user = user; this.clientId = clientId; this.redirectUri = redirectUri; this.challenge = challenge;
            this.method = method; this.scope = scope; this.expires = Instant.now().plusSeconds(600);
        }
    }

    private static final class Session {
        final int user; final Instant expires;
        Session(int user) { this.user = user; this.expires = Instant.now().plusSeconds(ACCESS_SECONDS); }
    }

    private static final Map<String, Code> CODES = new ConcurrentHashMap<>();
    private static final Map<String, Session> ACCESS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> REFRESH = new ConcurrentHashMap<>();

    private static String random(String prefix) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String sha256(String s) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonNode user(int id) {
        for (JsonNode u : data("users").path("users")) if (u.path("id").asInt() == id) return u;
        return null;
    }

    /** The account of a valid "Authorization: Bearer <access token>" (issued by /token), else a 401 reply. */
    static JsonNode bearerUser(Http x) {
        String h = Optional.ofNullable(x.header("Authorization")).orElse("");
        if (!h.regionMatches(true, 0, "Bearer ", 0, 7)) throw new Http.Reply(401, obj().put("error", "invalid_request").put("error_description", "missing Bearer token"));
        Session s = ACCESS.get(h.substring(7).trim());
        JsonNode u = s == null || s.expires.isBefore(Instant.now()) ? null : user(s.user);
        if (u == null) throw new Http.Reply(401, obj().put("error", "invalid_token").put("error_description", "unknown or expired access token"));
        return u;
    }

    // ---------------------------------------------------------------- secure.examplestore.example

    static void handleSecure(Http x) {
        if (x.path.matches("/api/user/me/?") && x.method.equals("GET")) {
            JsonNode u = bearerUser(x);
            x.json(200, obj().put("id", u.path("id").asInt()).put("kind", u.path("kind").asText()).put("firstName", u.path("firstName").asText()));
            return;
        }
        Matcher m = OIDC.matcher(x.path);
        if (!m.matches()) throw x.fail(404, "no route " + x.method + " " + x.path);
        switch (m.group(2)) {
            case "authorize": authorize(x); break;
            case "token": token(x); break;
            default: logout(x);
        }
    }

    private static String withParams(String uri, String... kv) {
        StringBuilder b = new StringBuilder(uri);
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null)
            b.append(b.indexOf("?") < 0 ? '?' : '&').append(kv[i]).append('=').append(Http.enc(kv[i + 1]));
        return b.toString();
    }

    /** Signs in the user named by login_hint, else by -Dstubs.login (default: the first of users.json); redirects with a code. */
    private static void authorize(Http x) {
        String redirect = x.q("redirect_uri"), state = x.q("state");
        if (redirect == null || redirect.isBlank()) throw x.fail(400, "missing redirect_uri");
        if (!"code".equals(x.q("response_type"))) { x.redirect(withParams(redirect, "error", "unsupported_response_type", "state", state)); return; }
        // No credentials or consent are asked for: the first account matching the hint, or the
        // first account at all, is signed in at once, where an OpenID provider authenticates the
        // user before redirecting with a code.
        String hint = Optional.ofNullable(x.q("login_hint")).orElse(System.getProperty("stubs.login")); // a run may pick the account
        JsonNode chosen = null;
        for (JsonNode u : data("users").path("users"))
            if (chosen == null && (hint == null || hint.isBlank() || u.path("login").asText().equalsIgnoreCase(hint) || u.path("id").asText().equals(hint))) chosen = u;
        if (chosen == null) { x.redirect(withParams(redirect, "error", "access_denied", "error_description", "unknown login " + hint, "state", state)); return; }
        String code = random("code_");
        CODES.put(code, new Code(chosen.path("id").asInt(), x.q("client_id"), redirect, x.q("code_challenge"),
                Optional.ofNullable(x.q("code_challenge_method")).orElse("plain"), x.q("scope")));
        x.redirect(withParams(redirect, "code", code, "state", state));
    }

    private static Http.Reply oauthError(String error, String description) {
        return new Http.Reply(400, obj().put("error", error).put("error_description", description));
    }

    /** authorization_code (with PKCE check) and refresh_token grants. */
    private static void token(Http x) {
        if (!x.method.equals("POST")) throw x.fail(405, "use POST");
        Map<String, List<String>> f = Http.parseForm(x.bodyText());
        java.util.function.Function<String, String> p = k -> f.containsKey(k) ? f.get(k).get(0) : null;
        String grant = Optional.ofNullable(p.apply("grant_type")).orElse(""), scope;
        int userId;
        String refresh;
        if (grant.equals("authorization_code")) {
            Code c = CODES.remove(Optional.ofNullable(p.apply("code")).orElse(""));
            if (c == null || c.expires.isBefore(Instant.now())) throw oauthError("invalid_grant", "unknown, used or expired code");
            if (p.apply("redirect_uri") != null && !p.apply("redirect_uri").equals(c.redirectUri)) throw oauthError("invalid_grant", "redirect_uri mismatch");
            if (p.apply("client_id") != null && c.clientId != null && !p.apply("client_id").equals(c.clientId)) throw oauthError("invalid_client", "client_id mismatch");
            if (c.challenge != null) {
                String v = p.apply("code_verifier");
                if (v == null || !c.challenge.equals("S256".equals(c.method) ? sha256(v) : v)) throw oauthError("invalid_grant", "PKCE verification failed");
            }
            userId = c.user;
            scope = c.scope;
            refresh = random("rt_");
            REFRESH.put(refresh, userId);
        } else if (grant.equals("refresh_token")) {
            refresh = Optional.ofNullable(p.apply("refresh_token")).orElse("");
            Integer u = REFRESH.get(refresh);
            if (u == null) throw oauthError("invalid_grant", "unknown refresh token");
            userId = u;
            scope = p.apply("scope");
        } else throw oauthError("unsupported_grant_type", "grant_type " + grant);
        String access = random("at_");
        ACCESS.put(access, new Session(userId));
        x.ex.getResponseHeaders().set("Cache-Control", "no-store");
        // The reply carries no id_token, which an OpenID Connect token response includes when the
        // openid scope is granted.
        var out = obj().put("access_token", access).put("token_type", "Bearer").put("expires_in", ACCESS_SECONDS).put("refresh_token", refresh);
        if (scope != null) out.put("scope", scope);
        x.json(200, out);
    }

    /** Ends the server session: forgets the tokens of id_token_hint/token if given, redirects back with the state. */
    private static void logout(Http x) {
        // id_token_hint is looked up as a raw access or refresh token here, not validated as an ID
        // token as OpenID Connect logout expects.
        for (String t : new String[]{x.q("token"), x.q("id_token_hint")}) if (t != null) { ACCESS.remove(t); REFRESH.remove(t); }
        String redirect = x.q("post_logout_redirect_uri") != null ? x.q("post_logout_redirect_uri") : x.q("redirect_uri");
        if (redirect == null) x.json(200, obj().put("loggedOut", true));
        else x.redirect(withParams(redirect, "state", x.q("state")));
    }

    // ---------------------------------------------------------------- www.examplestore.*

    /** POST /api/oauth/maiam with the access token as text/plain: {} and the site session cookie. */
    static void handleWeb(Http x) {
        if (!x.path.matches("/api/oauth/maiam/?")) throw x.fail(404, "the shop website is not served by the stub server: " + x.path);
        if (!x.method.equals("POST")) throw x.fail(405, "use POST");
        String token = x.bodyText().trim().replaceFirst("(?i)^Bearer ", "");
        if (token.isEmpty()) throw x.fail(400, "missing token");
        Session s = ACCESS.get(token);
        if (s == null || s.expires.isBefore(Instant.now())) throw new Http.Reply(401, obj().put("error", "invalid_token"));
        x.ex.getResponseHeaders().add("Set-Cookie", "maiam_session=" + sha256("web:" + token) + "; Domain=" + x.host + "; Path=/; Secure; HttpOnly; SameSite=Lax");
        x.json(200, obj());
    }
}
