/*
 * Holds sixteen ComposedLambda wrappers, one for each screen or dialog. They are built once in the
 * static initializer from ScreenLambda constants and then exposed again under screen names such as
 * rootScreen and pickerDialog. The class is abstract with only static members, so it is used
 * through its fields and never instantiated.
 */
package app.navigation;

import composition.ComposedLambda;
import composition.EmptyValue;

public abstract class ScreenComposables {
    public static final ComposedLambda lambda1;
    public static final ComposedLambda lambda2;
    public static final ComposedLambda lambda3;
    public static final ComposedLambda lambda4;
    public static final ComposedLambda lambda5;
    public static final ComposedLambda lambda6;
    public static final ComposedLambda lambda7;
    public static final ComposedLambda lambda8;
    public static final ComposedLambda lambda9;
    public static final ComposedLambda lambda10;
    public static final ComposedLambda lambda11;
    public static final ComposedLambda lambda12;
    public static final ComposedLambda lambda13;
    public static final ComposedLambda lambda14;
    public static final ComposedLambda lambda15;
    public static final ComposedLambda lambda16;

    static {
        // Local copy of the first ScreenLambda, used for lambda1 just below.
        ScreenLambda screenLambda = ScreenLambda.firstScreen;
        Object emptyValue = EmptyValue.value;
        // Each ComposedLambda wraps one ScreenLambda, with a distinct fixed int as its first
        // argument and false as its third.
        lambda1 = new ComposedLambda(1628835724, screenLambda, false);
        // ScreenLambda order does not follow the lambda numbers: lambda2 wraps ninthScreen while
        // lambda10 wraps secondScreen, so rootScreen below ends up bound to ninthScreen.
        lambda2 = new ComposedLambda(1866882224, ScreenLambda.ninthScreen, false);
        lambda3 = new ComposedLambda(1410496740, ScreenLambda.tenthScreen, false);
        lambda4 = new ComposedLambda(-1202746961, ScreenLambda.eleventhScreen, false);
        lambda5 = new ComposedLambda(544395020, ScreenLambda.twelfthScreen, false);
        lambda6 = new ComposedLambda(-1139333322, ScreenLambda.thirteenthScreen, false);
        lambda7 = new ComposedLambda(417293448, ScreenLambda.fourteenthScreen, false);
        lambda8 = new ComposedLambda(1030664780, ScreenLambda.fifteenthScreen, false);
        lambda9 = new ComposedLambda(1014222402, ScreenLambda.sixteenthScreen, false);
        lambda10 = new ComposedLambda(-2043792412, ScreenLambda.secondScreen, false);
        lambda11 = new ComposedLambda(-1564094146, ScreenLambda.thirdScreen, false);
        lambda12 = new ComposedLambda(833230404, ScreenLambda.fourthScreen, false);
        lambda13 = new ComposedLambda(354250690, ScreenLambda.fifthScreen, false);
        lambda14 = new ComposedLambda(1315018672, ScreenLambda.sixthScreen, false);
        lambda15 = new ComposedLambda(1654937242, ScreenLambda.seventhScreen, false);
        lambda16 = new ComposedLambda(-1067170080, ScreenLambda.eighthScreen, false);
    }

    // The same lambdas under the names the navigation graph registers them by.
    public static final ComposedLambda splashScreen = lambda1;
    /**
     * These aliases are declared after the static block, so their initializers run once it has
     * finished and read the filled-in lambdas; placed above the block, they would copy null.
     */
    public static final ComposedLambda rootScreen = lambda2;
    /**
     * Each alias is the same object as its numbered field, so comparing the two by reference gives
     * true.
     */
    public static final ComposedLambda vodScreen = lambda3;
    public static final ComposedLambda settingsScreen = lambda4;
    public static final ComposedLambda playerScreen = lambda5;
    public static final ComposedLambda liveScreen = lambda6;
    public static final ComposedLambda actorScreen = lambda7;
    public static final ComposedLambda vodDialog = lambda8;
    public static final ComposedLambda vodSourcesDialog = lambda9;
    public static final ComposedLambda episodeDialog = lambda10;
    public static final ComposedLambda pririVel = lambda11;
    public static final ComposedLambda channelDialog = lambda12;
    public static final ComposedLambda inputDialog = lambda13;
    public static final ComposedLambda webViewDialog = lambda14;
    public static final ComposedLambda pickerDialog = lambda15;
    public static final ComposedLambda confirmationDialog = lambda16;
}
