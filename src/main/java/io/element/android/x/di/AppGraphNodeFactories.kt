/*
 * Maps each navigation node class of the app to the assisted factory that builds it, inside a
 * dependency graph. AppGraph.Impl keeps one provider or factory per dependency in its fields. Each
 * call to nodeFactories builds a new 29-entry map, and each entry goes through the same layers:
 * graph fields feed presenter dependency factories, those feed presenter or node factories, and an
 * assisted factory for the node class wraps the result. The fields are shared by every map built,
 * so nodes made from different maps read through the same providers. Two entries receive the graph
 * instance itself, wrapped in an InstanceFactory.
 */
package io.element.android.x.di

import android.content.Context

import androidx.core.app.Person
import androidx.work.impl.WorkLauncherImpl

import coil3.request.AndroidRequestService

import com.bumble.appyx.core.node.Node

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.classic.root.RootNode_AssistedFactory
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode
import io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.features.poll.impl.data.PollRepository
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.reportroom.impl.DefaultReportRoom
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode_AssistedFactory
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.core.RustSendHandle
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.noop.NoopAnalyticsService
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope

import org.maplibre.android.gestures.AndroidGesturesManager

// The app graph, which wires the node factories of the app.
interface AppGraph {

    @Deprecated("Generated graph implementation")
    class Impl : NodeFactoriesBindings {
        /**
         * The Context is held as an InstanceFactory, a provider that hands back one fixed
         * instance. It feeds six chains below: licences, onboarding, permissions, view file, view
         * folder and the intent resolver.
         */
        private val contextInstanceProvider: InstanceFactory<Context>
        /**
         * The graph's reference to itself. nodeFactories wraps it twice in separate
         * InstanceFactory objects, once for the QR-code login flow and once for the logged-in
         * session factory.
         */
        internal val thisGraphInstance: Impl
        /**
         * The app-wide coroutine scope reaches four entries: the login flow, notifications opt-in,
         * the bug report presenter and the root flow node.
         */
        internal val providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        internal val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        internal val noopAnalyticsServiceProvider: Provider<NoopAnalyticsService>
        /**
         * Private fields like this one are typed as a concrete MetroFactory class rather than as
         * Provider. They are still handed to the other factories in the same way as the Provider
         * fields; this one reaches onboarding, change account provider and choose account
         * provider.
         */
        private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        /**
         * Build metadata is the most widely shared input here. It goes into nine chains, from
         * create account and onboarding to crash detection and analytics opt-in.
         */
        internal val providesBuildMetaProvider: Provider<BuildMeta>
        internal val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        private val rustSdkMetadataProvider: RustSdkMetadata.MetroFactory
        /**
         * The session store reaches account select, onboarding, classic flow and signed out. It
         * also reaches the root flow node twice: directly, and through the root navigation state
         * factory.
         */
        internal val databaseSessionStoreProvider: Provider<DatabaseSessionStore>
        private val defaultOAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        internal val rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>
        /**
         * Used only by the root entry, both directly by RootFlowNode.MetroFactory and inside the
         * root navigation state factory.
         */
        internal val matrixSessionCacheProvider: Provider<MatrixSessionCache>
        private val defaultAppPreferencesStoreProvider: RetrofitFactory.MetroFactory
        /**
         * Shared by the not-logged-in flow, the root navigation state and the logged-in app scope
         * flow.
         */
        internal val defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>
        private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
        internal val defaultJsonProvider: Provider<DefaultJsonProvider>
        internal val defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>
        /**
         * Feeds both the bug report presenter and the crash detection presenter under the root
         * flow.
         */
        private val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory
        internal val defaultScreenshotHolderProvider: Provider<DefaultScreenshotHolder>
        /**
         * The bug report entry uses this twice: once inside its presenter factory and again as a
         * direct argument to its node factory.
         */
        internal val defaultBugReporterProvider: Provider<DefaultBugReporter>
        private val defaultAnnouncementServiceProvider: SendQueues.MetroFactory
        /**
         * Read by six entries: create account, login flow, onboarding, confirm account provider,
         * login with classic and login password.
         */
        internal val accountProviderDataSourceProvider: Provider<AccountProviderDataSource>
        private val rustHomeServerLoginCompatibilityCheckerProvider: RetrofitFactory.MetroFactory
        /**
         * Shared by the three classic-login entries: the login flow, the classic flow node and
         * login with classic.
         */
        internal val defaultElementClassicConnectionProvider: Provider<DefaultElementClassicConnection>
        internal val defaultCacheServiceProvider: Provider<DefaultCacheService>
        internal val defaultRageShakeProvider: Provider<DefaultRageShake>
        internal val defaultOAuthActionFlowProvider: Provider<DefaultOAuthActionFlow>
        private val defaultPermissionsStoreProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        internal val defaultPermissionStateProvider: Provider<DefaultPermissionStateProvider>
        private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
        internal val defaultAppErrorStateServiceProvider: Provider<DefaultAppErrorStateService>
        private val noopAnalyticsColdStartWatcherProvider: NoopAnalyticsColdStartWatcher.MetroFactory
        private val defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory
        /**
         * Reused by four presenters: onboarding, confirm account provider, login with classic and
         * choose account provider.
         */
        private val loginHelperProvider: IntentResolver.MetroFactory
        private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory
        /**
         * Shared by change account provider and search account provider, so both screens draw from
         * one provider.
         */
        private val changeServerPresenterProvider: LogoutPresenter.MetroFactory
        /**
         * Goes into both the app developer settings presenter and the rageshake detection
         * presenter of the root flow.
         */
        private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory

