/*
 * Holds a NativeConfiguration builder and forwards calls to it; a() returns the built message. b,
 * d, e and f each take a RequestPolicy but pass it to a different builder method. The companion's
 * a is the only way to create a wrapper, because the constructor is private.
 */
package gateway.v1

// Wraps a NativeConfiguration builder.
class a1_2 private constructor(
  private val _builder: gateway.v1.NativeConfigurationOuterClass.NativeConfiguration.Builder
) {
    fun a(): gateway.v1.NativeConfigurationOuterClass.NativeConfiguration = _builder.build()

    /**
     * Each method acts on the single held builder, so values passed before a() are part of the
     * message it builds.
     */
    fun b(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) { _builder.a(value) }
    fun c(value: gateway.v1.NativeConfigurationOuterClass.DiagnosticEventsConfiguration) { _builder.c(value) }
    fun d(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) { _builder.d(value) }
    fun e(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) { _builder.e(value) }
    fun f(value: gateway.v1.NativeConfigurationOuterClass.RequestPolicy) { _builder.f(value) }

    companion object {
        fun a(builder: gateway.v1.NativeConfigurationOuterClass.NativeConfiguration.Builder): gateway.v1.a1_2 = gateway.v1.a1_2(builder)
    }
}
