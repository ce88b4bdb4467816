/*
 * Callback receiving a TransactionStatus, a type nested inside TransactionOprationsRepository,
 * after a transaction operation.
 */
package com.garvirix.shopkeeper.interfaces;

import com.garvirix.shopkeeper.repository.TransactionOprationsRepository;

public interface TransactionCallbackListener {
    void onTransactionCallback(TransactionOprationsRepository.TransactionStatus transactionStatus);
}
