/*
 * Static helpers used across the older screens. They cover service base addresses, preference
 * access, conversion of amounts to and from tiyin, date text arithmetic, and account and taxpayer
 * number checks. They also sign documents with a PKCS#12 certificate and write statements and
 * SWIFT messages into shareable cache files. The only shared state is appContext: init and every
 * preference call overwrite it, and the URL methods read it, so a URL method works only after one
 * of those has run. Date formatters are built per call and are strict.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.gson.GsonBuilder;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlinx.datetime.LocalDate;
import uz.lexa.ipak.BuildConfig;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.CardWork;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CorpCardHistoryResult;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetBudjetAccIn;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.Payment;
import uz.lexa.ipak.model.PaymentReq;
import uz.lexa.ipak.model.Report;
import uz.lexa.ipak.model.ReportItem;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.model.SwiftBuffer;
import uz.lexa.ipak.model.SwiftPayment;
import uz.lexa.ipak.model.bottom.AidImageItem;
import uz.lexa.ipak.model.cash.CashOrder;
import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.network.BaseUrlProvider;
import uz.lexa.ipak.network.BaseUrlType;

/**
 * Helpers of the legacy screens. Amounts are kept in tiyin (1/100 of the unit) as long values,
 * dates as dd.MM.yyyy text and time stamps as dd.MM.yyyy HH:mm:ss text. Preferences live in the
 * app's default shared preferences, the same file the settings screen writes.
 */
public class Utils {

    /**
     * Every formatter built from these patterns uses Locale.US, so dates always come out with
     * ASCII digits.
     */
    private static final String DATE = "dd.MM.yyyy";
    private static final String DATE_TIME = "dd.MM.yyyy HH:mm:ss";
    /**
     * A fixed day length; whole-day arithmetic with it is exact only on UTC-parsed dates, see
     * dayFormat.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /**
     * A subfolder of the app's files folder that holds the saved ad images.
     */
    private static final String IMAGES_FOLDER = "imgs";

    /**
     * The application context the service URLs read their setting from: set by App.onCreate
     * through init, and by every preference call.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context rather than the given one, so the static field does not
        // hold a screen in memory.
        appContext = context.getApplicationContext();
    }

    // ------------------------------------------------------------------ service addresses

    /**
     * Base of the legacy JSON service ("...Mobile.svc/"), as BaseUrlProvider's stored setting
     * gives it.
     */
    public static String getURL() {
        return new BaseUrlProvider(appContext).getLegacyUrl();
    }

    /**
     * Base of the newer service ("...v1/api/"): the custom address when the stored setting is
     * CUSTOM, otherwise the release one.
     */
    public static String getNewURL() {
        // Both keys are read from the same default preferences. A CUSTOM choice with an empty
        // address falls back to the release base. An address "X" without a trailing slash becomes
        // "X/v1/api/".
        if (BaseUrlType.CUSTOM.equals(getPref(appContext, BaseUrlType.BASE_URL_TYPE_KEY))) {
            String customUrl = getPref(appContext, BaseUrlType.CUSTOM_URL_KEY);
            if (!customUrl.isEmpty()) {
                return (customUrl.endsWith("/") ? customUrl : customUrl + "/") + "v1/api/";
            }
        }
        return BuildConfig.RELEASE_BASE_URL;
    }

    public static String ObjectToJson(Object object) {
        return new GsonBuilder().create().toJson(object);
    }

