/*
 * Continuation record for StoreRepository.a. On resume, m keeps the incoming value in result, sets
 * label's sign bit, and calls repository.a with this record.
 */
package app.asset.index;

public final class SaveContinuation extends I9.c_2 {
    public Object result;
    public int label;
    public final StoreRepository repository;

    public SaveContinuation(StoreRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.a(this);
    }
}
