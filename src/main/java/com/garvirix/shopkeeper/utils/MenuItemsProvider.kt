/*
 * Builds the option lists behind the app's menus: the home screen grid, the add-transaction
 * chooser, per-party action menus, business and member menus, and product actions. A single
 * instance is created through the companion's init or getInstance. It captures the application
 * context, the active business's transaction settings and the stored user's permission list at
 * creation time. Each list is assembled fresh on every call by appending OptionMenu entries in
 * display order, gated by transaction-setting flags, resource booleans and PermissionHelper
 * checks. When products are disabled and cash in/out is on, the add-transaction chooser opens a
 * screen itself and returns null instead of a list.
 */
package com.garvirix.shopkeeper.utils

import android.content.Context
import android.content.Intent

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.PayGetCashActivity
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.MenuTypeEnum.*
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.TransactionSettings

/**
 * Holds the state that every menu builder reads. The constructor is private, so instances come
 * only from init, which stores the application context rather than the caller's context so that a
 * cached instance does not hold on to an activity.
 */
class MenuItemsProvider private constructor(
    val context: Context,
    val transactionSettings: TransactionSettings,
    val grantedPermissions: List<String>
) {


    /**
     * Keeps the shared instance. Calling init again replaces it with one built from the current
     * preferences, which is the only way the settings and permissions read there are refreshed.
     */
    companion object {

        /**
         * Null until init runs. Once set, getInstance returns it unchanged whichever context is
         * passed in.
         */
        var INSTANCE: MenuItemsProvider? = null


        /**
         * Reads the logged-in user and the transaction-type settings for the active business slug
         * from UserPreferenceHelper, then builds and stores a new instance.
         */
        fun init(context: Context) {

            val preferenceHelper = UserPreferenceHelper(context)
            val user = preferenceHelper.userFromPreference
            val transactionTypeSettings = UserPreferenceHelper(context)
                .getTransactionTypeSettings(preferenceHelper.activeBusinessSlug)
            // The elvis fallback covers both a missing user and a user whose permission list is
            // null, so the constructor always receives a non-null list.
            val grantedPermissions: List<String> = user?.permissionsList ?: ArrayList()

            // Overwrites any earlier instance. Code still holding the old reference keeps that
            // instance's settings.
            INSTANCE = MenuItemsProvider(context.applicationContext, transactionTypeSettings, grantedPermissions)


        }

        /**
         * Returns the cached instance, building it with init on the first call. The context
         * argument only matters on that first call.
         */
        fun getInstance(context: Context): MenuItemsProvider {
            if (INSTANCE != null) {
                return INSTANCE as MenuItemsProvider
            }

            init(context)

            // init assigns INSTANCE before returning, so this cast sees the freshly built
            // instance.
            return INSTANCE as MenuItemsProvider

        }


    }


    /**
     * Built anew on each read, and the order of the adds is the order shown. Transactions, reports
     * and settings are always present, so the list has at least three entries, and with every
     * optional gate passing it has twelve.
     */
    val homeScreenMenuItems: ArrayList<OptionMenu> get() {
        val options = ArrayList<OptionMenu>()
        options.add(
            OptionMenu(
                context.getString(R.string.transactions),
                MENU_TYPE_TRANSACTIONS,
                R.drawable.ic_transactions
            )
        )
        // Customers, vendors, products and services each follow their own transaction-setting
        // flag, so the grid shrinks to match the active business's settings.
        if (transactionSettings.isCustomersEnabled()) {
            options.add(
                OptionMenu(
                    context.getString(R.string.customers),
                    MENU_TYPE_CUSTOMERS,
                    R.drawable.ic_menu_customers
                )
            )
        }

        if (transactionSettings.isMultipleVendorEnabled()) {
            options.add(
                OptionMenu(
                    context.getString(R.string.vendors),
                    MENU_TYPE_VENDORS,
                    R.drawable.ic_provider
                )
            )
        }

        if (transactionSettings.isProductsEnabled()) {
            options.add(
                OptionMenu(
                    context.getString(R.string.products),
                    MENU_TYPE_PRODUCTS,
                    R.drawable.ic_product
                )
            )
        }

        if (transactionSettings.isServicesEnabled()) {
            options.add(
                OptionMenu(
                    context.getString(R.string.services),
                    MENU_TYPE_SERVICES,
                    R.drawable.ic_services
                )
            )
        }


        // The recipes entry reuses the menufacture label but carries MENU_TYPE_RECIPES, so
        // handlers must switch on the menu type, not the label.
        if (transactionSettings.isRecipeProducts()) {
            options.add(
                OptionMenu(
                    context.getString(R.string.menufacture),
                    MENU_TYPE_RECIPES,
                    R.drawable.ic_recipe_products
                )
            )
        }

        if (transactionSettings.isMultipleWarehouseEnabled) {
            options.add(
                OptionMenu(
                    context.getString(R.string.warehouse),
                    MENU_TYPE_WARE_HOUSE,
                    R.drawable.ic_warehouse
                )
            )
        }

        // These entries are decided by resource booleans rather than user settings, so they can
        // vary with the resource configuration but not per user.
        if (context.resources.getBoolean(R.bool.isServerAvailable)) {
            options.add(
                OptionMenu(
                    context.getString(R.string.my_business),
                    MENU_TYPE_MY_BUSINESS,
                    R.drawable.ic_my_business
                )
            )
        }

        // Reports has no gate and always sits after the my-business slot and before the database
        // slot.
        options.add(OptionMenu(context.getString(R.string.reports), MENU_TYPE_REPORTS, R.drawable.ic_reports))

        if (context.resources.getBoolean(R.bool.is_google_drive_backup_enabled)) {
            options.add(
                OptionMenu(
                    context.getString(R.string.database),
                    MENU_TYPE_DATABASE,
                    R.drawable.ic_database
                )
            )

        }

        // Balance is the only home entry gated by a user permission. It is checked through
        // PermissionHelper with the context, not against the grantedPermissions list held by this
        // instance.
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_VIEW_BALANCE_INFO,
                context
            )
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.balance),
                    MENU_TYPE_BALANCE,
                    R.drawable.ic_belance
                )
            )
        }

        // Settings is appended last, so it always ends the home list.
        options.add(
            OptionMenu(
                context.getString(R.string.settings),
                MENU_TYPE_SETTINGS,
                R.drawable.ic_settings
            )
        )

        return options
    }



    /** Property form of getAddNewTransactionOptions(). */
    @get:JvmName("addNewTransactionOptionsValue")
    val addNewTransactionOptions: ArrayList<OptionMenu>? get() = getAddNewTransactionOptions()

    /**
     * Builds the add-transaction chooser in one of three modes picked by two settings. Products
     * plus cash in/out gives the full sale, purchase, return, cash and expense set. Products
     * without cash in/out gives the stock in/out set. No products but cash in/out opens the
     * pay/get cash screen directly and returns null. Every path that does not return early then
     * appends the investment, stock adjustment and manufacture entries. Callers must handle a null
     * result.
     */
    fun getAddNewTransactionOptions(): ArrayList<OptionMenu>? {

        val options = ArrayList<OptionMenu>()
        // The new-record entry is added unconditionally, so it comes first in every list this
        // method returns.
        options.add(
            OptionMenu(
                context.getString(R.string.opt_new_record),
                MENU_TYPE_NEW_NOTE,
                R.drawable.ic_new_note
            )
        )
        if (transactionSettings.isProductsEnabled()) {


            // Cash in/out on selects the money-based types for sales, purchases, returns, cash
            // movements, expenses and income. The else branch further down maps the same
            // permissions to stock-only types instead.
            if (transactionSettings.isCashInOutEnabled()) {

                // The sale permission unlocks two entries, direct sale and sale order, which share
                // the sale icon.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_SALE,
                        context
                    )
                ) {
                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_sales_to_customer),
                            MENU_TYPE_NEW_SALE_TO_CUSTOMER,
                            R.drawable.ic_tr_sale
                        )
                    )
                    options.add(
                        OptionMenu(
                            context.getString(R.string.sale_order),
                            MENU_TYPE_SALE_ORDER,
                            R.drawable.ic_tr_sale
                        )
                    )


                }

                // The purchase permission likewise unlocks both a direct purchase and a purchase
                // order, sharing the purchase icon.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_PURCHASE,
                        context
                    )
                ) {
                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_purchase_from_vendor),
                            MENU_TYPE_NEW_PURCHASE_FROM_VENDOR,
                            R.drawable.ic_tr_purchase
                        )
                    )
                    options.add(
                        OptionMenu(
                            context.getString(R.string.purchase_order),
                            MENU_TYPE_PURCHASE_ORDER,
                            R.drawable.ic_tr_purchase
                        )
                    )
                }

                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN,
                        context
                    )
                ) {

                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_return_from_customer),
                            MENU_TYPE_RETURN_FROM_CUSTOMER,
                            R.drawable.ic_tr_sale
                        )
                    )
                }

                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_VENDOR_RETURN,
                        context
                    )
                ) {

                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_return_to_vendor),
                            MENU_TYPE_RETURN_TO_VENDOR,
                            R.drawable.ic_tr_purchase
                        )
                    )
                }
                // Pay/get cash needs both the permission and customers enabled. With customers
                // turned off the entry is left out even if the permission is granted.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH,
                        context
                    ) && transactionSettings.isCustomersEnabled()

                ) {

                    if (options.size > 0) {
                        options.add(
                            OptionMenu(
                                context.getString(R.string.opt_pay_or_get_cash),
                                MENU_TYPE_PAY_GET_CASH,
                                R.drawable.ic_tr_payget_cash
                            )
                        )
                    } else {
                        PayGetCashActivity.open(context)
                    }

                }


                // Cash transfer and journal ledger depend only on their own permissions, not on
                // customers being enabled.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_CASH_TRANSFER,
                        context
                    )
                ) {
                    if (options.size > 0) {
                        options.add(
                            OptionMenu(
                                context.getString(R.string.opt_cash_transfer),
                                MENU_TYPE_CASH_TRANSFER,
                                R.drawable.ic_tr_bank_transfer
                            )
                        )
                    } else {
                        PayGetCashActivity.open(context)
                    }
                }


                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_JOURNAL_LEDGER,
                        context
                    )
                ) {

                    if (options.size > 0) {
                        options.add(
                            OptionMenu(
                                context.getString(R.string.opt_journal_ledger),
                                MENU_TYPE_JOURNAL_LEDGER,
                                R.drawable.ic_tr_journal_voucher
                            )
                        )

                    } else {
                        PayGetCashActivity.open(context)
                    }

                }



                // Expense and extra income each need only their own permission and are the last
                // entries of the cash in/out mode before the common tail.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_EXTRA_EXPENSE,
                        context
                    )
                ) {
                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_add_expense),
                            MENU_TYPE_ADD_EXPENSE,
                            R.drawable.ic_dashboard_expenses
                        )
                    )

                }

                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_EXTRA_INCOME,
                        context
                    )
                ) {
                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_add_extra_income),
                            MENU_TYPE_ADD_EXTRA_INCOME,
                            R.drawable.ic_dashboard_income
                        )
                    )

                }


            } else {
                // Without cash in/out, one permission yields a different menu type. Example:
                // PERMISSION_TRANSACTION_ADD_SALE gives MENU_TYPE_NEW_SALE_TO_CUSTOMER and
                // MENU_TYPE_SALE_ORDER when cash in/out is on, but only MENU_TYPE_STOCK_OUT when
                // it is off.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_SALE,
                        context
                    )
                ) {
                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_stock_out),
                            MENU_TYPE_STOCK_OUT,
                            R.drawable.ic_tr_slider
                        )
                    )
                }

                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_PURCHASE,
                        context
                    )
                ) {
                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_stock_in),
                            MENU_TYPE_STOCK_IN,
                            R.drawable.ic_tr_purchase
                        )
                    )
                }



                // Returns in stock-only mode use their own STOCK_RETURN types rather than the
                // cash-mode return types, though they are gated by the same permissions.
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN,
                        context
                    )
                ) {

                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_stock_return_from_customer),
                            MENU_TYPE_STOCK_RETURN_FROM_CUSTOMER,
                            R.drawable.ic_tr_sale
                        )
                    )
                }




                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_ADD_VENDOR_RETURN,
                        context
                    )
                ) {

                    options.add(
                        OptionMenu(
                            context.getString(R.string.opt_stock_return_to_vendor),
                            MENU_TYPE_STOCK_RETURN_TO_VENDOR,
                            R.drawable.ic_tr_purchase
                        )
                    )
                }


            }


        } else {


            // With products disabled, no product-related entries are offered. If cash in/out is
            // on, the user is sent straight to the pay/get cash screen instead of seeing a
            // chooser.
            if (transactionSettings.isCashInOutEnabled()) {
                if (PermissionHelper.isPermissionGranted(
                        PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH,
                        context
                    )
                ) {
                    val intent = Intent(context, PayGetCashActivity::class.java)
                    // The stored context is the application context, which has no task of its own,
                    // so starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    // Null tells the caller that the screen has already been opened and no chooser
                    // should be shown, and it also skips the common entries below.
                    return null
                } else {
                    // Without the permission, only a message is shown and execution carries on.
                    // The caller then still gets a list holding the new-record entry plus any
                    // permitted common entries.
                    CommonMethods.showMessage(context,context.getString(R.string.you_dont_have_permission_for_this_action))

                }

            }

        }

        // This entry and the two after it are appended on every path that reaches here, whatever
        // the products and cash in/out settings are.
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_TRANSACTION_DEPOSIT_WITHDRAW_INVESTMENT,
                context
            )
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.opt_deposit_or_withdraw_investment),
                    MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT,
                    R.drawable.ic_tr_investment
                )
            )
        }

        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_TRANSACTION_STOCK_ADJUSTMENT,
                context
            )
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.opt_stock_adjustment),
                    MENU_TYPE_STOCK_ADJUSTMENT,
                    R.drawable.ic_tr_slider
                )
            )
        }

        // This reuses the menufacture label but carries MENU_TYPE_MANUFACTURE, which is distinct
        // from the MENU_TYPE_RECIPES entry on the home screen.
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_TRANSACTION_MENUFACTURE,
                context
            )
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.menufacture),
                    MENU_TYPE_MANUFACTURE,
                    R.drawable.ic_dashboard_manufacturer
                )
            )
        }

        return options
    }


    /**
     * Builds the action menu for a party in four stages. Role-specific transaction entries come
     * first. Edit, delete, transactions and balance history follow, gated by the customer
     * permissions whatever the role. Next come contact entries driven by the party's own data, and
     * the payment reminder is last. Entries here carry no icon. A role that matches none of the
     * customer, walk-in, vendor, default vendor or investor types gets no role-specific entries.
     */
    fun getMenuOptionsList(person: Party): ArrayList<OptionMenu> {
        val optionsList = ArrayList<OptionMenu>()

        // Walk-in customers get exactly the same entries as regular customers. Roles are matched
        // by comparing roleId with the UserTypeEnum type values.
        if (person.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || person.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type) {

            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_ADD_SALE,
                    context
                )
            ) {
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_sales_to_customer),
                        MENU_TYPE_NEW_SALE_TO_CUSTOMER
                    )
                )
            }

            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_ADD_CUSTOMER_RETURN,
                    context
                )
            ) {
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_return_from_customer),
                        MENU_TYPE_RETURN_FROM_CUSTOMER
                    )
                )
            }

            // The if has no braces, so only the single add that follows it is conditional.
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH,
                    context
                )
            )
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_pay_or_get_cash),
                        MENU_TYPE_PAY_GET_CASH
                    )
                )

        } else if (person.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || person.roleId == UserTypeEnum.DEFAULT_VENDOR.type) {

            // Vendors and default vendors share one set: purchase, return to vendor and pay/get
            // cash, mirroring the customer block in the vendor direction.
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_ADD_PURCHASE,
                    context
                )
            ) {
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_purchase_from_vendor),
                        MENU_TYPE_NEW_PURCHASE_FROM_VENDOR
                    )
                )
            }

            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_ADD_VENDOR_RETURN,
                    context
                )
            ) {
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_return_to_vendor),
                        MENU_TYPE_RETURN_TO_VENDOR
                    )
                )
            }

            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_PAY_GET_CASH,
                    context
                )
            )
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_pay_or_get_cash),
                        MENU_TYPE_PAY_GET_CASH
                    )
                )
        } else if (person.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type) {

            // Investors get only the deposit-or-withdraw entry among the role-specific actions.
            if (PermissionHelper.isPermissionGranted(
                    PermissionEnum.PERMISSION_TRANSACTION_DEPOSIT_WITHDRAW_INVESTMENT,
                    context
                )
            ) {
                optionsList.add(
                    OptionMenu(
                        context.getString(R.string.opt_deposit_or_withdraw_investment),
                        MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT
                    )
                )
            }

        }

        // Edit, delete, transactions and balance history use the PERMISSION_CUSTOMER_* checks for
        // vendors and investors too.
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_EDIT,
                context
            )
        ) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_edit),
                    MENU_TYPE_EDIT
                )
            )
        }

        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_DELETE,
                context
            )
        ) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_delete),
                    MENU_TYPE_DELETE
                )
            )
        }

        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_TRANSACTIONS,
                context
            )
        ) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.person_option_transactions),
                    MENU_TYPE_TRANSACTIONS
                )
            )
        }

        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_BALANCE_HISTORY,
                context
            )
        ) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.balance_history),
                    MENU_TYPE_BALANCE_HISTORY
                )
            )
        }


        // The elvis binds tighter than the comparison, so a null phone counts as length 0. Only
        // values longer than five characters qualify: a 5-character phone adds nothing, while a
        // 10-digit one adds call. The same check repeats for SMS and WhatsApp.
        if (person.phone?.length ?: 0 > 5) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_call),
                    MENU_TYPE_CALL
                )
            )
        }

        if (person.phone?.length ?: 0 > 5) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_sms),
                    MENU_TYPE_SMS
                )
            )
        }

        // Email uses the same length-only rule with no format check, so any string of six or more
        // characters adds the email entry.
        if (person.email?.length ?: 0 > 5) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_email),
                    MENU_TYPE_EMAIL
                )
            )
        }

        if (person.phone?.length ?: 0 > 5) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_whats_app),
                    MENU_TYPE_WHATSAPP
                )
            )
        }


        // latLong is tested only by length. A value of six or more characters adds the location
        // entry without being parsed.
        if (person.latLong?.length ?: 0 > 5) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_location),
                    MENU_TYPE_LOCATION
                )
            )
        }

        // The reminder uses the customer balance permission for every role and, when granted, is
        // always the last entry.
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_BALANCE,
                context
            )
        ) {
            optionsList.add(
                OptionMenu(
                    context.getString(R.string.opt_payment_reminder),
                    MENU_TYPE_OUTSTANDING_BALANCE_REMINDER
                )
            )
        }
        return optionsList
    }

    /**
     * Builds a shorter party menu in which each entry needs the permission matching the party's
     * role. Customer permissions apply to customers and walk-in customers, vendor permissions to
     * vendors and default vendors, and investor permissions to investors. Example: a vendor with
     * PERMISSION_VENDOR_EDIT but not PERMISSION_VENDOR_DELETE gets only the edit entry, even if
     * customer delete is granted. Roles are read through party?.roleId, so a null party does not
     * throw.
     */
    fun getPartyOptions(party: Party?): ArrayList<OptionMenu> {
        val options = ArrayList<OptionMenu>()
        // Each condition is three alternatives evaluated left to right with short-circuiting, so
        // PermissionHelper may be called up to three times per entry.
        if ((PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_CUSTOMER_EDIT, context) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type ||
                    party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)) ||
            (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_VENDOR_EDIT, context) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type ||
                    party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)) ||
            (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_INVESTOR_EDIT,
                context
            ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type)
        ) {
            // Uses the person_option labels, while getMenuOptionsList gives the same edit and
            // delete types the opt_ labels.
            options.add(OptionMenu(context.getString(R.string.person_option_edit), MENU_TYPE_EDIT))
        }

        if ((PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_CUSTOMER_DELETE, context) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type ||
                    party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)) ||
            (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_VENDOR_DELETE, context) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type ||
                    party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)) ||
            (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_INVESTOR_DELETE,
                context
            ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type)
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.person_option_delete),
                    MENU_TYPE_DELETE
                )
            )
        }

        if ((PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_CUSTOMER_TRANSACTIONS, context) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type ||
                    party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)) ||
            (PermissionHelper.isPermissionGranted(PermissionEnum.PERMISSION_VENDOR_TRANSACTIONS, context) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type ||
                    party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)) ||
            (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_INVESTOR_TRANSACTIONS,
                context
            ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type)
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.person_option_transactions),
                    MENU_TYPE_TRANSACTIONS
                )
            )
        }

        if ((PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CUSTOMER_BALANCE_HISTORY,
                context
            ) && (party?.roleId == UserTypeEnum.USER_TYPE_CUSTOMER.type || party?.roleId == UserTypeEnum.WALK_IN_CUSTOMER.type)) ||
            (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_VENDOR_BALANCE_HISTORY,
                context
            ) && (party?.roleId == UserTypeEnum.USER_TYPE_VENDOR.type || party?.roleId == UserTypeEnum.DEFAULT_VENDOR.type)) ||
            (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_INVESTOR_BALANCE_HISTORY,
                context
            ) && party?.roleId == UserTypeEnum.USER_TYPE_INVESTOR.type)
        ) {
            options.add(
                OptionMenu(
                    context.getString(R.string.balance_history),
                    MENU_TYPE_BALANCE_HISTORY
                )
            )
        }

        return options
    }



    /**
     * Admin entries come first, and set-active is always added last. Only an explicit true passes
     * the check, so a null flag is treated like false. Example: null or false yields one entry,
     * and true yields five.
     */
    fun getBusinessOptions(showAdminOptions: Boolean?): ArrayList<OptionMenu> {

        val options = ArrayList<OptionMenu>()
        if (showAdminOptions == true) {
            options.add(OptionMenu(context.getString(R.string.update_info), MENU_TYPE_UPDATE_INFO))
            options.add(
                OptionMenu(
                    context.getString(R.string.manage_members),
                    MENU_TYPE_MANAGE_MEMBERS
                )
            )
            options.add(
                OptionMenu(
                    context.getString(R.string.remove_business),
                    MENU_TYPE_REMOVE
                )
            )
            options.add(
                OptionMenu(
                    context.getString(R.string.business_subscription),
                    MENU_TYPE_BUSINESS_SUBSCRIPTION
                )
            )
        }
        options.add(OptionMenu(context.getString(R.string.set_active), MENU_TYPE_SET_ACTIVATED))

        return options
    }

    /**
     * Non-admins get an empty list. Admins get update-permissions followed by
     * remove-from-business.
     */
    fun getBusinessMemberOptions(isAdminLoggedIn: Boolean): ArrayList<OptionMenu> {
        val options = ArrayList<OptionMenu>()
        if (isAdminLoggedIn) {
            options.add(
                OptionMenu(
                    context.getString(R.string.update),
                    MENU_TYPE_UPDATE_PERMISSIONS
                )
            )
            options.add(
                OptionMenu(
                    context.getString(R.string.remove_from_business),
                    MENU_TYPE_REMOVE_FROM_BUSINESS
                )
            )


        }
        return options
    }

    /**
     * Recomputed on each read from the product edit and delete permissions. With neither granted
     * the list is empty, and with both granted edit comes before delete.
     */
    val productOptions: ArrayList<OptionMenu> get() {
        val productsData = ArrayList<OptionMenu>()

        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_PRODUCTS_EDIT,
                context
            )
        ) {
            productsData.add(
                OptionMenu(
                    context.getString(R.string.product_option_edit),
                    MENU_TYPE_EDIT
                )
            )
        }

        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_PRODUCTS_DELETE,
                context
            )
        ) {
            productsData.add(
                OptionMenu(
                    context.getString(R.string.product_option_delete),
                    MENU_TYPE_DELETE
                )
            )
        }

        return productsData
    }

}
