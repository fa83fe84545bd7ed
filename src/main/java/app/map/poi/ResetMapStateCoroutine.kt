/*
 * After a 150 ms pause, turns off the fragment's anchor-sheet flag and sets state 6. The state is
 * applied through sheetBehavior, or stored in the search filter while a search is active. It does
 * nothing if the flag is already off.
 */
package app.map.poi

import de.renralia.ui.poi.MapFragment
import kotlinx.coroutines.delay

class ResetMapStateCoroutine(private val fragment: MapFragment) {
    @PublishedApi
    internal suspend fun execute(): Unit {
        delay(150L)
        if (fragment.showsAnchorSheet) {
            fragment.showsAnchorSheet = false
            fragment.viewModel.selectedIndex = 6
            if (!fragment.isSearchActive) {
                fragment.sheetBehavior?.setState(6)
            } else {
                fragment.viewModel.searchFilter?.sheetState = 6
            }
        }
    }
}
