/*
 * Lets callers get the main, IO and default coroutine dispatchers through one injectable type.
 */
package uz.lexa.ipak.di.module

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
