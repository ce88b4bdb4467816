/*
 * Feeds a two-page pager with statistics fragments for stock out and stock in, both made once in
 * the constructor and returned again on every request.
 */
package com.garvirix.shopkeeper.adapter;

import static com.garvirix.shopkeeper.constents.Constents1.STATS_FOR_STOCK_IN;
import static com.garvirix.shopkeeper.constents.Constents1.STATS_FOR_STOCK_OUT;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garvirix.shopkeeper.fragments.StatsFragment;

public class StatsPagerAdapter extends FragmentStatePagerAdapter {

    private final StatsFragment stockInStats;
    private final StatsFragment stockOutStats;

    public StatsPagerAdapter(FragmentManager fm) {
        super(fm);

        stockInStats = StatsFragment.newInstance(STATS_FOR_STOCK_IN);
        stockOutStats = StatsFragment.newInstance(STATS_FOR_STOCK_OUT);
    }

    @Override
    public Fragment getItem(int page) {

        // Page 0 is stock out; any other page number, 1 included, gets the stock-in fragment.
        if (page == 0) {
            return stockOutStats;
        }

        return stockInStats;
    }

    @Override
    public int getCount() {
        return 2;
    }


}
