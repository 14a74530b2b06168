/*
 * A static, read-only list of five SizePair values built once through listOf.
 */
package app.routes;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SizeTable {

    public static final List pairs = CollectionsKt.listOf(new SizePair(176, 21), new SizePair(181, 10), new SizePair(204, 17), new SizePair(177, 13), new SizePair(188, 43));
}
