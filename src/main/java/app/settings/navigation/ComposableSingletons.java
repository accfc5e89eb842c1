/*
 * Holds twelve a0.p_2 values created once when the class is initialized. Each pairs one
 * RouteContentLambdas.content field with an int equal to the number in both field names, where N
 * marks a minus sign. The class is abstract and has only static members, so code reads these
 * fields directly instead of building new a0.p_2 objects.
 */
package app.settings.navigation;

public abstract class ComposableSingletons {
	public static final a0.p_2 lambdaN2006917435;
	public static final a0.p_2 lambdaN1057400722;
	public static final a0.p_2 lambda237018125;
	public static final a0.p_2 lambda1531436972;
	public static final a0.p_2 lambdaN1469111477;
	public static final a0.p_2 lambdaN174692630;
	public static final a0.p_2 lambda1119726217;
	public static final a0.p_2 lambdaN1880822232;
	public static final a0.p_2 lambdaN586403385;
	public static final a0.p_2 lambda708015462;
	public static final a0.p_2 lambda382125272;
	public static final a0.p_2 lambda1676544119;

	static {
		// Reading this field first initializes RouteContentLambdas before a0.q_2, and the value
		// becomes the content of lambdaN2006917435.
		Object first = RouteContentLambdas.contentN2006917435;
		// touches a0.q_2 before the lambdas are built; the value is not used
		Object emptyMarker = a0.q_2.a;
		lambdaN2006917435 = new a0.p_2(-2006917435, first, false);
		lambdaN1057400722 = new a0.p_2(-1057400722, RouteContentLambdas.contentN1057400722, false);
		// Each construction passes false as its third argument.
		lambda237018125 = new a0.p_2(237018125, RouteContentLambdas.content237018125, false);
		lambda1531436972 = new a0.p_2(1531436972, RouteContentLambdas.content1531436972, false);
		lambdaN1469111477 = new a0.p_2(-1469111477, RouteContentLambdas.contentN1469111477, false);
		lambdaN174692630 = new a0.p_2(-174692630, RouteContentLambdas.contentN174692630, false);
		lambda1119726217 = new a0.p_2(1119726217, RouteContentLambdas.content1119726217, false);
		lambdaN1880822232 = new a0.p_2(-1880822232, RouteContentLambdas.contentN1880822232, false);
		lambdaN586403385 = new a0.p_2(-586403385, RouteContentLambdas.contentN586403385, false);
		lambda708015462 = new a0.p_2(708015462, RouteContentLambdas.content708015462, false);
		lambda382125272 = new a0.p_2(382125272, RouteContentLambdas.content382125272, false);
		lambda1676544119 = new a0.p_2(1676544119, RouteContentLambdas.content1676544119, false);
	}
}
