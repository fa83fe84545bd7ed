/*
 * Wraps an OkHttp cookie with a check that decides whether the cookie goes on a request to a given
 * URL. Its identity is built from name, domain, path and the secure and host-only flags, and
 * ignores value and expiry. A set of wrappers therefore holds one entry per cookie identity.
 */
package app.cookies;

import kotlin.jvm.internal.Intrinsics;

import app.camera.wrapper.StringBuilderUtils;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Wraps a [Cookie], such that only the server that returned this cookie can see it.
 */
public final class StoredCookie {

   public final Cookie cookie;

   public StoredCookie(Cookie cookie) {
      this.cookie = cookie;
   }

   public final boolean matches(HttpUrl req) {
      // A host-only cookie needs an exact host match; any other cookie has its domain test
      // delegated to H3.h.b.
      boolean domainMatches = this.cookie.hostOnly()
              ? Intrinsics.areEqual(req.host(), this.cookie.domain())
              : H3.h.b(req.host(), this.cookie.domain());
      if (!domainMatches) {
         return false;
      }
      String path = req.encodedPath();
      String cookiePath = this.cookie.path();
      // The path matches exactly, or as a prefix that ends at a '/' boundary.
      boolean pathMatches = path.equals(cookiePath)
              || path.startsWith(cookiePath) && (cookiePath.endsWith("/") || path.charAt(cookiePath.length()) == '/');
      // For example, the path "/api" matches "/api/v1" but not "/apix". A secure cookie is sent
      // only to an HTTPS URL.
      return pathMatches && (!this.cookie.secure() || req.isHttps());
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof StoredCookie)) {
         return false;
      }
      StoredCookie s = (StoredCookie) obj;
      // Value and expiry are left out, so a refreshed cookie equals the stale one it replaces.
      return Intrinsics.areEqual(s.cookie.name(), this.cookie.name())
              && Intrinsics.areEqual(s.cookie.domain(), this.cookie.domain())
              && Intrinsics.areEqual(s.cookie.path(), this.cookie.path())
              && s.cookie.secure() == this.cookie.secure()
              && s.cookie.hostOnly() == this.cookie.hostOnly();
   }

   @Override
   public int hashCode() {
      // Name, domain and path are folded into the hash with multiplier 31, starting from 527,
      // which matches the fields that equals compares.
      var v =
              StringBuilderUtils.hashAppend(
                      StringBuilderUtils.hashAppend(
                              StringBuilderUtils.hashAppend(527, 31, this.cookie.name()), 31, this.cookie.domain()), 31, this.cookie.path());
      // The two flags are folded in last. A non-secure cookie adds 1 before the multiplication by
      // 31, and a cookie that is not host-only adds 1 after it, so equal cookies always hash
      // alike.
      return (!this.cookie.secure())
              ? (v + 1) * 31 + ((!this.cookie.hostOnly()) ? 1 : 0)
              : (v + 0) * 31 + ((!this.cookie.hostOnly()) ? 1 : 0);
   }
}
