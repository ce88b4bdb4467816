/*
 * Runs every expense-type database operation off the main thread. Each public method fetches the
 * database through ShopkeeperDatabase.getDatabase, takes its expenseTypeDao, and hands it,
 * together with the caller's listener, to a fresh private AsyncTask. That task calls one DAO
 * method in doInBackground and reports back in onPostExecute, which AsyncTask runs on the main
 * thread. No state is kept between calls, so the methods need no particular order, although
 * addSampleData writes only when the stored list comes back null or empty.
 */
package com.garvirix.shopkeeper.repository

import android.content.Context
import android.os.AsyncTask

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.dao.ExpenseTypeDao
import com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnAllExpensesReceived

class ExpenseTypeRepository {

    /**
     * Looked up again on every call rather than cached, so each operation uses whatever instance
     * getDatabase returns for this context.
     */
    private fun getDatabaseInstance(context: Context): ShopkeeperDatabase {
        return ShopkeeperDatabase.getDatabase(context)
    }

    fun getAllExpenseTypes(
        context: Context,
        extraType: Int,
        onAllExpensesReceived: OnAllExpensesReceived
    ) {
        val shopkeeperDatabase = getDatabaseInstance(context)
        val dao = shopkeeperDatabase.expenseTypeDao
        // The extraType value becomes the task's single argument and reaches the DAO as params[0];
        // the listener then receives the resulting list on the main thread.
        val asyncTask = GetAllExpenseType(dao, onAllExpensesReceived)
        asyncTask.execute(extraType)
    }

    fun addNewExpenseType(
        context: Context,
        expenseType: ExpenseOrExtraIncome,
        generalCallbackListener: GeneralCallbackListener
    ) {
        val shopkeeperDatabase = getDatabaseInstance(context)
        val dao = shopkeeperDatabase.expenseTypeDao
        // A new task is built per call because an AsyncTask instance can be executed only once.
        val asyncTask = InsertAsyncTask(dao, generalCallbackListener)
        asyncTask.execute(expenseType)
    }

    fun updateExpenseType(
        context: Context,
        expenseType: ExpenseOrExtraIncome,
        generalCallbackListener: GeneralCallbackListener
    ) {
        val shopkeeperDatabase = getDatabaseInstance(context)
        val dao = shopkeeperDatabase.expenseTypeDao
        val asyncTask = UpdateAsyncTask(dao, generalCallbackListener)
        asyncTask.execute(expenseType)
    }

    fun deleteExpenseType(
        context: Context,
        expenseType: ExpenseOrExtraIncome,
        generalCallbackListener: GeneralCallbackListener
    ) {
        val shopkeeperDatabase = getDatabaseInstance(context)
        val dao = shopkeeperDatabase.expenseTypeDao
        val asyncTask = DeleteAsyncTask(dao, generalCallbackListener)
        asyncTask.execute(expenseType)
    }

    fun addSampleData(context: Context, generalCallbackListener: GeneralCallbackListener?) {
        val shopkeeperDatabase = getDatabaseInstance(context)
        val dao = shopkeeperDatabase.expenseTypeDao
        val asyncTask = AddSampleDataIfNotFound(dao, generalCallbackListener)
        asyncTask.execute()
    }

    private class GetAllExpenseType internal constructor(private val mExpenseTypeDao: ExpenseTypeDao, private val generalCallbackListener: OnAllExpensesReceived) :
        AsyncTask<Int,Void?,List<ExpenseOrExtraIncome?>?>() {
        override fun doInBackground(vararg params: Int?): List<ExpenseOrExtraIncome?>? {
            val type = params[0]
            // let runs the query only for a non-null type; the trailing !! then turns a null type
            // into a NullPointerException on the worker thread instead of a null result.
            return type?.let { mExpenseTypeDao.getExtraIncomeExpenseTypes(it) }!!
        }
        /**
         * Receives exactly what doInBackground returned and runs on the main thread, so the
         * listener's code runs there too.
         */
        override fun onPostExecute(result: List<ExpenseOrExtraIncome?>?) {
            generalCallbackListener.onAllExpensesReceived(result)
        }


    }

