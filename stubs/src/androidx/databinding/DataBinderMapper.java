// Stand-in for the data binding runtime's DataBinderMapper (the runtime AAR is not in the
// registry), in the shape of the first commit's compiled mapper: layout id to binding class.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id for a root view's tag, or 0 (the compiled mapper has none of these). */
    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDataBinders() {
        return Collections.emptyList();
    }
}
