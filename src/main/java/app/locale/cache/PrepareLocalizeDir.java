/*
 * Resets the localization cache. invokeSuspend deletes the zen_localize directory under the app's
 * files dir along with its contents, recreates it empty and returns whether the creation
 * succeeded. The one-argument constructor builds an instance with no completion continuation, and
 * invoke makes a fresh instance for each call.
 */
package app.locale.cache;

import app.flow.ResultsKt;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

public final class PrepareLocalizeDir extends SuspendLambda implements Function2 {
    public final LocalCacheManager manager;

    public PrepareLocalizeDir(LocalCacheManager localCacheManager, Continuation continuation) {
        super(2, continuation);
        this.manager = localCacheManager;
    }

    public PrepareLocalizeDir(LocalCacheManager localCacheManager) {
        this(localCacheManager, null);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PrepareLocalizeDir(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrepareLocalizeDir) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        Context context = this.manager.context;
        File file = new File(context.getFilesDir(), "zen_localize");
        // The delete result is ignored; if anything survives, mkdirs below finds the directory
        // already present.
        FilesKt.deleteRecursively(file);
        // mkdirs returns true only when it actually creates the directory, so a deletion that left
        // it in place yields false.
        return Boolean.valueOf(file.mkdirs());
    }
}
