package com.garvirix.shopkeeper.model

/**
 * A business whose records the app keeps, and the members who work in it. Records carry the
 * business's slug; they carry the member's id (the user slug) in createdBy.
 */
class Business {
    var slug: String? = null
    var title: String? = null
    var phone: String? = null
    var members: ArrayList<User>? = null

    /** The member whose id is the given user slug, or null. */
    fun getMemberBuSlug(userSlug: String?): User? = members?.firstOrNull { it.id == userSlug }
}
