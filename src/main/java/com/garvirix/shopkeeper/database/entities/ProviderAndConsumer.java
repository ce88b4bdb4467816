/*
 * Models a customer, vendor or other party record that holds contact details, a role, a signed
 * balance and an optional coordinate string, and can be passed around as a Serializable object.
 * The two balance-text methods pick a colour and a string resource from the sign of belance. Each
 * then finds the formatted amount inside the resulting sentence and styles only that part.
 * getLatitude and getLongitude parse the single latLong text that either setLatLong overload
 * stores.
 */
package com.garvirix.shopkeeper.database.entities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.enums.UserTypeEnum;
import com.garvirix.shopkeeper.model.CurrencyInfo;

import java.io.Serializable;

import javax.annotation.Nullable;

public class ProviderAndConsumer implements Serializable {
    private int id;

    private String digitalId;

    private int type;

    private int categoryId;

    private int areaId;

    private String name;

    private String phone;

    private String address;

    private String pic;

    /**
     * Compared against UserTypeEnum.USER_TYPE_VENDOR's type in isVendor; any other value counts as
     * not a vendor.
     */
    private int role;

    /**
     * Signed balance whose sign picks the branch in both balance-text methods: positive uses green
     * and the "you_will_pay" resources, negative uses red and the "you_will_get" resources, and
     * exactly zero uses black and the "settled_up" resources.
     */
    private double belance;

    private int status;

    private int subType;

    /**
     * Stored as one "lat,lng" string, the form the two-argument setLatLong builds. Null or empty
     * makes both coordinate getters return 0.0.
     */
    @Nullable
    private String latLong;

    @Nullable
    private String email;

    @Nullable
    private String description;

    private double openingBalance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isVendor() {
        return role == UserTypeEnum.USER_TYPE_VENDOR.getType();
    }

    public double getBelance() {
        return belance;
    }

    /**
     * Returns a sentence built from a string resource in which only the amount is coloured, bolded
     * and enlarged 1.5 times. The resource receives the absolute balance, so the sign shows only
     * through the colour and the wording.
     */
    public Spanned getBalanceText(Context context) {
        String prefix = "";
        int color;
        // The amount text to search for. For example, belance -1234.5 becomes "1234.50" here and
        // takes the red branch.
        String valueSting = String.format("%.2f", Math.abs(belance));

        if (belance > 0) {
            color = Color.GREEN;
            prefix = String.format(context.getString(R.string.you_will_pay), Math.abs(belance));
        } else if (belance < 0) {
            color = Color.RED;
            prefix = String.format(context.getString(R.string.you_will_get), Math.abs(belance));
        } else {
            color = Color.BLACK;
            prefix = String.format(context.getString(R.string.settled_up), Math.abs(belance));
        }
        SpannableString text = new SpannableString(prefix);
        // The resource must render the amount exactly as "%.2f" does, or indexOf returns -1 and
        // setSpan rejects the negative start. The spans cover only the first place where the
        // amount appears.
        int startIndex = text.toString().indexOf(valueSting);
        int endIndex = startIndex + valueSting.length();
        text.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(1.5f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }


    /**
     * Same colour and span logic as getBalanceText, but it uses the "_d" resources. These receive
     * the currency symbol before the amount, so currencyInfo must not be null.
     */
    public Spanned getBalanceTextCustomers(Context context, CurrencyInfo currencyInfo) {
        String prefix = "";
        int color;
        String valueSting = String.format("%.2f", Math.abs(belance));

        if (belance > 0) {
            color = Color.GREEN;
            prefix = String.format(context.getString(R.string.you_will_pay_d), currencyInfo.getSymbol(), Math.abs(belance));
        } else if (belance < 0) {
            color = Color.RED;
            prefix = String.format(context.getString(R.string.you_will_get_d), currencyInfo.getSymbol(), Math.abs(belance));

        } else {
            color = Color.BLACK;
            prefix = String.format(context.getString(R.string.settled_up_d), currencyInfo.getSymbol(), Math.abs(belance));

        }
        SpannableString text = new SpannableString(prefix);
        int startIndex = text.toString().indexOf(valueSting);
        int endIndex = startIndex + valueSting.length();
        text.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(1.5f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public void setBelance(double belance) {
        this.belance = belance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDigitalId() {
        return digitalId;
    }

    public void setDigitalId(String digitalId) {
        this.digitalId = digitalId;
    }

    /**
     * Returns the part of latLong before the first comma, so "12.5,77.25" gives 12.5. A
     * non-numeric part makes Double.parseDouble throw NumberFormatException.
     */
    public double getLatitude() {
        if (TextUtils.isEmpty(getLatLong())) {
            return 0.0;
        } else {
            return Double.parseDouble(getLatLong().split(",")[0]);
        }
    }

    /**
     * Returns the part after the first comma. A non-empty latLong without a comma has no index 1,
     * so the split result must hold two parts.
     */
    public double getLongitude() {
        if (TextUtils.isEmpty(getLatLong())) {
            return 0.0;
        } else {
            return Double.parseDouble(getLatLong().split(",")[1]);
        }
    }

    /**
     * Joins the two parts with a comma into the single stored string, with no parsing or
     * validation.
     */
    public void setLatLong(String lat, String lng) {
        setLatLong(lat + "," + lng);
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(double openingBalance) {
        this.openingBalance = openingBalance;
    }
}
