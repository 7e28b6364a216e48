package app.syvomex;

import java.util.ArrayList;
import java.util.Collections;

public class ExportEntry {

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }

    public ArrayList<String> getLines() {
        return lines;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setLines(ArrayList<String> lines) {
        this.lines = lines;
    }

    /**
     * The list is stored by reference, so later changes made by the caller show up here.
     */
    public ExportEntry(String name, String extension, ArrayList<String> lines) {
        this.name = name;
        this.extension = extension;
        this.lines = lines;
    }

    public ExportEntry() {
        this.name = "txt";
        this.extension = "txt";
        // This line relies on extension being set just above it, which gives a list holding "txt".
        // Moving it earlier would store null instead.
        this.lines = new ArrayList(Collections.singletonList(extension));
    }

    public String name;
    public String extension;
    public ArrayList<String> lines;
}
