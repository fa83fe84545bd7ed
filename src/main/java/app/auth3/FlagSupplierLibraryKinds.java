/*
 * FlagSupplier is one class that serves several callback, provider and factory interfaces, and its
 * methods share no state. The only exception is flagKind, which chooses the branch a() takes. The
 * constructor sets flagKind to 26, so a() on an instance built here falls to its default branch.
 * The other members each do one job on their own arguments: build a navigation entry with a random
 * id, make a concurrent sorted map or a single-thread executor, sync a card background's shadow
 * padding, and serve the list and event callbacks.
 */
package app.auth3;

import app.flow.Checks;
import app.core2.ValueSource;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.cardview.widget.CardView;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3;
import javax.inject.Provider;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;
import androidx.navigation.NavDestination;
import network.cache.ReviewRequestHolder;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * members of {@link FlagSupplier} that no app code calls. They are the libraries' own work, done by
 * the real libraries on the build: Firebase measurement flags (a), a Gson map constructor
 * (construct), an androidx.preference summary (e), a CardView shadow padding (setCardElevation),
 * navigation's back-stack entry factory (createSession), an executor factory (get) and list
 * callbacks (b, c, d). Moved here unchanged: the class as it was written, without the field and
 * constructor that stay in FlagSupplier.java.
 *
 * One class serves many interfaces. flagKind picks the branch a() takes, and no other method reads
 * it.
 */
public final class FlagSupplier implements app.events.EventCallback, app.summary.SummarySource, ValueSource, Provider, app.functions.Producer, com.google.gson.internal.ObjectConstructor, app.factories.Factory {
    public static FlagSupplier sharedInstance;
    public static FlagSupplier secondaryInstance;


    /**
     * Calling getClass() on both limits throws NullPointerException at construction when either is
     * null. 26 matches no case of a(), so such an instance always reads the default flag.
     */
    public FlagSupplier(app.limits.Limit first, app.limits.Limit second) {
        this.flagKind = 26;
        first.getClass();
        second.getClass();
        Checks.checkArgument(0.0f <= 0.0f);
    }

    /**
     * Each call draws a fresh random UUID string as the entry's id, so two entries built from the
     * same destination and bundle are still distinct.
     */
    public static app.nav.NavEntry createSession(Context context, NavDestination destination, Bundle bundle, app.lifecycle.LifecycleState lifecycleState, app.nav.StoreProvider storeProvider) {
        return new app.nav.NavEntry(context, destination, bundle, lifecycleState, storeProvider, UUID.randomUUID().toString(), null);
    }

    /**
     * Each call gives a new, empty map that is sorted by key and safe for concurrent use; keys
     * must be mutually comparable, or put throws ClassCastException.
     */
    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object a() {
        // Cases 7 to 18 each read one flag value: 7 returns int, 8 and 9 return long, 12 and 13
        // return String, and the rest return Boolean. Any other flagKind, such as 26 from the
        // constructor, takes the default. Case 7 narrows the Long with an int cast, which keeps
        // only its low 32 bits.
        switch (this.flagKind) {
            case 7:
                ((f3_2) d3_2.L.get()).getClass();
                return (int) ((Long) f3_2.P.a()).longValue();
            case 8:
                ((f3_2) d3_2.L.get()).getClass();
                return ((Long) f3_2.w.a()).longValue();
            case 9:
                ((f3_2) d3_2.L.get()).getClass();
                return ((Long) f3_2.W.a()).longValue();
            case 10:
                ((g4_2) e4_2.L.get()).getClass();
                return ((Boolean) g4_2.a.a()).booleanValue();
            case 11:
                ((q3_2) o3_2.L.get()).getClass();
                return ((Boolean) q3_2.d.a()).booleanValue();
            case 12:
                ((f3_2) d3_2.L.get()).getClass();
                return (String) f3_2.F.a();
            case 13:
                ((f3_2) d3_2.L.get()).getClass();
                return (String) f3_2.i.a();
            case 14:
                ((I3) G3_2.L.get()).getClass();
                return ((Boolean) I3.c.a()).booleanValue();
            case 15:
                ((t4_2) r4_2.L.get()).getClass();
                return ((Boolean) t4_2.c.a()).booleanValue();
            case 16:
                ((O3_2) M3_2.L.get()).getClass();
                return ((Boolean) O3_2.a.a()).booleanValue();
            case 17:
                ((m4_2) k4_2.L.get()).getClass();
                return ((Boolean) m4_2.f.a()).booleanValue();
            case 18:
                ((x3_2) v3_2.L.get()).getClass();
                return ((Boolean) x3_2.b.a()).booleanValue();
            default:
                ((k3_2) i3_2.L.get()).getClass();
                return ((Boolean) k3_2.b.a()).booleanValue();
        }
    }

    @Override
    public void b(app.events.EventTarget eventTarget) {
        eventTarget.handle();
    }

    /**
     * The argument must be a List, or the cast throws ClassCastException; a successful call leaves
     * that list empty.
     */
    @Override
    public void c(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public void d(app.events.EventTarget eventTarget) {
    }

    /**
     * The preference must be an EditTextPreference, or the cast throws ClassCastException.
     */
    @Override
    public CharSequence e(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        return TextUtils.isEmpty(null) ? editTextPreference.H.getString(R.string.not_set) : null;
    }

    /**
     * f becomes the background's padding, and the card's current compat-padding and corner-overlap
     * flags are copied onto the background.
     */
    public void setCardElevation(ReviewRequestHolder reviewRequestHolder, float f) {
        app.card.RoundRectBackground background = (app.card.RoundRectBackground) ((Drawable) reviewRequestHolder.background);
        CardView cardView = (CardView) reviewRequestHolder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are updated and the drawable is redrawn only when the padding or either flag
        // differs. An unchanged elevation therefore costs no invalidation.
        if (f != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = f;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, no space is reserved for the shadow. With it, the horizontal and
        // vertical paddings are rounded up to whole pixels, so a computed 2.1 becomes 3. They are
        // then applied to left and right, and to top and bottom.
        if (!cardView.getUseCompatPadding()) {
            reviewRequestHolder.setShadowPadding(0, 0, 0, 0);
        } else {
            // The padding and radius are read back from the background after the update above, so
            // they match what it now draws.
            app.card.RoundRectBackground current = (app.card.RoundRectBackground) ((Drawable) reviewRequestHolder.background);
            float padding = current.padding;
            float radius = current.radius;
            int horizontal = (int) Math.ceil(app.card.ShadowMath.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(app.card.ShadowMath.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
            reviewRequestHolder.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Each call makes a new executor with one worker thread, so tasks submitted to it run one at a
     * time, in the order they were submitted.
     */
    @Override
    public Object get() {
        return new app.exec.WrappedExecutor(Executors.newSingleThreadExecutor());
    }
}

