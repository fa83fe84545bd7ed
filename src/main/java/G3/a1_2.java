package G3;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

/**
 * Forwards the compiled androidx core-ktx helper ViewGroup.get(index): the child at that index
 * (throws IndexOutOfBoundsException when there is none).
 */
public final class a1_2 {
    private a1_2() {
    }

    public static View a(ViewGroup group, int index) {
        return ViewGroupKt.get(group, index);
    }
}
