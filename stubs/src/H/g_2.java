/* Part of the camera stand-in (see a0.b_2): i chains a step onto a start-up future; the chained
 * future gets the step's result once the input is done, or the input's failure. */
package H;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class g_2 {
    private g_2() {
    }

    public static b_2<Object> i(ListenableFuture<?> input, i3.i_2 step, Executor executor) {
        return new b_2<>(CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    completer.set(step.apply(input.get()));
                } catch (ExecutionException failure) {
                    completer.setException(failure.getCause());
                } catch (Exception failure) {
                    completer.setException(failure);
                }
            }, executor);
            return "camera start-up step";
        }));
    }
}
