package A4;

/** The compiled form of kotlin.NoWhenBranchMatchedException: a when without a matching branch. */
public final class l_2 extends kotlin.NoWhenBranchMatchedException {
    public l_2(int unused) {
        super();
    }
}
