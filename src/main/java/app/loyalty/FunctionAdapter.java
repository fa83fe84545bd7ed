/*
 * Lets a Kotlin Function1 serve as an androidx Observer, so each value passed to onChanged goes
 * straight to the delegate. The arity stored at construction picks a case in every switch, but
 * each case and the fall-through do the same thing, so arity never changes behaviour. Equality and
 * hashing follow the delegate alone, so two adapters around the same function count as equal and
 * hash alike wherever observers are matched by equals.
 */
package app.loyalty;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state besides its two final fields, so a new instance built around an already wrapped
 * function still matches the earlier one through equals.
 */
public final class FunctionAdapter implements Observer, Q9.e {
    /**
     * The wrapped function, read by onChanged, a, equals and hashCode; hashCode dereferences it,
     * so it must not be null.
     */
    public final Function1 delegate;
    /**
     * Any int works, because values outside 0 to 13 reach the same code through the fall-through
     * after each switch.
     */
    public final int arity;

    public FunctionAdapter(int arity, Function1 delegate) {
        this.arity = arity;
        this.delegate = delegate;
    }

    @Override
    public final kotlin.Function a() {
        switch (this.arity) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
        }
        return this.delegate;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.arity) {
            case 0:
                this.delegate.invoke(p0);
                return;
            case 1:
                this.delegate.invoke(p0);
                return;
            case 2:
                this.delegate.invoke(p0);
                return;
            case 3:
                this.delegate.invoke(p0);
                return;
            case 4:
                this.delegate.invoke(p0);
                return;
            case 5:
                this.delegate.invoke(p0);
                return;
            case 6:
                this.delegate.invoke(p0);
                return;
            case 7:
                this.delegate.invoke(p0);
                return;
            case 8:
                this.delegate.invoke(p0);
                return;
            case 9:
                this.delegate.invoke(p0);
                return;
            case 10:
                this.delegate.invoke(p0);
                return;
            case 11:
                this.delegate.invoke(p0);
                return;
            case 12:
                this.delegate.invoke(p0);
                return;
            case 13:
                this.delegate.invoke(p0);
                return;
        }
        this.delegate.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.arity) {
            case 0: {
                // The break does not return early; it jumps to the identical check after the
                // switch, which then returns false.
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 1: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 2: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 3: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 4: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 5: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 6: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 7: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 8: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 9: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 10: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 11: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 12: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
            case 13: {
                if (!(other instanceof Observer) || !(other instanceof Q9.e)) break;
                return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
            }
        }
        // Reached for arities outside 0 to 13 and from every break above; null fails both
        // instanceof tests, so it also yields false.
        if (!(other instanceof Observer) || !(other instanceof Q9.e)) return false;
        return Intrinsics.areEqual(this.delegate, ((Q9.e)other).a());
    }

    @Override
    public final int hashCode() {
        switch (this.arity) {
            case 0: {
                return this.delegate.hashCode();
            }
            case 1: {
                return this.delegate.hashCode();
            }
            case 2: {
                return this.delegate.hashCode();
            }
            case 3: {
                return this.delegate.hashCode();
            }
            case 4: {
                return this.delegate.hashCode();
            }
            case 5: {
                return this.delegate.hashCode();
            }
            case 6: {
                return this.delegate.hashCode();
            }
            case 7: {
                return this.delegate.hashCode();
            }
            case 8: {
                return this.delegate.hashCode();
            }
            case 9: {
                return this.delegate.hashCode();
            }
            case 10: {
                return this.delegate.hashCode();
            }
            case 11: {
                return this.delegate.hashCode();
            }
            case 12: {
                return this.delegate.hashCode();
            }
            case 13: {
                return this.delegate.hashCode();
            }
        }
        return this.delegate.hashCode();
    }
}
