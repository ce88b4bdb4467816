/*
 * Supplies transaction lists for the statistics screen, optionally narrowed to one customer.
 * setSelectedCustomer stores a filter that each query method reads when called, and that filter
 * chooses between the customer-filtered and unfiltered repository calls. Both repositories are
 * built over the same database instance. LiveData already returned is not refiltered, so after
 * changing the customer the caller must query again.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.database.datasource.ProductsDataSourceImp;
import com.garvirix.shopkeeper.database.datasource.TransactionDataSourceImp;
import com.garvirix.shopkeeper.database.datasource.TransactionDetailDataSourceImp;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.repository.TransactionDetailRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;
import com.garvirix.shopkeeper.utils.MyLogger;

import java.util.List;

public class StatsViewModel extends BaseViewModel {

    private final TransactionsRepository mTransactionsRepository;
    private final TransactionDetailRepository mTransactionDetailRepository;
    /**
     * Null until setSelectedCustomer is called; a party slug filters by that customer, and null or
     * empty means all customers.
     */
    private String selectedCustomerForStats;


    public StatsViewModel(Application application) {
        super(application);
        ShopkeeperDatabase database = ShopkeeperDatabase.getDatabase(application);
        this.mTransactionsRepository = new TransactionsRepository(application, new TransactionDataSourceImp(database));
        this.mTransactionDetailRepository = new TransactionDetailRepository(application, new TransactionDetailDataSourceImp(database), new ProductsDataSourceImp(database));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both select the unfiltered stats query. For
     * example, setSelectedCustomer("") followed by this call returns every customer's
     * transactions.
     */
    public LiveData<List<DbTransaction>> getAllTransactions() {
        if(!TextUtils.isEmpty(selectedCustomerForStats)){
            return mTransactionsRepository.getNotPaggedTransactions(selectedCustomerForStats);
        } else {
            return mTransactionsRepository.getAllTransactionsForStats();
        }
    }

    /**
     * The timestamps reach the repository unchanged, in the order and units the caller gives. When
     * a customer is set, its slug is passed as the third argument.
     */
    public LiveData<List<DbTransaction>> getTransactionsByDateTime(long startTimestamp, long endTimeStamp) {
        MyLogger.d("get transactions by start and end timestamp "+startTimestamp + " -> " +endTimeStamp);
        if (!TextUtils.isEmpty(selectedCustomerForStats))
            return mTransactionsRepository.getTransactionsByDateTime(startTimestamp, endTimeStamp, selectedCustomerForStats);
        else
            return mTransactionsRepository.getTransactionsByDateTime(startTimestamp, endTimeStamp);
    }

    /**
     * Exposes the detail repository directly, so callers query transaction details without going
     * through this view model.
     */
    public TransactionDetailRepository getmTransactionDetailRepository() {
        return mTransactionDetailRepository;
    }


    public void setSelectedCustomer(String selectedCustomer) {
        selectedCustomerForStats = selectedCustomer;
    }
}
