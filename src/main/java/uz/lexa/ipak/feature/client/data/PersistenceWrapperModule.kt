/*
 * Tells Dagger to supply each of the six persistence interfaces with DBHelperWrapper, so injecting
 * any of them yields that singleton. The @Binds methods are abstract and are never called, because
 * Dagger generates the wiring. A new interface on DBHelperWrapper needs its own binding like these
 * before it can be injected.
 */
package uz.lexa.ipak.feature.client.data

import dagger.Binds
import dagger.Module

import uz.lexa.ipak.feature.client.AccountsProvider
import uz.lexa.ipak.feature.client.CertificateProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ModulesProvider
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.feature.session.domain.ClearTableHelper

@Module
abstract class PersistenceWrapperModule {

    @Binds
    abstract fun bindClientIdProvider(
        impl: DBHelperWrapper
    ): ClientInfoRepository

    @Binds
    abstract fun bindParamProvider(
        impl: DBHelperWrapper
    ): ParamsRepository

    @Binds
    abstract fun bindCertificateProvider(
        impl: DBHelperWrapper
    ): CertificateProvider

    @Binds
    abstract fun bindAccountsProvider(
        impl: DBHelperWrapper
    ): AccountsProvider

    @Binds
    abstract fun bindModuleProvider(
        impl: DBHelperWrapper
    ): ModulesProvider

    @Binds
    abstract fun bindClearTableHelper(
        impl: DBHelperWrapper
    ): ClearTableHelper
}
