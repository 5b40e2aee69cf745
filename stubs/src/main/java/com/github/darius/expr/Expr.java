/* Stand-in for the Expr library (not its code): parses with its API, hands the arithmetic to exp4j. */
package com.github.darius.expr;

import net.objecthunter.exp4j.Expression;

public class Expr {
	private final Expression expression;

	Expr(Expression expression) {
		this.expression = expression;
	}

	public double value() {
		return expression.evaluate();
	}
}
