package io.element.android.x.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.x.ElementXApplication

@SingleIn(AppScope::class)
@DependencyGraph(
    AppScope::class,
)
/**
 * Inheriting NodeFactoriesBindings makes its accessors available from this graph.
 */
interface AppGraph : NodeFactoriesBindings {
    @DependencyGraph.Factory
    interface Factory {
        // The application instance is bound into the graph so bindings can depend on it.
        fun create(
            @Provides context: ElementXApplication,
        ): AppGraph
    }
}
