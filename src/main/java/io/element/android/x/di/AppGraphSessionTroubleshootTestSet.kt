/*
 * Builds, inside the session graph nested in AppGraph.Impl, a SetFactory of eight providers. Each
 * provider is a MetroFactory wired from this graph's own factory fields and from providers read
 * off the parent appGraphImpl. Several intermediate factories are composed first and then passed
 * into set entries. One NotificationTest factory is wrapped in singleton before it feeds an
 * IgnoredUsersTest entry. The graph also hands itself to a new DefaultSessionGraphFactory and
 * forwards nodeFactories to buildNodeFactories.
 */
package io.element.android.x.di

import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.singleton
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

// This file shows part of the AppGraph class: the nested Impl and its SessionGraphImpl,
// which builds the set of notification troubleshoot test providers and exposes the room
// graph factory and node factories. The rest of the class is declared in other files.
// Members used here, declared elsewhere:
//   private fun buildNodeFactories()
abstract class AppGraph {
  class Impl : AppGraph() {
    class SessionGraphImpl : SessionGraph {
      /**
       * Parent graph from which the shared providers and contextInstance are read. The set method
       * copies it into a local before use.
       */
      internal val appGraphImpl: Impl
      /**
       * Passed only to the first IgnoredUsersTest entry. The second entry of that type gets
       * singletonFactory instead.
       */
      private val matrixClientInstanceProvider: InstanceFactory<*>
      /**
       * Handed to each DefaultSessionGraphFactory created by getRoomGraphFactory.
       */
      private val thisGraphInstance: SessionGraphImpl
      /**
       * The same factory objects in these fields are passed into several set entries and nested
       * factories, not rebuilt per entry.
       */
      private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory
      private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
      private val androidStringProvider: DefaultTestPush.MetroFactory
      private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory
      private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
      private val androidPermissionActionsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
      private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
      private val retrofitFactoryProvider: RetrofitFactory.MetroFactory
      private val defaultUnifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory
      private val notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
      private val sharedPreferencesUnifiedPushStoreProvider: ImageCompressor.MetroFactory
      private val defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
      private val defaultUnifiedPushPushConfigProvider: IgnoredUsersTest.MetroFactory

