package com.dorrevik.login;

import com.dorrevik.widget.common.BackPressHandler;

final class ContentCheckListener implements BackPressHandler {
    final LoginPanel dialog;

    ContentCheckListener(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean isBackBlocked() {
        // The back press outcome is whatever goBack on the login panel returns.
        return dialog.goBack();
    }
}
