/*
 * One class implements many single-method interfaces. Only getValue reads the kind field set in
 * the constructor; the other instance methods ignore it. Two static factories build argument
 * bundles for an AlertDialogFragment and a BarCodeFragment. The media setters wrap a ByteBuffer in
 * a ByteBufferSource for a MediaMetadataRetriever or a MediaExtractor, and createSignature looks
 * up a java.security.Signature. The remaining methods return constants or fresh empty lists.
 */
package app.media;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import app.navigation.ImageHost;
import app.dialogs.BarCodeFragment;
import audio.AudioSession;
import click.ButtonClickListener;
import decoder.DataSourceSetter;
import mediasource.ByteBufferSource;
import mediasource.ErrorResponder;
import provider.DefaultProviders;
import signature.SignatureFactory;
import value.ValueProvider;
import volume.VolumeControl;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;

public final class MultiSourceProvider implements ErrorResponder, VolumeControl, ImageHost, javax.inject.Provider, ButtonClickListener, ValueProvider, ObjectConstructor, SignatureFactory, DataSourceSetter {

    /**
     * Selector for getValue: values 7 to 18 have their own case, and every other value, including
     * negatives, takes the default branch.
     */
    public final int kind;

    public MultiSourceProvider(int kind) {
        this.kind = kind;
    }

    /**
     * A message dialog with a plain-text title and message and the single OK button, as
     * PlatformUtils.createDialog builds it; the receipt sheet uses it for a ShowTextEvent.
     */
    public static app.dialogs.AlertDialogFragment createDialog(int requestCode, CharSequence title, CharSequence message, boolean cancelable) {
        app.dialogs.AlertDialogFragment fragment = new app.dialogs.AlertDialogFragment();
        // Title and message are passed as strings, with their resource-id slots set to 0. The
        // positive button gets a fixed resource id, while the negative and neutral buttons are 0
        // with a null neutral intent. cancelable is passed through unchanged.
        fragment.setArguments(BundleKt.bundleOf(new Pair("request_code", requestCode), new Pair("title", 0), new Pair("title_string", title), new Pair("message", 0), new Pair("message_string", message), new Pair("positive_button", 2132017388), new Pair("negative_button", 0), new Pair("neutral_button", 0), new Pair("neutral_button_intent", null), new Pair("cancelable", cancelable)));
        return fragment;
    }

    /**
     * Builds a BarCodeFragment whose bundle holds the wash code, an expand flag that is always
     * true, SHOW_DIM and EXP_DATE. washCode and expDate are stored as given.
     */
    public static BarCodeFragment newWashOptions(int mask, String washCode, String expDate, boolean showDim) {

        // bit 4 of the mask: showDim was not passed and falls back to false
        if ((mask & 4) != 0) {
            // Only the bit with value 4 is tested. Mask 4 or 5 forces SHOW_DIM to false even when
            // true was passed, while mask 0 or 1 keeps the caller's value.
            showDim = false;
        }

        BarCodeFragment fragment = new BarCodeFragment();

        fragment.setArguments(BundleKt.bundleOf(new Pair[]{
                new Pair("wash_code", washCode),
                new Pair("expand", true),
                new Pair("SHOW_DIM", showDim),
                new Pair("EXP_DATE", expDate)
        }));

        return fragment;
    }

    /**
     * Returns a new empty ArrayList on every call, so callers never share one list.
     */
    @Override
    public Object construct() {
        return new ArrayList<>();
    }

