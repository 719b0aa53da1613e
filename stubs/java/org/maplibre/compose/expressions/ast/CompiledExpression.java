package org.maplibre.compose.expressions.ast;

/**
 * Stand-in for the compose map library's compiled expression. It hands out the expression in the
 * style spec's JSON form: an array with the operator first, a plain literal value, or null when
 * there is no expression.
 */
public interface CompiledExpression {
    Object getValue();
}
