package app.outage2

import J5.o_2
import K5.m_2
import V4.f_2
import app.outage.OutageException

class OutageChecker(val fetcher: RemoteConfigFetcher) {

    @Throws(OutageException::class)
    suspend fun checkOutage() {
        // Fetch first so the reads below see the latest values. Fetch failures are swallowed
        // inside, so older values may be read.
        fetcher.fetchConfig()
        val handler = (f_2.c().b(o_2::class.java) as o_2).a().h_2
        val activeCache = handler.c
        val outageValue = m_2.b(activeCache, "outage")
        val falsePattern = m_2.f
        val truePattern = m_2.e
        val defaultCache = handler.d
        // the active value decides when it reads as a boolean, otherwise the default value does
        var outage = false
        if (outageValue != null) {
            if (truePattern.matcher(outageValue).matches()) {
                handler.a("outage", activeCache.c())
                outage = true
            } else if (falsePattern.matcher(outageValue).matches()) {
                handler.a("outage", activeCache.c())
                // An active value matching the false pattern ends the check with no outage, and
                // the default is never consulted.
                return
            }
        }
        if (!outage) {
            // With no usable active value, a missing default also means no outage.
            val defaultValue = m_2.b(defaultCache, "outage") ?: return
            if (!truePattern.matcher(defaultValue).matches()) {
                falsePattern.matcher(defaultValue).matches()
                return
            }
        }
        val urlCache = handler.c
        val activeUrl = m_2.b(urlCache, "urlToButton")
        val buttonUrl = if (activeUrl != null) {
            handler.a("urlToButton", urlCache.c())
            activeUrl
        } else {
            m_2.b(defaultCache, "urlToButton") ?: ""
        }
        // Only an outage reaches here. An empty URL is passed on as null.
        throw OutageException(if (buttonUrl.length <= 0) null else buttonUrl)
    }
}
