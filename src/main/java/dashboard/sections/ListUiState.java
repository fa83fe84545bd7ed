package dashboard.sections;

import java.util.List;

/** What a dashboard list section shows: nothing (SectionCleared), or a list of items. */
public abstract class ListUiState {

    /**
     * The section is open with these items. The dashboard's list sections show it as
     * SectionReplaced (the state PermissionViewModel sets, the one the list binding reads).
     */
    public static class Open extends ListUiState {
        public final List data;

        public Open(List data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Open && java.util.Objects.equals(data, ((Open) other).data);
        }

        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }
    }
}
