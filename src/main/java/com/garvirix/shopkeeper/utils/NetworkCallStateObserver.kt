/*
 * Reacts to each NetworkResponse emitted to it as a LiveData Observer, turning the response's
 * state into UI on the given BaseActivity. Loading shows the activity's progress indicator, and
 * success or failure hides it again. Success passes non-null data to the optional listener, while
 * failure chooses a dialog or a short message from the error kind. Nothing is kept between calls,
 * so each emission is handled on its own.
 */
package com.garvirix.shopkeeper.utils

import androidx.lifecycle.Observer

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.BaseActivity
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.response_model.NetworkResponse.ErrorEnum.ERROR_INVALID_EMAIL
import com.garvirix.shopkeeper.response_model.NetworkResponse.ErrorEnum.ERROR_NO_INTERNET_CONNECTION
import com.garvirix.shopkeeper.response_model.NetworkResponse.StateEnum.STATE_FAILURE
import com.garvirix.shopkeeper.response_model.NetworkResponse.StateEnum.STATE_LOADING
import com.garvirix.shopkeeper.response_model.NetworkResponse.StateEnum.STATE_SUCCESS

class NetworkCallStateObserver<T> (
    val baseActivity: BaseActivity<*, *>,
    private val onDataReceivedListener: OnDataReceivedListener<T>?
) : Observer<NetworkResponse<T>?> {

    override fun onChanged(networkResponse: NetworkResponse<T>?) {
        // A null emission is ignored, so the loading indicator keeps whatever state it already
        // had.
        if (networkResponse == null) return
        when (networkResponse.state) {
            STATE_LOADING -> {
                baseActivity.showLoading()
            }
            STATE_SUCCESS -> {
                baseActivity.hideLoading()
                val data = networkResponse.data
                if (data != null)
                    // A success without data still hides the loader but calls no listener.
                    onDataReceivedListener?.onDataReceived(data)
            }
            STATE_FAILURE -> {
                baseActivity.hideLoading()
                when (networkResponse.error) {
                    ERROR_INVALID_EMAIL -> {
                        CommonMethods.showMessageDialog(
                            baseActivity,
                            baseActivity.getString(R.string.invalid_email_contact_support),
                            baseActivity.getString(R.string.whats_app),
                            baseActivity.getString(R.string.email),
                            object : GeneralCallbackListener {
                                // The dialog reports which button was chosen: true opens WhatsApp
                                // and false opens the feedback route, both with the same prefilled
                                // message.
                                override fun onOperationResponse(successListener: Boolean) {
                                    val msg = String.format(baseActivity.getString(R.string.hi_i_am_using_invalid_email), "null")
                                    if(successListener)
                                        CommonMethods.contactUsingWhatsApp(baseActivity, msg)
                                    else
                                        Utils.feedback(baseActivity, msg)
                                }

                            })
                    }

                    ERROR_NO_INTERNET_CONNECTION -> {
                        CommonMethods.showMessageDialog(
                                baseActivity,
                                baseActivity.getString(R.string.msg_no_internet_connection_found)
                        )
                    }
                    else -> {
                        // Any other error shows the response's own message when there is one, else
                        // the generic error string.
                        CommonMethods.showMessage(
                            baseActivity,
                            networkResponse.message ?: baseActivity.getString(R.string.some_error_occor)
                        )
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Declared as a fun interface so callers can pass a lambda in place of an object.
     */
    fun interface OnDataReceivedListener<T> {
        fun onDataReceived(data: T)
    }
}
