/*
 * Timer thread for RechargePayDialog's error layer. It reads lastErrorTime on every pass and
 * clears the dialog's errorTimer when it ends, so the dialog can start a new one.
 */
package com.dorrevik.membercenter;

// 错误提示框自动消失处理类
final class PayDialogErrorHideThread extends Thread {

  final RechargePayDialog owner;
  private boolean running = true;

  PayDialogErrorHideThread(RechargePayDialog owner) {
    this.owner = owner;
  }

  /**
   * Clears the dialog's errorTimer and stops the loop; the layer is not hidden.
   */
  public final void cancel() {
    owner.errorTimer = null;
    running = false;
  }

  @Override
  public final void run() {
    // Polls every 500 ms until 3 s have passed since the last error; a new error extends the wait.
    while (running
        && System.currentTimeMillis() - owner.lastErrorTime < 3 * 1000) {
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        // An interrupt is only logged and polling continues.
        e.printStackTrace();
      }
    }
    if (running) {
      // View changes must run on the UI thread.
      owner.activity.runOnUiThread(new PayDialogHideErrorRunnable(this));
      owner.errorTimer = null;
    }
  }
}
