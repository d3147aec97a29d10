/*
 * Implemented by the application context so that findDependencies can fetch a dependency set by
 * its class.
 */
package uz.lexa.ipak.di

interface DependenciesProvider {
    fun <T> getDependencies(key: Class<T>): T
}
