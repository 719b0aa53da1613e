package org.maplibre.android.style.layers;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native map renderer's style layer. Instead of handing what it is given to the
 * native renderer it keeps it, so that it can be read back: properties by name, the filter, the
 * zoom bounds and the source layer.
 */
public class Layer {
    public final Map<String, PropertyValue<?>> properties = new HashMap<>();
    public Object[] filter;
    public float minZoom;
    public float maxZoom;
    public String sourceLayer;

    /**
     * Layers may only be changed on the main thread, where the map runs.
     */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Map layers may only be changed on the main thread");
        }
    }

    public void setProperties(PropertyValue<?>... values) {
        checkThread();
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    public void nativeSetFilter(Object[] filter) {
        this.filter = filter;
    }

    public void nativeSetMinZoom(float zoom) {
        this.minZoom = zoom;
    }

    public void nativeSetMaxZoom(float zoom) {
        this.maxZoom = zoom;
    }

    public void nativeSetSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }
}
