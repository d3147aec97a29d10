/*
 * Two thin wrappers over Material 3 Text that set the app's default color and size; one takes a
 * String, and the other takes an AnnotatedString and no textDecoration.
 */
package uz.lexa.ipak.core.commonComposables.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R

/**
 * The app's text: black 14sp unless told otherwise.
 */
@Composable
fun IpakComposeText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    // Explicit color and fontSize win over style, so style only supplies what these arguments
    // leave unspecified. Because the defaults here are specified, style's own color and size show
    // only when a caller passes Color.Unspecified or TextUnit.Unspecified.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        textDecoration = textDecoration,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * The same for text with spans.
 */
@Composable
fun IpakComposeText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = colorResource(R.color.black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    // Span styles inside the AnnotatedString override these defaults over the ranges they cover;
    // maxLines defaults to unlimited and overflow to Clip.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}
