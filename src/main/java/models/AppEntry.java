/*
 * Holds one listed app in public fields set after construction. The int constructor argument is
 * ignored, and every field stays null until assigned.
 */
package models;

/**
 * One app of the partner/other-apps lists (JSON keys "title", "videoLink", "image", "subtitle").
 * {@code videoLink} holds the app's Play package id.
 */
public class AppEntry {

    public String title;
    public String videoLink;
    public String image;
    public String subtitle;

    public AppEntry(int ignored) {
    }

    public String getTitle() {
        return title;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
