package com.getcapacitor

import android.os.Trace
import androidx.lifecycle.e0_2
import app.functions.Thunk
import app.futures.FutureCompleter
import app.support.ParcelReader
import app.tasks.FailureState
import app.tasks.OperationRunner
import app.tasks.SuccessState

/**
 * For type 0 the four fields are passed to MessageHandler.b. Any other type reads them as an
 * OperationRunner, a Thunk, an emitter and a FutureCompleter, regardless of the parameter names.
 */
class DeferredTask constructor(
    handler: Any?,
    label: String?,
    block: Any?,
    outcome: Any?,
    callback: Any?,
    taskType: Int
) : Runnable {
    @JvmField val type: Int
    @JvmField val handler: Any?
    @JvmField val task: String?
    @JvmField val block: Any?
    @JvmField val payload: Any?
    @JvmField val callback: Any?

    init {
        this.type = taskType
        this.handler = handler
        this.task = label
        this.block = block
        this.payload = outcome
        this.callback = callback
    }

    override fun run() {
        when (type) {
            0 -> MessageHandler.b(
                (handler as MessageHandler),
                task,
                (block as String?),
                (payload as String?),
                (callback as String?)
            )
            else -> {
                val operation = handler as OperationRunner
                val computation = block as Thunk
                val emitter = payload as e0_2
                val done = callback as FutureCompleter
                // The tracing flag is read once so that beginSection and endSection stay paired
                // even if tracing changes mid-run.
                val tracing: kotlin.Boolean = ParcelReader.isTraceEnabled()
                try {
                    if (tracing) {
                        Trace.beginSection(ParcelReader.traceLabel(task))
                    }
                    // Failures, including Errors, go to both the emitter and the future instead of
                    // propagating. The emitter is always updated before the future completes.
                    try {
                        computation.invoke()
                        val value: SuccessState = OperationRunner.SUCCESS
                        emitter.h(value)
                        done.set(value)
                    } catch (e: Throwable) {
                        emitter.h(FailureState(e))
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
