/*
 * Request body carrying a single required favorite flag, set only through the constructor.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FavoritePoiRequest {
   private final boolean favorite;

   public final boolean getFavorite() {
      return this.favorite;
   }

   public FavoritePoiRequest(boolean favorite) {
      this.favorite = favorite;
   }
}
