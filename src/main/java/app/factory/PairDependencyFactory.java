/*
 * Builds PairDependency objects on demand. get() calls get() on both stored objects, casts the
 * first result to Context, and hands both results to newInstance. newInstance casts the second
 * value to TripleDependency, so any other type throws ClassCastException. Every get() constructs a
 * new PairDependency rather than reusing one.
 */
package app.factory;

import android.content.Context;

import e4.b_2;

import ha.a_2;

public final class PairDependencyFactory implements b_2 {

    private final a_2 contextProvider;
    private final a_2 dependencyProvider;

    public PairDependencyFactory(
            final a_2 contextProvider,
            final a_2 dependencyProvider) {

        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static PairDependencyFactory create(
            final a_2 contextProvider,
            final a_2 dependencyProvider) {

        return new PairDependencyFactory(contextProvider, dependencyProvider);
    }

    public static PairDependency newInstance(
            final Context context, final Object dependency) {

        return new PairDependency(context, (TripleDependency) dependency);
    }

    @Override
    public PairDependency get() {
        return newInstance(
                (Context) this.contextProvider.get(),
                this.dependencyProvider.get());
    }
}
