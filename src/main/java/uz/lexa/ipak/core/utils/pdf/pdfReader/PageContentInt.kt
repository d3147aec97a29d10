/*
 * A page is either a rendered bitmap with a description, or blank width and height.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader

import android.graphics.Bitmap

sealed interface PageContentInt {
    data class PageContent(val bitmap: Bitmap, val contentDescription: String) : PageContentInt
    data class BlankPage(val width: Int, val height: Int) : PageContentInt
}
