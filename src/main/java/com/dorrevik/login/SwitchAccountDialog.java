/*
 * Shows a non-cancelable dialog with the given user name and a switch-account control; tapping the
 * control calls reset on the stored LoginPanel, and the dialog itself does nothing more.
 */
package com.dorrevik.login;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrevik.common.ViewIds;
import com.dorrevik.common.LayoutRes;

/**
 * <pre>
 * <b>名称:</b> 切换账号提示框
 * <b>功能:</b> 显示登录中，允许用户退出正在登录的账号，切换到其它账号登录。
 * </pre>
 */
public final class SwitchAccountDialog extends Dialog implements View.OnClickListener {
  // 布局填充器
  private LayoutInflater inflater = null;
  // 登录界面引用
  private LoginPanel loginPanel = null;
  // 视图
  private View contentView = null;

  /**
   * 构造函数
   *
   * @param context
   *          context
   * @param theme
   *          dialog主题
   * @param loginPanel
   *          登录界面引用
   * @param name
   *          用户名
   */
  public SwitchAccountDialog(Context context, int theme, LoginPanel loginPanel, String name) {
    super(context, theme);
    this.inflater = LayoutInflater.from(context);
    this.loginPanel = loginPanel;
    // Inflated without a parent; the name is written into the inflated view before it becomes the
    // content.
    contentView = inflater.inflate(LayoutRes.dcn_login_progress, null);
    ((TextView) contentView.findViewById(ViewIds.dcn_name)).setText(name);
    setContentView(contentView);
    // Only the switch-account control gets this listener, so onClick needs no check of which view
    // was tapped.
    contentView.findViewById(ViewIds.dcn_switch_account).setOnClickListener(this);
    // With cancel disabled, the back key does not close the dialog, and onClick does not dismiss
    // it either.
    setCancelable(false);
  }

  // -------------------------------------------------- 事件处理消息 ------------------------------------------------------------------------------------------

  @Override
  public void onClick(View view) {
    // 清除登录界面的状态
    loginPanel.reset();
  }
}
