/*
 * Builds two Android intents. One is a map view intent with a geo: URI for a coordinate pair. The
 * other is a share chooser that sends one file URI with a resolved MIME type, and it also offers
 * the app's own ShareTargetActivity as an extra target that gets the stream but never the text.
 */
package app.logcat;

import B.p0_2;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

public final class IntentFactory {
   public static Intent geoIntent(double latitude, double longitude, String label, String address) {
      String query;
      // The encoded address takes priority as the query; for example, address "Main St 1" at 52.5,
      // 13.4 gives "geo:52.5,13.4?q=Main%20St%201".
      if (address != null) {
         query = Uri.encode(address);
      } else {
         query = null;
      }

      if (query == null) {
         String suffix;
         if (label != null) {
            // With no address, the encoded label goes with parentheses to p0_2.z and is appended
            // after the coordinates; with no label the query is just the coordinates.
            suffix = p0_2.z("(", Uri.encode(label), ")");
            if (suffix == null) {
               suffix = "";
            }
         } else {
            suffix = "";
         }

         StringBuilder coordinates = new StringBuilder();
         coordinates.append(latitude);
         coordinates.append(',');
         coordinates.append(longitude);
         coordinates.append(suffix);
         query = coordinates.toString();
      }

      StringBuilder builder = new StringBuilder();
      builder.append("geo:");
      builder.append(latitude);
      builder.append(',');
      builder.append(longitude);
      builder.append("?q=");
      builder.append(query);
      Uri uri = Uri.parse(builder.toString());
      return new Intent("android.intent.action.VIEW", uri);
   }

   public static Intent shareIntent(Context context, Uri uri, String text, int flags) {
      String extension;
      String type;
      String mimeType;
      // Bit 4 of flags suppresses the text extra.
      if ((flags & 4) != 0) {
         text = null;
      }

      ContentResolver resolver = context.getContentResolver();
      boolean isContent = "content".equals(uri.getScheme());
      // Only content: URIs are asked of the resolver; every other scheme goes straight to the
      // extension lookup.
      if (isContent) {
         type = resolver.getType(uri);
      } else {
         type = null;
      }

      if (type == null) {
         extension = uri.getPath();
         if (extension != null) {
            int lastIndex;
            // The start point for the backward search for the last dot comes from X9.f_2.m.
            if ((6 & 2) != 0) {
               lastIndex = X9.f_2.m(extension);
            } else {
               lastIndex = 0;
            }

            int dotIndex;
            if (!(extension instanceof String)) {
               dotIndex = X9.f_2.o(extension, ".", lastIndex, 0, false, true);
            } else {
               dotIndex = extension.lastIndexOf(".", lastIndex);
            }

            // No dot gives an empty extension, which is then treated as absent; when the dot in
            // "/files/receipt.pdf" is found, the extension is "pdf".
            if (dotIndex == -1) {
               extension = "";
            } else {
               extension = extension.substring(dotIndex + 1, extension.length());
            }

            if (extension.length() == 0) {
               extension = null;
            }
         } else {
            extension = null;
         }

         mimeType = extension;
         // An absent extension is looked up as "bin", and if MimeTypeMap knows no type, the stream
         // is sent as application/octet-stream.
         if (extension == null) {
            mimeType = "bin";
         }

         type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
      }

      mimeType = type;
      if (type == null) {
         mimeType = "application/octet-stream";
      }

      Intent intent = new Intent("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.STREAM", uri);
      if (text != null) {
         intent.putExtra("android.intent.extra.TEXT", text);
      }

      intent.setClipData(ClipData.newUri(context.getContentResolver(), "", uri));
      // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, and the ClipData holding the same URI lets that
      // read grant reach the receiving app.
      intent.addFlags(1);
      intent.setType(mimeType);
      Intent chooser = Intent.createChooser(intent, (CharSequence)null);
      LabeledIntent[] initialIntents = new LabeledIntent[1];
      // The in-app target is built separately with the same stream, clip, grant and type but no
      // text, and it reaches the chooser through EXTRA_INITIAL_INTENTS, labelled with this app's
      // package.
      intent = new Intent(context, unnamed.ShareTargetActivity.class);
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.STREAM", uri);
      intent.setClipData(ClipData.newUri(context.getContentResolver(), "", uri));
      intent.addFlags(1);
      intent.setType(mimeType);
      String packageName = context.getPackageName();
      initialIntents[0] = new LabeledIntent(intent, packageName, 2132017367, 2131231049);
      chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])initialIntents);
      return chooser;
   }
}
