/*
 * Immutable holder for a single StorageFeatureDefinition, set once in the constructor.
 */
package app.holders;

import app.api.StorageFeatureDefinition;

public final class ValueHolder {
    public final StorageFeatureDefinition value;

  public ValueHolder(StorageFeatureDefinition storageFeatureDefinition) {
    this.value = storageFeatureDefinition;
  }
}
