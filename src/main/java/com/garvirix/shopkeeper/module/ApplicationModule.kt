/*
 * Dagger module that supplies one FirebaseAuthRepository, built from the Application, and shares
 * that single instance across the component.
 */
package com.garvirix.shopkeeper.module

import android.app.Application
import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule {
    @Singleton
    @Provides
    fun provideFirebaseAuthRepository(appContext: Application): FirebaseAuthRepository {
        return FirebaseAuthRepository(appContext)
    }
}
