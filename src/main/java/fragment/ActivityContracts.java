package fragment;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * androidx's activity result contracts by the number the screens register them with: 1 asks for
 * several permissions at once (ActivityResultContracts.RequestMultiplePermissions: the names in,
 * a map of name to granted out). Each call forwards to that contract.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityContracts extends ActivityResultContract {
    private final ActivityResultContract delegate;

    public ActivityContracts(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("No activity result contract " + kind);
        }
        this.delegate = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
