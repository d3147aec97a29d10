/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one: the in-memory bank. Each
 * start loads a fresh copy of bankserver/bank.json; what the app sends is kept here until stop.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    /** An error answer; code is the legacy numeric code, name the REST error_code. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String name;

        Fail(int code, String name, String message) {
            super(message);
            this.code = code;
            this.name = name;
        }
    }

    static final int E_SESSION_NOT_FOUND = 60101;   // ErrorCodes.Unauthorized "TokenExpired"
    static final int E_SESSION_EXPIRED = 60102;     // ErrorCodes.SessionExpired
    static final int E_ACCESS = 60105;
    static final int E_LOGIN = 60110;
    static final int E_SIGN = 60116;                // wrong PIN / signature / signing password
    static final int E_CODE = 60117;
    static final int E_RETRIES = 60118;
    static final int E_PHONE = 60121;               // number not registered
    static final int E_NO_DATA = 60200;
    static final int E_REQUEST = 60201;
    static final int E_ACCOUNT = 60202;
    static final int E_DATE = 60205;
    static final int E_PAYROLL_EXISTS = 60219;
    static final int E_DUPLICATE = 60220;

    static Fail fail(int code, String name, String message) {
        return new Fail(code, name, message);
    }

    static final class Session {
        String sid;
        String token;
        final String login;
        long lastSeen;

        Session(String login) {
            this.login = login;
        }
    }

    final JsonObject data;
    final JsonObject settings;
    final String bankMfo;
    final Map<String, JsonObject> logins = new HashMap<>();
    final Map<Long, JsonObject> clients = new HashMap<>();
    final Map<String, JsonObject> certs = new HashMap<>();
    final Map<String, JsonObject> accountIndex = new HashMap<>();
    private final Map<String, java.security.PublicKey> publicKeys = new HashMap<>();
    final Map<String, Long> accountClient = new HashMap<>();
    final Map<String, Session> bySid = new HashMap<>();
    final Map<String, Session> byToken = new HashMap<>();
    /** Pending SMS codes: key "otp:login", "reg:phone", "lp:login", "card:id". */
    final Map<String, JsonObject> codes = new HashMap<>();
    /** Generated files served under /files/<id>. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 100000;

    final List<JsonObject> documents;
    final List<JsonObject> ibkDocs;
    final List<JsonObject> patterns;
    final List<JsonObject> fxDocs;
    final List<JsonObject> payReqs;
    final List<JsonObject> k1;
    final List<JsonObject> k2;
    final List<JsonObject> cashOrders;
    final List<JsonObject> swift;
    final List<JsonObject> swiftPatterns;
    final List<JsonObject> cardWork;
    final List<JsonObject> cardEmployee;
    final List<JsonObject> qrs;
    final List<JsonObject> corpCards;
    final List<JsonObject> cardHistory;
    final List<JsonObject> credits;
    final List<JsonObject> regPatterns;
    final List<JsonObject> answers = new ArrayList<>();
    final List<JsonObject> docReports = new ArrayList<>();
    final List<JsonObject> loanApps = new ArrayList<>();
    final List<JsonObject> cardIssues = new ArrayList<>();

    Store() throws IOException {
        try (InputStream in = BankServer.class.getResourceAsStream("/bankserver/bank.json")) {
            if (in == null) throw new IOException("bankserver/bank.json is not on the classpath");
            data = Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        settings = Json.o(data, "settings");
        bankMfo = Json.s(Json.o(data, "bank"), "mfo");
        for (JsonObject l : Json.list(data, "logins")) logins.put(Json.s(l, "login").toLowerCase(Locale.ROOT), l);
        for (JsonObject c : Json.list(data, "certificates")) {
            LocalDate from = Json.daysAgo(Json.l(c, "valid_from_days_ago"));
            c.addProperty("cert_from", String.valueOf(from.atStartOfDay().toEpochSecond(ZoneOffset.UTC)));
            c.addProperty("cert_to", String.valueOf(from.plusDays(Json.l(c, "valid_days", 365)).atStartOfDay().toEpochSecond(ZoneOffset.UTC)));
            certs.put(Json.s(c, "num"), c);
        }
        for (JsonObject c : Json.list(data, "clients")) {
            long id = Json.l(c, "id");
            clients.put(id, c);
            for (JsonObject a : Json.list(c, "accounts")) {
                a.addProperty("client_id", id);
                a.addProperty("branch", Json.s(c, "branch"));
                if (!Json.has(a, "notif_in")) a.addProperty("notif_in", 0);
                if (!Json.has(a, "notif_out")) a.addProperty("notif_out", 0);
                a.addProperty("o_date", Json.dmy(Json.daysAgo(Json.l(a, "opened_days_ago"))));
                accountIndex.put(Json.s(a, "account"), a);
                accountClient.put(Json.s(a, "account"), id);
            }
        }
        documents = dated("documents", "ddate");
        for (JsonObject d : documents) initBankDocument(d, "seed");
        ibkDocs = dated("ibk_docs", "ddate");
        for (JsonObject d : ibkDocs) initBankDocument(d, "ibk");
        patterns = Json.list(data, "patterns");
        fxDocs = dated("fx_docs", "doc_date");
        for (JsonObject d : fxDocs) d.addProperty("id", nextId());
        payReqs = dated("pay_reqs", "documentdate");
        for (JsonObject p : payReqs) p.addProperty("id", nextId());
        k1 = dated("k1", "documentdate");
        for (JsonObject k : k1) {
            k.addProperty("id", nextId());
            k.addProperty("expecttdate", Json.dmy(LocalDate.now().plusDays(Json.l(k, "expect_in_days"))));
        }
        k2 = dated("k2", "kdate");
        for (JsonObject k : k2) k.addProperty("did", nextId());
        cashOrders = dated("cash_orders", "v_date");
        for (JsonObject c : cashOrders) c.addProperty("order_id", nextId());
        swift = dated("swift", "value_date");
        for (JsonObject s : swift) {
            s.addProperty("id", nextId());
            s.addProperty("insert_date", Json.s(s, "value_date") + " 10:00:00");
            s.addProperty("branch", Json.s(clients.get(Json.l(s, "client_id")), "branch"));
        }
        swiftPatterns = Json.list(data, "swift_patterns");
        for (JsonObject s : swiftPatterns) s.addProperty("id", nextId());
        cardWork = Json.list(data, "card_work");
        for (JsonObject w : cardWork) w.addProperty("branch", Json.s(clients.get(Json.l(w, "client_id")), "branch"));
        cardEmployee = dated("card_employee", "date_oper");
        for (JsonObject e : cardEmployee) {
            e.addProperty("iid", "zp_" + nextId());
            e.addProperty("branch", Json.s(clients.get(Json.l(e, "client_id")), "branch"));
        }
        qrs = Json.list(data, "qrs");
        corpCards = Json.list(data, "corp_cards");
        cardHistory = dated("card_history", "date");
        credits = Json.list(data, "credits");
        regPatterns = Json.list(data, "reg_patterns");
    }

    private List<JsonObject> dated(String key, String dateField) {
        List<JsonObject> l = Json.list(data, key);
        for (JsonObject o : l) if (Json.has(o, "days_ago")) o.addProperty(dateField, Json.dmy(Json.daysAgo(Json.l(o, "days_ago"))));
        return l;
    }

    private void initBankDocument(JsonObject d, String source) {
        long id = nextId();
        d.addProperty("id", id);
        d.addProperty("general_id", String.valueOf(id));
        if (!Json.has(d, "uniq")) d.addProperty("uniq", source + "_id" + id);
        if (!Json.has(d, "err")) d.addProperty("err", "");
        if (!Json.has(d, "err_msg")) d.addProperty("err_msg", "");
        d.addProperty("stime", "10:00:00");
        d.addProperty("source", source);
        d.addProperty("branch", Json.s(d, "mfo_dt"));
    }

    synchronized long nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : h) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- logins and sessions

    JsonObject login(String name) {
        return name == null ? null : logins.get(name.trim().toLowerCase(Locale.ROOT));
    }

    static String normPhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 9) digits = "998" + digits;
        return digits;
    }

    JsonObject loginByPhone(String phone) {
        String p = normPhone(phone);
        if (p.isEmpty()) return null;
        for (JsonObject l : logins.values()) if (normPhone(Json.s(l, "phone")).equals(p)) return l;
        return null;
    }

    /** Checks login and password; a wrong pair gives LoginOrPasswordWrong. */
    JsonObject checkPassword(String name, String password) {
        JsonObject l = login(name);
        if (l == null || password == null || !password.equals(Json.s(l, "password")))
            throw fail(E_LOGIN, "LoginOrPasswordWrong", "Неверный логин или пароль");
        return l;
    }

    Session openSession(JsonObject login) {
        Session s = new Session(Json.s(login, "login"));
        s.sid = randomHex(16);
        s.token = "tk" + randomHex(24);
        s.lastSeen = System.currentTimeMillis();
        bySid.put(s.sid, s);
        byToken.put(s.token, s);
        return s;
    }

    /** A fresh sid and token for the same session (the old ones stop working). */
    void rotate(Session s) {
        bySid.remove(s.sid);
        byToken.remove(s.token);
        s.sid = randomHex(16);
        s.token = "tk" + randomHex(24);
        s.lastSeen = System.currentTimeMillis();
        bySid.put(s.sid, s);
        byToken.put(s.token, s);
    }

    void close(Session s) {
        bySid.remove(s.sid);
        byToken.remove(s.token);
    }

    long sessionLiveMillis() {
        long minutes = Json.l(settings, "mobileSessionLive", 30);
        return Math.max(1, minutes) * 60_000L;
    }

    private Session alive(Session s) {
        if (System.currentTimeMillis() - s.lastSeen > sessionLiveMillis()) {
            close(s);
            throw fail(E_SESSION_EXPIRED, "SessionExpired", "Сессия истекла, войдите заново");
        }
        s.lastSeen = System.currentTimeMillis();
        return s;
    }

    Session bySid(String sid) {
        Session s = sid == null ? null : bySid.get(sid.trim());
        if (s == null) throw fail(E_SESSION_NOT_FOUND, "TokenExpired", "Сессия не найдена, войдите заново");
        return alive(s);
    }

    Session byToken(String token) {
        Session s = token == null ? null : byToken.get(token.trim());
        if (s == null) throw fail(E_SESSION_NOT_FOUND, "TokenExpired", "Токен недействителен, войдите заново");
        return alive(s);
    }

    JsonObject loginOf(Session s) {
        return login(s.login);
    }

    List<JsonObject> clientsOf(JsonObject login) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : Json.a(login, "clients")) {
            JsonObject c = clients.get(e.getAsLong());
            if (c != null) l.add(c);
        }
        return l;
    }

    /** The client the session may work for; client_id 0 means the login's first client. */
    JsonObject client(Session s, long clientId) {
        List<JsonObject> own = clientsOf(loginOf(s));
        if (clientId == 0 && !own.isEmpty()) return own.get(0);
        for (JsonObject c : own) if (Json.l(c, "id") == clientId) return c;
        throw fail(E_ACCESS, "AccessDenied", "Нет доступа к организации " + clientId);
    }

    JsonArray modules(JsonObject login) {
        return Json.a(login, "modules");
    }

    boolean hasModule(JsonObject login, int module, int action) {
        for (JsonObject m : Json.list(login, "modules"))
            if (Json.i(m, "module") == module)
                for (JsonElement a : Json.a(m, "actions")) if (a.getAsInt() == action) return true;
        return false;
    }

    // ---------------------------------------------------------------- SMS codes

    JsonObject newCode(String key, String code, Object... extra) {
        JsonObject c = Json.obj(extra);
        c.addProperty("code", code);
        c.addProperty("attempts", 0);
        codes.put(key, c);
        return c;
    }

    /** Checks a pending code; wrong codes count, and after max_attempts the code is dropped. */
    JsonObject checkCode(String key, String code) {
        JsonObject c = codes.get(key);
        if (c == null) throw fail(E_CODE, "CodeNotFound", "Код подтверждения не запрошен или устарел");
        if (!Json.s(c, "code").equals(code == null ? "" : code.trim())) {
            int attempts = Json.i(c, "attempts") + 1;
            c.addProperty("attempts", attempts);
            long max = Json.l(Json.o(data, "sms"), "max_attempts", 3);
            if (attempts >= max) {
                codes.remove(key);
                throw fail(E_RETRIES, "RetriesExhausted", "Превышено число попыток ввода кода");
            }
            throw fail(E_CODE, "WrongOtp", "Неверный код подтверждения");
        }
        codes.remove(key);
        return c;
    }

    static String maskPhone(String phone) {
        String p = normPhone(phone);
        if (p.length() < 12) return phone;
        return "+" + p.substring(0, 3) + " " + p.substring(3, 5) + " *** ** " + p.substring(10);
    }

    // ---------------------------------------------------------------- certificates and signatures

    JsonObject certOf(JsonObject login) {
        return certs.get(Json.s(login, "certificate"));
    }

    static JsonObject certJson(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"login", "num", "owner", "issuer", "cert_from", "cert_to", "thumbprint", "version",
                "subject", "algorithm", "reason", "pfx"}) o.addProperty(k, Json.s(c, k));
        o.addProperty("state", Json.i(c, "state"));
        return o;
    }

    /** The certificate named by a sign, which must belong to the session's login. */
    JsonObject signCert(Session s, JsonObject sign) {
        JsonObject c = certs.get(Json.s(sign, "sert_num"));
        if (c == null || !Json.s(c, "login").equalsIgnoreCase(s.login))
            throw fail(E_SIGN, "WrongCertificate", "Сертификат ЭЦП не найден");
        if (Json.i(c, "state") != 0) throw fail(E_SIGN, "WrongCertificate", "Сертификат ЭЦП недействителен");
        return c;
    }

    /** The certificate's public key, read once from its keystore (ChangeCP keeps the key pair). */
    java.security.PublicKey publicKey(JsonObject cert) {
        return publicKeys.computeIfAbsent(Json.s(cert, "num"), n -> {
            try {
                return Signing.open(Json.s(cert, "pfx"), Json.s(cert, "pin")).publicKey;
            } catch (Exception e) {
                throw fail(E_SIGN, "WrongCertificate", "Ключ сертификата недоступен");
            }
        });
    }

    /** Server-side signing (methods 2/3, PIN in the signature field, or pass for REST). */
    String serverSign(Session s, JsonObject sign, String pin, String text) {
        JsonObject c = signCert(s, sign);
        try {
            return Signing.sign(Signing.open(Json.s(c, "pfx"), pin == null ? "" : pin).privateKey, text);
        } catch (Exception e) {
            throw fail(E_SIGN, "WrongPassword", "Неверный PIN-код ЭЦП");
        }
    }

    /**
     * Checks a sign over the text the app signed: method 1 carries Base64 of the signing password in
     * sert_num; methods 2/3 carry the server's signature (or the PIN, which the server then signs
     * with); method 4 carries the device's signature made with the certificate's key.
     */
    void verifySign(Session s, JsonObject sign, String text) {
        if (sign == null) throw fail(E_SIGN, "WrongSign", "Документ не подписан");
        int method = Json.i(sign, "method");
        JsonObject login = loginOf(s);
        if (method == 1) {
            String expected = base64(Json.s(login, "sign_password", "\u0000"));
            if (expected.equals(Json.s(sign, "sert_num").trim()) || expected.equals(Json.s(sign, "signature").trim())) return;
            throw fail(E_SIGN, "WrongPassword", "Неверный пароль на цифровую подпись");
        }
        if (method == 2 || method == 3 || method == 4) {
            JsonObject c = signCert(s, sign);
            if (Signing.verify(publicKey(c), text, Json.s(sign, "signature"), Json.s(settings, "allow_chars"))) return;
            if (method != 4 && Signing.pinOk(Json.s(c, "pfx"), Json.s(sign, "signature"))) return;
            throw fail(E_SIGN, "WrongSign", "Подпись документа неверна");
        }
        throw fail(E_SIGN, "WrongSign", "Неизвестный способ подписи " + method);
    }

    // ---------------------------------------------------------------- accounts and balances

    /**
     * The account with its control key (9th digit) set: MFO and the account's other 19 digits
     * weighted 7, 1, 3 from the left, summed; the key is three times the sum's last digit, mod 10.
     */
    static String accKey(String acc, String mfo) {
        String digits = mfo + acc.substring(0, 8) + acc.substring(9);
        int[] w = {7, 1, 3};
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) sum += (digits.charAt(i) - '0') * w[i % 3];
        return acc.substring(0, 8) + (sum % 10) * 3 % 10 + acc.substring(9);
    }

    boolean owns(JsonObject client, String acc) {
        Long id = accountClient.get(acc);
        return id != null && id == Json.l(client, "id");
    }

    private long turnover(String acc, LocalDate day, boolean debit) {
        String d = Json.dmy(day);
        long sum = 0;
        for (JsonObject doc : documents)
            if (Json.i(doc, "state") == 3 && d.equals(Json.s(doc, "ddate"))
                    && acc.equals(Json.s(doc, debit ? "acc_dt" : "acc_ct"))) sum += Json.l(doc, "amount");
        return sum;
    }

    long dt(String acc, LocalDate day) {
        return turnover(acc, day, true);
    }

    long ct(String acc, LocalDate day) {
        return turnover(acc, day, false);
    }

    /** Opening balance of a day: today's opening balance is the data file's balance. */
    long sIn(String acc, LocalDate day) {
        JsonObject a = accountIndex.get(acc);
        if (a == null) return 0;
        long b = Json.l(a, "balance");
        LocalDate today = LocalDate.now();
        for (LocalDate d = day; d.isBefore(today); d = d.plusDays(1)) b -= ct(acc, d) - dt(acc, d);
        for (LocalDate d = today; d.isBefore(day); d = d.plusDays(1)) b += ct(acc, d) - dt(acc, d);
        return b;
    }

    long sOut(String acc, LocalDate day) {
        return sIn(acc, day) - dt(acc, day) + ct(acc, day);
    }

    JsonObject accountJson(JsonObject a) {
        String acc = Json.s(a, "account");
        LocalDate today = LocalDate.now();
        JsonObject o = new JsonObject();
        o.addProperty("aid", Json.l(a, "aid"));
        o.addProperty("client_id", Json.l(a, "client_id"));
        o.addProperty("branch", Json.s(a, "branch"));
        o.addProperty("account", acc);
        o.addProperty("val", Json.s(a, "val"));
        o.addProperty("name", Json.s(a, "name"));
        o.addProperty("dt", dt(acc, today));
        o.addProperty("ct", ct(acc, today));
        o.addProperty("s_in", sIn(acc, today));
        o.addProperty("s_out", sOut(acc, today));
        o.addProperty("notif_in", Json.i(a, "notif_in"));
        o.addProperty("notif_out", Json.i(a, "notif_out"));
        o.addProperty("state", Json.i(a, "state"));
        o.addProperty("state_name", Json.i(a, "state") == 1 ? "Открыт" : "Закрыт");
        o.addProperty("canpay", Json.i(a, "canpay"));
        o.addProperty("o_date", Json.s(a, "o_date"));
        o.addProperty("l_date", lastMove(acc));
        return o;
    }

    private String lastMove(String acc) {
        LocalDate last = null;
        for (JsonObject doc : documents)
            if (Json.i(doc, "state") == 3 && (acc.equals(Json.s(doc, "acc_dt")) || acc.equals(Json.s(doc, "acc_ct")))) {
                LocalDate d = Json.date(Json.s(doc, "ddate"));
                if (d != null && (last == null || d.isAfter(last))) last = d;
            }
        return Json.dmy(last);
    }

    List<JsonObject> accountsOf(JsonObject client) {
        return Json.list(client, "accounts");
    }

    /** Account number lookup for CheckAccount: own clients' accounts and known counterparties. */
    JsonObject lookupAccount(String acc, String mfo) {
        JsonObject a = accountIndex.get(acc);
        if (a != null && (mfo == null || mfo.isEmpty() || bankMfo.equals(mfo))) {
            JsonObject c = clients.get(Json.l(a, "client_id"));
            return Json.obj("acc", acc, "mfo", bankMfo, "name", Json.s(c, "name"), "inn", Json.s(c, "inn"),
                    "state", Json.i(a, "state"), "state_name", Json.i(a, "state") == 1 ? "Открыт" : "Закрыт");
        }
        for (JsonObject cp : Json.list(data, "counterparties"))
            if (acc.equals(Json.s(cp, "acc")) && (mfo == null || mfo.isEmpty() || mfo.equals(Json.s(cp, "mfo")))) return Json.copy(cp);
        return null;
    }

    // ---------------------------------------------------------------- payment documents

    /**
     * Executes received documents whose value date has come: the debit account must hold the
     * amount, an account of this bank on the credit side must exist and be open.
     */
    void process() {
        LocalDate today = LocalDate.now();
        for (JsonObject d : documents) {
            int st = Json.i(d, "state");
            if (st != 55 && st != 56) continue;
            LocalDate date = Json.date(Json.s(d, "ddate"));
            if (date == null || date.isAfter(today)) continue;
            String accDt = Json.s(d, "acc_dt");
            String reason = null;
            if (sOut(accDt, today) < Json.l(d, "amount")) reason = "Недостаточно средств на счёте";
            else if (bankMfo.equals(Json.s(d, "mfo_ct"))) {
                JsonObject a = lookupAccount(Json.s(d, "acc_ct"), bankMfo);
                if (a == null) reason = "Счёт получателя не найден";
                else if (Json.i(a, "state") != 1) reason = "Счёт получателя закрыт";
            }
            d.addProperty("ddate", Json.dmy(today));
            d.addProperty("stime", java.time.LocalTime.now().withNano(0).toString());
            if (reason == null) {
                d.addProperty("state", 3);
            } else {
                d.addProperty("state", 6);
                d.addProperty("err", "60301");
                d.addProperty("err_msg", reason);
            }
            for (JsonObject e : cardEmployee)
                if (Json.s(e, "file_name").equals(Json.s(d, "uniq")))
                    e.addProperty("state", reason == null ? "2" : "3");
        }
    }

    JsonObject documentByUniq(String uniq) {
        for (JsonObject d : documents) if (Json.s(d, "uniq").equals(uniq)) return d;
        return null;
    }

    /** A bank document as the app's Document, with dir seen from the client. */
    JsonObject documentJson(JsonObject d, JsonObject client) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"num", "ddate", "mfo_dt", "acc_dt", "name_dt", "inn_dt", "mfo_ct", "acc_ct", "name_ct",
                "inn_ct", "purpose", "purp_code", "dtype", "err", "err_msg", "uniq", "stime", "branch", "general_id"})
            o.addProperty(k, Json.s(d, k));
        o.addProperty("client_id", Json.l(client, "id"));
        o.addProperty("amount", Json.l(d, "amount"));
        o.addProperty("state", Json.i(d, "state"));
        boolean out = owns(client, Json.s(d, "acc_dt"));
        boolean in = owns(client, Json.s(d, "acc_ct"));
        o.addProperty("dir", out && in ? 0 : out ? 1 : 2);
        o.addProperty("anor", 0);
        return o;
    }

    /** Documents of a client on a date: its own, and incoming executed ones. */
    List<JsonObject> documentsOn(JsonObject client, LocalDate date) {
        process();
        String d = Json.dmy(date);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject doc : documents) {
            if (!d.equals(Json.s(doc, "ddate"))) continue;
            boolean mine = Json.l(doc, "client_id") == Json.l(client, "id");
            boolean incoming = owns(client, Json.s(doc, "acc_ct")) && Json.i(doc, "state") == 3;
            if (mine || incoming) l.add(documentJson(doc, client));
        }
        return l;
    }

    // ---------------------------------------------------------------- references

    /** The reference change log GetSpr serves: MFO entries (spr_id 1), then purpose codes (spr_id 2). */
    List<JsonObject> sprLog() {
        List<JsonObject> l = new ArrayList<>();
        long id = 0;
        for (JsonObject m : Json.list(data, "mfo"))
            l.add(Json.obj("id", ++id, "spr_id", 1, "action", "I", "key", Json.s(m, "mfo"), "value", Json.s(m, "name")));
        for (JsonObject n : Json.list(data, "purposes"))
            l.add(Json.obj("id", ++id, "spr_id", 2, "action", "I", "key", Json.s(n, "code"), "value", Json.s(n, "name")));
        return l;
    }

    /** Rates in force on a date (the latest set on or before it), with the change from the set before. */
    List<JsonObject> rates(LocalDate date) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : Json.list(data, "rates")) {
            JsonObject best = null, prev = null;
            long bestAgo = Long.MAX_VALUE;
            for (JsonObject h : Json.list(r, "history")) {
                LocalDate d = Json.daysAgo(Json.l(h, "days_ago"));
                if (d.isAfter(date)) continue;
                long ago = java.time.temporal.ChronoUnit.DAYS.between(d, date);
                if (ago < bestAgo) {
                    bestAgo = ago;
                    best = h;
                }
            }
            if (best == null) continue;
            LocalDate bestDate = Json.daysAgo(Json.l(best, "days_ago"));
            long prevAgo = Long.MAX_VALUE;
            for (JsonObject h : Json.list(r, "history")) {
                LocalDate d = Json.daysAgo(Json.l(h, "days_ago"));
                if (!d.isBefore(bestDate)) continue;
                long ago = java.time.temporal.ChronoUnit.DAYS.between(d, bestDate);
                if (ago < prevAgo) {
                    prevAgo = ago;
                    prev = h;
                }
            }
            double course = Double.parseDouble(Json.s(best, "course"));
            double change = prev == null ? 0 : course - Double.parseDouble(Json.s(prev, "course"));
            l.add(Json.obj("code", Json.s(r, "code"), "kod", Json.s(r, "kod"), "name", Json.s(r, "name"),
                    "scale", Json.s(r, "scale"), "date", Json.dmy(bestDate),
                    "course", String.format(Locale.US, "%.2f", course), "change", String.format(Locale.US, "%+.2f", change)));
        }
        return l;
    }

    /** Today's rate of a currency (by digit code or letter code), in sum per unit. */
    double rate(String currency) {
        for (JsonObject r : rates(LocalDate.now()))
            if (Json.s(r, "code").equals(currency) || Json.s(r, "kod").equalsIgnoreCase(currency))
                return Double.parseDouble(Json.s(r, "course")) / Math.max(1, Json.l(r, "scale"));
        return 0;
    }

    // ---------------------------------------------------------------- files

    String addFile(byte[] bytes, String contentType) {
        String id = randomHex(12);
        files.put(id, bytes);
        fileTypes.put(id, contentType);
        return id;
    }
}
