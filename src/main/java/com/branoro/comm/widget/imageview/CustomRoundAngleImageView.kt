/*
 * Image view that clips its drawing to a rectangle with individually rounded corners, read from
 * layout attributes. init reads the attributes at construction, onLayout caches the laid-out size
 * in width and height, and onDraw builds the clipping path from those cached values before the
 * image draws. Each corner is a quadratic curve whose control point is the rectangle's corner.
 */
package com.branoro.comm.widget.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.branoro.comm.R

class CustomRoundAngleImageView : AppCompatImageView {
    /**
     * Stays 0 until the first layout, so a draw before then skips the clip because the height
     * check fails.
     */
    var width = 0f
    var height = 0f
    private var defaultRadius = 0
    /**
     * Uniform radius, used for every corner whose own attribute is absent.
     */
    private var radius //统一圆角
            = 0
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomRightRadius = 0
    private var bottomLeftRadius = 0

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
        // draws in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundAngleImageView)
        radius = a.getDimensionPixelOffset(R.styleable.CustomRoundAngleImageView_radius, defaultRadius)
        topLeftRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundAngleImageView_left_top_radius, defaultRadius)
        topRightRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundAngleImageView_right_top_radius, defaultRadius)
        bottomRightRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundAngleImageView_right_bottom_radius, defaultRadius)
        bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.CustomRoundAngleImageView_left_bottom_radius, defaultRadius)
        Log.e("melvovik","radius --> $radius")
        // A corner whose value equals defaultRadius (0) takes the uniform radius. For example,
        // radius 8dp with left_top_radius unset gives a top-left of 8dp. An explicit 0 is replaced
        // the same way.
        if (defaultRadius == topLeftRadius) topLeftRadius = radius
        if (defaultRadius == topRightRadius) topRightRadius = radius
        if (defaultRadius == bottomRightRadius) bottomRightRadius = radius
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = radius
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Smallest width that fits both side curves: the larger left radius plus the larger right
        // radius. With top-left 10, bottom-left 20, top-right 5 and bottom-right 0, max1 is 25.
        val max1 = topLeftRadius.coerceAtLeast(bottomLeftRadius) + topRightRadius.coerceAtLeast(bottomRightRadius)
        val max2 = topLeftRadius.coerceAtLeast(topRightRadius) + bottomLeftRadius.coerceAtLeast(bottomRightRadius)
        // 只有尺寸足够容纳圆角时才裁剪
        if (width >= max1 && height > max2) {
            // The path starts after the top-left curve and runs clockwise, closing back through
            // the top-left corner.
            val path = Path()
            path.moveTo(topLeftRadius.toFloat(), 0f)
            path.lineTo(width - topRightRadius, 0f)
            path.quadTo(width, 0f, width, topRightRadius.toFloat())
            path.lineTo(width, height - bottomRightRadius)
            path.quadTo(
                width,
                height,
                width - bottomRightRadius,
                height
            )
            path.lineTo(bottomLeftRadius.toFloat(), height)
            path.quadTo(0f, height, 0f, height - bottomLeftRadius)
            path.lineTo(0f, topLeftRadius.toFloat())
            path.quadTo(0f, 0f, topLeftRadius.toFloat(), 0f)
            // The clip must be set before super.onDraw so the image is drawn inside it.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Refreshed on every layout so a resized view clips to its new bounds.
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }

}
