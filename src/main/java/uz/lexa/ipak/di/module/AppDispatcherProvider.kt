/*
 * Maps each DispatcherProvider slot straight to the matching standard coroutine dispatcher: Main,
 * IO and Default.
 */
package uz.lexa.ipak.di.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatcherProvider() : DispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}
