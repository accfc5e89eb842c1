// Stand-in for the Compose runtime's Composer under its minified name as animation's DefaultsKt (Java) takes it
// (animation.o_2; the Kotlin callers' S.o_2 is an alias javac can't see): the composer it stands for.
package animation;

public interface o_2 {
    androidx.compose.runtime.Composer real();
}
