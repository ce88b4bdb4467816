/*
 * Wires AutoCompleteTextView dropdowns for parties, products, warehouses, payment methods, record
 * types and transaction states, each through an extension that builds an anonymous ArrayAdapter
 * with its own Filter and sets an item click listener. In each, a captured local list holds the
 * rows currently shown, and the Filter searches a snapshot of the full list taken when the adapter
 * is built. Matches are computed on a worker thread, and publishResults swaps the captured list on
 * the UI thread. getCount, getItem and the click listener all read that same captured list, so a
 * tapped position maps to the row on screen. The first four also record the typed text and, when
 * nothing matches, show one placeholder row whose selection hands that text to a create callback
 * instead of the select callback.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.view_model.AddNewRecordViewModel

/**
 * Sets up the party dropdown: rows are filtered by name, and a click either reports an existing
 * party or asks for a new one built from the typed text. parties1 is copied into a new ArrayList,
 * so later changes to the caller's list do not reach the dropdown.
 */
fun AutoCompleteTextView.setAdapterAndCallbacks(
    parties1: List<Party>,
    onPartySelected: (Party) -> Unit,
    createNewParty: (String) -> Unit
) {
    // Holds the latest text given to the filter. It stays null until the first filter pass, and a
    // null constraint is stored as the literal text "null", so it is non-null after any pass.
    var paryFilterPrefix: String? = null
    // Captured by reference by the adapter and the click listener. When publishResults reassigns
    // it, getCount, getItem and onItemClick all see the filtered list together.
    var partiesMutable = ArrayList(parties1)
    // When context is null no adapter is attached, but the click listener below is still
    // installed.
    context?.let {
        val mAdapter =
            object : ArrayAdapter<Party>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                partiesMutable
            ), Filterable {
                // Snapshot of the full list, taken once when the adapter is built. Every filter
                // pass searches this rather than the current filtered list, so rows hidden by
                // longer text come back when the text is shortened.
                private var oriValue = partiesMutable.toList()


                // Counts the captured list rather than ArrayAdapter's own storage, which keeps the
                // size in step with getItem after filtering.
                override fun getCount(): Int {
                    return partiesMutable.size
                }

                // super.getView also calls this to pick the item it binds, so each row's title
                // comes from the filtered list.
                override fun getItem(position: Int): Party {
                    return partiesMutable[position]
                }

                // A fresh Filter is built on each call. It keeps no state of its own; all state
                // lives in the captured variables.
                override fun getFilter(): Filter {
                    return object : Filter() {
                        /**
                         * Runs off the UI thread. It only reads oriValue and writes
                         * paryFilterPrefix, and hands its new list to publishResults instead of
                         * touching the shown list.
                         */
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val filterResults = FilterResults()
                            val allParties = ArrayList<Party>()
                            paryFilterPrefix = prefix?.toString() ?: "null"
                            // Matching is a case-insensitive substring test on the name, not a
                            // prefix test: typing "ram" keeps both "Ramesh" and "Vikram". A party
                            // with a null name never matches.
                            if (!prefix.isNullOrEmpty()) {
                                oriValue.forEach { party ->
                                    if (party.name?.contains(prefix.toString(), true) == true) {
                                        allParties.add(party)
                                    }
                                }
                                // No match: offer a placeholder entry for creating a new one
                                if (allParties.isEmpty())
                                    // Only reached when no name matches, so the dropdown then
                                    // shows just this one row, built with the adapter's context.
                                    allParties.add(Party.dummyItemForAddNew(context))
                            } else {
                                // Empty or null text shows the whole original list, with no
                                // placeholder row.
                                allParties.addAll(oriValue)
                            }

                            // publishResults tests this count to choose between a refresh and an
                            // invalidate.
                            filterResults.values = allParties
                            filterResults.count = allParties.size
                            return filterResults
                        }

                        override fun publishResults(
                            constraint: CharSequence?,
                            results: FilterResults?
                        ) {
                            ((results?.values as List<*>?) ?: emptyList<Party>()).let {
                                // Replaces the shown list with the one built in performFiltering.
                                partiesMutable = it as ArrayList<Party>
                                // One or more rows refreshes the dropdown, and zero rows
                                // invalidates it. Non-empty text always yields at least the
                                // placeholder, so zero arises only when the original list is
                                // empty.
                                if ((results?.count ?: -1) > 0) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyDataSetInvalidated()
                                }
                            }
                        }
                    }
                }

                // Lets the super class build and bind the row, then starts the thumbnail load.
                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The image target comes from the row returned by the super class, whether
                    // recycled or newly built.
                    val view = super.getView(position, convertView, parent)
                    // Loads thumbnailUrl into ivItemImage for the same position super.getView just
                    // bound, so the image and the title belong to one item.
                    PhotoLoadingUtils.loadImage(
                        context,
                        view.findViewById<ImageView>(R.id.ivItemImage),
                        getItem(position).thumbnailUrl,
                        null
                    )
                    return view
                }
            }
        this.setAdapter(mAdapter)
    }
    // Reads partiesMutable at click time, so position indexes the filtered rows, not parties1.
    this.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
            // Focus is cleared before either callback runs.
            this@setAdapterAndCallbacks.clearFocus()
            // position must index the list the dropdown displays; publishResults keeps
            // partiesMutable equal to that list.
            val party = partiesMutable[position]
            // Placeholder entries have no id; create a new record from the typed text
            if (party.id <= 0 && null != paryFilterPrefix) {
                // The text passed is the last filter constraint. For example, typing "Acme" with
                // no match and tapping the placeholder calls createNewParty("Acme").
                createNewParty(paryFilterPrefix!!)
            } else {
                onPartySelected(party)
            }
        }
    }
}


