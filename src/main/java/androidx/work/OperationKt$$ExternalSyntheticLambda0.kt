package androidx.work

/**
 * Shared size counting of the bindings: adds one item's size, as unsigned, to the sizes summed.
 * Kotlin, since Java cannot make a ULong.
 */
object `OperationKt$$ExternalSyntheticLambda0` {
    @JvmStatic
    fun m(size: Long, sizes: ArrayList<ULong>) {
        sizes.add(size.toULong())
    }
}
