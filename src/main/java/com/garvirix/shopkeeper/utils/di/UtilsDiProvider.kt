/*
 * Hilt module that supplies one app-wide UserPreferenceHelper built on the application context.
 * From that helper it also supplies the TransactionSettings stored for whichever business slug is
 * active.
 */
package com.garvirix.shopkeeper.utils.di

import android.content.Context

import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class UtilsDiProvider {
    @Singleton
    @Provides
    fun provideUserPreference(@ApplicationContext applicationContext: Context) =
        UserPreferenceHelper(applicationContext)

    // transaction settings of the active business
    @Singleton
    @Provides
    fun provideTransactionTypeSetting(userPreferenceHelper: UserPreferenceHelper): TransactionSettings {
        // Because of @Singleton, this lookup runs once per component, when the settings are first
        // needed. The active slug read at that moment decides which business's settings every
        // later injection receives.
        return userPreferenceHelper.getTransactionTypeSettings(userPreferenceHelper.activeBusinessSlug)
    }
}
