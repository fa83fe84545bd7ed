/*
 * Coroutine step that fills the promotion detail card from one content update. For a ContentItem
 * carrying a transaction, it writes the name, the station line and the validity text into the
 * binding and puts an ItemClickListener on the card. invoke creates a fresh instance holding the
 * update in result and runs invokeSuspend once.
 */
package app.coroutine;

import app.flow.ResultsKt;

import app.ui.binding.AbstractCardBinding;

import dashboard.sections.ContentItem;
import dashboard.sections.ContentUpdate;

import transactions.Transaction2;

import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import de.renralia.core.ui.view.LocalizedTextView;

import java.util.Arrays;
import java.util.Locale;

public final class PromotionDetailsUpdater extends SuspendLambda implements Function2 {
    public Object result;
    public final AbstractCardBinding binding;
    public final PromotionDetailCard card;

    public PromotionDetailsUpdater(Continuation completion, AbstractCardBinding binding, PromotionDetailCard card) {
        super(2, completion);
        this.binding = binding;
        this.card = card;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PromotionDetailsUpdater updater = (PromotionDetailsUpdater) create((Continuation) p2, p1);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PromotionDetailsUpdater updater = new PromotionDetailsUpdater(completion, binding, card);
        updater.result = value;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object str) {
        ContentItem item;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(str);
        ContentUpdate update = (ContentUpdate) result;
        if (update instanceof ContentItem) {
            item = (ContentItem) update;
            Transaction2 fuel = item.latLng;
            // Updates of other types, and items without a transaction, leave the card exactly as
            // it was.
            if (fuel != null) {
                final AbstractCardBinding binding = this.binding;
                String name = fuel.name;
                if (name != null) {
                    binding.mTextOne.setText(name);
                }
                // Station name and address are joined with a comma, e.g. "North, 5 Main Road". A
                // null field prints as "null" because %s formats null that way.
                binding.mTextTwo.setText(String.format(Locale.getDefault(), "%s, %s", Arrays.copyOf(new Object[]{fuel.fuelStationName, fuel.fuelStationAddress}, 2)));
                String formatted2 = fuel.formattedValidUntil;
                if (formatted2 != null) {
                    Object[] objArr = new Object[0];
                    LocalizedTextView view = binding.mTextFour;
                    // The validity line is the localized label, one space, then the formatted
                    // value; without that value the previous text stays.
                    view.setText(view.getLocalizedString(2132017411, objArr) + " " + formatted2);
                }
                // Action 0 makes a click post the wash code through the card's owner, which is why
                // the card itself is passed as extra.
                ItemClickListener listener = new ItemClickListener(fuel, 0, card);
                binding.mCard.setOnClickListener(listener);
            }
        }
        return Unit.INSTANCE;
    }
}
