/*
 * Injection hooks for both account screens; the list fragment fetches this from the application
 * and injects itself in onCreate.
 */
package uz.lexa.ipak.newProjects.accounts

import uz.lexa.ipak.di.Dependencies
import uz.lexa.ipak.newProjects.accounts.accountsList.AccountsListFragment
import uz.lexa.ipak.newProjects.accounts.details.NewAccountDetailsFragment

interface AccountsDependencies : Dependencies {
    fun inject(fragment: AccountsListFragment)
    fun inject(fragment: NewAccountDetailsFragment)
}
