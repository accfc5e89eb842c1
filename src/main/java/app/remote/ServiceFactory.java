/*
 * Groups several stateless parsers and extractors behind one class whose only field is a class id
 * that picks the branch. It parses crash-report JSON through static transform helpers, turns Tink
 * protobuf-serialized XChaCha20-Poly1305, AES-CMAC and HMAC keys into key objects, reads library
 * version strings from an Android Context, and returns a component registrar's components. The
 * deferred handler and listener methods do nothing. No state changes after construction, so calls
 * may come in any order.
 */
package app.remote;

import android.content.Context;
import android.util.JsonReader;

import app.registry.ParserRegistration;
import app.registry.ProtoSerializedKey;
import app.registry.SerializedKey;
import app.registry.SerializedKeyParser;
import app.registry.SerializedParamsParser;

import bytes.ImmutableBytes;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import common.ListenerEvent;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import crypto.aead.AeadVariant;
import crypto.aead.VariantMapper;
import crypto.aead.XChaChaKey;

import holders.TaggedValue;

import json.JsonObjectParser;

import keys.CryptoKey;

import mac.CmacParameters;
import mac.CmacSerialization;
import mac.HmacParameters;
import mac.HmacSerialization;

import media.TrackFormat;

import playback.DecoderEvaluation;

import protos.CmacKeyProto;
import protos.HmacKeyProto;
import protos.XChaChaKeyProto;

import support.CmacKeyMarker;
import support.CmacParamsMarker;
import support.HmacKeyMarker;
import support.KeyBuilder;
import support.ParamsBuilder;

public final class ServiceFactory implements ListenerEvent, SerializedKeyParser, SerializedParamsParser, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, Deferred.DeferredHandler, JsonObjectParser {
    /**
     * The same id number means different things in different methods; for example, 15 picks a
     * version extractor in extract but has no case in parseKey and falls to the HMAC default
     * there.
     */
    public final int $classId;

    public ServiceFactory(int classId) {
        this.$classId = classId;
    }

    /**
     * Maps each id from 20 to 28 to one static transform: 20 and 21 share c, and 23 and 24 share
     * d. Any id outside that range uses g.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.$classId) {
            case 20:
                return CrashlyticsReportJsonTransform.c(jsonReader);
            case 21:
                return CrashlyticsReportJsonTransform.c(jsonReader);
            case 22:
                return CrashlyticsReportJsonTransform.b(jsonReader);
            case 23:
                return CrashlyticsReportJsonTransform.d(jsonReader);
            case 24:
                return CrashlyticsReportJsonTransform.d(jsonReader);
            case 25:
                return CrashlyticsReportJsonTransform.h(jsonReader);
            case 26:
                return CrashlyticsReportJsonTransform.i(jsonReader);
            case 27:
                return CrashlyticsReportJsonTransform.f(jsonReader);
            case 28:
                return CrashlyticsReportJsonTransform.e(jsonReader);
            default:
                return CrashlyticsReportJsonTransform.g(jsonReader);
        }
    }

    /**
     * The serialized key must be a ProtoSerializedKey or the cast fails. Each branch checks the
     * type URL before the try, so a mismatch throws IllegalArgumentException rather than
     * GeneralSecurityException. Only version 0 protos are accepted, and protobuf parse errors are
     * rethrown as GeneralSecurityException.
     */
    @Override
    public final CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        ProtoSerializedKey key = (ProtoSerializedKey) serializedKey;
        switch (this.$classId) {
            case 3:
                if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                // Only InvalidProtocolBufferException is caught here, so an
                // IllegalArgumentException raised while building the XChaCha key leaves unwrapped.
                try {
                    XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(key.value, ExtensionRegistryLite.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The output prefix type of the serialized key decides the key variant, and
                    // the id requirement is passed through unchanged.
                    AeadVariant variant = VariantMapper.toVariant(key.prefixType);
                    byte[] keyBytes = keyProto.getKeyValue().l();
                    // The raw key bytes are copied into immutable bytes before being wrapped, so
                    // later changes to the returned array do not reach the key.
                    return XChaChaKey.create(variant, new TaggedValue(ImmutableBytes.copyOf(keyBytes), 27), key.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            case 8:
                {
                    ParserRegistration parser = CmacSerialization.PARSER;
                    if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                    }
                    try {
                        CmacKeyProto keyProto = CmacKeyProto.parseFrom(key.value, ExtensionRegistryLite.a());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Parameters are built first from the key length in bytes, the proto's tag
                        // size and the variant; the builder may reject bad sizes with
                        // IllegalArgumentException.
                        KeyBuilder paramsBuilder = new KeyBuilder((CmacParamsMarker) null);
                        paramsBuilder.setKeySize(keyProto.getKeyValue().size());
                        paramsBuilder.setTagSize(keyProto.getParams().getTagSize());
                        paramsBuilder.extra = CmacSerialization.toVariant(key.prefixType);
                        CmacParameters parameters = paramsBuilder.buildParameters();
                        // A second builder combines those parameters with the key bytes and the id
                        // requirement to make the final CMAC key.
                        KeyBuilder keyBuilder = new KeyBuilder((CmacKeyMarker) null);
                        keyBuilder.parameters = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().l();
                        keyBuilder.keyBytes = new TaggedValue(ImmutableBytes.copyOf(keyBytes), 27);
                        keyBuilder.extra = key.idRequirement;
                        return keyBuilder.buildCmacKey();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing AesCmacKey failed");
                    }
                }
            default:
                {
                    ParserRegistration parser = HmacSerialization.PARSER;
                    if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    }
                    try {
                        HmacKeyProto keyProto = HmacKeyProto.parseFrom(key.value, ExtensionRegistryLite.a());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // For HMAC the parameters also carry a hash type mapped from the proto's
                        // hash enum.
                        ParamsBuilder paramsBuilder = new ParamsBuilder(10);
                        paramsBuilder.keySize = keyProto.getKeyValue().size();
                        paramsBuilder.tagSize = keyProto.getParams().getTagSize();
                        // An unknown hash or prefix type in the proto can fail the mapping, and
                        // that failure is reported as a failed HmacKey parse by the catch below.
                        paramsBuilder.hashType = HmacSerialization.toHashType(keyProto.getParams().getHash());
                        paramsBuilder.variant = HmacSerialization.toVariant(key.prefixType);
                        HmacParameters parameters = paramsBuilder.build();
                        KeyBuilder keyBuilder = new KeyBuilder((HmacKeyMarker) null);
                        keyBuilder.parameters = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().l();
                        keyBuilder.keyBytes = new TaggedValue(ImmutableBytes.copyOf(keyBytes), 27);
                        keyBuilder.extra = key.idRequirement;
                        return keyBuilder.buildHmacKey();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing HmacKey failed");
                    }
                }
        }
    }

    /**
     * obj must be an Android Context. Ids 14, 15 and 16 use helpers c, b and d, and any other id
     * uses a; the returned string comes straight from that helper.
     */
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        switch (this.$classId) {
            case 14:
                return FirebaseCommonRegistrar.c(context);
            case 15:
                return FirebaseCommonRegistrar.b(context);
            case 16:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * Ignores the provider for every class id.
     */
    @Override
    public final void handle(Provider provider) {
    }

    /**
     * Does nothing for any class id, including 0.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.$classId) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Returns the registrar's component list as the registrar reports it, for every class id.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    public ServiceFactory(EventCollector collector, TrackFormat format, DecoderEvaluation evaluation, int classId) {
        this.$classId = classId;
    }
}
