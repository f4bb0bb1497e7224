/*
 * Main Cocos2d-x activity. A static block loads the native "game" library. onCreate sets up the
 * two C++ bridge objects, makes a folder on external storage, and registers with PaySdkWrapper
 * when SDKTYPE is 1. It then starts a MemoryMonitorTask every 10 s. Other threads reach the UI
 * through messageHandler by code: 1 login popup, 2 exit dialog, 3 toast, 4 speed-tool alert. Both
 * instance and messageHandler are set only in onCreate, so showToast or showExitDialog called
 * earlier throws. The lifecycle methods track whether the app has left the foreground.
 */
package com.zs108.GameCommon;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.appstate.monitor.ForegroundManager;
import com.sdk.PaySdkWrapper;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.Interface.GameAPIFromCPP;
import com.zs108.pay.PayManager;
import com.zs108.net.ActivityStack;
import com.zs108.net.Logger;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameCommon extends Cocos2dxActivity {
	public static GameAPIForCPP apiForCpp;
	public static GameAPIFromCPP apiFromCpp;
	private String gameRootPath = null;
	private String gameFolderName = "BigGame";

	View loginView = null;
	PopupWindow loginPopup;

	/**
	 * Set in onCreate and never cleared here; getInstance returns null until the first onCreate.
	 */
	static GameCommon instance = null;
	private boolean inForeground = true;
	String toastMessage = "";

	/**
	 * One timer per activity; it is cancelled in onDestroy.
	 */
	private final Timer timer = new Timer();
	private TimerTask memoryCheckTask = null;
	/**
	 * Seconds (currentTimeMillis / 1000) of the previous monitor run, with 0 meaning no run yet.
	 * Written from the timer thread.
	 */
	long lastCheckTime = 0;
	/**
	 * Number of long timer gaps seen while the game is on top. Above 5 it triggers message 4, and
	 * nothing shown here resets it.
	 */
	int cheatStrikes = 0;
	public Handler messageHandler;

	public static long getAvailableMemory(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);

		// Converts bytes to kilobytes; for example, 2097152 bytes gives 2048.
		return mi.availMem / 1024L;
	}

	public static GameCommon getInstance() {
		return instance;
	}

	public final void showToast(String message) {
		// The handler reads this field when it runs, so after two quick calls the later text
		// decides what is shown.
		this.toastMessage = message;
		this.messageHandler.sendEmptyMessage(3);
	}

	public final void requestExit() {
		// With SDKTYPE 1 the SDK's exit call handles leaving; otherwise the game's own confirm
		// dialog opens through message 2.
		if (GameAPIConst.SDKTYPE == 1)
			PaySdkWrapper.getInstance().exit();
		else
			showExitDialog();
	}

	public final void showExitDialog() {
		this.messageHandler.sendEmptyMessage(2);
	}

	public final void exitGame() {
		setResult(RESULT_OK);
		// Sends "quit" before the one-second sleep, which runs on the calling thread (the UI
		// thread when called from a dialog button). After that the activity finishes and the
		// process ends.
		PayManager.getInstance().sendCommand("quit");
		try {
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		finish();
		System.exit(0);
	}

	static {
		// Runs when the class first loads, so the native library is present before onCreate.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		GameCommon.apiForCpp = new GameAPIForCPP();
		GameCommon.apiForCpp.init(this);

		GameCommon.apiFromCpp = new GameAPIFromCPP();
		GameCommon.apiFromCpp.init(this);

		try {
			File SDFile = Environment.getExternalStorageDirectory();
			Log.v("biggame", "SDFile.getAbsolutePath():"
					+ SDFile.getAbsolutePath());
			// Builds root + separator + "BigGame" + separator. For example, root "/sdcard" gives
			// "/sdcard/BigGame/", and Logger.logPath gets the same folder.
			this.gameRootPath = (SDFile.getAbsolutePath() + File.separator);
			Logger.logPath = this.gameRootPath + this.gameFolderName + File.separator;
			this.gameRootPath = (this.gameRootPath + this.gameFolderName + File.separator);
			File gameDir = new File(this.gameRootPath);
			// mkdirs runs only when the folder is missing; a failed mkdirs is silent, and only
			// success is logged.
			if (!gameDir.exists() && gameDir.mkdirs())
				Log.v("loc", "In Make_path 创建目录成功    目录:" + this.gameRootPath);
		} catch (Exception err) {
			Log.v("loc", "In Service Make_Path err:" + err.toString());
		}

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		instance = this;

		if (GameAPIConst.SDKTYPE == 1) {
			PaySdkWrapper.getInstance().init(this, GameAPIConst.SPID + "",
					GameAPIConst.GAME_ID + "");

			PaySdkWrapper.getInstance().bindActivity(this);
		}

		// With an empty ActivityStack the activity finishes, but onCreate still runs to the end,
		// so the timer and handler are set up anyway.
		if (ActivityStack.activities.size() == 0) {
			finish();
		}

		this.memoryCheckTask = new MemoryMonitorTask(this);
		// Runs at once and then every 10 s on the timer thread. The first run only records
		// lastCheckTime, so it never touches messageHandler, which is assigned on the next line.
		this.timer.schedule(this.memoryCheckTask, 0L, 10000L);

		this.messageHandler = new GameMessageHandler(this);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// Requests 5/6/5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	protected void onDestroy() {
		Log.d("shopping", "GameCommon ondestroy");
		if (GameAPIConst.SDKTYPE == 1) {
			PaySdkWrapper.getInstance().destroy();
		}

		// Timer stopped before super.onDestroy; the process is then ended with System.exit(0).
		this.timer.cancel();
		super.onDestroy();
		System.exit(0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed to show the confirm dialog. Other keys return false
		// without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle("提示")
					.setMessage("确认退出游戏？")
					.setNegativeButton("取消", new GameCancelListener(this))
					.setPositiveButton("确认", new GameQuitListener(this)).show();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// tracker is checked on every call because it may be null.
		if (ForegroundManager.getInstance().tracker != null)
			ForegroundManager.getInstance().tracker.pause();
	}

	@Override
	protected void onResume() {
		Log.d("gamemonitor", "onResume");
		super.onResume();
		if (ForegroundManager.getInstance().tracker != null) {
			ForegroundManager.getInstance().tracker.resume(this);
		}
		// inForeground is reset here and cleared only in onStop.
		if (!this.inForeground) {
			Log.d("gamemonitor", "isAppForeground = false");

			this.inForeground = true;
		}
	}

	@Override
	protected void onStop() {
		Log.d("gamemonitor", "onStop");
		super.onStop();
		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);

		boolean isAppOnForeground = false;

		String packageName = getApplicationContext().getPackageName();

		// The app counts as foreground only if a process named like the package has
		// IMPORTANCE_FOREGROUND; a null list counts as background.
		List appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses != null) {
			for (Iterator iterator = appProcesses.iterator(); iterator.hasNext();) {
				ActivityManager.RunningAppProcessInfo appProcess = (ActivityManager.RunningAppProcessInfo) iterator
						.next();
				if (appProcess.processName.equals(packageName))
					if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
						isAppOnForeground = true;
					}
			}

		}

		// When still in the foreground it returns early, so inForeground stays true.
		if (!isAppOnForeground)
			Log.d("gamemonitor", "isAppOnForeground = false");
		else
			return;

		this.inForeground = false;
	}
}
