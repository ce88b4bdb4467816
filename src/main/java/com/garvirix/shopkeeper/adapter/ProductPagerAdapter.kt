package com.garvirix.shopkeeper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garvirix.shopkeeper.fragments.ProductPageFragment
import com.garvirix.shopkeeper.interfaces.ProductSelectListener

/**
 * One product page per category tab. Every page reports its selections to productSelectListener.
 */
class ProductPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<ProductPageFragment>,
    private val pageTitles: List<String>,
    private val productSelectListener: ProductSelectListener?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = fragments[position]
        fragment.setProductListener(productSelectListener)
        return fragment
    }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
}
