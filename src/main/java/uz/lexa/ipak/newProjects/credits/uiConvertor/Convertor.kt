/*
 * Turns remote credit models into the display strings used by the credits list, the credit info
 * screen, the payment schedule and PDF export. Every date is parsed with the pattern
 * yyyy-MM-dd'T'HH:mm:ss and shown as dd.MM.yyyy. Every amount goes through separateAmount and then
 * space with its currency. Labels come from ResUtil string resources, and toPdfModel relies on the
 * info model's labels being those same resource strings.
 */
package uz.lexa.ipak.newProjects.credits.uiConvertor

import uz.lexa.ipak.R
import uz.lexa.ipak.core.extensions.format
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.core.extensions.inParenthesis
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfDetailsParams
import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoResultModel
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoResultModel
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel
import uz.lexa.ipak.newProjects.credits.adapter.CreditsItem
import uz.lexa.ipak.newProjects.credits.info.model.CreditInfoUiModel
import uz.lexa.ipak.newProjects.credits.paymentGraph.adapter.CreditPaymentGraphParams

/**
 * The list always starts with the same three items: a header, a banner and a second header. One
 * CreditsMainParams per result entry follows, in the same order, so an empty result gives just the
 * three fixed items.
 */
fun FormsInfoModel.toUiModel(resUtil: ResUtil): List<CreditsItem> {
    val data = mutableListOf<CreditsItem>(
        CreditsItem.CreditsHeader(resUtil.getString(R.string.credits)),
        CreditsItem.CreditsBanner(
            title = resUtil.getString(R.string.credits_for_business),
            subtitle = resUtil.getString(R.string.more)
        ),
        CreditsItem.CreditsHeader(resUtil.getString(R.string.info_about_credits))
    )
    data.addAll(
        result.map { it.toCreditsMainParams(resUtil) }
    )
    return data
}

/**
 * Both dates use the same parse and display patterns. creditId is turned into a String, so the UI
 * item carries text rather than a number.
 */
fun FormsInfoResultModel.toCreditsMainParams(resUtil: ResUtil): CreditsItem.CreditsMainParams {
    return CreditsItem.CreditsMainParams(
        agreementNumber = ldNum,
        openDate = openDate.formatAsDate("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"),
        closeDate = closeDate.formatAsDate("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"),
        payment = amount.separateAmount().space(currency),
        interest = resUtil.getString(R.string.yearly_interest, rate.format()),
        creditId = creditId.toString()
    )
}

/**
 * Builds label-to-value pairs in a fixed display order, which is also the row order in the PDF
 * built from this model. openDate and closeDate are passed a second time unformatted, in their raw
 * remote form.
 */
fun CreditInfoResultModel.toUiModel(resUtil: ResUtil): CreditInfoUiModel {
    return CreditInfoUiModel(
        listOf(
            resUtil.getString(R.string.loan_branch) to branchName,
            resUtil.getString(R.string.credit_target) to target,
            resUtil.getString(R.string.credit_amount) to creditAmount.separateAmount().space(currency),
            resUtil.getString(R.string.interest_rate) to resUtil.getString(
                R.string.yearly_interest,
                rate.format()
            ),
            resUtil.getString(R.string.credit_open_date) to openDate.formatAsDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd.MM.yyyy"
            ),
            resUtil.getString(R.string.credit_close_date) to closeDate.formatAsDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd.MM.yyyy"
            ),
            resUtil.getString(R.string.loan_account) to account,
            resUtil.getString(R.string.savings_account) to savingsAccount,
            resUtil.getString(R.string.savings_account_balance) to accumulationSum.separateAmount().space(
                currency
            ),
            resUtil.getString(R.string.credit_leftover_amount) to leftoverAmount.separateAmount().space(
                currency
            ),
            resUtil.getString(R.string.interest_charges) to immediateInterest.separateAmount().space(
                currency
            ),
            resUtil.getString(R.string.overdue) to overdueAmount.separateAmount().space(currency),
            resUtil.getString(R.string.suggested_payment_amount) to repaymentSum.separateAmount().space(
                currency
            )
        ),
        openDate,
        closeDate
    )
}

/**
 * totalAmount and paymentPlanAmount both come from scheduledRepayment, so the two fields always
 * show the same text. Each entry uses its own currency, and status is passed through unchanged for
 * the view holder's "Fact" check.
 */
fun CreditRepaymentGraphModel.toUiModel(): List<CreditPaymentGraphParams> {
    return result.map {
        CreditPaymentGraphParams(
            date = it.date.formatAsDate("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"),
            totalAmount = it.scheduledRepayment.separateAmount().space(it.currency),
            leftoverAmount = it.leftoverAmount.separateAmount().space(it.currency),
            paymentPlanAmount = it.scheduledRepayment.separateAmount().space(it.currency),
            mainAmount = it.principalAmount.separateAmount().space(it.currency),
            interestAmount = it.interestAmount.separateAmount().space(it.currency),
            overdueAmount = it.overdueAmount.separateAmount().space(it.currency),
            status = it.status
        )
    }
}

/**
 * Only the row whose label equals the R.string.branch text gets the mfo_00444 string appended to
 * its value. Every other row gets an empty suffix through space.
 */
fun CreditInfoUiModel.toPdfModel(resUtil: ResUtil): List<SaveAsPdfDetailsParams> {
    return data.map {
        SaveAsPdfDetailsParams(
            key = it.first,
            value = it.second.space(
                if (it.first == resUtil.getString(R.string.branch))
                    resUtil.getString(R.string.mfo_00444) else ""
            )
        )
    }
}

/**
 * Each key is the formatted date, followed by the paid text in parentheses when the status is
 * exactly "Fact". The value is the scheduled repayment with its currency, one row per schedule
 * entry in order.
 */
fun CreditRepaymentGraphModel.toPdfModel(resUtil: ResUtil): List<SaveAsPdfDetailsParams> {
    return result.map {
        SaveAsPdfDetailsParams(
            key = it.date.formatAsDate("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy").space(
                if (it.status == "Fact") resUtil.getString(R.string.paid).inParenthesis() else ""
            ),
            value = it.scheduledRepayment.separateAmount().space(it.currency)
        )
    }
}
