package app.result;

import androidx.activity.result.ActivityResultCallback;

/**
 * Bridge to androidx's ActivityResultCallback for callbacks written against the short form
 * onPermissionsResult(Object) (app.navigation.MultiCallbackAdapter kinds 5 and 10: the map of
 * permission grants that a RequestMultiplePermissions launcher delivers).
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onPermissionsResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onPermissionsResult(result);
    }
}
