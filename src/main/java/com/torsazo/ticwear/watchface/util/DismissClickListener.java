/*
 * Dialog button handler that only dismisses the dialog, so any dismiss listener set on it still
 * runs.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
  final PedometerUtil owner;

  DismissClickListener(PedometerUtil owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
