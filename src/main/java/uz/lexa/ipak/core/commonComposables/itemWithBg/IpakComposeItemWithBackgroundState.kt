/*
 * Describes what an item with a background shows: a drawable icon, styled text or an image loaded
 * from a URL string. Each variant holds color resource ids for its content's background and
 * shadow, and passes its boxBackgroundColor up as viewBackgroundColor. Code that holds only the
 * base type can read the outer box color without matching the variant. Defaults give a white
 * content background, the shared button shadow color and a grey_100 box.
 */
package uz.lexa.ipak.core.commonComposables.itemWithBg

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R

sealed class IpakComposeItemWithBackgroundState(val viewBackgroundColor : Int) {

    /**
     * ICON - uskunadagi standart iconlarni kiritish uchun ishlatamiz
     */

    data class ICON(
        @DrawableRes val resId: Int,
        @ColorRes val iconColor : Int? = null,
        @ColorRes val iconBackgroundColor : Int? = R.color.white,
        @ColorRes val iconShadowColor: Int = R.color.buttonShadowColor,
        @ColorRes val boxBackgroundColor : Int = R.color.grey_100,
    ) : IpakComposeItemWithBackgroundState(boxBackgroundColor)

    /**
     * TEXT - matnni fonda ko'rsatish uchun ishlatamiz
     */

    data class TEXT(
        val text: String,
        @ColorRes val textColor : Int = R.color.accentColor,
        @ColorRes val textBackgroundColor : Int = R.color.white,
        @ColorRes val textShadowColor: Int = R.color.buttonShadowColor,
        @ColorRes val boxBackgroundColor : Int = R.color.grey_100,
        val fontSize : TextUnit = 14.sp ,
        val fontWeight : FontWeight = FontWeight.ExtraBold
    ) : IpakComposeItemWithBackgroundState(boxBackgroundColor)

    /**
     * AsyncImage - URL orqali yuklanadigan rasmni ko'rsatish uchun ishlatamiz
     */

    data class AsyncImage(
        val imageUrl: String,
        @ColorRes val imageBackgroundColor : Int = R.color.white,
        @ColorRes val imageShadowColor: Int = R.color.buttonShadowColor,
        @ColorRes val boxBackgroundColor : Int = R.color.grey_100,
    ) : IpakComposeItemWithBackgroundState(boxBackgroundColor)
}
