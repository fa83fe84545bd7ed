/*
 * Opens a cached localization file for reading. The file lives in zen_localize under the app's
 * files dir, inside a subdirectory named after the language when one is given. The result is a
 * FileInputStream, or null when the file is absent or cannot be opened. The caller owns the
 * returned stream and must close it.
 */
package app.locale.cache;

import app.flow.ResultsKt;

import kotlin.text.StringsKt;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.Logger;

public final class ReadLocalizedFile extends SuspendLambda implements Function2 {
    public final LocalCacheManager manager;
    public final String language;
    public final String filename;

    public ReadLocalizedFile(LocalCacheManager localCacheManager, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.manager = localCacheManager;
        this.language = str;
        this.filename = str2;
    }

    /**
     * Convenience constructor with no completion continuation.
     */
    public ReadLocalizedFile(LocalCacheManager localCacheManager, String str, String str2) {
        this(localCacheManager, str, str2, null);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReadLocalizedFile(this.manager, this.language, this.filename, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLocalizedFile) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        Context context = this.manager.context;
        String str = this.language;
        // The double negation reduces to throwing when the language contains "..", so a code like
        // "../x" cannot climb out of the cache directory while "en" passes.
        if (str != null && !(!StringsKt.contains(str, "..", false))) {
            throw new IllegalArgumentException("Invalid language code".toString());
        }
        File cacheDir = new File(context.getFilesDir(), "zen_localize");
        // A null language reads straight from the cache root. Language "fr" with filename
        // "strings.json" resolves to files/zen_localize/fr/strings.json.
        if (str != null) {
            cacheDir = new File(cacheDir, str);
        }
        String str2 = this.filename;
        File file = new File(cacheDir, str2);
        // A missing file returns null without logging; a file that exists but fails to open is
        // logged and also gives null.
        if (file.exists()) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
            } catch (Exception e) {
                Logger.logger.log("ZenLocalize: DefaultLocalCacheManager", "Error while getting content input stream for language " + str + " and filename " + str2 + " with error " + e.getMessage(), e);
            }
            return fileInputStream;
        }
        return null;
    }
}
