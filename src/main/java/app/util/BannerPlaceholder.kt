package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * Get a color compat context.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    // Uses a null theme, so theme-dependent colors do not resolve against the caller's theme.
    return ResourcesCompat.getColor(resources, colorRes, null)
}

/**
 * Get a color compat resource.
 */
@ColorInt
fun View.getColorCompat(@ColorRes colorRes: Int): Int {
    // The View overloads delegate to the view's context.
    return context.getColorCompat(colorRes)
}

/**
 * Get a drawable compat context.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    // Uses a null theme, so theme attributes in the drawable are not resolved against the caller's
    // theme.
    return ResourcesCompat.getDrawable(resources, drawableRes, null)
}

/**
 * Get a drawable compat resource.
 */
fun View.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return context.getDrawableCompat(drawableRes)
}
