package org.maplibre.android.style.layers;

/**
 * Stand-in for the native map renderer's layout property value.
 */
public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
