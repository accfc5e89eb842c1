// Stand-in for an R8-merged lambda class under its minified name (A.p_2), as animation/'s AnimationLaunchCoroutine
// makes its kinds 9 and 10 (the surface's focused and pressed states read, each as a snapshotFlow block); its other
// kinds are in no file.
package A

import S.z1_2

class p_2(private val state: z1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9, 10 -> state.value
        // The merged class's other kinds are in no file of the first commit.
        else -> throw UnsupportedOperationException("A.p_2 kind $kind: no file holds it")
    }
}
