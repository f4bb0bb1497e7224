/*
 * Static helpers shared across an Android app: screen scaling against a 480x800 reference layout,
 * reads and writes to one private preferences file named "PREFS_NAME", saving and restoring the
 * logged-in user's fields, binding images to views, toasts that first hand a session-expired
 * message to a dialog, and throttles for clicks and no-network warnings. The screen fields start
 * at -1 and are filled lazily by initScreenMetrics, which getScaleWidth triggers on first use.
 * get40DpInPx reads density directly and does not trigger that setup, so initScreenMetrics must
 * have run before it. All state lives in static fields that persist for the life of the process.
 */
package com.dorrevik.common;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorrevik.android.base.image.ImageLoader;
import com.dorrevik.android.base.image.ImageRequest;
import com.dorrevik.core.ImageLoaderProvider;
import com.dorrevik.login.LoginPanel;
import com.dorrevik.membercenter.TokenErrorDialog;
import com.dorrevik.to.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 使用到的一些工具类
 */
public final class AppUtils {
    
    /** 屏幕的宽度 */
    public static int screenWidth = -1;

    /** 屏幕的高度 */
    public static int screenHeight = -1;

    // 横向缩放率
    private static float widthScale = -1;

    // 纵向缩放率
    private static float heightScale = -1;
    
    // 屏幕像素密度
    private static float density = -1;

    // 用户头像的缓存
    private static Bitmap userIconBitmap;

    // 默认头像的缓存
    private static Bitmap defaultIconBitmap;
    
    /**
     * Time in ms of the last "no network" toast; ensureNetwork shows another only after more than
     * 3000 ms have passed.
     */
    private static long lastNetworkToastTime;
    
    /**
     * Time in ms of the last click isRapidClick accepted; it starts at 0, so the first call is
     * never treated as rapid.
     */
    private static long lastClickTime;
    
    /** 得到40dp对应的像素点 */
    public static int get40DpInPx() {
        // Adding 0.5 before the cast rounds to the nearest pixel: with density 1.5, 40*1.5+0.5 =
        // 60.5, which becomes 60.
        return (int) (40 * density + 0.5f);
    }
    
    /**
     * Multiplies by the width scale, then divides by density: on a 720-px-wide screen with density
     * 2.0 the scale is 1.5, so 100 px gives 100*1.5/2 = 75.
     */
    public static int pxToDp(Context ctx, int px){
        // This call must stay first: it runs initScreenMetrics when needed, which sets the field
        // density divided by below.
        float scale = getScaleWidth(ctx);
        return (int) (px * scale / AppUtils.density);
    }

    /** 得到scale width像素对应的像素点 */
    public static int scaleWidth(Context ctx , int width) {
        // Maps a length given for the 480-px reference width onto this screen: 460 on a 1080-wide
        // screen gives 460*2.25 = 1035, truncated to an int.
        return (int) (width*getScaleWidth(ctx));
    }
    
    /**读取整型配置*/
    public static int getIntPref(String key, Context context, int def) {
        // Every preference helper here opens the same private file, so keys share one namespace;
        // an absent key yields def.
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        int value = def;
        if (settings != null) {
            value = settings.getInt(key, def);
        }
        return value;
    }
    
    
    /**将字符串转换成md5加密的字符串, null时返回空串*/
    public static String processText(String str){
        // Null returns "" without hashing; any other string, including "", is passed to Md5.md5.
        if(str == null){
            return "";
        }
        return Md5.md5(str);
    }
    

    /** 将字符串存入用户特性 */
    public static void saveString(String key, String value, Context context) {
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit() writes synchronously and returns only after the write finishes.
        editor.commit();
    }

