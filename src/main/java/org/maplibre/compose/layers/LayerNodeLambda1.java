/*
 * Pushes one changed value into a map layer node: invoke receives the node and the new value, and
 * classId, fixed when the instance is built, chooses the single property that is written. Cases 0
 * and 17 only store click callbacks on the node; cases 1 to 16 reach the MapLibre layer behind a
 * CircleLayer, and cases 18 onward reach the one behind a SymbolLayer. Compiled expressions are
 * turned into MapLibre expressions with UtilKt.toMLNExpression and applied as layout or paint
 * values under their style property names. Filter, zoom bounds and source layer go through native
 * setters after a thread check. No state is kept beyond classId, and each branch returns
 * Unit.INSTANCE.
 */
package org.maplibre.compose.layers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.maplibre.compose.util.UtilKt;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.compose.expressions.ast.CompiledExpression;
import org.maplibre.compose.style.LayerNode;

/**
 * Applies a changed value to a layer node; {@code classId} selects which property is updated.
 */
public final class LayerNodeLambda1 implements Function2 {
    /**
     * Branch selector read on every invoke. Each value from 0 to 28 names one property, and any
     * other value, negative ones included, takes the default branch that sets icon-allow-overlap.
     */
    public final int classId;

    /**
     * Any int is accepted here; its meaning is decided only when invoke switches on it.
     */
    public LayerNodeLambda1(int classId) {
        this.classId = classId;
    }

