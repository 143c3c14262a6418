package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset cache keys are written in. */
public final class CharsetHolder {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
