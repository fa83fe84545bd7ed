package app.settings.model;

/** The pages of the app guide, in the order the guide shows them. */
public enum GuideId {
    PAY,
    WASH,
    HISTORY,
    LOYALTY,
    NAVIGATION
}
