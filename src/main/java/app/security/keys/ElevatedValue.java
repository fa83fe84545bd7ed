package app.security.keys;

import app.navigation.MultiCallbackAdapter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** A {@link MultiCallbackAdapter} paired with a float value. */
public final class ElevatedValue {

  /** The adapter of this value. */
  public final MultiCallbackAdapter tint;
  /** The contained float value. */
  public final float elevation;

  /**
   * Creates a value.
   *
   * @param tint the adapter.
   * @param elevation a float value.
   */
  public ElevatedValue(final MultiCallbackAdapter tint, final float elevation) {
    this.tint = tint;
    this.elevation = elevation;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof ElevatedValue)) {
      return false;
    }
    final ElevatedValue other = (ElevatedValue) o;
    if (!Intrinsics.areEqual(this.tint, other.tint)) {
      return false;
    }
    // Primitive float comparison: a NaN elevation never matches, so such a value equals only
    // itself, through the identity check above.
    if (!(elevation == other.elevation)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Arrays.hashCode(
        new Object[] {
          tint, Float.valueOf(elevation == 0f ? 0f : elevation),
        });
  }

}
