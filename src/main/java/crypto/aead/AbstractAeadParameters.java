/*
 * Empty abstract subclass of Parameters; it declares no fields or methods of its own.
 */
package crypto.aead;

public abstract class AbstractAeadParameters extends Parameters {
}
