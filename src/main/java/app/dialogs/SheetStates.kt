package app.dialogs

/*
 * The sheet options as BottomSheetShowListener reads them. A sheet opened with the "expand"
 * argument is dismissible: it opens expanded and a tap on its container closes it; "SHOW_DIM"
 * dims the window as the bar-code sheet slides.
 */

val ReceiptViewModel.dismissible: Boolean
    get() = showDetails

val BarCodeState.dismissible: Boolean
    get() = enabled

val BarCodeState.dimOnSlide: Boolean
    get() = dimBackground

/** The bar-code sheet's state (its view model). */
fun BarCodeFragment.getState(): BarCodeState = getViewModel()
