/*
 * Keeps a fixed in-memory table of language entries. Each entry pairs a short code with a title
 * string resource and a flag drawable. getCountries hands out that one list instance, and entries
 * keep the order they are written in here, so any position-based display follows this order.
 * Changes made through the returned list are seen by every later caller for the life of the
 * process.
 */
package app.bindingadapters

import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Country

/**
 * The object is a singleton, so the list is built once, on first access, and then shared by every
 * user.
 */
object CountryList {

    /**
     * Codes are matched as exact strings and are not all two letters long: "bho", "fil" and "mai"
     * have three. "iw" and "he" are separate entries, and so are "in" and "id", so a search by
     * code finds only the one spelled that way. Drawables are not unique: "hi" and "bho" both use
     * flag_indian, so the flag alone cannot identify an entry.
     */
    private val countries: MutableList<Country> = mutableListOf(
        Country("en", R.string.en_title, R.drawable.flag_english),
        Country("es", R.string.es_title, R.drawable.flag_spanish),
        Country("hi", R.string.hi_title, R.drawable.flag_indian),
        Country("ru", R.string.ru_title, R.drawable.flag_russian),
        Country("pt", R.string.pt_title, R.drawable.flag_portuguese),
        Country("ar", R.string.ar_title, R.drawable.flag_arabic),
        Country("de", R.string.de_title, R.drawable.flag_german),
        Country("fr", R.string.fr_title, R.drawable.flag_french),
        Country("in", R.string.in_title, R.drawable.flag_indonesian),
        Country("ko", R.string.ko_title, R.drawable.flag_korean),
        Country("tr", R.string.tr_title, R.drawable.flag_turkish),
        Country("el", R.string.el_title, R.drawable.flag_greek),
        Country("it", R.string.it_title, R.drawable.flag_italian),
        Country("pa", R.string.pa_title, R.drawable.flag_punjabi),
        Country("fa", R.string.fa_title, R.drawable.flag_persian),
        Country("ms", R.string.ms_title, R.drawable.flag_malay),
        Country("nl", R.string.nl_title, R.drawable.flag_dutch),
        Country("iw", R.string.iw_title, R.drawable.flag_habrew),
        Country("pl", R.string.pl_title, R.drawable.flag_polish),
        Country("sw", R.string.sw_title, R.drawable.flag_swahili),
        Country("ta", R.string.ta_title, R.drawable.flag_tamil),
        Country("ur", R.string.ur_title, R.drawable.flag_urdu),
        Country("mr", R.string.mr_title, R.drawable.flag_marathi),
        Country("gu", R.string.gu_title, R.drawable.flag_gujarati),
        Country("ka", R.string.ka_title, R.drawable.flag_georgian),
        Country("uz", R.string.uz_title, R.drawable.flag_uzbek),
        Country("az", R.string.az_title, R.drawable.flag_azerbaijani),
        Country("sr", R.string.sr_title, R.drawable.flag_serbian),
        Country("mn", R.string.mn_title, R.drawable.flag_mongolian),
        Country("km", R.string.km_title, R.drawable.flag_central_khmer),
        Country("ro", R.string.ro_title, R.drawable.flag_romanian),
        Country("be", R.string.be_title, R.drawable.flag_bengali),
        Country("vi", R.string.vi_title, R.drawable.flag_vietnamese),
        Country("th", R.string.th_title, R.drawable.flag_thai),
        Country("ja", R.string.ja_title, R.drawable.flag_japanese),
        Country("zh", R.string.zh_title, R.drawable.flag_chinese),
        Country("bho", R.string.bho_title, R.drawable.flag_indian),
        Country("bn", R.string.bn_title, R.drawable.flag_bn),
        Country("dv", R.string.dv_title, R.drawable.flag_dv),
        Country("fil", R.string.fil_title, R.drawable.flag_fil),
        Country("ha", R.string.ha_title, R.drawable.flag_ha),
        Country("he", R.string.he_title, R.drawable.flag_he),
        Country("id", R.string.id_title, R.drawable.flag_id),
        Country("jv", R.string.jv_title, R.drawable.flag_jv),
        Country("kk", R.string.kk_title, R.drawable.flag_kk),
        Country("kn", R.string.kn_title, R.drawable.flag_kn),
        Country("mai", R.string.mai_title, R.drawable.flag_mai),
        Country("ml", R.string.ml_title, R.drawable.flag_ml),
        Country("my", R.string.my_title, R.drawable.flag_my),
        Country("ne", R.string.ne_title, R.drawable.flag_ne),
        Country("or", R.string.or_title, R.drawable.flag_or),
        Country("ps", R.string.ps_title, R.drawable.flag_ps),
        Country("sd", R.string.sd_title, R.drawable.flag_sd),
        Country("si", R.string.si_title, R.drawable.flag_si),
        Country("te", R.string.te_title, R.drawable.flag_te),
        Country("tl", R.string.tl_title, R.drawable.flag_tl),
        Country("uk", R.string.uk_title, R.drawable.flag_uk),
        Country("yo", R.string.yo_title, R.drawable.flag_yo),
    )

    /**
     * Returns the backing list itself, not a copy. A caller that adds, removes or reorders entries
     * changes what every other caller gets from then on.
     */
    fun getCountries(): MutableList<Country> = countries

}
