package org.maplibre.android.style.layers;

/**
 * Stand-in for the native map renderer's style property value: a property name and its value.
 */
public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
