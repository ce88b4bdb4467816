/*
 * Shows the layout for entering a help entry and binds a newly created, empty HelpModel to it
 * through data binding, so the fields edit that model.
 */
package com.garvirix.shopkeeper.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityAddNewHelBinding
import com.garvirix.shopkeeper.model.HelpModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewHelpActivity() : Hilt_AddNewHelpActivity() {
    private lateinit  var binding: ActivityAddNewHelBinding
    private lateinit var helpModel: HelpModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic binding is cast to the layout's generated binding class so that helpModel
        // can be set on it.
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_add_new_hel) as ActivityAddNewHelBinding
        helpModel = HelpModel()
        binding.helpModel = helpModel

    }

    @Throws(Exception::class)
    fun saveHelp(view: View) {
        throw Exception("Method not implemented.")
    }

}
