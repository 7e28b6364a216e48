package app.annotations2;

/**
 * The prefixes that Level, Mode and Quantified take.
 */
public enum Base64Codec {
    one,
    kilo
}
