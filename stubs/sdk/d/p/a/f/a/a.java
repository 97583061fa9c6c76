// Stand-in for Matisse's CaptureStrategy (obfuscated names as the app calls them), which no
// registry serves: where captured photos go and which FileProvider authority shares them.
package d.p.a.f.a;

public final class a {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public a(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
