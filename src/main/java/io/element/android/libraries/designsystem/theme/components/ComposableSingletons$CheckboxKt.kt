/*
 * Stores 63 shared ComposableLambdaImpl wrappers as static fields of one object, each built once
 * when the object is first accessed. The fields are declared without values, and a single init
 * block fills them in the same order they are declared. Each wrapper takes an integer key equal to
 * the number in its field's name and an instance of one of three lambda classes, built with a
 * small index. Its last argument is false. The object has no methods, so after initialisation it
 * only hands out these stored values.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Turns off the naming inspections that would flag the backtick names containing $ and - on the
 * object and on its properties.
 */
@Suppress("ClassName", "ObjectPropertyName")
object `ComposableSingletons$CheckboxKt` {
    @JvmField val `lambda$-210506775`: ComposableLambdaImpl
    @JvmField val `lambda$-1513806155`: ComposableLambdaImpl
    @JvmField val `lambda$-208896128`: ComposableLambdaImpl
    @JvmField val `lambda$654397276`: ComposableLambdaImpl
    @JvmField val `lambda$38978983`: ComposableLambdaImpl
    @JvmField val `lambda$-192110209`: ComposableLambdaImpl
    @JvmField val `lambda$-304024694`: ComposableLambdaImpl
    @JvmField val `lambda$1581564833`: ComposableLambdaImpl
    @JvmField val `lambda$-316533066`: ComposableLambdaImpl
    @JvmField val `lambda$259131484`: ComposableLambdaImpl
    @JvmField val `lambda$-1757638863`: ComposableLambdaImpl
    @JvmField val `lambda$1578460431`: ComposableLambdaImpl
    @JvmField val `lambda$492407460`: ComposableLambdaImpl
    @JvmField val `lambda$-446089421`: ComposableLambdaImpl
    @JvmField val `lambda$-1749388801`: ComposableLambdaImpl
    @JvmField val `lambda$-444478774`: ComposableLambdaImpl
    @JvmField val `lambda$553337050`: ComposableLambdaImpl
    @JvmField val `lambda$1258069176`: ComposableLambdaImpl
    @JvmField val `lambda$1004741574`: ComposableLambdaImpl
    @JvmField val `lambda$378136834`: ComposableLambdaImpl
    @JvmField val `lambda$-495489661`: ComposableLambdaImpl
    @JvmField val `lambda$1427640196`: ComposableLambdaImpl
    /**
     * The fields from lambda$1996960029 to lambda$1162575355 are the 30 FilledTextFieldKt
     * wrappers, assigned from lambda23 to lambda52 below.
     */
    @JvmField val `lambda$1996960029`: ComposableLambdaImpl
    @JvmField val `lambda$427843202`: ComposableLambdaImpl
    @JvmField val `lambda$-1628157438`: ComposableLambdaImpl
    @JvmField val `lambda$-1169394174`: ComposableLambdaImpl
    @JvmField val `lambda$10730114`: ComposableLambdaImpl
    @JvmField val `lambda$999776834`: ComposableLambdaImpl
    @JvmField val `lambda$1133894914`: ComposableLambdaImpl
    @JvmField val `lambda$-2097053794`: ComposableLambdaImpl
    @JvmField val `lambda$1605592134`: ComposableLambdaImpl
    @JvmField val `lambda$-1167218889`: ComposableLambdaImpl
    @JvmField val `lambda$200702523`: ComposableLambdaImpl
    @JvmField val `lambda$-1467753682`: ComposableLambdaImpl
    @JvmField val `lambda$-1233390415`: ComposableLambdaImpl
    @JvmField val `lambda$85333679`: ComposableLambdaImpl
    @JvmField val `lambda$319696946`: ComposableLambdaImpl
    @JvmField val `lambda$397818035`: ComposableLambdaImpl
    @JvmField val `lambda$1638421040`: ComposableLambdaImpl
    @JvmField val `lambda$1872784307`: ComposableLambdaImpl
    @JvmField val `lambda$1950905396`: ComposableLambdaImpl
    /**
     * The integer in each name is an Int literal, so it must stay within Int range; -2097053794,
     * for example, lies about 50 million above the lower bound of -2147483648.
     */
    @JvmField val `lambda$-1103458895`: ComposableLambdaImpl
    @JvmField val `lambda$-790974539`: ComposableLambdaImpl
    @JvmField val `lambda$1160261233`: ComposableLambdaImpl
    @JvmField val `lambda$1155622070`: ComposableLambdaImpl
    @JvmField val `lambda$-1190781536`: ComposableLambdaImpl
    @JvmField val `lambda$-2008831776`: ComposableLambdaImpl
    @JvmField val `lambda$2079294620`: ComposableLambdaImpl
    @JvmField val `lambda$1086777384`: ComposableLambdaImpl
    @JvmField val `lambda$-1370081824`: ComposableLambdaImpl
    @JvmField val `lambda$-139111518`: ComposableLambdaImpl
    @JvmField val `lambda$1162575355`: ComposableLambdaImpl
    /**
     * The last 11 fields, lambda$-256864189 to lambda$962002692, hold the IconButtonKt wrappers.
     */
    @JvmField val `lambda$-256864189`: ComposableLambdaImpl
    @JvmField val `lambda$-1279581720`: ComposableLambdaImpl
    @JvmField val `lambda$1366328574`: ComposableLambdaImpl
    @JvmField val `lambda$1398691135`: ComposableLambdaImpl
    @JvmField val `lambda$192969570`: ComposableLambdaImpl
    @JvmField val `lambda$-430516894`: ComposableLambdaImpl
    @JvmField val `lambda$-132670238`: ComposableLambdaImpl
    @JvmField val `lambda$537799074`: ComposableLambdaImpl
    @JvmField val `lambda$1700622115`: ComposableLambdaImpl
    @JvmField val `lambda$1589884699`: ComposableLambdaImpl
    /**
     * This is the 63rd field; the count of declarations matches the count of assignments in the
     * init block.
     */
    @JvmField val `lambda$962002692`: ComposableLambdaImpl

