/*
 * Loads a list of LinkRequest items from an asset file inside a coroutine. m opens fileName from
 * the assets of source's context as UTF-8, reads all lines and closes the reader. It then builds a
 * LinkRequest from the first two ';' parts of each line, keeps only the first item per title
 * ignoring case, and hands that list to D9.m_2.B. c makes a fresh instance through i and runs m
 * with Unit, so each run works on its own copy of source and fileName.
 */
package app.asset.index;

import kotlin.text.Charsets;
import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.Unit;


import kotlinx.coroutines.CoroutineScope;

import app.links.LinkRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Reads an asset file of "key;value" lines into LinkRequest items, one per distinct key ignoring
 * case.
 */
public final class AssetIndexLoader extends app.coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies the Context whose assets are opened; i copies it into every new instance.
     */
    public final AssetSource source;
    public final String fileName;

    public AssetIndexLoader(AssetSource assetSource, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = assetSource;
        this.fileName = str;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is only cast; the continuation argument becomes the new instance's
        // continuation before m runs.
        return ((AssetIndexLoader) i((kotlin.coroutines.Continuation) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown here before any file work starts.
            ResultKt.throwOnFailure(obj);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.source.context.getAssets().open(this.fileName), Charsets.UTF_8));
            List<String> lines;
            try {
                lines = TextStreamsKt.readLines(bufferedReader);
            } catch (Throwable th) {
                // On a read error the reader is closed with that error passed along, and the error
                // is then rethrown unchanged.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, (Throwable) null);
            // Each line holds two ';'-separated values.
            ArrayList arrayList = new ArrayList(D9.o_2.h(lines));
            for (String str : lines) {
                // Only parts 0 and 1 are read, so a line yielding fewer than two parts makes
                // get(1) throw and fails the whole load.
                List parts = X9.f_2.A(str, new String[]{";"}, 0, 6);
                arrayList.add(new LinkRequest((String) parts.get(0), (String) parts.get(1)));
            }
            // Keeps the first entry per key, ignoring case.
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object next : arrayList) {
                // Locale.ROOT keeps the lowercasing identical on every device locale; "Home" and
                // "HOME" both become "home", so only the earlier one survives.
                if (hashSet.add(((LinkRequest) next).title.toLowerCase(Locale.ROOT))) {
                    arrayList2.add(next);
                }
            }
            // The surviving items, still in file order, go to D9.m_2.B together with J1.b_2(9),
            // and that call's result becomes the coroutine's result.
            return D9.m_2.B(arrayList2, new J1.b_2(9));
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from opening the asset, leave m
            // undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AssetIndexLoader(this.source, this.fileName, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
