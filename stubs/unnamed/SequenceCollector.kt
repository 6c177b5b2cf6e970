// Stand-in for the sequence builder's scope as the UI toolkit's id-set iterator uses it: emit hands on one value.
package unnamed

interface SequenceCollector<T> {
    suspend fun emit(value: T)
}
