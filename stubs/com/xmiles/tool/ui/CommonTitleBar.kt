// Stand-in for the title bar of the maker's UI library, which is not to be had:
// a plain coloured bar with a left image view.
package com.xmiles.tool.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class CommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val leftView = ImageView(context)

    init {
        setBackgroundColor(0xFF3F51B5.toInt())
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows resId in the bar's left image view; 0 leaves it empty. */
    fun setBarLeftView(resId: Int) {
        leftView.setImageResource(resId)
    }
}
