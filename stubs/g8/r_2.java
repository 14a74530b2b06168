// Stand-in for kotlin.collections.EmptyMap.
package g8;

import java.util.Collections;
import java.util.Map;

public final class r_2 {
    public static final Map k = Collections.emptyMap();
}
