package com.dorrevik.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorrevik.to.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved accounts: newest first in one shared list; an account is saved once; a password reset forgets it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilTest {
    private static UserInfo user(long id, String name, long time) {
        UserInfo u = new UserInfo();
        u.userId = id;
        u.userName = name;
        u.password = "pw" + id;
        u.encryptedStr = "e" + id;
        u.lastLoginTime = time;
        return u;
    }

    @Test
    public void accountsNewestFirstSavedOnceAndForgottenOnReset() {
        DatabaseUtil db = DatabaseUtil.getInstance(RuntimeEnvironment.getApplication());
        java.util.List accounts = DatabaseUtil.getAccounts();
        assertTrue(db.insertUser(user(1, "first", 100)));
        assertTrue(db.insertUser(user(2, "second", 200)));
        assertFalse(db.insertUser(user(1, "first", 300)));
        assertSame(accounts, DatabaseUtil.getAccounts());
        assertEquals("second", ((UserInfo) accounts.get(0)).userName);

        db.clearPassword(2);
        assertNull(((UserInfo) accounts.get(0)).password);
        assertNull(((UserInfo) accounts.get(0)).encryptedStr);
        db.deleteUser(2);
        assertEquals(1, accounts.size());
        assertEquals("-1", db.getMessageCount());
    }
}
