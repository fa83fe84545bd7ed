package app.send;

/** How the requested receipts are sent; the screen starts, and resets after a send, at DEFAULT. */
public enum SendType {
    DEFAULT
}
