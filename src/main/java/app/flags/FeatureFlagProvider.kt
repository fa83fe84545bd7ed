/*
 * A single class implements many one-method interfaces, and the constructor value where chooses
 * what a() and get() return; the other members ignore it. a() turns where values 7 to 18 into
 * typed reads from classes in the measurement package, and every other value falls to a default
 * read. The companion holds stand-alone helpers for running steps with clean-ups, building a
 * date-picker fragment and reading a microsecond clock.
 */
package app.flags

import C2.p_2
import com.google.android.gms.tasks.Tasks as S5_2
import I2.n_2
import Q3.z
import T3.h
import T3.o_2
import X1.r_2
import androidx.fragment.app.FragmentManager as X_2
import Z7.A_2
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import app.dialogs.DatePickerFragment
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.internal.measurement.z4_2
import javax.inject.Provider as B_2
import com.google.gson.internal.ObjectConstructor
import g1.b_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import locks.k_2

class FeatureFlagProvider(@JvmField val where: Int) :
    p_2, k_2, n_2, z, B_2<Any>, T4.k_2, B9.a_2, ObjectConstructor<Any>, b_2, h, r5.a_2 {

    companion object {

        // Runs the given steps through the runner, then invokes every collected clean-up;
        // failures of the clean-ups are gathered and rethrown once all of them ran.
        @JvmStatic
        suspend fun runWithCleanUps(steps: List<*>, runner: Q0.z) {
            // Entries present once runner.a returns are run in insertion order.
            val cleanUps = ArrayList<suspend () -> Unit>()
            // An exception from the runner propagates at once, so no clean-up runs.
            runner.a(Q0.g_2(steps, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // The first failure is the one thrown; each later one is attached to it as
                    // suppressed.
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        @JvmStatic
        fun newDatePicker(requestCode: Int, date: LocalDate): DatePickerFragment {
            val fragment = DatePickerFragment()
            // The month is stored one lower than LocalDate's 1-to-12 monthValue, so March becomes
            // 2.
            fragment.arguments = bundleOf(
                "request_code" to requestCode,
                "date_day" to date.dayOfMonth,
                "date_month" to (date.monthValue - 1),
                "date_year" to date.year,
                // string resource ids of the dialog buttons
                "positive_button" to 2132017388,
                "negative_button" to 2132017360,
                "allow_future_date" to false,
                "select_year_first" to false
            )
            return fragment
        }

        @JvmStatic
        fun nowMicros(): Long {
            // nanoTime has an arbitrary origin, so the result only measures intervals; toMicros
            // truncates, so 1,999 ns becomes 1.
            return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
        }
    }

    /**
     * Both arguments are ignored and where becomes 5, which a() and get() handle in their default
     * branches.
     */
    constructor(first: r_2, second: X_2) : this(5)

    override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }

    override fun a(): Any {
        // Each branch calls get() on one holder, then reads a value and casts it, throwing
        // ClassCastException on another type. Branches 7, 12, 16 and the default keep only the low
        // 32 bits of a Long, so 4,294,967,297 becomes 1.
        return when (where) {
            7 -> {
                d3_2.L.get()
                (f3_2.T.a() as Long).toInt()
            }
            8 -> {
                d3_2.L.get()
                f3_2.j.a() as String
            }
            9 -> {
                d3_2.L.get()
                f3_2.t.a() as Long
            }
            10 -> {
                d3_2.L.get()
                f3_2.S.a() as Long
            }
            11 -> {
                e4_2.L.get()
                g4_2.b.a() as Long
            }
            12 -> {
                d3_2.L.get()
                (f3_2.c.a() as Long).toInt()
            }
            13 -> {
                H3_2.L.get()
                J3_2.a.a() as Boolean
            }
            14 -> {
                f4_2.L.get()
                h4_2.a.a() as Boolean
            }
            15 -> {
                x4_2.L.get()
                z4_2.a.a() as Boolean
            }
            16 -> {
                d3_2.L.get()
                (f3_2.M.a() as Long).toInt()
            }
            17 -> {
                k4_2.L.get()
                m4_2.e.a() as Boolean
            }
            18 -> {
                k4_2.L.get()
                m4_2.a.a() as Boolean
            }
            else -> {
                d3_2.L.get()
                (f3_2.L.a() as Long).toInt()
            }
        }
    }

    fun c(input: k3.m_2): Any? {
        return null
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun f(algorithm: String, provider: Provider?): Any {
        // Without a provider the registered providers are searched in preference order; either way
        // an unsupported algorithm throws NoSuchAlgorithmException.
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun g(value: Any?) {
        value as A_2
    }

    override fun get(): Any {
        return when (where) {
            // Only 23 yields this fixed string; any other value builds a new object per call.
            23 -> "com.google.android.datatransport.events"
            else -> d3.b_2(1)
        }
    }

    override fun h(bitmap: Bitmap, source: w2.a_2) {}

    // Collapses repeated runs of frames, keeping at most ten copies of a repeating block.
    override fun i(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // The distance from a frame back to where it was last seen is the block length tested for
        // a repeat, provided a whole block still fits.
        val lastIndex = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeats = 1
        var count = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = lastIndex[element]
            var next = index
            var copied = false
            if (previous != null) {
                val length = index - previous
                if (index + length <= elements.size) {
                    var matched = true
                    for (offset in 0 until length) {
                        if (elements[previous + offset] != elements[index + offset]) {
                            matched = false
                            break
                        }
                    }
                    if (matched) {
                        val blockLength = index - previous
                        // The first occurrence was copied frame by frame, so nine copied repeats
                        // make ten; a two-frame block seen twelve times (24 frames) comes out as
                        // 20.
                        if (repeats < 10) {
                            System.arraycopy(elements, index, trimmed, count, blockLength)
                            count += blockLength
                            repeats++
                        }
                        next = blockLength - 1 + index
                        copied = true
                    }
                }
            }
            // A frame that starts no repeat resets the count, so a later run may again keep ten
            // copies.
            if (!copied) {
                trimmed[count] = elements[index]
                count++
                repeats = 1
                next = index
            }
            lastIndex[element] = index
            index = next + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // If nothing was dropped, the input array itself is returned.
        @Suppress("UNCHECKED_CAST")
        return if (count < elements.size) result as Array<StackTraceElement> else elements
    }

    override fun l() {}

    override fun v(value: Any?): o_2 {
        // The argument is ignored; the task is already complete with true.
        return S5_2.forResult(true)
    }
}
