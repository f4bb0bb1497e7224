/*
 * Back-press hook for RechargePayDialog; the dialog's checkPayable alone decides whether back is
 * blocked.
 */
package com.dorrevik.membercenter;

import com.dorrevik.widget.common.BackPressHandler;

final class PayDialogBackHandler implements BackPressHandler {

  private final RechargePayDialog owner;

  PayDialogBackHandler(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean isBackBlocked() {
    // Back is blocked while payable is set; otherwise the cancel is reported first.
    return owner.checkPayable();
  }
}
