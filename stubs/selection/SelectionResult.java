// Stand-in for Play Services DynamiteModule.VersionPolicy.SelectionResult.
package selection;

public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
