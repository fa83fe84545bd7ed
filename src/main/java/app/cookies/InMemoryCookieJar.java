package app.cookies;

import D9.o_2;

import ja.k_2;
import ja.m_2;
import ja.r_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps cookies in memory.
 */
public final class InMemoryCookieJar implements m_2 {

   public final LinkedHashSet cookies = new LinkedHashSet();

   /**
    * Both methods synchronize on the jar, so a lookup that drops expired cookies never interleaves
    * with an insert.
    */
   @Override
   public final synchronized void a(List newCookies) {
      Iterable items = (Iterable) newCookies;
      ArrayList wrapped = new ArrayList(o_2.h(items));

      for (k_2 item : (Iterable<k_2>) items) {
         wrapped.add(new StoredCookie(item));
      }

      // Removing before adding lets a new cookie replace a stored one that is equal under
      // StoredCookie.equals. Calling addAll alone would keep the old one.
      this.cookies.removeAll(wrapped);
      this.cookies.addAll(wrapped);
   }

   @Override
   public final synchronized List b(r_2 url) {
      Set matchingCookies = new LinkedHashSet();
      Set expiredCookies = new LinkedHashSet();

      for (StoredCookie stored : (LinkedHashSet<StoredCookie>) this.cookies) {
         // Expired cookies are removed only during lookup. Stored cookies are checked for expiry
         // before matching, so an expired cookie is never returned.
         if (stored.cookie.c < System.currentTimeMillis()) {
            expiredCookies.add(stored);
         } else if (stored.matches(url)) {
            matchingCookies.add(stored);
         }
      }

      this.cookies.removeAll(expiredCookies);
      Iterable matching = (Iterable) D9.m_2.F(matchingCookies);
      ArrayList result = new ArrayList(o_2.h(matching));
      for (StoredCookie stored : (Iterable<StoredCookie>) matching) {
         result.add(stored.cookie);
      }
      return result;
   }
}
