/*
 * Hides the error layer of the owner timer's panel, setting it to GONE so it no longer takes up
 * space.
 */
package com.dorrevik.login;

import android.view.View;

/** 错误提示框计时器任务：隐藏错误提示层 */
final class HideErrorLayerTask implements Runnable {
  final ErrorLayerTimer owner;

  HideErrorLayerTask(ErrorLayerTimer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.panel.errorLayer.setVisibility(View.GONE);
  }
}
