/*
 * Continuation record for HelperRepository.a. On resume, m saves the incoming value in result,
 * sets the sign bit of label, and calls repository.a with this record.
 */
package app.asset.index;

public final class LoadContinuation extends I9.c_2 {
    public Object result;
    public int label;
    public final HelperRepository repository;

    public LoadContinuation(HelperRepository helperRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = helperRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.a(this);
    }
}
