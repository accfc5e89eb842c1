package domain.download;

public abstract class SerializationConfig {

    public static final Va.x_2 json;

    static {
        Va.w_2 builder = new Va.w_2();
        // One shared instance built from a fresh builder with no settings changed.
        json = new Va.x_2(builder);
    }
}
