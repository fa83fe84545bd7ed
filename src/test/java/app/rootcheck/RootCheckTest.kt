package app.rootcheck

import android.content.pm.PackageInfo
import app.api.DeviceRegistrar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's root check (RootStatusChecker from the app's Koin, RootDetectionTask with RootBeer)
 * on the Robolectric device: a plain device is not rooted; a root manager app makes it rooted.
 */
@RunWith(RobolectricTestRunner::class)
class RootCheckTest {
    private fun checker() = KoinJavaComponent.get<RootStatusChecker>(RootStatusChecker::class.java)

    @Test
    fun aPlainDeviceIsNotRooted() = runBlocking {
        assertFalse(checker().syncRootStatus())
        val registrar = KoinJavaComponent.getKoin().getScope("SCOPE_NETWORK").get<DeviceRegistrar>(DeviceRegistrar::class)
        assertEquals("false", registrar.getDeviceInfo()["root"])
    }

    @Test
    fun aRootManagerAppMakesTheDeviceRooted() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        assertTrue(checker().syncRootStatus())
    }
}
