/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one: the REST paths of the app's
 * Retrofit interfaces and generated Ktor clients, under /v1/api/ and /v2/api/ (matched without case;
 * a path answers the same under both versions). Answers carry the app's BaseResponse envelope:
 * status "Success"/"Error", message, error_code (e.g. "TokenExpired", "SessionExpired") and result.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import bankserver.Store.Fail;
import bankserver.Store.Session;

import static bankserver.Store.fail;

final class Rest {

    /** One REST call: method, path after /vN/api/ in lower case, bearer token, query and body. */
    static final class Call {
        String method;
        String path;
        String token;
        Map<String, String> query;
        JsonObject body;
        String baseUrl;
    }

    private final Store st;
    private final Legacy legacy;

    Rest(Store store, Legacy legacy) {
        this.st = store;
        this.legacy = legacy;
    }

    static JsonObject ok(Object result) {
        JsonObject o = Json.obj("status", "Success", "message", "", "error_code", null);
        Json.put(o, "result", result);
        return o;
    }

    static JsonObject error(String name, String message) {
        return Json.obj("status", "Error", "message", message, "error_code", name);
    }

    /** Runs one call; an unknown path gives null. */
    JsonObject handle(Call c) {
        try {
            return route(c);
        } catch (Fail f) {
            return error(f.name, f.getMessage());
        }
    }

    private Session auth(Call c) {
        if (c.token != null && !c.token.isBlank()) return st.byToken(c.token);
        if (Json.has(c.body, "sid")) return st.bySid(Json.s(c.body, "sid"));
        throw fail(Store.E_SESSION_NOT_FOUND, "TokenExpired", "Требуется авторизация");
    }

    private long clientId(Call c) {
        for (String k : new String[]{"client_id", "client", "clientId"}) if (Json.has(c.body, k)) return Json.l(c.body, k);
        if (c.query.containsKey("client_id")) return Long.parseLong(c.query.get("client_id").trim());
        return 0;
    }

    private JsonObject client(Session s, Call c) {
        return st.client(s, clientId(c));
    }

