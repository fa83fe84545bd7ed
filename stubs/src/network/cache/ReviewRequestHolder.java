/*
 * Stand-in for the Play in-app review client (the review manager that the app asks for a review
 * flow; see stubs/src/review): it only holds the review service's manager (review.ReviewManager),
 * which on this plain device has no Play Store, so a review request fails at once, with no dialog.
 */
package network.cache;

public final class ReviewRequestHolder {
    /** The review service's manager (review.ReviewManager). */
    public final Object manager;

    public ReviewRequestHolder(Object manager) {
        this.manager = manager;
    }
}
