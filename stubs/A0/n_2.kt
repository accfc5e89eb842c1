// Compose ui's ContentScale under its minified name (A0.n_2), as app/ui4's ParamsLambda hands it to the app's image;
// A0.m_2 holds its constants.
package A0

typealias n_2 = androidx.compose.ui.layout.ContentScale
