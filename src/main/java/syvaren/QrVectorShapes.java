/*
 * Holds four shape values and a centralSymmetry flag. copy builds a new instance in which mask
 * bits choose, field by field, between the existing value and a replacement. Equality and hashing
 * both cover all five fields.
 */
package syvaren;

import g9.b_2;

public final class QrVectorShapes {

  public final DarkPixelShape darkPixel;

  public final DarkPixelShape lightPixel;

  public final BallShape ball;

  public final FrameSpec frame;
  public final boolean centralSymmetry;

  // Each set bit in mask keeps the current value instead of the given one; lightPixel is always kept.
  public static QrVectorShapes copy(QrVectorShapes shapes, LightPixelShape newDarkPixel, PixelShapeKind newBall,
      FrameShape newFrame, boolean newCentralSymmetry, int mask) {
    // Only bits 1, 4, 8 and 16 are read, so bit 2 has no effect. For example, mask 5 keeps
    // darkPixel and ball and takes newFrame and newCentralSymmetry, while mask 0 takes every
    // replacement.
    DarkPixelShape darkPixel = (mask & 1) != 0 ? shapes.darkPixel : newDarkPixel;
    
    DarkPixelShape lightPixel = shapes.lightPixel;
    BallShape ball = (mask & 4) != 0 ? shapes.ball : newBall;
    FrameSpec frame = (mask & 8) != 0 ? shapes.frame : newFrame;
    boolean centralSymmetry = (mask & 16) != 0 ? shapes.centralSymmetry : newCentralSymmetry;
    // The chosen values pass through b_2.A here and again in the constructor.
    b_2.A(darkPixel, "darkPixel");
    b_2.A(lightPixel, "lightPixel");
    b_2.A(ball, "ball");
    b_2.A(frame, "frame");
    return new QrVectorShapes(darkPixel, lightPixel, ball, frame, centralSymmetry);
  }

  public QrVectorShapes(DarkPixelShape darkPixel, DarkPixelShape lightPixel,
      BallShape ball, FrameSpec frame, boolean centralSymmetry) {
    b_2.A(darkPixel, "darkPixel");
    b_2.A(lightPixel, "lightPixel");
    b_2.A(ball, "ball");
    b_2.A(frame, "frame");
    this.darkPixel = darkPixel;
    this.lightPixel = lightPixel;
    this.ball = ball;
    this.frame = frame;
    this.centralSymmetry = centralSymmetry;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QrVectorShapes)) {
      return false;
    }
    QrVectorShapes other = (QrVectorShapes) obj;
    if (!b_2.m(darkPixel, other.darkPixel)) {
      return false;
    }
    if (!b_2.m(lightPixel, other.lightPixel)) {
      return false;
    }
    if (!b_2.m(ball, other.ball)) {
      return false;
    }
    if (!b_2.m(frame, other.frame)) {
      return false;
    }
    if (centralSymmetry != other.centralSymmetry) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = darkPixel.hashCode() * 31;
    int lightPixelHash = (lightPixel.hashCode() + hash) * 31;
    int ballHash = (ball.hashCode() + lightPixelHash) * 31;
    int frameHash = (frame.hashCode() + ballHash) * 31;
    // The fold uses multiplier 31 in field order and ends with 1 for true or 0 for false. For
    // example, four hashes of 1 with true give (((1·31 + 1)·31 + 1)·31 + 1)·31 + 1 = 954305.
    return frameHash + (centralSymmetry ? 1 : 0);
  }

  public String toString() {
    return "QrVectorShapes(darkPixel=" + darkPixel + ", lightPixel=" +
       lightPixel + ", ball=" + ball + ", frame=" + frame + ", centralSymmetry=" +
       centralSymmetry + ')';
  }
}
