package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for the game's billing: the shop list and the notice on the game server (dangle/), and the
 * order server at the game's fixed IP (reached through the JVM proxy setting): coin orders and their
 * status (getorder.php action=1 / action=2), carrier-billing orders (getmobileorder.php) and prepaid-card
 * recharge (recharge.php). In memory. An order stays pending ("1") until a test's own call marks it paid
 * ({@link #markPaid}); a recharge succeeds only with a card a test's own call issued ({@link #issueCard}).
 */
public final class ShopApi {
    /** type, name, price: the goods the shop sells; an order must name one of them at its price. */
    private static final String[][] GOODS = {
        { "coin", "100金币", "1" }, { "coin", "600金币", "5" }, { "coin", "1300金币", "10" },
        { "mobile", "200金币", "2" }, { "mobile", "1000金币", "8" },
        { "recharge", "神州行充值卡50元", "50" },
    };
    private static final String RECHARGE_KEY = "MgSdHwHq1U8=";
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    private static final Map<String, String> orderUsers = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> orderPaid = new ConcurrentHashMap<>();
    private static final Map<String, String> cards = new ConcurrentHashMap<>();
    private static final AtomicInteger sequence = new AtomicInteger();

    static void register() {
        StandInServer.route("/dangle/gameshop.xml", params -> {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<shop>\n");
            for (String[] g : GOODS)
                xml.append("<goods type=\"").append(g[0]).append("\" name=\"").append(g[1])
                        .append("\" price=\"").append(g[2]).append("\"/>\n");
            return xml.append("</shop>\n").toString();
        });
        StandInServer.route("/dangle/notice.html", params -> "<html><body><h3>开服公告</h3>"
                + "<p>新服“冒险之旅”今日开启，登录即送100金币。</p><p>本周六0点至6点停服维护。</p></body></html>");
        StandInServer.route("/game/2/impinter/getorder.php", params -> {
            String user = params.getOrDefault("userid", "");
            if ("1".equals(params.get("action")))
                return noUser(user) || !sells("coin", params.get("name"), params.get("money")) ? "0" : newOrder(user);
            if ("2".equals(params.get("action"))) {
                String order = params.getOrDefault("orderid", "");
                if (!user.equals(orderUsers.get(order)))
                    return "-1";
                return orderPaid.get(order) ? "0" : "1";
            }
            return "0";
        });
        StandInServer.route("/game/2/impinter/getmobileorder.php", params -> {
            String user = params.getOrDefault("userid", "");
            String money = params.get("money");
            for (String[] g : GOODS)
                if (!noUser(user) && g[0].equals("mobile") && g[2].equals(money))
                    return newOrder(user);
            return "0";
        });
        StandInServer.route("/game/2/impinter/recharge.php", params -> {
            String user = params.getOrDefault("userid", ""), name = params.getOrDefault("name", "");
            String data = params.getOrDefault("data", "");
            if (!md5(user + name + data + SIGN_SECRET).equalsIgnoreCase(params.getOrDefault("sign", "")))
                return answer(0, "签名错误");
            String[] fields;
            try {
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                        .generateSecret(new DESKeySpec(RECHARGE_KEY.getBytes(StandardCharsets.UTF_8))));
                fields = new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8).split("@", -1);
            } catch (Exception e) {
                return answer(0, "充值参数错误");
            }
            if (noUser(user) || fields.length != 3 || !sells("recharge", name, fields[0]))
                return answer(0, "充值参数错误");
            if (!cards.remove(fields[1], fields[2]))
                return answer(0, "充值卡卡号或密码错误");
            return answer(1, "充值成功");
        });
    }

    /** A test's own call: the order is paid, so its status turns from pending ("1") to settled ("0"). */
    public static boolean markPaid(String orderId) {
        return orderPaid.replace(orderId, true) != null;
    }

    /** A test's own call: a prepaid card with this number and password, good for one recharge. */
    public static void issueCard(String number, String password) {
        cards.put(number, password);
    }

    /** No signed-in user: "" or the SDK's 0 for nobody. */
    private static boolean noUser(String user) {
        return user.isEmpty() || "0".equals(user);
    }

    private static boolean sells(String type, String name, String money) {
        for (String[] g : GOODS)
            if (g[0].equals(type) && g[1].equals(name) && g[2].equals(money))
                return true;
        return false;
    }

    private static String newOrder(String user) {
        String order = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", sequence.incrementAndGet() % 10000);
        orderPaid.put(order, false);
        orderUsers.put(order, user);
        return order;
    }

    /** JSON as PHP's json_encode writes it: non-ASCII characters as \\u escapes. */
    private static String answer(int result, String msg) {
        StringBuilder json = new StringBuilder("{\"result\":").append(result).append(",\"msg\":\"");
        for (char c : msg.toCharArray())
            json.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return json.append("\"}").toString();
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }
}
