/*
 * Watches the accelerometer and reports one result: true if a shake is seen, or false once
 * thresholdMs has passed since the first reading. The init block registers the listener, so
 * building the object starts listening. After it reports, it unregisters itself.
 */
package app.dialogs2

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class ShakeDetector(
    private val fa: Activity,
    private val listener: (Boolean) -> Unit,
    private val thresholdMs: Int = 100
) : SensorEventListener {

    private val sensorManager: SensorManager = fa.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var currentAcceleration = 0f
    private var previousAcceleration = 0f
    private var smoothedDelta = 0f
    private var startTime = 0L
    private var triggered = false

    init {
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Drops events that arrive after the result was reported.
        if (triggered) return
        // The time window starts at the first sensor event, not at construction.
        if (startTime == 0L) startTime = System.currentTimeMillis()
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        previousAcceleration = currentAcceleration
        // The total magnitude of acceleration; at rest it stays close to gravity.
        currentAcceleration = Math.sqrt((x * x + y * y + z * z).toDouble()).toFloat()
        val delta = currentAcceleration - previousAcceleration
        // Old movement fades by 0.9 per event while each new change is added; e.g. deltas of 5, 5,
        // 5 give 5, 9.5, 13.55, so the third event passes 12.
        smoothedDelta = smoothedDelta * 0.9f + delta
        if (smoothedDelta > 12) {
            listener(true)
        } else if (System.currentTimeMillis() - startTime > thresholdMs) {
            listener(false)
        } else {
            return
        }
        triggered = true
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
