package app.media

/** A media read from this device, as app/home2's ListLoader tells it from another (no member is read). */
interface LocalMediaSource
