/*
 * Declares how the online credit screens get injected. Each fragment fetches this interface from
 * its DependenciesProvider application and calls the inject overload for its own type.
 */
package uz.lexa.ipak.newProjects.onlineCredit

import uz.lexa.ipak.di.Dependencies
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.OnlineCreditIssueFragment
import uz.lexa.ipak.newProjects.onlineCredit.offerPdf.OnlineCreditOfferPdfFragment
import uz.lexa.ipak.newProjects.onlineCredit.product.OnlineCreditProductFragment

interface OnlineCreditDependencies : Dependencies {
    fun inject(fragment: OnlineCreditProductFragment)
    fun inject(fragment: OnlineCreditOfferPdfFragment)
    fun inject(fragment: OnlineCreditIssueFragment)
}
