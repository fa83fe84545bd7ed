/*
 * Provides three distinct shared instances, FIRST, SECOND and THIRD, of a LiveDataObserver subtype
 * that carries no data.
 */
package app.carwash.flow;

public final class ActionEmpty extends LiveDataObserver {
    public static final ActionEmpty FIRST = new ActionEmpty();
    public static final ActionEmpty SECOND = new ActionEmpty();
    public static final ActionEmpty THIRD = new ActionEmpty();
}
