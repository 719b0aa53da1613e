/*
 * Declares the application-scope Metro dependency graph, whose implementation is generated at
 * build time. Code outside graph-built classes uses its accessor functions to get shared instances
 * instead of constructing them, and workers are built through the factory map keyed by worker
 * class.
 */
package io.element.android.x.di

import androidx.work.ListenableWorker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import io.element.android.features.cachecleaner.impl.DefaultCacheCleaner
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver
import io.element.android.services.analytics.api.AnalyticsService
import kotlin.reflect.KClass

/**
 * Application-wide dependency graph.
 */
@DependencyGraph(AppScope::class)
public interface AppGraph : NodeFactoriesBindings {
    // Worker factories keyed by the worker class they create.
    public val workerProviders: Map<KClass<out ListenableWorker>, AssistedWorkerFactory>

    public val sessionGraphFactory: DefaultSessionGraphFactory

    /**
     * Each zero-argument accessor hands back the graph's binding for its return type.
     */
    public fun analyticsService(): AnalyticsService

    public fun bugReporter(): DefaultBugReporter

    public fun buildMeta(): BuildMeta

    public fun cacheCleaner(): DefaultCacheCleaner

    /**
     * Returns a QrCodeLoginGraph; the name create alone does not say which type it builds.
     */
    public fun create(): QrCodeLoginGraph

    public fun enterpriseService(): DefaultEnterpriseService

    public fun featureFlagService(): DefaultFeatureFlagService

    public fun lockScreenService(): DefaultLockScreenService

    /**
     * Despite its name, this returns LogoutNode.MetroFactory.
     */
    public fun migrationEntryPoint(): LogoutNode.MetroFactory

    /**
     * Fills the injectable members of an instance that was created outside the graph, rather than
     * constructing it.
     */
    public fun inject(vectorUnifiedPushMessagingReceiver: VectorUnifiedPushMessagingReceiver)
}
