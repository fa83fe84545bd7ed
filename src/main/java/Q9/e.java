package Q9;

import kotlin.Function;

/**
 * The compiled form of kotlin.jvm.internal.FunctionAdapter (the SAM wrapper of a Kotlin function):
 * a() is getFunctionDelegate().
 */
public interface e extends kotlin.jvm.internal.FunctionAdapter {
    Function a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
