package com.torsazo.ticwear.watchface.util;

import android.content.DialogInterface;

/**
 * Sets owner.tipShown on any dismissal, whether by a button or by cancelling.
 */
class PedometerDismissListener implements DialogInterface.OnDismissListener {
  final PedometerUtil owner;

  PedometerDismissListener(PedometerUtil owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    owner.tipShown = true;
  }
}
