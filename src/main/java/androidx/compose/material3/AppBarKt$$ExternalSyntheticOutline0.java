package androidx.compose.material3;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shared list writing of the bindings: the item count as 4 bytes, then the items to write.
 */
public final class AppBarKt$$ExternalSyntheticOutline0 {
    private AppBarKt$$ExternalSyntheticOutline0() {
    }

    public static Iterator m(ArrayList list, ByteBuffer buf) {
        buf.putInt(list.size());
        return list.iterator();
    }
}
