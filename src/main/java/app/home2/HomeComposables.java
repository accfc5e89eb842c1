/*
 * Two static a0.p_2 values created once at class load. Each gets a fixed int argument, one wraps
 * ScrimImageContent.instance and the other wraps the subcompose image content.
 */
package app.home2;

public abstract class HomeComposables {
    public static final a0.p_2 groupsComposable;
    public static final a0.p_2 rowsComposable;

    static {
        ScrimImageContent scrimContent = ScrimImageContent.instance;
        Object composableDefaults = a0.q_2.a;
        groupsComposable = new a0.p_2(-657085252, scrimContent, false);
        Object subcompose = SubcomposeImageContentKt.getSubcomposeImageContent();
        rowsComposable = new a0.p_2(-1359589993, subcompose, false);
    }
}
