package account;

/**
 * The account level that the access token's role grants. The order matters: a stored level is
 * only ever raised, so a later level outranks an earlier one.
 */
public enum AccountLevel {
	ANONYMOUS,
	USER
}
