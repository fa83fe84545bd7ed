/*
 * Renders a text value as a QR code. The setters store the value, version or error correction
 * level and drop the cached module matrix. getModules encodes it again on demand with ZXing's
 * Encoder in UTF-8, and drawCode paints each dark module as a filled square. onDraw and getBitmap
 * both go through drawCode, so the screen and an exported bitmap share one layout.
 */
package de.renralia.core.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.EncodeHintType;

import logging.AppLog;

/**
 * Draws its value as a QR code, square and centred inside the padding, dark modules on the
 * background. The version (0 lets the encoder choose the smallest that fits) and the error
 * correction level decide the symbol.
 */
public class QrCodeView extends View {

    /**
     * Fills each dark module; anti-aliasing is off so the squares keep hard edges, and
     * setForegroundColor can change the colour later.
     */
    public final Paint foregroundPaint = new Paint();
    public String value;
    public int qrVersion;
    public ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.M;
    /**
     * The encoded symbol, cached between draws; null means it must be encoded again, which every
     * setter that changes the symbol forces.
     */
    public ByteMatrix matrix;

    public QrCodeView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the attribute set from XML is passed on.
        this(context, attrs, 4);
    }

    /** As BarCodeView: bit 2 of defaultsMask drops the attribute set. */
    public QrCodeView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        foregroundPaint.setColor(Color.BLACK);
        foregroundPaint.setStyle(Paint.Style.FILL);
        foregroundPaint.setAntiAlias(false);
    }

    public final void setValue(String value) {
        this.value = value;
        this.matrix = null;
        invalidate();
    }

    public final void setQrVersion(int version) {
        this.qrVersion = version;
        this.matrix = null;
        invalidate();
    }

    public final void setErrorCorrection(ErrorCorrectionLevel level) {
        this.errorCorrection = level;
        this.matrix = null;
        invalidate();
    }

    /**
     * Only the paint changes, so the cached matrix stays valid and a redraw is enough.
     */
    public final void setForegroundColor(int color) {
        foregroundPaint.setColor(color);
        invalidate();
    }

    /** Encodes the value once; a value that can't be encoded is logged and draws nothing. */
    public final ByteMatrix getModules() {
        // A null or empty value skips encoding and returns null, so drawCode draws nothing.
        if (matrix == null && value != null && !value.isEmpty()) {
            try {
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                // A version above 0 is pinned through the QR_VERSION hint; 0 or less lets the
                // encoder choose.
                QRCode code = qrVersion > 0
                        ? Encoder.encode(value, errorCorrection, withVersion(hints))
                        : Encoder.encode(value, errorCorrection, hints);
                matrix = code.getMatrix();
            } catch (WriterException | IllegalArgumentException e) {
                AppLog.logger.report(e);
            }
        }
        return matrix;
    }

    private Map<EncodeHintType, Object> withVersion(Map<EncodeHintType, Object> hints) {
        hints.put(EncodeHintType.QR_VERSION, qrVersion);
        return hints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCode(canvas);
    }

    public final void drawCode(Canvas canvas) {
        ByteMatrix modules = getModules();
        if (modules == null) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The symbol is a square of the shorter content side, centred along the longer one; e.g. a
        // 300 by 200 content area and a 25-module matrix give side 200, modules of 8 px and a left
        // offset of 50.
        float side = Math.min(width, height);
        if (side <= 0) {
            return;
        }
        // A float module size lets the symbol fill the square exactly even when the side isn't a
        // multiple of the module count.
        float moduleSize = side / modules.getWidth();
        float left = getPaddingLeft() + (width - side) / 2f;
        float top = getPaddingTop() + (height - side) / 2f;
        for (int y = 0; y < modules.getHeight(); y++) {
            for (int x = 0; x < modules.getWidth(); x++) {
                if (modules.get(x, y) == 1) {
                    float l = left + x * moduleSize;
                    float t = top + y * moduleSize;
                    canvas.drawRect(l, t, l + moduleSize, t + moduleSize, foregroundPaint);
                }
            }
        }
    }

    /** Renders at the view's current size onto white; the view must have been laid out. */
    public final Bitmap getBitmap() {
        int w = getWidth();
        int h = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view's background isn't drawn here, so white is filled first to give the dark
        // modules contrast.
        canvas.drawColor(Color.WHITE);
        drawCode(canvas);
        return bitmap;
    }
}
