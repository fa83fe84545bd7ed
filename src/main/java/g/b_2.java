package g;

import android.content.DialogInterface;

/**
 * The texts and button listeners of an alert dialog, under the short names AlertDialogFragment
 * sets them by (see C0.h): d title, f message, g/h positive, i/j negative, k/l neutral button.
 */
public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
}
