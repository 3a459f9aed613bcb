package com.quavafen.stepaward.module.compass

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.quavafen.stepaward.R

class CompassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var compassDrawable: Drawable? =
        BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.main_img_compass))
    private var rotationDegrees: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        compassDrawable?.setBounds(0, 0, width, height)
        canvas.save()
        canvas.rotate(rotationDegrees, (width / 2).toFloat(), (height / 2).toFloat())
        compassDrawable?.draw(canvas)
        canvas.restore()
    }


    fun setRotationDegrees(degrees: Float) {
        rotationDegrees = degrees
        invalidate()
    }
}
