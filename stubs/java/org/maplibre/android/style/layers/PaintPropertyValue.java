package org.maplibre.android.style.layers;

/**
 * Stand-in for the native map renderer's paint property value.
 */
public class PaintPropertyValue<T> extends PropertyValue<T> {
    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
