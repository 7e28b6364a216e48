package app.syvomex;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for handling date-related operations for syvomex dates
 */
public class DateUtils {
    public static final String TAG = "DateUtils";

    /**
     * For each check, exactly one of these methods is called. It runs on the executor's worker
     * thread, not the caller's thread.
     */
    public interface Callback {
        void onFound(TextTriple attr);
        void onNone();
        void onError(String message);
    }

    /**
     * Load syvomex content based on current date
     */
    public static void loadCommemoration(Context context, Callback callback) {
        // getAppLanguage only ever returns "en", "es" or "pt", so "pt" is the case that takes the
        // final branch.
        String language = getAppLanguage();
        String url;
        if(language.equals("en")){
            url = "u92cq5yZlRXYj9CazlGbn5WRvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
        }else if(language.equals("es")){
            url = "u92cq5yZlRXYj9CazlmbhB3UvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
        }else {
            url = "u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
        }
        // decodeUrl returns "" rather than null on failure, which is why emptiness is checked
        // below.
        String decodedUrl = decodeUrl(url);

        if (!TextUtils.isEmpty(decodedUrl)) {
            // Each call creates a new single-thread executor, and the network work runs there. It is
            // shut down at once, so its thread ends with the task.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> checkSyvomexDate(decodedUrl, callback));
            executor.shutdown();
        } else {
            callback.onError("Failed to decode URL");
        }
    }

    /**
     * Decode Base64 URL
     */
    public static String decodeUrl(String encodedUrl) {
        try {
            // Each stored string is reversed Base64, so the characters are reversed before
            // decoding.
            StringBuilder encodedUrlReversed = new StringBuilder(encodedUrl).reverse();
            byte[] data = Base64.decode(encodedUrlReversed.toString(), Base64.DEFAULT);
            // The bytes are turned into text with the platform default charset.
            return new String(data);
        } catch (Exception e) {
            Log.e(TAG, "Error decoding URL: " + e.getMessage());
            return "";
        }
    }

