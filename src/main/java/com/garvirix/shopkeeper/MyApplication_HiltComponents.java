package com.garvirix.shopkeeper;

import com.garvirix.shopkeeper.activity.AddExtraIncomeExpenseActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewCategoryActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewCustomerActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewHelpActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewJournalVoucherActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewPaymentMethodActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewProductActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewRecordActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewTransactionActivityRv1_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewTransactionActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.AddNewWareHouseActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.BalanceDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.CategoryActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.CustomerTransactionsDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.CustomersActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.DashboardSettingsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.DatabaseImportActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.DbImportExportActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.DepositOrWithdrawInvestmentActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ForgotPasswordActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.HomeActivityRevision2_GeneratedInjector;
import com.garvirix.shopkeeper.activity.IncomeAndExpanseTypesActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.InvestorsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.JournalVoucherDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.LoginActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ManufactureActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ManufactureDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PayGetCashActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PaymentMethodsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PaymentTransferActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PdfReceiptCreatorActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PdfReportCreateActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PdfViewerActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PersonBalanceHistoryActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.PrivacyPolicyActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ProductDetailPageActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ProductListingActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.QuantityUnitsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ReceiptSettingsActivityStatic_GeneratedInjector;
import com.garvirix.shopkeeper.activity.RecordDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ReportDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.ReportsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.SelectCustomersActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.SelectProductActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.SettingsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.SignupActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.SplashActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.StockAdjustmentActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.TransactionDetailActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.TransactionPaymentActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.TransactionTypeSelectionActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.TransactionsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.UpcomingFeaturesActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.UpdatePasswordActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.UpdateProfileActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.VendorsActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.WareHouseActivity_GeneratedInjector;
import com.garvirix.shopkeeper.activity.YoutubePlayerActivity_GeneratedInjector;
import com.garvirix.shopkeeper.dashboard.HomeRevision3Activity_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.AddNewTransactionFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.BalanceDetailFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.DepositOrWithdrawInvestmentFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.PayReceiveCashFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.SettingsFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.TransactionFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.TransactionPaymentFragment_GeneratedInjector;
import com.garvirix.shopkeeper.fragments.WareHouseFragment_GeneratedInjector;
import com.garvirix.shopkeeper.templates.TemplatesActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component tree of the app: DaggerMyApplication_HiltComponents_SingletonC extends these
 * classes and implements their builders. Each component implements the entry points that the Hilt
 * runtime (component managers, ViewModel factories) and the Hilt_* bases cast it to.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          com.garvirix.shopkeeper.module.ApplicationModule.class,
          com.garvirix.shopkeeper.database.di.DaoProvider.class,
          com.garvirix.shopkeeper.database.di.DatasourceProvider.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          com.garvirix.shopkeeper.utils.di.UtilsDiProvider.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements
      AddExtraIncomeExpenseActivity_GeneratedInjector,
      AddNewCategoryActivity_GeneratedInjector,
      AddNewCustomerActivity_GeneratedInjector,
      AddNewHelpActivity_GeneratedInjector,
      AddNewJournalVoucherActivity_GeneratedInjector,
      AddNewPaymentMethodActivity_GeneratedInjector,
      AddNewProductActivity_GeneratedInjector,
      AddNewRecordActivity_GeneratedInjector,
      AddNewTransactionActivity_GeneratedInjector,
      AddNewTransactionActivityRv1_GeneratedInjector,
      AddNewWareHouseActivity_GeneratedInjector,
      BalanceDetailActivity_GeneratedInjector,
      CategoryActivity_GeneratedInjector,
      CustomerTransactionsDetailActivity_GeneratedInjector,
      CustomersActivity_GeneratedInjector,
      DashboardSettingsActivity_GeneratedInjector,
      DatabaseImportActivity_GeneratedInjector,
      DbImportExportActivity_GeneratedInjector,
      DepositOrWithdrawInvestmentActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      HomeActivityRevision2_GeneratedInjector,
      HomeRevision3Activity_GeneratedInjector,
      IncomeAndExpanseTypesActivity_GeneratedInjector,
      InvestorsActivity_GeneratedInjector,
      JournalVoucherDetailActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ManufactureActivity_GeneratedInjector,
      ManufactureDetailActivity_GeneratedInjector,
      PayGetCashActivity_GeneratedInjector,
      PaymentMethodsActivity_GeneratedInjector,
      PaymentTransferActivity_GeneratedInjector,
      PdfReceiptCreatorActivity_GeneratedInjector,
      PdfReportCreateActivity_GeneratedInjector,
      PdfViewerActivity_GeneratedInjector,
      PersonBalanceHistoryActivity_GeneratedInjector,
      PrivacyPolicyActivity_GeneratedInjector,
      ProductDetailPageActivity_GeneratedInjector,
      ProductListingActivity_GeneratedInjector,
      QuantityUnitsActivity_GeneratedInjector,
      ReceiptSettingsActivityStatic_GeneratedInjector,
      RecordDetailActivity_GeneratedInjector,
      ReportDetailActivity_GeneratedInjector,
      ReportsActivity_GeneratedInjector,
      SelectCustomersActivity_GeneratedInjector,
      SelectProductActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StockAdjustmentActivity_GeneratedInjector,
      TemplatesActivity_GeneratedInjector,
      TransactionDetailActivity_GeneratedInjector,
      TransactionPaymentActivity_GeneratedInjector,
      TransactionTypeSelectionActivity_GeneratedInjector,
      TransactionsActivity_GeneratedInjector,
      UpcomingFeaturesActivity_GeneratedInjector,
      UpdatePasswordActivity_GeneratedInjector,
      UpdateProfileActivity_GeneratedInjector,
      VendorsActivity_GeneratedInjector,
      WareHouseActivity_GeneratedInjector,
      YoutubePlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements
      AddNewTransactionFragment_GeneratedInjector,
      BalanceDetailFragment_GeneratedInjector,
      DepositOrWithdrawInvestmentFragment_GeneratedInjector,
      PayReceiveCashFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TransactionFragment_GeneratedInjector,
      TransactionPaymentFragment_GeneratedInjector,
      WareHouseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
