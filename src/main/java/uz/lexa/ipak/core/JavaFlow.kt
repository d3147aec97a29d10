/*
 * Bridges Flow collection to callback-style callers. collect launches a coroutine that reports
 * start, each value and completion, with any error, to an OperatorCallback, then swallows that
 * error. close cancels the scope, stopping every running collection.
 */
package uz.lexa.ipak.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The default scope runs on Dispatchers.Default, so callbacks arrive off the main thread. Once
 * close is called, later collect calls start nothing.
 */
class JavaFlow<T>(
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {

    fun collect(flow: Flow<T>, operatorCallback: OperatorCallback<T>) {
        coroutineScope.launch {
            flow.onStart {
                operatorCallback.onStart()
            }.onCompletion { thr->
                operatorCallback.onCompletion(thr)
            }.catch {
                // Already reported to onCompletion; keeps the scope alive.
            }.collect(){
                operatorCallback.onResult(it)
            }
        }
    }

    fun close(){
        coroutineScope.cancel()
    }

    interface OperatorCallback<T>{

        fun onStart(){}

        fun onCompletion(thr: Throwable?){}

        fun onResult(result: T)

    }

}
