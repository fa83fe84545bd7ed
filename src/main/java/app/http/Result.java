package app.http;

/**
 * The outcome of one sent request: the server's Response, or the Failure that kept the request
 * from being answered.
 */
public abstract sealed class Result permits Failure, Response {
}
