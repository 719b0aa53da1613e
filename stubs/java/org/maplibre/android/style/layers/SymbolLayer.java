package org.maplibre.android.style.layers;

/**
 * Stand-in for the native map renderer's symbol layer.
 */
public class SymbolLayer extends Layer {
}
