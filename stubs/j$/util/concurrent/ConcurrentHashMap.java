// Stand-in for java.util.concurrent.ConcurrentHashMap under the name core-library desugaring gives it
// (j$.util.concurrent.ConcurrentHashMap): the JDK's, as it is.
package j$.util.concurrent;

public class ConcurrentHashMap extends java.util.concurrent.ConcurrentHashMap {
}
