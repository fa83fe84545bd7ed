package app.navigation;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals:
 * LottieAnimationView.playAnimation() as Lottie does it inside (record the play as a user action,
 * then start its drawable), which NavigationTouchListener kind 0 (press on a navigation item) and
 * NavigationSessionCoroutine (the leading animation after login) carried inlined. Both now call the
 * real playAnimation(); the inlined lines are moved here unchanged, one copy for each.
 */
final class NavigationTouchListenerLibraryKinds {
    private NavigationTouchListenerLibraryKinds() {
    }

    /** NavigationTouchListener's copy. */
    static void playOnTouch(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.q0.add(c2.h.PLAY_OPTION);
        lottieAnimationView.k0.j();
    }

    /** NavigationSessionCoroutine's copy. */
    static void playAfterLogin(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.q0.add(c2.h.PLAY_OPTION);
        lottieAnimationView.k0.j();
    }
}