    /**
     * The first argument must be a LayerNode whose layer field has the type the chosen case casts
     * to (CircleLayer for 1 to 16, SymbolLayer from 18), or a ClassCastException is thrown. The
     * second argument must have the type that case expects, such as Function1, CompiledExpression,
     * Boolean, Float or String.
     */
    @Override
    public final Object invoke(Object target, Object value) {
        LayerNode layerNode = (LayerNode) target;
        switch (this.classId) {
            case 0:
                // Only the node's field is replaced; the MapLibre layer is not touched.
                Function1 onClick = (Function1) value;
                layerNode.onClick = onClick;
                return Unit.INSTANCE;
            case 1:
                CompiledExpression filter = (CompiledExpression) value;
                // The filter is set through its own native call on the layer held in the
                // CircleLayer's impl field, rather than as a layout or paint property value.
                org.maplibre.android.style.layers.Layer filterLayer = ((CircleLayer) layerNode.layer).impl;
                Expression filterExpression = UtilKt.toMLNExpression(filter);
                // Without a filter expression every feature matches.
                if (filterExpression == null) {
                    filterExpression = new Expression.ExpressionLiteral(Boolean.TRUE);
                }
                // The thread check comes before every native setter in this class (cases 1, 15,
                // 16, 18 and 20), and toArray hands the expression to native code in its array
                // form.
                org.maplibre.android.style.layers.Layer.checkThread();
                filterLayer.nativeSetFilter(filterExpression.toArray());
                return Unit.INSTANCE;
            case 2:
                // Unboxing means a null value fails with NullPointerException. This case and the
                // zoom cases read the layer through getImpl() rather than the impl field.
                boolean visible = ((Boolean) value).booleanValue();
                org.maplibre.android.style.layers.Layer visibilityLayer = ((CircleLayer) layerNode.layer).getImpl();
                // true maps to the string visible and false to none; for example, passing
                // Boolean.FALSE writes visibility = none, which hides the layer.
                LayoutPropertyValue<String> visibility = new LayoutPropertyValue<>("visibility", visible ? "visible" : "none");
                // setProperties takes an array, and each case here sends a one-element array
                // holding just the changed property.
                visibilityLayer.setProperties(new LayoutPropertyValue[]{visibility});
                return Unit.INSTANCE;
            case 3:
                CompiledExpression sortKey = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer sortKeyLayer = ((CircleLayer) layerNode.layer).impl;
                // circle-sort-key is a layout property, unlike the circle values in cases 4 to 14,
                // which are paint properties. The converted expression is passed as it is, with no
                // literal substitute as in the filter case.
                LayoutPropertyValue<Expression> circleSortKey = new LayoutPropertyValue<>("circle-sort-key", UtilKt.toMLNExpression(sortKey));
                sortKeyLayer.setProperties(new LayoutPropertyValue[]{circleSortKey});
                return Unit.INSTANCE;
            case 4:
                CompiledExpression radius = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer radiusLayer = ((CircleLayer) layerNode.layer).impl;
                // From here to case 14 the same pattern repeats: cast, convert with
                // toMLNExpression, wrap under the circle-* paint name, then apply. Only the
                // property name differs between these cases.
                PaintPropertyValue<Expression> circleRadius = new PaintPropertyValue<>("circle-radius", UtilKt.toMLNExpression(radius));
                radiusLayer.setProperties(new PaintPropertyValue[]{circleRadius});
                return Unit.INSTANCE;
            case 5:
                CompiledExpression color = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer colorLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleColor = new PaintPropertyValue<>("circle-color", UtilKt.toMLNExpression(color));
                colorLayer.setProperties(new PaintPropertyValue[]{circleColor});
                return Unit.INSTANCE;
            case 6:
                CompiledExpression blur = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer blurLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleBlur = new PaintPropertyValue<>("circle-blur", UtilKt.toMLNExpression(blur));
                blurLayer.setProperties(new PaintPropertyValue[]{circleBlur});
                return Unit.INSTANCE;
            case 7:
                CompiledExpression opacity = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer opacityLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleOpacity = new PaintPropertyValue<>("circle-opacity", UtilKt.toMLNExpression(opacity));
                opacityLayer.setProperties(new PaintPropertyValue[]{circleOpacity});
                return Unit.INSTANCE;
            case 8:
                CompiledExpression translate = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer translateLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleTranslate = new PaintPropertyValue<>("circle-translate", UtilKt.toMLNExpression(translate));
                translateLayer.setProperties(new PaintPropertyValue[]{circleTranslate});
                return Unit.INSTANCE;
            case 9:
                CompiledExpression translateAnchor = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer translateAnchorLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleTranslateAnchor = new PaintPropertyValue<>("circle-translate-anchor", UtilKt.toMLNExpression(translateAnchor));
                translateAnchorLayer.setProperties(new PaintPropertyValue[]{circleTranslateAnchor});
                return Unit.INSTANCE;
            case 10:
                CompiledExpression pitchScale = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer pitchScaleLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circlePitchScale = new PaintPropertyValue<>("circle-pitch-scale", UtilKt.toMLNExpression(pitchScale));
                pitchScaleLayer.setProperties(new PaintPropertyValue[]{circlePitchScale});
                return Unit.INSTANCE;
            case 11:
                CompiledExpression pitchAlignment = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer pitchAlignmentLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circlePitchAlignment = new PaintPropertyValue<>("circle-pitch-alignment", UtilKt.toMLNExpression(pitchAlignment));
                pitchAlignmentLayer.setProperties(new PaintPropertyValue[]{circlePitchAlignment});
                return Unit.INSTANCE;
            case 12:
                CompiledExpression strokeWidth = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer strokeWidthLayer = ((CircleLayer) layerNode.layer).impl;
                // The stroke values in cases 12 to 14 are separate paint properties on the same
                // CircleLayer, independent of the radius, color and opacity set above.
                PaintPropertyValue<Expression> circleStrokeWidth = new PaintPropertyValue<>("circle-stroke-width", UtilKt.toMLNExpression(strokeWidth));
                strokeWidthLayer.setProperties(new PaintPropertyValue[]{circleStrokeWidth});
                return Unit.INSTANCE;
            case 13:
                CompiledExpression strokeColor = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer strokeColorLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleStrokeColor = new PaintPropertyValue<>("circle-stroke-color", UtilKt.toMLNExpression(strokeColor));
                strokeColorLayer.setProperties(new PaintPropertyValue[]{circleStrokeColor});
                return Unit.INSTANCE;
            case 14:
                CompiledExpression strokeOpacity = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer strokeOpacityLayer = ((CircleLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> circleStrokeOpacity = new PaintPropertyValue<>("circle-stroke-opacity", UtilKt.toMLNExpression(strokeOpacity));
                strokeOpacityLayer.setProperties(new PaintPropertyValue[]{circleStrokeOpacity});
                return Unit.INSTANCE;
            case 15:
                // Zoom bounds arrive as boxed Float values, so the caller must pass a Float, not a
                // Double or Integer, or the cast fails.
                float minZoom = ((Float) value).floatValue();
                org.maplibre.android.style.layers.Layer minZoomLayer = ((CircleLayer) layerNode.layer).getImpl();
                org.maplibre.android.style.layers.Layer.checkThread();
                // Minimum and maximum zoom go to separate native setters. Nothing here compares
                // them, so each value is applied on its own, in whatever order the calls arrive.
                minZoomLayer.nativeSetMinZoom(minZoom);
                return Unit.INSTANCE;
            case 16:
                float maxZoom = ((Float) value).floatValue();
                org.maplibre.android.style.layers.Layer maxZoomLayer = ((CircleLayer) layerNode.layer).getImpl();
                org.maplibre.android.style.layers.Layer.checkThread();
                maxZoomLayer.nativeSetMaxZoom(maxZoom);
                return Unit.INSTANCE;
            case 17:
                Function1 onLongClick = (Function1) value;
                // Same as case 0 but for the long-click callback; again only the node field
                // changes.
                layerNode.onLongClick = onLongClick;
                return Unit.INSTANCE;
            case 18:
                String sourceLayer = (String) value;
                // Unlike the other SymbolLayer cases, the native target is taken from the receiver
                // held by sourceLayer$delegate and cast to the MapLibre SymbolLayer class. That
                // receiver must therefore be a MapLibre SymbolLayer, or the cast throws.
                org.maplibre.android.style.layers.Layer sourceLayerTarget = (org.maplibre.android.style.layers.SymbolLayer) ((SymbolLayer) layerNode.layer).sourceLayer$delegate.receiver;
                org.maplibre.android.style.layers.Layer.checkThread();
                // The source-layer name is handed to the native setter unchanged.
                sourceLayerTarget.nativeSetSourceLayer(sourceLayer);
                return Unit.INSTANCE;
            case 19:
                CompiledExpression rotate = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer rotateLayer = ((SymbolLayer) layerNode.layer).impl;
                // Cases 19 and 21 to 25, plus the default branch, write icon layout properties, so
                // they use LayoutPropertyValue.
                LayoutPropertyValue<Expression> iconRotate = new LayoutPropertyValue<>("icon-rotate", UtilKt.toMLNExpression(rotate));
                rotateLayer.setProperties(new LayoutPropertyValue[]{iconRotate});
                return Unit.INSTANCE;
            case 20:
                // Mirrors case 15, but reads the layer through SymbolLayer.getImpl().
                float symbolMinZoom = ((Float) value).floatValue();
                org.maplibre.android.style.layers.Layer symbolMinZoomLayer = ((SymbolLayer) layerNode.layer).getImpl();
                org.maplibre.android.style.layers.Layer.checkThread();
                symbolMinZoomLayer.nativeSetMinZoom(symbolMinZoom);
                return Unit.INSTANCE;
            case 21:
                CompiledExpression padding = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer paddingLayer = ((SymbolLayer) layerNode.layer).impl;
                LayoutPropertyValue<Expression> iconPadding = new LayoutPropertyValue<>("icon-padding", UtilKt.toMLNExpression(padding));
                paddingLayer.setProperties(new LayoutPropertyValue[]{iconPadding});
                return Unit.INSTANCE;
            case 22:
                CompiledExpression keepUpright = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer keepUprightLayer = ((SymbolLayer) layerNode.layer).impl;
                LayoutPropertyValue<Expression> iconKeepUpright = new LayoutPropertyValue<>("icon-keep-upright", UtilKt.toMLNExpression(keepUpright));
                keepUprightLayer.setProperties(new LayoutPropertyValue[]{iconKeepUpright});
                return Unit.INSTANCE;
            case 23:
                CompiledExpression offset = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer offsetLayer = ((SymbolLayer) layerNode.layer).impl;
                LayoutPropertyValue<Expression> iconOffset = new LayoutPropertyValue<>("icon-offset", UtilKt.toMLNExpression(offset));
                offsetLayer.setProperties(new LayoutPropertyValue[]{iconOffset});
                return Unit.INSTANCE;
            case 24:
                CompiledExpression anchor = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer anchorLayer = ((SymbolLayer) layerNode.layer).impl;
                LayoutPropertyValue<Expression> iconAnchor = new LayoutPropertyValue<>("icon-anchor", UtilKt.toMLNExpression(anchor));
                anchorLayer.setProperties(new LayoutPropertyValue[]{iconAnchor});
                return Unit.INSTANCE;
            case 25:
                CompiledExpression symbolPitchAlignment = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer symbolPitchAlignmentLayer = ((SymbolLayer) layerNode.layer).impl;
                LayoutPropertyValue<Expression> iconPitchAlignment = new LayoutPropertyValue<>("icon-pitch-alignment", UtilKt.toMLNExpression(symbolPitchAlignment));
                symbolPitchAlignmentLayer.setProperties(new LayoutPropertyValue[]{iconPitchAlignment});
                return Unit.INSTANCE;
            case 26:
                CompiledExpression symbolOpacity = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer symbolOpacityLayer = ((SymbolLayer) layerNode.layer).impl;
                // Cases 26 to 28 write icon paint properties, so they use PaintPropertyValue and
                // the paint overload of setProperties.
                PaintPropertyValue<Expression> iconOpacity = new PaintPropertyValue<>("icon-opacity", UtilKt.toMLNExpression(symbolOpacity));
                symbolOpacityLayer.setProperties(new PaintPropertyValue[]{iconOpacity});
                return Unit.INSTANCE;
            case 27:
                CompiledExpression symbolColor = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer symbolColorLayer = ((SymbolLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> iconColor = new PaintPropertyValue<>("icon-color", UtilKt.toMLNExpression(symbolColor));
                symbolColorLayer.setProperties(new PaintPropertyValue[]{iconColor});
                return Unit.INSTANCE;
            case 28:
                CompiledExpression haloColor = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer haloColorLayer = ((SymbolLayer) layerNode.layer).impl;
                PaintPropertyValue<Expression> iconHaloColor = new PaintPropertyValue<>("icon-halo-color", UtilKt.toMLNExpression(haloColor));
                haloColorLayer.setProperties(new PaintPropertyValue[]{iconHaloColor});
                return Unit.INSTANCE;
            // Reached for classId 29 and for any value outside 0 to 28, so an id outside that
            // range still performs this icon-allow-overlap write on a SymbolLayer.
            default:
                CompiledExpression allowOverlap = (CompiledExpression) value;
                org.maplibre.android.style.layers.Layer allowOverlapLayer = ((SymbolLayer) layerNode.layer).impl;
                LayoutPropertyValue<Expression> iconAllowOverlap = new LayoutPropertyValue<>("icon-allow-overlap", UtilKt.toMLNExpression(allowOverlap));
                allowOverlapLayer.setProperties(new LayoutPropertyValue[]{iconAllowOverlap});
                return Unit.INSTANCE;
        }
    }
}
