// Stand-in for Tink's FIPS marker interface (under the name the copies read, which Java can't alias to served Tink's): a class that names the FIPS
// compatibility of its algorithm.
package primitive;

public interface AlgorithmHolder {
}
