/*
 * Checks the conversions the newer screens rely on, using fixed model objects with no network. It
 * covers corporate cards and their history periods and day groups, the credit list and its
 * repayment-schedule PDF rows, and the paging of report history. It also covers the amount field's
 * visual transformation and the payment-schedule adapter inside a real RecyclerView. Several
 * conversions take the ResUtil built from the Robolectric application context, so string resources
 * resolve as they do in the app.
 */
package uz.lexa.ipak.newui

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.lexa.ipak.R
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardState
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardType
import uz.lexa.ipak.core.commonComposables.textField.helper.AmountVisualTransformation
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryFileModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryItemModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCaseParams
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryResultHistoryModel
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryResultModel
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoResultModel
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphResultModel
import uz.lexa.ipak.feature.documentReport.HistoryCertificatePagingSource
import uz.lexa.ipak.newProjects.corporateCards.cardsList.convertor.toUiModel
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.helper.calculateCorporateCardTimePeriodParams
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodOptions
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodParams
import uz.lexa.ipak.newProjects.corporateCards.history.convertor.toUiModel
import uz.lexa.ipak.newProjects.credits.adapter.CreditsItem
import uz.lexa.ipak.newProjects.credits.paymentGraph.adapter.CreditPaymentGraphAdapter
import uz.lexa.ipak.newProjects.credits.paymentGraph.adapter.CreditPaymentGraphParams
import uz.lexa.ipak.newProjects.credits.uiConvertor.toPdfModel
import uz.lexa.ipak.newProjects.credits.uiConvertor.toUiModel

/** The rules the new screens rest on: how server answers become what the screens show and send. */
@RunWith(RobolectricTestRunner::class)
class NewuiRulesTest {

    private val res = ResUtil(ApplicationProvider.getApplicationContext())

    /**
     * Only status and type vary between cards; the balance 150000000 and the expiry "2812" are
     * shared, so the first card's assertions hold for the others too.
     */
    private fun card(status: String, type: String) =
        GetCorporateCardModel(150000000, "00444", "22618000212345678005", "Карта", "8600 31** **** 0101", status, "1001", "2812", "OOO", type)

    @Test
    fun cardsShowTheirStateTypeBalanceAndExpiry() {
        val cards = GetCorporateCardsModel(listOf(card("Active", "UZCARD"), card("PhoneIsOff", "HUMO"), card("Lost", "MASTER"))).toUiModel()
        // Statuses and types outside the known names fall back: "Lost" gives TechnicalProblems and
        // "MASTER" gives Default.
        assertEquals(listOf(IpakComposeDebitCardState.Active, IpakComposeDebitCardState.PhoneIsOff, IpakComposeDebitCardState.TechnicalProblems), cards.map { it.state })
        assertEquals(listOf(IpakComposeDebitCardType.UZCARD, IpakComposeDebitCardType.HUMO, IpakComposeDebitCardType.Default), cards.map { it.cardType })
        // 150000000 is shown as 1 500 000 with space grouping; startsWith leaves room for whatever
        // fraction or currency follows.
        assertTrue(cards[0].balance.startsWith("1 500 000"))
        // The four-character expiry "2812" is split into two-digit halves joined by a slash.
        assertEquals("28/12", cards[0].expireDate)
        assertEquals("8600 31** **** 0101", cards[0].id)
    }

