package org.maplibre.android.style.expressions;

/**
 * Stand-in for the native map renderer's style expression, kept in the array form the renderer
 * takes: the operator first, then its arguments.
 */
public class Expression {
    private final Object[] array;

    public Expression(Object[] array) {
        this.array = array;
    }

    public Object[] toArray() {
        return array;
    }

    /**
     * A literal value: {@code ["literal", value]}.
     */
    public static class ExpressionLiteral extends Expression {
        public ExpressionLiteral(Object literal) {
            super(new Object[]{"literal", literal});
        }
    }
}
