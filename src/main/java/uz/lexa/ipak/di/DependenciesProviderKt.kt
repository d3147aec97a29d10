@file:JvmName("DependenciesProviderKt")

package uz.lexa.ipak.di

import android.content.Context

/**
 * Можно использовать только при условии что класс [Dependencies] точно имплементирует, искомый по [T] компонент DI
 */
inline fun <reified T : Dependencies> Context.findDependencies(): T {
    val applicationContext = this.applicationContext
    // Checks the application context, so every Context reaches the same app-wide provider.
    if (applicationContext !is DependenciesProvider) {
        throw IllegalStateException("Application class must implement DependenciesProvider")
    }
    // T must be a type the provider actually returns.
    return applicationContext.getDependencies(T::class.java)
}
