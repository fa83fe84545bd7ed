/*
 * Parcelable saved state that adds one int, the behavior's h at save time, after the superclass
 * data.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcelables.SavedStateCreator;

import M0.b_2;

public final class SideSheetSavedState extends b_2 {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
      new SavedStateCreator(9);
  public final int state;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    this.state = source.readInt();
  }

  public SideSheetSavedState(AbsSavedState bundle, SideSheetBehavior<?> behavior) {
    super(bundle);
    this.state = behavior.h;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The superclass data is written first to match the parcel constructor, which lets super read
    // before it calls readInt.
    super.writeToParcel(out, flags);
    out.writeInt(this.state);
  }
}
