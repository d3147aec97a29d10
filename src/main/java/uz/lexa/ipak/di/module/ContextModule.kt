/*
 * Module built around one Context; both providers return that same instance, so plain and
 * @ApplicationContext injections get one object.
 */
package uz.lexa.ipak.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hands the Application context given to Injector.initAppComponent to the graph, also where it is
 * asked for as the @ApplicationContext.
 */
@Module
class ContextModule(private val context: Context) {
    @Provides
    fun context(): Context = context

    @Provides
    @ApplicationContext
    fun applicationContext(): Context = context
}
