/*
 * Multi-purpose class whose behaviour depends on kind. The (width, height, kind) constructor
 * allocates a height-by-width byte grid for get, set and toString, unless kind is 3, where it
 * keeps width and folds height into 1 to 8. The Context/XML constructor (kind 2) reads resource
 * ids from styled attributes, and the no-argument constructor (kind 3) makes 256 empty slots. The
 * View constructor (kind 1) acts as a window-insets listener that offsets that view by the top
 * inset.
 */
package qrcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

import androidx.constraintlayout.widget.ConstraintSet;

public final class ByteMatrix implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object storage;
    public int width;
    public int height;

    public ByteMatrix(int width, int height, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.storage = null;
                this.width = width;
                int i = height & 7;
                // height is kept modulo 8, with 0 mapped to 8, so the result is always between 1
                // and 8. For example, 13 gives 5 and 16 gives 8.
                this.height = i == 0 ? 8 : i;
                break;
            default:
                // Rows come first, as storage[y][x], so get and set take the column and then the
                // row. A negative height throws NegativeArraySizeException.
                this.storage = new byte[height][];
                for (int i2 = 0; i2 < height; i2 += 1) {
                    ((byte[][]) this.storage)[i2] = new byte[width];
                }
                this.width = width;
                this.height = height;
                break;
        }
    }

    public ByteMatrix(Context context, XmlResourceParser xmlResourceParser) {
        this.kind = 2;
        this.storage = new ArrayList();
        this.height = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), androidx.constraintlayout.widget.R.styleable.State);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i += 1) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.width = obtainStyledAttributes.getResourceId(index, this.width);
            } else if (index == 1) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.height);
                this.height = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, (ViewGroup) null);
                    constraintSet.clone(constraintLayout);
                }
            }
        }
        obtainStyledAttributes.recycle();
    }

    public ByteMatrix() {
        this.kind = 3;
        this.storage = new ByteMatrix[256];
        this.width = 0;
        this.height = 0;
    }

    public ByteMatrix(View view, int i, int i10) {
        this.kind = 1;
        this.width = i;
        this.storage = view;
        this.height = i10;
    }

    public byte get(int i, int i10) {
        return ((byte[][]) this.storage)[i10][i];
    }

    /**
     * Only the low eight bits of the value are kept: 257 is stored as 1 and 255 as -1.
     */
    public void set(int i, int i10, int i11) {
        ((byte[][]) this.storage)[i10][i] = (byte) i11;
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
                int i = this.height;
                for (int i10 = 0; i10 < i; i10 += 1) {
                    byte[] bArr = ((byte[][]) this.storage)[i10];
                    int i11 = this.width;
                    for (int i12 = 0; i12 < i11; i12 += 1) {
                        byte b = bArr[i12];
                        // A cell of 0 prints " 0", a cell of 1 prints " 1", and any other value
                        // prints two spaces. For example, the row {1, 5} becomes " 1  " followed
                        // by a newline.
                        if (b != 0) {
                            if (b != 1) {
                                sb.append("  ");
                            } else {
                                sb.append(" 1");
                            }
                        } else {
                            sb.append(" 0");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = insets.getInsets(7).top;
        int i10 = this.width;
        View view2 = (View) this.storage;
        // width acts as a base height. When it is non-negative, the layout height becomes width
        // plus the top inset, so 56 with a 24 inset gives 80. A negative width leaves the height
        // as it is.
        if (i10 >= 0) {
            view2.getLayoutParams().height = i10 + i;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Top padding is always recomputed from the stored height plus the inset, keeping the
        // other sides. Repeated inset passes therefore don't add up, since the base comes from the
        // field and not from the current padding.
        view2.setPadding(view2.getPaddingLeft(), this.height + i, view2.getPaddingRight(), view2.getPaddingBottom());
        // The insets are returned as received and not consumed, so later listeners still see them.
        return insets;
    }
}
