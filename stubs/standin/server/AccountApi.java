package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the account SDK's member-center server (/sdk/...): member info and balance, change
 * password, bind phone by SMS code, security question, identity check by answer or code, payment
 * password, feedback, the recommended games and the forum / prefecture pages. Every call but the
 * pages needs a live session: an unknown token is answered with Accounts.TOKEN_ERROR.
 */
final class AccountApi {
    /** The server's answer when a new password equals the old one (the client's string dcn_check_oldpass_newpass). */
    static final String SAME_PASSWORD = "新密码不能与原密码相同";
    static final int PAGE_SIZE = 5;

    /** Feedback texts received, oldest first, as "userId:text". */
    static final List<String> feedbacks = new CopyOnWriteArrayList<>();
    /** The phone each account last asked a verification code for (when it has no bound phone). */
    private static final Map<Long, String> verifyPhones = new ConcurrentHashMap<>();

    static void register() {
        StandInServer.route("/sdk/memberInfo", p -> Accounts.withToken(p, a -> Accounts.userJson(a,
                "noPassword", a.password == null || a.password.isEmpty(),
                "payPasswordSet", a.payPassword != null, "lastSignTime", a.lastSignTime)));
        StandInServer.route("/sdk/signInfo", p -> Accounts.withToken(p, a -> Accounts.json("balance", a.balance)));
        StandInServer.route("/sdk/changePassword", p -> Accounts.withToken(p, a -> changePassword(a, p.get("oldPassword"), p.get("newPassword"))));
        StandInServer.route("/sdk/checkPassword", p -> Accounts.withToken(p, a -> changePassword(a, p.get("password"), p.get("passwordAgain"))));
        StandInServer.route("/sdk/setPassword", p -> withName(p, a -> changePassword(a, p.get("password"), p.get("passwordAgain"))));
        StandInServer.route("/sdk/checkAnswer", p -> withName(p, a -> check(a, p.get("answer"), p.get("code"))));
        StandInServer.route("/sdk/bindAnswer", p -> withName(p, a -> bindAnswer(a, p.get("question"), p.get("answer"))));
        StandInServer.route("/sdk/sendVerifyCode", p -> Accounts.withToken(p, a -> sendVerifyCode(a, p.get("phone"))));
        StandInServer.route("/sdk/sendPayCode", p -> Accounts.withToken(p, a -> sendVerifyCode(a, p.get("phone"))));
        StandInServer.route("/sdk/verifyCode", p -> Accounts.withToken(p, a -> check(a, p.get("answer"), p.get("code"))));
        StandInServer.route("/sdk/check", p -> Accounts.withToken(p, a -> check(a, p.get("answer"), p.get("code"))));
        StandInServer.route("/sdk/sendBindCode", p -> Accounts.withToken(p, a -> sendBindCode(a, p.get("phone"))));
        StandInServer.route("/sdk/bindPhone", p -> Accounts.withToken(p, a -> bindPhone(a, p.get("code"))));
        StandInServer.route("/sdk/setPayPassword", p -> Accounts.withToken(p, a -> setPayPassword(a, p.get("password"))));
        StandInServer.route("/sdk/feedback", p -> Accounts.withToken(p, a -> feedback(a, p.get("text"))));
        StandInServer.route("/sdk/recommend", p -> Accounts.withToken(p, a -> recommend(p.get("page"))));
        StandInServer.route("/sdk/forum", p -> page("论坛"));
        StandInServer.route("/sdk/prefecture", p -> page("专区"));
    }

    /** The action for the named account, which must be signed in. */
    private static String withName(Map<String, String> p, Accounts.Action action) {
        Accounts.Account a = Accounts.byName(p.get("name"));
        if (a == null)
            return Accounts.error(101, "该用户不存在");
        if (a.token == null)
            return Accounts.error(110, Accounts.TOKEN_ERROR);
        if (p.containsKey("userId") && !String.valueOf(a.id).equals(p.get("userId")))
            return Accounts.error(111, "账号信息不符");
        return action.on(a);
    }

