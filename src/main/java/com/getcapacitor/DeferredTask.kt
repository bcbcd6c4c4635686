/*
 * Runnable that holds up to four untyped arguments. For type 0 it forwards them to a Cordova
 * plugin call on MessageHandler; for any other type it runs a block and reports the outcome to
 * both a LiveData and a future completer. Callers must pass objects whose types match the casts
 * for the chosen type.
 */
package com.getcapacitor

import androidx.lifecycle.MutableLiveData
import androidx.tracing.Trace
import androidx.work.Operation
import app.futures.FutureCompleter
import app.tasks.OperationRunner

/**
 * For type 0 the four fields are passed to MessageHandler.callCordovaPluginMethod. Any other type
 * reads them as an OperationRunner, a function, an emitter and a FutureCompleter.
 */
class DeferredTask constructor(
    handler: Any?,
    task: String?,
    block: Any?,
    payload: Any?,
    callback: Any?,
    type: Int
) : Runnable {
    @JvmField val type: Int
    @JvmField val handler: Any?
    @JvmField val task: String?
    @JvmField val block: Any?
    @JvmField val payload: Any?
    @JvmField val callback: Any?

    init {
        this.type = type
        this.handler = handler
        this.task = task
        this.block = block
        this.payload = payload
        this.callback = callback
    }

    override fun run() {
        when (type) {
            0 -> MessageHandler.callCordovaPluginMethod(
                (handler as MessageHandler),
                task,
                (block as String?),
                (payload as String?),
                (callback as String?)
            )
            else -> {
                val operation = handler as OperationRunner
                val computation = block as () -> Any?
                val emitter = payload as MutableLiveData<Any?>
                val done = callback as FutureCompleter
                // Tracing is checked once, so the end call stays paired with the begin call even
                // if tracing is switched during the run; task must be non-null whenever tracing is
                // on.
                val tracing = Trace.isEnabled()
                try {
                    if (tracing) {
                        // The platform takes section names of at most 127 characters.
                        Trace.beginSection(task!!.take(127))
                    }
                    // Any Throwable from the block, Errors included, is reported as a FAILURE
                    // state and as the completer's exception, and it does not propagate.
                    try {
                        computation.invoke()
                        // The block's return value is discarded, and success is always reported as
                        // Operation.SUCCESS.
                        val value = Operation.SUCCESS
                        emitter.postValue(value)
                        done.set(value)
                    } catch (e: Throwable) {
                        emitter.postValue(Operation.State.FAILURE(e))
                        done.setException(e)
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
