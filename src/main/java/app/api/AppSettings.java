/*
 * Keeps the app's settings in two SharedPreferences files: the "<package>_preferences" file and a
 * "debug" file. It reads and writes typed values from them: the API environment, the UI language,
 * the activation status, the analytics switch and which dashboard sections are shown. The debug
 * file holds only the endpoint id, and every other preference read and the one write use the app
 * file, which three fields share. The language default is computed lazily, at most once, on first
 * use. A stored string that matches no enum constant falls back to a fixed default instead of
 * failing.
 */
package app.api;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;

import app.pin.ScreenInitializer;

import config.Environment;

import kotlin.UnsafeLazyImpl;

import dashboard.sections.DashboardSection;

import kotlin.jvm.internal.Intrinsics;

import status.Status;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppSettings {
    /**
     * Returned by getStatus when nothing is stored or the stored name matches no Status constant.
     */
    public static final Status defaultStatus = Status.INACTIVE;
    /**
     * Set once in the static block and used as the fallback value of the visibleDashboardWidgets
     * key.
     */
    public static final String defaultDashboardWidgets;
    public final SharedPreferences appPreferences;
    /**
     * Read only by getEndpoint, for the endpoint_id key.
     */
    public final SharedPreferences debugPreferences;
    /** The app's preferences under the name PaymentTracker and the dashboard read. */
    public final SharedPreferences sharedPreferences;
    /** The app's preferences, as the analytics settings screen writes its choice into them. */
    public final SharedPreferences preferences;

    /**
     * Yields the default language string from ScreenInitializer on its first getValue and caches
     * it; UnsafeLazyImpl does no locking, so two threads racing on the first read may each compute
     * it.
     */
    public final UnsafeLazyImpl languageProvider;

    static {
        DashboardSection[] sections = DashboardSection.values();
        ArrayList defaultSections = new ArrayList<>();
        for (DashboardSection section : sections) {
            if (!section.isHiddenByDefault()) {
                defaultSections.add(section);
            }
        }
        // Joins each shown section's toString() with commas, in enum order; limit -1 disables
        // truncation, so the "..." marker never appears, and if every section is hidden by default
        // the result is "".
        defaultDashboardWidgets = CollectionsKt.joinToString(defaultSections, ",", "", "", -1, "...", null);
    }

    public AppSettings(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; packageName + "_preferences" is the file Android's
        // default shared preferences use, so values written through that API are seen here.
        this.appPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        this.debugPreferences = context.getSharedPreferences("debug", 0);
        // These are aliases of one object, not copies, so a write through any of them is visible
        // through all.
        this.sharedPreferences = this.appPreferences;
        this.preferences = this.appPreferences;
        this.languageProvider = new UnsafeLazyImpl(new ScreenInitializer(17, context));
    }

    public final Environment getEndpoint() {
        // A missing key yields "PROD"; the null check can only fire if the store returns null
        // despite that non-null default.
        String endpointId = this.debugPreferences.getString("endpoint_id", "PROD");
        if (endpointId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Linear match on getId(); an unknown stored id falls back to PROD rather than throwing.
        for (Environment environment : Environment.values()) {
            if (Intrinsics.areEqual(environment.getId(), endpointId)) {
                return environment;
            }
        }
        return Environment.PROD;
    }

    public final String getLanguage() {
        // The lazy default is forced before the lookup, so the first call always computes it, even
        // when a language is already stored.
        String defaultLanguage = (String) this.languageProvider.getValue();
        String language = this.appPreferences.getString("language", defaultLanguage);
        if (language == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return language;
    }

    /** The stored activation status (the level the registrar's access tokens earned); defaultStatus when none. */
    public final Status getStatus() {
        // A missing key gives null, which no name() equals, so the loop falls through to
        // defaultStatus; matching is exact and case-sensitive.
        String name = this.appPreferences.getString("status", null);
        for (Status status : Status.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return defaultStatus;
    }

    public final void saveStatus(Status status) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getStatus already sees the new value.
        this.appPreferences.edit().putString("status", status.name()).apply();
    }

    /** The stored language, or the device default (SetLanguage reads it before a change). */
    public final String currentLanguage() {
        return getLanguage();
    }

    /** The app's preferences, where the language is stored (SetLanguage). */
    public final SharedPreferences getPreferences() {
        return this.appPreferences;
    }

    public final boolean isAnalyticsEnabled() {
        // Defaults to true: sharing stays on until the user stores false.
        return this.appPreferences.getBoolean("send_analytics", true);
    }

    /**
     * Whether crash logs may be sent (CrashLogCoroutine): the user's one data-sharing choice, the
     * same "send_analytics" switch.
     */
    public final boolean isLoggingEnabled() {
        return isAnalyticsEnabled();
    }

    /** The signed-in user's id for crash reports; the app stores none, so null. */
    public final String getUserId() {
        return null;
    }

    public final List getVisibleDashboardWidgets() {
        // A null or empty stored value falls back to the defaults, so storing "" cannot hide every
        // section.
        String widgetsConfig = this.appPreferences.getString("visibleDashboardWidgets", defaultDashboardWidgets);
        String string = defaultDashboardWidgets;
        if (widgetsConfig == null) {
            widgetsConfig = string;
        }
        String[] delimiters = {","};
        if (widgetsConfig.length() != 0) {
            string = widgetsConfig;
        }
        // Tokens are matched against each section's getValue(); unknown tokens are dropped. For
        // example "b,x,a" with known values a and b gives [b, a].
        Iterable valuesToShow = StringsKt.split(string, delimiters, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = valuesToShow.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            for (DashboardSection dashboardSection : DashboardSection.values()) {
                if (Intrinsics.areEqual(dashboardSection.getValue(), str)) {
                    arrayList.add(dashboardSection);
                    break;
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (DashboardSection dashboardSection2 : DashboardSection.values()) {
            if (dashboardSection2.isNotRemovable()) {
                arrayList2.add(dashboardSection2);
            }
        }
        // Sections that cannot be removed are always shown.
        Set set = CollectionsKt.toMutableSet(arrayList);
        // toMutableSet keeps insertion order and drops duplicates, so the user's order comes first
        // and any missing non-removable sections follow in enum order; for example [b, a] with
        // non-removable c gives [b, a, c].
        CollectionsKt.addAll(set, arrayList2);
        return CollectionsKt.toList(set);
    }
}
