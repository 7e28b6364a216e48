package app.syvomex;

/**
 * A plain holder of eleven public String fields. Every field can also be set directly, without the
 * setters.
 */
public class ContentItem {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String link;
    public String author;
    public String description;

    /**
     * Every field stays null until it is set.
     */
    public ContentItem() {

    }

    public String getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String extra;
    public String date;
    public String category;
    public String type;

    /**
     * The parameter order differs from the field order, with date before author and extra before
     * note. All parameters are Strings, so swapped arguments still compile and land in the wrong
     * fields.
     */
    public ContentItem(String title, String subtitle, String imageUrl, String link, String date, String author, String description, String extra, String note, String category, String type) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.author = author;
        this.link = link;
        this.note = note;
        this.extra = extra;
        this.date = date;
        this.category = category;
        this.type = type;


    }

    public String note;
}
