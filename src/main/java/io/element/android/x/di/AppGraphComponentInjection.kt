/*
 * Wires the app's Android components to their dependencies through an abstract graph whose Impl
 * holds one provider property per service plus the application instance. A component hands itself
 * to the matching inject overload, and that overload invokes providers, builds the few helpers it
 * needs and assigns the results to the component's properties. Other code reads services through
 * the accessor functions, which invoke the same providers. The abstract properties must be
 * supplied by a concrete subclass before any accessor or inject call runs. A component's
 * properties hold nothing from this graph until its inject call has run.
 */
package io.element.android.x.di

import androidx.work.impl.WorkLauncherImpl
import coil3.request.AndroidRequestService
import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.CallScreenPresenter
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.location.impl.live.notification.LiveLocationSharingNotificationCreator
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.location.impl.live.service.LiveLocationSharingService
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity
import io.element.android.features.poll.impl.history.PollHistoryPresenter
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.tracing.RustTracingService
import io.element.android.libraries.mediaupload.impl.ImageCompressor
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.troubleshoot.impl.TroubleshootTestSuite
import io.element.android.services.analytics.noop.NoopAnalyticsService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import kotlinx.coroutines.CoroutineScope
import okio.AsyncTimeout
import org.maplibre.android.maps.AnnotationManager

/**
 * Outer holder for the graph. All wiring lives in the nested Impl, which also carries the
 * NodeFactoriesBindings contract.
 */
abstract class AppGraph {

