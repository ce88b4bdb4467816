package com.garvirix.shopkeeper.view_model;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.garvirix.shopkeeper.database.entities.WareHouse;
import com.garvirix.shopkeeper.enums.FirebaseEventsEnum;
import com.garvirix.shopkeeper.extensions.SettingsExtensionsKt;
import com.garvirix.shopkeeper.model.Business;
import com.garvirix.shopkeeper.model.CurrencyInfo;
import com.garvirix.shopkeeper.model.Settings;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.model.User;
import com.garvirix.shopkeeper.repository.FirebaseEventsRepository;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;

/**
 * Base of every ViewModel of the app: the user preferences, the active business and user (read
 * once, when the ViewModel is made), the transaction type settings of that business, the selected
 * currency, the connection state and analytics events.
 */
public class BaseViewModel extends AndroidViewModel {

    private final UserPreferenceHelper userPreferenceHelper;
    private TransactionSettings transactionTypeSettings;
    public String activeBusinessSlug;
    public String activeUserSlug;
    public Business activeBusiness;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        userPreferenceHelper = new UserPreferenceHelper(application);
        activeBusinessSlug = userPreferenceHelper.getActiveBusinessSlug();
        activeUserSlug = userPreferenceHelper.getActiveUserSlug();
        activeBusiness = userPreferenceHelper.getActiveBusiness();
        transactionTypeSettings = userPreferenceHelper.getTransactionTypeSettings(activeBusinessSlug);
    }

    public UserPreferenceHelper getUserPreferenceHelper() {
        return userPreferenceHelper;
    }

    public TransactionSettings getTransactionTypeSettings() {
        return transactionTypeSettings;
    }

    public void setTransactionTypeSettings(TransactionSettings transactionTypeSettings) {
        this.transactionTypeSettings = transactionTypeSettings;
    }

    /** The older screens' name for the transaction type settings. */
    public TransactionSettings getTransactionSettings() {
        return transactionTypeSettings;
    }

    public void setTransactionSettings(TransactionSettings transactionSettings) {
        this.transactionTypeSettings = transactionSettings;
    }

    /** Remembers the warehouse last picked, offered first next time. */
    public void saveUserSelectedWareHouse(WareHouse wareHouse) {
        userPreferenceHelper.saveUserSelectedWareHouse(wareHouse);
    }

    public User getLoggedInUser() {
        return userPreferenceHelper.getUserFromPreference();
    }

    /** The currency chosen in the settings of the given business (the active one when it has none). */
    public CurrencyInfo getCurrencyInfo(String businessSlug) {
        Application application = getApplication();
        Settings settings = userPreferenceHelper.getUserSettings(businessSlug);
        if (settings == null) {
            settings = Settings.Companion.getInstance(application);
        }
        return SettingsExtensionsKt.getSelectedCurrency(settings, application);
    }

    public CurrencyInfo getCurrencyInfo() {
        return getCurrencyInfo(activeBusinessSlug);
    }

    public boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void logActionEvent(FirebaseEventsEnum event) {
        new FirebaseEventsRepository(getApplication()).logActionEvent(event);
    }

    public void logScreenEvent(FirebaseEventsEnum event) {
        new FirebaseEventsRepository(getApplication()).logScreenEvent(event);
    }

    /** An action event with a value, e.g. the backup shown. */
    public void logActionEvent(FirebaseEventsEnum event, String value) {
        new FirebaseEventsRepository(getApplication()).logActionEvent(event, value);
    }
}
