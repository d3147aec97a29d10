/*
 * Looks up the exact requested class in the injected map, so a subclass does not match its
 * parent's entry. Every create call asks the provider again.
 */
package uz.lexa.ipak.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds a view model from ViewModelModule's map; a class with no entry there fails here.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The unchecked cast holds only while each map key is the class its provider builds.
        return creator.get() as T
    }
}
