/*
 * Keeps OkHttp cookies in memory in an insertion-ordered set, each wrapped as a StoredCookie so
 * that equality depends on name, domain, path and flags rather than value. A response replaces
 * stored cookies that have the same identity. Each request first drops expired cookies and then
 * returns those whose domain, path and secure flag fit the URL. Both jar methods are synchronized
 * on the jar.
 */
package app.cookies;

import D9.o_2;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps cookies in memory.
 */
public final class InMemoryCookieJar implements CookieJar {

   public final LinkedHashSet cookies = new LinkedHashSet();

   /** The stored cookies themselves (not a copy); a caller that changes them locks the jar first. */
   public final Set<StoredCookie> getAllCookies() {
      return (Set<StoredCookie>) this.cookies;
   }

   @Override
   public final synchronized void saveFromResponse(HttpUrl url, List newCookies) {
      Iterable items = (Iterable) newCookies;
      ArrayList wrapped = new ArrayList(o_2.h(items));

      for (Cookie item : (Iterable<Cookie>) items) {
         wrapped.add(new StoredCookie(item));
      }

      // Removing before adding replaces an equal older cookie with the new one, carrying its new
      // value and expiry, and moves it to the end. A plain add would keep the old element, because
      // the set ignores an equal element.
      this.cookies.removeAll(wrapped);
      this.cookies.addAll(wrapped);
   }

   @Override
   public final synchronized List loadForRequest(HttpUrl url) {
      Set matchingCookies = new LinkedHashSet();
      Set expiredCookies = new LinkedHashSet();

      for (StoredCookie stored : (LinkedHashSet<StoredCookie>) this.cookies) {
         // Expired cookies are collected during the loop and removed only after it, because
         // removing from the set while iterating would throw ConcurrentModificationException.
         if (stored.cookie.expiresAt() < System.currentTimeMillis()) {
            expiredCookies.add(stored);
         } else if (stored.matches(url)) {
            matchingCookies.add(stored);
         }
      }

      this.cookies.removeAll(expiredCookies);
      Iterable matching = (Iterable) D9.m_2.F(matchingCookies);
      ArrayList result = new ArrayList(o_2.h(matching));
      // Unwraps each match back to the plain OkHttp cookie that the client expects.
      for (StoredCookie stored : (Iterable<StoredCookie>) matching) {
         result.add(stored.cookie);
      }
      return result;
   }
}
