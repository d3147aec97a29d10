package uz.lexa.ipak.di.module

import dagger.Binds
import dagger.Module
import uz.lexa.ipak.data.currencyPurchase.data.CurrencyPurchaseRemoteDataSourceImpl
import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.local.LocalDataSourceImpl
import uz.lexa.ipak.data.remote.corporateCards.model.CorporateCardsRemoteDataSourceImpl
import uz.lexa.ipak.data.remote.credits.CreditsRemoteDataSourceImpl
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.credits.CreditsRemoteDataSource
import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource
import uz.lexa.ipak.i_pin_code.PinCodeRemoteDataSourceImpl
import uz.lexa.ipak.i_registration.AuthRemoteDataSourceImpl

@Module
abstract class DataSourceModule {

    @Binds
    abstract fun bindAuthRemoteDataSource(impl: AuthRemoteDataSourceImpl): AuthRemoteDataSource

    @Binds
    abstract fun bindPinCodeRemoteDataSource(impl: PinCodeRemoteDataSourceImpl): PinCodeRemoteDataSource

    @Binds
    abstract fun bindCorporateCardsRemoteDataSource(impl: CorporateCardsRemoteDataSourceImpl): CorporateCardsRemoteDataSource

    @Binds
    abstract fun bindCreditsRemoteDataSource(impl: CreditsRemoteDataSourceImpl): CreditsRemoteDataSource

    @Binds
    abstract fun bindCurrencyPurchaseRemoteDataSource(impl: CurrencyPurchaseRemoteDataSourceImpl): CurrencyPurchaseRemoteDataSource

    /**
     * This is the only local binding; the other five are remote.
     */
    @Binds
    abstract fun bindLocalDataSource(impl: LocalDataSourceImpl): LocalDataSource

}
