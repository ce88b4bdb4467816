/*
 * Two composables wrap Material3 Text with a TextStyle built from Typography.FONT, a color
 * resolved from a resource id and a size given by the caller. One draws normal-weight text capped
 * at a line count, the other draws bold centered headings with a fixed height in lines.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Composable
fun NormalTextComponent(
    stringResource: String,
    modifier: Modifier = Modifier,
    colorRes: Int,
    textSizeUnit: TextUnit,
    maxLines:Int
){
    val font = Typography.FONT
    // colorRes must be a color resource id, since colorResource resolves it during composition.
    val color= colorResource(id =colorRes )
    Text(text = stringResource, modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = textSizeUnit,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
        ),
        maxLines = maxLines
    )
}
@Composable
fun Heading1TextComponent(text: String,modifier: Modifier = Modifier,colorRes: Int,textSizeUnit: TextUnit, lines:Int=1, textAlign:TextAlign=TextAlign.Center){
    val font = Typography.FONT
    val color= colorResource(id =colorRes )
    val heading1TextStyle: androidx.compose.ui.text.TextStyle = TextStyle(
        color = color,
        fontSize = textSizeUnit,
        fontWeight = FontWeight.Bold,
        fontFamily = font,
    )
    // Setting minLines and maxLines to the same value fixes the height, so with lines = 1 a short
    // title still fills one row and a longer one is cut.
    Text(text = text, modifier = modifier, style = heading1TextStyle, textAlign= textAlign, minLines = lines, maxLines = lines)

}
