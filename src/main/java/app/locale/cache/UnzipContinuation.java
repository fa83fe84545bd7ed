/*
 * Keeps the suspended state of LocSaasLocalizationRepository.unzip. Besides the label and last
 * result, it stores the open ZipInputStream, the current ZipEntry, a path and several other
 * objects, so an extraction paused partway through an archive still has its stream and entry when
 * it resumes. invokeSuspend records the resumed value and calls unzip again with this object.
 */
package app.locale.cache;

import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnzipContinuation extends ContinuationImpl {
    public final LocSaasLocalizationRepository repository;
    public Serializable path;
    public int label;
    public ZipInputStream zipStream;
    public ZipEntry entry;
    public Object result;
    public Object dest;
    public Object source;
    public Object dir;
    public Object target;

    public UnzipContinuation(LocSaasLocalizationRepository locSaasLocalizationRepository, Continuation continuation) {
        super(continuation);
        this.repository = locSaasLocalizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.unzip(null, false, null, this);
    }
}
