package app.billing

/** The billing's manager, named only by app/display's Kodein tokens (BillingManagerTypeToken, -Alt, -B, -C). */
interface BillingManager

/** A billing request, named only by app/download's Kodein token RequestTypeToken. */
class BillingRequest

/** The billing session, named by app/injection's Kodein tokens TypeTokenThree and TypeTokenEight (and as a local of BillingFlowContinuation, the frame of BillingFlowState.acknowledgePurchase). */
interface BillingSession

/** The billing's key, named only by app/injection's Kodein tokens TypeTokenOne and TypeTokenSix. */
class BillingKey

/** An entry of the billing's keys, named only by app/injection's Kodein tokens TypeTokenTwo and TypeTokenSeven. */
class BillingKeyEntry

/** The billing's configuration, named only by app/injection's Kodein token TypeTokenTwentytwo. */
class BillingConfig

/** The holder of a screen, named only by app/player's Kodein token ScreenTypeToken. */
interface ScreenHolder

/** The account's state, named only by app/ui/actions' Kodein token AccountStateTypeToken. */
interface AccountState

/** The premium status's state, named only by app/ui/actions' Kodein token PremiumStateTypeToken. */
interface PremiumStatusState

/** The user's settings, named only by app/ui/actions' Kodein token SettingsTypeToken2. */
class UserSettings

/** The user's profile, named only by app/ui/actions' Kodein token UserTypeToken. */
class UserProfile

/** An item's model, named only by app/billing's Kodein token ResultTypeToken. */
class ItemModel

/** A catalog's view state, named only by app/billing's Kodein token ChunkTypeToken. */
interface CatalogViewState
