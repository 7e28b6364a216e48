/*
 * Holds one stored picture in public mutable fields; ImageRepository writes and reads each one as
 * an id and link JSON pair.
 */
package xk;

/**
 * One stored picture: its id and its link.
 */
public class ImageItem {

    public int id;
    public String link;

    public ImageItem(int id, String link) {
        this.id = id;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
}
