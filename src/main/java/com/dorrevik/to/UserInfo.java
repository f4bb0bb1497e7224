/*
 * Parsed from the login, register, quickRegister, registerByPhone, checkAccount and memberInfo
 * routes. Each public field takes the JSON key of its own name, and a key absent from a reply
 * leaves the field null, 0 or false.
 */
package com.dorrevik.to;

/**
 * An account: the reply to login, register and account queries, a saved account row, and the
 * signed-in user kept in the preferences.
 */
public class UserInfo extends ResTO {
    /**
     * A long, like the userId every UrlBuilder method takes.
     */
    public long userId;
    public String userName;
    /** The account as typed in the login form. */
    public String loginAccount;
    public String loginStr;
    public String nickname;
    public String token;
    public String password;
    /** The credential the server issues for a later login without the password. */
    public String encryptedStr;
    public long lastLoginTime;
    public boolean autoLogin;
    public String phone;
    public String securityQuestion;
    public String forumUrl;
    public String prefectureUrl;
    public boolean phoneBound;
    public boolean payPasswordSet;
    public boolean noPassword;
    public boolean questionSet;
    public boolean verified;
    public boolean verifyRequired;
    public String avatarUrl;
    public String lastSignTime;
    public String sessionId;
    public String loginTime;
    public String loginExtra;
    public String loginState;
}
