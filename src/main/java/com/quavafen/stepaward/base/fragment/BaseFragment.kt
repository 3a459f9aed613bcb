package com.quavafen.stepaward.base.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun loadData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so data loads again whenever the view is rebuilt.
        loadData()
    }

    /**
     * Null before the view exists or after it is destroyed.
     */
    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    /** Asked by the host activity on back press: true when the fragment handled it. */
    open fun onBackPressed(): Boolean = false
}
