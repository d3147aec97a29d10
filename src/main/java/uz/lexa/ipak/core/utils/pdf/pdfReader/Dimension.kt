package uz.lexa.ipak.core.utils.pdf.pdfReader

import androidx.compose.ui.unit.Dp

/**
 * The size a page is drawn at.
 */
data class Dimension(
    val height: Dp,
    val width: Dp
)
