// Stand-in for a kotlin.text class under its minified name (za.h_2) as app/sync's ChannelComparator (kind 1) takes it:
// the type of the static it reads (u9.F_2.a) and does nothing with; no member is read.
package za;

public class h_2 {
}
