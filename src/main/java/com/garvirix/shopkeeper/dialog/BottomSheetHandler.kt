/*
 * Builds and shows bottom-sheet menus for business, business-member and party actions, and turns
 * the chosen OptionMenu into a listener call or an activity launch. Option lists either come from
 * MenuItemsProvider.INSTANCE or are passed in by the caller. Each entry point wraps its list in an
 * OptionsBottomSheet or GridOptionsSheet, passing a selection lambda that switches on
 * menuTypeEnum, and then shows the sheet. Both showPartyOperationOptions overloads route into
 * showAddNewTransactionOptions, which does all party and transaction dispatch. The object holds no
 * state; the context, person and callbacks live only in the lambda captured by the sheet being
 * shown.
 */
package com.garvirix.shopkeeper.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.AddExtraIncomeExpenseActivity
import com.garvirix.shopkeeper.activity.AddNewJournalVoucherActivity
import com.garvirix.shopkeeper.activity.AddNewRecordActivity
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity
import com.garvirix.shopkeeper.activity.CustomerTransactionsDetailActivity
import com.garvirix.shopkeeper.activity.DepositOrWithdrawInvestmentActivity
import com.garvirix.shopkeeper.activity.ManufactureActivity
import com.garvirix.shopkeeper.activity.PayGetCashActivity
import com.garvirix.shopkeeper.activity.PaymentTransferActivity
import com.garvirix.shopkeeper.activity.PersonBalanceHistoryActivity
import com.garvirix.shopkeeper.activity.StockAdjustmentActivity
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.enums.PermissionEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.interfaces.BusinessMemberOptionSelectListener
import com.garvirix.shopkeeper.interfaces.BusinessOptionSelectListener
import com.garvirix.shopkeeper.interfaces.OnMenuItemSelected
import com.garvirix.shopkeeper.interfaces.PartyCallbackListener
import com.garvirix.shopkeeper.model.Business
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.User
import com.garvirix.shopkeeper.sms.SmsManager
import com.garvirix.shopkeeper.templates.TemplatesActivity
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MenuItemsProvider
import com.garvirix.shopkeeper.utils.PermissionHelper
import com.garvirix.shopkeeper.utils.Utils
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

/**
 * Stateless singleton, so its methods can be called from any screen that has a Context and the
 * matching callback listener.
 */
