/*
 * Declares the navigation actions the credits screens call: payment graph, credit info by an
 * optional id, online credit issue with its model, and the product list.
 */
package uz.lexa.ipak.newProjects.credits

import uz.lexa.ipak.newProjects.credits.paymentGraph.model.CreditPaymentGraphIntentModel
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model.OnlineCreditIssueUiModel

interface CreditsRouter {

    fun goToCreditPaymentGraph(data: CreditPaymentGraphIntentModel)

    fun goToCreditInfo(creditId: Long?)

    fun goToOnlineCreditIssue(data: OnlineCreditIssueUiModel)

    fun goToOnlineCreditProducts()

}
