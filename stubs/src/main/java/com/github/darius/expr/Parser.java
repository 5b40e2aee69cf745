/* Stand-in for the Expr library (not its code): parses with its API, hands the arithmetic to exp4j. */
package com.github.darius.expr;

import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;

public class Parser {
	public static Expr parse(String input) throws SyntaxException {
		try {
			net.objecthunter.exp4j.Expression e = new ExpressionBuilder(input).build();
			ValidationResult r = e.validate();
			if (!r.isValid()) throw new SyntaxException(input, String.join("\n", r.getErrors()));
			return new Expr(e);
		} catch (IllegalArgumentException e) {
			throw new SyntaxException(input, e.getMessage());
		}
	}
}
