package app.syvomex;

public class FileExtension {

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public FileExtension(String extension) {
        this.extension = extension;
    }

    /**
     * The no-argument form defaults the extension to "txt", not null.
     */
    public FileExtension() {
        this.extension = "txt";

    }

    public String extension;

}