    private JsonObject route(Call c) {
        String p = c.path;
        switch (p) {
            // ---------------------------------------------------------------- sign-in
            case "auth/check/phone": {
                JsonObject l = st.loginByPhone(Json.s(c.body, "phone"));
                if (l == null) throw fail(Store.E_PHONE, "PhoneWrong", "Номер телефона не зарегистрирован в банке");
                return ok(1);
            }
            case "auth/login":
            case "auth/switch/login": {
                JsonObject l = st.checkPassword(Json.s(c.body, "login"), Json.s(c.body, "password"));
                if (!Store.normPhone(Json.s(c.body, "phone")).equals(Store.normPhone(Json.s(l, "phone"))))
                    throw fail(Store.E_PHONE, "PhoneWrong", "Номер телефона не привязан к этому логину");
                st.newCode("otp:" + Json.s(l, "login").toLowerCase(Locale.ROOT), Json.s(l, "sms_code"));
                return ok(Json.obj("send_to", Store.maskPhone(Json.s(l, "phone"))));
            }
            case "auth/otp/confirm": {
                JsonObject l = st.checkPassword(Json.s(c.body, "login"), Json.s(c.body, "password"));
                if (!Store.normPhone(Json.s(c.body, "phone")).equals(Store.normPhone(Json.s(l, "phone"))))
                    throw fail(Store.E_PHONE, "PhoneWrong", "Номер телефона не привязан к этому логину");
                st.checkCode("otp:" + Json.s(l, "login").toLowerCase(Locale.ROOT), Json.s(c.body, "otp"));
                Session s = st.openSession(l);
                JsonObject r = tokenJson(s);
                JsonObject o = ok(r);
                for (String k : r.keySet()) o.add(k, r.get(k));
                o.addProperty("tokenExpirationTime", Json.l(r, "token_expiration_time"));
                return o;
            }
            case "auth/token": {
                Session s;
                try {
                    s = st.bySid(Json.s(c.body, "sid"));
                } catch (Fail f) {
                    throw fail(Store.E_SESSION_EXPIRED, "SessionExpired", "Сессия истекла, войдите заново");
                }
                st.rotate(s);
                return ok(tokenJson(s));
            }
            case "auth/token/refresh": {
                Session s = auth(c);
                st.rotate(s);
                return ok(tokenJson(s));
            }
            case "auth/sid": return ok(Json.obj("sid", auth(c).sid));
            case "auth/check/session": {
                Session s = auth(c);
                return ok(Json.obj("is_active", true, "login", s.login));
            }
            case "auth/logout": {
                st.close(auth(c));
                return ok(null);
            }
            case "auth/userdata": {
                Session s = auth(c);
                JsonObject l = st.loginOf(s);
                return ok(Json.obj("login", Json.s(l, "login"), "phone", Json.s(l, "phone"), "user_type", Json.i(l, "user_type"),
                        "sign_method", Json.s(l, "sign_method")));
            }
            case "auth/set/pincode": {
                Session s = auth(c);
                String pin = Json.s(c.body, "pin").trim().toLowerCase(Locale.ROOT);
                if (!pin.matches("[0-9a-f]{32}")) throw fail(Store.E_REQUEST, "WrongRequestFormat", "PIN-код передан в неверном формате");
                for (int d = 0; d <= 9; d++)
                    if (pin.equals(Store.md5(String.valueOf(d).repeat(4))))
                        throw fail(Store.E_REQUEST, "WrongPinFormat", "PIN-код из одинаковых цифр слишком простой");
                JsonObject l = st.loginOf(s);
                l.addProperty("pin_md5", pin);
                l.addProperty("pin_attempts", 0);
                return ok(Json.obj("sid", s.sid, "token", s.token));
            }
            case "auth/check/pincode": {
                Session s = auth(c);
                JsonObject l = st.loginOf(s);
                String stored = Json.has(l, "pin_md5") ? Json.s(l, "pin_md5") : Json.has(l, "pin") ? Store.md5(Json.s(l, "pin")) : "";
                if (stored.isEmpty()) throw fail(Store.E_NO_DATA, "PinNotSet", "PIN-код не установлен");
                if (!stored.equalsIgnoreCase(Json.s(c.body, "pin").trim())) {
                    int attempts = Json.i(l, "pin_attempts") + 1;
                    l.addProperty("pin_attempts", attempts);
                    if (attempts >= 5) {
                        l.addProperty("pin_attempts", 0);
                        st.close(s);
                        throw fail(Store.E_SESSION_EXPIRED, "SessionExpired", "PIN-код введён неверно 5 раз, войдите заново");
                    }
                    throw fail(Store.E_SIGN, "WrongPin", "Неверный PIN-код, осталось попыток: " + (5 - attempts));
                }
                l.addProperty("pin_attempts", 0);
                return ok(Json.obj("sid", s.sid, "token", s.token));
            }
            case "auth/change-password": {
                Session s = auth(c);
                JsonObject l = st.loginOf(s);
                String old = Json.s(c.body, "old_password", Json.s(c.body, "password"));
                if (!old.equals(Json.s(l, "password"))) throw fail(Store.E_LOGIN, "WrongPassword", "Неверный текущий пароль");
                String np = Json.s(c.body, "new_password");
                if (np.length() < 6) throw fail(Store.E_REQUEST, "PasswordLength", "Пароль должен быть не короче 6 символов");
                l.addProperty("password", np);
                return ok(null);
            }

            // ---------------------------------------------------------------- after login
            case "auth/getmodules": {
                Session s = auth(c);
                client(s, c);
                JsonArray mods = new JsonArray();
                for (JsonObject m : Json.list(st.loginOf(s), "modules"))
                    mods.add(Json.obj("module", Json.i(m, "module"), "actions", Json.a(m, "actions").deepCopy()));
                return ok(Json.obj("modules", mods));
            }
            case "auth/settings": {
                Session s = auth(c);
                JsonObject set = Json.copy(st.settings);
                set.addProperty("signMethod", Json.s(st.loginOf(s), "sign_method", "1"));
                return ok(set);
            }
            case "auth/check/access": {
                Session s = auth(c);
                client(s, c);
                return ok(Json.obj("has_access", st.hasModule(st.loginOf(s), Json.i(c.body, "module_id"), Json.i(c.body, "action_id"))));
            }
            case "organizations/getclients": {
                Session s = auth(c);
                JsonArray a = new JsonArray();
                JsonObject l = st.loginOf(s);
                for (JsonObject cl : st.clientsOf(l)) {
                    JsonObject full = legacy.clientJson(cl, l);
                    for (String k : new String[]{"accounts", "curpur_accs", "pc_accs", "zp_accs", "zp_upi_accs", "zp_humo_accs", "qr_accs", "modules"})
                        full.remove(k);
                    a.add(full);
                }
                return ok(a);
            }
            case "certificates/getcertificates": {
                Session s = auth(c);
                JsonArray a = new JsonArray();
                int n = 0;
                for (JsonObject cert : st.certs.values())
                    if (Json.s(cert, "login").equalsIgnoreCase(s.login)) {
                        JsonObject o = Store.certJson(cert);
                        o.addProperty("cert_id", ++n);
                        a.add(o);
                    }
                return ok(Json.obj("certificates", a));
            }
            case "accounts/getaccounts": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                st.process();
                JsonArray a = new JsonArray();
                for (JsonObject acc : st.accountsOf(cl)) {
                    JsonObject o = st.accountJson(acc);
                    o.addProperty("currency_name", currencyName(Json.s(acc, "val")));
                    o.addProperty("account_type", Json.s(acc, "account").substring(0, 5));
                    o.addProperty("account_type_name", Json.s(acc, "name"));
                    o.addProperty("account_type_desc", Json.s(acc, "name"));
                    a.add(o);
                }
                return ok(Json.obj("accounts", a));
            }
            case "accounts/getcurpuraccs": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject x : Json.list(cl, "curpur_accs"))
                    a.add(Json.obj("account", Json.s(x, "account"), "aid", Json.s(x, "aid"), "branch", Json.s(cl, "branch"), "val", Json.s(x, "val")));
                return ok(Json.obj("cur_pur_accounts", a));
            }
            case "accounts/getpcaccs": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject x : Json.list(cl, "pc_accs"))
                    a.add(Json.obj("account", Json.s(x, "account"), "aid", Json.s(x, "aid"), "branch", Json.s(cl, "branch"),
                            "kod_pc", Json.s(x, "kod_pc"), "val", Json.s(x, "val")));
                return ok(Json.obj("card_account", a));
            }
            case "accounts/getqraccs": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonElement e : legacy.qrAccs(cl)) {
                    JsonObject q = e.getAsJsonObject();
                    a.add(Json.obj("branch", Json.s(q, "branch"), "account", Json.s(q, "account"), "name", Json.s(q, "name"), "s_out", Json.l(q, "s_out")));
                }
                return ok(Json.obj("qr_accounts", a));
            }
            case "accounts/getzpaccs": return ok(Json.obj("accounts", accList(client(auth(c), c), "zp_accs")));
            case "accounts/getzpupiaccs": return ok(Json.obj("salary_upi_accounts", accList(client(auth(c), c), "zp_upi_accs")));
            case "accounts/gethumoacc": return ok(Json.obj("account_branches", accList(client(auth(c), c), "zp_humo_accs")));
            case "accounts/getnotificacc": {
                JsonObject acc = ownAccount(client(auth(c), c), Json.s(c.body, "acc", Json.s(c.body, "account")));
                return ok(Json.obj("notif_in", Json.i(acc, "notif_in"), "notif_out", Json.i(acc, "notif_out")));
            }
            case "accounts/setnotificacc": {
                JsonObject acc = ownAccount(client(auth(c), c), Json.s(c.body, "acc", Json.s(c.body, "account")));
                JsonObject set = Json.o(c.body, "settings");
                JsonObject src = set != null ? set : c.body;
                acc.addProperty("notif_in", Json.i(src, "notif_in") != 0 ? 1 : 0);
                acc.addProperty("notif_out", Json.i(src, "notif_out") != 0 ? 1 : 0);
                return ok(Json.obj("set_notific_result", 1, "notif_in", Json.i(acc, "notif_in"), "notif_out", Json.i(acc, "notif_out")));
            }
            case "accounts/getsaldo":
            case "accounts/getcurrentsaldo": {
                JsonObject cl = client(auth(c), c);
                String acc = Json.s(c.body, "acc", Json.s(c.body, "account"));
                ownAccount(cl, acc);
                LocalDate d = Json.has(c.body, "date") ? Json.date(Json.s(c.body, "date")) : LocalDate.now();
                if (d == null) throw fail(Store.E_REQUEST, "WrongDateFormat", "Неверный формат даты");
                st.process();
                return ok(Json.obj("branch", Json.s(cl, "branch"), "date", Json.dmy(d), "acc", acc, "sin", st.sIn(acc, d),
                        "sout", st.sOut(acc, d), "dt", st.dt(acc, d), "ct", st.ct(acc, d)));
            }
            case "accounts/checkaccount": {
                auth(c);
                JsonObject a = st.lookupAccount(Json.s(c.body, "acc", Json.s(c.body, "account")), Json.s(c.body, "mfo"));
                if (a == null) throw fail(Store.E_NO_DATA, "NoData", "Счёт не найден");
                return ok(a);
            }
            case "branches": {
                return ok(Json.a(st.data, "branches_regions").deepCopy());
            }

            // ---------------------------------------------------------------- FX requests
            case "exchange/docs/get": return fxGet(c);
            case "exchange/buy/create":
            case "exchange/sell/create":
            case "exchange/buy/edit":
            case "exchange/sell/edit": return fxSave(c, p.startsWith("exchange/sell") ? "Sell" : "Buy", p.endsWith("edit"));
            case "exchange/docs/delete": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                List<JsonObject> docs = new ArrayList<>();
                for (JsonElement id : Json.a(c.body, "ids")) docs.add(fxDoc(cl, id.getAsLong()));
                for (JsonObject d : docs)
                    if (!"Created".equals(Json.s(d, "state")))
                        throw fail(Store.E_REQUEST, "WrongState", "Заявка " + Json.l(d, "id") + " уже отправлена и не может быть удалена");
                st.fxDocs.removeAll(docs);
                return ok(null);
            }
            case "exchange/docs/sign": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                JsonObject sign = Json.o(c.body, "sign");
                if (sign == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет подписи");
                JsonArray signs = new JsonArray();
                for (JsonElement id : Json.a(c.body, "ids")) {
                    JsonObject d = fxDoc(cl, id.getAsLong());
                    if (!"Created".equals(Json.s(d, "state"))) throw fail(Store.E_REQUEST, "WrongState", "Заявка " + Json.l(d, "id") + " уже подписана");
                    String sig = st.serverSign(s, sign, Json.s(sign, "pass", Json.s(sign, "signature")), Signing.fxText(d));
                    signs.add(Json.obj("method", Json.i(sign, "method"), "sert_num", Json.s(sign, "sert_num"), "signature", sig, "curpurdoc_id", Json.l(d, "id")));
                }
                JsonObject o = ok(Json.obj("signs", signs));
                o.add("signs", signs.deepCopy());
                return o;
            }
            case "exchange/docs/confirm": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                List<JsonObject> signs = Json.list(c.body, "signs");
                if (signs.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет подписей");
                for (JsonObject sign : signs) {
                    JsonObject d = fxDoc(cl, Json.l(sign, "curpurdoc_id"));
                    if (!"Created".equals(Json.s(d, "state"))) throw fail(Store.E_REQUEST, "WrongState", "Заявка " + Json.l(d, "id") + " уже отправлена");
                    st.verifySign(s, sign, Signing.fxText(d));
                    boolean sell = "Sell".equals(Json.s(d, "deal"));
                    String acc = Json.s(d, sell ? "acc_cl_val" : "acc_cl_sum");
                    long need = sell ? Json.l(d, "val_summ") : Json.l(d, "summa");
                    if (st.sOut(acc, LocalDate.now()) < need) throw fail(Store.E_ACCOUNT, "NoMoney", "Недостаточно средств на счёте " + acc);
                }
                for (JsonObject sign : signs) {
                    JsonObject d = fxDoc(cl, Json.l(sign, "curpurdoc_id"));
                    d.addProperty("state", "Entered");
                    d.addProperty("signed_by", s.login);
                }
                return ok(null);
            }
            case "exchange/course/get":
            case "course/get": {
                JsonArray a = new JsonArray();
                for (JsonObject r : st.rates(LocalDate.now())) a.add(r);
                return ok(a);
            }

            // ---------------------------------------------------------------- corporate cards
            case "cards/getcards":
            case "cards/getcards/grid": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.corpCards) if (Json.l(k, "client_id") == Json.l(cl, "id")) a.add(cardJson(k, cl));
                return ok(a);
            }
            case "cards/deactivatecard": {
                JsonObject k = card(client(auth(c), c), Json.s(c.body, "card_number"));
                if (!"Active".equals(Json.s(k, "card_status"))) throw fail(Store.E_REQUEST, "WrongState", "Карта не активна");
                k.addProperty("card_status", "BlockedByUser");
                return ok(null);
            }
            case "cards/activatecard": {
                Session s = auth(c);
                JsonObject k = card(client(s, c), Json.s(c.body, "card_number"));
                String status = Json.s(k, "card_status");
                if ("Active".equals(status)) throw fail(Store.E_REQUEST, "WrongState", "Карта уже активна");
                if (!"Inactive".equals(status) && !"BlockedByUser".equals(status))
                    throw fail(Store.E_REQUEST, "WrongState", "Карту в состоянии " + status + " нельзя активировать");
                long id = st.nextId();
                JsonObject l = st.loginOf(s);
                st.newCode("card:" + id, Json.s(l, "sms_code"), "card_number", Json.s(k, "card_number"));
                JsonObject r = Json.obj("id", id, "verified", false, "otp_phone", Store.maskPhone(Json.s(l, "phone")));
                JsonObject o = ok(r);
                for (String key : r.keySet()) o.add(key, r.get(key));
                return o;
            }
            case "cards/checkotp": {
                JsonObject k = card(client(auth(c), c), Json.s(c.body, "card_number"));
                JsonObject code = st.codes.get("card:" + Json.l(c.body, "id"));
                if (code != null && !Json.s(code, "card_number").equals(Json.s(k, "card_number")))
                    throw fail(Store.E_REQUEST, "WrongRequestFormat", "Код запрошен для другой карты");
                st.checkCode("card:" + Json.l(c.body, "id"), Json.s(c.body, "code"));
                k.addProperty("card_status", "Active");
                JsonObject o = ok(Json.obj("is_activated", true));
                o.addProperty("activated", true);
                return o;
            }
            case "cards/editcard": {
                JsonObject k = card(client(auth(c), c), Json.s(c.body, "card_number"));
                String name = Json.s(c.body, "card_name").trim();
                if (name.isEmpty() || name.length() > 40) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Название карты: от 1 до 40 символов");
                k.addProperty("card_name", name);
                return ok(null);
            }
            case "cards/get-history": {
                JsonObject cl = client(auth(c), c);
                JsonObject k = card(cl, Json.s(c.body, "card_number"));
                return ok(Json.obj("history", cardHistory(cl, k, c)));
            }
            case "cards/report/transaction-history": {
                JsonObject cl = client(auth(c), c);
                JsonObject k = card(cl, Json.s(c.body, "card_number"));
                List<String> lines = new ArrayList<>();
                List<List<String>> rows = new ArrayList<>();
                rows.add(List.of("Date", "Type", "Amount", "Counterparty"));
                for (JsonElement e : cardHistory(cl, k, c)) {
                    JsonObject h = e.getAsJsonObject();
                    String amount = String.format(Locale.US, "%.2f", Json.l(h, "transaction_amount") / 100.0);
                    lines.add(Json.s(h, "transaction_date_time") + "  " + Json.s(h, "transaction_type") + "  " + amount + "  " + Json.s(h, "counterparty"));
                    rows.add(List.of(Json.s(h, "transaction_date_time"), Json.s(h, "transaction_type"), amount, Json.s(h, "counterparty")));
                }
                boolean xlsx = Json.s(c.body, "format").toLowerCase(Locale.ROOT).contains("xls");
                byte[] bytes = xlsx ? Media.xlsx(rows) : Media.pdf("Card " + Json.s(k, "card_number"), lines);
                return ok(fileResult("card_history" + (xlsx ? ".xlsx" : ".pdf"), bytes,
                        xlsx ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/pdf"));
            }
            case "cards/get-real-card":
            case "cards/get-info":
            case "cards/get-cvv": {
                JsonObject k = card(client(auth(c), c), Json.s(c.body, "card_number"));
                String masked = Json.s(k, "card_number").replace(" ", "");
                String hash = Store.md5(masked + Json.s(k, "expiration_date")).replaceAll("[^0-9]", "") + "0000000000";
                StringBuilder pan = new StringBuilder();
                int j = 0;
                for (char ch : masked.toCharArray()) pan.append(ch == '*' ? hash.charAt(j++) : ch);
                return ok(Json.obj("cvv", hash.substring(j, j + 3), "real_pan", pan.toString(), "transit_account", Json.s(k, "account"),
                        "expiry", Json.s(k, "expiration_date")));
            }
            case "cards/assign-pin": {
                JsonObject k = card(client(auth(c), c), Json.s(c.body, "card_number"));
                if (!Json.s(c.body, "pin").matches("\\d{4}")) throw fail(Store.E_REQUEST, "WrongPinFormat", "PIN-код карты: 4 цифры");
                k.addProperty("pin_md5", Store.md5(Json.s(c.body, "pin")));
                return ok(null);
            }
            case "cards/terms": {
                auth(c);
                return ok(Json.a(st.data, "card_products").deepCopy());
            }
            case "cards/issue": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                JsonObject data = Json.o(c.body, "data");
                JsonObject sign = Json.o(c.body, "sign");
                if (data == null || sign == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет данных заявки");
                product(Json.s(data, "product"));
                String sig = st.serverSign(s, sign, Json.s(sign, "pass", Json.s(sign, "signature")), issueText(cl, data));
                return ok(Json.obj("method", Json.i(sign, "method"), "sert_num", Json.s(sign, "sert_num"), "signature", sig));
            }
            case "cards/issue/confirm": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                JsonObject data = Json.o(c.body, "data");
                JsonObject sign = Json.o(c.body, "sign");
                if (data == null || sign == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет данных заявки");
                JsonObject prod = product(Json.s(data, "product"));
                st.verifySign(s, sign, issueText(cl, data));
                JsonObject app = Json.obj("id", String.valueOf(st.nextId()), "client_id", Json.l(cl, "id"), "product", Json.s(prod, "product"),
                        "branch", Json.s(data, "branch"), "phone", Json.s(data, "phone"), "status", "InProgress", "created", Json.nowDmyHms());
                st.cardIssues.add(app);
                return ok(Json.obj("id", Json.s(app, "id")));
            }
            case "cards/issue/grid": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject x : st.cardIssues) if (Json.l(x, "client_id") == Json.l(cl, "id")) a.add(Json.copy(x));
                return ok(a);
            }
            case "cards/plastic-cards": {
                auth(c);
                return ok(Json.a(st.data, "card_products").deepCopy());
            }

            // ---------------------------------------------------------------- credits
            case "credits/formsinfo": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.credits)
                    if (Json.l(k, "client_id") == Json.l(cl, "id")) {
                        LocalDate open = Json.daysAgo(Json.l(k, "open_days_ago"));
                        a.add(Json.obj("amount", Json.l(k, "amount"), "close_date", Json.iso(open.plusMonths(Json.l(k, "term_months"))),
                                "credit_id", Json.l(k, "credit_id"), "ld_num", Json.s(k, "ld_num"), "open_date", Json.iso(open),
                                "rate", Json.d(k, "rate"), "currency", currencyName(Json.s(k, "currency"))));
                    }
                return ok(a);
            }
            case "credits/creditinfo": {
                JsonObject cl = client(auth(c), c);
                JsonObject k = credit(cl, Json.l(c.body, "credit_id"));
                LocalDate open = Json.daysAgo(Json.l(k, "open_days_ago"));
                long paid = 0, repayments = 0;
                for (JsonObject row : schedule(k)) if ("Fact".equals(Json.s(row, "status"))) {
                    paid += Json.l(row, "principal_amount");
                    repayments += Json.l(row, "scheduled_repayment");
                }
                return ok(Json.obj("target", Json.s(k, "target"), "branch_name", Json.s(k, "branch_name"), "account", Json.s(k, "account"),
                        "credit_amount", Json.l(k, "amount"), "leftover_amount", Json.l(k, "amount") - paid, "overdue_amount", Json.l(k, "overdue_amount"),
                        "rate", Json.d(k, "rate"), "date_open", Json.iso(open), "date_close", Json.iso(open.plusMonths(Json.l(k, "term_months"))),
                        "org_main_activity", Json.s(k, "org_main_activity"), "currency", currencyName(Json.s(k, "currency")), "savings_account", Json.s(k, "savings_account"),
                        "accumulation_sum", Json.l(k, "accumulation_sum"), "repayment_sum", repayments, "immediate_interest", Json.l(k, "immediate_interest")));
            }
            case "credits/creditinforepaymentgraph": {
                JsonObject cl = client(auth(c), c);
                JsonObject k = credit(cl, Json.l(c.body, "credit_id"));
                LocalDate from = Json.date(Json.s(c.body, "from_time")), to = Json.date(Json.s(c.body, "to_time"));
                JsonArray a = new JsonArray();
                for (JsonObject row : schedule(k)) {
                    LocalDate d = Json.date(Json.s(row, "date"));
                    if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) a.add(row);
                }
                return ok(a);
            }

            // ---------------------------------------------------------------- online credit
            case "loans/config": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                JsonObject app = openLoanApp(cl);
                return ok(Json.obj("oper_day", Json.iso(LocalDate.now()), "application_id", app == null ? null : Json.s(app, "id")));
            }
            case "loans/products": {
                client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject prod : Json.list(st.data, "loan_products"))
                    a.add(Json.obj("max_amount", Json.l(prod, "max_amount"),
                            "offer", Json.obj("link", c.baseUrl + "files/" + offerFile(prod)),
                            "product", Json.obj("product_id", Json.l(prod, "product_id"), "product_name", Json.s(prod, "product_name"),
                                    "background_link", Json.s(prod, "background_link")),
                            "terms", Json.a(prod, "terms").deepCopy()));
                return ok(a);
            }
            case "loans/maxamount": {
                JsonObject cl = client(auth(c), c);
                JsonObject prod = loanProduct(Json.l(c.body, "product_id"));
                JsonObject app = openLoanApp(cl);
                if (app == null) {
                    app = Json.obj("id", "LA" + st.nextId(), "client_id", Json.l(cl, "id"), "product_id", Json.l(prod, "product_id"),
                            "status", "Approved", "status_message", "Заявка одобрена, выберите сумму и дату транша");
                    st.loanApps.add(app);
                }
                JsonObject o = ok(Json.obj("application_id", Json.s(app, "id")));
                o.addProperty("application_id", Json.s(app, "id"));
                return o;
            }
            case "loans/status": {
                JsonObject cl = client(auth(c), c);
                JsonObject app = loanApp(cl, Json.s(c.body, "application_id"));
                JsonObject prod = loanProduct(Json.l(app, "product_id"));
                long max = Json.l(prod, "max_amount"), min = Json.l(prod, "min_amount");
                JsonArray hints = new JsonArray();
                hints.add(min);
                hints.add(max / 2);
                hints.add(max);
                return ok(Json.obj("status", Json.s(app, "status"), "id", Json.s(app, "id"), "status_message", Json.s(app, "status_message"),
                        "tranche_dates", Json.a(prod, "tranche_dates").deepCopy(),
                        "max_amount", Json.obj("max_amount", max, "min_amount", min, "hints", hints),
                        "terms", Json.a(prod, "terms").deepCopy(), "product_id", Json.l(prod, "product_id")));
            }
            case "loans/issuecredit": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                JsonObject app = openLoanApp(cl);
                if (app == null) throw fail(Store.E_NO_DATA, "NoData", "Нет одобренной заявки");
                JsonObject prod = loanProduct(Json.l(c.body, "product_id"));
                long amount = Json.l(c.body, "amount");
                if (amount < Json.l(prod, "min_amount") || amount > Json.l(prod, "max_amount"))
                    throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма вне допустимого диапазона");
                boolean dateOk = false;
                for (JsonElement e : Json.a(prod, "tranche_dates")) if (e.getAsInt() == Json.i(c.body, "tranche_date")) dateOk = true;
                if (!dateOk) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Недопустимая дата транша");
                JsonObject sign = Json.o(c.body, "sign");
                st.serverSign(s, sign, Json.s(sign, "pass", Json.s(sign, "signature")), "loan:" + Json.s(app, "id") + ":" + amount);
                app.addProperty("status", "Issued");
                app.addProperty("status_message", "Кредит выдан");
                app.addProperty("amount", amount);
                JsonObject k = Json.obj("client_id", Json.l(cl, "id"), "credit_id", st.nextId(), "ld_num", "LD" + st.nextId(), "amount", amount,
                        "currency", "000", "rate", 24.0, "open_days_ago", 0, "term_months", 12, "target", Json.s(prod, "product_name"),
                        "branch_name", Json.s(Json.o(st.data, "bank"), "name"), "account", Store.accKey("124010000" + Json.s(cl, "code") + "009", Json.s(cl, "branch")),
                        "overdue_amount", 0, "org_main_activity", "", "savings_account", "", "accumulation_sum", 0, "immediate_interest", 0);
                st.credits.add(k);
                return ok(null);
            }
            case "loans/cancel": {
                JsonObject cl = client(auth(c), c);
                JsonObject app = loanApp(cl, Json.s(c.body, "application_id"));
                if ("Issued".equals(Json.s(app, "status"))) throw fail(Store.E_REQUEST, "WrongState", "Кредит уже выдан");
                app.addProperty("status", "Canceled");
                app.addProperty("status_message", "Заявка отменена клиентом");
                return ok(null);
            }

            // ---------------------------------------------------------------- electronic document reports, statement
            case "documents/report/get-types": {
                auth(c);
                JsonArray a = new JsonArray();
                for (JsonObject t : Json.list(st.data, "doc_report_types")) {
                    JsonObject o = Json.copy(t);
                    o.addProperty("url", "");
                    a.add(o);
                }
                return ok(a);
            }
            case "documents/report/create": {
                Session s = auth(c);
                JsonObject cl = client(s, c);
                JsonObject type = null;
                for (JsonObject t : Json.list(st.data, "doc_report_types")) if (Json.s(t, "type").equalsIgnoreCase(Json.s(c.body, "type"))) type = t;
                if (type == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Неизвестный тип справки");
                byte[] pdf = Media.pdf(Json.s(type, "name"), reportLines(cl, Json.s(type, "type")));
                String fileId = st.addFile(pdf, "application/pdf");
                String url = c.baseUrl + "files/" + fileId;
                String at = OffsetDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                JsonObject item = Json.obj("client_id", Json.l(cl, "id"), "description", Json.s(type, "description"),
                        "file", Json.obj("content_type", "application/pdf", "size", pdf.length, "url", url),
                        "generated_at", at, "id", fileId, "name", Json.s(type, "name"));
                st.docReports.add(item);
                return ok(Json.obj("certificateId", fileId, "clientId", String.valueOf(Json.l(cl, "id")), "generatedAt", at,
                        "file", Json.obj("contentType", "application/pdf", "size", pdf.length, "url", url)));
            }
            case "documents/report/grid": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (int i = st.docReports.size() - 1; i >= 0; i--) {
                    JsonObject r = st.docReports.get(i);
                    if (Json.l(r, "client_id") == Json.l(cl, "id")) a.add(Json.copy(r));
                }
                JsonObject page = Json.o(c.body, "page");
                int size = page == null ? 0 : Json.i(page, "size"), index = page == null ? 0 : Json.i(page, "index");
                if (size > 0) {
                    // The app counts pages from 1 (HistoryCertificatePagingSource, the default index).
                    int from = Math.max(index - 1, 0) * size;
                    JsonArray cut = new JsonArray();
                    for (int i = from; i < Math.min(a.size(), from + size); i++) cut.add(a.get(i));
                    a = cut;
                }
                return ok(a);
            }
            case "documents/statement": {
                JsonObject cl = client(auth(c), c);
                String acc = Json.s(c.body, "account");
                ownAccount(cl, acc);
                LocalDate from = Json.date(Json.s(c.body, "start_date")), to = Json.date(Json.s(c.body, "end_date"));
                if (from == null || to == null || to.isBefore(from)) throw fail(Store.E_REQUEST, "WrongDateFormat", "Неверный период выписки");
                st.process();
                List<List<String>> rows = statement(cl, acc, from, to);
                boolean xlsx = Json.s(c.body, "format").toLowerCase(Locale.ROOT).contains("xls");
                byte[] bytes;
                if (xlsx) bytes = Media.xlsx(rows);
                else {
                    List<String> lines = new ArrayList<>();
                    for (List<String> r : rows) lines.add(String.join("  ", r));
                    bytes = Media.pdf("Statement " + acc, lines);
                }
                JsonObject r = fileResult("statement_" + acc + (xlsx ? ".xlsx" : ".pdf"), bytes,
                        xlsx ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/pdf");
                JsonObject o = ok(r);
                o.addProperty("http_status", 200);
                return o;
            }

            // ---------------------------------------------------------------- K1 / K2 through the generated DocumentApi
            case "documents/getk1": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.k1) if (Json.l(k, "client_id") == Json.l(cl, "id") && k1Matches(k, Json.o(c.body, "search_filter"))) a.add(k1v2(k));
                JsonObject o = ok(Json.obj("k1_documents", a));
                o.addProperty("count", a.size());
                return o;
            }
            case "documents/getk2": {
                JsonObject cl = client(auth(c), c);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.k2) if (Json.l(k, "client_id") == Json.l(cl, "id") && k2Matches(k, Json.o(c.body, "search_filter"))) a.add(k2v2(k));
                JsonObject o = ok(Json.obj("k2_documents", a));
                o.addProperty("count", a.size());
                return o;
            }

            // ---------------------------------------------------------------- SWIFT references
            case "swift/country":
            case "swift/country/all": {
                JsonArray a = new JsonArray();
                for (JsonObject x : Json.list(st.data, "countries"))
                    a.add(Json.obj("code", Json.s(x, "char_code"), "code_str", Json.s(x, "code_str"), "name", Json.s(x, "name")));
                return ok(a);
            }
            case "swift/currency": return ok(Json.a(st.data, "currencies").deepCopy());
            case "swift/bic-codes": {
                String q = c.query.getOrDefault("bic", c.query.getOrDefault("search", "")).toUpperCase(Locale.ROOT);
                JsonArray a = new JsonArray();
                for (JsonObject b : Json.list(st.data, "bics")) if (Json.s(b, "bic").startsWith(q)) a.add(Json.copy(b));
                return ok(a);
            }
            default:
                if (p.startsWith("cards/issue/status/")) {
                    JsonObject cl = client(auth(c), c);
                    String id = p.substring("cards/issue/status/".length());
                    for (JsonObject x : st.cardIssues)
                        if (Json.s(x, "id").equals(id) && Json.l(x, "client_id") == Json.l(cl, "id")) return ok(Json.obj("id", id, "status", Json.s(x, "status")));
                    throw fail(Store.E_NO_DATA, "NoData", "Заявка не найдена");
                }
                return null;
        }
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject tokenJson(Session s) {
        long exp = System.currentTimeMillis() / 1000 + st.sessionLiveMillis() / 1000;
        return Json.obj("token", s.token, "token_expiration_time", exp, "id", s.login, "sid", s.sid,
                "user_type", Json.i(st.loginOf(s), "user_type"));
    }

    private String currencyName(String kod) {
        for (JsonObject c : Json.list(st.data, "currencies")) if (kod.equals(Json.s(c, "kod"))) return Json.s(c, "val");
        return kod;
    }

    private static JsonArray accList(JsonObject cl, String key) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Json.a(cl, key)) a.add(Json.obj("account", e.getAsString(), "branch", Json.s(cl, "branch")));
        return a;
    }

    private JsonObject ownAccount(JsonObject cl, String acc) {
        if (!st.owns(cl, acc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
        return st.accountIndex.get(acc);
    }

    // FX requests ------------------------------------------------------

    static JsonObject fxJson(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.l(d, "id"));
        for (String k : new String[]{"acc_cl_sum", "acc_cl_val", "acc_cl_val_22613", "acc_cl_val_sp", "contract_date", "contract_no", "country",
                "id_purpose", "idn", "purpose", "purpose_dop", "s901", "val_name", "deal", "name_cl", "state", "doc_date"}) o.addProperty(k, Json.s(d, k));
        for (String k : new String[]{"max_course", "summa", "val_summ"}) o.addProperty(k, Json.l(d, k));
        return o;
    }

    private static final String[] FX_STATES = {"Created", "Entered", "UnderBankConsideration", "Approved", "Rejected", "Deleted"};

    /** An FX request as the legacy CurPurDoc. */
    static JsonObject legacyFx(JsonObject d) {
        JsonObject o = fxJson(d);
        o.addProperty("iid", Json.l(d, "id"));
        o.addProperty("client_id", Json.l(d, "client_id"));
        o.addProperty("deal_id", "Sell".equals(Json.s(d, "deal")) ? 2 : 1);
        int state = 0;
        for (int i = 0; i < FX_STATES.length; i++) if (FX_STATES[i].equals(Json.s(d, "state"))) state = i;
        o.addProperty("state", state);
        o.addProperty("oper_date", Json.s(d, "doc_date"));
        return o;
    }

    static JsonObject fxFromLegacy(JsonObject p) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"acc_cl_sum", "acc_cl_val", "acc_cl_val_22613", "acc_cl_val_sp", "contract_date", "contract_no", "country",
                "id_purpose", "idn", "purpose", "purpose_dop", "s901", "val_name"}) d.addProperty(k, Json.s(p, k));
        for (String k : new String[]{"max_course", "summa", "val_summ"}) d.addProperty(k, Json.l(p, k));
        d.addProperty("deal", Json.i(p, "deal_id") == 2 ? "Sell" : "Buy");
        return d;
    }

    private JsonObject fxDoc(JsonObject cl, long id) {
        for (JsonObject d : st.fxDocs) if (Json.l(d, "client_id") == Json.l(cl, "id") && Json.l(d, "id") == id) return d;
        throw fail(Store.E_NO_DATA, "NoData", "Заявка " + id + " не найдена");
    }

    private JsonObject fxGet(Call c) {
        JsonObject cl = client(auth(c), c);
        JsonObject f = Json.o(c.body, "filter");
        String acc = Json.s(f, "account"), deal = Json.s(f, "deal"), state = Json.s(f, "state");
        // a deal name sent in the state field (or a state name in the deal field) still filters
        if (state.equalsIgnoreCase("Buy") || state.equalsIgnoreCase("Sell")) {
            String x = deal;
            deal = state;
            state = x;
        }
        for (String name : FX_STATES)
            if (name.equalsIgnoreCase(deal)) {
                String x = state;
                state = deal;
                deal = x;
            }
        LocalDate from = Json.date(Json.s(f, "start_date")), to = Json.date(Json.s(f, "end_date"));
        JsonArray a = new JsonArray();
        for (JsonObject d : st.fxDocs) {
            if (Json.l(d, "client_id") != Json.l(cl, "id")) continue;
            if (!acc.isEmpty() && !acc.equals(Json.s(d, "acc_cl_sum")) && !acc.equals(Json.s(d, "acc_cl_val"))) continue;
            if (!deal.isEmpty() && !dealMatches(Json.s(d, "deal"), deal)) continue;
            if (!state.isEmpty() && !stateMatches(Json.s(d, "state"), state)) continue;
            LocalDate dd = Json.date(Json.s(d, "doc_date"));
            if (from != null && dd != null && dd.isBefore(from)) continue;
            if (to != null && dd != null && dd.isAfter(to)) continue;
            a.add(fxJson(d));
        }
        return ok(a);
    }

    private static boolean dealMatches(String deal, String filter) {
        return deal.equalsIgnoreCase(filter) || ("Buy".equals(deal) && "1".equals(filter)) || ("Sell".equals(deal) && "2".equals(filter));
    }

    private static boolean stateMatches(String state, String filter) {
        if (state.equalsIgnoreCase(filter)) return true;
        for (int i = 0; i < FX_STATES.length; i++) if (FX_STATES[i].equals(state) && String.valueOf(i).equals(filter)) return true;
        return false;
    }

    private JsonObject fxSave(Call c, String deal, boolean edit) {
        Session s = auth(c);
        JsonObject cl = client(s, c);
        JsonObject pay = Json.o(c.body, "payment");
        if (pay == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет данных заявки");
        String sumAcc = Json.s(pay, "acc_cl_sum"), valAcc = Json.s(pay, "acc_cl_val");
        if (!st.owns(cl, sumAcc) || !st.owns(cl, valAcc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
        if (!"000".equals(Json.s(st.accountIndex.get(sumAcc), "val"))) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Счёт в сумах указан неверно");
        long valSumm = Json.l(pay, "val_summ"), course = Json.l(pay, "max_course");
        if (valSumm <= 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма валюты должна быть больше нуля");
        String cur = Json.s(pay, "val_name");
        double rate = st.rate(cur);
        if (rate <= 0) rate = st.rate(Json.s(st.accountIndex.get(valAcc), "val"));
        if (rate <= 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Валюта " + cur + " не котируется");
        double pct = Json.d(st.data, "fx_limits_percent") / 100.0;
        long min = Math.round(rate * (1 - pct) * 100), max = Math.round(rate * (1 + pct) * 100);
        if (course < min || course > max)
            throw fail(Store.E_REQUEST, "WrongRequestFormat", String.format(Locale.US, "Курс должен быть от %.2f до %.2f", min / 100.0, max / 100.0));
        JsonObject d;
        if (edit) {
            d = fxDoc(cl, Json.l(c.body, "curpurdoc_id"));
            if (!"Created".equals(Json.s(d, "state"))) throw fail(Store.E_REQUEST, "WrongState", "Отправленную заявку изменить нельзя");
        } else {
            d = Json.obj("id", st.nextId(), "client_id", Json.l(cl, "id"), "state", "Created", "doc_date", Json.dmy(LocalDate.now()),
                    "name_cl", Json.s(cl, "name"));
            st.fxDocs.add(d);
        }
        for (String k : new String[]{"acc_cl_sum", "acc_cl_val", "acc_cl_val_22613", "acc_cl_val_sp", "contract_date", "contract_no", "country",
                "id_purpose", "idn", "purpose", "purpose_dop", "s901", "val_name"}) d.addProperty(k, Json.s(pay, k));
        d.addProperty("val_summ", valSumm);
        d.addProperty("max_course", course);
        long summa = Json.l(pay, "summa");
        d.addProperty("summa", summa > 0 ? summa : valSumm * course / 100);
        d.addProperty("deal", deal);
        JsonObject o = ok(Json.obj("curpurdoc_id", Json.l(d, "id")));
        o.addProperty("curpurdoc_id", Json.l(d, "id"));
        return o;
    }

    // cards --------------------------------------------------------------

    private JsonObject card(JsonObject cl, String number) {
        for (JsonObject k : st.corpCards) if (Json.l(k, "client_id") == Json.l(cl, "id") && Json.s(k, "card_number").equals(number)) return k;
        throw fail(Store.E_NO_DATA, "NoData", "Карта " + number + " не найдена");
    }

    private JsonObject cardJson(JsonObject k, JsonObject cl) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", "Active".equals(Json.s(k, "card_status")) ? Json.l(k, "balance") : Json.l(k, "balance"));
        o.addProperty("branch", Json.s(cl, "branch"));
        for (String f : new String[]{"account", "card_name", "card_number", "card_status", "expiration_date", "card_type", "product"})
            o.addProperty(f, Json.s(k, f));
        o.addProperty("client_id", String.valueOf(Json.l(cl, "id")));
        o.addProperty("organization_name", Json.s(cl, "name"));
        return o;
    }

    private JsonArray cardHistory(JsonObject cl, JsonObject k, Call c) {
        LocalDate from = Json.date(Json.s(c.body, "from")), to = Json.date(Json.s(c.body, "to"));
        JsonArray a = new JsonArray();
        for (JsonObject h : st.cardHistory) {
            if (!Json.s(h, "card_number").equals(Json.s(k, "card_number"))) continue;
            LocalDate d = Json.date(Json.s(h, "date"));
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            a.add(Json.obj("account_no", Json.s(k, "account"), "client", Json.s(cl, "name"), "card", Json.s(k, "card_number"),
                    "transaction_type", Json.s(h, "transaction_type"), "transaction_currency", "860",
                    "transaction_amount", Json.l(h, "transaction_amount"), "currency_exponent", 2,
                    "transaction_date_time", d.atTime(12, 0).format(Json.ISO_DT), "stan", String.valueOf(100000 + a.size()),
                    "abbreviated_name", Json.s(h, "abbreviated_name"), "deal_description", Json.s(h, "deal_description"),
                    "counterparty", Json.s(h, "counterparty"), "bank_c", "TEST BANK", "transaction_fee", Json.l(h, "transaction_fee")));
        }
        return a;
    }

    private JsonObject product(String code) {
        for (JsonObject p : Json.list(st.data, "card_products")) if (Json.s(p, "product").equals(code)) return p;
        throw fail(Store.E_REQUEST, "WrongRequestFormat", "Неизвестный продукт " + code);
    }

    private static String issueText(JsonObject cl, JsonObject data) {
        return "issue:" + Json.l(cl, "id") + ":" + Json.s(data, "product") + ":" + Json.s(data, "branch") + ":" + Json.s(data, "phone");
    }

    private JsonObject fileResult(String name, byte[] bytes, String type) {
        return Json.obj("generated_at", LocalDateTime.now().withNano(0).format(Json.ISO_DT), "file_name", name,
                "bytes", java.util.Base64.getEncoder().encodeToString(bytes), "content_type", type, "size", bytes.length);
    }

    // credits --------------------------------------------------------------

    private JsonObject credit(JsonObject cl, long id) {
        for (JsonObject k : st.credits) if (Json.l(k, "client_id") == Json.l(cl, "id") && Json.l(k, "credit_id") == id) return k;
        throw fail(Store.E_NO_DATA, "NoData", "Кредит " + id + " не найден");
    }

    /** Monthly annuity-free schedule: equal principal parts plus interest on the remaining debt. */
    private List<JsonObject> schedule(JsonObject k) {
        List<JsonObject> rows = new ArrayList<>();
        long amount = Json.l(k, "amount");
        int months = Json.i(k, "term_months");
        double rate = Json.d(k, "rate") / 100.0 / 12.0;
        LocalDate open = Json.daysAgo(Json.l(k, "open_days_ago"));
        long left = amount;
        for (int i = 1; i <= months; i++) {
            LocalDate d = open.plusMonths(i);
            long principal = i == months ? left : amount / months;
            long interest = Math.round(left * rate);
            left -= principal;
            boolean paid = d.isBefore(LocalDate.now());
            rows.add(Json.obj("date", Json.iso(d), "interest_amount", interest, "leftover_amount", left,
                    "overdue_amount", 0, "principal_amount", principal, "scheduled_repayment", principal + interest,
                    "currency", currencyName(Json.s(k, "currency")), "status", paid ? "Fact" : "Plan"));
        }
        return rows;
    }

    private JsonObject loanProduct(long id) {
        for (JsonObject p : Json.list(st.data, "loan_products")) if (Json.l(p, "product_id") == id) return p;
        throw fail(Store.E_NO_DATA, "NoData", "Продукт " + id + " не найден");
    }

    private JsonObject openLoanApp(JsonObject cl) {
        for (JsonObject a : st.loanApps)
            if (Json.l(a, "client_id") == Json.l(cl, "id") && "Approved".equals(Json.s(a, "status"))) return a;
        return null;
    }

    private JsonObject loanApp(JsonObject cl, String id) {
        for (JsonObject a : st.loanApps) if (Json.l(a, "client_id") == Json.l(cl, "id") && Json.s(a, "id").equals(id)) return a;
        throw fail(Store.E_NO_DATA, "NoData", "Заявка " + id + " не найдена");
    }

    private String offerFile(JsonObject prod) {
        String key = "offer_" + Json.l(prod, "product_id");
        if (st.files.containsKey(key)) return key;
        List<String> lines = new ArrayList<>();
        lines.add("Public offer for the product " + Json.s(prod, "product_name"));
        for (JsonObject t : Json.list(prod, "terms")) lines.add(Json.s(t, "title") + ": " + Json.s(t, "text"));
        st.files.put(key, Media.pdf("Offer", lines));
        st.fileTypes.put(key, "application/pdf");
        return key;
    }

    // reports --------------------------------------------------------------

    private List<String> reportLines(JsonObject cl, String type) {
        List<String> lines = new ArrayList<>();
        lines.add("Client: " + Json.s(cl, "name") + ", INN " + Json.s(cl, "inn"));
        lines.add("Date: " + Json.dmy(LocalDate.now()));
        st.process();
        LocalDate yearStart = LocalDate.now().withDayOfYear(1);
        for (JsonObject a : st.accountsOf(cl)) {
            String acc = Json.s(a, "account");
            if ("TURNOVER".equalsIgnoreCase(type)) {
                long dt = 0, ct = 0;
                for (LocalDate d = yearStart; !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                    dt += st.dt(acc, d);
                    ct += st.ct(acc, d);
                }
                lines.add(String.format(Locale.US, "%s  debit %.2f  credit %.2f  balance %.2f", acc, dt / 100.0, ct / 100.0,
                        st.sOut(acc, LocalDate.now()) / 100.0));
            } else {
                lines.add(acc + "  balance " + String.format(Locale.US, "%.2f", st.sOut(acc, LocalDate.now()) / 100.0));
            }
        }
        if ("NO_DEBT".equalsIgnoreCase(type)) lines.add("Unpaid documents (K2): " + legacy.k2Count(Json.l(cl, "id")));
        return lines;
    }

    private List<List<String>> statement(JsonObject cl, String acc, LocalDate from, LocalDate to) {
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of("Account", acc, "From", Json.dmy(from), "To", Json.dmy(to)));
        rows.add(List.of("Opening balance", String.format(Locale.US, "%.2f", st.sIn(acc, from) / 100.0)));
        rows.add(List.of("Date", "Number", "Debit", "Credit", "Counterparty", "Purpose"));
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            for (JsonObject doc : st.documents) {
                if (Json.i(doc, "state") != 3 || !Json.dmy(d).equals(Json.s(doc, "ddate"))) continue;
                boolean debit = acc.equals(Json.s(doc, "acc_dt")), credit = acc.equals(Json.s(doc, "acc_ct"));
                if (!debit && !credit) continue;
                String amount = String.format(Locale.US, "%.2f", Json.l(doc, "amount") / 100.0);
                rows.add(List.of(Json.s(doc, "ddate"), Json.s(doc, "num"), debit ? amount : "", credit ? amount : "",
                        Json.s(doc, debit ? "name_ct" : "name_dt"), Json.s(doc, "purpose")));
            }
        }
        rows.add(List.of("Closing balance", String.format(Locale.US, "%.2f", st.sOut(acc, to) / 100.0)));
        return rows;
    }

    // K1 / K2 v2 ----------------------------------------------------------

    private static boolean k1Matches(JsonObject k, JsonObject f) {
        if (f == null) return true;
        if (Json.has(f, "doc_num") && !Json.s(k, "documentno").contains(Json.s(f, "doc_num"))) return false;
        if (Json.has(f, "contragent_name") && !Json.s(k, "contragentasname").toLowerCase(Locale.ROOT).contains(Json.s(f, "contragent_name").toLowerCase(Locale.ROOT)))
            return false;
        if (Json.has(f, "contragent_account") && !Json.s(k, "accountano").contains(Json.s(f, "contragent_account"))) return false;
        if (Json.has(f, "contragent_bank") && !Json.s(k, "bankaid").equals(Json.s(f, "contragent_bank"))) return false;
        return !Json.has(f, "contragent_innorpinfl") || Json.s(k, "contragentaidentifycode").equals(Json.s(f, "contragent_innorpinfl"));
    }

    private static boolean k2Matches(JsonObject k, JsonObject f) {
        if (f == null) return true;
        if (Json.has(f, "doc_num") && !Json.s(k, "num").contains(Json.s(f, "doc_num"))) return false;
        if (Json.has(f, "contragent_name") && !Json.s(k, "name_ct").toLowerCase(Locale.ROOT).contains(Json.s(f, "contragent_name").toLowerCase(Locale.ROOT)))
            return false;
        if (Json.has(f, "contragent_account") && !Json.s(k, "acc_ct").contains(Json.s(f, "contragent_account"))) return false;
        if (Json.has(f, "account") && !Json.s(k, "acc_dt").equals(Json.s(f, "account"))) return false;
        return !Json.has(f, "contragent_bank") || Json.s(k, "mfo_ct").equals(Json.s(f, "contragent_bank"));
    }

    private static String isoOf(String dmy) {
        LocalDate d = Json.date(dmy);
        return d == null ? null : Json.iso(d);
    }

    private static JsonObject k1v2(JsonObject k) {
        return Json.obj("site_id", Json.i(k, "siteid"), "document_number", Json.s(k, "documentno"), "document_date", isoOf(Json.s(k, "documentdate")),
                "accept_date", isoOf(Json.s(k, "acceptdate")), "process_date", isoOf(Json.s(k, "processdate")), "expect_date", isoOf(Json.s(k, "expecttdate")),
                "id", Json.l(k, "id"), "debit_bank", Json.s(k, "bankbid"), "debit_account", Json.s(k, "accountbno"),
                "debit_identify_code", Json.s(k, "contragentbidentifycode"), "debit_name", Json.s(k, "contragentbsname"),
                "credit_bank", Json.s(k, "bankaid"), "credit_account", Json.s(k, "accountano"),
                "credit_identify_code", Json.s(k, "contragentaidentifycode"), "credit_name", Json.s(k, "contragentasname"),
                "payment_purpose", Json.s(k, "platpurpose"), "amount", Json.l(k, "summa") / 100.0, "currency_id", Json.i(k, "currencyid"),
                "status_id", Json.i(k, "statusid"), "status_name", Json.s(k, "statusname"), "payment_type_id", Json.i(k, "paymenttypeid"),
                "payment_purpose_for_unpaid_document_id", Json.i(k, "platpur4unpaiddocid"), "name_purpose_id", Json.i(k, "namepurposeid"),
                "non_payment_cipher_id", Json.i(k, "nonpaymentcipherid"), "rejection_reason", Json.s(k, "rejectionreason"),
                "extend_reason", Json.s(k, "extendreason"), "accept_id", Json.i(k, "acceptid"), "accept_name", Json.s(k, "acceptname"));
    }

    private static JsonObject k2v2(JsonObject k) {
        return Json.obj("did", Json.l(k, "did"), "num", Json.s(k, "num"), "kdate", Json.s(k, "kdate"), "ddate", Json.s(k, "kdate"),
                "vdate", Json.s(k, "kdate"), "mfo_dt", Json.s(k, "mfo_dt"), "acc_dt", Json.s(k, "acc_dt"), "name_dt", Json.s(k, "name_dt"),
                "mfo_ct", Json.s(k, "mfo_ct"), "acc_ct", Json.s(k, "acc_ct"), "name_ct", Json.s(k, "name_ct"), "purpose", Json.s(k, "purpose"),
                "amount", Json.l(k, "amount"), "first_amount", Json.l(k, "first_amount"), "dtype", Json.s(k, "dtype"),
                "state", Json.i(k, "state"), "state_name", Json.l(k, "amount") > 0 ? "Не оплачен" : "Оплачен");
    }
}
