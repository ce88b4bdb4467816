/*
 * Hosts a ViewPager filled by StatsPagerAdapter, plus two radio buttons that stay in sync with it
 * both ways. Clicking a button changes the page, and selecting a page checks the matching button.
 * The mapping is crossed: radioStockOut goes with page 0 and radioStockIn with page 1.
 * onViewCreated must wire all the listeners first. onPageSelected and onClick then use view!!, so
 * they assume the fragment's view still exists.
 */
package com.garvirix.shopkeeper.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garvirix.shopkeeper.adapter.StatsPagerAdapter
import com.garvirix.shopkeeper.R

class StatsPagerFragment : Fragment(), ViewPager.OnPageChangeListener, View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(com.garvirix.shopkeeper.R.layout.fragment_stats_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RadioButton>(com.garvirix.shopkeeper.R.id.radioStockIn).setOnClickListener(this)
        view.findViewById<RadioButton>(com.garvirix.shopkeeper.R.id.radioStockOut).setOnClickListener(this)

        // childFragmentManager is used because the pages are fragments nested inside this one.
        val adapter = StatsPagerAdapter(childFragmentManager)

        view.findViewById<ViewPager>(com.garvirix.shopkeeper.R.id.viewPager).adapter = adapter

        // From here on, page changes drive onPageSelected, which keeps the radio buttons matching
        // the page.
        view.findViewById<ViewPager>(com.garvirix.shopkeeper.R.id.viewPager).addOnPageChangeListener(this)
    }

    /**
     * Required by OnPageChangeListener; this class does nothing on scroll state changes.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Required by OnPageChangeListener; partial scroll offsets are ignored.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Position 0 checks radioStockOut and position 1 checks radioStockIn; any other position
     * leaves both buttons as they are.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            view!!.findViewById<RadioButton>(com.garvirix.shopkeeper.R.id.radioStockIn).isChecked = false
            view!!.findViewById<RadioButton>(com.garvirix.shopkeeper.R.id.radioStockOut).isChecked = true
        }
        if (position == 1) {
            view!!.findViewById<RadioButton>(com.garvirix.shopkeeper.R.id.radioStockIn).isChecked = true
            view!!.findViewById<RadioButton>(com.garvirix.shopkeeper.R.id.radioStockOut).isChecked = false
        }
    }


    /**
     * Setting currentItem to a different page also triggers onPageSelected, which sets the same
     * checked states again.
     */
    override fun onClick(v: View?) {
        // Clicks from views other than the two radio buttons match no branch and are ignored.
        when (v?.id) {
            R.id.radioStockIn -> {
                view!!.findViewById<ViewPager>(com.garvirix.shopkeeper.R.id.viewPager).currentItem = 1
            }
            R.id.radioStockOut -> {
                view!!.findViewById<ViewPager>(com.garvirix.shopkeeper.R.id.viewPager).currentItem = 0
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so each instance starts out the same.
         */
        fun newInstance() = StatsPagerFragment()
    }
}
