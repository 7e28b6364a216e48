package app.syvomex;

public class Constants {
    public static final String PREF_KEY = "pref_IPTV";
    public static final String PURSH_KEY = "pursh";
    public static final String NULOS_KEY = "nulos";

    /**
     * The text is stored encoded. Keep it exactly as written, because any edited character changes
     * the decoded value.
     */
    public static final String ENCODED_PRIMARY = "rhEaWhDc2xmS19FMs1UQ9kXZrhGd1FmJwATMycjNxITJCFDO5MTMDZER3QDR0YEN20DZpNXZyZiQxgTOzEzQGR0N0QENGRjN9QWaj9DZh9Gbud3bk9SbvNmLlZXas5SZ2lmckVmbv9yL6MHc0RHa";
    public static final String ENCODED_SECONDARY = "=42bzpmLvRHelRFMyUSZkBjMlMnbldWYz5WZN9ibvNnSu8yb0hXZ0BjMlMnbldWYtl0L4EDMyAjMlMnbldWYz5WZNBjMlAHcB9SbvNmL09GczBHch5iNxMDN0ETLkFGZv9GZtUGbiFmZmF2Lt92YuMXawFWZsd2bvdmLldWYy9Gdz9yL6MHc0RHa";

    /**
     * This value is Base64 text. Unlike the two constants above, it is not final.
     */
    public static String ENCODED_EXTRA = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkYZBG53USTSxS2xyEwOCbDrnFQB3ry965p1GqLipiGNF5qlasq0j0jBTsPZTsTAA4t2k1lJBvb3bfF6sJj2Ufzy2PolAAB6c9ITzjrZgiCX0QBDKAT6mrkTJR10yZ+A3BM4+vhOihSsoaMfmlqyf37NjJ1LZMUWR54imiNseT+R0lz2Pj8GQd9kvVKLDdU/NfNEckustGfDjwWcMyvei3Dae7iOYhd0rDCqcRAcjj5qV44/VzmOZLq18XQQPAf814gcXQud99wkWFkwh/JFYSSC5kCpjIgB7YW6HqVLZKVZxgWVc8p6KGRNa4h9kgj1YMwPMAgMhEyY9tP1egAIaIQIDAQAB";
}
