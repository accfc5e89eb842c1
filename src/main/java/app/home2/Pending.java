/*
 * Value-less load state; with no equals override, instances compare by identity.
 */
package app.home2;

public final class Pending implements LoadState {
}