object BottomSheetHandler {
    /**
     * Shows the member options under the add_new_record title, and forwards an update-permissions
     * or remove-from-business choice to the listener. memberInfo is dereferenced with !! only
     * inside those two branches, so it must be non-null whenever either option can appear.
     */
    fun showBusinessMembersOptionsBottomSheet(
        context: Context,
        memberInfo: User?,
        businessOptionCallbackListener: BusinessMemberOptionSelectListener,
        isAdminLoggedIn: Boolean
    ) {
        // If MenuItemsProvider.INSTANCE is null, the safe call yields a null list, and that null
        // is handed to the sheet unchanged.
        val optionsList = MenuItemsProvider.INSTANCE
            ?.getBusinessMemberOptions(isAdminLoggedIn)

        // The 0 sits in the position that showOptionsBottomSheet names selectedIndex, so the first
        // entry is marked as selected.
        OptionsBottomSheet(context,
            context.getString(R.string.add_new_record), optionsList,
            0,
            { optionMenu: OptionMenu? ->
                val optionMenuType = optionMenu?.menuTypeEnum
                // A null OptionMenu gives a null type, and any type not listed here falls through
                // to the empty else, so the tap does nothing.
                when (optionMenuType) {
                    MenuTypeEnum.MENU_TYPE_UPDATE_PERMISSIONS -> businessOptionCallbackListener.updatePermission(
                        memberInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_REMOVE_FROM_BUSINESS -> businessOptionCallbackListener.removeFromBusiness(
                        memberInfo!!
                    )

                    else -> {}
                }
            }).show()
    }

    /**
     * Shows the options for one business and forwards each of the seven handled choices to the
     * matching BusinessOptionSelectListener method. showAdminOptions is passed straight to the
     * provider to pick which items appear.
     */
    fun showBusinessOptionsBottomSheet(
        context: Context,
        businessInfo: Business?,
        businessOptionCallbackListener: BusinessOptionSelectListener,
        showAdminOptions: Boolean?
    ) {
        val optionsList = MenuItemsProvider.INSTANCE
            ?.getBusinessOptions(showAdminOptions)

        // The business title is substituted into the select_option format string, so the sheet
        // heading names the business the options act on.
        val title = String.format(
            context.getString(R.string.select_option),
            businessInfo?.title
        )
        OptionsBottomSheet(context,
            title, optionsList,
            0,
            { optionMenu: OptionMenu? ->
                val optionMenuType = optionMenu?.menuTypeEnum
                // Every handled branch dereferences businessInfo with !!, so callers must pass a
                // non-null business whenever the provider returns any of these items.
                when (optionMenuType) {
                    MenuTypeEnum.MENU_TYPE_REMOVE -> businessOptionCallbackListener.removeBusiness(
                        businessInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_MANAGE_MEMBERS -> businessOptionCallbackListener.manageMembers(
                        businessInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_UPDATE_INFO -> businessOptionCallbackListener.updateInfo(
                        businessInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_SET_ACTIVATED -> businessOptionCallbackListener.onSetActive(
                        businessInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_LEAVE_BUSINESS -> businessOptionCallbackListener.onLeaveBusiness(
                        businessInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_RESET_ALL_DATA -> businessOptionCallbackListener.onResetAllData(
                        businessInfo!!
                    )

                    MenuTypeEnum.MENU_TYPE_BUSINESS_SUBSCRIPTION -> businessOptionCallbackListener.openBusinessSubscription(
                        businessInfo!!
                    )

                    else -> {}
                }
            }).show()
    }

    /**
     * Entry point for the general "add new" action when no party is selected. It shows the
     * transaction grid only after PermissionHelper reports the PERMISSION_ALL_TRANSACTION check as
     * passed.
     */
    fun showPartyOperationOptions(context: Context?, baseViewModel: BaseModuleViewModel?) {
        context?.let { mContext ->
            val optionsListTransaction = MenuItemsProvider.INSTANCE
                    ?.getAddNewTransactionOptions()
            // If either the provider or its list is null, the whole block is skipped: no sheet and
            // no message.
            optionsListTransaction?.let {
                // let is inline, so this return leaves showPartyOperationOptions itself, not just
                // the lambda. An empty list therefore shows the no-permission message and stops
                // before any permission check.
                if (it.isEmpty()) {
                    CommonMethods.showMessage(mContext, mContext.getString(R.string.you_dont_have_permission_for_this_action))
                    return
                }
                PermissionHelper
                        .checkForPermission(
                            mContext,
                            PermissionEnum.PERMISSION_ALL_TRANSACTION,
                            true) { state: Boolean ->
                            if (state)
                                // Passes a null party and listener, so the party-only branches
                                // (edit, delete, call, history and so on) do nothing even if such
                                // items were in the list.
                                showAddNewTransactionOptions(mContext, baseViewModel, it, null, null)

                        }
            }
        }
    }

    /**
     * Shows the menu built for one party. person is dereferenced with !!, so it must not be null
     * when a provider instance exists.
     */
    fun showPartyOperationOptions(
        context: Context?,
        baseViewModel: BaseModuleViewModel?,
        person: Party?,
        partyCallbackListener: PartyCallbackListener?
    ) {
        val optionsList = MenuItemsProvider.INSTANCE
            ?.getMenuOptionsList(person!!)
        // Only an empty list counts as "no permission". When INSTANCE is null, optionsList?.size
        // is null, and null == 0 is false, so a null list still goes on to the grid.
        if (optionsList?.size == 0) {
            CommonMethods.showMessage(context, context?.getString(R.string.you_dont_have_permission_for_this_action))
            return
        }
        showAddNewTransactionOptions(context, baseViewModel, optionsList, person, partyCallbackListener)
    }

    /**
     * Central dispatcher. It shows a GridOptionsSheet and maps each selected menu type to an
     * analytics event plus a screen launch, or to a call on partyCallbackListener.
     */
    internal fun showAddNewTransactionOptions(
        context: Context?,
        baseViewModel: BaseModuleViewModel?,
        optionsList: ArrayList<OptionMenu>?,
        selectedPerson: Party?,
        partyCallbackListener: PartyCallbackListener?
    ) {
        // A null context ends the call silently, so the lambdas below can use the non-null
        // mContext.
        val mContext = context ?: return
        val bottomSheet = GridOptionsSheet(mContext, optionsList,
            0,
            OnMenuItemSelected { optionMenu: OptionMenu? ->
                val optionMenuType = optionMenu?.menuTypeEnum
                when (optionMenuType) {
                    // Two menu types share each transaction branch. For example,
                    // MENU_TYPE_STOCK_OUT logs the same sale event and opens
                    // AddNewTransactionActivity with the same sale-to-customer type as a new sale.
                    MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER, MenuTypeEnum.MENU_TYPE_STOCK_OUT -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_SALE_TO_CUSTOMER)
                        AddNewTransactionActivity.startNewTransaction(
                            mContext,
                            TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                            selectedPerson
                        )
                    }

                    MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR, MenuTypeEnum.MENU_TYPE_STOCK_IN -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_PURCHASE_FROM_VENDOR)
                        AddNewTransactionActivity.startNewTransaction(
                            mContext,
                            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                            selectedPerson
                        )
                    }

                    MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER, MenuTypeEnum.MENU_TYPE_STOCK_RETURN_FROM_CUSTOMER -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_FROM_CUSTOMER)
                        AddNewTransactionActivity.startNewTransaction(
                            mContext,
                            TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN.type,
                            selectedPerson
                        )
                    }

                    MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR, MenuTypeEnum.MENU_TYPE_STOCK_RETURN_TO_VENDOR -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_RETURN_TO_VENDOR)
                        AddNewTransactionActivity.startNewTransaction(
                            mContext,
                            TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                            selectedPerson
                        )
                    }

                    // The sale-order and purchase-order branches start a transaction without
                    // logging any event, unlike the sale, purchase and return branches above.
                    MenuTypeEnum.MENU_TYPE_SALE_ORDER -> {
                        AddNewTransactionActivity.startNewTransaction(
                            mContext,
                            TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
                            selectedPerson
                        )
                    }

                    MenuTypeEnum.MENU_TYPE_PURCHASE_ORDER -> {
                        AddNewTransactionActivity.startNewTransaction(
                            mContext,
                            TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type,
                            selectedPerson
                        )
                    }

                    MenuTypeEnum.MENU_TYPE_PAY_GET_CASH -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_PAY_OR_GET)
                        PayGetCashActivity.open(mContext, selectedPerson)
                    }

