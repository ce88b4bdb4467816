/*
 * Lists the four transaction states, each with an integer code, a title resource and a lower-case
 * event name.
 */
package com.garvirix.shopkeeper.enums

import com.garvirix.shopkeeper.R

enum class TransactionStateEnum(val value: Int, val titleRes: Int, val firebaseEventName: String) {
    PENDING(1, R.string.state_pending, "pending"),
    IN_PROGRESS(2, R.string.state_in_progress, "in_progress"),
    COMPLETED(3, R.string.state_completed, "completed"),
    CANCELED(4, R.string.state_canceled, "canceled");

    companion object {
        /**
         * Returns null for a null id or any unmatched code; for example, findById(3) gives
         * COMPLETED and findById(9) gives null.
         */
        fun findById(stateId: Int?): TransactionStateEnum? {
            for (tse in values()) {
                if (stateId != null && tse.value == stateId) {
                    return tse
                }
            }
            return null
        }
    }
}
