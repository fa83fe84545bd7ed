package app.callbacks;

import de.renralia.ui.messages.MessageDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * The message detail screen's lambdas: kind 0 drops its binding when the view goes, kind 1 gives
 * the parameters of its view model (the message id and the message) from its arguments.
 */
public final class FragmentCallback extends Lambda implements Function0 {

    public final MessageDetailFragment fragment;
    public final int kind;

    public FragmentCallback(MessageDetailFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            fragment.binding = null;
            return Unit.INSTANCE;
        }
        MessageDetailFragmentArgs args = (MessageDetailFragmentArgs) (Object) fragment.args.getValue();
        return ParametersHolderKt.parametersOf(args.messageId, args.message);
    }
}
