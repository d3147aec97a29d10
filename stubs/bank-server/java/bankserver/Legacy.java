/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one: the legacy JSON methods the
 * app posts to Utils.getURL() + "<Method>" (/Mobile.svc/<Method>) and the few to
 * Utils.getNewURL() + "<Path>" (/v1/api/Accounts/..., /v1/api/Patterns/..., /v1/api/GetSaldo).
 * Answers follow the app's model classes: ResponseBase {error {code, message}, id} plus result.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import bankserver.Store.Fail;
import bankserver.Store.Session;

import static bankserver.Store.fail;

final class Legacy {
    /** Paths under /v1/api/ that answer in the legacy form (the legacy screens call them). */
    static final Set<String> V1_PATHS = new HashSet<>(Arrays.asList(
            "accounts/getaccounts", "accounts/getsaldo", "accounts/checkaccount", "getsaldo",
            "patterns/getpatterns", "patterns/savepattern", "patterns/sharepattern",
            "patterns/getswiftpatterns", "patterns/saveswiftpattern"));

    private final Store st;

    Legacy(Store store) {
        this.st = store;
    }

    static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        Json.put(o, "result", result);
        o.addProperty("id", 0);
        return o;
    }

    static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.add("error", Json.obj("code", code, "message", message));
        o.addProperty("id", 0);
        return o;
    }

    /** Runs one method; an unknown one gives null. */
    JsonObject handle(String method, JsonObject in) {
        try {
            return call(method.toLowerCase(Locale.ROOT), in);
        } catch (Fail f) {
            return error(f.code, f.getMessage());
        }
    }

    private Session session(JsonObject in) {
        return st.bySid(Json.s(in, "sid"));
    }

    private JsonObject client(Session s, JsonObject in) {
        return st.client(s, Json.l(in, "client_id"));
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    private static LocalDate dateOf(JsonObject in, String key) {
        LocalDate d = Json.date(Json.s(in, key));
        if (d == null) throw fail(Store.E_REQUEST, "WrongDateFormat", "Неверный формат даты: " + Json.s(in, key));
        return d;
    }

    private JsonObject call(String m, JsonObject in) {
        switch (m) {
            // ---- sign-in, registration, passwords
            case "loginj": return loginJ(in);
            case "registerphonev2": {
                JsonObject l = st.checkPassword(Json.s(in, "login"), Json.s(in, "password"));
                return sendRegistrationCode(l, Json.s(in, "phone"));
            }
            case "registerphone": {
                JsonObject l = st.loginByPhone(Json.s(in, "phone"));
                if (l == null) throw fail(Store.E_PHONE, "PhoneWrong", "Номер не зарегистрирован в банке");
                return sendRegistrationCode(l, Json.s(in, "phone"));
            }
            case "confirmcode": {
                String phone = Json.s(in, "phone");
                JsonObject c = st.checkCode("reg:" + Store.normPhone(phone), Json.s(in, "code"));
                JsonObject o = ok(null);
                o.addProperty("phone", Json.s(st.login(Json.s(c, "login")), "phone"));
                return o;
            }
            case "changelp2": {
                Session s = session(in);
                JsonObject l = st.loginOf(s);
                if (!Json.s(in, "p").equals(Json.s(l, "password")))
                    throw fail(Store.E_LOGIN, "WrongPassword", "Неверный текущий пароль");
                String np = Json.s(in, "np");
                if (np.length() < 6) throw fail(Store.E_REQUEST, "PasswordLength", "Пароль должен быть не короче 6 символов");
                if (np.equals(Json.s(l, "password"))) throw fail(Store.E_REQUEST, "WrongPassword", "Новый пароль совпадает с текущим");
                st.newCode("lp:" + s.login, Json.s(l, "sms_code"), "np", np);
                JsonObject o = ok(null);
                o.addProperty("waiting_sec", String.valueOf(Json.l(Json.o(st.data, "sms"), "waiting_sec", 120)));
                return o;
            }
            case "confirmcode2": {
                Session s = session(in);
                JsonObject c = st.checkCode("lp:" + s.login, Json.s(in, "code"));
                JsonObject l = st.loginOf(s);
                l.addProperty("password", Json.s(c, "np"));
                JsonObject o = ok(null);
                o.addProperty("phone", Json.s(l, "phone"));
                return o;
            }
            case "changesc": {
                Session s = session(in);
                JsonObject l = st.loginOf(s);
                if (!Store.base64(Json.s(l, "sign_password", "\u0000")).equals(Json.s(in, "p").trim()))
                    throw fail(Store.E_SIGN, "WrongPassword", "Неверный текущий пароль на цифровую подпись");
                String np = new String(java.util.Base64.getMimeDecoder().decode(Json.s(in, "np")), java.nio.charset.StandardCharsets.UTF_8);
                if (np.length() < 4) throw fail(Store.E_REQUEST, "PasswordLength", "Пароль на подпись должен быть не короче 4 символов");
                l.addProperty("sign_password", np);
                return ok(1);
            }
            case "changecp": {
                Session s = session(in);
                JsonObject c = st.certs.get(Json.s(in, "ser"));
                if (c == null || !Json.s(c, "login").equalsIgnoreCase(s.login))
                    throw fail(Store.E_SIGN, "WrongCertificate", "Сертификат не найден");
                String np = Json.s(in, "np");
                if (np.length() < 6) throw fail(Store.E_REQUEST, "PasswordLength", "PIN-код должен быть не короче 6 символов");
                try {
                    c.addProperty("pfx", Signing.repassword(Json.s(c, "pfx"), Json.s(in, "p"), np));
                } catch (Exception e) {
                    throw fail(Store.E_SIGN, "WrongPassword", "Неверный текущий PIN-код сертификата");
                }
                c.addProperty("pin", np);
                return ok(1);
            }
            case "getcertificates": {
                Session s = session(in);
                JsonArray a = new JsonArray();
                for (JsonObject c : st.certs.values())
                    if (Json.s(c, "login").equalsIgnoreCase(s.login)) a.add(Store.certJson(c));
                return ok(a);
            }
            case "reissuecert": {
                Session s = session(in);
                JsonObject c = st.certOf(st.loginOf(s));
                if (c == null) throw fail(Store.E_NO_DATA, "NoData", "У пользователя нет сертификата");
                long now = System.currentTimeMillis() / 1000;
                c.addProperty("cert_from", String.valueOf(now));
                c.addProperty("cert_to", String.valueOf(now + 365L * 86400));
                c.addProperty("reason", "Перевыпущен");
                return ok(st.nextId());
            }

            // ---- accounts
            case "accounts/getaccounts": {
                Session s = session(in);
                JsonObject c = client(s, in);
                st.process();
                JsonArray a = new JsonArray();
                for (JsonObject acc : st.accountsOf(c)) a.add(st.accountJson(acc));
                return ok(a);
            }
            case "getsaldo":
            case "accounts/getsaldo": {
                Session s = session(in);
                JsonObject c = client(s, in);
                String acc = Json.s(in, "acc");
                if (!st.owns(c, acc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
                LocalDate d = dateOf(in, "date");
                st.process();
                return ok(Json.obj("branch", Json.s(c, "branch"), "date", Json.dmy(d), "acc", acc,
                        "sin", st.sIn(acc, d), "sout", st.sOut(acc, d), "dt", st.dt(acc, d), "ct", st.ct(acc, d)));
            }
            case "accounts/checkaccount": {
                session(in);
                JsonObject a = st.lookupAccount(Json.s(in, "acc"), Json.s(in, "mfo"));
                if (a == null) throw fail(Store.E_NO_DATA, "NoData", "Счёт не найден");
                return ok(a);
            }
            case "getnotificacc": {
                Session s = session(in);
                JsonObject acc = ownAccount(client(s, in), Json.s(in, "acc"));
                return ok(Json.obj("notif_in", Json.i(acc, "notif_in"), "notif_out", Json.i(acc, "notif_out")));
            }
            case "setnotificacc": {
                Session s = session(in);
                JsonObject acc = ownAccount(client(s, in), Json.s(in, "acc"));
                JsonObject set = Json.o(in, "settings");
                if (set == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет настроек");
                acc.addProperty("notif_in", Json.i(set, "notif_in") != 0 ? 1 : 0);
                acc.addProperty("notif_out", Json.i(set, "notif_out") != 0 ? 1 : 0);
                return ok(Json.obj("notif_in", Json.i(acc, "notif_in"), "notif_out", Json.i(acc, "notif_out")));
            }
            case "getspecfeatures": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(c, "prohibitions");
                String acc = Json.s(in, "acc");
                return ok(p != null && Json.has(p, acc) ? Json.s(p, acc) : null);
            }
            case "getallspecfeatures": {
                Session s = session(in);
                JsonObject p = Json.o(client(s, in), "prohibitions");
                if (p == null || p.size() == 0) return ok(null);
                StringBuilder b = new StringBuilder();
                for (String k : p.keySet()) b.append(b.length() > 0 ? "\n" : "").append(Json.s(p, k));
                return ok(b.toString());
            }

            // ---- payment documents
            case "getdocuments": {
                Session s = session(in);
                JsonObject c = client(s, in);
                return ok(Json.arr(st.documentsOn(c, dateOf(in, "date"))));
            }
            case "getibkdocs": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject d : st.ibkDocs) if (Json.l(d, "client_id") == Json.l(c, "id")) a.add(st.documentJson(d, c));
                return ok(a);
            }
            case "checkpayments2": {
                Session s = session(in);
                JsonObject c = client(s, in);
                st.process();
                JsonArray a = new JsonArray();
                for (JsonElement u : Json.a(in, "uniqs")) {
                    JsonObject d = st.documentByUniq(u.getAsString());
                    if (d == null || Json.l(d, "client_id") != Json.l(c, "id")) {
                        a.add(Json.obj("uniq", u.getAsString(), "state", 54, "err", 0, "err_msg", ""));
                    } else {
                        long err = 0;
                        try {
                            err = Json.s(d, "err").isEmpty() ? 0 : Long.parseLong(Json.s(d, "err"));
                        } catch (NumberFormatException ignored) {
                        }
                        a.add(Json.obj("uniq", u.getAsString(), "state", Json.i(d, "state"), "err", err, "err_msg", Json.s(d, "err_msg")));
                    }
                }
                return ok(a);
            }
            case "getsign": {
                Session s = session(in);
                client(s, in);
                JsonObject p = Json.o(in, "payment");
                JsonObject doc = Json.o(p, "document");
                JsonObject sign = Json.o(p, "sign");
                String sig = st.serverSign(s, sign, Json.s(sign, "signature"), Signing.paymentText(doc));
                JsonObject o = ok(null);
                o.addProperty("uniq", Json.s(doc, "uniq"));
                o.addProperty("signature", sig);
                return o;
            }
            case "savepayment": return savePayment(in);
            case "deletewaitingdoc": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject d = st.documentByUniq(Json.s(in, "uniq"));
                if (d == null || Json.l(d, "client_id") != Json.l(c, "id"))
                    throw fail(Store.E_NO_DATA, "NoData", "Документ не найден");
                if (Json.i(d, "state") != 56) throw fail(Store.E_REQUEST, "WrongState", "Документ уже исполнен и не может быть удалён");
                st.documents.remove(d);
                return ok(1);
            }

            // ---- payroll to cards
            case "getcardwork": return ok(cardWork(in, "1"));
            case "getcardworkhumo": return ok(cardWork(in, "2"));
            case "getcardworkupi": return ok(cardWork(in, "3"));
            case "getcardemployee": {
                Session s = session(in);
                JsonObject c = client(s, in);
                String d = Json.dmy(dateOf(in, "date"));
                st.process();
                JsonArray a = new JsonArray();
                for (JsonObject e : st.cardEmployee)
                    if (Json.l(e, "client_id") == Json.l(c, "id") && d.equals(Json.s(e, "date_oper"))) a.add(employeeJson(e));
                return ok(a);
            }
            case "getzpsign": {
                Session s = session(in);
                client(s, in);
                JsonObject p = Json.o(in, "payment");
                JsonObject sign = Json.o(p, "sign");
                JsonObject o = ok(null);
                o.addProperty("signature", st.serverSign(s, sign, Json.s(sign, "signature"), Signing.payrollText(Json.a(p, "document"))));
                return o;
            }
            case "savezppayment": return savePayroll(in, "1");
            case "savezppaymenthumo": return savePayroll(in, "2");
            case "savezppaymentupi": return savePayroll(in, "3");
            case "deletezppayment": {
                Session s = session(in);
                JsonObject c = client(s, in);
                List<JsonObject> docs = toList(Json.a(Json.o(in, "payment"), "document"));
                if (docs.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Не указана ведомость");
                String file = Json.s(docs.get(0), "file_name");
                int removed = 0;
                for (Iterator<JsonObject> it = st.cardEmployee.iterator(); it.hasNext(); ) {
                    JsonObject e = it.next();
                    if (Json.l(e, "client_id") == Json.l(c, "id") && file.equals(Json.s(e, "file_name"))) {
                        if ("2".equals(Json.s(e, "state"))) throw fail(Store.E_REQUEST, "WrongState", "Ведомость уже исполнена");
                        it.remove();
                        removed++;
                    }
                }
                if (removed == 0) throw fail(Store.E_NO_DATA, "NoData", "Ведомость не найдена");
                return ok(removed);
            }

            // ---- questionnaire, payment requests
            case "getquestions": {
                Session s = session(in);
                JsonArray a = new JsonArray();
                for (JsonObject q : Json.list(st.data, "questions")) {
                    boolean answered = false;
                    for (JsonObject ans : st.answers)
                        if (Json.s(ans, "login").equalsIgnoreCase(s.login) && Json.i(ans, "qid") == Json.i(q, "id")) answered = true;
                    if (!answered) a.add(Json.copy(q));
                }
                return ok(a);
            }
            case "setanswer": {
                Session s = session(in);
                JsonObject ans = Json.o(in, "answer");
                if (ans == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет ответа");
                ans = Json.copy(ans);
                ans.addProperty("login", s.login);
                st.answers.add(ans);
                return ok(1);
            }
            case "getpayreqs": {
                Session s = session(in);
                JsonObject c = client(s, in);
                return ok(payReqs(c));
            }
            case "handlepayreqs": {
                Session s = session(in);
                JsonObject c = client(s, in);
                for (JsonElement id : Json.a(in, "ids")) {
                    JsonObject p = payReq(c, id.getAsLong());
                    if (Json.i(p, "statusid") != 1 || Json.i(p, "accepted") != 1)
                        throw fail(Store.E_REQUEST, "WrongState", "Требование " + Json.s(p, "documentno") + " уже обработано");
                    p.addProperty("accepted", 2);
                    p.addProperty("statusid", 2);
                    p.addProperty("statusname", "Обработано");
                }
                return ok(payReqs(c));
            }
            case "savepayreq": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(in, "payment");
                JsonObject doc = Json.o(p, "document");
                if (doc == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет документа");
                // the organisation asks for the money: the creditor (b) account is its own
                if (!st.owns(c, Json.s(doc, "accountbno")))
                    throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт получателя не принадлежит организации");
                if (Json.l(doc, "summa") <= 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма должна быть больше нуля");
                st.verifySign(s, Json.o(p, "sign"), Signing.payReqText(doc));
                JsonObject saved = Json.copy(doc);
                saved.remove("checked");
                saved.addProperty("id", st.nextId());
                saved.addProperty("client_id", Json.l(c, "id"));
                saved.addProperty("direct", 1);
                saved.addProperty("statusid", 1);
                saved.addProperty("statusname", "Отправлено плательщику");
                saved.addProperty("accepted", 0);
                saved.addProperty("errortext", "");
                st.payReqs.add(saved);
                return ok(Json.l(saved, "id"));
            }

            // ---- K1, K2
            case "getk1": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.k1) if (Json.l(k, "client_id") == Json.l(c, "id")) a.add(k1Json(k));
                return ok(a);
            }
            case "handlek1": return handleK1(in);
            case "getk2": {
                Session s = session(in);
                JsonObject c = client(s, in);
                LocalDate d = Json.has(in, "date") ? dateOf(in, "date") : LocalDate.now();
                JsonArray a = new JsonArray();
                for (JsonObject k : st.k2) {
                    LocalDate kd = Json.date(Json.s(k, "kdate"));
                    if (Json.l(k, "client_id") == Json.l(c, "id") && kd != null && !kd.isAfter(d)) a.add(k2Json(k));
                }
                return ok(a);
            }

            // ---- cash orders
            case "getcashorders": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject o : st.cashOrders) if (Json.l(o, "client_id") == Json.l(c, "id")) a.add(cashOrderJson(o));
                return ok(a);
            }
            case "savecashorder": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(in, "payment");
                JsonObject doc = Json.o(p, "document");
                if (doc == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет документа");
                String acc = Json.s(doc, "acc_cl");
                if (!st.owns(c, acc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
                long sum = Json.l(doc, "summa");
                long parts = Json.l(doc, "summa40") + Json.l(doc, "summa42") + Json.l(doc, "summa50") + Json.l(doc, "summa55");
                if (sum <= 0 || parts != sum)
                    throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма по кассовым символам не равна сумме заявки");
                st.verifySign(s, Json.o(p, "sign"), Signing.cashOrderText(doc));
                if (st.sOut(acc, LocalDate.now()) < sum) throw fail(Store.E_ACCOUNT, "NoMoney", "Недостаточно средств на счёте");
                JsonObject saved = Json.copy(doc);
                saved.remove("checked");
                saved.addProperty("order_id", st.nextId());
                saved.addProperty("client_id", Json.l(c, "id"));
                saved.addProperty("state", 1);
                saved.addProperty("state_name", "Принята банком");
                if (!Json.has(saved, "v_date") || Json.s(saved, "v_date").isEmpty()) saved.addProperty("v_date", Json.dmy(LocalDate.now()));
                st.cashOrders.add(saved);
                return ok(Json.l(saved, "order_id"));
            }

            // ---- rates and references
            case "getcourses": {
                LocalDate d = Json.has(in, "date") && !Json.s(in, "date").isEmpty() ? dateOf(in, "date") : LocalDate.now();
                return ok(Json.arr(st.rates(d)));
            }
            case "getmfo": {
                String mfo = Json.s(in, "mfo");
                for (JsonObject e : st.sprLog()) {
                    if (Json.i(e, "spr_id") == 1 && mfo.equals(Json.s(e, "key")))
                        return ok(Json.obj("_id", Json.l(e, "id"), "mfo", mfo, "name", Json.s(e, "value")));
                }
                throw fail(Store.E_NO_DATA, "WrongMfo", "МФО " + mfo + " не найден");
            }
            case "getnazn": {
                String code = Json.s(in, "code");
                for (JsonObject e : st.sprLog())
                    if (Json.i(e, "spr_id") == 2 && code.equals(Json.s(e, "key")))
                        return ok(Json.obj("_id", Json.l(e, "id"), "code", code, "name", Json.s(e, "value")));
                throw fail(Store.E_NO_DATA, "NoData", "Код назначения " + code + " не найден");
            }
            case "getspr": {
                long id = Json.l(in, "id");
                for (JsonObject e : st.sprLog()) if (Json.l(e, "id") >= id) return ok(e);
                throw fail(Store.E_NO_DATA, "NoData", "Обновлений справочников нет");
            }
            case "getnalogacc": {
                String ls = Json.s(in, "ls");
                for (JsonObject t : Json.list(st.data, "tax_accounts"))
                    if (ls.equals(Json.s(t, "ls"))) return ok(accMfoName(t));
                throw fail(Store.E_NO_DATA, "NoData", "Лицевой счёт налогоплательщика не найден");
            }
            case "getbudjetacc": {
                String ls = Json.s(in, "ls");
                for (JsonObject t : Json.list(st.data, "budget_accounts"))
                    if (ls.equals(Json.s(t, "ls")) && (Json.s(in, "inn").isEmpty() || Json.s(in, "inn").equals(Json.s(t, "inn"))))
                        return ok(accMfoName(t));
                throw fail(Store.E_NO_DATA, "NoData", "Лицевой счёт бюджетной организации не найден");
            }
            case "getbic": {
                String bic = Json.s(in, "bic").trim().toUpperCase(Locale.ROOT);
                for (JsonObject b : Json.list(st.data, "bics")) {
                    String known = Json.s(b, "bic");
                    if (known.equals(bic) || (bic.length() == 8 && known.startsWith(bic)))
                        return ok(Json.obj("bic", known, "name", Json.s(b, "name"), "country", known.substring(4, 6)));
                }
                throw fail(Store.E_NO_DATA, "NoData", "BIC " + bic + " не найден");
            }
            case "getpcards": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.corpCards)
                    if (Json.l(k, "client_id") == Json.l(c, "id") && "Active".equals(Json.s(k, "card_status")))
                        a.add(Json.obj("branch", Json.s(c, "branch"), "card", Json.s(k, "card_number"), "acc", Json.s(k, "account")));
                return ok(a);
            }

            // ---- SWIFT
            case "getswift": {
                Session s = session(in);
                JsonObject c = client(s, in);
                String d = Json.dmy(dateOf(in, "date"));
                JsonArray a = new JsonArray();
                for (JsonObject w : st.swift)
                    if (Json.l(w, "client_id") == Json.l(c, "id")
                            && (d.equals(Json.s(w, "value_date")) || Json.s(w, "insert_date").startsWith(d))) a.add(swiftJson(w));
                return ok(a);
            }
            case "getsignswift": {
                Session s = session(in);
                client(s, in);
                JsonObject p = Json.o(in, "payment");
                JsonObject sign = Json.o(p, "sign");
                JsonObject o = ok(null);
                o.addProperty("signature", st.serverSign(s, sign, Json.s(sign, "signature"), Signing.swiftText(Json.o(p, "swift"))));
                return o;
            }
            case "saveswiftbuffer": return saveSwift(in);
            case "patterns/getswiftpatterns": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject p : st.swiftPatterns)
                    if (Json.l(p, "client_id") == Json.l(c, "id")) {
                        JsonObject o = swiftJson(p);
                        o.addProperty("state", "52");
                        a.add(o);
                    }
                return ok(a);
            }
            case "patterns/saveswiftpattern": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(in, "pattern");
                String name = Json.s(p, "pattern").trim();
                if (name.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Не указано имя шаблона");
                st.swiftPatterns.removeIf(x -> Json.l(x, "client_id") == Json.l(c, "id") && name.equals(Json.s(x, "pattern")));
                if (!"54".equals(Json.s(p, "state"))) {
                    JsonObject saved = Json.copy(p);
                    saved.remove("checked");
                    saved.addProperty("client_id", Json.l(c, "id"));
                    saved.addProperty("id", st.nextId());
                    st.swiftPatterns.add(saved);
                }
                return ok(1);
            }

            // ---- payment patterns
            case "patterns/getpatterns": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject p : st.patterns) if (Json.l(p, "client_id") == Json.l(c, "id")) a.add(patternJson(p));
                return ok(a);
            }
            case "patterns/savepattern": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(in, "pattern");
                savePattern(c, p, Json.i(p, "state") == 54);
                return ok(1);
            }
            case "patterns/sharepattern": {
                Session s = session(in);
                client(s, in);
                JsonObject target = st.login(Json.s(in, "login"));
                if (target == null) throw fail(Store.E_NO_DATA, "UserNotFound", "Пользователь " + Json.s(in, "login") + " не найден");
                List<JsonObject> targets = st.clientsOf(target);
                if (targets.isEmpty()) throw fail(Store.E_NO_DATA, "UserNotFound", "У пользователя нет организаций");
                for (JsonObject tc : targets) savePattern(tc, Json.o(in, "pattern"), false);
                return ok(1);
            }

            // ---- FX (legacy forms)
            case "getcurpurcontracts": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject k : Json.list(st.data, "fx_contracts"))
                    if (Json.l(k, "client_id") == Json.l(c, "id"))
                        a.add(Json.obj("contract_name", Json.s(k, "contract_name"), "contract_no", Json.s(k, "contract_no"),
                                "contract_date", Json.s(k, "contract_date"), "idn", Json.s(k, "idn")));
                return ok(a);
            }
            case "getcurpurdeal": {
                Session s = session(in);
                client(s, in);
                JsonObject o = new JsonObject();
                for (String cur : new String[]{"usd", "eur", "rub"}) {
                    long[] mm = limits(cur);
                    o.addProperty(cur + "_min", mm[0]);
                    o.addProperty(cur + "_max", mm[1]);
                }
                return ok(o);
            }
            case "getcurpurcourse": {
                Session s = session(in);
                client(s, in);
                long[] mm = limits(Json.s(in, "val"));
                return ok(Json.obj("min", mm[0], "max", mm[1]));
            }
            case "getcurpurid": {
                session(in);
                return ok(st.nextId());
            }
            case "getcurpuramount": {
                long summa = Json.l(in, "summa"), kurs = Json.l(in, "kurs");
                return ok(summa * kurs / 100);
            }
            case "getcurpurcomiss": {
                Session s = session(in);
                client(s, in);
                return ok(Json.obj("deal1", 20, "deal1e", 15, "deal2", 10));
            }
            case "getcurpurdocs": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject d : st.fxDocs) if (Json.l(d, "client_id") == Json.l(c, "id")) a.add(Rest.legacyFx(d));
                return ok(a);
            }
            case "savecurpurdoc": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(in, "payment");
                if (p == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет заявки");
                JsonObject d = Rest.fxFromLegacy(p);
                d.addProperty("client_id", Json.l(c, "id"));
                d.addProperty("id", st.nextId());
                d.addProperty("state", "Entered");
                d.addProperty("doc_date", Json.dmy(LocalDate.now()));
                d.addProperty("name_cl", Json.s(c, "name"));
                st.fxDocs.add(d);
                return ok(Json.l(d, "id"));
            }

            // ---- QR Online
            case "getqraccs": {
                Session s = session(in);
                return ok(qrAccs(client(s, in)));
            }
            case "openqraccount": {
                Session s = session(in);
                JsonObject c = client(s, in);
                st.verifySign(s, Json.o(in, "sign"), Signing.qrOpenText(c));
                JsonArray accounts = Json.a(c, "accounts");
                String acc = Store.accKey(String.format("202080000%s%03d", Json.s(c, "code"), accounts.size() + 10), Json.s(c, "branch"));
                JsonObject a = Json.obj("aid", st.nextId(), "account", acc, "val", "000", "name", "QR Online", "balance", 0,
                        "canpay", 0, "state", 1, "client_id", Json.l(c, "id"), "branch", Json.s(c, "branch"),
                        "notif_in", 0, "notif_out", 0, "o_date", Json.dmy(LocalDate.now()));
                accounts.add(a);
                st.accountIndex.put(acc, a);
                st.accountClient.put(acc, Json.l(c, "id"));
                JsonArray qa = Json.a(c, "qr_accs");
                qa.add(acc);
                c.add("qr_accs", qa);
                return ok(acc);
            }
            case "getqridsbyaccount": {
                Session s = session(in);
                JsonObject c = client(s, in);
                String acc = Json.s(in, "acc");
                if (!st.owns(c, acc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
                JsonArray a = new JsonArray();
                for (JsonObject q : st.qrs)
                    if (acc.equals(Json.s(q, "acc")))
                        a.add(Json.obj("branch", Json.s(c, "branch"), "acc", acc, "qr_id", Json.s(q, "qr_id"), "descr", Json.s(q, "descr"),
                                "qr_data", qrData(c, q)));
                return ok(Json.obj("qrs", a));
            }
            case "getqrbyid": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject q = qr(c, Json.s(in, "acc"));
                return ok(qrJson(c, q));
            }
            case "regqrcode": {
                Session s = session(in);
                JsonObject c = client(s, in);
                String acc = Json.s(in, "acc");
                if (!Json.a(c, "qr_accs").contains(new com.google.gson.JsonPrimitive(acc)))
                    throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не подключён к QR Online");
                JsonObject q = Json.copy(in);
                q.remove("sid");
                q.addProperty("client_id", Json.l(c, "id"));
                q.addProperty("qr_id", "QR-" + Json.l(c, "id") + "-" + st.nextId());
                String descr = Json.s(in, "product_name");
                if (descr.isEmpty()) descr = Json.s(in, "purpose");
                q.addProperty("descr", descr);
                st.qrs.add(q);
                return ok(qrJson(c, q));
            }
            case "deleteqrbyid": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject q = qr(c, Json.s(in, "acc"));
                st.qrs.remove(q);
                return ok(Json.obj("qr_id", Json.s(q, "qr_id"), "qr", "", "descr", Json.s(q, "descr")));
            }
            case "deleteqrbyaccount": {
                Session s = session(in);
                JsonObject c = client(s, in);
                String acc = Json.s(in, "acc");
                if (!st.owns(c, acc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
                int n = 0;
                for (Iterator<JsonObject> it = st.qrs.iterator(); it.hasNext(); )
                    if (acc.equals(Json.s(it.next(), "acc"))) {
                        it.remove();
                        n++;
                    }
                return ok(Json.obj("qr_id", "", "qr", "", "descr", "Удалено QR-кодов: " + n));
            }

            // ---- import contracts
            case "impcontracts": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject k : Json.list(st.data, "imp_contracts"))
                    if (Json.l(k, "client_id") == Json.l(c, "id")) a.add(contractJson(k));
                return ok(a);
            }
            case "impcontractdetails": {
                Session s = session(in);
                JsonObject c = client(s, in);
                for (JsonObject k : Json.list(st.data, "imp_contracts"))
                    if (Json.l(k, "client_id") == Json.l(c, "id") && Json.s(k, "idn").equals(Json.s(in, "idn"))) {
                        JsonObject r = Json.obj("gtkId", "GTK-" + Json.s(k, "idn"), "status", "OK", "errorMsg", "",
                                "timeStamp", Json.nowDmyHms());
                        JsonArray one = new JsonArray();
                        one.add(contractJson(k));
                        r.add("contract", one);
                        for (String part : new String[]{"agreements", "spesification", "funds", "payments", "transfers", "paymentRefs", "declarations"})
                            r.add(part, Json.a(k, part).deepCopy());
                        return ok(r);
                    }
                throw fail(Store.E_NO_DATA, "NoData", "Контракт не найден");
            }

            // ---- services, notifications, information
            case "getinkassets": {
                Session s = session(in);
                return ok(inkas(client(s, in)));
            }
            case "setinkassets": {
                Session s = session(in);
                JsonObject c = client(s, in);
                if (!st.hasModule(st.loginOf(s), 214, 1)) throw fail(Store.E_ACCESS, "AccessDenied", "Нет права управлять услугами");
                JsonObject k = inkas(c);
                k.addProperty("state", Json.i(in, "set") == 1 ? 1 : 0);
                c.add("inkas", k);
                return ok(k);
            }
            case "gettgsets": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject t = Json.o(c, "tg_sets");
                if (t == null) t = Json.obj("act", "0", "code", "", "phone1", "", "phone2", "", "phone3", "", "phone4", "", "phone5", "");
                t.addProperty("branch", Json.s(c, "branch"));
                t.addProperty("code", Json.s(c, "code"));
                return ok(t);
            }
            case "settgsets": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject t = Json.o(in, "sets");
                if (t == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет настроек");
                c.add("tg_sets", Json.copy(t));
                return ok(Json.copy(t));
            }
            case "getnotification": {
                long id = Json.l(in, "notif_id");
                for (JsonObject n : Json.list(st.data, "notifications"))
                    if (Json.l(n, "nid") == id) {
                        JsonObject o = ok(null);
                        o.addProperty("nid", id);
                        o.addProperty("header", Json.s(n, "header"));
                        o.addProperty("body", Json.s(n, "body"));
                        return o;
                    }
                throw fail(Store.E_NO_DATA, "NoData", "Уведомление не найдено");
            }
            case "getprolongation": return ok(Json.s(Json.o(st.data, "info"), "prolongation"));
            case "getmrzp": return ok(Json.s(Json.o(st.data, "info"), "mrzp"));
            case "getstavka": return ok(Json.s(Json.o(st.data, "info"), "stavka"));
            case "getrabdays": {
                JsonArray a = new JsonArray();
                LocalDate d = LocalDate.now();
                long ahead = Json.l(Json.o(st.data, "info"), "rab_days_ahead", 7);
                while (a.size() < ahead) {
                    if (workingDay(d)) a.add(Json.dmy(d));
                    d = d.plusDays(1);
                }
                return ok(a);
            }
            case "getfilials": return ok(Json.a(st.data, "filials").deepCopy());
            case "getadsimage": {
                List<JsonObject> ads = Json.list(st.data, "ads");
                int num = Json.i(in, "num");
                if (num < 0 || num >= ads.size()) throw fail(Store.E_NO_DATA, "NoData", "Нет изображения " + num);
                JsonObject ad = ads.get(num);
                String blob = java.util.Base64.getEncoder().encodeToString(Media.png(Json.s(ad, "color"), Json.s(ad, "caption"), 320, 160));
                return ok(Json.obj("num", num, "cnt", ads.size() - 1, "ldate", Json.dmy(LocalDate.now()), "blob", blob));
            }

            // ---- regular payments
            case "getregpayments": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject p : st.regPatterns) if (Json.l(p, "client_id") == Json.l(c, "id")) a.add(regPatternJson(p, c));
                return ok(a);
            }
            case "saveregpayment": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonObject p = Json.o(in, "pattern");
                if (p == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет шаблона");
                long id = Json.l(p, "pattern_id");
                st.regPatterns.removeIf(x -> Json.l(x, "client_id") == Json.l(c, "id") && Json.l(x, "pattern_id") == id);
                if (Json.i(p, "state") == 6) return ok(id);
                JsonObject saved = Json.copy(p);
                saved.remove("checked");
                saved.remove("payments");
                long newId = id > 0 ? id : st.nextId();
                saved.addProperty("pattern_id", newId);
                saved.addProperty("client_id", Json.l(c, "id"));
                if (!Json.has(saved, "cdate")) saved.addProperty("cdate", Json.dmy(LocalDate.now()));
                saved.add("payments", new JsonArray());
                st.regPatterns.add(saved);
                return ok(newId);
            }

            // ---- staff reports (user_type 1)
            case "getoperdays": {
                staff(in, 103);
                JsonArray a = new JsonArray();
                String branch = Json.s(in, "branch");
                for (JsonObject o : Json.list(st.data, "oper_days"))
                    if (branch.isEmpty() || branch.equals(Json.s(o, "branch"))) {
                        JsonObject r = Json.copy(o);
                        r.addProperty("date", Json.dmy(LocalDate.now()));
                        a.add(r);
                    }
                return ok(a);
            }
            case "getrep01": {
                staff(in, 104);
                LocalDate d = dateOf(in, "date");
                st.process();
                JsonArray branches = new JsonArray();
                for (String br : branchesOfStats()) {
                    long cnt = 0, sum = 0;
                    for (JsonObject doc : st.documents)
                        if (Json.i(doc, "state") == 3 && br.equals(Json.s(doc, "branch")) && Json.dmy(d).equals(Json.s(doc, "ddate"))) {
                            cnt++;
                            sum += Json.l(doc, "amount");
                        }
                    for (JsonObject x : statsOn(br, d, d)) {
                        cnt += Json.l(x, "ibk_cnt");
                        sum += Json.l(x, "ibk_summa");
                    }
                    branches.add(Json.obj("branch", br, "cnt", cnt, "summa", sum, "fin", d.isBefore(LocalDate.now()) ? 1 : 0));
                }
                return ok(Json.obj("date", Json.dmy(d), "branches", branches));
            }
            case "getrep02": {
                staff(in, 104);
                LocalDate b = dateOf(in, "date_begin"), e = dateOf(in, "date_end");
                JsonObject r = new JsonObject();
                long open = 0, dep = 0, c2cCnt = 0, c2cAmount = 0;
                for (String br : branchesOfStats())
                    for (JsonObject x : statsOn(br, b, e)) {
                        open += Json.l(x, "opendep");
                        dep += Json.l(x, "deposit_uzs");
                        c2cCnt += Json.l(x, "c2c_cnt");
                        c2cAmount += Json.l(x, "c2c_amount");
                    }
                r.addProperty("opendep_cnt_uzs", open);
                r.addProperty("opendep_amount_uzs", dep);
                r.addProperty("c2c_cnt", c2cCnt);
                r.addProperty("c2c_amount", c2cAmount);
                r.addProperty("full_amount_uzs", dep);
                return ok(r);
            }
            case "getrep03": {
                staff(in, 104);
                LocalDate b = dateOf(in, "date_begin"), e = dateOf(in, "date_end");
                st.process();
                JsonArray branches = new JsonArray();
                for (String br : branchesOfStats()) {
                    JsonObject item = Json.obj("branch", br);
                    for (String k : new String[]{"ope_cnt", "clo_cnt", "ibk_summa", "ibk_cnt", "ani_summa", "ani_cnt", "ano_summa", "ano_cnt", "ruk_summa", "ruk_cnt"}) {
                        long sum = 0;
                        for (JsonObject x : statsOn(br, b, e)) sum += Json.l(x, k);
                        item.addProperty(k, sum);
                    }
                    long mobCnt = 0, mobSum = 0;
                    for (JsonObject doc : st.documents) {
                        LocalDate dd = Json.date(Json.s(doc, "ddate"));
                        if ("mobile".equals(Json.s(doc, "source")) && Json.i(doc, "state") == 3 && br.equals(Json.s(doc, "branch"))
                                && dd != null && !dd.isBefore(b) && !dd.isAfter(e)) {
                            mobCnt++;
                            mobSum += Json.l(doc, "amount");
                        }
                    }
                    item.addProperty("mob_cnt", mobCnt);
                    item.addProperty("mob_summa", mobSum);
                    branches.add(item);
                }
                return ok(Json.obj("date_begin", Json.dmy(b), "date_end", Json.dmy(e), "fin", e.isBefore(LocalDate.now()) ? 1 : 0, "branches", branches));
            }

            // ---- corporate cards (legacy screens)
            case "getcards": {
                Session s = session(in);
                JsonObject c = client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject k : st.corpCards)
                    if (Json.l(k, "client_id") == Json.l(c, "id"))
                        a.add(Json.obj("branch", Json.s(c, "branch"), "account", Json.s(k, "account"), "aacct", Json.s(k, "account"),
                                "pan", Json.s(k, "card_number"), "card_id", Json.s(k, "card_number"), "balance", Json.l(k, "balance"),
                                "code", Json.s(c, "code"), "full_name", Json.s(k, "card_name"), "expiry", Json.s(k, "expiration_date"),
                                "status", "Active".equals(Json.s(k, "card_status")) ? 1 : 0, "status_name", Json.s(k, "card_status")));
                return ok(a);
            }
            case "getcardhistory": {
                Session s = session(in);
                client(s, in);
                JsonArray content = new JsonArray();
                long credit = 0, debit = 0;
                for (JsonObject h : cardHistory(Json.s(in, "card_id"), Json.date(Json.s(in, "start_date")), Json.date(Json.s(in, "end_date")))) {
                    boolean isCredit = "REFILL".equals(Json.s(h, "transaction_type"));
                    long amt = Json.l(h, "transaction_amount");
                    if (isCredit) credit += amt;
                    else debit += amt;
                    content.add(Json.obj("utrnno", st.nextId(), "reqamt", amt, "dtime", Json.s(h, "date") + " 12:00:00",
                            "trans_type", Json.s(h, "transaction_type"), "hpan", Json.s(h, "card_number"), "card_id", Json.s(h, "card_number"),
                            "terminal", "T0001", "merchant", Json.s(h, "abbreviated_name"), "merchant_name", Json.s(h, "counterparty"),
                            "city", "Tashkent", "street", "", "status", 1, "reversal", false, "credit", isCredit));
                }
                return ok(Json.obj("total_credit", credit, "total_debit", debit, "total_elements", content.size(), "total_pages", 1,
                        "number", 0, "fin", 1, "content", content));
            }
            case "getcorpcardhistory": {
                Session s = session(in);
                client(s, in);
                JsonArray a = new JsonArray();
                for (JsonObject h : cardHistory(Json.s(in, "card_id"), Json.date(Json.s(in, "start_date")), Json.date(Json.s(in, "end_date"))))
                    a.add(Json.obj("merchant_name", Json.s(h, "counterparty"), "kod_oper", Json.s(h, "transaction_type"), "date_od", Json.s(h, "date"),
                            "terminal", "T0001", "merchant", Json.s(h, "abbreviated_name"), "num", String.valueOf(st.nextId()), "bank", "TEST BANK",
                            "date_time", Json.s(h, "date") + " 12:00:00", "summa", String.valueOf(Json.l(h, "transaction_amount"))));
                return ok(a);
            }
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject sendRegistrationCode(JsonObject l, String phone) {
        if (!Store.normPhone(phone).equals(Store.normPhone(Json.s(l, "phone"))))
            throw fail(Store.E_PHONE, "PhoneWrong", "Номер не зарегистрирован для этого пользователя");
        st.newCode("reg:" + Store.normPhone(phone), Json.s(l, "sms_code"), "login", Json.s(l, "login"));
        JsonObject o = ok(null);
        o.addProperty("waiting_sec", String.valueOf(Json.l(Json.o(st.data, "sms"), "waiting_sec", 120)));
        return o;
    }

    private JsonObject loginJ(JsonObject in) {
        JsonObject l = st.checkPassword(Json.s(in, "login"), Json.s(in, "password"));
        String phone = Json.s(in, "phone");
        if (!Store.normPhone(phone).equals(Store.normPhone(Json.s(l, "phone"))))
            throw fail(Store.E_PHONE, "PhoneWrong", "Номер не зарегистрирован для этого пользователя");
        Session s = st.openSession(l);
        st.process();
        JsonObject r = new JsonObject();
        r.addProperty("user_type", Json.i(l, "user_type"));
        r.addProperty("login", Json.s(l, "login"));
        r.addProperty("sid", s.sid);
        r.addProperty("sc", Json.has(l, "sign_password") ? "1" : "0");
        JsonArray cl = new JsonArray();
        for (JsonObject c : st.clientsOf(l)) cl.add(clientJson(c, l));
        r.add("clients", cl);
        JsonObject ms = Json.copy(st.settings);
        ms.addProperty("signMethod", Json.s(l, "sign_method", "1"));
        r.add("mobileSettings", ms);
        JsonArray adm = new JsonArray();
        for (JsonObject m : Json.list(l, "adm_modules")) adm.add(Json.obj("module", Json.i(m, "module"), "client_id", 0, "actions", Json.a(m, "actions").deepCopy()));
        r.add("adm_modules", adm);
        return ok(r);
    }

    /** The app's Client with its account lists and modules. */
    JsonObject clientJson(JsonObject c, JsonObject login) {
        long id = Json.l(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String k : new String[]{"branch", "code", "name", "inn", "pinfl", "dir_name", "buh_name", "address", "phone", "fax"})
            o.addProperty(k, Json.s(c, k));
        o.addProperty("oper_day", Json.dmy(LocalDate.now()));
        o.addProperty("doc_num", String.valueOf(countDocs(id) + 1));
        o.addProperty("k2_count", k2Count(id));
        o.addProperty("cards_count", Json.i(c, "cards_count"));
        JsonArray accounts = new JsonArray();
        for (JsonObject a : st.accountsOf(c)) accounts.add(st.accountJson(a));
        o.add("accounts", accounts);
        JsonArray cp = new JsonArray();
        for (JsonObject a : Json.list(c, "curpur_accs"))
            cp.add(Json.obj("aid", Json.s(a, "aid"), "client_id", id, "branch", Json.s(c, "branch"), "account", Json.s(a, "account"), "val", Json.s(a, "val")));
        o.add("curpur_accs", cp);
        JsonArray pc = new JsonArray();
        for (JsonObject a : Json.list(c, "pc_accs"))
            pc.add(Json.obj("aid", Json.s(a, "aid"), "client_id", id, "branch", Json.s(c, "branch"), "account", Json.s(a, "account"),
                    "val", Json.s(a, "val"), "kod_pc", Json.s(a, "kod_pc")));
        o.add("pc_accs", pc);
        for (String k : new String[]{"zp_accs", "zp_upi_accs", "zp_humo_accs"}) {
            JsonArray z = new JsonArray();
            for (JsonElement e : Json.a(c, k)) z.add(Json.obj("client_id", id, "account", e.getAsString(), "branch", Json.s(c, "branch")));
            o.add(k, z);
        }
        o.add("qr_accs", qrAccs(c));
        JsonArray mods = new JsonArray();
        for (JsonObject m : Json.list(login, "modules"))
            mods.add(Json.obj("module", Json.i(m, "module"), "client_id", id, "actions", Json.a(m, "actions").deepCopy()));
        o.add("modules", mods);
        return o;
    }

    int k2Count(long clientId) {
        int n = 0;
        for (JsonObject k : st.k2) if (Json.l(k, "client_id") == clientId && Json.l(k, "amount") > 0) n++;
        return n;
    }

    private int countDocs(long clientId) {
        int n = 0;
        for (JsonObject d : st.documents) if (Json.l(d, "client_id") == clientId) n++;
        return n;
    }

    JsonArray qrAccs(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Json.a(c, "qr_accs")) {
            JsonObject acc = st.accountIndex.get(e.getAsString());
            if (acc == null) continue;
            a.add(Json.obj("client_id", Json.l(c, "id"), "account", e.getAsString(), "branch", Json.s(c, "branch"),
                    "name", Json.s(acc, "name"), "s_out", st.sOut(e.getAsString(), LocalDate.now())));
        }
        return a;
    }

    private JsonObject ownAccount(JsonObject c, String acc) {
        if (!st.owns(c, acc)) throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт не принадлежит организации");
        return st.accountIndex.get(acc);
    }

    private static JsonObject accMfoName(JsonObject t) {
        return Json.obj("acc", Json.s(t, "acc"), "mfo", Json.s(t, "mfo"), "name", Json.s(t, "name"), "inn", Json.s(t, "inn"), "sid", "");
    }

    private JsonObject savePayment(JsonObject in) {
        Session s = session(in);
        JsonObject c = client(s, in);
        JsonObject p = Json.o(in, "payment");
        JsonObject doc = Json.o(p, "document");
        if (doc == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет документа");
        String uniq = Json.s(doc, "uniq");
        if (uniq.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет уникального номера документа");
        if (st.documentByUniq(uniq) != null) throw fail(Store.E_DUPLICATE, "Duplicate", "Документ уже принят банком");
        String accDt = Json.s(doc, "acc_dt");
        JsonObject acc = st.accountIndex.get(accDt);
        if (acc == null || !st.owns(c, accDt) || Json.i(acc, "canpay") != 1)
            throw fail(Store.E_ACCOUNT, "AccessDenied", "Списание со счёта " + accDt + " запрещено");
        if (Json.l(doc, "amount") <= 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма документа должна быть больше нуля");
        if (Json.s(doc, "acc_ct").length() != 20 || Json.s(doc, "mfo_ct").length() != 5)
            throw fail(Store.E_REQUEST, "WrongRequestFormat", "Неверные реквизиты получателя");
        LocalDate date = Json.date(Json.s(doc, "ddate"));
        if (date == null) throw fail(Store.E_DATE, "WrongDateFormat", "Неверная дата документа");
        if (date.isBefore(LocalDate.now())) throw fail(Store.E_DATE, "WrongDateFormat", "Дата документа меньше текущего операционного дня");
        st.verifySign(s, Json.o(p, "sign"), Signing.paymentText(doc));
        JsonObject saved = new JsonObject();
        for (String k : new String[]{"num", "ddate", "mfo_dt", "acc_dt", "name_dt", "inn_dt", "mfo_ct", "acc_ct", "name_ct", "inn_ct",
                "purpose", "purp_code", "dtype", "uniq"}) saved.addProperty(k, Json.s(doc, k));
        long id = st.nextId();
        saved.addProperty("id", id);
        saved.addProperty("general_id", String.valueOf(id));
        saved.addProperty("client_id", Json.l(c, "id"));
        saved.addProperty("amount", Json.l(doc, "amount"));
        saved.addProperty("ddate", Json.dmy(date));
        saved.addProperty("branch", Json.s(c, "branch"));
        saved.addProperty("err", "");
        saved.addProperty("err_msg", "");
        saved.addProperty("stime", java.time.LocalTime.now().withNano(0).toString());
        saved.addProperty("source", "mobile");
        saved.addProperty("signed_by", s.login);
        saved.addProperty("state", date.isAfter(LocalDate.now()) ? 56 : 55);
        st.documents.add(saved);
        return ok(Json.i(saved, "state"));
    }

    private JsonObject savePayroll(JsonObject in, String ctype) {
        Session s = session(in);
        JsonObject c = client(s, in);
        JsonObject p = Json.o(in, "payment");
        JsonArray list = Json.a(p, "document");
        if (list.size() == 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Ведомость пуста");
        JsonObject sign = Json.o(p, "sign");
        st.verifySign(s, sign, Signing.payrollText(list));
        String file = Json.s(list.get(0).getAsJsonObject(), "file_name");
        for (JsonObject e : st.cardEmployee)
            if (Json.l(e, "client_id") == Json.l(c, "id") && file.equals(Json.s(e, "file_name")))
                throw fail(Store.E_PAYROLL_EXISTS, "Duplicate", "Ведомость " + file + " уже загружена");
        Set<String> known = new HashSet<>();
        for (JsonObject w : st.cardWork)
            if (Json.l(w, "client_id") == Json.l(c, "id") && ctype.equals(Json.s(w, "ctype"))) known.add(Json.s(w, "employee_id"));
        JsonObject doc = st.documentByUniq(file);
        long total = 0;
        for (JsonElement el : list) total += Json.l(el.getAsJsonObject(), "amount");
        if (doc != null && total != Json.l(doc, "amount"))
            throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма ведомости не равна сумме платёжного документа");
        for (JsonElement el : list) {
            JsonObject e = el.getAsJsonObject();
            if (!known.contains(Json.s(e, "employee_id")))
                throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сотрудник " + Json.s(e, "fio") + " не найден в картотеке");
            if (Json.l(e, "amount") <= 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма для " + Json.s(e, "fio") + " должна быть больше нуля");
        }
        for (JsonElement el : list) {
            JsonObject e = Json.copy(el.getAsJsonObject());
            e.addProperty("client_id", Json.l(c, "id"));
            e.addProperty("ctype", ctype);
            e.addProperty("state", doc != null && Json.i(doc, "state") == 3 ? "2" : "1");
            if (doc != null) {
                e.addProperty("general_id", Json.s(doc, "general_id"));
                e.addProperty("general_pay", Json.s(doc, "general_id"));
            }
            if (Json.s(e, "date_oper").isEmpty()) e.addProperty("date_oper", Json.dmy(LocalDate.now()));
            st.cardEmployee.add(e);
        }
        return ok(1);
    }

    private JsonArray cardWork(JsonObject in, String ctype) {
        Session s = session(in);
        JsonObject c = client(s, in);
        JsonArray a = new JsonArray();
        for (JsonObject w : st.cardWork)
            if (Json.l(w, "client_id") == Json.l(c, "id") && ctype.equals(Json.s(w, "ctype")))
                a.add(Json.obj("client_id", Json.l(c, "id"), "branch", Json.s(w, "branch"), "customer_id", Json.s(w, "customer_id"),
                        "employee_id", Json.s(w, "employee_id"), "fio", Json.s(w, "fio"), "acc", Json.s(w, "acc"), "amount", 0,
                        "masked_card", Json.s(w, "masked_card")));
        return a;
    }

    private static JsonObject employeeJson(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"iid", "file_name", "branch", "customer_id", "employee_id", "fio", "acc", "date_oper", "state",
                "general_id", "general_pay", "ctype"}) o.addProperty(k, Json.s(e, k));
        o.addProperty("client_id", Json.l(e, "client_id"));
        o.addProperty("amount", Json.l(e, "amount"));
        return o;
    }

    private JsonArray payReqs(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonObject p : st.payReqs)
            if (Json.l(p, "client_id") == Json.l(c, "id")) {
                JsonObject o = Json.copy(p);
                o.remove("days_ago");
                a.add(o);
            }
        return a;
    }

    private JsonObject payReq(JsonObject c, long id) {
        for (JsonObject p : st.payReqs) if (Json.l(p, "client_id") == Json.l(c, "id") && Json.l(p, "id") == id) return p;
        throw fail(Store.E_NO_DATA, "NoData", "Требование " + id + " не найдено");
    }

    private static JsonObject k1Json(JsonObject k) {
        JsonObject o = Json.copy(k);
        o.remove("days_ago");
        o.remove("expect_in_days");
        // the bank sends these text fields empty until the item is handled
        for (String f : new String[]{"acceptdate", "acceptname", "processdate", "rejectionreason", "extendreason"})
            if (!o.has(f)) o.addProperty(f, "");
        return o;
    }

    private JsonObject handleK1(JsonObject in) {
        Session s = session(in);
        JsonObject c = client(s, in);
        JsonObject p = Json.o(in, "payment");
        JsonObject act = Json.o(p, "k1act");
        if (act == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет действия");
        JsonObject item = null;
        for (JsonObject k : st.k1) if (Json.l(k, "client_id") == Json.l(c, "id") && Json.l(k, "id") == Json.l(act, "k1_id")) item = k;
        if (item == null) throw fail(Store.E_NO_DATA, "NoData", "Документ картотеки не найден");
        int action = Json.i(act, "action");
        if (!st.hasModule(st.loginOf(s), 216, action)) throw fail(Store.E_ACCESS, "AccessDenied", "Нет права на это действие");
        if (Json.i(item, "statusid") != 1) throw fail(Store.E_REQUEST, "WrongState", "Документ уже обработан");
        st.verifySign(s, Json.o(p, "sign"), Signing.k1Text(act));
        long amount = Json.l(act, "amount");
        String reason = Json.s(act, "reason");
        JsonObject statuses = Json.o(st.data, "k1_statuses");
        String payer = Json.s(item, "accountbno");
        switch (action) {
            case 1:
            case 3: {
                if (action == 1) amount = Json.l(item, "summa");
                if (amount <= 0 || amount > Json.l(item, "summa"))
                    throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма акцепта должна быть от 0 до суммы требования");
                if (action == 3 && reason.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Укажите причину отказа");
                if (st.sOut(payer, LocalDate.now()) < amount) throw fail(Store.E_ACCOUNT, "NoMoney", "Недостаточно средств на счёте");
                JsonObject doc = Json.obj("client_id", Json.l(c, "id"), "num", Json.s(item, "documentno"), "dtype", "02",
                        "ddate", Json.dmy(LocalDate.now()), "acc_dt", payer, "mfo_dt", Json.s(item, "bankbid"),
                        "name_dt", Json.s(item, "contragentbsname"), "inn_dt", Json.s(item, "contragentbidentifycode"),
                        "acc_ct", Json.s(item, "accountano"), "mfo_ct", Json.s(item, "bankaid"), "name_ct", Json.s(item, "contragentasname"),
                        "inn_ct", Json.s(item, "contragentaidentifycode"), "amount", amount, "purp_code", "00668",
                        "purpose", "Акцепт требования " + Json.s(item, "documentno") + ": " + Json.s(item, "platpurpose"), "state", 3);
                long id = st.nextId();
                doc.addProperty("id", id);
                doc.addProperty("general_id", String.valueOf(id));
                doc.addProperty("uniq", "k1_" + id);
                doc.addProperty("err", "");
                doc.addProperty("err_msg", "");
                doc.addProperty("stime", java.time.LocalTime.now().withNano(0).toString());
                doc.addProperty("branch", Json.s(c, "branch"));
                doc.addProperty("source", "k1");
                st.documents.add(doc);
                int status = action == 1 ? 3 : 4;
                item.addProperty("statusid", status);
                item.addProperty("statusname", Json.s(statuses, String.valueOf(status)));
                item.addProperty("acceptdate", Json.nowDmyHms());
                item.addProperty("acceptid", action);
                item.addProperty("acceptname", s.login);
                item.addProperty("processdate", Json.nowDmyHms());
                if (action == 3) {
                    item.addProperty("rejectionreason", reason);
                    item.addProperty("summa", amount);
                }
                break;
            }
            case 2:
                if (reason.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Укажите причину отказа");
                item.addProperty("statusid", 2);
                item.addProperty("statusname", Json.s(statuses, "2"));
                item.addProperty("rejectionreason", reason);
                item.addProperty("processdate", Json.nowDmyHms());
                break;
            case 4: {
                if (reason.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Укажите причину продления");
                LocalDate expect = Json.date(Json.s(item, "expecttdate"));
                item.addProperty("expecttdate", Json.dmy((expect == null ? LocalDate.now() : expect).plusDays(10)));
                item.addProperty("extendreason", reason);
                break;
            }
            default:
                throw fail(Store.E_REQUEST, "WrongRequestFormat", "Неизвестное действие " + action);
        }
        return ok(1);
    }

    private static JsonObject k2Json(JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("did", Json.l(k, "did"));
        o.addProperty("client_id", Json.l(k, "client_id"));
        for (String f : new String[]{"num", "kdate", "dtype", "mfo_dt", "acc_dt", "mfo_ct", "acc_ct", "name_ct", "name_dt", "state", "purpose"})
            o.addProperty(f, Json.s(k, f));
        o.addProperty("amount", Json.l(k, "amount"));
        o.addProperty("first_amount", Json.l(k, "first_amount"));
        return o;
    }

    private static JsonObject cashOrderJson(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"acc_cl", "name_cl", "fio", "passpport_placereg", "v_date", "passport_serial", "passport_number", "state_name", "branch"})
            r.addProperty(k, Json.s(o, k));
        for (String k : new String[]{"summa", "summa40", "summa42", "summa50", "summa55", "client_id", "order_id"}) r.addProperty(k, Json.l(o, k));
        r.addProperty("state", Json.i(o, "state"));
        return r;
    }

    private JsonObject saveSwift(JsonObject in) {
        Session s = session(in);
        JsonObject c = client(s, in);
        JsonObject p = Json.o(in, "payment");
        JsonObject w = Json.o(p, "swift");
        if (w == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет документа");
        long id = Json.l(w, "id");
        JsonObject existing = null;
        for (JsonObject x : st.swift) if (Json.l(x, "client_id") == Json.l(c, "id") && Json.l(x, "id") == id) existing = x;
        String state = Json.s(w, "state");
        if ("6".equals(state)) {
            if (existing == null) return ok(6);
            if ("3".equals(Json.s(existing, "state"))) throw fail(Store.E_REQUEST, "WrongState", "Платёж уже исполнен");
            st.swift.remove(existing);
            return ok(6);
        }
        if (existing != null && ("1".equals(Json.s(existing, "state")) || "3".equals(Json.s(existing, "state"))))
            throw fail(Store.E_REQUEST, "WrongState", "Платёж уже отправлен в банк");
        if (!st.owns(c, Json.s(w, "order_party_acc")))
            throw fail(Store.E_ACCOUNT, "AccessDenied", "Счёт отправителя не принадлежит организации");
        if (Json.d(w, "amount") <= 0) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Сумма должна быть больше нуля");
        String newState;
        if ("1".equals(state) || "12".equals(state)) {
            st.verifySign(s, Json.o(p, "sign"), Signing.swiftText(w));
            newState = state;
        } else {
            newState = "11";
        }
        JsonObject saved = Json.copy(w);
        saved.remove("checked");
        saved.addProperty("client_id", Json.l(c, "id"));
        saved.addProperty("id", existing != null ? id : st.nextId());
        saved.addProperty("state", newState);
        saved.addProperty("branch", Json.s(c, "branch"));
        if (Json.s(saved, "insert_date").isEmpty()) saved.addProperty("insert_date", Json.nowDmyHms());
        if (Json.s(saved, "reference").isEmpty()) saved.addProperty("reference", "TT-SW-" + Json.l(saved, "id"));
        if (existing != null) st.swift.remove(existing);
        st.swift.add(saved);
        return ok(Integer.parseInt(newState));
    }

    private static JsonObject swiftJson(JsonObject w) {
        JsonObject o = Json.copy(w);
        o.remove("days_ago");
        o.remove("checked");
        return o;
    }

    private static JsonObject patternJson(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"name", "dtype", "acc_dt", "mfo_dt", "name_dt", "inn_dt", "acc_ct", "mfo_ct", "name_ct", "inn_ct", "purp_code", "purpose"})
            o.addProperty(k, Json.s(p, k));
        o.addProperty("client_id", Json.l(p, "client_id"));
        o.addProperty("amount", Json.l(p, "amount"));
        o.addProperty("state", 52);
        o.addProperty("uniq", "");
        o.addProperty("num", "");
        return o;
    }

    private void savePattern(JsonObject c, JsonObject p, boolean delete) {
        if (p == null) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Нет шаблона");
        String name = Json.s(p, "name").trim();
        if (name.isEmpty()) throw fail(Store.E_REQUEST, "WrongRequestFormat", "Не указано имя шаблона");
        st.patterns.removeIf(x -> Json.l(x, "client_id") == Json.l(c, "id") && name.equals(Json.s(x, "name")));
        if (delete) return;
        JsonObject saved = new JsonObject();
        for (String k : new String[]{"dtype", "acc_dt", "mfo_dt", "name_dt", "inn_dt", "acc_ct", "mfo_ct", "name_ct", "inn_ct", "purp_code", "purpose"})
            saved.addProperty(k, Json.s(p, k));
        saved.addProperty("name", name);
        saved.addProperty("client_id", Json.l(c, "id"));
        saved.addProperty("amount", Json.l(p, "amount"));
        st.patterns.add(saved);
    }

    private long[] limits(String currency) {
        double r = st.rate(currency);
        double pct = Json.d(st.data, "fx_limits_percent") / 100.0;
        return new long[]{Math.round(r * (1 - pct) * 100), Math.round(r * (1 + pct) * 100)};
    }

    private JsonObject qr(JsonObject c, String qrId) {
        for (JsonObject q : st.qrs) if (qrId.equals(Json.s(q, "qr_id")) && st.owns(c, Json.s(q, "acc"))) return q;
        throw fail(Store.E_NO_DATA, "NoData", "QR-код " + qrId + " не найден");
    }

    private String qrData(JsonObject c, JsonObject q) {
        return "https://qr.bank.example/pay?mfo=" + Json.s(c, "branch") + "&acc=" + Json.s(q, "acc") + "&id=" + Json.s(q, "qr_id")
                + (Json.s(q, "amount").isEmpty() ? "" : "&amount=" + Json.s(q, "amount"));
    }

    private JsonObject qrJson(JsonObject c, JsonObject q) {
        String png = java.util.Base64.getEncoder().encodeToString(Media.qrPng(qrData(c, q)));
        return Json.obj("qr_id", Json.s(q, "qr_id"), "qr", "data:image/png;base64," + png, "descr", Json.s(q, "descr"));
    }

    private static JsonObject contractJson(JsonObject k) {
        JsonObject o = Json.copy(k);
        for (String part : new String[]{"agreements", "spesification", "funds", "payments", "transfers", "paymentRefs", "declarations", "client_id"})
            o.remove(part);
        return o;
    }

    private static JsonObject inkas(JsonObject c) {
        JsonObject k = Json.o(c, "inkas");
        return k == null ? Json.obj("state", 0, "offer", "", "tarifs_url", "") : k;
    }

    private boolean workingDay(LocalDate d) {
        if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) return false;
        for (JsonObject h : Json.list(st.data, "holidays")) if (Json.daysAgo(Json.l(h, "days_ago")).equals(d)) return false;
        return true;
    }

    private JsonObject regPatternJson(JsonObject p, JsonObject c) {
        JsonObject o = Json.copy(p);
        o.remove("date_to_days_ago");
        if (Json.has(p, "date_to_days_ago")) o.addProperty("date_to", Json.dmy(Json.daysAgo(Json.l(p, "date_to_days_ago"))));
        o.addProperty("user_id", 1);
        o.addProperty("client_id", Json.s(c, "code"));
        JsonArray pays = new JsonArray();
        for (JsonObject x : Json.list(p, "payments")) {
            String d = Json.has(x, "days_ago") ? Json.dmy(Json.daysAgo(Json.l(x, "days_ago"))) : Json.s(x, "plan_date");
            pays.add(Json.obj("pattern_id", Json.l(p, "pattern_id"), "state", Json.i(x, "state"), "idx_date", d, "plan_date", d,
                    "real_date", d, "err_msg", Json.s(x, "err_msg"), "purpose", Json.s(x, "purpose")));
        }
        o.add("payments", pays);
        return o;
    }

    private void staff(JsonObject in, int module) {
        Session s = session(in);
        JsonObject l = st.loginOf(s);
        boolean ok = false;
        for (JsonObject m : Json.list(l, "adm_modules")) if (Json.i(m, "module") == module) ok = true;
        if (Json.i(l, "user_type") != 1 || !ok) throw fail(Store.E_ACCESS, "AccessDenied", "Нет доступа к отчётам банка");
    }

    private List<String> branchesOfStats() {
        List<String> l = new ArrayList<>();
        for (JsonObject o : Json.list(st.data, "oper_days")) l.add(Json.s(o, "branch"));
        return l;
    }

    private List<JsonObject> statsOn(String branch, LocalDate from, LocalDate to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : Json.list(st.data, "staff_stats")) {
            LocalDate d = Json.daysAgo(Json.l(x, "days_ago"));
            if (branch.equals(Json.s(x, "branch")) && !d.isBefore(from) && !d.isAfter(to)) l.add(x);
        }
        return l;
    }

    private List<JsonObject> cardHistory(String card, LocalDate from, LocalDate to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject h : st.cardHistory) {
            LocalDate d = Json.date(Json.s(h, "date"));
            if ((card.isEmpty() || card.equals(Json.s(h, "card_number"))) && d != null
                    && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) l.add(h);
        }
        return l;
    }
}
