/*
 * Extends i_2 and shares one DefaultImageLoaderComponents instance as DEFAULT.
 */
package app.image;

import U3.i_2;

public interface ImageLoaderModule extends i_2 {
    public static final DefaultImageLoaderComponents DEFAULT = new DefaultImageLoaderComponents();
}
