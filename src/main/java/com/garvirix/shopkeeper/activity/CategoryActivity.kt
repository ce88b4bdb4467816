/*
 * Lets a caller pick a category and returns it as an activity result. open() starts this screen
 * for a result from an Activity or a Fragment and puts a CategoryTypeEnum under "categoryType".
 * onCreate reads that value back, hosts a CategoriesFragment built from it, and uses it for the
 * title. When the fragment reports a choice through onCategorySelected, the category is sent back
 * under EXTRA_SELECTED_CATEGORY with RESULT_OK and the screen closes.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.databinding.ActivityCategoryBinding
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.fragments.CategoriesFragment
import com.garvirix.shopkeeper.interfaces.CategorySelectedListener
import com.garvirix.shopkeeper.view_model.CategoryViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity<CategoryViewModel, ActivityCategoryBinding>(),
    CategorySelectedListener {

    /**
     * Null when the intent carries no type, which makes the title fall back to the generic
     * categories string.
     */
    private var categoryTypeEnum: CategoryTypeEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written by both open() overloads.
        categoryTypeEnum =
            intent.getSerializableExtra("categoryType") as CategoryTypeEnum?

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                CategoriesFragment.newInstance(
                    categoryTypeEnum
                ),
                "Category"
            )
            .commit()

    }

    companion object {

        /**
         * Callers read the chosen Category from the result intent with this key.
         */
        const val EXTRA_SELECTED_CATEGORY = "extraCategory"

        fun open(context: Activity, categoryTypeEnum: CategoryTypeEnum, requestCode: Int) {
            val intent =
                Intent(
                    context,
                    CategoryActivity::class.java
                )
            intent.putExtra("categoryType", categoryTypeEnum)
            context.startActivityForResult(
                intent,
                requestCode
            )
        }

        /**
         * This overload starts the screen from the fragment, so the result goes to that fragment's
         * onActivityResult with the same requestCode.
         */
        fun open(fragment: Fragment, categoryTypeEnum: CategoryTypeEnum, requestCode: Int) {
            val intent =
                Intent(
                    fragment.context,
                    CategoryActivity::class.java
                )
            intent.putExtra("categoryType", categoryTypeEnum)
            fragment.startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_category
    }

    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    /**
     * Null because this screen uses no local-database view model.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return if (categoryTypeEnum != null)
            getString(categoryTypeEnum!!.titleResId)
        else
            getString(R.string.categories)
    }

    override fun onCategorySelected(category: Category) {
        val intent = Intent()
        // The cast picks the Serializable putExtra overload, so Category must be serializable at
        // runtime.
        intent.putExtra(EXTRA_SELECTED_CATEGORY, category as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
