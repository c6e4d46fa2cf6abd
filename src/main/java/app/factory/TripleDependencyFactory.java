/*
 * Builds TripleDependency objects on demand. get() calls get() on each of the three stored objects
 * and casts the results to Context and m4.a_2. It passes them to newInstance in constructor order.
 * create only forwards its arguments to the constructor, and every get() returns a newly
 * constructed TripleDependency.
 */
package app.factory;

import android.content.Context;

import e4.b_2;

import ha.a_2;

public final class TripleDependencyFactory implements b_2 {

    private final a_2 contextProvider;
    private final a_2 repositoryProvider;
    private final a_2 settingsProvider;

    public TripleDependencyFactory(
            final a_2 contextProvider,
            final a_2 repositoryProvider,
            final a_2 settingsProvider) {

        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static TripleDependencyFactory create(
            final a_2 contextProvider,
            final a_2 repositoryProvider,
            final a_2 settingsProvider) {

        return new TripleDependencyFactory(contextProvider, repositoryProvider, settingsProvider);
    }

    public static TripleDependency newInstance(
            final Context context,
            final m4.a_2 repository,
            final m4.a_2 settings) {

        return new TripleDependency(context, repository, settings);
    }

    @Override
    public TripleDependency get() {
        // Each cast throws ClassCastException if the matching stored object returns an unexpected
        // type, so the argument order here must match the constructor's.
        return newInstance(
                (Context) this.contextProvider.get(),
                (m4.a_2) this.repositoryProvider.get(),
                (m4.a_2) this.settingsProvider.get());
    }
}
