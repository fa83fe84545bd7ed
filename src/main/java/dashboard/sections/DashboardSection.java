/*
 * Enumerates the dashboard's sections in declaration order. Each entry carries a string key, a
 * title number, a factory that builds the section's card from a ViewGroup and a view model, and
 * flags for fixed position, non-removability and top placement. Once, at class load, a static
 * block splits the fixed-position entries into a top list and a bottom list.
 */
package dashboard.sections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public enum DashboardSection {

    /**
     * With the flags as written, QR_SCAN is the only top-pinned entry and SETTINGS the only
     * bottom-pinned one. PROMOTIONS and NEWS are the only entries marked not removable.
     */
    QR_SCAN("qr_scan", 0, QrScanFactory.FACTORY, true, false, true),
    TRANSACTIONS("transactions", 2132017279, TransactionsFactory.FACTORY, false, false, false),
    TICKETS("tickets", 2132017278, TicketsFactory.FACTORY, false, false, false),
    PROMOTIONS("promotions", 2132017276, PromotionsFactory.FACTORY, false,true,false),
    NEAREST_POI("nearest_poi", 2132017272, NearestPoiFactory.FACTORY, false, false, false),
    SETTINGS("settings", 0, SettingsFactory.FACTORY,true,false,false),
    NEWS("news", 2132017274, NewsFactory.FACTORY,false,true,false);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final DashboardSectionCompanion Companion = new DashboardSectionCompanion();
    private static final List<DashboardSection> TOP_STATIC_TYPES;
    private static final List<DashboardSection> BOTTOM_STATIC_TYPES;

    private final String value;
    private final int title;
    private final Function2 factory;
    private final boolean staticPosition;
    private final boolean notRemovable;
    private final boolean isAtTheTop;

    // Sections with a fixed place, split into those pinned at the top and those at the bottom.
    static {
        // This runs after every constant is built, so values() sees all flags set. Each list keeps
        // declaration order.
        ArrayList<DashboardSection> top = new ArrayList<>();
        for (DashboardSection section : values()) {
            if (section.isAtTheTop && section.staticPosition) {
                top.add(section);
            }
        }
        TOP_STATIC_TYPES = top;
        ArrayList<DashboardSection> bottom = new ArrayList<>();
        for (DashboardSection section : values()) {
            if (!section.isAtTheTop && section.staticPosition) {
                bottom.add(section);
            }
        }
        BOTTOM_STATIC_TYPES = bottom;
    }

    /**
     * Returns the same list on each call, not a copy, so every caller shares it.
     */
    public static final List getBottomStaticTypes() {
        return BOTTOM_STATIC_TYPES;
    }

    public static final List getTopStaticTypes() {
        return TOP_STATIC_TYPES;
    }

    DashboardSection(String value, int title, Function2 factory, boolean staticPosition, boolean notRemovable, boolean isAtTheTop) {
        this.value = value;
        this.title = title;
        this.factory = factory;
        this.staticPosition = staticPosition;
        this.notRemovable = notRemovable;
        this.isAtTheTop = isAtTheTop;
    }

    /**
     * Delegates to the companion object rather than reading the static-type lists.
     */
    public static final List<DashboardSection> leadingSections() {
        return Companion.leadingSections();
    }

    public static final List<DashboardSection> trailingSections() {
        return Companion.trailingSections();
    }

    public final Function2 getFactory() {
        return this.factory;
    }

    public final boolean isNotRemovable() {
        return notRemovable;
    }

    /**
     * Whether the section stays out of the default dashboard list (AppSettings.defaultDashboardWidgets).
     * The entries carry no such flag, so none is: the default list shows every section.
     */
    public final boolean isHiddenByDefault() {
        return false;
    }

    public final boolean isStaticPosition() {
        return this.staticPosition;
    }

    /**
     * Zero for QR_SCAN and SETTINGS, which are built with no title number.
     */
    public final int getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * String conversion gives the key, for example "qr_scan" for QR_SCAN rather than the constant
     * name.
     */
    @Override
    public final String toString() {
        return this.value;
    }

}
