package app.settings;

/** The user asked to delete the app's content; the screen asks to confirm before it does. */
public final class DeleteContentEvent {
    public static final DeleteContentEvent confirmDeletion = new DeleteContentEvent();
    public static final DeleteContentEvent INSTANCE = confirmDeletion;

    private DeleteContentEvent() {
    }
}
