/*
 * Holds one list row in public string fields that stay null until assigned directly. The getters
 * return them unchanged, with no defaults or trimming.
 */
package models;

/**
 * One row of the main category list and its "menu" sub-lists.
 */
public class ImageEntry {

    public String title;
    public String image;
    public String url;
    public String genre;
    public String stream;
    public String search;

    public ImageEntry() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getGenre() {
        return genre;
    }

    public String getStream() {
        return stream;
    }

    public String getSearch() {
        return search;
    }
}
