/*
 * Declares accessors for a context, scope, repository, settings and callbacks.
 */
package app.core2;

import android.content.Context;

import runtime.Scope;
import storage.Repository;

public interface AppComponents {
    Context getContext();

    Scope getScope();

    Repository getRepository();

    Settings2 getSettings();

    Callbacks getCallbacks();
}
