/*
 * Lists 59 selectable languages, each with a two-letter lowercase code, a string resource for its
 * display name and a fixed position. The constants are sorted alphabetically by code, and position
 * counts up from 0 in that same order. Because of this, each constant's position always equals its
 * ordinal.
 */
package app.language2

import app.resources3.StringResources

/**
 * position is an explicit copy of the declaration index: English, the twelfth constant, has
 * position 11, and Chinese, the last, has 58. Adding or reordering a constant means renumbering
 * every position after it so the values stay contiguous.
 */
enum class Language(val languageCode: String, val stringResId: Int, val position: Int) {
    /**
     * Each constant passes its values in constructor order: code, resource id, position.
     */
    Afrikaans("af", StringResources.tr_afrikans, 0),
    Arabic("ar", StringResources.tr_arabic, 1),
    Belarusian("be", StringResources.tr_belarusian, 2),
    Bulgarian("bg", StringResources.tr_bulgarian, 3),
    Bengali("bn", StringResources.tr_bengali, 4),
    Catalan("ca", StringResources.tr_catalan, 5),
    Czech("cs", StringResources.tr_czech, 6),
    Welsh("cy", StringResources.tr_welsh, 7),
    Danish("da", StringResources.tr_danish, 8),
    German("de", StringResources.tr_german, 9),
    Greek("el", StringResources.tr_greek, 10),
    English("en", StringResources.tr_english, 11),
    Esperanto("eo", StringResources.tr_esperanto, 12),
    Spanish("es", StringResources.tr_spanish, 13),
    Estonian("et", StringResources.tr_estonian, 14),
    Persian("fa", StringResources.tr_persian, 15),
    Finnish("fi", StringResources.tr_finnish, 16),
    French("fr", StringResources.tr_french, 17),
    Irish("ga", StringResources.tr_irish, 18),
    Galician("gl", StringResources.tr_galician, 19),
    Gujarati("gu", StringResources.tr_gujarati, 20),
    Hebrew("he", StringResources.tr_hebrew, 21),
    Hindi("hi", StringResources.tr_hindi, 22),
    Croatian("hr", StringResources.tr_croatian, 23),
    Haitian("ht", StringResources.tr_haitian, 24),
    Hungarian("hu", StringResources.tr_hungarian, 25),
    Indonesian("id", StringResources.tr_indonesian, 26),
    Icelandic("is", StringResources.tr_icelandic, 27),
    Italian("it", StringResources.tr_italian, 28),
    Japanese("ja", StringResources.tr_japanese, 29),
    Georgian("ka", StringResources.tr_georgian, 30),
    Kannada("kn", StringResources.tr_kannada, 31),
    Korean("ko", StringResources.tr_korean, 32),
    Lithuanian("lt", StringResources.tr_lithuanian, 33),
    Latvian("lv", StringResources.tr_latvian, 34),
    Macedonian("mk", StringResources.tr_macedonian, 35),
    Marathi("mr", StringResources.tr_marathi, 36),
    Malay("ms", StringResources.tr_malay, 37),
    Maltese("mt", StringResources.tr_maltese, 38),
    Dutch("nl", StringResources.tr_dutch, 39),
    Norwegian("no", StringResources.tr_norwegian, 40),
    Polish("pl", StringResources.tr_polish, 41),
    Portuguese("pt", StringResources.tr_portuguese, 42),
    Romanian("ro", StringResources.tr_romanian, 43),
    Russian("ru", StringResources.tr_russian, 44),
    Slovak("sk", StringResources.tr_slovak, 45),
    Slovenian("sl", StringResources.tr_slovenian, 46),
    Albanian("sq", StringResources.tr_albanian, 47),
    Swedish("sv", StringResources.tr_swedish, 48),
    Swahili("sw", StringResources.tr_swahili, 49),
    Tamil("ta", StringResources.tr_tamil, 50),
    Telugu("te", StringResources.tr_telugu, 51),
    Thai("th", StringResources.tr_thai, 52),
    Tagalog("tl", StringResources.tr_tagalog, 53),
    Turkish("tr", StringResources.tr_turkish, 54),
    Ukrainian("uk", StringResources.tr_ukrainian, 55),
    Urdu("ur", StringResources.tr_urdu, 56),
    Vietnamese("vi", StringResources.tr_vietnamese, 57),
    Chinese("zh", StringResources.tr_chinese, 58),
    /**
     * The semicolon ends the constant list, and any members added to the enum go after it.
     */
    ;
}
