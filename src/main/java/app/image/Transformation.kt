package app.image

/**
 * A transformation of a loaded image, as the pager's backdrop blur (app/pager's BlurTransformation) declares itself:
 * the transformation keeps its own cache key and transform.
 */
interface Transformation
