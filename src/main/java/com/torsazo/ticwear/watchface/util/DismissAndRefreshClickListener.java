package com.torsazo.ticwear.watchface.util;

import android.content.DialogInterface;

/**
 * Dismisses the dialog before calling owner.enableBackgroundStep(), so the dismiss listener has
 * already run when enableBackgroundStep is called.
 */
class DismissAndRefreshClickListener implements DialogInterface.OnClickListener {
  final PedometerUtil owner;

  DismissAndRefreshClickListener(PedometerUtil owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
    owner.enableBackgroundStep();
  }
}
