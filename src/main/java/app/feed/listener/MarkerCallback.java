/*
 * Declares no methods, so an implementing class has nothing to provide.
 */
package app.feed.listener;

public interface MarkerCallback {
}
