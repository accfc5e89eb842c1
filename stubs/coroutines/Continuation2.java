// Stand-in for kotlin's Continuation under the name app/handshake's Java frames take their completion by
// (coroutines.Continuation2; Java can't alias): a continuation of any value.
package coroutines;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
