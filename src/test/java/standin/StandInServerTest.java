// Check of the stand-in server (stubs/server; used by the tests and the start command, not the real servers):
// one plain and one HTTPS request through HttpURLConnection, reaching it by the JVM settings only.
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class) // the app's own set-up: Conscrypt first among the providers
public class StandInServerTest {

    /**
     * Fails the test unless the status is 200; the Authorization header is set only when auth is
     * given, and the body is read whole as UTF-8.
     */
    private static String get(String url, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void answersPlainAndHttps() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // A plain HTTP request: the app list's first entry must carry a videoLink.
        JSONArray apps = new JSONArray(get("http://files.example/apps.json", null));
        assertTrue(apps.getJSONObject(0).has("videoLink"));

        // An HTTPS request with a key header: asking for 20 per page where only 15 match returns
        // all 15 on the first page.
        JSONObject page = new JSONObject(get("https://api.pexels.com/v1/search?query=flor&page=1&per_page=20", "key"));
        assertEquals(15, page.getInt("total_results"));
        assertEquals(15, page.getJSONArray("photos").length());
        // hits counts from the reset above, so exactly one search has been seen.
        assertEquals(1, StandInServer.hits(StandInServer.PHOTOS));
    }
}
