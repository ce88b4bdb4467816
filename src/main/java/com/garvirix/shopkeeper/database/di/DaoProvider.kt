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
        // The !! turns a null database into an exception at injection, so dependents never receive
        // null.
        return ShopkeeperDatabase.getDatabase(applicationContext)!!
    }

}
