/*
 * Feeds a fixed position to LocationServices through setPosition, then reads it back through
 * LocationProvider's suspend functions. These are called from Java with an explicit Continuation,
 * via await, which runs each call on its own thread. The static position is cleared after every
 * test.
 */
package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationServices;

import android.os.Looper;

import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Location through the app's LocationProvider over the location stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearPosition() {
        // setPosition is static, so without this reset one test's position would carry into the
        // next.
        LocationServices.setPosition(null);
    }

    /** Runs a suspend call off the main thread while the main looper delivers the task results. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        // runBlocking runs on the worker thread, and the FutureTask holds its result or exception
        // for get().
        FutureTask<T> call = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(call).start();
        // Idles for at most 5000 ms, so a call that never finishes can't keep the loop spinning
        // forever.
        long end = System.currentTimeMillis() + 5000;
        while (!call.isDone() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the worker thread time to run between idles.
            Thread.sleep(5);
        }
        // get() blocks until the call is done if it is still running after the deadline. It
        // rethrows a failure wrapped in ExecutionException.
        return call.get();
    }

    private static Location position(double latitude, double longitude) {
        // The provider name is arbitrary; only the latitude and longitude are compared.
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void lastLocationIsTheDevicePosition() throws Exception {
        LocationServices.setPosition(position(52.52, 13.405));
        LocationProvider provider = new LocationProvider(context);
        Location location = await((scope, continuation) -> provider.getLastLocation(LocationServices.getFusedLocationProviderClient(context), continuation));
        // The 1e-9 delta allows only for rounding, so the value read must be the one that was set.
        assertEquals(52.52, location.getLatitude(), 1e-9);
        assertEquals(13.405, location.getLongitude(), 1e-9);
    }

    @Test
    public void withoutPlayServicesNoLocationIsRequested() throws Exception {
        LocationServices.setPosition(position(52.52, 13.405));
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Location is switched on at the system level, so a null result can't come from location
        // being off.
        Shadows.shadowOf(manager).setLocationEnabled(true);
        LocationProvider provider = new LocationProvider(context);
        Location location = await((scope, continuation) -> provider.requestLocation(true, continuation));
        // A position is set, yet requestLocation must still answer null.
        assertNull(location);
    }
}
