package J1;

import java.util.Comparator;

import app.links.LinkRequest;

/** The comparators of the lists here, by kind. Kind 9: index entries (LinkRequest) by title, ignoring case. */
public final class b_2 implements Comparator<Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((LinkRequest) a).title, ((LinkRequest) b).title);
    }
}
