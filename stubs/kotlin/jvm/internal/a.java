// Stand-in for kotlin's AdaptedFunctionReference under its minified name (kotlin.jvm.internal.a), the base of the
// animation package's bound references (AnimationDriver): the served class, with the bound receiver as the lowered
// code reads it (`a_2`).
package kotlin.jvm.internal;

public abstract class a extends AdaptedFunctionReference {
    /** The bound receiver (AdaptedFunctionReference's receiver). */
    public final Object a_2;

    public a(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.a_2 = receiver;
    }
}
