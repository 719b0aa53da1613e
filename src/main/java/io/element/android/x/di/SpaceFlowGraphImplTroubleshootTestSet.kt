/*
 * Builds the space flow graph's set of providers from factories passed into the constructor and
 * from providers on the app and session graphs, which it reaches through the room graph. One
 * private method creates nested factories, wiring the output of some into the inputs of others,
 * and adds eight of them to a SetFactory. Intermediate factories such as the notification creator,
 * session cache and intent providers feed later factories and are never added to the set
 * themselves. The only overridden member hands back the node factory map.
 */
package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.singleton
import io.element.android.appnav.di.MatrixSessionCache.MetroFactory as MatrixSessionCacheFactory
import io.element.android.appnav.intent.IntentResolver.MetroFactory as IntentResolverFactory
import io.element.android.appnav.root.RootNavStateFlowFactory.MetroFactory as RootNavStateFlowFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService.MetroFactory as DefaultEnterpriseServiceFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteFactory
import io.element.android.features.logout.impl.LogoutPresenter.MetroFactory as LogoutPresenterFactory
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.libraries.audio.impl.DefaultAudioFocus.MetroFactory as DefaultAudioFocusFactory
import io.element.android.libraries.dateformatter.impl.DateFormatterFull.MetroFactory as DateFormatterFullFactory
import io.element.android.libraries.mediaupload.impl.ImageCompressor.MetroFactory as ImageCompressorFactory
import io.element.android.libraries.network.RetrofitFactory.MetroFactory as RetrofitFactoryFactory
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator.MetroFactory as DefaultNotificationCreatorFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush.MetroFactory as DefaultTestPushFactory
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest.MetroFactory as IgnoredUsersTestFactory
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest.MetroFactory as NotificationTestFactory
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite.MetroFactory as TroubleshootTestSuiteFactory
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider.MetroFactory as DefaultBuildVersionSdkIntProviderFactory
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock.MetroFactory as DefaultSystemClockFactory
import io.element.android.x.intent.DefaultIntentProvider.MetroFactory as DefaultIntentProviderFactory
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider.MetroFactory as DefaultOAuthRedirectUrlProviderFactory
import kotlin.collections.builders.MapBuilder

