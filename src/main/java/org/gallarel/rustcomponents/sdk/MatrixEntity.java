package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * A Matrix identifier with the servers to reach it through.
 */
public final class MatrixEntity {
    private final MatrixId id;
    private final List<String> via;

    public MatrixEntity(MatrixId id, List<String> via) {
        this.id = id;
        this.via = via;
    }

    public final MatrixId getId() {
        return this.id;
    }

    public final List<String> getVia() {
        return this.via;
    }
}
