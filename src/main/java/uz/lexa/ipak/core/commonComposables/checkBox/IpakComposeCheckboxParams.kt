/*
 * Derives both colours from the checked flag: accent for both when checked, otherwise a
 * transparent fill with a plain border colour.
 */
package uz.lexa.ipak.core.commonComposables.checkBox

import uz.lexa.ipak.uikit.R

data class IpakComposeCheckboxParams(
    val checked: Boolean,
) {
    /**
     * These are declared in the body, so equals ignores them, but copy still recomputes them from
     * the new checked value.
     */
    val backgroundColor: Int = if (checked) R.color.accent else R.color.transparent
    val borderColor: Int = if (checked) R.color.accent else R.color.borderColor
}
