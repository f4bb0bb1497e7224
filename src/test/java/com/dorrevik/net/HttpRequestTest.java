package com.dorrevik.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Accounts;
import standin.server.StandInServer;

/** Replies are parsed into the route's class; refusals keep the server's code and message; HTTP errors fail. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private Object answer;

    @Before
    public void setUp() {
        StandInServer.start();
    }

    private Object call(android.net.Uri uri) throws InterruptedException {
        answer = null;
        new HttpRequest(uri, new DataCallback() {
            @Override
            public void onSuccess(Object result) {
                answer = result;
            }

            @Override
            public void onFailure(Throwable error) {
                answer = error;
            }
        }).execute();
        for (int i = 0; i < 200 && answer == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    private android.net.Uri login(String name, String password) {
        return UrlBuilder.buildLoginUrl(name, "",
                DatabaseUtil.getLoginParams(RuntimeEnvironment.getApplication(), name, password, null));
    }

    @Test
    public void loginReplyIsAUserAndARefusalKeepsCodeAndMessage() throws Exception {
        String name = "h" + System.nanoTime() % 100000000;
        Accounts.Account account = Accounts.create(name, "secret1");

        UserInfo user = (UserInfo) call(login(name, "secret1"));
        assertNull(user.errorMessage);
        assertEquals(account.id, user.userId);
        assertEquals(name, user.userName);
        assertEquals(account.token, user.token);
        assertEquals(account.encrypted, user.encryptedStr);

        ResTO refused = (ResTO) call(login(name, "secret2"));
        assertEquals(102, refused.errorCode);
        assertEquals("用户名或密码错误", refused.errorMessage);
        assertEquals(101, ((ResTO) call(login(name + "x", "secret1"))).errorCode);

        UserInfo again = (UserInfo) call(UrlBuilder.buildLoginUrl(name, "",
                DatabaseUtil.getLoginParams(RuntimeEnvironment.getApplication(), name, "", user.encryptedStr)));
        assertNull(again.errorMessage);
        assertEquals(user.encryptedStr, again.encryptedStr);
    }

    @Test
    public void unknownRouteFails() throws Exception {
        assertTrue(call(UrlBuilder.build("noSuchRoute")) instanceof java.io.IOException);
    }
}
