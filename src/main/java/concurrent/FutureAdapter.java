/*
 * Wraps a ListenableFuture so it can be cancelled on its own. get and isDone follow the wrapped
 * future until this view is cancelled, and then report cancellation. Each listener is registered
 * both on the wrapped future and on a list that cancel drains, behind a guard so it runs at most
 * once.
 */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A view of another future: its value and listeners are the wrapped future's, but cancelling this
 * view leaves the wrapped future running.
 */
public final class FutureAdapter implements ListenableFuture<Object> {
    private final ListenableFuture<?> delegate;
    private volatile boolean cancelled;
    private final List<Runnable> onCancel = new ArrayList<>();

    public FutureAdapter(ListenableFuture<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The guard is needed because a listener can be reached twice: once when the wrapped
        // future finishes and once when cancel runs the list.
        AtomicBoolean ran = new AtomicBoolean();
        Runnable once = () -> {
            if (ran.compareAndSet(false, true)) {
                listener.run();
            }
        };
        delegate.addListener(once, executor);
        // cancel uses the same lock, so a listener either joins the list before cancel copies it
        // or sees cancelled and runs at once; it is never missed.
        synchronized (onCancel) {
            if (!cancelled) {
                onCancel.add(() -> executor.execute(once));
                return;
            }
        }
        executor.execute(once);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A finished wrapped future makes this return false with nothing changed. The wrapped
        // future itself is never cancelled, and mayInterruptIfRunning is ignored.
        if (delegate.isDone()) {
            return false;
        }
        List<Runnable> toRun;
        synchronized (onCancel) {
            cancelled = true;
            toRun = new ArrayList<>(onCancel);
            onCancel.clear();
        }
        // Runs from a copy after the lock is released, so listener code never executes while
        // holding it.
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return cancelled || delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (cancelled) {
            throw new CancellationException();
        }
        return delegate.get(timeout, unit);
    }
}
