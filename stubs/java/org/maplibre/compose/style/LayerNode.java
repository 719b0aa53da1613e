package org.maplibre.compose.style;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the compose map library's layer node: a layer of the map and its click callbacks.
 */
public class LayerNode {
    public final Object layer;
    public Function1<?, ?> onClick;
    public Function1<?, ?> onLongClick;

    public LayerNode(Object layer) {
        this.layer = layer;
    }
}
