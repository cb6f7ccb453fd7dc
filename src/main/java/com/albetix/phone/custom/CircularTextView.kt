/*
 * Draws the strings passed to setData around a circle, each label centred on its own angle, with a
 * dot halfway between neighbours; the first label sits at 80 degrees and each next one a fixed
 * step further clockwise. Setting selectIndex turns the whole view by whole steps with a view
 * animation, queued through post and pendingRotation so quick changes add up, and
 * onAnimEndCallback fires as each turn ends.
 */
package com.albetix.phone.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.asin

class CircularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private fun sp2px(spValue: Float): Float {
        val scale = context.resources.displayMetrics.scaledDensity
        // The 0.5f is added after scaling, and the result stays a Float.
        return spValue * scale + 0.5f
    }

    private val paint = Paint()

    var textSize: Float
        get() = paint.textSize
        set(value) {
            paint.textSize = sp2px(value)
        }

    init {
        paint.color = Color.BLACK
        paint.textSize = sp2px(10f)
        paint.isAntiAlias = true
    }

    private val dotPaint = Paint()

    init {
        dotPaint.color = Color.BLACK
        dotPaint.textSize = sp2px(8f)
        dotPaint.isAntiAlias = true
    }

    private val mTextList = ArrayList<String>()
    private val path = Path()

    fun setData(list: List<String>) {
        mTextList.clear()
        mTextList.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = (width / 2).toFloat()
        val centerX = width / 2f
        val centerY = height / 2f
        path.reset()
        // The path circle is one text size inside the edge, so labels drawn along it stay within
        // the view.
        val textDrawWidth = r - paint.textSize
        path.addCircle(centerX, centerY, textDrawWidth, Path.Direction.CW)
        if (mTextList.isNotEmpty()) {
            // Integer division: 4 labels give 90 degrees, but 7 give 51, so 3 degrees of the ring
            // stay empty after the last label.
            val sweepAngle = 360 / mTextList.size
            var tempAngle = 80f
            for (item in mTextList) {
                canvas.save()
                // Half the label's width as an angle on radius r, so the label is centred on
                // tempAngle; e.g. asin(0.5) is 30 degrees.
                val textAngle = Math.toDegrees(asin(paint.measureText(item) / 2 / r).toDouble()).toFloat()
                canvas.rotate(tempAngle - textAngle, centerX, centerY)
                canvas.drawTextOnPath(item, path, 0f, 0f, paint)
                canvas.restore()

                canvas.save()
                // The dot goes half a step past the label's centre angle, between it and the next
                // label.
                canvas.rotate(sweepAngle / 2 + tempAngle, centerX, centerY)
                canvas.drawTextOnPath("●", path, 0f, 0f, dotPaint)
                canvas.restore()
                tempAngle += sweepAngle
            }
        }
    }


    /**
     * Target angle of the turn now running; null when no turn is in progress, cleared in the end
     * action.
     */
    private var pendingRotation: Float? = null

    var selectIndex = 0
        set(index) {
            if (selectIndex != index) {
                val unit = (360 / mTextList.size)
                // A higher index turns the view counter-clockwise, bringing the later label back
                // to where the earlier one was.
                val direction = if (index > selectIndex) -1f else 1f
                // Example with 4 labels going from index 1 to 3: unit 90, direction -1, so a turn
                // of -180 degrees.
                val rotationTo = direction * unit * abs(index - selectIndex)
                val duration = 300L
                // Each turn adds to the target of any running turn, or else to the current angle.
                post {
                    val oldRotation = pendingRotation ?: rotation
                    val newRotationTo = oldRotation + rotationTo
                    pendingRotation = newRotationTo
                    animate().rotation(newRotationTo).setDuration(duration).withEndAction {
                        pendingRotation = null
                        onAnimEndCallback?.invoke()
                    }.start()
                }
            }
            // Stored even when no turn is started, so the next change is measured from this index.
            field = index
        }


    /**
     * Called once for each finished turn, so quick changes can fire it more than once.
     */
    var onAnimEndCallback: (() -> Unit)? = null


}
