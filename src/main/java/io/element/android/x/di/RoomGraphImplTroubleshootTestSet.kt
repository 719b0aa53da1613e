/*
 * Wires a room-level dependency graph. It holds a link to the parent session graph and a set of
 * factory fields. It exposes timeline, pinned-events, analytics and node-factory accessors, and it
 * creates the space flow child graph. Its private builder assembles a set of notification
 * troubleshoot test providers. Most inputs come from the session graph's app graph, and the rest
 * come from this class's own factory fields. Every lateinit field must be assigned before the
 * builder or the provider-backed accessors run, because reading an unset one throws
 * UninitializedPropertyAccessException.
 */
package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.singleton
import io.element.android.appnav.di.MatrixSessionCache.MetroFactory as MatrixSessionCacheMetroFactory
import io.element.android.appnav.intent.IntentResolver.MetroFactory as IntentResolverMetroFactory
import io.element.android.appnav.root.RootNavStateFlowFactory.MetroFactory as RootNavStateFlowFactoryMetroFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService.MetroFactory as DefaultEnterpriseServiceMetroFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteMetroFactory
import io.element.android.features.logout.impl.LogoutPresenter.MetroFactory as LogoutPresenterMetroFactory
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider
import io.element.android.features.messages.impl.timeline.TimelineController
import io.element.android.features.space.impl.di.SpaceFlowGraph
import io.element.android.libraries.audio.impl.DefaultAudioFocus.MetroFactory as DefaultAudioFocusMetroFactory
import io.element.android.libraries.dateformatter.impl.DateFormatterFull.MetroFactory as DateFormatterFullMetroFactory
import io.element.android.libraries.matrix.api.timeline.TimelineProvider
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList
import io.element.android.libraries.mediaupload.impl.ImageCompressor.MetroFactory as ImageCompressorMetroFactory
import io.element.android.libraries.network.RetrofitFactory.MetroFactory as RetrofitFactoryMetroFactory
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator.MetroFactory as DefaultNotificationCreatorMetroFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush.MetroFactory as DefaultTestPushMetroFactory
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest.MetroFactory as IgnoredUsersTestMetroFactory
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest.MetroFactory as NotificationTestMetroFactory
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite.MetroFactory as TroubleshootTestSuiteMetroFactory
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsSendMessageWatcher
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider.MetroFactory as DefaultBuildVersionSdkIntProviderMetroFactory
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock.MetroFactory as DefaultSystemClockMetroFactory
import io.element.android.x.intent.DefaultIntentProvider.MetroFactory as DefaultIntentProviderMetroFactory
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider.MetroFactory as DefaultOAuthRedirectUrlProviderMetroFactory
import kotlin.collections.builders.MapBuilder

/**
 * Implements both RoomGraph and SpaceFlowGraph.Factory, so the same instance serves as the room
 * graph and as the parent handed to each space flow graph it creates.
 */
