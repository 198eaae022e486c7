// Stand-in for ML Kit on-device translation / language id data, written for this project: a small word list per language.
package com.google.mlkit.nl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Word lists in the same order as {@link #EN}; "-" marks a word the language has no single word for. */
public final class StandInWords {
    private static final String EN = "hello goodbye yes no thanks water house book cat dog friend day night good bad big small I you we"
            + " and with very eat drink love time today tomorrow school city man woman child bread apple red blue green one two three"
            + " where what learn language word car my is the in of this";
    private static final String[][] LISTS = {
        {"es", "hola adiós sí no gracias agua casa libro gato perro amigo día noche bueno malo grande pequeño yo tú nosotros"
            + " y con muy comer beber amor tiempo hoy mañana escuela ciudad hombre mujer niño pan manzana rojo azul verde uno dos tres"
            + " dónde qué aprender idioma palabra coche mi es el en de este"},
        {"fr", "bonjour adieu oui non merci eau maison livre chat chien ami jour nuit bon mauvais grand petit je tu nous"
            + " et avec très manger boire amour temps aujourd'hui demain école ville homme femme enfant pain pomme rouge bleu vert un deux trois"
            + " où quoi apprendre langue mot voiture mon est le dans de ce"},
        {"de", "hallo tschüss ja nein danke Wasser Haus Buch Katze Hund Freund Tag Nacht gut schlecht groß klein ich du wir"
            + " und mit sehr essen trinken Liebe Zeit heute morgen Schule Stadt Mann Frau Kind Brot Apfel rot blau grün eins zwei drei"
            + " wo was lernen Sprache Wort Auto mein ist der in von dieser"},
        {"it", "ciao arrivederci sì no grazie acqua casa libro gatto cane amico giorno notte buono cattivo grande piccolo io tu noi"
            + " e con molto mangiare bere amore tempo oggi domani scuola città uomo donna bambino pane mela rosso blu verde uno due tre"
            + " dove cosa imparare lingua parola macchina mio è il in di questo"},
        {"pt", "olá tchau sim não obrigado água casa livro gato cão amigo dia noite bom mau grande pequeno eu você nós"
            + " e com muito comer beber amor tempo hoje amanhã escola cidade homem mulher criança pão maçã vermelho azul verde um dois três"
            + " onde que aprender língua palavra carro meu é o em de este"},
        {"tr", "merhaba hoşçakal evet hayır teşekkürler su ev kitap kedi köpek arkadaş gün gece iyi kötü büyük küçük ben sen biz"
            + " ve ile çok yemek içmek aşk zaman bugün yarın okul şehir adam kadın çocuk ekmek elma kırmızı mavi yeşil bir iki üç"
            + " nerede ne öğrenmek dil kelime araba benim - - - - bu"},
    };
    private static final Pattern WORD = Pattern.compile("\\p{L}+(?:'\\p{L}+)*");

    /** language tag -> (lower-case word -> word as written); index -> word as written. */
    private static final Map<String, Map<String, Integer>> INDEX = new LinkedHashMap<>();
    private static final Map<String, String[]> FORMS = new HashMap<>();

    static {
        add("en", EN.split(" "));
        for (String[] l : LISTS) add(l[0], l[1].split(" "));
    }

    private static void add(String tag, String[] words) {
        if (words.length != FORMS.getOrDefault("en", words).length) throw new IllegalStateException(tag);
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < words.length; i++) {
            if (!words[i].equals("-")) index.putIfAbsent(words[i].toLowerCase(Locale.ROOT), i);
        }
        INDEX.put(tag, index);
        FORMS.put(tag, words);
    }

    private StandInWords() {}

    /** Word by word through English; a word not in the source or target list stays as it is. */
    public static String translate(String text, String source, String target) {
        Map<String, Integer> from = INDEX.get(source);
        String[] to = FORMS.get(target);
        if (from == null || to == null || source.equals(target)) return text;
        Matcher m = WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String word = m.group();
            Integer i = from.get(word.toLowerCase(Locale.ROOT));
            String result = word;
            if (i != null && !to[i].equals("-")) {
                result = to[i];
                String written = FORMS.get(source)[i];
                // carry over a capital the text has but the list form does not (sentence start)
                if (Character.isUpperCase(word.charAt(0)) && !Character.isUpperCase(written.charAt(0))) {
                    result = result.substring(0, 1).toUpperCase(Locale.ROOT) + result.substring(1);
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(result));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Number of words of the text found in each language's list, in list order; languages with none are left out. */
    public static Map<String, Integer> count(String text) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            String word = m.group().toLowerCase(Locale.ROOT);
            for (Map.Entry<String, Map<String, Integer>> e : INDEX.entrySet()) {
                if (e.getValue().containsKey(word)) counts.merge(e.getKey(), 1, Integer::sum);
            }
        }
        return counts;
    }
}
