package o1

import androidx.paging.PagingData

/** The compiled name of the paging data that the transactions list hands to its adapter. */
typealias N0_2 = PagingData<Any>
