// Stand-in for Tink's AesGcmParameters (Tink is not served): the parameters type that
// crypto.aead.AesGcmKeyTemplates names by its class.
package crypto.aead;

public final class AesGcmParameterSet extends AbstractAeadParameters {
}
