/*
 * Empty key type whose instances compare only by identity, so each is distinct.
 */
package net.jalrovio.MaucroScript;

public class Command {
}
