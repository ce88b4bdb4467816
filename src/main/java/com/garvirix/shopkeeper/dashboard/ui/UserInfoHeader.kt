/*
 * Draws the header with the user's name, business name and round profile picture, using an
 * immutable UserInfoHeader taken from a Compose State. UserInfoHeaderView reads that state on each
 * composition, and a null value shows empty texts. The isExpandedScreen flag picks one of two
 * layouts with the same parts: on expanded screens the picture comes first and the texts sit
 * beside it, and on other screens the texts fill the row and the picture sits at the end.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent

/**
 * Holds the three values the header shows; userPicUrl is given to Coil as the image model.
 */
data class UserInfoHeader(
    val userName: String, val businessName: String, val userPicUrl: String
)

// Displaying members information
@Composable
fun UserInfoHeaderView(
    userInfo: State<UserInfoHeader?>, isExpandedScreen: Boolean
) {
    /**
     * Only the non-expanded layout fills the width, which the weighted column below needs to push
     * the picture to the right edge. In the expanded layout the row wraps its content instead.
     */
    Row(
        modifier = Modifier
            .then(if (!isExpandedScreen) Modifier.fillMaxWidth() else Modifier)
            .padding(10.dp), // content padding
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two branches differ only in order and sizing: picture, 10 dp gap, then texts when
        // expanded, and weighted texts then picture otherwise.
        if (isExpandedScreen) {

            // Coil loads the picture asynchronously. When userInfo is null, the model is null. The
            // image is cropped to fill a 40 dp circle.
            Image(
                painter = rememberAsyncImagePainter(userInfo.value?.userPicUrl),
                contentDescription = "Profile Pic",
                contentScale = ContentScale.Crop,            // crop the image if it doesn't fit
                modifier = Modifier
                    .size(40.dp)
                    .clip(shape = CircleShape)
            )

            Spacer(modifier = Modifier.width(10.dp))

            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When there is no user info, both lines show empty strings, so the header keeps
                // its layout instead of failing. The name is drawn larger than the business name.
                Heading1TextComponent(
                    text = userInfo.value?.userName ?: "",
                    colorRes = R.color.colorWhite,
                    textSizeUnit = 16.sp
                )

                Heading1TextComponent(
                    text = userInfo.value?.businessName ?: "",
                    colorRes = R.color.colorWhite,
                    textSizeUnit = 14.sp
                )
            }

        } else {
            // The weight of 1f gives this column all the row width the image does not use, which
            // pins the picture to the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Heading1TextComponent(
                    text = userInfo.value?.userName ?: "",
                    colorRes = R.color.colorWhite,
                    textSizeUnit = 16.sp
                )

                Heading1TextComponent(
                    text = userInfo.value?.businessName ?: "",
                    colorRes = R.color.colorWhite,
                    textSizeUnit = 14.sp
                )
            }

            // This is the same 40 dp circular cropped picture as the expanded branch, placed after
            // the texts.
            Image(
                painter = rememberAsyncImagePainter(userInfo.value?.userPicUrl),
                contentDescription = "Profile Pic",
                contentScale = ContentScale.Crop,            // crop the image if it doesn't fit
                modifier = Modifier
                    .size(40.dp)
                    .clip(shape = CircleShape)
            )
        }
    }

}

@Preview
@Composable
fun UserInfoHeaderPreview() {
    Surface() {
    }
}
