/*
 * Draws a one-dimensional barcode for a text string, with an optional label. By default the bars
 * run vertically across the width; with orientation 1 they are stacked down the height and the
 * label is turned to run along them. Construction builds the paints and then applies styled
 * attributes through the same setters that callers use. Setting the text, label, padding or type
 * stores the value and clears the cached module array, so the next draw encodes the text again
 * with a ZXing writer. getBitmap renders the same drawing onto a white bitmap of the view's
 * current size.
 */
package de.renralia.core.ui.view;

import logging.AppLog;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import res.Styleables;

import app.camera.wrapper.StringBuilderUtils;

import colors.ResourceColors;

import fonts.DensityUtil;

import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.OneDimensionalCodeWriter;

public final class BarCodeView extends View {

    public final Paint foregroundPaint;
    public final TextPaint textPaint;
    public String text;
    public String label;
    public float labelPadding;
    public int orientation;
    public boolean labelVisible;
    /**
     * Selects the writer in createEncoder; the default value 0 gives Code 128.
     */
    public int barcodeType;

    public final Rect textBounds;

    /**
     * Encoded bars, one entry per module, true where a bar is drawn; null means the text must be
     * encoded again on the next draw.
     */
    public boolean[] modules;

    {
        // This block runs before the constructor body, so readAttrs falls back to these values
        // when the layout sets no text or label.
        text = "123456";
        label = "123456";
        labelVisible = true;
    }

