/*
 * Dagger module that builds a single SessionManager from the app Context, local storage and a
 * coroutine scope supplied by the graph, so every screen shares one lock state.
 */
package uz.lexa.ipak.security

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import uz.lexa.ipak.domain.local.LocalDataSource

@Module
class SecurityModule {

    /**
     * One for the whole app: the lock state must be the same in every screen.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        context: Context,
        localDataSource: LocalDataSource,
        scope: CoroutineScope,
    ): SessionManager = SessionManager(context, localDataSource, scope)
}
