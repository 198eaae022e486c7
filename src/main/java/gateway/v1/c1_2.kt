package gateway.v1

// Wraps an OperativeEventErrorData builder.
class c1_2 private constructor(
  private val _builder: gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorData.Builder
) {
    /**
     * Builds OperativeEventErrorData from the builder it holds. b forwards a gateway.v1.f1_2 value
     * and c forwards a String, each to its own builder method, and instances come only from the
     * companion's a.
     */
    fun a(): gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorData = _builder.build()

    fun b(value: gateway.v1.f1_2) { _builder.a(value) }
    fun c(value: String) { _builder.c(value) }

    companion object {
        fun a(builder: gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorData.Builder): gateway.v1.c1_2 = gateway.v1.c1_2(builder)
    }
}
