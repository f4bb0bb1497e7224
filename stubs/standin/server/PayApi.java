package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the account SDK's pay server (/sdk/...: balance, pay from the balance, the cashier and
 * recharge-centre pages, pay orders, the quick-pay check, messages, pay and recharge records) and for
 * the pay gateway's quick-pay answers (connect.gamepay.example/open/pay-async/, reached through the
 * JVM's proxy setting). Balances are Accounts.Account.balance (fen, 100 per yuan). Billing answers
 * unpaid: an order made here stays pending; only a test's own call ({@link #payForTest}) marks one
 * paid, which credits the recharge and then pays the game order it belongs to.
 */
public final class PayApi {
    static final int PAGE_SIZE = 10;
    /** Amounts (fen) above this may use the wallet's quick pay (the check-account "mode"). */
    static final int QUICK_PAY_MIN = 1000;
    /** The amounts (fen) the recharge centre offers. */
    static final int[] RECHARGE_AMOUNTS = {1000, 5000, 10000};

    /** A recharge order: "recharge" fen to credit, then, for a game order, "price" fen to pay. */
    static final class Order {
        final String no;
        final long account;
        final int recharge;
        final int price;
        final String product;
        volatile boolean paid;
        volatile boolean reported;

        Order(String no, long account, int recharge, int price, String product) {
            this.no = no;
            this.account = account;
            this.recharge = recharge;
            this.price = price;
            this.product = product;
        }
    }

    private static final AtomicLong sequence = new AtomicLong(1);
    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    private static final Map<Long, List<String>> payRecords = new ConcurrentHashMap<>();
    private static final Map<Long, List<String>> rechargeRecords = new ConcurrentHashMap<>();
    private static final Map<Long, List<Message>> messages = new ConcurrentHashMap<>();

    static final class Message {
        final long id = sequence.getAndIncrement();
        final String title, content, time = now();
        volatile boolean read;

