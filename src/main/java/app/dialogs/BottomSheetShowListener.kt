/*
 * Sets up a bottom-sheet dialog at the moment it is shown. `kind` picks the branch: 0 pairs a
 * ReceiptFragment with a ReceiptDialog, and any other value pairs a BarCodeFragment with a
 * FullScreenDialog. Each branch pads the fragment's enclosing container by `topInset` and
 * stretches the sheet to full height. It then sets the peek height to screen height minus the
 * inset, locks sheets that are not dismissible and picks the starting state. Last, it attaches a
 * DimmingSlideCallback; the second branch does this only when dimOnSlide is set.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.navigation.ClickHandler
import app.sheet.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.renralia.R

class BottomSheetShowListener(
    val fragment: BaseDialogFragment,
    val container: BottomSheetDialog,
    val topInset: Int,
    val peekRatio: Float,
    val kind: Int
    ) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {

        when(kind) {

            0 -> {

                // Both casts use `as`, so pairing kind 0 with any other fragment or dialog type
                // throws ClassCastException here.
                val d = fragment as ReceiptFragment
                val e = container as ReceiptDialog
                val b = topInset

                // Walks up the view tree to the enclosing container
                fun findParent(view: View?) : View? {
                    var parent = view
                    // Stops at the first view, starting from the fragment's root, whose id is
                    // R.id.container. It returns null when the fragment has no view or a parent is
                    // not a View.
                    while (parent != null && parent.id != R.id.container)
                        parent = parent.parent as? View
                    return parent
                }

                val container = findParent(d.view)
                if (container != null) {

                    // Only the top padding is replaced, by topInset; the other three sides keep
                    // their current values.
                    container.setPadding(
                        container.paddingLeft,
                        b,
                        container.paddingRight,
                        container.paddingBottom
                    )

                    // A tap on the container goes to the dialog through ClickHandler only for
                    // dismissible sheets; otherwise no listener is set.
                    if (d.getViewModel().dismissible) {
                        container.setOnClickListener(
                            ClickHandler(6, e)
                        )
                    }
                }

                // Makes the sheet frame fill the window. If the frame is not found, the safe call
                // skips this step.
                e.findViewById<View>(R.id.design_bottom_sheet)?.apply {
                    updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }

                e.behavior.apply {
                    // Peek height is screen height minus the inset: a 2400 px display with
                    // topInset 100 gives 2300.
                    peekHeight = Resources.getSystem().getDisplayMetrics().heightPixels - b
                }

                // A sheet that is not dismissible can neither be dragged away nor cancelled by
                // back or an outside touch.
                if(!d.getViewModel().dismissible) {
                    e.behavior.isHideable = false
                    d.isCancelable = false
                }

                // Dismissible sheets open expanded; the others open collapsed at the peek height
                // set above.
                e.behavior.state = when
                {
                    d.getViewModel().dismissible -> BottomSheetBehavior.STATE_EXPANDED
                    else -> BottomSheetBehavior.STATE_COLLAPSED
                }

                // In this branch the callback is always attached, with 0 as its last argument.
                e.behavior.addBottomSheetCallback(
                    DimmingSlideCallback(d, e, peekRatio, 0)
                )
            }

            else -> {

                val d = fragment as BarCodeFragment
                val e = container as FullScreenDialog
                val b = topInset

                // Walks up the view tree to the enclosing container
                fun findParent(view: View?) : View? {
                    var parent = view
                    while (parent != null && parent.id != R.id.container)
                        parent = parent.parent as? View
                    return parent
                }

                val container = findParent(d.view)
                if (container != null) {

                    container.setPadding(
                        container.paddingLeft,
                        b,
                        container.paddingRight,
                        container.paddingBottom
                    )

                    // This branch reads its flags from getState() rather than getViewModel().
                    if (d.getState().dismissible) {
                        container.setOnClickListener(
                            ClickHandler(7, e)
                        )
                    }
                }

                e.findViewById<View>(R.id.design_bottom_sheet)?.apply {
                    updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
                }

                e.behavior.apply {
                    peekHeight = Resources.getSystem().getDisplayMetrics().heightPixels - b
                }

                if(!d.getState().dismissible) {
                    e.behavior.isHideable = false
                    d.isCancelable = false
                }

                e.behavior.state = when
                {
                    d.getState().dismissible -> BottomSheetBehavior.STATE_EXPANDED
                    else -> BottomSheetBehavior.STATE_COLLAPSED
                }

                // Dimming while sliding is opt-in here, and the callback gets 1 as its last
                // argument.
                if(d.getState().dimOnSlide) {
                    e.behavior.addBottomSheetCallback(
                        DimmingSlideCallback(d, e, peekRatio, 1)
                    )
                }
            }
        }
    }
}
