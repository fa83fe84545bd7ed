/*
 * Converts GetDashboardResponse to and from JSON with Moshi. The constructor fetches one delegate
 * adapter per field type from the Moshi instance and builds a key table. fromJson walks the object
 * key by key and stores each value in a local; after the closing brace it checks that the five
 * required values were seen, then calls the constructor. toJson writes all six keys in a fixed
 * order through the same delegates. No adapter state changes after construction.
 */
package de.renralia.data.api.response;

import app.camera.wrapper.StringBuilderUtils;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import de.renralia.data.api.model.Transaction;
import de.renralia.data.api.model.loyalty.Promotion;

import java.io.IOException;
import java.util.List;

public final class GetDashboardResponseJsonAdapter extends JsonAdapter {
   /**
    * Key table for selectName. Its order fixes the case numbers 0 to 5 in fromJson, so reordering
    * the keys means renumbering the cases.
    */
   private final JsonReader.Options options;

   private final JsonAdapter intAdapter;
   private final JsonAdapter booleanAdapter;
   private final JsonAdapter listOfTransactionAdapter;
   private final JsonAdapter listOfPromotionAdapter;
   private final JsonAdapter nullableTransactionAdapter;

   /**
    * Entry point for the raw JsonAdapter type. It casts and delegates to the typed toJson, so a
    * value of any other class fails with ClassCastException.
    */
   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (GetDashboardResponse) value);
   }

   public GetDashboardResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      
      // Each local stays null until its key is read, so a null after the loop means the key never
      // appeared.
      Integer unreadMessageCount = null;
      Boolean unreadBenefit = null;
      List<Transaction> lastTransactions = null;
      List<Promotion> lastPromotions = null;
      List<Promotion> lastNews = null;
      Transaction lastCarwash = null;
      
      while(reader.hasNext()) {
         // selectName returns the key's index in options, or -1 for an unlisted key, whose name
         // and value are skipped so unknown fields are ignored. A repeated key is read again, and
         // its last value wins.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            unreadMessageCount = (Integer) this.intAdapter.fromJson(reader);
            // A JSON null for a required field fails at once and names the field, instead of being
            // treated as an absent key.
            if (unreadMessageCount == null) {
               throw Util.unexpectedNull("unreadMessageCount", "unreadMessageCount", reader);
            }
            break;
         case 1:
            unreadBenefit = (Boolean) this.booleanAdapter.fromJson(reader);
            if (unreadBenefit == null) {
               throw Util.unexpectedNull("unreadBenefit", "unreadBenefit", reader);
            }
            break;
         case 2:
            lastTransactions = (List<Transaction>) this.listOfTransactionAdapter.fromJson(reader);
            if (lastTransactions == null) {
               throw Util.unexpectedNull("lastTransactions", "lastTransactions", reader);
            }
            break;
         case 3:
            lastPromotions = (List<Promotion>) this.listOfPromotionAdapter.fromJson(reader);
            if (lastPromotions == null) {
               throw Util.unexpectedNull("lastPromotions", "lastPromotions", reader);
            }
            break;
         case 4:
            lastNews = (List<Promotion>) this.listOfPromotionAdapter.fromJson(reader);
            if (lastNews == null) {
               throw Util.unexpectedNull("lastNews", "lastNews", reader);
            }
            break;
         case 5:
            // lastCarwash is the one nullable field. It has no null check here or after the loop,
            // so a null or missing value reaches the constructor as null.
            lastCarwash = (Transaction) this.nullableTransactionAdapter.fromJson(reader);
         }
      }
      
      reader.endObject();
      // Required keys are checked in constructor order. If several are missing, only the first of
      // unreadMessageCount, unreadBenefit, lastTransactions, lastPromotions and lastNews is
      // reported.
      if (unreadMessageCount == null) {
         throw Util.missingProperty("unreadMessageCount", "unreadMessageCount", reader);
      } else {
         int unreadMessageCountValue = unreadMessageCount;
         if (unreadBenefit == null) {
            throw Util.missingProperty("unreadBenefit", "unreadBenefit", reader);
         } else {
            boolean unreadBenefitValue = unreadBenefit;
            if (lastTransactions == null) {
               throw Util.missingProperty("lastTransactions", "lastTransactions", reader);
            } else if (lastPromotions == null) {
               throw Util.missingProperty("lastPromotions", "lastPromotions", reader);
            } else if (lastNews == null) {
               throw Util.missingProperty("lastNews", "lastNews", reader);
            } else {
               return new GetDashboardResponse(unreadMessageCountValue, unreadBenefitValue, lastTransactions, lastPromotions, lastNews, lastCarwash);
            }
         }
      }
   }

   /**
    * Rejects a null response, so nullable output needs the adapter wrapped with nullSafe(). All
    * six keys are always written, in the same order as the options table.
    */
   public void toJson(JsonWriter writer, GetDashboardResponse value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
    	  writer.beginObject();
    	  
    	  writer.name("unreadMessageCount");
    	  this.intAdapter.toJson(writer, value.getUnreadMessageCount());
    	  writer.name("unreadBenefit");
    	  this.booleanAdapter.toJson(writer, value.getUnreadBenefit());
    	  writer.name("lastTransactions");
    	  this.listOfTransactionAdapter.toJson(writer, value.getLastTransactions());
    	  writer.name("lastPromotions");
    	  this.listOfPromotionAdapter.toJson(writer, value.getLastPromotions());
    	  writer.name("lastNews");
    	  this.listOfPromotionAdapter.toJson(writer, value.getLastNews());
    	  writer.name("lastCarwash");
    	  this.nullableTransactionAdapter.toJson(writer, value.getLastCarwash());
    	  
    	  writer.endObject();
      }
   }

   public String toString() {
      return StringBuilderUtils.buildString("GeneratedJsonAdapter(GetDashboardResponse)", 42);
   }

   public GetDashboardResponseJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("unreadMessageCount", "unreadBenefit", "lastTransactions", "lastPromotions", "lastNews", "lastCarwash");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "unreadMessageCount");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "unreadBenefit");
      this.listOfTransactionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Transaction.class), EmptySet.INSTANCE, "lastTransactions");
      // lastPromotions and lastNews share this adapter because both are lists of Promotion.
      this.listOfPromotionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Promotion.class), EmptySet.INSTANCE, "lastPromotions");
      this.nullableTransactionAdapter = moshi.adapter(Transaction.class, EmptySet.INSTANCE, "lastCarwash");
   }
}
