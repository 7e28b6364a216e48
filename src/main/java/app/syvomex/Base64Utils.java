package app.syvomex;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    // Returns the input unchanged if it cannot be decoded
    public static String decodeBase64(String encoded){

        String decoded = encoded;
        try{
            byte[] data = Base64.decode(decoded, Base64.DEFAULT);

            decoded = new String(data, StandardCharsets.UTF_8);
        }catch (Exception e){
            Log.e("poscoder","erro de deocoder");
        }
        return decoded;
    }

    // Decodes the reversed input; returns the input unchanged if it cannot be decoded
    public static String decodeReversedBase64(String encoded) {
        String decoded = encoded;


        // A null input throws here, outside the try block, instead of being returned.
        String backwards = new StringBuilder(encoded).reverse().toString();

        try {
            byte[] data = Base64.decode(backwards, Base64.DEFAULT);
            decoded = new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("poscoder", "erro de deocoder");
        }
        return decoded;
    }

    static public String decodeBase64Safe(String encoded) {

        // Unlike decodeBase64, a failure here returns the literal "empty", not the input.
        String decoded = "empty";
        try {
            byte[] data = Base64.decode(encoded, Base64.DEFAULT);

            decoded = new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("poscoder", "erro de deocoder");
        }
        return decoded;
    }

    static public String encodeBase64(String input)
    {
        try {
            byte[] data = input.getBytes(StandardCharsets.UTF_8);
            // DEFAULT wraps the output every 76 characters and ends it with a newline. Use NO_WRAP
            // where a single line is required.
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            input=base64;

        } catch (Exception e) {
            // On failure the input is returned unchanged. A null input therefore comes back as
            // null.
            e.printStackTrace();
        }
        return input;
    }
}
