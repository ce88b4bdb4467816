/*
 * Builds the app's dependency graph by hand-linking nested components, starting from
 * Builder.build, which creates one SingletonCImpl that owns the database, the data sources, the
 * FirebaseAuthRepository and the two worker factories. Narrower components are made from it only
 * through builders, and each builder passes its ancestors down. The nesting runs singleton,
 * activity-retained, activity, fragment, view-with-fragment; views hang off activities, view
 * models off the activity-retained component, and services off the singleton. A view model is
 * created on request: ViewModelCImpl maps its class name to a SwitchingProvider that builds a new
 * instance, with new repositories over data sources shared from the singleton. The application
 * instance receives a HiltWorkerFactory through injectMyApplication, while every activity and
 * fragment inject method has an empty body.
 */
package com.garvirix.shopkeeper;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.garvirix.shopkeeper.activity.AddExtraIncomeExpenseActivity;
import com.garvirix.shopkeeper.activity.AddNewCategoryActivity;
import com.garvirix.shopkeeper.activity.AddNewCustomerActivity;
import com.garvirix.shopkeeper.activity.AddNewHelpActivity;
import com.garvirix.shopkeeper.activity.AddNewJournalVoucherActivity;
import com.garvirix.shopkeeper.activity.AddNewPaymentMethodActivity;
import com.garvirix.shopkeeper.activity.AddNewProductActivity;
import com.garvirix.shopkeeper.activity.AddNewRecordActivity;
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity;
import com.garvirix.shopkeeper.activity.AddNewTransactionActivityRv1;
import com.garvirix.shopkeeper.activity.AddNewWareHouseActivity;
import com.garvirix.shopkeeper.activity.BalanceDetailActivity;
import com.garvirix.shopkeeper.activity.CategoryActivity;
import com.garvirix.shopkeeper.activity.CustomerTransactionsDetailActivity;
import com.garvirix.shopkeeper.activity.CustomersActivity;
import com.garvirix.shopkeeper.activity.DashboardSettingsActivity;
import com.garvirix.shopkeeper.activity.DatabaseImportActivity;
import com.garvirix.shopkeeper.activity.DbImportExportActivity;
import com.garvirix.shopkeeper.activity.DepositOrWithdrawInvestmentActivity;
import com.garvirix.shopkeeper.activity.ForgotPasswordActivity;
import com.garvirix.shopkeeper.activity.HomeActivityRevision2;
import com.garvirix.shopkeeper.activity.IncomeAndExpanseTypesActivity;
import com.garvirix.shopkeeper.activity.InvestorsActivity;
import com.garvirix.shopkeeper.activity.JournalVoucherDetailActivity;
import com.garvirix.shopkeeper.activity.LoginActivity;
import com.garvirix.shopkeeper.activity.ManufactureActivity;
import com.garvirix.shopkeeper.activity.ManufactureDetailActivity;
import com.garvirix.shopkeeper.activity.PayGetCashActivity;
import com.garvirix.shopkeeper.activity.PaymentMethodsActivity;
import com.garvirix.shopkeeper.activity.PaymentTransferActivity;
import com.garvirix.shopkeeper.activity.PdfReceiptCreatorActivity;
import com.garvirix.shopkeeper.activity.PdfReportCreateActivity;
import com.garvirix.shopkeeper.activity.PdfViewerActivity;
import com.garvirix.shopkeeper.activity.PersonBalanceHistoryActivity;
import com.garvirix.shopkeeper.activity.PrivacyPolicyActivity;
import com.garvirix.shopkeeper.activity.ProductDetailPageActivity;
import com.garvirix.shopkeeper.activity.ProductListingActivity;
import com.garvirix.shopkeeper.activity.QuantityUnitsActivity;
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic;
import com.garvirix.shopkeeper.activity.RecordDetailActivity;
import com.garvirix.shopkeeper.activity.ReportDetailActivity;
import com.garvirix.shopkeeper.activity.ReportsActivity;
import com.garvirix.shopkeeper.activity.SelectCustomersActivity;
import com.garvirix.shopkeeper.activity.SelectProductActivity;
import com.garvirix.shopkeeper.activity.SettingsActivity;
import com.garvirix.shopkeeper.activity.SignupActivity;
import com.garvirix.shopkeeper.activity.SplashActivity;
import com.garvirix.shopkeeper.activity.StockAdjustmentActivity;
import com.garvirix.shopkeeper.activity.TransactionDetailActivity;
import com.garvirix.shopkeeper.activity.TransactionPaymentActivity;
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity;
import com.garvirix.shopkeeper.activity.TransactionsActivity;
import com.garvirix.shopkeeper.activity.UpcomingFeaturesActivity;
import com.garvirix.shopkeeper.activity.UpdatePasswordActivity;
import com.garvirix.shopkeeper.activity.UpdateProfileActivity;
import com.garvirix.shopkeeper.activity.VendorsActivity;
import com.garvirix.shopkeeper.activity.WareHouseActivity;
import com.garvirix.shopkeeper.activity.YoutubePlayerActivity;
import com.garvirix.shopkeeper.dashboard.DashboardRepository;
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity;
import com.garvirix.shopkeeper.database.DatabaseBackupWorker;
import com.garvirix.shopkeeper.database.DatabaseBackupWorker_AssistedFactory;
import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.database.datasource.PersonDataSource;
import com.garvirix.shopkeeper.database.di.DaoProvider;
import com.garvirix.shopkeeper.database.di.DaoProvider_GetDatabaseFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideCategoryDataSourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideDeletedRecordsDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvidePaymentMethodDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvidePersonDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideProductDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideProductQuantitiesDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideQuantityUnitDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideTransactionDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideTransactionDetailDatasourceFactory;
import com.garvirix.shopkeeper.database.di.DatasourceProvider_ProvideWareHouseDatasourceFactory;
import com.garvirix.shopkeeper.datasource_interface.CategoryDataSource;
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource;
import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource;
import com.garvirix.shopkeeper.datasource_interface.ProductQuantitiesDataSource;
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource;
import com.garvirix.shopkeeper.datasource_interface.QuantityUnitDataSource;
import com.garvirix.shopkeeper.datasource_interface.RecipeIngredientsDataSource;
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource;
import com.garvirix.shopkeeper.datasource_interface.TransactionDetailDataSource;
import com.garvirix.shopkeeper.datasource_interface.WareHouseDataSource;
import com.garvirix.shopkeeper.fragments.AddNewTransactionFragment;
import com.garvirix.shopkeeper.fragments.BalanceDetailFragment;
import com.garvirix.shopkeeper.fragments.DepositOrWithdrawInvestmentFragment;
import com.garvirix.shopkeeper.fragments.PayReceiveCashFragment;
import com.garvirix.shopkeeper.fragments.SettingsFragment;
import com.garvirix.shopkeeper.fragments.TransactionFragment;
import com.garvirix.shopkeeper.fragments.TransactionPaymentFragment;
import com.garvirix.shopkeeper.fragments.WareHouseFragment;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.module.ApplicationModule;
import com.garvirix.shopkeeper.module.ApplicationModule_ProvideFirebaseAuthRepositoryFactory;
import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository;
import com.garvirix.shopkeeper.network.repository.FireStoreRepository;
import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository;
import com.garvirix.shopkeeper.network.repository.GoogleDriveRepository;
import com.garvirix.shopkeeper.repository.CategoryRepository;
import com.garvirix.shopkeeper.repository.EntityMediaRepository;
import com.garvirix.shopkeeper.repository.GeneralRepository;
import com.garvirix.shopkeeper.repository.PaymentMethodRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductQuantitiesRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.QuantityUnitRepository;
import com.garvirix.shopkeeper.repository.RecipeIngredientsRepository;
import com.garvirix.shopkeeper.repository.TransactionDetailRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;
import com.garvirix.shopkeeper.repository.WareHouseRepository;
import com.garvirix.shopkeeper.templates.AddUpdateTemplateViewModel;
import com.garvirix.shopkeeper.templates.AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.templates.TemplatesActivity;
import com.garvirix.shopkeeper.templates.TemplatesViewModel;
import com.garvirix.shopkeeper.templates.TemplatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;
import com.garvirix.shopkeeper.utils.di.UtilsDiProvider;
import com.garvirix.shopkeeper.utils.di.UtilsDiProvider_ProvideTransactionTypeSettingFactory;
import com.garvirix.shopkeeper.utils.di.UtilsDiProvider_ProvideUserPreferenceFactory;
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel;
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.AddNewRecordViewModel;
import com.garvirix.shopkeeper.view_model.AddNewRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel;
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1;
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.AddProductViewModel;
import com.garvirix.shopkeeper.view_model.AddProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.BalanceDetailViewModel;
import com.garvirix.shopkeeper.view_model.BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.BalanceViewModel;
import com.garvirix.shopkeeper.view_model.BalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.CategoryViewModel;
import com.garvirix.shopkeeper.view_model.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel;
import com.garvirix.shopkeeper.view_model.DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel;
import com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.EntityMediaViewModel;
import com.garvirix.shopkeeper.view_model.EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel;
import com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel;
import com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel;
import com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.LocalDbViewModel;
import com.garvirix.shopkeeper.view_model.LocalDbViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel;
import com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ManufactureDetailViewModel;
import com.garvirix.shopkeeper.view_model.ManufactureDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PayGetCashViewModel;
import com.garvirix.shopkeeper.view_model.PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PaymentMethodViewModel;
import com.garvirix.shopkeeper.view_model.PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PaymentTransferViewModel;
import com.garvirix.shopkeeper.view_model.PaymentTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel;
import com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PersonViewModel;
import com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne;
import com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PersonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel;
import com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel;
import com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne;
import com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ProductsViewModel;
import com.garvirix.shopkeeper.view_model.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.QuantityUnitViewModel;
import com.garvirix.shopkeeper.view_model.QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel;
import com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.RecordDetailViewModel;
import com.garvirix.shopkeeper.view_model.RecordDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.ReportDetailViewModel;
import com.garvirix.shopkeeper.view_model.ReportDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.SettingsViewModelBase;
import com.garvirix.shopkeeper.view_model.SettingsViewModelBase_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel;
import com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.TransactionDetailViewModel;
import com.garvirix.shopkeeper.view_model.TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel;
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel;
import com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.TransactionsViewModel;
import com.garvirix.shopkeeper.view_model.TransactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.UpComingViewModel;
import com.garvirix.shopkeeper.view_model.UpComingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.WareHouseViewModel;
import com.garvirix.shopkeeper.view_model.WareHouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel;
import com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel;
import com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.viewmodel.HomeViewModel;
import com.garvirix.shopkeeper.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.viewmodel.ReceiptConfigViewModel;
import com.garvirix.shopkeeper.viewmodel.ReceiptConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.viewmodel.ReportsActivityViewModel;
import com.garvirix.shopkeeper.viewmodel.ReportsActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.viewmodel.SettingsViewModel;
import com.garvirix.shopkeeper.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvirix.shopkeeper.worker.workers.BackupToGoogleDriveWorker;
import com.garvirix.shopkeeper.worker.workers.BackupToGoogleDriveWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Only static nested types live here, and the private constructor below blocks instances, so
 * builder() is the single way to obtain a graph.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Every call returns a new Builder, and every build() on it makes a separate SingletonCImpl. Two
   * graphs built this way would each open their own database and keep their own data sources,
   * because caching is per component instance, not per process.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one View needed for a view component nested under a fragment. It also carries
   * references to the singleton, activity-retained, activity and fragment components so the built
   * component can reach their providers.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view(...) is called, and build() refuses to proceed while it is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws a NullPointerException at once for a null view, so the error shows up
      // at the setter call rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws an IllegalStateException when view(...) was never called,
      // so the required order is view(...) first, then build().
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new component instance; calling build() twice yields two components
      // over the same view and the same ancestors.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view component placed directly under an activity: it takes the same single View
   * input as the fragment variant but has no fragment ancestor to pass down.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected here with a NullPointerException rather than being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Fails with an IllegalStateException if view(...) was skipped; otherwise the new ViewCImpl
      // gets the three ancestor components and the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two inputs a view model component needs, a SavedStateHandle and a
   * ViewModelLifecycle. Each build() gives one ViewModelCImpl, whose providers then create view
   * models wired to the singleton's data sources.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are refused at once; a second call simply replaces the stored handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle; a later call overwrites the earlier lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked before anything is built. For example, calling
      // savedStateHandle(h) alone and then build() passes this line and then fails on the
      // lifecycle check with an IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle and lifecycle are handed to ViewModelCImpl's constructor, which forwards them
      // to its initialize method; no view model constructor shown here takes either of them.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the per-activity component from an Activity, keeping the singleton and
   * activity-retained components so that fragment, view and view model builders made from the
   * activity component can reach them.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws a NullPointerException here instead of being stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // build() needs activity(...) to have been called first, or it throws an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a per-fragment component; it carries the activity component as well, since
   * FragmentCImpl delegates its view model factory lookup to that activity component.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment immediately with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws an IllegalStateException when fragment(...) was never set; otherwise a new
      // FragmentCImpl is returned for this fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a view inside a fragment; it declares no bindings of its own and only keeps
   * references to its four ancestor components.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four ancestors; the view argument must be non-null (checked by the builder) but
     * is not kept in a field.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view attached straight to an activity; like the fragment variant it adds no
   * bindings and only keeps its ancestors.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The view argument is accepted and checked upstream but not stored; only the three ancestor
     * references are kept.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-view-model component: one instance results from each ViewModelCBuilder.build(). Each of
   * its providers builds a new view model on every get(), and the private repository methods below
   * create new repositories that wrap data sources cached in the singleton component.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to every SwitchingProvider so that get() can call this component's private repository
     * factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every provider field below, it is null until initialize runs and is never wrapped in a
     * caching provider, so each get() constructs a new view model.
     */
    private Provider<AddNewJournalVoucherViewModel> addNewJournalVoucherViewModelProvider;

    private Provider<AddNewRecordViewModel> addNewRecordViewModelProvider;

    private Provider<AddNewTransactionViewModelRv1> addNewTransactionViewModelRv1Provider;

    private Provider<AddNewTransactionViewModel> addNewTransactionViewModelProvider;

    private Provider<AddProductViewModel> addProductViewModelProvider;

    private Provider<AddUpdateTemplateViewModel> addUpdateTemplateViewModelProvider;

    private Provider<BalanceDetailViewModel> balanceDetailViewModelProvider;

    private Provider<BalanceViewModel> balanceViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<DashboardUIViewModel> dashboardUIViewModelProvider;

    private Provider<DatabaseImportViewModel> databaseImportViewModelProvider;

    private Provider<DepositWithdrawInvestmentViewModel> depositWithdrawInvestmentViewModelProvider;

    private Provider<EntityMediaViewModel> entityMediaViewModelProvider;

    private Provider<ExtraIncomeExpenseViewModel> extraIncomeExpenseViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IncomeAndExpenseTypeViewModel> incomeAndExpenseTypeViewModelProvider;

    private Provider<JournalVoucherDetailViewModel> journalVoucherDetailViewModelProvider;

    private Provider<LocalDbViewModel> localDbViewModelProvider;

    private Provider<ManufactureActivityViewModel> manufactureActivityViewModelProvider;

    private Provider<ManufactureDetailViewModel> manufactureDetailViewModelProvider;

    private Provider<PayGetCashViewModel> payGetCashViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PaymentTransferViewModel> paymentTransferViewModelProvider;

    private Provider<PersonBalanceHistoryViewModel> personBalanceHistoryViewModelProvider;

    private Provider<PersonViewModelRevisionOne> personViewModelRevisionOneProvider;

    private Provider<PersonViewModel> personViewModelProvider;

    private Provider<PrivacyPolicyActivityViewModel> privacyPolicyActivityViewModelProvider;

    private Provider<ProductDetailPageViewModel> productDetailPageViewModelProvider;

    private Provider<ProductViewModelRevisionOne> productViewModelRevisionOneProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<QuantityUnitViewModel> quantityUnitViewModelProvider;

    private Provider<ReceiptConfigViewModel> receiptConfigViewModelProvider;

    private Provider<RecipeIngredientsViewModel> recipeIngredientsViewModelProvider;

    private Provider<RecordDetailViewModel> recordDetailViewModelProvider;

    private Provider<ReportDetailViewModel> reportDetailViewModelProvider;

    private Provider<ReportsActivityViewModel> reportsActivityViewModelProvider;

    private Provider<SettingsViewModelBase> settingsViewModelBaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StockAdjustmentViewModel> stockAdjustmentViewModelProvider;

    private Provider<TemplatesViewModel> templatesViewModelProvider;

    private Provider<TransactionDetailViewModel> transactionDetailViewModelProvider;

    private Provider<TransactionPaymentViewModel> transactionPaymentViewModelProvider;

    private Provider<TransactionSettingsViewModel> transactionSettingsViewModelProvider;

    private Provider<TransactionsViewModel> transactionsViewModelProvider;

    private Provider<UpComingViewModel> upComingViewModelProvider;

    private Provider<WareHouseViewModel> wareHouseViewModelProvider;

    private Provider<YoutubePlayerViewModel> youtubePlayerViewModelProvider;

    /**
     * Ancestors are assigned before initialize because initialize passes singletonCImpl and
     * activityRetainedCImpl into each SwitchingProvider; run in the other order, every provider
     * would capture null and fail on its first get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new TransactionsRepository on every call over the application and the singleton's
     * cached TransactionDataSource. Two view models therefore never share a repository object, but
     * they do share the same data source.
     */
    private TransactionsRepository transactionsRepository() {
      return new TransactionsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTransactionDatasourceProvider.get());
    }

    /**
     * Each call makes a new PersonRepository around the shared PersonDataSource. That data source
     * is itself built from the database, the deleted-records and transaction data sources and the
     * transaction settings.
     */
    private PersonRepository personRepository() {
      return new PersonRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePersonDatasourceProvider.get());
    }

    /**
     * New ProductsRepository per call; the ProductsDataSource behind it is cached in the
     * singleton, so all product repositories read through one data source.
     */
    private ProductsRepository productsRepository() {
      return new ProductsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideProductDatasourceProvider.get());
    }

    /**
     * Pairs the application with the shared ProductQuantitiesDataSource; it is used only when
     * AddProductViewModel is built.
     */
    private ProductQuantitiesRepository productQuantitiesRepository() {
      return new ProductQuantitiesRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideProductQuantitiesDatasourceProvider.get());
    }

    /**
     * New PaymentMethodRepository over the cached PaymentMethodDataSource; several view models
     * below ask for one each, so each gets its own wrapper over the same source.
     */
    private PaymentMethodRepository paymentMethodRepository() {
      return new PaymentMethodRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePaymentMethodDatasourceProvider.get());
    }

    /**
     * New CategoryRepository over the shared CategoryDataSource; dashboardRepository also calls
     * it, so a dashboard view model gets a category repository nested inside its
     * DashboardRepository.
     */
    private CategoryRepository categoryRepository() {
      return new CategoryRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCategoryDataSourceProvider.get());
    }

    /**
     * Unlike its siblings, this repository receives only the application and no data source from
     * this graph.
     */
    private DeletedRecordsRepository deletedRecordsRepository() {
      return new DeletedRecordsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines three cached data sources (transaction, payment method, product) with two
     * repositories made just for it. For example, one DashboardUIViewModel creation runs this once
     * and thereby builds a new PersonRepository and a new CategoryRepository as well.
     */
    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTransactionDatasourceProvider.get(), singletonCImpl.providePaymentMethodDatasourceProvider.get(), singletonCImpl.provideProductDatasourceProvider.get(), personRepository(), categoryRepository());
    }

    /**
     * Pairs the warehouse data source with the shared deleted-records data source, so warehouse
     * code gets both from the same singleton graph.
     */
    private WareHouseRepository wareHouseRepository() {
      return new WareHouseRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideWareHouseDatasourceProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get());
    }

    /**
     * Like the warehouse repository, it takes the deleted-records data source in addition to its
     * own quantity-unit data source.
     */
    private QuantityUnitRepository quantityUnitRepository() {
      return new QuantityUnitRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideQuantityUnitDatasourceProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get());
    }

    /**
     * Recipe ingredients also receive the shared deleted-records data source next to their own
     * data source.
     */
    private RecipeIngredientsRepository recipeIngredientsRepository() {
      return new RecipeIngredientsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRecipeIngredientsDatasourceProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get());
    }

    /**
     * Receives the product data source as well as the transaction detail data source; both come
     * from the singleton caches, so they read the same database.
     */
    private TransactionDetailRepository transactionDetailRepository() {
      return new TransactionDetailRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideTransactionDetailDatasourceProvider.get(), singletonCImpl.provideProductDatasourceProvider.get());
    }

    /**
     * Assigns the view model providers with ids 0 to 46, each id selecting one case in
     * SwitchingProvider.get. Because the cast in get is unchecked under erasure, an id pointing at
     * the wrong case would only fail with a ClassCastException where the view model is used, and
     * an id outside 0 to 46 throws an AssertionError on get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addNewJournalVoucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addNewRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addNewTransactionViewModelRv1Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addNewTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addUpdateTemplateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.balanceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.balanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dashboardUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.databaseImportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.depositWithdrawInvestmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.entityMediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.extraIncomeExpenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.incomeAndExpenseTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.journalVoucherDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.localDbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.manufactureActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.manufactureDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.payGetCashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.paymentTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.personBalanceHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.personViewModelRevisionOneProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.personViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.privacyPolicyActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.productDetailPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.productViewModelRevisionOneProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.quantityUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.receiptConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.recipeIngredientsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.recordDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.reportDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.reportsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.settingsViewModelBaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.stockAdjustmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.templatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.transactionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.transactionPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.transactionSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.transactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.upComingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.wareHouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.youtubePlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
    }

    /**
     * Builds a new ImmutableMap on each call, keyed by fully qualified class name. The raw
     * Provider casts are needed because a Provider of a specific view model type is not a
     * Provider<ViewModel> under Java generics. Guava's builder throws an IllegalArgumentException
     * at build() if a key repeats; the three packages used here (view_model, viewmodel and
     * templates) keep similar simple names such as SettingsViewModel and SettingsViewModelBase
     * distinct.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(47).put("com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel", ((Provider) addNewJournalVoucherViewModelProvider)).put("com.garvirix.shopkeeper.view_model.AddNewRecordViewModel", ((Provider) addNewRecordViewModelProvider)).put("com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1", ((Provider) addNewTransactionViewModelRv1Provider)).put("com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel", ((Provider) addNewTransactionViewModelProvider)).put("com.garvirix.shopkeeper.view_model.AddProductViewModel", ((Provider) addProductViewModelProvider)).put("com.garvirix.shopkeeper.templates.AddUpdateTemplateViewModel", ((Provider) addUpdateTemplateViewModelProvider)).put("com.garvirix.shopkeeper.view_model.BalanceDetailViewModel", ((Provider) balanceDetailViewModelProvider)).put("com.garvirix.shopkeeper.view_model.BalanceViewModel", ((Provider) balanceViewModelProvider)).put("com.garvirix.shopkeeper.view_model.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.garvirix.shopkeeper.view_model.DashboardUIViewModel", ((Provider) dashboardUIViewModelProvider)).put("com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel", ((Provider) databaseImportViewModelProvider)).put("com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel", ((Provider) depositWithdrawInvestmentViewModelProvider)).put("com.garvirix.shopkeeper.view_model.EntityMediaViewModel", ((Provider) entityMediaViewModelProvider)).put("com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel", ((Provider) extraIncomeExpenseViewModelProvider)).put("com.garvirix.shopkeeper.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel", ((Provider) incomeAndExpenseTypeViewModelProvider)).put("com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel", ((Provider) journalVoucherDetailViewModelProvider)).put("com.garvirix.shopkeeper.view_model.LocalDbViewModel", ((Provider) localDbViewModelProvider)).put("com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel", ((Provider) manufactureActivityViewModelProvider)).put("com.garvirix.shopkeeper.view_model.ManufactureDetailViewModel", ((Provider) manufactureDetailViewModelProvider)).put("com.garvirix.shopkeeper.view_model.PayGetCashViewModel", ((Provider) payGetCashViewModelProvider)).put("com.garvirix.shopkeeper.view_model.PaymentMethodViewModel", ((Provider) paymentMethodViewModelProvider)).put("com.garvirix.shopkeeper.view_model.PaymentTransferViewModel", ((Provider) paymentTransferViewModelProvider)).put("com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel", ((Provider) personBalanceHistoryViewModelProvider)).put("com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne", ((Provider) personViewModelRevisionOneProvider)).put("com.garvirix.shopkeeper.view_model.PersonViewModel", ((Provider) personViewModelProvider)).put("com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel", ((Provider) privacyPolicyActivityViewModelProvider)).put("com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel", ((Provider) productDetailPageViewModelProvider)).put("com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne", ((Provider) productViewModelRevisionOneProvider)).put("com.garvirix.shopkeeper.view_model.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.garvirix.shopkeeper.view_model.QuantityUnitViewModel", ((Provider) quantityUnitViewModelProvider)).put("com.garvirix.shopkeeper.viewmodel.ReceiptConfigViewModel", ((Provider) receiptConfigViewModelProvider)).put("com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel", ((Provider) recipeIngredientsViewModelProvider)).put("com.garvirix.shopkeeper.view_model.RecordDetailViewModel", ((Provider) recordDetailViewModelProvider)).put("com.garvirix.shopkeeper.view_model.ReportDetailViewModel", ((Provider) reportDetailViewModelProvider)).put("com.garvirix.shopkeeper.viewmodel.ReportsActivityViewModel", ((Provider) reportsActivityViewModelProvider)).put("com.garvirix.shopkeeper.view_model.SettingsViewModelBase", ((Provider) settingsViewModelBaseProvider)).put("com.garvirix.shopkeeper.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel", ((Provider) stockAdjustmentViewModelProvider)).put("com.garvirix.shopkeeper.templates.TemplatesViewModel", ((Provider) templatesViewModelProvider)).put("com.garvirix.shopkeeper.view_model.TransactionDetailViewModel", ((Provider) transactionDetailViewModelProvider)).put("com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel", ((Provider) transactionPaymentViewModelProvider)).put("com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel", ((Provider) transactionSettingsViewModelProvider)).put("com.garvirix.shopkeeper.view_model.TransactionsViewModel", ((Provider) transactionsViewModelProvider)).put("com.garvirix.shopkeeper.view_model.UpComingViewModel", ((Provider) upComingViewModelProvider)).put("com.garvirix.shopkeeper.view_model.WareHouseViewModel", ((Provider) wareHouseViewModelProvider)).put("com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel", ((Provider) youtubePlayerViewModelProvider)).build();
    }

    /**
     * One provider class serves every view model of this component by branching on id, rather than
     * a separate provider class per view model. It holds the three components needed to reach the
     * application, the singleton data sources and this component's repository methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it is the only thing that decides which constructor get() calls.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No case caches its result, so repeated get() calls on the same provider return distinct
        // view models, each with its own new repositories.
        switch (id) {
          case 0: // com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel 
          // Example: id 0 yields an AddNewJournalVoucherViewModel with the application, one new
          // TransactionsRepository and one new PersonRepository, both over the shared singleton
          // data sources.
          return (T) new AddNewJournalVoucherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.personRepository());

          case 1: // com.garvirix.shopkeeper.view_model.AddNewRecordViewModel 
          return (T) new AddNewRecordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository());

          case 2: // com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 
          return (T) new AddNewTransactionViewModelRv1(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.transactionsRepository());

          case 3: // com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel 
          // The Rv1 case above adds a TransactionsRepository; this one takes only the person and
          // product repositories besides the application.
          return (T) new AddNewTransactionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository());

          case 4: // com.garvirix.shopkeeper.view_model.AddProductViewModel 
          // The only case that asks for productQuantitiesRepository, so the product-quantities
          // data source is first created when this view model or a repository using it is built.
          return (T) new AddProductViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository(), viewModelCImpl.productQuantitiesRepository());

          case 5: // com.garvirix.shopkeeper.templates.AddUpdateTemplateViewModel 
          // Built from the application alone; the same holds for several other cases below, which
          // get no repository from this graph.
          return (T) new AddUpdateTemplateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.garvirix.shopkeeper.view_model.BalanceDetailViewModel 
          return (T) new BalanceDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // com.garvirix.shopkeeper.view_model.BalanceViewModel 
          return (T) new BalanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.paymentMethodRepository());

          case 8: // com.garvirix.shopkeeper.view_model.CategoryViewModel 
          // Receives the category repository together with the deleted-records repository, so
          // category code can reach both.
          return (T) new CategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.categoryRepository(), viewModelCImpl.deletedRecordsRepository());

          case 9: // com.garvirix.shopkeeper.view_model.DashboardUIViewModel 
          // Through dashboardRepository this one call creates a DashboardRepository plus a nested
          // PersonRepository and CategoryRepository, while the three data sources it uses come
          // from the singleton caches.
          return (T) new DashboardUIViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.dashboardRepository());

          case 10: // com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel 
          return (T) new DatabaseImportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11: // com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel 
          return (T) new DepositWithdrawInvestmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.garvirix.shopkeeper.view_model.EntityMediaViewModel 
          return (T) new EntityMediaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.deletedRecordsRepository());

          case 13: // com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel 
          return (T) new ExtraIncomeExpenseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository());

          case 14: // com.garvirix.shopkeeper.viewmodel.HomeViewModel 
          // HomeViewModel gets four new repositories (products, warehouse, payment method,
          // person); each wraps a cached data source, so the first HomeViewModel also triggers
          // creation of the database and those four data sources.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository(), viewModelCImpl.wareHouseRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.personRepository());

          case 15: // com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel 
          return (T) new IncomeAndExpenseTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository());

          case 16: // com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel 
          return (T) new JournalVoucherDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository());

          case 17: // com.garvirix.shopkeeper.view_model.LocalDbViewModel 
          // The widest case: eight repositories, one of which comes from
          // singletonCImpl.entityMediaRepository, which also builds a new instance per call.
          // Building this view model therefore forces every data source it touches to be created
          // if it does not exist yet.
          return (T) new LocalDbViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wareHouseRepository(), viewModelCImpl.quantityUnitRepository(), singletonCImpl.entityMediaRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.categoryRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.personRepository(), viewModelCImpl.transactionsRepository());

          case 18: // com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel 
          // Needs six repositories, including recipe ingredients and quantity units, so it pulls
          // in the deleted-records data source via those two repositories.
          return (T) new ManufactureActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository(), viewModelCImpl.recipeIngredientsRepository(), viewModelCImpl.quantityUnitRepository(), viewModelCImpl.personRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.transactionsRepository());

          case 19: // com.garvirix.shopkeeper.view_model.ManufactureDetailViewModel 
          // Transaction, transaction detail and product repositories here all end up reading the
          // same cached database through their data sources.
          return (T) new ManufactureDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.transactionDetailRepository(), viewModelCImpl.productsRepository());

          case 20: // com.garvirix.shopkeeper.view_model.PayGetCashViewModel 
          // The argument order differs from the other cases: the person repository comes first and
          // the application second, matching this constructor's parameter order.
          return (T) new PayGetCashViewModel(viewModelCImpl.personRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.garvirix.shopkeeper.view_model.PaymentMethodViewModel 
          // Deleted-records repository is passed before the payment method repository, the reverse
          // of the order used in some other cases, to match this constructor.
          return (T) new PaymentMethodViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.deletedRecordsRepository(), viewModelCImpl.paymentMethodRepository());

          case 22: // com.garvirix.shopkeeper.view_model.PaymentTransferViewModel 
          return (T) new PaymentTransferViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.paymentMethodRepository());

          case 23: // com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel 
          // Gets both transaction and transaction detail repositories plus the person repository,
          // each new for this view model.
          return (T) new PersonBalanceHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.transactionDetailRepository(), viewModelCImpl.personRepository());

          case 24: // com.garvirix.shopkeeper.view_model.PersonViewModelRevisionOne 
          // Combines person and category repositories; both are new per view model.
          return (T) new PersonViewModelRevisionOne(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.categoryRepository());

          case 25: // com.garvirix.shopkeeper.view_model.PersonViewModel 
          return (T) new PersonViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository());

          case 26: // com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel 
          return (T) new PrivacyPolicyActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 27: // com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel 
          return (T) new ProductDetailPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 28: // com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne 
          // Four repositories plus the application; the deleted-records repository is the only one
          // of them that has no data source from this graph.
          return (T) new ProductViewModelRevisionOne(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.categoryRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.wareHouseRepository(), viewModelCImpl.deletedRecordsRepository());

          case 29: // com.garvirix.shopkeeper.view_model.ProductsViewModel 
          return (T) new ProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productsRepository());

          case 30: // com.garvirix.shopkeeper.view_model.QuantityUnitViewModel 
          return (T) new QuantityUnitViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.quantityUnitRepository());

          case 31: // com.garvirix.shopkeeper.viewmodel.ReceiptConfigViewModel 
          return (T) new ReceiptConfigViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32: // com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel 
          // Recipe ingredients and products repositories, new for this instance.
          return (T) new RecipeIngredientsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.recipeIngredientsRepository(), viewModelCImpl.productsRepository());

          case 33: // com.garvirix.shopkeeper.view_model.RecordDetailViewModel 
          return (T) new RecordDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // com.garvirix.shopkeeper.view_model.ReportDetailViewModel 
          return (T) new ReportDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 35: // com.garvirix.shopkeeper.viewmodel.ReportsActivityViewModel 
          // Four new repositories over cached data sources for person, product, payment method and
          // transaction data.
          return (T) new ReportsActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.paymentMethodRepository(), viewModelCImpl.transactionsRepository());

          case 36: // com.garvirix.shopkeeper.view_model.SettingsViewModelBase 
          return (T) new SettingsViewModelBase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 37: // com.garvirix.shopkeeper.viewmodel.SettingsViewModel 
          // Mixes scopes: the FirebaseAuthRepository comes from a DoubleCheck provider and is the
          // same object for every SettingsViewModel, while googleDriveRepository builds a new
          // GoogleDriveRepository each time.
          return (T) new SettingsViewModel(singletonCImpl.provideFirebaseAuthRepositoryProvider.get(), singletonCImpl.googleDriveRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 38: // com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel 
          // Warehouse, product and person repositories, each created fresh for this view model.
          return (T) new StockAdjustmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wareHouseRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.personRepository());

          case 39: // com.garvirix.shopkeeper.templates.TemplatesViewModel 
          return (T) new TemplatesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 40: // com.garvirix.shopkeeper.view_model.TransactionDetailViewModel 
          // Same three repository kinds as the manufacture detail case, each new per view model.
          return (T) new TransactionDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.transactionDetailRepository(), viewModelCImpl.productsRepository());

          case 41: // com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel 
          return (T) new TransactionPaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository());

          case 42: // com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel 
          return (T) new TransactionSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 43: // com.garvirix.shopkeeper.view_model.TransactionsViewModel 
          // Also receives the deleted-records repository beside the transaction and person
          // repositories.
          return (T) new TransactionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.transactionsRepository(), viewModelCImpl.deletedRecordsRepository(), viewModelCImpl.personRepository());

          case 44: // com.garvirix.shopkeeper.view_model.UpComingViewModel 
          return (T) new UpComingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 45: // com.garvirix.shopkeeper.view_model.WareHouseViewModel 
          return (T) new WareHouseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.wareHouseRepository());

          case 46: // com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel 
          return (T) new YoutubePlayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Reached only for an id outside 0 to 46, which initialize never assigns; it throws
          // AssertionError with the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input: build() just returns a new ActivityRetainedCImpl tied to the singleton
   * component.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Per-fragment component; it adds no bindings, and its view model factory comes from the parent
   * activity component.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is checked by the builder but not kept; only the three ancestors are
     * stored.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment sees the same view model key set as its
     * activity, and each call still gets a new InternalFactoryFactory with a new
     * ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the fragment ancestor, so views created inside the
     * fragment can reach all four enclosing components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so calling it leaves the fragment unchanged; the same holds for every
     * fragment inject method that follows.
     */
    @Override
    public void injectAddNewTransactionFragment(AddNewTransactionFragment addNewTransactionFragment) {
    }

    @Override
    public void injectBalanceDetailFragment(BalanceDetailFragment balanceDetailFragment) {
    }

    @Override
    public void injectDepositOrWithdrawInvestmentFragment(
        DepositOrWithdrawInvestmentFragment depositOrWithdrawInvestmentFragment) {
    }

    @Override
    public void injectPayReceiveCashFragment(PayReceiveCashFragment payReceiveCashFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectTransactionFragment(TransactionFragment transactionFragment) {
    }

    @Override
    public void injectTransactionPaymentFragment(
        TransactionPaymentFragment transactionPaymentFragment) {
    }

    @Override
    public void injectWareHouseFragment(WareHouseFragment wareHouseFragment) {
    }
  }

  /**
   * Root component: it keeps the modules, the scoped providers for the database, the data sources,
   * the settings, the preference helper and the FirebaseAuthRepository, and the providers for the
   * two worker factories. Every other component reaches these through its singletonCImpl
   * reference.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Source of both the Application and the Context used across the graph; it is the one module
     * that Builder.build requires the caller to supply.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Module whose factory methods turn the database into each data source; SwitchingProvider
     * passes it to every data source factory call.
     */
    private final DatasourceProvider datasourceProvider;

    /**
     * Module that opens the ShopkeeperDatabase from a Context in SwitchingProvider case 3.
     */
    private final DaoProvider daoProvider;

    /**
     * Module behind the UserPreferenceHelper and TransactionSettings bindings.
     */
    private final UtilsDiProvider utilsDiProvider;

    /**
     * Module that supplies the FirebaseAuthRepository in SwitchingProvider case 16.
     */
    private final ApplicationModule applicationModule;

    /**
     * Passed to child builders and to SwitchingProvider so nested code can reach this component's
     * fields and repository methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-wrapped, so the database is opened at most once per component and every data
     * source provider below reuses that one instance.
     */
    private Provider<ShopkeeperDatabase> getDatabaseProvider;

    private Provider<TransactionDataSource> provideTransactionDatasourceProvider;

    private Provider<DeletedRecordsDataSource> provideDeletedRecordsDatasourceProvider;

    /**
     * Cached preference helper; its only consumer here is the TransactionSettings provider.
     */
    private Provider<UserPreferenceHelper> provideUserPreferenceProvider;

    /**
     * Cached TransactionSettings; PersonDataSource is the only binding shown that consumes it.
     */
    private Provider<TransactionSettings> provideTransactionTypeSettingProvider;

    private Provider<PersonDataSource> providePersonDatasourceProvider;

    private Provider<ProductsDataSource> provideProductDatasourceProvider;

    private Provider<ProductQuantitiesDataSource> provideProductQuantitiesDatasourceProvider;

    private Provider<PaymentMethodDataSource> providePaymentMethodDatasourceProvider;

    private Provider<CategoryDataSource> provideCategoryDataSourceProvider;

    private Provider<WareHouseDataSource> provideWareHouseDatasourceProvider;

    private Provider<QuantityUnitDataSource> provideQuantityUnitDatasourceProvider;

    private Provider<RecipeIngredientsDataSource> provideRecipeIngredientsDatasourceProvider;

    private Provider<TransactionDetailDataSource> provideTransactionDetailDatasourceProvider;

    /**
     * Cached FirebaseAuthRepository shared by every SettingsViewModel this graph creates.
     */
    private Provider<FirebaseAuthRepository> provideFirebaseAuthRepositoryProvider;

    /**
     * Worker factory providers use SingleCheck rather than DoubleCheck; they end up in the map
     * that hiltWorkerFactory builds.
     */
    private Provider<BackupToGoogleDriveWorker_AssistedFactory> backupToGoogleDriveWorker_AssistedFactoryProvider;

    private Provider<DatabaseBackupWorker_AssistedFactory> databaseBackupWorker_AssistedFactoryProvider;

    /**
     * Module fields are assigned before initialize, because SwitchingProvider.get reads
     * datasourceProvider, daoProvider, utilsDiProvider, applicationModule and
     * applicationContextModule through singletonCImpl when a value is first requested.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, DaoProvider daoProviderParam,
        DatasourceProvider datasourceProviderParam, UtilsDiProvider utilsDiProviderParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.datasourceProvider = datasourceProviderParam;
      this.daoProvider = daoProviderParam;
      this.utilsDiProvider = utilsDiProviderParam;
      this.applicationModule = applicationModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam, daoProviderParam, datasourceProviderParam, utilsDiProviderParam);

    }

    /**
     * Unscoped: every call returns a new EntityMediaRepository over the application;
     * LocalDbViewModel and each BackupToGoogleDriveWorker get their own.
     */
    private EntityMediaRepository entityMediaRepository() {
      return new EntityMediaRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Also new per call; each SettingsViewModel and each Google Drive backup worker receives a
     * separate GoogleDriveRepository.
     */
    private GoogleDriveRepository googleDriveRepository() {
      return new GoogleDriveRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * New per call; both worker factories call it inside create, so each worker instance gets its
     * own GeneralRepository.
     */
    private GeneralRepository generalRepository() {
      return new GeneralRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Maps each worker class name to the provider of its assisted factory, two entries in all.
     * ImmutableMap.of with two pairs throws an IllegalArgumentException if the keys are equal,
     * which these distinct names avoid. The raw casts let typed factory providers fit the wildcard
     * value type.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.garvirix.shopkeeper.worker.workers.BackupToGoogleDriveWorker", ((Provider) backupToGoogleDriveWorker_AssistedFactoryProvider), "com.garvirix.shopkeeper.database.DatabaseBackupWorker", ((Provider) databaseBackupWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory over the worker map each time it is called;
     * injectMyApplication2 calls it once per injection.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * The assignment order differs from the id order (for example id 3, the database, is set
     * before id 2), which is fine because no get() runs here and each SwitchingProvider reads the
     * other provider fields only when its own get() is called. The rule is that every field must
     * be assigned before the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final DaoProvider daoProviderParam,
        final DatasourceProvider datasourceProviderParam,
        final UtilsDiProvider utilsDiProviderParam) {
      // SingleCheck caches the first factory returned but does not lock, so two threads hitting
      // the first get() together may each build a factory; DoubleCheck, used for the other
      // providers, locks and guarantees a single instance.
      this.backupToGoogleDriveWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.databaseBackupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // After this, every get() on the database provider returns the same ShopkeeperDatabase,
      // opened on first use with the application context.
      this.getDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideTransactionDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideDeletedRecordsDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideUserPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideTransactionTypeSettingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Example of a lazy chain: the first get() here builds, if not yet cached, the database (3),
      // deleted records (5), transaction data source (2), preference helper (7) and transaction
      // settings (6), then the person data source (4), and caches each of them.
      this.providePersonDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideProductDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideProductQuantitiesDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providePaymentMethodDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideWareHouseDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideQuantityUnitDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideRecipeIngredientsDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideTransactionDetailDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // Last of the scoped providers; every provider is in place once the constructor returns, so
      // later calls to any component method can resolve the whole graph.
      this.provideFirebaseAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
    }

    /**
     * Gives the application instance its HiltWorkerFactory; no other member of MyApplication is
     * set here.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * Returns an empty set every time, so no binding in this graph contributes a flag value.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new activity-retained builder per call; the singleton component is its only input.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new service builder per call, tied to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Hands the instance and a freshly built HiltWorkerFactory to
     * MyApplication_MembersInjector.injectWorkerFactory, then returns the same instance.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Provider for every singleton-level binding, chosen by id. The scoping comes from the
     * DoubleCheck or SingleCheck wrapper set in initialize, not from this class, so a bare
     * SwitchingProvider would rebuild its value on each get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 and 1 are worker factories, 2 to 15 are the database, data sources, settings and
        // preference helper, and 16 is the FirebaseAuthRepository; any other id throws an
        // AssertionError.
        switch (id) {
          case 0: // com.garvirix.shopkeeper.worker.workers.BackupToGoogleDriveWorker_AssistedFactory 
          // Returns an assisted factory whose create receives the Context and WorkerParameters
          // from the worker factory at run time; every created BackupToGoogleDriveWorker gets new
          // entity media, Google Drive and general repositories.
          return (T) new BackupToGoogleDriveWorker_AssistedFactory() {
            @Override
            public BackupToGoogleDriveWorker create(Context context, WorkerParameters params) {
              return new BackupToGoogleDriveWorker(context, params, singletonCImpl.entityMediaRepository(), singletonCImpl.googleDriveRepository(), singletonCImpl.generalRepository());
            }
          };

          case 1: // com.garvirix.shopkeeper.database.DatabaseBackupWorker_AssistedFactory 
          return (T) new DatabaseBackupWorker_AssistedFactory() {
            @Override
            public DatabaseBackupWorker create(Context context, WorkerParameters params) {
              // Each DatabaseBackupWorker gets a newly constructed FireStoreRepository and a new
              // GeneralRepository, so no repository state is shared between two runs of this
              // worker.
              return new DatabaseBackupWorker(context, params, new FireStoreRepository(), singletonCImpl.generalRepository());
            }
          };

          case 2: // com.garvirix.shopkeeper.datasource_interface.TransactionDataSource 
          // Takes the database from its DoubleCheck provider, so the transaction data source and
          // every other data source are built over the same database object.
          return (T) DatasourceProvider_ProvideTransactionDatasourceFactory.provideTransactionDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 3: // com.garvirix.shopkeeper.database.ShopkeeperDatabase 
          // Opens the database with the application Context from ApplicationContextModule; this is
          // the only binding that calls DaoProvider.
          return (T) DaoProvider_GetDatabaseFactory.getDatabase(singletonCImpl.daoProvider, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.garvirix.shopkeeper.database.datasource.PersonDataSource 
          // Needs four other bindings, all from cached providers. The TransactionSettings among
          // them comes from the preference helper, so resolving this data source can reach into
          // preferences as well as the database.
          return (T) DatasourceProvider_ProvidePersonDatasourceFactory.providePersonDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get(), singletonCImpl.provideDeletedRecordsDatasourceProvider.get(), singletonCImpl.provideTransactionDatasourceProvider.get(), singletonCImpl.provideTransactionTypeSettingProvider.get());

          case 5: // com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource 
          // Deleted-records data source over the shared database; the warehouse, quantity unit and
          // recipe ingredient repositories and the person data source all receive this one
          // instance.
          return (T) DatasourceProvider_ProvideDeletedRecordsDatasourceFactory.provideDeletedRecordsDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 6: // com.garvirix.shopkeeper.model.TransactionSettings 
          // Derives TransactionSettings from the cached UserPreferenceHelper; being
          // DoubleCheck-wrapped, the settings object is computed once, and later preference
          // changes do not produce a new instance through this provider.
          return (T) UtilsDiProvider_ProvideTransactionTypeSettingFactory.provideTransactionTypeSetting(singletonCImpl.utilsDiProvider, singletonCImpl.provideUserPreferenceProvider.get());

          case 7: // com.garvirix.shopkeeper.utils.UserPreferenceHelper 
          // Preference helper built from the application Context; cached, so one helper serves the
          // whole graph.
          return (T) UtilsDiProvider_ProvideUserPreferenceFactory.provideUserPreference(singletonCImpl.utilsDiProvider, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.garvirix.shopkeeper.datasource_interface.ProductsDataSource 
          // Each of this and the next data source cases takes the database and nothing else, so
          // creating one forces the database to open if it has not already.
          return (T) DatasourceProvider_ProvideProductDatasourceFactory.provideProductDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 9: // com.garvirix.shopkeeper.datasource_interface.ProductQuantitiesDataSource 
          return (T) DatasourceProvider_ProvideProductQuantitiesDatasourceFactory.provideProductQuantitiesDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 10: // com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource 
          return (T) DatasourceProvider_ProvidePaymentMethodDatasourceFactory.providePaymentMethodDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 11: // com.garvirix.shopkeeper.datasource_interface.CategoryDataSource 
          return (T) DatasourceProvider_ProvideCategoryDataSourceFactory.provideCategoryDataSource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 12: // com.garvirix.shopkeeper.datasource_interface.WareHouseDataSource 
          return (T) DatasourceProvider_ProvideWareHouseDatasourceFactory.provideWareHouseDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 13: // com.garvirix.shopkeeper.datasource_interface.QuantityUnitDataSource 
          return (T) DatasourceProvider_ProvideQuantityUnitDatasourceFactory.provideQuantityUnitDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 14: // com.garvirix.shopkeeper.datasource_interface.RecipeIngredientsDataSource 
          return (T) DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory.provideRecipeIngredientsDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 15: // com.garvirix.shopkeeper.datasource_interface.TransactionDetailDataSource 
          return (T) DatasourceProvider_ProvideTransactionDetailDatasourceFactory.provideTransactionDetailDatasource(singletonCImpl.datasourceProvider, singletonCImpl.getDatabaseProvider.get());

          case 16: // com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository 
          // Builds the auth repository from ApplicationModule and the Application; DoubleCheck
          // makes it one shared instance.
          return (T) ApplicationModule_ProvideFirebaseAuthRepositoryFactory.provideFirebaseAuthRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Thrown only for an id that initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that sits between the singleton and activities; its only binding is the
   * ActivityRetainedLifecycle, and it is the parent handed to every activity and view model
   * builder.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set in initialize and cached per component instance, so each activity-retained component has
     * its own lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The singleton reference must be stored before initialize, since the SwitchingProvider made
     * there captures it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck ensures one lifecycle per activity-retained component; two such components
      // each cache a separate one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Gives each activity builder this retained component as parent, so activities made from it
     * share its lifecycle and reach the singleton through it.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle, creating it on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider with a single case; it keeps the same shape as the other SwitchingProvider classes
     * even though only id 0 is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from the static factory; caching comes from the DoubleCheck
          // wrapper, not from this call.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Thrown for any id except 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component: it supplies the view model factory machinery and creates fragment and
   * view builders, with no bindings of its own.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity argument is required by the builder but not kept; only the two ancestor
     * references are stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call pairs the view model key set with a new ViewModelCBuilder; that builder then
     * creates a ViewModelCImpl whose map supplies the actual view model providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The key set covers the same view models as the map in ViewModelCImpl, each key coming from
      // that view model's KeyModule provide(). ImmutableSet.of keeps only the first of any
      // repeated key, so a duplicate would not raise an error here.
      return ImmutableSet.<String>of(AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddNewRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddNewTransactionViewModelRv1_HiltModules_KeyModule_ProvideFactory.provide(), AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BalanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtraIncomeExpenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocalDbViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManufactureActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManufactureDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonBalanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory.provide(), PersonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory.provide(), ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceiptConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecipeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportsActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModelBase_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplatesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpComingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WareHouseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YoutubePlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new view model builder tied to the activity-retained component, not to this
      // activity, so view models reach the singleton through the retained parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders get this activity component as ancestor, which FragmentCImpl uses for
      // its view model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View builders receive the same three ancestors but no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The body is empty, so the activity passed in is not changed; every activity inject method
     * that follows is likewise empty.
     */
    @Override
    public void injectAddExtraIncomeExpenseActivity(
        AddExtraIncomeExpenseActivity addExtraIncomeExpenseActivity) {
    }

    @Override
    public void injectAddNewCategoryActivity(AddNewCategoryActivity addNewCategoryActivity) {
    }

    @Override
    public void injectAddNewCustomerActivity(AddNewCustomerActivity addNewCustomerActivity) {
    }

    @Override
    public void injectAddNewHelpActivity(AddNewHelpActivity addNewHelpActivity) {
    }

    @Override
    public void injectAddNewJournalVoucherActivity(
        AddNewJournalVoucherActivity addNewJournalVoucherActivity) {
    }

    @Override
    public void injectAddNewPaymentMethodActivity(
        AddNewPaymentMethodActivity addNewPaymentMethodActivity) {
    }

    @Override
    public void injectAddNewProductActivity(AddNewProductActivity addNewProductActivity) {
    }

    @Override
    public void injectAddNewRecordActivity(AddNewRecordActivity addNewRecordActivity) {
    }

    @Override
    public void injectAddNewTransactionActivity(AddNewTransactionActivity addNewTransactionActivity) {
    }

    @Override
    public void injectAddNewTransactionActivityRv1(
        AddNewTransactionActivityRv1 addNewTransactionActivityRv1) {
    }

    @Override
    public void injectAddNewWareHouseActivity(AddNewWareHouseActivity addNewWareHouseActivity) {
    }

    @Override
    public void injectBalanceDetailActivity(BalanceDetailActivity balanceDetailActivity) {
    }

    @Override
    public void injectCategoryActivity(CategoryActivity categoryActivity) {
    }

    @Override
    public void injectCustomerTransactionsDetailActivity(
        CustomerTransactionsDetailActivity customerTransactionsDetailActivity) {
    }

    @Override
    public void injectCustomersActivity(CustomersActivity customersActivity) {
    }

    @Override
    public void injectDashboardSettingsActivity(
        DashboardSettingsActivity dashboardSettingsActivity) {
    }

    @Override
    public void injectDatabaseImportActivity(DatabaseImportActivity databaseImportActivity) {
    }

    @Override
    public void injectDbImportExportActivity(DbImportExportActivity dbImportExportActivity) {
    }

    @Override
    public void injectDepositOrWithdrawInvestmentActivity(
        DepositOrWithdrawInvestmentActivity depositOrWithdrawInvestmentActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectHomeActivityRevision2(HomeActivityRevision2 homeActivityRevision2) {
    }

    @Override
    public void injectHomeRevision3Activity(HomeRevision3Activity homeRevision3Activity) {
    }

    @Override
    public void injectIncomeAndExpanseTypesActivity(
        IncomeAndExpanseTypesActivity incomeAndExpanseTypesActivity) {
    }

    @Override
    public void injectInvestorsActivity(InvestorsActivity investorsActivity) {
    }

    @Override
    public void injectJournalVoucherDetailActivity(
        JournalVoucherDetailActivity journalVoucherDetailActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectManufactureActivity(ManufactureActivity manufactureActivity) {
    }

    @Override
    public void injectManufactureDetailActivity(ManufactureDetailActivity manufactureDetailActivity) {
    }

    @Override
    public void injectPayGetCashActivity(PayGetCashActivity payGetCashActivity) {
    }

    @Override
    public void injectPaymentMethodsActivity(PaymentMethodsActivity paymentMethodsActivity) {
    }

    @Override
    public void injectPaymentTransferActivity(PaymentTransferActivity paymentTransferActivity) {
    }

    @Override
    public void injectPdfReceiptCreatorActivity(PdfReceiptCreatorActivity pdfReceiptCreatorActivity) {
    }

    @Override
    public void injectPdfReportCreateActivity(PdfReportCreateActivity pdfReportCreateActivity) {
    }

    @Override
    public void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity) {
    }

    @Override
    public void injectPersonBalanceHistoryActivity(
        PersonBalanceHistoryActivity personBalanceHistoryActivity) {
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
    }

    @Override
    public void injectProductDetailPageActivity(
        ProductDetailPageActivity productDetailPageActivity) {
    }

    @Override
    public void injectProductListingActivity(ProductListingActivity productListingActivity) {
    }

    @Override
    public void injectQuantityUnitsActivity(QuantityUnitsActivity quantityUnitsActivity) {
    }

    @Override
    public void injectReceiptSettingsActivityStatic(
        ReceiptSettingsActivityStatic receiptSettingsActivityStatic) {
    }

    @Override
    public void injectRecordDetailActivity(RecordDetailActivity recordDetailActivity) {
    }

    @Override
    public void injectReportDetailActivity(ReportDetailActivity reportDetailActivity) {
    }

    @Override
    public void injectReportsActivity(ReportsActivity reportsActivity) {
    }

    @Override
    public void injectSelectCustomersActivity(SelectCustomersActivity selectCustomersActivity) {
    }

    @Override
    public void injectSelectProductActivity(SelectProductActivity selectProductActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectSignupActivity(SignupActivity signupActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectStockAdjustmentActivity(StockAdjustmentActivity stockAdjustmentActivity) {
    }

    @Override
    public void injectTemplatesActivity(TemplatesActivity templatesActivity) {
    }

    @Override
    public void injectTransactionDetailActivity(
        TransactionDetailActivity transactionDetailActivity) {
    }

    @Override
    public void injectTransactionPaymentActivity(
        TransactionPaymentActivity transactionPaymentActivity) {
    }

    @Override
    public void injectTransactionTypeSelectionActivity(
        TransactionTypeSelectionActivity transactionTypeSelectionActivity) {
    }

    @Override
    public void injectTransactionsActivity(TransactionsActivity transactionsActivity) {
    }

    @Override
    public void injectUpcomingFeaturesActivity(
        UpcomingFeaturesActivity upcomingFeaturesActivity) {
    }

    @Override
    public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
    }

    @Override
    public void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
    }

    @Override
    public void injectVendorsActivity(VendorsActivity vendorsActivity) {
    }

    @Override
    public void injectWareHouseActivity(WareHouseActivity wareHouseActivity) {
    }

    @Override
    public void injectYoutubePlayerActivity(YoutubePlayerActivity youtubePlayerActivity) {
    }
  }

  /**
   * Builds a service component from a Service, keeping only the singleton parent.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws a NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException if service(...) was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component with no bindings; it holds only the singleton reference, and the service
   * argument is not stored.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Public entry for assembling the root graph: only the application context module is required,
   * and the other four modules fall back to new instances in build().
   */
  public static final class Builder {
    /**
     * Required: build() throws an IllegalStateException while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private DaoProvider daoProvider;

    private DatasourceProvider datasourceProvider;

    private UtilsDiProvider utilsDiProvider;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException; it must be called before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; if never set, build() creates a new ApplicationModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; defaults to a new DaoProvider in build().
     */
    public Builder daoProvider(DaoProvider daoProvider) {
      this.daoProvider = Preconditions.checkNotNull(daoProvider);
      return this;
    }

    /**
     * Optional; a new DatasourceProvider is made in build() when this was not called.
     */
    public Builder datasourceProvider(DatasourceProvider datasourceProvider) {
      this.datasourceProvider = Preconditions.checkNotNull(datasourceProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is still null-checked, so passing null throws even though nothing is stored.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Same as the other deprecated setter: the null check runs, and the value is discarded.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Optional; build() supplies a new UtilsDiProvider when it is unset.
     */
    public Builder utilsDiProvider(UtilsDiProvider utilsDiProvider) {
      this.utilsDiProvider = Preconditions.checkNotNull(utilsDiProvider);
      return this;
    }

    /**
     * Checks the required module, fills in defaults for the rest, and returns a new root
     * component; calling build() twice gives two separate graphs, each with its own cached
     * database and data sources.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // The one hard requirement: without applicationContextModule(...) this throws before any
      // default is filled in.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder fields, so a second build() reuses these same
      // module instances rather than making new ones.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (daoProvider == null) {
        this.daoProvider = new DaoProvider();
      }
      if (datasourceProvider == null) {
        this.datasourceProvider = new DatasourceProvider();
      }
      if (utilsDiProvider == null) {
        this.utilsDiProvider = new UtilsDiProvider();
      }
      // The modules are passed in a different order from their field declarations; the
      // SingletonCImpl constructor takes them in exactly this order.
      return new SingletonCImpl(applicationContextModule, applicationModule, daoProvider, datasourceProvider, utilsDiProvider);
    }
  }
}
