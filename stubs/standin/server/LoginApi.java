package standin.server;

import java.util.Map;

/**
 * Stand-in for the account SDK's sign-in server (/sdk/...): login by name and password or by the
 * credential of an earlier login, register by name, quick register by the SIM's number, codes sent
 * to phones and register by phone. Answers are computed from the accounts in Accounts.
 */
final class LoginApi {
    static void register() {
        StandInServer.route("/sdk/login", LoginApi::login);
        StandInServer.route("/sdk/register", LoginApi::registerByName);
        StandInServer.route("/sdk/quickRegister", LoginApi::quickRegister);
        StandInServer.route("/sdk/sendCode", LoginApi::sendCode);
        StandInServer.route("/sdk/registerByPhone", LoginApi::registerByPhone);
    }

    /** name, params = "name=..&password=..[&encrypted=..]&device=.." */
    static String login(Map<String, String> p) {
        Map<String, String> params = StandInServer.parse(p.get("params"));
        String name = params.containsKey("name") ? params.get("name") : p.get("name");
        Accounts.Account a = Accounts.byName(name);
        if (a == null)
            return Accounts.error(101, "该用户不存在");
        String encrypted = params.get("encrypted");
        boolean ok = encrypted != null && !encrypted.isEmpty() ? encrypted.equals(a.encrypted)
                : a.password != null && a.password.equals(params.get("password"));
        if (!ok)
            return encrypted != null && !encrypted.isEmpty() ? Accounts.error(105, "登录已失效，请重新输入密码")
                    : Accounts.error(102, "用户名或密码错误");
        Accounts.signIn(a);
        return Accounts.userJson(a);
    }

    static String registerByName(Map<String, String> p) {
        Map<String, String> params = StandInServer.parse(p.get("params"));
        String name = params.get("name");
        String password = params.get("password");
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{1,9}"))
            return Accounts.error(106, "用户名不符合要求");
        if (password == null || !password.matches("[A-Za-z0-9]{6,16}"))
            return Accounts.error(107, "密码不符合要求");
        Accounts.Account a = Accounts.create(name, password);
        if (a == null)
            return Accounts.error(103, "该用户名已被注册");
        Accounts.signIn(a);
        return Accounts.userJson(a);
    }

    /** phone (the SIM's number), device: a new account named after the phone, with a new password. */
    static String quickRegister(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || phone.isEmpty())
            return Accounts.error(108, "手机号码不能为空");
        if (Accounts.byPhone(phone) != null)
            return Accounts.error(109, "该手机号码已注册");
        return newPhoneAccount(phone);
    }

    /** type=register: phone; type=retrieve: userId and the account's phone. */
    static String sendCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1[0-9]{10}"))
            return Accounts.error(110, "手机号码格式不正确");
        if ("retrieve".equals(p.get("type"))) {
            Accounts.Account a = Accounts.byId(p.get("userId"));
            if (a == null || !phone.equals(a.phone))
                return Accounts.error(111, "手机号码与帐号绑定的不一致");
        } else if (Accounts.byPhone(phone) != null) {
            return Accounts.error(109, "该手机号码已注册");
        }
        Accounts.sendCode(phone);
        return Accounts.json("sent", true);
    }

    /** phone, code (sent by sendCode), device. */
    static String registerByPhone(Map<String, String> p) {
        String phone = p.get("phone");
        if (!Accounts.useCode(phone, p.get("code")))
            return Accounts.error(104, "验证码错误");
        if (Accounts.byPhone(phone) != null)
            return Accounts.error(109, "该手机号码已注册");
        return newPhoneAccount(phone);
    }

    private static String newPhoneAccount(String phone) {
        String password = Accounts.randomDigits(8);
        Accounts.Account a = Accounts.create("m" + phone, password);
        if (a == null)
            return Accounts.error(103, "该用户名已被注册");
        a.phone = phone;
        Accounts.signIn(a);
        return Accounts.userJson(a, "password", password);
    }
}
