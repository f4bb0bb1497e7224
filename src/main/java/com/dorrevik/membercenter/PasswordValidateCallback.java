package com.dorrevik.membercenter;

import com.dorrevik.widget.common.BackPressHandler;

final class PasswordValidateCallback implements BackPressHandler {

  private final RechargePayDialog owner;

  PasswordValidateCallback(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean isBackBlocked() {
    // Back on the recharge screen is decided by the RechargeView created in submitPay.
    return owner.passwordView.handleBack();
  }
}
