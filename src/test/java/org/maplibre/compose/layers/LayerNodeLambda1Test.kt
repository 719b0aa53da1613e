/*
 * Drives LayerNodeLambda1, an updater picked by an integer id and invoked with a LayerNode and a
 * value, against renderer layer objects under Robolectric. The tests map ids to effects: click
 * callbacks stored on the node, filter, visibility, zoom bounds, source layer, and named paint or
 * layout properties whose values come from expression. Checks read back the layer's property map,
 * filter and zoom fields. A final test shows that ids tied to one layer kind throw
 * ClassCastException on the other kind and leave that layer as it was.
 */
package org.maplibre.compose.layers

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.Layer
import org.maplibre.android.style.layers.LayoutPropertyValue
import org.maplibre.android.style.layers.PaintPropertyValue
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.style.LayerNode
import org.robolectric.RobolectricTestRunner
import org.maplibre.android.style.layers.SymbolLayer as RendererSymbolLayer

@RunWith(RobolectricTestRunner::class)
class LayerNodeLambda1Test {
    /**
     * A CompiledExpression that yields value; an id passed through it shows up on the layer as a
     * literal expression of that id.
     */
    private fun expression(value: Any?) = CompiledExpression { value }

    /**
     * A new LayerNodeLambda1 is built on every call, so no update depends on an earlier instance.
     */
    private fun update(id: Int, node: LayerNode, value: Any?) = LayerNodeLambda1(id).invoke(node, value)

    /** Each id in [names] was updated with a literal of its own id and set its property as [kind]. */
    private fun assertSetByName(layer: Layer, names: Map<Int, String>, kind: Class<*>) {
        // The property name doubles as the assertion message, so a failure names the property at
        // fault.
        names.forEach { (id, name) ->
            val set = layer.properties[name]
            assertTrue(name, kind.isInstance(set))
            assertArrayEquals(name, arrayOf<Any?>("literal", id), (set!!.value as Expression).toArray())
        }
    }

    /**
     * The unset state of a renderer layer: no properties, no filter or source layer, and both zoom
     * bounds at 0.
     */
    private fun assertUntouched(layer: Layer) {
        assertTrue(layer.properties.isEmpty())
        assertNull(layer.filter)
        assertNull(layer.sourceLayer)
        assertEquals(0f, layer.minZoom, 0f)
        assertEquals(0f, layer.maxZoom, 0f)
    }

    @Test
    fun circleLayerTakesItsPaintAndLayoutPropertiesByName() {
        val impl = Layer()
        val node = LayerNode(CircleLayer(impl))
        // Ids 4 to 14 map in order onto the eleven paint names, 4 to circle-radius through 14 to
        // circle-stroke-opacity; id 3 is the one layout property.
        val paint = listOf(
            "circle-radius", "circle-color", "circle-blur", "circle-opacity", "circle-translate",
            "circle-translate-anchor", "circle-pitch-scale", "circle-pitch-alignment",
            "circle-stroke-width", "circle-stroke-color", "circle-stroke-opacity",
        ).mapIndexed { i, name -> 4 + i to name }.toMap()
        (paint + (3 to "circle-sort-key")).keys.forEach { id -> assertSame(kotlin.Unit, update(id, node, expression(id))) }

        assertSetByName(impl, paint, PaintPropertyValue::class.java)
        assertSetByName(impl, mapOf(3 to "circle-sort-key"), LayoutPropertyValue::class.java)
        // Id 2 takes a Boolean and writes visibility as "visible" or "none", replacing the earlier
        // value.
        update(2, node, true)
        assertEquals("visible", (impl.properties["visibility"] as LayoutPropertyValue<*>).value)
        update(2, node, false)
        assertEquals("none", (impl.properties["visibility"] as LayoutPropertyValue<*>).value)
        // 13 is the eleven paint properties plus the sort key and visibility, so no id wrote an
        // extra property.
        assertEquals(13, impl.properties.size)
    }

