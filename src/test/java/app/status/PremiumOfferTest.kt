/*
 * Exercises billing through the injected AuthRepository, BillingRepository and PremiumResolver:
 * the one listed offer, a purchase that ends canceled, the need for a signed-in account, and a
 * premium status that follows an entitlement granted to an account. The @Before method signs out,
 * so each test starts with no account, and endApp closes whatever was added to closing. Each
 * sign-in uses a new address built from a random UUID. Results are unwrapped with getOrThrow where
 * success is expected, and exceptionOrNull where a failure is expected.
 */
package app.status

import app.billing.AuthRepository
import app.billing.BillingRepository
import app.billing.Canceled
import app.billing.NotPremium
import app.billing.Premium
import app.billing.PremiumResolver
import app.billing.PurchaseDenialReason
import app.billing.Subscription
import app.domain.entities.AlreadyEntitled
import app.domain.entities.NotLoggedIn
import app.epg.endApp
import app.injection.KodeinInjection
import com.revenuecat.purchases.Purchases
import domain.download.ApkFileProvider
import domain.download.EmailPassword
import fr.selleren.atv.foundation.TvWindow
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The offer is listed; buying needs an account and ends not bought; premium only when granted. */
@RunWith(RobolectricTestRunner::class)
class PremiumOfferTest {
    /**
     * Windows opened by a test are added here so that endApp closes them afterwards.
     */
    private val closing = mutableListOf<AutoCloseable>()

    /**
     * These getters look up the instance on every access rather than once when the test class is
     * built.
     */
    private val accounts get() = KodeinInjection.inject<AuthRepository>()
    private val billing get() = KodeinInjection.inject<BillingRepository>()
    /**
     * Passed as the first argument of every purchase call.
     */
    private val screen get() = KodeinInjection.inject<ApkFileProvider>()

    @Before
    fun signedOut() {
        // signOut is a suspend call. Its Result is not unwrapped here, unlike the sign-out later
        // on.
        runBlocking { accounts.signOut() }
    }

    @After
    fun closeDatabases() = endApp(closing)

    @Test
    fun theOfferIsListedAndABuyEndsNotBought() = runBlocking {
        // single() asserts that there is exactly one option, and the cast asserts that it is a
        // Subscription.
        val offer = billing.fetchOptions().getOrThrow().single() as Subscription
        assertEquals("NexTv+", offer.name)

        accounts.signIn(EmailPassword("buyer-${UUID.randomUUID()}@example.org", "secret1")).getOrThrow()
        // The outcome is compared by identity with the Canceled singleton.
        assertSame(Canceled.INSTANCE, billing.purchase(screen, offer).getOrThrow())
        // After the canceled buy, both restoring purchases and the resolver report NoPurchase.
        assertEquals(NotPremium(PurchaseDenialReason.NoPurchase), billing.restorePurchases().getOrThrow())
        assertEquals(NotPremium(PurchaseDenialReason.NoPurchase), KodeinInjection.inject<PremiumResolver>().loadStatus().getOrThrow())
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRootMenuTellsAnAccountWithTheEntitlementItIsPremium() {
        val account = runBlocking { accounts.signIn(EmailPassword("menu-${UUID.randomUUID()}@example.org", "secret1")) }.getOrThrow()
        // The entitlement is granted before the window opens, so the root menu can already read it
        // as premium.
        Purchases.sharedInstance.grantEntitlement(account.uid!!, "premium")
        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        assertTrue("the premium row tells it", window.waitFor { "You are premium" in it.texts })
        window.close()
    }

    @Test
    fun aPurchaseNeedsASignedInAccount() = runBlocking {
        val offer = billing.fetchOptions().getOrThrow().first()
        // With no account signed in, the failure carried in the Result is the NotLoggedIn object,
        // and fetch still reports NoPurchase.
        assertSame(NotLoggedIn, billing.purchase(screen, offer).exceptionOrNull())
        assertEquals(NotPremium(PurchaseDenialReason.NoPurchase), billing.fetch().getOrThrow())
    }

    @Test
    fun onlyAGrantedEntitlementIsPremium() = runBlocking {
        val account = accounts.signIn(EmailPassword("paid-${UUID.randomUUID()}@example.org", "secret1")).getOrThrow()
        Purchases.sharedInstance.grantEntitlement(account.uid!!, "premium")
        // Once granted, fetch returns the Premium instance, and another purchase fails with
        // AlreadyEntitled.
        assertSame(Premium.instance, billing.fetch().getOrThrow())
        assertSame(AlreadyEntitled, billing.purchase(screen, billing.fetchOptions().getOrThrow().first()).exceptionOrNull())

        // The entitlement is the account's, not the device's.
        accounts.signOut().getOrThrow()
        // After the sign-out, the same device reports NoPurchase again.
        assertEquals(NotPremium(PurchaseDenialReason.NoPurchase), billing.fetch().getOrThrow())
    }
}
