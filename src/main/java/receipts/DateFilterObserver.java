package receipts;

import app.ui.binding.ListScreenBinding;

import de.renralia.ui.transactions.TransactionsFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the transactions filter dates: kind 0 shows the start date (fromDate) on the left
 * filter button, kind 1 the end date (toDate) on the right one, as dd.MM.yyyy; no date leaves the
 * button empty.
 */
public final class DateFilterObserver extends Lambda implements Function1 {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public final ListScreenBinding binding;
    public final TransactionsFragment fragment;
    public final int kind;

    public DateFilterObserver(ListScreenBinding binding, TransactionsFragment fragment, int kind) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LocalDate date = (LocalDate) value;
        String text = date == null ? "" : date.format(FORMAT);
        if (kind == 0) {
            binding.leftButton.setText(text);
        } else {
            binding.rightButton.setText(text);
        }
        return Unit.INSTANCE;
    }
}
