/*
 * Bundles a text field's state and callbacks into one immutable value, and derives from them at
 * construction the composable slots and input rules the field renders: trailing icons, visual
 * transformation, placeholder, label, prefix, supporting text and a filtered change handler. Each
 * derived property reads only constructor values, so a change in visibility, focus or emptiness
 * needs a new instance. PHONE and PASSWORD input types override several caller-supplied values.
 */
package uz.lexa.ipak.core.commonComposables.textField

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.helper.PhoneVisualTransformation

data class IpakComposeTextFieldParams(
    val passwordVisible: Boolean,
    val focused: Boolean,
    val inputType: IpakComposeInputType,
    val trailingIcon: (@Composable ((Boolean) -> Unit))?,
    val placeholderText: String? = null,
    val labelText: String? = null,
    val visualTransformation: VisualTransformation,
    val prefix: String?,
    val supportingText: String? = null,
    val isEmpty: Boolean,
    val maxCharactersCount: Int,
    val enabled: Boolean,
    val onClearText: () -> Unit,
    val onChangeVisibility: () -> Unit,
    val onValueChanged: (String) -> Unit,
    val maxLines: Int
) {
    /**
     * The icon and description come from passwordVisible at construction; the click only reports
     * to onChangeVisibility, so the caller must flip passwordVisible and rebuild the params for
     * the icon to change.
     */
    private val visibilityIcon = @Composable {
        val iconRes = if (passwordVisible) {
            R.drawable.visibility_off
        } else {
            R.drawable.visibility
        }

        val description = if (passwordVisible) "Hide password" else "Show password"

        IconButton(onClick = onChangeVisibility) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = description
            )
        }
    }

    val clearIcon = @Composable {
        IconButton(onClick = onClearText) {
            Image(
                painter = painterResource(uz.lexa.ipak.core.R.drawable.icon_clear_text_circle),
                contentDescription = null
            )
        }
    }

    val inputTrailingIcon = @Composable {
        // A disabled field shows no trailing content at all, not even the caller's trailingIcon.
        if (enabled) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clear button appears only while isEmpty is false.
                if (!isEmpty) clearIcon()
                // For PASSWORD, the visibility toggle takes the place of the caller's
                // trailingIcon. Other types get trailingIcon, which receives the current focus
                // flag.
                if (inputType == IpakComposeInputType.PASSWORD) {
                    visibilityIcon()
                } else {
                    trailingIcon?.invoke(focused)
                }
            }
        }
    }

    /**
     * A PASSWORD with passwordVisible true falls through to the caller's visualTransformation.
     * PHONE always ignores it.
     */
    val inputVisualTransformation = when {
        inputType == IpakComposeInputType.PASSWORD && !passwordVisible -> PasswordVisualTransformation()
        inputType == IpakComposeInputType.PHONE -> PhoneVisualTransformation()
        else -> visualTransformation
    }

    /**
     * PHONE shows a placeholder even without placeholderText, falling back to the mask text below.
     */
    val placeholder: (@Composable () -> Unit)? = if (placeholderText == null && inputType != IpakComposeInputType.PHONE) null
    else @Composable fun() {
        IpakComposeText(
            text = placeholderText ?: "-- --- -- --",
            color = colorResource(R.color.black_50),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    }

    /**
     * The label slot is null when labelText is null, so no label is drawn.
     */
    val label: (@Composable () -> Unit)? = when (labelText) {
        null -> null
        else -> @Composable fun() {
            IpakComposeText(
                text = labelText,
                color = colorResource(R.color.grey_200),
                fontSize = 16.sp
            )
        }
    }

    /**
     * For PHONE the prefix is always "+998", replacing any caller prefix.
     */
    val prefixText: (@Composable () -> Unit)? = if (inputType == IpakComposeInputType.PHONE || prefix != null) @Composable fun() {
        IpakComposeText(
            modifier = Modifier.padding(end = 8.dp),
            text = if (inputType == IpakComposeInputType.PHONE) "+998" else prefix ?: "",
            fontSize = 16.sp
        )
    } else null

    // Phone input is limited to 9 characters and accepts digits only
    val onTextFieldValueChanged: (String) -> Unit = {
        val condition = if (inputType == IpakComposeInputType.PHONE)
            run {
                val mCond = it.length <= 9
                // The effective phone limit is the smaller of 9 and maxCharactersCount. With
                // maxCharactersCount 12, a 10-character input gets limit 9 and is rejected. With
                // maxCharactersCount 5, a 7-character input gets limit 5 and is rejected. Rejected
                // input never reaches onValueChanged. An empty string passes the digit check, so
                // clearing still works.
                val mNum = if (mCond) maxCharactersCount else 9
                mNum
            } else maxCharactersCount
        val filterCond = if (inputType == IpakComposeInputType.PHONE)
            TextUtils.isDigitsOnly(it)
        else true
        if (it.length <= condition && filterCond) onValueChanged(it) else Unit
    }

    /**
     * Supporting text is drawn in the error color, so this slot is meant for validation messages.
     */
    val fieldSupportingText: (@Composable () -> Unit)? = if (supportingText == null) null else @Composable fun() {
        IpakComposeText(
            text = supportingText,
            color = colorResource(R.color.errorTextFieldColor),
            fontWeight = FontWeight.SemiBold
        )
    }
}
