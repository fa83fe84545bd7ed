package app.callback;

/**
 * Receives the clicks of a data-binding layout, by the id of the listener that saw the click.
 * Bindings override one of the three names; each default hands the id on to the next.
 */
public interface ClickHandler {

    default void onClick(int id) {
        handleClick(id);
    }

    default void handleClick(int id) {
        handleCallback(id);
    }

    default void handleCallback(int id) {
    }
}
