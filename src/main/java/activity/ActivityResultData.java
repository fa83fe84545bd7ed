package activity;

import android.content.Intent;

/** The outcome of a started activity, as network.cache.NetworkCache's activity-result case reads it. */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
