package uz.lexa.ipak.core.utils.pdf

/**
 * One row of the PDF: a label and its value.
 */
data class SaveAsPdfDetailsParams(
    val key: String,
    val value: String
)