/**
 * Product version of the party dropdown: it matches on title, builds its placeholder with
 * Product.dummyProductForAddNew, and a click calls createNewProduct or onProductSelected.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksProducts(
    products: List<Product>,
    onProductSelected: (Product) -> Unit,
    createNewProduct: (String) -> Unit
) {
    // Last filter text; it becomes the title passed to createNewProduct.
    var paryFilterPrefix: String? = null
    // Shown product rows, shared with the listener below and reassigned by publishResults.
    var partiesMutable = ArrayList(products)
    context?.let {
        val mAdapter =
            object : ArrayAdapter<Product>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                partiesMutable
            ), Filterable {
                // Full product list, searched by every filter pass.
                private var oriValue = partiesMutable.toList()


                override fun getCount(): Int {
                    return partiesMutable.size
                }

                override fun getItem(position: Int): Product {
                    return partiesMutable[position]
                }

                override fun getFilter(): Filter {
                    return object : Filter() {
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val filterResults = FilterResults()
                            val allPrds = ArrayList<Product>()
                            paryFilterPrefix = prefix?.toString() ?: "null"
                            if (!prefix.isNullOrEmpty()) {
                                // Keeps products whose title contains the typed text, ignoring
                                // case; a null title never matches.
                                oriValue.forEach { prd ->
                                    if (prd.title?.contains(prefix.toString(), true) == true) {
                                        allPrds.add(prd)
                                    }
                                }
                                if (allPrds.isEmpty())
                                    // Only reached when no title matches, so the dropdown shows
                                    // this single row.
                                    allPrds.add(Product.dummyProductForAddNew(context))
                            } else {
                                allPrds.addAll(oriValue)
                            }

                            filterResults.values = allPrds
                            filterResults.count = allPrds.size
                            return filterResults
                        }

                        override fun publishResults(
                            constraint: CharSequence?,
                            results: FilterResults?
                        ) {
                            ((results?.values as List<*>?) ?: emptyList<Product>()).let {
                                partiesMutable = it as ArrayList<Product>
                                // Zero rows is possible here only with empty text and an empty
                                // products list.
                                if ((results?.count ?: -1) > 0) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyDataSetInvalidated()
                                }
                            }
                        }
                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // super.getView binds the title through the overridden getItem; the thumbnail
                    // then loads into that same row view.
                    val view = super.getView(position, convertView, parent)
                    PhotoLoadingUtils.loadImage(
                        context,
                        view.findViewById<ImageView>(R.id.ivItemImage),
                        getItem(position).thumbnailUrl,
                        null
                    )
                    return view
                }
            }
        this.setAdapter(mAdapter)
    }
    this.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
            this@setAdapterAndCallbacksProducts.clearFocus()
            // Indexes the filtered product list as currently shown.
            val party = partiesMutable[position]
            // A product with an id of zero or below, after a filter pass has set the prefix,
            // starts creation from the typed text instead of selection.
            if (party.id <= 0 && null != paryFilterPrefix) {
                createNewProduct(paryFilterPrefix!!)
            } else {
                onProductSelected(party)
            }
        }
    }
}


/**
 * Warehouse version of the same flow: it filters on title, builds its placeholder with
 * WareHouse.dummyWarehouseForAddNew, and a click calls createNewWarehouse or onWarehouseSelected.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksWarehouse(
    warehouses: List<WareHouse>,
    onWarehouseSelected: (WareHouse) -> Unit,
    createNewWarehouse: (String) -> Unit
) {
    var paryFilterPrefix: String? = null
    // Shown warehouse rows; publishResults reassigns this, and the click listener reads it.
    var partiesMutable = ArrayList(warehouses)
    context?.let {
        val mAdapter =
            object : ArrayAdapter<WareHouse>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                partiesMutable
            ), Filterable {
                // Full warehouse list, searched by every filter pass.
                private var oriValue = partiesMutable.toList()


                override fun getCount(): Int {
                    return partiesMutable.size
                }

                override fun getItem(position: Int): WareHouse {
                    return partiesMutable[position]
                }

                override fun getFilter(): Filter {
                    return object : Filter() {
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val filterResults = FilterResults()
                            val allWhs = ArrayList<WareHouse>()
                            paryFilterPrefix = prefix?.toString() ?: "null"
                            if (!prefix.isNullOrEmpty()) {
                                // Case-insensitive substring match on title; a warehouse whose
                                // title is null is never kept.
                                oriValue.forEach { wh ->
                                    if (wh.title?.contains(prefix.toString(), true) == true) {
                                        allWhs.add(wh)
                                    }
                                }
                                if (allWhs.isEmpty())
                                    // The single placeholder row offered when the text matches no
                                    // warehouse.
                                    allWhs.add(WareHouse.dummyWarehouseForAddNew(context))
                            } else {
                                // No text restores every warehouse.
                                allWhs.addAll(oriValue)
                            }

                            filterResults.values = allWhs
                            filterResults.count = allWhs.size
                            return filterResults
                        }

                        override fun publishResults(
                            constraint: CharSequence?,
                            results: FilterResults?
                        ) {
                            ((results?.values as List<*>?) ?: emptyList<WareHouse>()).let {
                                partiesMutable = it as ArrayList<WareHouse>
                                if ((results?.count ?: -1) > 0) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyDataSetInvalidated()
                                }
                            }
                        }
                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The row is bound first, then its image view is found inside it for the
                    // thumbnail load.
                    val view = super.getView(position, convertView, parent)
                    PhotoLoadingUtils.loadImage(
                        context,
                        view.findViewById<ImageView>(R.id.ivItemImage),
                        getItem(position).thumbnailUrl,
                        null
                    )
                    return view
                }
            }
        this.setAdapter(mAdapter)
    }
    this.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
            this@setAdapterAndCallbacksWarehouse.clearFocus()
            // Looks up the warehouse in the filtered list, matching what the user tapped.
            val party = partiesMutable[position]
            // Rows with an id of zero or below go to createNewWarehouse with the last typed text,
            // once that text is non-null.
            if (party.id <= 0 && null != paryFilterPrefix) {
                createNewWarehouse(paryFilterPrefix!!)
            } else {
                onWarehouseSelected(party)
            }
        }
    }
}


/**
 * Payment-method version of the same flow: it filters on title, builds its placeholder with
 * PaymentMethod.dummyPaymentMethodForAddNew, and a click calls createNewPaymentMethod or
 * onPaymentMethodSelected.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksPaymentMethod(
    paymentMethods: List<PaymentMethod>,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    createNewPaymentMethod: (String) -> Unit
) {
    var paryFilterPrefix: String? = null
    // Shown payment methods, replaced on each published filter result.
    var partiesMutable = ArrayList(paymentMethods)
    context?.let {
        val mAdapter =
            object : ArrayAdapter<PaymentMethod>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                partiesMutable
            ), Filterable {
                // Full payment-method list, searched by every filter pass.
                private var oriValue = partiesMutable.toList()


                override fun getCount(): Int {
                    return partiesMutable.size
                }

                override fun getItem(position: Int): PaymentMethod {
                    return partiesMutable[position]
                }

                override fun getFilter(): Filter {
                    return object : Filter() {
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val filterResults = FilterResults()
                            val allPms = ArrayList<PaymentMethod>()
                            paryFilterPrefix = prefix?.toString() ?: "null"
                            if (!prefix.isNullOrEmpty()) {
                                // Keeps methods whose title contains the text, ignoring case; null
                                // titles are skipped.
                                oriValue.forEach { pm ->
                                    if (pm.title?.contains(prefix.toString(), true) == true) {
                                        allPms.add(pm)
                                    }
                                }
                                if (allPms.isEmpty())
                                    // Reached only when the typed text matches no method, leaving
                                    // exactly one row.
                                    allPms.add(PaymentMethod.dummyPaymentMethodForAddNew(context))
                            } else {
                                allPms.addAll(oriValue)
                            }

                            filterResults.values = allPms
                            filterResults.count = allPms.size
                            return filterResults
                        }

                        override fun publishResults(
                            constraint: CharSequence?,
                            results: FilterResults?
                        ) {
                            ((results?.values as List<*>?) ?: emptyList<PaymentMethod>()).let {
                                // From here on getCount, getItem and the click listener use the
                                // new list.
                                partiesMutable = it as ArrayList<PaymentMethod>
                                if ((results?.count ?: -1) > 0) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyDataSetInvalidated()
                                }
                            }
                        }
                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getView(position, convertView, parent)
                    // Starts the thumbnail load for the row super.getView just produced.
                    PhotoLoadingUtils.loadImage(
                        context,
                        view.findViewById<ImageView>(R.id.ivItemImage),
                        getItem(position).thumbnailUrl,
                        null
                    )
                    return view
                }
            }
        this.setAdapter(mAdapter)
    }
    this.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
            this@setAdapterAndCallbacksPaymentMethod.clearFocus()
            val party = partiesMutable[position]
            // A row with an id of zero or below creates a payment method from the last filter
            // text; any other row is reported as selected.
            if (party.id <= 0 && null != paryFilterPrefix) {
                createNewPaymentMethod(paryFilterPrefix!!)
            } else {
                // invoke is the same as calling the function directly.
                onPaymentMethodSelected.invoke(party)
            }
        }
    }
}


/**
 * Record-type dropdown: it filters by title like the others but never adds a placeholder and takes
 * no create callback, so a click always reports the tapped record type.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksTransactionType(
    recordTypes: List<AddNewRecordViewModel.RecordTypes>,
    onRecordTypeSelected: (AddNewRecordViewModel.RecordTypes) -> Unit
) {
    var paryFilterPrefix: String? = null
    // Shown record types; reassigned by publishResults and read by the click listener.
    var recordTypeMutable = ArrayList(recordTypes)
    context?.let {
        val mAdapter =
            object : ArrayAdapter<AddNewRecordViewModel.RecordTypes>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                recordTypeMutable
            ), Filterable {
                // Full record-type list, searched by every filter pass.
                private var oriValue = recordTypeMutable.toList()


                override fun getCount(): Int {
                    return recordTypeMutable.size
                }

                override fun getItem(position: Int): AddNewRecordViewModel.RecordTypes {
                    return recordTypeMutable[position]
                }

                override fun getFilter(): Filter {
                    return object : Filter() {
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val filterResults = FilterResults()
                            val allRTs = ArrayList<AddNewRecordViewModel.RecordTypes>()
                            paryFilterPrefix = prefix?.toString() ?: "null"
                            if (!prefix.isNullOrEmpty()) {
                                // Text that matches no title leaves the list empty, so
                                // publishResults invalidates the dropdown instead of showing a
                                // row.
                                oriValue.forEach { rt ->
                                    if (rt.title?.contains(prefix.toString(), true) == true) {
                                        allRTs.add(rt)
                                    }
                                }
                            } else {
                                // Empty text lists every record type.
                                allRTs.addAll(oriValue)
                            }

                            filterResults.values = allRTs
                            filterResults.count = allRTs.size
                            return filterResults
                        }

                        override fun publishResults(
                            constraint: CharSequence?,
                            results: FilterResults?
                        ) {
                            ((results?.values as List<*>?) ?: emptyList<AddNewRecordViewModel.RecordTypes>()).let {
                                recordTypeMutable = it as ArrayList<AddNewRecordViewModel.RecordTypes>
                                // Example: three record types and text matching one of them gives
                                // a count of 1 and a refresh; text matching none gives 0 and an
                                // invalidate.
                                if ((results?.count ?: -1) > 0) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyDataSetInvalidated()
                                }
                            }
                        }
                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // Runs before super.getView and passes a null URL. A recycled row supplies its
                    // own ivItemImage, while a new row has a null convertView, so the image view
                    // argument is then null.
                    PhotoLoadingUtils.loadImage(
                        context,
                        convertView?.findViewById<ImageView>(R.id.ivItemImage),
                        null,
                        null
                    )
                    // Whether recycled or new, the returned row is bound by super.getView with the
                    // title of getItem(position).
                    return super.getView(position, convertView, parent)
                }
            }
        this.setAdapter(mAdapter)
    }
    this.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
            this@setAdapterAndCallbacksTransactionType.clearFocus()
            // Position indexes the filtered record types shown in the dropdown.
            val recordType = recordTypeMutable[position]
            onRecordTypeSelected(recordType)
        }
    }
}


/**
 * Transaction-state dropdown: it behaves like the record-type one but takes its Context as a
 * parameter, and it attaches the adapter without a null check on that context.
 */
