/*
 * Binds each data-source interface to its database-backed implementation for Dagger injection,
 * every one as a singleton built on the same ShopkeeperDatabase. That database is the wrapper from
 * DaoProvider, which looks up the currently open database on each DAO access, so these long-lived
 * objects keep working after the database is replaced. The person data source is the only one that
 * takes other data sources, and Dagger builds those from providers here before it.
 */
package com.garvirix.shopkeeper.database.di

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.datasource.CategoriesDataSourceImp
import com.garvirix.shopkeeper.database.datasource.DeletedRecordsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PaymentMethodDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PersonDataSource
import com.garvirix.shopkeeper.database.datasource.PersonDataSourceImp
import com.garvirix.shopkeeper.database.datasource.ProductQuantitiesDataSourceImp
import com.garvirix.shopkeeper.database.datasource.ProductsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.QuantityUnitDataSourceImp
import com.garvirix.shopkeeper.database.datasource.RecipeIngredientsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.TransactionDataSourceImp
import com.garvirix.shopkeeper.database.datasource.TransactionDetailDataSourceImp
import com.garvirix.shopkeeper.database.datasource.WareHouseDataSourceImp
import com.garvirix.shopkeeper.datasource_interface.CategoryDataSource
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource
import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource
import com.garvirix.shopkeeper.datasource_interface.ProductQuantitiesDataSource
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource
import com.garvirix.shopkeeper.datasource_interface.QuantityUnitDataSource
import com.garvirix.shopkeeper.datasource_interface.RecipeIngredientsDataSource
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource
import com.garvirix.shopkeeper.datasource_interface.TransactionDetailDataSource
import com.garvirix.shopkeeper.datasource_interface.WareHouseDataSource
import com.garvirix.shopkeeper.model.TransactionSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatasourceProvider {

    @Provides
    @Singleton
    fun provideTransactionDatasource(database: ShopkeeperDatabase): TransactionDataSource {
        return TransactionDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun provideCategoryDataSource(database: ShopkeeperDatabase): CategoryDataSource {
        return CategoriesDataSourceImp(database)
    }


    @Provides
    @Singleton
    fun provideDeletedRecordsDatasource(database: ShopkeeperDatabase): DeletedRecordsDataSource {
        return DeletedRecordsDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun providePaymentMethodDatasource(database: ShopkeeperDatabase): PaymentMethodDataSource {
        return PaymentMethodDataSourceImp(database)
    }


    /**
     * Besides the database, this needs the deleted-records and transaction data sources. Dagger
     * fills them from this module's singleton providers, so they are the same instances other
     * classes receive; TransactionSettings also comes from the graph.
     */
    @Provides
    @Singleton
    fun providePersonDatasource(database: ShopkeeperDatabase, deletedRecordsDataSource: DeletedRecordsDataSource, transactionDataSource: TransactionDataSource,transactionSettings: TransactionSettings): PersonDataSource {
        // Argument order must match PersonDataSourceImp's constructor: database, deleted records,
        // transactions, then settings.
        return PersonDataSourceImp(database, deletedRecordsDataSource,transactionDataSource,transactionSettings)
    }

    @Provides
    @Singleton
    fun provideProductQuantitiesDatasource(database: ShopkeeperDatabase): ProductQuantitiesDataSource {
        return ProductQuantitiesDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun provideProductDatasource(database: ShopkeeperDatabase): ProductsDataSource {
        return ProductsDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun provideQuantityUnitDatasource(database: ShopkeeperDatabase): QuantityUnitDataSource {
        return QuantityUnitDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun provideRecipeIngredientsDatasource(database: ShopkeeperDatabase): RecipeIngredientsDataSource {
        return RecipeIngredientsDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun provideTransactionDetailDatasource(database: ShopkeeperDatabase): TransactionDetailDataSource {
        // The implementation keeps this database for its lifetime. Because DaoProvider's wrapper
        // resolves the DAO at each call, writes made after a restore reach the new database.
        return TransactionDetailDataSourceImp(database)
    }

    @Provides
    @Singleton
    fun provideWareHouseDatasource(database: ShopkeeperDatabase): WareHouseDataSource {
        // Like the other providers, this returns the interface type, so consumers depend on
        // WareHouseDataSource and not on the implementation.
        return WareHouseDataSourceImp(database)
    }

}
