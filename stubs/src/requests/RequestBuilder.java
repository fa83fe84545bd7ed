/*
 * Part of the Google Pay stand-in (see com.google.android.gms.wallet.PaymentsClient): a call of
 * the client, with its method code and the remote call it would run in the Play services app.
 */
package requests;

public final class RequestBuilder {
    public int requestCode;
    public Object callback;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder build() {
        return this;
    }
}
