/*
 * A FlowAction that carries a list of items as its payload.
 */
package app.settings;

import app.flow.FlowAction;

import java.util.List;

public final class ListAction extends FlowAction {
    public final List items;

    public ListAction(List list) {
        this.items = list;
    }
}
