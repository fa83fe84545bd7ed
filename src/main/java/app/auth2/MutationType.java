/*
 * Enumerates two kinds of mutation: setting a value or deleting it.
 */
package app.auth2;

public enum MutationType {
   SET,
   DELETE
}
