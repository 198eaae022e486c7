/*
 * The object only namespaces the nested class a_2, which is distinct from the top-level
 * gateway.v1.a_2. The nested a_2 forwards UniversalRequest calls to the builder it holds: b reads
 * the current payload, and a() builds the request.
 */
package gateway.v1

object a2_2 {
  // Wraps a UniversalRequest builder.
  class a_2 private constructor(
    private val _builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Builder
  ) {
    fun a(): gateway.v1.UniversalRequestOuterClass.UniversalRequest = _builder.build()

    /**
     * Returns the builder's current payload, which a caller can use as a starting point before
     * passing a changed one to c.
     */
    fun b(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload = _builder.getPayload()

    fun c(value: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload) { _builder.c(value) }

    fun d(value: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData) { _builder.d(value) }

    companion object {
        fun a(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Builder): gateway.v1.a2_2.a_2 = gateway.v1.a2_2.a_2(builder)
    }
  }
}
