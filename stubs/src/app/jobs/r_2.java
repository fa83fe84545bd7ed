/* Part of the camera stand-in (see a0.b_2): the camera preview view. With no camera it shows
 * nothing; setController connects it to the controller it would show. */
package app.jobs;

import android.content.Context;
import android.widget.FrameLayout;

public final class r_2 extends FrameLayout {
    public a0.b_2 controller;

    public r_2(Context context) {
        super(context);
    }

    public void setController(a0.b_2 controller) {
        this.controller = controller;
    }
}