    /** The old password must be right; a new one equal to it is refused with SAME_PASSWORD. */
    private static String changePassword(Accounts.Account a, String oldPassword, String newPassword) {
        if (a.password == null || !a.password.equals(oldPassword))
            return Accounts.error(120, "原密码错误");
        if (oldPassword.equals(newPassword))
            return Accounts.error(121, SAME_PASSWORD);
        if (newPassword == null || !newPassword.matches("[A-Za-z0-9]{6,16}"))
            return Accounts.error(107, "密码不符合要求");
        a.password = newPassword;
        a.encrypted = null;
        return Accounts.json();
    }

    /** Identity check by the security answer or by the code last sent to the account's phone. */
    private static String check(Accounts.Account a, String answer, String code) {
        if (answer != null) {
            if (a.question == null)
                return Accounts.error(122, "尚未设置密保问题");
            return answer.equals(a.answer) ? Accounts.json() : Accounts.error(123, "密保答案错误");
        }
        String phone = a.phone != null ? a.phone : verifyPhones.get(a.id);
        if (code == null || !Accounts.useCode(phone, code))
            return Accounts.error(124, "验证码错误");
        return Accounts.json();
    }

    private static String bindAnswer(Accounts.Account a, String question, String answer) {
        if (question == null || question.isEmpty() || answer == null || answer.length() < 2 || answer.length() > 16)
            return Accounts.error(125, "密保问题或答案不符合要求");
        a.question = question;
        a.answer = answer;
        return Accounts.json();
    }

    /** A code to the account's bound phone (102 when the phone given is another). */
    private static String sendVerifyCode(Accounts.Account a, String phone) {
        if (phone == null || !phone.matches("1[0-9]{10}"))
            return Accounts.error(126, "手机号码格式不正确");
        if (a.phone != null && !a.phone.equals(phone))
            return Accounts.error(102, "手机号与绑定的手机号不一致");
        verifyPhones.put(a.id, phone);
        Accounts.sendCode(phone);
        return Accounts.json();
    }

    /** A code to the phone about to be bound; binding then needs that code. */
    private static String sendBindCode(Accounts.Account a, String phone) {
        if (phone == null || !phone.matches("1[0-9]{10}"))
            return Accounts.error(126, "手机号码格式不正确");
        Accounts.Account owner = Accounts.byPhone(phone);
        if (owner != null && owner != a)
            return Accounts.error(127, "该手机号已被其他账号绑定");
        a.pendingPhone = phone;
        Accounts.sendCode(phone);
        return Accounts.json();
    }

    private static String bindPhone(Accounts.Account a, String code) {
        String phone = a.pendingPhone;
        if (phone == null)
            return Accounts.error(128, "请先获取验证码");
        if (!Accounts.useCode(phone, code))
            return Accounts.error(124, "验证码错误");
        a.phone = phone;
        a.pendingPhone = null;
        return Accounts.json();
    }

    /** "" clears the payment password. */
    private static String setPayPassword(Accounts.Account a, String password) {
        if (password == null || password.isEmpty()) {
            a.payPassword = null;
            return Accounts.json();
        }
        if (password.length() < 6 || password.length() > 16)
            return Accounts.error(129, "支付密码应为6-16位");
        a.payPassword = password;
        return Accounts.json();
    }

    private static String feedback(Accounts.Account a, String text) {
        if (text == null || text.trim().isEmpty())
            return Accounts.error(130, "反馈内容不能为空");
        feedbacks.add(a.id + ":" + text);
        return Accounts.json();
    }

    /** The catalogue of recommended games, PAGE_SIZE a page from page 1; past the end an empty page. */
    private static String recommend(String pageText) {
        int page;
        try {
            page = Integer.parseInt(pageText);
        } catch (NumberFormatException e) {
            return Accounts.error(131, "页码错误");
        }
        String[][] games = {{"星际远征", "太空策略"}, {"三国英雄", "卡牌对战"}, {"极速赛车", "竞速"},
                {"仙侠奇缘", "角色扮演"}, {"消消乐园", "休闲益智"}, {"足球经理", "体育经营"}, {"塔防要塞", "塔防"}};
        List<String> items = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < games.length && i < page * PAGE_SIZE; i++)
            items.add(Accounts.json("name", games[i][0], "desc", games[i][1], "version", "1." + i,
                    "size", (10 + i) + ".5M", "iconUrl", "", "downloadUrl", StandInServer.BASE + "sdk/download/" + (i + 1)));
        return Accounts.json("messages", new Accounts.RawJson("[" + String.join(",", items) + "]"));
    }

    private static String page(String title) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }
}
