package org.maplibre.compose.layers;

/**
 * Stand-in for the compose map library's symbol layer, wrapping the native map renderer's symbol
 * layer. Its source layer property is delegated to that layer.
 */
public class SymbolLayer {
    final org.maplibre.android.style.layers.SymbolLayer impl;
    final PropertyReference sourceLayer$delegate;

    public SymbolLayer(org.maplibre.android.style.layers.SymbolLayer impl) {
        this.impl = impl;
        this.sourceLayer$delegate = new PropertyReference(impl);
    }

    public org.maplibre.android.style.layers.SymbolLayer getImpl() {
        return impl;
    }

    /**
     * A property reference bound to the object that holds the property.
     */
    static final class PropertyReference {
        final Object receiver;

        PropertyReference(Object receiver) {
            this.receiver = receiver;
        }
    }
}
