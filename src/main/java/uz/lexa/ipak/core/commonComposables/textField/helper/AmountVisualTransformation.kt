/*
 * Shows a typed amount with its whole part grouped in threes by spaces, leaves the fractional part
 * as typed, and maps cursor positions between the typed and shown text. filter formats the text
 * through getFormattedText, then walks the result once to build index tables for both directions.
 * The shared formatter has its minimum digit count reset on each formatting call.
 */
package uz.lexa.ipak.core.commonComposables.textField.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountVisualTransformation : VisualTransformation {

    private val decimalSymbol = '.'
    private val groupingSymbol = ' '

    /**
     * Whole part in groups of three, "1234567" as "1 234 567".
     */
    private val numberFormatter = DecimalFormat(
        "#,###",
        DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = groupingSymbol }
    )

    override fun filter(text: AnnotatedString): TransformedText {
        val formattedText = text.text.getFormattedText()
        val foramtted = AnnotatedString(
            text = formattedText,
            spanStyles = text.spanStyles,
            paragraphStyles = text.paragraphStyles,
        )
        // Cursor position maps between the raw input and the text with grouping separators
        val originalToTransformedIndexList = ArrayList<Int>()
        val transformedToOriginalIndexList = ArrayList<Int>()
        // Counts the separators seen so far. For "1234" shown as "1 234", the tables become [0, 2,
        // 3, 4, 5] and [0, 0, 1, 2, 3, 4].
        var numOfSeparatorsPassed = 0
        foramtted.forEachIndexed { index, char ->
            if (groupingSymbol == char)
                numOfSeparatorsPassed++
            else
                originalToTransformedIndexList.add(index)
            transformedToOriginalIndexList.add(index - numOfSeparatorsPassed)
        }
        // The extra entry covers the offset just past the last character. On empty text, both
        // tables hold only 0.
        originalToTransformedIndexList.add(originalToTransformedIndexList.maxOrNull()?.plus(1) ?: 0)
        transformedToOriginalIndexList.add(transformedToOriginalIndexList.maxOrNull()?.plus(1) ?: 0)

        return TransformedText(
            text = foramtted,
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return originalToTransformedIndexList[offset]
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return transformedToOriginalIndexList[offset]
                }
            }
        )
    }

    /**
     * The offset tables assume that only spaces are inserted and every other character keeps its
     * order. With minimumIntegerDigits at the typed count, "0012345" gives "0 012 345".
     */
    private fun String.getFormattedText(): String {
        val split = split(decimalSymbol)
        val hasDot = this.endsWith('.')
        // Leading zeros stay, so the text shown is the typed text plus grouping symbols.
        numberFormatter.minimumIntegerDigits = split[0].count { it.isDigit() }
        // Empty input, or input with nothing before the point, is returned unchanged. A
        // non-numeric integer part makes BigDecimal throw NumberFormatException.
        return if (isNotEmpty() && split.size == 1) {
            val value = BigDecimal(split[0])
            val formatted = numberFormatter.format(value)
            if (hasDot) formatted + decimalSymbol else formatted
        } else if (split.size >= 2 && split[0].isNotEmpty()) {
            val value = BigDecimal(split[0])
            // Only the whole part goes through the formatter. Everything after the first point is
            // appended untouched, so "1234.50" gives "1 234.50".
            val formatted = numberFormatter.format(value) + "." + substringAfter(decimalSymbol)
            formatted
        } else this
    }
}
