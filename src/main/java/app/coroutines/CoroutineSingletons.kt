/*
 * Declares three singleton markers named for coroutine suspension and resumption states.
 */
package app.coroutines

public enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
