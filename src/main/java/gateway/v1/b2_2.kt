/*
 * Forwards UniversalRequest payload calls to the builder it holds. c through j each pass one kind
 * of request message to their own builder method, and a() builds the payload. b reads the current
 * DiagnosticEventRequest from the builder, so a caller can change it and return it through f.
 * Instances come only from the companion's a, because the constructor is private.
 */
package gateway.v1

// Wraps a UniversalRequest payload builder.
class b2_2 private constructor(
  private val _builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload.Builder
) {
    fun a(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload = _builder.build()

    /**
     * Reads from the builder without changing it, unlike the other members apart from a().
     */
    fun b(): gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest = _builder.getDiagnosticEventRequest()

    fun c(value: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest) { _builder.c(value) }
    fun d(value: gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest) { _builder.d(value) }
    fun e(value: gateway.v1.AdRequestOuterClass.AdRequest) { _builder.e(value) }
    fun f(value: gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest) { _builder.f(value) }
    fun g(value: gateway.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest) { _builder.g(value) }
    fun h(value: gateway.v1.InitializationRequestOuterClass.InitializationRequest) { _builder.h(value) }
    fun i(value: gateway.v1.OperativeEventRequestOuterClass.OperativeEventRequest) { _builder.i(value) }
    fun j(value: gateway.v1.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest) { _builder.j(value) }

    companion object {
        fun a(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload.Builder): gateway.v1.b2_2 = gateway.v1.b2_2(builder)
    }
}
