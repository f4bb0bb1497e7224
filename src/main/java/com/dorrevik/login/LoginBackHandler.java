/*
 * Adapts a LoginPanel to BackPressHandler, keeping the panel for the handler's lifetime so that
 * back presses reach its goBack.
 */
package com.dorrevik.login;

import com.dorrevik.widget.common.BackPressHandler;

final class LoginBackHandler implements BackPressHandler {
    final LoginPanel dialog;

    LoginBackHandler(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean isBackBlocked() {
        // The back press outcome is whatever goBack on the login panel returns.
        return dialog.goBack();
    }
}
