package P9;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function (kotlin Function3) that its callers invoke under the compiled short
 * name a: MailAdapter's host, which ItemActionListener calls with the position, the transaction
 * and the action.
 */
public interface q_2 extends Function3 {
    default Object a(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
