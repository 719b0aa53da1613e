package androidx.compose.material3;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * Shared list writing of the bindings: the item count as 4 bytes, then the items to write.
 */
public final class ChipKt$$ExternalSyntheticOutline0 {
    private ChipKt$$ExternalSyntheticOutline0() {
    }

    public static Iterator m(List list, ByteBuffer buf) {
        buf.putInt(list.size());
        return list.iterator();
    }
}