    /** 将整符存入用户特性 */
    public static void saveInt(String key, int value, Context context) {
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /** 将布尔类型存入用户特性 */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /** 得到应用程序横竖屏缩放的比率 */
    private static float getScaleWidth(Context context) {
        // A non-positive widthScale, including the initial -1, triggers initScreenMetrics, which
        // also sets the screen size, heightScale and density.
        if (widthScale > 0)
            return widthScale;
        else {
            initScreenMetrics(context);
            return widthScale;
        }
    }

    /** 从用户配置中读取数据 */
    private static String getStringPref(String key, Context context) {
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        String value = null;
        if (settings != null) {
            // An absent key yields "", so the result is null only when settings is null.
            value = settings.getString(key, "");
        }
        return value;
    }

    public static boolean getBooleanPref(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        boolean value = false;
        if (settings != null) {
            value = settings.getBoolean(key, false);
        }
        return value;
    }

    // 初始化就得到屏幕的大小
    public static void initScreenMetrics(Context context) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Swapping makes screenWidth the shorter side in either orientation: a landscape 1920x1080
        // report becomes width 1080, height 1920.
        if (screenWidth > screenHeight) {
            int tmp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = tmp;
        }
        density = metrics.density;
        // Scales compare against a 480x800 reference: a 720x1280 screen gives widthScale 1.5 and
        // heightScale 1.6.
        widthScale = (float) screenWidth / 480;
        heightScale = (float) screenHeight / 800;
    }

