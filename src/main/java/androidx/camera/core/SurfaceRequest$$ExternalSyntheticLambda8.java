package androidx.camera.core;

/**
 * Shared text building: the five parts joined in order.
 */
public final class SurfaceRequest$$ExternalSyntheticLambda8 {
    private SurfaceRequest$$ExternalSyntheticLambda8() {
    }

    public static String m(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
