/*
 * Lists the corporate-card fragments whose @Inject fields are filled through the app's
 * Dependencies mechanism. A fragment gets an implementation from the application through
 * DependenciesProvider.getDependencies and calls the inject overload for its own type.
 * CorporateCardAssignPinFragment does this in onCreate, before it touches its view model. A new
 * screen with injected fields needs its own overload here, because the call is resolved by the
 * fragment's static type.
 */
package uz.lexa.ipak.newProjects.corporateCards

import uz.lexa.ipak.di.Dependencies
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpFragment
import uz.lexa.ipak.newProjects.corporateCards.assignPin.CorporateCardAssignPinFragment
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsFragment
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardFragment
import uz.lexa.ipak.newProjects.corporateCards.history.CorporateCardHistoryFragment
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.IssueCorporateCardFragment
import uz.lexa.ipak.newProjects.corporateCards.issue.products.CorporateCardProductsFragment

interface CorporateCardsDependencies : Dependencies {

    fun inject(fragment: CorporateCardsFragment)

    fun inject(fragment: CorporateCardProductsFragment)

    fun inject(fragment: CorporateCardAssignPinFragment)

    fun inject(fragment: ActivateCorporateCardOtpFragment)

    fun inject(fragment: ChangeCorporateCardFragment)

    fun inject(fragment: CorporateCardHistoryFragment)

    fun inject(fragment: IssueCorporateCardFragment)

}
