/*
 * Pairs a settings object with an initially empty mutable map; the context argument is not kept.
 */
package app.cache;

import app.settings.Settings2;

import android.content.Context;

import java.util.HashMap;

public final class CacheHolder {

   public final HashMap cache = new HashMap();
   public final Settings2 client;

   public CacheHolder(Context context, Settings2 client) {
      this.client = client;
   }
}
