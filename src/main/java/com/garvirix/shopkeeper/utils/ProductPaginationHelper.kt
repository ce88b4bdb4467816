package com.garvirix.shopkeeper.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.database.entities.Product

/**
 * Wires an endless-scroll listener to the RecyclerView. Subclasses fetch a page in onLoadMore and
 * pass the results to onNewPageLoaded. mValuesList is the adapter's own list and is changed in
 * place, so it must be the same list the adapter reads.
 */
abstract class ProductPaginationHelper(val recyclerView: RecyclerView,
                                       private val mValuesList: ArrayList<Product>?) {

    private var pageNo = 0
    private var moreDataAvailable = true
    private var scrollListener: EndlessRecyclerViewScrollListener

    init {
        val layoutManager1 = recyclerView.layoutManager
        // The cast throws unless a GridLayoutManager is set on the RecyclerView before this helper
        // is built.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager1 as GridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pageNo = page
                // Page 0 always goes through so a first load can happen. Later pages are dropped
                // once a short page has marked the end.
                if (pageNo > 0 && !moreDataAvailable) {
                    return
                }
                this@ProductPaginationHelper.onLoadMore(page, totalItemsCount, view)
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

    }

    /**
     * called upon loading more data
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * to be called when new Products are fetched
     */
    fun onNewPageLoaded(freshProducts: ArrayList<Product>) {
        //store current item count
        val itemCount = mValuesList?.size ?: 0

        //if we got fewer number than page size we have reached the end
        moreDataAvailable = freshProducts.size >= PAGE_SIZE

        //add to the store list
        mValuesList?.addAll(freshProducts)

        //notify the adapter about the inserted items
        recyclerView.adapter?.notifyItemRangeInserted(itemCount, freshProducts.size)
    }

    /**
     * to restart loading from beginning
     */
    fun resetState() {
        scrollListener.resetState()
        pageNo = 0
        mValuesList?.clear()
        recyclerView.adapter?.notifyDataSetChanged()
        moreDataAvailable = true
    }

    fun getPageNo(): Int {
        return pageNo
    }

    fun getAllListItems(): ArrayList<Product>? {
        return mValuesList
    }

    /** Property form of getPageSize(). */
    @get:JvmName("pageSizeValue")
    val pageSize: Int get() = getPageSize()

    fun getPageSize(): Int {
        return PAGE_SIZE
    }

    companion object {
        /**
         * A fetch that returns fewer than 5 items, e.g. 3, sets moreDataAvailable to false in
         * onNewPageLoaded.
         */
        const val PAGE_SIZE = 5
    }

}
