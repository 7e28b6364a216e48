// Stand-in for androidx.viewbinding:viewbinding's ViewBinding, not the real library: only the member the
// project's binding classes use (the generated-binding interface with its root view).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
