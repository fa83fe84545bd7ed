/*
 * Table from ItemAction ordinal to a case number from 1 to 4 for four constants; ordinals it does
 * not map stay 0.
 */
package app.transactions;

import talriza.ItemAction;

public abstract class TransactionActionMapping {
    public static final int[] $SwitchMap$talriza$ItemAction;

    static {
        int[] mapping = new int[ItemAction.values().length];
        // Each entry sits in its own try so a constant missing at run time skips only that entry.
        try {
            mapping[ItemAction.Open.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemAction.Download.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemAction.EMail.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemAction.Select.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$talriza$ItemAction = mapping;
    }
}
