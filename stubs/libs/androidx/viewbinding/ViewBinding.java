/*
 * Stand-in for AndroidX ViewBinding's runtime interface (androidx.databinding:viewbinding), which the
 * package registries here do not serve: the one member the generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
