/*
 * Supplies AppDispatcherProvider as the single DispatcherProvider for the whole graph.
 */
package uz.lexa.ipak.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DispatchersModule {
    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider = AppDispatcherProvider()
}
