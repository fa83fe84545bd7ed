/*
 * Carries the Context whose assets AssetIndexLoader opens, plus an AppDispatchers, both fixed at
 * construction.
 */
package app.asset.index;

import android.content.Context;

import app.dispatch.AppDispatchers;

public final class AssetSource {
    public final Context context;
    public final AppDispatchers dispatchers;

    public AssetSource(Context context, AppDispatchers appDispatchers) {
        this.context = context;
        this.dispatchers = appDispatchers;
    }
}
