package com.garvirix.shopkeeper

import androidx.lifecycle.SavedStateHandle
import com.garvirix.shopkeeper.activity.LoginActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltViewModelMapTest {

    @After
    fun close() = ShopkeeperDatabase.closeDatabase()

    @Test
    fun everyViewModelOfTheMapIsBuiltAndRoutedByItsKey() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        val creator = EntryPointAccessors.fromActivity(activity, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint::class.java)
        val component = creator.viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        val map = component.hiltViewModelMap

        // Hilt's factory sends only the keyed classes through the map
        assertEquals(map.keys, creator.viewModelKeys)
        map.forEach { (name, provider) -> assertEquals(name, provider.get().javaClass.name) }
    }
}
