// Stand-in name: TV Material 3's ListItemColors under its minified name (R8 package s3), as app/epg/ui2's
// ComposeContentLambda hands a list item its colours (the stand-in's, stubs/androidx/tv/material3).
package s3

typealias K_2 = androidx.tv.material3.ListItemColors
