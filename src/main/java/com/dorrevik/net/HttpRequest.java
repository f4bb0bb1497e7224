/*
 * Links the addresses built elsewhere to typed reply objects. execute hands the work to a shared
 * daemon thread pool, fetch performs the HTTP exchange, and parse and fill turn the JSON text into
 * the registered class by reflection. The outcome goes back through a main-looper Handler. The
 * route table is static and shared by every request, so reply changes it for all later calls.
 */
package com.dorrevik.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.MessageInfo;
import com.dorrevik.to.MessageListResponse;
import com.dorrevik.to.RecommendTO;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.TokenResponse;
import com.dorrevik.to.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One call to the SDK's server: the Uri is fetched off the main thread, the JSON reply is parsed
 * into the reply class registered for the Uri's route (its last path segment; ResTO when none is
 * registered) and handed to the callback on the main thread. Each JSON key fills the public field
 * of the same name; a JSON array fills a List field with items of the route's item class.
 * The Uri's query (the call's values) goes as the form body of a POST.
 */
public class HttpRequest {
    /**
     * Maps a route name to a pair: index 0 is the reply class, index 1 the class of the items in
     * its List field.
     */
    private static final Map<String, Class<?>[]> REPLIES = new HashMap<String, Class<?>[]>();
    /**
     * Cached pool: idle threads are reused and new ones are made on demand; daemon threads do not
     * keep the JVM from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "dorrevik-http");
            t.setDaemon(true);
            return t;
        }
    });
    /**
     * Bound to the main looper, so callbacks run on the UI thread, where they may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static {
        reply("login", UserInfo.class);
        reply("register", UserInfo.class);
        reply("quickRegister", UserInfo.class);
        reply("registerByPhone", UserInfo.class);
        reply("checkAccount", UserInfo.class);
        reply("memberInfo", UserInfo.class);
        reply("balance", TokenResponse.class);
        reply("signInfo", TokenResponse.class);
        reply("checkPayAccount", TokenResponse.class);
        reply("messages", MessageListResponse.class, MessageInfo.class);
        reply("recommend", MessageListResponse.class, RecommendTO.class);
        reply("payRecords", MessageListResponse.class, TokenResponse.class);
        reply("rechargeRecords", MessageListResponse.class, TokenResponse.class);
    }

    /** Registers the reply class of a route (and the class of its list items). */
    public static void reply(String route, Class<?> type, Class<?>... itemType) {
        // Only the first item class is kept; without one, list items are parsed as ResTO. A
        // repeated route replaces the earlier entry.
        REPLIES.put(route, new Class<?>[] {type, itemType.length > 0 ? itemType[0] : ResTO.class});
    }

    private final Uri uri;
    private final DataCallback callback;

    public HttpRequest(Uri uri, DataCallback callback) {
        this.uri = uri;
        this.callback = callback;
    }

    /** Starts the call; the callback is answered later on the main thread. */
    public void execute() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                boolean ok;
                // Catching Throwable means a non-200 status, a timeout, malformed JSON or a failed
                // reflective set all end in onFailure.
                try {
                    result = parse(fetch(uri.toString()), replyTypes(uri));
                    ok = true;
                } catch (Throwable e) {
                    result = e;
                    ok = false;
                }
                final Object answer = result;
                final boolean success = ok;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback still lets the request run; only the answer is dropped.
                        if (callback == null)
                            return;
                        if (success)
                            callback.onSuccess(answer);
                        else
                            callback.onFailure((Throwable) answer);
                    }
                });
            }
        });
    }

    static Class<?>[] replyTypes(Uri uri) {
        Class<?>[] types = REPLIES.get(uri.getLastPathSegment());
        // Unregistered routes, such as sendCode or changePassword, give a ResTO with only the
        // error fields.
        return types != null ? types : new Class<?>[] {ResTO.class, ResTO.class};
    }

    private static String fetch(String address) throws Exception {
        // Everything after the first question mark becomes the POST body, sent as Uri already
        // encoded it. For example, base/login?name=a&params=b posts name=a&params=b to base/login.
        // An address without a query is sent as a plain GET.
        int query = address.indexOf('?');
        String target = query < 0 ? address : address.substring(0, query);
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        try {
            if (query >= 0) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(address.substring(query + 1).getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            }
            // Any status other than 200 throws without reading the body, so error pages never
            // reach the parser.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                throw new java.io.IOException("HTTP " + status + " " + target);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
            in.close();
            // The reply is decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    static Object parse(String json, Class<?>[] types) throws Exception {
        // The reply must be a JSON object at the top level; an array or plain text throws.
        return fill(new JSONObject(json), types[0], types[1]);
    }

    private static Object fill(JSONObject json, Class<?> type, Class<?> itemType) throws Exception {
        // Needs a no-argument constructor on the reply class; each call creates a fresh instance.
        Object target = type.getDeclaredConstructor().newInstance();
        // Walking up to Object lets inherited fields, such as ResTO's errorMessage and errorCode,
        // be filled in subclasses.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                String name = field.getName();
                // Absent keys and JSON null leave the field at its default (null, 0 or false),
                // which is why a missing errorMessage counts as success.
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || !json.has(name)
                        || json.isNull(name))
                    continue;
                Class<?> t = field.getType();
                // Only String, the five listed primitives and List are set; fields of any other
                // type stay untouched.
                if (t == String.class)
                    field.set(target, json.getString(name));
                else if (t == int.class)
                    field.setInt(target, json.getInt(name));
                else if (t == long.class)
                    field.setLong(target, json.getLong(name));
                else if (t == float.class)
                    field.setFloat(target, (float) json.getDouble(name));
                else if (t == double.class)
                    field.setDouble(target, json.getDouble(name));
                else if (t == boolean.class)
                    field.setBoolean(target, json.getBoolean(name));
                else if (t == List.class) {
                    // Each element must be an object and is filled with the route's item class; a
                    // list inside an item uses ResTO for its items. For example, the messages
                    // route turns an array of two objects into a List of two MessageInfo.
                    JSONArray array = json.getJSONArray(name);
                    List<Object> items = new ArrayList<Object>();
                    for (int i = 0; i < array.length(); i++)
                        items.add(fill(array.getJSONObject(i), itemType, ResTO.class));
                    field.set(target, items);
                }
            }
        }
        return target;
    }
}
