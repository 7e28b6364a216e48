/*
 * Reuses ImageRepository's JSON storage under a separate preferences file, so favourites and sent
 * pictures never mix.
 */
package xk;

import android.content.Context;

/**
 * The favourite pictures: (id, link) pairs kept on the device apart from the sent ones.
 */
public class FavoriteImageRepository extends ImageRepository {

    public static final String FAV_PREFS = "favorite_images";

    public FavoriteImageRepository(Context context) {
        super(context, FAV_PREFS);
    }
}
