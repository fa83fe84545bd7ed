package app.security.keys;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** An integer index paired with an {@link ElevatedValue}. */
public final class IndexedKey {

  /** The index of this key. */
  public final int index;
  /** The payload for this key. */
  public final ElevatedValue payload;

  /**
   * Creates a key.
   *
   * @param index the index of this key
   * @param payload the value carried by this key
   */
  public IndexedKey(final int index, final ElevatedValue payload) {
    this.index = index;
    this.payload = payload;
  }

  /**
   * Two keys are equal only when both index and payload match. An identical reference returns true
   * before any field is read.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof IndexedKey)) {
      return false;
    }
    final IndexedKey other = (IndexedKey) o;
    if (!(index == other.index)) {
      return false;
    }
    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
      return false;
    }
    if (!Intrinsics.areEqual(payload, other.payload)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The Boolean.FALSE and null entries never change, so the hash varies only with index and
    // payload, the same fields equals compares.
    return Arrays.hashCode(
        new Object[] {
          Integer.valueOf(index), Boolean.FALSE, null, payload,
        });
  }
}
