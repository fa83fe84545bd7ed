/*
 * Common base of the actions that view models post on their event streams and that
 * SummaryActionHandler matches.
 */
package app.carwash.flow;

public abstract class Action {
}
