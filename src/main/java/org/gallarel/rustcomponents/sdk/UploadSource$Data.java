/*
 * In-memory upload source, the alternative to UploadSource$File's path.
 */
package org.gallarel.rustcomponents.sdk;

/**
 * Upload of these bytes under this file name.
 */
public final class UploadSource$Data extends UploadSource {
    /**
     * Held by reference, not copied, so later changes to the array show through getBytes.
     */
    private final byte[] bytes;
    private final String filename;

    public UploadSource$Data(byte[] bytes, String filename) {
        this.bytes = bytes;
        this.filename = filename;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getFilename() {
        return this.filename;
    }
}
