package com.dorrevik.membercenter;

import android.view.View;

final class HideErrorRunnable4 implements Runnable {

  private final ErrorHideThread2 timer;

  HideErrorRunnable4(ErrorHideThread2 timer) {
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Runs on the UI thread, posted by ErrorHideThread2.
    timer.owner.errorLayer.setVisibility(View.GONE);
  }
}
