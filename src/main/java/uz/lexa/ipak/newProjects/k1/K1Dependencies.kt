/*
 * Contract K1Fragment.onCreate fetches from the provider to inject its fields.
 */
package uz.lexa.ipak.newProjects.k1

import uz.lexa.ipak.di.Dependencies

internal interface K1Dependencies : Dependencies {
    fun inject(fragment: K1Fragment)
}