    /**
     * Assignments run top to bottom on first access, in the same order as the declarations above.
     * Reading a val in this block before its assignment line would not compile, so any new entry
     * that uses another field must come after it.
     */
    init {
        // Each local lambdaN holds its instance only until the next line wraps it. This first one
        // is built with ButtonKt index 8.
        val lambda1 = `ButtonKt$$ExternalSyntheticLambda2`(8)
        `lambda$-210506775` = ComposableLambdaImpl(-210506775, lambda1, false)
        // After 8, the ButtonKt indices jump to 21, 22 and 23 before going back to 9. Across the
        // file they cover 8 to 29 with each value used once, so 22 wrappers come from this class.
        val lambda2 = `ButtonKt$$ExternalSyntheticLambda2`(21)
        `lambda$-1513806155` = ComposableLambdaImpl(-1513806155, lambda2, false)
        val lambda3 = `ButtonKt$$ExternalSyntheticLambda2`(22)
        `lambda$-208896128` = ComposableLambdaImpl(-208896128, lambda3, false)
        val lambda4 = `ButtonKt$$ExternalSyntheticLambda2`(23)
        `lambda$654397276` = ComposableLambdaImpl(654397276, lambda4, false)
        // Indices 9 to 20 follow here in a rising run of twelve entries, lambda5 to lambda16,
        // which fills the gap left after 8.
        val lambda5 = `ButtonKt$$ExternalSyntheticLambda2`(9)
        `lambda$38978983` = ComposableLambdaImpl(38978983, lambda5, false)
        val lambda6 = `ButtonKt$$ExternalSyntheticLambda2`(10)
        `lambda$-192110209` = ComposableLambdaImpl(-192110209, lambda6, false)
        val lambda7 = `ButtonKt$$ExternalSyntheticLambda2`(11)
        `lambda$-304024694` = ComposableLambdaImpl(-304024694, lambda7, false)
        val lambda8 = `ButtonKt$$ExternalSyntheticLambda2`(12)
        `lambda$1581564833` = ComposableLambdaImpl(1581564833, lambda8, false)
        val lambda9 = `ButtonKt$$ExternalSyntheticLambda2`(13)
        `lambda$-316533066` = ComposableLambdaImpl(-316533066, lambda9, false)
        val lambda10 = `ButtonKt$$ExternalSyntheticLambda2`(14)
        `lambda$259131484` = ComposableLambdaImpl(259131484, lambda10, false)
        val lambda11 = `ButtonKt$$ExternalSyntheticLambda2`(15)
        `lambda$-1757638863` = ComposableLambdaImpl(-1757638863, lambda11, false)
        val lambda12 = `ButtonKt$$ExternalSyntheticLambda2`(16)
        `lambda$1578460431` = ComposableLambdaImpl(1578460431, lambda12, false)
        val lambda13 = `ButtonKt$$ExternalSyntheticLambda2`(17)
        `lambda$492407460` = ComposableLambdaImpl(492407460, lambda13, false)
        val lambda14 = `ButtonKt$$ExternalSyntheticLambda2`(18)
        `lambda$-446089421` = ComposableLambdaImpl(-446089421, lambda14, false)
        val lambda15 = `ButtonKt$$ExternalSyntheticLambda2`(19)
        `lambda$-1749388801` = ComposableLambdaImpl(-1749388801, lambda15, false)
        val lambda16 = `ButtonKt$$ExternalSyntheticLambda2`(20)
        `lambda$-444478774` = ComposableLambdaImpl(-444478774, lambda16, false)
        // Indices 24 to 29 close the ButtonKt run, and lambda22 at index 29 is the last of its 22
        // entries. None of indices 0 to 7 of this class appears in this object.
        val lambda17 = `ButtonKt$$ExternalSyntheticLambda2`(24)
        `lambda$553337050` = ComposableLambdaImpl(553337050, lambda17, false)
        val lambda18 = `ButtonKt$$ExternalSyntheticLambda2`(25)
        `lambda$1258069176` = ComposableLambdaImpl(1258069176, lambda18, false)
        val lambda19 = `ButtonKt$$ExternalSyntheticLambda2`(26)
        `lambda$1004741574` = ComposableLambdaImpl(1004741574, lambda19, false)
        val lambda20 = `ButtonKt$$ExternalSyntheticLambda2`(27)
        `lambda$378136834` = ComposableLambdaImpl(378136834, lambda20, false)
        val lambda21 = `ButtonKt$$ExternalSyntheticLambda2`(28)
        `lambda$-495489661` = ComposableLambdaImpl(-495489661, lambda21, false)
        val lambda22 = `ButtonKt$$ExternalSyntheticLambda2`(29)
        `lambda$1427640196` = ComposableLambdaImpl(1427640196, lambda22, false)
        // From here the FilledTextFieldKt class is used 30 times, with indices 0 to 29 each once.
        // This run starts at 1 and rises to 9.
        val lambda23 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(1)
        `lambda$1996960029` = ComposableLambdaImpl(1996960029, lambda23, false)
        val lambda24 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(2)
        `lambda$427843202` = ComposableLambdaImpl(427843202, lambda24, false)
        val lambda25 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(3)
        `lambda$-1628157438` = ComposableLambdaImpl(-1628157438, lambda25, false)
        val lambda26 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(4)
        `lambda$-1169394174` = ComposableLambdaImpl(-1169394174, lambda26, false)
        val lambda27 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(5)
        `lambda$10730114` = ComposableLambdaImpl(10730114, lambda27, false)
        val lambda28 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(6)
        `lambda$999776834` = ComposableLambdaImpl(999776834, lambda28, false)
        val lambda29 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(7)
        `lambda$1133894914` = ComposableLambdaImpl(1133894914, lambda29, false)
        val lambda30 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(8)
        `lambda$-2097053794` = ComposableLambdaImpl(-2097053794, lambda30, false)
        val lambda31 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(9)
        `lambda$1605592134` = ComposableLambdaImpl(1605592134, lambda31, false)
        // Indices 18 and 22 are taken out of order here. The run that follows, 10 to 17, therefore
        // stops before 18, and 19 to 21 come afterwards.
        val lambda32 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(18)
        `lambda$-1167218889` = ComposableLambdaImpl(-1167218889, lambda32, false)
        val lambda33 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(22)
        `lambda$200702523` = ComposableLambdaImpl(200702523, lambda33, false)
        val lambda34 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(10)
        `lambda$-1467753682` = ComposableLambdaImpl(-1467753682, lambda34, false)
        val lambda35 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(11)
        `lambda$-1233390415` = ComposableLambdaImpl(-1233390415, lambda35, false)
        val lambda36 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(12)
        `lambda$85333679` = ComposableLambdaImpl(85333679, lambda36, false)
        val lambda37 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(13)
        `lambda$319696946` = ComposableLambdaImpl(319696946, lambda37, false)
        val lambda38 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(14)
        `lambda$397818035` = ComposableLambdaImpl(397818035, lambda38, false)
        val lambda39 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(15)
        `lambda$1638421040` = ComposableLambdaImpl(1638421040, lambda39, false)
        val lambda40 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(16)
        `lambda$1872784307` = ComposableLambdaImpl(1872784307, lambda40, false)
        val lambda41 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(17)
        `lambda$1950905396` = ComposableLambdaImpl(1950905396, lambda41, false)
        // Indices 19, 20 and 21 fill the gap below the 22 already used by lambda33, and the run
        // then skips to 23.
        val lambda42 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(19)
        `lambda$-1103458895` = ComposableLambdaImpl(-1103458895, lambda42, false)
        val lambda43 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(20)
        `lambda$-790974539` = ComposableLambdaImpl(-790974539, lambda43, false)
        val lambda44 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(21)
        `lambda$1160261233` = ComposableLambdaImpl(1160261233, lambda44, false)
        // Indices 23 to 29 continue without gaps, ending with lambda51.
        val lambda45 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(23)
        `lambda$1155622070` = ComposableLambdaImpl(1155622070, lambda45, false)
        val lambda46 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(24)
        `lambda$-1190781536` = ComposableLambdaImpl(-1190781536, lambda46, false)
        val lambda47 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(25)
        `lambda$-2008831776` = ComposableLambdaImpl(-2008831776, lambda47, false)
        val lambda48 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(26)
        `lambda$2079294620` = ComposableLambdaImpl(2079294620, lambda48, false)
        val lambda49 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(27)
        `lambda$1086777384` = ComposableLambdaImpl(1086777384, lambda49, false)
        val lambda50 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(28)
        `lambda$-1370081824` = ComposableLambdaImpl(-1370081824, lambda50, false)
        val lambda51 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(29)
        `lambda$-139111518` = ComposableLambdaImpl(-139111518, lambda51, false)
        // Index 0 of FilledTextFieldKt is built last, after 29, so written order and index order
        // differ here. With lambda52 this class reaches its 30 entries.
        val lambda52 = `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(0)
        `lambda$1162575355` = ComposableLambdaImpl(1162575355, lambda52, false)
        // The IconButtonKt class supplies the final 11 wrappers, with indices 1 to 11 in rising
        // order. The IconKt object uses index 0 and indices 12 to 29 of the same class, so between
        // the two objects each index from 0 to 29 is built once.
        val lambda53 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(1)
        `lambda$-256864189` = ComposableLambdaImpl(-256864189, lambda53, false)
        val lambda54 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(2)
        `lambda$-1279581720` = ComposableLambdaImpl(-1279581720, lambda54, false)
        val lambda55 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(3)
        `lambda$1366328574` = ComposableLambdaImpl(1366328574, lambda55, false)
        val lambda56 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(4)
        `lambda$1398691135` = ComposableLambdaImpl(1398691135, lambda56, false)
        val lambda57 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(5)
        `lambda$192969570` = ComposableLambdaImpl(192969570, lambda57, false)
        val lambda58 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(6)
        `lambda$-430516894` = ComposableLambdaImpl(-430516894, lambda58, false)
        val lambda59 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(7)
        `lambda$-132670238` = ComposableLambdaImpl(-132670238, lambda59, false)
        val lambda60 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(8)
        `lambda$537799074` = ComposableLambdaImpl(537799074, lambda60, false)
        val lambda61 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(9)
        `lambda$1700622115` = ComposableLambdaImpl(1700622115, lambda61, false)
        val lambda62 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(10)
        `lambda$1589884699` = ComposableLambdaImpl(1589884699, lambda62, false)
        val lambda63 = `ComposableSingletons$IconButtonKt$$ExternalSyntheticLambda0`(11)
        // This final assignment is the 63rd. Adding a wrapper needs both a declaration above and
        // an assignment here, or the val is left unassigned and the object will not compile.
        `lambda$962002692` = ComposableLambdaImpl(962002692, lambda63, false)
    }
}
