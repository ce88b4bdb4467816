/*
 * Wires the RecyclerView's endless-scroll listener to the subclass's onLoadMore and appends each
 * fetched page to a shared Party list, notifying the adapter of the new rows. The subclass returns
 * data through onNewPageLoaded. A page shorter than PAGE_SIZE marks the data exhausted, and from
 * then on requests for pages above 0 are dropped until resetState clears the list and re-enables
 * loading.
 */
package com.garvirix.shopkeeper.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.database.entities.Party

abstract class PaginationHelper {

    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    val recyclerView: RecyclerView
    var pageNo = 0
        private set
    private var moreDataAvailable = true

    constructor(recyclerView: RecyclerView, mValuesList: ArrayList<Party>?) {
        this.recyclerView = recyclerView
        mValuesList_ = mValuesList
        when {
            // GridLayoutManager extends LinearLayoutManager, so grids are excluded here; any other
            // layout manager gets no listener.
            recyclerView.layoutManager is LinearLayoutManager && recyclerView.layoutManager !is GridLayoutManager -> {
                recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        pageNo = page
                        // Page 0 is always forwarded, so a fresh load still runs after the data
                        // was exhausted.
                        if (pageNo > 0 && !moreDataAvailable) {
                            return
                        }
                        this@PaginationHelper.onLoadMore(page, totalItemsCount, view)
                    }
                }.also { scrollListener = it })
            }

            recyclerView.layoutManager is GridLayoutManager -> {
                recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as GridLayoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        pageNo = page
                        if (pageNo > 0 && !moreDataAvailable) {
                            return
                        }
                        this@PaginationHelper.onLoadMore(page, totalItemsCount, view)
                    }
                }.also { scrollListener = it })
            }
        }
    }

    /**
     * Kotlin runs this initializer before the secondary constructor body, so the list assigned
     * there is not overwritten.
     */
    private var mValuesList_: ArrayList<Party>? = null


    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    fun onNewPageLoaded(list: ArrayList<Party>) {

        // Read before addAll so the insert starts at the old end, e.g. 10 existing items and a
        // page of 10 insert positions 10 to 19.
        val positionStart = mValuesList_?.size ?: 0
        // A short page, e.g. 7 items against a size of 10, marks the end of the data.
        moreDataAvailable = list.size >= pageSize


        mValuesList_?.addAll(list)


        recyclerView.adapter?.notifyItemRangeInserted(positionStart, list.size)

    }

    val pageSize: Int get() = PAGE_SIZE


    fun resetState() {
        scrollListener?.resetState()
        pageNo = 0
        mValuesList_?.clear()
        recyclerView.adapter?.notifyDataSetChanged()
        moreDataAvailable = true
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
