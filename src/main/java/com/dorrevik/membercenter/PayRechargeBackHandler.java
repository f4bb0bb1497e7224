/*
 * Back-press hook for RechargePayDialog's recharge screen. rechargeView must already be set when
 * back is pressed, since handleBack is called on it directly.
 */
package com.dorrevik.membercenter;

import com.dorrevik.widget.common.BackPressHandler;

final class PayRechargeBackHandler implements BackPressHandler {

  private final RechargePayDialog owner;

  PayRechargeBackHandler(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean isBackBlocked() {
    // Back on the recharge screen is decided by the RechargeView created in submitPay.
    return owner.rechargeView.handleBack();
  }
}