    @Test
    fun historyPeriodsBecomeWholeDaysAndDaysGroupNewestFirst() {
        // A custom period typed as dd.MM.yyyy becomes ISO timestamps covering whole days, from
        // 00:00:00.000 on the first date to 23:59:59.000 on the last.
        val custom = calculateCorporateCardTimePeriodParams(
            CorporateCardTimePeriodOptions.Custom("", CorporateCardTimePeriodParams("01.02.2025", "28.02.2025")))
        assertEquals(CorporateCardTimePeriodParams("2025-02-01T00:00:00.000Z", "2025-02-28T23:59:59.000Z"), custom)
        val last = calculateCorporateCardTimePeriodParams(CorporateCardTimePeriodOptions.LastMonth(""))
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        // Last month is computed from today's calendar, so the expected start is the first day of
        // the previous month, e.g. 2025-01-01T when run in February 2025.
        assertTrue(last.dateFrom.startsWith(String.format("%04d-%02d-01T", month[Calendar.YEAR], month[Calendar.MONTH] + 1)))
        // The end must land on the last day of that month, which getActualMaximum gives, e.g. 31
        // for January or 28 for February 2025.
        assertTrue(last.dateTo.endsWith("-%02dT23:59:59.000Z".format(month.getActualMaximum(Calendar.DAY_OF_MONTH))))

        // Each transaction has amount 123456 with scale 2; dropLast(3) later cuts the last three
        // characters of the formatted amount, so only the whole part 1 234 is compared.
        fun tx(at: String, type: String) = GetCorporateCardHistoryResultHistoryModel("", "", "", type, "UZS", 123456, 2, at, "77", "", "", "", "", 0)
        val days = GetCorporateCardHistoryModel(GetCorporateCardHistoryResultModel(listOf(
            tx("2025-02-01T09:00:00", "Debit"), tx("2025-02-03T10:00:00", "Credit"), tx("2025-02-01T18:30:00", "Other")))).toUiModel()
        // Transactions are grouped by calendar day and the days are ordered newest first, so 3
        // February comes before 1 February even though it sits between the two 1 February items in
        // the input.
        assertEquals(listOf("03.02.2025", "01.02.2025"), days.map { it.date })
        // A "Credit" transaction is shown with a leading plus.
        assertEquals(listOf("+1 234"), days[0].content.map { it.amount.dropLast(3) })
        // Within 1 February the 09:00 "Debit" row shows no sign and the 18:30 "Other" row shows a
        // minus.
        assertEquals(listOf("1 234", "-1 234"), days[1].content.map { it.amount.dropLast(3) })
        // An empty receiver is displayed as a dash.
        assertEquals("-", days[1].content[0].receiver)
    }

    @Test
    fun creditListKeepsItsFixedRowsAndThePdfMarksPaidRows() {
        // One credit yields four rows: three fixed rows ahead of it and the credit itself at index
        // 3.
        val list = FormsInfoModel(listOf(FormsInfoResultModel(60000000000, "2026-01-10T00:00:00", 501, "LD1", "2025-01-10T00:00:00", 22.5, "UZS"))).toUiModel(res)
        assertEquals(4, list.size)
        val credit = list[3] as CreditsItem.CreditsMainParams
        // ISO dates become dd.MM.yyyy, so the open date 2025-01-10T00:00:00 shows as 10.01.2025.
        assertEquals(listOf("501", "LD1", "10.01.2025", "10.01.2026"),
            listOf(credit.creditId, credit.agreementNumber, credit.openDate, credit.closeDate))
        // The amount 60000000000 is shown as 600 000 000 followed by the currency code, i.e.
        // divided by 100 and grouped by thousands.
        assertTrue(credit.payment.startsWith("600 000 000") && credit.payment.endsWith(" UZS"))

        fun row(date: String, status: String) = CreditRepaymentGraphResultModel(date, 0, 0, 0, 0, 5000000, "UZS", status)
        val pdf = CreditRepaymentGraphModel(listOf(row("2025-02-10T00:00:00", "Fact"), row("2025-03-10T00:00:00", "Plan"))).toPdfModel(res)
        // A row with status "Fact" gets the paid label in parentheses after its date.
        assertEquals("10.02.2025 (${res.getString(R.string.paid)})", pdf[0].key)
        // Any other status, such as "Plan", leaves only the date followed by a single space.
        assertEquals("10.03.2025 ", pdf[1].key)
        // 5000000 shows as 50 000, the same divide-by-100 grouping as the credit list.
        assertTrue(pdf[1].value.startsWith("50 000") && pdf[1].value.endsWith(" UZS"))
    }

