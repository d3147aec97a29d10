/*
 * Draws one tappable report-type card: a bold black title above a smaller gray description,
 * stacked with 4dp between them on a rounded mint background. The caller supplies both texts and
 * the click action, and the preview renders it with string resources and a click handler that does
 * nothing.
 */
package uz.lexa.ipak.feature.documentReport.documentReportType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.document.report.ui.R

@Composable
internal fun DocumentReportTypeComponent(
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // Modifier order matters here: the outer 16dp padding comes before clip, so it stays an
    // uncoloured margin outside the card. Clip comes before background, so the mint fill gets the
    // 12dp rounded corners. clickWithoutRipple follows background, so taps count across the card
    // but not its margin. The inner padding comes last, so it insets only the text.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = colorResource(R.color.mint_whisper))
            .clickWithoutRipple(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(space = 4.dp)
    ) {
        Text(
            text = title,
            color = colorResource(R.color.black),
            fontSize = 14.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The description is drawn smaller (11sp) and in granite gray, so it reads as secondary to
        // the title.
        Text(
            text = description,
            color = colorResource(R.color.granite_gray),
            fontSize = 11.sp,
            lineHeight = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DocumentTypePreview() {
    // The trailing empty lambda is the onClick argument, so taps in the preview do nothing.
    DocumentReportTypeComponent(
        title = stringResource(id = R.string.title_home),
        description = stringResource(R.string.cancelling_application_description)
    ) {

    }
}
