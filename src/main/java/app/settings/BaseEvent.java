/*
 * Common supertype for events such as ErrorEvent that view models post.
 */
package app.settings;

public abstract class BaseEvent {
}
