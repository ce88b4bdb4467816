/*
 * Counts added transactions; isCriticalActionPerformed turns true at the 21st, since it needs more
 * than 20.
 */
package com.garvirix.shopkeeper.user_feedback

class FeedbackStatus {

    private var transactionsAdded = 0
    var isAlreadyFeedbackTaken = false

    fun isCriticalActionPerformed(): Boolean {
        return transactionsAdded > 20
    }

    fun newTransactionAdded() {
        transactionsAdded++
    }

    fun resetTransactionCount() {
        transactionsAdded = 0
    }
}
