/*
 * Draws one report-history entry as a rounded, tappable card: a top row with two small icons, the
 * date and a download icon pushed to the far edge, then the bold title below. The whole card
 * passes taps to the single onClick callback, which does nothing by default. The preview shows one
 * card centred in a padded box.
 */
package uz.lexa.ipak.feature.documentReport.documentReportHistory

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.document.report.ui.R

@Composable
fun DocumentReportHistoryComponent(date:String,title:String,onClick:()->Unit={}){

    // The modifier order matters: the border is drawn before clipping, and the background comes
    // after clip so it fills the rounded shape. Clickable comes before padding, so the 12dp
    // padding area also takes taps and the ripple stays inside the corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(id = R.color.mint_whisper_2), RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(id = R.color.mint_whisper))
            .clickable { onClick() }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The null content description marks this icon and the next as decorative, so
            // accessibility services skip them.
            Icon(
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription =null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(id = R.color.slateGray)
            )
            Icon(
                painter = painterResource(id = R.drawable.documentation),
                contentDescription =null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(id = R.color.slateGray)
            )
            // The two icons touch with no gap; only the date gets 4dp of space before it.
            Spacer(Modifier.width(4.dp))
            Text(
                text = date,
                color = colorResource(id = R.color.slateGray),
                fontSize = 11.sp
            )
            // The weight takes all the width left in the Row, which pushes the download icon to
            // the end edge.
            Spacer(Modifier.weight(1f))
            // This icon has a description for accessibility but no click handler of its own, so a
            // tap on it runs the card's onClick.
            Icon(
                painter = painterResource(id = R.drawable.download),
                contentDescription =stringResource(id = R.string.download),
                modifier = Modifier.size(16.dp),
                tint = colorResource(id = R.color.slateGray)
            )
        }
        Text(
            text = title,
            color = colorResource(id = R.color.black),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

    }
}




@Preview
@Composable
fun DocumentReportHistoryComponentPreview(){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ){
        // The date and download string resources fill the date and title, and the empty lambda
        // ignores taps.
        DocumentReportHistoryComponent(stringResource(id = R.string.date), stringResource(id = R.string.download),{})
    }
}
