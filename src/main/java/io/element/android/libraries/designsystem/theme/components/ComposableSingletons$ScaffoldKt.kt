/*
 * Holds one shared instance for each of a fixed set of ComposableLambdaImpl wrappers, so callers
 * read a stored object instead of building a new one. Each wrapper is built from three things: an
 * integer that also appears in the field's name, an instance of one of four lambda classes picked
 * by a small integer index, and the constant false. All instances are created together when the
 * object is first initialised, in the order they are written, including two init blocks whose
 * results are not stored. No method runs afterwards, and every field is read-only.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`

/**
 * Kotlin creates a single instance of this object the first time it is touched. That one step runs
 * every initializer below from top to bottom, so adding a field adds work to that first access.
 */
object `ComposableSingletons$ScaffoldKt` {

    @JvmField
    val `lambda$839914993` = ComposableLambdaImpl(
        839914993,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(0),
        false
    )


    /**
     * Each field name repeats its first integer. Here 969126589 gives lambda$969126589, so a
     * changed integer should change the name with it.
     */
    @JvmField
    val `lambda$969126589` = ComposableLambdaImpl(
        969126589,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(24),
        false
    )


    /**
     * A negative integer keeps its minus sign in the name. For example, -1832945630 becomes
     * lambda$-1832945630.
     */
    @JvmField
    val `lambda$-1832945630` = ComposableLambdaImpl(
        -1832945630,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(25),
        false
    )


    /**
     * The ListSectionHeaderKt lambda class is used with indices 0 and 24 through 29 only. Each
     * index appears once in the whole object.
     */
    @JvmField
    val `lambda$-605889601` = ComposableLambdaImpl(
        -605889601,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(26),
        false
    )


    @JvmField
    val `lambda$1499495749` = ComposableLambdaImpl(
        1499495749,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(27),
        false
    )


    @JvmField
    val `lambda$-1789161375` = ComposableLambdaImpl(
        -1789161375,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(28),
        false
    )


    @JvmField
    val `lambda$-558267801` = ComposableLambdaImpl(
        -558267801,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(29),
        false
    )


    /**
     * This is the first use of the NavigationBarKt lambda class. Its indices 0 to 29 each appear
     * exactly once, but not in the order written: 19 sits in an init block and 0 comes near the
     * end.
     */
    @JvmField
    val `lambda$-474824710` = ComposableLambdaImpl(
        -474824710,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(1),
        false
    )


    @JvmField
    val `lambda$751627642` = ComposableLambdaImpl(
        751627642,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(2),
        false
    )


    @JvmField
    val `lambda$1548923898` = ComposableLambdaImpl(
        1548923898,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(3),
        false
    )


    @JvmField
    val `lambda$826957626` = ComposableLambdaImpl(
        826957626,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(4),
        false
    )


    /**
     * Every wrapper in this object passes false as its third argument, and none differs. Copy that
     * value when adding an entry unless the wrapper's use calls for another.
     */
    @JvmField
    val `lambda$-549765310` = ComposableLambdaImpl(
        -549765310,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(5),
        false
    )


    @JvmField
    val `lambda$1301109754` = ComposableLambdaImpl(
        1301109754,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(6),
        false
    )


    @JvmField
    val `lambda$1973120193` = ComposableLambdaImpl(
        1973120193,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(7),
        false
    )


    @JvmField
    val `lambda$1980306719` = ComposableLambdaImpl(
        1980306719,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(8),
        false
    )


    @JvmField
    val `lambda$316198859` = ComposableLambdaImpl(
        316198859,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(9),
        false
    )


    @JvmField
    val `lambda$1063528357` = ComposableLambdaImpl(
        1063528357,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(10),
        false
    )


    /**
     * No two wrappers in this object share a first integer, positive or negative. A new entry
     * needs a value not already listed here.
     */
    @JvmField
    val `lambda$-1476747951` = ComposableLambdaImpl(
        -1476747951,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(11),
        false
    )


    @JvmField
    val `lambda$1569059545` = ComposableLambdaImpl(
        1569059545,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(12),
        false
    )


    @JvmField
    val `lambda$-971216763` = ComposableLambdaImpl(
        -971216763,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(13),
        false
    )


    @JvmField
    val `lambda$1361029405` = ComposableLambdaImpl(
        1361029405,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(14),
        false
    )


    @JvmField
    val `lambda$-78124815` = ComposableLambdaImpl(
        -78124815,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(15),
        false
    )


    @JvmField
    val `lambda$101494906` = ComposableLambdaImpl(
        101494906,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(16),
        false
    )


    @JvmField
    val `lambda$-655172478` = ComposableLambdaImpl(
        -655172478,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(17),
        false
    )


    @JvmField
    val `lambda$-487574662` = ComposableLambdaImpl(
        -487574662,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(18),
        false
    )


    // Built during initialisation but not kept in a field.
    init {
        // This runs after lambda$-487574662 is built and before lambda$1793325764, because an
        // object's property initializers and init blocks run in the order written.
        ComposableLambdaImpl(
            -1093809073,
            `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(19),
            false
        )
        // This uses index 11 of the TextComposerKt class. That keeps 11 out of the stored fields,
        // which use 12, 13 and 14.
        ComposableLambdaImpl(
            97719853,
            `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(11),
            false
        )
    }


    @JvmField
    val `lambda$1793325764` = ComposableLambdaImpl(
        1793325764,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(20),
        false
    )


    @JvmField
    val `lambda$-201976958` = ComposableLambdaImpl(
        -201976958,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(21),
        false
    )


    @JvmField
    val `lambda$1050277334` = ComposableLambdaImpl(
        1050277334,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(22),
        false
    )


