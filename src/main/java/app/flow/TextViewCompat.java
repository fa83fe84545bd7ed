/*
 * Makes a TextView's lines lineSpacingPx tall by adding the difference from the font's natural
 * line height as extra spacing.
 */
package app.flow;

import android.widget.TextView;

public abstract class TextViewCompat {

    public static void setLineSpacingCompat(TextView textView, int lineSpacingPx) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(lineSpacingPx);

        int programmaticLineSpacing = textView.getPaint().getFontMetricsInt(null);

        // When the two heights are equal, the spacing is left untouched.
        if (lineSpacingPx != programmaticLineSpacing) {
            textView.setLineSpacing(lineSpacingPx - programmaticLineSpacing, 1.0f);
        }
    }

}
