/*
 * Converts a list of TransactionDetail to JSON text and back with Gson. A null input gives null in
 * either direction instead of the literal "null" text or an exception.
 */
package com.garvirix.shopkeeper.database.type_converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;

import java.lang.reflect.Type;
import java.util.List;

public class TransactionDetailTypeConverter {
    public String fromCountryLangList(List<TransactionDetail> countryLang) {
        if (countryLang == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson rebuilds TransactionDetail objects
        // rather than untyped maps when reading back.
        Type type = new TypeToken<List<TransactionDetail>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    public List<TransactionDetail> toCountryLangList(String countryLangString) {
        if (countryLangString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TransactionDetail>>() {
        }.getType();
        List<TransactionDetail> listofCountries = gson.fromJson(countryLangString, type);
        return listofCountries;
    }
}
