/*
 * Empty abstract parent shared by several action classes in this package.
 */
package app.biometric;

public abstract class ActionBase {}
