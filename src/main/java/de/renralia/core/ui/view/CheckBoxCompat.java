/*
 * A check box that sets its button from the drawable ViewUtils.getDrawable returns for index 0,
 * using the check box style attribute and a fixed default style; when that drawable is null the
 * inherited button stays.
 */
package de.renralia.core.ui.view;

import app.logcat.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import res.Styleables;

public final class CheckBoxCompat extends AppCompatCheckBox {

   public CheckBoxCompat(Context ctx, AttributeSet attrs) {
      super(ctx, attrs, 16842860);

      TypedArray arr = ctx.obtainStyledAttributes(attrs,
              Styleables.CHECKBOX,
              android.R.attr.checkboxStyle ,
              2132083686);
      Drawable drawable = ViewUtils.getDrawable(0, ctx, arr);
      if (drawable != null)
         this.setButtonDrawable(drawable);

      arr.recycle();
   }

}
