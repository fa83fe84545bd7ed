/* Part of the Crashlytics stand-in (see CrashlyticsCore): the in-memory log and its metadata. */
package core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import metadata.MetadataStore;
import shared.TaskExecutor;

public final class ReceiptDialog {
    public final Context context;
    public final TaskExecutor dispatcher = new TaskExecutor();
    public final MetadataStore metadata = new MetadataStore(dispatcher);
    /** Log lines as "time message", oldest first. */
    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    public ReceiptDialog(Context context) {
        this.context = context;
    }
}
