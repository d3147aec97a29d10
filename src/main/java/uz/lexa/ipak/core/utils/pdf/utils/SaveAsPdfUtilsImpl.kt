/*
 * Builds a small A6 credit report PDF from two lists of key/value rows and writes it to a
 * timestamped file under an app folder, returning that file's path. generateCreditDetailsAsPdf
 * first calls getFullPath, which creates the folders and names the file with getPdfFileTime. It
 * then opens an iText Document and adds content in page order: a header image (a drawable turned
 * into PNG bytes by convertToByArray), a separator line, the current date, a title, a details
 * table, a second title and a bordered payment table. A caught DocumentException or IOException is
 * logged and yields an empty string instead of a path.
 */
package uz.lexa.ipak.core.utils.pdf.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.util.Log

import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.ImgRaw
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.extensions.format
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfDetailsParams

/**
 * context supplies the storage directory, and resUtil supplies the header drawable and the two
 * title strings.
 */
class SaveAsPdfUtilsImpl(
    private val context: Context,
    private val resUtil: ResUtil
) : SaveAsPdfUtil {
    /**
     * Produces a digits-only stamp of year, month, day, hour, minute and second joined by an
     * underscore. Two calls within the same second give the same name, and FileOutputStream then
     * overwrites the earlier file.
     */
    private fun getPdfFileTime(): String {
        val currentTime = Date()
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(currentTime)
    }

    private fun getFullPath(folderName: String): String {
        val sb = StringBuilder()
        // Above Q, the folder goes in the app-specific external files directory; on older versions
        // it goes under the shared external storage root.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            sb.append("${context.getExternalFilesDir(null)}/IpakBusiness/")
        } else {
            sb.append("${Environment.getExternalStorageDirectory()}/IpakBusiness/")
        }
        val dir = File(sb.toString())
        if (!dir.exists()) {
            // mkdir creates a single level and its result is ignored, so the parent folder is made
            // before the nested one.
            dir.mkdir()
        }
        // folderName is appended as given, and the file name follows it directly with no separator
        // added here.
        sb.append(folderName)
        val dir2 = File(sb.toString())
        if (!dir2.exists()) {
            dir2.mkdir()
        }
        return sb.append("${getPdfFileTime()}.pdf").toString()
    }

    private fun convertToByArray(id: Int): ByteArray {
        // Throws ClassCastException if the resource is not a bitmap drawable; this exception is
        // not among the ones caught by the caller.
        val bitmapDrawable = resUtil.getDrawable(id) as BitmapDrawable
        val imgBitmap: Bitmap = bitmapDrawable.bitmap
        val imgByteOS = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        imgBitmap.compress(Bitmap.CompressFormat.PNG, 100, imgByteOS)
        return imgByteOS.toByteArray()
    }

    override suspend fun generateCreditDetailsAsPdf(
        folder: String,
        details: List<SaveAsPdfDetailsParams>,
        paymentGraph: List<SaveAsPdfDetailsParams>
    ): String {
        try {
            // Folders are created before any PDF work, so they remain even if a later step fails.
            val location = getFullPath(folder)
            val baseFontRobotoRegular =
                BaseFont.createFont("assets/font/Roboto-Regular.ttf", "windows-1251", true)
            val infoTitleFont = Font(baseFontRobotoRegular, 9f)
            val infoSubtitleFont = Font(baseFontRobotoRegular, 7f, Font.UNDEFINED, BaseColor.BLACK)
            val infoKeyFont =
                Font(baseFontRobotoRegular, 7f, Font.UNDEFINED, BaseColor(0x66, 0x66, 0x66))
            val pdfDoc = Document(PageSize.A6).apply {
                // The margins are left, right, top and bottom, in points.
                setMargins(20f, 20f, 10f, 10f)
            }
            // Only opening the output stream runs on the IO dispatcher; the rest of the work stays
            // on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                PdfWriter.getInstance(pdfDoc, FileOutputStream(location))
            }
            // open must come after the writer is attached and before anything is added to the
            // document.
            pdfDoc.open()
            val headerBitmap =
                ImgRaw.getInstance(convertToByArray(R.drawable.credit_pdf_header)).apply {
                    // Draws the image at a tenth of its pixel size.
                    scalePercent(10f)
                    spacingBefore = 20f
                    spacingAfter = 20f
                }
            pdfDoc.add(headerBitmap)
            val percent = 100f
            // With A6's 297-point width this gives 100 − 100/297 ≈ 99.66. The value is used as a
            // percentage for both the separator and the two table widths.
            val paddingHorizontal = percent - percent / PageSize.A6.width
            // The arguments are line width 2, the width percentage, the colour, alignment 1
            // (centre) and a vertical offset of 0.
            val separator = LineSeparator(2f, paddingHorizontal, BaseColor(0x0D, 0x6F, 0x59), 1, 0f)
            pdfDoc.add(separator)
            val inforParagraph =
                Paragraph(Date().format("dd.MM.yyyy (HH:mm)"), infoSubtitleFont).apply {
                    alignment = Element.ALIGN_LEFT
                    spacingBefore = 20f
                    spacingAfter = 20f
                }
            pdfDoc.add(inforParagraph)
            val infoButton = Paragraph(
                resUtil.getString(R.string.info_about_credit),
                    infoTitleFont
                ).apply {
                    alignment = Element.ALIGN_CENTER
                    spacingBefore = 20f
                    spacingAfter = 20f
                }
            pdfDoc.add(infoButton)
            // Each entry adds exactly two cells, a key and then a value, so each entry fills one
            // row.
            val table = PdfPTable(2).apply {
                widthPercentage = paddingHorizontal
            }
            details.forEach {
                val infoKeyCell = PdfPCell(Paragraph(it.key, infoKeyFont)).apply {
                    // Only the bottom border is drawn, which leaves a thin rule under each row.
                    border = PdfPCell.BOTTOM
                    borderColor = BaseColor(0xBD, 0xBD, 0xC2)
                    borderWidthBottom = 0.5f
                    paddingTop = 5f
                    paddingBottom = 5f
                }
                table.addCell(infoKeyCell)
                val infoValueCell =
                    PdfPCell(Paragraph(it.value, infoSubtitleFont)).apply {
                        border = PdfPCell.BOTTOM
                        borderColor = BaseColor(0xBD, 0xBD, 0xC2)
                        borderWidthBottom = 0.5f
                        horizontalAlignment = Element.ALIGN_RIGHT
                        setPadding(5f)
                    }
                table.addCell(infoValueCell)
            }
            pdfDoc.add(table)
            val paymentButton = Paragraph(
                resUtil.getString(R.string.credit_payment_list),
                    infoTitleFont
                ).apply {
                alignment = Element.ALIGN_CENTER
                spacingBefore = 20f
                spacingAfter = 20f
            }
            pdfDoc.add(paymentButton)
            val tableGraph = PdfPTable(2).apply {
                widthPercentage = paddingHorizontal
            }
            val paddingFixed = 5f
            paymentGraph.forEach {
                // Only the last row closes the grid with a bottom border
                val borderPosition = paymentGraph.indexOf(it)
                val infoKeyCell = PdfPCell(Paragraph(it.key, infoKeyFont)).apply {
                    // 15 enables all four sides (top 1 + bottom 2 + left 4 + right 8); the widths
                    // set below then turn individual sides off by setting them to zero.
                    enableBorderSide(15)
                    borderColor = BaseColor(0xBD, 0xBD, 0xC2)
                    // Each row's top border also serves as the dividing line below the previous
                    // row.
                    borderWidthTop = 0.5f
                    borderWidthBottom = if (
                        borderPosition == paymentGraph.lastIndex
                    ) 0.5f else 0f
                    borderWidthLeft = 0.5f
                    borderWidthRight = 0.5f
                    setPadding(paddingFixed)
                }
                tableGraph.addCell(infoKeyCell)
                val infoValueCell = PdfPCell(Paragraph(it.value, infoSubtitleFont)).apply {
                    enableBorderSide(15)
                    borderColor = BaseColor(0xBD, 0xBD, 0xC2)
                    borderWidthTop = 0.5f
                    borderWidthBottom = if (
                        borderPosition == paymentGraph.lastIndex
                    ) 0.5f else 0f
                    // The left width is zero because the key cell's right border already draws the
                    // line between the two columns.
                    borderWidthLeft = 0f
                    borderWidthRight = 0.5f
                    horizontalAlignment = Element.ALIGN_RIGHT
                    setPadding(paddingFixed)
                }
                tableGraph.addCell(infoValueCell)
            }
            pdfDoc.add(tableGraph)
            // close finishes and flushes the file, which must happen before the path is returned.
            pdfDoc.close()
            return location
        } catch (e: DocumentException) {
            Log.d("TTT", "error: $e")
            e.printStackTrace()
        } catch (e: IOException) {
            Log.d("TTT", "error: $e")
            e.printStackTrace()
        }
        // This line is reached only after one of the two caught exceptions.
        return ""
    }
}
