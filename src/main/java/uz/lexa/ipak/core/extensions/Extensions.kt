/*
 * Extensions that fill in defaults for nullable values, format card numbers, money and dates for
 * display, open PDFs in an external viewer, and switch the app language. The date helpers share
 * one path: a SimpleDateFormat in the default locale, with parseOrNull and formatOrEmpty turning
 * any failure into null or an empty string. Both PDF openers end in the same error toast.
 */
package uz.lexa.ipak.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import com.yariksoffice.lingver.Lingver
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.lexa.ipak.core.R

/**
 * The remembered interaction source survives recomposition, and a null indication drops the
 * ripple, so the click gives no visual feedback.
 */
@Composable
fun Modifier.clickWithoutRipple(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = clickable(
    enabled = enabled,
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = onClick
)

fun Long?.orZero(): Long {
    return this ?: 0L
}

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Double?.orZero(): Double {
    return this ?: 0.00
}

/**
 * A null value becomes -1, so callers can tell it apart from a real zero.
 */
fun Int?.orNegative(): Int {
    return this ?: -1
}

fun Long?.orNegative(): Long {
    return this ?: -1
}

fun Date?.orNow(): Date {
    return this ?: Date()
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun <T> List<T>.hasSingleItem() = this.size == 1

fun <T> List<T>.hasMultipleItems() = this.size > 1

/**
 * If parsing fails, parseOrNull returns null and formatOrEmpty turns it into "", so a bad input
 * gives an empty string, not an exception.
 */
fun String.formatAsDate(fromPattern: String, toPattern: String): String {
    val to = SimpleDateFormat(toPattern, Locale.getDefault())
    val from = SimpleDateFormat(fromPattern, Locale.getDefault())
    val fullDate = from.parseOrNull(this)
    return to.formatOrEmpty(fullDate)
}

/**
 * With the default argument, this still adds a trailing space.
 */
fun String.space(with: String = ""): String {
    return "$this $with"
}

/**
 * For example, "8600123412345678" becomes "8600 **** **** 5678". A string shorter than four
 * characters makes substring throw, and the result is "".
 */
fun String.formatAsPan(): String {
    return try {
        substring(0, 4).space("****").space("****").space(
            substring(length - 4, length)
        )
    } catch (_: Exception) {
        ""
    }
}

/**
 * This takes the first two and last two characters, so "2512" gives "25/12". Input shorter than
 * two characters gives "".
 */
fun String.toCardDate(): String {
    return try {
        val year = substring(0, 2)
        val month = substring(length - 2, length)
        "$year/$month"
    } catch (_: Exception) {
        ""
    }
}

/**
 * The value is split into the whole part divided by 100, grouped with spaces, and the remainder
 * divided by 100. For example, 150000 gives a whole part of "1 500" and a fraction of 0.0.
 */
fun Long.separateAmount(): String {
    val amount = this.toDouble()
    val kopeyka = amount / 100
    val fractional = (amount % 100 / 100)
    val dfs = DecimalFormatSymbols(Locale.ENGLISH)

    dfs.decimalSeparator = '.'
    dfs.groupingSeparator = ' '
    val df = DecimalFormat("###,###.##", dfs)
    val integer = df.format((kopeyka - fractional).toLong()) ?: ""
    // The fraction is formatted in the default locale and its leading zero is dropped. The suffix
    // is left out only when it equals ",00".
    val tiyin: String = "%.02f".format(fractional).drop(1).let {
        if (it != ",00") it else ""
    }

    return "$integer$tiyin"
}

fun SimpleDateFormat.formatOrEmpty(date: Date?): String {
    return try {
        date?.let {
            format(date)
        }.orEmpty()
    } catch (_: Exception) {
        ""
    }
}

fun SimpleDateFormat.parseOrNull(date: String): Date? {
    return try {
        parse(date)
    } catch (_: Exception) {
        null
    }
}

fun Context.startPdfActivity(pdfFilePath: String) {
    try {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        val file = File(pdfFilePath)
        Log.i("TAG", "file: $file")
        var fileUri = Uri.fromFile(file)
        Log.i("TAG", "fileUri: $fileUri")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val packageName = packageName
            fileUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)?.also {
                Log.i("TAG", "fileProvider: $it")
            }
        }
        pdfIntent.setDataAndType(fileUri, "application/pdf")
        // The read grant lets the viewer app open the content URI. NEW_TASK is needed because this
        // Context may not be an Activity.
        pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(pdfIntent)
    } catch (e: Exception) {
        showToast(messageId = R.string.cannot_open_pdf)
    }
}

/**
 * Opens a PDF that is already shared as a content URI (a downloaded file).
 */
fun Context.startPdfActivity(uri: Uri) {
    try {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(uri, "application/pdf")
        pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(pdfIntent)
    } catch (e: Exception) {
        showToast(messageId = R.string.cannot_open_pdf)
    }
}

fun Context.showToast(messageId: Int) {
    Toast.makeText(this, getString(messageId), Toast.LENGTH_LONG).show()
}

/**
 * Returns true for both null and 0.
 */
fun Int?.isNullOrZero() = this.orZero() == 0

fun Int.isZero() = this == 0

fun Date.format(pattern: String): String {
    return SimpleDateFormat(
        pattern,
        Locale.getDefault()
    ).formatOrEmpty(this)
}

/**
 * For example, 3.14159 with the default pattern gives "3.1", using the default locale's decimal
 * separator.
 */
fun Double.format(format: String = "%.01f"): String {
    return String.format(Locale.getDefault(), format, this)
}

fun <T> T?.isNotNull(): Boolean {
    return this != null
}

fun <T> T?.isNull(): Boolean {
    return this == null
}

fun String.inParenthesis(): String {
    return "($this)"
}

fun Context.setLocale(language: String) {
    val locale = Locale(language)
    val resources = this.resources
    val displayMetrics = resources.displayMetrics
    val configuration = resources.configuration
    // The running resources are updated right away, and the language is also passed to Lingver for
    // the application context.
    configuration.locale = locale
    resources.updateConfiguration(configuration, displayMetrics)
    Lingver.getInstance().setLocale(applicationContext, language)
}