// The space flow graph: builds the set of notification troubleshoot test providers and
// exposes the node factory map.
internal class SpaceFlowGraphImpl(
  private val roomGraphImpl: io.element.android.x.di.AppGraph.Impl.SessionGraphImpl.RoomGraphImpl,
  private val defaultSystemClockProvider: DefaultSystemClockFactory,
  private val androidStringProvider: DefaultTestPushFactory,
  private val defaultEnterpriseServiceProvider: DefaultEnterpriseServiceFactory,
  private val providesSessionIdProvider: DefaultAudioFocusFactory,
  private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProviderFactory,
  private val androidPermissionActionsProvider: DefaultOAuthRedirectUrlProviderFactory,
  private val defaultAppPreferencesStoreProvider: RetrofitFactoryFactory,
  private val retrofitFactoryProvider: RetrofitFactoryFactory,
  private val defaultUnifiedPushDistributorProvider: DefaultIntentProviderFactory,
  private val notificationActionIdsProvider: DefaultOAuthRedirectUrlProviderFactory,
  private val sharedPreferencesUnifiedPushStoreProvider: ImageCompressorFactory,
  private val defaultPushClientSecretProvider: DefaultTestPushFactory,
  private val defaultUnifiedPushPushConfigProvider: IgnoredUsersTestFactory,
) : SpaceFlowGraph {

  /**
   * Builds a new set of factory objects on every call, so nothing is shared between two calls,
   * including the singleton wrapper further down. Each dependency is created before the factory
   * that takes it, so the statements can only be reordered if that holds.
   */
  private fun getSetOfNotificationTroubleshootTestProvider(): SetFactory<Any> {
    // The builder is sized for eight individual providers and no collection providers, which
    // matches the eight addProvider calls below; adding or removing one means changing these sizes
    // too.
    val builder = SetFactory.Builder<Any>(8, 0)
    // App-wide providers such as the Android context, push service and build metadata come from
    // the app graph, reached through the session graph that owns the room graph.
    val appGraphImpl = roomGraphImpl.sessionGraphImpl.appGraphImpl
    val defaultPushServiceProvider: Provider<*> = appGraphImpl.defaultPushServiceProvider
    // The last integer argument is passed through unchanged and differs between factories of the
    // same type, for example DefaultIntentProviderFactory gets 17, 0 and 11 in this method.
    builder.addProvider(LogoutPresenterFactory(defaultPushServiceProvider, providesSessionIdProvider, androidStringProvider, 26))

    // Each consumer gets its own InstanceFactory wrapper, but every wrapper in this method holds
    // the same contextInstance from the app graph.
    val intentProviderContext = InstanceFactory(appGraphImpl.contextInstance)
    // This intent provider is only an input to the intent resolver factory and is not added to the
    // set.
    val intentProvider17 = DefaultIntentProviderFactory(intentProviderContext, 17)
    builder.addProvider(IntentResolverFactory(defaultUnifiedPushDistributorProvider, intentProvider17, androidStringProvider, 9))

    // The statements from here until the NotificationTestFactory call build the notification
    // creator, which reaches the set only as an input to that test factory.
    val notificationCreatorContext = InstanceFactory(appGraphImpl.contextInstance)
    val notificationChannelsProvider: Provider<*> = appGraphImpl.defaultNotificationChannelsProvider
    val buildMetaProvider: Provider<*> = appGraphImpl.providesBuildMetaProvider
    val acceptInvite5Context = InstanceFactory(appGraphImpl.contextInstance)
    val intentProvider0Context = InstanceFactory(appGraphImpl.contextInstance)
    val intentProvider0 = DefaultIntentProviderFactory(intentProvider0Context, 0)
    // Unlike the other four accept-invite factories, this one takes a fresh intent provider as its
    // second argument instead of the notification action ids provider.
    val acceptInvite5 = DefaultAcceptInviteFactory(acceptInvite5Context, intentProvider0,
        defaultSystemClockProvider, notificationActionIdsProvider, 5)
    val acceptInvite7Context = InstanceFactory(appGraphImpl.contextInstance)
    val acceptInvite7 = DefaultAcceptInviteFactory(acceptInvite7Context,
        notificationActionIdsProvider, androidStringProvider, defaultSystemClockProvider, 7)
    val acceptInvite8Context = InstanceFactory(appGraphImpl.contextInstance)
    val acceptInvite8 = DefaultAcceptInviteFactory(acceptInvite8Context,
        notificationActionIdsProvider, androidStringProvider, defaultSystemClockProvider, 8)
    val imageCompressor16Context = InstanceFactory(appGraphImpl.contextInstance)
    // The SDK version provider fills this image compressor's second slot, while the two later
    // image compressors take an intent provider and the endpoint registration handler there.
    val imageCompressor16 = ImageCompressorFactory(imageCompressor16Context, defaultBuildVersionSdkIntProvider, 16)
    val acceptInvite6Context = InstanceFactory(appGraphImpl.contextInstance)
    val acceptInvite6 = DefaultAcceptInviteFactory(acceptInvite6Context,
        notificationActionIdsProvider, androidStringProvider, defaultSystemClockProvider, 6)
    val acceptInvite9Context = InstanceFactory(appGraphImpl.contextInstance)
    val acceptInvite9 = DefaultAcceptInviteFactory(acceptInvite9Context,
        notificationActionIdsProvider, androidStringProvider, defaultSystemClockProvider, 9)
    // Argument order matters here because the factory takes its inputs by position: five
    // accept-invite factories, the image compressor and the preferences store follow the context,
    // channels, strings and build metadata.
    val notificationCreator = DefaultNotificationCreatorFactory(notificationCreatorContext,
        notificationChannelsProvider, androidStringProvider, buildMetaProvider, acceptInvite5, acceptInvite7,
        acceptInvite8, imageCompressor16, acceptInvite6, acceptInvite9, defaultAppPreferencesStoreProvider)
    val imageCompressor17Context = InstanceFactory(appGraphImpl.contextInstance)
    val intentProvider11Context = InstanceFactory(appGraphImpl.contextInstance)
    val intentProvider11 = DefaultIntentProviderFactory(intentProvider11Context, 11)
    val imageCompressor17 = ImageCompressorFactory(imageCompressor17Context, intentProvider11, 17)
    val notificationClickHandlerProvider: Provider<*> = appGraphImpl.notificationClickHandlerProvider
    // This is the first of two NotificationTestFactory instances; only the second one, built
    // further down, is wrapped in singleton and used as an input to another factory.
    builder.addProvider(NotificationTestFactory(providesSessionIdProvider, notificationCreator, imageCompressor17,
        notificationClickHandlerProvider, androidStringProvider, defaultEnterpriseServiceProvider))

    // This test depends on the session graph's MatrixClient instance, so it is bound to the
    // session this space graph belongs to.
    val matrixClientFactory = InstanceFactory(roomGraphImpl.sessionGraphImpl.matrixClientInstance)
    builder.addProvider(IgnoredUsersTestFactory(matrixClientFactory, androidStringProvider, 0))

    val permissionStateProvider: Provider<*> = appGraphImpl.defaultPermissionStateProvider
    builder.addProvider(DateFormatterFullFactory(permissionStateProvider, defaultBuildVersionSdkIntProvider,
        androidPermissionActionsProvider, androidStringProvider, 4))

    // The redirect URL provider is built from the Retrofit factory provider and is used only as an
    // input to the test suite factory.
    val oAuthRedirectUrlProvider16 = DefaultOAuthRedirectUrlProviderFactory(retrofitFactoryProvider, 16)
    val coroutineDispatchersProvider: Provider<*> = appGraphImpl.providesCoroutineDispatchersProvider
    builder.addProvider(TroubleshootTestSuiteFactory(providesSessionIdProvider, oAuthRedirectUrlProvider16,
        coroutineDispatchersProvider, defaultUnifiedPushPushConfigProvider, 7))

    // The statements from here until the IgnoredUsersTest call form a chain: the logout presenter
    // feeds the session cache, the cache feeds the notification test, and the notification test
    // feeds the ignored users test.
    val imageCompressor18Context = InstanceFactory(appGraphImpl.contextInstance)
    val endpointRegistrationHandlerProvider: Provider<*> = appGraphImpl.endpointRegistrationHandlerProvider
    val imageCompressor18 = ImageCompressorFactory(imageCompressor18Context, endpointRegistrationHandlerProvider, 18)
    val sessionCacheContext = InstanceFactory(appGraphImpl.contextInstance)
    val pushBuildMetaProvider: Provider<*> = appGraphImpl.providesBuildMetaProvider
    val userPushStoreFactoryProvider: Provider<*> = appGraphImpl.defaultUserPushStoreFactoryProvider
    val logoutPresenter22 = LogoutPresenterFactory(pushBuildMetaProvider,
        defaultPushClientSecretProvider, userPushStoreFactoryProvider, 22)
    val matrixSessionCache6 = MatrixSessionCacheFactory(sessionCacheContext,
        sharedPreferencesUnifiedPushStoreProvider, logoutPresenter22, 6)
    // Shared single instance for the test below
    val singletonNotificationTest: Factory<*> = singleton(NotificationTestFactory(defaultUnifiedPushDistributorProvider,
        imageCompressor18, matrixSessionCache6, defaultPushClientSecretProvider, sharedPreferencesUnifiedPushStoreProvider,
        defaultUnifiedPushPushConfigProvider))
    // The second IgnoredUsersTestFactory differs from the earlier one by its source, the shared
    // notification test instead of the Matrix client, and by its trailing integer, 1 instead of 0.
    builder.addProvider(IgnoredUsersTestFactory(singletonNotificationTest, androidStringProvider, 1))

    // This reads the same app graph property as the first provider in the set, so both factories
    // share the push service provider.
    val pushServiceProvider: Provider<*> = appGraphImpl.defaultPushServiceProvider
    val diagnosticPushHandlerProvider: Provider<*> = appGraphImpl.diagnosticPushHandlerProvider
    builder.addProvider(RootNavStateFlowFactory(providesSessionIdProvider, pushServiceProvider, diagnosticPushHandlerProvider,
        defaultSystemClockProvider, androidStringProvider, 5))
    // The built SetFactory gathers the results of the eight providers only when its own get is
    // called, not at build time.
    return builder.build()
  }

  /**
   * Delegates to buildNodeFactories and returns its MapBuilder unchanged; it does not use the
   * troubleshoot set built above.
   */
  override fun nodeFactories(): MapBuilder<*, *> = buildNodeFactories()
}