    @Test
    fun circleFilterMatchesEverythingWithoutAnExpressionAndZoomBoundsAreSet() {
        val impl = Layer()
        val node = LayerNode(CircleLayer(impl))
        // A filter array given by the expression is passed through as is, not wrapped in a
        // literal.
        update(1, node, expression(arrayOf<Any?>("==", arrayOf<Any?>("get", "kind"), "pin")))
        assertArrayEquals(arrayOf<Any?>("==", arrayOf<Any?>("get", "kind"), "pin"), impl.filter)
        update(1, node, expression(null))
        assertArrayEquals(arrayOf<Any?>("literal", true), impl.filter)
        // Only the filter falls back to a literal: a sort key without an expression is cleared.
        update(3, node, expression(null))
        assertNull(impl.properties["circle-sort-key"]!!.value)

        // On a circle layer, ids 15 and 16 set min and max zoom; the symbol layer uses 20 for min
        // zoom.
        update(15, node, 3f)
        update(16, node, 18.5f)
        assertEquals(3f, impl.minZoom, 0f)
        assertEquals(18.5f, impl.maxZoom, 0f)
    }

    @Test
    fun symbolLayerTakesItsSourceLayerMinZoomAndIconProperties() {
        val impl = RendererSymbolLayer()
        val node = LayerNode(SymbolLayer(impl))
        // Symbol ids: layout and paint properties lie in 19 to 29 except 20, with 18 for the
        // source layer and 20 for min zoom.
        val layout = mapOf(
            19 to "icon-rotate", 21 to "icon-padding", 22 to "icon-keep-upright", 23 to "icon-offset",
            24 to "icon-anchor", 25 to "icon-pitch-alignment", 29 to "icon-allow-overlap",
        )
        val paint = mapOf(26 to "icon-opacity", 27 to "icon-color", 28 to "icon-halo-color")
        (layout + paint).keys.forEach { id -> update(id, node, expression(id)) }
        update(18, node, "roads")
        update(20, node, 12f)

        assertSetByName(impl, layout, LayoutPropertyValue::class.java)
        assertSetByName(impl, paint, PaintPropertyValue::class.java)
        // Ten properties are the seven layout and three paint ones; max zoom stays 0 because no id
        // set it.
        assertEquals(10, impl.properties.size)
        assertEquals("roads", impl.sourceLayer)
        assertEquals(12f, impl.minZoom, 0f)
        assertEquals(0f, impl.maxZoom, 0f)
    }

    @Test
    fun callbacksAreOnlyStoredAndAWrongLayerKindThrowsBeforeTheLayerIsTouched() {
        val circle = Layer()
        val circleNode = LayerNode(CircleLayer(circle))
        val symbol = RendererSymbolLayer()
        val symbolNode = LayerNode(SymbolLayer(symbol))
        val onClick = { _: Any? -> }
        val onLongClick = { _: Any? -> }
        // Ids 0 and 17 only store the lambdas on the node; the same instances come back unchanged.
        update(0, symbolNode, onClick)
        update(17, symbolNode, onLongClick)
        assertSame(onClick, symbolNode.onClick)
        assertSame(onLongClick, symbolNode.onLongClick)

        // Each id gets the value type it normally accepts, so any ClassCastException comes from
        // the layer kind, not the value.
        fun valueFor(id: Int): Any = when (id) {
            2 -> true
            15, 16, 20 -> 5f
            18 -> "roads"
            else -> expression(id)
        }
        (1..16).forEach { id -> assertThrows(ClassCastException::class.java) { update(id, symbolNode, valueFor(id)) } }
        (18..30).forEach { id -> assertThrows(ClassCastException::class.java) { update(id, circleNode, valueFor(id)) } }
        // Both layers are still unset, so the cast fails before anything is written.
        assertUntouched(symbol)
        assertUntouched(circle)
    }
}
