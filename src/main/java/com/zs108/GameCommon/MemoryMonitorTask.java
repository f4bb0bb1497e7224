/*
 * TimerTask run every 10 s by GameCommon that logs free memory and compares this run's time in
 * seconds with the previous run. If the gap exceeds 40 s and GAME_Mode_Limit_Plug is set, it
 * checks whether the top activity's class name contains "GameCommon". Only then does it add a
 * strike. More than 5 strikes send message 4 to show the exit alert. lastCheckTime is updated at
 * the end of every run.
 */
package com.zs108.GameCommon;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.util.Log;

import com.zs108.Interface.GameAPIConst;

import java.util.TimerTask;

final class MemoryMonitorTask extends TimerTask {
	final GameCommon owner;

	MemoryMonitorTask(GameCommon owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		long thisTime = System.currentTimeMillis() / 1000L;
		Log.d("gamemonitor",
				"定时器" + thisTime + "可用内存  :"
						+ GameCommon.getAvailableMemory(this.owner));
		if (this.owner.lastCheckTime == 0L) {
			this.owner.lastCheckTime = thisTime;
		} else {
			Log.d("gamemonitor",
					"两次相差时间" + (thisTime - this.owner.lastCheckTime));
			// A gap far longer than the 10 s schedule counts as a speed-tool strike
			if ((thisTime - this.owner.lastCheckTime > 40L)
					&& (GameAPIConst.GAME_Mode_Limit_Plug)) {
				Log.d("gamemonitor",
						"作弊使用  警告 定时器" + thisTime);

				boolean isGameOnTop = false;

				ActivityManager am = (ActivityManager) this.owner
						.getSystemService("activity");
				// Takes the first running task and reads its top activity; get(0) needs at least
				// one task in the list.
				ComponentName cn = ((ActivityManager.RunningTaskInfo) am
						.getRunningTasks(1).get(0)).topActivity;
				Log.d("gamemonitor",
						"最上层的activity是 " + cn.getClassName());
				if (cn.getClassName().contains("GameCommon")) {
					Log.d("gamemonitor",
							"哈哈找到了！！");
					isGameOnTop = true;
				}
				if (isGameOnTop) {
					GameCommon game = this.owner;
					game.cheatStrikes = (game.cheatStrikes + 1);
				} else {
					Log.d("gamemonitor",
							"游戏层不在最上层 不弹出关闭框");
				}
				// Checked on every long gap, even one with no new strike, so once strikes pass 5
				// each later long gap sends message 4 again.
				if (this.owner.cheatStrikes > 5)
					this.owner.messageHandler
							.sendEmptyMessage(4);
			}
		}
		// Runs on every path, so each gap is measured only from the run just before it.
		this.owner.lastCheckTime = thisTime;
	}
}