        // Maps each node class to the assisted factory that creates it.
        override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<*>> = buildMap(29) {
            // buildMap(29) sizes the map for exactly the 29 put calls below. Each key is a
            // distinct node class, so no entry replaces another; a repeated key would keep only
            // the later factory. This first chain combines the account provider data and JSON into
            // a dependency factory, which the authentication service and build meta join through
            // Person.Builder.
            val createAccountDependencyFactory = DefaultLogoutUseCase.MetroFactory(accountProviderDataSourceProvider,
                defaultJsonProvider, 16)
            val createAccountPresenterBuilder = Person.Builder(rustMatrixAuthenticationServiceProvider,
                createAccountDependencyFactory, providesBuildMetaProvider, 17)
            // Nine presenters follow this pattern: the presenter's Factory.Impl is built once per
            // map and wrapped in an InstanceFactory, then handed to SignedOutNode.MetroFactory.
            // Every node built from this entry therefore gets the same presenter factory object.
            val createAccountPresenterFactory = InstanceFactory(CreateAccountPresenter.Factory.Impl(createAccountPresenterBuilder))
            val createAccountNodeFactory = SignedOutNode.MetroFactory(createAccountPresenterFactory)
            // The InstanceFactory is invoked at once, so the map stores the AssistedNodeFactory
            // value itself rather than a provider of it. LogoutNode_AssistedFactory.Impl is the
            // outer factory for twelve of the 29 entries.
            put(CreateAccountNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(14, createAccountNodeFactory))())

            // This entry takes no graph providers, only literal arguments. RootNode below uses the
            // same Impl with false and a different integer.
            put(DependenciesDetailsNode::class, InstanceFactory(RootNode_AssistedFactory.Impl(false, 1))())

            // Like DependenciesFlowNode further down, this entry is built from a literal alone and
            // draws on no field of the graph.
            put(ViewFolderFlowNode::class, InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl(0))())

