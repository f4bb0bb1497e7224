/*
 * Every method funnels into build, which turns a route name and alternating name and value
 * arguments into a Uri. HttpRequest later posts that Uri's query as a form body and picks the
 * reply class by the same route name. The static fields are global mutable settings read at call
 * time, so assigning BASE_URL redirects every call built afterwards.
 */
package com.dorrevik.net;

import android.net.Uri;

/**
 * Builds the addresses of the SDK server's calls: each is the base address plus the call's route,
 * with the call's values as query parameters. The base address is the one setting of the SDK's
 * server: this machine, or the system property "dorrevik.server".
 */
public final class UrlBuilder {
    /**
     * Read once when the class loads: a dorrevik.server property set later has no effect, but
     * assigning the field does. Routes are appended directly, so the value must end with a slash.
     */
    public static String BASE_URL = System.getProperty("dorrevik.server",
            "http://127.0.0.1:" + Integer.getInteger("standin.port", 18080) + "/sdk/");

    /** Cleared before each retry after a failed request. */
    public static boolean connectionChecked = false;

    /** Whether the payment pages are reached over https. */
    public static boolean useHttps = false;

    /** The distribution channel sent with the pay pages' common parameters. */
    public static String channel = "dj";

    private UrlBuilder() {
    }

    /** The address of a route: its name and pairs of parameter names and values (null values are left out). */
    static Uri build(String route, Object... params) {
        Uri.Builder builder = Uri.parse(BASE_URL + route).buildUpon();
        // Arguments go in pairs; a trailing unpaired name is ignored and a pair whose value is
        // null is left out. For example, build("checkAccount", "name", "a b") gives BASE_URL plus
        // checkAccount?name=a%20b, and build("login", "name", null, "params", "x") gives
        // login?params=x.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                // Names and values go through String.valueOf, so a long 42 becomes 42, a float
                // 12.5f becomes 12.5 and a boolean becomes true; the builder percent-encodes both.
                builder.appendQueryParameter(String.valueOf(params[i]), String.valueOf(params[i + 1]));
            }
        }
        return builder.build();
    }

    // ---------------------------------------------------------------- login and register

    public static Uri buildLoginUrl(String name, String password, String params) {
        // The route name must match HttpRequest's table for the reply to be parsed as UserInfo;
        // login, register, quickRegister and registerByPhone all do.
        return build("login", "name", name, "params", params);
    }

    public static Uri buildRegisterUrl(String name, String password, String params) {
        return build("register", "params", params);
    }

    public static Uri buildQuickRegisterUrl(String phone, String deviceInfo) {
        return build("quickRegister", "phone", phone, "device", deviceInfo);
    }

    public static Uri buildSendCodeUrl(String phone) {
        // sendCode is shared with sendCodeUri; only the type value (register or retrieve) and the
        // userId there tell the two apart. It has no registered reply, so it comes back as a
        // ResTO.
        return build("sendCode", "phone", phone, "type", "register");
    }

    public static Uri buildRegisterByPhoneUrl(String phone, String code, String deviceInfo) {
        return build("registerByPhone", "phone", phone, "code", code, "device", deviceInfo);
    }

    // ---------------------------------------------------------------- retrieve password

    public static Uri checkAccountUri(String name) {
        return build("checkAccount", "name", name);
    }

    public static Uri verifyUri(long userId, String answer, String code) {
        // userId is a long sent in decimal; a null answer or code is left out of the query
        // entirely.
        return build("verify", "userId", userId, "answer", answer, "code", code);
    }

    public static Uri sendCodeUri(long userId, String phone) {
        return build("sendCode", "userId", userId, "phone", phone, "type", "retrieve");
    }

    public static Uri resetPasswordUri(long userId, String password) {
        return build("resetPassword", "userId", userId, "password", password);
    }

    // ---------------------------------------------------------------- more

    public static Uri feedbackUri(long userId, String token, String text) {
        return build("feedback", "userId", userId, "token", token, "text", text);
    }

    public static Uri recommendUri(String token, int page) {
        // page is an int sent as text; the reply is a MessageListResponse whose items are
        // RecommendTO, per HttpRequest's table.
        return build("recommend", "token", token, "page", page);
    }

    // ---------------------------------------------------------------- member center: account

    public static Uri buildMemberInfoUri(long userId, String token) {
        return build("memberInfo", "userId", userId, "token", token);
    }

    public static Uri buildSignInfoUri(long userId, String token) {
        return build("signInfo", "userId", userId, "token", token);
    }

    public static Uri changePasswordUri(long userId, String token, String oldPassword, String newPassword) {
        // Both old and new passwords go in the query, which HttpRequest sends as the POST body
        // rather than in the request line.
        return build("changePassword", "userId", userId, "token", token, "oldPassword", oldPassword,
                "newPassword", newPassword);
    }

    public static Uri buildPasswordChange(String userName, long userId, String password, String passwordAgain) {
        return build("setPassword", "name", userName, "userId", userId, "password", password,
                "passwordAgain", passwordAgain);
    }

    public static Uri buildCheckAnswer(String userName, String answer, String code) {
        return build("checkAnswer", "name", userName, "answer", answer, "code", code);
    }

    public static Uri buildBindAnswer(String userName, long userId, String question, String answer) {
        return build("bindAnswer", "name", userName, "userId", userId, "question", question, "answer", answer);
    }

    public static Uri checkPasswordUrl(String token, long userId, String password, String passwordAgain) {
        return build("checkPassword", "token", token, "userId", userId, "password", password,
                "passwordAgain", passwordAgain);
    }

    public static Uri sendVerifyCodeUrl(String token, String phone) {
        return build("sendVerifyCode", "token", token, "phone", phone);
    }

    public static Uri verifyCodeUrl(String token, String answer, String code) {
        return build("verifyCode", "token", token, "answer", answer, "code", code);
    }

    public static Uri sendBindCodeUrl(String token, String phone, long userId) {
        return build("sendBindCode", "token", token, "phone", phone, "userId", userId);
    }

    public static Uri bindPhoneUrl(String token, long userId, String code) {
        return build("bindPhone", "token", token, "userId", userId, "code", code);
    }

    // ---------------------------------------------------------------- member center: pay

    public static Uri buildBalanceUri(long userId, String token) {
        return build("balance", "userId", userId, "token", token);
    }

    public static Uri buildCheckUri(String token, String answer, String code) {
        return build("check", "token", token, "answer", answer, "code", code);
    }

    public static Uri buildSendCodeUri(String token, String phone) {
        return build("sendPayCode", "token", token, "phone", phone);
    }

    public static Uri buildSetPayPasswordUri(String token, long userId, String password) {
        return build("setPayPassword", "token", token, "userId", userId, "password", password);
    }

    public static Uri buildPayUri(long userId, String token, float amount, String tradeId,
            String productName, String payPassword, String extraInfo) {
        // amount is a float, so 12.5f is sent as 12.5; tradeId and extraInfo are sent as given and
        // left out when null.
        return build("pay", "userId", userId, "token", token, "amount", amount, "tradeId", tradeId,
                "productName", productName, "payPassword", payPassword, "extraInfo", extraInfo);
    }

    public static Uri buildRechargePayUri(long userId, String token, float amount, String tradeId,
            String productName, String payPassword, String extraInfo, boolean useBalance) {
        // The same as pay, plus useBalance sent as true or false.
        return build("rechargePay", "userId", userId, "token", token, "amount", amount, "tradeId", tradeId,
                "productName", productName, "payPassword", payPassword, "extraInfo", extraInfo,
                "useBalance", useBalance);
    }

    public static Uri buildPayRecordUri(String token, long userId, int page) {
        // Registered in HttpRequest as a MessageListResponse with TokenResponse rows;
        // rechargeRecords below works the same way.
        return build("payRecords", "token", token, "userId", userId, "page", page);
    }

    public static Uri buildRechargeRecordUri(String token, long userId, int page) {
        return build("rechargeRecords", "token", token, "userId", userId, "page", page);
    }

    public static String getRechargeCenterUrl(long userId, String token) {
        // Returned as a String, with the same query encoding as the other routes.
        return build("rechargeCenter", "userId", userId, "token", token).toString();
    }

    public static Uri getCheckAccountUri(long userId, String token) {
        // Parsed as TokenResponse under the route name checkPayAccount, not under the method's
        // name.
        return build("checkPayAccount", "userId", userId, "token", token);
    }

    public static Uri getPayOrderUri(long userId, String token, float amount, String gameOrderId,
            String checkAccountToken, String productName) {
        // checkAccountToken is sent under the name checkToken, while gameOrderId keeps its own
        // name.
        return build("payOrder", "userId", userId, "token", token, "amount", amount, "gameOrderId", gameOrderId,
                "checkToken", checkAccountToken, "productName", productName);
    }

    /** A new order number for the user: the user's id and the time. */
    public static String createOrderNo(long userId) {
        // Plain concatenation with no separator: userId 42 at millisecond count 123456 gives
        // 42123456.
        return userId + "" + System.currentTimeMillis();
    }

    /** The parameters every pay page gets, each starting with "&". */
    public static String getCommonParams() {
        // Starts with & so it can be appended to an address that already has a query; Uri.encode
        // escapes the channel, so a space becomes %20.
        return "&channel=" + Uri.encode(channel);
    }

    // ---------------------------------------------------------------- member center: messages

    public static Uri messageListUri(long userId, String token, int page, int size) {
        // page and size are ints; each item in the reply's messages list is parsed as MessageInfo.
        return build("messages", "userId", userId, "token", token, "page", page, "size", size);
    }

    public static Uri markMessagesReadUri(long userId, String token, String messageIds) {
        // messageIds is sent as one ids value after encoding, so a separator such as a comma
        // becomes %2C.
        return build("markRead", "userId", userId, "token", token, "ids", messageIds);
    }
}
