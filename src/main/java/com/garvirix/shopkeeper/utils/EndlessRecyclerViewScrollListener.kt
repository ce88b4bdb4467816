package com.garvirix.shopkeeper.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A listener that attaches to a RecyclerView to detect when a user has scrolled to the end of the
 * list and then trigger a new data load.
 */

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    private companion object {
        private const val visibleThresholdDefault = 5
        private const val startingPageIndex = 0
    }

    // The current mLayoutManager type will be used
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    // The minimum amount of items to have below the current scroll position before loading more.
    private var visibleThreshold: Int = visibleThresholdDefault
    // The current offset index of data you have loaded
    private var currentPage: Int = startingPageIndex
    // True if we are still waiting for the last set of data to load.
    var loading: Boolean = true;
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount: Int = 0

    constructor(layoutManager: LinearLayoutManager) : super() {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) : super() {
        mLayoutManager = layoutManager
        // The threshold scales with columns, so it covers whole rows. For example, 5 rows × 3
        // spans means loading starts 15 items before the end.
        visibleThreshold = visibleThresholdDefault * layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) : super() {
        mLayoutManager = layoutManager
        visibleThreshold = visibleThresholdDefault * layoutManager.spanCount
    }


    /**
     * Returns the largest of the per-span last positions. Seeding from the first element keeps an
     * all -1 array (nothing visible) at -1. An empty array yields 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        // GridLayoutManager must be tested before LinearLayoutManager because it extends it.
        // Otherwise grids would take the linear branch.
        val lastVisibleItemPosition = when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            else -> 0
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // currentPage starts at 0, so the first load asks for page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Set after requesting, so scroll events during the fetch do not request the same page
            // again.
            loading = true
        }
    }

    // Call this method whenever performing new searches
    fun resetState() {
        this.currentPage = startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    /**
     * With the total at 0, any non-empty list ends the loading state on the next scroll, even one
     * that has shrunk.
     */
    fun resetPreviousTotal() {
        this.previousTotalItemCount = 0
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
