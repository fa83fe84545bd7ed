/*
 * Static helpers for views and data binding: setters for typeface, visibility, images, colours and
 * localized text, resource lookups from a TypedArray, and a delayed LiveData mapping. A zero
 * resource id or key means leave the value as is or clear it, and is never passed to a lookup. It
 * also holds the argument list for a logcat command.
 */
package app.logcat;

import androidx.appcompat.content.res.AppCompatResources;

import app.loyalty.FunctionAdapter;

import ui.style.DrawableUtils;


import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.LocalizedTextView;

import androidx.lifecycle.LiveData;

public abstract class ViewUtils {
   /**
    * -t 10000 prints the latest 10000 lines and then exits instead of following, and -v time adds
    * timestamps to each line.
    */
   public static final String[] LOGCAT_ARGS = new String[]{"logcat", "-t", "10000", "-v", "time"};

   public static final void setBold(TextView view, boolean bold) {
      // The styles are Typeface constants: 0 NORMAL, 1 BOLD, 2 ITALIC and 3 BOLD_ITALIC. The
      // current italic flag is kept, so an italic view made bold gets 3.
      boolean isBold = view.getTypeface().isBold();
      boolean isItalic = view.getTypeface().isItalic();
      // When the boldness already matches, nothing changes and no new Typeface is created.
      if (bold != isBold) {
         int style;
         if (bold || !isItalic) {
            if (bold && !isItalic) {
               style = 1;
            } else if (bold && isItalic) {
               style = 3;
            } else {
               style = 0;
            }
         } else {
            style = 2;
         }

         view.setTypeface(Typeface.create(view.getTypeface(), style));
      }

   }

   public static LiveData observeWithDelay(LiveData source, kotlinx.coroutines.CoroutineScope scope, Function2 action) {
      androidx.lifecycle.MediatorLiveData result = new androidx.lifecycle.MediatorLiveData();
      // Each call gets its own job holder, so two mediated LiveData objects never cancel each
      // other's blocks; the 500 ms delay and the result object go to every block launched.
      LaunchCoroutineFunction callback = new LaunchCoroutineFunction(new kotlin.jvm.internal.Ref.ObjectRef(), scope, action, 500L, result);
      result.addSource(source, new FunctionAdapter(1, callback));
      return result;
   }

   public static final void setCompoundDrawable(LocalizedEditText text, Drawable drawable) {
      DrawableUtils.setCompoundDrawablesPreserving(text, drawable, (Drawable)null, (Drawable)null, (Drawable)null, 14);
   }

   public static final ColorStateList getColorStateList(int index, Context context, TypedArray array) {
      // An attribute that is not set yields id 0, which returns null instead of doing a lookup.
      index = array.getResourceId(index, 0);
      ColorStateList colors;
      if (index != 0) {
         colors = AppCompatResources.getColorStateList(context, index);
      } else {
         colors = null;
      }

      return colors;
   }

   public static final Drawable getDrawable(int index, Context context, TypedArray array) {
      // The same rule as getColorStateList applies: id 0 gives null.
      index = array.getResourceId(index, 0);
      Drawable drawable;
      if (index != 0) {
         drawable = AppCompatResources.getDrawable(context, index);
      } else {
         drawable = null;
      }

      return drawable;
   }

   public static final void setGone(View view, boolean gone) {
      byte visibility;
      if (gone) {
         // 8 is View.GONE, which removes the view from the layout; 0 is View.VISIBLE.
         visibility = 8;
      } else {
         visibility = 0;
      }

      view.setVisibility(visibility);
   }

   /** Hidden keeps the view's place in the layout (INVISIBLE); otherwise VISIBLE. */
   public static final void setHidden(View view, boolean hidden) {
      view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
   }

   public static final void setVisible(View view, boolean visible) {
      byte visibility;
      // The inverse of setGone: true gives VISIBLE and false gives GONE.
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      view.setVisibility(visibility);
   }

   public static final void setTextKey(LocalizedTextView view, int key) {
      // Key 0 leaves the current localization key unchanged.
      if (key != 0) {
         view.setLocalizationKey(key);
      }
   }

   /** Shows the number itself as the view's text (PoiMapItemBinding). */
   public static final void setNumberText(LocalizedTextView view, int number) {
      view.setText(String.valueOf(number));
   }

   public static final void setAttached(View view, boolean attached) {
      // This only ever removes the view from its parent; passing true never re-adds it, and a view
      // whose parent is not a ViewGroup is left alone.
      if (!attached) {
         ViewParent parent = view.getParent();
         ViewGroup group;
         if (parent instanceof ViewGroup) {
            group = (ViewGroup)parent;
         } else {
            group = null;
         }

         if (group != null) {
            group.removeView(view);
         }
      }

   }

   public static final void setImageResource(ImageView view, int resId) {
      // 0 clears the image; any other id is resolved through AppCompatResources.
      if (resId == 0) {
         view.setImageDrawable((Drawable)null);
      } else {
         view.setImageDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
      }

   }

   public static final void setTextColorRes(TextView view, int resId) {
      // 0 leaves the current text colour unchanged.
      if (resId != 0) {
         view.setTextColor(AppCompatResources.getColorStateList(view.getContext(), resId));
      }

   }
}
