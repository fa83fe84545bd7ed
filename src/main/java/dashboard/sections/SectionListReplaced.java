/*
 * ListUpdate holding the replacement list by reference, not as a copy.
 */
package dashboard.sections;

import java.util.ArrayList;
import java.util.List;

public final class SectionListReplaced extends ListUpdate {

    public final List items;

    public SectionListReplaced(ArrayList items) {
        this.items = items;
    }

}
