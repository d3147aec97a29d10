/*
 * Dagger module that wires the K2 feature as singletons. K2LocalDataSourceImpl wraps DBHelper, and
 * K2RepositoryImpl combines that data source with DocumentApi, the params and client-info
 * repositories and the dispatcher provider. GetK2Bridge is then built on that repository. Dagger
 * resolves this order from the parameter types, so no call order has to be kept by hand.
 */
package uz.lexa.ipak.feature.k2

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.iyb.network.v2.api.DocumentApi
import uz.lexa.ipak.di.module.DispatcherProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.feature.k2.data.K2LocalDataSource
import uz.lexa.ipak.feature.k2.data.K2LocalDataSourceImpl
import uz.lexa.ipak.feature.k2.data.K2RepositoryImpl
import uz.lexa.ipak.feature.k2.domain.GetK2Bridge
import uz.lexa.ipak.feature.k2.domain.K2Repository
import uz.lexa.ipak.screens.DBHelper

@Module
class K2Module {

    @Provides
    @Singleton
    fun provideK2Brigge(
        repository: K2Repository
    ) : GetK2Bridge {
        return GetK2Bridge(repository)
    }

    @Provides
    @Singleton
    fun provideK2Repository(
        api: DocumentApi,
        dataSource: K2LocalDataSource,
        paramsRepository: ParamsRepository,
        clientInfoRepository: ClientInfoRepository,
        dispatcherProvider: DispatcherProvider
    ) : K2Repository {
        // The parameters are passed by name, so dataSource goes to k2LocalDataSource and
        // dispatcherProvider goes to dispatchers.
        return K2RepositoryImpl(
            api = api,
            k2LocalDataSource = dataSource,
            paramsRepository = paramsRepository,
            clientInfoRepository = clientInfoRepository,
            dispatchers = dispatcherProvider
        )
    }

    /**
     * Binds the K2LocalDataSource interface to its DBHelper-backed implementation, which is the
     * source injected into provideK2Repository.
     */
    @Provides
    @Singleton
    fun provideK2LocalDataSource(
        dbHelper: DBHelper
    ) : K2LocalDataSource {
        return K2LocalDataSourceImpl(dbHelper)
    }
}
