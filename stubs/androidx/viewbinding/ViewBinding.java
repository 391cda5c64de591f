// Stand-in for androidx.viewbinding, which no reachable registry serves: only what the app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
