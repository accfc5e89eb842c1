/*
 * Common view of markers that carry a channel wrapper; callers here also accept a null result from
 * getWrapper.
 */
package app.browse;

public interface WrapperHolder {
    ChannelWrapper getWrapper();
}
