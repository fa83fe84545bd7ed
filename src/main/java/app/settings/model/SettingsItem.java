package app.settings.model;

/** The rows of the settings screen that lead somewhere; a click on a row posts its key. */
public enum SettingsItem {
    LANGUAGE,
    BIOMETRICS,
    NOTIFICATIONS,
    CHANGE_CODE,
    GPS_SETTINGS,
    APPLICATION_GUIDE,
    RATE_APPLICATION,
    CONTACT,
    DELETE_CONTENT,
    ABOUT_APP,
    IMPRINT,
    TERMS,
    DASHBOARD_SETTINGS,
    DATA_PROTECTION,
    OPEN_SOURCE_LICENCES
}