    @Test
    fun reportHistoryPagesUntilAnEmptyPageAndSendsTheClient() = runBlocking {
        val asked = mutableListOf<DocumentReportHistoryUseCaseParams>()
        val item = DocumentReportHistoryItemModel(1001, "", DocumentReportHistoryFileModel("application/pdf", 1, "u"), "", "1", "R")
        // The fake use case answers page 1 with one item, page 2 with none, and any page above 2
        // with a failure, and it records every parameter it receives.
        val source = HistoryCertificatePagingSource(object : DocumentReportHistoryUseCase {
            override fun execute(param: DocumentReportHistoryUseCaseParams): Flow<Result<DocumentReportHistoryModel>> {
                asked += param
                return flowOf(
                    if (param.index > 2) Result.failure(IllegalStateException("down"))
                    else Result.success(DocumentReportHistoryModel(if (param.index == 1) listOf(item) else emptyList())))
            }
        }, "1001") {}
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertNull(first.prevKey)
        // A non-empty first page has no previous key and points to page 2.
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(1, second.prevKey)
        // An empty page ends the paging: there is no next key, while the previous key still points
        // back to page 1.
        assertNull(second.nextKey)
        // A failed Result from the use case becomes LoadResult.Error rather than an exception
        // thrown from load.
        assertTrue(source.load(PagingSource.LoadParams.Append(3, 20, false)) is PagingSource.LoadResult.Error)
        // The client id given to the paging source is sent as requestId on every request.
        assertEquals(listOf("1001"), asked.map { it.requestId }.distinct())
    }

    @Test
    fun amountFieldGroupsTheWholePartAndKeepsEveryTypedCharacter() {
        // Each typed string is paired with the text it should display: the whole part is grouped
        // by spaces, and input with a leading zero, a leading dot or two dots is shown as typed.
        val format = AmountVisualTransformation()
        mapOf("1234567" to "1 234 567", "1234.50" to "1 234.50", "05" to "05", ".5" to ".5", "1.2.3" to "1.2.3").forEach { (typed, shown) ->
            val out = format.filter(AnnotatedString(typed))
            assertEquals(shown, out.text.text)
            for (offset in 0..typed.length)
                // Mapping every original offset to the displayed text and back must return the
                // same offset, so the cursor never jumps when grouping spaces are added.
                assertEquals(typed, offset, out.offsetMapping.transformedToOriginal(out.offsetMapping.originalToTransformed(offset)))
            for (offset in 0..shown.length)
                // Every displayed offset, including those at grouping spaces, must map to a valid
                // position in the typed text.
                assertTrue(typed, out.offsetMapping.transformedToOriginal(offset) in 0..typed.length)
        }
    }

    @Test
    fun aNewScheduleReplacesTheRowsShown() {
        // The RecyclerView is created in the app theme so the adapter's row layouts inflate with
        // the app's styles.
        val rows = RecyclerView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        rows.layoutManager = LinearLayoutManager(rows.context)
        val adapter = CreditPaymentGraphAdapter()
        rows.adapter = adapter
        fun shown(list: List<CreditPaymentGraphParams>): List<String> {
            adapter.setPaymentList(list)
            // The RecyclerView creates and binds its children only during measure and layout; 5000
            // px of height leaves room for all rows, so childCount equals the number of items.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 5000)
            return (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.payment_date).text.toString() }
        }
        fun row(date: String) = CreditPaymentGraphParams(date, "1", "2", "3", "4", "5", "0", "Plan")
        assertEquals(listOf("10.02.2025", "10.03.2025", "10.04.2025"), shown(listOf(row("10.02.2025"), row("10.03.2025"), row("10.04.2025"))))
        // The second call replaces the three earlier rows instead of adding to them.
        assertEquals(listOf("10.05.2025"), shown(listOf(row("10.05.2025"))))
    }
}
