/*
 * Shared click listener that cancels the clicked dialog, so any cancel listener set on that dialog
 * also runs.
 */
package de.talrato.c24.payment.cardsettings;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener instance = new DismissDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
