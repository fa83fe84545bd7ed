package app.transactions.data

import app.api.TransactionsService
import app.api.runRequest
import app.chunks.ChunkRange
import app.storage.StorageHolder
import de.renralia.data.api.model.Transaction
import fuel.ServiceType
import java.time.LocalDate
import transactions.Transaction2

/**
 * The transactions of the user, page by page (pages count from 0), from the transactions API:
 * only those from [fromDate] to [toDate] (each when given) of the service [type] (when given),
 * newest first, as the rows of the transactions list.
 */
class TransactionPager(
    private val service: TransactionsService,
    private val formats: StorageHolder,
) {
    /**
     * One page: its rows as chunks, the number of all matching transactions as firstIndex and the
     * number of pages as lastIndex. A failed call throws its ApiException; a reply without a body
     * throws IllegalStateException.
     */
    suspend fun loadTransactionPage(
        fromDate: LocalDate?,
        toDate: LocalDate?,
        type: ServiceType?,
        page: Int?,
        size: Int?,
    ): ChunkRange<Transaction2> {
        val response = service.runRequest(suspend {
            service.api.getTransactions(page ?: 0, size ?: PAGE_SIZE, fromDate?.toString(), toDate?.toString(), type?.name)
        })
        val body = response.body() ?: error("Non-empty response expected, but empty response received")
        val rows = body.content.orEmpty().map { toRow(it) }
        return ChunkRange(rows, body.totalElements, body.totalPages)
    }

    private fun toRow(it: Transaction): Transaction2 = Transaction2(
        it.id, it.fuelStationName, it.fuelStationAddress, it.time, formats.formatTime(it.time), it.amount, it.type,
        it.washCode, it.codeType, it.validUntil, formats.formatDate(it.validUntil), it.name, it.detailType, false,
    )

    companion object {
        /** The rows of one page (the list's page size, PagingConfig(10) in ReceiptsViewModel). */
        const val PAGE_SIZE = 10
    }
}