    /**
     * Implementation of the app graph, which wires injection of Android components
     * and the platform services they need.
     */
    abstract class Impl :
        NodeFactoriesBindings {

        /**
         * The application instance, used wherever a Context is needed: the live location
         * notification creator, the Pool behind picture-in-picture and DefaultAudioFocus.
         */
        abstract val contextInstance: ElementXApplication
        /**
         * Invoked by most inject overloads, so every component receiving an app scope gets
         * whatever this provider yields at that moment.
         */
        internal abstract val providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        internal abstract val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        internal abstract val noopAnalyticsServiceProvider: Provider<NoopAnalyticsService>
        /**
         * Invoked and cast to DefaultAppForegroundStateService for the live location service, but
         * passed uninvoked to the call screen factory.
         */
        protected abstract val provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory
        protected abstract val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        internal abstract val providesBuildMetaProvider: Provider<BuildMeta>
        internal abstract val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        protected abstract val defaultUserAgentProvider: Provider<DefaultUserAgentProvider>
        internal abstract val databaseSessionStoreProvider: Provider<DatabaseSessionStore>
        protected abstract val defaultSystemClockProvider: DefaultSystemClock.MetroFactory
        protected abstract val androidStringProvider: DefaultTestPush.MetroFactory
        /**
         * Read both by invocation, for the unlock presenter and notification handler, and as a
         * provider object, for the call screen factories.
         */
        internal abstract val matrixSessionCacheProvider: Provider<MatrixSessionCache>
        protected abstract val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
        protected abstract val notificationActionIdsProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        internal abstract val defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>
        internal abstract val defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>
        internal abstract val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>
        internal abstract val defaultJsonProvider: Provider<DefaultJsonProvider>
        protected abstract val defaultElementCallEntryPointProvider: ImageCompressor.MetroFactory
        internal abstract val liveLocationSharingCoordinatorProvider: Provider<LiveLocationSharingCoordinator>
        internal abstract val defaultBiometricAuthenticatorManagerProvider: Provider<DefaultBiometricAuthenticatorManager>
        internal abstract val defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>
        internal abstract val defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>
        internal abstract val defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>
        protected abstract val defaultOnNotifiableEventReceivedProvider: RetrofitFactory.MetroFactory
        internal abstract val notificationClickHandlerProvider: Provider<NotificationClickHandler>
        protected abstract val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory
        protected abstract val rustTracingServiceProvider: DefaultReportRoom.MetroFactory
        /**
         * Backs snackbarDispatcher(), which returns the provider's result unchanged.
         */
        internal abstract val provideSnackbarDispatcherProvider: Provider<SnackbarDispatcher>

        /**
         * Constructs a new RustTracingService on every call from the current build metadata. In
         * contrast, tracingService() obtains its instance from rustTracingServiceProvider.
         */
        fun platformService(): RustTracingService = RustTracingService(providesBuildMetaProvider(), 1)

        /**
         * The provider's result is narrowed with as, which throws ClassCastException at call time
         * if the produced object is not a PreferencesCrashDataStore. The same applies to the other
         * casts in this class.
         */
        fun preferencesCrashDataStore(): PreferencesCrashDataStore = preferencesCrashDataStoreProvider() as PreferencesCrashDataStore

        fun preferencesStore(): DefaultAppPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore

        /**
         * Whether callers share one dispatcher depends on how the provider is bound, since this
         * accessor adds no caching of its own.
         */
        fun snackbarDispatcher(): SnackbarDispatcher = provideSnackbarDispatcherProvider()

        fun tracingService(): RustTracingService = rustTracingServiceProvider() as RustTracingService

        /**
         * Fills all five injectable properties of the live location service. The notification
         * creator is built fresh on each call rather than taken from a provider, so each injected
         * service owns its own creator.
         */
        fun inject(liveLocationSharingService: LiveLocationSharingService) {
            liveLocationSharingService.coordinator = liveLocationSharingCoordinatorProvider()
            liveLocationSharingService.notificationCreator = LiveLocationSharingNotificationCreator(contextInstance, providesBuildMetaProvider())
            liveLocationSharingService.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            liveLocationSharingService.appForegroundStateService = provideAppForegroundStateServiceProvider() as DefaultAppForegroundStateService
            liveLocationSharingService.appCoroutineScope = providesAppCoroutineScopeProvider()
        }

        /**
         * Builds the unlock presenter in place. The PIN and biometric providers are each invoked
         * twice here, once for the presenter and once for the nested AndroidRequestService. Both
         * receive the same instance only if those providers cache. The enterprise service is a new
         * DefaultEnterpriseService per activity instead of coming from
         * defaultEnterpriseServiceProvider.
         */
        fun inject(pinUnlockActivity: PinUnlockActivity) {
            pinUnlockActivity.presenter = PollHistoryPresenter(defaultPinCodeManagerProvider(), defaultBiometricAuthenticatorManagerProvider(), WorkLauncherImpl(databaseSessionStoreProvider(), matrixSessionCacheProvider()), providesAppCoroutineScopeProvider(), AndroidRequestService(defaultBiometricAuthenticatorManagerProvider(), defaultPinCodeManagerProvider()))
            pinUnlockActivity.lockScreenService = defaultLockScreenServiceProvider()
            pinUnlockActivity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            pinUnlockActivity.featureFlagService = defaultFeatureFlagServiceProvider()
            pinUnlockActivity.enterpriseService = DefaultEnterpriseService()
            pinUnlockActivity.buildMeta = providesBuildMetaProvider()
        }

        /**
         * Assembles the receiver's handler from ten positional arguments, which must stay in the
         * handler's constructor order. DefaultSystemClock is constructed directly here rather than
         * obtained through defaultSystemClockProvider.
         */
        fun inject(notificationBroadcastReceiver: NotificationBroadcastReceiver) {
            notificationBroadcastReceiver.notificationBroadcastReceiverHandler = AnnotationManager(providesAppCoroutineScopeProvider(), matrixSessionCacheProvider(), defaultSessionPreferencesStoreFactoryProvider(), defaultNotificationDrawerManagerProvider(), notificationActionIdsProvider() as NotificationActionIds, DefaultSystemClock(), defaultOnNotifiableEventReceivedProvider() as DefaultOnNotifiableEventReceived, androidStringProvider() as AndroidStringProvider, AsyncTimeout.Companion, defaultActiveRoomsHolderProvider())
        }

        /**
         * Sets only the click handler, the receiver's single injected property.
         */
        fun inject(testNotificationReceiver: TestNotificationReceiver) {
            testNotificationReceiver.notificationClickHandler = notificationClickHandlerProvider()
        }

        /**
         * Sets seven properties. Like the PIN unlock and call activities, it receives a newly
         * constructed DefaultEnterpriseService rather than a shared one.
         */
        fun inject(incomingCallActivity: IncomingCallActivity) {
            incomingCallActivity.elementCallEntryPoint = defaultElementCallEntryPointProvider() as DefaultElementCallEntryPoint
            incomingCallActivity.activeCallManager = defaultActiveCallManagerProvider()
            incomingCallActivity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            incomingCallActivity.featureFlagService = defaultFeatureFlagServiceProvider()
            incomingCallActivity.enterpriseService = DefaultEnterpriseService()
            incomingCallActivity.buildMeta = providesBuildMetaProvider()
            incomingCallActivity.appCoroutineScope = providesAppCoroutineScopeProvider()
        }

        /**
         * Only the call manager and the app scope are needed to decline a call, so nothing else is
         * resolved for this receiver.
         */
        fun inject(declineCallBroadcastReceiver: DeclineCallBroadcastReceiver) {
            declineCallBroadcastReceiver.activeCallManager = defaultActiveCallManagerProvider()
            declineCallBroadcastReceiver.appCoroutineScope = providesAppCoroutineScopeProvider()
        }

        /**
         * Unlike the other overloads, this one passes most providers uninvoked into factories.
         * Their dependencies are therefore resolved when the presenter factory creates a
         * presenter, not when the activity is injected.
         */
        fun inject(elementCallActivity: ElementCallActivity) {
            // Factories backing the call screen presenter, built from the graph's providers.
            val buildMetaAnalyticsFactory = RetrofitFactory.MetroFactory(providesBuildMetaProvider, noopAnalyticsServiceProvider, 22)
            // Consumes the analytics factory built just above, so that factory must be created
            // first.
            val sessionFactory = TroubleshootTestSuite.MetroFactory(matrixSessionCacheProvider, defaultAppPreferencesStoreProvider, buildMetaAnalyticsFactory, defaultActiveRoomsHolderProvider, 1)
            val jsonFactory = DefaultKnockRoom.MetroFactory(defaultJsonProvider, 3)
            // The nine providers and factories are positional and must match the parameter order
            // of the receiving constructor.
            val callScreenPresenterFactory = AnnotationManager(sessionFactory, defaultUserAgentProvider, defaultSystemClockProvider, providesCoroutineDispatchersProvider, matrixSessionCacheProvider, defaultActiveCallManagerProvider, provideAppForegroundStateServiceProvider, providesAppCoroutineScopeProvider, jsonFactory)
            // InstanceFactory wraps an existing object, and invoke() hands that same Factory.Impl
            // straight back, so the activity receives the implementation directly.
            elementCallActivity.presenterFactory = InstanceFactory(CallScreenPresenter.Factory.Impl(callScreenPresenterFactory)).invoke()
            elementCallActivity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            elementCallActivity.featureFlagService = defaultFeatureFlagServiceProvider()
            elementCallActivity.enterpriseService = DefaultEnterpriseService()
            // Each injection builds a new PictureInPicturePresenter over a new Pool bound to the
            // application instance.
            elementCallActivity.pictureInPicturePresenter = PictureInPicturePresenter(Pool(19, contextInstance))
            elementCallActivity.buildMeta = providesBuildMetaProvider()
            // A new DefaultAudioFocus per activity, created from the application instance rather
            // than the activity itself.
            elementCallActivity.audioFocus = DefaultAudioFocus(contextInstance)
            // Receives the same AsyncTimeout.Companion object that the notification handler gets
            // as an argument.
            elementCallActivity.consoleMessageLogger = AsyncTimeout.Companion
        }
    }
}
