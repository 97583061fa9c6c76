// Stand-in for MNImageBrowser's screen orientation type enum (obfuscated names as the app calls
// them), which no registry serves.
package d.i.a.d.a;

public enum b_2 {
    ScreenOrientation_Portrait
}
