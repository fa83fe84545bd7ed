/* Part of the camera stand-in (see a0.b_2): the executor that runs each task at once on the
 * calling thread. */
package G;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
