package app.billing

/**
 * A purchase flow's acknowledgement, the owner of BillingFlowContinuation, written from that frame as FrameOwners.kt's
 * owners are: its `acknowledgePurchase` resumes the static form R8 gave the interface's default body, which takes the
 * flow first (here it hands on to the member of that name). The first commit holds no implementation, and nothing
 * calls it.
 */
interface BillingFlowState {
    suspend fun acknowledgePurchase(): Any?

    companion object {
        @JvmStatic
        suspend fun acknowledgePurchase(state: BillingFlowState): Any? = state.acknowledgePurchase()
    }
}
