package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's shop: the goods of stubs/backend/goods.tsv, WeChat Pay and Alipay orders
 * and whether they are paid. No payment service stands behind it: an order stays unpaid until
 * markLastOrderPaid (a test's own call) says it is paid, and only then does its account become VIP.
 *
 * GET /api/goods: the goods, [{id, type, amount, isdefault, notes, name, display, originPrice}],
 * display being {notes, price, label} as a JSON string. GET /api/goods/{id}: one of them, or 404.
 * POST /api/order (header token, form field goodsId): makes an unpaid order of the goods for the
 * token's account, its last order, and answers the WeChat Pay fields {appid, partnerid, prepayid,
 * noncestr, timestamp, sign}; 401 without an account, 404 for unknown goods.
 * POST /api/order/alipay (the same): the same unpaid order, answered with the order string for the
 * Alipay SDK (alipay.trade.app.pay's fields, unsigned: no merchant key stands behind it).
 * GET /api/pay/result (header token): whether the account's last order is paid (true / false);
 * 401 without an account, 404 when it has no order.
 */
final class Shop {
    static final String APP_ID = "YOUR_WX_APP_ID";
    static final String PARTNER_ID = "YOUR_WX_MCH_ID";
    /** The merchant key that signs the pay fields (WeChat Pay's MD5 signature). */
    static final String PAY_KEY = "YOUR_WX_PAY_KEY";
    static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";
    private static final long DAY = 24L * 60 * 60 * 1000;

    static final class Goods {
        final String id, name, label, notes;
        final int amount, originPrice, days;
        final boolean isDefault;

        Goods(String[] columns) {
            id = columns[0];
            name = columns[1];
            amount = Integer.parseInt(columns[2]);
            originPrice = Integer.parseInt(columns[3]);
            days = Integer.parseInt(columns[4]);
            isDefault = Boolean.parseBoolean(columns[5]);
            label = columns.length > 6 ? columns[6] : "";
            notes = columns.length > 7 ? columns[7] : "";
        }

        String json() {
            String display = "{\"notes\":" + BackendServer.quote(notes) + ",\"price\":" + originPrice + ",\"label\":"
                    + BackendServer.quote(label) + "}";
            return "{\"id\":" + BackendServer.quote(id) + ",\"type\":\"vip\",\"amount\":" + amount + ",\"isdefault\":"
                    + isDefault + ",\"notes\":" + BackendServer.quote(notes) + ",\"name\":" + BackendServer.quote(name)
                    + ",\"display\":" + BackendServer.quote(display) + ",\"originPrice\":" + originPrice + "}";
        }
    }

    static final class Order {
        final String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        final Goods goods;
        volatile boolean paid;

        Order(Goods goods) {
            this.goods = goods;
        }
    }

    private final BackendServer backend;
    private final List<Goods> goods = new ArrayList<>();
    private final Map<BackendServer.Account, Order> lastOrders = new ConcurrentHashMap<>();

    Shop(BackendServer backend, HttpServer server, Path goodsFile) throws IOException {
        this.backend = backend;
        for (String line : Files.readAllLines(goodsFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                goods.add(new Goods(line.split("\t")));
            }
        }
        server.createContext("/api/goods", this::goods);
        server.createContext("/api/order", this::order);
        server.createContext("/api/pay/result", this::payResult);
    }

    /** Marks the account's last order paid, and makes the account VIP for the goods' days more. */
    boolean markLastOrderPaid(BackendServer.Account account) {
        Order order = account == null ? null : lastOrders.get(account);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        account.expireTime = Math.max(System.currentTimeMillis(), account.expireTime) + order.goods.days * DAY;
        account.vip = true;
        return true;
    }

    private Goods find(String id) {
        for (Goods item : goods) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    private void goods(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/api/goods/")) {
            Goods item = find(path.substring("/api/goods/".length()));
            if (item == null) {
                BackendServer.reply(exchange, 404, "{\"error\":\"no such goods\"}");
            } else {
                BackendServer.reply(exchange, 200, item.json());
            }
            return;
        }
        StringBuilder list = new StringBuilder("[");
        for (Goods item : goods) {
            list.append(list.length() > 1 ? "," : "").append(item.json());
        }
        BackendServer.reply(exchange, 200, list.append("]").toString());
    }

    private void order(HttpExchange exchange) throws IOException {
        BackendServer.Account account = backend.account(exchange.getRequestHeaders().getFirst("token"));
        if (account == null) {
            BackendServer.reply(exchange, 401, "{\"error\":\"not signed in\"}");
            return;
        }
        String goodsId = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.startsWith("goodsId=")) {
                goodsId = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        Goods item = find(goodsId);
        if (item == null) {
            BackendServer.reply(exchange, 404, "{\"error\":\"no such goods\"}");
            return;
        }
        Order order = new Order(item);
        lastOrders.put(account, order);
        if (exchange.getRequestURI().getPath().equals("/api/order/alipay")) {
            String bizContent = "{\"out_trade_no\":\"" + order.prepayId + "\",\"total_amount\":\"" + item.amount
                    + ".00\",\"subject\":" + BackendServer.quote(item.name)
                    + ",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            BackendServer.reply(exchange, 200, BackendServer.quote("app_id=" + ALIPAY_APP_ID + "&biz_content="
                    + URLEncoder.encode(bizContent, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + URLEncoder.encode(now, StandardCharsets.UTF_8) + "&version=1.0"));
            return;
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = md5("appid=" + APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + PARTNER_ID
                + "&prepayid=" + order.prepayId + "&timestamp=" + timestamp + "&key=" + PAY_KEY);
        BackendServer.reply(exchange, 200, "{\"appid\":\"" + APP_ID + "\",\"partnerid\":\"" + PARTNER_ID
                + "\",\"prepayid\":\"" + order.prepayId + "\",\"noncestr\":\"" + nonce + "\",\"timestamp\":\""
                + timestamp + "\",\"sign\":\"" + sign + "\"}");
    }

    private void payResult(HttpExchange exchange) throws IOException {
        BackendServer.Account account = backend.account(exchange.getRequestHeaders().getFirst("token"));
        if (account == null) {
            BackendServer.reply(exchange, 401, "{\"error\":\"not signed in\"}");
            return;
        }
        Order order = lastOrders.get(account);
        if (order == null) {
            BackendServer.reply(exchange, 404, "{\"error\":\"no order\"}");
        } else {
            BackendServer.reply(exchange, 200, String.valueOf(order.paid));
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
