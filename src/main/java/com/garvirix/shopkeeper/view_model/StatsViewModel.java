package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.repository.TransactionDetailRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;
import com.garvirix.shopkeeper.utils.MyLogger;

import java.util.List;

public class StatsViewModel extends BaseViewModel {

    private final TransactionsRepository mTransactionsRepository;
    private final TransactionDetailRepository mTransactionDetailRepository;
    /**
     * Null until setSelectedCustomer is called; a value above zero filters by that customer, and
     * zero or less means all customers.
     */
    private Integer selectedCustomerForStats;


    public StatsViewModel(Application application) {
        super(application);
        this.mTransactionsRepository = new TransactionsRepository(application);
        this.mTransactionDetailRepository = new TransactionDetailRepository(application);
    }

    public LiveData<List<DbTransaction>> getAllTransactions() {
        // setSelectedCustomer must run first, because comparing a null Integer with 0 unboxes it
        // and throws NullPointerException.
        if(selectedCustomerForStats > 0){
            return mTransactionsRepository.getNotPaggedTransactions(selectedCustomerForStats);
        } else {
            return mTransactionsRepository.getAllTransactionsForStats();
        }
    }

    public LiveData<List<DbTransaction>> getTransactionsByDateTime(long startTimestamp, long endTimeStamp) {
        MyLogger.d("get transactions by start and end timestamp "+startTimestamp + " -> " +endTimeStamp);
        // Uses the same customer rule as getAllTransactions; both timestamps go to the repository
        // unchanged.
        if (selectedCustomerForStats > 0)
            return mTransactionsRepository.getTransactionsByDateTime(startTimestamp, endTimeStamp, selectedCustomerForStats);
        else
            return mTransactionsRepository.getTransactionsByDateTime(startTimestamp, endTimeStamp);
    }

    public TransactionDetailRepository getmTransactionDetailRepository() {
        return mTransactionDetailRepository;
    }


    public void setSelectedCustomer(Integer selectedCustomer) {
        selectedCustomerForStats = selectedCustomer;
    }
}
