/*
 * Drives MainActivity under Robolectric to check that its compass fragment still shows orientation
 * headings as whole degrees after its setup ends in an exception. It also checks that the fragment
 * ignores other sensor types and leaves back presses to the activity, which then finishes.
 */
package com.quavafen.stepaward.module.compass

import android.hardware.Sensor
import android.widget.TextView

import com.quavafen.stepaward.MainActivity
import com.quavafen.stepaward.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {

    /**
     * Builds an event of the given sensor type with the heading as its first value and the other
     * two values zero.
     */
    private fun event(type: Int, heading: Float) = SensorEventBuilder.newBuilder()
        .setSensor(ShadowSensor.newInstance(type))
        .setValues(floatArrayOf(heading, 0f, 0f))
        .setTimestamp(0L)
        .build()

    @Test
    fun compassScreenStopsAtItsSensorCheckThenFollowsHeadings() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The sensor service's name is hidden: getSystemService gives null and the screen throws.
        assertThrows(NullPointerException::class.java) { controller.setup() }
        // The test expects the activity, its fragment and the degree view to exist even though
        // setup threw.
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CompassActivity
        val degree = activity.findViewById<TextView>(R.id.tv_degree)!!

        fragment.onSensorChanged(event(Sensor.TYPE_ORIENTATION, 90f))
        assertEquals("90", degree.text.toString())
        fragment.onSensorChanged(event(Sensor.TYPE_ORIENTATION, 300f))
        assertEquals("300", degree.text.toString())
        // An accelerometer event must leave the last heading shown.
        fragment.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 45f))
        assertEquals("300", degree.text.toString())

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
