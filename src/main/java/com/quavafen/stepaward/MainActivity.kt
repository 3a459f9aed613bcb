/*
 * Shows a CompassActivity fragment as the whole screen and lets it handle back presses first,
 * falling back to default handling when it does not.
 */
package com.quavafen.stepaward

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quavafen.stepaward.base.fragment.BaseFragment
import com.quavafen.stepaward.module.compass.CompassActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, CompassActivity()).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? BaseFragment
        // A null from the cast or a false answer both fall through to the default handling.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
