package app.collections

import app.collections.listimpl.PersistentListFactory
import app.collections.setimpl.PersistentSetFactory

fun <E> emptyPersistentList(): PersistentList<E> = PersistentListFactory.empty()

fun <E> emptyPersistentSet(): PersistentSet<E> = PersistentSetFactory.empty()

// Collections are added in one step, other iterables go through a builder.
@JvmName("addAllToPersistentList")
fun <E> PersistentList<E>.addAll(elements: Iterable<E>): PersistentList<E> =
    if (elements is Collection<E>) addAll(elements)
    else builder().also { it.addAll(elements) }.build()

@JvmName("addAllToPersistentSet")
fun <E> PersistentSet<E>.addAll(elements: Iterable<E>): PersistentSet<E> =
    if (elements is Collection<E>) addAll(elements)
    else builder().also { it.addAll(elements) }.build()

/**
 * Returns the receiver itself when it is already a view, so nothing is copied; any other iterable
 * is turned into a new persistent list.
 */
fun <E> Iterable<E>.asPersistentList(): PersistentListView<E> =
    this as? PersistentListView<E> ?: toPersistentList()

/**
 * A set builder is finished with build instead of being copied element by element; anything else
 * is added to an empty set.
 */
fun <E> Iterable<E>.asPersistentSet(): ImmutableSet<E> =
    this as? ImmutableSet<E> ?: (this as? PersistentSet.Builder<E>)?.build() ?: emptyPersistentSet<E>().addAll(this)


/**
 * Same order as for sets: an existing list is returned as is, a builder is built, and other
 * iterables are appended to an empty list.
 */
fun <E> Iterable<E>.toPersistentList(): PersistentList<E> =
    this as? PersistentList<E> ?: (this as? PersistentList.Builder<E>)?.build() ?: emptyPersistentList<E>().addAll(this)
