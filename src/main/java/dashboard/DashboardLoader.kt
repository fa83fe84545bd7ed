/*
 * Gives a collector up to two dashboard values: a cached copy, adjusted by the loyalty
 * notification flag, and then a fresh copy built from the API response. Transactions, promotions,
 * news and the optional carwash are mapped into UI models with the context's formatters. The
 * result is written back under the same "dashboard" key that the cached read uses, so the two keys
 * must stay in step.
 */
package dashboard

import app.core.NotificationFlags
import app.flow.PromotionMapper
import barcode.LoyaltyBarcode
import de.renralia.data.api.model.Transaction
import de.renralia.data.api.model.loyalty.Promotion
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import model.DashboardData

/**
 * Emits the cached dashboard (if any), then loads a fresh one from the API,
 * stores it in the cache and emits it.
 */
class DashboardLoader(private val context: HelperRepository) {

    /**
     * A collector may get only the cached value: if getDashboard throws, the error leaves this
     * call after the first emit and the cache keeps its old value.
     */
    suspend operator fun invoke(emitter: FlowCollector<DashboardData>) {
        val cache = context.cacheProvider.getCache()
        // The stored entry is cast; null means nothing is cached, and the first emit is skipped.
        val cachedData = cache.store.get("dashboard") as DashboardData?
        if (cachedData != null) {
            // The flag's current value is read once here, so later changes to it do not re-emit
            // the cached copy.
            val hasFlag = (NotificationFlags.requireLoyaltyNotificationFlag(cache) as StateFlow<Boolean>).value
            // Without the flag the cached copy is emitted with unreadBenefit cleared
            val customizedCache = if (hasFlag) cachedData else DashboardData(
                cachedData.unreadMessageCount,
                false,
                cachedData.lastTransactions,
                cachedData.lastPromotions,
                cachedData.lastNews,
                cachedData.lastCarwash
            )
            emitter.emit(customizedCache)
        }

        val api = context.api
        val response = api.getDashboard()
        val unreadMessageCount = response.unreadMessageCount
        val unreadBenefit = response.unreadBenefit
        val lastTransactions = response.lastTransactions.map { it: Transaction ->
            LoyaltyBarcode(
                it.id,
                it.fuelStationName,
                it.fuelStationAddress,
                it.time,
                context.formatter.formatTime(it.time),
                it.amount,
                it.type
            )
        }
        val lastPromotions = response.lastPromotions.map { it: Promotion ->
            PromotionMapper.toUiModel(it, context.promotionFormatter)
        }
        val lastNews = response.lastNews.map { it: Promotion ->
            PromotionMapper.toUiModel(it, context.promotionFormatter)
        }
        // A null lastCarwash stays null, and its validUntil text is formatted only when a date is
        // present.
        val data = DashboardData(
            unreadMessageCount, unreadBenefit, lastTransactions, lastPromotions, lastNews,
            response.lastCarwash?.let { carwash ->
                LoyaltyBarcode(
                    carwash.id,
                    carwash.fuelStationName,
                    carwash.fuelStationAddress,
                    carwash.time,
                    context.formatter.formatTime(carwash.time),
                    carwash.amount,
                    carwash.type,
                    carwash.washCode,
                    carwash.codeType,
                    carwash.validUntil,
                    carwash.validUntil?.let { context.formatter.dateFormat.format(it.toLocalDate()) },
                    carwash.name
                )
            },
        )
        // The data is stored before the emit, so the cache holds the fresh data even if collection
        // then fails.
        cache.put("dashboard", data)
        emitter.emit(data)
    }
}
