/*
 * Sets RechargePayDialog's error layer to GONE, reaching the dialog through the timer that posted
 * it.
 */
package com.dorrevik.membercenter;

import android.view.View;

final class PayDialogHideErrorRunnable implements Runnable {

  private final PayDialogErrorHideThread timer;

  PayDialogHideErrorRunnable(PayDialogErrorHideThread timer) {
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Runs on the UI thread, posted by PayDialogErrorHideThread.
    timer.owner.errorLayer.setVisibility(View.GONE);
  }
}