    @Override
    public Object getValue() {
        // Every branch follows the same pattern. It fetches an object from a static L holder and
        // casts it twice, then calls getClass() so a null result fails there with
        // NullPointerException. It then reads a static field's a() value, casts it to the expected
        // box type, and null-checks it the same way before returning it.
        int i = this.kind;
        switch (i) {
            case 14:
                ((I3) ((F3_2) G3_2.L.get())).getClass();
                Boolean booleanA = (Boolean) I3.a.a();
                booleanA.getClass();
                return booleanA;
            case 18:
                ((s4_2) ((p4_2) q4_2.L.get())).getClass();
                Boolean booleanA2 = (Boolean) s4_2.a.a();
                booleanA2.getClass();
                return booleanA2;
            // Reached for any kind outside 7 to 18, for example 0 or 19; returns the Boolean from
            // P3.b.
            default:
                ((P3) ((Q3_2) N3_2.L.get())).getClass();
                Boolean booleanA3 = (Boolean) P3.b.a();
                booleanA3.getClass();
                return booleanA3;
            case 8:
                ((f3_2) ((g3_2) d3_2.L.get())).getClass();
                Long longA = (Long) f3_2.Y.a();
                longA.getClass();
                return longA;
            case 9:
                ((f3_2) ((g3_2) d3_2.L.get())).getClass();
                Long longA2 = (Long) f3_2.A.a();
                longA2.getClass();
                return longA2;
            case 10:
                ((q3_2) ((n3_2) o3_2.L.get())).getClass();
                Boolean booleanA4 = (Boolean) q3_2.c.a();
                booleanA4.getClass();
                return booleanA4;
            case 11:
                ((g4_2) ((d4_2) e4_2.L.get())).getClass();
                // Case 11 is the only branch that returns a Double.
                Double doubleA = (Double) g4_2.c.a();
                doubleA.getClass();
                return doubleA;
            case 12:
                ((f3_2) ((g3_2) d3_2.L.get())).getClass();
                Long longA3 = (Long) f3_2.H.a();
                longA3.getClass();
                return longA3;
            case 13:
                ((f3_2) ((g3_2) d3_2.L.get())).getClass();
                Long longA4 = (Long) f3_2.h.a();
                longA4.getClass();
                return longA4;
            case 15:
                ((C3_2) ((z3_2) A3_2.L.get())).getClass();
                Boolean booleanA5 = (Boolean) C3_2.a.a();
                booleanA5.getClass();
                return booleanA5;
            case 16:
                ((t4_2) ((u4_2) r4_2.L.get())).getClass();
                Boolean booleanA6 = (Boolean) t4_2.d.a();
                booleanA6.getClass();
                return booleanA6;
            case 7:
                ((D3_2) ((E3_2) B3_2.L.get())).getClass();
                Boolean booleanA7 = (Boolean) D3_2.b.a();
                booleanA7.getClass();
                return booleanA7;
            case 17:
                ((m4_2) ((j4_2) k4_2.L.get())).getClass();
                Boolean booleanA8 = (Boolean) m4_2.b.a();
                booleanA8.getClass();
                return booleanA8;
        }
    }

    @Override
    public final float getVolume() {
        // Constant 1, independent of kind and of any other call.
        return 1f;
    }

    @Override
    public final boolean setVolume(float level) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final float getBalance() {
        return 0f;
    }

    @Override
    public final AudioSession getSession() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object createSignature(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider search. Otherwise the lookup is
        // limited to the given provider. Either path throws NoSuchAlgorithmException when the
        // algorithm is unavailable.
        if (provider == null) {
            return Signature.getInstance(algorithm);
        } else {
            return Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public void updateDigest(byte[] data, Object sig, MessageDigest digest) {
    }

    @Override
    public Object get() {
        // Returns the shared DefaultProviders.DEFAULT object rather than a new one, so every call
        // yields the same reference.
        return DefaultProviders.DEFAULT;
    }

    @Override
    public boolean setPan(float pan) {
        // Reports false and stores nothing; the pan value is ignored.
        return false;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object obj) {
        // obj must be a ByteBuffer, or the cast throws ClassCastException before the retriever is
        // touched.
        retriever.setDataSource(new ByteBufferSource((ByteBuffer) obj));
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object obj) throws IOException {
        // Same ByteBuffer wrapping as setRetrieverSource, but for a MediaExtractor; an IOException
        // from setDataSource propagates to the caller.
        extractor.setDataSource(new ByteBufferSource((ByteBuffer) obj));
    }

    /**
     * Like construct(), returns a fresh empty list each time.
     */
    @Override
    public Object q() {
        return new ArrayList<>();
    }
}
