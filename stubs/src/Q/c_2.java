/* Part of the barcode-scanner stand-in (see app.security.keys.a_2): the analyzer that runs its
 * scanners over each camera frame and hands their texts (Result) to the consumer on the given
 * executor. */
package Q;

import androidx.core.util.Consumer;

import app.security.keys.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 implements B.E_2 {
    private final List<a_2> scanners;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public c_2(List<? extends a_2> scanners, Executor executor, Consumer<Result> consumer) {
        this.scanners = new ArrayList<>(scanners);
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void h(B.k0_2 frame) {
        Map<a_2, List<String>> values = new HashMap<>();
        for (a_2 scanner : scanners) {
            values.put(scanner, scanner.detect(frame));
        }
        Result result = new Result(values);
        executor.execute(() -> consumer.accept(result));
    }

    /** The texts each scanner read from one frame. */
    public static final class Result {
        private final Map<a_2, List<String>> values;

        Result(Map<a_2, List<String>> values) {
            this.values = values;
        }

        public List<String> getValue(a_2 scanner) {
            List<String> texts = values.get(scanner);
            return texts == null ? Collections.emptyList() : texts;
        }
    }
}
