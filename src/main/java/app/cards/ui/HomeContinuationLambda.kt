package app.cards.ui

import app.home2.HomeViewModel

/**
 * ContinuationLambda's kind 3 (the built ContinuationLambda holds kind 8 alone): each value app/home2's
 * LoadDelayedCoroutine keeps, loaded for the second HomeViewModel.
 */
fun ContinuationLambda(viewModel: HomeViewModel, previous: Any?, kind: Int): suspend (Any?) -> Any? =
    { throw UnsupportedOperationException("ContinuationLambda kind 3: its body is not in the first commit") }
