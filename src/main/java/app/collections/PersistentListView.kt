package app.collections

import app.collections.checks.ListIndexChecks

interface PersistentListView<out E> : List<E>, ImmutableCollection<E> {
    override fun subList(fromIndex: Int, toIndex: Int): PersistentListView<E> = SubList(this, fromIndex, toIndex)

    private class SubList<out E>(
        private val source: PersistentListView<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), PersistentListView<E> {
        // Bounds are checked once, against the source size, when the view is created.
        init { ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size) }
        override var size: Int = toIndex - fromIndex
            private set

        override fun get(index: Int): E {
            ListIndexChecks.checkElementIndex(index, size)
            return source[fromIndex + index]
        }

        // Nested views point straight at the original source with offsets added, so they never
        // chain. For example, subList(2, 8).subList(1, 3) reads source indexes 3 until 5.
        override fun subList(fromIndex: Int, toIndex: Int): PersistentListView<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            return SubList(source, fromIndex + this.fromIndex, toIndex + this.fromIndex)
        }
    }
}