    public BarCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * defaultsMask is only checked for the value 2; the two-argument constructor passes 4, so its
     * attributes are kept.
     */
    public BarCodeView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        // bit 2 of the mask drops the attribute set
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        // The foreground paint must exist before the text paint, because the text paint copies its
        // color as the initial label color.
        this.foregroundPaint = this.foregroundPaint();
        this.textPaint = this.textPaint(context);
        this.textBounds = new Rect();
        this.readAttrs(context, attrs);
    }

    /**
     * Returns the spec size under EXACTLY, the smaller of desired and spec size under AT_MOST, and
     * desired otherwise. For example, desired 200 with AT_MOST 150 gives 150 and logs the warning,
     * while AT_MOST 300 gives 200. The warning also fires when an EXACTLY size is below desired.
     */
    public static int measureSize(int desired, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode != View.MeasureSpec.EXACTLY && (mode != View.MeasureSpec.AT_MOST || desired <= size)) {
            size = desired;
        }
        if (size < desired) {
            AppLog.logger.warn("The view is too small, the content might get cut");
        }
        return size;
    }

    private Paint foregroundPaint() {
        Paint localPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        localPaint.setColor(-16777216);
        localPaint.setStyle(Paint.Style.FILL);
        localPaint.setStrokeWidth(0f);
        localPaint.setStrokeCap(Paint.Cap.SQUARE);
        return localPaint;
    }

    private TextPaint textPaint(Context ctx) {
        TextPaint localTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
                | Paint.LINEAR_TEXT_FLAG
                | Paint.SUBPIXEL_TEXT_FLAG);
        localTextPaint.setColor(this.foregroundPaint.getColor());
        // The label starts at 10sp converted with the display metrics; a text appearance can
        // replace this size.
        localTextPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10f,
                ctx.getResources().getDisplayMetrics()));
        return localTextPaint;
    }

    /**
     * Types 0 to 2 give Code 128, Code 39 and Code 93, 3 and 4 give EAN-8 and EAN-13. Any other value throws,
     * and drawBarcode catches and reports that.
     */
    public final OneDimensionalCodeWriter createEncoder() {
        switch (this.barcodeType) {
            case 0:
                return new Code128Writer();
            case 1:
                return new Code39Writer();
            case 2:
                return new Code93Writer();
            case 3:
                return new EAN8Writer();
            case 4:
                return new EAN13Writer();
            default:
                throw new IllegalStateException("Unsupported barcode type".toString());
        }
    }

    public final void drawBarcode(Canvas canvas) {
        // Encoding is lazy and cached. Spaces are removed before encoding, and a null text draws
        // nothing. A failed encode is reported and leaves modules null, so that draw shows no
        // bars.
        if (this.modules == null) {
            try {
                String text = this.text;
                if (text == null) {
                    return;
                }
                this.modules = this.createEncoder().encode(StringsKt.replace(text, " ", "", false));
            } catch (Exception e) {
                AppLog.logger.report(e);
            }
        }
        if (orientation == 1) {
            // Content area inside the padding; the drawing below is translated by the left and top
            // padding, so its coordinates start at zero.
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            if (labelVisible) {
                String label = this.label;
                if (label != null) {
                    textPaint.getTextBounds(label, 0, label.length(), textBounds);
                }
            }
            int textHeight = labelVisible ? textBounds.height() : 0;
            int textWidth = textBounds.width();
            // A strip of label height plus labelPadding is reserved left of the bars for the
            // rotated label.
            float barLeft = textHeight + labelPadding;
            float barWidth = width - barLeft;
            boolean[] modules = this.modules;
            if (modules != null) {
                float paddingLeft = getPaddingLeft();
                float paddingTop = getPaddingTop();
                // Saving here and calling restoreToCount in the finally below keeps an exception
                // from leaving the canvas translated or rotated for whatever draws after it.
                int saveCount = canvas.save();
                canvas.translate(paddingLeft, paddingTop);
                try {
                    // Each module is a horizontal band of equal height; for example, height 200
                    // over 100 modules gives 2px, and module 7 covers y 14 to 16.
                    float moduleSize = height / modules.length;
                    for (int i = 0; i < modules.length; i++) {
                        if (modules[i]) {
                            float pos = i * moduleSize;
                            canvas.drawRect(barLeft, pos, barWidth + barLeft, pos + moduleSize, foregroundPaint);
                        }
                    }
                    // the label runs along the bars, so it is drawn rotated
                    int rotateCount = canvas.save();
                    // Rotating 90 degrees about the origin runs the text down the left edge, and
                    // glyphs above the baseline fall into the reserved strip. The drawText x
                    // value, (height - textWidth) / 2, centres the label along the bars.
                    canvas.rotate(90.0F, 0.0F, 0.0F);
                    try {
                        if (labelVisible) {
                            String labelText = this.label;
                            canvas.drawText(labelText != null ? labelText : "", (height - textWidth) / 2.0F, 0.0F, textPaint);
                        }
                    } finally {
                        canvas.restoreToCount(rotateCount);
                    }
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            }
        } else {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            // In this orientation the label is measured even when hidden, but textHeight only
            // counts when the label is visible.
            String label = this.label;
            if (label != null) {
                textPaint.getTextBounds(label, 0, label.length(), textBounds);
            }
            int textHeight = labelVisible ? textBounds.height() : 0;
            int textWidth = textBounds.width();
            // The bars fill the height above the label; for example, height 120, labelPadding 8
            // and a 12px label give bars 100px tall.
            float barHeight = height - labelPadding - textHeight;
            boolean[] modules = this.modules;
            if (modules != null) {
                float paddingLeft = getPaddingLeft();
                float paddingTop = getPaddingTop();
                int saveCount = canvas.save();
                canvas.translate(paddingLeft, paddingTop);
                try {
                    // Each module is a vertical strip of equal width; for example, width 300 over
                    // 100 modules gives 3px, so module 10 spans x 30 to 33.
                    float moduleSize = width / modules.length;
                    for (int i = 0; i < modules.length; i++) {
                        if (modules[i]) {
                            float pos = i * moduleSize;
                            canvas.drawRect(pos, 0.0F, pos + moduleSize, barHeight, foregroundPaint);
                        }
                    }
                    if (labelVisible) {
                        String labelText = this.label;
                        if (labelText == null) {
                            labelText = "";
                        }
                        // The label is centred with its baseline on the bottom edge of the content
                        // area, so descenders reach into the bottom padding.
                        canvas.drawText(labelText, (width - textWidth) / 2.0F, height, textPaint);
                    }
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            }
        }
    }

    public final int getBarcodeType() {
        return this.barcodeType;
    }

    public final void setBarcodeType(int type) {
        this.barcodeType = type;
        // Changing the type clears the cached modules so the next draw encodes with the new
        // writer.
        this.modules = null;
        this.invalidate();
    }

    public final Bitmap getBitmap() {
        int w = this.getWidth(), h = this.getHeight();
        // createBitmap throws for a zero width or height, so the view must have been laid out
        // first.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(bitmap);
        Paint localPaint = new Paint();
        localPaint.setColor(Color.WHITE);
        // A new ARGB_8888 bitmap starts fully transparent, and drawBarcode paints only the bars
        // and label, so the white fill comes first.
        localCanvas.drawRect(0f, 0f, w, h, localPaint);
        this.drawBarcode(localCanvas);
        return bitmap;
    }

    public final int getForegroundColor() {
        return this.foregroundPaint.getColor();
    }

    public final void setForeground(int color) {
        // Only the bar paint changes; the label keeps the color the text paint got at creation or
        // from a text appearance.
        foregroundPaint.setColor(color);
        this.invalidate();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String value) {
        this.label = value;
        this.modules = null;
        this.invalidate();
    }

    public final float getLabelPadding() {
        return this.labelPadding;
    }

    public final void setLabelPadding(float value) {
        this.labelPadding = value;
        this.modules = null;
        this.invalidate();
    }

    public final boolean getLabelVisible() {
        return this.labelVisible;
    }

    public final void setLabelVisible(boolean visibility) {
        this.labelVisible = visibility;
        // Visibility and orientation only change where things are drawn, so the cached modules are
        // kept.
        this.invalidate();
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(int o) {
        this.orientation = o;
        this.invalidate();
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        this.text = value;
        // The text also becomes the label, replacing any label set earlier.
        this.setLabel(value);
        this.modules = null;
        this.invalidate();
    }

    private void readAttrs(Context ctx, AttributeSet attrs) {
        TypedArray arr = ctx.obtainStyledAttributes(attrs,
                Styleables.BARCODE_VIEW, 0, 0);
        // Each setter called here also invalidates the view and clears modules. Values absent from
        // the attributes keep the current field values.
        this.setBarcodeType(arr.getInt(5, this.barcodeType));
        this.setOrientation(arr.getInt(1, this.orientation));
        String str = arr.getString(4);
        if (str == null) {
            str = this.text;
        }
        this.setText(str);
        // A label attribute overrides the label that setText just copied from the text.
        str = arr.getString(6);
        if (str == null) {
            str = this.label;
        }
        this.setLabel(str);
        this.labelVisible = arr.getBoolean(8, this.labelVisible);
        int backgroundRes = arr.getResourceId(2, 0);
        // A missing background resource gives the color value 0.
        this.setBackgroundColor(backgroundRes == 0 ? 0 : ResourceColors.getColor(ctx, backgroundRes));
        int foregroundRes = arr.getResourceId(3, 0);
        // A missing foreground resource restores the same color the paint was created with.
        this.setForeground(foregroundRes != 0 ? ResourceColors.getColor(ctx, foregroundRes) : -16777216);
        this.setTextAppearance(arr.getResourceId(0, 0));
        this.setLabelPadding(arr.getDimension(7, this.labelPadding));
        arr.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is the suggested minimum plus padding; measureSize then applies the
        // parent's spec.
        int i = this.getSuggestedMinimumWidth() + this.getPaddingLeft() + this.getPaddingRight();
        int j = this.getSuggestedMinimumHeight() + this.getPaddingTop() + this.getPaddingBottom();
        this.setMeasuredDimension(
                measureSize(i, widthMeasureSpec),
                measureSize(j, heightMeasureSpec));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Module and label positions depend on width and height, so the view redraws only when the
        // size really changed.
        if ((w != oldw) || (h != oldh))
            this.invalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBarcode(canvas);
    }

    public final void setTextAppearance(int resId) {
        // 0 means no appearance and leaves the text paint unchanged.
        if (resId == 0) {
            return;
        }
        TypedArray arr = this.getContext().obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
        TextPaint txtP = this.textPaint;
        txtP.setColor(arr.getColor(3, txtP.getColor()));
        Context ctx = this.getContext();
        int fontRes = arr.getResourceId(12, 0);
        String fontFamily = arr.getString(12);
        // The typeface index defaults to 1, so an appearance with no font, family or index gives
        // sans-serif in the requested style.
        int typefaceIndex = arr.getInt(1, 1);
        int style = arr.getInt(2, 0);
        Typeface typeface = null;
        // Typeface resolution tries the font resource first, then the family name string, then the
        // index. The resource path is skipped for a restricted context, and a loaded font is
        // re-created with the requested style.
        if (fontRes != 0 && !ctx.isRestricted()) {
            try {
                if (!ctx.isRestricted()) {
                    typeface = DensityUtil.loadFont(ctx, fontRes, new TypedValue(), 0, null, false, false);
                }
                if (typeface != null) {
                    typeface = Typeface.create(typeface, style);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // an unavailable font resource falls back to the family name below
            } catch (Exception e) {
                AppLog.logger.error(e, StringBuilderUtils.concat("Error loading font ", fontFamily));
            }
        }

        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, style);
        }
        Typeface t = typeface;
        if (t == null) {
            Typeface base;
            switch (typefaceIndex) {
                case 1:
                    base = Typeface.SANS_SERIF;
                    break;
                case 2:
                    base = Typeface.SERIF;
                    break;
                case 3:
                    base = Typeface.MONOSPACE;
                    break;
                default:
                    base = Typeface.DEFAULT;
                    break;
            }
            t = Typeface.create(base, style);
        }
        txtP.setTypeface(t);
        // A missing size keeps the current one, and letter spacing changes only when its attribute
        // is present.
        txtP.setTextSize(arr.getDimension(0, txtP.getTextSize()));
        if (arr.hasValue(13))
            txtP.setLetterSpacing(arr.getFloat(13, 0f));
        arr.recycle();
    }

}