internal class RoomGraphImpl : RoomGraph,
    SpaceFlowGraph.Factory {
  /**
   * The builder reaches app-level providers, the context instance and the Matrix client through
   * this reference, so it must be set before any other member is used.
   */
  internal lateinit var sessionGraphImpl: AppGraph.Impl.SessionGraphImpl
  /**
   * Backs getPinnedEventsTimelineProvider and is invoked on every call to that accessor.
   */
  internal lateinit var defaultPinnedEventsTimelineProvider: Provider<DefaultPinnedEventsTimelineProvider>
  /**
   * Backs getTimelineProvider and is invoked on every call to that accessor.
   */
  internal lateinit var timelineControllerProvider: Provider<TimelineController>
  /**
   * These factory fields are shared across the builder, and one instance often feeds several
   * entries. For example, androidStringProvider reaches seven of the eight set entries, so
   * replacing a field changes all of them.
   */
  private lateinit var defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProviderMetroFactory
  private lateinit var androidStringProvider: DefaultTestPushMetroFactory
  private lateinit var defaultSystemClockProvider: DefaultSystemClockMetroFactory
  private lateinit var defaultEnterpriseServiceProvider: DefaultEnterpriseServiceMetroFactory
  private lateinit var providesSessionIdProvider: DefaultAudioFocusMetroFactory
  private lateinit var androidPermissionActionsProvider: DefaultOAuthRedirectUrlProviderMetroFactory
  /**
   * This field and retrofitFactoryProvider have the same type, as do the two
   * DefaultOAuthRedirectUrlProviderMetroFactory fields. Passing the wrong one still compiles, so
   * check the field name when editing call sites.
   */
  private lateinit var defaultAppPreferencesStoreProvider: RetrofitFactoryMetroFactory
  private lateinit var retrofitFactoryProvider: RetrofitFactoryMetroFactory
  private lateinit var defaultUnifiedPushDistributorProvider: DefaultIntentProviderMetroFactory
  /**
   * All five DefaultAcceptInvite factories inside notificationCreator read this field.
   */
  private lateinit var notificationActionIdsProvider: DefaultOAuthRedirectUrlProviderMetroFactory
  private lateinit var sharedPreferencesUnifiedPushStoreProvider: ImageCompressorMetroFactory
  private lateinit var defaultPushClientSecretProvider: DefaultTestPushMetroFactory
  /**
   * Read both by the TroubleshootTestSuite entry and by the memoized unifiedPushFactory.
   */
  private lateinit var defaultUnifiedPushPushConfigProvider: IgnoredUsersTestMetroFactory

  // Builds the set of notification troubleshoot tests, eight providers in total.
  private fun getSetOfNotificationTroubleshootTestProvider(): SetFactory<Any> {
    // Sized for eight individual providers and zero collection providers, matching the eight
    // addProvider calls below. Adding or removing an entry means updating the first count.
    val builder = SetFactory.Builder<Any>(8, 0)
    builder.addProvider(
        LogoutPresenterMetroFactory(
          sessionGraphImpl.appGraphImpl.defaultPushServiceProvider,
          providesSessionIdProvider,
          androidStringProvider,
          26,
        ),
    )
    // Builds its own DefaultIntentProvider factory around the app context inline instead of
    // sharing one with other entries.
    builder.addProvider(
        IntentResolverMetroFactory(
          defaultUnifiedPushDistributorProvider,
          DefaultIntentProviderMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            17,
          ),
          androidStringProvider,
          9,
        ),
    )
    // Kept in a local because only the NotificationTest entry below reads it. Four of its
    // DefaultAcceptInvite factories take the same context, notificationActionIdsProvider,
    // androidStringProvider and clock and differ only in their trailing integer. The first one
    // takes an inline intent provider in place of the string provider.
    val notificationCreator =
        DefaultNotificationCreatorMetroFactory(
          InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
          sessionGraphImpl.appGraphImpl.defaultNotificationChannelsProvider,
          androidStringProvider,
          sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
          DefaultAcceptInviteMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            DefaultIntentProviderMetroFactory(
              InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
              0,
            ),
            defaultSystemClockProvider,
            notificationActionIdsProvider,
            5,
          ),
          DefaultAcceptInviteMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            notificationActionIdsProvider,
            androidStringProvider,
            defaultSystemClockProvider,
            7,
          ),
          DefaultAcceptInviteMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            notificationActionIdsProvider,
            androidStringProvider,
            defaultSystemClockProvider,
            8,
          ),
          ImageCompressorMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            defaultBuildVersionSdkIntProvider,
            16,
          ),
          DefaultAcceptInviteMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            notificationActionIdsProvider,
            androidStringProvider,
            defaultSystemClockProvider,
            6,
          ),
          DefaultAcceptInviteMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            notificationActionIdsProvider,
            androidStringProvider,
            defaultSystemClockProvider,
            9,
          ),
          defaultAppPreferencesStoreProvider,
        )
    // The sole reader of notificationCreator, so that whole factory tree belongs to this entry
    // alone.
    builder.addProvider(
        NotificationTestMetroFactory(
          providesSessionIdProvider,
          notificationCreator,
          ImageCompressorMetroFactory(
            InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
            DefaultIntentProviderMetroFactory(
              InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
              11,
            ),
            17,
          ),
          sessionGraphImpl.appGraphImpl.notificationClickHandlerProvider,
          androidStringProvider,
          defaultEnterpriseServiceProvider,
        ),
    )
    // Wraps the session's Matrix client in an InstanceFactory, so every invocation yields that
    // same client object rather than a new one.
    builder.addProvider(
        IgnoredUsersTestMetroFactory(
          InstanceFactory(sessionGraphImpl.matrixClientInstance),
          androidStringProvider,
          0,
        ),
    )
    // Combines the app-level permission state provider with this graph's SDK-version,
    // permission-action and string factories.
    builder.addProvider(
        DateFormatterFullMetroFactory(
          sessionGraphImpl.appGraphImpl.defaultPermissionStateProvider,
          defaultBuildVersionSdkIntProvider,
          androidPermissionActionsProvider,
          androidStringProvider,
          4,
        ),
    )
    // Creates a new DefaultOAuthRedirectUrlProvider factory over retrofitFactoryProvider inline,
    // unlike the shared field factories passed beside it.
    builder.addProvider(
        TroubleshootTestSuiteMetroFactory(
          providesSessionIdProvider,
          DefaultOAuthRedirectUrlProviderMetroFactory(retrofitFactoryProvider, 16),
          sessionGraphImpl.appGraphImpl.providesCoroutineDispatchersProvider,
          defaultUnifiedPushPushConfigProvider,
          7,
        ),
    )
    // singleton memoizes the wrapped factory, so its object is created once and then reused on
    // each invocation of unifiedPushFactory. Inside it, defaultPushClientSecretProvider and
    // sharedPreferencesUnifiedPushStoreProvider are each passed twice, once directly and once
    // through a nested factory.
    val unifiedPushFactory =
        singleton(
          NotificationTestMetroFactory(
            defaultUnifiedPushDistributorProvider,
            ImageCompressorMetroFactory(
              InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
              sessionGraphImpl.appGraphImpl.endpointRegistrationHandlerProvider,
              18,
            ),
            MatrixSessionCacheMetroFactory(
              InstanceFactory(sessionGraphImpl.appGraphImpl.contextInstance),
              sharedPreferencesUnifiedPushStoreProvider,
              LogoutPresenterMetroFactory(
                sessionGraphImpl.appGraphImpl.providesBuildMetaProvider,
                defaultPushClientSecretProvider,
                sessionGraphImpl.appGraphImpl.defaultUserPushStoreFactoryProvider,
                22,
              ),
              6,
            ),
            defaultPushClientSecretProvider,
            sharedPreferencesUnifiedPushStoreProvider,
            defaultUnifiedPushPushConfigProvider,
          ),
        )
    // Takes the memoized unifiedPushFactory, whereas the earlier IgnoredUsersTest entry wraps the
    // Matrix client instead.
    builder.addProvider(
        IgnoredUsersTestMetroFactory(unifiedPushFactory, androidStringProvider, 1),
    )
    // Uses the app graph's diagnostic push handler together with the same push service the first
    // entry reads.
    builder.addProvider(
        RootNavStateFlowFactoryMetroFactory(
          providesSessionIdProvider,
          sessionGraphImpl.appGraphImpl.defaultPushServiceProvider,
          sessionGraphImpl.appGraphImpl.diagnosticPushHandlerProvider,
          defaultSystemClockProvider,
          androidStringProvider,
          5,
        ),
    )
    // The builder and every factory tree are local, so each call to this method builds new trees.
    // The singleton behind unifiedPushFactory therefore does not carry over between calls.
    return builder.build()
  }

  /**
   * Passes this graph as the parent of a new SpaceFlowGraphImpl along with the room list,
   * producing a separate child graph on every call.
   */
  override fun create(list: RustSpaceRoomList): SpaceFlowGraph = SpaceFlowGraphImpl(this, list)

  /**
   * Constructs a new no-op watcher on every call; nothing is cached here.
   */
  override fun getAnalyticsSendMessageWatcher(): NoopAnalyticsSendMessageWatcher = NoopAnalyticsSendMessageWatcher()

  /**
   * Delegates to the provider field, so whether callers share one instance depends on how that
   * provider was set up.
   */
  override fun getPinnedEventsTimelineProvider(): DefaultPinnedEventsTimelineProvider = defaultPinnedEventsTimelineProvider.invoke()

  /**
   * Returns the TimelineController from its provider, exposed through the TimelineProvider type.
   */
  override fun getTimelineProvider(): TimelineProvider = timelineControllerProvider.invoke()

  /**
   * Delegates to buildNodeFactories and returns its map builder without further changes.
   */
  override fun nodeFactories(): MapBuilder<*, *> = buildNodeFactories()
}
