/*
 * Holds a card's display data in public mutable fields, and the constructor used decides whether
 * the card has an image URL or an icon. Neither constructor sets url, so it stays null until
 * assigned directly.
 */
package model;

/**
 * A category card of the home screen: title, subtitle, colour block and either an image URL or an
 * icon resource.
 */
public class CategoryItem {

    public String title;
    public String subtitle;
    public String imageUrl;
    public int iconRes;
    public int colorRes;
    public String url;

    public CategoryItem(String title, String subtitle, String imageUrl, int colorRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.colorRes = colorRes;
    }

    /**
     * Leaves imageUrl null, so hasImageUrl returns false for this card.
     */
    public CategoryItem(String title, String subtitle, int iconRes, int colorRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getColorRes() {
        return colorRes;
    }

    /**
     * An empty string counts as no image, the same as null.
     */
    public boolean hasImageUrl() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIconRes() {
        return iconRes;
    }
}