        Message(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    private PayApi() {
    }

    static void register() {
        StandInServer.route("/sdk/balance", p -> Accounts.withToken(p, a -> Accounts.json("balance", a.balance,
                "payPasswordSet", a.payPassword != null)));
        StandInServer.route("/sdk/pay", p -> Accounts.withToken(p, a -> pay(a, p)));
        StandInServer.route("/sdk/rechargePay", p -> page(p, a -> cashier(a, p)));
        StandInServer.route("/sdk/rechargeCenter", p -> page(p, PayApi::rechargeCentre));
        StandInServer.route("/sdk/checkPayAccount", p -> Accounts.withToken(p, a -> Accounts.json("mode", QUICK_PAY_MIN)));
        StandInServer.route("/sdk/payOrder", p -> {
            Accounts.Account a = Accounts.byToken(p.get("token"));
            if (a == null)
                return "";
            Order o = orders.get(String.valueOf(p.get("gameOrderId")));
            if (o == null) {
                int price = fen(p.get("amount"));
                o = order(a.id, price, price, p.get("productName"));
            }
            return walletParams(o);
        });
        StandInServer.route("/sdk/messages", p -> Accounts.withToken(p, a -> messagePage(a, p)));
        StandInServer.route("/sdk/markRead", p -> Accounts.withToken(p, a -> markRead(a, p.get("ids"))));
        StandInServer.route("/sdk/payRecords", p -> Accounts.withToken(p, a -> recordPage(payRecords, a, p.get("page"))));
        StandInServer.route("/sdk/rechargeRecords", p -> Accounts.withToken(p, a -> recordPage(rechargeRecords, a, p.get("page"))));
        StandInServer.route("/open/pay-async/", p -> {
            Order o = orders.get(String.valueOf(p.get("order_no")));
            if (o == null || o.paid)
                return "";
            if ("getquickpay_alipay".equals(p.get("act")))
                return walletParams(o);
            if ("getquickpay_udpay".equals(p.get("act")))
                return "tn" + o.no;
            return null;
        });
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Test hook: the payment of an order arrived (what the real gateway tells the server). The
     * recharge is credited and, for a game order, its price is then paid from the balance. False when
     * there is no such pending order.
     */
    public static boolean payForTest(String orderNo) {
        Order o = orders.get(orderNo);
        Accounts.Account a = o == null ? null : Accounts.byId(o.account);
        if (a == null || o.paid)
            return false;
        synchronized (a) {
            a.balance += o.recharge;
            add(rechargeRecords, a.id, Accounts.json("orderNumber", o.no, "money", o.recharge, "moneyType", "乐豆",
                    "rechargeMode", "支付宝", "date", now()));
            post(a.id, "充值成功", "您已成功充值" + o.recharge + "乐豆，订单号" + o.no + "。");
            if (o.product != null)
                charge(a, o.no, o.product, o.price);
            o.paid = true;
        }
        return true;
    }

    /** Test hook (the operator's notice): a message to the account. */
    public static void post(long accountId, String title, String content) {
        messages.computeIfAbsent(accountId, k -> new CopyOnWriteArrayList<>()).add(new Message(title, content));
    }

    // ---------------------------------------------------------------- pay

    private static String pay(Accounts.Account a, Map<String, String> p) {
        String tradeId = p.get("tradeId");
        int price = fen(p.get("amount"));
        if (price <= 0)
            return Accounts.error(132, "支付金额错误");
        synchronized (a) {
            if (a.payPassword != null && !a.payPassword.equals(p.get("payPassword")))
                return Accounts.error(130, "支付密码错误");
            if (tradeId != null && paid(a.id, tradeId))
                return Accounts.error(133, "该订单已支付");
            if (a.balance < price)
                return Accounts.error(131, "余额不足");
            charge(a, tradeId, p.get("productName"), price);
        }
        return Accounts.json();
    }

    private static void charge(Accounts.Account a, String orderNo, String product, int price) {
        a.balance -= price;
        add(payRecords, a.id, Accounts.json("orderNumber", orderNo, "gameName", product, "money", price,
                "moneyType", "乐豆", "date", now()));
        post(a.id, "支付成功", "您已支付" + price + "乐豆购买" + product + "，订单号" + orderNo + "。");
    }

    private static boolean paid(long account, String orderNo) {
        for (String record : payRecords.getOrDefault(account, new ArrayList<>()))
            if (record.contains("\"orderNumber\":" + Accounts.quote(orderNo)))
                return true;
        return false;
    }

    /** The cashier page of a game order the balance does not cover (or may not be used for). */
    private static String cashier(Accounts.Account a, Map<String, String> p) {
        String tradeId = p.get("tradeId");
        int price = fen(p.get("amount"));
        boolean useBalance = Boolean.parseBoolean(p.get("useBalance"));
        if (price <= 0 || tradeId == null)
            return html("收银台", "<p>订单信息错误</p>" + link("djpaymentresult://fail", "返回"));
        if (useBalance && a.payPassword != null && !a.payPassword.equals(p.get("payPassword")))
            return html("收银台", "<p>支付密码错误</p>" + link("djpaymentresult://fail", "返回"));
        Order o = orders.get(tradeId);
        if (o == null) {
            int need = useBalance ? Math.max(price - a.balance, 0) : price;
            o = new Order(tradeId, a.id, need, price, p.get("productName"));
            orders.put(tradeId, o);
        }
        if (o.paid)
            return html("收银台", "<p>" + esc(o.product) + " 支付成功</p>"
                    + link("djpaymentresult://finish?order_no=" + o.no, "完成"));
        return html("收银台", "<p>" + esc(o.product) + "：" + o.price + "乐豆</p><p>需充值：" + o.recharge
                + "乐豆（" + o.recharge / 100.0 + "元），订单号 " + o.no + "，未支付</p>"
                + link("http://quickpay_alipay:order_no=" + o.no, "支付宝快捷支付")
                + link("http://quickpay_udpay:order_no=" + o.no, "银联支付")
                + link("djpaymentresult://unfinish?order_no=" + o.no, "我已支付")
                + link("djpaymentresult://fail", "放弃支付"));
    }

    /** The recharge centre: an order per amount offered, and the result link (success once one was paid). */
    private static String rechargeCentre(Accounts.Account a) {
        StringBuilder sb = new StringBuilder("<p>当前余额：" + a.balance + "乐豆</p>");
        for (int amount : RECHARGE_AMOUNTS) {
            Order o = pendingRecharge(a.id, amount);
            sb.append("<p>").append(amount / 100).append("元 (订单号 ").append(o.no).append(")")
                    .append(link("http://quickpay_alipay:order_no=" + o.no, "支付宝"))
                    .append(link("http://quickpay_udpay:order_no=" + o.no, "银联")).append("</p>");
        }
        String result = "djpaymentresult://wait";
        for (Order o : orders.values())
            if (o.account == a.id && o.product == null && o.paid && !o.reported) {
                o.reported = true;
                result = "djpaymentresult://success?order_no=" + o.no;
            }
        sb.append(link(result, "完成充值")).append(link("djpaymentresult://fail", "放弃充值"));
        return html("乐豆充值", sb.toString());
    }

    private static synchronized Order pendingRecharge(long account, int amount) {
        for (Order o : orders.values())
            if (o.account == account && o.product == null && !o.paid && o.recharge == amount)
                return o;
        return order(account, amount, 0, null);
    }

    private static Order order(long account, int recharge, int price, String product) {
        Order o = new Order("D" + sequence.getAndIncrement(), account, recharge, price, product);
        orders.put(o.no, o);
        return o;
    }

    /** What the wallet SDK is handed to pay an order. */
    private static String walletParams(Order o) {
        return "out_trade_no=\"" + o.no + "\"&subject=\"" + (o.product != null ? o.product : "乐豆充值")
                + "\"&total_fee=\"" + String.format("%.2f", o.recharge / 100.0) + "\"";
    }

    // ---------------------------------------------------------------- messages and records

    private static String messagePage(Accounts.Account a, Map<String, String> p) {
        List<Message> all = new ArrayList<>(messages.getOrDefault(a.id, new ArrayList<>()));
        java.util.Collections.reverse(all);
        int page = Math.max(number(p.get("page"), 1), 1), size = Math.max(number(p.get("size"), PAGE_SIZE), 1);
        StringBuilder sb = new StringBuilder("[");
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Message m = all.get(i);
            if (sb.length() > 1)
                sb.append(',');
            sb.append(Accounts.json("id", m.id, "sequence", m.id, "title", m.title, "content",
                    "<p>" + m.content + "</p>", "time", m.time, "read", m.read));
        }
        return Accounts.json("messages", new Accounts.RawJson(sb.append(']').toString()));
    }

    private static String markRead(Accounts.Account a, String ids) {
        for (String id : String.valueOf(ids).split(","))
            for (Message m : messages.getOrDefault(a.id, new ArrayList<>()))
                if (id.trim().equals(String.valueOf(m.id)))
                    m.read = true;
        return Accounts.json();
    }

    private static String recordPage(Map<Long, List<String>> records, Accounts.Account a, String pageParam) {
        List<String> all = new ArrayList<>(records.getOrDefault(a.id, new ArrayList<>()));
        java.util.Collections.reverse(all);
        int page = Math.max(number(pageParam, 1), 1);
        List<String> rows = all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
        return Accounts.json("messages", new Accounts.RawJson("[" + String.join(",", rows) + "]"));
    }

    // ---------------------------------------------------------------- helpers

    /** A web page for the session's account, or a page with the session error and the fail link. */
    private static String page(Map<String, String> p, Accounts.Action action) {
        Accounts.Account a = Accounts.byToken(p.get("token"));
        if (a == null || (p.containsKey("userId") && !String.valueOf(a.id).equals(p.get("userId"))))
            return html("错误", "<p>" + Accounts.TOKEN_ERROR + "</p>" + link("djpaymentresult://fail", "返回"));
        return action.on(a);
    }

    private static void add(Map<Long, List<String>> records, long account, String row) {
        records.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>()).add(row);
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    private static String link(String href, String text) {
        return "<p><a href=\"" + href + "\">" + text + "</a></p>";
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static int fen(String yuan) {
        try {
            return Math.round(Float.parseFloat(yuan) * 100);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
