// Stand-in for the app's backend API server (and the fixed outside hosts it downloads from), on loopback.
package com.pq.hosting.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the endpoints of app.actions.VpnApi at the server root (/v1/...) with in-memory state,
 * and the files the app fetches from fixed hosts as GET /HOST/PATH.
 */
public final class BackendServer {
    private static final int MIN_PASSWORD = 6;
    private static final long TRIAL_SECONDS = 3L * 24 * 60 * 60;
    private static final long TRIAL_QUOTA = 1L << 30;

    private static final class Server {
        String location, id, proto, password, host, ip, security, type, name;
        int port;
        boolean trial;
    }

    private static final class Subscription {
        String id, name, uuid, status, type;
        int period;
        long createdate, expiredate, download, upload, quota;
        Long resumedate;
        final List<Server> servers = new ArrayList<>();
    }

    private static final class Account {
        long id;
        String email, password, realName, key, resetSecret;
        long countryId;
        boolean trialUsed;
        final List<Subscription> subscriptions = new ArrayList<>();
        final Set<String> devices = new LinkedHashSet<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
    }

    /** Thrown by a handler to answer with BaseResponse's error shape. */
    private static final class Refusal extends RuntimeException {
        final int code;
        final String error;

        Refusal(int code, String error) {
            super(error, null, false, false);
            this.code = code;
            this.error = error;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private long nextAccountId = 1000;
    private long nextSubscriptionId = 1;
    private long nextNotificationId = 1;

    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newCachedThreadPool();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(http);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The pending password-reset secret of the account, or null when none was requested. */
    public String resetSecret(String email) {
        synchronized (lock) {
            Account account = accountsByEmail.get(email);
            return account == null ? null : account.resetSecret;
        }
    }

    /** The account id for the email, or null when no such account exists. */
    public Long userId(String email) {
        synchronized (lock) {
            Account account = accountsByEmail.get(email);
            return account == null ? null : account.id;
        }
    }

    /** The messaging tokens of the account's subscribed devices (empty when no such account exists). */
    public Set<String> devices(String email) {
        synchronized (lock) {
            Account account = accountsByEmail.get(email);
            return account == null ? Collections.emptySet() : new LinkedHashSet<>(account.devices);
        }
    }

    /** Posts a notification to the account; it shows in that account's v1/notify/list. */
    public void notify(String email, String subject, String message, String imageUrl) {
        synchronized (lock) {
            Account account = accountsByEmail.get(email);
            if (account == null) {
                throw new IllegalArgumentException("no account " + email);
            }
            Map<String, Object> notification = new LinkedHashMap<>();
            notification.put("id", nextNotificationId++);
            notification.put("subject", subject);
            notification.put("message", message);
            notification.put("image", imageUrl == null ? "" : imageUrl);
            notification.put("createdate", System.currentTimeMillis() / 1000);
            account.notifications.add(notification);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/v1/")) {
                Object data;
                try {
                    synchronized (lock) {
                        data = api(exchange, path.substring(1));
                    }
                } catch (Refusal refusal) {
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("status", "error");
                    body.put("error", refusal.error);
                    send(exchange, refusal.code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("status", "ok");
                body.put("data", data);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            } else {
                outsideHost(exchange, path);
            }
        } finally {
            exchange.close();
        }
    }

    private Object api(HttpExchange exchange, String path) {
        String method = exchange.getRequestMethod();
        switch (path) {
            case "v1/account/register":
                requireMethod(method, "POST");
                return register(body(exchange));
            case "v1/account/login":
                requireMethod(method, "POST");
                return login(body(exchange));
            case "v1/account/password/reset":
                requireMethod(method, "POST");
                return requestReset(body(exchange));
            case "v1/account/password/confirm":
                requireMethod(method, "POST");
                return confirmReset(body(exchange));
            case "v1/account/info":
                requireMethod(method, "GET");
                return user(session(exchange));
            case "v1/account/countries":
                requireMethod(method, "GET");
                return countries();
            case "v1/vpn/list": {
                requireMethod(method, "GET");
                List<Object> list = new ArrayList<>();
                for (Subscription subscription : session(exchange).subscriptions) {
                    list.add(subscriptionJson(subscription));
                }
                return list;
            }
            case "v1/vpn/trial":
                requireMethod(method, "POST");
                return activateTrial(session(exchange));
            case "v1/account/gdpr/remove":
                requireMethod(method, "POST");
                remove(session(exchange));
                return null;
            case "v1/google/subscription/check":
                requireMethod(method, "POST");
                session(exchange);
                // Billing's world: nothing here was ever paid for.
                throw new Refusal(402, "SIGNATURE_INVALID");
            case "v1/notify/subscribe":
            case "v1/notify/unsubscribe": {
                requireMethod(method, "POST");
                Account account = session(exchange);
                String token = string(body(exchange), "token");
                if (token == null || token.isEmpty()) {
                    throw new Refusal(400, "REQUIRED_PARAM_MISSING");
                }
                if (path.endsWith("/subscribe")) {
                    account.devices.add(token);
                } else {
                    account.devices.remove(token);
                }
                return null;
            }
            case "v1/notify/list": {
                requireMethod(method, "GET");
                // Not a session endpoint: without a valid session there is no account to list for.
                Account account = sessions.get(token(exchange));
                return account == null ? new ArrayList<>() : new ArrayList<>(account.notifications);
            }
            default:
                break;
        }
        if (path.startsWith("v1/vpn/list/")) {
            requireMethod(method, "GET");
            Account account = session(exchange);
            String uuid = path.substring("v1/vpn/list/".length());
            for (Subscription subscription : account.subscriptions) {
                if (subscription.uuid.equals(uuid)) {
                    List<Object> list = new ArrayList<>();
                    for (Server server : subscription.servers) {
                        list.add(serverJson(server));
                    }
                    return list;
                }
            }
        }
        throw new Refusal(404, null);
    }

    private Object register(JsonObject body) {
        String email = string(body, "email");
        String password = string(body, "passwd");
        String realName = string(body, "realname");
        if (email == null || email.isEmpty() || password == null || !body.has("countryId")) {
            throw new Refusal(400, "REQUIRED_PARAM_MISSING");
        }
        if (realName == null || realName.trim().isEmpty()) {
            throw new Refusal(400, "REALNAME_INVALID_VALUE");
        }
        if (password.length() < MIN_PASSWORD) {
            throw new Refusal(400, "PASSWORD_INSECURE");
        }
        if (accountsByEmail.containsKey(email)) {
            throw new Refusal(409, "EMAIL_ALREADY_REGISTERED");
        }
        Account account = new Account();
        account.id = nextAccountId++;
        account.email = email;
        account.password = password;
        account.realName = realName;
        account.countryId = body.get("countryId").getAsLong();
        // A one-time key: the first login may present it, and it is used up then.
        account.key = secret();
        accountsByEmail.put(email, account);
        return user(account);
    }

    private Object login(JsonObject body) {
        String email = string(body, "email");
        String password = string(body, "passwd");
        if (email == null || password == null) {
            throw new Refusal(400, "REQUIRED_PARAM_MISSING");
        }
        Account account = accountsByEmail.get(email);
        if (account == null || !account.password.equals(password)) {
            throw new Refusal(401, "INVALID_USERNAME_OR_PASSWORD");
        }
        String key = string(body, "key");
        if (key != null) {
            if (!key.equals(account.key)) {
                throw new Refusal(403, "INVALID_OR_USED_KEY");
            }
            account.key = null;
        }
        return newSession(account);
    }

    private Object requestReset(JsonObject body) {
        String email = string(body, "email");
        if (email == null || email.isEmpty()) {
            throw new Refusal(400, "REQUIRED_PARAM_MISSING");
        }
        Account account = accountsByEmail.get(email);
        if (account == null) {
            throw new Refusal(404, "INVALID_USERNAME_OR_PASSWORD");
        }
        account.resetSecret = secret();
        return null;
    }

    private Object confirmReset(JsonObject body) {
        String userId = string(body, "userid");
        String secret = string(body, "secret");
        String password = string(body, "password");
        if (userId == null || secret == null || password == null) {
            throw new Refusal(400, "REQUIRED_PARAM_MISSING");
        }
        Account account = null;
        for (Account candidate : accountsByEmail.values()) {
            if (String.valueOf(candidate.id).equals(userId.trim())) {
                account = candidate;
            }
        }
        if (account == null || account.resetSecret == null || !account.resetSecret.equals(secret)) {
            throw new Refusal(403, "LINK_EXPIRED_OR_INVALID");
        }
        if (password.length() < MIN_PASSWORD) {
            throw new Refusal(400, "PASSWORD_INSECURE");
        }
        account.password = password;
        account.resetSecret = null;
        return newSession(account);
    }

    private Object activateTrial(Account account) {
        if (account.trialUsed) {
            throw new Refusal(409, "TRIAL_ALREADY_USED");
        }
        account.trialUsed = true;
        long now = System.currentTimeMillis() / 1000;
        Subscription subscription = new Subscription();
        subscription.id = String.valueOf(nextSubscriptionId++);
        subscription.name = "Trial";
        // Period 0 is what the app reads as a trial.
        subscription.period = 0;
        subscription.status = "active";
        subscription.uuid = UUID.randomUUID().toString();
        subscription.createdate = now;
        subscription.expiredate = now + TRIAL_SECONDS;
        subscription.quota = TRIAL_QUOTA;
        subscription.type = "BILLING";
        subscription.servers.add(server("Netherlands", "NL 1", 443, true));
        subscription.servers.add(server("Germany", "DE 1", 8443, true));
        subscription.servers.add(server("United States", "US 1", 2083, false));
        // The subscription's uuid is its servers' password (the app groups servers by it).
        subscription.servers.forEach(server -> server.password = subscription.uuid);
        account.subscriptions.add(subscription);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("itemId", subscription.id);
        return item;
    }

    private Server server(String location, String name, int port, boolean trial) {
        Server server = new Server();
        server.location = location;
        server.name = name;
        server.id = UUID.randomUUID().toString();
        server.proto = "trojan";
        server.host = name.toLowerCase().replace(' ', '-') + ".vpn.example";
        server.ip = "127.0.0.1";
        server.port = port;
        server.security = "tls";
        server.type = "tcp";
        server.trial = trial;
        return server;
    }

    private void remove(Account account) {
        accountsByEmail.remove(account.email);
        sessions.values().removeIf(owner -> owner == account);
    }

    private Object newSession(Account account) {
        String token = secret();
        sessions.put(token, account);
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("session", token);
        return session;
    }

    private Account session(HttpExchange exchange) {
        Account account = sessions.get(token(exchange));
        if (account == null) {
            throw new Refusal(401, "SESSION_HEADER_MISSED");
        }
        return account;
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return "";
        }
        header = header.trim();
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header;
    }

    private static void requireMethod(String method, String expected) {
        if (!expected.equals(method)) {
            throw new Refusal(405, "METHOD_NOT_ALLOWED");
        }
    }

    private JsonObject body(HttpExchange exchange) {
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement element = text.isBlank() ? null : gson.fromJson(text, JsonElement.class);
            if (element == null || !element.isJsonObject()) {
                throw new Refusal(400, "REQUIRED_PARAM_MISSING");
            }
            return element.getAsJsonObject();
        } catch (IOException | JsonParseException e) {
            throw new Refusal(400, "REQUIRED_PARAM_MISSING");
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static Object user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("accountId", account.id);
        user.put("email", account.email);
        user.put("realName", account.realName);
        user.put("trial_available", !account.trialUsed);
        user.put("key", account.key);
        return user;
    }

    private static Object countries() {
        String[][] rows = {
                {"1", "DE", "DEU", "Germany"},
                {"2", "NL", "NLD", "Netherlands"},
                {"3", "GB", "GBR", "United Kingdom"},
                {"4", "US", "USA", "United States"},
        };
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> country = new LinkedHashMap<>();
            country.put("default", row[1].equals("US"));
            country.put("id", Long.parseLong(row[0]));
            country.put("iso2", row[1]);
            country.put("iso3", row[2]);
            country.put("name", row[3]);
            list.add(country);
        }
        return list;
    }

