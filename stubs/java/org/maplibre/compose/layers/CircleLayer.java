package org.maplibre.compose.layers;

import org.maplibre.android.style.layers.Layer;

/**
 * Stand-in for the compose map library's circle layer, wrapping the native map renderer's layer.
 */
public class CircleLayer {
    final Layer impl;

    public CircleLayer(Layer impl) {
        this.impl = impl;
    }

    public Layer getImpl() {
        return impl;
    }
}
