/*
 * Builds the shared serialization objects for one key type once, when the class is initialized. A
 * type URL resolved through KeyTypeRegistry feeds both the key serializer and the template
 * definition. The parameters serializer and the key parser are tied to the AesGcmParameterSet and
 * AesGcmKey classes. outputPrefixFor maps a protobuf OutputPrefixType onto one of the shared
 * OutputPrefix constants.
 */
package crypto.aead;

import java.security.GeneralSecurityException;

import app.registry.KeyParser;
import app.registry.KeySerializer;
import app.registry.KeyTemplateDefinition;
import app.registry.KeyTypeRegistry;
import app.registry.ParametersSerializer;
import app.remote.KeyCreator;
import crypto.proto.OutputPrefixType;
import crypto.util.Bytes;

/** Serialization objects for the AesGcmKey key type. */
public abstract class AesGcmKeyTemplates {
  public static final ParametersSerializer parametersSerializer;

  public static final KeySerializer keySerializer;

  public static final KeyParser keyParser;

  public static final KeyTemplateDefinition keyTemplateDefinition;

  static {
    // Resolved once and shared by keySerializer and keyTemplateDefinition, so both refer to the
    // same type URL object.
    Bytes typeUrl = KeyTypeRegistry.typeInfo("type.googleapis.com/google.crypto.tink.AesGcmKey");
    parametersSerializer = new ParametersSerializer(AesGcmParameterSet.class);
    keySerializer = new KeySerializer(typeUrl);
    keyParser = new KeyParser(AesGcmKey.class);
    KeyCreator keyCreator = new KeyCreator(21);
    keyTemplateDefinition = new KeyTemplateDefinition(keyCreator, typeUrl);
  }

  public static OutputPrefix outputPrefixFor(OutputPrefixType outputPrefixType)
      throws GeneralSecurityException {
    // A null argument throws NullPointerException at the switch, before any case runs.
    switch (outputPrefixType) {
      case TINK:
        return OutputPrefix.tink;
      case CRUNCHY:
      // CRUNCHY and LEGACY fall through to the same crunchy prefix, while TINK and RAW each get
      // their own constant.
      case LEGACY:
        return OutputPrefix.crunchy;
      case RAW:
        return OutputPrefix.raw;
    }
    // Reached for any enum constant the switch doesn't list; the message carries that constant's
    // numeric value.
    throw new GeneralSecurityException(
        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
  }
}
