package app.core;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import de.renralia.R;

import slideanim.SlideMode;

/**
 * The screen transition of a {@link SlideMode}: SLIDE_IN_RIGHT pushes the new screen in from the
 * right (and back out to the right), SLIDE_IN_TOP slides it up over the screen below, NONE
 * animates nothing.
 */
public final class NavAnimations {

	private NavAnimations() {
	}

	public static NavOptions.Builder navigate(NavOptions.Builder builder, SlideMode mode) {
		if (mode == SlideMode.SLIDE_IN_RIGHT) {
			builder.setEnterAnim(R.anim.appa_slide_in_right).setExitAnim(R.anim.appa_slide_out_left)
					.setPopEnterAnim(R.anim.appa_slide_in_left).setPopExitAnim(R.anim.appa_slide_out_right);
		} else if (mode == SlideMode.SLIDE_IN_TOP) {
			builder.setEnterAnim(R.anim.appa_slide_in_top).setExitAnim(R.anim.appa_stay)
					.setPopEnterAnim(R.anim.appa_stay).setPopExitAnim(R.anim.appa_slide_out_bottom);
		}
		return builder;
	}

	/** The same transition for options built with {@code navOptions { }} (see {@link NavTransitions}). */
	public static NavOptionsBuilder navigate(NavOptionsBuilder builder, SlideMode mode) {
		NavTransitions.apply(builder, mode);
		return builder;
	}
}
