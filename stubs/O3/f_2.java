// Coil 2's Fetcher.Factory under its minified name (O3.f_2).
package O3;

public interface f_2 extends coil.fetch.Fetcher.Factory {
}