fun AutoCompleteTextView.setAdapterRecordState(
    context: Context,
    recordStates: List<AddNewRecordViewModel.TransactionStateHolder>,
    onRecordTypeSelected: (AddNewRecordViewModel.TransactionStateHolder) -> Unit
) {
    var paryFilterPrefix: String? = null
    // Shown states, shared between the adapter, its filter and the click listener.
    var recordTypeMutable = ArrayList(recordStates)
    val mAdapter =
        object : ArrayAdapter<AddNewRecordViewModel.TransactionStateHolder>(
            context,
            R.layout.dropdown_list_item,
            R.id.tvItemTitle,
            recordTypeMutable
        ), Filterable {
            // Full list of states, searched by every filter pass.
            private var oriValue = recordTypeMutable.toList()


            override fun getCount(): Int {
                return recordTypeMutable.size
            }

            override fun getItem(position: Int): AddNewRecordViewModel.TransactionStateHolder {
                return recordTypeMutable[position]
            }

            override fun getFilter(): Filter {
                return object : Filter() {
                    override fun performFiltering(prefix: CharSequence?): FilterResults {
                        val filterResults = FilterResults()
                        val allRTs = ArrayList<AddNewRecordViewModel.TransactionStateHolder>()
                        paryFilterPrefix = prefix?.toString() ?: "null"
                        if (!prefix.isNullOrEmpty()) {
                            // title is used without a null check here, so every state takes part
                            // in the case-insensitive substring test.
                            oriValue.forEach { rt ->
                                if (rt.title.contains(prefix.toString(), true)) {
                                    allRTs.add(rt)
                                }
                            }
                        } else {
                            // No text shows every state.
                            allRTs.addAll(oriValue)
                        }

                        filterResults.values = allRTs
                        filterResults.count = allRTs.size
                        return filterResults
                    }

                    override fun publishResults(
                        constraint: CharSequence?,
                        results: FilterResults?
                    ) {
                        ((results?.values as List<*>?) ?: emptyList<AddNewRecordViewModel.TransactionStateHolder>()).let {
                            recordTypeMutable =
                                it as ArrayList<AddNewRecordViewModel.TransactionStateHolder>
                            // Zero rows occur when the text matches no state or recordStates is
                            // empty, and the dropdown is then invalidated.
                            if ((results?.count ?: -1) > 0) {
                                notifyDataSetChanged()
                            } else {
                                notifyDataSetInvalidated()
                            }
                        }
                    }
                }
            }

            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Same order as the record-type adapter: the image call gets convertView's image
                // view, or null for a new row, and a null URL before the row is bound.
                PhotoLoadingUtils.loadImage(
                    context,
                    convertView?.findViewById<ImageView>(R.id.ivItemImage),
                    null,
                    null
                )
                return super.getView(position, convertView, parent)
            }
        }
    // Attached directly, because context comes in as a non-null parameter.
    this.setAdapter(mAdapter)

    this.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
            // Focus is cleared before the callback runs.
            this@setAdapterRecordState.clearFocus()
            // Reads the state from the filtered list at the tapped position.
            val recordType = recordTypeMutable[position]
            onRecordTypeSelected(recordType)
        }
    }
}
