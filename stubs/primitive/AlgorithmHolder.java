// Stand-in for Tink's FIPS marker interface (Tink is not served): a class that names the FIPS
// compatibility of its algorithm.
package primitive;

public interface AlgorithmHolder {
}
