/*
 * Catalog of selectable languages. Each pairs a language code with a title string resource, a flag
 * drawable and an English name. Lookups match the code exactly, default to the device locale's
 * language, and fall back to the first entry, English, when nothing matches. getAlternate picks a
 * second language: Spanish when the current one is English, English otherwise. The order of
 * entries is part of this behavior, because the fallbacks pick entries by position.
 */
package com.welletia.model

import androidx.annotation.Keep
import com.welletia.AiDrawableRes
import com.welletia.StringRes
import java.util.Locale

@Keep
data class Country(
    val lng: String,
    val title: Int,
    val flag: Int,
    val lngName_en: String
){
    /**
     * Position matters: entries.first() is "en" and is the default for unknown codes, and
     * entries[1] is "es", the last fallback in getAlternate. Codes are not checked for uniqueness,
     * so a duplicate code would be hidden behind the first entry with that code.
     */
    companion object {
        /** Master list of all available Country definitions */
        val entries = listOf(
            Country("en", StringRes.en_title, AiDrawableRes.flag_english, "English"),
            Country("es", StringRes.es_title, AiDrawableRes.flag_spanish, "Spanish"),
            Country("hi", StringRes.hi_title, AiDrawableRes.flag_indian, "Indian"),
            Country("ru", StringRes.ru_title, AiDrawableRes.flag_russian, "Russian"),
            Country("pt", StringRes.pt_title, AiDrawableRes.flag_portuguese, "Portuguese"),
            Country("ar", StringRes.ar_title, AiDrawableRes.flag_arabic, "Arabic"),
            Country("de", StringRes.de_title, AiDrawableRes.flag_german, "German"),
            Country("fr", StringRes.fr_title, AiDrawableRes.flag_french, "French"),
            Country("in", StringRes.in_title, AiDrawableRes.flag_indonesian, "Indonesian"),
            Country("ko", StringRes.ko_title, AiDrawableRes.flag_korean, "Korean"),
            Country("tr", StringRes.tr_title, AiDrawableRes.flag_turkish, "Turkish"),
            Country("el", StringRes.el_title, AiDrawableRes.flag_greek, "Greek"),
            Country("it", StringRes.it_title, AiDrawableRes.flag_italian, "Italian"),
            Country("pa", StringRes.pa_title, AiDrawableRes.flag_punjabi, "Punjabi"),
            Country("fa", StringRes.fa_title, AiDrawableRes.flag_persian, "Persian"),
            Country("ms", StringRes.ms_title, AiDrawableRes.flag_malay, "Malay"),
            Country("nl", StringRes.nl_title, AiDrawableRes.flag_dutch, "Dutch"),
            Country("iw", StringRes.iw_title, AiDrawableRes.flag_habrew, "Habrew"),
            Country("pl", StringRes.pl_title, AiDrawableRes.flag_polish, "Polish"),
            Country("sw", StringRes.sw_title, AiDrawableRes.flag_swahili, "Swahili"),
            Country("ta", StringRes.ta_title, AiDrawableRes.flag_tamil, "Tamil"),
            Country("ur", StringRes.ur_title, AiDrawableRes.flag_urdu, "Urdu"),
            Country("mr", StringRes.mr_title, AiDrawableRes.flag_marathi, "Marathi"),
            Country("gu", StringRes.gu_title, AiDrawableRes.flag_gujarati, "Gujarati"),
            Country("ka", StringRes.ka_title, AiDrawableRes.flag_georgian, "Georgian"),
            Country("uz", StringRes.uz_title, AiDrawableRes.flag_uzbek, "Uzbek"),
            Country("az", StringRes.az_title, AiDrawableRes.flag_azerbaijani, "Azerbaijani"),
            Country("sr", StringRes.sr_title, AiDrawableRes.flag_serbian, "Serbian"),
            Country("mn", StringRes.mn_title, AiDrawableRes.flag_mongolian, "Mongolian"),
            Country("km", StringRes.km_title, AiDrawableRes.flag_central_khmer, "Central Khmer"),
            Country("ro", StringRes.ro_title, AiDrawableRes.flag_romanian, "Romanian"),
            Country("be", StringRes.be_title, AiDrawableRes.flag_bengali, "Belarusian"),
            Country("vi", StringRes.vi_title, AiDrawableRes.flag_vietnamese, "Vietnamese"),
            Country("th", StringRes.th_title, AiDrawableRes.flag_thai, "Thai"),
            Country("ja", StringRes.ja_title, AiDrawableRes.flag_japanese, "Japanese"),
            Country("zh", StringRes.zh_title, AiDrawableRes.flag_chinese, "Chinese"),
            Country("bho", StringRes.bho_title, AiDrawableRes.flag_indian, "Bhojpuri"),
            Country("bn", StringRes.bn_title, AiDrawableRes.flag_bn, "Bangla" ),
            Country("dv", StringRes.dv_title, AiDrawableRes.flag_dv, "Divehi"),
            Country("fil", StringRes.fil_title, AiDrawableRes.flag_fil, "Filipino"),
            Country("ha", StringRes.ha_title, AiDrawableRes.flag_ha, "Hausa"),
            Country("he", StringRes.he_title, AiDrawableRes.flag_he, "Hebrew"),
            Country("jv", StringRes.jv_title, AiDrawableRes.flag_jv, "Javanese"),
            Country("kk", StringRes.kk_title, AiDrawableRes.flag_kk, "Kazakh"),
            Country("kn", StringRes.kn_title, AiDrawableRes.flag_kn, "Kannada"),
            Country("mai", StringRes.mai_title, AiDrawableRes.flag_mai, "Maithili"),
            Country("ml", StringRes.ml_title, AiDrawableRes.flag_ml, "Malayalam"),
            Country("my", StringRes.my_title, AiDrawableRes.flag_my, "Burmese"),
            Country("ne", StringRes.ne_title, AiDrawableRes.flag_ne, "Nepal"),
            Country("or", StringRes.or_title, AiDrawableRes.flag_or, "Odia"),
            Country("ps", StringRes.ps_title, AiDrawableRes.flag_ps, "Pashto"),
            Country("sd", StringRes.sd_title, AiDrawableRes.flag_sd, "Sindhi"),
            Country("si", StringRes.si_title, AiDrawableRes.flag_si, "Sinhalese"),
            Country("te", StringRes.te_title, AiDrawableRes.flag_te, "Telugu"),
            Country("tl", StringRes.tl_title, AiDrawableRes.flag_tl, "Tagalog"),
            Country("uk", StringRes.uk_title, AiDrawableRes.flag_uk, "Ukrainian"),
            Country("yo", StringRes.yo_title, AiDrawableRes.flag_yo, "Yoruba")
        )
        /**
         * Linear scan that returns the first entry whose code matches, or null when none does.
         */
        private fun findByLanguage(lng: String): Country? {
            return entries.find { it.lng == lng }
        }

        /**
         * The default argument is evaluated on each call, so it follows locale changes. For
         * example, a locale language "fr" returns French, while "xx" matches nothing and returns
         * English.
         */
        fun getByLanguage(code: String = Locale.getDefault().language): Country {
            return findByLanguage(code) ?: entries.first()
        }

        /**
         * Traces: with locale "en", current is English and the result is Spanish. With locale
         * "de", the result is English. With an unlisted locale, current falls back to English, so
         * the result is Spanish. Both "en" and "es" are in entries, so the entries[1] fallback is
         * not reached with this list.
         */
        fun  getAlternate(): Country {
            val current = getByLanguage()
            return (if(current.lng == "en") entries.find { it.lng == "es" } else  entries.find { it.lng == "en" })?: entries[1]
        }
    }
}
