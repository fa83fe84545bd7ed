package content;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to a platform ContentInfo (the content of a paste or drop). */
public interface ClickCallback {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
