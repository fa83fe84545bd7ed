package Z7;

import java.util.Set;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * The compiled app bar configuration: the top-level destination ids (H) and the fallback for
 * navigating up, held as an androidx.navigation.ui.AppBarConfiguration (which is final).
 */
public final class w_2 {
    public final Set<Integer> H;
    public final AppBarConfiguration configuration;

    public w_2(Set<Integer> topLevelDestinations, FunctionAdapter fallbackOnNavigateUp) {
        this.H = topLevelDestinations;
        Function0<?> fallback = (Function0<?>) fallbackOnNavigateUp.getFunctionDelegate();
        this.configuration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setFallbackOnNavigateUpListener(() -> Boolean.TRUE.equals(fallback.invoke()))
                .build();
    }
}