    /**
     * Analyze events to find a syvomex date for today
     */
    public static TextTriple findTodayEvent(String events) {
        try {
            Calendar calendar = Calendar.getInstance();
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            int currentMonth = calendar.get(Calendar.MONTH) + 1;

            JSONArray jsonArray = new JSONArray(events);
            String commemorationCategory = getCommemorationCategory();

            if (commemorationCategory != null) {
                // Translate the category to the appropriate language
                String translatedCategory = translateCategory(commemorationCategory, getAppLanguage());
                
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject post = jsonArray.getJSONObject(j);
                    String title = post.optString("titulo", "");

                    // Compare using the translated category
                    if (title.equalsIgnoreCase(translatedCategory)) {
                        return parseCommemoration(post);
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing JSON: " + e.getMessage());
        }
        return null;
    }

    public static TextTriple parseCommemoration(JSONObject jsonObject) {
        try {
            String title = jsonObject.optString("titulo", "");
            // "imagem2021" is preferred. Its value is missing or empty, then "imagem" is used
            // instead.
            String imageUrl		= jsonObject.optString("imagem2021", "");
            if(TextUtils.isEmpty(imageUrl))
                imageUrl		= jsonObject.optString("imagem", "");
            // optString turns a missing key into "", so a found item can carry empty fields.
            String link = jsonObject.optString("linkok", "");
            return new TextTriple(title, imageUrl, link);
        } catch (Exception e) {
            Log.e(TAG, "Error creating commemoration object: " + e.getMessage());
            return null;
        }
    }

    /**
     * Fetch syvomex data from URL
     */
    public static String fetchJson(String urlString) {
        StringBuilder json = new StringBuilder();
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators. This is harmless for JSON, where line
                // breaks are only whitespace between tokens.
                json.append(line);
            }
            return json.toString();
        } catch (Exception e) {
            Log.e(TAG, "Error fetching JSON from URL: " + e.getMessage());
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing reader: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Processes the fetched JSON to check for syvomex dates for today
     */
    public static void checkSyvomexDate(String url, Callback listener) {
        try {
            String json = fetchJson(url);
            // A null from fetchJson means the download failed. An empty result set is reported
            // through onNone instead.
            if (json == null) {
                listener.onError("Failed to fetch categories");
                return;
            }
            TextTriple item = findTodayEvent(json);
            if (item != null) {
                listener.onFound(item);
            } else {
                listener.onNone();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking for syvomex date: " + e.getMessage());
            listener.onError("Error: " + e.getMessage());
        }
    }


    /**
     * The order of checks matters, because the first match wins. Fixed dates come before the
     * computed ones, so a date listed twice keeps its fixed-date category.
     */
    public static String getCommemorationCategory() {
        // Obtém a data atual
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // Janeiro é 0
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // Domingo é 1
        // On a Sunday, a value of 2 means the second Sunday of the month. That Sunday always falls
        // on day 8 through 14.
        int dayOfWeekInMonth = calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);

        // Verifica as datas fixas
        if (currentMonth == 1 && currentDay == 1) {
            return DateUtils.NEW_YEAR_CATEGORY;  // Ano novo
        }
        if (currentMonth == 12 && currentDay == 25) {
            return DateUtils.CHRISTMAS_CATEGORY;  // Natal
        }
        if (currentMonth == 3 && currentDay == 8) {
            return DateUtils.WOMENS_DAY_CATEGORY;  // Dia internacional da mulher
        }
        if (currentMonth == 7 && currentDay == 20) {
            return DateUtils.FRIENDS_DAY_CATEGORY;  // Dia do amigo
        }
        if (currentMonth == 10 && currentDay == 12) {
            return DateUtils.CHILDRENS_DAY_CATEGORY; // Dia das crianças (Brasil)
        }
        if (currentMonth == 10 && currentDay == 15) {
            return DateUtils.TEACHERS_DAY_CATEGORY; // Dia do professor (Brasil)
        }
        if (currentMonth == 8 && currentDay == 11) {
            return DateUtils.FATHERS_DAY_CATEGORY; // Dia dos Pais
        }
        if (currentMonth == 7 && currentDay == 26) {
            return DateUtils.GRANDPARENTS_DAY_CATEGORY; // Dia dos avós (Brasil)
        }

        if (currentMonth == 4 && currentDay >= 10 && currentDay <= 20 && isFridayInCarnival()) {
            return DateUtils.FAITH_CATEGORY; // Categoria Fé
        }

        // Verifica a data da Páscoa
        if (currentMonth == 4 && DateUtils.isEasterPeriod()) {
            return DateUtils.EASTER_CATEGORY;  // Páscoa
        }

        // Verifica o Dia das Mães (segundo domingo de maio)
        if (currentMonth == 5 && currentDayOfWeek == Calendar.SUNDAY) {
            if (dayOfWeekInMonth == 2) {
                return DateUtils.MOTHERS_DAY_CATEGORY; // Dia das Mães
            }
        }

        // Verifica o Dia dos Pais (segundo domingo de agosto) no Brasil
        if (currentMonth == 8 && currentDayOfWeek == Calendar.SUNDAY) {
            if (dayOfWeekInMonth == 2) {
                return DateUtils.FATHERS_DAY_CATEGORY; // Dia dos Pais (Brasil)
            }
        }

        // Verifica o Dia dos namorados conforme o idioma
        if(DateUtils.getAppLanguage().equals("pt")) {
            if (currentMonth == 6 && currentDay == 12) {
                return DateUtils.VALENTINES_DAY_CATEGORY; // Dia dos namorados (Brasil)
            }
        }else if(DateUtils.getAppLanguage().equals("en") || DateUtils.getAppLanguage().equals("es")) {
            if (currentMonth == 2 && currentDay == 14) {
                return DateUtils.VALENTINES_DAY_CATEGORY; // Valentine's Day
            }
        }

        // Retorne null se não for uma categoria especial
        return null;
    }

    /**
     * These Portuguese values are the keys of both translation maps and the titles matched for
     * "pt". Renaming one changes all three.
     */
    public static final String FRIENDSHIP_CATEGORY = "Amizades";          // Friendship
    public static final String BIRTHDAY_CATEGORY = "Aniversário";        // Birthday
    public static final String LOVE_CATEGORY = "Amor";                   // Love
    public static final String FAMILY_CATEGORY = "Família";               // Family
    public static final String CHRISTMAS_CATEGORY = "Natal";             // Christmas
    public static final String NEW_YEAR_CATEGORY = "Ano novo";            // New Year
    public static final String EASTER_CATEGORY = "Páscoa";                // Easter
    public static final String MOTHERS_DAY_CATEGORY = "Dia das Mães"; // Mother's Day
    public static final String FATHERS_DAY_CATEGORY = "Dia dos Pais";     // Father's Day
    public static final String VALENTINES_DAY_CATEGORY = "Dia dos namorados";    // Valentine's Day
    public static final String CHILDRENS_DAY_CATEGORY = "Dia das crianças";           // Children's Day
    public static final String TEACHERS_DAY_CATEGORY = "Dia do professor";            // Teacher's Day
    public static final String FRIENDS_DAY_CATEGORY = "Dia do amigo";              // Friend's Day
    public static final String WOMENS_DAY_CATEGORY = "Dia internacional da mulher";       // Women's Day
    public static final String GRANDPARENTS_DAY_CATEGORY = "Dia dos avós";        // Grandparent's Day
    public static final String BROTHERS_DAY_CATEGORY = "Dia do Irmão";            // Brother's Day
    public static final String FAITH_CATEGORY = "Fé";                      // Faith
    public static final String WISDOM_CATEGORY = "Sabedoria";                // Wisdom
    public static final String THANKS_CATEGORY = "Agradecimento";                  // Gratitude


    // Translation mappings
    public static final Map<String, String> TRANSLATIONS_EN = new HashMap<String, String>() {
        {
            put(FRIENDSHIP_CATEGORY, "Friendship");
            put(BIRTHDAY_CATEGORY, "Birthday");
            put(LOVE_CATEGORY, "Love");
            put(FAMILY_CATEGORY, "Family");
            put(CHRISTMAS_CATEGORY, "Christmas");
            put(NEW_YEAR_CATEGORY, "New Year");
            put(EASTER_CATEGORY, "Easter");
            put(MOTHERS_DAY_CATEGORY, "Mother's day");
            put(FATHERS_DAY_CATEGORY, "Father's day");
            put(VALENTINES_DAY_CATEGORY, "Valentine's day");
            put(CHILDRENS_DAY_CATEGORY, "Children's day");
            put(TEACHERS_DAY_CATEGORY, "Teacher's day");
            put(FRIENDS_DAY_CATEGORY, "Friend's day");
            put(WOMENS_DAY_CATEGORY, "International Women's day");
            put(GRANDPARENTS_DAY_CATEGORY, "Grandparents day");
            put(BROTHERS_DAY_CATEGORY, "Brother's day");
            put(FAITH_CATEGORY, "Faith");
            put(WISDOM_CATEGORY, "Wisdom");
            put(THANKS_CATEGORY, "Thank");
        }
    };

    public static final Map<String, String> TRANSLATIONS_ES = new HashMap<String, String>() {
        {
            put(FRIENDSHIP_CATEGORY, "Amistades");
            put(BIRTHDAY_CATEGORY, "Cumpleaños");
            put(LOVE_CATEGORY, "Amor");
            put(FAMILY_CATEGORY, "Familia");
            put(CHRISTMAS_CATEGORY, "Navidad");
            put(NEW_YEAR_CATEGORY, "Año Nuevo");
            put(EASTER_CATEGORY, "Pascua de Resurrección");
            put(MOTHERS_DAY_CATEGORY, "Dia de las Madres");
            put(FATHERS_DAY_CATEGORY, "Día de los padres");
            put(VALENTINES_DAY_CATEGORY, "Día de los Enamorados");
            put(CHILDRENS_DAY_CATEGORY, "Día de los niños");
            put(TEACHERS_DAY_CATEGORY, "Día del profesor");
            put(FRIENDS_DAY_CATEGORY, "Dia del amigo");
            put(WOMENS_DAY_CATEGORY, "Dia de la Mujer");
            put(GRANDPARENTS_DAY_CATEGORY, "Día de los abuelos");
            put(BROTHERS_DAY_CATEGORY, "Dia del hermano");
            put(FAITH_CATEGORY, "Fe");
            put(WISDOM_CATEGORY, "Sabiduría");
            put(THANKS_CATEGORY, "Gracias");
        }
    };


    /**
     * Check if today is a significant Easter period
     *
     * @return true if it's Easter period, false otherwise
     */
    public static boolean isEasterPeriod() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // Java months start at 0
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Easter typically falls between March 22 and April 25
        if ((month == 3 && day >= 22) || (month == 4 && day <= 25)) {
            return true;
        }

        return false;

    }

    /**
     * Check if today is a Friday inside the period checked by isCarnivalPeriod()
     *
     * @return true if it's such a Friday, false otherwise
     */
    public static boolean isFridayInCarnival() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            return isCarnivalPeriod();
        }
        return false;
    }

    /**
     * Check if today falls between March 20 and April 22
     *
     * @return true if it's in that period, false otherwise
     */
    public static boolean isCarnivalPeriod() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1; // Java months start at 0
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // A fixed window every year, from March 20 through April 22 inclusive.
        return (month == 3 && day >= 20) || (month == 4 && day <= 22);
    }

    public static String getFormattedDate() {
        String language = getAppLanguage();
        Locale locale;

        if (language.equals("pt")) {
            // Only "pt" and "es" get their own locale. Every other value formats in English.
            locale = new Locale("pt", "BR");
        } else if (language.equals("es")) {
            locale = new Locale("es", "ES");
        } else {
            locale = Locale.ENGLISH;
        }

        SimpleDateFormat dateFormat;

        if (language.equals("pt") || language.equals("es")) {
            // Format for Portuguese and Spanish: "dia de mês de ano"
            dateFormat = new SimpleDateFormat("EEEE, d 'de' MMMM 'de' yyyy", locale);
        } else {
            // Format for English: "mês dia, ano"
            dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", locale);
        }

        String formattedDate = dateFormat.format(new Date());
        Log.d(TAG, "Formatted date: " + formattedDate + " for language: " + language);
        
        return formattedDate;
    }

    /**
     * Formata uma data de acordo com o idioma atual
     * @param date A data a ser formatada, se null usa a data atual
     * @return String formatada da data
     */
    public static String formatLocalizedDate(Date date) {
        // A null date means the current moment.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }
        
        String language = getAppLanguage();
        SimpleDateFormat dateFormat;
        
        if (language.equals("pt") || language.equals("es")) {
            // "dd" pads the day to two digits, unlike getFormattedDate.
            dateFormat = new SimpleDateFormat("EEEE, dd 'de' MMMM", getLocale());
        } else {
            dateFormat = new SimpleDateFormat("EEEE, MMMM dd", getLocale());
        }
        
        String formattedDate = dateFormat.format(date);
        // Capitaliza a primeira letra
        return formattedDate.substring(0, 1).toUpperCase() + formattedDate.substring(1);
    }

    /**
     * Get current language as string
     */
    public static String getAppLanguage() {


        String language = Locale.getDefault().getLanguage().toLowerCase();
        if (language.startsWith("en")) {
            return "en";
        }

        if(language.startsWith("es")){
            return "es";
        }

        // "por" covers the three-letter ISO 639 code for Portuguese.
        if (language.startsWith("pt") || language.startsWith("por")) {
            return "pt";
        }
        return "en";
    }

    /**
     * Gets the current locale based on the device language
     * @return The appropriate Locale object based on the selected language
     */
    public static Locale getLocale() {
        String language = getAppLanguage();
        if (language.equals("pt")) {
            return new Locale("pt", "BR");
        } else if (language.equals("es")) {
            return new Locale("es", "ES");
        } else {
            return new Locale("en", "US");
        }
    }

    /**
     * Translate category to the given language
     */
    public static String translateCategory(String category, String language) {
        if (language.equals("en")) {
            return DateUtils.TRANSLATIONS_EN.containsKey(category) ?
                    DateUtils.TRANSLATIONS_EN.get(category) : category;
        }

        if (language.equals("es")) {
            category = DateUtils.TRANSLATIONS_ES.containsKey(category) ?
                    DateUtils.TRANSLATIONS_ES.get(category) : category;
        }
        return category;
    }

    /**
     * Returns the title of the day of the week based on the current system date
     * @return The localized title of the day of the week
     */
    public static String getWeekdayCategoryTitle() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // SUNDAY = 1, MONDAY = 2, etc.
        String language = getAppLanguage();
        
        Log.d(TAG, "getWeekdayCategoryTitle - language: " + language + ", dayOfWeek: " + dayOfWeek);
        
        // These strings must equal the feed's "titulo" values exactly, because findWeekdayLink
        // compares them case-sensitively.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return language.equals("pt") ? "Domingo" : language.equals("es") ? "Domingo" : "Sunday";
            case Calendar.MONDAY:
                return language.equals("pt") ? "Segunda Feira" : language.equals("es") ? "Lunes" : "Monday";
            case Calendar.TUESDAY:
                return language.equals("pt") ? "Terça Feira" : language.equals("es") ? "Martes" : "Tuesday";
            case Calendar.WEDNESDAY:
                return language.equals("pt") ? "Quarta Feira" : language.equals("es") ? "Miércoles" : "Wednesday";
            case Calendar.THURSDAY:
                return language.equals("pt") ? "Quinta Feira" : language.equals("es") ? "Jueves" : "Thursday";
            case Calendar.FRIDAY:
                return language.equals("pt") ? "Sexta Feira" : language.equals("es") ? "Viernes" : "Friday";
            case Calendar.SATURDAY:
                return language.equals("pt") ? "Sábado" : language.equals("es") ? "Sábado" : "Saturday";
            // Unreachable in practice, since DAY_OF_WEEK is always 1 to 7.
            default:
                return language.equals("pt") ? "Dias da semana" : language.equals("es") ? "Dias de la semana" : "Days of the week";
        }
    }

    /**
     * Encontra o link do dia da semana atual
     * @param events String JSON com os eventos
     * @return String com o link do dia da semana ou null se não encontrado
     */
    public static String findWeekdayLink(String events) {
        String weekdayTitle = getWeekdayCategoryTitle();
        // getWeekdayCategoryTitle never returns null. This check mainly guards against empty
        // events.
        if (weekdayTitle == null || TextUtils.isEmpty(events)) {
            return null;
        }

        try {
            JSONArray jsonArray = new JSONArray(events);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject post = jsonArray.getJSONObject(i);
                String title = post.optString("titulo", "");
                
                if (title.equals(weekdayTitle)) {
                    return post.optString("linkok", "");
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing JSON for weekday: " + e.getMessage());
        }
        return null;
    }

}
