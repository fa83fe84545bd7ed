/*
 * Holds one mutable static ComponentRegistry reference, which stays null until something assigns
 * it.
 */
package app.core;

import registry.ComponentRegistry;

public abstract class SharedInstances {
    public static ComponentRegistry instance;
}
