/*
 * Looks up `Throwable.addSuppressed` and `getSuppressed` by reflection once, the first time the
 * nested holder object is touched. `addSuppressedSafely` then attaches `exception` to `cause`
 * through that cached method, and `createSink` is an overridable factory for an error sink.
 */
package app.exceptions

import java.lang.reflect.Method
import sink.DefaultErrorSink
import sink.ErrorSink

open class ThrowableSuppressor {

    /** Calls `Throwable.addSuppressed()` through reflection when the method exists. */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = SuppressedMethods.addSuppressedMethod
        addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createSink(): ErrorSink {
        return DefaultErrorSink()
    }

    private object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?
        init {
            val localMethods = Throwable::class.java.methods
            // The name is tested first, so `parameterTypes.last()` is only evaluated for methods
            // called `addSuppressed`.
            var localAddMethod = localMethods.find { it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java }
            addSuppressedMethod = localAddMethod
            getSuppressedMethod = localMethods.find { it.name == "getSuppressed" }
        }
    }
}
