/*
 * Declares the injection entry points the credits feature needs on top of the shared Dependencies
 * contract, with one inject overload per fragment type.
 */
package uz.lexa.ipak.newProjects.credits

import uz.lexa.ipak.di.Dependencies
import uz.lexa.ipak.newProjects.credits.info.CreditInfoFragment
import uz.lexa.ipak.newProjects.credits.paymentGraph.CreditPaymentGraphFragment

interface CreditsDependencies : Dependencies {

    fun inject(fragment: CreditsFragment)

    fun inject(fragment: CreditPaymentGraphFragment)

    fun inject(fragment: CreditInfoFragment)

}
