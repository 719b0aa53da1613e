/*
 * Holds a single map style URL as an immutable value, with equality, hashing and the string form
 * all based on that URL.
 */
package uniffi.matrix_sdk;

public final class TileServerInfo {
    private final String mapStyleUrl;

    public TileServerInfo(String mapStyleUrl) {
        this.mapStyleUrl = mapStyleUrl;
    }

    public final String getMapStyleUrl() {
        return this.mapStyleUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TileServerInfo)) return false;
        TileServerInfo that = (TileServerInfo) other;
        // This, like hashCode, calls a method on mapStyleUrl, so both expect a non-null URL.
        return this.mapStyleUrl.equals(that.mapStyleUrl);
    }

    @Override
    public final int hashCode() {
        return mapStyleUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "TileServerInfo(mapStyleUrl=" + mapStyleUrl + ')';
    }
}
