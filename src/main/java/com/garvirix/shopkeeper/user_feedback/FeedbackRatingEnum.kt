/*
 * Three feedback ratings, each pairing a stored label with an analytics event value.
 */
package com.garvirix.shopkeeper.user_feedback

enum class FeedbackRatingEnum(val value: String, val gaEventStr: String) {
    FEEDBACK_RATING_LOVE("Love", "love"), FEEDBACK_RATING_OKAY(
        "Okay",
        "okay"
    ),
    FEEDBACK_RATING_BAD("Bad", "bad")
}
