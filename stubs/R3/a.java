// Coil 2's Keyer under its minified name (R3.a).
package R3;

public interface a extends coil.key.Keyer {
}
