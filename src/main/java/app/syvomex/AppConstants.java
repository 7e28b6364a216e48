/*
 * Holds shared string constants: request parameter names, preference keys, the analytics tracking
 * ID read by GoogleAnalyticsHelper, and several encoded strings. Each is a compile-time constant.
 */
package app.syvomex;

public class AppConstants {

    public static final String ACTION_PARAM = "action";
    public static final String PUSH_KEY = "pursh";
    public static final String ANALYTICS_TRACKING_ID = "UA-XXXXX-Y";
    public static final String TIP_PARAM = "tip";
    public static final String FAB_MORE_KEY = "fabmais";
    public static final String LANG_PARAM = "lang";

    public static final String PREFERENCES_KEY = "prefere";
    public static final String COLOR_PARAM = "cor";


    public final static String ENCODED_VALUE_1 = "=8DcoBnLzB3bUR3cpx2LwhGcvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
    public final static String ENCODED_VALUE_2 = "u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
    public final static String ENCODED_VALUE_3 = "u92cq5yZlRXYj9CazlGbn5WRvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
    public final static String ENCODED_VALUE_4 = "u92cq5yZlRXYj9CazlmbhB3UvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";

    /**
     * The name marks this as Base64 text. ApiService passes strings of this kind to
     * Base64Utils.decodeBase64 before use.
     */
    public static final String ENCODED_BASE64_VALUE = "aHR0cHM6Ly9kaWFsaW5kby5jb20vY2xvdWQvRGlhJTIwdGFyZGUlMjBub2l0ZSUyMGdpZnMvcGhwL2VkaXRWaWV3LnBocD8=";
}
