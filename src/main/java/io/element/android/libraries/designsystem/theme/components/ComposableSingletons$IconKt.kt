/*
 * Stores 43 shared ComposableLambdaImpl wrappers as property initializers of the nested object
 * IconKt. Kotlin runs them top to bottom the first time IconKt is accessed. The wrappers use three
 * lambda classes: IconButtonKt with indices 12 to 29 and 0, TextComposerKt once with index 10, and
 * IconKt with indices 0 to 22. One static function, the only code that runs after initialisation,
 * reads a Boolean out of a MutableState.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`

/**
 * Each val is created once, when its object is first loaded, and every caller then shares it. No
 * call builds a new lambda instance.
 */
object ComposableSingletons {
    /**
     * The initializers belong to this nested object, which is its own class on the JVM, so they
     * run when IconKt is first touched.
     */
    object IconKt {
        /**
         * The first argument must equal the number in the field name, minus sign included. Keys
         * must stay unique within this object, because Compose uses the key to tell this lambda's
         * group apart across recompositions.
         */
        @JvmField
        val `lambda$-1863686563` = ComposableLambdaImpl(-1863686563, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(12), false)

        /**
         * IconButtonKt indices 12 to 17 rise by one across the first six fields.
         */
        @JvmField
        val `lambda$-1362069598` = ComposableLambdaImpl(-1362069598, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(13), false)

        @JvmField
        val `lambda$866883515` = ComposableLambdaImpl(866883515, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(14), false)

        @JvmField
        val `lambda$-927088583` = ComposableLambdaImpl(-927088583, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(15), false)

        @JvmField
        val `lambda$-1129807912` = ComposableLambdaImpl(-1129807912, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(16), false)

        @JvmField
        val `lambda$616914528` = ComposableLambdaImpl(616914528, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(17), false)

        /**
         * This is the only entry built from the text composer's lambda class, and it is the reason
         * that import is kept.
         */
        @JvmField
        val `lambda$915554314` = ComposableLambdaImpl(915554314, `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(10), false)

        /**
         * After the single TextComposerKt entry, IconButtonKt picks up again at 18 where
         * lambda$616914528 stopped at 17.
         */
        @JvmField
        val `lambda$-821582674` = ComposableLambdaImpl(-821582674, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(18), false)

        @JvmField
        val `lambda$1633535298` = ComposableLambdaImpl(1633535298, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(19), false)

        @JvmField
        val `lambda$356549442` = ComposableLambdaImpl(356549442, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(20), false)

        @JvmField
        val `lambda$-1698342462` = ComposableLambdaImpl(-1698342462, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(21), false)

        /**
         * Index 0 of IconButtonKt sits between 21 and 22 here, so written order does not follow
         * index order; 22 to 29 come next.
         */
        @JvmField
        val `lambda$946746776` = ComposableLambdaImpl(946746776, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(0), false)

        @JvmField
        val `lambda$-1737004593` = ComposableLambdaImpl(-1737004593, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(22), false)

        @JvmField
        val `lambda$-1084996201` = ComposableLambdaImpl(-1084996201, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(23), false)

        @JvmField
        val `lambda$837610447` = ComposableLambdaImpl(837610447, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(24), false)

        @JvmField
        val `lambda$-1267077562` = ComposableLambdaImpl(-1267077562, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(25), false)

        @JvmField
        val `lambda$-1752238066` = ComposableLambdaImpl(-1752238066, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(26), false)

        @JvmField
        val `lambda$-899669279` = ComposableLambdaImpl(-899669279, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(27), false)

        @JvmField
        val `lambda$657757744` = ComposableLambdaImpl(657757744, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(28), false)

        /**
         * Index 29 is the last IconButtonKt entry here, which gives 19 wrappers from that class in
         * this object.
         */
        @JvmField
        val `lambda$-1934486920` = ComposableLambdaImpl(-1934486920, `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(29), false)

        /**
         * The IconKt lambda class starts here at index 1; its index 0 comes after 3, at
         * lambda$634258355.
         */
        @JvmField
        val `lambda$-1605791210` = ComposableLambdaImpl(-1605791210, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(1), false)

        @JvmField
        val `lambda$-228807294` = ComposableLambdaImpl(-228807294, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(2), false)

        @JvmField
        val `lambda$-501317266` = ComposableLambdaImpl(-501317266, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(3), false)

        @JvmField
        val `lambda$634258355` = ComposableLambdaImpl(634258355, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(0), false)

        @JvmField
        val `lambda$404481600` = ComposableLambdaImpl(404481600, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(4), false)

        /**
         * This entry is paired with the static function below, whose name carries the same key.
         */
        @JvmField
        val `lambda$601066873` = ComposableLambdaImpl(601066873, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(5), false)

        /**
         * From index 6 the IconKt run has no gaps up to 22, which gives 23 wrappers from this
         * class in all.
         */
        @JvmField
        val `lambda$-1415052484` = ComposableLambdaImpl(-1415052484, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(6), false)

        @JvmField
        val `lambda$-949838115` = ComposableLambdaImpl(-949838115, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(7), false)

        @JvmField
        val `lambda$419271298` = ComposableLambdaImpl(419271298, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(8), false)

        @JvmField
        val `lambda$-1852872137` = ComposableLambdaImpl(-1852872137, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(9), false)

        @JvmField
        val `lambda$-1730664432` = ComposableLambdaImpl(-1730664432, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(10), false)

        @JvmField
        val `lambda$940238476` = ComposableLambdaImpl(940238476, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(11), false)

        @JvmField
        val `lambda$1631836450` = ComposableLambdaImpl(1631836450, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(12), false)

        @JvmField
        val `lambda$1064140300` = ComposableLambdaImpl(1064140300, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(13), false)

        @JvmField
        val `lambda$-184774196` = ComposableLambdaImpl(-184774196, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(14), false)

        @JvmField
        val `lambda$-2007761676` = ComposableLambdaImpl(-2007761676, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(15), false)

        @JvmField
        val `lambda$-145118328` = ComposableLambdaImpl(-145118328, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(16), false)

        /**
         * Keys are Int literals: -2126151544 lies about 21 million above the Int minimum of
         * -2147483648, and a key beyond that range would not compile as an Int.
         */
        @JvmField
        val `lambda$-2126151544` = ComposableLambdaImpl(-2126151544, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(17), false)

        @JvmField
        val `lambda$-1009788088` = ComposableLambdaImpl(-1009788088, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(18), false)

        @JvmField
        val `lambda$353850696` = ComposableLambdaImpl(353850696, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(19), false)

        @JvmField
        val `lambda$923526152` = ComposableLambdaImpl(923526152, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(20), false)

        @JvmField
        val `lambda$2075548204` = ComposableLambdaImpl(2075548204, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(21), false)

        /**
         * This is the last initializer and the 43rd stored wrapper, closing the IconKt run at
         * index 22.
         */
        @JvmField
        val `lambda$-1443214648` = ComposableLambdaImpl(-1443214648, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(22), false)

        // Reads the checked flag held by the state
        @JvmStatic
        fun `lambda_601066873$lambda$0$1`(isChecked: MutableState<Boolean>): Boolean {
            // Reading value during composition records the read, so a later change to the flag
            // recomposes the caller.
            return isChecked.value
        }
    }
}
