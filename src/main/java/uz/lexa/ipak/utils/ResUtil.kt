/*
 * Wraps a Context so callers can look up strings, colors, color arrays, drawables and string
 * arrays by resource id. Every method reads the mutable context property at call time, so
 * reassigning it changes all later lookups.
 */
package uz.lexa.ipak.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class ResUtil(var context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    @Suppress("DEPRECATION")
    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Reads from the given Resources rather than the context's own, with a null theme, so theme
     * attributes in the color are not resolved.
     */
    fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)

    fun getColors(id: Int): IntArray = context.resources.getIntArray(id)

    @Suppress("DEPRECATION")
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Kotlin's uppercase() uses the invariant root locale, not the device locale.
     */
    fun getStringUpperCase(@StringRes id: Int): String = context.getString(id).uppercase()

    fun getStringArray(id: Int): Array<out String> = context.resources.getStringArray(id)

    /**
     * The argument fills the string resource's format placeholder.
     */
    fun getString(@StringRes id: Int, part: String): String = context.getString(id, part)

    fun getString(@StringRes id: Int, placeHolder1: String, placeHolder2: String): String = context.getString(id, placeHolder1, placeHolder2)
}
