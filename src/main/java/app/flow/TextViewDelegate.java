/*
 * Abstract operations over a text view's input filters, transformation method, all-caps state and
 * single-line mode; each implementation decides how they are applied.
 */
package app.flow;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextViewDelegate {
    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract boolean isAllCaps();

    public abstract void setSingleLine(boolean singleLine);

    public abstract void setAllCaps(boolean isAllCaps);

    public abstract TransformationMethod wrapTransformationMethod(
            TransformationMethod transformationMethod);
}
