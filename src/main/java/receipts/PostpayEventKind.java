package receipts;

import android.view.View;

import de.renralia.ui.transactions.TransactionsFragment;
import fuel.ServiceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the transactions screen. Kind 1 (selectionMode, a Boolean): the panel with the
 * actions on the selected receipts shows only in selection mode, and the options menu is built
 * again (it differs in selection mode). Kind 0 (tabIndex, an Integer): the tab picks the kind of
 * transactions listed: 0 all, 1 fuel, 2 car wash (the view model's accountFilter).
 */
public final class PostpayEventKind implements Function1<Object, Unit> {
    public final TransactionsFragment fragment;
    public final View panel;
    public final int kind;

    public PostpayEventKind(TransactionsFragment fragment, View panel, int kind) {
        this.fragment = fragment;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            panel.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            fragment.requireActivity().invalidateOptionsMenu();
        } else {
            int tab = value == null ? 0 : ((Number) value).intValue();
            ServiceType type = tab <= 0 || tab > ServiceType.values().length ? null : ServiceType.values()[tab - 1];
            if (fragment.getViewModel().accountFilter.getValue() != type) {
                fragment.getViewModel().accountFilter.setValue(type);
            }
        }
        return Unit.INSTANCE;
    }
}
