// Stand-in for MNImageBrowser's page transform type enum (obfuscated names as the app calls
// them), which no registry serves.
package d.i.a.d.a;

public enum c_2 {
    Transform_Default
}
