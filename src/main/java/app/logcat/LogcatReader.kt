/*
 * Runs the logcat command and starts an error-stream drainer alongside. It reads all standard
 * output in 8 KiB chunks, waits for the drainer and returns the last 16 Ki characters. Any
 * Throwable turns into a message holding its stack trace.
 */
package app.logcat

import logging.AppLog.INSTANCE as AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.PrintWriter
import java.io.StringWriter

suspend fun CoroutineScope.LogcatReader(): String = try {

    val process = java.lang.Runtime.getRuntime().exec(ViewUtils.LOGCAT_ARGS)

    // Started before standard output is read, so both streams are consumed at the same time.
    @Suppress("UNCHECKED_CAST") val drainer = async(block = ProcessErrorDrainer(process, null) as suspend CoroutineScope.() -> Unit)

    val s = process.inputStream.bufferedReader().use {

        AppLog.info("Retrieving logcat output...")

        val writer = StringWriter()
        val c = CharArray(8 * 1024)
        var read = it.read(c)
        // read returns -1 at end of stream, which ends the loop.
        while (read >= 0) {
            writer.write(c, 0, read)
            read = it.read(c)
        }

        writer.toString()
    }

    // await rethrows a drainer failure, which the catch below turns into the error message.
    drainer.await()

    // Keep only the tail of the output
    s.takeLast(16 * 1024)

} catch (e: Throwable) {

    // Catching Throwable also covers CancellationException, so cancellation yields the error
    // string too.
    AppLog.e(e, "Unable to retrieve logcat data.")

    val writer = StringWriter()
    PrintWriter(writer).also { e.printStackTrace(it) }.flush()

    "Unable to retrieve logcat data: ${writer.toString()}"
}