      /**
       * A new Builder is created on each call, so every call returns a distinct SetFactory wired
       * to the same field factories.
       */
      private fun getSetOfNotificationTroubleshootTestProvider(): SetFactory<Any> {
        // The first argument, 8, equals the number of addProvider calls below. The second, 0,
        // matches the absence of collection providers. Keep both in step when entries are added or
        // removed.
        val builder = SetFactory.Builder<Any>(8, 0)
        val appGraphImpl = this.appGraphImpl
        builder.addProvider(
          LogoutPresenter.MetroFactory(
            appGraphImpl.defaultPushServiceProvider,
            providesSessionIdProvider,
            androidStringProvider,
            26,
          ),
        )
        // This DefaultIntentProvider factory is built inline around the parent's contextInstance.
        // It is a separate object from the other DefaultIntentProvider factories created later in
        // this method.
        builder.addProvider(
          IntentResolver.MetroFactory(
            defaultUnifiedPushDistributorProvider,
            DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 17),
            androidStringProvider,
            9,
          ),
        )
        // Composed once and used only by the NotificationTest entry below. It nests five
        // DefaultAcceptInvite factories and one ImageCompressor factory, each with its own
        // InstanceFactory around the same contextInstance.
        val notificationCreatorFactory =
          DefaultNotificationCreator.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            appGraphImpl.defaultNotificationChannelsProvider,
            androidStringProvider,
            appGraphImpl.providesBuildMetaProvider,
            DefaultAcceptInvite.MetroFactory(
              InstanceFactory(appGraphImpl.contextInstance),
              DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 0),
              defaultSystemClockProvider,
              notificationActionIdsProvider,
              5,
            ),
            DefaultAcceptInvite.MetroFactory(
              InstanceFactory(appGraphImpl.contextInstance),
              notificationActionIdsProvider,
              androidStringProvider,
              defaultSystemClockProvider,
              7,
            ),
            DefaultAcceptInvite.MetroFactory(
              InstanceFactory(appGraphImpl.contextInstance),
              notificationActionIdsProvider,
              androidStringProvider,
              defaultSystemClockProvider,
              8,
            ),
            ImageCompressor.MetroFactory(
              InstanceFactory(appGraphImpl.contextInstance),
              defaultBuildVersionSdkIntProvider,
              16,
            ),
            DefaultAcceptInvite.MetroFactory(
              InstanceFactory(appGraphImpl.contextInstance),
              notificationActionIdsProvider,
              androidStringProvider,
              defaultSystemClockProvider,
              6,
            ),
            DefaultAcceptInvite.MetroFactory(
              InstanceFactory(appGraphImpl.contextInstance),
              notificationActionIdsProvider,
              androidStringProvider,
              defaultSystemClockProvider,
              9,
            ),
            defaultAppPreferencesStoreProvider,
          )
        // Also feeds only the NotificationTest entry. It nests another inline
        // DefaultIntentProvider factory rather than reusing a field.
        val imageCompressorFactory =
          ImageCompressor.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 11),
            17,
          )
        // Of its six arguments, the two local factories built above are the second and third. The
        // rest are field or parent providers.
        builder.addProvider(
          NotificationTest.MetroFactory(
            providesSessionIdProvider,
            notificationCreatorFactory,
            imageCompressorFactory,
            appGraphImpl.notificationClickHandlerProvider,
            androidStringProvider,
            defaultEnterpriseServiceProvider,
          ),
        )
        // Differs from the later IgnoredUsersTest entry in its first argument (the instance
        // provider field versus singletonFactory) and in its last argument (0 versus 1).
        builder.addProvider(IgnoredUsersTest.MetroFactory(matrixClientInstanceProvider, androidStringProvider, 0))
        builder.addProvider(
          DateFormatterFull.MetroFactory(
            appGraphImpl.defaultPermissionStateProvider,
            defaultBuildVersionSdkIntProvider,
            androidPermissionActionsProvider,
            androidStringProvider,
            4,
          ),
        )
        // Wraps retrofitFactoryProvider and is passed as the second argument of the
        // TroubleshootTestSuite entry.
        val redirectUrlFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(retrofitFactoryProvider, 16)
        builder.addProvider(
          TroubleshootTestSuite.MetroFactory(
            providesSessionIdProvider,
            redirectUrlFactory,
            appGraphImpl.providesCoroutineDispatchersProvider,
            defaultUnifiedPushPushConfigProvider,
            7,
          ),
        )
        // endpointFactory and pushStoreFactory feed sessionCacheFactory. Together they feed the
        // NotificationTest factory wrapped below, and nothing else in this method uses them.
        val endpointFactory =
          ImageCompressor.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            appGraphImpl.endpointRegistrationHandlerProvider,
            18,
          )
        val pushStoreFactory =
          LogoutPresenter.MetroFactory(
            appGraphImpl.providesBuildMetaProvider,
            defaultPushClientSecretProvider,
            appGraphImpl.defaultUserPushStoreFactoryProvider,
            22,
          )
        // Receives pushStoreFactory as its third argument, so that factory must be built first.
        val sessionCacheFactory =
          MatrixSessionCache.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            sharedPreferencesUnifiedPushStoreProvider,
            pushStoreFactory,
            6,
          )
        // singleton memoizes the wrapped NotificationTest factory, so repeated gets through
        // singletonFactory return the first value created. The factories nested inside it are not
        // wrapped this way.
        val singletonFactory =
          singleton(
            NotificationTest.MetroFactory(
              defaultUnifiedPushDistributorProvider,
              endpointFactory,
              sessionCacheFactory,
              defaultPushClientSecretProvider,
              sharedPreferencesUnifiedPushStoreProvider,
              defaultUnifiedPushPushConfigProvider,
            ),
          )
        // Seventh entry. It consumes the memoized factory, so this entry's instances share one
        // NotificationTest value.
        builder.addProvider(IgnoredUsersTest.MetroFactory(singletonFactory, androidStringProvider, 1))
        // Eighth and last entry. It reuses providesSessionIdProvider, defaultSystemClockProvider
        // and androidStringProvider, which earlier entries also received.
        builder.addProvider(
          RootNavStateFlowFactory.MetroFactory(
            providesSessionIdProvider,
            appGraphImpl.defaultPushServiceProvider,
            appGraphImpl.diagnosticPushHandlerProvider,
            defaultSystemClockProvider,
            androidStringProvider,
            5,
          ),
        )
        // build() assembles the eight providers into the factory. Set elements are produced from
        // those providers when the factory is asked for a value, not at this point.
        return builder.build()
      }

      /**
       * Creates a new DefaultSessionGraphFactory on every call. Each one is bound to this same
       * graph instance.
       */
      fun getRoomGraphFactory(): DefaultSessionGraphFactory = DefaultSessionGraphFactory(thisGraphInstance)

      /**
       * Calls buildNodeFactories afresh on each invocation instead of caching its result.
       */
      override fun nodeFactories() = buildNodeFactories()
    }
  }
}
