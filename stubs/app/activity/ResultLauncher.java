// Stand-in name: androidx.activity's ActivityResultLauncher of a permission request, under the name app/permission's
// AudioPermission holds it by (app.activity.ResultLauncher; nothing sets it). Java can't take a class under another
// name, so this is one.
package app.activity;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ResultLauncher extends ActivityResultLauncher<String> {
}
