package org.maplibre.compose.util;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.compose.expressions.ast.CompiledExpression;

/**
 * Stand-in for the compose map library's conversion of compiled expressions for the native map
 * renderer.
 */
public final class UtilKt {
    /**
     * An array becomes an expression and any other value a literal; null when there is no
     * expression.
     */
    public static Expression toMLNExpression(CompiledExpression expression) {
        Object value = expression.getValue();
        if (value == null) {
            return null;
        }
        if (value instanceof Object[]) {
            return new Expression((Object[]) value);
        }
        return new Expression.ExpressionLiteral(value);
    }
}
