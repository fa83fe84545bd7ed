package app.factory;

/**
 * Builds public image URLs from a base URL and an image id.
 */
public final class ImageUrlBuilder {
    public final String baseUrl;

    public ImageUrlBuilder(String imagePath) {
        this.baseUrl = imagePath;
    }

    public final String buildImageUrl(String imageId) {
        // No separator is inserted, so baseUrl must end with "/". imageId is appended as given.
        return baseUrl + "api/public/anonymous/images/v1/" + imageId;
    }
}
