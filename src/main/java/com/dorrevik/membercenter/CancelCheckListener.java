package com.dorrevik.membercenter;

import com.dorrevik.widget.common.BackPressHandler;

final class CancelCheckListener implements BackPressHandler {

  private final RechargePayDialog owner;

  CancelCheckListener(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean isBackBlocked() {
    // Back is blocked while payable is set; otherwise the cancel is reported first.
    return owner.checkPayable();
  }
}
