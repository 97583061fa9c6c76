/*
 * Builds a view's rounded, stroked background and state-dependent text colors from XML attributes,
 * and rebuilds them whenever a setter changes one value. The constructor only reads attributes;
 * nothing is applied until updateBackground runs, called by the owning view or through a setter.
 * updateBackground styles three reused GradientDrawable instances through applyStyle and installs
 * either a RippleDrawable or a StateListDrawable, then, for text views, a ColorStateList.
 * Integer.MAX_VALUE marks a color that was never given, and each use falls back to the normal
 * color.
 */
package app.status.drawable

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.branoro.comm.R

class RadiusBackgroundHelper(private val view: View, private val context: Context, attrs: AttributeSet?) {

    /**
     * Normal, pressed and disabled fill colors; the last two hold Integer.MAX_VALUE when the
     * attribute is absent.
     */
    private var backgroundColor: Int = 0
    private var pressedBackgroundColor: Int = 0
    private var disabledBackgroundColor: Int = 0

    /**
     * cornerRadius rounds all corners alike and is used only while none of the four per-side radii
     * is positive.
     */
    private var cornerRadius: Int = 0
    private var topCornerRadius: Int = 0
    private var rightCornerRadius: Int = 0
    private var leftCornerRadius: Int = 0
    private var bottomCornerRadius: Int = 0

    private var strokeWidth: Int = 0
    private var strokeColor: Int = 0
    private var pressedStrokeColor: Int = 0
    private var disabledStrokeColor: Int = 0

    private var textColor: Int = 0
    private var pressedTextColor: Int = 0
    private var disabledTextColor: Int = 0

    private var isCheckable: Boolean = false
    private var isTextSelectable: Boolean = false

    fun isCheckable() = isCheckable
    fun isTextSelectable() = isTextSelectable

    private var rippleEnabled: Boolean = false

    private val normalDrawable = GradientDrawable()
    private val pressedDrawable = GradientDrawable()
    private val disabledDrawable = GradientDrawable()

    /**
     * Eight floats, an x and a y radius for each of the four corners, filled by applyStyle.
     */
    private val cornerRadii = FloatArray(8)

    init {
        initAttributes(context, attrs)
    }

