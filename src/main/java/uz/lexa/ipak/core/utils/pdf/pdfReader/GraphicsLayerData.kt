/*
 * Groups a scale factor with X and Y translation offsets.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader

data class GraphicsLayerData(val scale: Float, val translationX: Float, val translationY: Float)
