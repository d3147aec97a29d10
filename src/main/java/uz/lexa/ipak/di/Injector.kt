/*
 * Holds the one AppComponent, built from a non-Activity Context and read by screens.
 */
package uz.lexa.ipak.di

import android.app.Activity
import android.content.Context
import uz.lexa.ipak.di.module.ContextModule

internal object Injector {
    /**
     * Reading this before initAppComponent throws UninitializedPropertyAccessException, and a
     * second init replaces the graph along with its singletons.
     */
    lateinit var appComponent: AppComponent

    fun initAppComponent(context: Context) {
        check(context !is Activity) { "pass an Application as an argument to avoid memory leaks" }

        appComponent = DaggerAppComponent
            .builder()
            .contextModule(ContextModule(context))
            .build()
    }
}
