/*
 * Builds the shared serialization objects for one key type once, when the class is initialized. A
 * single type URL from KeyTypeRegistry feeds both the key serializer and the template definition.
 * The parameters serializer is bound to AesGcmSivParameters and the parser to AesGcmSivKey.
 * outputPrefixFor turns a protobuf OutputPrefixType into one of the three AesGcmSivVariant
 * constants.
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

/** Serialization objects for the AesGcmSivKey key type. */
public abstract class AesGcmSivKeyTemplates {

  public static final ParametersSerializer parametersSerializer;

  public static final KeySerializer keySerializer;

  public static final KeyParser keyParser;

  public static final KeyTemplateDefinition keyTemplateDefinition;

  static {
    // One lookup shared by keySerializer and keyTemplateDefinition.
    Bytes typeUrl = KeyTypeRegistry.typeInfo("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    parametersSerializer = new ParametersSerializer(AesGcmSivParameters.class);
    keySerializer = new KeySerializer(typeUrl);
    keyParser = new KeyParser(AesGcmSivKey.class);
    // The integer differs from the 21 used for the AES-GCM key templates, so it is specific to
    // this key type.
    KeyCreator keyCreator = new KeyCreator(25);
    keyTemplateDefinition = new KeyTemplateDefinition(keyCreator, typeUrl);
  }

  public static AesGcmSivVariant outputPrefixFor(OutputPrefixType outputPrefixType)
      throws GeneralSecurityException {
    switch (outputPrefixType) {
      case TINK:
        return AesGcmSivVariant.TINK;
      case CRUNCHY:
      // CRUNCHY and LEGACY both map to CRUNCHY, and RAW maps to NO_PREFIX; a null argument throws
      // NullPointerException at the switch.
      case LEGACY:
        return AesGcmSivVariant.CRUNCHY;
      case RAW:
        return AesGcmSivVariant.NO_PREFIX;
    }
    // Any constant not listed above ends here, reported by its numeric value.
    throw new GeneralSecurityException(
        "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
  }
}
