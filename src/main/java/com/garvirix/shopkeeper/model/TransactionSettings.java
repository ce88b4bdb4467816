package com.garvirix.shopkeeper.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garvirix.shopkeeper.enums.FlatOrPercentEnum;
import com.garvirix.shopkeeper.enums.NumberFormatterTypeEnum;
import com.garvirix.shopkeeper.enums.PriceTypeEnum;
import com.garvirix.shopkeeper.enums.TaxCalculationTypeEnum;

/**
 * Which modules of the app a business uses and how its transactions are entered and shown. Stored as
 * JSON in preferences per business and in Firestore under "TransactionConfig"; the field names are the
 * stored keys.
 */
public class TransactionSettings {

    public boolean cashInOutEnabled = true;
    public boolean customersEnabled = true;
    public boolean multipleVendorEnabled = true;
    public boolean productsEnabled = true;
    public boolean servicesEnabled = false;
    public boolean stockEnabled = true;
    public boolean recipeProducts = false;
    public boolean haveTax = false;
    public boolean haveAdditionalCharges = false;
    public boolean takeDescriptionWithAdditionalCharges = false;
    public boolean autoFillPaidNow = false;
    private boolean speedUpTransactionLoading = false;

    public boolean isMultipleWarehouseEnabled = false;
    public boolean allowPurchaseFromCustomer = false;
    public boolean autoUpdateNewSalePurchasePrice = false;
    public boolean enableDescriptionWithProduct = false;
    public boolean enableDiscountPercentOnProduct = false;
    public boolean enableTaxPercentOnProduct = false;
    public boolean showWholeSalePrice = true;
    public boolean showRetailPrice = true;
    public boolean showPurchasePrice = true;
    public boolean showAvgPurchasePrice = false;

    public int decimalPlacesInAmount = 2;
    public int decimalPlacesInQuantity = 2;
    public int taxCalculationFormulaType = TaxCalculationTypeEnum.TAX_AFTER_DISCOUNT.getType();
    public int numberFormatterType = NumberFormatterTypeEnum.NUMBER_FORMATTER_TYPE_ONE.getType();
    public int personGrouping = 0;
    private int defaultPriceType = PriceTypeEnum.PRICE_TYPE_RETAIL.getType();
    private int defaultTaxType = FlatOrPercentEnum.TYPE_PERCENT.getType();
    private int defaultDiscountType = FlatOrPercentEnum.TYPE_FLAT.getType();

    /** A fresh copy of the settings a new business starts with. */
    public static TransactionSettings getTransactionSettingsDefault() {
        return new TransactionSettings();
    }

    /** Turns a loosely typed value (such as a Firestore map) into settings by a JSON round trip. */
    public static TransactionSettings fromRaw(Object rawObject) {
        Gson gson = new Gson();
        String json = gson.toJson(rawObject);
        if (TextUtils.isEmpty(json)) return null;
        return gson.fromJson(json, TransactionSettings.class);
    }

    public String getAmountNumberPattern() {
        return numberPattern(decimalPlacesInAmount);
    }

    public String getQuantityNumberPattern() {
        return numberPattern(decimalPlacesInQuantity);
    }

    /** The grouping pattern of the chosen formatter, with up to the given number of decimals. */
    private String numberPattern(int decimalPlaces) {
        String pattern = NumberFormatterTypeEnum.NUMBER_FORMATTER_TYPE_ONE.getPattern();
        for (NumberFormatterTypeEnum formatter : NumberFormatterTypeEnum.values()) {
            if (formatter.getType() == numberFormatterType) pattern = formatter.getPattern();
        }
        if (decimalPlaces <= 0) return pattern;
        StringBuilder builder = new StringBuilder(pattern).append('.');
        for (int i = 0; i < decimalPlaces; i++) builder.append('#');
        return builder.toString();
    }

    public boolean isCashInOutEnabled() { return cashInOutEnabled; }

    public void setCashInOutEnabled(boolean cashInOutEnabled) { this.cashInOutEnabled = cashInOutEnabled; }

    public boolean isCustomersEnabled() { return customersEnabled; }

    public void setCustomersEnabled(boolean customersEnabled) { this.customersEnabled = customersEnabled; }

    public boolean isMultipleVendorEnabled() { return multipleVendorEnabled; }

    public void setMultipleVendorEnabled(boolean multipleVendorEnabled) { this.multipleVendorEnabled = multipleVendorEnabled; }

    public boolean isProductsEnabled() { return productsEnabled; }

    public void setProductsEnabled(boolean productsEnabled) { this.productsEnabled = productsEnabled; }

    public boolean isServicesEnabled() { return servicesEnabled; }

    public void setServicesEnabled(boolean servicesEnabled) { this.servicesEnabled = servicesEnabled; }

    public boolean isStockEnabled() { return stockEnabled; }

    public void setStockEnabled(boolean stockEnabled) { this.stockEnabled = stockEnabled; }

    public boolean isRecipeProducts() { return recipeProducts; }

    public boolean isHaveTax() { return haveTax; }

    public void setHaveTax(boolean haveTax) { this.haveTax = haveTax; }

    public boolean isHaveAdditionalCharges() { return haveAdditionalCharges; }

    public void setHaveAdditionalCharges(boolean haveAdditionalCharges) { this.haveAdditionalCharges = haveAdditionalCharges; }

    public boolean isTakeDescriptionWithAdditionalCharges() { return takeDescriptionWithAdditionalCharges; }

    public void setTakeDescriptionWithAdditionalCharges(boolean value) { this.takeDescriptionWithAdditionalCharges = value; }

    public boolean isAutoFillPaidNow() { return autoFillPaidNow; }

    public void setAutoFillPaidNow(boolean autoFillPaidNow) { this.autoFillPaidNow = autoFillPaidNow; }

    public boolean getSpeedUpTransactionLoading() { return speedUpTransactionLoading; }

    public void setSpeedUpTransactionLoading(boolean value) { this.speedUpTransactionLoading = value; }

    public int getDefaultPriceType() { return defaultPriceType; }

    public void setDefaultPriceType(int defaultPriceType) { this.defaultPriceType = defaultPriceType; }

    public int getDefaultTaxType() { return defaultTaxType; }

    public void setDefaultTaxType(int defaultTaxType) { this.defaultTaxType = defaultTaxType; }

    public int getDefaultDiscountType() { return defaultDiscountType; }

    public void setDefaultDiscountType(int defaultDiscountType) { this.defaultDiscountType = defaultDiscountType; }
}
