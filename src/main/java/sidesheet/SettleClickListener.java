/*
 * On each callback c, passes the state fixed at construction to behavior.w and always returns
 * true, whatever the view.
 */
package sidesheet;

import G0.u_2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleClickListener implements u_2 {
  public final SideSheetBehavior<?> behavior;
  public final int state;

  public SettleClickListener(SideSheetBehavior<?> behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public boolean c(View v) {
    behavior.w(state);
    return true;
  }
}
