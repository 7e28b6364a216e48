/*
 * Checks and edits two lists of image links kept by repositories: favourites in a
 * FavoriteImageRepository and sent images in an ImageRepository, the former also accepted wherever
 * the latter is expected. Every call reads the whole list with getAll and scans or changes it in
 * memory. Writes then store the full list back with saveAll. Links compare with Objects.equals, so
 * a null link matches items whose link is null.
 */
package xk;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The favourite and sent checks and writes that ViewImage makes on the two stores.
 */
public class ImageUtils {

    public static boolean isFavorite(Context context, FavoriteImageRepository repo, String link) {
        return contains(repo, link);
    }

    public static void addFavorite(Context context, FavoriteImageRepository repo, int id, String link) {
        add(repo, id, link);
    }

    public static void removeFavorite(Context context, FavoriteImageRepository repo, String link) {
        // Removes every item with this link, not just the first. The list returned by getAll must
        // support Iterator.remove, and saveAll runs even when nothing matched.
        List<ImageItem> items = repo.getAll();
        Iterator<ImageItem> it = items.iterator();
        while (it.hasNext()) {
            if (Objects.equals(it.next().link, link)) {
                it.remove();
            }
        }
        repo.saveAll(items);
    }

    public static boolean isSent(Context context, ImageRepository repo, String link) {
        return contains(repo, link);
    }

    public static void addSent(Context context, ImageRepository repo, int id, String link) {
        add(repo, id, link);
    }

    private static boolean contains(ImageRepository repo, String link) {
        for (ImageItem item : repo.getAll()) {
            if (Objects.equals(item.link, link)) {
                return true;
            }
        }
        return false;
    }

    private static void add(ImageRepository repo, int id, String link) {
        List<ImageItem> items = repo.getAll();
        // There is no duplicate check: adding a link already present stores a second item, which
        // contains still reports once and removeFavorite drops together.
        items.add(new ImageItem(id, link));
        repo.saveAll(items);
    }
}
