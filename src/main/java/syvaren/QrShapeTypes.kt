package syvaren

/*
 * The shapes a QR code is drawn with, as QrVectorShapes holds them (written from it: it names nothing more of them).
 * Its copy takes each new shape under a second name, which is the same kind of shape (an extension of the first).
 */

/** A pixel's shape (the dark pixels' and the light pixels'). */
interface DarkPixelShape

/** A pixel's shape, as QrVectorShapes' copy takes the new dark pixel's. */
interface LightPixelShape : DarkPixelShape

/** The shape of the finder patterns' balls. */
interface BallShape

/** A ball's shape, as QrVectorShapes' copy takes the new one. */
interface PixelShapeKind : BallShape

/** The shape of the finder patterns' frames. */
interface FrameSpec

/** A frame's shape, as QrVectorShapes' copy takes the new one. */
interface FrameShape : FrameSpec
