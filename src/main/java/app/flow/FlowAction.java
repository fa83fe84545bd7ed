package app.flow;

/** What the licences screen is told to show: a list of items (ListAction) or an error (ResultAction). */
public abstract class FlowAction {
}
