/*
 * Builds continuations that run a suspend block with a receiver and send its outcome to a
 * completion continuation, and starts a block directly on the calling thread. The completion first
 * passes through probeCoroutineCreated, and only the returned continuation is used afterward. A
 * block that is already a BaseContinuationImpl is rebuilt with create. Any other block gets a
 * small label-driven state machine. RestrictedContinuationImpl is chosen for EmptyCoroutineContext
 * and ContinuationImpl for any other context. The suppressions allow access to internal
 * kotlin.coroutines.jvm.internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a continuation that, when first resumed, runs this block with [receiver]
 * and reports its outcome to [completion]. It is not intercepted.
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Debug probes may return a wrapper, so every branch below uses probeCompletion rather than
    // completion.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl) {
        // Compiled suspend lambdas extend BaseContinuationImpl, so create returns a fresh instance
        // bound to receiver without an extra wrapper.
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // RestrictedContinuationImpl only accepts an empty context, so any other context goes to
        // the ContinuationImpl branch.
        if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0

                /**
                 * The first resume (label 0→1) runs the block with this object as its
                 * continuation. If the block suspends, the next resume (label 1→2) returns the
                 * value, which is passed on to the completion. A third resume throws.
                 */
                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            // A failed first resume is rethrown here, so the block never runs.
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<Any?>, Any?>)
                                .invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            } as Continuation<Unit>
        } else {
            // Same three-step state machine, but it carries the context so that intercepted() can
            // wrap it with the context's interceptor.
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<Any?>, Any?>)
                                .invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
            } as Continuation<Unit>
        }
    }
}

/**
 * Returns the intercepted continuation when this is a [ContinuationImpl], otherwise this continuation.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

// Wraps the completion in a continuation that only passes the result through.
private fun <T> wrapWithCompletionGuard(completion: Continuation<T>): Continuation<T> {
    // An empty context needs the restricted base class, and any other context uses
    // ContinuationImpl with that context.
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            override fun invokeSuspend(result: Result<Any?>): Any? {
                // A failure is rethrown, so the completion receives it as an exception; a success
                // value is passed on unchanged.
                return result.getOrThrow()
            }
        } as Continuation<T>
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            override fun invokeSuspend(result: Result<Any?>): Any? {
                return result.getOrThrow()
            }
        } as Continuation<T>
    }
}

/**
 * Runs this block with [receiver] and [param] in the current thread and returns its result
 * or a suspension marker.
 */
public fun <R, P, T> (suspend (R, P) -> T).startCoroutineUninterceptedOrReturn(
    receiver: R,
    param: P,
    completion: Continuation<T>
): Any? {
    // Compiled suspend lambdas take the continuation as an extra last argument, so the cast to
    // Function3 calls the block directly. The result is either its value or the suspension marker.
    return (this as Function3<R, P, Continuation<T>, Any?>).invoke(
        receiver,
        param,
        wrapWithCompletionGuard(probeCoroutineCreated(completion))
    )
}
