/*
 * Builds, once at class load, an array indexed by SettingsItem ordinal. Each of the fifteen listed
 * constants gets a label from 1 to 15 in listing order, with LANGUAGE first and
 * OPEN_SOURCE_LICENCES last.
 */
package app.settings;

import app.settings.model.SettingsItem;

// Maps SettingsItem ordinals to switch case labels
public abstract class SettingsItemOrdinals {
    public static final int[] $SwitchMap$app$settings$model$SettingsItem;

    static {
        // Sized from values() so every ordinal is a valid index; any constant not listed below
        // keeps the default 0.
        int[] ordinals = new int[SettingsItem.values().length];
        // Each assignment sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError that only leaves its own slot at 0, and the remaining labels are still
        // filled.
        try {
            ordinals[SettingsItem.LANGUAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.BIOMETRICS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.NOTIFICATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.CHANGE_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.GPS_SETTINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.APPLICATION_GUIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.RATE_APPLICATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.CONTACT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.DELETE_CONTENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.ABOUT_APP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.IMPRINT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.TERMS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.DASHBOARD_SETTINGS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.DATA_PROTECTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsItem.OPEN_SOURCE_LICENCES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is written; for example, TERMS always reads 12 whatever
        // its ordinal.
        $SwitchMap$app$settings$model$SettingsItem = ordinals;
    }
}
