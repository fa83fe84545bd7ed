/*
 * Reads the localization version bundled in the app's assets. invokeSuspend opens meta-info.json
 * inside the repository's asset folder, parses it with MetaInfoParser and returns the version as a
 * Long. A missing or unparsable file, or a null parse result, yields -1. invoke builds a fresh
 * instance for the given continuation and runs it straight through without suspending.
 */
package app.locale.cache;

import kotlin.io.CloseableKt;
import app.flow.ResultsKt;

import parsing.MetaInfoParser;

import dto.VersionInfo;

import shared.AssetLocalizationRepository;

import android.content.Context;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MetaInfoVersionReader extends SuspendLambda implements Function2 {
    public final AssetLocalizationRepository repository;

    public MetaInfoVersionReader(AssetLocalizationRepository assetLocalizationRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = assetLocalizationRepository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MetaInfoVersionReader(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new copy to the continuation, so the receiving instance takes no part in
        // the run.
        return ((MetaInfoVersionReader) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AssetLocalizationRepository assetRepository = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resuming this lambda carries a failure.
        ResultsKt.throwOnFailure(obj);
        long version = -1L;
        try {
            // An asset folder of "loc" gives the path "loc/meta-info.json".
            String path = (String) assetRepository.assetFolder + "/meta-info.json";
            InputStream inputStream = ((Context) assetRepository.context).getAssets().open(path);
            Long result;
            try {
                VersionInfo versionInfo = MetaInfoParser.parse(inputStream);
                result = new Long(versionInfo != null ? versionInfo.version : -1L);
            } catch (Throwable th) {
                // The stream is closed with the original throwable before that throwable is
                // rethrown. An Exception is then swallowed by the outer catch, while an Error
                // propagates.
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            // Closes the stream on the success path before the version is read out.
            CloseableKt.closeFinally(inputStream, null);
            version = result.longValue();
        } catch (Exception unused) {
            // An unreadable meta info file leaves the version at -1.
        }
        return new Long(version);
    }
}
