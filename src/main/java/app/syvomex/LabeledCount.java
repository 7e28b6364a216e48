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
     * Only label receives a real value: count stays 0, key is empty and value repeats the label,
     * so FontListAdapter.filter can read both.
     */
    public LabeledCount(String label)
    {
        this.label =label;
        this.count=count;
        this.key="";
        this.value=label;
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