    /**
     * TextComposerKt's lambda class is the only one imported from another package. The
     * ListSectionHeaderKt, NavigationBarKt and ScaffoldKt classes resolve from this package
     * without an import.
     */
    @JvmField
    val `lambda$1210655545` = ComposableLambdaImpl(
        1210655545,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(12),
        false
    )


    @JvmField
    val `lambda$-931369411` = ComposableLambdaImpl(
        -931369411,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(23),
        false
    )


    @JvmField
    val `lambda$-297234144` = ComposableLambdaImpl(
        -297234144,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(24),
        false
    )


    @JvmField
    val `lambda$1539755842` = ComposableLambdaImpl(
        1539755842,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(25),
        false
    )


    @JvmField
    val `lambda$-374457595` = ComposableLambdaImpl(
        -374457595,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(26),
        false
    )


    @JvmField
    val `lambda$-1814788289` = ComposableLambdaImpl(
        -1814788289,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(27),
        false
    )


    @JvmField
    val `lambda$443858083` = ComposableLambdaImpl(
        443858083,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(28),
        false
    )


    /**
     * A lambda class may hold entries scattered among those of another class. Grouping in this
     * listing does not follow the class each entry uses.
     */
    @JvmField
    val `lambda$-1446101323` = ComposableLambdaImpl(
        -1446101323,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(13),
        false
    )


    @JvmField
    val `lambda$1746083714` = ComposableLambdaImpl(
        1746083714,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(29),
        false
    )


    /**
     * The ScaffoldKt lambda class starts here at index 1. Its index 0 appears only in the second
     * init block, so no stored field carries it.
     */
    @JvmField
    val `lambda$-1099312727` = ComposableLambdaImpl(
        -1099312727,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(1),
        false
    )


    @JvmField
    val `lambda$1219813126` = ComposableLambdaImpl(
        1219813126,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(2),
        false
    )


    @JvmField
    val `lambda$298550816` = ComposableLambdaImpl(
        298550816,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(3),
        false
    )


    @JvmField
    val `lambda$-109531075` = ComposableLambdaImpl(
        -109531075,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(4),
        false
    )


    @JvmField
    val `lambda$1225305569` = ComposableLambdaImpl(
        1225305569,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(5),
        false
    )


    @JvmField
    val `lambda$817223678` = ComposableLambdaImpl(
        817223678,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(6),
        false
    )


    /**
     * Index 14 is the highest TextComposerKt index used in this object. Its four indices, 11 to
     * 14, appear in rising order across the file.
     */
    @JvmField
    val `lambda$2053475396` = ComposableLambdaImpl(
        2053475396,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(14),
        false
    )


    /**
     * Index 0 of the NavigationBarKt class is built here, well after indices 1 to 29. The order of
     * creation is the written order, not the index order.
     */
    @JvmField
    val `lambda$1166128797` = ComposableLambdaImpl(
        1166128797,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda10`(0),
        false
    )


    /**
     * From here to the end, apart from the init block, every entry uses the ScaffoldKt class with
     * indices rising by one. The sequence runs from 7 to 21.
     */
    @JvmField
    val `lambda$-311616032` = ComposableLambdaImpl(
        -311616032,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(7),
        false
    )


    @JvmField
    val `lambda$-940146272` = ComposableLambdaImpl(
        -940146272,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(8),
        false
    )


    @JvmField
    val `lambda$345888352` = ComposableLambdaImpl(
        345888352,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(9),
        false
    )


    @JvmField
    val `lambda$207390620` = ComposableLambdaImpl(
        207390620,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(10),
        false
    )


    @JvmField
    val `lambda$1944993448` = ComposableLambdaImpl(
        1944993448,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(11),
        false
    )


    @JvmField
    val `lambda$-1422333600` = ComposableLambdaImpl(
        -1422333600,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(12),
        false
    )


    @JvmField
    val `lambda$1416928733` = ComposableLambdaImpl(
        1416928733,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(13),
        false
    )


    @JvmField
    val `lambda$1775472420` = ComposableLambdaImpl(
        1775472420,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(14),
        false
    )


    // Built during initialisation but not kept in a field.
    init {
        // This runs between lambda$1775472420 and lambda$-398836767 in the initialisation
        // sequence. It uses ScaffoldKt index 0, which no stored field uses.
        ComposableLambdaImpl(
            -126258479,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(0),
            false
        )
    }


    /**
     * Index 15 picks up where lambda$1775472420 left off at 14. The init block between them does
     * not take a number from this run.
     */
    @JvmField
    val `lambda$-398836767` = ComposableLambdaImpl(
        -398836767,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(15),
        false
    )


    @JvmField
    val `lambda$1497090400` = ComposableLambdaImpl(
        1497090400,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(16),
        false
    )


    @JvmField
    val `lambda$-2099654207` = ComposableLambdaImpl(
        -2099654207,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(17),
        false
    )


    @JvmField
    val `lambda$-1025840310` = ComposableLambdaImpl(
        -1025840310,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(18),
        false
    )


    @JvmField
    val `lambda$-1516585770` = ComposableLambdaImpl(
        -1516585770,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(19),
        false
    )


    @JvmField
    val `lambda$-1776144954` = ComposableLambdaImpl(
        -1776144954,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(20),
        false
    )


    /**
     * This is the last instance built when the object initialises. It closes the ScaffoldKt run at
     * index 21, so indices 0 to 21 of that class each appear once.
     */
    @JvmField
    val `lambda$-92484614` = ComposableLambdaImpl(
        -92484614,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(21),
        false
    )
}
