package app.factory;

/**
 * The type under which ModuleDefinition registers ComponentFactory kind 2 (a PlatformUtils built
 * with kind 0) in the root scope. No app code resolves it or calls a member on it.
 */
public interface ErrorResponder {
}
