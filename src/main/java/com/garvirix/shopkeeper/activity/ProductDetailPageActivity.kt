/*
 * Shows a product page bound to a new, default SaleableProduct and sends the user to an external
 * order page from the order button. orderNow picks the national order URL from RemoteConfigHelper
 * when the stored user's country is Pakistan and the international one otherwise, and openUrl
 * hands that URL to whichever app handles ACTION_VIEW.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.databinding.ActivityProductDetailPageBinding
import com.garvirix.shopkeeper.model.SaleableProduct
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProductDetailPageActivity :
    Hilt_ProductDetailPageActivity<ProductDetailPageViewModel, ActivityProductDetailPageBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.receipt_printer)
    }

    override fun getLayoutRes(): Int
        = R.layout.activity_product_detail_page
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>?
        = null
    override fun getViewModelClass(): Class<ProductDetailPageViewModel>
        = ProductDetailPageViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val information: SaleableProduct = SaleableProduct()
        // This local binding shadows the inherited binding property, so the product and the click
        // listener are attached to the binding whose view is set as content here.
        val binding = DataBindingUtil.setContentView<ActivityProductDetailPageBinding>(
            this,
            R.layout.activity_product_detail_page
        )
        binding.productInfo = information
        binding.btnOrderNow.setOnClickListener { orderNow(information) }
    }

    private fun orderNow(information: SaleableProduct) {
        val user = UserPreferenceHelper(this).userFromPreference
        var countryName: String? = null
        if (user != null) {
            countryName = user.getCountryName(this)
        }
        // The comparison ignores case, so "pakistan" also picks the national URL; a missing user
        // or an empty country name falls through to the international one.
        if (!countryName.isNullOrEmpty() && countryName.equals("Pakistan", ignoreCase = true)) {
            openUrl(RemoteConfigHelper.nationalOrderUrl)
        } else {
            openUrl(RemoteConfigHelper.internationalOrderUrl)
        }
    }

    private fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        // Exceptions from startActivity, such as no app being able to open the URL, are swallowed,
        // so tapping the button then does nothing.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) {
            val intent = Intent(activity, ProductDetailPageActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
