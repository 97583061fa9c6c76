// Stand-in for Matisse's MimeType (obfuscated names as the app calls them), which no registry
// serves: only the image set is needed.
package d.p.a;

import java.util.EnumSet;
import java.util.Set;

public enum b_2 {
    IMAGE;

    /** ofImage() */
    public static Set<b_2> h() {
        return EnumSet.of(IMAGE);
    }
}
