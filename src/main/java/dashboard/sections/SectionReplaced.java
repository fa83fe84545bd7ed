/*
 * Open list state whose items go to the superclass and also stay in its own field.
 */
package dashboard.sections;

import java.util.ArrayList;
import java.util.List;

public final class SectionReplaced extends ListUiState.Open {
    public final List items;

    public SectionReplaced(ArrayList items) {
        super(items);
        this.items = items;
    }

}
