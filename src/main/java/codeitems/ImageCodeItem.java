package codeitems;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The receipt as an image (PNG, base64); its button hands the clicked view to onClick. */
public final class ImageCodeItem extends CodeItem {

    public final String imageData;
    public final Listener listener;

    public ImageCodeItem(String imageData, Function1 onClick) {
        this.imageData = imageData;
        this.listener = new Listener(onClick);
    }

    /** Passes a click on the item's button on. */
    public static final class Listener {
        public final Function1 onClick;

        public Listener(Function1 onClick) {
            this.onClick = onClick;
        }

        public void onContactClick(View view) {
            onClick.invoke(view);
        }
    }
}
