// Stand-in for the app's server, which can't be had here: answers the app's calls on this machine
// from its own store of one user, in the app's envelope {code, msg, data}.
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
    private static final double RATE = 0.6;
    private static final int FEE = 2;
    private final String base;
    private final HttpServer server;
    private final List<Map<String, Object>> cards = List.of(
            Map.of("card_id", "1001", "bank_name", "工商银行", "card_no", "6222 **** **** 1234", "rebate", 0),
            Map.of("card_id", "1002", "bank_name", "建设银行", "card_no", "4367 **** **** 5678", "rebate", 1.5));
    private final Map<String, String> codes = new HashMap<>();
    private volatile String lastCode;

    public AppServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String lastCode() {
        return lastCode;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = path.equals("banner.png") ? Files.readAllBytes(Paths.get("stubs/banner.png"))
                : new Gson().toJson(envelope(path, exchange.getRequestURI().getRawQuery())).getBytes(UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Map<String, Object> envelope(String path, String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : String.valueOf(query).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], URLDecoder.decode(kv[kv.length - 1], UTF_8));
        }
        Map<String, Object> envelope = new HashMap<>(Map.of("code", 200));
        try {
            envelope.put("data", answer(path, params));
        } catch (IllegalArgumentException e) {
            envelope = Map.of("code", 400, "msg", e.getMessage());
        }
        return envelope;
    }

    private Object answer(String path, Map<String, String> p) {
        String order = p.get("order_no") + "/" + p.get("card_id");
        switch (path) {
            case "tab":
                return "4".equals(p.get("type"))
                        ? List.of(Map.of("android_url", "/banner.png", "link", base + "vip.html")) : List.of();
            case "bank_cards":
                return cards;
            case "rate":
                return Map.of("user_credit_card_rate", RATE, "vip_min_credit_card_rate", 0.38, "user_fixed_fee", FEE);
            case "use_record":
                return "R" + System.nanoTime();
            case "order":
                return createOrder(Double.parseDouble(p.get("amount")), p.get("card_id"));
            case "sms_code":
                // The code is printed to standard output and kept for lastCode() instead of going
                // out by SMS. pay accepts it once for the same order_no and card_id pair, since a
                // match removes it.
                lastCode = String.format("%06d", new SecureRandom().nextInt(1000000));
                codes.put(order, lastCode);
                System.out.println("SMS to 138****8888: " + lastCode + " for order " + order);
                return null;
            case "pay":
                if (!String.valueOf(p.get("code")).equals(codes.get(order))) {
                    throw new IllegalArgumentException("验证码错误");
                }
                return codes.remove(order);
        }
        throw new IllegalArgumentException("no such call: " + path);
    }

    /** Arrival is the amount less the rate and the fixed fee. */
    private Map<String, Object> createOrder(double amount, String cardId) {
        if (amount <= FEE) {
            throw new IllegalArgumentException("收款金额须大于手续费" + FEE + "元");
        }
        Map<String, Object> card = cards.stream().filter(c -> c.get("card_id").equals(cardId)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("银行卡不存在"));
        return Map.of("cards_id", cardId, "order_amount", amount,
                "order_no", "D" + System.nanoTime(),
                "receivables_amount", Math.round((amount * (100 - RATE) / 100 - FEE) * 100) / 100.0,
                "order_rebate", card.get("rebate"), "receivables_acct", "招商银行 6214 **** **** 0001",
                "pay_cards_no", card.get("card_no"), "pay_cards_phone", "138****8888",
                "coupon_info", "2元手续费券", "coupon_url", base + "coupon.html");
    }
}
