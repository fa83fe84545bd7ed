package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A fragment's navigation args, read from its arguments bundle on first use and kept after that
 * (the compiled navArgs() delegate; kind 17 names it among the compiled lazy delegates).
 */
public final class DefinitionRegistry<Args extends NavArgs> implements Lazy<Args> {
    public final int kind;
    private final NavArgsLazy<Args> args;

    public DefinitionRegistry(KClass<Args> navArgsClass, int kind, Function0<Bundle> argumentProducer) {
        this.kind = kind;
        this.args = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return args.getValue();
    }

    @Override
    public boolean isInitialized() {
        return args.isInitialized();
    }
}
