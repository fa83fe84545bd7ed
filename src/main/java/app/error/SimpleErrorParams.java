/*
 * ErrorMapper returns FORBIDDEN and IO_FAILURE as shared instances; the class holds no fields.
 */
package app.error;

public final class SimpleErrorParams extends ErrorParams {

	public static final SimpleErrorParams GENERIC = new SimpleErrorParams();
	public static final SimpleErrorParams FORBIDDEN = new SimpleErrorParams();
	public static final SimpleErrorParams IO_FAILURE = new SimpleErrorParams();

	public SimpleErrorParams() {}
}
