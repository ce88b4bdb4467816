/*
 * Lists forgot-password requests loaded from DbManager and lets the operator answer each one by
 * email or remove it. onCreate shows a loading indicator, then fetches all requests
 * asynchronously. The callback hides the indicator and builds the list adapter, wiring its three
 * selection events to this activity's methods. Valid and invalid requests each produce a message
 * text that sendEmail hands to the system chooser, while deletion goes straight back to DbManager.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvirix.shopkeeper.BaseActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ForgotPasswordRequestsAdapter
import com.garvirix.shopkeeper.fcm_db.DbManager
import com.garvirix.shopkeeper.interfaces.ForgotPAsswordRequestSelectedListener
import com.garvirix.shopkeeper.interfaces.ForgotPasswordRequestReceiveListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.model.ForgotPasswordRequest

class ForgotPasswordRequestsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_requests)

        showLoading()
        // The list is built only inside this callback, so the RecyclerView stays empty until the
        // requests arrive.
        DbManager.getAllForgotPasswordRequests(object : ForgotPasswordRequestReceiveListener {
            override fun onRequestsReceived(allRequests: ArrayList<ForgotPasswordRequest>) {
                hideLoading()
                val adapter = allRequests?.run {
                    // Each selection event from the adapter is routed to the matching method
                    // below, with the chosen request passed through unchanged.
                    ForgotPasswordRequestsAdapter(this, object : ForgotPAsswordRequestSelectedListener {
                        override fun onValidRequest(item: ForgotPasswordRequest) {
                            evaluateRequest(item)
                        }

                        override fun onInvalidRequest(item: ForgotPasswordRequest) {
                            evaluateInvalidRequest(item)
                        }

                        override fun deleteRequest(item: ForgotPasswordRequest) {
                            deleteThisRequest(item)

                        }
                    })
                }

                findViewById<RecyclerView>(R.id.recyclerRequests).apply {
                    layoutManager = LinearLayoutManager(this@ForgotPasswordRequestsActivity)
                    this.adapter = adapter
                }
            }

        })


    }

    internal fun deleteThisRequest(item: ForgotPasswordRequest) {

        DbManager.removeForgotPasswordRequest(item, object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {}

        })

    }

    internal fun evaluateInvalidRequest(item: ForgotPasswordRequest) {

        // The reply tells the user that the phone number they entered did not match their profile,
        // using the request's user name and entered phone.
        val msg = "Hi ${item.user.name}\nYour given phone no ${item.enteredPhone} is not matching with your profile phone no. Please try again."
        sendEmail(item, msg)

    }

    internal fun evaluateRequest(item: ForgotPasswordRequest) {

        val msg = "Hi ${item.user.name}\nHere is your password ${item.user.password}"
        sendEmail(item, msg)

    }


    private fun sendEmail(request: ForgotPasswordRequest, msg: String) {

        // ACTION_SEND with the user's email as the only recipient. The chooser lets the operator
        // pick a mail app, so nothing goes out until they confirm it there.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/email"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(request.user.email))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sales Book: Forgot Password Reply")
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(Intent.createChooser(intent, "Send Feedback:"))

    }


    override fun getTitleStr(): String {
        return getString(R.string.forgot_password_requests)
    }
}
