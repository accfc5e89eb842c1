/*
 * Uses one indexed function both to create dependencies and to register them with a Kodein
 * container. Indices 0 to 6 build a new object on each call, index 7 returns the
 * DefaultProviderTag object, and other indices treat the argument as a DI.Builder and declare
 * bindings. The companion object keeps one instance per index, and registration hands those
 * instances to Kodein as creators, so each lookup calls invoke again with its own index.
 */
package app.di2

import app.auth3.DefaultCatalogLoader
import app.auth3.DefaultProviderTag
import app.billing.CatalogLoader
import app.billing.CredentialsValidator
import app.billing.ProductDetailsListener
import app.billing.ProviderAccess
import app.billing.ProviderTag
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.channels.CategoryRepository
import app.channels.ChannelSource
import app.channels.MovieRepository
import app.channels.OneStreamProvider
import app.channels.SeriesRepository
import app.domain.entities.DataSource
import app.stream.StreamResolver
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.provider
import org.kodein.di.singleton

class DependencyModule(val index: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(key: Any?): Any? {
    return when (index) {
      0 -> CategoryRepository()
      1 -> ChannelSource()
      2 -> MovieRepository()
      3 -> SeriesRepository()
      4 -> OneStreamProvider()
      5 -> StreamResolver()
      6 -> DefaultCatalogLoader()
      7 -> DefaultProviderTag
      else -> {
        // Each binding uses the factory of the matching index as its creator;
        // all but the last binding carry the OneStream tag.
        (key as DI.Builder).apply {
          val tag = ProviderType.OneStream
          // The cast works because a receiver lambda is a Function1 at runtime. Kodein passes the
          // binding context as key, which the creator branches ignore, and provider calls it on
          // every lookup, so each lookup gets a new CategoryRepository.
          bind<PurchaseRepository>(tag = tag) with provider(firstFactory as NoArgBindingDI<Any>.() -> CategoryRepository)
          bind<StreamSourceProvider>(tag = tag) with provider(secondFactory as NoArgBindingDI<Any>.() -> ChannelSource)
          bind<ProductDetailsListener>(tag = tag) with provider(thirdFactory as NoArgBindingDI<Any>.() -> MovieRepository)
          bind<ProviderAccess>(tag = tag) with provider(fourthFactory as NoArgBindingDI<Any>.() -> SeriesRepository)
          bind<CredentialsValidator>(tag = tag) with provider(fifthFactory as NoArgBindingDI<Any>.() -> OneStreamProvider)
          bind<DataSource>(tag = tag) with provider(sixthFactory as NoArgBindingDI<Any>.() -> StreamResolver)
          bind<CatalogLoader>(tag = tag) with provider(seventhFactory as NoArgBindingDI<Any>.() -> DefaultCatalogLoader)
          // singleton runs the creator lazily and only once, which here yields the shared
          // DefaultProviderTag object.
          bind<ProviderTag>() with singleton(creator = eighthFactory as NoArgBindingDI<Any>.() -> DefaultProviderTag)
        }
        // Registration has no result value, so invoke returns Unit.
        Unit
      }
    }
  }

  companion object {
    val firstFactory: DependencyModule = DependencyModule(0)

    val secondFactory: DependencyModule = DependencyModule(1)

    val thirdFactory: DependencyModule = DependencyModule(2)

    val fourthFactory: DependencyModule = DependencyModule(3)

    val fifthFactory: DependencyModule = DependencyModule(4)

    val sixthFactory: DependencyModule = DependencyModule(5)

    val seventhFactory: DependencyModule = DependencyModule(6)

    val eighthFactory: DependencyModule = DependencyModule(7)

    /**
     * Index 8 reaches the else branch, so this instance must be invoked with a DI.Builder, and any
     * other argument fails the cast.
     */
    val ninthFactory: DependencyModule = DependencyModule(8)
  }
}
