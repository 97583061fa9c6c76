// Stand-in for the one-key login SDK's auth-page UI config and its builder b_3 (obfuscated names
// as the app calls them), which no registry serves: the page is never shown, so every setter is
// accepted and ignored.
package d.d.a.h;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class b_2 {
    b_2() {
    }

    public static final class b_3 {
        public b_3() {
        }

        /** build() */
        public b_2 J1() { return new b_2(); }

        /** addCustomView(view, finish, type, listener) */
        public b_3 I1(View view, boolean finish, boolean type, CustomViewListener listener) { return this; }

        public b_3 K1(int baseColor, int linkColor) { return this; }
        public b_3 L1(String name, String url) { return this; }
        public b_3 M1(String name, String url) { return this; }
        public b_3 N1(boolean value) { return this; }
        public b_3 O1(boolean value) { return this; }
        public b_3 P1(int left, int top, int right, int bottom) { return this; }
        public b_3 Q1(int width, int height) { return this; }
        public b_3 R1(Drawable drawable) { return this; }
        public b_3 S1(Drawable drawable) { return this; }
        public b_3 T1(int value) { return this; }
        public b_3 U1(int value) { return this; }
        public b_3 V1(Drawable drawable) { return this; }
        public b_3 W1(int value) { return this; }
        public b_3 X1(int value) { return this; }
        public b_3 Y1(String text) { return this; }
        public b_3 Z1(int value) { return this; }
        public b_3 a2(int value) { return this; }
        public b_3 b2(boolean value) { return this; }
        public b_3 c2(int value) { return this; }
        public b_3 d2(boolean value) { return this; }
        public b_3 e2(boolean value) { return this; }
        public b_3 f2(String a, String b, String c, String d, String e) { return this; }
        public b_3 g2(int value) { return this; }
        public b_3 h2(int value) { return this; }
        public b_3 i2(int color) { return this; }
        public b_3 j2(boolean value) { return this; }
        public b_3 k2(Drawable drawable) { return this; }
        public b_3 l2(int x, int y) { return this; }
    }
}
