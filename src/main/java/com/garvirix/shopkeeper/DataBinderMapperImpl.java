/*
 * Maps inflated views to data-binding objects. getDataBinder turns an R.layout value into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP, requires the view to carry a tag, and hands
 * the number to one of three switch methods chosen by (number - 1) / 50; inside that method the
 * tag string decides which binding class is built. getLayoutId goes the other way, from a tag
 * string to an R.layout value, and convertBrIdToString turns a numeric binding variable id into
 * its name, both reading tables held in nested classes that are filled on first use.
 * collectDependencies hands back one more mapper from the androidx base adapters library. The
 * tables are filled in static initializers and this class only reads them afterwards, and it keeps
 * no per-instance state.
 */
package com.garvirix.shopkeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.databinding.ActivityAddExpenseExtraIncomeBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewCategoryBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewCategoryBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewCustomerBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewCustomerBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewEventBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewHelBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewJournalVoucherBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewPaymentMethodBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewProductBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewProductBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewTransactionBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewTransactionRv1BindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddNewWareHouseBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddOrUpdateBusinessBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddUpdateBusinessMemberBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAddUpdateTemplateBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAdminBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityAppModeSelectionVBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityBelanceDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityBusinessMembersBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityCategoryBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityCustomerTransactionsDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityCustomersBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityDashboardSettingsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityDatabaseImportBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityDbImportExportBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityExpensesBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityFiltersBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityForgotPasswordBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityForgotPasswordBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.ActivityForgotPasswordRequestsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityHelpBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityHomeBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityHomeRevision3BindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityHomeRevisionTwoBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityJournalVoucherDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityLoginBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityLoginBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.ActivityManufactureDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityMenufactureBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityMyBusinessBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityPayGetCashBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityPaymentMethodsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityPaymentTransferBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityPersonBalanceHistoryBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityPrivacyPolicyBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityProductDetailPageBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityProductSaleDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityQuentityBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityReceiptSettingsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityRecordDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityReportDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityRewardedAdBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivitySelectProductBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivitySettingsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivitySignupBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivitySignupBindingW600dpImpl;
import com.garvirix.shopkeeper.databinding.ActivitySignupBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.ActivitySplashBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityStatsForCustomerProductBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityStockAdjustmentBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivitySubscriptionBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivitySyncerBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityTemplatesBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityTransactionDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityTransactionPaymentBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityTransactionsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityTransactionsSecurityBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityUpcommingFeaturesBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityUpdatePasswordBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityUpdateProfileBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityVendorsBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityWareHouseBindingImpl;
import com.garvirix.shopkeeper.databinding.ActivityYoutubePlayerBindingImpl;
import com.garvirix.shopkeeper.databinding.BalanceHistoryItemBindingImpl;
import com.garvirix.shopkeeper.databinding.BalanceSheetCellDetailDialogBindingImpl;
import com.garvirix.shopkeeper.databinding.BalanceSheetCellDetailItemBindingImpl;
import com.garvirix.shopkeeper.databinding.CategoryListItemBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogBottomSheetFiltersBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogBottomSheetGridBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogBottomSheetJournalLedgerAccountBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogBottomSheetListBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogBottomSheetRecipeDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogBottomSheetReportAttributesBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogFeedbackCommentsBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogFeedbackCompletedBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogFeedbackInitiateBindingImpl;
import com.garvirix.shopkeeper.databinding.DialogFeedbackPlaystoreBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentAddNewSubscriptionBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentAddNewTransactionBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentBelanceDetailBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentCategoryBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentCustomerBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentCustomerListBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentCustomerProfileBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentEntityMediaBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentPagerProductBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentPayReceiveCashBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentPersonsPagerBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentPersonsRevisionOneBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentProductItemBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentProductListBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentProductListRevisionOneBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentRecipeIngradientsBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentSettings2BindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentSettingsBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentSubscriptionsHistoryBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentTransactionListBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentTransactionPaymentBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentTransactionProductItemBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentTransactionProductItemBindingW840dpImpl;
import com.garvirix.shopkeeper.databinding.FragmentWareHouseBindingImpl;
import com.garvirix.shopkeeper.databinding.FragmentYoutubePlayerBindingImpl;
import com.garvirix.shopkeeper.databinding.HelpListItemBindingImpl;
import com.garvirix.shopkeeper.databinding.InvoicePreviewDialogBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemAdditionalFilterBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemClientSubscriptionHistoryBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemCloudBackupBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemDateFilterBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemEntityMediaBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemExpenseTypeBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemForgotPasswordBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemKeyValueBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemMessageTemplateBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemMyBusinessBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemPaymentInfoBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemPaymentMethodBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemPaymentMethodOptionBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemQuantityUnitBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemReportBodyBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemReportGroupingOptionBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemReportTypeBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemSortOptionBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemSubscriptionBindingImpl;
import com.garvirix.shopkeeper.databinding.ItemTextBindingImpl;
import com.garvirix.shopkeeper.databinding.JournalLedgerAccountItemBindingImpl;
import com.garvirix.shopkeeper.databinding.JournalLedgerSelectedAccountItemBindingImpl;
import com.garvirix.shopkeeper.databinding.JournalVoucherDetailItemBindingImpl;
import com.garvirix.shopkeeper.databinding.LayoutAppAlertItemBindingImpl;
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetAttributeItemBindingImpl;
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetGridItemBindingImpl;
import com.garvirix.shopkeeper.databinding.LayoutBottomSheetItemBindingImpl;
import com.garvirix.shopkeeper.databinding.LayoutRecipeIngredientBindingImpl;
import com.garvirix.shopkeeper.databinding.ListItemHomeMenuBindingImpl;
import com.garvirix.shopkeeper.databinding.PersonHeaderItemBindingImpl;
import com.garvirix.shopkeeper.databinding.ProductDetailItemBindingImpl;
import com.garvirix.shopkeeper.databinding.ProductHeaderItemBindingImpl;
import com.garvirix.shopkeeper.databinding.ProductItemBindingImpl;
import com.garvirix.shopkeeper.databinding.RecipeDetailListItemBindingImpl;
import com.garvirix.shopkeeper.databinding.SubscriptionWarningDialogBindingImpl;
import com.garvirix.shopkeeper.databinding.TabItemReceiptBindingImpl;
import com.garvirix.shopkeeper.databinding.TransactionDetailProductItemBindingImpl;
import com.garvirix.shopkeeper.databinding.TransactionItemBindingImpl;
import com.garvirix.shopkeeper.databinding.TrialWarningDialogBindingImpl;
import com.garvirix.shopkeeper.databinding.WareHouseListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings,
 * layout ids and variable names. The three internalGetViewDataBinding methods share one numbering
 * rule. Each LAYOUT_ constant below must have its case in the method whose index equals (constant
 * - 1) / 50. Otherwise getDataBinder dispatches the number to a method with no matching label and
 * returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, never 0. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats any value not above 0 as a layout this mapper does not
   * handle. The numbers run from 1 to 147 in the character order of the layout names, followed by
   * 148. Each value is a case label in a switch, so two constants with equal values placed in the
   * same method would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDEXPENSEEXTRAINCOME = 1;

  /**
   * activity_add_new_category has both a default and a layout-w840dp form, yet the two share this
   * one number. The choice between the two binding classes is made later, from the view's tag, not
   * from the number.
   */
  private static final int LAYOUT_ACTIVITYADDNEWCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYADDNEWCUSTOMER = 3;

  private static final int LAYOUT_ACTIVITYADDNEWEVENT = 4;

  private static final int LAYOUT_ACTIVITYADDNEWHEL = 5;

  private static final int LAYOUT_ACTIVITYADDNEWJOURNALVOUCHER = 6;

  private static final int LAYOUT_ACTIVITYADDNEWPAYMENTMETHOD = 7;

  private static final int LAYOUT_ACTIVITYADDNEWPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYADDNEWTRANSACTION = 9;

  private static final int LAYOUT_ACTIVITYADDNEWTRANSACTIONRV1 = 10;

  private static final int LAYOUT_ACTIVITYADDNEWWAREHOUSE = 11;

  private static final int LAYOUT_ACTIVITYADDORUPDATEBUSINESS = 12;

  private static final int LAYOUT_ACTIVITYADDUPDATEBUSINESSMEMBER = 13;

  private static final int LAYOUT_ACTIVITYADDUPDATETEMPLATE = 14;

  private static final int LAYOUT_ACTIVITYADMIN = 15;

  private static final int LAYOUT_ACTIVITYAPPMODESELECTIONV = 16;

  private static final int LAYOUT_ACTIVITYBELANCEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYBUSINESSMEMBERS = 18;

  private static final int LAYOUT_ACTIVITYCATEGORY = 19;

  private static final int LAYOUT_ACTIVITYCUSTOMERTRANSACTIONSDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCUSTOMERS = 21;

  private static final int LAYOUT_ACTIVITYDASHBOARDSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYDATABASEIMPORT = 23;

  private static final int LAYOUT_ACTIVITYDBIMPORTEXPORT = 24;

  private static final int LAYOUT_ACTIVITYEXPENSES = 25;

  private static final int LAYOUT_ACTIVITYFILTERS = 26;

  /**
   * Number 27 covers both the default and the layout-w840dp forgot-password layouts. In
   * internalGetViewDataBinding0 the wide tag is tested first. That order has no effect on the
   * result because each test is an exact string match.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDREQUESTS = 28;

  private static final int LAYOUT_ACTIVITYHELP = 29;

  /**
   * Numbering follows plain character order of the layout names. activity_home_revision3 gets 30
   * and activity_home_revision_two gets 31 because the character '3' sorts below '_'.
   */
  private static final int LAYOUT_ACTIVITYHOMEREVISION3 = 30;

  private static final int LAYOUT_ACTIVITYHOMEREVISIONTWO = 31;

  private static final int LAYOUT_ACTIVITYJOURNALVOUCHERDETAIL = 32;

  /**
   * Login shares number 33 between its default and layout-w840dp forms, like the other screens in
   * this table that have a wide variant.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  private static final int LAYOUT_ACTIVITYMANUFACTUREDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMENUFACTURE = 35;

  private static final int LAYOUT_ACTIVITYMYBUSINESS = 36;

  private static final int LAYOUT_ACTIVITYPAYGETCASH = 37;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 38;

  private static final int LAYOUT_ACTIVITYPAYMENTTRANSFER = 39;

  private static final int LAYOUT_ACTIVITYPERSONBALANCEHISTORY = 40;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 41;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILPAGE = 42;

  private static final int LAYOUT_ACTIVITYPRODUCTSALEDETAIL = 43;

  private static final int LAYOUT_ACTIVITYQUENTITY = 44;

  private static final int LAYOUT_ACTIVITYRECEIPTSETTINGS = 45;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 46;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 47;

  private static final int LAYOUT_ACTIVITYREWARDEDAD = 48;

  private static final int LAYOUT_ACTIVITYSELECTPRODUCT = 49;

  /**
   * Last number of the first bucket: (50 - 1) / 50 = 0, so activity_settings is built by
   * internalGetViewDataBinding0. If this value moved to 51 or above without its case moving too,
   * getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 50;

  /**
   * First number of the second bucket: (51 - 1) / 50 = 1, so activity_signup is handled in
   * internalGetViewDataBinding1. It is the only layout here with three forms: default,
   * layout-w600dp and layout-w840dp, all under this single number.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 51;

  private static final int LAYOUT_ACTIVITYSPLASH = 52;

  private static final int LAYOUT_ACTIVITYSTATSFORCUSTOMERPRODUCT = 53;

  private static final int LAYOUT_ACTIVITYSTOCKADJUSTMENT = 54;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 55;

  private static final int LAYOUT_ACTIVITYSYNCER = 56;

  private static final int LAYOUT_ACTIVITYTEMPLATES = 57;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 58;

  private static final int LAYOUT_ACTIVITYTRANSACTIONPAYMENT = 59;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 60;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSSECURITY = 61;

  private static final int LAYOUT_ACTIVITYUPCOMMINGFEATURES = 62;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 63;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 64;

  private static final int LAYOUT_ACTIVITYVENDORS = 65;

  private static final int LAYOUT_ACTIVITYWAREHOUSE = 66;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 67;

  /**
   * balance_history_item takes 68, directly after the last activity_ name at 67. The numbers
   * therefore form one unbroken run from 1 to 148, and the three switch methods cover that run one
   * case per number.
   */
  private static final int LAYOUT_BALANCEHISTORYITEM = 68;

  private static final int LAYOUT_BALANCESHEETCELLDETAILDIALOG = 69;

  private static final int LAYOUT_BALANCESHEETCELLDETAILITEM = 70;

  private static final int LAYOUT_CATEGORYLISTITEM = 71;

  private static final int LAYOUT_DIALOGBOTTOMSHEETFILTERS = 72;

  private static final int LAYOUT_DIALOGBOTTOMSHEETGRID = 73;

  private static final int LAYOUT_DIALOGBOTTOMSHEETJOURNALLEDGERACCOUNT = 74;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLIST = 75;

  private static final int LAYOUT_DIALOGBOTTOMSHEETRECIPEDETAIL = 76;

  private static final int LAYOUT_DIALOGBOTTOMSHEETREPORTATTRIBUTES = 77;

  private static final int LAYOUT_DIALOGFEEDBACKCOMMENTS = 78;

  private static final int LAYOUT_DIALOGFEEDBACKCOMPLETED = 79;

  private static final int LAYOUT_DIALOGFEEDBACKINITIATE = 80;

  private static final int LAYOUT_DIALOGFEEDBACKPLAYSTORE = 81;

  /**
   * fragment_add_new_subscription is 82, and (82 - 1) / 50 = 1, so it is built in
   * internalGetViewDataBinding1. fragment_transaction_list, at 101, lands in
   * internalGetViewDataBinding2. The fragment_ layouts are therefore split across two methods
   * purely by number.
   */
  private static final int LAYOUT_FRAGMENTADDNEWSUBSCRIPTION = 82;

  private static final int LAYOUT_FRAGMENTADDNEWTRANSACTION = 83;

  private static final int LAYOUT_FRAGMENTBELANCEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTCATEGORY = 85;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 86;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 87;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROFILE = 88;

  private static final int LAYOUT_FRAGMENTENTITYMEDIA = 89;

  private static final int LAYOUT_FRAGMENTPAGERPRODUCT = 90;

  private static final int LAYOUT_FRAGMENTPAYRECEIVECASH = 91;

  private static final int LAYOUT_FRAGMENTPERSONSPAGER = 92;

  private static final int LAYOUT_FRAGMENTPERSONSREVISIONONE = 93;

  private static final int LAYOUT_FRAGMENTPRODUCTITEM = 94;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTREVISIONONE = 96;

  private static final int LAYOUT_FRAGMENTRECIPEINGRADIENTS = 97;

  private static final int LAYOUT_FRAGMENTSETTINGS = 98;

  /**
   * fragment_settings (98) sorts before fragment_settings2 (99) because a name that is a prefix of
   * another comes first in character order.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS2 = 99;

  /**
   * Last number of the second bucket: (100 - 1) / 50 = 1, so fragment_subscriptions_history still
   * belongs to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSHISTORY = 100;

  /**
   * First number of the third bucket: (101 - 1) / 50 = 2. This and every later number up to 148 go
   * to internalGetViewDataBinding2. A number of 151 would give bucket 3. The switch in
   * getDataBinder has no case for bucket 3, so such a layout would silently return null.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 101;

  private static final int LAYOUT_FRAGMENTTRANSACTIONPAYMENT = 102;

  /**
   * Number 103 carries two tags, default and layout-w840dp. It is the only layout with more than
   * one tag among the numbers handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONPRODUCTITEM = 103;

  private static final int LAYOUT_FRAGMENTWAREHOUSE = 104;

  private static final int LAYOUT_FRAGMENTYOUTUBEPLAYER = 105;

  private static final int LAYOUT_HELPLISTITEM = 106;

  private static final int LAYOUT_INVOICEPREVIEWDIALOG = 107;

  private static final int LAYOUT_ITEMADDITIONALFILTER = 108;

  private static final int LAYOUT_ITEMCLIENTSUBSCRIPTIONHISTORY = 109;

  private static final int LAYOUT_ITEMCLOUDBACKUP = 110;

  private static final int LAYOUT_ITEMDATEFILTER = 111;

  private static final int LAYOUT_ITEMENTITYMEDIA = 112;

  private static final int LAYOUT_ITEMEXPENSETYPE = 113;

  private static final int LAYOUT_ITEMFORGOTPASSWORD = 114;

  private static final int LAYOUT_ITEMKEYVALUE = 115;

  private static final int LAYOUT_ITEMMESSAGETEMPLATE = 116;

  private static final int LAYOUT_ITEMMYBUSINESS = 117;

  private static final int LAYOUT_ITEMPAYMENTINFO = 118;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 119;

  private static final int LAYOUT_ITEMPAYMENTMETHODOPTION = 120;

  private static final int LAYOUT_ITEMQUANTITYUNIT = 121;

  private static final int LAYOUT_ITEMREPORTBODY = 122;

  private static final int LAYOUT_ITEMREPORTGROUPINGOPTION = 123;

  private static final int LAYOUT_ITEMREPORTTYPE = 124;

  private static final int LAYOUT_ITEMSORTOPTION = 125;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 126;

  /**
   * item_text is 127, and (127 - 1) / 50 = 2, so its case lives in internalGetViewDataBinding2
   * together with the other item_ layouts that start at 108.
   */
  private static final int LAYOUT_ITEMTEXT = 127;

  private static final int LAYOUT_JOURNALLEDGERACCOUNTITEM = 128;

  private static final int LAYOUT_JOURNALLEDGERSELECTEDACCOUNTITEM = 129;

  private static final int LAYOUT_JOURNALVOUCHERDETAILITEM = 130;

  private static final int LAYOUT_LAYOUTAPPALERTITEM = 131;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETATTRIBUTEITEM = 132;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETGRIDITEM = 133;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETITEM = 134;

  private static final int LAYOUT_LAYOUTRECIPEINGREDIENT = 135;

  private static final int LAYOUT_LISTITEMHOMEMENU = 136;

  private static final int LAYOUT_PERSONHEADERITEM = 137;

  private static final int LAYOUT_PRODUCTDETAILITEM = 138;

  private static final int LAYOUT_PRODUCTHEADERITEM = 139;

  private static final int LAYOUT_PRODUCTITEM = 140;

  private static final int LAYOUT_RECIPEDETAILLISTITEM = 141;

  private static final int LAYOUT_SUBSCRIPTIONWARNINGDIALOG = 142;

  private static final int LAYOUT_TABITEMRECEIPT = 143;

  private static final int LAYOUT_TRANSACTIONDETAILPRODUCTITEM = 144;

  private static final int LAYOUT_TRANSACTIONITEM = 145;

  private static final int LAYOUT_TRIALWARNINGDIALOG = 146;

  /**
   * Closes the run of names in character order at 147. The only number after it is the separately
   * placed 148.
   */
  private static final int LAYOUT_WAREHOUSELISTITEM = 147;

  /**
   * Appended after the alphabetical run for the older home screen's layout: (148 - 1) / 50 = 2, so
   * its case sits in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYHOME = 148;

  /**
   * Maps each R.layout value handled here to its internal number. The 147 passed in is only a
   * starting capacity: the static block adds 148 entries, and SparseIntArray enlarges its arrays
   * as needed. A layout value missing from this table makes get return 0, which both getDataBinder
   * overloads treat as not handled and answer with null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Keys are R.layout values and values are the LAYOUT_ constants. There is one put per layout
    // even where the layout has several width variants, because variants are told apart later by
    // the view tag rather than by the number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_expense_extra_income, LAYOUT_ACTIVITYADDEXPENSEEXTRAINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_category, LAYOUT_ACTIVITYADDNEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_customer, LAYOUT_ACTIVITYADDNEWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_event, LAYOUT_ACTIVITYADDNEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_hel, LAYOUT_ACTIVITYADDNEWHEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_journal_voucher, LAYOUT_ACTIVITYADDNEWJOURNALVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_payment_method, LAYOUT_ACTIVITYADDNEWPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_product, LAYOUT_ACTIVITYADDNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_transaction, LAYOUT_ACTIVITYADDNEWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_transaction_rv1, LAYOUT_ACTIVITYADDNEWTRANSACTIONRV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_ware_house, LAYOUT_ACTIVITYADDNEWWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_update_business, LAYOUT_ACTIVITYADDORUPDATEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_business_member, LAYOUT_ACTIVITYADDUPDATEBUSINESSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_template, LAYOUT_ACTIVITYADDUPDATETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_mode_selection_v, LAYOUT_ACTIVITYAPPMODESELECTIONV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belance_detail, LAYOUT_ACTIVITYBELANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_members, LAYOUT_ACTIVITYBUSINESSMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_transactions_detail, LAYOUT_ACTIVITYCUSTOMERTRANSACTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customers, LAYOUT_ACTIVITYCUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_settings, LAYOUT_ACTIVITYDASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_database_import, LAYOUT_ACTIVITYDATABASEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_db_import_export, LAYOUT_ACTIVITYDBIMPORTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses, LAYOUT_ACTIVITYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_requests, LAYOUT_ACTIVITYFORGOTPASSWORDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    // This entry stores 30 for activity_home_revision3. The order of the puts does not matter to
    // the lookup, because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_revision3, LAYOUT_ACTIVITYHOMEREVISION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_revision_two, LAYOUT_ACTIVITYHOMEREVISIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal_voucher_detail, LAYOUT_ACTIVITYJOURNALVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manufacture_detail, LAYOUT_ACTIVITYMANUFACTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menufacture, LAYOUT_ACTIVITYMENUFACTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_business, LAYOUT_ACTIVITYMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_get_cash, LAYOUT_ACTIVITYPAYGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_transfer, LAYOUT_ACTIVITYPAYMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_balance_history, LAYOUT_ACTIVITYPERSONBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_page, LAYOUT_ACTIVITYPRODUCTDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_sale_detail, LAYOUT_ACTIVITYPRODUCTSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quentity, LAYOUT_ACTIVITYQUENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_settings, LAYOUT_ACTIVITYRECEIPTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewarded_ad, LAYOUT_ACTIVITYREWARDEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_product, LAYOUT_ACTIVITYSELECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats_for_customer_product, LAYOUT_ACTIVITYSTATSFORCUSTOMERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_adjustment, LAYOUT_ACTIVITYSTOCKADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syncer, LAYOUT_ACTIVITYSYNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates, LAYOUT_ACTIVITYTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_payment, LAYOUT_ACTIVITYTRANSACTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions_security, LAYOUT_ACTIVITYTRANSACTIONSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upcomming_features, LAYOUT_ACTIVITYUPCOMMINGFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendors, LAYOUT_ACTIVITYVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ware_house, LAYOUT_ACTIVITYWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_history_item, LAYOUT_BALANCEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_sheet_cell_detail_dialog, LAYOUT_BALANCESHEETCELLDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_sheet_cell_detail_item, LAYOUT_BALANCESHEETCELLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_filters, LAYOUT_DIALOGBOTTOMSHEETFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_grid, LAYOUT_DIALOGBOTTOMSHEETGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_journal_ledger_account, LAYOUT_DIALOGBOTTOMSHEETJOURNALLEDGERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_list, LAYOUT_DIALOGBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_recipe_detail, LAYOUT_DIALOGBOTTOMSHEETRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_report_attributes, LAYOUT_DIALOGBOTTOMSHEETREPORTATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_comments, LAYOUT_DIALOGFEEDBACKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_completed, LAYOUT_DIALOGFEEDBACKCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_initiate, LAYOUT_DIALOGFEEDBACKINITIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_playstore, LAYOUT_DIALOGFEEDBACKPLAYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_subscription, LAYOUT_FRAGMENTADDNEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_transaction, LAYOUT_FRAGMENTADDNEWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_belance_detail, LAYOUT_FRAGMENTBELANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_profile, LAYOUT_FRAGMENTCUSTOMERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity_media, LAYOUT_FRAGMENTENTITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_product, LAYOUT_FRAGMENTPAGERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_receive_cash, LAYOUT_FRAGMENTPAYRECEIVECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persons_pager, LAYOUT_FRAGMENTPERSONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persons_revision_one, LAYOUT_FRAGMENTPERSONSREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_item, LAYOUT_FRAGMENTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_revision_one, LAYOUT_FRAGMENTPRODUCTLISTREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_ingradients, LAYOUT_FRAGMENTRECIPEINGRADIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings2, LAYOUT_FRAGMENTSETTINGS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_history, LAYOUT_FRAGMENTSUBSCRIPTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_payment, LAYOUT_FRAGMENTTRANSACTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_product_item, LAYOUT_FRAGMENTTRANSACTIONPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ware_house, LAYOUT_FRAGMENTWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_player, LAYOUT_FRAGMENTYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_list_item, LAYOUT_HELPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_preview_dialog, LAYOUT_INVOICEPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_filter, LAYOUT_ITEMADDITIONALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client_subscription_history, LAYOUT_ITEMCLIENTSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_backup, LAYOUT_ITEMCLOUDBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_filter, LAYOUT_ITEMDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_media, LAYOUT_ITEMENTITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_type, LAYOUT_ITEMEXPENSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forgot_password, LAYOUT_ITEMFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value, LAYOUT_ITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_template, LAYOUT_ITEMMESSAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_business, LAYOUT_ITEMMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info, LAYOUT_ITEMPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_option, LAYOUT_ITEMPAYMENTMETHODOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity_unit, LAYOUT_ITEMQUANTITYUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_body, LAYOUT_ITEMREPORTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_grouping_option, LAYOUT_ITEMREPORTGROUPINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_type, LAYOUT_ITEMREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_option, LAYOUT_ITEMSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_ledger_account_item, LAYOUT_JOURNALLEDGERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_ledger_selected_account_item, LAYOUT_JOURNALLEDGERSELECTEDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journal_voucher_detail_item, LAYOUT_JOURNALVOUCHERDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_alert_item, LAYOUT_LAYOUTAPPALERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_attribute_item, LAYOUT_LAYOUTBOTTOMSHEETATTRIBUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_grid_item, LAYOUT_LAYOUTBOTTOMSHEETGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_item, LAYOUT_LAYOUTBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recipe_ingredient, LAYOUT_LAYOUTRECIPEINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_menu, LAYOUT_LISTITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_header_item, LAYOUT_PERSONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_item, LAYOUT_PRODUCTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_header_item, LAYOUT_PRODUCTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_detail_list_item, LAYOUT_RECIPEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_warning_dialog, LAYOUT_SUBSCRIPTIONWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_receipt, LAYOUT_TABITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_detail_product_item, LAYOUT_TRANSACTIONDETAILPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_warning_dialog, LAYOUT_TRIALWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ware_house_list_item, LAYOUT_WAREHOUSELISTITEM);
    // Put last, matching its number 148. Putting a key that is already present replaces the
    // earlier value, so each R.layout value should appear only once in this block for every layout
    // to keep its own number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. For the number's layout it compares the view tag
   * against each tag known for that layout and constructs the matching binding class from the
   * given component and view. If no tag matches, it throws IllegalArgumentException naming the
   * layout and the tag received. A number with no case here returns null, which getDataBinder
   * passes on unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases appear in number order, but a switch on int constants does not depend on that order.
    // All that matters is that a number's case label sits in this method.
    switch(internalId) {
      // Each comparison is written literal-first. A tag that is any other string, or not a String
      // at all, simply fails equals and reaches the throw, instead of causing a cast or null
      // error.
      case  LAYOUT_ACTIVITYADDEXPENSEEXTRAINCOME: {
        if ("layout/activity_add_expense_extra_income_0".equals(tag)) {
          return new ActivityAddExpenseExtraIncomeBindingImpl(component, view);
        }
        // The message concatenates the tag through its toString, so a non-String tag still prints.
        // The tag is never null at this point because getDataBinder rejects null tags before
        // calling.
        throw new IllegalArgumentException("The tag for activity_add_expense_extra_income is invalid. Received: " + tag);
      }
      // Two tags are accepted. The default folder yields ActivityAddNewCategoryBindingImpl and the
      // layout-w840dp folder yields ActivityAddNewCategoryBindingW840dpImpl. For example, a view
      // tagged "layout-w840dp/activity_add_new_category_0" fails the first equals and matches the
      // second.
      case  LAYOUT_ACTIVITYADDNEWCATEGORY: {
        if ("layout/activity_add_new_category_0".equals(tag)) {
          return new ActivityAddNewCategoryBindingImpl(component, view);
        }
        if ("layout-w840dp/activity_add_new_category_0".equals(tag)) {
          return new ActivityAddNewCategoryBindingW840dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_category is invalid. Received: " + tag);
      }
      // Same two-variant pattern as the category screen. A tag from any folder not listed here,
      // such as a w600dp one, is not accepted for this layout and ends in the exception.
      case  LAYOUT_ACTIVITYADDNEWCUSTOMER: {
        if ("layout/activity_add_new_customer_0".equals(tag)) {
          return new ActivityAddNewCustomerBindingImpl(component, view);
        }
        if ("layout-w840dp/activity_add_new_customer_0".equals(tag)) {
          return new ActivityAddNewCustomerBindingW840dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWEVENT: {
        if ("layout/activity_add_new_event_0".equals(tag)) {
          return new ActivityAddNewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWHEL: {
        if ("layout/activity_add_new_hel_0".equals(tag)) {
          return new ActivityAddNewHelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_hel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWJOURNALVOUCHER: {
        if ("layout/activity_add_new_journal_voucher_0".equals(tag)) {
          return new ActivityAddNewJournalVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_journal_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWPAYMENTMETHOD: {
        if ("layout/activity_add_new_payment_method_0".equals(tag)) {
          return new ActivityAddNewPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_payment_method is invalid. Received: " + tag);
      }
      // The product form also has a wide variant. Adding another width folder for this layout
      // would need a new tag test and binding class here, plus the same tag string in
      // InnerLayoutIdLookup so getLayoutId can resolve it.
      case  LAYOUT_ACTIVITYADDNEWPRODUCT: {
        if ("layout/activity_add_new_product_0".equals(tag)) {
          return new ActivityAddNewProductBindingImpl(component, view);
        }
        if ("layout-w840dp/activity_add_new_product_0".equals(tag)) {
          return new ActivityAddNewProductBindingW840dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWTRANSACTION: {
        if ("layout/activity_add_new_transaction_0".equals(tag)) {
          return new ActivityAddNewTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWTRANSACTIONRV1: {
        if ("layout/activity_add_new_transaction_rv1_0".equals(tag)) {
          return new ActivityAddNewTransactionRv1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_transaction_rv1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWWAREHOUSE: {
        if ("layout/activity_add_new_ware_house_0".equals(tag)) {
          return new ActivityAddNewWareHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_ware_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDORUPDATEBUSINESS: {
        if ("layout/activity_add_or_update_business_0".equals(tag)) {
          return new ActivityAddOrUpdateBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_update_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATEBUSINESSMEMBER: {
        if ("layout/activity_add_update_business_member_0".equals(tag)) {
          return new ActivityAddUpdateBusinessMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_business_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATETEMPLATE: {
        if ("layout/activity_add_update_template_0".equals(tag)) {
          return new ActivityAddUpdateTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMIN: {
        if ("layout/activity_admin_0".equals(tag)) {
          return new ActivityAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMODESELECTIONV: {
        if ("layout/activity_app_mode_selection_v_0".equals(tag)) {
          return new ActivityAppModeSelectionVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_mode_selection_v is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBELANCEDETAIL: {
        if ("layout/activity_belance_detail_0".equals(tag)) {
          return new ActivityBelanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_belance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSMEMBERS: {
        if ("layout/activity_business_members_0".equals(tag)) {
          return new ActivityBusinessMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERTRANSACTIONSDETAIL: {
        if ("layout/activity_customer_transactions_detail_0".equals(tag)) {
          return new ActivityCustomerTransactionsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_transactions_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERS: {
        if ("layout/activity_customers_0".equals(tag)) {
          return new ActivityCustomersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDSETTINGS: {
        if ("layout/activity_dashboard_settings_0".equals(tag)) {
          return new ActivityDashboardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATABASEIMPORT: {
        if ("layout/activity_database_import_0".equals(tag)) {
          return new ActivityDatabaseImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_database_import is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDBIMPORTEXPORT: {
        if ("layout/activity_db_import_export_0".equals(tag)) {
          return new ActivityDbImportExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_db_import_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSES: {
        if ("layout/activity_expenses_0".equals(tag)) {
          return new ActivityExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERS: {
        if ("layout/activity_filters_0".equals(tag)) {
          return new ActivityFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
      }
      // Here the layout-w840dp tag is tested before the default one, the reverse of the category,
      // customer and product cases. A tag can equal at most one of the two strings, so the order
      // has no effect on which class is built.
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout-w840dp/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingW840dpImpl(component, view);
        }
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDREQUESTS: {
        if ("layout/activity_forgot_password_requests_0".equals(tag)) {
          return new ActivityForgotPasswordRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEREVISION3: {
        if ("layout/activity_home_revision3_0".equals(tag)) {
          return new ActivityHomeRevision3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_revision3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEREVISIONTWO: {
        if ("layout/activity_home_revision_two_0".equals(tag)) {
          return new ActivityHomeRevisionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_revision_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNALVOUCHERDETAIL: {
        if ("layout/activity_journal_voucher_detail_0".equals(tag)) {
          return new ActivityJournalVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_voucher_detail is invalid. Received: " + tag);
      }
      // Login uses the same wide-first order as forgot password. Each tag string builds its own
      // binding class, and both map to the same R.layout value in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-w840dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingW840dpImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUFACTUREDETAIL: {
        if ("layout/activity_manufacture_detail_0".equals(tag)) {
          return new ActivityManufactureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manufacture_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUFACTURE: {
        if ("layout/activity_menufacture_0".equals(tag)) {
          return new ActivityMenufactureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menufacture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBUSINESS: {
        if ("layout/activity_my_business_0".equals(tag)) {
          return new ActivityMyBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYGETCASH: {
        if ("layout/activity_pay_get_cash_0".equals(tag)) {
          return new ActivityPayGetCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_get_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODS: {
        if ("layout/activity_payment_methods_0".equals(tag)) {
          return new ActivityPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTTRANSFER: {
        if ("layout/activity_payment_transfer_0".equals(tag)) {
          return new ActivityPaymentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONBALANCEHISTORY: {
        if ("layout/activity_person_balance_history_0".equals(tag)) {
          return new ActivityPersonBalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_balance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILPAGE: {
        if ("layout/activity_product_detail_page_0".equals(tag)) {
          return new ActivityProductDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSALEDETAIL: {
        if ("layout/activity_product_sale_detail_0".equals(tag)) {
          return new ActivityProductSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUENTITY: {
        if ("layout/activity_quentity_0".equals(tag)) {
          return new ActivityQuentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quentity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTSETTINGS: {
        if ("layout/activity_receipt_settings_0".equals(tag)) {
          return new ActivityReceiptSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDDETAIL: {
        if ("layout/activity_record_detail_0".equals(tag)) {
          return new ActivityRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDEDAD: {
        if ("layout/activity_rewarded_ad_0".equals(tag)) {
          return new ActivityRewardedAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewarded_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPRODUCT: {
        if ("layout/activity_select_product_0".equals(tag)) {
          return new ActivitySelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_product is invalid. Received: " + tag);
      }
      // Number 50 is the highest this method handles. Its case must stay here, since getDataBinder
      // calls this method only when (number - 1) / 50 is 0.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above. Through getDataBinder, this line is therefore
    // reached only if a number outside that range were passed in; the method returns null rather
    // than throwing.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, with the same tag checks and the same
   * exception as internalGetViewDataBinding0. getDataBinder calls it when (number - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Signup accepts three tags, one per layout folder, each giving its own binding class. For
      // example, a view tagged "layout-w600dp/activity_signup_0" fails the default test, matches
      // the second and produces ActivitySignupBindingW600dpImpl.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        if ("layout-w600dp/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingW600dpImpl(component, view);
        }
        if ("layout-w840dp/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingW840dpImpl(component, view);
        }
        // Any signup tag from a folder not listed above, such as a width other than 600dp or
        // 840dp, ends here with the tag in the message.
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATSFORCUSTOMERPRODUCT: {
        if ("layout/activity_stats_for_customer_product_0".equals(tag)) {
          return new ActivityStatsForCustomerProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stats_for_customer_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKADJUSTMENT: {
        if ("layout/activity_stock_adjustment_0".equals(tag)) {
          return new ActivityStockAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCER: {
        if ("layout/activity_syncer_0".equals(tag)) {
          return new ActivitySyncerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syncer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATES: {
        if ("layout/activity_templates_0".equals(tag)) {
          return new ActivityTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONPAYMENT: {
        if ("layout/activity_transaction_payment_0".equals(tag)) {
          return new ActivityTransactionPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONS: {
        if ("layout/activity_transactions_0".equals(tag)) {
          return new ActivityTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONSSECURITY: {
        if ("layout/activity_transactions_security_0".equals(tag)) {
          return new ActivityTransactionsSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transactions_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMMINGFEATURES: {
        if ("layout/activity_upcomming_features_0".equals(tag)) {
          return new ActivityUpcommingFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upcomming_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROFILE: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENDORS: {
        if ("layout/activity_vendors_0".equals(tag)) {
          return new ActivityVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAREHOUSE: {
        if ("layout/activity_ware_house_0".equals(tag)) {
          return new ActivityWareHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ware_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      // balance_history_item at 68 is the first case after the activity_ names. The numbering
      // simply moves on to the next name in character order whatever its prefix, so one method
      // mixes activity, dialog and fragment layouts.
      case  LAYOUT_BALANCEHISTORYITEM: {
        if ("layout/balance_history_item_0".equals(tag)) {
          return new BalanceHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCESHEETCELLDETAILDIALOG: {
        if ("layout/balance_sheet_cell_detail_dialog_0".equals(tag)) {
          return new BalanceSheetCellDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_sheet_cell_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCESHEETCELLDETAILITEM: {
        if ("layout/balance_sheet_cell_detail_item_0".equals(tag)) {
          return new BalanceSheetCellDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_sheet_cell_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTITEM: {
        if ("layout/category_list_item_0".equals(tag)) {
          return new CategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETFILTERS: {
        if ("layout/dialog_bottom_sheet_filters_0".equals(tag)) {
          return new DialogBottomSheetFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETGRID: {
        if ("layout/dialog_bottom_sheet_grid_0".equals(tag)) {
          return new DialogBottomSheetGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETJOURNALLEDGERACCOUNT: {
        if ("layout/dialog_bottom_sheet_journal_ledger_account_0".equals(tag)) {
          return new DialogBottomSheetJournalLedgerAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_journal_ledger_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETLIST: {
        if ("layout/dialog_bottom_sheet_list_0".equals(tag)) {
          return new DialogBottomSheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETRECIPEDETAIL: {
        if ("layout/dialog_bottom_sheet_recipe_detail_0".equals(tag)) {
          return new DialogBottomSheetRecipeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_recipe_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETREPORTATTRIBUTES: {
        if ("layout/dialog_bottom_sheet_report_attributes_0".equals(tag)) {
          return new DialogBottomSheetReportAttributesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_report_attributes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKCOMMENTS: {
        if ("layout/dialog_feedback_comments_0".equals(tag)) {
          return new DialogFeedbackCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKCOMPLETED: {
        if ("layout/dialog_feedback_completed_0".equals(tag)) {
          return new DialogFeedbackCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKINITIATE: {
        if ("layout/dialog_feedback_initiate_0".equals(tag)) {
          return new DialogFeedbackInitiateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_initiate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKPLAYSTORE: {
        if ("layout/dialog_feedback_playstore_0".equals(tag)) {
          return new DialogFeedbackPlaystoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_playstore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWSUBSCRIPTION: {
        if ("layout/fragment_add_new_subscription_0".equals(tag)) {
          return new FragmentAddNewSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWTRANSACTION: {
        if ("layout/fragment_add_new_transaction_0".equals(tag)) {
          return new FragmentAddNewTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBELANCEDETAIL: {
        if ("layout/fragment_belance_detail_0".equals(tag)) {
          return new FragmentBelanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_belance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERLIST: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERPROFILE: {
        if ("layout/fragment_customer_profile_0".equals(tag)) {
          return new FragmentCustomerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTITYMEDIA: {
        if ("layout/fragment_entity_media_0".equals(tag)) {
          return new FragmentEntityMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entity_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERPRODUCT: {
        if ("layout/fragment_pager_product_0".equals(tag)) {
          return new FragmentPagerProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYRECEIVECASH: {
        if ("layout/fragment_pay_receive_cash_0".equals(tag)) {
          return new FragmentPayReceiveCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_receive_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONSPAGER: {
        if ("layout/fragment_persons_pager_0".equals(tag)) {
          return new FragmentPersonsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_persons_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONSREVISIONONE: {
        if ("layout/fragment_persons_revision_one_0".equals(tag)) {
          return new FragmentPersonsRevisionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_persons_revision_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTITEM: {
        if ("layout/fragment_product_item_0".equals(tag)) {
          return new FragmentProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLISTREVISIONONE: {
        if ("layout/fragment_product_list_revision_one_0".equals(tag)) {
          return new FragmentProductListRevisionOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_revision_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECIPEINGRADIENTS: {
        if ("layout/fragment_recipe_ingradients_0".equals(tag)) {
          return new FragmentRecipeIngradientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_ingradients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_settings2 is 99 and fragment_settings, one case above, is 98. Their tags differ
      // only by the 2, and exact matching keeps them apart.
      case  LAYOUT_FRAGMENTSETTINGS2: {
        if ("layout/fragment_settings2_0".equals(tag)) {
          return new FragmentSettings2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONSHISTORY: {
        if ("layout/fragment_subscriptions_history_0".equals(tag)) {
          return new FragmentSubscriptionsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions_history is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above, so with the current table getDataBinder never
    // reaches this null from this method.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 148, reached when (number - 1) / 50 is 2. For
   * example, transaction_item's 145 gives 144 / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101 opens this bucket, since (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
        if ("layout/fragment_transaction_list_0".equals(tag)) {
          return new FragmentTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONPAYMENT: {
        if ("layout/fragment_transaction_payment_0".equals(tag)) {
          return new FragmentTransactionPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_payment is invalid. Received: " + tag);
      }
      // Both tags map to the same R.layout value in InnerLayoutIdLookup, so the layout number
      // alone cannot tell the variants apart. The tag test here is what picks
      // FragmentTransactionProductItemBindingW840dpImpl or
      // FragmentTransactionProductItemBindingImpl.
      case  LAYOUT_FRAGMENTTRANSACTIONPRODUCTITEM: {
        if ("layout-w840dp/fragment_transaction_product_item_0".equals(tag)) {
          return new FragmentTransactionProductItemBindingW840dpImpl(component, view);
        }
        if ("layout/fragment_transaction_product_item_0".equals(tag)) {
          return new FragmentTransactionProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREHOUSE: {
        if ("layout/fragment_ware_house_0".equals(tag)) {
          return new FragmentWareHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_house is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBEPLAYER: {
        if ("layout/fragment_youtube_player_0".equals(tag)) {
          return new FragmentYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_player is invalid. Received: " + tag);
      }
      // help_list_item is 106 and falls in this third bucket, while activity_help, at 29, is in
      // the first. Layouts are placed purely by number, not by the screen they belong to.
      case  LAYOUT_HELPLISTITEM: {
        if ("layout/help_list_item_0".equals(tag)) {
          return new HelpListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEPREVIEWDIALOG: {
        if ("layout/invoice_preview_dialog_0".equals(tag)) {
          return new InvoicePreviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_preview_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALFILTER: {
        if ("layout/item_additional_filter_0".equals(tag)) {
          return new ItemAdditionalFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLIENTSUBSCRIPTIONHISTORY: {
        if ("layout/item_client_subscription_history_0".equals(tag)) {
          return new ItemClientSubscriptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_client_subscription_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDBACKUP: {
        if ("layout/item_cloud_backup_0".equals(tag)) {
          return new ItemCloudBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATEFILTER: {
        if ("layout/item_date_filter_0".equals(tag)) {
          return new ItemDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTITYMEDIA: {
        if ("layout/item_entity_media_0".equals(tag)) {
          return new ItemEntityMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entity_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENSETYPE: {
        if ("layout/item_expense_type_0".equals(tag)) {
          return new ItemExpenseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORGOTPASSWORD: {
        if ("layout/item_forgot_password_0".equals(tag)) {
          return new ItemForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYVALUE: {
        if ("layout/item_key_value_0".equals(tag)) {
          return new ItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETEMPLATE: {
        if ("layout/item_message_template_0".equals(tag)) {
          return new ItemMessageTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBUSINESS: {
        if ("layout/item_my_business_0".equals(tag)) {
          return new ItemMyBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTINFO: {
        if ("layout/item_payment_info_0".equals(tag)) {
          return new ItemPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHODOPTION: {
        if ("layout/item_payment_method_option_0".equals(tag)) {
          return new ItemPaymentMethodOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUANTITYUNIT: {
        if ("layout/item_quantity_unit_0".equals(tag)) {
          return new ItemQuantityUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quantity_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBODY: {
        if ("layout/item_report_body_0".equals(tag)) {
          return new ItemReportBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTGROUPINGOPTION: {
        if ("layout/item_report_grouping_option_0".equals(tag)) {
          return new ItemReportGroupingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_grouping_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTTYPE: {
        if ("layout/item_report_type_0".equals(tag)) {
          return new ItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTOPTION: {
        if ("layout/item_sort_option_0".equals(tag)) {
          return new ItemSortOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALLEDGERACCOUNTITEM: {
        if ("layout/journal_ledger_account_item_0".equals(tag)) {
          return new JournalLedgerAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_ledger_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALLEDGERSELECTEDACCOUNTITEM: {
        if ("layout/journal_ledger_selected_account_item_0".equals(tag)) {
          return new JournalLedgerSelectedAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_ledger_selected_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNALVOUCHERDETAILITEM: {
        if ("layout/journal_voucher_detail_item_0".equals(tag)) {
          return new JournalVoucherDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journal_voucher_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPALERTITEM: {
        if ("layout/layout_app_alert_item_0".equals(tag)) {
          return new LayoutAppAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_alert_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETATTRIBUTEITEM: {
        if ("layout/layout_bottom_sheet_attribute_item_0".equals(tag)) {
          return new LayoutBottomSheetAttributeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_attribute_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETGRIDITEM: {
        if ("layout/layout_bottom_sheet_grid_item_0".equals(tag)) {
          return new LayoutBottomSheetGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETITEM: {
        if ("layout/layout_bottom_sheet_item_0".equals(tag)) {
          return new LayoutBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECIPEINGREDIENT: {
        if ("layout/layout_recipe_ingredient_0".equals(tag)) {
          return new LayoutRecipeIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recipe_ingredient is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEMENU: {
        if ("layout/list_item_home_menu_0".equals(tag)) {
          return new ListItemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONHEADERITEM: {
        if ("layout/person_header_item_0".equals(tag)) {
          return new PersonHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILITEM: {
        if ("layout/product_detail_item_0".equals(tag)) {
          return new ProductDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTHEADERITEM: {
        if ("layout/product_header_item_0".equals(tag)) {
          return new ProductHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPEDETAILLISTITEM: {
        if ("layout/recipe_detail_list_item_0".equals(tag)) {
          return new RecipeDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONWARNINGDIALOG: {
        if ("layout/subscription_warning_dialog_0".equals(tag)) {
          return new SubscriptionWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMRECEIPT: {
        if ("layout/tab_item_receipt_0".equals(tag)) {
          return new TabItemReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONDETAILPRODUCTITEM: {
        if ("layout/transaction_detail_product_item_0".equals(tag)) {
          return new TransactionDetailProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_detail_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEM: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALWARNINGDIALOG: {
        if ("layout/trial_warning_dialog_0".equals(tag)) {
          return new TrialWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSELISTITEM: {
        if ("layout/ware_house_list_item_0".equals(tag)) {
          return new WareHouseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ware_house_list_item is invalid. Received: " + tag);
      }
      // Case for number 148, which gives 147 / 50 = 2. The switch in getDataBinder has no bucket
      // beyond 2, so any layout numbered 151 or higher would need a new method and a new case
      // there.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
    }
    // Every number from 101 to 148 has a case above, so with the current table getDataBinder never
    // reaches this null from this method.
    return null;
  }

  /**
   * Single-view entry point. It resolves layoutId to an internal number, requires a non-null view
   * tag for any layout it handles, and dispatches to the bucket method. It returns a new binding
   * object, or null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. A missing tag throws
   * RuntimeException, and an unknown tag gets IllegalArgumentException from the bucket method. The
   * component argument passes through untouched to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys read as 0. For example, a layoutId absent from the table gives 0, and the
    // method returns null without touching the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched. The tag is read after this check, so views of
    // unhandled layouts may have no tag without any exception.
    if(localizedLayoutId > 0) {
      // The tag is read only now. Nothing above checks the view, so a null view throws
      // NullPointerException here for a handled layout.
      final Object tag = view.getTag();
      // A tag is required before any binding is built, because every case chooses its class by
      // comparing the tag and none could match without one.
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
        // Code catching only the latter will not intercept a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups numbers in runs of 50: 1 to 50 give 0, 51 to 100 give 1, and 101
      // to 150 give 2. For example, LAYOUT_ACTIVITYSIGNUP is 51, so (51 - 1) / 50 = 1 and
      // internalGetViewDataBinding1 is called. LAYOUT_ACTIVITYHOME is 148, and 147 / 50 = 2.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 sends numbers 1 to 50, returning the method's result directly, whether that is
        // a binding or null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 is the last one listed. With numbers capped at 148 in
        // INTERNAL_LAYOUT_ID_LOOKUP, no other bucket index can arise.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table. With numbers limited to 1 to 148, the bucket
    // index is always 0, 1 or 2, so the switch itself never falls through to here.
    return null;
  }

  /**
   * Multi-view entry point. It checks the tag of the first view only. Its switch has no cases, so
   * after that check it returns null for every layout, including ones the single-view overload
   * builds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading views[0] would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown layoutId yields 0, and null is returned
    // without looking at any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a handled layout whose first view has no tag, this overload throws, even though with
        // a tag it would return null.
        throw new RuntimeException("view must have a tag");
      }
      // Computes the bucket index like the single-view overload but has no case labels. Control
      // always continues past it to the null return.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout-w840dp/activity_login_0" back to an R.layout value. The
   * result 0 stands for no layout found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 instead of throwing, so to the caller a null tag and an unknown tag
      // look the same.
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer under Java's
    // class-initialization rules, so the tag table is built on the first call. For example,
    // "layout-w600dp/activity_signup_0" returns R.layout.activity_signup, the same value as the
    // default signup tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a numeric binding variable id, for example "viewModel" for 81. The first
   * call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 82, including negative ones, come back as null because SparseArray.get
    // returns null for missing keys; no exception is thrown.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one freshly created mapper from
   * androidx.databinding.library.baseAdapters. It is the only other mapper this class names, and
   * the list is sized for that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The other mapper has the same simple name as this class, so it must be written with its full
    // package name to avoid resolving to DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a separate static nested class, it is
   * initialized when convertBrIdToString first reads it rather than when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 82, which is 83 entries, matching the starting capacity given
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 carries the name "_all". The later ids follow the variable names in case-sensitive
      // character order, from "activeBusinessSlug" at 1 to "wareHouse" at 82.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeBusinessSlug");
      sKeys.put(2, "allowEditDelete");
      sKeys.put(3, "appAlert");
      sKeys.put(4, "appAlerts");
      sKeys.put(5, "appliedFilters");
      sKeys.put(6, "backupMetadata");
      sKeys.put(7, "backupTitle");
      sKeys.put(8, "balanceDetail");
      sKeys.put(9, "balanceInfo");
      sKeys.put(10, "balanceSheetDetail");
      sKeys.put(11, "balanceTextFormatter");
      sKeys.put(12, "business");
      sKeys.put(13, "businessInfo");
      sKeys.put(14, "category");
      sKeys.put(15, "context");
      sKeys.put(16, "currencyInfo");
      // "customTransaction" takes 17, ahead of "customer" at 18, because the uppercase 'T' sorts
      // below the lowercase 'e' in case-sensitive order.
      sKeys.put(17, "customTransaction");
      sKeys.put(18, "customer");
      sKeys.put(19, "dateTimeUtils");
      sKeys.put(20, "dbTransaction");
      sKeys.put(21, "debitCreditValue");
      sKeys.put(22, "entityMedia");
      sKeys.put(23, "expenseType");
      sKeys.put(24, "forgotPassword");
      sKeys.put(25, "hasBalanceViewPermission");
      sKeys.put(26, "hasPartyBalanceViewPermission");
      sKeys.put(27, "helpItem");
      sKeys.put(28, "helpModel");
      sKeys.put(29, "hideActionButtons");
      sKeys.put(30, "ingredient");
      sKeys.put(31, "isAdmin");
      sKeys.put(32, "isGoogleAccountAuthenticated");
      sKeys.put(33, "isPaymentEnabled");
      sKeys.put(34, "journalAccount");
      sKeys.put(35, "keyValueModel");
      sKeys.put(36, "lastSyncTime");
      sKeys.put(37, "memberInfo");
      sKeys.put(38, "menuItem");
      sKeys.put(39, "messageTemplate");
      sKeys.put(40, "model");
      sKeys.put(41, "numberFormatter");
      sKeys.put(42, "onCheckChangeListener");
      sKeys.put(43, "optionMenu");
      sKeys.put(44, "party");
      sKeys.put(45, "paymentFrom");
      sKeys.put(46, "paymentMethod");
      sKeys.put(47, "paymentTo");
      sKeys.put(48, "person");
      sKeys.put(49, "product");
      sKeys.put(50, "productInfo");
      sKeys.put(51, "productTypeChangeListener");
      sKeys.put(52, "productTypeEnum");
      sKeys.put(53, "profit");
      sKeys.put(54, "providerOrConsumer");
      sKeys.put(55, "quantityStr");
      sKeys.put(56, "quantityUnit");
      sKeys.put(57, "receiptConfig");
      sKeys.put(58, "remoteConfigHelper");
      sKeys.put(59, "reportAttribute");
      sKeys.put(60, "selectedPartyType");
      sKeys.put(61, "selectedTransaction");
      sKeys.put(62, "selectedWareHouse");
      sKeys.put(63, "settings");
      sKeys.put(64, "showBackgroud");
      sKeys.put(65, "showOptionButton");
      sKeys.put(66, "showPriceInfo");
      sKeys.put(67, "stringUtils");
      sKeys.put(68, "subscription");
      sKeys.put(69, "subscriptionInfo");
      sKeys.put(70, "tabTitle");
      sKeys.put(71, "title");
      sKeys.put(72, "transaction");
      sKeys.put(73, "transactionDetail");
      sKeys.put(74, "transactionSecurity");
      sKeys.put(75, "transactionSettings");
      sKeys.put(76, "transactionType");
      sKeys.put(77, "transactionTypeHelper");
      sKeys.put(78, "transactionTypeSettings");
      sKeys.put(79, "userProfile");
      sKeys.put(80, "userTypeChangeListener");
      sKeys.put(81, "viewModel");
      sKeys.put(82, "wareHouse");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and is filled on first use. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP, it is keyed by the full tag string, so each width variant has its
   * own key while sharing the R.layout value of its layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. The 155 is only a starting capacity, and the
     * map resizes by itself as entries arrive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
      // Each key is the exact tag string the bucket methods compare against. A tag accepted there
      // but absent or spelled differently here would make getLayoutId return 0 for it.
      sKeys.put("layout/activity_add_expense_extra_income_0", R.layout.activity_add_expense_extra_income);
      sKeys.put("layout/activity_add_new_category_0", R.layout.activity_add_new_category);
      // The wide category tag maps to the same value as the default one just above, so getLayoutId
      // cannot tell the two folders apart. Only the binding class chosen in
      // internalGetViewDataBinding0 differs.
      sKeys.put("layout-w840dp/activity_add_new_category_0", R.layout.activity_add_new_category);
      sKeys.put("layout/activity_add_new_customer_0", R.layout.activity_add_new_customer);
      sKeys.put("layout-w840dp/activity_add_new_customer_0", R.layout.activity_add_new_customer);
      sKeys.put("layout/activity_add_new_event_0", R.layout.activity_add_new_event);
      sKeys.put("layout/activity_add_new_hel_0", R.layout.activity_add_new_hel);
      sKeys.put("layout/activity_add_new_journal_voucher_0", R.layout.activity_add_new_journal_voucher);
      sKeys.put("layout/activity_add_new_payment_method_0", R.layout.activity_add_new_payment_method);
      sKeys.put("layout/activity_add_new_product_0", R.layout.activity_add_new_product);
      sKeys.put("layout-w840dp/activity_add_new_product_0", R.layout.activity_add_new_product);
      sKeys.put("layout/activity_add_new_transaction_0", R.layout.activity_add_new_transaction);
      sKeys.put("layout/activity_add_new_transaction_rv1_0", R.layout.activity_add_new_transaction_rv1);
      sKeys.put("layout/activity_add_new_ware_house_0", R.layout.activity_add_new_ware_house);
      sKeys.put("layout/activity_add_or_update_business_0", R.layout.activity_add_or_update_business);
      sKeys.put("layout/activity_add_update_business_member_0", R.layout.activity_add_update_business_member);
      sKeys.put("layout/activity_add_update_template_0", R.layout.activity_add_update_template);
      sKeys.put("layout/activity_admin_0", R.layout.activity_admin);
      sKeys.put("layout/activity_app_mode_selection_v_0", R.layout.activity_app_mode_selection_v);
      sKeys.put("layout/activity_belance_detail_0", R.layout.activity_belance_detail);
      sKeys.put("layout/activity_business_members_0", R.layout.activity_business_members);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_customer_transactions_detail_0", R.layout.activity_customer_transactions_detail);
      sKeys.put("layout/activity_customers_0", R.layout.activity_customers);
      sKeys.put("layout/activity_dashboard_settings_0", R.layout.activity_dashboard_settings);
      sKeys.put("layout/activity_database_import_0", R.layout.activity_database_import);
      sKeys.put("layout/activity_db_import_export_0", R.layout.activity_db_import_export);
      sKeys.put("layout/activity_expenses_0", R.layout.activity_expenses);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout-w840dp/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_requests_0", R.layout.activity_forgot_password_requests);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      // activity_home sits here among the other activity_home names in character order, unlike its
      // place at 148 in INTERNAL_LAYOUT_ID_LOOKUP. This map holds no internal numbers, so its
      // order has no effect on lookups.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_revision3_0", R.layout.activity_home_revision3);
      sKeys.put("layout/activity_home_revision_two_0", R.layout.activity_home_revision_two);
      sKeys.put("layout/activity_journal_voucher_detail_0", R.layout.activity_journal_voucher_detail);
      sKeys.put("layout-w840dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manufacture_detail_0", R.layout.activity_manufacture_detail);
      sKeys.put("layout/activity_menufacture_0", R.layout.activity_menufacture);
      sKeys.put("layout/activity_my_business_0", R.layout.activity_my_business);
      sKeys.put("layout/activity_pay_get_cash_0", R.layout.activity_pay_get_cash);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_payment_transfer_0", R.layout.activity_payment_transfer);
      sKeys.put("layout/activity_person_balance_history_0", R.layout.activity_person_balance_history);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_product_detail_page_0", R.layout.activity_product_detail_page);
      sKeys.put("layout/activity_product_sale_detail_0", R.layout.activity_product_sale_detail);
      sKeys.put("layout/activity_quentity_0", R.layout.activity_quentity);
      sKeys.put("layout/activity_receipt_settings_0", R.layout.activity_receipt_settings);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_report_detail_0", R.layout.activity_report_detail);
      sKeys.put("layout/activity_rewarded_ad_0", R.layout.activity_rewarded_ad);
      sKeys.put("layout/activity_select_product_0", R.layout.activity_select_product);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      // Signup contributes three keys in a row, one per folder, all mapping to
      // R.layout.activity_signup.
      sKeys.put("layout-w600dp/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout-w840dp/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stats_for_customer_product_0", R.layout.activity_stats_for_customer_product);
      sKeys.put("layout/activity_stock_adjustment_0", R.layout.activity_stock_adjustment);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_syncer_0", R.layout.activity_syncer);
      sKeys.put("layout/activity_templates_0", R.layout.activity_templates);
      sKeys.put("layout/activity_transaction_detail_0", R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transaction_payment_0", R.layout.activity_transaction_payment);
      sKeys.put("layout/activity_transactions_0", R.layout.activity_transactions);
      sKeys.put("layout/activity_transactions_security_0", R.layout.activity_transactions_security);
      sKeys.put("layout/activity_upcomming_features_0", R.layout.activity_upcomming_features);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/activity_vendors_0", R.layout.activity_vendors);
      sKeys.put("layout/activity_ware_house_0", R.layout.activity_ware_house);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/balance_history_item_0", R.layout.balance_history_item);
      sKeys.put("layout/balance_sheet_cell_detail_dialog_0", R.layout.balance_sheet_cell_detail_dialog);
      sKeys.put("layout/balance_sheet_cell_detail_item_0", R.layout.balance_sheet_cell_detail_item);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/dialog_bottom_sheet_filters_0", R.layout.dialog_bottom_sheet_filters);
      sKeys.put("layout/dialog_bottom_sheet_grid_0", R.layout.dialog_bottom_sheet_grid);
      sKeys.put("layout/dialog_bottom_sheet_journal_ledger_account_0", R.layout.dialog_bottom_sheet_journal_ledger_account);
      sKeys.put("layout/dialog_bottom_sheet_list_0", R.layout.dialog_bottom_sheet_list);
      sKeys.put("layout/dialog_bottom_sheet_recipe_detail_0", R.layout.dialog_bottom_sheet_recipe_detail);
      sKeys.put("layout/dialog_bottom_sheet_report_attributes_0", R.layout.dialog_bottom_sheet_report_attributes);
      sKeys.put("layout/dialog_feedback_comments_0", R.layout.dialog_feedback_comments);
      sKeys.put("layout/dialog_feedback_completed_0", R.layout.dialog_feedback_completed);
      sKeys.put("layout/dialog_feedback_initiate_0", R.layout.dialog_feedback_initiate);
      sKeys.put("layout/dialog_feedback_playstore_0", R.layout.dialog_feedback_playstore);
      sKeys.put("layout/fragment_add_new_subscription_0", R.layout.fragment_add_new_subscription);
      sKeys.put("layout/fragment_add_new_transaction_0", R.layout.fragment_add_new_transaction);
      sKeys.put("layout/fragment_belance_detail_0", R.layout.fragment_belance_detail);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_list_0", R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_profile_0", R.layout.fragment_customer_profile);
      sKeys.put("layout/fragment_entity_media_0", R.layout.fragment_entity_media);
      sKeys.put("layout/fragment_pager_product_0", R.layout.fragment_pager_product);
      sKeys.put("layout/fragment_pay_receive_cash_0", R.layout.fragment_pay_receive_cash);
      sKeys.put("layout/fragment_persons_pager_0", R.layout.fragment_persons_pager);
      sKeys.put("layout/fragment_persons_revision_one_0", R.layout.fragment_persons_revision_one);
      sKeys.put("layout/fragment_product_item_0", R.layout.fragment_product_item);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_list_revision_one_0", R.layout.fragment_product_list_revision_one);
      sKeys.put("layout/fragment_recipe_ingradients_0", R.layout.fragment_recipe_ingradients);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings2_0", R.layout.fragment_settings2);
      sKeys.put("layout/fragment_subscriptions_history_0", R.layout.fragment_subscriptions_history);
      sKeys.put("layout/fragment_transaction_list_0", R.layout.fragment_transaction_list);
      sKeys.put("layout/fragment_transaction_payment_0", R.layout.fragment_transaction_payment);
      // The wide tag for the transaction product item comes before the default one here too,
      // matching the order of tests in internalGetViewDataBinding2. HashMap ignores insertion
      // order in any case.
      sKeys.put("layout-w840dp/fragment_transaction_product_item_0", R.layout.fragment_transaction_product_item);
      sKeys.put("layout/fragment_transaction_product_item_0", R.layout.fragment_transaction_product_item);
      sKeys.put("layout/fragment_ware_house_0", R.layout.fragment_ware_house);
      sKeys.put("layout/fragment_youtube_player_0", R.layout.fragment_youtube_player);
      sKeys.put("layout/help_list_item_0", R.layout.help_list_item);
      sKeys.put("layout/invoice_preview_dialog_0", R.layout.invoice_preview_dialog);
      sKeys.put("layout/item_additional_filter_0", R.layout.item_additional_filter);
      sKeys.put("layout/item_client_subscription_history_0", R.layout.item_client_subscription_history);
      sKeys.put("layout/item_cloud_backup_0", R.layout.item_cloud_backup);
      sKeys.put("layout/item_date_filter_0", R.layout.item_date_filter);
      sKeys.put("layout/item_entity_media_0", R.layout.item_entity_media);
      sKeys.put("layout/item_expense_type_0", R.layout.item_expense_type);
      sKeys.put("layout/item_forgot_password_0", R.layout.item_forgot_password);
      sKeys.put("layout/item_key_value_0", R.layout.item_key_value);
      sKeys.put("layout/item_message_template_0", R.layout.item_message_template);
      sKeys.put("layout/item_my_business_0", R.layout.item_my_business);
      sKeys.put("layout/item_payment_info_0", R.layout.item_payment_info);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_payment_method_option_0", R.layout.item_payment_method_option);
      sKeys.put("layout/item_quantity_unit_0", R.layout.item_quantity_unit);
      sKeys.put("layout/item_report_body_0", R.layout.item_report_body);
      sKeys.put("layout/item_report_grouping_option_0", R.layout.item_report_grouping_option);
      sKeys.put("layout/item_report_type_0", R.layout.item_report_type);
      sKeys.put("layout/item_sort_option_0", R.layout.item_sort_option);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/journal_ledger_account_item_0", R.layout.journal_ledger_account_item);
      sKeys.put("layout/journal_ledger_selected_account_item_0", R.layout.journal_ledger_selected_account_item);
      sKeys.put("layout/journal_voucher_detail_item_0", R.layout.journal_voucher_detail_item);
      sKeys.put("layout/layout_app_alert_item_0", R.layout.layout_app_alert_item);
      sKeys.put("layout/layout_bottom_sheet_attribute_item_0", R.layout.layout_bottom_sheet_attribute_item);
      sKeys.put("layout/layout_bottom_sheet_grid_item_0", R.layout.layout_bottom_sheet_grid_item);
      sKeys.put("layout/layout_bottom_sheet_item_0", R.layout.layout_bottom_sheet_item);
      sKeys.put("layout/layout_recipe_ingredient_0", R.layout.layout_recipe_ingredient);
      sKeys.put("layout/list_item_home_menu_0", R.layout.list_item_home_menu);
      sKeys.put("layout/person_header_item_0", R.layout.person_header_item);
      sKeys.put("layout/product_detail_item_0", R.layout.product_detail_item);
      sKeys.put("layout/product_header_item_0", R.layout.product_header_item);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/recipe_detail_list_item_0", R.layout.recipe_detail_list_item);
      sKeys.put("layout/subscription_warning_dialog_0", R.layout.subscription_warning_dialog);
      sKeys.put("layout/tab_item_receipt_0", R.layout.tab_item_receipt);
      sKeys.put("layout/transaction_detail_product_item_0", R.layout.transaction_detail_product_item);
      sKeys.put("layout/transaction_item_0", R.layout.transaction_item);
      sKeys.put("layout/trial_warning_dialog_0", R.layout.trial_warning_dialog);
      // Last key in the map. There is no entry for a null tag, which getLayoutId rejects before
      // looking anything up.
      sKeys.put("layout/ware_house_list_item_0", R.layout.ware_house_list_item);
    }
  }
}
