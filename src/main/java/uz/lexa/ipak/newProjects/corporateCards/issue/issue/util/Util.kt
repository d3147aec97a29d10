/*
 * Formats money and account values for display. buildAnnotatedAmountString turns an amount into
 * styled text: a grouped integer part, then the cents after a comma, then a currency suffix.
 * splitAccountId spaces an id into groups of four. parseAccountBalance reads a raw string of minor
 * units into an amount with two decimals.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import java.math.RoundingMode

fun buildAnnotatedAmountString(
    amount: BigDecimal?,
    currency: String,
    integerPartFontSize: TextUnit = 14.sp,
    fractionalPartFontSize: TextUnit = 12.sp,
    integerPartFontWeight: FontWeight = FontWeight.Medium,
    fractionalPartFontWeight: FontWeight = FontWeight.Normal,
): AnnotatedString? {
    if (amount == null) return null

    return buildAnnotatedString {
        // The sign is dropped and extra decimals are cut off, not rounded. Scale 2 always puts a
        // dot in the string, so the split below always gives two parts. Example: -1234567.891
        // becomes "1234567.89", which is shown as "1 234 567,89".
        val number = amount.abs().setScale(2, RoundingMode.DOWN).toPlainString()
        val (integerPart, fractionalPart) = number.split(".")

        // Group the integer digits in threes, counting from the right
        val formattedInteger = integerPart.reversed().chunked(3).joinToString(" ").reversed()

        withStyle(
            SpanStyle(
                fontSize = integerPartFontSize,
                fontWeight = integerPartFontWeight
            )
        ) {
            append(formattedInteger)
        }
        withStyle(
            SpanStyle(
                fontSize = fractionalPartFontSize,
                fontWeight = fractionalPartFontWeight
            )
        ) {
            append(",$fractionalPart")
        }
        withStyle(
            SpanStyle(
                fontSize = fractionalPartFontSize,
                fontWeight = fractionalPartFontWeight
            )
        ) {
            append(" ${currency}")
        }
    }
}

/**
 * Example: "1234567890" becomes "1234 5678 90", and an empty id gives an empty string.
 */
fun splitAccountId(id: String): String = id.chunked(4).joinToString(" ")

fun parseAccountBalance(rawBalance: String?): BigDecimal {
    // Null or non-numeric input counts as zero. The value is in hundredths, so "123456" gives
    // 1234.56, and "123.456" gives 1.23 after truncation.
    val amount = rawBalance?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val result = amount
        .divide(BigDecimal(100))
        .setScale(2, RoundingMode.DOWN)
    return result
}
