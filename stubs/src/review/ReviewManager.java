/*
 * Stand-in for the Play in-app review service (not served here; it binds to the Play Store app).
 * It answers as a plain device: no Play Store, so reviewService stays null and a review request
 * completes at once, with no dialog, as a failed task (ReviewException, code -1).
 */
package review;

import android.content.Context;

import review.internal.PlayLogger;
import review.internal.ReviewService;

public final class ReviewManager {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    /** The connection to the Play Store's review service; null on a device without it. */
    public final ReviewService reviewService;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        this.reviewService = null;
    }
}