                    // The cash transfer screen is opened without the selected party, even when one
                    // is present.
                    MenuTypeEnum.MENU_TYPE_CASH_TRANSFER -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_CASH_TRANSFER)
                        PaymentTransferActivity.open(mContext)
                    }

                    MenuTypeEnum.MENU_TYPE_ADD_EXPENSE -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXPENSE)
                        AddExtraIncomeExpenseActivity.open(mContext, TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE)
                    }

                    MenuTypeEnum.MENU_TYPE_ADD_EXTRA_INCOME -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_ACTION_ADD_EXTRA_INCOME)
                        AddExtraIncomeExpenseActivity.open(mContext, TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME)
                    }

                    MenuTypeEnum.MENU_TYPE_DEPOSIT_OR_WITHDRAW_INVESTMENT -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.ACTION_DEPOSIT_OR_WITHDRAW_INVESTMENT)
                        DepositOrWithdrawInvestmentActivity.open(mContext, selectedPerson)
                    }

                    // Stock adjustment, manufacture and journal entries log SCREEN_EVENT values
                    // rather than ACTION values.
                    MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_STOCK_ADJUSTMENT)
                        StockAdjustmentActivity.open(mContext)
                    }

                    MenuTypeEnum.MENU_TYPE_MANUFACTURE -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_MANUFACTURE)
                        // ManufactureActivity is opened with null as its second argument,
                        // regardless of the selected party.
                        ManufactureActivity.open(mContext, null)
                    }

                    MenuTypeEnum.MENU_TYPE_JOURNAL_LEDGER -> {
                        baseViewModel?.logActionEvent(FirebaseEventsEnum.SCREEN_EVENT_GENERAL_LEDGER)
                        AddNewJournalVoucherActivity.open(mContext)
                    }

                    // Edit and delete go through the caller's PartyCallbackListener. When the
                    // listener or party is null, as from the no-party overload, nothing happens.
                    MenuTypeEnum.MENU_TYPE_EDIT -> if (selectedPerson != null) {
                        partyCallbackListener?.onEdit(selectedPerson)
                    }

                    MenuTypeEnum.MENU_TYPE_DELETE -> if (selectedPerson != null) {
                        partyCallbackListener?.onDelete(selectedPerson)
                    }

                    MenuTypeEnum.MENU_TYPE_BALANCE_HISTORY -> if (selectedPerson != null) {
                        PersonBalanceHistoryActivity.open(mContext, selectedPerson)
                    }

                    MenuTypeEnum.MENU_TYPE_TRANSACTIONS -> if (selectedPerson != null) {
                        // Unlike the other screens, this one is started with a raw Intent. The
                        // party is passed as its slug under the key "extra_selected_customer",
                        // which the receiving activity must read under that exact key.
                        val intent = Intent(mContext, CustomerTransactionsDetailActivity::class.java)
                        intent.putExtra("extra_selected_customer", selectedPerson.slug)
                        mContext.startActivity(intent)
                    }

                    // Call, SMS and WhatsApp need a non-null phone, and email needs a non-null
                    // email. A party without one makes that item a no-op.
                    MenuTypeEnum.MENU_TYPE_CALL -> selectedPerson?.phone?.let {
                        CommonMethods.makeCall(mContext, it)
                    }

                    // The SMS is prepared with an empty message body.
                    MenuTypeEnum.MENU_TYPE_SMS -> selectedPerson?.phone?.let { SmsManager.sendMessage(mContext, it, "") }
                    MenuTypeEnum.MENU_TYPE_EMAIL -> selectedPerson?.email?.let { Utils.sendEmail(mContext, it, "") }
                    MenuTypeEnum.MENU_TYPE_LOCATION -> {
                        // The map is shown only when latLong is set. A null name falls back to an
                        // empty label through orEmpty.
                        selectedPerson?.latLong?.let {
                            Utils.showOnMap(mContext, it, selectedPerson.name.orEmpty())
                        }
                    }
                    MenuTypeEnum.MENU_TYPE_WHATSAPP -> {
                        selectedPerson?.phone?.let { CommonMethods.contactUsingWhatsApp(mContext, "", it) }
                    }
                    // The reminder templates screen needs a party. With none selected, the choice
                    // is ignored.
                    MenuTypeEnum.MENU_TYPE_OUTSTANDING_BALANCE_REMINDER -> {
                        if (selectedPerson != null)
                            TemplatesActivity.open(mContext, selectedPerson)
                    }
                    // Opening a new note does not depend on the selected party.
                    MenuTypeEnum.MENU_TYPE_NEW_NOTE -> {
                        AddNewRecordActivity.open(mContext)
                    }
                    else -> {}

                }
            })
        // Registered before show() so that it runs on the first display. The casts rely on the
        // sheet being a BottomSheetDialog whose design_bottom_sheet view is a FrameLayout.
        bottomSheet.setOnShowListener { dialogInterface: DialogInterface ->
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from((sheet as FrameLayout))
            // Forces the fully expanded state so the whole grid is visible at once, instead of
            // opening at the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheet.show()
    }

    /**
     * Generic helper for callers that build their own list and selection handler. Unlike the
     * business methods, it refuses to show an empty sheet and always opens expanded.
     */
    fun showOptionsBottomSheet(
        context: Context, title: String?,
        optionsList: ArrayList<OptionMenu>?,
        selectedIndex: Int,
        onMenuItemSelected: OnMenuItemSelected
    ) {
        // Covers both a null list and an empty one, showing the no-permission message and
        // returning before any dialog is created.
        if (optionsList.isNullOrEmpty()) {
            CommonMethods.showMessage(context, context.getString(R.string.you_dont_have_permission_for_this_action))
            return
        }
        val bottomSheet = OptionsBottomSheet(context, title, optionsList, selectedIndex, onMenuItemSelected)
        // Same expansion step as the transaction grid, so long option lists open at full height.
        bottomSheet.setOnShowListener { dialogInterface: DialogInterface ->
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from((sheet as FrameLayout))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheet.show()
    }
}
