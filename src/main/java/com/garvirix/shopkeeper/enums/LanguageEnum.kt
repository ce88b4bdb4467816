/*
 * Supported languages, each with a two-letter code and a name written in its own script.
 */
package com.garvirix.shopkeeper.enums

enum class LanguageEnum(val languageCode: String, val languageName: String) {
    ENGLISH("en", "English"),
    URDU("ur", "اردو")
}
