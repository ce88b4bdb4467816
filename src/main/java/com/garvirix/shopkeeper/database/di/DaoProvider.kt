package com.garvirix.shopkeeper.database.di

import android.content.Context

import com.garvirix.shopkeeper.database.ShopkeeperDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DaoProvider {

    @Provides
    @Singleton
    fun getDatabase(@ApplicationContext applicationContext: Context): ShopkeeperDatabase {
        // The data sources keep this object for the life of the app, while import, restore and
        // export close the shared database and open a new one, so each DAO is taken from the
        // database that is open at the time of use. getDatabase's !! turns a null database into an
        // exception at that use.
        return CurrentDatabase(applicationContext)
    }

    private class CurrentDatabase(private val context: Context) : ShopkeeperDatabase() {
        private val current get() = ShopkeeperDatabase.getDatabase(context)!!
        override val productDao get() = current.productDao
        override val transactionDao get() = current.transactionDao
        override val transactionDetailDao get() = current.transactionDetailDao
        override val categoryDao get() = current.categoryDao
        override val paymentMethodDao get() = current.paymentMethodDao
        override val recipeIngredientsDao get() = current.recipeIngredientsDao
        override val personsDao get() = current.personsDao
        override val quantityUnitDao get() = current.quantityUnitDao
        override val transactionProcessorDao get() = current.transactionProcessorDao
        override val productQuantitiesDao get() = current.productQuantitiesDao
        override val wareHouseDao get() = current.wareHouseDao
        override val entityMediaDao get() = current.entityMediaDao
        override val deletedRecordsDao get() = current.deletedRecordsDao
        override val b2BDataMigrationDao get() = current.b2BDataMigrationDao
        override fun clearAllTables() = current.clearAllTables()
        override fun createInvalidationTracker() = throw UnsupportedOperationException("not a Room database")
    }

}
