package app.cookies;

import Q9.h;

import app.util.StringResolver;

import ja.k_2;
import ja.r_2;

/**
 * Wraps a [Cookie], such that only the server that returned this cookie can see it.
 */
public final class StoredCookie {

   public final k_2 cookie;

   public StoredCookie(k_2 cookie) {
      this.cookie = cookie;
   }

   public final boolean matches(r_2 req) {
      boolean domainMatches = this.cookie.i
              ? h.a(req.d, this.cookie.d)
              : H3.h.b(req.d, this.cookie.d);
      if (!domainMatches) {
         return false;
      }
      String path = req.b();
      // With cookie path /a, both /a and /a/b match but /ab does not. With /a/, /a/b matches.
      String cookiePath = this.cookie.e;
      // The path matches exactly, or as a prefix that ends at a '/' boundary.
      boolean pathMatches = path.equals(cookiePath)
              || path.startsWith(cookiePath) && (cookiePath.endsWith("/") || path.charAt(cookiePath.length()) == '/');
      return pathMatches && (!this.cookie.f || req.j);
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof StoredCookie)) {
         return false;
      }
      StoredCookie s = (StoredCookie) obj;
      // Only these five fields count. Two cookies that differ elsewhere are equal, and one
      // replaces the other in the jar.
      return h.a(s.cookie.a, this.cookie.a)
              && h.a(s.cookie.d, this.cookie.d)
              && h.a(s.cookie.e, this.cookie.e)
              && s.cookie.f == this.cookie.f
              && s.cookie.i == this.cookie.i;
   }

   @Override
   public int hashCode() {
      var v =
              StringResolver.combine(
                      StringResolver.combine(
                              StringResolver.combine(527, 31, this.cookie.a), 31, this.cookie.d), 31, this.cookie.e);
      // The hash uses the same five fields as equals, so equal wrappers always hash alike.
      return (!this.cookie.f)
              ? (v + 1) * 31 + ((!this.cookie.i) ? 1 : 0)
              : (v + 0) * 31 + ((!this.cookie.i) ? 1 : 0);
   }
}
