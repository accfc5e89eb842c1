package app.billing

/** The account's premium status, as the players' preview gates ask for it. */
interface PremiumResolver {
    suspend fun loadStatus(): Result<EntitlementStatus>
}
