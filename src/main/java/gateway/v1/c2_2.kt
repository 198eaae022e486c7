/*
 * Forwards UniversalRequest shared data calls to the builder it holds, and a() builds the message.
 * b and e both take a Timestamp but go to different builder methods, so calling the wrong one puts
 * the time in another field. Instances come only from the companion's a.
 */
package gateway.v1

// Wraps a UniversalRequest shared data builder.
class c2_2 private constructor(
  private val _builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData.Builder
) {
    fun a(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData = _builder.build()

    fun b(value: com.google.protobuf.Timestamp) { _builder.a(value) }
    fun c(value: gateway.v1.DeveloperConsentOuterClass.DeveloperConsent) { _builder.c(value) }
    fun d(value: gateway.v1.PiiOuterClass.Pii) { _builder.d(value) }
    fun e(value: com.google.protobuf.Timestamp) { _builder.e(value) }
    /**
     * f passes raw bytes through unchanged to the builder.
     */
    fun f(value: com.google.protobuf.ByteString) { _builder.f(value) }
    fun g(value: gateway.v1.TimestampsOuterClass.Timestamps) { _builder.g(value) }

    companion object {
        fun a(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData.Builder): gateway.v1.c2_2 = gateway.v1.c2_2(builder)
    }
}
