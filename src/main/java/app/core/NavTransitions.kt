/*
 * Sets the enter, exit, popEnter and popExit animations of a navOptions builder from a SlideMode,
 * so options built in Kotlin get the same transitions as NavAnimations gives a NavOptions.Builder.
 */
package app.core

import androidx.navigation.NavOptionsBuilder
import de.renralia.R
import slideanim.SlideMode

/** The transition of a [SlideMode] (see [NavAnimations]) for options built with `navOptions { }`. */
object NavTransitions {

    @JvmStatic
    fun apply(builder: NavOptionsBuilder, mode: SlideMode) {
        when (mode) {
            SlideMode.SLIDE_IN_RIGHT -> builder.anim {
                enter = R.anim.appa_slide_in_right
                exit = R.anim.appa_slide_out_left
                popEnter = R.anim.appa_slide_in_left
                popExit = R.anim.appa_slide_out_right
            }
            SlideMode.SLIDE_IN_TOP -> builder.anim {
                enter = R.anim.appa_slide_in_top
                // appa_stay holds the screen below in place while the new one slides up over it,
                // and again while it slides back down.
                exit = R.anim.appa_stay
                popEnter = R.anim.appa_stay
                popExit = R.anim.appa_slide_out_bottom
            }
            // NONE sets no animations and leaves the builder as it was.
            SlideMode.NONE -> Unit
        }
    }
}
