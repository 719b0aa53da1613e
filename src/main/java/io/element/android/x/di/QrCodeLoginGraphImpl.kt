/*
 * Builds a child dependency graph on top of the parent AppGraph.Impl and exposes it through the
 * QrCodeLoginGraph and QrCodeLoginBindings interfaces. The init block runs once during
 * construction and wires a set of provider fields from the parent's providers. Those fields are
 * the only state shared between the two entry points. nodeFactories() builds a map from node
 * classes to factory objects, combining fresh nested provider chains with those shared fields.
 * qrCodeLoginManager() returns a manager through a memoizing provider that the QrCodeScanNode
 * entry also reads, so both see one instance per graph.
 */
package io.element.android.x.di

import androidx.core.app.Person
import androidx.work.impl.WorkLauncherImpl

import coil3.request.AndroidRequestService

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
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
import io.element.android.features.login.impl.di.QrCodeLoginBindings
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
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
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode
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
import io.element.android.libraries.dateformatter.impl.DateFormatterFull
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.certificates.DefaultUserCertificatesProvider
import io.element.android.libraries.matrix.impl.core.RustSendHandle
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.services.analytics.noop.watchers.NoopAnalyticsColdStartWatcher
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

import kotlin.reflect.KClass

import org.maplibre.android.gestures.AndroidGesturesManager

/**
 * Any provider not created in this class is read from appGraphImpl's properties. Neither entry
 * point reads those properties directly; they reach them through the fields or through chains that
 * capture the parent's provider objects.
 */
