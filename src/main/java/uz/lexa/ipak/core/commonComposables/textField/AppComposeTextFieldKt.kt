/*
 * Wraps a Material3 OutlinedTextField with app defaults: the keyboard type follows the input type,
 * and the colors and text style come from color resources. Phone input is capped at nine
 * characters. Password visibility and focus are kept as local state, and each composition packs
 * them with the caller's arguments into an IpakComposeTextFieldParams. The field's change handler,
 * label, placeholder, trailing icon, prefix, supporting text and visual transformation are then
 * read back from that params object.
 */
package uz.lexa.ipak.core.commonComposables.textField

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R

private const val hidePasswordDescription = "Hide password"
private const val showPasswordDescription = "Show password"

/**
 * Text is fully controlled by the caller: the field shows `text` and reports edits through
 * `onChangeText`, so nothing changes on screen until the caller passes back a new value. The
 * default colors and text style resolve color resources at composition time.
 */
@Composable
fun IpakComposeTextField(
    modifier: Modifier = Modifier,
    text: String,
    onChangeText: (text: String) -> Unit = {},
    maxCharactersCount: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable (Boolean) -> Unit)? = null,
    supportingText: String? = null,
    prefix: String? = null,
    isError: Boolean = false,
    inputType: IpakComposeInputType = IpakComposeInputType.DEFAULT,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions =
        when (inputType) {
            // Only PASSWORD and PHONE get a dedicated keyboard type here; any other input type
            // uses the default options, and passing keyboardOptions explicitly skips this choice
            // entirely.
            IpakComposeInputType.PASSWORD -> KeyboardOptions(
                keyboardType = KeyboardType.Password
            )
            IpakComposeInputType.PHONE -> KeyboardOptions(
                keyboardType = KeyboardType.Phone
            )
            else -> KeyboardOptions.Default
        },
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape = RoundedCornerShape(14.dp),
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = colorResource(R.color.textPrimary),
        unfocusedTextColor = colorResource(R.color.textPrimary),
        disabledTextColor = colorResource(R.color.textPrimary),
        focusedBorderColor = colorResource(R.color.accent),
        unfocusedBorderColor = colorResource(R.color.unfocusedTextFieldColor),
        disabledBorderColor = colorResource(R.color.unfocusedTextFieldColor),
        errorBorderColor = colorResource(R.color.errorTextFieldColor),
        focusedLabelColor = colorResource(R.color.accent),
        unfocusedLabelColor = colorResource(R.color.unfocusedTextFieldColor),
        disabledLabelColor = colorResource(R.color.unfocusedTextFieldColor),
        errorLabelColor = colorResource(R.color.errorTextFieldColor),
        focusedPlaceholderColor = colorResource(R.color.grey_200),
        unfocusedPlaceholderColor = colorResource(R.color.unfocusedTextFieldPlaceholderColor),
        disabledPlaceholderColor = colorResource(R.color.unfocusedTextFieldPlaceholderColor),
        disabledContainerColor = colorResource(R.color.grey_100),
        cursorColor = colorResource(R.color.accent)
    ),
    textStyle: TextStyle = TextStyle(
        color = colorResource(R.color.textPrimary),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )
) {
    // Starts hidden and survives recomposition; only onChangeVisibility flips it.
    var passwordVisible by remember { mutableStateOf(false) }
    // Written only by the focus listener attached to the modifier below, and handed to the params
    // as `focused`.
    var inputFocused by remember { mutableStateOf(false) }

    // Keyed on inputType and onChangeText, so a new handler is built whenever either changes and
    // never calls an outdated callback.
    val onTextFieldValueChanged = remember(inputType, onChangeText) {
        { input: String ->
            // Phone input accepts at most 9 characters
            if (inputType == IpakComposeInputType.PHONE) {
                // An over-long edit is dropped, not truncated: typing a tenth digit after
                // "901234567" never reaches onChangeText, so the field keeps the old nine digits.
                // A ten-character paste is likewise ignored as a whole.
                if (input.length <= 9) {
                    onChangeText(input)
                }
            } else {
                onChangeText(input)
            }
        }
    }
    // Calls onChangeText directly rather than the handler above. An empty string passes the phone
    // cap anyway, so the result is the same.
    val clearText = remember(onChangeText) {
        {
            onChangeText("")
        }
    }
    // Needs no remember keys because it only writes the remembered state.
    val onChangeVisibility: () -> Unit =
        remember { { passwordVisible = !passwordVisible } }

    // Rebuilt on every recomposition from the current state. isEmpty uses isBlank, so text made
    // only of spaces counts as empty.
    val params = IpakComposeTextFieldParams(
        passwordVisible = passwordVisible,
        focused = inputFocused,
        inputType = inputType,
        trailingIcon = trailingIcon,
        placeholderText = placeholder,
        labelText = label,
        visualTransformation = visualTransformation,
        prefix = prefix,
        supportingText = supportingText,
        isEmpty = text.isBlank(),
        maxCharactersCount = maxCharactersCount,
        enabled = enabled,
        onClearText = clearText,
        onChangeVisibility = onChangeVisibility,
        onValueChanged = onTextFieldValueChanged,
        maxLines = maxLines
    )

    // Focus changes also rebuild params through the inputFocused state.
    val onFocusChanged = remember { { focusState: FocusState ->
        inputFocused = focusState.isFocused
    } }

    // readOnly, isError, leadingIcon, keyboard settings, shape and colors go straight to the
    // field. The change handler and the other decorations come from params.
    OutlinedTextField(
        value = text,
        onValueChange = params.onTextFieldValueChanged,
        modifier = modifier.onFocusChanged(onFocusChanged),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = params.label,
        placeholder = params.placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = params.inputTrailingIcon,
        prefix = params.prefixText,
        supportingText = params.fieldSupportingText,
        isError = isError,
        visualTransformation = params.inputVisualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        shape = shape,
        colors = colors
    )
}
