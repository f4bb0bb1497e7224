package standin.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the account SDK's password-recovery server (/sdk/...): look an account up by name
 * (which ways it can prove who it is), verify by the security answer or by the code sent to the
 * bound phone (the code itself is sent by LoginApi's sendCode, type=retrieve), and reset the
 * password once verified. State: the accounts in Accounts (question, answer, phone) and the
 * accounts verified here and not yet reset.
 */
final class RecoveryApi {
    /** Accounts that passed verify and may now reset their password once. */
    private static final Set<Long> verified = ConcurrentHashMap.newKeySet();

    static void register() {
        StandInServer.route("/sdk/checkAccount", RecoveryApi::checkAccount);
        StandInServer.route("/sdk/verify", RecoveryApi::verify);
        StandInServer.route("/sdk/resetPassword", RecoveryApi::resetPassword);
    }

    /** name: the account's id, name, masked phone and question; 102 when unknown or with neither set. */
    static String checkAccount(Map<String, String> p) {
        Accounts.Account a = Accounts.byName(p.get("name"));
        if (a == null)
            return Accounts.error(102, "该用户不存在");
        if (a.phone == null && a.question == null)
            return Accounts.error(102, "该账号未绑定手机，也未设置密保问题，无法自助找回密码，请联系客服");
        return Accounts.json("userId", a.id, "userName", a.name, "phone", masked(a.phone),
                "securityQuestion", a.question);
    }

    /** userId with answer, or with code (the last one sent to the bound phone). */
    static String verify(Map<String, String> p) {
        Accounts.Account a = Accounts.byId(p.get("userId"));
        if (a == null)
            return Accounts.error(102, "该用户不存在");
        String answer = p.get("answer"), code = p.get("code");
        boolean ok;
        if (answer != null) {
            if (a.question == null)
                return Accounts.error(122, "尚未设置密保问题");
            ok = answer.equals(a.answer);
            if (!ok)
                return Accounts.json("errorCode", 123);
        } else {
            if (a.phone == null)
                return Accounts.error(129, "该账号未绑定手机");
            ok = Accounts.useCode(a.phone, code);
            if (!ok)
                return Accounts.error(124, "验证码错误或已失效");
        }
        verified.add(a.id);
        return Accounts.json();
    }

    /** userId, password: only after verify; the old password and credential stop working. */
    static String resetPassword(Map<String, String> p) {
        Accounts.Account a = Accounts.byId(p.get("userId"));
        if (a == null)
            return Accounts.error(102, "该用户不存在");
        String password = p.get("password");
        if (password == null || !password.matches("[A-Za-z0-9]{6,16}"))
            return Accounts.error(107, "密码不符合要求");
        if (!verified.remove(a.id))
            return Accounts.error(130, "请先完成身份验证");
        a.password = password;
        Accounts.signOut(a);
        return Accounts.json();
    }

    /** 13812345678 -> 138****5678 */
    private static String masked(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
