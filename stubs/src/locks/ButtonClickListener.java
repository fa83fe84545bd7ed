/* Part of the Firebase stand-in: work handed to the analytics looper. */
package locks;

public interface ButtonClickListener {
    void run();
}
