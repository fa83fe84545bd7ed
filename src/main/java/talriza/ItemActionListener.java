/*
 * Click handler for one adapter row. Its action code picks what it reports to adapter.host.a: 0
 * handles a row-body click, 1 reports Download, 2 reports EMail and any other value reports
 * Select, each with the row's position and item.
 */
package talriza;

import android.view.View;

import transactions.Transaction2;

public final class ItemActionListener implements View.OnClickListener {
  public final int action;
  public final MailAdapter adapter;
  public final Transaction2 item;
  public final int position;

  public ItemActionListener(MailAdapter adapter, int position, Transaction2 item, int action) {
    this.action = action;
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  /**
   * Row-body form of the listener, with action set to 0.
   */
  public ItemActionListener(MailAdapter adapter, Transaction2 item, int position) {
    this.action = 0;
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0: {
        if (adapter.selectionMode) {
          item.isSelected = !item.isSelected;
          adapter.a.b();
        }
        // Runs both in and out of selection mode; Open is reported only when toggleSavedState
        // returns false.
        if (!adapter.getActionHelper().toggleSavedState(position, item)) {
          adapter.host.a(Integer.valueOf(position), item, ItemAction.Open);
        }
        break;
      }
      case 1:
        adapter.host.a(Integer.valueOf(position), item, ItemAction.Download);
        break;
      case 2:
        adapter.host.a(Integer.valueOf(position), item, ItemAction.EMail);
        break;
      default:
        adapter.host.a(Integer.valueOf(position), item, ItemAction.Select);
        break;
    }
  }
}
