package com.garvirix.shopkeeper.dashboard.ui

/**
 * Header data for the dashboard. All three fields are non-null strings.
 */
data class UserInfoHeader(
    val userName: String, val businessName: String, val userPicUrl: String
)
