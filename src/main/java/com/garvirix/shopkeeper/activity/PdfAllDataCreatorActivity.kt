/*
 * Builds a PDF export of a shop's transactions, products, customers and vendors, chosen by export
 * filters passed in the launching intent. onCreate reads the filters and settings, shows a
 * progress dialog, then runs four loaders in a fixed chain (vendors, customers, products,
 * transactions); each callback starts the next loader. Each loader either stores its query result
 * in a field or skips and leaves the field null when its export flag is off. Only the last
 * callback calls startCreatingPdf, whose createPDF call uses the header and body overrides. Those
 * overrides read the stored lists, so loading must finish before PDF creation. On success the
 * dialog is dismissed and the file opens in the viewer activity; on failure a toast appears and
 * the activity stays open.
 */
package com.garvirix.shopkeeper.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.CustomersFoundListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.ProductsFoundListener
import com.garvirix.shopkeeper.model.ExportAllDataFilters
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.view_model.FilterActivityViewModel
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import java.io.File
import java.io.Serializable
import java.util.Locale

class PdfAllDataCreatorActivity : PDFCreatorActivity() {
    companion object {
        /**
         * Intent extra key for the filters; open writes it and onCreate reads it back with the
         * same key.
         */
        private const val FILTERS = "filters_extra"
        /**
         * Starts this activity with the filters serialized into the intent extra, so
         * ExportAllDataFilters must be Serializable at runtime or the cast below throws before the
         * activity starts.
         */
        fun open(
            context: Context,
            exportTransactionFilters: ExportAllDataFilters
        ) {
            val intent = Intent(context, PdfAllDataCreatorActivity::class.java)
            intent.putExtra(FILTERS, exportTransactionFilters as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent in onCreate before any loader runs; every loader and the transaction
     * section read their flags from it.
     */
    private lateinit var exportDataFilters: ExportAllDataFilters
    /**
     * Transaction settings of the active business, passed into calculateBill for every detail row
     * in the transactions table.
     */
    private lateinit var transactionSettings: TransactionSettings
    /**
     * Shown while data loads and the PDF is generated; both PDF result callbacks dismiss it.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Filled only by loadAllTransactions; it stays null when transactions are not exported, and
     * addTransactionsInPdf then adds no section.
     */
    private var customTransaction: ArrayList<DbTransaction>? = null
    /**
     * Customer and vendor lists stay null when their flag is off, and addPersons skips a null or
     * empty list, so no title is printed for it.
     */
    private var allCustomers: ArrayList<Party>? = null
    private var allVendors: ArrayList<Party>? = null
    private var vendorsMap: HashMap<Int, Party>? = null
    private var receiptConfig: ReceiptConfigGeneral? = null
    /**
     * Stays null unless products are exported; addProductsData treats null and empty the same way.
     */
    private var allProducts: ArrayList<Product>? = null
    /**
     * Lazy, so the ViewModelProvider is first created when a loader runs inside onCreate, after
     * super.onCreate has finished.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FilterActivityViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val context = this
        this.transactionSettings =
            UserPreferenceHelper(context).let { it.getTransactionTypeSettings(it.activeBusinessSlug) }
        this.exportDataFilters =
            intent.getSerializableExtra(FILTERS) as ExportAllDataFilters

        dialog = ProgressDialog.show(
            context, "", getString(R.string.pdf_generating_pdf_wait),
            true
        )
        dialog?.show()

        // Receipt configuration is read for the same active business slug as the transaction
        // settings above.
        receiptConfig = UserPreferenceHelper(context).let { it.getReceiptConfig(it.activeBusinessSlug) }
        // The loaders run strictly one after another, each started from the previous one's
        // callback. The successListener value is ignored at every step, so a skipped or finished
        // loader simply moves the chain on. If a loader never calls back, the chain stops and the
        // progress dialog stays up.
        loadAllVendors(object : GeneralCallbackListener {
            override fun onOperationResponse(successListener: Boolean) {
                loadAllCustomers(generalCallbackListener = object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        loadAllProducts(generalCallbackListener = object : GeneralCallbackListener {
                            override fun onOperationResponse(successListener: Boolean) {
                                loadAllTransactions(object : GeneralCallbackListener {
                                    override fun onOperationResponse(successListener: Boolean) {
                                        startCreatingPdf();
                                    }
                                });
                            }
                        })
                    }
                })
            }
        })
    }

    /**
     * Calls back at once and leaves customTransaction null when transactions are not exported or
     * no transaction filters were given; otherwise it queries through the view model with the
     * filters.
     */
    fun loadAllTransactions(generalCallbackListener: GeneralCallbackListener) {
        if (!exportDataFilters.exportAllTransactions || exportDataFilters.transactionFilters == null) {
            generalCallbackListener.onOperationResponse(true)
            return
        }

        val transactionsRepository = viewModel
        // The observer stays registered for the activity's lifecycle, so each emission of the
        // LiveData replaces the stored list and invokes the callback again.
        transactionsRepository.getAllTransactionWithDetail(
            exportDataFilters.transactionFilters!!,
            -1, -1
        )
            .observe(this) {
                // The cast requires the emitted list to be an ArrayList at runtime.
                this.customTransaction = it as ArrayList<DbTransaction>;
                generalCallbackListener.onOperationResponse(true)
            }
    }

    /**
     * Skips when products are not exported; otherwise stores the list the view model finds and
     * then calls back, and the cast requires that list to be an ArrayList.
     */
    fun loadAllProducts(generalCallbackListener: GeneralCallbackListener) {
        if (!exportDataFilters.exportAllProducts) {
            generalCallbackListener.onOperationResponse(true)
            return
        }
        viewModel.getAllProducts(object : ProductsFoundListener {
            override fun onAllProductsFound(productsList: List<Product>) {
                this@PdfAllDataCreatorActivity.allProducts = productsList as ArrayList<Product>;
                generalCallbackListener.onOperationResponse(true)
            }
        })
    }

    /**
     * Skips when customers are not exported; otherwise stores the parties the view model returns
     * before calling back.
     */
    private fun loadAllCustomers(generalCallbackListener: GeneralCallbackListener) {
        if (!exportDataFilters.exportAllCustomers) {
            generalCallbackListener.onOperationResponse(true)
            return
        }
        viewModel.getAllCustomers(object : CustomersFoundListener {
            override fun customersFound(customer: ArrayList<Party>) {
                allCustomers = customer
                generalCallbackListener.onOperationResponse(true)
            }
        })
    }

    /**
     * Skips when vendors are not exported; otherwise stores the vendor list and indexes it by
     * party id before calling back, so both fields are ready when the chain moves on.
     */
    private fun loadAllVendors(generalCallbackListener: GeneralCallbackListener) {
        if (!exportDataFilters.exportAllVendors) {
            generalCallbackListener.onOperationResponse(true)
            return
        }

        viewModel.getAllVendors(object : CustomersFoundListener {
            override fun customersFound(customer: ArrayList<Party>) {
                allVendors = customer
                // vendorsMap is built only when vendors are exported. With the flag off it stays
                // null.
                vendorsMap = HashMap<Int, Party>()
                allVendors?.let { it ->
                    var length = it.size - 1;
                    var index = 0;
                    // Indexes every vendor by id. If two vendors
                    // share an id, the later one in the list wins.
                    while (index <= length) {
                        val vendor = it[index];
                        vendorsMap!![vendor.id] = vendor;
                        index++
                    }
                }
                generalCallbackListener.onOperationResponse(true)
            }
        })
    }


    /**
     * The file name is the app name followed directly by the current time as formatted by
     * DateTimeUtils, with no separator between them. createPDF builds the pages from the
     * getHeaderView and getBodyViews overrides below.
     */
    fun startCreatingPdf() {
        createPDF(
            getString(R.string.app_name) + DateTimeUtils.toFileNameDateTime(System.currentTimeMillis()),
            object : PDFUtil.PDFUtilListener {
                override fun pdfGenerationSuccess(savedPDFFile: File) {
                    if (dialog != null) {
                        dialog?.dismiss()
                    }
                    // Closes this activity and opens the viewer with the file's Uri under the
                    // pdfFileUri key, the same key onNextClicked uses.
                    finish()
                    val uri = Uri.fromFile(savedPDFFile)
                    val intent = Intent(
                        this@PdfAllDataCreatorActivity,
                        PdfViewerActivity::class.java
                    )
                    intent.putExtra("pdfFileUri", uri)
                    startActivity(intent)
                }

                // On failure the activity is not finished; only the dialog is closed and a short
                // toast is shown.
                override fun pdfGenerationFailure(exception: java.lang.Exception) {
                    dialog?.dismiss()
                    Toast.makeText(
                        this@PdfAllDataCreatorActivity,
                        getString(R.string.msg_some_error_occor_please_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds a header for each page with one small centred line holding the page number. pageIndex
     * counts from zero, so index 0 is printed as page 1.
     */
    override fun getHeaderView(pageIndex: Int): PDFHeaderView? {
        val headerView = PDFHeaderView(applicationContext)
        val currentPageTextView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.SMALL
        )
        // The page label is a format resource filled in with the default locale, so digits follow
        // the device locale.
        val pageLabel = String.format(
            Locale.getDefault(),
            getString(R.string.receipt_page_no),
            pageIndex + 1
        )
        currentPageTextView.setText(pageLabel)
        // Weight 0 with MATCH_PARENT in both directions lets the text span the header width, which
        // the centred gravity below relies on.
        currentPageTextView.setLayout(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0f
            )
        )
        currentPageTextView.view.gravity = Gravity.CENTER_HORIZONTAL
        headerView.addView(currentPageTextView)
        return headerView
    }

    override fun getBodyViews(): PDFBody? {

        // Sections are added in a fixed order: transactions, products, customers, vendors, and
        // then the printed-by footer. Each section helper returns early on null or empty data, so
        // a section that was not exported leaves no title behind.
        val pdfBody = PDFBody()
        addTransactionsInPdf(pdfBody, transactionSettings)
        addProductsData(pdfBody);

        //cuzz there is no difference between customer and vendor
        addPersons(getString(R.string.customers), pdfBody, allCustomers)
        addPersons(getString(R.string.vendors), pdfBody, allVendors)

        // The footer line renders the printed-by label in normal weight and the app name in bold,
        // through makeTextBold.
        val printBy = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        printBy.setText(
            makeTextBold(
                getString(R.string.receipt_printed_by),
                getString(R.string.app_name)
            )
        )
        pdfBody.addView(printBy)
        return pdfBody
    }

    /**
     * Shared by the customer and vendor sections. The parameter allCustomers shadows the field of
     * the same name, so the vendor call prints the vendor list passed in. Each party gets spacing,
     * then name, id, phone, address and balance lines, then a black separator.
     */
    private fun addPersons(
        title: String,
        pdfBody: PDFBody,
        allCustomers: ArrayList<Party>?
    ) {
        if (allCustomers == null || allCustomers.size == 0)
            return

        //title
        val v_ = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H2)
        v_.setText(makeTextBold("", title))
        v_.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfBody.addView(v_)

        var length = allCustomers.size - 1;
        var index = 0;
        while (index <= length) {
            val customer = allCustomers[index];

            val purchaseSeparator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val productSeparator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val billSeparator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val paidSeperator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)

            // Four white separators add blank space before each entry; they are added to the body
            // even though the separate variables are not used again.
            pdfBody.addView(purchaseSeparator)
            pdfBody.addView(productSeparator)
            pdfBody.addView(billSeparator)
            pdfBody.addView(paidSeperator)

            //load customer name
            var purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            // toString on a null name gives the text null, so the line then reads the label
            // followed by null.
            purchaseDate.setText(makeTextBold(getString(R.string.name), customer.name.toString()))
            pdfBody.addView(purchaseDate)


            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.pdf_id),
                    customer.id.toString()
                )
            )
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            // Phone and address go in unconverted, and makeTextBold prints a null value as an
            // empty string after the label.
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.phone),
                    customer.phone
                )
            )
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.address),
                    customer.address
                )
            )
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.pdf_balance),
                    customer.balance.toString()
                )
            )
            pdfBody.addView(purchaseDate)

            pdfBody.addView(
                PDFLineSeparatorView(applicationContext).setBackgroundColor(
                    Color.BLACK
                )
            )

            index++
        }
    }


    /**
     * Lists every stored product as seven labelled lines: name, id, purchase price, sale price,
     * description, available quantity and bar code, each block ending with a black separator.
     */
    private fun addProductsData(pdfBody: PDFBody) {
        if (allProducts == null || allProducts?.size == 0)
            return

        //title
        val v_ = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H2)
        v_.setText(makeTextBold("", getString(R.string.products)))
        v_.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfBody.addView(v_)

        // The while loop covers indexes 0 through size - 1; the checks above guarantee at least
        // one product here.
        var length = allProducts!!.size - 1;
        var index = 0;
        while (index <= length) {
            val product = allProducts!![index];

            val productNameS = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val productIdS = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val vendorNameS = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val purchaseS = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)

            pdfBody.addView(productNameS)
            pdfBody.addView(productIdS)
            pdfBody.addView(vendorNameS)
            pdfBody.addView(purchaseS)

            //load product name
            var purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(makeTextBold(getString(R.string.product_name), product.title.toString()))
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(getString(R.string.product_id), product.id.toString())
            )
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            // Prices and quantity are printed with plain toString, with no currency or number
            // formatting.
            purchaseDate.setText(makeTextBold(getString(R.string.purchase_price), product.purchasePrice.toString()))
            pdfBody.addView(purchaseDate)


            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(makeTextBold(getString(R.string.sale_price), product.retailPrice.toString()))
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(makeTextBold(getString(R.string.description), product.description.toString()))
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(makeTextBold(getString(R.string.available_quentity), product.currentQuantity.toString()))
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            // The bar code line shows digitalId; toString prints null as the word null when it is
            // missing.
            purchaseDate.setText(makeTextBold(getString(R.string.bar_code), product.digitalId.toString()))
            pdfBody.addView(purchaseDate)

            pdfBody.addView(
                PDFLineSeparatorView(applicationContext).setBackgroundColor(
                    Color.BLACK
                )
            )

            index++
        }
    }


    /**
     * For each transaction it adds spacing, the number, date, type, a party line, an optional
     * party id, remarks, an optional detail table, bill and discount for non-cash types, the paid
     * amount, and trailing separators.
     */
    private fun addTransactionsInPdf(
        pdfBody: PDFBody,
        transactionSettings: TransactionSettings
    ) {
        // With no transactions loaded, no title is added and the section is absent.
        if (customTransaction == null || customTransaction!!.isEmpty())
            return

        //title
        val v_ = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H2)
        v_.setText(makeTextBold("", getString(R.string.pdf_transactions)))
        v_.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfBody.addView(v_)

        var length = customTransaction!!.size - 1;
        var index = 0;
        while (index <= length) {
            val transaction = customTransaction!![index];

            val purchaseSeparator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val productSeparator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val billSeparator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
            val paidSeperator =
                PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)

            pdfBody.addView(purchaseSeparator)
            pdfBody.addView(productSeparator)
            pdfBody.addView(billSeparator)
            pdfBody.addView(paidSeperator)

            //transaction number
            var purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.transaction_no),
                    transaction.transactionIdStr
                )
            )
            pdfBody.addView(purchaseDate)

            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.receipt_date),
                    DateTimeUtils.toReadableDateAndTime(transaction.timeStamp)
                )
            )
            pdfBody.addView(purchaseDate)


            // The type text comes from the transaction itself, which receives this activity as its
            // context.
            val type = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            type.setText(
                makeTextBold(
                    getString(R.string.receipt_transaction_type),
                    transaction.getTransactionTypeStr(this)
                )
            )
            pdfBody.addView(type)

            // Picks the label for the party line. No customer on an expense gives the expense-type
            // label; no customer on any other type gives null. A customer with the customer role
            // gives the customer label; any other role gives the vendor label.
            val customerType: String? =
                if (transaction.customer == null) {
                    if (transaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE.type)
                        getString(R.string.receipt_expense_type)
                    else
                        null
                } else if (transaction.customer!!.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type)
                    getString(R.string.receipt_customer_name)
                else
                    getString(R.string.receipt_vendor_name)


            // Expense types are parties now, so an expense names its type as its customer. With
            // no customer there is no name to show.
            val nameText = if (transaction.customer != null)
                transaction.customer!!.name
            else null
            val customer = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            // When both label and name are null, makeTextBold yields a single space, so a blank
            // line still takes space in the PDF.
            customer.setText(makeTextBold(customerType, nameText))
            pdfBody.addView(customer)

            //user id
            if (transaction.customer != null &&
                transaction.customer!!.roleId != UserTypeEnum.WALK_IN_CUSTOMER.type
            ) {
                purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                purchaseDate.setText(
                    makeTextBold(
                        getString(R.string.pdf_customer_id),
                        transaction.customerSlug.toString()
                    )
                )
                pdfBody.addView(purchaseDate)
            }

            // Remarks always print; a null description appears as the text null through toString.
            purchaseDate = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            purchaseDate.setText(
                makeTextBold(
                    getString(R.string.receipt_remarks),
                    transaction.description.toString()
                )
            )
            pdfBody.addView(purchaseDate)


            //load transactions details if any
            if (transaction.transactionDetails != null && transaction.transactionDetails!!.size > 0) {
                //productName quantity bill
                val tableHeader = arrayOf(
                    getString(R.string.receipt_product),
                    getString(R.string.receipt_quentity),
                    getString(R.string.receipt_bill)
                )

                pdfBody.addView(
                    PDFLineSeparatorView(applicationContext).setBackgroundColor(
                        Color.WHITE
                    )
                )

                //product,quantity,bill
                val header = PDFTableView.PDFTableRowView(applicationContext)
                for (item in tableHeader) {
                    val pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                    pdfTextView.setText(item)
                    header.addToRow(pdfTextView)
                }

                // An empty row serves as the table footer, as the table view constructor takes
                // both a header and a footer.
                val footer = PDFTableView.PDFTableRowView(applicationContext)
                val pdfTableView = PDFTableView(
                    applicationContext, header, footer
                )


                val detailsLength = transaction.transactionDetails!!.size - 1
                var i = 0
                while (i <= detailsLength) {
                    // Each detail becomes one row: product title, quantity, and a bill
                    // recalculated from the detail with the current transaction settings rather
                    // than read from a stored total.
                    val pair: TransactionDetail = transaction.transactionDetails!![i]

                    val tableRow = PDFTableView.PDFTableRowView(applicationContext)

                    val product = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                    val quantity = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                    val bill = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

                    product.setText(pair.product?.title)
                    quantity.setText(pair.quantity.toString())
                    bill.setText(pair.calculateBill(transactionSettings).toString())

                    tableRow.addToRow(product)
                    tableRow.addToRow(quantity)
                    tableRow.addToRow(bill)
                    pdfTableView.addRow(tableRow)
                    i++
                }
                pdfBody.addView(pdfTableView)
            }

            //bill and discount for non-cash transactions
            if (!TransactionTypeHelper.isCashTransaction(transaction.transactionType)) {
                pdfBody.addView(
                    PDFLineSeparatorView(applicationContext).setBackgroundColor(
                        Color.BLACK
                    )
                )
                pdfBody.addView(
                    PDFLineSeparatorView(applicationContext).setBackgroundColor(
                        Color.WHITE
                    )
                )

                val bill = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                bill.setText(
                    makeTextBold(
                        getString(R.string.receipt_current_bill),
                        transaction.totalBill.toString()
                    )
                )
                pdfBody.addView(bill)

                val dis = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                dis.setText(
                    makeTextBold(
                        getString(R.string.receipt_discount),
                        transaction.flatDiscount.toString()
                    )
                )
                pdfBody.addView(dis)
            }

            // The paid line uses the plain amount label for cash types and the paid-now label
            // otherwise; it shows totalPaid in both cases.
            val paidTitle =
                if (TransactionTypeHelper.isCashTransaction(transaction.transactionType))
                    getString(R.string.amount)
                else getString(R.string.receipt_paid_now)
            val paidPDF = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            paidPDF.setText(makeTextBold(paidTitle, transaction.totalPaid.toString()))
            pdfBody.addView(paidPDF)

            pdfBody.addView(
                PDFLineSeparatorView(applicationContext).setBackgroundColor(
                    Color.BLACK
                )
            )
            // Four white separators leave blank space between this transaction and the next one.
            pdfBody.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
            pdfBody.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
            pdfBody.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))
            pdfBody.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE))

            index++
        }
    }


    /**
     * Joins the two parts with one space and bolds from the end of normalText to the end of the
     * string. For example, a label Phone and the value 123 give "Phone 123" with the span over
     * characters 5 to 9, covering " 123". An empty label bolds the whole string, as the section
     * titles do. A null label leaves the text with no bold span at all.
     */
    private fun makeTextBold(normalText: String?, textToBold: String?): SpannableString {
        val spannableStringBuilder = SpannableStringBuilder("${normalText ?: ""} ${textToBold ?: ""}")
        normalText?.let {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                normalText.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return SpannableString.valueOf(spannableStringBuilder)
    }


    /**
     * Opens the viewer for a saved file under the same pdfFileUri key. Unlike the success
     * callback, it does not finish this activity.
     */
    override fun onNextClicked(savedPDFFile: File) {
        val uri = Uri.fromFile(savedPDFFile)
        val intent = Intent(this@PdfAllDataCreatorActivity, PdfViewerActivity::class.java)
        intent.putExtra("pdfFileUri", uri)
        startActivity(intent)
    }
}
