/*
 * Draws a one-time code entry as a row of digit cells, each with an underline, on top of a
 * BasicTextField that takes the keyboard input. The caller owns the text: edits go out through
 * onValueChange and come back as value. A local focus flag and errorText together pick each
 * underline's color. The decoration box draws the cells itself and never places the inner text
 * field.
 */
package uz.lexa.ipak.f_otp.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.domain.constants.Constants.OTP_CODE_LENGTH
import uz.lexa.ipak.f_otp.R

@Composable
internal fun OTPField(value: String, errorText: String?, onValueChange: (String) -> Unit) {
	var focused by remember { mutableStateOf(false) }
	// The TextFieldValue is rebuilt on every recomposition with the cursor after the last
	// character, so typing and deleting always happen at the end of the code.
	BasicTextField(
		value = TextFieldValue(
			text = value,
			selection = TextRange(value.length)
		),
		onValueChange = {
			if (it.text.length > OTP_CODE_LENGTH) {
				// An edit longer than OTP_CODE_LENGTH is dropped whole, and the length is checked
				// before the digit filter, so a longer paste that holds non-digits is also
				// rejected.
				return@BasicTextField
			}
			onValueChange(
				it.text.filter { it.isDigit() }
			)
		},
		modifier = Modifier
			.onFocusChanged {
				// This flag decides whether the next empty cell is highlighted.
				focused = it.isFocused
			}.padding(top = 22.dp, bottom = 37.dp),
		keyboardOptions = KeyboardOptions(
			keyboardType = KeyboardType.Number,
		),
		decorationBox = {
			Column(
				verticalArrangement = Arrangement.spacedBy(10.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Row(
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.Top
				) {
					for (i in 0 until OTP_CODE_LENGTH) {
						// Cells past the entered length show an empty string.
						val digit = if (i < value.length) value[i].toString() else ""
						Column(
							modifier = Modifier
								.width(35.dp)
								.padding(end = 10.dp),
							horizontalAlignment = Alignment.CenterHorizontally
						) {
							IpakComposeText(
								text = digit,
								fontSize = 20.sp,
								fontWeight = FontWeight(400)
							)
							// Filled cells and, while focused, the next empty cell use the accent color
							val color = when {
								// An error colors every cell, whatever the focus.
								errorText.isNotNull() -> colorResource(R.color.errorTextFieldColor)
								// With value "12", six cells and focus, cells 0 to 2 use the
								// accent color and cells 3 to 5 do not; without focus, cell 2 does
								// not either.
								i >= value.length && (focused.not() || i != value.length) -> colorResource(R.color.unfocusedTextFieldColor)
								else -> colorResource(R.color.accentColor)
							}
							HorizontalDivider(color = color)
						}
					}
				}
				// The error message appears under the row only when errorText is not null.
				if (errorText.isNotNull()) {
					IpakComposeText(
						text = errorText ?: "",
						color = colorResource(R.color.errorTextFieldColor),
						fontSize = 16.sp
					)
				}
			}
		}
	)
}
