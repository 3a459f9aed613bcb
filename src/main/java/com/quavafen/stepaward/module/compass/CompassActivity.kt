package com.quavafen.stepaward.module.compass

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.PermissionUtils
import com.quavafen.stepaward.R
import com.quavafen.stepaward.base.fragment.BaseFragment
import com.xmiles.step_xmiles.StringDecoder
import com.xmiles.tool.ui.CommonTitleBar

class CompassActivity : BaseFragment(), SensorEventListener {

    private var compassView: CompassView? = null

    private var degreeText: TextView? = null
    private var directionText: TextView? = null
    private var titleBar: CommonTitleBar? = null
    private var currentAngle = 0f
    private val baseScale = 1f
    private var interpolator: AccelerateInterpolator = AccelerateInterpolator()

    private var sensorManager: SensorManager? = null
    private var locationManager: LocationManager? = null
    private var locationProvider: String? = null

    private var latitudeText: TextView? = null
    private var longitudeText: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_compass_layout, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        latitudeText = findViewById<TextView>(R.id.tv_weidu)
        longitudeText = findViewById<TextView>(R.id.tv_jingdu)
        compassView = findViewById<CompassView>(R.id.compass_view)

        //角度数值
        degreeText = findViewById<TextView>(R.id.tv_degree)

        //方向
        directionText = findViewById<TextView>(R.id.tv_direction)

        titleBar = findViewById<CommonTitleBar>(R.id.commonTitleBar)
        titleBar?.setBarLeftView(0)

        sensorManager = (context?.getSystemService(StringDecoder.decode(""))
            ?: throw NullPointerException(
                StringDecoder.decode("")
            )) as SensorManager

        startLocationUpdates()

    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.let {
            val sensor: Sensor? = it.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            it.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_ORIENTATION) {
            val angle = sensorEvent.values[0]
            val target = -angle
            val anim =
                RotateAnimation(currentAngle, target, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 200
                }
            currentAngle = target

            compassView?.setRotationDegrees(target)
            val degree = normalizeAngle(-1f * currentAngle)
            degreeText?.text = "${degree.toInt()}"
            val degree1 = degree.toDouble()
            val direction = when {
                degree1 in 66.5..<112.5 -> StringDecoder.decode("")
                degree1 in 21.5..66.5 -> StringDecoder.decode("")
                degree1 in 247.0..292.5 -> StringDecoder.decode("")
                degree1 in 156.5..<202.5 -> StringDecoder.decode("")
                degree1 in 202.5..<247.0 -> StringDecoder.decode("")
                degree1 in 112.5..<156.5 -> StringDecoder.decode("")
                degree1 in 0.0..<21.5 || degree1 in 336.5..<360.0 -> StringDecoder.decode("")
                degree1 in 292.5..<336.5 -> StringDecoder.decode("")
                else -> ""
            }
            directionText?.text = direction
        }
    }

    private fun normalizeAngle(angle: Float): Float {
        return (angle + 720) % 360
    }

    override fun onStop() {
        sensorManager?.unregisterListener(this)
        super.onStop()
    }

    override fun onBackPressed(): Boolean {
        return false
    }



    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        locationManager = context?.getSystemService(StringDecoder.decode("")) as? LocationManager
        val providers = locationManager!!.getProviders(true)
        locationProvider = when {
            providers.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
            providers.contains(StringDecoder.decode("")) -> StringDecoder.decode("")
            else -> {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
        }
        val hasLocationPermission = PermissionUtils.isGranted(
            StringDecoder.decode("")
        )
        if (hasLocationPermission) {
            locationManager?.requestLocationUpdates(
                locationProvider!!,
                0L,
                0f,
                locationListener
            )
        }
    }


    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            updateLocationText(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    private fun updateLocationText(location: Location?) {
        latitudeText?.text = "${location?.latitude}"
        longitudeText?.text = "${location?.longitude}"
    }

    override fun onDestroyView() {
        locationManager?.removeUpdates(locationListener)
        super.onDestroyView()
    }


}