    // 加载图片的接口
    public static void loadImage(Context context, ImageView imageView, String url, Bitmap def) {
        // A null or empty url does nothing, leaving the view's current image and tag as they are.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader dcnImageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
            // The view's tag holds the ImageRequest from the previous call on this view; it is
            // cancelled before a new one starts. A tag of any other type makes this cast throw
            // ClassCastException.
            ImageRequest bindImageRequest = (ImageRequest) imageView.getTag();
            if (bindImageRequest != null && bindImageRequest.getListener() != null) {
                bindImageRequest.cancel();
            }
            ImageRequest imageRequest =  dcnImageLoader.get(url, def, new ImageViewLoadListener(dcnImageLoader,
                    url, url, imageView));
            // If the request already carries a bitmap, it is shown at once; otherwise
            // ImageViewLoadListener sets it once loading finishes.
            final Bitmap bitmap = imageRequest.getBitmap();
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            // Storing the request lets the next loadImage call on this view find and cancel it.
            imageView.setTag(imageRequest);
        }
    }


    /** 保存用户登陆信息 */
    public static void saveUserInfo(Context context, UserInfo userInfo) {
        // userId is stored as a string, and loadUserInfo parses it back with Long.parseLong.
        saveString("dj_mid", userInfo.userId+"", context);
        saveString("dj_username", userInfo.userName, context);
        saveString("dj_nickName", userInfo.nickname, context);
        saveString("dj_token", userInfo.token, context);
        saveString("dj_channel_url", userInfo.prefectureUrl, context); //频道
        saveString("dj_forum_url", userInfo.forumUrl, context); //论坛
        saveBoolean(context, "dj_isBindMobile", userInfo.phoneBound); //是否绑定手机号
    }

    /** 得到登录的用户信息 */
    public static UserInfo loadUserInfo(Context context) {
        UserInfo userInfo = new UserInfo();
        SharedPreferences settings = context.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
        // A missing dj_mid falls back to "0", giving userId 0; a stored value that is not numeric
        // makes Long.parseLong throw NumberFormatException.
        String userId = "0";
        if (settings != null) {
            userId = settings.getString("dj_mid", userId);
        }
        userInfo.userId = Long.parseLong(userId);
        userInfo.userName = getStringPref("dj_username", context);
        userInfo.nickname = getStringPref("dj_nickName", context);
        userInfo.token = getStringPref("dj_token", context);
        userInfo.prefectureUrl = getStringPref("dj_channel_url", context); //频道
        userInfo.forumUrl = getStringPref("dj_forum_url", context);//论坛

        userInfo.phoneBound =  getBooleanPref(context, "dj_isBindMobile"); //是否绑定手机号


        return userInfo;
    }
    
    /**
     * 用户消除重点击
     */
    public static boolean isRapidClick(){
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime; 
        // Taps within 500 ms of the last accepted one are rejected without updating lastClickTime:
        // taps at 0, 300 and 600 ms are accepted, rejected and accepted. A zero or negative gap
        // counts as not rapid.
        if(0<time && time <500){
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 处理session 过期
     * @param context
     * @param message
     * @return true 表示已经处理,否则表示不是session过期
     */
    public static boolean handleTokenError(Context context, String message) {
        // Only a message exactly equal to the localized token-error string counts as a session
        // expiry.
        String sessionInvalid = context.getString(StringIds.dcn_token_error);
        Dialog dialog = TokenErrorDialog.getCurrent();
        // While a token-error dialog is showing, every message returns true, so callers such as
        // showToast show nothing.
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        if (sessionInvalid.equals(message)) {
            // 跳转到登录界面
            dialog = new TokenErrorDialog(context, StyleIds.dcn_dialog_login);
            // 设置对话框大小
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            // 460 of the 480-px reference width, scaled to the device.
            attrs.width = AppUtils.scaleWidth(context, 460);
            dialog.getWindow().setAttributes(attrs);
            dialog.show();
            return true;
        }
        return false;
    }
    
    /**
     * 显示手机的toast
     * @param context
     * @param message
     */
    public static void showToast(Context context,String message){
        // A session-expired message opens the login dialog instead of a toast.
        if(!handleTokenError(context, message)){
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断手机号码的格式是否规范
     */
    public static boolean isMobileNumber(String num) {
        if (!TextUtils.isEmpty(num)) {
            // The whole string must match: a 1, then ten more digits, so "12345678901" matches.
            return num.matches("1[0-9]{10}");
        }
        return false;
    }

    
    /**
     * Unlike showToast, this skips the token-error check and always shows the message.
     */
    public static void showLongToast(Context context,String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 清除用户信息，主要用来处理登出操作
     * @param context
     */
    public static void clearUserInfo(Context context) {
        // In SharedPreferences, putString with null removes the key, so loadUserInfo then reads
        // userId 0 and empty strings. The channel URL, forum URL and dj_isBindMobile are left as
        // they were.
        saveString("dj_mid", null, context);
        saveString("dj_username", null, context);
        saveString("dj_nickName", null, context);
        saveString("dj_token", null, context);
    }

    /**
     * 用户是否已经登陆
     * @param context
     */
    public static boolean isLoggedIn(Context context) {
        // Both a non-empty stored token and LoginPanel.loggedIn are required.
        UserInfo user = loadUserInfo(context);
        if (user == null || TextUtils.isEmpty(user.token)) {
            return false;
        }
        return LoginPanel.loggedIn;
    }
    
    /**
     * 判断是否有网络连接
     * @param context
     */
    public static boolean ensureNetwork(Context context){
        if(!hasNetworkConnection(context)){
            // The toast appears at most once every 3 s, but false is returned on every call with
            // no network.
            if(System.currentTimeMillis() - lastNetworkToastTime >3000){
                showToast(context, "无网络连接...");
                lastNetworkToastTime = System.currentTimeMillis();
            }
            return false;
        }
        return true;
    }
    
    /**
     * 判断网络的连接状况
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network; any non-null result
        // counts as a connection.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 获取用户头像
     */
    public static Bitmap getUserIcon(Context context) {
        // The decoded avatar is cached in a static field and decoded again only if it is missing
        // or has been recycled.
        if (userIconBitmap == null || userIconBitmap.isRecycled()) {
            userIconBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.dcn_icon_user);
        }
        return userIconBitmap;
    }

    /**
     * 获取默认头像
     */
    public static Bitmap getDefaultIcon(Context context) {
        if (defaultIconBitmap == null || defaultIconBitmap.isRecycled()) {
            defaultIconBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.dcn_icon_default);
        }
        return defaultIconBitmap;
    }
    
    /**
     * 获取当前的渠道信息 
     * @param context
     */
    public static String getChannel(Context context){
        InputStream in=null; 
       // "dj" survives only if reading the resource throws; a readable file without a "channel"
       // key makes getProperty return null.
       String channel = "dj";
       try {
           in = context.getResources().openRawResource( RawIds.module);  
           Properties property =new Properties();
           property.load(in);
           channel = property.getProperty("channel"); 
       } catch (Exception e) {
           e.printStackTrace() ;
       } finally {
           if (in != null) {
               try {
                   in.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
       }
       return channel ;
    }

    public static int getTextSizePx(Context context){
        float textSize_16dip = 16 ;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Converts 16 sp to pixels with scaledDensity, which includes the user's font scale: 3.0
        // gives 16*3+0.5 = 48.5, which becomes 48.
        return (int) (textSize_16dip * dm.scaledDensity + 0.5f);
    }
}
