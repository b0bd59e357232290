// Stand-in for Play Services DynamiteModule.VersionPolicy.
package modules;

import android.content.Context;

import selection.SelectionResult;

public interface ModulePolicy {
    SelectionResult selectModule(Context context, String moduleId, ModuleVersions versions);
}
