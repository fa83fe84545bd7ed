package app.settings;

/**
 * An event of the sign-in and startup screens, posted on their view models' events:
 * {@link EmptyAction} (the profile is loaded) or {@link ErrorAction} (a failure to show).
 */
public abstract class BaseAction {
}