    private class InsertAsyncTask internal constructor(private val mExpenseTypeDao: ExpenseTypeDao, private val generalCallbackListener: GeneralCallbackListener) :
        AsyncTask<ExpenseOrExtraIncome?, Void?, Void?>() {
        override fun doInBackground(vararg params: ExpenseOrExtraIncome?): Void? {
            // Only the first vararg is written; the public methods always pass exactly one item.
            mExpenseTypeDao.addNewExpenseType(params[0])
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // Reports true whenever doInBackground returned normally; the DAO call itself gives
            // nothing back to inspect.
            generalCallbackListener.onOperationResponse(true)
        }
    }

    private class UpdateAsyncTask internal constructor(private val mExpenseTypeDao: ExpenseTypeDao, private val generalCallbackListener: GeneralCallbackListener) :
        AsyncTask<ExpenseOrExtraIncome?, Void?, Void?>() {
        override fun doInBackground(vararg params: ExpenseOrExtraIncome?): Void? {
            // Same one-item pattern as the insert task, with the entity passed straight to the DAO
            // update.
            mExpenseTypeDao.updateExpenseType(params[0])
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            generalCallbackListener.onOperationResponse(true)
        }
    }

    private class DeleteAsyncTask internal constructor(private val mExpenseTypeDao: ExpenseTypeDao, private val generalCallbackListener: GeneralCallbackListener) :
        AsyncTask<ExpenseOrExtraIncome?, Void?, Void?>() {
        override fun doInBackground(vararg params: ExpenseOrExtraIncome?): Void? {
            // The entity passed in decides which row the DAO removes; the callback still reports
            // true afterwards.
            mExpenseTypeDao.removeExpenseType(params[0])
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            generalCallbackListener.onOperationResponse(true)
        }
    }

    /**
     * Takes no arguments, since addSampleData calls execute() with none, and the listener may be
     * null, hence the safe call in onPostExecute.
     */
    private class AddSampleDataIfNotFound internal constructor(private val mExpenseTypeDao: ExpenseTypeDao, private val generalCallbackListener: GeneralCallbackListener?) :
        AsyncTask<ExpenseOrExtraIncome?, Void?, Void?>() {
        override fun doInBackground(vararg params: ExpenseOrExtraIncome?): Void? {
            val allExpenseType = mExpenseTypeDao.allExpenseType
            // Seed default expense (1) and extra-income (2) types only when none exist yet
            if (allExpenseType == null || allExpenseType.isEmpty()) {
                // Ids 1 to 5 are set explicitly, so every seeding writes the same five keys; the
                // constructor argument matches the category, 1 for the first three rows and 2 for
                // the last two.
                val expenseType = ExpenseOrExtraIncome(1)
                expenseType.id = 1
                expenseType.title = "Fuel"
                expenseType.category = 1

                val expenseType1 = ExpenseOrExtraIncome(1)
                expenseType1.id = 2
                expenseType1.title = "Rent"
                expenseType1.category = 1

                val expenseType2 = ExpenseOrExtraIncome(1)
                expenseType2.id = 3
                expenseType2.title = "Food"
                expenseType2.category = 1

                val expenseType3 = ExpenseOrExtraIncome(2)
                expenseType3.id = 4
                expenseType3.title = "Rental Income"
                expenseType3.category = 2

                val expenseType4 = ExpenseOrExtraIncome(2)
                expenseType4.id = 5
                expenseType4.title = "Commission"
                expenseType4.category = 2

                // Inserted in id order, only after the check above found no existing rows.
                mExpenseTypeDao.addNewExpenseType(expenseType)
                mExpenseTypeDao.addNewExpenseType(expenseType1)
                mExpenseTypeDao.addNewExpenseType(expenseType2)
                mExpenseTypeDao.addNewExpenseType(expenseType3)
                mExpenseTypeDao.addNewExpenseType(expenseType4)
            }
            // When rows already exist nothing is written, yet onPostExecute still reports true.
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            generalCallbackListener?.onOperationResponse(true)
        }
    }


}
