/*
 * Describes an action bar icon: either a fixed back arrow with no tint, or a custom drawable with
 * a tint colour and its own click handler.
 */
package uz.lexa.ipak.core.commonComposables.actionBar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import uz.lexa.ipak.core.R

sealed class IpakComposeActionBarIcon(
    @DrawableRes val icon: Int,
    @ColorRes val color: Int? = null
) {
    data object BACK : IpakComposeActionBarIcon(R.drawable.ic_backward)

    data class CUSTOM(
        @DrawableRes private val iconRes: Int,
        @ColorRes private val iconColorRes: Int,
        val onClickIcon: () -> Unit
    ) : IpakComposeActionBarIcon(iconRes,iconColorRes)
}