@Suppress("PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UnusedImport", "DEPRECATION")
internal class QrCodeLoginGraphImpl(
  private val appGraphImpl: AppGraph.Impl,
) : QrCodeLoginGraph, QrCodeLoginBindings {
  /**
   * This is the only field wrapped in DoubleCheck, so its wrapped factory runs at most once.
   * qrCodeLoginManager() and the QrCodeScanNode entry therefore receive the same
   * DefaultQrCodeLoginManager for the lifetime of this graph object.
   */
  private val defaultQrCodeLoginManagerProvider: Provider<DefaultQrCodeLoginManager>

  /**
   * This InstanceFactory holds one pre-built DefaultPermissionsPresenter.Factory.Impl, so invoking
   * it hands back that same object each time. The QrCodeIntroNode and NotificationsOptInNode
   * entries both read it.
   */
  private val factoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory>

  /**
   * This field points at a singleton INSTANCE. The NotLoggedInFlowNode and RootFlowNode chains
   * both use it.
   */
  private val noopAnalyticsColdStartWatcherProvider: NoopAnalyticsColdStartWatcher.MetroFactory

  /**
   * This field points at a singleton INSTANCE. It feeds two other fields and the OnBoardingNode,
   * ChangeAccountProviderNode and ChooseAccountProviderNode entries, so it must be assigned before
   * any of them.
   */
  private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory

  /**
   * This field is a SendQueues.MetroFactory built from the enterprise service and the local
   * retrofitProvider. It is read by changeServerPresenterProvider and by the OnBoardingNode,
   * QrCodeScanNode and RootFlowNode entries.
   */
  private val defaultAccountProviderAccessControlProvider: SendQueues.MetroFactory

  /**
   * This IntentResolver.MetroFactory is shared by the OnBoardingNode, ConfirmAccountProviderNode,
   * LoginWithClassicNode and ChooseAccountProviderNode entries.
   */
  private val loginHelperProvider: IntentResolver.MetroFactory

  /**
   * This field is read by defaultRageshakePreferencesPresenterProvider, which forces the
   * assignment order in init. The OnBoardingNode and RootFlowNode entries read it directly.
   */
  private val defaultRageshakeFeatureAvailabilityProvider: DefaultReportRoom.MetroFactory

  /**
   * This field is built over defaultAccountProviderAccessControlProvider. The
   * ChangeAccountProviderNode and SearchAccountProviderNode entries read it.
   */
  private val changeServerPresenterProvider: LogoutPresenter.MetroFactory

  /**
   * This field points at a singleton INSTANCE. It reaches NotificationsOptInNode directly and
   * ViewFolderNode through an inner RetrofitFactory.MetroFactory.
   */
  private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory

  /**
   * This field has the same class as defaultRageshakeFeatureAvailabilityProvider but different
   * inputs, so the two fields are separate objects. It is shared by the BugReportNode and
   * RootFlowNode entries.
   */
  private val preferencesCrashDataStoreProvider: DefaultReportRoom.MetroFactory

  /**
   * The AppDeveloperSettingsNode and RootFlowNode entries both read this field.
   */
  private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory

  /**
   * Only the RootFlowNode entry reads this field. It appears there twice: once directly and once
   * wrapped in another DefaultKnockRoom.MetroFactory.
   */
  private val defaultAnnouncementStoreProvider: DefaultKnockRoom.MetroFactory

  /**
   * Kotlin rejects reading a val before it is assigned, so the order of steps here is fixed.
   * defaultEnterpriseServiceProvider must come before defaultAccountProviderAccessControlProvider
   * and defaultRageshakeFeatureAvailabilityProvider. Those two must in turn come before
   * changeServerPresenterProvider and defaultRageshakePreferencesPresenterProvider. Moving an
   * assignment above one it reads stops compilation.
   */
  init {
    // DoubleCheck wraps the DefaultKnockRoom factory built over the parent's authentication
    // service provider with the integer 13. The first invoke runs that factory and later invokes
    // return the stored result.
    defaultQrCodeLoginManagerProvider =
        DoubleCheck(DefaultKnockRoom.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, 13))
    // Two DefaultOAuthRedirectUrlProvider factories, one over the preferences data store factory
    // and one over the context, are combined by PollRepository.MetroFactory. The result is handed
    // to the presenter Factory.Impl, and InstanceFactory lets that object be passed where a
    // Provider is expected.
    factoryProvider =
        InstanceFactory(
          DefaultPermissionsPresenter.Factory.Impl(
            PollRepository.MetroFactory(
              DefaultOAuthRedirectUrlProvider.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 7),
              DefaultOAuthRedirectUrlProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 8),
            )
          )
        )
    // Both singleton references are taken before any field that consumes them is assigned.
    noopAnalyticsColdStartWatcherProvider = NoopAnalyticsColdStartWatcher.MetroFactory.INSTANCE
    defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
    // retrofitProvider is a local, not a field, so after init it is reachable only through the two
    // providers that capture it. Those are defaultAccountProviderAccessControlProvider and the
    // DefaultKnockRoom factory inside loginHelperProvider, so both hold the same object. It layers
    // the integer 21 over a RetrofitFactory.MetroFactory that combines the parent's OkHttp client
    // and JSON providers.
    val retrofitProvider =
        DefaultOAuthRedirectUrlProvider.MetroFactory(
          RetrofitFactory.MetroFactory(appGraphImpl.providesOkHttpClientProvider, appGraphImpl.defaultJsonProvider, 0),
          21,
        )
    // This step reads defaultEnterpriseServiceProvider, which was assigned just above, together
    // with the local retrofitProvider.
    defaultAccountProviderAccessControlProvider =
        SendQueues.MetroFactory(defaultEnterpriseServiceProvider, retrofitProvider, 4)
    // This step combines the parent's OAuth action flow and authentication service with a
    // DefaultKnockRoom factory over retrofitProvider. The same DefaultKnockRoom class with a
    // different integer also backs the manager field.
    loginHelperProvider =
        IntentResolver.MetroFactory(
          appGraphImpl.defaultOAuthActionFlowProvider,
          appGraphImpl.rustMatrixAuthenticationServiceProvider,
          DefaultKnockRoom.MetroFactory(retrofitProvider, 16),
          1,
        )
    // The inner RetrofitFactory.MetroFactory here takes the enterprise service and the parent's
    // session store, not the OkHttp and JSON providers used for retrofitProvider.
    defaultRageshakeFeatureAvailabilityProvider =
        DefaultReportRoom.MetroFactory(
          RetrofitFactory.MetroFactory(defaultEnterpriseServiceProvider, appGraphImpl.databaseSessionStoreProvider, 4),
          9,
        )
    // This step must follow defaultAccountProviderAccessControlProvider because it passes that
    // field as its third provider.
    changeServerPresenterProvider =
        LogoutPresenter.MetroFactory(
          appGraphImpl.rustMatrixAuthenticationServiceProvider,
          appGraphImpl.accountProviderDataSourceProvider,
          defaultAccountProviderAccessControlProvider,
          4,
        )
    defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
    // This factory reads the parent's preferences data store factory with the integer 10. The
    // otherwise identical DefaultReportRoom factory built inline for
    // defaultRageshakePreferencesPresenterProvider uses 12, so the two are separate objects.
    preferencesCrashDataStoreProvider =
        DefaultReportRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 10)
    // This step reads defaultRageshakeFeatureAvailabilityProvider, so it has to stay below that
    // assignment.
    defaultRageshakePreferencesPresenterProvider =
        IntentResolver.MetroFactory(
          appGraphImpl.defaultRageShakeProvider,
          DefaultReportRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 12),
          defaultRageshakeFeatureAvailabilityProvider,
          5,
        )
    // This is the last assignment and nothing in init reads it. Only the RootFlowNode entry of
    // nodeFactories() uses it.
    defaultAnnouncementStoreProvider =
        DefaultKnockRoom.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 2)
  }

  /**
   * Each call builds a new map and allocates every nested factory chain again, while the init
   * fields are shared across calls. The capacity of 33 equals the number of put calls and every
   * key is distinct, so no entry overwrites another. The values are typed Any, so callers must
   * cast them to the factory type they expect.
   */
  override fun nodeFactories(): Map<KClass<*>, Any> = buildMap(33) {
    // Wrapping in InstanceFactory and calling invoke() right away stores the bare
    // LogoutNode_AssistedFactory.Impl, not a provider. Every entry below follows the same pattern.
    put(
      CreateAccountNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          14,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              CreateAccountPresenter.Factory.Impl(
                Person.Builder(
                  appGraphImpl.rustMatrixAuthenticationServiceProvider,
                  DefaultLogoutUseCase.MetroFactory(
                    appGraphImpl.accountProviderDataSourceProvider,
                    appGraphImpl.defaultJsonProvider,
                    16,
                  ),
                  appGraphImpl.providesBuildMetaProvider,
                  17,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // DependenciesDetailsNode and RootNode both use RootNode_AssistedFactory.Impl with false; only
    // the trailing integer differs, 1 here and 0 there.
    put(
      DependenciesDetailsNode::class,
      InstanceFactory(RootNode_AssistedFactory.Impl(false, 1)).invoke(),
    )
    // This entry reads factoryProvider, so factories from every call to nodeFactories() wrap the
    // same DefaultPermissionsPresenter.Factory.Impl.
    put(
      QrCodeIntroNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          18,
          LogoutNode.MetroFactory(
            DefaultLogoutUseCase.MetroFactory(appGraphImpl.providesBuildMetaProvider, factoryProvider, 17)
          ),
        )
      ).invoke(),
    )
    // This factory takes no providers at all, only the integer 0, like the DependenciesFlowNode
    // entry.
    put(
      ViewFolderFlowNode::class,
      InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl(0)).invoke(),
    )
    // Four parent providers are passed straight through, plus the singleton
    // DefaultCacheService.MetroFactory.`INSTANCE$1`. No init field is involved, so this entry is
    // unaffected by the assignment order in init.
    put(
      LoginFlowNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          6,
          LoginFlowNode.MetroFactory(
            appGraphImpl.accountProviderDataSourceProvider,
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.providesAppCoroutineScopeProvider,
            appGraphImpl.defaultElementClassicConnectionProvider,
            DefaultCacheService.MetroFactory.`INSTANCE$1`,
          ),
        )
      ).invoke(),
    )
    // Each InstanceFactory(appGraphImpl.contextInstance) in this class is a separate wrapper
    // around the same parent context object. This entry creates one more of them for its
    // DefaultLogoutUseCase factory.
    put(
      DependencyLicensesListNode::class,
      InstanceFactory(
        RootFlowNode_AssistedFactory.Impl(
          20,
          Pool(
            22,
            DefaultTestPush.MetroFactory(
              DefaultLogoutUseCase.MetroFactory(
                InstanceFactory(appGraphImpl.contextInstance),
                appGraphImpl.providesCoroutineDispatchersProvider,
                6,
              ),
              2,
            ),
          ),
        )
      ).invoke(),
    )
    // This entry shares noopAnalyticsColdStartWatcherProvider with the RootFlowNode entry.
    put(
      NotLoggedInFlowNode::class,
      InstanceFactory(
        RootFlowNode_AssistedFactory.Impl(
          3,
          NotLoggedInFlowNode.MetroFactory(
            appGraphImpl.defaultImageLoaderHolderProvider,
            noopAnalyticsColdStartWatcherProvider,
          ),
        )
      ).invoke(),
    )
    // RustSendHandle wraps a DefaultReportRoom factory over the parent's session store with the
    // integer 20.
    put(
      AccountSelectNode::class,
      InstanceFactory(
        ShareNode_AssistedFactory.Impl(
          28,
          RustSendHandle(DefaultReportRoom.MetroFactory(appGraphImpl.databaseSessionStoreProvider, 20)),
        )
      ).invoke(),
    )
    // DefaultBugReportEntryPoint is constructed inline with 0, so this entry depends on no
    // provider from either graph.
    put(
      BugReportFlowNode::class,
      InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint(0))).invoke(),
    )
    put(
      DependenciesFlowNode::class,
      InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl(0)).invoke(),
    )
    // This entry draws on four init fields: enterprise service, access control, rageshake feature
    // availability and login helper. A change to any of them alters what this entry receives.
    put(
      OnBoardingNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          16,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              OnBoardingPresenter.Factory.Impl(
                AndroidGesturesManager(
                  appGraphImpl.providesBuildMetaProvider,
                  defaultEnterpriseServiceProvider,
                  defaultAccountProviderAccessControlProvider,
                  defaultRageshakeFeatureAvailabilityProvider,
                  loginHelperProvider,
                  DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 15),
                  appGraphImpl.databaseSessionStoreProvider,
                  appGraphImpl.accountProviderDataSourceProvider,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // This entry uses only parent providers, the classic connection and the session store, in a
    // DefaultLogoutUseCase factory with the integer 15.
    put(
      ClassicFlowNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          10,
          LogoutNode.MetroFactory(
            DefaultLogoutUseCase.MetroFactory(
              appGraphImpl.defaultElementClassicConnectionProvider,
              appGraphImpl.databaseSessionStoreProvider,
              15,
            )
          ),
        )
      ).invoke(),
    )
    // changeServerPresenterProvider already holds defaultAccountProviderAccessControlProvider, so
    // this entry also reaches retrofitProvider, indirectly.
    put(
      ChangeAccountProviderNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          8,
          LogoutNode.MetroFactory(
            DefaultLogoutUseCase.MetroFactory(changeServerPresenterProvider, defaultEnterpriseServiceProvider, 13)
          ),
        )
      ).invoke(),
    )
    // This entry combines two init fields, factoryProvider and defaultBuildVersionSdkIntProvider,
    // with the parent's app scope and permission state provider.
    put(
      NotificationsOptInNode::class,
      InstanceFactory(
        RootFlowNode_AssistedFactory.Impl(
          13,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              NotificationsOptInPresenter.Factory.Impl(
                SyncOrchestrator.MetroFactory(
                  factoryProvider,
                  appGraphImpl.providesAppCoroutineScopeProvider,
                  appGraphImpl.defaultPermissionStateProvider,
                  defaultBuildVersionSdkIntProvider,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // The presenter factory pairs the parent's account provider data source with the shared
    // loginHelperProvider.
    put(
      ConfirmAccountProviderNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          13,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              ConfirmAccountProviderPresenter.Factory.Impl(
                PollRepository.MetroFactory(appGraphImpl.accountProviderDataSourceProvider, loginHelperProvider)
              )
            )
          ),
        )
      ).invoke(),
    )
    // The only dependency here is the parent's build meta provider, in a DefaultKnockRoom factory
    // with the integer 14.
    put(
      MissingKeyBackupNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          12,
          LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(appGraphImpl.providesBuildMetaProvider, 14)),
        )
      ).invoke(),
    )
    // This is the only entry that reads defaultQrCodeLoginManagerProvider, so the node it builds
    // and qrCodeLoginManager() share one manager instance.
    put(
      QrCodeScanNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          19,
          LogoutNode.MetroFactory(
            LogoutPresenter.MetroFactory(
              defaultQrCodeLoginManagerProvider,
              appGraphImpl.providesCoroutineDispatchersProvider,
              defaultAccountProviderAccessControlProvider,
              5,
            )
          ),
        )
      ).invoke(),
    )
    // Person.Builder receives three fresh factories. Two of them each wrap the context in their
    // own InstanceFactory, and all three read the parent's dispatcher provider.
    put(
      ViewFileNode::class,
      InstanceFactory(
        ShareNode_AssistedFactory.Impl(
          26,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              ViewFilePresenter.Factory.Impl(
                Person.Builder(
                  DefaultReportRoom.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, 19),
                  LogoutPresenter.MetroFactory(
                    InstanceFactory(appGraphImpl.contextInstance),
                    appGraphImpl.providesCoroutineDispatchersProvider,
                    appGraphImpl.providesBuildMetaProvider,
                    16,
                  ),
                  RetrofitFactory.MetroFactory(
                    InstanceFactory(appGraphImpl.contextInstance),
                    appGraphImpl.providesCoroutineDispatchersProvider,
                    9,
                  ),
                  27,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // InstanceFactory(appGraphImpl) passes the whole parent graph rather than single providers.
    // The LoggedInAppScopeFlowNode entry does the same through DefaultSessionGraphFactory.
    put(
      QrCodeLoginFlowNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          7,
          CreatePollNode.MetroFactory(InstanceFactory(appGraphImpl), appGraphImpl.providesCoroutineDispatchersProvider),
        )
      ).invoke(),
    )
    // SyncOrchestrator.MetroFactory here takes four providers: the shared loginHelperProvider and
    // three parent providers.
    put(
      LoginWithClassicNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          11,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              LoginWithClassicPresenter.Factory.Impl(
                SyncOrchestrator.MetroFactory(
                  loginHelperProvider,
                  appGraphImpl.defaultElementClassicConnectionProvider,
                  appGraphImpl.accountProviderDataSourceProvider,
                  appGraphImpl.providesBuildMetaProvider,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // Two RetrofitFactory factories are nested. The inner one combines the context and the SDK int
    // field with 11, and the outer one adds the dispatchers with 10 before AndroidRequestService
    // adds build meta.
    put(
      ViewFolderNode::class,
      InstanceFactory(
        ShareNode_AssistedFactory.Impl(
          27,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              ViewFolderPresenter.Factory.Impl(
                AndroidRequestService(
                  RetrofitFactory.MetroFactory(
                    RetrofitFactory.MetroFactory(
                      InstanceFactory(appGraphImpl.contextInstance),
                      defaultBuildVersionSdkIntProvider,
                      11,
                    ),
                    appGraphImpl.providesCoroutineDispatchersProvider,
                    10,
                  ),
                  appGraphImpl.providesBuildMetaProvider,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // This entry is the same factory shape as DependenciesDetailsNode, but with 0 as the trailing
    // integer.
    put(
      RootNode::class,
      InstanceFactory(RootNode_AssistedFactory.Impl(false, 0)).invoke(),
    )
    // The SignedOutNode.MetroFactory that wraps presenter factories in many entries here also
    // builds this entry, this time around its own SignedOutPresenter factory.
    put(
      SignedOutNode::class,
      InstanceFactory(
        ShareNode_AssistedFactory.Impl(
          12,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              SignedOutPresenter.Factory.Impl(
                NotLoggedInFlowNode.MetroFactory(
                  appGraphImpl.databaseSessionStoreProvider,
                  appGraphImpl.providesBuildMetaProvider,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // StartChatFlowNode.MetroFactory over build meta is the only dependency here.
    put(
      QrCodeErrorNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(17, StartChatFlowNode.MetroFactory(appGraphImpl.providesBuildMetaProvider))
      ).invoke(),
    )
    // defaultBugReporterProvider is passed twice, into the DateFormatterFull factory and directly
    // to WorkLauncherImpl. preferencesCrashDataStoreProvider is shared with RootFlowNode.
    put(
      BugReportNode::class,
      InstanceFactory(
        LabsNode_AssistedFactory.Impl(
          15,
          WorkLauncherImpl(
            DateFormatterFull.MetroFactory(
              appGraphImpl.defaultBugReporterProvider,
              preferencesCrashDataStoreProvider,
              appGraphImpl.defaultScreenshotHolderProvider,
              appGraphImpl.providesAppCoroutineScopeProvider,
              2,
            ),
            appGraphImpl.defaultBugReporterProvider,
          ),
        )
      ).invoke(),
    )
    // The inner LogoutPresenter factory combines the parent's feature flag service, the shared
    // defaultRageshakePreferencesPresenterProvider and a fresh RetrofitFactory factory over build
    // meta and preferences.
    put(
      AppDeveloperSettingsNode::class,
      InstanceFactory(
        LabsNode_AssistedFactory.Impl(
          9,
          StartChatFlowNode.MetroFactory(
            LogoutPresenter.MetroFactory(
              appGraphImpl.defaultFeatureFlagServiceProvider,
              defaultRageshakePreferencesPresenterProvider,
              RetrofitFactory.MetroFactory(
                appGraphImpl.providesBuildMetaProvider,
                appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                27,
              ),
              8,
            )
          ),
        )
      ).invoke(),
    )
    // This is the largest chain, reading six init fields. The parent's session store and matrix
    // session cache each appear twice, once inside RootNavStateFlowFactory and once directly. The
    // IntentResolver branch nests the resources provider through four factory layers before
    // combining it with a permalink parser and a context-based factory.
    put(
      RootFlowNode::class,
      InstanceFactory(
        RootFlowNode_AssistedFactory.Impl(
          0,
          RootFlowNode.MetroFactory(
            appGraphImpl.databaseSessionStoreProvider,
            defaultAccountProviderAccessControlProvider,
            RootNavStateFlowFactory.MetroFactory(
              appGraphImpl.databaseSessionStoreProvider,
              appGraphImpl.defaultCacheServiceProvider,
              appGraphImpl.matrixSessionCacheProvider,
              appGraphImpl.defaultImageLoaderHolderProvider,
              appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
              0,
            ),
            appGraphImpl.matrixSessionCacheProvider,
            RootPresenter.MetroFactory(
              LogoutPresenter.MetroFactory(
                appGraphImpl.providesBuildMetaProvider,
                preferencesCrashDataStoreProvider,
                defaultRageshakeFeatureAvailabilityProvider,
                10,
              ),
              LogoutPresenter.MetroFactory(
                appGraphImpl.defaultScreenshotHolderProvider,
                appGraphImpl.defaultRageShakeProvider,
                defaultRageshakePreferencesPresenterProvider,
                11,
              ),
              appGraphImpl.defaultAppErrorStateServiceProvider,
              appGraphImpl.noopAnalyticsServiceProvider,
              RustSdkMetadata.MetroFactory.INSTANCE,
              0,
            ),
            IntentResolver.MetroFactory(
              DefaultTestPush.MetroFactory(
                DefaultOAuthRedirectUrlProvider.MetroFactory(
                  DefaultOAuthRedirectUrlProvider.MetroFactory(
                    DefaultTestPush.MetroFactory(
                      AppModule.ProvidesResourcesMetroFactory(InstanceFactory(appGraphImpl.contextInstance)),
                      12,
                    ),
                    0,
                  ),
                  6,
                ),
                9,
              ),
              DefaultPermalinkParser.MetroFactory(false),
              DefaultReportRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 16),
              0,
            ),
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.defaultFeatureFlagServiceProvider,
            SendQueues.MetroFactory(
              defaultAnnouncementStoreProvider,
              DefaultKnockRoom.MetroFactory(defaultAnnouncementStoreProvider, 1),
              1,
            ),
            appGraphImpl.noopAnalyticsServiceProvider,
            noopAnalyticsColdStartWatcherProvider,
            appGraphImpl.providesAppCoroutineScopeProvider,
          ),
        )
      ).invoke(),
    )
    // AndroidRequestService pairs a session graph factory over the parent graph with the parent's
    // image loader holder.
    put(
      LoggedInAppScopeFlowNode::class,
      InstanceFactory(
        RootFlowNode_AssistedFactory.Impl(
          1,
          AndroidRequestService(
            DefaultSessionGraphFactory.MetroFactory(InstanceFactory(appGraphImpl)),
            appGraphImpl.defaultImageLoaderHolderProvider,
          ),
        )
      ).invoke(),
    )
    // The singletons RustSdkMetadata.MetroFactory.`INSTANCE$1` and
    // DefaultUserCertificatesProvider.MetroFactory.INSTANCE feed a RetrofitFactory factory.
    // SendQueues then joins that chain with changeServerPresenterProvider.
    put(
      SearchAccountProviderNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          20,
          LogoutNode.MetroFactory(
            SendQueues.MetroFactory(
              DefaultLogoutUseCase.MetroFactory(
                appGraphImpl.providesCoroutineDispatchersProvider,
                RetrofitFactory.MetroFactory(
                  RustSdkMetadata.MetroFactory.`INSTANCE$1`,
                  DefaultUserCertificatesProvider.MetroFactory.INSTANCE,
                  21,
                ),
                12,
              ),
              changeServerPresenterProvider,
              5,
            )
          ),
        )
      ).invoke(),
    )
    // Pool is constructed here with 18, and with 22 in the DependencyLicensesListNode entry, each
    // around a different DefaultLogoutUseCase factory.
    put(
      AnalyticsOptInNode::class,
      InstanceFactory(
        RootFlowNode_AssistedFactory.Impl(
          8,
          Pool(
            18,
            DefaultLogoutUseCase.MetroFactory(
              appGraphImpl.providesBuildMetaProvider,
              appGraphImpl.noopAnalyticsServiceProvider,
              1,
            ),
          ),
        )
      ).invoke(),
    )
    // Unlike the other two RootNode_AssistedFactory.Impl entries, this one uses the single-integer
    // constructor.
    put(
      QrCodeConfirmationNode::class,
      InstanceFactory(RootNode_AssistedFactory.Impl(4)).invoke(),
    )
    // PollRepository.MetroFactory here takes only two parent providers, the authentication service
    // and the account provider data source.
    put(
      LoginPasswordNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          15,
          SignedOutNode.MetroFactory(
            InstanceFactory(
              LoginPasswordPresenter.Factory.Impl(
                PollRepository.MetroFactory(
                  appGraphImpl.rustMatrixAuthenticationServiceProvider,
                  appGraphImpl.accountProviderDataSourceProvider,
                )
              )
            )
          ),
        )
      ).invoke(),
    )
    // This entry combines two init fields, the enterprise service and the login helper, in a
    // DefaultLogoutUseCase factory with the integer 14.
    put(
      ChooseAccountProviderNode::class,
      InstanceFactory(
        LogoutNode_AssistedFactory.Impl(
          9,
          LogoutNode.MetroFactory(
            DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, loginHelperProvider, 14)
          ),
        )
      ).invoke(),
    )
  }

  /**
   * This reads through the DoubleCheck field: the first call runs the wrapped factory and every
   * later call returns the stored manager.
   */
  override fun qrCodeLoginManager(): DefaultQrCodeLoginManager {
    return defaultQrCodeLoginManagerProvider.invoke()
  }
}