    private static Object subscriptionJson(Subscription subscription) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", subscription.name);
        json.put("id", subscription.id);
        json.put("period", subscription.period);
        json.put("status", subscription.status);
        json.put("uuid", subscription.uuid);
        json.put("createdate", subscription.createdate);
        json.put("expiredate", subscription.expiredate);
        json.put("resumedate", subscription.resumedate);
        json.put("download", subscription.download);
        json.put("upload", subscription.upload);
        json.put("quota", subscription.quota);
        json.put("type", subscription.type);
        return json;
    }

    private static Object serverJson(Server server) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("location", server.location);
        json.put("id", server.id);
        json.put("proto", server.proto);
        json.put("password", server.password);
        json.put("host", server.host);
        json.put("ip", server.ip);
        json.put("port", server.port);
        json.put("security", server.security);
        json.put("type", server.type);
        json.put("name", server.name);
        json.put("trial", server.trial);
        return json;
    }

    /** The fixed outside URLs "https://HOST/PATH" the app reaches, served as /HOST/PATH. */
    private void outsideHost(HttpExchange exchange, String path) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain; charset=utf-8", new byte[0]);
            return;
        }
        String routing = "/raw.githubusercontent.com/hiddify/v2rayCustomRoutingList/master/";
        String packages = "/raw.githubusercontent.com/hiddify/androidpackagenamelist/master/";
        String text = null;
        byte[] bytes = null;
        if (path.equals("/api.ipify.org/") || path.equals("/api.ipify.org")) {
            // api.ipify.org answers with the caller's public address; this stub answers with the
            // peer address of the loopback connection.
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            String query = exchange.getRequestURI().getQuery();
            if (query != null && query.contains("format=json")) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("ip", ip);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
                return;
            }
            text = ip;
        } else if (path.equals(routing + "block")) {
            // One line of comma-separated rules, as the routing screen stores them.
            text = "geosite:category-ads-all,domain:ads.example,domain:tracker.example";
        } else if (path.equals(routing + "direct_cn")) {
            text = "geosite:cn,geoip:private,domain:example.cn";
        } else if (path.equals(routing + "proxy_cn")) {
            text = "geosite:geolocation-!cn,domain:example.com";
        } else if (path.equals(packages + "direct_cn")) {
            // One package name per line; the app selects each installed app whose name occurs in it.
            text = "com.tencent.mm\ncom.eg.android.AlipayGphone\ncom.taobao.taobao\n";
        } else if (path.equals(packages + "proxy_cn")) {
            text = "com.google.android.youtube\ncom.android.chrome\norg.telegram.messenger\n";
        } else if (path.equals("/github.com/example-user/v2ray-rules-dat/releases/latest/download/geoip.dat")) {
            bytes = geoIp();
        } else if (path.equals("/github.com/hiddify/domain-list-community/releases/latest/download/hiddify-geosite.dat")) {
            bytes = geoSite();
        }
        if (text != null) {
            send(exchange, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else if (bytes != null) {
            send(exchange, 200, "application/octet-stream", bytes);
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // The .dat files are protobuf lists: GeoIPList{entry=1: GeoIP{country_code=1, cidr=2: CIDR{ip=1, prefix=2}}}
    // and GeoSiteList{entry=1: GeoSite{country_code=1, domain=2: Domain{type=1, value=2}}}.

    private static byte[] geoIp() {
        ByteArrayOutputStream cidrs = new ByteArrayOutputStream();
        int[][] ranges = {{10, 0, 0, 0, 8}, {172, 16, 0, 0, 12}, {192, 168, 0, 0, 16}, {127, 0, 0, 0, 8}};
        for (int[] range : ranges) {
            ByteArrayOutputStream cidr = new ByteArrayOutputStream();
            field(cidr, 1, new byte[]{(byte) range[0], (byte) range[1], (byte) range[2], (byte) range[3]});
            varintField(cidr, 2, range[4]);
            field(cidrs, 2, cidr.toByteArray());
        }
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        field(entry, 1, "PRIVATE".getBytes(StandardCharsets.UTF_8));
        entry.writeBytes(cidrs.toByteArray());
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        field(list, 1, entry.toByteArray());
        return list.toByteArray();
    }

    private static byte[] geoSite() {
        String[][] sites = {
                {"CATEGORY-ADS-ALL", "ads.example", "tracker.example"},
                {"CN", "example.cn"},
                {"GEOLOCATION-!CN", "example.com", "example.org"},
        };
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (String[] site : sites) {
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            field(entry, 1, site[0].getBytes(StandardCharsets.UTF_8));
            for (int i = 1; i < site.length; i++) {
                ByteArrayOutputStream domain = new ByteArrayOutputStream();
                // Type 2: the domain and its subdomains.
                varintField(domain, 1, 2);
                field(domain, 2, site[i].getBytes(StandardCharsets.UTF_8));
                field(entry, 2, domain.toByteArray());
            }
            field(list, 1, entry.toByteArray());
        }
        return list.toByteArray();
    }

    private static void field(ByteArrayOutputStream out, int number, byte[] value) {
        varint(out, number << 3 | 2);
        varint(out, value.length);
        out.writeBytes(value);
    }

    private static void varintField(ByteArrayOutputStream out, int number, int value) {
        varint(out, number << 3);
        varint(out, value);
    }

    private static void varint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
