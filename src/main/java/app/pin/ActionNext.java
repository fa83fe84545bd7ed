/*
 * Navigation step for the action_next destination that passes one string as the "payload"
 * argument. Equality and hashing depend on that string alone, so two instances with the same
 * payload are interchangeable.
 */
package app.pin;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNext implements NavDirections {

  public final String payload;

  public ActionNext(final String payload) {
    super();
    this.payload = payload;
  }

  @Override
  public Bundle getArguments() {
    // Each call builds a new Bundle. ScreenInitializer reads the "payload" key back for
    // ChangeCodeNewCodeFragment, with "" as the default.
    var result = new Bundle();
    result.putString("payload", this.payload);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_next;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ActionNext)) return false;

    var that = (ActionNext) o;

    return Intrinsics.areEqual(this.payload, that.payload);
  }

  @Override
  public int hashCode() {
    return this.payload.hashCode();
  }

  public String toString() {
    return StringBuilderUtils.buildString(
        new StringBuilder("ActionNext(payload="), this.payload, ")");
  }
}
