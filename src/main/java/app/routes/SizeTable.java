package app.routes;

import java.util.List;

public abstract class SizeTable {

    /**
     * Five fixed pairs, kept in this order and built once at class load.
     */
    public static final List pairs = e4.b_2.G(new SizePair[]{new SizePair(176, 21), new SizePair(181, 10), new SizePair(204, 17), new SizePair(177, 13), new SizePair(188, 43)});
}
