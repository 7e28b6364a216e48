package app.syvomex;

public class LabeledCount {

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Only label receives a real value. The other assignments copy each field onto itself, so
     * count stays 0 and key and value stay null.
     */
    public LabeledCount(String label)
    {
        this.label =label;
        this.count=count;
        this.key=key;
        this.value=value;
    }

    public LabeledCount() {

    }

    public String label;
    public int count;
    public String key;
    public String value;
    /**
     * score has no accessors and can only be set through the field, which defaults to 0.0.
     */
    public double score;
}
