/*
 * Forwards AdDataRefreshRequest fields to the builder it holds, and a() builds the message. b and
 * e both take a ByteString but reach different builder methods, so swapping them changes which
 * field gets the value. The private constructor leaves the companion's a as the only way to create
 * a wrapper.
 */
package gateway.v1

// Wraps an AdDataRefreshRequest builder.
class a_2 private constructor(
  private val _builder: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder
) {
    fun a(): gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest = _builder.build()

    /**
     * The builder is stored as a reference rather than copied, so these calls also change the
     * builder the caller passed in.
     */
    fun b(value: com.google.protobuf.ByteString) { _builder.a(value) }
    fun c(value: gateway.v1.CampaignStateOuterClass.CampaignState) { _builder.c(value) }
    fun d(value: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo) { _builder.d(value) }
    fun e(value: com.google.protobuf.ByteString) { _builder.e(value) }
    fun f(value: gateway.v1.SessionCountersOuterClass.SessionCounters) { _builder.f(value) }
    fun g(value: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo) { _builder.g(value) }

    companion object {
        fun a(builder: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder): gateway.v1.a_2 = gateway.v1.a_2(builder)
    }
}
