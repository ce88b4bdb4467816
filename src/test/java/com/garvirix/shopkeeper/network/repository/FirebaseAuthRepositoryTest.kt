package com.garvirix.shopkeeper.network.repository

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garvirix.shopkeeper.enums.AuthErrorEnum
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.response_model.NetworkResponse.StateEnum
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseAuthRepositoryTest {

    private fun <T> settled(liveData: MutableLiveData<NetworkResponse<T>>): NetworkResponse<T> {
        shadowOf(Looper.getMainLooper()).idle()
        return liveData.value!!
    }

    private fun login(repository: FirebaseAuthRepository, password: String): NetworkResponse<User> {
        val result = MutableLiveData<NetworkResponse<User>>()
        repository.login(User().apply { email = "ann@example.com"; this.password = password }, result)
        return settled(result)
    }

    @Test
    fun aRegisteredUserLogsInAndAWrongPasswordIsRefused() {
        val repository = FirebaseAuthRepository(RuntimeEnvironment.getApplication())
        // as the signup screen fills it
        val newUser = User().apply { email = "ann@example.com"; password = "secret12"; name = "Ann"; businessName = "Ann's"; status = 1 }
        val registered = MutableLiveData<NetworkResponse<Any>>()
        repository.register(newUser, null, registered)
        assertEquals(StateEnum.STATE_SUCCESS, settled(registered).state)
        FirebaseAuth.getInstance().signOut()

        val loggedIn = login(repository, "secret12")
        assertEquals(StateEnum.STATE_SUCCESS, loggedIn.state)
        assertEquals("Ann", loggedIn.data?.name)
        assertEquals(newUser.firebaseId, loggedIn.data?.firebaseId)

        val refused = login(repository, "wrong-one")
        assertEquals(StateEnum.STATE_FAILURE, refused.state)
        assertEquals(AuthErrorEnum.ERROR_WRONG_PASSWORD.message, refused.message)
    }
}
