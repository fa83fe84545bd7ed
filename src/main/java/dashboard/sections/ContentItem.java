package dashboard.sections;

import transactions.Transaction2;

public final class ContentItem extends ContentUpdate {

    public final Transaction2 latLng;
    /** The transaction (latLng) under the name that ItemCardBinding reads. */
    public final Transaction2 data;

    /**
     * Content update holding one Transaction2 in a final field.
     */
    public ContentItem(Transaction2 latLng) {
        this.latLng = latLng;
        this.data = latLng;
    }

}
