// Stand-in for MNImageBrowser's indicator type enum (obfuscated names as the app calls them),
// which no registry serves.
package d.i.a.d.a;

public enum a_2 {
    Indicator_Number
}