    public static String getResponseBody(HttpResponse response) throws IOException {
        // Reads the whole response body as UTF-8 text; the status code is not looked at.
        return EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static Map<String, String> getUrlParameters(String uri) throws UnsupportedEncodingException {
        // LinkedHashMap keeps the query's order; a repeated key takes its last value but stays in
        // its first position.
        Map<String, String> params = new LinkedHashMap<>();
        int query = uri.indexOf('?');
        if (query < 0) return params;
        // Splits each pair at its first "="; empty pairs are skipped and a pair without "=" gets
        // "". Example: "?a=1&b&&c=x%20y" gives a "1", b "" and c "x y".
        for (String pair : uri.substring(query + 1).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    public static String getFileNameFromUrl(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        // Takes the text after the last "/" of the part before "?"; without any "/" the whole path
        // comes back. Example: "a/b/file.pdf?x=1" gives "file.pdf".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // ------------------------------------------------------------------ preferences

    private static SharedPreferences prefs(Context context) {
        // Every preference call also refreshes appContext, which the URL methods read.
        appContext = context.getApplicationContext();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * "" when the key was never saved.
     */
    public static String getPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolPref(Context context, String key) {
        // A key that was never saved reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void savePref(Context context, String key, String value) {
        // apply writes to disk in the background; the new value can be read at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void savePref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // ------------------------------------------------------------------ amounts (tiyin)

    /**
     * Money text from an amount: a long tiyin value ("123456" gives "1 234.56" with " ") or a
     * decimal text ("1234.5" gives "1 234.50").
     */
    public static String correctSumma(String groupingSeparator, String summa, boolean showTiyin) {
        return AmountFormatUtils.correctSumma(groupingSeparator, summa, showTiyin);
    }

    /**
     * A whole count with its digits grouped: "1234567" gives "1 234 567".
     */
    public static String correctCount(String groupingSeparator, String count) {
        // Appending ".00" hands the count over as decimal text rather than as tiyin, so "1234567"
        // is not read as 12 345.67.
        return AmountFormatUtils.correctSumma(groupingSeparator, count + ".00", false);
    }

    /**
     * Money text as typed or shown ("1'234.56", "1 234,5", "100") to tiyin (123456, 123450,
     * 10000). Grouping marks are dropped, a comma counts as the decimal point, digits past the
     * second decimal are cut off. Text that is no amount gives 0.
     */
    public static long strToTiyin(String money) {
        try {
            // The comma becomes a point, then everything but digits, points and minus is dropped;
            // a second point or a misplaced minus makes BigDecimal throw, which yields 0. Example:
            // "1 234,5" becomes "1234.5", then 123450.
            String clean = money.replace(',', '.').replaceAll("[^\\d.\\-]", "");
            // RoundingMode.DOWN cuts toward zero: "1.239" gives 123 and "-1.239" gives -123.
            // longValueExact throws when the result does not fit a long, which also yields 0.
            return new BigDecimal(clean).movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The amount typed in an amount field, in words.
     */
    public static String tiyinStrToSumma(String money) {
        // BigDecimal.valueOf(123450, 2) is 1234.50, the amount in whole units that Numerals turns
        // into words.
        return Numerals.russianRubles(BigDecimal.valueOf(strToTiyin(money), 2));
    }

    /**
     * A short money text for charts and tables: 1234567 gives "1,2 млн".
     */
    public static String shortFloat(Context context, float value) {
        // The Russian locale prints a decimal comma. 1234567 is 1.23 million and prints as "1,2
        // млн", -2500 gives "-2,5 тыс", and values under 1000 keep two decimals, so 12.5 gives
        // "12,50".
        Locale ru = new Locale("ru");
        float abs = Math.abs(value);
        if (abs >= 1e12f) return String.format(ru, "%.1f трлн", value / 1e12f);
        if (abs >= 1e9f) return String.format(ru, "%.1f млрд", value / 1e9f);
        if (abs >= 1e6f) return String.format(ru, "%.1f млн", value / 1e6f);
        if (abs >= 1e3f) return String.format(ru, "%.1f тыс", value / 1e3f);
        return String.format(ru, "%.2f", value);
    }

    // ------------------------------------------------------------------ lenient parsing

    public static int parceInt(String value) {
        // Null, empty, non-numeric or out-of-range text all give 0, so a real 0 cannot be told
        // apart from a failed parse; the same holds for parceLong and parceDouble.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parceLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parceDouble(String value) {
        try {
            // Accepts a decimal comma: "12,5" gives 12.5.
            return Double.parseDouble(value.trim().replace(',', '.'));
        } catch (Exception e) {
            return 0;
        }
    }

    public static int safeLongToInt(long value) {
        // Throws instead of wrapping around: a plain cast would turn 2147483648 into -2147483648.
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(value + " does not fit in an int");
        }
        return (int) value;
    }

    public static int randInt(int min, int max) {
        return RandomUtils.randInt(min, max);
    }

    public static byte[][] groups(String digits, int size) {
        return GroupUtils.groups(digits, size);
    }

    // ------------------------------------------------------------------ dates

    private static SimpleDateFormat format(String pattern) {
        // Non-lenient parsing refuses impossible dates such as "31.02.2024" instead of rolling
        // them into March.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * Day arithmetic runs in UTC, so a change to or from summer time never shifts a day.
     */
    private static SimpleDateFormat dayFormat() {
        SimpleDateFormat sdf = format(DATE);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf;
    }

    /**
     * A stored time stamp; an empty one (never stored) counts as the start of 1970, so "seconds
     * since" it is always large enough to refresh.
     */
    private static long stampMillis(String stamp) throws ParseException {
        if (stamp == null || stamp.isEmpty()) return 0;
        return format(DATE_TIME).parse(stamp).getTime();
    }

    public static String today() {
        // Uses the device's time zone, unlike dayFormat.
        return format(DATE).format(new Date());
    }

    public static String todayWithSeconds() {
        return format(DATE_TIME).format(new Date());
    }

    public static String todayWithMillseconds() {
        return format("dd.MM.yyyy HH:mm:ss.SSS").format(new Date());
    }

    public static int todayYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static Integer currentSeconds() {
        // Seconds since 1970 cut to an int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * The date days days later (earlier when negative): ("31.12.2023", 1) gives "01.01.2024". A
     * text that is no date comes back as it is.
     */
    public static String getNextDay(String date, int days) {
        try {
            SimpleDateFormat sdf = dayFormat();
            // Parsing and formatting both happen in UTC, so adding whole days of milliseconds
            // always lands on the target day's midnight. Example: ("28.02.2024", 1) gives
            // "29.02.2024". days is widened to long by DAY_MILLIS, so large counts do not
            // overflow.
            return sdf.format(new Date(sdf.parse(date).getTime() + days * DAY_MILLIS));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Days from the first date to the second, negative when the second comes first.
     */
    public static int daysBetweenDates(String from, String to) throws ParseException {
        SimpleDateFormat sdf = dayFormat();
        // Both dates parse to UTC midnights, so the difference divides exactly: ("01.03.2024",
        // "05.03.2024") gives 4. Text that is not a date throws ParseException.
        return (int) ((sdf.parse(to).getTime() - sdf.parse(from).getTime()) / DAY_MILLIS);
    }

    public static String getBiggestDate(String date1, String date2) throws ParseException {
        // Equal dates give date1; getSmallestDate below does the same.
        return daysBetweenDates(date1, date2) > 0 ? date2 : date1;
    }

    public static String getSmallestDate(String date1, String date2) throws ParseException {
        return daysBetweenDates(date1, date2) < 0 ? date2 : date1;
    }

    public static long secondsGoneFromDate(String stamp) throws ParseException {
        // An empty stamp counts from 1970, giving a very large number of seconds.
        return (System.currentTimeMillis() - stampMillis(stamp)) / 1000;
    }

    public static long minutesBetweenDates(String stamp1, String stamp2) throws ParseException {
        // Whole minutes, truncated toward zero; stamp2 earlier than stamp1 gives a negative count.
        return (stampMillis(stamp2) - stampMillis(stamp1)) / 60000;
    }

    /**
     * dd.MM.yyyy as yyyyMMdd, the form the SQL substr chains compare: "05.03.2024" gives
     * "20240305".
     */
    public static String dateToSqlite(String date) {
        // Works on character positions only, so the text must be exactly in dd.MM.yyyy form.
        return date.substring(6) + date.substring(3, 5) + date.substring(0, 2);
    }

    public static long dateToMilliseconds(String date) throws ParseException {
        // Gives midnight in the device's zone, not UTC as dayFormat does.
        return format(DATE).parse(date).getTime();
    }

    public static Calendar strToCalendar(String date, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Parses strictly in the device's zone and its default calendar.
        calendar.setTime(format(pattern).parse(date));
        return calendar;
    }

    /**
     * null when the text does not fit the pattern.
     */
    public static Date stringToDate(String date) {
        return stringToDate(date, DATE);
    }

    public static Date stringToDate(String date, String pattern) {
        try {
            return format(pattern).parse(date);
        } catch (Exception e) {
            // Any failure, a null date or pattern included, gives null.
            return null;
        }
    }

    public static String dateToString(Date date, String pattern, String lang) {
        if (date == null) return "";
        // A null or empty lang uses the device locale, so month and day names follow the device
        // language.
        Locale locale = lang == null || lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static boolean isThisDateValid(String date, String pattern) {
        // A null date is invalid without trying to parse it.
        if (date == null) return false;
        try {
            format(pattern).parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A certificate's validity bound, given in seconds since 1970, as dd.MM.yyyy. A text that
     * is no number comes back as it is.
     */
    public static String secondsToDate(String seconds) {
        try {
            // Seconds are scaled to milliseconds, and the day is shown in the device's zone.
            return format(DATE).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (Exception e) {
            return seconds;
        }
    }

    /**
     * Count-down text: 75 gives "01:15".
     */
    public static String secondsToString(Integer seconds) {
        // Negative counts show "00:00", and minutes are not capped: 3600 gives "60:00". A null
        // count throws on unboxing.
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static LocalDate parseDate(String date) {
        // Splits at the dots and passes year, month and day in that order; text that is not in
        // day.month.year form throws.
        String[] parts = date.split("\\.");
        return new LocalDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
    }

    /**
     * A day before the client's operational day is closed: its documents are final and kept in
     * the archive tables. Without a client the operational day is today.
     */
    public static boolean dayIsArh(Context context, String date) {
        Client client = new DBHelper(context).getCurrentClient();
        // Falls back to today when there is no current client or its oper_day is empty.
        String operDay = client != null && client.oper_day != null && !client.oper_day.isEmpty() ? client.oper_day : today();
        try {
            // A date at least one day before operDay counts as archived; operDay itself and later
            // days do not. Text that cannot be parsed counts as not archived.
            return daysBetweenDates(date, operDay) > 0;
        } catch (ParseException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ payment details

    /**
     * The account number with its control key (the 9th digit) computed for the bank's MFO; a
     * typed account is valid when it equals the result. Account layout: 5 digits balance
     * account, 3 currency, 1 key, 8 client code, 3 serial. Rule: write the MFO's 5 digits and
     * then the account's digits without the key (24 digits), multiply them from the left by
     * the weights 7, 1, 3, 7, 1, 3, ..., add the products; the key is the last digit of three
     * times the last digit of that sum. Example: MFO 00445, account 20208000X12345678001 gives
     * the key 6. An account that is not 20 digits, or an MFO that is not 5, comes back as it is.
     */
    public static String AccKey(String acc, String mfo) {
        if (acc == null || mfo == null || !acc.matches("\\d{20}") || !mfo.matches("\\d{5}")) return acc;
        // For MFO "00445" and account "20208000X12345678001" the digits are "00445", "20208000"
        // and "12345678001", 24 in all; the key at position 9 is left out.
        String digits = mfo + acc.substring(0, 8) + acc.substring(9);
        int[] weights = {7, 1, 3};
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            // weights[i % 3] repeats 7, 1, 3 from the first MFO digit onward.
            sum += (digits.charAt(i) - '0') * weights[i % 3];
        }
        // A sum of 152 ends in 2, three times 2 is 6, so the key is 6; a sum of 157 gives 21,
        // whose last digit 1 is the key.
        int key = (sum % 10) * 3 % 10;
        // The computed key replaces the 9th character, and every other digit is kept as given.
        return acc.substring(0, 8) + key + acc.substring(9);
    }

    /**
     * A taxpayer number: 9 digits (INN) or 14 digits (PINFL). INN: the first 8 digits times the
     * weights 37, 29, 23, 19, 17, 13, 7, 3, summed; the 9th digit is the sum modulo 11, modulo
     * 10. PINFL: the first 13 digits times the weights 7, 3, 1, 7, 3, 1, ..., summed; the 14th
     * digit is the sum modulo 10.
     */
    public static boolean isINNCorrect(String inn) {
        if (inn == null) return false;
        // Example: for "20000000?" the sum is 2 × 37 = 74, 74 % 11 is 8 and 8 % 10 is 8, so
        // "200000008" is valid.
        if (inn.matches("\\d{9}")) {
            int[] weights = {37, 29, 23, 19, 17, 13, 7, 3};
            int sum = 0;
            for (int i = 0; i < 8; i++) sum += (inn.charAt(i) - '0') * weights[i];
            // sum % 11 can be 10, which % 10 turns into 0.
            return sum % 11 % 10 == inn.charAt(8) - '0';
        }
        if (inn.matches("\\d{14}")) {
            int[] weights = {7, 3, 1};
            int sum = 0;
            // Example: "1" followed by twelve zeros sums to 7, so "10000000000007" is valid.
            for (int i = 0; i < 13; i++) sum += (inn.charAt(i) - '0') * weights[i % 3];
            return sum % 10 == inn.charAt(13) - '0';
        }
        // Any other length, or any non-digit character, is invalid.
        return false;
    }

    /**
     * The personal account (and budget INN) that DocumentNewFragment writes in front of a tax or
     * budget purpose: "~LS~text" or "~LS~INN~text". Both are "" when the purpose has no marker.
     */
    public static GetBudjetAccIn getLsFromPurpose(String purpose) {
        if (purpose == null || !purpose.startsWith("~")) return new GetBudjetAccIn("", "");
        // A limit of -1 keeps empty fields. Example: "~12345~text" splits into "", "12345" and
        // "text", so ls is "12345" and inn is "" because ls is not 27 characters long.
        String[] parts = purpose.split("~", -1);
        // Needs a closing "~" after the account: "~12345" alone gives ls "".
        String ls = parts.length > 2 ? parts[1] : "";
        String inn = ls.length() == 27 && parts.length > 3 ? parts[2] : "";
        return new GetBudjetAccIn(ls, inn);
    }

    /**
     * Keeps only the characters the bank allows in signed text (the "allow_chars" parameter of
     * the mobile settings); without that parameter the text is kept whole.
     */
    public static String RemoveUnwantedChar(Context context, String text) {
        // Each call reads the allowed set again. A character is kept only if it occurs somewhere
        // in that string, so order and repeats in allow_chars make no difference.
        String allowed = new DBHelper(context).getParam("allow_chars");
        if (allowed.isEmpty()) return text;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (allowed.indexOf(c) >= 0) sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Cyrillic (Russian and Uzbek letters) to Latin for SWIFT fields; other characters stay.
     */
    public static String transliterate(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Looks up the lower-case form, so one table serves both cases. An upper-case letter
            // gets its whole Latin text upper-cased: "Ш" gives "SH" and "Ю" gives "YU".
            String latin = TRANSLIT.get(Character.toLowerCase(c));
            if (latin == null) {
                sb.append(c);
            } else if (Character.isUpperCase(c)) {
                sb.append(latin.toUpperCase(Locale.US));
            } else {
                sb.append(latin);
            }
        }
        return sb.toString();
    }

    /**
     * Declared before the static block that fills it; static initializers run in text order, so
     * the map already exists when the block runs.
     */
    private static final Map<Character, String> TRANSLIT = new HashMap<>();

    static {
        // Read two at a time as Cyrillic letter and Latin text. Only the first char of each key is
        // used. "ь" maps to "", so it is dropped from the output.
        String[] pairs = {"а", "a", "б", "b", "в", "v", "г", "g", "д", "d", "е", "e", "ё", "yo", "ж", "j", "з", "z",
                "и", "i", "й", "y", "к", "k", "л", "l", "м", "m", "н", "n", "о", "o", "п", "p", "р", "r", "с", "s",
                "т", "t", "у", "u", "ф", "f", "х", "x", "ц", "ts", "ч", "ch", "ш", "sh", "щ", "sh", "ъ", "'",
                "ы", "i", "ь", "", "э", "e", "ю", "yu", "я", "ya", "ў", "o'", "қ", "q", "ғ", "g'", "ҳ", "h"};
        for (int i = 0; i < pairs.length; i += 2) TRANSLIT.put(pairs[i].charAt(0), pairs[i + 1]);
    }

    public static void toUpperCaseFirstLetter(StringBuilder text) {
        // Upper-cases only the first letter, skipping leading digits, spaces and marks, so "1)
        // оплата" becomes "1) Оплата"; text without letters is left as it is.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                text.setCharAt(i, Character.toUpperCase(text.charAt(i)));
                return;
            }
        }
    }

    /**
     * Maps MFO to the branch's short name; filled by the static block below, which must follow
     * this declaration.
     */
    private static final Map<String, String> BRANCHES = new HashMap<>();

    static {
        String[] pairs = {"00445", "ТГФ", "00974", "ОПЕРУ", "01018", "МУФ", "01032", "ТЕРМЕЗ", "01033", "ЧОРСУ",
                "01038", "НУКУС", "01042", "СЕРГЕЛИ", "01043", "ФЕРГАНА", "01061", "САМАРКАНД", "01082", "БУХАРА",
                "01085", "НАМАНГАН", "01087", "КОКАНД", "01088", "ЦОО", "01136", "ЯШНАБАД", "01158", "ФРБ"};
        for (int i = 0; i < pairs.length; i += 2) BRANCHES.put(pairs[i], pairs[i + 1]);
    }

    /**
     * The short name of a branch of the bank by its MFO, "" for an unknown one.
     */
    public static String nameOfBranch(String branch) {
        String name = BRANCHES.get(branch);
        return name != null ? name : "";
    }

    public static String encodeBase64(String text) {
        // NO_WRAP keeps the Base64 text on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    // ------------------------------------------------------------------ signing

    /**
     * Signs text with the certificate's key: cert.pfx is a Base64 PKCS#12 store opened with the
     * PIN the user typed (sign.signature); the UTF-8 bytes of text are signed with SHA256withRSA.
     * A wrong PIN fails with "wrong password".
     */
    public static Sign signText(String text, Sign sign, Certificate cert) throws Exception {
        // The user's PIN arrives in sign.signature; a null PIN is tried as an empty one.
        char[] pin = sign.signature == null ? new char[0] : sign.signature.toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try {
            // pfx is Base64 text of the PKCS#12 bytes; the same PIN opens the store here and its
            // key entry below.
            store.load(new ByteArrayInputStream(Base64.decode(cert.pfx, Base64.DEFAULT)), pin);
        } catch (IOException e) {
            // The JDK reports a bad PIN through the cause, BouncyCastle (Android) in the message.
            if (e.getCause() instanceof UnrecoverableKeyException || String.valueOf(e.getMessage()).contains("password")) {
                throw new Exception("wrong password", e);
            }
            throw e;
        }
        PrivateKey key = null;
        // Takes the first alias that is a key entry, skipping certificate-only entries, and stops
        // as soon as a key is found.
        for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements() && key == null; ) {
            String alias = aliases.nextElement();
            if (store.isKeyEntry(alias)) key = (PrivateKey) store.getKey(alias, pin);
        }
        if (key == null) throw new Exception("no key in certificate " + cert.num);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        // The result keeps method and sert_num and carries the Base64 signature in place of the
        // PIN that came in that field.
        return new Sign(sign.method, sign.sert_num, Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
    }

    /**
     * Each document to send, with its own copy of the sign.
     */
    public static ArrayList<Payment> signDocuments(ArrayList<Document> documents, Sign sign) {
        ArrayList<Payment> payments = new ArrayList<>();
        for (Document document : documents) {
            Payment payment = new Payment();
            payment.document = document;
            // Each document gets a new Sign object built from the given one, so no two payments
            // share one Sign instance; the same holds in the three methods below.
            payment.sign = new Sign(sign);
            payments.add(payment);
        }
        return payments;
    }

    public static ArrayList<PaymentReq> signPayReqs(ArrayList<PayReqItem> documents, Sign sign) {
        ArrayList<PaymentReq> payments = new ArrayList<>();
        for (PayReqItem document : documents) {
            PaymentReq payment = new PaymentReq();
            payment.document = document;
            payment.sign = new Sign(sign);
            payments.add(payment);
        }
        return payments;
    }

    public static ArrayList<CashOrder> signCashOrders(ArrayList<CashOrderItem> documents, Sign sign) {
        ArrayList<CashOrder> orders = new ArrayList<>();
        for (CashOrderItem document : documents) {
            CashOrder order = new CashOrder();
            order.document = document;
            order.sign = new Sign(sign);
            orders.add(order);
        }
        return orders;
    }

    public static ArrayList<SwiftPayment> signSwift(ArrayList<SwiftBuffer> documents, Sign sign) {
        ArrayList<SwiftPayment> payments = new ArrayList<>();
        for (SwiftBuffer document : documents) {
            SwiftPayment payment = new SwiftPayment();
            payment.swift = document;
            payment.sign = new Sign(sign);
            payments.add(payment);
        }
        return payments;
    }

    /**
     * Copies of the documents in the new state; the listed ones keep theirs.
     */
    public static ArrayList<SwiftBuffer> changeSwiftState(ArrayList<SwiftBuffer> documents, String state) {
        ArrayList<SwiftBuffer> changed = new ArrayList<>();
        for (SwiftBuffer document : documents) {
            try {
                // Clones each document before setting state, so the caller's objects keep their
                // state and only the copies get the new one.
                SwiftBuffer copy = (SwiftBuffer) document.clone();
                copy.state = state;
                changed.add(copy);
            } catch (CloneNotSupportedException e) {
                // Rethrown unchecked, so a document that refuses cloning stops the whole call.
                throw new IllegalStateException(e);
            }
        }
        return changed;
    }

    /**
     * A new salary list's name, also the uniq of its payment ("mobzp_" marks salary payments):
     * branch, customer and employee of the row and the time to the millisecond.
     */
    public static String getZpFileName(CardWork cardWork) {
        // The millisecond time stamp keeps two lists for the same employee made within one second
        // apart.
        return String.format("mobzp_%s_%s_%s_%s", cardWork.branch, cardWork.customer_id, cardWork.employee_id,
                format("yyyyMMddHHmmssSSS").format(new Date()));
    }

    // ------------------------------------------------------------------ device

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Falls back to the build's version name when the package info has none or cannot be
            // read.
            return info.versionName != null ? info.versionName : BuildConfig.VERSION_NAME;
        } catch (Exception e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: maker "X" with model "X 10" gives "X 10", and with model
        // "Y1" gives "X Y1". The comparison ignores case.
        return model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US)) ? model : manufacturer + " " + model;
    }

    public static boolean canAuthenticateWithBiometrics(Context context) {
        // BIOMETRIC_WEAK accepts any class 2 biometric, not only strong ones.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Biometric sign-in is offered for a login whose password was kept at its last sign-in, when
     * the device can do it and the biometrics setting is on.
     */
    public static boolean canShowFaceId(Context context, String login) {
        // Here "biometrics" defaults to on, unlike getBoolPref's false. A password must be kept
        // under "<login>:password", and an empty login is refused before any lookup.
        return login != null && !login.isEmpty()
                && canAuthenticateWithBiometrics(context)
                && prefs(context).getBoolean("biometrics", true)
                && !AESCrypt.keychainGet(context, String.format("%s:password", login)).isEmpty();
    }

    public static Drawable GetImage(Context context, String name) {
        // getIdentifier gives 0 when no drawable has that name, and the method then returns null.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? ContextCompat.getDrawable(context, id) : null;
    }

    // ------------------------------------------------------------------ ad images

    private static File imagesFolder(Context context) {
        File folder = new File(context.getFilesDir(), IMAGES_FOLDER);
        // The folder is created on first use.
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    public static void SaveImage(Context context, String base64, int num) {
        // The zero padding makes names sort in number order: img_002 comes before img_010, which
        // GetAidImages relies on.
        File file = new File(imagesFolder(context), String.format(Locale.US, "img_%03d.png", num));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (Exception e) {
            // A failed write or bad Base64 deletes the partial file, so GetAidImages does not list
            // it.
            file.delete();
        }
    }

    public static void ClearImgsFolder(Context context) {
        File[] files = imagesFolder(context).listFiles();
        // listFiles gives null when the folder cannot be read, and nothing is deleted then.
        if (files != null) for (File file : files) file.delete();
    }

    /**
     * The stored ad images in their number order.
     */
    public static List<AidImageItem> GetAidImages(Context context) {
        List<AidImageItem> images = new ArrayList<>();
        File[] files = imagesFolder(context).listFiles();
        if (files == null) return images;
        // Files sort by path, which matches number order for numbers 0 to 999 thanks to the
        // padding.
        Arrays.sort(files);
        for (File file : files) images.add(new AidImageItem(file.getAbsolutePath()));
        return images;
    }

    // ------------------------------------------------------------------ files to share

    public static String readFromFile(String path) {
        try {
            // Any read failure, a missing file included, gives "".
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Writes into the cache folder, which the app's FileProvider shares; null when it fails.
     */
    private static File writeFile(Context context, String name, String text, String charset) {
        // A file of the same name is overwritten, so repeated exports of one report reuse one
        // file.
        File file = new File(context.getCacheDir(), name);
        // The charset name is resolved by the writer; an unknown one throws and the method returns
        // null.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), charset)) {
            writer.write(text);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private static String money(long tiyin) {
        // Formats tiyin with space grouping and the tiyin shown, for the text exports.
        return correctSumma(" ", String.valueOf(tiyin), true);
    }

    private static String plainMoney(long tiyin) {
        // Plain decimal text without grouping for CSV: 123456 gives "1234.56".
        return BigDecimal.valueOf(tiyin, 2).toPlainString();
    }

    private static String nz(String text) {
        return text == null ? "" : text;
    }

    private static List<ReportItem> reportItems(Context context, Report report) {
        // Uses the items already on the report when there are any; otherwise it reads them from
        // the local database by report id.
        if (report.reportItems != null && !report.reportItems.isEmpty()) return report.reportItems;
        return new DBHelper(context).getReportVipiskaItems(report.id);
    }

    /**
     * The statement as text: head, one line per posting (debit or credit by dir 1 or 2), totals.
     */
    public static File getReportVipiskaTxtFile(Context context, Report report) {
        StringBuilder sb = new StringBuilder();
        sb.append(nz(report.report_name)).append('\n');
        sb.append("Клиент: ").append(nz(report.client_name)).append('\n');
        sb.append("Счет: ").append(nz(report.account)).append("  МФО: ").append(nz(report.branch)).append('\n');
        sb.append("Период: ").append(nz(report.date_begin)).append(" - ").append(nz(report.date_end)).append('\n');
        sb.append("Дата формирования: ").append(nz(report.date)).append('\n');
        sb.append("Входящий остаток: ").append(money(report.sin)).append("\n\n");
        for (ReportItem item : reportItems(context, report)) {
            // dir 1 prints as debit; any other value prints as credit.
            sb.append(nz(item.date)).append(" № ").append(nz(item.num)).append(" (").append(nz(item.dtype)).append(")  ")
                    .append(item.dir == 1 ? "Дебет " : "Кредит ").append(money(item.amount)).append('\n');
            sb.append("  ").append(nz(item.mfo)).append(' ').append(nz(item.acc)).append(' ').append(nz(item.name))
                    .append(" ИНН ").append(nz(item.inn)).append('\n');
            sb.append("  ").append(nz(item.purpose)).append('\n');
        }
        sb.append('\n');
        sb.append("Обороты по дебету: ").append(money(report.dt)).append(" (").append(report.dt_cnt).append(")\n");
        sb.append("Обороты по кредиту: ").append(money(report.ct)).append(" (").append(report.ct_cnt).append(")\n");
        sb.append("Исходящий остаток: ").append(money(report.sout)).append('\n');
        return writeFile(context, "vipiska_" + report.id + ".txt", sb.toString(), "UTF-8");
    }

    /**
     * The statement's postings as CSV (";" separated) in the given charset.
     */
    public static File getReportVipiskaCsvFile(Context context, Report report, String charset) {
        StringBuilder sb = new StringBuilder();
        sb.append("Дата;Номер;Тип;МФО;Счет;ИНН;Наименование;Дебет;Кредит;Назначение\n");
        for (ReportItem item : reportItems(context, report)) {
            // The amount goes in the debit column for dir 1 and in the credit column otherwise,
            // leaving the other column empty, so every row has the header's ten fields.
            sb.append(nz(item.date)).append(';').append(nz(item.num)).append(';').append(nz(item.dtype)).append(';')
                    .append(nz(item.mfo)).append(';').append(nz(item.acc)).append(';').append(nz(item.inn)).append(';')
                    .append(csv(item.name)).append(';')
                    .append(item.dir == 1 ? plainMoney(item.amount) : "").append(';')
                    .append(item.dir == 1 ? "" : plainMoney(item.amount)).append(';')
                    .append(csv(item.purpose)).append('\n');
        }
        return writeFile(context, "vipiska_" + report.id + ".csv", sb.toString(), charset);
    }

    private static String csv(String text) {
        // Wraps a free-text field in quotes and doubles inner quotes, so a ";" or line break stays
        // inside one CSV field: ab"c becomes "ab""c".
        return '"' + nz(text).replace("\"", "\"\"") + '"';
    }

    /**
     * The turnover certificate of the statement: balances and totals only.
     */
    public static File getReportSpravkaTxtFile(Context context, Report report) {
        // The date line uses today's date on the device, not the report's date.
        String text = "СПРАВКА\n"
                + "об оборотах по счету " + nz(report.account) + " (МФО " + nz(report.branch) + ")\n"
                + nz(report.client_name) + "\n"
                + "за период с " + nz(report.date_begin) + " по " + nz(report.date_end) + "\n\n"
                + "Входящий остаток: " + money(report.sin) + "\n"
                + "Обороты по дебету: " + money(report.dt) + " (" + report.dt_cnt + " док.)\n"
                + "Обороты по кредиту: " + money(report.ct) + " (" + report.ct_cnt + " док.)\n"
                + "Исходящий остаток: " + money(report.sout) + "\n\n"
                + "Дата: " + today() + "\n";
        return writeFile(context, "spravka_" + report.id + ".txt", text, "UTF-8");
    }

    public static File getCardReportTxtFile(Context context, String cardId) {
        DBHelper dbHelper = new DBHelper(context);
        Filter period = dbHelper.getCardReportParams(cardId);
        StringBuilder sb = new StringBuilder();
        sb.append("Выписка по карте ").append(nz(cardId)).append('\n');
        // The period line is left out when no card report parameters are stored.
        if (period != null) sb.append("Период: ").append(period.beginDate).append(" - ").append(period.endDate).append('\n');
        sb.append('\n');
        for (CorpCardHistoryResult item : dbHelper.getCorpCardHistoryResult(cardId)) {
            // summa is printed exactly as stored, without money formatting.
            sb.append(nz(item.date_time)).append("  ").append(nz(item.kod_oper)).append("  ").append(nz(item.summa)).append('\n');
            sb.append("  ").append(nz(item.merchant_name)).append(' ').append(nz(item.merchant)).append(' ')
                    .append(nz(item.terminal)).append(' ').append(nz(item.bank)).append('\n');
        }
        return writeFile(context, "card_" + cardId + ".txt", sb.toString(), "UTF-8");
    }

    public static File getCardReportCsvFile(Context context, String cardId, String charset) {
        StringBuilder sb = new StringBuilder();
        sb.append("Дата операции;Дата и время;Код операции;Сумма;Торговая точка;Мерчант;Терминал;Банк\n");
        for (CorpCardHistoryResult item : new DBHelper(context).getCorpCardHistoryResult(cardId)) {
            // Only merchant_name and bank are quoted; the other fields go in as stored.
            sb.append(nz(item.date_od)).append(';').append(nz(item.date_time)).append(';').append(nz(item.kod_oper)).append(';')
                    .append(nz(item.summa)).append(';').append(csv(item.merchant_name)).append(';').append(nz(item.merchant))
                    .append(';').append(nz(item.terminal)).append(';').append(csv(item.bank)).append('\n');
        }
        return writeFile(context, "card_" + cardId + ".csv", sb.toString(), charset);
    }

    /**
     * The SWIFT message as an MT103 text file: the stored message text when the bank sent one,
     * otherwise built from the fields.
     */
    public static File getMT103File(Context context, SwiftBuffer swift) {
        // The message text stored from the bank takes priority over one built from the fields.
        String text = swift.message_text;
        if (text == null || text.trim().isEmpty()) {
            String valueDate = swift.value_date;
            try {
                // Converts dd.MM.yyyy to the yyMMdd form used in field 32A, so "05.03.2024" gives
                // "240305"; if that fails, the stored text is used as is.
                valueDate = format("yyMMdd").format(format(DATE).parse(swift.value_date));
            } catch (Exception ignored) {
            }
            // Two decimals with a comma as the decimal mark, as SWIFT writes amounts: 1500.5 gives
            // "1500,50".
            String amount = String.format(Locale.US, "%.2f", swift.amount).replace('.', ',');
            StringBuilder sb = new StringBuilder();
            sb.append("{1:F01").append(nz(swift.bic_from)).append("}{2:I103").append(nz(swift.bic_to)).append("N}{4:\n");
            sb.append(":20:").append(nz(swift.reference)).append('\n');
            sb.append(":23B:").append(nz(swift.operation_code)).append('\n');
            sb.append(":32A:").append(valueDate).append(nz(swift.currency)).append(amount).append('\n');
            sb.append(":50K:/").append(nz(swift.order_party_acc)).append('\n').append(nz(swift.order_party)).append('\n');
            // Field 56A is written only when an intermediary BIC is present.
            if (!nz(swift.bic_inter).isEmpty()) sb.append(":56A:").append(swift.bic_inter).append('\n');
            sb.append(":57A:").append(nz(swift.bic_to)).append('\n');
            sb.append(":59:/").append(nz(swift.ben_party_acc)).append('\n').append(nz(swift.ben_party)).append('\n');
            sb.append(":70:").append(nz(swift.narrative)).append('\n');
            sb.append(":71A:").append(nz(swift.detailsofcharges)).append('\n');
            sb.append("-}\n");
            text = sb.toString();
        }
        // Named by the SWIFT record's id, so exporting the same record again replaces the earlier
        // file.
        return writeFile(context, "MT103_" + swift.id + ".txt", text, "UTF-8");
    }
}
