/*
 * Runs GameCommon's UI actions on the thread that built it, which is the main thread in onCreate,
 * chosen by msg.what. Code 1 toggles a login popup built once on demand, and 2 shows a quit
 * confirmation. Code 3 shows a long toast with owner.toastMessage, and 4 shows a non-cancelable
 * speed-tool alert whose only button exits the game. Any other code does nothing.
 */
package com.zs108.GameCommon;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.mozit.kxmxd.dl.R;

final class GameMessageHandler extends Handler {
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The popup is built only on the first message 1; later messages reuse the same window
			// and view.
			if (this.owner.loginPopup == null) {
				this.owner.loginView = this.owner
						.getLayoutInflater().inflate(R.layout.login, null);

				this.owner.loginPopup = new PopupWindow(
						this.owner.loginView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

				this.owner.loginPopup
						.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
				this.owner.loginPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

				this.owner.loginPopup.setFocusable(true);
				this.owner.loginPopup
						.setOutsideTouchable(false);

				Drawable backgroundDrawable = new BitmapDrawable(this.owner
						.getApplicationContext().getResources());

				this.owner.loginPopup
						.setBackgroundDrawable(backgroundDrawable);

				this.owner.findViewById(R.id.editText_name);
				this.owner.findViewById(R.id.editText_pwd);

				this.owner.loginPopup.setAnimationStyle(R.style.Popwindow_anim_style);
			}

			// Acts as a toggle: it shows the popup centered when hidden and dismisses it when
			// showing.
			if (this.owner.loginPopup != null)
				if (!this.owner.loginPopup.isShowing())
					this.owner.loginPopup.showAtLocation(
							this.owner.loginView, Gravity.CENTER, 0, 0);
				else
					this.owner.loginPopup.dismiss();
			break;
		case 2:
			// Uses the static GameCommon.instance as the context; it is set in the same onCreate
			// as owner.
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					GameCommon.instance);
			dialog.setTitle("提示");
			dialog.setMessage("确认退出游戏?");

			dialog.setPositiveButton("确定", new HandlerQuitListener(this));
			dialog.setNegativeButton("取消",
					new HandlerCancelListener(this));
			dialog.show();
			break;
		case 3:
			Toast.makeText(this.owner, this.owner.toastMessage, Toast.LENGTH_LONG)
					.show();
			break;

		case 4:
			AlertDialog.Builder dialog_cheat = new AlertDialog.Builder(
					GameCommon.instance);

			dialog_cheat.setTitle("提示");
			dialog_cheat
					.setMessage("检测到您使用非法加速工具,即将关闭游戏");

			// Not cancelable, so the back key cannot close it and the exit button is the only way
			// out.
			dialog_cheat.setCancelable(false);

			dialog_cheat.setPositiveButton("确定", new CheatExitListener(this));

			dialog_cheat.show();
		}
	}

	final GameCommon owner;

	GameMessageHandler(GameCommon owner) {
		this.owner = owner;
	}
}
