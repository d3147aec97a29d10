/*
 * Runs each Utils helper on fixed inputs and compares the result with the exact text or number
 * expected, so any change in format, rounding or calendar handling fails an assertion. The
 * application is the plain Application class, so App's own start-up does not run. The last test
 * calls Utils.init itself before it reads addresses, and the signing test keeps its files in the
 * temporary folder.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Signature;
import java.text.ParseException;

import uz.lexa.ipak.BuildConfig;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.network.BaseUrlType;

/**
 * The rules the legacy screens rest on: amounts in tiyin, dates, the account key, lenient
 * parsing, signing with the stored certificate and the service addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void amountsAreKeptInTiyin() {
        assertEquals(123456, Utils.strToTiyin("1'234.56"));
        // Spaces and a comma are accepted as well, and one decimal digit means tenths: ,5 is 50
        // tiyin.
        assertEquals(123450, Utils.strToTiyin("1 234,5"));
        assertEquals(10000, Utils.strToTiyin("100"));
        // A third decimal is cut off, not rounded: 12.349 gives 1234, where rounding would give
        // 1235.
        assertEquals(1234, Utils.strToTiyin("12.349"));
        assertEquals(0, Utils.strToTiyin("сумма"));
        // Formatting and parsing round-trip: 98765432 tiyin is shown with the given separator and
        // two decimals, and it parses back unchanged.
        String shown = Utils.correctSumma("'", String.valueOf(98765432L), true);
        assertEquals("987'654.32", shown);
        assertEquals(98765432L, Utils.strToTiyin(shown));
        assertEquals("1 234 567", Utils.correctCount(" ", "1234567"));
        assertEquals("Одна тысяча двести тридцать четыре сума 05 тийинов", Utils.tiyinStrToSumma("1'234.05"));
        assertEquals("Двадцать один доллар США 00 центов",
                uz.lexa.ipak.model.Numerals.russianRubles(new java.math.BigDecimal("21"), "840"));
    }

    @Test
    public void datesFollowTheCalendar() throws ParseException {
        assertEquals("01.01.2024", Utils.getNextDay("31.12.2023", 1));
        assertEquals("29.02.2024", Utils.getNextDay("01.03.2024", -1));
        assertEquals("25.03.2024", Utils.getNextDay("25.03.2024", 0));
        // The count is the second date minus the first, so it is signed: a week forward across the
        // month end gives 7, and one day back gives -1.
        assertEquals(7, Utils.daysBetweenDates("25.03.2024", "01.04.2024"));
        assertEquals(-1, Utils.daysBetweenDates("02.01.2024", "01.01.2024"));
        // These are compared as dates, not as text: as strings, 31.01.2024 would sort after
        // 01.02.2024.
        assertEquals("01.02.2024", Utils.getBiggestDate("31.01.2024", "01.02.2024"));
        assertEquals("31.01.2024", Utils.getSmallestDate("31.01.2024", "01.02.2024"));
        // The date becomes year, month and day without separators, so text order equals date
        // order.
        assertEquals("20240305", Utils.dateToSqlite("05.03.2024"));
        assertTrue(Utils.isThisDateValid("29.02.2024", "dd.MM.yyyy"));
        // Parsing is strict: 31 February is refused rather than rolled over into March.
        assertFalse(Utils.isThisDateValid("31.02.2024", "dd.MM.yyyy"));
        // A time stamp never stored counts as long ago, so its data is fetched.
        assertTrue(Utils.secondsGoneFromDate("") > 3600);
        // A stamp from todayWithSeconds reads back as under five seconds old, so both methods use
        // the same format.
        assertTrue(Utils.secondsGoneFromDate(Utils.todayWithSeconds()) < 5);
        try {
            Utils.secondsGoneFromDate("yesterday");
            fail("a malformed time stamp must be refused");
        } catch (ParseException expected) {
        }
    }

    @Test
    public void theAccountKeyIsRecomputedForTheMfo() {
        // AccKey rewrites the ninth digit from the rest of the account and the MFO: 0 becomes 6
        // for 00445, and a correct account comes back unchanged.
        String account = Utils.AccKey("20208000012345678001", "00445");
        assertEquals("20208000612345678001", account);
        assertEquals(account, Utils.AccKey(account, "00445"));
        // A mistyped digit or another bank no longer matches the key.
        assertNotEquals("20208000612345678002", Utils.AccKey("20208000612345678002", "00445"));
        assertNotEquals(account, Utils.AccKey(account, "00974"));
    }

    @Test
    public void lenientParsesGiveZero() {
        // Spaces are trimmed and trailing letters are refused; null, empty and unreadable text
        // give 0 instead of an exception.
        assertEquals(12, Utils.parceInt(" 12 "));
        assertEquals(0, Utils.parceInt("12a"));
        assertEquals(0, Utils.parceInt(null));
        assertEquals(0, Utils.parceLong(""));
        assertEquals(1.5, Utils.parceDouble("1,5"), 0);
        assertEquals(0, Utils.parceDouble("-"), 0);
    }

    @Test
    public void signTextSignsWithTheCertificateKeyAndRefusesAWrongPin() throws Exception {
        File p12 = new File(folder.getRoot(), "cert.p12");
        // keytool from the running JVM writes a PKCS12 store with one RSA key pair under the alias
        // client. The store and key password, 246810, doubles as the PIN.
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "client", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=Client", "-storetype", "PKCS12", "-keystore", p12.getPath(),
                "-storepass", "246810", "-keypass", "246810").redirectErrorStream(true).start();
        assertEquals(0, keytool.waitFor());
        Certificate cert = new Certificate();
        cert.num = "C1";
        cert.pfx = Base64.encodeToString(Files.readAllBytes(p12.toPath()), Base64.DEFAULT);

        // The result keeps the method and certificate number of the Sign passed in and adds the
        // signature.
        Sign signed = Utils.signText("{\"num\":\"1\"}", new Sign(4, "C1", "246810"), cert);
        assertEquals(4, signed.method);
        assertEquals("C1", signed.sert_num);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(p12)) {
            store.load(in, "246810".toCharArray());
        }
        // The signature is checked on its own with the certificate's public key: SHA256withRSA
        // over the UTF-8 bytes of the text, decoded from Base64 without line breaks.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(store.getCertificate("client"));
        verifier.update("{\"num\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.decode(signed.signature, Base64.NO_WRAP)));

        try {
            Utils.signText("{\"num\":\"1\"}", new Sign(4, "C1", "000000"), cert);
            fail("a wrong PIN must not sign");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("wrong password"));
        }
    }

    @Test
    public void serviceAddressesFollowTheStoredSetting() {
        Context context = ApplicationProvider.getApplicationContext();
        Utils.init(context);
        assertEquals("https://mb.bank.example:2713/Mobile.svc/", Utils.getURL());
        assertEquals(BuildConfig.RELEASE_BASE_URL, Utils.getNewURL());

        Utils.savePref(context, BaseUrlType.BASE_URL_TYPE_KEY, BaseUrlType.CUSTOM);
        Utils.savePref(context, BaseUrlType.CUSTOM_URL_KEY, "http://127.0.0.1:8080/");
        // Both addresses are built from the one custom base, with Mobile.svc/ and v1/api/
        // appended, and they are read afresh without another init.
        assertEquals("http://127.0.0.1:8080/Mobile.svc/", Utils.getURL());
        assertEquals("http://127.0.0.1:8080/v1/api/", Utils.getNewURL());
        assertEquals("", Utils.getPref(context, "never saved"));
    }
}
