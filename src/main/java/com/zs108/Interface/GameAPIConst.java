/*
 * Holds shared game settings as static fields: fixed codes for the task dispatcher in
 * GameAPIForCPP, and mutable values such as version strings, identifiers and paths that other
 * classes read and can overwrite at run time.
 */
package com.zs108.Interface;

public class GameAPIConst {
    public static final boolean FULL_PACKAGE = true;
    /**
     * Task codes group by the upper hex digit: 0x1000 user, 0x2000 pay, 0x3000 extension, 0x4000
     * notice, 0x5000 action, 0x6000 message, 0x7000 share; sub-requests add a small offset, e.g.
     * PROC_PAY_REQUEST 8193 is 0x2001.
     */
    public static final int PROC_ACTION = 0x5000;
    public static final int PROC_ACTION_BUY = 0x5002;
    public static final int PROC_ACTION_QUIT = 0x5001;
    public static final int PROC_EXT = 12288;
    public static final int PROC_MSG = 0x6000;
    public static final int PROC_NOTICE = 0x4000;
    public static final int PROC_NOTICE_CLOSED = 0x4002;
    public static final int PROC_NOTICE_REQUEST = 0x4001;
    public static final int PROC_PAY = 0x2000;
    public static final int PROC_PAY_MANAGE = 8195;
    public static final int PROC_PAY_REQUEST = 8193;
    public static final int PROC_PAY_RESULT = 8194;
    public static final int PROC_SHARE = 0x7000;
    public static final int PROC_USERID = 0x1000;
    public static final int PROC_USERID_EXIT_REQUEST = 4100;
    public static final int PROC_USERID_LOGIN_REQUEST = 4097;
    public static final int PROC_USERID_LOGIN_RESULT = 4098;
    public static final int PROC_USERID_MANAGE = 4099;
    /**
     * Result codes add 0x10 or more to their group base, e.g. RET_PAY_OK 8209 is 0x2011 and
     * RET_USERID_LOGIN_OK 4113 is 0x1011.
     */
    public static final int RET_PAY_FAIL = 8210;
    public static final int RET_PAY_FAIL_1 = 8211;
    public static final int RET_PAY_OK = 8209;
    public static final int RET_USERID_LOGIN_FAIL = 4114;
    public static final int RET_USERID_LOGIN_FAIL_1 = 4115;
    public static final int RET_USERID_LOGIN_OK = 4113;
    public static boolean GAME_Mode_DEBUG;
    public static String GAME_CAPTION = "maoxian";
    public static String GAME_VERSION = "1.9";
    /**
     * Not final, because ResourceInitThread parses it as a float, compares it with the installed
     * version and replaces it when the installed one is not older.
     */
    public static String RES_VER = "10";
    public static int GAME_ID = 3;
    public static int OPERATIONS_ID = 0;
    /**
     * Prefix for the relative names built in the static block; those strings are fixed at class
     * load, so changing SERVER_SPFILE later does not update them.
     */
    public static String SERVER_SPFILE = "dangle/";
    public static String GAME_VER_CHECK = "";
    public static String GAME_RES_VER_CHECK = "";
    public static String GAME_SERVER_URL_DEBUG = "";
    public static String GAME_SERVER_URL = "";
    public static String GAME_NOTICE_URL;
    public static String SERVER_LIST_URL;
    public static String ACTION_RECORDER_URL;
    public static String ACTION_RECORDER_URL_DEBUG;
    public static String RES_PATH = ".maoxianDL";
    public static String GAME_SAVEFILE_NAME = "maoxianDL";
    public static boolean GAME_Mode_Limit_Plug = false;
    public static String SPID = "7";
    public static int ACTIVITY_ID;
    /**
     * GameAPIForCPP logs out of the pay SDK on a quit request only when this equals 1, the value
     * set in the static block.
     */
    public static int SDKTYPE;
    public static String SDKIMPID;
    public static int SDKPAYGOODSTYPE;
    /**
     * Final, but assigned once in the static block rather than at its declaration.
     */
    public static final String SDKSHOPURL;

    static {
        // Runs once at class load, after the field initializers above it, so SERVER_SPFILE already
        // holds its value.
        GAME_Mode_DEBUG = false;
        // With SERVER_SPFILE as declared this yields "dangle/notice.html".
        GAME_NOTICE_URL = (new StringBuilder(String.valueOf(SERVER_SPFILE))).append("notice.html").toString();
        SERVER_LIST_URL = (new StringBuilder(String.valueOf(SERVER_SPFILE))).append("server.xml").toString();
        ACTION_RECORDER_URL = "http://v.game-stats.example:8080/mobile/tongji/inlogin.php";
        ACTION_RECORDER_URL_DEBUG = "http://v.game-test.example:8080/mobile/tongji/inlogin.php";
        ACTIVITY_ID = 1;
        SDKTYPE = 1;
        SDKIMPID = "7";
        SDKPAYGOODSTYPE = 7;
        SDKSHOPURL = (new StringBuilder(String.valueOf(SERVER_SPFILE))).append("gameshop.xml").toString();
    }
}
