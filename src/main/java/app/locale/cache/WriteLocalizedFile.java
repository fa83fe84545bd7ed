/*
 * Opens a cache file for writing in zen_localize under the app's files dir, inside a subdirectory
 * named after the language when one is given. Missing directories are created first. The result is
 * a FileOutputStream, which replaces any existing content, or null when opening fails. The caller
 * owns the stream and must close it.
 */
package app.locale.cache;

import app.flow.ResultsKt;

import kotlin.text.StringsKt;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.Logger;

public final class WriteLocalizedFile extends SuspendLambda implements Function2 {
    public final LocalCacheManager manager;
    public final String language;
    public final String filename;

    public WriteLocalizedFile(LocalCacheManager localCacheManager, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.manager = localCacheManager;
        this.language = str;
        this.filename = str2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WriteLocalizedFile(this.manager, this.language, this.filename, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteLocalizedFile) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        Context context = this.manager.context;
        String str = this.language;
        String str2 = this.filename;
        // Rejects any language containing "..", so "../x" cannot place files outside the cache
        // directory.
        if (str != null && !(!StringsKt.contains(str, "..", false))) {
            throw new IllegalArgumentException("Invalid language code".toString());
        }
        File file = new File(context.getFilesDir(), "zen_localize");
        if (str != null) {
            file = new File(file, str);
        }
        // The mkdirs result is ignored; if the directory cannot be created, opening the stream
        // below fails and is logged.
        file.mkdirs();
        File file2 = new File(file, str2);
        FileOutputStream fileOutputStream = null;
        try {
            // A failure to open is logged with the language and filename, and null is returned
            // instead of an exception.
            fileOutputStream = new FileOutputStream(file2);
        } catch (Exception e) {
            Logger.logger.log("ZenLocalize: DefaultLocalCacheManager", "Error while getting content output stream for language " + str + " and filename " + str2 + " with error " + e.getMessage(), e);
        }
        return fileOutputStream;
    }
}
