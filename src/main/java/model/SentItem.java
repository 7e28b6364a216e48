/*
 * Holds one sent creation in public fields that are set directly; counts start at 0 and strings at
 * null. The getters and setters use English names over the stored fields: getLikes, getDislikes
 * and getReports read liked, desliked and denuncia.
 */
package model;

/**
 * A creation sent by a user, as ApiService fills it. {@code tokenFb} is the value that
 * updateLikeStatus posts back as "tokenfb" ({@link #getMessage()}).
 */
public class SentItem {

    public String username;
    public int id;
    public String urlImage;
    public String tokenFb;
    public int liked;
    public int desliked;
    public int denuncia;

    public SentItem() {
    }

    public String getUsername() {
        return username;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return urlImage;
    }

    public int getLikes() {
        return liked;
    }

    public void setLikes(int likes) {
        this.liked = likes;
    }

    public int getDislikes() {
        return desliked;
    }

    public void setDislikes(int dislikes) {
        this.desliked = dislikes;
    }

    public int getReports() {
        return denuncia;
    }

    public void setReports(int reports) {
        this.denuncia = reports;
    }

    public String getMessage() {
        return tokenFb;
    }
}
