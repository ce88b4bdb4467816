package com.garvirix.shopkeeper.model

/** The user's last activity as kept in preferences and sent to the cloud. */
class LastActivity
