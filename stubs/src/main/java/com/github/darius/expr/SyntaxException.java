/* Stand-in for the Expr library (not its code): parses with its API, hands the arithmetic to exp4j. */
package com.github.darius.expr;

public class SyntaxException extends Exception {
	private final String input;
	private final String problem;

	public SyntaxException(String input, String problem) {
		super(problem);
		this.input = input;
		this.problem = problem;
	}

	/** Says what is wrong and where, over several lines. */
	public String explain() {
		return "I don't understand your formula \"" + input + "\".\n" + problem;
	}
}