            // The cache service factory comes from a static instance on the class rather than from
            // a graph field, so every map build shares that one object.
            val cacheServiceFactory = DefaultCacheService.MetroFactory.`INSTANCE$1`
            // Four graph providers are passed straight through, so every login flow node built
            // from this entry sees the same account data, OAuth flow, scope and classic
            // connection.
            val loginFlowNodeFactory = LoginFlowNode.MetroFactory(accountProviderDataSourceProvider,
                defaultOAuthActionFlowProvider, providesAppCoroutineScopeProvider,
                defaultElementClassicConnectionProvider, cacheServiceFactory)
            put(LoginFlowNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(6, loginFlowNodeFactory))())

            // Three layers are built here. Context and dispatchers make a source factory,
            // DefaultTestPush.MetroFactory wraps that, and Pool wraps the result before the outer
            // factory receives it. No InstanceFactory appears in this chain.
            val licensesSourceFactory = DefaultLogoutUseCase.MetroFactory(contextInstanceProvider,
                providesCoroutineDispatchersProvider, 6)
            val licensesRepositoryFactory = DefaultTestPush.MetroFactory(licensesSourceFactory, 2)
            val licensesPresenterFactory = Pool(22, licensesRepositoryFactory)
            put(DependencyLicensesListNode::class,
                InstanceFactory(RootFlowNode_AssistedFactory.Impl(20, licensesPresenterFactory))())

            // Needs only the image loader holder and the cold start watcher, both passed as graph
            // fields.
            val notLoggedInFlowNodeFactory = NotLoggedInFlowNode.MetroFactory(defaultImageLoaderHolderProvider,
                noopAnalyticsColdStartWatcherProvider)
            put(NotLoggedInFlowNode::class, InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, notLoggedInFlowNodeFactory))())

            // The session store passes through two wrappers, DefaultReportRoom.MetroFactory and
            // then RustSendHandle, before reaching the outer ShareNode factory.
            val accountSelectSourceFactory = DefaultReportRoom.MetroFactory(databaseSessionStoreProvider, 20)
            val accountSelectPresenterFactory = RustSendHandle(accountSelectSourceFactory)
            put(AccountSelectNode::class, InstanceFactory(ShareNode_AssistedFactory.Impl(28, accountSelectPresenterFactory))())

            // A new entry point object is created on each call to nodeFactories, so each map gets
            // its own.
            val bugReportEntryPoint = DefaultBugReportEntryPoint(0)
            put(BugReportFlowNode::class, InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(bugReportEntryPoint))())

            put(DependenciesFlowNode::class, InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl(0))())

            // The onboarding presenter has the widest dependency set among the presenters: eight
            // inputs. Seven are graph fields and one is a context-derived factory built just
            // above.
            val onBoardingContextFactory = DefaultKnockRoom.MetroFactory(contextInstanceProvider, 15)
            val onBoardingPresenterDependencies = AndroidGesturesManager(providesBuildMetaProvider,
                defaultEnterpriseServiceProvider, defaultAccountProviderAccessControlProvider,
                defaultRageshakeFeatureAvailabilityProvider, loginHelperProvider, onBoardingContextFactory,
                databaseSessionStoreProvider, accountProviderDataSourceProvider)
            val onBoardingPresenterFactory = InstanceFactory(OnBoardingPresenter.Factory.Impl(onBoardingPresenterDependencies))
            val onBoardingNodeFactory = SignedOutNode.MetroFactory(onBoardingPresenterFactory)
            put(OnBoardingNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(16, onBoardingNodeFactory))())

            // Five entries follow this shorter pattern: LogoutNode.MetroFactory takes the
            // presenter dependency factory directly, with no Factory.Impl or InstanceFactory step.
            // They are classic flow, change account provider, missing key backup, search account
            // provider and choose account provider.
            val classicPresenterFactory = DefaultLogoutUseCase.MetroFactory(defaultElementClassicConnectionProvider,
                databaseSessionStoreProvider, 15)
            val classicFlowNodeFactory = LogoutNode.MetroFactory(classicPresenterFactory)
            put(ClassicFlowNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(10, classicFlowNodeFactory))())

            val changeAccountProviderPresenterFactory = DefaultLogoutUseCase.MetroFactory(changeServerPresenterProvider,
                defaultEnterpriseServiceProvider, 13)
            val changeAccountProviderNodeFactory = LogoutNode.MetroFactory(changeAccountProviderPresenterFactory)
            put(ChangeAccountProviderNode::class,
                InstanceFactory(LogoutNode_AssistedFactory.Impl(8, changeAccountProviderNodeFactory))())

            // Two presenter levels are nested here. The permissions presenter factory, wrapped in
            // an InstanceFactory, becomes one input of the notifications opt-in presenter,
            // alongside the scope, the permission state and the SDK version provider.
            val permissionsContextFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(contextInstanceProvider, 8)
            val permissionsPresenterDependencies = PollRepository.MetroFactory(defaultPermissionsStoreProvider,
                permissionsContextFactory)
            val permissionsPresenterFactory = InstanceFactory(DefaultPermissionsPresenter.Factory.Impl(permissionsPresenterDependencies))
            val notificationsOptInPresenterDependencies = SyncOrchestrator.MetroFactory(permissionsPresenterFactory,
                providesAppCoroutineScopeProvider, defaultPermissionStateProvider, defaultBuildVersionSdkIntProvider)
            val notificationsOptInPresenterFactory = InstanceFactory(NotificationsOptInPresenter.Factory.Impl(notificationsOptInPresenterDependencies))
            val notificationsOptInNodeFactory = SignedOutNode.MetroFactory(notificationsOptInPresenterFactory)
            put(NotificationsOptInNode::class,
                InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, notificationsOptInNodeFactory))())

            // The confirm screen combines the account provider data with the login helper.
            val confirmAccountProviderPresenterDependencies = PollRepository.MetroFactory(accountProviderDataSourceProvider,
                loginHelperProvider)
            val confirmAccountProviderPresenterFactory = InstanceFactory(ConfirmAccountProviderPresenter.Factory.Impl(confirmAccountProviderPresenterDependencies))
            val confirmAccountProviderNodeFactory = SignedOutNode.MetroFactory(confirmAccountProviderPresenterFactory)
            put(ConfirmAccountProviderNode::class,
                InstanceFactory(LogoutNode_AssistedFactory.Impl(13, confirmAccountProviderNodeFactory))())

            // Missing key backup depends only on build meta, through a single wrapping factory.
            val missingKeyBackupPresenterFactory = DefaultKnockRoom.MetroFactory(providesBuildMetaProvider, 14)
            val missingKeyBackupNodeFactory = LogoutNode.MetroFactory(missingKeyBackupPresenterFactory)
            put(MissingKeyBackupNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(12, missingKeyBackupNodeFactory))())

            // The view file presenter gets three factories that all take the dispatchers provider;
            // two of them also take the Context. Person.Builder bundles the three for the
            // presenter's Factory.Impl.
            val viewFileDispatchersFactory = DefaultReportRoom.MetroFactory(providesCoroutineDispatchersProvider, 19)
            val viewFileBuildFactory = LogoutPresenter.MetroFactory(contextInstanceProvider,
                providesCoroutineDispatchersProvider, providesBuildMetaProvider, 16)
            val viewFileContextFactory = RetrofitFactory.MetroFactory(contextInstanceProvider,
                providesCoroutineDispatchersProvider, 9)
            val viewFilePresenterBuilder = Person.Builder(viewFileDispatchersFactory, viewFileBuildFactory,
                viewFileContextFactory, 27)
            val viewFilePresenterFactory = InstanceFactory(ViewFilePresenter.Factory.Impl(viewFilePresenterBuilder))
            val viewFileNodeFactory = SignedOutNode.MetroFactory(viewFilePresenterFactory)
            put(ViewFileNode::class, InstanceFactory(ShareNode_AssistedFactory.Impl(26, viewFileNodeFactory))())

            // The graph itself becomes a dependency of the QR-code login flow factory, together
            // with the dispatchers.
            val qrCodeGraphFactory = InstanceFactory(thisGraphInstance)
            val qrCodeLoginFlowNodeFactory = CreatePollNode.MetroFactory(qrCodeGraphFactory,
                providesCoroutineDispatchersProvider)
            put(QrCodeLoginFlowNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(7, qrCodeLoginFlowNodeFactory))())

            // Login with classic needs the login helper, the classic connection, the account data
            // and build meta.
            val loginWithClassicPresenterDependencies = SyncOrchestrator.MetroFactory(loginHelperProvider,
                defaultElementClassicConnectionProvider, accountProviderDataSourceProvider, providesBuildMetaProvider)
            val loginWithClassicPresenterFactory = InstanceFactory(LoginWithClassicPresenter.Factory.Impl(loginWithClassicPresenterDependencies))
            val loginWithClassicNodeFactory = SignedOutNode.MetroFactory(loginWithClassicPresenterFactory)
            put(LoginWithClassicNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(11, loginWithClassicNodeFactory))())

            // The chain is nested: the SDK-aware factory built from the Context becomes the first
            // input of the dispatchers factory. That result and build meta then form the view
            // folder presenter's dependencies.
            val viewFolderSdkFactory = RetrofitFactory.MetroFactory(contextInstanceProvider,
                defaultBuildVersionSdkIntProvider, 11)
            val viewFolderDispatchersFactory = RetrofitFactory.MetroFactory(viewFolderSdkFactory,
                providesCoroutineDispatchersProvider, 10)
            val viewFolderPresenterDependencies = AndroidRequestService(viewFolderDispatchersFactory, providesBuildMetaProvider)
            val viewFolderPresenterFactory = InstanceFactory(ViewFolderPresenter.Factory.Impl(viewFolderPresenterDependencies))
            val viewFolderNodeFactory = SignedOutNode.MetroFactory(viewFolderPresenterFactory)
            put(ViewFolderNode::class, InstanceFactory(ShareNode_AssistedFactory.Impl(27, viewFolderNodeFactory))())

            // Same outer factory and flag as DependenciesDetailsNode above, with no graph
            // providers involved.
            put(RootNode::class, InstanceFactory(RootNode_AssistedFactory.Impl(false, 0))())

            // The signed-out presenter uses the session store and build meta, following the
            // nine-presenter SignedOutNode pattern.
            val signedOutPresenterDependencies = NotLoggedInFlowNode.MetroFactory(databaseSessionStoreProvider,
                providesBuildMetaProvider)
            val signedOutPresenterFactory = InstanceFactory(SignedOutPresenter.Factory.Impl(signedOutPresenterDependencies))
            val signedOutNodeFactory = SignedOutNode.MetroFactory(signedOutPresenterFactory)
            put(SignedOutNode::class, InstanceFactory(ShareNode_AssistedFactory.Impl(12, signedOutNodeFactory))())

            // The bug report presenter factory takes the reporter, crash store, screenshot holder
            // and app scope. WorkLauncherImpl then pairs it with the reporter provider again to
            // form the node factory.
            val bugReportPresenterFactory = DateFormatterFull.MetroFactory(defaultBugReporterProvider,
                preferencesCrashDataStoreProvider, defaultScreenshotHolderProvider, providesAppCoroutineScopeProvider, 2)
            val bugReportNodeFactory = WorkLauncherImpl(bugReportPresenterFactory, defaultBugReporterProvider)
            put(BugReportNode::class, InstanceFactory(LabsNode_AssistedFactory.Impl(15, bugReportNodeFactory))())

            // Feature flags, rageshake preferences and the provider stored as
            // defaultAppPreferencesStoreProvider form the presenter;
            // StartChatFlowNode.MetroFactory wraps it for the node.
            val appDeveloperSettingsPresenterFactory = LogoutPresenter.MetroFactory(defaultFeatureFlagServiceProvider,
                defaultRageshakePreferencesPresenterProvider, defaultAppPreferencesStoreProvider, 8)
            val appDeveloperSettingsNodeFactory = StartChatFlowNode.MetroFactory(appDeveloperSettingsPresenterFactory)
            put(AppDeveloperSettingsNode::class,
                InstanceFactory(LabsNode_AssistedFactory.Impl(9, appDeveloperSettingsNodeFactory))())

            // The root entry is built in three parts before RootFlowNode.MetroFactory joins them.
            // This part is the navigation state factory, drawn from five providers.
            val rootNavStateFlowFactory = RootNavStateFlowFactory.MetroFactory(databaseSessionStoreProvider,
                defaultCacheServiceProvider, matrixSessionCacheProvider, defaultImageLoaderHolderProvider,
                defaultSessionPreferencesStoreFactoryProvider, 0)
            // The crash detection and rageshake detection presenter factories become the first two
            // inputs of RootPresenter.MetroFactory, alongside the error state, analytics and SDK
            // metadata.
            val crashDetectionPresenterFactory = LogoutPresenter.MetroFactory(providesBuildMetaProvider,
                preferencesCrashDataStoreProvider, defaultRageshakeFeatureAvailabilityProvider, 10)
            val rageshakeDetectionPresenterFactory = LogoutPresenter.MetroFactory(defaultScreenshotHolderProvider,
                defaultRageShakeProvider, defaultRageshakePreferencesPresenterProvider, 11)
            val rootPresenterFactory = RootPresenter.MetroFactory(crashDetectionPresenterFactory,
                rageshakeDetectionPresenterFactory, defaultAppErrorStateServiceProvider, noopAnalyticsServiceProvider,
                rustSdkMetadataProvider, 0)
            // The redirect URL field is wrapped again and then passed to a deep-link parser
            // factory. The intent resolver combines that parser with the permalink parser and a
            // context factory.
            val redirectUrlFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(defaultOAuthRedirectUrlProvider, 6)
            val deepLinkParserFactory = DefaultTestPush.MetroFactory(redirectUrlFactory, 9)
            val intentContextFactory = DefaultReportRoom.MetroFactory(contextInstanceProvider, 16)
            val intentResolverFactory = IntentResolver.MetroFactory(deepLinkParserFactory,
                defaultPermalinkParserProvider, intentContextFactory, 0)
            // The root flow node takes twelve inputs. The session store and session cache appear
            // both here and inside the navigation state factory, so both paths share one provider.
            val rootFlowNodeFactory = RootFlowNode.MetroFactory(databaseSessionStoreProvider,
                defaultAccountProviderAccessControlProvider, rootNavStateFlowFactory, matrixSessionCacheProvider,
                rootPresenterFactory, intentResolverFactory, defaultOAuthActionFlowProvider,
                defaultFeatureFlagServiceProvider, defaultAnnouncementServiceProvider, noopAnalyticsServiceProvider,
                noopAnalyticsColdStartWatcherProvider, providesAppCoroutineScopeProvider)
            put(RootFlowNode::class, InstanceFactory(RootFlowNode_AssistedFactory.Impl(0, rootFlowNodeFactory))())

            // A second InstanceFactory around the same graph, separate from the QR-code one. The
            // session graph factory built on it is paired with the image loader holder for the
            // logged-in flow.
            val loggedInGraphFactory = InstanceFactory(thisGraphInstance)
            val sessionGraphFactory = DefaultSessionGraphFactory.MetroFactory(loggedInGraphFactory)
            val loggedInAppScopeFlowNodeFactory = AndroidRequestService(sessionGraphFactory, defaultImageLoaderHolderProvider)
            put(LoggedInAppScopeFlowNode::class,
                InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, loggedInAppScopeFlowNodeFactory))())

            // The dispatchers and the provider stored as
            // rustHomeServerLoginCompatibilityCheckerProvider build the search data. That data
            // plus changeServerPresenterProvider forms the presenter factory.
            val searchAccountProviderDataFactory = DefaultLogoutUseCase.MetroFactory(providesCoroutineDispatchersProvider,
                rustHomeServerLoginCompatibilityCheckerProvider, 12)
            val searchAccountProviderPresenterFactory = SendQueues.MetroFactory(searchAccountProviderDataFactory,
                changeServerPresenterProvider, 5)
            val searchAccountProviderNodeFactory = LogoutNode.MetroFactory(searchAccountProviderPresenterFactory)
            put(SearchAccountProviderNode::class,
                InstanceFactory(LogoutNode_AssistedFactory.Impl(20, searchAccountProviderNodeFactory))())

            // Pool wraps the presenter dependencies here, as in the licences chain; the two
            // entries differ in their integer and inputs.
            val analyticsOptInPresenterDependencies = DefaultLogoutUseCase.MetroFactory(providesBuildMetaProvider,
                noopAnalyticsServiceProvider, 1)
            val analyticsOptInPresenterFactory = Pool(18, analyticsOptInPresenterDependencies)
            put(AnalyticsOptInNode::class, InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, analyticsOptInPresenterFactory))())

            // The login password presenter pairs the authentication service with the account
            // provider data, following the SignedOutNode pattern.
            val loginPasswordPresenterDependencies = PollRepository.MetroFactory(rustMatrixAuthenticationServiceProvider,
                accountProviderDataSourceProvider)
            val loginPasswordPresenterFactory = InstanceFactory(LoginPasswordPresenter.Factory.Impl(loginPasswordPresenterDependencies))
            val loginPasswordNodeFactory = SignedOutNode.MetroFactory(loginPasswordPresenterFactory)
            put(LoginPasswordNode::class, InstanceFactory(LogoutNode_AssistedFactory.Impl(15, loginPasswordNodeFactory))())

            // The last entry combines the enterprise service with the login helper, through the
            // shorter LogoutNode.MetroFactory pattern. It completes the 29 put calls that buildMap
            // was sized for.
            val chooseAccountProviderPresenterFactory = DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider,
                loginHelperProvider, 14)
            val chooseAccountProviderNodeFactory = LogoutNode.MetroFactory(chooseAccountProviderPresenterFactory)
            put(ChooseAccountProviderNode::class,
                InstanceFactory(LogoutNode_AssistedFactory.Impl(9, chooseAccountProviderNodeFactory))())
        }
    }
}
