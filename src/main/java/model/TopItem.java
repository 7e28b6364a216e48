/*
 * Keeps a feed record as strings and turns the view and share counts into ints only when asked.
 */
package model;

/**
 * One GIF record of the tops and category lists (JSON keys "id", "categ", "link", "datas", "view",
 * "shared", "mes", "sharedMes", "lang"). The counts are kept as the Strings the feed sends.
 */
public class TopItem {

    public String id;
    public String categ;
    public String link;
    public String datas;
    public String view;
    public String shared;
    public String mes;
    public String sharedMes;
    public String lang;

    public TopItem() {
    }

    public String getLink() {
        return link;
    }

    public String getCategory() {
        return categ;
    }

    public int getViewCount() {
        return parseCount(view);
    }

    public int getShareCount() {
        return parseCount(shared);
    }

    private static int parseCount(String value) {
        // Any count that cannot be parsed yields 0: null, "", "1.2k" and values beyond int range
        // all return 0, while " 15 " gives 15.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
