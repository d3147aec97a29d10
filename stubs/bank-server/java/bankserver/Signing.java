/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one: certificate keys and
 * signatures. A certificate's pfx is the Base64 of a PKCS#12 keystore holding one RSA key and its
 * self-signed certificate; its password is the certificate PIN. Signatures are SHA256withRSA over the
 * UTF-8 bytes of the text the app builds before signing, Base64 encoded.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

final class Signing {
    /** Characters kept by the plain cleaning when no allow_chars list applies. */
    private static final String SAFE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            + "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯўЎқҚғҒҳҲ"
            + " .,:;-_/()\"{}[]№%+=?!'*@#&";

    private Signing() {
    }

    /** Key and certificate of one keystore, opened with its PIN. */
    static final class Keys {
        final PrivateKey privateKey;
        final PublicKey publicKey;
        final Certificate certificate;

        Keys(PrivateKey privateKey, Certificate certificate) {
            this.privateKey = privateKey;
            this.certificate = certificate;
            this.publicKey = certificate.getPublicKey();
        }
    }

    /** Opens the keystore; a wrong PIN throws. */
    static Keys open(String pfxBase64, String pin) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new ByteArrayInputStream(Base64.getMimeDecoder().decode(pfxBase64)), pin.toCharArray());
        Enumeration<String> aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (ks.isKeyEntry(alias)) {
                Key key = ks.getKey(alias, pin.toCharArray());
                return new Keys((PrivateKey) key, ks.getCertificate(alias));
            }
        }
        throw new IllegalStateException("no key in keystore");
    }

    static boolean pinOk(String pfxBase64, String pin) {
        if (pin == null) return false;
        try {
            open(pfxBase64, pin);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The same keystore under a new PIN, Base64 encoded. */
    static String repassword(String pfxBase64, String oldPin, String newPin) throws Exception {
        Keys k = open(pfxBase64, oldPin);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("sign", k.privateKey, newPin.toCharArray(), new Certificate[]{k.certificate});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ks.store(out, newPin.toCharArray());
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String sign(PrivateKey key, String text) throws Exception {
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key);
        s.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }

    static boolean verifyOne(PublicKey key, String text, byte[] sig) {
        try {
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(key);
            s.update(text.getBytes(StandardCharsets.UTF_8));
            return s.verify(sig);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Verifies over the text as built, and over the text cleaned the way the app's
     * Utils.RemoveUnwantedChar may clean it (with the allow_chars setting, or a plain safe set).
     */
    static boolean verify(PublicKey key, String text, String signatureBase64, String allowChars) {
        if (signatureBase64 == null || signatureBase64.isBlank()) return false;
        byte[] sig;
        try {
            sig = Base64.getMimeDecoder().decode(signatureBase64.trim());
        } catch (IllegalArgumentException e) {
            return false;
        }
        Set<String> variants = new LinkedHashSet<>();
        variants.add(text);
        if (allowChars != null && !allowChars.isEmpty()) variants.add(keepOnly(text, allowChars));
        variants.add(keepOnly(text, SAFE));
        for (String v : variants) if (verifyOne(key, v, sig)) return true;
        return false;
    }

    static String keepOnly(String text, String allowed) {
        StringBuilder b = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (allowed.indexOf(c) >= 0) b.append(c);
        }
        return b.toString();
    }

    // ---- the texts the app signs (see the screens' send tasks) ----

    static String paymentText(JsonObject d) {
        return String.format(Locale.US, "{\"num\":\"%s\",\"uniq\":\"%s\",\"ddate\":\"%s\",\"mfo_dt\":\"%s\","
                        + "\"acc_dt\":\"%s\",\"name_dt\":\"%s\",\"inn_dt\":\"%s\",\"mfo_ct\":\"%s\","
                        + "\"acc_ct\":\"%s\",\"name_ct\":\"%s\",\"inn_ct\":\"%s\",\"purpose\":\"%s\","
                        + "\"purp_code\":\"%s\",\"amount\":%d,\"dtype\":\"%s\",\"state\":%d,\"dir\":%d,"
                        + "\"err\":\"%s\",\"err_msg\":\"%s\"}",
                Json.fmt(d, "num"), Json.fmt(d, "uniq"), Json.fmt(d, "ddate"), Json.fmt(d, "mfo_dt"),
                Json.fmt(d, "acc_dt"), Json.fmt(d, "name_dt"), Json.fmt(d, "inn_dt"), Json.fmt(d, "mfo_ct"),
                Json.fmt(d, "acc_ct"), Json.fmt(d, "name_ct"), Json.fmt(d, "inn_ct"), Json.fmt(d, "purpose"),
                Json.fmt(d, "purp_code"), Json.l(d, "amount"), Json.fmt(d, "dtype"), Json.l(d, "state"), Json.l(d, "dir"),
                Json.fmt(d, "err"), Json.fmt(d, "err_msg"));
    }

    static String payrollText(JsonArray employees) {
        StringBuilder b = new StringBuilder();
        for (JsonElement el : employees) {
            JsonObject e = el.getAsJsonObject();
            b.append(String.format(Locale.US,
                    "{\"acc\":\"%s\",\"amount\":%d,\"branch\":\"%s\",\"customer_id\":\"%s\",\"date_oper\":\"%s\",\"employee_id\":\"%s\","
                            + "\"file_name\":\"%s\",\"fio\":\"%s\",\"general_id\":\"%s\",\"general_pay\":\"%s\",\"iid\":\"%s\",\"state\":\"%s\"},",
                    Json.fmt(e, "acc"), Json.l(e, "amount"), Json.fmt(e, "branch"), Json.fmt(e, "customer_id"),
                    Json.fmt(e, "date_oper"), Json.fmt(e, "employee_id"), Json.fmt(e, "file_name"), Json.fmt(e, "fio"),
                    Json.fmt(e, "general_id"), Json.fmt(e, "general_pay"), Json.fmt(e, "iid"), Json.fmt(e, "state")));
        }
        return b.toString();
    }

    static String swiftText(JsonObject s) {
        return String.format(Locale.US, "{\"branch\":\"%s\",\"bic_from\":\"%s\",\"bic_to\":\"%s\",\"country_from\":\"%s\","
                        + "\"country_to\":\"%s\",\"value_date\":\"%s\",\"amount\":%.2f,\"currency\":\"%s\",\"operation_code\":\"%s\","
                        + "\"order_party\":\"%s\",\"ben_party\":\"%s\",\"narrative\":\"%s\",\"detailsofcharges\":\"%s\","
                        + "\"message_text\":\"%s\",\"insert_date\":\"%s\",\"state\":\"%s\",\"order_party_acc\":\"%s\","
                        + "\"ben_party_acc\":\"%s\",\"corr_acc\":\"%s\",\"bic_inter\":\"%s\",\"country_inter\":\"%s\",\"info\":\"%s\"}",
                Json.fmt(s, "branch"), Json.fmt(s, "bic_from"), Json.fmt(s, "bic_to"), Json.fmt(s, "country_from"),
                Json.fmt(s, "country_to"), Json.fmt(s, "value_date"), Json.d(s, "amount"), Json.fmt(s, "currency"),
                Json.fmt(s, "operation_code"), Json.fmt(s, "order_party"), Json.fmt(s, "ben_party"), Json.fmt(s, "narrative"),
                Json.fmt(s, "detailsofcharges"), Json.fmt(s, "message_text"), Json.fmt(s, "insert_date"), Json.fmt(s, "state"),
                Json.fmt(s, "order_party_acc"), Json.fmt(s, "ben_party_acc"), Json.fmt(s, "corr_acc"), Json.fmt(s, "bic_inter"),
                Json.fmt(s, "country_inter"), Json.fmt(s, "info"));
    }

    static String payReqText(JsonObject d) {
        return String.format(Locale.US, "\"documentno\":\"%s\",\"id\":\"%d\",\"documentdate\":\"%s\",\"bankaid\":\"%s\","
                        + "\"accountano\":\"%s\",\"bankbid\":\"%s\",\"accountbno\":\"%s\",\"summa\":%d",
                Json.fmt(d, "documentno"), Json.l(d, "id"), Json.fmt(d, "documentdate"), Json.fmt(d, "bankaid"),
                Json.fmt(d, "accountano"), Json.fmt(d, "bankbid"), Json.fmt(d, "accountbno"), Json.l(d, "summa"));
    }

    static String cashOrderText(JsonObject d) {
        return String.format(Locale.US, "\"branch\":\"%s\",\"account\":\"%s\",\"summa\":%d",
                Json.fmt(d, "branch"), Json.fmt(d, "acc_cl"), Json.l(d, "summa"));
    }

    static String k1Text(JsonObject act) {
        return String.format(Locale.US, "act:%d,id:%d,summa:%d", Json.l(act, "action"), Json.l(act, "k1_id"), Json.l(act, "amount"));
    }

    static String qrOpenText(JsonObject client) {
        return Json.s(client, "branch") + Json.s(client, "code");
    }

    /** Text the server signs for an FX request (server-side signing of the REST exchange docs). */
    static String fxText(JsonObject doc) {
        return String.format(Locale.US, "id:%d,deal:%s,acc_cl_sum:%s,acc_cl_val:%s,val_name:%s,val_summ:%d,summa:%d,max_course:%d",
                Json.l(doc, "id"), Json.s(doc, "deal"), Json.s(doc, "acc_cl_sum"), Json.s(doc, "acc_cl_val"),
                Json.s(doc, "val_name"), Json.l(doc, "val_summ"), Json.l(doc, "summa"), Json.l(doc, "max_course"));
    }
}
