/*
 * Part of the Firebase stand-in: what a measurement consent is given for.
 */
package analytics;

public enum ConsentPurpose {
    AD_STORAGE, ANALYTICS_STORAGE
}
