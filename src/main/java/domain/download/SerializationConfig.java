/*
 * Shared Json instance built once from Json.Default with a builder that changes no setting, so it
 * keeps the default configuration.
 */
package domain.download;

public abstract class SerializationConfig {

    public static final kotlinx.serialization.json.Json json;

    static {
        kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, kotlin.Unit> builder = settings -> kotlin.Unit.INSTANCE;
        json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder);
    }
}
