/*
 * Renders a read-only dropdown: a text field shows the current selection and opens a menu listing
 * every entry of params, and picking an entry reports it through onChangeValue and closes the
 * menu. One remembered boolean holds the open state. The field click, the box's expand callback,
 * the dismiss callback and each item's click all read or write it. Both the field and the items
 * show each value through its string template form.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.core.commonComposables.dropDown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.uikit.R

@Composable
fun <T> IpakComposeDropDown(
    modifier: Modifier = Modifier,
    params: List<T>,
    selected: T,
    placeholder: String,
    onChangeValue: (T) -> Unit,

    ) {
    // Kept in local remembered state, so the caller cannot open or close the menu, and the state
    // resets when the composable leaves composition.
    val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier.fillMaxWidth()
    ) {
        // Flips the same flag that onExpandedChange flips.
        Box(modifier = Modifier.clickable { expanded.value = !expanded.value }) {
            IpakComposeTextField(
                text = "$selected",
                placeholder = placeholder,
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable),
                enabled = true,
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.arrow_down),
                        contentDescription = null,
                        modifier = Modifier.rotate(if (expanded.value) 180f else 0f)
                    )
                }
            )
        }
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier,
            shape = RoundedCornerShape(14.dp),
            containerColor = colorResource(R.color.white)
        ) {

            params.forEach { param ->
                val paddingTop = if (params.indexOf(param) == 0) 10.dp else 4.dp
                val paddingBottom: Dp =
                    if (params.indexOf(param) == params.size - 1) 10.dp else 4.dp
                // Uses equals, so every entry equal to selected is highlighted and bolded.
                val backgroundColor =
                    colorResource(if (param == selected) R.color.row_dark else R.color.transparent)
                val textStyle = if (param == selected) FontWeight.SemiBold else FontWeight.Normal

                // This holds a click handler, not a Modifier. It is remembered per onChangeValue
                // and param, so recomposition reuses the same lambda instance.
                val modifier = remember(onChangeValue, param) {
                    {
                        // The new value is reported first, and then the menu closes.
                        onChangeValue(param)
                        expanded.value = false
                    }
                }
                // The outer padding sits outside the background and click area and spaces the rows
                // apart. The inner padding lies inside them, so it stays tappable.
                IpakComposeText(
                    text = "$param",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = paddingTop, bottom = paddingBottom)
                        .background(backgroundColor)
                        .clickable(onClick = modifier)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    fontWeight = textStyle,
                    fontSize = 16.sp
                )
            }
        }
    }
}
