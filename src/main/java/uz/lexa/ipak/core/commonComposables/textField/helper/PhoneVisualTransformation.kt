/*
 * Inserts display spaces into raw digit input and maps cursor positions between the two strings.
 */
package uz.lexa.ipak.core.commonComposables.textField.helper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the nine digits after +998 grouped as "90 123 45 67".
 */
class PhoneVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = StringBuilder()
        digits.forEachIndexed { index, char ->
            if (index in SPACES_BEFORE) out.append(' ')
            out.append(char)
        }
        val mapping = object : OffsetMapping {
            // Counts the spaces inserted before offset: offset 3 maps to 4, while offset 2 stays
            // 2, before the space.
            override fun originalToTransformed(offset: Int): Int =
                offset + SPACES_BEFORE.count { it < offset && it < digits.length }

            override fun transformedToOriginal(offset: Int): Int {
                var original = 0
                // Walks forward to the last original offset that maps at or before the transformed
                // one: transformed 3, just after the first space, gives 2.
                while (original < digits.length && originalToTransformed(original + 1) <= offset) original++
                return original
            }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }

    private companion object {
        /**
         * Digit indexes that get a space before them; input past nine digits gets no further
         * spaces.
         */
        val SPACES_BEFORE = listOf(2, 5, 7)
    }
}
