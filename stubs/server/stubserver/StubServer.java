// Stand-in for the app's server, which can't be had: a small HTTP server on this machine that
// answers each page the app posts to from its own store (seed.json, then what requests add).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {
    private final JSONObject store;
    private final AtomicInteger answered = new AtomicInteger();
    private HttpServer server;

    public StubServer(String seedPath) throws IOException, JSONException {
        store = new JSONObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
    }

    /** Starts listening on a free port of 127.0.0.1 and gives the base address of the pages. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The live store, for a look at what requests changed. */
    public JSONObject store() {
        return store;
    }

    /** How many requests have been answered so far. */
    public int answered() {
        return answered.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] answer;
        try {
            synchronized (store) {
                answer = answer(path.substring(path.lastIndexOf('/') + 1), form(body)).toString()
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            answer = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        answered.incrementAndGet();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    JSONObject answer(String page, Map<String, String> p) throws JSONException {
        String phone = p.getOrDefault("phone_number", "");
        JSONObject user = store.getJSONObject("users").optJSONObject(phone);
        switch (page) {
            case "register.php": {
                String name = p.getOrDefault("name", "").trim();
                if (name.isEmpty() || !phone.matches("\\d{10}")) {
                    return fail("Enter your name and a 10 digit mobile number");
                }
                if (user != null) {
                    return ok("Welcome back " + user.getString("name"));
                }
                store.getJSONObject("users").put(phone, new JSONObject().put("name", name)
                        .put("wallet", "0").put("status", "1").put("m_pin", ""));
                return ok("Registered " + name);
            }
            case "get_wallet.php": {
                if (user == null) {
                    return fail("User not found");
                }
                JSONObject data = new JSONObject(store.getJSONObject("settings").toString());
                for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, user.get(key));
                }
                return new JSONObject().put("success", "1").put("data", data);
            }
            case "get_slider.php":
                return result(store.getJSONArray("sliders"));
            case "get_games.php":
                return result(store.getJSONArray("markets"));
            case "get_galidisawar_games.php":
                return result(store.getJSONArray("galidisawar"));
            case "get_star_chart.php":
                return result(select("charts", "game_name", p.getOrDefault("games_name", ""), null, null, false));
            case "get_winning_history.php":
                return result(select("bids", "phone_number", phone, p.get("from_date"), p.get("to_date"),
                        "win".equals(p.get("type"))));
            case "get_transactions.php":
                return result(select("passbook".equalsIgnoreCase(p.get("type")) ? "ledger" : "deposits",
                        "phone_number", phone, p.get("from_date"), p.get("to_date"), false));
            case "get_withdraw_requests.php":
                return result(select("withdraws", "phone_number", phone, null, null, false));
            case "add_fund.php": {
                int amount = amount(p);
                if (user == null || amount <= 0 || p.getOrDefault("image", "").isEmpty()) {
                    return fail("Send the amount and the payment screenshot");
                }
                store.getJSONArray("deposits").put(new JSONObject().put("phone_number", phone)
                        .put("date", LocalDate.now().toString()).put("amount", String.valueOf(amount))
                        .put("remarks", p.getOrDefault("method", "")).put("status", "0")
                        .put("image", p.get("image")));
                return ok("Deposit request sent");
            }
            case "withdraw_request.php": {
                int amount = amount(p);
                if (user == null || amount <= 0) {
                    return fail("Enter a valid amount");
                }
                int wallet = Integer.parseInt(user.getString("wallet"));
                if (amount > wallet) {
                    return fail("Insufficient balance");
                }
                String date = LocalDate.now().toString();
                user.put("wallet", String.valueOf(wallet - amount));
                store.getJSONArray("withdraws").put(new JSONObject().put("phone_number", phone)
                        .put("date", date).put("points", String.valueOf(amount))
                        .put("remark", "Withdraw request").put("status", "0"));
                store.getJSONArray("ledger").put(new JSONObject().put("phone_number", phone)
                        .put("date", date).put("amount", String.valueOf(-amount))
                        .put("updated_amount", user.getString("wallet")).put("remarks", "Withdraw request"));
                return ok("Withdraw request sent");
            }
            default:
                return fail("Unknown page " + page);
        }
    }

    /** The rows of a list whose key matches, dated within from..to when given, won ones only if asked. */
    private JSONArray select(String list, String key, String value, String from, String to, boolean wonOnly)
            throws JSONException {
        JSONArray rows = store.getJSONArray(list);
        JSONArray picked = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            String date = row.optString("date");
            if (row.optString(key).equals(value)
                    && (from == null || date.compareTo(from) >= 0)
                    && (to == null || date.compareTo(to) <= 0)
                    && (!wonOnly || row.optInt("winning_points") > 0)) {
                picked.put(row);
            }
        }
        return picked;
    }

    private static int amount(Map<String, String> p) {
        try {
            return Integer.parseInt(p.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject result(JSONArray rows) throws JSONException {
        return new JSONObject().put("success", "1").put("result", rows);
    }

    private static JSONObject ok(String msg) throws JSONException {
        return new JSONObject().put("success", "1").put("data", new JSONObject().put("msg", msg));
    }

    private static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("success", "0").put("data", new JSONObject().put("msg", msg));
    }
}
