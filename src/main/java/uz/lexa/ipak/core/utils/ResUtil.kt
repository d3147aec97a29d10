/*
 * Looks up strings, colors, drawables and arrays by resource id through the Context it holds.
 * Because context is a var, every call reads from whichever context is set at that moment.
 */
package uz.lexa.ipak.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

class ResUtil(var context: Context) {
    fun getString(id: Int): String {
        return context.getString(id)
    }

    //get all upper case
    fun getStringUpperCase(id: Int): String {
        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        return context.getString(id).uppercase(Locale.ROOT)
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getColor(resources: Resources, id: Int): Int {
        // The null theme means theme attributes are not resolved.
        return ResourcesCompat.getColor(resources, id, null)
    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getColors(id: Int): IntArray {
        return context.resources.getIntArray(id)
    }

    fun getString(
        id: Int,
        part: String,
    ): String {
        // The extra arguments fill the format placeholders in the string resource, in order.
        return context.getString(id, part)
    }

    fun getString(
        id: Int,
        placeHolder1: String,
        placeHolder2: String,
    ): String {
        return context.getString(id, placeHolder1, placeHolder2)
    }
}
