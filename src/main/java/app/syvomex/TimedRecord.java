/*
 * Holds a mutable record with an id, text fields, numeric values, an active flag and creation and
 * update timestamps. The no-arg and main-field constructors stamp both dates with the current
 * time. The full constructor stores the dates as given. Field setters never touch updatedAt, so a
 * caller must call refreshUpdatedAt or setUpdatedAt to record a change.
 */
package app.syvomex;

import java.util.Date;

public class TimedRecord {
    /**
     * A boxed Long that stays null unless the full constructor or setId supplies it.
     */
    public Long id;
    public String label;
    public String subtitle;
    public String imageUrl;
    public String notes;
    public float rating;
    public String tag;
    public float scale;
    public float ratio;
    public boolean active;
    public float score;
    public Date createdAt;
    public Date updatedAt;

    // Construtor padrão
    public TimedRecord() {
        // Two separate Date objects are created, so the two stamps can differ by a millisecond.
        this.createdAt = new Date();
        this.updatedAt = new Date();
    }

    public void refreshUpdatedAt() {
        // Only this method and setUpdatedAt change updatedAt. Every other setter leaves it as it
        // was.
        this.updatedAt = new Date();
    }

    public Date getCreatedAt() {
        // Returns the stored Date object itself, so mutating it changes this record.
        return createdAt;
    }

    public String getNotes() {
        return notes;
    }

    public float getRating() {
        return rating;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getScore() {
        return score;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public float getScale() {
        return scale;
    }

    public float getRatio() {
        return ratio;
    }

    public String getLabel() {
        return label;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isActive() {
        return active;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    // Construtor com todos os campos
    public TimedRecord(Long id, String label, String subtitle, String imageUrl, String notes,
                       float rating, String tag, float scale, float ratio, boolean active, float score,
                       Date createdAt, Date updatedAt) {
        // All values, including null dates, are stored unchecked. createdAt is not required to
        // precede updatedAt.
        this.id = id;
        this.label = label;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.notes = notes;
        this.rating = rating;
        this.tag = tag;
        this.scale = scale;
        this.ratio = ratio;
        this.active = active;
        this.score = score;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Construtor com campos principais
    public TimedRecord(String label, String subtitle, String imageUrl, String notes,
                       float rating, String tag, float scale, float ratio, boolean active, float score) {
        // The id stays null here. Both timestamps are set to the current time below.
        this.label = label;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.notes = notes;
        this.rating = rating;
        this.tag = tag;
        this.scale = scale;
        this.ratio = ratio;
        this.active = active;
        this.score = score;
        this.createdAt = new Date();
        this.updatedAt = new Date();
    }
}
