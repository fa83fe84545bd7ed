/* Part of the Firebase stand-in: the connection of one named app's analytics to its session. */
package locks;

public final class ProcessLock {
    public final String name;
    public final Object session;

    public ProcessLock(String name, Object session) {
        this.name = name;
        this.session = session;
    }
}
