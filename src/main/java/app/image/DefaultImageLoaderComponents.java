package app.image;

// No-op implementation.
public final class DefaultImageLoaderComponents implements ImageLoaderModule {
}
