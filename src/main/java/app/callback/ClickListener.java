package app.callback;

import android.view.View;

/** A view's click listener that tells its binding which listener (by id) was clicked. */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int id;

    public ClickListener(ClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(id);
    }
}
