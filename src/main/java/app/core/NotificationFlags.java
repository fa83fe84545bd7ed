/*
 * Reads required MutableStateFlow entries from a CacheStore's values map by fixed keys. A missing
 * key, or one mapped to null, throws IllegalArgumentException with "Required value was null."
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.session.CacheStore;

public abstract class NotificationFlags {
    public static final MutableStateFlow requireLoyaltyNotificationFlag(CacheStore cacheStore) {
        Object value = cacheStore.values.get("hasAnyVisibleLoyaltyNotification");
        if (value == null) {
            value = null;
        }
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // A stored value that is not a MutableStateFlow throws ClassCastException here.
        return (MutableStateFlow) value;
    }

    /** The loyalty payload's name for requireLoyaltyNotificationFlag (MultiActionHandler kind 0). */
    public static final MutableStateFlow permissionState(CacheStore cacheStore) {
        return requireLoyaltyNotificationFlag(cacheStore);
    }

    public static final MutableStateFlow requireIsAfterLogin(CacheStore cacheStore) {
        // Follows the same rule as requireLoyaltyNotificationFlag, using the key "isAfterLogin".
        Object value = cacheStore.values.get("isAfterLogin");
        if (value == null) {
            value = null;
        }
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return (MutableStateFlow) value;
    }
}
