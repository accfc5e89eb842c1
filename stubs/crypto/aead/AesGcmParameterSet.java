// Stand-in for Tink's AesGcmParameters (under the name the copies read, which Java can't alias to served Tink's): the parameters type that
// crypto.aead.AesGcmKeyTemplates names by its class.
package crypto.aead;

public final class AesGcmParameterSet extends AbstractAeadParameters {
}
