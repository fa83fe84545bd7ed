package app.sync;

/**
 * What the offline screen asks its fragment to do: recreate the activity and go on, go on
 * without recreating, or show the menu of the secondary button.
 */
public enum OfflineEvent {
    RECREATE,
    NAVIGATE,
    SHOW_MENU
}