    /**
     * Rounds to nearest by adding 0.5 before truncation: 5dp at density 1.5 gives 7.5 + 0.5 = 8
     * pixels.
     */
    fun dpToPx(dp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * ColorStateList takes the first state set that matches, so the empty set must stay last as
     * the fallback; a view that is both pressed and disabled matches the pressed entry first and
     * gets the pressed color.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    fun createColorStateList(normal: Int, pressed: Int, disabled: Int): ColorStateList {
        val colorStates = arrayOf<IntArray>(intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_activated), intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_enabled), intArrayOf())
        val colors = intArrayOf(pressed, pressed, pressed, disabled, normal)
        return ColorStateList(colorStates, colors)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.R1)

        backgroundColor = ta.getColor(R.styleable.R1_S1, 0x00000000)
        // Absent optional colors read as Integer.MAX_VALUE so updateBackground can tell them from
        // a real color; the base background and stroke default to transparent instead.
        disabledBackgroundColor = ta.getColor(R.styleable.R1_T1, Integer.MAX_VALUE)
        pressedBackgroundColor = ta.getColor(R.styleable.R1_U1, Integer.MAX_VALUE)

        cornerRadius = ta.getDimensionPixelSize(R.styleable.R1_X1, 0)

        strokeWidth = ta.getDimensionPixelSize(R.styleable.R1_d2, 0)
        strokeColor = ta.getColor(R.styleable.R1_a2, 0x00000000)
        pressedStrokeColor = ta.getColor(R.styleable.R1_c2, Integer.MAX_VALUE)
        disabledStrokeColor = ta.getColor(R.styleable.R1_b2, Integer.MAX_VALUE)

        textColor = ta.getColor(R.styleable.R1_e2, Integer.MAX_VALUE)
        disabledTextColor = ta.getColor(R.styleable.R1_f2, Integer.MAX_VALUE)
        pressedTextColor = ta.getColor(R.styleable.R1_g2, Integer.MAX_VALUE)

        isCheckable = ta.getBoolean(R.styleable.R1_Y1, false)
        isTextSelectable = ta.getBoolean(R.styleable.R1_j2, false)

        topCornerRadius = ta.getDimensionPixelSize(R.styleable.R1_h2, 0)
        rightCornerRadius = ta.getDimensionPixelSize(R.styleable.R1_i2, 0)
        leftCornerRadius = ta.getDimensionPixelSize(R.styleable.R1_V1, 0)
        bottomCornerRadius = ta.getDimensionPixelSize(R.styleable.R1_W1, 0)

        rippleEnabled = ta.getBoolean(R.styleable.R1_Z1, true)
        ta.recycle()
    }



    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
        updateBackground()
    }

    /**
     * Each call replaces the view's background and, for text views, its text colors, using the
     * current field values.
     */
    fun updateBackground() {
        val background = StateListDrawable()
        applyStyle(normalDrawable, backgroundColor, strokeColor)

        // The ripple branch uses normalDrawable as content with no mask, so the pressed and
        // disabled drawables are not built there; a view that is disabled at update time always
        // takes the state-list branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled && view.isEnabled) { // lollipop开始应用按压波纹效果
            val rippleEnabledColor = if (disabledBackgroundColor != Integer.MAX_VALUE) disabledBackgroundColor else backgroundColor
            // 波纹色RippleColor
            val ripplePressedColor = if (pressedBackgroundColor != Integer.MAX_VALUE) pressedBackgroundColor else backgroundColor
            // Example: with no pressed color given, ripplePressedColor falls back to
            // backgroundColor, so the focused, activated and pressed entries all use the normal
            // fill color.
            val rippleColor = createColorStateList(backgroundColor, ripplePressedColor, rippleEnabledColor) // 即在点击时水波的颜色
            val ripple = RippleDrawable(rippleColor, normalDrawable, null)
            view.background = ripple
        } else {
            if (view.isEnabled) {
                // 这个必须放在第一个,因为这个会响应所有的,所以这个放到第一个,不然下面的无法响应
                val stateNormal = intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_selected)
                background.addState(stateNormal, normalDrawable)
            }

            // A pressed drawable is built only when at least one pressed color was set, and the
            // other falls back to its normal value; with only pressedStrokeColor set, the pressed
            // fill stays backgroundColor.
            if (pressedBackgroundColor != Integer.MAX_VALUE || pressedStrokeColor != Integer.MAX_VALUE) {
                val pressedBackgroundColor = if (pressedBackgroundColor != Integer.MAX_VALUE) pressedBackgroundColor else backgroundColor
                val pressedStrokeColor = if (pressedStrokeColor != Integer.MAX_VALUE) pressedStrokeColor else strokeColor
                applyStyle(pressedDrawable, pressedBackgroundColor, pressedStrokeColor)
                val statePressed = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_pressed)
                background.addState(statePressed, pressedDrawable)
            }
            if (disabledBackgroundColor != Integer.MAX_VALUE || disabledStrokeColor != Integer.MAX_VALUE) {
                val disabledBackgroundColor = if (disabledBackgroundColor != Integer.MAX_VALUE) disabledBackgroundColor else backgroundColor
                val disabledStrokeColor = if (disabledStrokeColor != Integer.MAX_VALUE) disabledStrokeColor else strokeColor
                applyStyle(disabledDrawable, disabledBackgroundColor, disabledStrokeColor)
                val stateNotEanbled = intArrayOf(-android.R.attr.state_enabled)
                background.addState(stateNotEanbled, disabledDrawable)
            }

            // setBackground exists from API 16; older releases need the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.background = background
            } else {
                view.setBackgroundDrawable(background)
            }
        }

        // 更新颜色
        if (view is TextView || view is EditText) {
            val textView = view as TextView
            val current = textView
            // Text colors change only when a pressed text color was given; without it, the normal
            // and disabled text color attributes have no effect here.
            if (pressedTextColor != Integer.MAX_VALUE) {
                // Writes the fallback into the field, so a view with no textColor attribute keeps
                // the color it had at the first update on every later call.
                textColor = if (textColor != Integer.MAX_VALUE) textColor else current.textColors.defaultColor
                if (textColor != Integer.MAX_VALUE || pressedTextColor != Integer.MAX_VALUE || disabledTextColor != Integer.MAX_VALUE) {
                    val pressedTextColor = if (pressedTextColor != Integer.MAX_VALUE) pressedTextColor else textColor
                    val disabledTextColor = if (disabledTextColor != Integer.MAX_VALUE) disabledTextColor else textColor
                    current.setTextColor(createColorStateList(textColor, pressedTextColor, disabledTextColor))
                }
            }
        }
    }

    private fun applyStyle(drawable: GradientDrawable, backgroundColor: Int, strokeColor: Int) {
        drawable.setColor(backgroundColor)
        // Per-corner mode wins as soon as any side radius is positive; otherwise the single
        // cornerRadius applies.
        if (topCornerRadius > 0 || rightCornerRadius > 0 || bottomCornerRadius > 0 || leftCornerRadius > 0) {
            // GradientDrawable reads the pairs as top-left, top-right, bottom-right, bottom-left,
            // so top maps to top-left and left to bottom-left; topCornerRadius 10 with the rest 0
            // rounds only the top-left corner.
            cornerRadii[0] = topCornerRadius.toFloat()
            cornerRadii[1] = topCornerRadius.toFloat()
            cornerRadii[2] = rightCornerRadius.toFloat()
            cornerRadii[3] = rightCornerRadius.toFloat()
            cornerRadii[4] = bottomCornerRadius.toFloat()
            cornerRadii[5] = bottomCornerRadius.toFloat()
            cornerRadii[6] = leftCornerRadius.toFloat()
            cornerRadii[7] = leftCornerRadius.toFloat()
            drawable.cornerRadii = cornerRadii
        } else {
            drawable.cornerRadius = cornerRadius.toFloat()
        }
        drawable.setStroke(strokeWidth, strokeColor)
    }

    /**
     * Takes dp and stores pixels, while the per-side setters store their argument unchanged as
     * pixels; 4dp at density 2 becomes 8.5, truncated to 8.
     */
    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = dpToPx(cornerRadius.toFloat())
        updateBackground()
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        updateBackground()
    }

    fun setTopCornerRadius(topCornerRadius: Int) {
        this.topCornerRadius = topCornerRadius
        updateBackground()
    }

    fun setRightCornerRadius(rightCornerRadius: Int) {
        this.rightCornerRadius = rightCornerRadius
        updateBackground()
    }

    fun setLeftCornerRadius(leftCornerRadius: Int) {
        this.leftCornerRadius = leftCornerRadius
        updateBackground()
    }

    fun setBottomCornerRadius(bottomCornerRadius: Int) {
        this.bottomCornerRadius = bottomCornerRadius
        updateBackground()
    }
}
