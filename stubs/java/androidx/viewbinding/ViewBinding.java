// Stand-in for androidx.viewbinding (the view-binding runtime that the Android Gradle plugin adds;
// the registry here does not serve it): the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
