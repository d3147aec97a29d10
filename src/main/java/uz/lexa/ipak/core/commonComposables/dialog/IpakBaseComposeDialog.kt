/*
 * Builds a full-width modal dialog entirely from a DialogState. It shows an optional icon, a
 * title, an optional subtitle, an optional list of tappable underlined links, and then the buttons
 * in a grid of one or two columns. The dialog itself wires up only onDismiss, while each link and
 * button carries its own click handling. No state is kept here, so every recomposition redraws
 * from the current dialogState.
 */
package uz.lexa.ipak.core.commonComposables.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import androidx.compose.foundation.lazy.grid.items as gridItems

@Composable
fun IpakBaseComposeDialog(
    dialogState: DialogState,
    onDismiss: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the Column's fillMaxWidth span the whole window,
    // less its 16dp margin. onDismiss runs when the user presses back or taps outside the dialog.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Modifier order matters here. The first 16dp padding sits outside the white rounded
        // background and shows as a margin around the card. The second padding insets the content
        // by 10dp at the sides and 30dp at the top, with no bottom inset, so the bottom space
        // comes from the grid's 10dp content padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(24.dp)
                )
                .padding(start = 10.dp, top = 30.dp, end = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null icon draws no image and adds no 20dp gap, so the title sits right below the
            // 30dp top inset.
            dialogState.icon.icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
            }

            IpakComposeText(
                text = dialogState.title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.textPrimary)
            )

            // A null subtitle also drops its 20dp top and bottom padding, so nothing separates the
            // title from the links or buttons.
            dialogState.subtitle?.let {
                IpakComposeText(
                    text = it,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.textSecondary),
                    modifier = Modifier.padding(top = 20.dp, bottom = 20.dp)
                )
            }

            // A null links list draws no list at all, while an empty one draws a LazyColumn with
            // no rows. A tap only runs that link's onClick, and nothing here closes the dialog.
            dialogState.links?.let {
                LazyColumn {
                    items(it) { model ->
                        IpakComposeText(
                            modifier = Modifier
                                .clickWithoutRipple { model.onClick() }
                                .padding(16.dp),
                            text = model.text,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.accentColor),
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
            }

            // VERTICAL gives one column and any other orientation gives two. For example, three
            // buttons in two columns put the third alone on a second row, with the 10dp spacing
            // applied only between columns.
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (dialogState.buttonOrientation == ComposeDialogButtonOrientation.VERTICAL) 1 else 2),
                contentPadding = PaddingValues(top = 20.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Null buttons leave the grid empty, but its 20dp top and 10dp bottom padding
                // still take up space.
                dialogState.buttons?.let {
                    gridItems(it) { button ->
                        // weight comes from the enclosing Column's scope
                        IpakComposeButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(IntrinsicSize.Max),
                            state = button
                        )
                    }
                }
            }
        }
    }
}
