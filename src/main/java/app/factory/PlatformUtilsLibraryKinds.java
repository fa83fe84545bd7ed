/*
 * Gathers many unrelated library roles into one class, PlatformUtils, whose only state is the int
 * kind fixed at construction. Only get and getFlag read kind; every other instance method ignores
 * it and behaves the same for any instance. The two static protocol helpers chain: encodeHeaders
 * first runs its list through toStringList. The media initializers, the digest factory, the
 * view-model factory and the deque constructor each act only on their arguments, so calls may come
 * in any order.
 */
package app.factory;

import app.core2.ValueSupplier;
import app.flow.ViewModelInstantiator;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import callbacks.ValueConsumer;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.gson.internal.ObjectConstructor;

import device.DeviceQuirk;
import engines.EngineWrapper;
import holders.ValueHolder;
import inject.InstanceProvider;

import lifecycle.Factory;
import androidx.lifecycle.ViewModel;

import okhttp3.Protocol;
import okio.Buffer;

import quirks.Quirks;

import values.EmptyValue;

import video.MediaInitializer;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.EOFException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * library roles that the first commit merged into {@link app.factory.PlatformUtils} and that no app
 * code uses (app code calls only PlatformUtils.createDialog, and the one instance it builds is
 * ComponentFactory kind 2's PlatformUtils(0)). They are the libraries' own work, done by the real
 * libraries on the build: OkHttp's ALPN protocol names (toStringList, encodeHeaders), Play
 * measurement flag reads (getFlag), a CameraX quirk constructor, a Tink MessageDigest engine
 * factory (getInstance), Gson's ArrayDeque ObjectConstructor (construct), lifecycle's
 * NewInstanceFactory (create), a media data-source initializer for asset file descriptors and a
 * Dalvik check. Moved here unchanged from PlatformUtils.
 */
final class PlatformUtilsLibraryKinds {
/**
 * One object serves every interface listed; callers reach whichever role they need, and kind
 * decides what get and getFlag return.
 */
public class PlatformUtils implements MediaInitializer, ValueConsumer, ValueSupplier, javax.inject.Provider, EngineWrapper, InstanceProvider, ObjectConstructor, Factory {
    /**
     * Chooses the branch of get (23 versus any other) and of getFlag (7 to 18 versus any other);
     * it never changes after construction.
     */
    public final int kind;

    public PlatformUtils(int i) {
        kind = i;
    }

    public PlatformUtils(Quirks quirks) {
        // The Quirks form always takes kind 1, which falls to the default branch of both get and
        // getFlag.
        kind = 1;
        DeviceQuirk deviceQuirk = (DeviceQuirk) quirks.get(DeviceQuirk.class);
    }

    /**
     * Drops HTTP_1_0 entries and returns the remaining protocols' names in list order, so
     * [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"], OkHttp's ALPN identifiers.
     */
    public static ArrayList toStringList(List list) {
        Iterable iterable = list;
        ArrayList filtered = new ArrayList();
        for (Object next : iterable) {
            // Only HTTP_1_0 is removed; every other protocol passes through, and an empty list
            // gives an empty result.
            if ((Protocol) next != Protocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList names = new ArrayList(D9.o_2.h(filtered));
        for (Protocol protocol : (ArrayList<Protocol>) filtered) {
            names.add(protocol.toString());
        }
        return names;
    }

    /**
     * Builds the ALPN wire form: each name is preceded by one byte holding its length, so
     * ["http/1.1", "h2"] becomes 8, the eight characters, then 2 and "h2".
     */
    public static byte[] encodeHeaders(List list) throws EOFException {
        Buffer buffer = new Buffer();
        for (String str : (ArrayList<String>) toStringList(list)) {
            // The length goes in a single byte, so the encoding assumes each protocol name is
            // under 256 characters.
            buffer.writeByte(str.length());
            buffer.r0(0, str.length(), str);
        }
        // Reads back everything written to the buffer, so the array holds exactly the prefixed
        // names in order.
        return buffer.readByteArray(buffer.size);
    }

    @Override
    public Object get() {
        // Kind 23 hands back the shared EmptyValue instance; any other kind builds a fresh
        // ValueHolder(0) on each call.
        switch (kind) {
            case 23:
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                return emptyValue;
            default:
                return new ValueHolder(0);
        }
    }

    @Override
    public ViewModel create(Class cls) {
        return ViewModelInstantiator.instantiate(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras creationExtras) {
        return create(modelClass.a(), creationExtras);
    }

    public static boolean isDalvik() {
        // Compares against the literal, so a missing java.vm.name property gives false rather than
        // an exception.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public Object getFlag() {
        // Each kind from 7 to 18 reads one flag; any other kind, including 0 and 1, takes the
        // default branch.
        switch (kind) {
            case 7:
                ((D3_2) (E3_2) B3_2.L.get()).getClass();
                Boolean bool = (Boolean) D3_2.a.a();
                // Calling getClass on the value throws NullPointerException when the flag read
                // returns null, so a missing value fails here instead of later.
                bool.getClass();
                return bool;
            case 8:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                Long l = (Long) f3_2.b.a();
                l.getClass();
                return l;
            case 9:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                Long l2 = (Long) f3_2.x.a();
                l2.getClass();
                return l2;
            case 10:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                // Kinds 10, 12 and 14 narrow a Long flag to int; a value outside the int range
                // would wrap.
                return (int) ((Long) f3_2.p.a()).longValue();
            case 11:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                Long l3 = (Long) f3_2.d.a();
                l3.getClass();
                return l3;
            case 12:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                return (int) ((Long) f3_2.r.a()).longValue();
            case 13:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                return (String) f3_2.v.a();
            case 14:
                ((f3_2) (g3_2) d3_2.L.get()).getClass();
                return (int) ((Long) f3_2.Q.a()).longValue();
            case 15:
                ((C3_2) (z3_2) A3_2.L.get()).getClass();
                Boolean bool2 = (Boolean) C3_2.b.a();
                bool2.getClass();
                return bool2;
            case 16:
                ((t4_2) (u4_2) r4_2.L.get()).getClass();
                Boolean bool3 = (Boolean) t4_2.a.a();
                bool3.getClass();
                return bool3;
            case 17:
                ((m4_2) (j4_2) k4_2.L.get()).getClass();
                Boolean bool4 = (Boolean) m4_2.g.a();
                bool4.getClass();
                return bool4;
            case 18:
                ((s4_2) (p4_2) q4_2.L.get()).getClass();
                Boolean bool5 = (Boolean) s4_2.b.a();
                bool5.getClass();
                return bool5;
            default:
                ((V3_2) (W3_2) T3_2.L.get()).getClass();
                Boolean bool6 = (Boolean) V3_2.a.a();
                bool6.getClass();
                return bool6;
        }
    }

    @Override
    public Object getInstance(String string, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(string) : MessageDigest.getInstance(string, provider);
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // An asset file descriptor can cover a slice of a larger file, so the start offset and
        // length keep the retriever inside that slice.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Same slice rule as the retriever; setDataSource may throw IOException, which is passed
        // on to the caller.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

}
}
