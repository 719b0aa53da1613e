package org.gallarel.rustcomponents.sdk;

/**
 * Upload from the file at this path.
 */
public final class UploadSource$File extends UploadSource {
    private final String filename;

    public UploadSource$File(String filename) {
        this.filename = filename;
    }

    public final String getFilename() {
        return this.filename;
    }
}
