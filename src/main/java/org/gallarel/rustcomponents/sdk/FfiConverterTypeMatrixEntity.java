package org.gallarel.rustcomponents.sdk;

/**
 * Sizes a MatrixEntity as FfiConverterOptionalTypeMatrixEntity writes it: the id, then the via
 * list as a 4-byte count and its strings.
 */
public final class FfiConverterTypeMatrixEntity implements FfiConverterRustBuffer<MatrixEntity> {
    public static final FfiConverterTypeMatrixEntity INSTANCE = new FfiConverterTypeMatrixEntity();

    @Override
    public long allocationSize(MatrixEntity value) {
        // Each string is a 4-byte length plus up to 3 bytes per char.
        long size = 4L + value.getId().getId().length() * 3L + 4L;
        for (String via : value.getVia()) {
            size += 4L + via.length() * 3L;
        }
        return size;
    }
}
