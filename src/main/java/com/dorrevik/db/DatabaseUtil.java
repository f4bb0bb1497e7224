/*
 * Keeps one SQLite database with three tables: saved accounts keyed by MID, messages keyed by ID
 * and USER_ID together, and name/value pairs. getInstance reopens the helper when the application
 * context changes and reloads the accounts on every call. insertUser, update, deleteUser and
 * clearPassword (through update) reload them again, so after any write made through this class the
 * static accounts list matches the table in LAST_LOGIN_TIME descending order. Message queries find
 * the signed-in user through AppUtils.loadUserInfo, and the values table holds the message count
 * and last sequence as text.
 */
package com.dorrevik.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.dorrevik.common.AppUtils;
import com.dorrevik.to.MessageInfo;
import com.dorrevik.to.MessageListResponse;
import com.dorrevik.to.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's local store (SQLite): the accounts signed in on this device, newest first, the
 * member-center messages, and a few values.
 */
public final class DatabaseUtil extends SQLiteOpenHelper {
    private static final String DB_NAME = "dorrevik.db";
    private static final String ACCOUNTS = "accounts";
    private static final String MESSAGES = "messages";
    private static final String VALUES = "kv";

    /**
     * Replaced whenever getInstance sees a different application context, and the old helper is
     * closed first.
     */
    private static DatabaseUtil instance;
    /** The saved accounts, newest first; one list shared by every reader, refilled in place. */
    private static final List<UserInfo> accounts = new ArrayList<UserInfo>();

    /**
     * The application context is compared by identity in getInstance and is used to look up the
     * signed-in user for message queries.
     */
    private final Context appContext;

    private DatabaseUtil(Context context) {
        // Schema version 1 with the default cursor factory; onCreate builds all three tables the
        // first time the file is opened.
        super(context.getApplicationContext(), DB_NAME, null, 1);
        appContext = context.getApplicationContext();
    }

