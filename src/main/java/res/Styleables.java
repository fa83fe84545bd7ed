package res;

import de.renralia.R;

/** Attribute arrays of the chip, check box, fab and barcode views, ascending by id. */
public final class Styleables {

    private Styleables() {
    }

    /** ChipFilter: 0 the text key. */
    public static final int[] CHIP_FILTER = {R.attr.localizedTextKey};

    /** CheckBoxCompat: 0 the button drawable. */
    public static final int[] CHECKBOX = {android.R.attr.button};

    /** GradientFab reads its sizes from dimensions; the style is resolved with no attribute. */
    public static final int[] GRADIENT_FAB = {};

    /**
     * BarCodeView: 0 textAppearance, 1 orientation, 2 background, 3 foreground, 4 text,
     * 5 barcodeType, 6 barcodeLabel, 7 barcodeLabelPadding, 8 barcodeLabelVisible.
     */
    public static final int[] BARCODE_VIEW = {
            android.R.attr.textAppearance,
            android.R.attr.orientation,
            android.R.attr.background,
            android.R.attr.foreground,
            android.R.attr.text,
            R.attr.barcodeType,
            R.attr.barcodeLabel,
            R.attr.barcodeLabelPadding,
            R.attr.barcodeLabelVisible,
    };

    /**
     * The text appearance that BarCodeView takes its label paint from, at the indices it reads: 0
     * textSize, 1 typeface, 2 textStyle, 3 textColor, 12 fontFamily (a font resource or a family
     * name), 13 letterSpacing (ascending by id like the others).
     */
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.lineSpacingExtra,
            android.R.attr.textAllCaps,
            android.R.attr.fontFamily,
            android.R.attr.letterSpacing,
    };
}
