/*
 * Error callback returning a kotlin.io OnErrorAction. For each file that fails to copy, it logs
 * the file and the IOException message, then returns SKIP so the copy carries on past that file.
 */
package app.locale.cache;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.io.OnErrorAction;

import app.logging.Logger;

public final class CopyErrorHandler extends Lambda implements Function2 {
    /**
     * Shared stateless instance; 2 is the arity of the two-argument function.
     */
    public static final CopyErrorHandler INSTANCE = new CopyErrorHandler(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        File file = (File) obj;
        IOException iOException = (IOException) obj2;
        Logger.logger.log("ZenLocalize: DefaultLocalCacheManager", "Unable to copy " + file + ": " + iOException.getMessage(), iOException);
        return OnErrorAction.SKIP;
    }

    public CopyErrorHandler(int i) {
        super(i);
    }
}