    /** The store, with the saved accounts (re)loaded. */
    public static synchronized DatabaseUtil getInstance(Context context) {
        // The check compares application contexts by reference, and an activity and its
        // application resolve to the same object, so only a different application context reopens
        // the store.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            if (instance != null) {
                instance.close();
            }
            instance = new DatabaseUtil(context);
        }
        // Runs even when the instance is reused, so rows changed since the last load show up in
        // getAccounts.
        instance.loadAccounts();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ACCOUNTS + " (MID INTEGER PRIMARY KEY, USERNAME TEXT, NICKNAME TEXT,"
                + " TOKEN TEXT, PASSWORD TEXT, LAST_LOGIN_TIME INTEGER, LOGIN_STR TEXT, ENCRYPTED_STR TEXT)");
        // The composite key lets the same message id be kept once per user, and insertMessage's
        // CONFLICT_IGNORE relies on this key to spot repeats.
        db.execSQL("CREATE TABLE " + MESSAGES + " (ID INTEGER, USER_ID TEXT, TITLE TEXT, CONTENT TEXT,"
                + " TIME TEXT, ICON_URL TEXT, READ INTEGER, SEQUENCE INTEGER, PRIMARY KEY (ID, USER_ID))");
        // With NAME as primary key, saveValue's CONFLICT_REPLACE leaves at most one row per name.
        db.execSQL("CREATE TABLE " + VALUES + " (NAME TEXT PRIMARY KEY, VALUE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // ------------------------------------------------------------------ accounts

    /** The saved accounts, newest first (the list getInstance loaded). */
    public static List getAccounts() {
        // Returns the shared list itself, not a copy: it is cleared and refilled on each load, so
        // a caller holding it sees later changes and loses any edits it made.
        return accounts;
    }

    /**
     * Builds the new list completely before touching the shared one, so an exception while reading
     * rows leaves the previous accounts in place; the cursor is closed on every path.
     */
    private synchronized void loadAccounts() {
        List<UserInfo> loaded = new ArrayList<UserInfo>();
        // Sorted by LAST_LOGIN_TIME descending, so index 0 is the most recent login.
        Cursor c = getReadableDatabase().query(ACCOUNTS, null, null, null, null, null,
                "LAST_LOGIN_TIME DESC");
        try {
            while (c.moveToNext()) {
                UserInfo user = new UserInfo();
                user.userId = c.getLong(c.getColumnIndexOrThrow("MID"));
                user.userName = c.getString(c.getColumnIndexOrThrow("USERNAME"));
                user.nickname = c.getString(c.getColumnIndexOrThrow("NICKNAME"));
                user.token = c.getString(c.getColumnIndexOrThrow("TOKEN"));
                user.password = c.getString(c.getColumnIndexOrThrow("PASSWORD"));
                user.lastLoginTime = c.getLong(c.getColumnIndexOrThrow("LAST_LOGIN_TIME"));
                user.loginStr = c.getString(c.getColumnIndexOrThrow("LOGIN_STR"));
                user.encryptedStr = c.getString(c.getColumnIndexOrThrow("ENCRYPTED_STR"));
                loaded.add(user);
            }
        } finally {
            c.close();
        }
        // clear and addAll keep the same list object, so references handed out by getAccounts stay
        // current.
        accounts.clear();
        accounts.addAll(loaded);
    }

    /** Saves a newly signed-in account; false when an account with its id is already saved. */
    public boolean insertUser(UserInfo user) {
        SQLiteDatabase db = getWritableDatabase();
        // Checked before the insert so a duplicate id returns false and leaves the saved row,
        // including its LAST_LOGIN_TIME, untouched.
        Cursor c = db.query(ACCOUNTS, new String[] {"MID"}, "MID=?", new String[] {Long.toString(user.userId)},
                null, null, null);
        boolean exists;
        try {
            exists = c.moveToFirst();
        } finally {
            c.close();
        }
        if (exists)
            return false;
        ContentValues values = new ContentValues();
        values.put("MID", user.userId);
        values.put("USERNAME", user.userName);
        values.put("NICKNAME", user.nickname);
        values.put("TOKEN", user.token);
        values.put("PASSWORD", user.password);
        values.put("LAST_LOGIN_TIME", user.lastLoginTime);
        values.put("LOGIN_STR", user.loginStr);
        values.put("ENCRYPTED_STR", user.encryptedStr);
        db.insert(ACCOUNTS, null, values);
        // Reloading puts the new row at its place in login-time order.
        loadAccounts();
        return true;
    }

    /** Updates saved accounts (columns as in the accounts table). */
    public int update(ContentValues values, String where, String[] whereArgs) {
        // where and whereArgs go straight to SQLite, and a null where updates every saved account.
        // The count returned is 0 when nothing matched.
        int n = getWritableDatabase().update(ACCOUNTS, values, where, whereArgs);
        loadAccounts();
        return n;
    }

    public void deleteUser(long userId) {
        // Deleting an id that is not saved changes nothing, but the list is still reloaded.
        getWritableDatabase().delete(ACCOUNTS, "MID=?", new String[] {Long.toString(userId)});
        loadAccounts();
    }

    /** Forgets an account's saved password and login credential (after a password change). */
    public void clearPassword(long userId) {
        ContentValues values = new ContentValues();
        // putNull writes SQL NULL, so after the reload password and encryptedStr read back as
        // null.
        values.putNull("PASSWORD");
        values.putNull("ENCRYPTED_STR");
        // Goes through update so the account list is reloaded too.
        update(values, "MID=?", new String[] {Long.toString(userId)});
    }

    /**
     * The login parameters sent with a login or a registration: the name, and the password or the
     * credential saved from an earlier login, with the device, as one form-encoded string.
     */
    public static String getLoginParams(Context context, String name, String password, String encrypted) {
        // A null name or password becomes an empty value, while a null encrypted leaves the
        // parameter out entirely. Every value goes through Uri.encode, so '&' or '=' inside a
        // password cannot split the string. Example: name "ann", password null, encrypted null
        // gives name=ann&password=&device= followed by the encoded device description.
        StringBuilder sb = new StringBuilder();
        sb.append("name=").append(Uri.encode(name == null ? "" : name));
        sb.append("&password=").append(Uri.encode(password == null ? "" : password));
        if (encrypted != null)
            sb.append("&encrypted=").append(Uri.encode(encrypted));
        // Uri.encode also escapes the ';' separators of the device description, so they reach the
        // server as %3B.
        sb.append("&device=").append(Uri.encode(Z2V0RGV2aWNlSW5mbw(context)));
        return sb.toString();
    }

    /** The device's description sent to the server (model, system version and id). */
    public static String Z2V0RGV2aWNlSW5mbw(Context context) {
        // A null id leaves the third field empty, which gives MODEL;RELEASE; with a trailing
        // separator.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + (id == null ? "" : id);
    }

    // ------------------------------------------------------------------ values

    public String getValue(String name, String def) {
        // def is returned only when no row has this name; a row whose VALUE is SQL NULL returns
        // null.
        Cursor c = getReadableDatabase().query(VALUES, new String[] {"VALUE"}, "NAME=?", new String[] {name},
                null, null, null);
        try {
            return c.moveToFirst() ? c.getString(0) : def;
        } finally {
            c.close();
        }
    }

    public void saveValue(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("NAME", name);
        values.put("VALUE", value);
        // CONFLICT_REPLACE replaces a row with the same NAME, so saving twice keeps one row with
        // the latest value.
        getWritableDatabase().insertWithOnConflict(VALUES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The number of new messages the server announced ("-1" when none was ever stored). */
    public String getMessageCount() {
        // Kept as text, so callers must parse the number themselves.
        return getValue("message_count", "-1");
    }

    public void saveMessageCount(int count) {
        saveValue("message_count", Integer.toString(count));
    }

    // ------------------------------------------------------------------ messages

    /** The signed-in user's unread messages kept, newest first. */
    public List getUnreadMessages() {
        List<MessageInfo> list = new ArrayList<MessageInfo>();
        // Selects READ=0 for the signed-in user and sorts by SEQUENCE alone, so messages with
        // equal sequence come back in no fixed order; queryMessages adds ID as a tiebreak.
        Cursor c = getReadableDatabase().query(MESSAGES, null, "READ=0 AND USER_ID=?",
                new String[] {Long.toString(AppUtils.loadUserInfo(appContext).userId)}, null, null, "SEQUENCE DESC");
        try {
            while (c.moveToNext())
                list.add(readMessage(c));
        } finally {
            c.close();
        }
        return list;
    }

    /** Keeps a message from the server; one already kept (same id and user) stays as it is, read or not. */
    public void insertMessage(MessageInfo m) {
        ContentValues values = new ContentValues();
        values.put("ID", m.id);
        values.put("USER_ID", m.userId);
        values.put("TITLE", m.title);
        values.put("CONTENT", m.content);
        values.put("TIME", m.time);
        values.put("ICON_URL", m.iconUrl);
        values.put("READ", m.read ? 1 : 0);
        values.put("SEQUENCE", m.sequence);
        // CONFLICT_IGNORE means fetching the same message again cannot clear a read mark that
        // updateMessage saved.
        getWritableDatabase().insertWithOnConflict(MESSAGES, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Saves whether a kept message is read. */
    public void updateMessage(MessageInfo m) {
        ContentValues values = new ContentValues();
        values.put("READ", m.read ? 1 : 0);
        // Matches on both id and user, the table's key; only READ changes, and a message that is
        // not kept is ignored without error.
        getWritableDatabase().update(MESSAGES, values, "ID=? AND USER_ID=?",
                new String[] {Long.toString(m.id), m.userId});
    }

    /**
     * A page of the signed-in user's kept messages, newest first: pageSize rows from
     * pageIndex * pageSize. filter "read" or "unread" keeps only those; null keeps all.
     */
    public MessageListResponse queryMessages(int pageIndex, int pageSize, String filter) {
        // Any other filter value, unknown strings included, acts like null and keeps every
        // message.
        String where = "USER_ID=?";
        if ("read".equals(filter))
            where += " AND READ=1";
        else if ("unread".equals(filter))
            where += " AND READ=0";
        String userId = Long.toString(AppUtils.loadUserInfo(appContext).userId);
        List<MessageInfo> list = new ArrayList<MessageInfo>();
        // The limit string is offset,count: pageIndex 2 with pageSize 20 gives "40,20", which is
        // rows 41 to 60. ID DESC breaks ties between equal sequences so the order is fixed from
        // page to page.
        Cursor c = getReadableDatabase().query(MESSAGES, null, where, new String[] {userId}, null, null,
                "SEQUENCE DESC, ID DESC", (pageIndex * pageSize) + "," + pageSize);
        try {
            while (c.moveToNext())
                list.add(readMessage(c));
        } finally {
            c.close();
        }
        MessageListResponse result = new MessageListResponse();
        result.messages = list;
        return result;
    }

    /** The sequence saved at the last fetch ("-1" before any). */
    public String getLastSequence() {
        // Returns whatever string saveLastSequence last stored; no numeric check is made.
        return getValue("last_sequence", "-1");
    }

    public void saveLastSequence(String sequence) {
        saveValue("last_sequence", sequence);
    }

    /**
     * Expects a cursor over all message columns, because getColumnIndexOrThrow throws
     * IllegalArgumentException for a missing one. READ reads as true for any non-zero value.
     */
    static MessageInfo readMessage(Cursor c) {
        MessageInfo m = new MessageInfo();
        m.id = c.getLong(c.getColumnIndexOrThrow("ID"));
        m.userId = c.getString(c.getColumnIndexOrThrow("USER_ID"));
        m.title = c.getString(c.getColumnIndexOrThrow("TITLE"));
        m.content = c.getString(c.getColumnIndexOrThrow("CONTENT"));
        m.time = c.getString(c.getColumnIndexOrThrow("TIME"));
        m.iconUrl = c.getString(c.getColumnIndexOrThrow("ICON_URL"));
        m.read = c.getInt(c.getColumnIndexOrThrow("READ")) != 0;
        m.sequence = c.getLong(c.getColumnIndexOrThrow("SEQUENCE"));
        return m;
    }
}
